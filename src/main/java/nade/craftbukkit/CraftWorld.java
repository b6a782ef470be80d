/*
 * Wraps a Bukkit world's implementation object and exposes its handle, building a new ServerWorld
 * around the invoked getHandle result on each call.
 */
package nade.craftbukkit;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.world.level.ServerWorld;

import org.bukkit.World;

public class CraftWorld extends ObjectWrapper {

	/**
	 * Takes an already-unwrapped object; the World overload casts through the wrapper instead.
	 */
	public CraftWorld(Object object) {
		super(ClassWrapper.CraftWorld);
		this.object = object;
	}
	
	public CraftWorld(World world) {
		super(ClassWrapper.CraftWorld);
		this.object = wrapper.cast(world);
	}
	
	public ServerWorld getHandle() {
		return new ServerWorld(wrapper.invoke("getHandle", object));
	}
	
	
}
