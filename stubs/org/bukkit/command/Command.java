// Stand-in of the Bukkit API for the stand-in server in stubs/: only the members that are called.
package org.bukkit.command;

public abstract class Command {

    private final String usageMessage;

    protected Command(String usageMessage) {
        this.usageMessage = usageMessage;
    }

    public String getUsage() {
        return usageMessage;
    }
}
