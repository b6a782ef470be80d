/*
 * Wraps a compound tag object so callers can read and write typed values by key. Every accessor
 * forwards to the wrapper's reflective invoke with the held object as target, then casts the
 * result. List getters wrap results in NBTTagList and compound getters re-wrap in NBTTagCompound.
 * The constructors decide which raw object is held: an existing one of the exact wrapped class, or
 * a fresh instance.
 */
package nade.net.nbt;

import java.util.Set;
import java.util.UUID;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;

public class NBTTagCompound extends ObjectWrapper {

    /**
     * Hides the inherited wrapper field; it is assigned once the super constructor returns, so it
     * is already set when the constructor body below reads it.
     */
    final ClassWrapper wrapper = ClassWrapper.NBTTagCompound;

    public NBTTagCompound() {
        // The cast picks the Object overload; a bare null would match both single-argument
        // constructors and not compile.
        this((Object) null);
    }

    public NBTTagCompound(Object object) {
        super(ClassWrapper.NBTTagCompound);
        // Keeps the argument only if its runtime class equals the wrapped class exactly, so null,
        // a subclass or any other type yields a new empty compound; e.g. passing a String gives an
        // empty tag rather than an error.
        this.object = (object != null)
                ? (object.getClass().equals(wrapper.parent()))
                        ? object
                        : wrapper.newInstance()
                : wrapper.newInstance();
    }

    public NBTTagCompound(NBTTagCompound nbt) {
        // Goes through the Object constructor, so the other wrapper's held object is kept only if
        // it passes the same class check.
        this(nbt.getObject());
    }

    public Set<String> getKeys() {
        // Unchecked cast: the set's element type is not verified here.
        return (Set<String>) wrapper.invoke("getKeys", object);
    }

    public void setCompound(String key, NBTTagCompound value) {
        wrapper.invoke("set", object, key, value.getObject());
    }

    public void setByte(String key, byte value) {
        wrapper.invoke("setByte", object, key, value);
    }

    public void setShort(String key, short value) {
        wrapper.invoke("setShort", object, key, value);
    }

    public void setInt(String key, int value) {
        wrapper.invoke("setInt", object, key, value);
    }

    public void setLong(String key, long value) {
        wrapper.invoke("setLong", object, key, value);
    }

    public void setUUID(String key, UUID value) {
        wrapper.invoke("setUUID", object, key, value);
    }

    public void setFloat(String key, float value) {
        wrapper.invoke("setFloat", object, key, value);
    }

    public void setDouble(String key, double value) {
        wrapper.invoke("setDouble", object, key, value);
    }

    public void setString(String key, String value) {
        wrapper.invoke("setString", object, key, value);
    }

    public void setByteArray(String key, byte[] value) {
        wrapper.invoke("setByteArray", object, key, value);
    }

    public void setIntArray(String key, int[] value) {
        wrapper.invoke("setIntArray", object, key, value);
    }

    public void setLongArray(String key, long[] value) {
        wrapper.invoke("setLongArray", object, key, value);
    }

    public void setBoolean(String key, boolean value) {
        wrapper.invoke("setBoolean", object, key, value);
    }

    public boolean hasKey(String key) {
        // The boxed result is unboxed on return, so a null from invoke throws
        // NullPointerException; the same holds for every primitive getter below.
        return (Boolean)wrapper.invoke("hasKey", object, key);
    }

    public byte getByte(String key) {
        return (Byte)wrapper.invoke("getByte", object, key);
    }

    public short getShort(String key) {
        return (Short)wrapper.invoke("getShort", object, key);
    }

    public int getInt(String key) {
        return (Integer)wrapper.invoke("getInt", object, key);
    }

    public long getLong(String key) {
        return (Long)wrapper.invoke("getLong", object, key);
    }

    public UUID getUUID(String key) {
        return (UUID)wrapper.invoke("getUUID", object, key);
    }

    public float getFloat(String key) {
        return (Float)wrapper.invoke("getFloat", object, key);
    }

    public double getDouble(String key) {
        return (Double)wrapper.invoke("getDouble", object, key);
    }

    public String getString(String key) {
        return (String)wrapper.invoke("getString", object, key);
    }

    public byte[] getByteArray(String key) {
        return (byte[])wrapper.invoke("getByteArray", object, key);
    }

    public int[] getIntArray(String key) {
        return (int[])wrapper.invoke("getIntArray", object, key);
    }

    public long[] getLongArray(String key) {
        return (long[])wrapper.invoke("getLongArray", object, key);
    }

    public boolean getBoolean(String key) {
        return (Boolean)wrapper.invoke("getBoolean", object, key);
    }

    public NBTTagCompound getCompound(String key) {
        // A missing or unexpected result still gives a usable wrapper, since the constructor falls
        // back to a fresh empty compound.
        return new NBTTagCompound(wrapper.<Object>invoke("getCompound", object, key));
    }

    public NBTTagList<Byte> getByteList(String key) {
        // The integer passed to getList selects the element type; the typed list getters differ
        // only in that value.
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 1));
    }

    public NBTTagList<Short> getShortList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 2));
    }

    public NBTTagList<Integer> getIntegerList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 3));
    }

    public NBTTagList<Long> getLongList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 4));
    }

    public NBTTagList<Float> getFloatList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 5));
    }
    
    public NBTTagList<Double> getDoubleList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 6));
    }
    
    public NBTTagList<Byte[]> getByteArrayList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 7));
    }
    
    public NBTTagList<Integer[]> getIntegerArrayList(String key) {
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 11));
    }

    public NBTTagList<NBTTagCompound> getCompoundList(String key) {
        // The true flag makes NBTTagList.get wrap each element as an NBTTagCompound instead of
        // returning the raw object.
        return new NBTTagList<>(wrapper.invoke("getList", object, key, 10),true);
    }
    
    public void remove(String key) {
        wrapper.invoke("remove", object, key);
    }
    
    @Override
    public NBTTagCompound clone() {
        // Clones the held object reflectively and wraps whatever that call returns in a new
        // wrapper.
        return new NBTTagCompound(wrapper.invoke("clone",object));
    }
    
    @Override
    public boolean equals(Object object) {
        // Compares held objects when given a wrapper; otherwise compares the held object with the
        // argument itself, so a wrapper equals its own raw tag.
        if(object instanceof NBTTagCompound) {
            NBTTagCompound nbt = (NBTTagCompound) object;
            return this.object.equals(nbt.getObject());
        } else return this.object.equals(object);
    }
    
    public static boolean equals(Object obj1,Object obj2) {
        // Delegates to whichever argument is a wrapper, checking obj1 first; if neither is, plain
        // equals is used, which throws NullPointerException when obj1 is null.
        if(obj1 instanceof NBTTagCompound) {
            NBTTagCompound nbt = (NBTTagCompound) obj1;
            return nbt.equals(obj2);
        } else if(obj2 instanceof NBTTagCompound) {
            NBTTagCompound nbt = (NBTTagCompound) obj2;
            return nbt.equals(obj1);
        } else return obj1.equals(obj2);
    }
}
