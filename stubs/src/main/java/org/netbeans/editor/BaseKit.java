/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the editor kit. Its view runs the kit's
 * lexer over the text and draws each token with the Coloring the settings hold for it; its undo and
 * redo actions work the UndoManager that the document holds as "undo-manager"; install binds the "key-
 * bindings" setting in the component's input map. It holds no fields, as JEditorPane hands out shallow
 * copies of one kit.
 */
package org.netbeans.editor;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;
import javax.swing.undo.UndoManager;

public abstract class BaseKit extends DefaultEditorKit {
	static final String KEY_BINDINGS = "key-bindings";
	static final String UNDO = "undo";
	static final String REDO = "redo";

	public abstract Syntax createSyntax(Document doc);

	public Document createDefaultDocument() {
		return new BaseDocument();
	}

	public ViewFactory getViewFactory() {
		return element -> new SyntaxView(element, this);
	}

	public Action[] getActions() {
		Action[] undoRedo = { new UndoAction(UNDO), new UndoAction(REDO) };
		return TextAction.augmentList(super.getActions(), undoRedo);
	}

	public void install(JEditorPane c) {
		super.install(c);
		Object bindings = Settings.getValue(getClass(), KEY_BINDINGS);
		if (bindings instanceof MultiKeyBinding[]) {
			for (MultiKeyBinding binding : (MultiKeyBinding[]) bindings) {
				c.getInputMap().put(binding.key, binding.actionName);
			}
		}
	}

	/** Undo or redo, by its name, on an editable component's document. */
	static class UndoAction extends TextAction {
		UndoAction(String name) {
			super(name);
		}

		public void actionPerformed(ActionEvent e) {
			JTextComponent c = getTextComponent(e);
			Object manager = c == null ? null : c.getDocument().getProperty("undo-manager");
			if (!(manager instanceof UndoManager) || !c.isEditable()) {
				return;
			}
			UndoManager undoManager = (UndoManager) manager;
			if (UNDO.equals(getValue(NAME))) {
				if (undoManager.canUndo()) {
					undoManager.undo();
				}
			} else if (undoManager.canRedo()) {
				undoManager.redo();
			}
		}
	}
}
