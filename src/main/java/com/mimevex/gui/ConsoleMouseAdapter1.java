package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsoleMouseAdapter1 extends MouseAdapter {
    final SwisSQLConsole console;

    ConsoleMouseAdapter1(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        console.handleMouseClicked1(event);
    }
}
