/*
 * Wraps a server-side player connection object so that packets can be sent to it by reflection.
 * The raw connection is held in its own field rather than the inherited object, and sendPacket
 * unwraps each Packet before invoking the method.
 */
package nade.net.server.network;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.network.protocol.Packet;

public class PlayerConnection extends ObjectWrapper {
    final ClassWrapper wrapper = ClassWrapper.PlayerConnection;

    final Object playerConnection;

    public PlayerConnection(Object playerConnection) {
        super(ClassWrapper.PlayerConnection);

        this.playerConnection = playerConnection;
    }

    public void sendPacket(Packet packet) {
        this.wrapper.invoke("sendPacket", this.playerConnection, packet.getPacket());
    }
}
