package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * <code>DatabaseKeyListener</code> handles database name text entry.<br>After
 * each key release, the new text is sent to the owner of this listener.
 *
 */
class DatabaseKeyListener extends KeyAdapter {

    /**
     * Creates a new <code>DatabaseKeyListener</code> owned by
     * the given <code>ConnectionSettingsPanel</code>.
     * @param owner owner of this <code>DatabaseKeyListener</code>
     */
    DatabaseKeyListener(ConnectionSettingsPanel owner) {
        this.owner=owner;
    }

    /**
     * Invoked when a key has been released.  Sends the new database
     * name to the owner of this listener.
     */
    public void keyReleased(KeyEvent evt) {
        String dbName = ((JTextField)evt.getComponent()).getText();
        owner.setDatabase(dbName);
    }

    ////////////////////////////////////////////////////////////////
    // private members
    ///////////////////////////////////////////////////////////////

    private final ConnectionSettingsPanel owner;
}
