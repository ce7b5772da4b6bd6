/*
 * Exercises the conversion settings dialog as the controller opens it. The tests change an option
 * and a datatype mapping, apply, close, and read the values back in a second console; they also
 * remove identity and table-mapping rows and open the help popup. The options file and both
 * mapping files are kept before the console starts and restored once all tests have run. Each test
 * opens the modal dialog with later, works on its components through onEdt, and closes it so the
 * next test can open it again. Results are checked both in the written files and in static fields
 * of SwisSQLAPI.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JWindow;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.adventnet.swissqlapi.SwisSQLAPI;

/* Settings > Conversion settings: the dialog as the controller builds it (initDialogs) and shows it (showConversionSettings) */
class ConversionSettingsTest {

    /**
     * The mapping files written by Apply or Close, which the tests read back.
     */
    static final Path DATATYPES = Path.of("conf", "DatatypeMapping.conf");
    static final Path IDENTITY = Path.of("conf", "IdentityMapping.conf");
    /**
     * Holds the three conf files as they were before any test, for restore to put back.
     */
    static Kept shipped;
    static SwisSQLConsole console;

    @BeforeAll
    static void startConsole() throws Exception {
        // Kept before the console starts, so what is restored is the files as they were before any
        // test ran.
        shipped = keep(Path.of("conf", "SQLOneConsoleOptions.conf"), DATATYPES, IDENTITY);
        cleanTrial();
        console = start();
    }

    @AfterAll
    static void restore() throws Exception {
        shipped.close();
    }

    @Test
    void aChangedOptionTheDefaultTargetAndANewDatatypeRowSurviveApplyCloseAndARestart() throws Exception {
        // Reset first so that the click below turns the option on and the change can be seen.
        SwisSQLAPI.convertCaseToDecode = false;
        ConversionSettingsDialog dialog = open(console);
        AbstractButton caseToDecode = button(dialog, "Convert CASE statement to DECODE function in Oracle");
        JTable datatypes = table(dialog, "Source Datatype");
        onEdt(() -> {
            caseToDecode.doClick();
            int last = datatypes.getRowCount() - 1;
            // Setting columns 0 and 1 of the last row fills it with CLOB and TEXT; the row-count
            // check then expects a fresh empty row after it.
            datatypes.setValueAt("CLOB", last, 0); // editing the last row adds a new empty one
            datatypes.setValueAt("TEXT", last, 1);
            assertEquals(last + 2, datatypes.getRowCount());
            button(dialog, "Apply").doClick();
        });
        assertTrue(SwisSQLAPI.convertCaseToDecode);
        // Mapping lines end in CRLF, and the shipped BLOB row must still be there beside the new
        // one.
        assertTrue(read(DATATYPES).contains("CLOB = TEXT\r\n"), read(DATATYPES));
        assertTrue(read(DATATYPES).contains("BLOB = BLOB(100M)"), read(DATATYPES));
        click(dialog, "Close");
        await(() -> !dialog.isShowing());
        // ANSI SQL is chosen as the target after the dialog closes, so the restart checks the
        // target as well as the option.
        onEdt(() -> item(console, "Settings", "Select target database", "ANSI SQL").doClick());

        console.controller.saveOptions(); // what Exit does before it ends the program
        // Reset again so that only the reloaded options can set it back to true in the new
        // console.
        SwisSQLAPI.convertCaseToDecode = false;
        // A second console in the same JVM reads the saved options and mapping files, as a new
        // start would.
        SwisSQLConsole restarted = start();
        assertTrue(SwisSQLAPI.convertCaseToDecode);
        assertTrue(item(restarted, "Settings", "Select target database", "ANSI SQL").isSelected());
        ConversionSettingsDialog again = open(restarted);
        try {
            assertTrue(button(again, "Convert CASE statement to DECODE function in Oracle").isSelected());
            JTable reloaded = table(again, "Source Datatype");
            boolean found = false;
            for (int row = 0; row < reloaded.getRowCount(); row++) {
                // Cells are compared as trimmed strings, so spaces around a value do not matter.
                found |= "CLOB".equals(String.valueOf(reloaded.getValueAt(row, 0)).trim())
                        && "TEXT".equals(String.valueOf(reloaded.getValueAt(row, 1)).trim());
            }
            assertTrue(found);
        } finally {
            // Closed in finally so that a failed assertion does not leave a modal dialog open for
            // later tests.
            click(again, "Close");
        }
    }

