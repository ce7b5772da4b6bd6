/*
 * Builds a panel holding an SQL editor pane from the NetBeans editor library. The constructor sets
 * a border layout and then runs initEditor. That method registers the localizer, settings
 * initializers and SwisSQLKit settings, and registers the kit for the text/sql content type. It
 * then creates the editor, gives its document an undo manager and adds it at the centre.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.MissingResourceException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

import org.netbeans.editor.BaseSettingsInitializer;
import org.netbeans.editor.BaseTextUI;
import org.netbeans.editor.LocaleSupport;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Utilities;
import org.netbeans.editor.ext.ExtSettingsInitializer;

public class SqlEditorPanel extends JPanel {

	public SqlEditorPanel(String s) {
		editor = null;
		localizer = new BundleLocalizer(this);
		sourceType = "source";
		// The layout must be set before initEditor, whose add call uses the BorderLayout "Center"
		// constraint.
		initLayout();
		initEditor();
	}

	private void initEditor() {
		LocaleSupport.addLocalizer(localizer);
		Settings.addInitializer(new BaseSettingsInitializer(), 0);
		Settings.addInitializer(new ExtSettingsInitializer(), 0);
		Settings.setValue(com.mimevex.gui.SwisSQLKit.class, "line-number-visible", new Boolean(
				false));
		Settings.reset();
		Class kitClass;
		try {
			kitClass = Class.forName("com.mimevex.gui.SwisSQLKit");
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing kit class becomes an unchecked MissingResourceException, so the
			// constructor fails without declaring a checked exception.
			throw new MissingResourceException("Missing class",
					"com.mimevex.gui.SwisSQLKit",
					"KitClass");
		}
		ClassLoader classloader = kitClass.getClassLoader();
		// Registering the kit for text/sql lets the JEditorPane created next obtain its kit and
		// document from that content type.
		JEditorPane.registerEditorKitForContentType("text/sql", kitClass
				.getName(), classloader);
		editor = new JEditorPane("text/sql", "");
		editor.setMargin(new Insets(0, 0, 0, 0));
		editor.setFont(new Font("Tachoma", 0, 12));
		// Unbind Ctrl+W, Ctrl+F and Ctrl+G in the editor
		editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK), "none");
		editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK), "none");
		editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK), "none");
		Settings.setValue(com.mimevex.gui.SwisSQLKit.class, "status-bar-visible",
				new Boolean(false));
		Settings.setValue(com.mimevex.gui.SwisSQLKit.class, "text-limit-line-visible",
				new Boolean(false));
		Settings.setValue(com.mimevex.gui.SwisSQLKit.class, "line-number-margin", new Insets(
				-12, 0, 0, 0));
		Settings.setValue(com.mimevex.gui.SwisSQLKit.class, "text-left-margin-width",
				new Integer(0));
		Object obj = editor.getUI();
		// A NetBeans BaseTextUI supplies its own wrapping component to add; any other UI gets a
		// plain JScrollPane around the editor.
		obj = obj instanceof BaseTextUI ? Utilities.getEditorUI(editor)
				.getExtComponent() : new JScrollPane(editor);
		Document document = editor.getDocument();
		UndoManager undomanager = new UndoManager();
		// The undo manager records the document's undoable edits and is stored as its
		// "undo-manager" property, where it can be looked up from the document.
		document.addUndoableEditListener(undomanager);
		document.putProperty("undo-manager", undomanager);
		add((java.awt.Component) obj, "Center");
	}

	private void initLayout() {
		setLayout(new BorderLayout());
	}

	public void requestFocus() {
		// Focus goes to the editor pane rather than the panel; the null check covers calls made
		// before initEditor assigns it.
		if (editor != null)
			editor.requestFocus();
	}

	/**
	 * Package-visible editor pane, null until initEditor creates it.
	 */
	JEditorPane editor;
	private com.mimevex.gui.BundleLocalizer localizer;
	private String sourceType;
}
