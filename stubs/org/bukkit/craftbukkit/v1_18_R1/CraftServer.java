// Stand-in of the Minecraft server's Bukkit side, not a rebuild: it loads every plugin.yml on the
// classpath, builds each main class, enables them all, keeps one world and the joined players, and
// runs a typed command line for a sender. Its package is where Version reads "v1_18_R1".
package org.bukkit.craftbukkit.v1_18_R1;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;

public class CraftServer implements Server {

    /** ANSI colours for the codes 0 to f, so the console shows them. */
    private static final int[] ANSI = {30, 34, 32, 36, 31, 35, 33, 37, 90, 94, 92, 96, 91, 95, 93, 97};
    private static final Pattern CODE = Pattern.compile("\u00A7([0-9a-fk-orx])");

    private final List<Plugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = () -> plugins.toArray(new Plugin[0]);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<CraftPlayer> players = new ArrayList<>();
    private final CraftWorld world = new CraftWorld();
    private final ConsoleCommandSender console = message -> System.out.println(CODE.matcher(message).replaceAll(code -> {
        int colour = "0123456789abcdef".indexOf(code.group(1));
        return "\u001B[" + (colour < 0 ? 0 : ANSI[colour]) + "m";
    }) + "\u001B[0m");

    public CraftServer() {
        Bukkit.setServer(this);
    }

    /** Loads every plugin.yml that the class loader sees; none is enabled yet. */
    public void loadPlugins(ClassLoader loader) throws IOException, ReflectiveOperationException {
        for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
            try (InputStream in = url.openStream()) {
                loadPlugin(new PluginDescriptionFile(in), loader);
            }
        }
    }

    public Plugin loadPlugin(PluginDescriptionFile description, ClassLoader loader) throws ReflectiveOperationException {
        description.getCommands().forEach((name, properties) -> {
            Object usage = properties == null ? null : properties.get("usage");
            // Only the lower-cased name is registered; aliases and the plugin-name prefix that
            // Bukkit also adds are not.
            commands.put(name.toLowerCase(), new PluginCommand(usage == null ? "/" + name : usage.toString()));
        });
        Plugin plugin = JavaPluginLoader.loadPlugin(description, loader);
        plugins.add(plugin);
        return plugin;
    }

    public void enablePlugins() {
        // Plugins are enabled in load order and depend is not read, unlike Bukkit, which loads a
        // plugin's dependencies first.
        for (Plugin plugin : plugins) {
            plugin.onEnable();
        }
    }

    public CraftPlayer join(String name) {
        CraftPlayer player = new CraftPlayer(name);
        players.add(player);
        return player;
    }

    public CraftWorld getWorld() {
        return world;
    }

    /** Runs a typed line, with or without its slash, as the sender's command. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split("\\s+");
        String label = parts[0].startsWith("/") ? parts[0].substring(1) : parts[0];
        PluginCommand command = getPluginCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
    }

    @Override
    public String getVersion() {
        return "stand-in (MC: 1.18.1)";
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public Collection<? extends CraftPlayer> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }
}
