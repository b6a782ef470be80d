/*
 * Maps each wrapped class to its method table; add and has are HashMap's put and containsKey under
 * other names.
 */
package nade.lemon.wrapper;

import java.util.HashMap;

/**
 * Wrapped class to its method table.
 */
class ClassTree extends HashMap<ClassWrapper, MethodTree> {

	private static final long serialVersionUID = 362498820763181265L;

	public MethodTree add(ClassWrapper classWrapper, MethodTree methodTree) { return super.put(classWrapper, methodTree); }

	public boolean has(ClassWrapper classWrapper) { return super.containsKey(classWrapper); }
}
