/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the decorations of an editor component,
 * here only the scroll pane around it.
 */
package org.netbeans.editor;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public class EditorUI {
	private final JTextComponent component;

	EditorUI(JTextComponent component) {
		this.component = component;
	}

	public JComponent getExtComponent() {
		return new JScrollPane(component);
	}
}
