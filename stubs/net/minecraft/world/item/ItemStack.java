// Stand-in of the Minecraft server's item stack, not a rebuild: an item id, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

    private final String id;
    private final int count;
    private NBTTagCompound tag;

    public ItemStack(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    /** The stack's own tag, or null when it has none. */
    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** Writes the stack into compound and returns it. */
    public NBTTagCompound save(NBTTagCompound compound) {
        compound.a("id", id);
        compound.a("Count", (byte) count);
        if (tag != null) {
            compound.a("tag", tag.g());
        }
        return compound;
    }
}
