/*
 * Calls ConnectionSettingsPanel.onPasswordFocus when its component gains focus; losing focus does
 * nothing, because FocusAdapter's default is empty.
 */
package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PasswordFocusListener extends FocusAdapter {
    PasswordFocusListener(ConnectionSettingsPanel c) {this.c=c;}


    public void focusGained(FocusEvent evt) {
        c.onPasswordFocus(evt);
    }


    private final ConnectionSettingsPanel c;
}
