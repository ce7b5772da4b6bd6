/*
 * On any change event, reads whether the owner's fetchMetadataCheckBox is selected, passes that
 * flag to ConnectionDialog.setEnabledRecursive for notePanel, and colours noteLabel and
 * settingsHintLabel black when it is selected or grey (100, 100, 100) when it is not. The flag
 * comes from the check box itself, not from the event, so repeated events give the same result.
 */
package com.mimevex.gui;

import java.awt.Color;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class FetchMetadataChangeListener implements ChangeListener
{
 final ConnectionDialog owner;
 FetchMetadataChangeListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void stateChanged(ChangeEvent event)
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
