/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the kind of token a lexer returns.
 */
package org.netbeans.editor;

public interface TokenID extends TokenCategory {
}
