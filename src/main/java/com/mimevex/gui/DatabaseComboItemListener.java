/*
 * Every item event, both selection and deselection, goes to the settings panel's onDatabaseItem
 * unfiltered.
 */
package com.mimevex.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class DatabaseComboItemListener implements ItemListener
{
  final ConnectionSettingsPanel panel;

  DatabaseComboItemListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;


  }
  @Override
  public void itemStateChanged(ItemEvent itemEvent)
  {
    panel.onDatabaseItem(itemEvent);
  }
}
