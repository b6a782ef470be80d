/*
 * Builds an entity metadata packet from an id, a data watcher and a flag, passed to the
 * constructor in that order; the DataWatcher overload unwraps to the raw object first.
 */
package nade.net.network.protocol.game;

import nade.lemon.wrapper.ClassWrapper;
import nade.net.network.protocol.Packet;
import nade.net.network.syncher.DataWatcher;

public class PacketPlayOutEntityMetadata extends Packet {
    public PacketPlayOutEntityMetadata(int i,DataWatcher watcher,boolean flag) {
        this(i,watcher.getObject(),flag);
    }
    public PacketPlayOutEntityMetadata(int i,Object watcher,boolean flag) {
        super(ClassWrapper.PacketPlayOutEntityMetadata);
        object = wrapper.newInstance(i,watcher,flag);
    }
}
