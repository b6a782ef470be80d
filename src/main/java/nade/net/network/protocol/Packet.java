/*
 * Base for packet wrappers; subclasses build the held object, and getPacket returns it.
 */
package nade.net.network.protocol;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;

public class Packet extends ObjectWrapper {
    public Packet(ClassWrapper wrapper) {
        super(wrapper);
    }
    
    public Object getPacket() {
        return super.getObject();
    }
}
