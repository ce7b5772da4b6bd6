/*
 * On each typed key, hands the event to ConnectionDialog.editOracleJarPath; pressed and released
 * keys fall to KeyAdapter's empty defaults.
 */
package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class OracleJarPathKeyListener extends KeyAdapter
{
 final ConnectionDialog owner;
 OracleJarPathKeyListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void keyTyped(KeyEvent event)
 {
  owner.editOracleJarPath(event);
 }
}
