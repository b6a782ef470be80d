/*
 * Pairs a version key with a value for FieldWrapper.add; the normal key marks the fallback entry
 * that getField uses when no version key matches.
 */
package nade.lemon.wrapper;

class TableWrapper {

	final String version;
	final String value;

	TableWrapper(final String version, final String value) {

		this.version = version;
		this.value = value;
	}

	static TableWrapper normal(final String value) { return new TableWrapper("normal", value); }

	static TableWrapper version(final String version, final String value) { return new TableWrapper(version, value); }
}
