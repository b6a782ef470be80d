// Stand-in of the Minecraft server's packet type, not a rebuild.
package net.minecraft.network.protocol;

public interface Packet {
}
