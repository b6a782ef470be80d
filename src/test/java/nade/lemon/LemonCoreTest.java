/*
 * Tests LemonCore on servers that StandIn starts: the list of dependent plugins it prints when
 * enabled, and its lemoncore command, which tags the held stack and prints that tag.
 */
package nade.lemon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import nade.lemon.library.nbt.NBTTagItem;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_18_R1.CraftServer;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class LemonCoreTest {

	/**
	 * An empty plugin class, named as the main class in the plugin.yml text that the first test
	 * passes.
	 */
	public static class Addon extends JavaPlugin {
	}

	@Test
	void enableListsThePluginsThatDependOnLemonCore() throws Throwable {
		String console = StandIn.console(() -> StandIn.start("name: LemonAddon\nmain: nade.lemon.LemonCoreTest$Addon\ndepend: [LemonCore]\n"));

		assertTrue(console.contains("[LemonCore]"), console);
		// The addon's bracketed name must come after the "Connection list" heading.
		assertTrue(console.indexOf("[\u001B[92mLemonAddon\u001B[37m]") > console.indexOf("Connection list"), console);
		assertFalse(console.contains("No plugins were found"), console);

		// With no dependent plugin loaded, the console reports that none were found.
		assertTrue(StandIn.console(StandIn::start).contains("\u001B[91mNo plugins were found connected to LemonCore!!"));
	}

	@Test
	void lemoncoreTagsTheHeldStack() throws Throwable {
		CraftServer server = StandIn.start();
		CraftPlayer player = server.join("Steve");
		ItemStack held = new ItemStack(Material.DIAMOND_SWORD, 3);
		player.getInventory().setItemInMainHand(held);

		String console = StandIn.console(() -> server.dispatchCommand(player, "lemoncore"));

		// The command writes lemon: "empty" into the held stack's tag, keeps its amount of 3, and
		// prints the tag.
		assertEquals("empty", new NBTTagItem(held).getCompound().getString("lemon"));
		assertEquals(3, held.getAmount());
		assertEquals("{lemon:\"empty\"}\n", console);
	}

	@Test
	void lemoncoreWritesNothingOnAnEmptyHand() throws Throwable {
		CraftServer server = StandIn.start();
		CraftPlayer player = server.join("Steve");
		ItemStack air = player.getInventory().getItemInMainHand();

		String console = StandIn.console(() -> server.dispatchCommand(player, "/lemoncore"));

		// An empty hand leaves the air stack with no meta, and the printed tag is empty.
		assertNull(air.getItemMeta());
		assertTrue(console.startsWith("{}\n"), console);
	}

}
