/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: a key stroke bound to the name of an
 * editor action.
 */
package org.netbeans.editor;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class MultiKeyBinding extends JTextComponent.KeyBinding {
	public MultiKeyBinding(KeyStroke key, String actionName) {
		super(key, actionName);
	}
}
