// Stand-in of the Minecraft server's synced entity data, not a rebuild: named values of one entity.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class DataWatcher {

    /**
     * The entity is ignored here; the server's watcher keeps it.
     */
    private final Map<String, Object> data = new LinkedHashMap<>();

    /** A new, empty watcher for entity. */
    public DataWatcher(Entity entity) {
    }

    public void set(String key, Object value) {
        data.put(key, value);
    }

    public Map<String, Object> copy() {
        return new LinkedHashMap<>(data);
    }
}
