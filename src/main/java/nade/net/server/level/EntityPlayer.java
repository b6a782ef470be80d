/*
 * Wraps a player entity object and reads its playerConnection field once, at construction, into a
 * PlayerConnection wrapper.
 */
package nade.net.server.level;

import nade.craftbukkit.entity.CraftPlayer;
import nade.lemon.wrapper.ClassWrapper;
import nade.net.server.network.PlayerConnection;
import nade.net.world.entity.Entity;

public class EntityPlayer extends Entity {

    public final PlayerConnection playerConnect;

    public EntityPlayer(Object object) {
        super(ClassWrapper.EntityPlayer);
        // The raw object is taken without a class check and must be set before the field read
        // below.
        this.object = object;
        playerConnect = new PlayerConnection(wrapper.getField("playerConnection",object));
    }

    public EntityPlayer(CraftPlayer craft) {
        this(craft.getHandle().getObject());
    }
}
