package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/* The older seven-tab connection dialog, built as the controller's initDialogs builds it at every start */
class OldConnectionDialogTest {

    @Test
    void startsCleanOnTheShippedConsoleFileAndTheNewerMetadataForm() throws Exception {
        // conf/MetaDataInfo.xml as the fetch dialog leaves it after a fetch (<ConnNames>, not the older <URLs>)
        Path info = Path.of("conf", "MetaDataInfo.xml");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        ConnectionDialog[] dialog = new ConnectionDialog[1];
        try (Kept kept = keep(info)) {
            Files.writeString(info, "<Metadata><Oracle><ConnNames><ConnName>ora1</ConnName></ConnNames></Oracle>"
                    + "<SQLServer><ConnNames/></SQLServer><DB2><ConnNames/></DB2><Informix><ConnNames/></Informix>"
                    + "<PostgreSQL><ConnNames/></PostgreSQL><MySQL><ConnNames/></MySQL><Sybase><ConnNames/></Sybase></Metadata>");
            System.setErr(new PrintStream(err, true));
            onEdt(() -> dialog[0] = new ConnectionDialog(new JFrame(), true));
        } finally {
            System.setErr(stderr);
        }
        // the loaders print any failure (missing file or tag, unexpected form) to the error log
        assertEquals("", err.toString());
        assertEquals(7, dialog[0].databaseTabs.getTabCount());
        assertTrue(dialog[0].connectionCache.isEmpty(), "no older <URL> entry in the file");
    }
}
