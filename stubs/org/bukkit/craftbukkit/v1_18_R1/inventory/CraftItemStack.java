// Stand-in of CraftBukkit's item bridge for the stand-in server in stubs/: copies type, amount and
// custom tag between a Bukkit stack and a server stack.
package org.bukkit.craftbukkit.v1_18_R1.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {

    private CraftItemStack() {
    }

    public static net.minecraft.world.item.ItemStack asNMSCopy(ItemStack original) {
        // A null stack throws here; CraftBukkit gives the empty stack.
        net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(
                "minecraft:" + original.getType().name().toLowerCase(), original.getAmount());
        if (original.getItemMeta() instanceof CraftMetaItem meta) {
            stack.setTag(meta.tag);
        }
        return stack;
    }

    public static ItemStack asBukkitCopy(net.minecraft.world.item.ItemStack original) {
        String id = original.getId();
        ItemStack stack = new ItemStack(Material.valueOf(id.substring(id.indexOf(':') + 1).toUpperCase()), original.getCount());
        if (original.getTag() != null) {
            stack.setItemMeta(new CraftMetaItem(original.getTag()));
        }
        return stack;
    }
}
