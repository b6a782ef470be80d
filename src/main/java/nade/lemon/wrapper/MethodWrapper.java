/*
 * Registers in a static block the real method name and parameter types of server methods, per
 * wrapped class and server version, and looks them up at run time. Entries sit in a nested map:
 * class, then method key, then a FieldTree that holds the parameter array and the version-to-name
 * pairs. getMethod resolves the name for the running version and falls back to the normal entry.
 * getParameter returns the parameter types, which do not depend on version.
 */
package nade.lemon.wrapper;

import java.util.UUID;

import nade.lemon.utils.spigot.Version;

import org.bukkit.inventory.ItemStack;

public class MethodWrapper {

	/**
	 * Must stay above the static block: static initializers run in text order, so the block's add
	 * calls need this map already built.
	 */
	static final ClassTree tree = new ClassTree();

	static {

		// World

		add(ClassWrapper.World, "getTileEntity", new Class[] {ClassWrapper.BlockPosition.parent()}, normal("getTileEntity"), version("v1_18", "c_"));

		// CraftWorld

		add(ClassWrapper.CraftWorld, "getHandle", new Class[] {}, normal("getHandle"));

		// CraftPlayer

		add(ClassWrapper.CraftPlayer, "getHandle", new Class[] {}, normal("getHandle"));

		// CraftChatMessage

		add(ClassWrapper.CraftChatMessage, "fromStringOrNull", new Class[] {String.class}, normal("fromStringOrNull"));
		add(ClassWrapper.CraftChatMessage, "fromComponent", new Class[] {ClassWrapper.IChatBaseComponent.parent()}, normal("fromComponent"));

		// CraftItemStack

		add(ClassWrapper.CraftItemStack, "asNMSCopy", new Class[] {ItemStack.class}, normal("asNMSCopy"));
		// The parameter here comes from ClassWrapper.ItemStack.parent(), not from the imported
		// Bukkit ItemStack that asNMSCopy above takes.
		add(ClassWrapper.CraftItemStack, "asBukkitCopy", new Class[] {ClassWrapper.ItemStack.parent()}, normal("asBukkitCopy"));

		// ItemStack

		add(ClassWrapper.ItemStack, "getTag", new Class[] {}, normal("getTag"));
		add(ClassWrapper.ItemStack, "save", new Class[] {ClassWrapper.NBTTagCompound.parent()}, normal("save"));
		add(ClassWrapper.ItemStack, "createStack", new Class[] {ClassWrapper.NBTTagCompound.parent()}, normal("createStack"));
		add(ClassWrapper.ItemStack, "setTag", new Class[] {ClassWrapper.NBTTagCompound.parent()}, normal("setTag"));

		// EntityArmorStand

		add(ClassWrapper.EntityArmorStand, "setInvisible", new Class[] {boolean.class}, normal("setInvisible"), version("v1_18", "j"));
		// On v1_18, setCustomName, setLocation and setSmall all resolve to a. Lookups stay apart
		// because they are keyed by the method key, and only the stored parameter arrays tell the
		// entries apart.
		add(ClassWrapper.EntityArmorStand, "setCustomName", new Class[] {ClassWrapper.IChatBaseComponent.parent()}, normal("setCustomName"), version("v1_18", "a"));
		add(ClassWrapper.EntityArmorStand, "setCustomNameVisible", new Class[] {boolean.class}, normal("setCustomNameVisible"), version("v1_18", "n"));
		add(ClassWrapper.EntityArmorStand, "getId", new Class[] {}, normal("getId"), version("v1_18", "ae"));
		add(ClassWrapper.EntityArmorStand, "getDataWatcher", new Class[] {}, normal("getDataWatcher"), version("v1_18", "ai"));
		add(ClassWrapper.EntityArmorStand, "setLocation", new Class[] {double.class, double.class, double.class, float.class, float.class}, normal("setLocation"), version("v1_18", "a"));
		add(ClassWrapper.EntityArmorStand, "setMarker", new Class[] {boolean.class}, normal("setMarker"), version("v1_18", "t"));
		add(ClassWrapper.EntityArmorStand, "setSmall", new Class[] {boolean.class}, normal("setSmall"), version("v1_18", "a"));

		// PlayerConnection

		add(ClassWrapper.PlayerConnection, "sendPacket", new Class[] {ClassWrapper.Packet.parent()}, normal("sendPacket"), version("v1_18", "a"));

		// NBTTagCompound

		add(ClassWrapper.NBTTagCompound, "getKeys", new Class[] {}, normal("getKeys"), version("v1_18", "d"));
		// Every setter below except setUUID maps to a on v1_18, so getMethod alone gives the same
		// name for them; getParameter supplies the matching argument types, for example String and
		// int for setInt.
		add(ClassWrapper.NBTTagCompound, "set", new Class[] {String.class, ClassWrapper.NBTBase.parent()}, normal("set"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setByte", new Class[] {String.class, byte.class}, normal("setByte"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setShort", new Class[] {String.class, short.class}, normal("setShort"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setInt", new Class[] {String.class, int.class}, normal("setInt"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setLong", new Class[] {String.class, long.class}, normal("setLong"), version("v1_18", "a"));
		// With only a normal entry, getMethod returns a for setUUID on every server version.
		add(ClassWrapper.NBTTagCompound, "setUUID", new Class[] {String.class, UUID.class}, normal("a"));
		add(ClassWrapper.NBTTagCompound, "setFloat", new Class[] {String.class, float.class}, normal("setFloat"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setDouble", new Class[] {String.class, double.class}, normal("setDouble"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setString", new Class[] {String.class, String.class}, normal("setString"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setByteArray", new Class[] {String.class, byte[].class}, normal("setByteArray"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setIntArray", new Class[] {String.class, int[].class}, normal("setIntArray"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setLongArray", new Class[] {String.class, long[].class}, normal("setLongArray"), version("v1_18", "a"));
		add(ClassWrapper.NBTTagCompound, "setBoolean", new Class[] {String.class, boolean.class}, normal("setBoolean"), version("v1_18", "a"));

		// On v1_18 the getters below get distinct single-letter names, from e for hasKey through r
		// for remove.
		add(ClassWrapper.NBTTagCompound, "hasKey", new Class[] {String.class}, normal("hasKey"), version("v1_18", "e"));
		add(ClassWrapper.NBTTagCompound, "getByte", new Class[] {String.class}, normal("getByte"), version("v1_18", "f"));
		add(ClassWrapper.NBTTagCompound, "getShort", new Class[] {String.class}, normal("getShort"), version("v1_18", "g"));
		add(ClassWrapper.NBTTagCompound, "getInt", new Class[] {String.class}, normal("getInt"), version("v1_18", "h"));
		add(ClassWrapper.NBTTagCompound, "getLong", new Class[] {String.class}, normal("getLong"), version("v1_18", "i"));
		add(ClassWrapper.NBTTagCompound, "getUUID", new Class[] {String.class}, normal("a"));
		add(ClassWrapper.NBTTagCompound, "getFloat", new Class[] {String.class}, normal("getFloat"), version("v1_18", "j"));
		add(ClassWrapper.NBTTagCompound, "getDouble", new Class[] {String.class}, normal("getDouble"), version("v1_18", "k"));
		add(ClassWrapper.NBTTagCompound, "getString", new Class[] {String.class}, normal("getString"), version("v1_18", "l"));
		add(ClassWrapper.NBTTagCompound, "getByteArray", new Class[] {String.class}, normal("getByteArray"), version("v1_18", "m"));
		add(ClassWrapper.NBTTagCompound, "getIntArray", new Class[] {String.class}, normal("getIntArray"), version("v1_18", "n"));
		add(ClassWrapper.NBTTagCompound, "getLongArray", new Class[] {String.class}, normal("getLongArray"), version("v1_18", "o"));
		add(ClassWrapper.NBTTagCompound, "getBoolean", new Class[] {String.class}, normal("getBoolean"), version("v1_18", "q"));
		add(ClassWrapper.NBTTagCompound, "getCompound", new Class[] {String.class}, normal("getCompound"), version("v1_18", "p"));
		add(ClassWrapper.NBTTagCompound, "getList", new Class[] {String.class, int.class}, normal("getList"), version("v1_18", "c"));
		add(ClassWrapper.NBTTagCompound, "remove", new Class[] {String.class}, normal("remove"), version("v1_18", "r"));

		// clone takes no parameters yet shares g with getShort on v1_18, so its empty parameter
		// array is what sets it apart.
		add(ClassWrapper.NBTTagCompound, "clone", new Class[] {}, normal("clone"), version("v1_18", "g"));

		// NBT

		add(ClassWrapper.NBTTagList, "remove", new Class[] {int.class}, normal("remove"), version("v1_18", "c"));
		// NBTTagList has its own MethodTree, so its remove key does not collide with the
		// NBTTagCompound remove registered above.
		add(ClassWrapper.NBTTagList, "get", new Class[] {int.class}, normal("get"), version("v1_18", "a"));

		add(ClassWrapper.NBTTagCompound, "", new Class[] {}, normal(""), version("v1_18", ""));

		add(ClassWrapper.NBTTagCompound, "", new Class[] {}, normal(""), version("v1_18", ""));

		add(ClassWrapper.NBTTagCompound, "", new Class[] {}, normal(""), version("v1_18", ""));

		add(ClassWrapper.NBTTagCompound, "", new Class[] {}, normal(""));
	}

	/**
	 * Walks or builds the nested maps for classWrapper and method, then copies each mapping's
	 * version and name into the method's FieldTree. The classes array is stored only at the point
	 * where that FieldTree is created.
	 */
	private static final void add(final ClassWrapper classWrapper, final String method, final Class<?>[] classes, final MethodMapping... args) {

		if(tree.has(classWrapper)) {

			final MethodTree mtr = tree.get(classWrapper);

			// A repeat registration merges its version entries into the existing FieldTree and
			// ignores its classes argument, so the first call's parameters stay.
			if(mtr.has(method)) {

				final FieldTree ftr = mtr.get(method);

				for(MethodMapping mapping : args) ftr.add(mapping.version, mapping.field);

			} else {

				final FieldTree ftr = new FieldTree(classes);

				for(MethodMapping mapping : args) ftr.add(mapping.version, mapping.field);

				mtr.add(method, ftr);
			}

		} else {

			// First method for this class: both levels are built before the new class entry is
			// stored in tree.
			final MethodTree mtr = new MethodTree();
			final FieldTree ftr = new FieldTree(classes);

			for(MethodMapping mapping : args) ftr.put(mapping.version, mapping.field);

			mtr.add(method, ftr);

			tree.add(classWrapper, mtr);
		}
	}

	@SuppressWarnings("unused")
	public static String getMethod(final ClassWrapper wrapper, final String method) {

		// Trims three characters off the server version, for example v1_18_R1 to v1_18, to match
		// keys such as the v1_18 given to version().
		String version = Version.version().substring(0, Version.version().length() - 3);

		if(tree.has(wrapper)) {

			final MethodTree mtr = tree.get(wrapper);

			if(mtr.has(method)) {

				final FieldTree ftr = mtr.get(method);

				// An unmatched version falls back to the normal entry, so a mapping needs version
				// entries only where the name changes, as with World.getTileEntity, which is c_ on
				// v1_18 only.
				return ftr.has(version) ? ftr.get(version) : ftr.get("normal");
			}
		}

		// Reached when the class or the method key was never registered.
		return null;
	}

	/**
	 * Returns the parameter types stored by the first add call for this key, the same on every
	 * server version, or null when the class or key is unknown.
	 */
	@SuppressWarnings("unused")
	public static Class<?>[] getParameter(final ClassWrapper wrapper, final String method) {

		if(tree.has(wrapper)) {

			final MethodTree mtr = tree.get(wrapper);

			if(mtr.has(method)) {

				final FieldTree ftr = mtr.get(method);

				return ftr.classes;
			}
		}

		return null;
	}

	/**
	 * Mappings under the normal key are the fallback that getMethod uses when no entry matches the
	 * running version.
	 */
	private static MethodMapping normal(final String field) {

		return new MethodMapping("normal", field);
	}

	/**
	 * The version string must match the trimmed form that getMethod builds, such as v1_18.
	 */
	private static MethodMapping version(final String version, final String field) {

		return new MethodMapping(version, field);
	}
}
