package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleActionListener05 implements ActionListener {
    final SwisSQLConsole console;

    ConsoleActionListener05(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.handleAction05(event);
    }
}
