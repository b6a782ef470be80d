/*
 * Wraps a server world handle and resolves tile entities by block position. All three constructors
 * end in the Object constructor.
 */
package nade.net.world.level;

import nade.craftbukkit.CraftWorld;
import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.core.BlockPosition;

import org.bukkit.World;

public class ServerWorld extends ObjectWrapper {
    public ServerWorld(Object object) {
        super(ClassWrapper.World);

        this.object = object;
    }

    public ServerWorld(CraftWorld craft_world) {
        this(craft_world.getHandle().getObject());
    }

    public ServerWorld(World world) {
        // A Bukkit world is wrapped as a CraftWorld, and that CraftWorld's handle object is then
        // stored.
        this(new CraftWorld(world));
    }

    public Object getTileEntity(BlockPosition block_position) {
        return this.wrapper.invoke("getTileEntity", this.object, block_position.getObject());
    }
}
