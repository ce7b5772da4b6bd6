package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PanelFocusLostListener2 extends FocusAdapter
{
  final ConnectionSettingsPanel panel;
  
  PanelFocusLostListener2(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
      }
  @Override
  public void focusLost(FocusEvent focusEvent)
  {
    panel.onHostFocus(focusEvent);
  }
}
