package com.mimevex.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** One tab of the result set: the rows an executed query returned. */
class ResultTabPanel extends JPanel {
    final SwisSQLConsole console;
    JTable resultPane;

    ResultTabPanel(SwisSQLConsole console) {
        super();
        this.console = console;
        setLayout(new BorderLayout());
        resultPane = new JTable();
        add(new JScrollPane(resultPane), BorderLayout.CENTER);
    }
}
