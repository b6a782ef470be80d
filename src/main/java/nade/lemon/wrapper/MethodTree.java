/*
 * Maps a method key to the FieldTree for that method, with add, remove and has delegating to
 * HashMap put, remove and containsKey.
 */
package nade.lemon.wrapper;

import java.util.HashMap;

class MethodTree extends HashMap<String, FieldTree> {

	private static final long serialVersionUID = 362498820763181265L;

	public FieldTree add(String method, FieldTree fieldTree) { return super.put(method, fieldTree); }

	public FieldTree remove(String method) { return super.remove(method); }

	public boolean has(String method) { return super.containsKey(method); }
}
