/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: a token kind whose text is always the
 * same (its image, which the editor does not need).
 */
package org.netbeans.editor;

public class BaseImageTokenID extends BaseTokenID {
	public BaseImageTokenID(String name, int numericID, String image) {
		super(name, numericID);
	}
}
