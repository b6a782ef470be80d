// Stand-in of the Minecraft server's destroy packet, not a rebuild: the ids of the entities to remove.
package net.minecraft.network.protocol.game;

import java.util.Arrays;

import net.minecraft.network.protocol.Packet;

public record PacketPlayOutEntityDestroy(int... ids) implements Packet {

    @Override
    public String toString() {
        return "PacketPlayOutEntityDestroy[ids=" + Arrays.toString(ids) + "]";
    }
}
