package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/* The older seven-tab connection dialog, built as the controller's initDialogs builds it at every start */
class OldConnectionDialogTest {

    @Test
    void startsCleanOnTheShippedConsoleFileAndTheNewerMetadataForm() throws Exception {
        // conf/MetaDataInfo.xml as the fetch dialog leaves it after a fetch (<ConnNames>, not the older <URLs>)
        Path info = Path.of("conf", "MetaDataInfo.xml");
        byte[] saved = Files.exists(info) ? Files.readAllBytes(info) : null;
        Files.writeString(info, "<Metadata><Oracle><ConnNames><ConnName>ora1</ConnName></ConnNames></Oracle>"
                + "<SQLServer><ConnNames/></SQLServer><DB2><ConnNames/></DB2><Informix><ConnNames/></Informix>"
                + "<PostgreSQL><ConnNames/></PostgreSQL><MySQL><ConnNames/></MySQL><Sybase><ConnNames/></Sybase></Metadata>");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        ConnectionDialog[] dialog = new ConnectionDialog[1];
        System.setErr(new PrintStream(err, true));
        try {
            SwingUtilities.invokeAndWait(() -> dialog[0] = new ConnectionDialog(new JFrame(), true));
        } finally {
            System.setErr(stderr);
            if (saved != null) Files.write(info, saved); else Files.delete(info);
        }
        // the loaders print any failure (missing file or tag, unexpected form) to the error log
        assertEquals("", err.toString());
        assertEquals(7, dialog[0].databaseTabs.getTabCount());
        assertTrue(dialog[0].connectionCache.isEmpty(), "no older <URL> entry in the file");
    }
}
