package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionListener02 implements ActionListener {
    final SwisSQLConsole console;

    ConsoleActionListener02(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.handleAction02(event);
    }
}
