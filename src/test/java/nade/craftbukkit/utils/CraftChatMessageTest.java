/*
 * Checks that text survives a trip through a chat component and back, both for plain strings and
 * for component JSON, on a server that StandIn starts once for the class.
 */
package nade.craftbukkit.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import nade.lemon.StandIn;
import nade.net.network.chat.IChatBaseComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CraftChatMessageTest {

	@BeforeAll
	static void start() throws Exception {
		StandIn.start();
	}

	@Test
	void textBecomesAComponentAndBack() {
		assertEquals("Hello", CraftChatMessage.fromComponent(CraftChatMessage.fromStringOrNull("Hello")));
		// A null string gives a null component rather than an empty one.
		assertNull(CraftChatMessage.fromStringOrNull(null));
	}

	@Test
	void formStringWrapsPlainTextOrReadsJson() {
		// The quotes and the backslash must come back exactly as written.
		String text = "say \"hi\" \\ bye";
		assertEquals(text, CraftChatMessage.fromComponent(IChatBaseComponent.formString(text, true)));
		assertEquals("ab", CraftChatMessage.fromComponent(IChatBaseComponent.formString("{\"text\":\"a\",\"extra\":[\"b\"]}", false)));
	}

}
