/*
 * Plugin entry point: on enable it stores the singleton, logs a banner listing the dependent
 * plugins, and registers a lemoncore command that writes a string NBT entry into the sender's
 * main-hand item and prints the resulting compound.
 */
package nade.lemon;

import nade.lemon.library.nbt.NBTTagItem;
import nade.lemon.manager.ConnectPlugins;
import nade.lemon.utils.Logger;
import nade.net.nbt.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class LemonCore extends JavaPlugin {

	private static LemonCore instance;

	private final String version = getServer().getVersion();


	public void onEnable() {

		// Must be set before printConnect, which reads getInstance to match plugin dependencies.
		instance = this;
		
		Logger.Default("&6----------&e[LemonCore]&6----------");
		Logger.Default("");
		ConnectPlugins.printConnect(Bukkit.getPluginManager());
		Logger.Default("");
		Logger.Default("&2LemonCore to active");
		Logger.Default("");
		Logger.Default("&6-------------------------------");
	
		getCommand("lemoncore").setExecutor(new CommandExecutor() {

			@Override
			public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

			
				// Returning false for a non-player sender makes Bukkit show the command's usage
				// message.
				if(!(sender instanceof Player)) return false;
				Player p = (Player) sender;
				
				ItemStack item = p.getInventory().getItemInMainHand();
				
				NBTTagItem tag = new NBTTagItem(item);
				NBTTagCompound nbt = tag.getCompound();
				nbt.setString("lemon", "empty");
				// Edits to nbt live only on the server-side copy held by tag, so they must be
				// written back and applied as item meta to reach the item.
				tag.setCompound(nbt);
				tag.applyMetaData(item);
				
				// Rebuilds the wrapper from the item so the printout shows what actually reached
				// it.
				System.out.println(new NBTTagItem(item).getCompound().getObject());

				return true;
			
			
			}
			
			
			
		});
		
	}

	public static LemonCore getInstance() {
		return instance;
	}

	public String getVersion() {
		return version;
	}

}
