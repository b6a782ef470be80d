package nade.lemon.wrapper;

/**
 * Reads the constructors of wrapped classes, whose parameters differ between server versions.
 */
public class ConstructorWrapper {

	private ConstructorWrapper() {

	}

	/**
	 * The parameter types of the wrapped class's first public constructor.
	 */
	public static Class<?>[] getConstructor(final ClassWrapper wrapper) {

		// getConstructors has no fixed order, and a class without a public constructor throws
		// ArrayIndexOutOfBoundsException here.
		return wrapper.parent().getConstructors()[0].getParameterTypes();
	}
}
