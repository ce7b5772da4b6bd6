/*
 * Builds one converted-SQL tab: a toolbar with a connection selector and an Execute button above a
 * SqlEditorPanel. Picking a real connection asks the console's controller to show its login,
 * Execute hands its event to console.runSelectedTab, and the editor uses the console's
 * convertedSqlListener for its popup menu and for enabling copy and cut. The console refills the
 * selector through setConnections and puts it back to the placeholder through resetConnections.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** One tab of the converted SQL: the converted editor, the connection to run it on and the Execute button. */
class DialectPanel extends JPanel {
    final SwisSQLConsole console;
    SqlEditorPanel sqlPanel;
    JComboBox connectionSelector;
    private JButton executeButton;
    /**
     * Placeholder that stays the first item after every rebuild; the selector's listener ignores
     * it, so selecting it never starts a login.
     */
    private String noConnection = "-    Select Connection    -";

    DialectPanel(SwisSQLConsole console) {
        super();
        this.console = console;
        setLayout(new BorderLayout());
        setBackground(new Color(223, 223, 223));

        JPanel connectionBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 1));
        connectionBar.setBackground(new Color(223, 223, 223));
        JLabel connectionLabel = new JLabel("Connection");
        connectionLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        connectionBar.add(connectionLabel);
        connectionSelector = new JComboBox();
        connectionSelector.setFont(new Font("Dialog", Font.PLAIN, 11));
        connectionSelector.setBackground(new Color(255, 255, 255));
        connectionSelector.addItem(noConnection);
        // Choosing a connection asks for its login details and connects
        connectionSelector.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Object selected = connectionSelector.getSelectedItem();
                // Rebuilding or resetting the list also fires this listener, with a null selection
                // or the placeholder, so both are skipped and no login prompt appears.
                if (selected != null && !selected.equals(noConnection)) {
                    console.controller.showLogin(selected.toString());
                }
            }
        });
        connectionBar.add(connectionSelector);
        executeButton = new JButton("Execute");
        executeButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeButton.setBackground(new Color(223, 223, 223));
        executeButton.setToolTipText("Execute the converted SQL on the selected connection");
        executeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                console.runSelectedTab(evt);
            }
        });
        connectionBar.add(executeButton);
        add(connectionBar, BorderLayout.NORTH);

        sqlPanel = new SqlEditorPanel("target");
        sqlPanel.editor.addMouseListener(console.convertedSqlListener);
        sqlPanel.editor.addCaretListener(console.convertedSqlListener);
        add(sqlPanel, BorderLayout.CENTER);
    }

    JButton getExecuteButton() {
        return executeButton;
    }

    /** Lists the connections whose database type is the given one. */
    void setConnections(Object[] names, String dbType) {
        // Spaces are stripped on both sides and case is ignored, so a type of "SQL Server" matches
        // stored settings of "sqlserver".
        String type = dbType.replaceAll(" ", "");
        connectionSelector.removeAllItems();
        connectionSelector.addItem(noConnection);
        for (int i = 0; i < names.length; i++) {
            ConnectionSettings settings = ConnectionManager.getConnection(names[i].toString());
            // Names with no stored settings, or with settings that have no database type, are left
            // out instead of causing a failure.
            if (settings != null && settings.getDatabaseType() != null
                    && settings.getDatabaseType().replaceAll(" ", "").equalsIgnoreCase(type)) {
                connectionSelector.addItem(names[i]);
            }
        }
    }

    /** Puts the selector back to no connection. */
    void resetConnections() {
        // Selecting the placeholder fires the selector's listener, which skips it, so a reset
        // never asks for a login.
        connectionSelector.setSelectedItem(noConnection);
    }
}
