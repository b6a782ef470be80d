// Stand-in of the Minecraft server's metadata packet, not a rebuild: an entity id and a copy of its
// synced data.
package net.minecraft.network.protocol.game;

import java.util.Map;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.DataWatcher;

public record PacketPlayOutEntityMetadata(int id, Map<String, Object> data) implements Packet {

    /** The stand-in always carries all of the watcher's data. */
    public PacketPlayOutEntityMetadata(int id, DataWatcher dataWatcher, boolean all) {
        this(id, dataWatcher.copy());
    }
}
