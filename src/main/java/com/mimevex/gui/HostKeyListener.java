/*
 * On each key release, casts the source component to JTextField and passes its current text to
 * panel.setHost, so it must be attached only to a JTextField.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

class HostKeyListener extends KeyAdapter
{
  final ConnectionSettingsPanel panel;
  
  HostKeyListener(ConnectionSettingsPanel settingsPanel)
  {
    super();
    panel = settingsPanel;
    
    
  }
  @Override
  public void keyReleased(KeyEvent keyEvent)
  {
    JTextField textField = (JTextField)keyEvent.getComponent();
    panel.setHost(textField.getText());
  }
}
