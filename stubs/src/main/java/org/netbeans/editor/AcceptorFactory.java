/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: ready-made acceptors.
 */
package org.netbeans.editor;

public class AcceptorFactory {
	public static final Acceptor JAVA_IDENTIFIER = Character::isJavaIdentifierPart;
}
