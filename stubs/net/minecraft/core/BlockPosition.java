// Stand-in of the Minecraft server's block position, not a rebuild: block coordinates, equal by
// coordinates.
package net.minecraft.core;

public record BlockPosition(int x, int y, int z) {

    /** The block that holds the point. */
    public BlockPosition(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
