/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: default setting values.
 */
package org.netbeans.editor;

import java.awt.Font;

public class SettingsDefaults {
	public static final Font defaultFont = new Font("Monospaced", Font.PLAIN, 12);
}
