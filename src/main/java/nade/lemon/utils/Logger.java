package nade.lemon.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Logger {

	private Logger() {

	}

	/**
	 * Sends one line to the server console, with '&' colour codes translated.
	 */
	public static void Default(String message) {
		// Only the server console gets the line, never a player.
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}

}
