/*
 * Runnable that builds a new SwisSQLConsole and shows it when run.
 */
package com.mimevex.gui;

final class ConsoleLauncher implements Runnable {
    @Override
    public void run() {
        new SwisSQLConsole().setVisible(true);
    }
}
