package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleDetailsActionListener implements ActionListener{
     final ErrorDialog owner;

     ToggleDetailsActionListener(ErrorDialog owner){
          this.owner=owner;
     }
     public void actionPerformed(ActionEvent event){
          owner.toggleDetails(event);
     }
}
