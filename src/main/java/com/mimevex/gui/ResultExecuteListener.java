package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResultExecuteListener implements ActionListener {
    final SwisSQLConsole console;

    ResultExecuteListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.runSelectedTabFromMenu(event);
    }
}
