/*
 * Tests the expression parser's precedence, functions and error messages.
 */
package nade.lemon.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StringtoDoubleTest {

	static double parse(String text) {
		return new StringtoDouble(text).parse();
	}

	@Test
	void evaluatesByPrecedence() {
		assertEquals(8, parse("10 - 4 / 2"));
		assertEquals(9, parse("(1 + 2) * 3"));
		// Powers group to the right, so 2^3^2 is 2^9 = 512, and bind tighter than unary minus, so
		// -2^2 = -4.
		assertEquals(512, parse("2^3^2"));
		assertEquals(-4, parse("-2^2"));
		assertEquals(4, parse("sqrt(16)"));
		// Trig functions take degrees: sin(30) is 0.5.
		assertEquals(0.5, parse("sin(30)"), 1e-9);
	}

	@Test
	void rejectsUnknownFunctionsAndLeftoverInput() {
		assertEquals("Unknown function: foo", assertThrows(RuntimeException.class, () -> parse("foo(1)")).getMessage());
		assertEquals("Unexpected: )", assertThrows(RuntimeException.class, () -> parse("2)")).getMessage());
	}

}
