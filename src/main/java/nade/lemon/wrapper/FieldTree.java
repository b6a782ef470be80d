package nade.lemon.wrapper;

/**
 * Version key to real method name for one logical method, with the parameter types it is looked
 * up by.
 */
class FieldTree extends FieldWrapper.FW_FieldTree {

	private static final long serialVersionUID = 362498820763181265L;

	/**
	 * The array is kept, not copied, so later changes to it show here.
	 */
	final Class<?>[] classes;

	FieldTree(final Class<?>[] classes) {

		this.classes = classes;
	}
}
