/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: language support bound to a document
 * (the editor uses none of it).
 */
package org.netbeans.editor;

public class SyntaxSupport {
	public SyntaxSupport(BaseDocument doc) {
	}
}
