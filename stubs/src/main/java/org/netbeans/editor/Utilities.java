/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: editor helpers.
 */
package org.netbeans.editor;

import javax.swing.text.JTextComponent;

public class Utilities {
	public static EditorUI getEditorUI(JTextComponent component) {
		return new EditorUI(component);
	}
}
