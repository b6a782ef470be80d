/*
 * Wraps a block-position object built reflectively from three coordinates; the Location overload
 * just forwards that location's x, y and z.
 */
package nade.net.core;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;

import org.bukkit.Location;

public class BlockPosition extends ObjectWrapper {

   
    public BlockPosition(double x,double y,double z) {
        super(ClassWrapper.BlockPosition);
        object = wrapper.newInstance(x,y,z);
    }
    
    public BlockPosition(Location loc) {
        this(loc.getX(),loc.getY(),loc.getZ());
    }
    
}
