package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * <code>SelectAllFocusListener</code> is <code>FocusAdapter</code> that
 * selects all text when the focus is gained.
 *
 */
class SelectAllFocusListener extends FocusAdapter {

    /**
     * Creates a new <code>SelectAllFocusListener</code>
     * owned by the given <code>ConnectionSettingsPanel</code>.
     * @param owner owner of this <code>SelectAllFocusListener</code>
     */
    SelectAllFocusListener(ConnectionSettingsPanel owner) {
        this.owner=owner;
    }

    ////////////////////////////////////////////////////////////////
    // overide FocusAdapter
    ////////////////////////////////////////////////////////////////


    /**
     * Selects all text in the given <code>JTextField</code>. 
     */
    public void focusGained(FocusEvent evt) {
        JTextField tf = (JTextField)evt.getComponent();
        tf.selectAll();
    }

    ////////////////////////////////////////////////////////////////
    // private members
    ////////////////////////////////////////////////////////////////
    private final ConnectionSettingsPanel owner;
}
