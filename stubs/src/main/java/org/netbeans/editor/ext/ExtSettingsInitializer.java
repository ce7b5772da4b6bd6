/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the initializer of the extended settings
 * (completion, popup menu and the like, which this stand-in does not have), so it sets nothing.
 */
package org.netbeans.editor.ext;

import java.util.Map;

import org.netbeans.editor.Settings;

public class ExtSettingsInitializer extends Settings.AbstractInitializer {
	public ExtSettingsInitializer() {
		super("ext-settings-initializer");
	}

	public void updateSettingsMap(Class kitClass, Map settingsMap) {
	}
}
