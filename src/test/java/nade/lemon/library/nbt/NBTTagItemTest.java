/*
 * Tests that an item's edited tag goes onto items: apply gives a new stack and leaves the source
 * unchanged, while applyMetaData writes into the stack it is given.
 */
package nade.lemon.library.nbt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import nade.lemon.StandIn;
import nade.net.nbt.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NBTTagItemTest {

	@BeforeAll
	static void start() throws Exception {
		StandIn.start();
	}

	@Test
	void anEditedTagGoesBackOntoItems() {
		ItemStack item = new ItemStack(Material.APPLE, 2);
		NBTTagItem tag = new NBTTagItem(item);
		NBTTagCompound nbt = tag.getCompound();
		nbt.setInt("level", 5);
		tag.setCompound(nbt);

		ItemStack applied = tag.apply(item);
		assertNotSame(item, applied);
		assertEquals(Material.APPLE, applied.getType());
		assertEquals(nbt, new NBTTagItem(applied).getCompound());
		assertFalse(new NBTTagItem(item).getCompound().hasKey("level"));

		tag.applyMetaData(item);
		assertEquals(nbt, new NBTTagItem(item).getCompound());
		// Saving the server item nests its tag under "tag", which must equal the edited compound.
		assertEquals(nbt, tag.getServerItem().save(new NBTTagCompound()).getCompound("tag"));
	}

}
