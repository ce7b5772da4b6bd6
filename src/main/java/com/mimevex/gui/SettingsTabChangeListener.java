/*
 * Forwards each change event from the component it is registered on to the conversion settings
 * dialog's onTabChange, unchanged.
 */
package com.mimevex.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SettingsTabChangeListener implements ChangeListener {
    final ConversionSettingsDialog dialog;

    SettingsTabChangeListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent evt) {
        dialog.onTabChange(evt);
    }
}
