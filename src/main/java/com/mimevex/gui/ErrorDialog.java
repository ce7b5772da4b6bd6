/*
 * Builds a modal error dialog with a message panel on top and a scrollable details panel below,
 * and shows or hides the details by resizing the window, not by adding or removing components. The
 * constructor runs initComponents, then overrides the icon, title font and size. toggleDetails
 * switches between the two stored sizes and records the state in expanded. dismiss and closeWindow
 * reset that flag and dispose the dialog, and show leaves the window at the collapsed size, so
 * each showing starts with the details hidden.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * A dialog that is used for reporting error.  An application can provide
 * text explaning the error, and a technical details section that can be
 * hidden or displayed
 */
public class ErrorDialog extends JDialog {
	/**
	 * Tracks whether the window currently has the expanded height; toggleDetails flips it and both
	 * close paths clear it.
	 */
	private boolean expanded = false;
	private Dimension collapsedSize;
	/**
	 * Same width as the collapsed size but 100 pixels taller (320 against 220), and that extra
	 * height is what uncovers the details panel in grid row 1.
	 */
	private Dimension expandedSize = new Dimension(330, 320);
	
	public ErrorDialog(Frame parent, boolean modal) {
		super(parent, modal);
		// Must run before the next lines, which reconfigure components that initComponents creates
		// and which are null until then.
		initComponents();
		// Replaces the alert.png icon set in initComponents with the look-and-feel's error icon.
		iconLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
        titleArea.setFont(new Font("Verdana", Font.BOLD, 12));
		collapsedSize = new Dimension(330, 220);
		// Overrides the size that pack() computed, so the window opens at the collapsed height
		// rather than the packed one.
		this.setSize(collapsedSize);
		this.setTitle(AppConstants.productName + " "+AppConstants.productVersion+ " " +AppConstants.productEdition);

	}

	private void initComponents() {
		messagePanel = new JPanel();
        titleArea = new JTextArea();
        suggestionArea = new JTextArea();
        okButton = new JButton();
        iconLabel = new JLabel();
        detailsButton = new JButton();
        detailsPanel = new JPanel();
        detailsScroll = new JScrollPane();
        detailsArea = new JTextArea();
        
        getContentPane().setLayout(new GridBagLayout());

        // Forces modality on, whatever value was passed to the constructor.
        setModal(true);
        // The window's close button routes to closeWindow, which resets expanded before disposing.
        addWindowListener(new ErrorDialogWindowListener(this));
        messagePanel.setLayout(new AbsoluteLayout());

        messagePanel.setBackground(new Color(223, 223, 223));
        titleArea.setBackground(new Color(223, 223, 223));
        titleArea.setEditable(false);
        titleArea.setFont(new Font("Dialog", Font.BOLD, 12));
        titleArea.setText("Error in execution!");
        // AbsoluteConstraints take x, y, width and height in pixels; a height of -1 lets the
        // layout use the component's preferred height.
        messagePanel.add(titleArea, new AbsoluteConstraints(100, 30, 130, -1));
		
		suggestionArea.setBackground(new Color(223, 223, 223));
		suggestionArea.setEditable(false);
		suggestionArea.setFont(new Font("Verdana", Font.PLAIN, 12));
        suggestionArea.setText("Suggestions.\n\n1. The Result Set may be NULL.\n2. SQL may be INVALID.");
		messagePanel.add(suggestionArea, new AbsoluteConstraints(60, 60, 210, 70));
		
        okButton.setBackground(new Color(223, 223, 223));
        okButton.setFont(new Font("Tahoma", 0, 11));
        okButton.setMnemonic('o');
        okButton.setText("OK");
        okButton.addActionListener(new ErrorDialogOkListener(this));
        messagePanel.add(okButton, new AbsoluteConstraints(101, 140, 50, 24));

        iconLabel.setBackground(new Color(223, 223, 223));
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
        messagePanel.add(iconLabel, new AbsoluteConstraints(60, 20, 40, 40));

        detailsButton.setBackground(new Color(223, 223, 223));
        detailsButton.setFont(new Font("Tahoma", 0, 11));
        detailsButton.setMnemonic('d');
        detailsButton.setText("Details ...\n");
        detailsButton.setMargin(new Insets(2, 8, 2, 8));
        detailsButton.addActionListener(new ErrorDialogDetailsListener(this));
        messagePanel.add(detailsButton, new AbsoluteConstraints(151, 140, 77, 24));

		GridBagConstraints gridConstraints1 = new GridBagConstraints();
		gridConstraints1.gridx = 0; gridConstraints1.gridy = 0;
		gridConstraints1.gridwidth = 2;
		gridConstraints1.ipadx = 60; gridConstraints1.ipady = 15;
		gridConstraints1.insets = new Insets(0, 0, 0, 3);
		getContentPane().add(messagePanel, gridConstraints1);
		
        detailsPanel.setLayout(new GridBagLayout());
        detailsPanel.setBackground(new Color(223, 223, 223));
        detailsScroll.setViewportView(detailsArea);
        
		GridBagConstraints gridConstraints = new GridBagConstraints();
		gridConstraints.gridx = 0; gridConstraints.gridy = 0;
		gridConstraints.fill = GridBagConstraints.BOTH;
		// Internal padding of 277 by 81 pixels gives the scroll pane a usable minimum size even
		// when the text area is empty.
		gridConstraints.ipadx = 277; gridConstraints.ipady = 81;
		gridConstraints.weightx = 0.5; gridConstraints.weighty = 0.5;
		gridConstraints.insets = new java.awt.Insets(10, 13, 11, 23);
		detailsPanel.add(detailsScroll, gridConstraints);

		GridBagConstraints gridConstraints2 = new GridBagConstraints();
		gridConstraints2.gridx = 0; gridConstraints2.gridy = 1;
		gridConstraints2.fill = GridBagConstraints.BOTH;
		gridConstraints2.ipadx = 10; gridConstraints2.ipady = 10;
		gridConstraints2.weightx = 0.5; gridConstraints2.weighty = 0.5;
		gridConstraints2.insets = new java.awt.Insets(13, 13, 2, 0);
		// Row 1 sits under the message panel and is only fully in view once toggleDetails applies
		// expandedSize.
		getContentPane().add(detailsPanel, gridConstraints2);
		
		pack();
	}
	
