/*
 * Evaluates an arithmetic string to a double by recursive descent, one method per precedence
 * level: parseExpression handles + and -, parseTerm * and /, parseFactor signs, parentheses,
 * numbers, functions and ^. They share the cursor pos and current character ch, which parse primes
 * first. pos is never reset, so a second parse on one instance starts past the end and throws.
 */
package nade.lemon.manager;

public class StringtoDouble {

	/**
	 * ch becomes -1 past the end of str, matching no operator.
	 */
	int pos = -1, ch;
	private String str;
	
	public StringtoDouble(String str) {
		this.str = str;
	}
	
	void nextChar() {
	    ch = (++pos < str.length()) ? str.charAt(pos) : -1;
	}

	boolean eat(int charToEat) {
	    while (ch == ' ') nextChar();
	    if (ch == charToEat) {
	        nextChar();
	        return true;
	    }
	    return false;
	}

	public double parse() {
		this.nextChar();
		double x = this.parseExpression();
	    // Leftover input, such as the x in "2x", throws instead of being ignored.
	    if (this.pos < this.str.length()) throw new RuntimeException("Unexpected: " + (char)ch);
	    return x;
	}
	
	double parseExpression() {
	    double x = this.parseTerm();
	    for (;;) {
	        if      (this.eat('+')) x += this.parseTerm(); // addition
	        else if (this.eat('-')) x -= this.parseTerm(); // subtraction
	        else return x;
	    }
	}

	double parseTerm() {
	    double x = parseFactor();
	    for (;;) {
	        if      (this.eat('*')) x *= this.parseFactor(); // multiplication
	        else if (this.eat('/')) x /= this.parseFactor(); // division
	        else return x;
	    }
	}

	
	/**
	 * 2+3*4 gives 14; 2^3^2 gives 512 because the exponent recurses here; -2^2 gives -4 because
	 * unary minus negates the whole factor.
	 */
	double parseFactor() {
	    if (this.eat('+')) return this.parseFactor(); // unary plus
	    if (this.eat('-')) return -this.parseFactor(); // unary minus

	    double x;
	    int startPos = this.pos;
	    if (this.eat('(')) { // parentheses
	        x = this.parseExpression();
	        this.eat(')');
	    } else if ((this.ch >= '0' && this.ch <= '9') || this.ch == '.') { // numbers
	        while ((this.ch >= '0' && this.ch <= '9') || this.ch == '.') this.nextChar();
	        x = Double.parseDouble(this.str.substring(startPos, this.pos));
	    } else if (this.ch >= 'a' && this.ch <= 'z') { // functions
	        while (this.ch >= 'a' && this.ch <= 'z') this.nextChar();
	        String func = this.str.substring(startPos, this.pos);
	        x = this.parseFactor();
	        // Angles are in degrees; the argument is one factor, so sqrt16 and sqrt(16) both give
	        // 4.
	        if (func.equals("sqrt")) x = Math.sqrt(x);
	        else if (func.equals("sin")) x = Math.sin(Math.toRadians(x));
	        else if (func.equals("cos")) x = Math.cos(Math.toRadians(x));
	        else if (func.equals("tan")) x = Math.tan(Math.toRadians(x));
	        else throw new RuntimeException("Unknown function: " + func);
	    } else {
	        throw new RuntimeException("Unexpected: " + (char)this.ch);
	    }

	    if (this.eat('^')) x = Math.pow(x, this.parseFactor()); // exponentiation

	    return x;
	}
	
}
