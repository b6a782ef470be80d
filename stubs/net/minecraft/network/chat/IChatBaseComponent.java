// Stand-in of the Minecraft server's chat component, not a rebuild: a component's text, and the
// one nested class that reads component JSON (with gson).
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    String getString();

    class ChatSerializer {

        private ChatSerializer() {
        }

        /**
         * Flattens the JSON into one plain text component; the real serializer keeps styles and
         * child parts.
         */
        public static IChatBaseComponent a(String json) {
            return new ChatComponentText(text(JsonParser.parseString(json)));
        }

        /** A string, an array of parts, or an object's "text" followed by its "extra" parts. */
        private static String text(JsonElement element) {
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
            StringBuilder text = new StringBuilder();
            if (element.isJsonArray()) {
                element.getAsJsonArray().forEach(part -> text.append(text(part)));
                return text.toString();
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("text")) {
                text.append(object.get("text").getAsString());
            }
            if (object.has("extra")) {
                text.append(text(object.get("extra")));
            }
            return text.toString();
        }
    }
}
