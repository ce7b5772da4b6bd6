/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: gives a token's full name, the context's
 * name prefix followed by the token's name, under which its colouring is kept in the Settings.
 */
package org.netbeans.editor;

public class TokenContextPath {
	private final String namePrefix;

	TokenContextPath(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public String getFullTokenName(TokenCategory token) {
		return namePrefix + token.getName();
	}
}
