/*
 * Relays each list selection change event, unchanged and including ones fired while the selection
 * is still adjusting, to the dialog's onSelectionChanged.
 */
package com.mimevex.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionForwarder implements ListSelectionListener {
    final ConnectionSettingsDialog owner;

    ListSelectionForwarder(ConnectionSettingsDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        owner.onSelectionChanged(event);
    }
}
