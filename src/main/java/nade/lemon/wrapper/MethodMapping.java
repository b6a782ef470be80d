/*
 * Pairs one version key with the member name used on that version.
 */
package nade.lemon.wrapper;

class MethodMapping {

	final String version;
	final String field;

	public MethodMapping(final String version, final String field) {

		this.version = version;
		this.field = field;
	}

}
