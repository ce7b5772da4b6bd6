package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerBActionListener implements ActionListener{
     final ErrorDialog owner;

     OwnerBActionListener(ErrorDialog owner){
          this.owner=owner;
     }

     public void actionPerformed(ActionEvent event){
          owner.dismiss(event);
     }
}
