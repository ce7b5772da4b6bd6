/*
 * Loads the panel's database names on its own thread, keeping the refresh button disabled until
 * loading ends.
 */
package com.mimevex.gui;

class BackgroundTask extends Thread {
    BackgroundTask (ConnectionSettingsPanel c) {this.c=c;}

    public void run () {
        try {
            c.refreshButton.setEnabled(false);
            c.loadDatabaseNames ();
        } finally {
            // Runs even when loading throws; the progress window may be null, so it is checked
            // first.
            if (c.progressWindow != null) {
                c.progressWindow.setVisible(false);
                c.progressWindow.dispose();
            }
            c.refreshButton.setEnabled(true);
        }
    }


    private final ConnectionSettingsPanel c;
}
