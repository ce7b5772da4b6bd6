/*
 * Shows a table of rows in a non-resizable frame. The JTable sits in an 800x540 scroll pane on an
 * absolutely positioned panel. The constructor builds the components, exposes the table as the
 * public resultTable so callers can set its model, and sets the title from AppConstants. Until a
 * caller replaces it, the model is a 4x4 grid of nulls under generic column titles. Closing the
 * window reaches onWindowClosing through ResultSetWindowListener.
 */
package com.mimevex.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class ResultSetFrame extends JFrame {
  private JScrollPane scrollPane;
  private JTable table;
  private JPanel panel;
  
  public JTable resultTable;
  
  public ResultSetFrame() {
    initComponents();
    // resultTable and table refer to the same JTable, so a model set on either one is shown.
    resultTable = table;
    this.setTitle(AppConstants.productName + " " + AppConstants.productVersion + " " + AppConstants.productEdition + " - ResultSet");
  }

  private void initComponents() {
    panel = new JPanel();
    scrollPane = new JScrollPane();
    table = new JTable();

    getContentPane().setLayout(new GridBagLayout());

    this.setResizable(false);
    this.addWindowListener(new ResultSetWindowListener(this));
    panel.setLayout(new AbsoluteLayout());

    table.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {
      {null, null, null, null},
      {null, null, null, null},
      {null, null, null, null},
      {null, null, null, null}
    }, new String [] {
      "Title 1", "Title 2", "Title 3", "Title 4"
    }));
    scrollPane.setViewportView(table);

    panel.add(scrollPane, new AbsoluteConstraints(0, 0, 800, 540));

    // Default GridBagConstraints centre the fixed-size panel without stretching it.
    getContentPane().add(panel, new GridBagConstraints());

    pack();    
  }  
  
  /**
   * Its body is empty, so closing does nothing beyond the frame's default close operation.
   */
  final void onWindowClosing(WindowEvent event) {
  }
}
