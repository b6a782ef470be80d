// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.plugin;

public interface Plugin {

    PluginDescriptionFile getDescription();

    String getName();

    void onEnable();
}
