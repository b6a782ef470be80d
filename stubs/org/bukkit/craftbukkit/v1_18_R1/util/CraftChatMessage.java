// Stand-in of CraftBukkit's chat conversion for the stand-in server in stubs/: plain text to a text
// component and back.
package org.bukkit.craftbukkit.v1_18_R1.util;

import net.minecraft.network.chat.ChatComponentText;
import net.minecraft.network.chat.IChatBaseComponent;

public final class CraftChatMessage {

    private CraftChatMessage() {
    }

    public static IChatBaseComponent fromStringOrNull(String message) {
        return message == null || message.isEmpty() ? null : new ChatComponentText(message);
    }

    public static String fromComponent(IChatBaseComponent component) {
        return component == null ? "" : component.getString();
    }
}
