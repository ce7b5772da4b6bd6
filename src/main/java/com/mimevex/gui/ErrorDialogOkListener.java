/*
 * Forwards each action event to the owning ErrorDialog's dismiss method; the owner reference is
 * fixed at construction.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorDialogOkListener implements ActionListener{
     final ErrorDialog owner;

     ErrorDialogOkListener(ErrorDialog owner){
          this.owner=owner;
     }

     public void actionPerformed(ActionEvent event){
          owner.dismiss(event);
     }
}
