package nade.lemon.wrapper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.util.Arrays;

import nade.lemon.utils.spigot.Version;

/**
 * Server and CraftBukkit classes that the wrappers reach, each named by its root package, its
 * sub-package and the constant's own name. A class is resolved at its first use, because the
 * CraftBukkit package carries the running server's version.
 */
public enum ClassWrapper {

	World(PackageWrapper.NetMinecraft, "world.level"),
	CraftWorld(PackageWrapper.CraftBukkit, ""),
	CraftPlayer(PackageWrapper.CraftBukkit, "entity"),
	CraftItemStack(PackageWrapper.CraftBukkit, "inventory"),
	CraftChatMessage(PackageWrapper.CraftBukkit, "util"),
	IChatBaseComponent(PackageWrapper.NetMinecraft, "network.chat"),
	ItemStack(PackageWrapper.NetMinecraft, "world.item"),
	NBTBase(PackageWrapper.NetMinecraft, "nbt"),
	NBTTagCompound(PackageWrapper.NetMinecraft, "nbt"),
	NBTTagList(PackageWrapper.NetMinecraft, "nbt"),
	EntityArmorStand(PackageWrapper.NetMinecraft, "world.entity.decoration"),
	EntityPlayer(PackageWrapper.NetMinecraft, "server.level"),
	PlayerConnection(PackageWrapper.NetMinecraft, "server.network"),
	Packet(PackageWrapper.NetMinecraft, "network.protocol"),
	BlockPosition(PackageWrapper.NetMinecraft, "core"),
	DataWatcher(PackageWrapper.NetMinecraft, "network.syncher"),
	PacketPlayOutEntityDestroy(PackageWrapper.NetMinecraft, "network.protocol.game"),
	PacketPlayOutEntityMetadata(PackageWrapper.NetMinecraft, "network.protocol.game"),
	PacketPlayOutEntityTeleport(PackageWrapper.NetMinecraft, "network.protocol.game"),
	PacketPlayOutSpawnEntityLiving(PackageWrapper.NetMinecraft, "network.protocol.game")

	;

	private final PackageWrapper $package;
	private final String subPackage;
	/**
	 * Filled on the first parent() call and reused by every later call.
	 */
	private Class<?> parent;

	private ClassWrapper(final PackageWrapper $package, final String subPackage) {

		this.$package = $package;
		this.subPackage = subPackage;
	}

	public Class<?> parent() {

		if(this.parent == null) {

			String name = this.$package.getPackage();

			// Only CraftBukkit classes sit under the version package: CraftPlayer resolves to the
			// CraftBukkit package, then v1_18_R1, entity, then CraftPlayer.
			if(this.$package == PackageWrapper.CraftBukkit) name += "." + Version.version();
			// An empty sub-package, as for CraftWorld, adds no dot, so the class sits right in the
			// version package.
			if(!this.subPackage.isEmpty()) name += "." + this.subPackage;

			try {
				// The constant's own name is the simple class name, so renaming a constant changes
				// which class is looked up.
				this.parent = Class.forName(name + "." + name());
			} catch(ClassNotFoundException e) {
				// A class absent on this server fails on every call, since parent stays null.
				throw new IllegalStateException(e);
			}
		}

		return this.parent;
	}

	public Object cast(final Object object) {

		// Throws ClassCastException when the object is not of this class.
		return parent().cast(object);
	}

	/**
	 * Builds the class through the first public constructor whose parameters take the arguments;
	 * a primitive parameter takes its boxed value.
	 */
	public Object newInstance(final Object... args) {

		for(Constructor<?> constructor : parent().getConstructors()) {

			final Class<?>[] parameters = constructor.getParameterTypes();

			if(parameters.length != args.length) continue;

			boolean takes = true;

			for(int i = 0; i < args.length; i++) {
				// A primitive parameter takes only its exact box: int takes an Integer, but not a
				// Short or null. Any other parameter takes null or an instance of its type.
				takes &= parameters[i].isPrimitive()
						? args[i] != null && MethodType.methodType(parameters[i]).wrap().returnType() == args[i].getClass()
						: args[i] == null || parameters[i].isInstance(args[i]);
			}

			if(takes) {
				try {
					// The first fitting constructor wins, and getConstructors has no fixed order,
					// so two overloads that both fit may be picked either way.
					return constructor.newInstance(args);
				} catch(ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}

		throw new IllegalArgumentException("No constructor of " + parent().getName() + " takes " + Arrays.toString(args));
	}

	public Object getField(final String field, final Object object) {

		try {
			// Finds public fields only, under the name FieldWrapper gives for this version; for a
			// static field the object is ignored.
			return parent().getField(FieldWrapper.getField(this, field)).get(object);
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Passes no arguments, so the mapped method must take none.
	 */
	public Object invoke(final String method, final Object object) {

		return invoke(method, object, new Object[0]);
	}

	/**
	 * Calls the method by the name and parameters that MethodWrapper holds for this version; a
	 * static method is given the class itself as its target.
	 */
	@SuppressWarnings("unchecked")
	public <T> T invoke(final String method, final Object object, final Object... args) {

		try {
			// getMethod finds public methods only; the result is cast unchecked, so a wrong T
			// fails at the caller's assignment.
			return (T) parent().getMethod(MethodWrapper.getMethod(this, method), MethodWrapper.getParameter(this, method)).invoke(object, args);
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
