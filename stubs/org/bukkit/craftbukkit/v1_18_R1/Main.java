// Stand-in host's start, not the real server's: starts the stand-in server, loads and enables the
// plugins on the classpath, lets one player join (name and held material from the arguments) and
// runs each line typed on standard input as that player's command.
package org.bukkit.craftbukkit.v1_18_R1;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;

public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        server.loadPlugins(Thread.currentThread().getContextClassLoader());
        server.enablePlugins();

        String name = args.length > 0 ? args[0] : "Steve";
        Material material = Material.valueOf(args.length > 1 ? args[1].toUpperCase() : "DIAMOND_SWORD");
        CraftPlayer player = server.join(name);
        player.getInventory().setItemInMainHand(new ItemStack(material));
        System.out.println(name + " joined the game, holding " + material + "; type a command:");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            if (!line.isBlank()) {
                server.dispatchCommand(player, line);
            }
        }
    }
}
