package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener2 implements ActionListener {

  final ConnectionSettingsPanel panel;

  @Override
  public void actionPerformed(ActionEvent actionEvent) {
    panel.onDatabaseTypeChanged(actionEvent);
  }

  PanelActionListener2(ConnectionSettingsPanel settingsPanel) {
    super();
    panel = settingsPanel;


  }


}
