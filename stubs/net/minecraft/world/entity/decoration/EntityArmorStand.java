// Stand-in of the Minecraft server's armor stand, not a rebuild: an entity with two flags of its own.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.World;

public class EntityArmorStand extends Entity {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** setMarker */
    public void t(boolean marker) {
        ai().set("marker", marker);
    }

    /** setSmall */
    public void a(boolean small) {
        ai().set("small", small);
    }
}
