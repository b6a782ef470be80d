/*
 * Lists three root package prefixes; getPackage returns the dotted prefix each constant was built
 * with.
 */
package nade.lemon.wrapper;

public enum PackageWrapper {

	NetMinecraft("net.minecraft"),
	CraftBukkit("org.bukkit.craftbukkit"),
	Mojang("com.mojang")

	;

	String $package;

	private PackageWrapper(final String $package) {

		this.$package = $package;
	}

	public String getPackage() { return this.$package; }

}
