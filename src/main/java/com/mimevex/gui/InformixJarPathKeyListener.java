/*
 * Passes each key-typed event to ConnectionDialog.editInformixJarPath; key presses and releases
 * are not handled.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class InformixJarPathKeyListener extends KeyAdapter
{
 final ConnectionDialog owner;
 InformixJarPathKeyListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void keyTyped(KeyEvent event)
 {
  owner.editInformixJarPath(event);
 }
}