    @Test
    void aRemovedIdentityRowIsGoneFromItsFile() throws Exception {
        // Writes two identity rows in CRLF form, so the first can be removed and the second
        // checked afterwards.
        Files.writeString(IDENTITY, "T1.ID = 100\r\nT2.ID = 200\r\n");
        ConversionSettingsDialog dialog = open(console);
        JTable identity = table(dialog, "Identity");
        onEdt(() -> {
            JTabbedPane tabs = find(dialog, JTabbedPane.class);
            // The identity table sits behind a combo on the Datatype Mapping tab and must be
            // showing for its cell rectangles to be real.
            tabs.setSelectedIndex(tabs.indexOfTab("Datatype Mapping"));
            // The right combo is the one whose last item is Identity Mapping.
            find(dialog, JComboBox.class, c -> "Identity Mapping".equals(c.getItemAt(c.getItemCount() - 1)))
                    .setSelectedItem("Identity Mapping");
            // validate lays out the newly shown table so that getCellRect returns its actual
            // position.
            dialog.validate();
            assertTrue(identity.isShowing());
            assertEquals("T1", identity.getValueAt(0, 0));
            // Column 3 holds the remove control; a press at the centre of that cell in row 0
            // removes T1, and T2 moves up to row 0.
            Rectangle remove = identity.getCellRect(0, 3, true);
            identity.dispatchEvent(new MouseEvent(identity, MouseEvent.MOUSE_PRESSED, 0, 0,
                    remove.x + remove.width / 2, remove.y + remove.height / 2, 1, false));
            assertEquals("T2", identity.getValueAt(0, 0));
            button(dialog, "Close").doClick();
        });
        // Closing writes the file and updates SwisSQLAPI.identityMapping, which must then hold
        // T2.ID with 200 and nothing for T1.ID.
        String written = read(IDENTITY);
        assertFalse(written.contains("T1.ID"), written);
        assertTrue(written.contains("T2.ID = 200"), written);
        assertEquals("200", SwisSQLAPI.identityMapping.get("T2.ID"));
        assertFalse(SwisSQLAPI.identityMapping.containsKey("T1.ID"));
    }

    /* the table-name combo of the last row edited fires again after that row is removed */
    @Test
    void theTableNameComboOfARemovedMappingRowStillSelects() throws Exception {
        ConversionSettingsDialog dialog = open(console);
        JTable mapping = table(dialog, "Source Table Name");
        try {
            onEdt(() -> {
                // Row 0 gets a table name; then an edit on the last, empty row is started and
                // cancelled, so that row becomes the one last edited.
                mapping.setValueAt("T1", 0, 0);
                mapping.editCellAt(mapping.getRowCount() - 1, 0);
                mapping.getCellEditor().cancelCellEditing();
                // A press on column 3 of that last row removes it, leaving one row.
                Rectangle remove = mapping.getCellRect(mapping.getRowCount() - 1, 3, true);
                mapping.dispatchEvent(new MouseEvent(mapping, MouseEvent.MOUSE_PRESSED, 0, 0,
                        remove.x + remove.width / 2, remove.y + remove.height / 2, 1, false));
                assertEquals(1, mapping.getRowCount());
                // Selecting in the combo afterwards must not throw; onEdt would pass any exception
                // on to the test.
                dialog.tableNameCombo.setSelectedItem("T2");
            });
        } finally {
            click(dialog, "Close");
        }
    }

    @Test
    void theQuestionMarkShowsItsHelpPopup() throws Exception {
        ConversionSettingsDialog dialog = open(console);
        try {
            // The help marker is a label whose text is a question mark with a space on each side.
            JLabel questionMark = find(dialog, JLabel.class, l -> " ? ".equals(l.getText()));
            onEdt(() -> questionMark.dispatchEvent(
                    new MouseEvent(questionMark, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false)));
            // The popup is a JWindow that contains a HelpPanel.
            JWindow popup = waitFor(JWindow.class, w -> find(w, HelpPanel.class) != null);
            onEdt(popup::dispose);
        } finally {
            click(dialog, "Close");
        }
    }

    // ---- helpers ----

    /* Settings > Conversion settings: the controller's showConversionSettings() reloads the dialog and shows it (modal) */
    static ConversionSettingsDialog open(SwisSQLConsole owner) throws Exception {
        // Queued with later because the dialog is modal; the owner check tells this console's
        // dialog apart from the one a restarted console opens.
        later(owner.controller::showConversionSettings);
        return waitFor(ConversionSettingsDialog.class, w -> w.getOwner() == owner);
    }

    static JTable table(Container c, String column) {
        // Tables are found by one of their column headers.
        return find(c, JTable.class, t -> IntStream.range(0, t.getColumnCount()).anyMatch(i -> column.equals(t.getColumnName(i))));
    }
}
