/*
 * Does the same work as the change listener, but on action events: reads fetchMetadataCheckBox,
 * passes the flag to setEnabledRecursive for notePanel, and turns both labels black when selected
 * or grey (100, 100, 100) otherwise. Because it reads the box directly, the outcome never depends
 * on the event.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FetchMetadataToggleListener implements ActionListener
{
 final ConnectionDialog owner;
 FetchMetadataToggleListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void actionPerformed(ActionEvent event)
 {
  boolean enabled=owner.fetchMetadataCheckBox.isSelected();
                ConnectionDialog.setEnabledRecursive(owner.notePanel,enabled);
                if(enabled)
                {
                        owner.noteLabel.setForeground(Color.black);
                        owner.settingsHintLabel.setForeground(Color.black);
                }
                else
                {
                        owner.noteLabel.setForeground(new Color(100,100,100));
                        owner.settingsHintLabel.setForeground(new Color(100,100,100));
                }
 }
}
