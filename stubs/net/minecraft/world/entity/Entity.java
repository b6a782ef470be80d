// Stand-in of the Minecraft server's entity, not a rebuild: an id, a position and its own synced
// data, reached through the v1_18 method names that MethodWrapper maps.
package net.minecraft.world.entity;

import net.minecraft.network.chat.IChatBaseComponent;
import net.minecraft.network.syncher.DataWatcher;
import net.minecraft.world.level.World;

public abstract class Entity {

    private static int nextId = 1;

    private final int id = nextId++;
    private final DataWatcher dataWatcher = new DataWatcher(this);
    private double x, y, z;

    protected Entity(World world, double x, double y, double z) {
        // The world is ignored here; the server's entity keeps it as its level.
        a(x, y, z, 0, 0);
    }

    /** getId */
    public int ae() {
        return id;
    }

    /** getDataWatcher */
    public DataWatcher ai() {
        return dataWatcher;
    }

    /** setLocation; the stand-in keeps no rotation. */
    public void a(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setInvisible */
    public void j(boolean invisible) {
        dataWatcher.set("invisible", invisible);
    }

    /** setCustomName */
    public void a(IChatBaseComponent name) {
        dataWatcher.set("customName", name);
    }

    /** setCustomNameVisible */
    public void n(boolean visible) {
        dataWatcher.set("customNameVisible", visible);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
