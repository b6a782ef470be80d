// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {

    ItemMeta clone();
}
