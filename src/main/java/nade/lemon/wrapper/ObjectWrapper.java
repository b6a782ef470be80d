package nade.lemon.wrapper;

/**
 * Holds one server object and the ClassWrapper entry that its reflective calls go through.
 */
public class ObjectWrapper {

	protected final ClassWrapper wrapper;
	/**
	 * Left null by this constructor, for subclasses to fill.
	 */
	protected Object object;

	public ObjectWrapper(final ClassWrapper wrapper) {

		this.wrapper = wrapper;
	}

	public Object getObject() { return this.object; }
}
