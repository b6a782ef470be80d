// Stand-in of the Minecraft server's text component, not a rebuild: plain text.
package net.minecraft.network.chat;

public record ChatComponentText(String text) implements IChatBaseComponent {

    @Override
    public String getString() {
        return text;
    }
}
