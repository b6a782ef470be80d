package nade.net.network.protocol.game;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ConstructorWrapper;
import nade.net.network.protocol.Packet;

public class PacketPlayOutEntityDestroy extends Packet {
    /**
     * Only the first id is sent when the constructor takes a single int; id must hold at least one
     * element.
     */
    public PacketPlayOutEntityDestroy(int... id) {
        super(ClassWrapper.PacketPlayOutEntityDestroy);
        // some server versions take a single id instead of an id array
        if(ConstructorWrapper.getConstructor(wrapper)[0] == int.class) {
            object = wrapper.newInstance(id[0]);
        } else object = wrapper.newInstance(new Object[] {id});
    }
}
