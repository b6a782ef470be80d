/*
 * Converts a string into a chat component by reflectively calling a nested class's single-String
 * method a, optionally wrapping the input as a JSON text object first.
 */
package nade.net.network.chat;

import java.lang.reflect.Method;

import nade.lemon.wrapper.ClassWrapper;

public class IChatBaseComponent {
    private static ClassWrapper IChatBaseComponent;

    public static Object formString(String str, boolean contain) {
        try {
            // the first nested class is the JSON serializer
            Class<?> clazz = Parent().getDeclaredClasses()[0];
            Method m = clazz.getMethod("a", String.class);
            Object obj;
            if (contain) {
                // Backslashes are escaped before quotes so the added escape characters are not
                // doubled; e.g. input a"b becomes {"text": "a\"b"}, and a null input becomes the
                // text null.
                String escaped = str == null ? null : str.replace("\\", "\\\\").replace("\"", "\\\"");
                obj = m.invoke(IChatBaseComponent, "{\"text\": \"" + escaped + "\"}");
            } else {
                obj = m.invoke(IChatBaseComponent, str);
            }
            return obj;
        } catch (Exception e) {
            // Any reflective failure surfaces as a RuntimeException with no message or cause.
            throw new RuntimeException();
        }
    }

    public static Class<?> Parent() {
        return IChatBaseComponent.parent();
    }

    static {
        IChatBaseComponent = ClassWrapper.IChatBaseComponent;
    }
}
