/*
 * Supplies the NetBeans editor's localized strings by looking each key up in the editor library's
 * own resource bundle, loaded once.
 */
package com.mimevex.gui;

import java.util.ResourceBundle;

import org.netbeans.editor.LocaleSupport;

class BundleLocalizer implements LocaleSupport.Localizer {

	final SqlEditorPanel panel;

	public BundleLocalizer(SqlEditorPanel editorPanel) {
		panel = editorPanel;
		bundle = ResourceBundle.getBundle("org.netbeans.editor.Bundle");
	}

	public String getString(String s) {
		return bundle.getString(s);
	}

	private ResourceBundle bundle;
}
