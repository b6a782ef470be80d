// Stand-in of the Minecraft server's teleport packet, not a rebuild: the entity's id and new position.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record PacketPlayOutEntityTeleport(int id, double x, double y, double z) implements Packet {

    public PacketPlayOutEntityTeleport(Entity entity) {
        this(entity.ae(), entity.getX(), entity.getY(), entity.getZ());
    }
}
