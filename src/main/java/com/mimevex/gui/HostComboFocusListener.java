/*
 * Focus adapter that overrides only focusLost and passes it to the panel's onHostFocus; gaining
 * focus does nothing here.
 */
package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class HostComboFocusListener extends FocusAdapter
{
  final ConnectionSettingsPanel panel;
  
  HostComboFocusListener(ConnectionSettingsPanel settingsPanel)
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
