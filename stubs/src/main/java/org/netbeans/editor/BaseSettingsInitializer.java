/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the core settings, the key bindings of
 * undo (Ctrl+Z) and redo (Ctrl+Y).
 */
package org.netbeans.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.KeyStroke;

public class BaseSettingsInitializer extends Settings.AbstractInitializer {
	public BaseSettingsInitializer() {
		super("base-settings-initializer");
	}

	public void updateSettingsMap(Class kitClass, Map settingsMap) {
		settingsMap.put(BaseKit.KEY_BINDINGS, new MultiKeyBinding[] {
				new MultiKeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), BaseKit.UNDO),
				new MultiKeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK), BaseKit.REDO) });
	}
}
