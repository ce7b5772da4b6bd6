package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionListener03 implements ActionListener {
    final SwisSQLConsole console;

    ConsoleActionListener03(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.handleAction03(event);
    }
}
