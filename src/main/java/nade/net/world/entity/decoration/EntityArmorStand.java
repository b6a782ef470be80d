/*
 * Builds and drives a server armor stand by reflection. The constructor creates the underlying
 * instance from the unwrapped world handle and coordinates, and every setter or getter then
 * invokes the same-named method on that stored object. The constructor must therefore run before
 * any other call.
 */
package nade.net.world.entity.decoration;

import nade.lemon.wrapper.ClassWrapper;
import nade.net.network.syncher.DataWatcher;
import nade.net.world.entity.Entity;
import nade.net.world.level.ServerWorld;

import org.bukkit.Location;

public class EntityArmorStand extends Entity {
    public EntityArmorStand(ServerWorld world, double x, double y, double z) {
        super(ClassWrapper.EntityArmorStand);

        // The world is unwrapped to its raw handle because the reflective constructor takes the
        // underlying world type, not this wrapper.
        this.object = this.wrapper.newInstance(world.getObject(), x, y, z);
    }

    public void setInvisible(boolean invisible) {
        this.wrapper.invoke("setInvisible", this.object, invisible);
    }

    public void setCustomName(Object name) {
        this.wrapper.invoke("setCustomName", this.object, name);
    }

    public void setCustomNameVisible(boolean visible) {
        this.wrapper.invoke("setCustomNameVisible", this.object, visible);
    }

    public void setLocation(Location location) {
        // The Bukkit location is split into parts, and pitch is passed before yaw to match the
        // five-argument overload below.
        this.setLocation(location.getX(), location.getY(), location.getZ(), location.getPitch(), location.getYaw());
    }

    public void setLocation(double x, double y, double z, float pitch, float yaw) {
        this.wrapper.invoke("setLocation", this.object, x, y, z, pitch, yaw);
    }

    public void setMarker(boolean marker) {
        this.wrapper.invoke("setMarker", this.object, marker);
    }

    public void setSmall(boolean small) {
        this.wrapper.invoke("setSmall", this.object, small);
    }

    public int getId() {
        // The reflective result is cast to Integer and then unboxed into the primitive return
        // value.
        return (Integer) this.wrapper.invoke("getId", this.object);
    }

    public Object getDataWatcher() {
        return this.wrapper.invoke("getDataWatcher", this.object);
    }

    /**
     * Unlike getDataWatcher, this returns a typed DataWatcher built around this entity instead of
     * the raw object.
     */
    public DataWatcher getDataWatcher0() {
        return new DataWatcher(this);
    }
}
