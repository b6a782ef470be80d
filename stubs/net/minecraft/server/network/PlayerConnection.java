// Stand-in of the Minecraft server's player connection, not a rebuild: it keeps what the player is
// sent, in order, and shows it on the console.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class PlayerConnection {

    public final List<Packet> sent = new ArrayList<>();
    private final String player;

    public PlayerConnection(String player) {
        this.player = player;
    }

    /** sendPacket */
    public void a(Packet packet) {
        sent.add(packet);
        System.out.println("[to " + player + "] " + packet);
    }
}
