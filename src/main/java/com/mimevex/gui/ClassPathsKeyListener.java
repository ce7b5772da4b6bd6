package com.mimevex.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ClassPathsKeyListener extends KeyAdapter
{
 final ConnectionDialog owner;
 ClassPathsKeyListener(ConnectionDialog owner)
 {
  this.owner=owner;
 }
 public void keyTyped(KeyEvent event)
 {
  owner.editClassPaths(event);
 }
}
