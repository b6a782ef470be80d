/*
 * Wraps a server item stack so its tag data can be read, replaced or saved by reflection. Bukkit
 * stacks are first converted through CraftItemStack, and compounds are unwrapped on the way in and
 * rewrapped on the way out.
 */
package nade.net.world.item;

import nade.craftbukkit.inventory.CraftItemStack;
import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.nbt.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class ServerItemStack extends ObjectWrapper {
    public ServerItemStack(ItemStack item) {
        // The Bukkit stack is converted to its server form, and that form's raw handle is
        // delegated to the object constructor.
        this(CraftItemStack.asNMSCopy(item).getObject());
    }

    public ServerItemStack(Object item) {
        super(ClassWrapper.ItemStack);

        this.object = item;
    }

    public NBTTagCompound getTag() {
        return new NBTTagCompound(this.wrapper.invoke("getTag", this.object));
    }

    public void setTag(NBTTagCompound compound) {
        this.wrapper.invoke("setTag", this.object, compound.getObject());
    }

    public NBTTagCompound save(NBTTagCompound compound) {
        // The result of save is wrapped in a new NBTTagCompound.
        return new NBTTagCompound(this.wrapper.<Object>invoke("save", this.object, compound.getObject()));
    }
}
