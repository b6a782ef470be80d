// Stand-in of the server's plugin loader for the stand-in server in stubs/: builds a plugin's main
// class with its description at hand, so the plugin has it while it is being built.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {

    static PluginDescriptionFile loading;

    private JavaPluginLoader() {
    }

    public static synchronized JavaPlugin loadPlugin(PluginDescriptionFile description, ClassLoader loader)
            throws ReflectiveOperationException {
        loading = description;
        try {
            return (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        } finally {
            loading = null;
        }
    }
}
