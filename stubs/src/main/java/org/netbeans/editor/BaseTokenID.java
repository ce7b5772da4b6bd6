/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: a token kind with a name and a number.
 */
package org.netbeans.editor;

public class BaseTokenID implements TokenID {
	private final String name;
	private final int numericID;

	public BaseTokenID(String name, int numericID) {
		this.name = name;
		this.numericID = numericID;
	}

	public String getName() {
		return name;
	}

	public int getNumericID() {
		return numericID;
	}
}
