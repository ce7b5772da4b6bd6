/*
 * Action listener holding only its owning ErrorDialog; every action event it gets goes unchanged
 * to owner.toggleDetails.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorDialogDetailsListener implements ActionListener{
     final ErrorDialog owner;

     ErrorDialogDetailsListener(ErrorDialog owner){
          this.owner=owner;
     }
     public void actionPerformed(ActionEvent event){
          owner.toggleDetails(event);
     }
}
