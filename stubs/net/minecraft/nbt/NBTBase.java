// Stand-in of the Minecraft server's tag base, not a rebuild: what compounds and lists share.
package net.minecraft.nbt;

import java.util.Arrays;

public abstract class NBTBase {

    /** A deep copy. */
    public abstract NBTBase g();

    static Object copy(Object value) {
        if (value instanceof NBTBase tag) {
            return tag.g();
        }
        if (value instanceof byte[] array) {
            return array.clone();
        }
        if (value instanceof int[] array) {
            return array.clone();
        }
        return value instanceof long[] array ? array.clone() : value;
    }

    /** A value as text: strings quoted, arrays listed. */
    static String format(Object value) {
        if (value instanceof String text) {
            return '"' + text + '"';
        }
        String text = Arrays.deepToString(new Object[] {value});
        return text.substring(1, text.length() - 1);
    }
}
