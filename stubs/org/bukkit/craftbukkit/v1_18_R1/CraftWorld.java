// Stand-in of CraftBukkit's world for the stand-in server in stubs/: a Bukkit world and its handle.
package org.bukkit.craftbukkit.v1_18_R1;

import org.bukkit.World;

public class CraftWorld implements World {

    private final net.minecraft.world.level.World handle = new net.minecraft.world.level.World();

    public net.minecraft.world.level.World getHandle() {
        return handle;
    }
}
