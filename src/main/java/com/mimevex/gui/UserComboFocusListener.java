package com.mimevex.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Splits focus events for the settings panel: gained focus goes to onTextFocus and lost focus to
 * onUserFocus, each with its event.
 */
class UserComboFocusListener extends FocusAdapter
{
  final ConnectionSettingsPanel panel;

  UserComboFocusListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
  }

  @Override
  public void focusGained(FocusEvent focusEvent)
  {
    panel.onTextFocus(focusEvent);
  }

  @Override
  public void focusLost(FocusEvent focusEvent)
  {
    panel.onUserFocus(focusEvent);
  }
}
