// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    // Set before a subclass's own fields, which may already read them.
    private final PluginDescriptionFile description = JavaPluginLoader.loading;
    private final Server server = Bukkit.getServer();

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        // Any plugin's command is returned here; Bukkit's gives only this plugin's own.
        return server.getPluginCommand(name);
    }

    @Override
    public void onEnable() {
    }
}
