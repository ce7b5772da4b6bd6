package com.mimevex.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction {
    final SwisSQLConsole console;

    ToggleAction(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        boolean state = console.controller.closeFile();
        console.controller.applyState(state);
    }
}
