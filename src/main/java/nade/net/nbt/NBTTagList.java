/*
 * Wraps a list tag object and returns its elements either raw or, when the compound flag is set,
 * wrapped as NBTTagCompound.
 */
package nade.net.nbt;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;

public class NBTTagList<E> extends ObjectWrapper {
    
    private final boolean compound;
    
    public NBTTagList() {
        this(ClassWrapper.NBTTagList.newInstance());
    }
    
    public NBTTagList(Object object) {
        this(object,false);
    }

    public NBTTagList(Object object,boolean compound) {
        super(ClassWrapper.NBTTagList);
        // Adopts the argument only if its class is exactly the wrapped list class; otherwise a
        // throwaway wrapper supplies a fresh empty list.
        this.object = object != null ? 
                (object.getClass().equals(wrapper.parent()) ? 
                object : new NBTTagList<>().getObject()) : 
                new NBTTagList<>().getObject();
        this.compound = compound;
    }
    
    public Object remove(int idx) {
        return wrapper.invoke("remove",object,idx);
    }
    
    public E get(int idx) {
        // Unchecked casts: E is not checked against the actual element type.
        return compound ?  (E) new NBTTagCompound(wrapper.<Object>invoke("get",object,idx)) : (E) wrapper.invoke("get",object,idx);
    }
    
}
