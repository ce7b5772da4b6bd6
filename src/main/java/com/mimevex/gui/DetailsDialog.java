package com.mimevex.gui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Details dialog, created by QueryConverter
 */
public class DetailsDialog extends JDialog {

    public DetailsDialog(Frame parent, boolean modal) {
	super(parent, modal);
    }
}
