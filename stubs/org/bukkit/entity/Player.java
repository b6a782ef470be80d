// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

    PlayerInventory getInventory();
}
