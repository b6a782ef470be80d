// Stand-in of the Minecraft server's player, not a rebuild: its connection under the v1_18 field
// name that FieldWrapper maps.
package net.minecraft.server.level;

import net.minecraft.server.network.PlayerConnection;

public class EntityPlayer {

    /** playerConnection */
    public final PlayerConnection b;

    public EntityPlayer(String name) {
        this.b = new PlayerConnection(name);
    }
}
