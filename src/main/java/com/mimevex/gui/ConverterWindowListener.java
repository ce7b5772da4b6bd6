/*
 * Relays the window-closing event of a SqlConverterFrame to that frame's onWindowClosing method,
 * holding the frame in a final field.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ConverterWindowListener extends WindowAdapter {
  final SqlConverterFrame frame;
  
  ConverterWindowListener(SqlConverterFrame frame) {
    super();
    this.frame = frame;
  }
  
  public void windowClosing(WindowEvent event) {
    frame.onWindowClosing(event);
  }
}
