package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ScriptPathsKeyListener extends KeyAdapter
{
 final ConnectionDialog owner;
 ScriptPathsKeyListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void keyTyped(KeyEvent event)
 {
  owner.editScriptPaths(event);
 }
}
