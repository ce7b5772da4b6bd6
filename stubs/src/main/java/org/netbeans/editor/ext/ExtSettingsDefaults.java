/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the defaults of the extended settings;
 * this stand-in adds none.
 */
package org.netbeans.editor.ext;

import org.netbeans.editor.SettingsDefaults;

public class ExtSettingsDefaults extends SettingsDefaults {
}
