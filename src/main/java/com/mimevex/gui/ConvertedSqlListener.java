package com.mimevex.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class ConvertedSqlListener extends MouseAdapter implements CaretListener {
    final SwisSQLConsole console;

    ConvertedSqlListener(SwisSQLConsole console) {
        super();
        this.console = console;
    }

    // The popup trigger comes with the press on some systems and with the release on others
    @Override
    public void mousePressed(MouseEvent event) {
        showPopup(event);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        showPopup(event);
    }

    private void showPopup(MouseEvent event) {
        if (event.isPopupTrigger() && console.resultPopup.isEnabled()) {
            console.resultPopup.show(event.getComponent(), event.getX(), event.getY());
        }
    }

    // Copy and cut of the converted SQL are offered only while text is selected
    public void caretUpdate(CaretEvent event) {
        boolean selected = event.getDot() != event.getMark();
        console.convertedSqlCopyItem.setEnabled(selected);
        console.convertedSqlCutItem.setEnabled(selected);
    }
}
