/*
 * Logs which loaded plugins name LemonCore among their dependencies, or a single warning line when
 * none do.
 */
package nade.lemon.manager;

import java.util.ArrayList;
import java.util.List;

import nade.lemon.LemonCore;
import nade.lemon.utils.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public class ConnectPlugins {

	private ConnectPlugins() {

	}

	private static List<Plugin> getConnect(PluginManager manager) {
		List<Plugin> list = new ArrayList<>();
		for (Plugin plugin : manager.getPlugins()) {

			PluginDescriptionFile description = plugin.getDescription();
			List<String> plugins = description.getDepend();

			// Only getDepend entries are matched, by exact name; getInstance must already be set,
			// which onEnable does before calling printConnect.
			if (plugins.contains(LemonCore.getInstance().getName())) {
				list.add(plugin);
			}

		}

		return list;
	}

	public static void printConnect(PluginManager manager) {

		List<Plugin> connect = getConnect(manager);

		// An empty result prints the warning and returns without the header.
		if (connect.isEmpty()) {
			Logger.Default("&cNo plugins were found connected to LemonCore!!");
			return;
		} else {
			
			Logger.Default("&7> &3Connection list &7<");
			
			for (Plugin plugin : connect) {
				Logger.Default(" &7[&a" + plugin.getName() + "&7]");
			}

		}

	}

}
