package nade.lemon.utils.spigot;

import org.bukkit.Bukkit;

public class Version {

	private Version() {

	}

	/**
	 * The CraftBukkit package version of the running server, such as "v1_18_R1".
	 */
	public static String version() {
		String name = Bukkit.getServer().getClass().getPackage().getName();
		// Keeps the text after the last dot, so a package ending in ".v1_18_R1" gives "v1_18_R1".
		return name.substring(name.lastIndexOf('.') + 1);
	}

}
