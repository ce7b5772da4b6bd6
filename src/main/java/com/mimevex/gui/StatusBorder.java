/*
 * Builds an etched border of the given etch type and keeps a reference to the console.
 */
package com.mimevex.gui;

import javax.swing.border.EtchedBorder;

class StatusBorder extends EtchedBorder {
    final SwisSQLConsole console;

    StatusBorder(SwisSQLConsole console, int etchType) {
        super(etchType);
        this.console = console;
    }
}
