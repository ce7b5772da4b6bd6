package com.mimevex.gui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Meta data dialog, created and sized by QueryConverter
 */
public class MetaDataDialog extends JDialog {

    public MetaDataDialog(Frame parent, boolean modal) {
	super(parent, modal);
    }
}
