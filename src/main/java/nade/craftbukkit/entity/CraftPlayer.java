/*
 * Wraps a cast Bukkit player and turns the result of invoking its getHandle method into a new
 * EntityPlayer on each call.
 */
package nade.craftbukkit.entity;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.server.level.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends ObjectWrapper {

	public CraftPlayer(Player player) {
		super(ClassWrapper.CraftPlayer);
		this.object = wrapper.cast(player);
	}
	
	public EntityPlayer getHandle() {
		return new EntityPlayer(wrapper.invoke("getHandle", object));
	}

}
