// Stand-in of CraftBukkit's player for the stand-in server in stubs/: a name, a main hand and the
// server player behind it. What the player is sent is shown on the console.
package org.bukkit.craftbukkit.v1_18_R1.entity;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {

    private final String name;
    private final EntityPlayer handle;
    private final PlayerInventory inventory = new PlayerInventory() {

        private ItemStack mainHand = new ItemStack(Material.AIR);

        @Override
        public ItemStack getItemInMainHand() {
            return mainHand;
        }

        @Override
        public void setItemInMainHand(ItemStack item) {
            // null is kept, so the main hand can be null; Bukkit gives an air stack instead.
            mainHand = item;
        }
    };

    public CraftPlayer(String name) {
        this.name = name;
        this.handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
