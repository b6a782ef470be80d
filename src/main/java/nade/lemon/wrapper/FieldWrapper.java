/*
 * Holds a static three-level lookup from a wrapped class to a field key to a server-version key to
 * the real field name, filled by the static block and read by getField. add merges entries into
 * the nested maps and creates any missing level. getField trims the running server version to pick
 * a version-specific name, or else falls back to the normal entry.
 */
package nade.lemon.wrapper;

import java.util.HashMap;

import nade.lemon.utils.spigot.Version;

public class FieldWrapper {

	/**
	 * Must stay declared above the static block: static initializers run in text order, so add
	 * would otherwise find this map null.
	 */
	static final FW_ClassTree tables = new FW_ClassTree();

	static {

		// EntityPlayer

		add(ClassWrapper.EntityPlayer, "playerConnection", TableWrapper.normal("playerConnection"), TableWrapper.version("v1_17", "b"), TableWrapper.version("v1_18", "b"));
	}

	/**
	 * Entries go in through HashMap put, so a later entry with the same version key replaces an
	 * earlier one for that field, whether in one call or across calls.
	 */
	static void add(final ClassWrapper wrapper, final String fieldName, final TableWrapper... table) {

		if(tables.has(wrapper)) { // 주어진 객체가 맵에 등록되어있는가

			final FW_FieldNodeTree node = tables.get(wrapper);

			if(node.has(fieldName)) {

				final FW_FieldTree fields = node.get(fieldName);

				for(TableWrapper tb : table)
					fields.put(tb.version, tb.value);

			} else {

				final FW_FieldTree fields = new FW_FieldTree();

				for(TableWrapper tb : table)
					fields.put(tb.version, tb.value);

				node.put(fieldName, fields);
			}

		} else { // 등록되지 않은 객체

			final FW_FieldNodeTree node = new FW_FieldNodeTree();
			final FW_FieldTree fields = new FW_FieldTree();

			for(TableWrapper tb : table)
				fields.put(tb.version, tb.value);

			node.put(fieldName, fields);
			tables.put(wrapper, node);
		}

	}

	@SuppressWarnings("unused")
	static String getField(ClassWrapper wrapper, String fieldName) {

		// Drops the last three characters of the running version, so a string such as v1_18_R1
		// becomes v1_18 and matches the version keys given to add.
		String version = Version.version().substring(0, Version.version().length() - 3);

		if(tables.has(wrapper)) { // 주어진 객체가 맵에 등록되어있는가

			final FW_FieldNodeTree node = tables.get(wrapper);

			if(node.has(fieldName)) {

				final FW_FieldTree fields = node.get(fieldName);

				// Without an exact version match the normal entry is used; if that is absent too,
				// HashMap get yields null.
				return fields.has(version) ? fields.get(version) : fields.get("normal");
			}
		}

		// Reached when the class or the field key was never registered.
		return null;
	}

	static class FW_FieldTree extends HashMap<String, String> {
		private static final long serialVersionUID = 362498820763181265L;

		public String add(String version, String field) { return super.put(version, field); }
		public String remove(String version) { return super.remove(version); }
		public boolean has(String version) { return super.containsKey(version); }
	}

	static class FW_FieldNodeTree extends HashMap<String, FW_FieldTree> {
		private static final long serialVersionUID = 362498820763181265L;

		public FW_FieldTree add(String method, FW_FieldTree fieldTree) { return super.put(method, fieldTree); }
		public FW_FieldTree remove(String method) { return super.remove(method); }
		public boolean has(String method) { return super.containsKey(method); }
	}

	static class FW_ClassTree extends HashMap<ClassWrapper, FW_FieldNodeTree> {
		private static final long serialVersionUID = 362498820763181265L;

		public FW_FieldNodeTree add(ClassWrapper classWrapper, FW_FieldNodeTree node) { return super.put(classWrapper, node); }
		public FW_FieldNodeTree remove(ClassWrapper classWrapper) { return super.remove(classWrapper); }
		public boolean has(ClassWrapper classWrapper) { return super.containsKey(classWrapper); }
	}

}
