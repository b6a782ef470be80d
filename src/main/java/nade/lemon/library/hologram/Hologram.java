/*
 * Shows a floating text line to chosen players by sending packets for an invisible, small marker
 * armor stand whose custom name is the text. The spawn and destroy packets are built once in the
 * constructor and reused. viewers records who has been sent the spawn; setText and setLocation
 * update the stand and then push metadata or teleport packets only to those players. visible and
 * hide work on one player or on every online player, and act only when the viewer set actually
 * changes.
 */
package nade.lemon.library.hologram;

import java.util.HashSet;
import java.util.Set;

import nade.craftbukkit.CraftWorld;
import nade.craftbukkit.entity.CraftPlayer;
import nade.craftbukkit.utils.CraftChatMessage;
import nade.net.network.protocol.Packet;
import nade.net.network.protocol.game.PacketPlayOutEntityDestroy;
import nade.net.network.protocol.game.PacketPlayOutEntityMetadata;
import nade.net.network.protocol.game.PacketPlayOutEntityTeleport;
import nade.net.network.protocol.game.PacketPlayOutSpawnEntityLiving;
import nade.net.server.level.EntityPlayer;
import nade.net.world.entity.decoration.EntityArmorStand;
import nade.net.world.level.ServerWorld;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Hologram {

	final EntityArmorStand armor;
	final PacketPlayOutSpawnEntityLiving spawn;
	final PacketPlayOutEntityDestroy destroy;

	/**
	 * A player stays here from the visible call that added them until a hide call removes them,
	 * even if they go offline.
	 */
	final Set<Player> viewers = new HashSet<>();
	private Location location;
	private String text;

	public Hologram(Location location, String text) {

		this.location = location;
		this.text = text;

		CraftWorld craft_world = new CraftWorld(location.getWorld());
		ServerWorld world = new ServerWorld(craft_world);

		this.armor = new EntityArmorStand(world, location.getX(), location.getY(), location.getZ());
		this.armor.setInvisible(true);
		this.armor.setCustomName(CraftChatMessage.fromStringOrNull(text));
		this.armor.setCustomNameVisible(true);
		this.armor.setMarker(true);
		this.armor.setSmall(true);

		// Built from the initial state; later text and position changes reach viewers through
		// separate metadata and teleport packets.
		this.spawn = new PacketPlayOutSpawnEntityLiving(this.armor);
		this.destroy = new PacketPlayOutEntityDestroy(this.armor.getId());
	}

	public void setLocation(Location location) {
		this.location = location;
		// The stand must move first, because the teleport packet is built from it.
		this.armor.setLocation(location);
		this.updateLocation();
	}

	public void setText(String text) {
		this.text = text;
		this.armor.setCustomName(CraftChatMessage.fromStringOrNull(text));
		this.updateMetaData();
	}

	public Location getLocation() {
		return location;
	}

	public String getText() {
		return text;
	}

	private void sendPacket(Player player, Packet packet) {

		// Null players are skipped silently.
		if (player != null) {
			CraftPlayer craft = new CraftPlayer(player);
			EntityPlayer entity = craft.getHandle();
			entity.playerConnect.sendPacket(packet);
		}

	}

	private void updateMetaData() {
		for (Player player : this.viewers) {
			updateMetaData(player);
		}
	}

	private void updateMetaData(Player player) {
		PacketPlayOutEntityMetadata packet = new PacketPlayOutEntityMetadata(this.armor.getId(),
				this.armor.getDataWatcher(),
				true);
		sendPacket(player, packet);

	}

	private void updateLocation() {
		for (Player player : this.viewers) {
			sendPacket(player,
					new PacketPlayOutEntityTeleport(this.armor));
		}
	}

	public void visible() {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			visible(player);
		}
	}

	public void visible(Player player) {
		// add returns false for a player already shown, so a second visible(player) sends nothing.
		if (this.viewers.add(player)) {
			sendPacket(player, this.spawn);
			updateMetaData(player);
		}
	}

	public void hide() {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			hide(player);
		}
	}

	public void hide(Player player) {
		if (this.viewers.remove(player)) {
			sendPacket(player, this.destroy);
			updateMetaData(player);
		}
	}

}
