// Stand-in of the Bukkit API for the stand-in server in stubs/: a few materials only.
package org.bukkit;

public enum Material {
    AIR, STONE, APPLE, DIAMOND, DIAMOND_SWORD
}
