// Stand-in of the Minecraft server's spawn packet, not a rebuild: the entity's id and position.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record PacketPlayOutSpawnEntityLiving(int id, double x, double y, double z) implements Packet {

    public PacketPlayOutSpawnEntityLiving(Entity entity) {
        this(entity.ae(), entity.getX(), entity.getY(), entity.getZ());
    }
}
