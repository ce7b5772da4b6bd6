/*
 * Builds a dialog reporting an invalid SQL statement, with a fixed message panel above a
 * scrollable details text area. The dialog has two sizes and opens collapsed. The Details button
 * switches between the sizes through toggleDetails. OK or closing the window resets it to
 * collapsed before hiding, so each later showing starts small. Listener classes in this package
 * forward button and window events to the package-private handlers, and detailsShown must always
 * match the current size.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * SQL Parse Error dialog
 */
public class SqlParseErrorDialog extends JDialog implements Action {
    public JLabel alertIconLabel;
    public JLabel messageLabel;
    public JButton detailsButton;
    public JButton okButton;
    public JPanel messagePanel;
    public JPanel detailsPanel;
    public JTextArea messageArea;
    public JTextArea detailsArea;
    public JScrollPane detailsScrollPane;
    /**
     * True while the dialog is at expandedSize. toggleDetails reads it to choose the next size,
     * and both dismiss methods reset it.
     */
    private boolean detailsShown = false;
    private Dimension collapsedSize;
    private Dimension expandedSize;

    public SqlParseErrorDialog(Frame parent, boolean modal) {
	super(parent, modal);
	initComponents();
	// Set after the pack() in initComponents, so they replace the packed size. Both sizes are 320
	// wide, so expanding adds only 150 pixels of height.
	expandedSize = new Dimension(320, 350);
	collapsedSize = new Dimension(320, 200);
	setSize(collapsedSize);
	setTitle(AppConstants.productName + " "  + AppConstants.productVersion + " " + AppConstants.productEdition);
    }

    /** Initializes the form. */
    private void initComponents() {
	messagePanel = new JPanel();
	alertIconLabel = new JLabel();
	messageLabel = new JLabel();
	okButton = new JButton();
	detailsButton = new JButton();
	messageArea = new JTextArea();
	detailsPanel = new JPanel();
	detailsScrollPane = new JScrollPane();
	detailsArea = new JTextArea();

	GridBagConstraints gridBagConstraints;
	// The content pane is a two-row grid, with the message panel in row 0 and the details panel in
	// row 1.
	getContentPane().setLayout(new GridBagLayout());
	addWindowListener(new SqlParseErrorWindowListener(this));

	messagePanel.setLayout(new AbsoluteLayout());
	messagePanel.setBackground(new Color(223, 223, 223));
	messagePanel.setMinimumSize(new Dimension(225, 154));
	messagePanel.setPreferredSize(new Dimension(210, 140));
	alertIconLabel.setBackground(new Color(223, 223, 223));
	alertIconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
	messagePanel.add(alertIconLabel, new AbsoluteConstraints(30, 10, 30, 40));

	messageLabel.setBackground(new Color(223, 223, 223));
	messageLabel.setFont(new Font("Arial", 1, 12));
	messageLabel.setText("SQL Parse Error !");
	messagePanel.add(messageLabel, new AbsoluteConstraints(65, 20, 130, 30));

	okButton.setBackground(new Color(223, 223, 223));
	okButton.setFont(new Font("Dialog", 0, 12));
	okButton.setText("OK");
	okButton.addActionListener(new SqlParseErrorOkListener(this));
	messagePanel.add(okButton, new AbsoluteConstraints(50, 110, -1, 24));

	detailsButton.setBackground(new Color(223, 223, 223));
	detailsButton.setFont(new Font("Dialog", 0, 12));
	detailsButton.setText("Details...");
	detailsButton.setMargin(new Insets(2, 4, 2, 4));
	detailsButton.addActionListener(new SqlParseErrorDetailsListener(this));
	messagePanel.add(detailsButton, new AbsoluteConstraints(103, 110, 80, 24));

	messageArea.setBackground(new Color(223, 223, 223));
	messageArea.setEditable(false);
	messageArea.setFont(new Font("Verdana", 0, 11));
	messageArea.setText("Invalid SQL Statement. Please, \nCheck the syntax of your SQL.");
	messagePanel.add(messageArea, new AbsoluteConstraints(30, 60, 180, 40));

	// The message row spans two columns with 10 pixels of internal padding. It has no weight, so
	// it keeps its size when the dialog is resized.
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.ipady = 10;
	gridBagConstraints.insets = new Insets(0, 0, 0, 3);
	getContentPane().add(messagePanel, gridBagConstraints);

	detailsPanel.setLayout(new GridBagLayout());
	detailsPanel.setBackground(new Color(223, 223, 223));
	detailsScrollPane.setViewportView(detailsArea);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	// The scroll pane fills its panel. ipadx 267 and ipady 111 are added to its preferred size,
	// which makes the details area large at its preferred size.
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.ipadx = 267;
	gridBagConstraints.ipady = 111;
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.5;
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	detailsPanel.add(detailsScrollPane, gridBagConstraints);

	// detailsPanel is the only content pane child with non-zero weights, so the height gained when
	// toggleDetails expands the dialog goes to it.
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.5;
	gridBagConstraints.insets = new Insets(5, 8, 10, 7);
	getContentPane().add(detailsPanel, gridBagConstraints);

	pack();
    }

    /**
     * Uses detailsShown to flip between the two sizes: the first call expands to 320x350 and the
     * next collapses to 320x200. Only the expand branch calls show(), which also makes the dialog
     * visible if it was hidden.
     */
    void toggleDetails(ActionEvent evt) {
	if (detailsShown == false) {
	    setSize(expandedSize);
	    repaint();
	    show();
	    detailsShown = true;
	} else {
	    setSize(collapsedSize);
	    repaint();
	    detailsShown = false;
	}
	repaint();
	detailsArea.repaint();
    }

    /**
     * Resets to the collapsed size and clears detailsShown before hiding. The next display then
     * opens collapsed, and the first Details click expands it.
     */
    final void dismissFromOk(ActionEvent e) {
	setSize(collapsedSize);
	detailsShown = false; 
	dispose();
	setVisible(false);
    }

    /**
     * Applies the same reset as dismissFromOk when the user closes the window.
     */
    void dismissOnWindowClose(WindowEvent e) {
	setSize(collapsedSize);
	detailsShown = false;
	dispose();
	setVisible(false);
    }

    /* Implement Action */
    @Override
    public void actionPerformed(ActionEvent e) {
	// Only hides the dialog; unlike the two dismiss methods it leaves the size and detailsShown
	// unchanged.
	setVisible(false); 
    }

    @Override
    public Object getValue(String key) {
	// No Action properties are stored, so every key reads as null.
	return null;
    }

    @Override
    public void putValue(String key, Object value) {
    }

 }
