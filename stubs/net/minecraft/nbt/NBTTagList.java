// Stand-in of the Minecraft server's list tag, not a rebuild: values of one element type, which
// the list knows by its tag type id.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NBTTagList extends NBTBase {

    /** Value classes in the order of their tag type ids, from 1. */
    private static final List<Class<?>> TYPES = List.of(Byte.class, Short.class, Integer.class, Long.class,
            Float.class, Double.class, byte[].class, String.class, NBTTagList.class, NBTTagCompound.class,
            int[].class, long[].class);

    /**
     * Holds raw values such as an int[] where the real list holds tag objects, so get returns the
     * value itself.
     */
    private final List<Object> list = new ArrayList<>();
    private int type;

    /** The stand-in's own call that fills a list; the first value sets the element type. */
    public boolean add(Object value) {
        int id = TYPES.indexOf(value.getClass()) + 1;
        if (id == 0 || !list.isEmpty() && id != type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + id + " to list of " + type);
        }
        type = id;
        return list.add(value);
    }

    public int getElementType() {
        return type;
    }

    public int size() {
        return list.size();
    }

    /** get */
    public Object a(int index) {
        return list.get(index);
    }

    /** remove */
    public Object c(int index) {
        return list.remove(index);
    }

    @Override
    public NBTTagList g() {
        NBTTagList copy = new NBTTagList();
        copy.type = type;
        list.forEach(value -> copy.list.add(copy(value)));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList tags && type == tags.type && Arrays.deepEquals(list.toArray(), tags.list.toArray());
    }

    @Override
    public int hashCode() {
        return list.size();
    }

    @Override
    public String toString() {
        return list.stream().map(NBTBase::format).collect(Collectors.joining(",", "[", "]"));
    }
}
