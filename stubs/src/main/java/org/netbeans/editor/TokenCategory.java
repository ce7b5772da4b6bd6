/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: a named, numbered kind of token.
 */
package org.netbeans.editor;

public interface TokenCategory {
	String getName();

	int getNumericID();
}
