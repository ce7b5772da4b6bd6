/*
 * Forwards the dialog's window-closing event, raised from the window's close box, to
 * handleWindowClosing, which hides and disposes the dialog.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DatabaseErrorDialogWindowListener extends WindowAdapter {
    final DatabaseErrorDialog dialog;

    DatabaseErrorDialogWindowListener(DatabaseErrorDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent evt) {
        dialog.handleWindowClosing(evt);
    }
}
