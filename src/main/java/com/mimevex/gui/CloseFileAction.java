/*
 * Action that asks the console's controller to close the file, then passes the boolean closeFile
 * returns straight to applyState, in that order.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseFileAction extends AbstractAction {
    final SwisSQLConsole console;

    CloseFileAction(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        boolean state = console.controller.closeFile();
        console.controller.applyState(state);
    }
}
