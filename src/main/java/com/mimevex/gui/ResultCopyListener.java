package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResultCopyListener implements ActionListener {
    final SwisSQLConsole console;

    ResultCopyListener(SwisSQLConsole console) {
        this.console = console;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        console.copyConvertedSql(event);
    }
}
