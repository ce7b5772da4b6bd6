/*
 * Relays the window-closing event of a ResultSetFrame to that frame's onWindowClosing method,
 * holding the frame in a final field.
 */
package com.mimevex.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ResultSetWindowListener extends WindowAdapter {
  final ResultSetFrame frame;
  
  ResultSetWindowListener(ResultSetFrame frame) {
    super();
    this.frame = frame;
  }
  
  public void windowClosing(WindowEvent event) {
    frame.onWindowClosing(event);
  }
}
