/*
 * Passes each action event from the browse button to the settings panel's onBrowseClick; the
 * listener keeps only the panel reference.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseDriverListener implements ActionListener
{
  final ConnectionSettingsPanel panel;

  BrowseDriverListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    panel.onBrowseClick(actionEvent);
  }
}
