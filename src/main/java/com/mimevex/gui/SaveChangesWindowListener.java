/*
 * Overrides only windowClosing, handing that event to the SaveChangesDialog's onWindowClosing;
 * other window events keep WindowAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SaveChangesWindowListener extends WindowAdapter
{
 final SaveChangesDialog owner;
 SaveChangesWindowListener(SaveChangesDialog owner)
 {
  this.owner=owner;
 }
 public void windowClosing(WindowEvent event)
 {
  owner.onWindowClosing(event);
 }
}
