/*
 * Edits an item's NBT through a server-side copy made at construction; compound changes reach a
 * Bukkit item only through apply, which returns a fresh copy, or applyMetaData, which overwrites
 * the given item's meta in place.
 */
package nade.lemon.library.nbt;

import nade.craftbukkit.inventory.CraftItemStack;
import nade.net.nbt.NBTTagCompound;
import nade.net.world.item.ServerItemStack;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class NBTTagItem {

	private final ItemStack item;
	private final ServerItemStack nmsItem;
	
	
	public NBTTagItem(ItemStack item) {
		this.item = item;
		this.nmsItem = new ServerItemStack(item);
	}
	
	
	public NBTTagCompound getCompound() {
		return this.nmsItem.getTag();
	}
	
	public void setCompound(NBTTagCompound compound) {
		this.nmsItem.setTag(compound);
	}
	
	public ItemStack getItem() {
		// Clones the original, so compound edits never show here.
		return this.item.clone();
	}
	
	public ServerItemStack getServerItem() {
		return this.nmsItem;
	}
	
	/**
	 * The argument is only checked; a non-empty result is built from the held server item.
	 */
	public ItemStack apply(ItemStack item) {
		if(item == null || item.getType() == Material.AIR) {
			return item;
		}
		return CraftItemStack.asBukkitCopy(this.nmsItem);
	}
	
	public void applyMetaData(ItemStack item) {
		if(item == null || item.getType() == Material.AIR) {
			return;
		}
		item.setItemMeta(CraftItemStack.asBukkitCopy(this.nmsItem).getItemMeta());
	}
	
	
}
