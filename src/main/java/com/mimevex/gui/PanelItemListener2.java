package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class PanelItemListener2 implements ItemListener
{
  final ConnectionSettingsPanel panel;
  
  PanelItemListener2(ConnectionSettingsPanel settingsPanel)
    {
      super();
      panel = settingsPanel;
    }
  @Override
  public void itemStateChanged(ItemEvent itemEvent)
  {
    panel.onHostItem(itemEvent);
  }
}
