package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * <code>PortKeyListener</code> handles database port number text entry.<br>After
 * each key release, the new text is sent to the owner of this listener.
 *
 */
class PortKeyListener extends KeyAdapter {

    /**
     * Creates a new <code>PortKeyListener</code> owned by
     * the given <code>ConnectionSettingsPanel</code>.
     * @param owner owner of this <code>PortKeyListener</code>
     */
    PortKeyListener(ConnectionSettingsPanel owner) {
        this.owner = owner;
    }

    ////////////////////////////////////////////////////////////////
    // override KeyAdapter methods
    ////////////////////////////////////////////////////////////////

    /**
     * Invoked when a key has been released.  Sends the new port
     * number to the owner of this listener.
     */
    public void keyReleased(KeyEvent evt) {
        owner.setPort(((JTextField)evt.getComponent()).getText());
    }

    ////////////////////////////////////////////////////////////////
    // private members
    ////////////////////////////////////////////////////////////////
    private final ConnectionSettingsPanel owner;
}