	/**
	 * Sets the text contained in the details display area.
	 *@param detailsText The text to be displayed in the details area.
	 */
	public void setDetailsText(String detailsText) {
        // The text is placed whether or not the details are currently expanded; it becomes visible
        // on the next expand.
        detailsArea.setText(detailsText);
	}

	void toggleDetails(ActionEvent e) {
		// Expanding grows the window to expandedSize, then calls JDialog's show directly, because
		// this class's own show override would snap the size back to collapsedSize.
		if (!expanded) {
			this.setSize(expandedSize);
			this.repaint();
			super.show();
			expanded = true;
		} else {
			// Collapsing only resizes the window; no component is removed or hidden.
			this.setSize(collapsedSize);
			this.repaint();
			expanded = false;
		}
		this.repaint();
		detailsArea.repaint();
	}

	final void dismiss(ActionEvent e) {
		// Clearing the flag keeps it in step with show, which restores the collapsed size, so the
		// next toggle expands again.
		expanded = false;
		this.setVisible(false);
		this.dispose();
	}

	void closeWindow(java.awt.event.WindowEvent evt) {
		// Same reset as dismiss, reached through the window's close button.
		expanded = false;
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * Shows the dialog and resets it to its collapsed size.
	 */
	public void show() {
		// With the dialog modal, super.show blocks until it is hidden, so the resize below applies
		// after closing and the next showing starts collapsed.
		super.show();
		this.setSize(collapsedSize);
	}

	/**
	 * Components created in initComponents; they are public, so callers can, for example, change
	 * titleArea or suggestionArea text before showing.
	 */
	public javax.swing.JButton okButton;
	public javax.swing.JButton detailsButton;
    public javax.swing.JTextArea titleArea;
    public javax.swing.JTextArea suggestionArea;
	public javax.swing.JLabel iconLabel;
	public javax.swing.JTextArea detailsArea;
	public javax.swing.JScrollPane detailsScroll;
	public javax.swing.JPanel messagePanel;
	public javax.swing.JPanel detailsPanel;
}
