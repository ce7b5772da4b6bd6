/*
 * Item listener that hands every item event, selected or deselected alike, to the panel's
 * onHostItem method without filtering.
 */
package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HostComboItemListener implements ItemListener
{
  final ConnectionSettingsPanel panel;
  
  HostComboItemListener(ConnectionSettingsPanel settingsPanel)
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
