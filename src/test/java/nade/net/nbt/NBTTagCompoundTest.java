/*
 * Tests the NBTTagCompound wrapper against the server compound it holds: typed values written and
 * read back, nested compounds, lists read by element type, removal, cloning and equality. The raw
 * and size helpers reach past the wrapper to the held server compound and list.
 */
package nade.net.nbt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.UUID;

import nade.lemon.StandIn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NBTTagCompoundTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * The server compound the wrapper holds, used to put lists in directly.
     */
    private static net.minecraft.nbt.NBTTagCompound raw(NBTTagCompound nbt) {
        return (net.minecraft.nbt.NBTTagCompound) nbt.getObject();
    }

    private static int size(NBTTagList<?> list) {
        return ((net.minecraft.nbt.NBTTagList) list.getObject()).size();
    }

    @Test
    void typedValuesReadBack() {
        NBTTagCompound nbt = new NBTTagCompound();
        UUID uuid = UUID.randomUUID();
        nbt.setByte("byte", (byte) 1);
        nbt.setShort("short", (short) 2);
        nbt.setInt("int", 3);
        nbt.setLong("long", 4L);
        nbt.setFloat("float", 5.5f);
        nbt.setDouble("double", 6.5);
        nbt.setString("string", "lemon");
        nbt.setBoolean("boolean", true);
        nbt.setUUID("uuid", uuid);
        nbt.setByteArray("bytes", new byte[] {7});
        nbt.setIntArray("ints", new int[] {8, 9});
        nbt.setLongArray("longs", new long[] {10L});

        assertEquals(1, nbt.getByte("byte"));
        assertEquals(2, nbt.getShort("short"));
        assertEquals(3, nbt.getInt("int"));
        assertEquals(4L, nbt.getLong("long"));
        assertEquals(5.5f, nbt.getFloat("float"));
        assertEquals(6.5, nbt.getDouble("double"));
        assertEquals("lemon", nbt.getString("string"));
        assertTrue(nbt.getBoolean("boolean"));
        assertEquals(uuid, nbt.getUUID("uuid"));
        assertArrayEquals(new byte[] {7}, nbt.getByteArray("bytes"));
        assertArrayEquals(new int[] {8, 9}, nbt.getIntArray("ints"));
        assertArrayEquals(new long[] {10L}, nbt.getLongArray("longs"));
        // Each set call adds exactly one key, the boolean and UUID ones included.
        assertEquals(Set.of("byte", "short", "int", "long", "float", "double", "string", "boolean", "uuid", "bytes", "ints", "longs"), nbt.getKeys());
        assertFalse(nbt.hasKey("missing"));
    }

    @Test
    void nestedCompoundsAndListsReadBackByElementType() {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagCompound inner = new NBTTagCompound();
        inner.setString("name", "lemon");
        nbt.setCompound("inner", inner);
        net.minecraft.nbt.NBTTagList compounds = new net.minecraft.nbt.NBTTagList();
        compounds.add(inner.getObject());
        // Lists go in through the raw compound; the wrapper then reads them back by element type.
        raw(nbt).a("compounds", compounds);
        net.minecraft.nbt.NBTTagList arrays = new net.minecraft.nbt.NBTTagList();
        // An int-array element fixes this list's element type to int arrays.
        arrays.add(new int[] {1, 2});
        raw(nbt).a("arrays", arrays);

        assertEquals("lemon", nbt.getCompound("inner").getString("name"));
        assertEquals(inner, nbt.getCompoundList("compounds").get(0));
        NBTTagList<Integer[]> list = nbt.getIntegerArrayList("arrays");
        // The list is typed Integer[] but holds int[] elements, so the element is cast through
        // Object.
        assertArrayEquals(new int[] {1, 2}, (int[]) (Object) list.get(0));
        // Read as a list of integers, the same key gives an empty list, because the element type
        // does not match.
        assertEquals(0, size(nbt.getIntegerList("arrays")));

        // Removing through the returned list changes the stored list, so reading the key again
        // finds it empty.
        list.remove(0);
        assertEquals(0, size(nbt.getIntegerArrayList("arrays")));
    }

    @Test
    void removeCloneAndEquals() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setInt("a", 1);
        nbt.setIntArray("b", new int[] {2});
        // The clone is a separate copy: removing a key from it leaves that key in the source.
        NBTTagCompound copy = nbt.clone();
        assertEquals(nbt, copy);

        copy.remove("a");
        assertFalse(copy.hasKey("a"));
        assertTrue(nbt.hasKey("a"));
        assertNotEquals(nbt, copy);
    }
}
