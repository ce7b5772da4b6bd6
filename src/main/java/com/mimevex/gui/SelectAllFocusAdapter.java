/*
 * Selects all text in a JTextField when it gains focus, so typing replaces the old value.
 */
package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class SelectAllFocusAdapter extends FocusAdapter {
    SelectAllFocusAdapter(ConnectionSettingsPanel c) {this.c=c;}

    public void focusGained(FocusEvent evt) {
        // The cast fails if this listener is attached to any other component type.
        JTextField f = (JTextField)evt.getComponent();
        f.selectAll();
    }

    private final ConnectionSettingsPanel c;
}
