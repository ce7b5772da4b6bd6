/*
 * Dialog with a search field and a Find button; pressing Find calls selectMatches on the
 * QueryConverter given through setFinder, which can read the typed text back through
 * getSearchText.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Find dialog: selects the history entries that contain the typed text
 */
public class FindDialog extends JDialog {
    private QueryConverter finder;
    private JTextField searchField = new JTextField();
    private JButton findButton = new JButton("Find");

    public FindDialog(Frame parent, boolean modal) {
	super(parent, modal);
	setTitle("Find");
	getContentPane().add(searchField, BorderLayout.CENTER);
	getContentPane().add(findButton, BorderLayout.SOUTH);
	findButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// finder starts as null, so setFinder has to be called before the button is first pressed.
		finder.selectMatches();
	    }
	});
    }

    public void setFinder(QueryConverter finder) {
	this.finder = finder;
    }

    public String getSearchText() {
	return searchField.getText();
    }
}
