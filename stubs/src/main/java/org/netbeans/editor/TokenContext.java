/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the token kinds of one language,
 * gathered from the TokenID constants the subclass declares.
 */
package org.netbeans.editor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class TokenContext {
	private final TokenContextPath contextPath;
	private final List<TokenID> tokenIDs = new ArrayList<>();

	public TokenContext(String namePrefix) {
		contextPath = new TokenContextPath(namePrefix);
	}

	/** Adds the values of the static TokenID fields of the runtime class. */
	protected void addDeclaredTokenIDs() throws IllegalAccessException {
		for (Field field : getClass().getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && TokenID.class.isAssignableFrom(field.getType())) {
				tokenIDs.add((TokenID) field.get(null));
			}
		}
	}

	public TokenID[] getTokenIDs() {
		return tokenIDs.toArray(new TokenID[0]);
	}

	public TokenContextPath getContextPath() {
		return contextPath;
	}
}
