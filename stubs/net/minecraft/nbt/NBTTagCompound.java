// Stand-in of the Minecraft server's compound tag, not a rebuild: typed values under string keys,
// equal by content, reached through the v1_18 method names that MethodWrapper maps.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> map = new LinkedHashMap<>();

    /** getKeys */
    public Set<String> d() {
        return map.keySet();
    }

    public void a(String key, NBTBase value) {
        map.put(key, value);
    }

    public void a(String key, byte value) {
        map.put(key, value);
    }

    public void a(String key, short value) {
        map.put(key, value);
    }

    public void a(String key, int value) {
        map.put(key, value);
    }

    public void a(String key, long value) {
        map.put(key, value);
    }

    /**
     * Keeps the UUID object itself, where the server stores a UUID as an array of four ints.
     */
    public void a(String key, UUID value) {
        map.put(key, value);
    }

    public void a(String key, float value) {
        map.put(key, value);
    }

    public void a(String key, double value) {
        map.put(key, value);
    }

    public void a(String key, String value) {
        map.put(key, value);
    }

    public void a(String key, byte[] value) {
        map.put(key, value);
    }

    public void a(String key, int[] value) {
        map.put(key, value);
    }

    public void a(String key, long[] value) {
        map.put(key, value);
    }

    /** setBoolean */
    public void a(String key, boolean value) {
        a(key, (byte) (value ? 1 : 0));
    }

    /** hasKey */
    public boolean e(String key) {
        return map.containsKey(key);
    }

    /** getByte; a missing or other value reads as 0, as do the other number getters. */
    public byte f(String key) {
        return number(key).byteValue();
    }

    /** getShort */
    public short g(String key) {
        return number(key).shortValue();
    }

    /** getInt */
    public int h(String key) {
        return number(key).intValue();
    }

    /** getLong */
    public long i(String key) {
        return number(key).longValue();
    }

    /** getUUID */
    public UUID a(String key) {
        return (UUID) map.get(key);
    }

    /** getFloat */
    public float j(String key) {
        return number(key).floatValue();
    }

    /** getDouble */
    public double k(String key) {
        return number(key).doubleValue();
    }

    /** getString */
    public String l(String key) {
        return map.get(key) instanceof String value ? value : "";
    }

    /** getByteArray */
    public byte[] m(String key) {
        return map.get(key) instanceof byte[] value ? value : new byte[0];
    }

    /** getIntArray */
    public int[] n(String key) {
        return map.get(key) instanceof int[] value ? value : new int[0];
    }

    /** getLongArray */
    public long[] o(String key) {
        return map.get(key) instanceof long[] value ? value : new long[0];
    }

    /** getCompound: the stored compound, or a new empty one. */
    public NBTTagCompound p(String key) {
        return map.get(key) instanceof NBTTagCompound value ? value : new NBTTagCompound();
    }

    /** getBoolean */
    public boolean q(String key) {
        return f(key) != 0;
    }

    /** getList: the stored list when its element type id is type, else a new empty list. */
    public NBTTagList c(String key, int type) {
        // A stored list whose element type differs is replaced by a new one even when it is empty,
        // while the server returns any stored empty list for every type.
        return map.get(key) instanceof NBTTagList value && value.getElementType() == type ? value : new NBTTagList();
    }

    /** remove */
    public void r(String key) {
        map.remove(key);
    }

    /** clone */
    @Override
    public NBTTagCompound g() {
        NBTTagCompound copy = new NBTTagCompound();
        map.forEach((key, value) -> copy.map.put(key, copy(value)));
        return copy;
    }

    private Number number(String key) {
        return map.get(key) instanceof Number value ? value : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound compound && map.keySet().equals(compound.map.keySet())
                && map.keySet().stream().allMatch(key -> Objects.deepEquals(map.get(key), compound.map.get(key)));
    }

    @Override
    public int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public String toString() {
        // Numbers print without type suffixes and arrays print as plain lists, where the server
        // writes forms such as 1b, 4L and [I;8,9].
        return map.entrySet().stream().map(entry -> entry.getKey() + ":" + format(entry.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
