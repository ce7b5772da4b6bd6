package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResultPasteListener implements ActionListener {
    final SwisSQLConsole console;

    ResultPasteListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.pasteConvertedSql(event);
    }
}
