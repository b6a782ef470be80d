/*
 * Tests which hologram packets each player gets: spawn and metadata on visible, metadata on a text
 * change, teleport on a move and destroy on hide, and only for players it is shown to. Each test
 * starts a new server with two players and a hologram reading Hello at 1, 2, 3.
 */
package nade.lemon.library.hologram;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import nade.lemon.StandIn;

import net.minecraft.network.chat.ChatComponentText;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy;
import net.minecraft.network.protocol.game.PacketPlayOutEntityMetadata;
import net.minecraft.network.protocol.game.PacketPlayOutEntityTeleport;
import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_18_R1.CraftServer;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HologramTest {

	CraftServer server;
	CraftPlayer viewer;
	CraftPlayer other;
	Hologram hologram;

	@BeforeEach
	void start() throws Exception {
		server = StandIn.start();
		viewer = server.join("Steve");
		other = server.join("Alex");
		hologram = new Hologram(new Location(server.getWorld(), 1, 2, 3), "Hello");
	}

	/**
	 * The packets this player has been sent, in the order sent.
	 */
	static List<Packet> sent(CraftPlayer player) {
		return player.getHandle().b.sent;
	}

	@Test
	void visibleSendsSpawnThenTheNamedMetadataOnce() {
		hologram.visible(viewer);
		// Showing it twice to the same viewer must send nothing the second time.
		hologram.visible(viewer);

		assertEquals(2, sent(viewer).size());
		PacketPlayOutSpawnEntityLiving spawn = assertInstanceOf(PacketPlayOutSpawnEntityLiving.class, sent(viewer).get(0));
		// The spawn must sit at the hologram's coordinates, with whatever id it was given.
		assertEquals(new PacketPlayOutSpawnEntityLiving(spawn.id(), 1, 2, 3), spawn);
		// The metadata names the entity Hello, shows the name, and marks it invisible, small and a
		// marker.
		assertEquals(new PacketPlayOutEntityMetadata(spawn.id(), Map.of("invisible", true, "customName", new ChatComponentText("Hello"),
				"customNameVisible", true, "marker", true, "small", true)), sent(viewer).get(1));
		assertTrue(sent(other).isEmpty());
	}

	@Test
	void changesAndHideReachViewersOnly() {
		hologram.visible(viewer);
		// The entity id is read from the spawn packet so that later packets can be matched to it.
		int id = ((PacketPlayOutSpawnEntityLiving) sent(viewer).get(0)).id();

		hologram.setText("Bye");
		hologram.setLocation(new Location(server.getWorld(), 4, 5, 6));
		hologram.hide(viewer);
		// Hiding from a player who never saw it sends nothing.
		hologram.hide(other);

		// Indexes 2 to 4 follow the spawn and metadata at 0 and 1: new text, new place, then
		// destroy.
		PacketPlayOutEntityMetadata metadata = assertInstanceOf(PacketPlayOutEntityMetadata.class, sent(viewer).get(2));
		assertEquals(new ChatComponentText("Bye"), metadata.data().get("customName"));
		assertEquals(new PacketPlayOutEntityTeleport(id, 4, 5, 6), sent(viewer).get(3));
		assertArrayEquals(new int[] {id}, assertInstanceOf(PacketPlayOutEntityDestroy.class, sent(viewer).get(4)).ids());
		assertTrue(sent(other).isEmpty());
	}

	@Test
	void visibleAndHideReachEveryOnlinePlayer() {
		hologram.visible();
		hologram.hide();

		for (CraftPlayer player : List.of(viewer, other)) {
			assertInstanceOf(PacketPlayOutSpawnEntityLiving.class, sent(player).get(0));
			// Index 2 is the destroy packet, after spawn and metadata at 0 and 1.
			assertInstanceOf(PacketPlayOutEntityDestroy.class, sent(player).get(2));
		}
	}

}
