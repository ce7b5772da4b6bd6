package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class EditorListener extends MouseAdapter implements CaretListener, DocumentListener {
    final SwisSQLConsole console;

    EditorListener(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    // The popup trigger comes with the press on some systems and with the release on others
    @Override
    public void mousePressed(MouseEvent event) {
        showPopup(event);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        showPopup(event);
    }

    private void showPopup(MouseEvent event) {
        if (event.isPopupTrigger() && console.editorPopup.isEnabled()) {
            console.editorPopup.show(event.getComponent(), event.getX(), event.getY());
        }
    }

    // Copy and cut are offered only while text is selected
    public void caretUpdate(CaretEvent event) {
        boolean selected = event.getDot() != event.getMark();
        console.copyItem.setEnabled(selected);
        console.cutItem.setEnabled(selected);
        console.popupCopyItem.setEnabled(selected);
        console.popupCutItem.setEnabled(selected);
    }

    // Any change to the document marks the file as not saved
    public void insertUpdate(DocumentEvent event) {
        console.controller.setSaved(false);
    }

    public void removeUpdate(DocumentEvent event) {
        console.controller.setSaved(false);
    }

    public void changedUpdate(DocumentEvent event) {
        console.controller.setSaved(false);
    }
}
