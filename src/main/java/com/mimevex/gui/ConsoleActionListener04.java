package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionListener04 implements ActionListener {
    final SwisSQLConsole console;

    ConsoleActionListener04(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.handleAction04(event);
    }
}
