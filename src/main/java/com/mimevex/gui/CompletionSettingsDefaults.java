/*
 * Adds a lower-case completion default, set to true, to the extended editor settings defaults.
 */
package com.mimevex.gui;

import org.netbeans.editor.ext.ExtSettingsDefaults;

class CompletionSettingsDefaults extends ExtSettingsDefaults {

	public static final Boolean lowerCaseCompletion = Boolean.TRUE;

}
