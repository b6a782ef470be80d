/*
 * Builds a teleport packet reflectively, with the wrapped entity's underlying object as the only
 * constructor argument.
 */
package nade.net.network.protocol.game;

import nade.lemon.wrapper.ClassWrapper;
import nade.net.network.protocol.Packet;
import nade.net.world.entity.Entity;

public class PacketPlayOutEntityTeleport extends Packet {
    public PacketPlayOutEntityTeleport(Entity entity) {
        super(ClassWrapper.PacketPlayOutEntityTeleport);
        object = wrapper.newInstance(entity.getObject());
    }
}
