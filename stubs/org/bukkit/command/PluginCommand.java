// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String usageMessage) {
        super(usageMessage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender is shown the usage, as a server does. */
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // An unset executor throws here; Bukkit falls back to the owning plugin.
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        if (!success) {
            for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }
}
