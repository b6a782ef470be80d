/*
 * Common base type for wrapped entities, which passes each subclass's class wrapper upward.
 */
package nade.net.world.entity;

import nade.lemon.wrapper.ClassWrapper;
import nade.lemon.wrapper.ObjectWrapper;

public abstract class Entity extends ObjectWrapper {
    public Entity(ClassWrapper wrapper) {
        super(wrapper);
    }
}
