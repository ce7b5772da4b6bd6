/*
 * Shows converted SQL in a resizable frame as read-only editor panels, one tab per target
 * database. The constructor creates all ten panels, builds the frame and tabbed pane in
 * initLayout, adds the tabs in initTabs and then renames each tab by index. Last, it exposes each
 * panel's editor as a public field so callers can fill in the converted text. This order is
 * required: initTabs needs the tabbed pane from initLayout, and setTitleAt needs the tabs to
 * exist. The Netezza tab is added only when AppConstants.netezzaEnabled is set. That shifts
 * Teradata's index, so the addTab order in initTabs must match the titles set in the constructor.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SqlConverterFrame extends JFrame {

  /**
   * Four panels are created as field initialisers and six in the constructor. Field initialisers
   * run before the constructor body, so all ten exist before initTabs uses them.
   */
  private SqlEditorPanel oracleTab = new SqlEditorPanel("target");
  private SqlEditorPanel sqlServerTab = new SqlEditorPanel("target");
  private SqlEditorPanel db2Tab = new SqlEditorPanel("target");
  private SqlEditorPanel informixTab = new SqlEditorPanel("target");
  private SqlEditorPanel sybaseTab;
  private SqlEditorPanel mysqlTab;
  private SqlEditorPanel ansiSqlTab;
  private SqlEditorPanel postgresTab = new SqlEditorPanel("target");
  private SqlEditorPanel netezzaTab;
  private SqlEditorPanel teradataTab;

  public JPanel contentPanel;
  public JTabbedPane tabbedPane;
  public JEditorPane oracleEditor;
  public JEditorPane sqlServerEditor;
  public JEditorPane db2Editor;
  public JEditorPane postgresEditor;
  public JEditorPane mysqlEditor;
  public JEditorPane ansiSqlEditor;
  public JEditorPane informixEditor;
  public JEditorPane sybaseEditor;
  public JEditorPane netezzaEditor;
  public JEditorPane teradataEditor;

  public SqlConverterFrame() {
    // Creates New Tabs
    // Gui components initializations
    mysqlTab = new SqlEditorPanel("target");
    ansiSqlTab = new SqlEditorPanel("target");
    sybaseTab = new SqlEditorPanel("target");
    netezzaTab = new SqlEditorPanel("target");
    teradataTab = new SqlEditorPanel("target");
    initLayout();
    initTabs();
    // These indices follow the addTab order in initTabs: Oracle 0, SQL Server 1, DB2 2, Informix
    // 3, PostgreSQL 4, MySQL 5, ANSI SQL 6 and Sybase 7.
    tabbedPane.setTitleAt(0, "Oracle");
    tabbedPane.setTitleAt(1, "SQL Server");
    tabbedPane.setTitleAt(2, "DB2");
    tabbedPane.setTitleAt(3, "Informix");
    tabbedPane.setTitleAt(4, "PostgreSQL");
    tabbedPane.setTitleAt(5, "MySQL");
    tabbedPane.setTitleAt(6, "ANSI SQL");
    tabbedPane.setTitleAt(7, "Sybase");
    if (AppConstants.netezzaEnabled) {
    	tabbedPane.setTitleAt(8, "Netezza");
    }
    // Teradata is the last tab, its index depends on whether Netezza was added
    tabbedPane.setTitleAt(AppConstants.netezzaEnabled ? 9 : 8, "Teradata");
    this.setResizable(true);
    oracleEditor = oracleTab.editor;
    sqlServerEditor = sqlServerTab.editor;
    db2Editor = db2Tab.editor;
    postgresEditor = postgresTab.editor;
    mysqlEditor = mysqlTab.editor;
    ansiSqlEditor = ansiSqlTab.editor;
    informixEditor = informixTab.editor;
    sybaseEditor = sybaseTab.editor;
    // The Netezza panel is always created, so this editor exists even when its tab is not shown.
    netezzaEditor = netezzaTab.editor;
    teradataEditor = teradataTab.editor;
    this.setTitle(AppConstants.productName + " " + AppConstants.productVersion
        + " " + AppConstants.productEdition + " - Converted SQLs");
  }

  /**
   * Each editor is made read-only before its panel is added. The placeholder labels "tab1" to
   * "tab10" are overwritten by setTitleAt in the constructor.
   */
  private void initTabs() {
    Font font = new java.awt.Font("Monospaced", 0, 12);
    oracleTab.editor.setEditable(false);
    tabbedPane.addTab("tab2", oracleTab);
    sqlServerTab.editor.setEditable(false);
    tabbedPane.addTab("tab3", sqlServerTab);
    db2Tab.editor.setEditable(false);
    tabbedPane.addTab("tab4", db2Tab);
    informixTab.editor.setEditable(false);
    tabbedPane.addTab("tab7", informixTab);
    postgresTab.editor.setEditable(false);
    tabbedPane.addTab("tab5", postgresTab);
    mysqlTab.editor.setEditable(false);
    tabbedPane.addTab("tab6", mysqlTab);
    ansiSqlTab.editor.setEditable(false);
    tabbedPane.addTab("tab1", ansiSqlTab);
    sybaseTab.editor.setEditable(false);
    tabbedPane.addTab("tab8", sybaseTab);
    // Teradata's editor is made read-only here, but its panel is added after the optional Netezza
    // tab so it always ends up last, at index 8 or 9.
    teradataTab.editor.setEditable(false);
    // With Netezza disabled there are nine tabs, indices 0 to 8, and the constructor titles index
    // 8 as Teradata.
    if (AppConstants.netezzaEnabled) {
    	tabbedPane.addTab("tab9", netezzaTab);
    	netezzaTab.editor.setEditable(false);
    }
    tabbedPane.addTab("tab10", teradataTab);
  }

  /**
   * Creates the tabbed pane that initTabs relies on, registers ConverterWindowListener, and nests
   * the tabbed pane in contentPanel inside the content pane.
   */
  private void initLayout() {
    contentPanel = new JPanel();
    tabbedPane = new JTabbedPane();
    getContentPane().setLayout(new GridBagLayout());
    addWindowListener(new ConverterWindowListener(this));
    this.contentPanel.setLayout(new GridBagLayout());
    this.tabbedPane.setBackground(new Color(171, 171, 171));
    this.tabbedPane.setFont(new Font("Dialog", 0, 11));
    this.tabbedPane.setMinimumSize(new Dimension(600, 700));
    this.tabbedPane.setPreferredSize(new Dimension(590, 600));
    // gridx and gridy 0 with fill BOTH and weights of 1.0 give the single cell all extra space, so
    // the tabs grow when the frame is resized. The same settings are repeated for contentPanel
    // below.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    this.contentPanel.add(tabbedPane, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    getContentPane().add(this.contentPanel, gridBagConstraints);
    // pack() runs before any tabs are added, so the frame's size comes from the tabbed pane's
    // 590x600 preferred size plus borders.
    this.pack();
  }

  /**
   * This is called by ConverterWindowListener; its body is empty, so closing uses only the frame's
   * default close operation.
   */
  final void onWindowClosing(WindowEvent event) {
  }

  public JTabbedPane getTabbedPane() {
    return tabbedPane;
  }
}
