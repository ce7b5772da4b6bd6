/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the base of a lexer. The subclass's
 * parseToken() reads buffer from offset, moves offset past one token and returns its kind; state
 * carries over from one call to the next and starts at -1.
 */
package org.netbeans.editor;

public abstract class Syntax {
	protected int state = -1;
	protected char[] buffer;
	protected int offset;
	protected int stopOffset;
	protected boolean lastBuffer;
	protected TokenContextPath tokenContextPath;

	/** Lets the lexer scan len chars of buffer from offset; lastBuffer tells that no text follows. */
	public void relocate(char[] buffer, int offset, int len, boolean lastBuffer) {
		this.buffer = buffer;
		this.offset = offset;
		this.stopOffset = offset + len;
		this.lastBuffer = lastBuffer;
	}

	/** The next token's kind (it ends at offset), or null at the end of the text. */
	public TokenID nextToken() {
		return offset < stopOffset ? parseToken() : null;
	}

	protected abstract TokenID parseToken();
}
