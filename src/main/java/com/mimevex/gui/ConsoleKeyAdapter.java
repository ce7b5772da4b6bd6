/*
 * Forwards every key-press event to the console's onKeyPressed; released and typed events fall
 * back to KeyAdapter's empty handlers.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ConsoleKeyAdapter extends KeyAdapter {
    final SwisSQLConsole console;

    ConsoleKeyAdapter(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        console.onKeyPressed(event);
    }
}
