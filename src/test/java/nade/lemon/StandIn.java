package nade.lemon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.v1_18_R1.CraftServer;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.function.Executable;

/**
 * Starts the stand-in server as a user's server starts, and reads its console.
 */
public final class StandIn {

	private StandIn() {

	}

	/**
	 * A new server with LemonCore and one plugin for each plugin.yml text given, loaded and then
	 * enabled. Every test that touches a wrapper starts one first.
	 */
	public static CraftServer start(String... descriptions) throws Exception {
		ClassLoader loader = StandIn.class.getClassLoader();
		CraftServer server = new CraftServer();
		// Plugins from the class loader load first, then each given description; all are enabled
		// only after every one is loaded.
		server.loadPlugins(loader);
		for (String description : descriptions) {
			server.loadPlugin(new PluginDescriptionFile(new ByteArrayInputStream(description.getBytes(StandardCharsets.UTF_8))), loader);
		}
		server.enablePlugins();
		return server;
	}

	/**
	 * What the action prints on the console.
	 */
	public static String console(Executable action) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush, so every line is in the buffer before it is read.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			action.execute();
		} finally {
			// Restored even when the action throws, so later output reaches the real console.
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

}
