/*
 * Passes each action event to the settings panel's onDatabaseTypeChanged; the listener holds only
 * the panel reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DatabaseTypeListener implements ActionListener {

  final ConnectionSettingsPanel panel;

  @Override
  public void actionPerformed(ActionEvent actionEvent) {
    panel.onDatabaseTypeChanged(actionEvent);
  }

  DatabaseTypeListener(ConnectionSettingsPanel settingsPanel) {
    super();
    panel = settingsPanel;


  }


}
