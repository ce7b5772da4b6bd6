package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ConsoleMouseAdapter2 extends MouseAdapter {
    final SwisSQLConsole console;

    ConsoleMouseAdapter2(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        console.handleMouseClicked2(event);
    }
}
