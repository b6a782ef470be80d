/*
 * Builds a spawn packet from a living entity; the Entity overload unwraps to the raw object, which
 * the other overload passes unchanged to the constructor.
 */
package nade.net.network.protocol.game;

import nade.lemon.wrapper.ClassWrapper;
import nade.net.network.protocol.Packet;
import nade.net.world.entity.Entity;

public class PacketPlayOutSpawnEntityLiving extends Packet {
    public PacketPlayOutSpawnEntityLiving(Entity entityLiving) {
        this(entityLiving.getObject());
    }
    public PacketPlayOutSpawnEntityLiving(Object entityLiving) {
        super(ClassWrapper.PacketPlayOutSpawnEntityLiving);
        object = wrapper.newInstance(entityLiving);
    }
}
