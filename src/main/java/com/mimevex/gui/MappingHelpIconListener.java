/*
 * Routes mouse events to the settings dialog: a click shows the help popup, entering shows a hand
 * cursor, and leaving restores the default cursor.
 */
package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MappingHelpIconListener extends MouseAdapter {
    final ConversionSettingsDialog dialog;

    MappingHelpIconListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void mouseClicked(MouseEvent evt) {
        dialog.showHelpPopup(evt);
    }

    public void mouseEntered(MouseEvent evt) {
        dialog.showHandCursor(evt);
    }

    public void mouseExited(MouseEvent evt) {
        dialog.showDefaultCursor(evt);
    }
}
