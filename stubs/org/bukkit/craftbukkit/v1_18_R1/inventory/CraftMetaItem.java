// Stand-in of CraftBukkit's item meta for the stand-in server in stubs/: it keeps the item's custom
// tag, as a server keeps the tags that it doesn't know on an item's meta.
package org.bukkit.craftbukkit.v1_18_R1.inventory;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {

    final NBTTagCompound tag;

    CraftMetaItem(NBTTagCompound tag) {
        this.tag = tag;
    }

    @Override
    public CraftMetaItem clone() {
        return new CraftMetaItem(tag.g());
    }
}
