package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionListener01 implements ActionListener {
    final SwisSQLConsole console;

    ConsoleActionListener01(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.handleAction01(event);
    }
}
