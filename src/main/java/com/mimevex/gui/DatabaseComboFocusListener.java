/*
 * Only focus loss is handled: when the combo box loses focus, the event goes to the panel's
 * onDatabaseFocus.
 */
package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class DatabaseComboFocusListener extends FocusAdapter
{
  final ConnectionSettingsPanel panel;

  DatabaseComboFocusListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void focusLost(FocusEvent focusEvent)
  {
    panel.onDatabaseFocus(focusEvent);
  }
}
