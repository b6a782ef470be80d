// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
