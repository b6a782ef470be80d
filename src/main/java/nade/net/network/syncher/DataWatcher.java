/*
 * Creates a data watcher instance reflectively, passing the wrapped entity's underlying object as
 * its sole constructor argument.
 */
package nade.net.network.syncher;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;
import nade.net.world.entity.Entity;

public class DataWatcher extends ObjectWrapper {
    public DataWatcher(Entity entity) {
        super(ClassWrapper.DataWatcher);
        object = wrapper.newInstance(entity.getObject());
    }
}
