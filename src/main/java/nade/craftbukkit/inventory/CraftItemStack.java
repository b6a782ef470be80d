/*
 * Converts item stacks both ways by invoking asNMSCopy and asBukkitCopy by name with
 * wrapper.parent() as the call target; getObject supplies the raw value of a ServerItemStack.
 */
package nade.craftbukkit.inventory;

import nade.lemon.wrapper.ClassWrapper;
import nade.net.world.item.ServerItemStack;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {

	static final ClassWrapper wrapper = ClassWrapper.CraftItemStack;

	public static ServerItemStack asNMSCopy(ItemStack original) {
		return new ServerItemStack(wrapper.<Object>invoke("asNMSCopy", wrapper.parent(), original));
	}
	
	public static ItemStack asBukkitCopy(ServerItemStack original) {
		return wrapper.invoke("asBukkitCopy", wrapper.parent(), original.getObject());
	}
	
}
