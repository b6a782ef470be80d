/*
 * Forwards string-to-component and component-to-string conversion to methods invoked by name on
 * the class wrapper; the private constructor leaves only the static entry points.
 */
package nade.craftbukkit.utils;

import nade.lemon.wrapper.ClassWrapper;

public class CraftChatMessage {

	/**
	 * In an expression here, the name CraftChatMessage resolves to this field rather than the
	 * class, so the calls below go through the wrapper.
	 */
	private static ClassWrapper CraftChatMessage = ClassWrapper.CraftChatMessage;
	
	private CraftChatMessage() {
		
	}
	
	public static Object fromStringOrNull(String message) {
		return CraftChatMessage.<Object>invoke("fromStringOrNull", CraftChatMessage.parent(), message);
	}
	
	public static String fromComponent(Object component) {
		return CraftChatMessage.<String>invoke("fromComponent", CraftChatMessage.parent(), component);
	}
	
	public static Class<?> Parent() {
		return CraftChatMessage.parent();
	}
	
	@Override
	public String toString() {
		return CraftChatMessage.toString();
	}
	
}
