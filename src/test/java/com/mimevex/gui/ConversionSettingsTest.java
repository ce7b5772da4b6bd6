package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.adventnet.swissqlapi.SwisSQLAPI;

/* Settings > Conversion settings: the dialog as the controller builds it (initDialogs) and shows it (showHelp) */
class ConversionSettingsTest {

    static final String[] FILES = { "SQLOneConsoleOptions.conf", "DatatypeMapping.conf", "IdentityMapping.conf",
            "browserpath.xml" };
    static final Map<String, String> shipped = new HashMap<>();
    static SwisSQLConsole console;
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        for (String f : FILES) {
            shipped.put(f, Files.readString(Path.of("conf", f)));
        }
        SwingUtilities.invokeAndWait(() -> console = new SwisSQLConsole());
    }

    @AfterAll
    static void restore() throws Exception {
        for (String f : FILES) {
            Files.writeString(Path.of("conf", f), shipped.get(f));
        }
    }

    @Test
    void aChangedOptionAndANewDatatypeRowSurviveApplyCloseAndARestart() throws Exception {
        SwisSQLAPI.convertCaseToDecode = false;
        ConversionSettingsDialog dialog = open(console);
        AbstractButton caseToDecode = button(dialog, "Convert CASE statement to DECODE function in Oracle");
        JTable datatypes = table(dialog, "Source Datatype");
        SwingUtilities.invokeAndWait(() -> {
            caseToDecode.doClick();
            int last = datatypes.getRowCount() - 1;
            datatypes.setValueAt("CLOB", last, 0); // editing the last row adds a new empty one
            datatypes.setValueAt("TEXT", last, 1);
            assertEquals(last + 2, datatypes.getRowCount());
            button(dialog, "Apply").doClick();
        });
        assertTrue(SwisSQLAPI.convertCaseToDecode);
        assertTrue(read("DatatypeMapping.conf").contains("CLOB = TEXT\r\n"), read("DatatypeMapping.conf"));
        assertTrue(read("DatatypeMapping.conf").contains("BLOB = BLOB(100M)"), read("DatatypeMapping.conf"));
        SwingUtilities.invokeAndWait(() -> button(dialog, "Close").doClick());
        await(() -> !dialog.isShowing());

        console.controller.saveOptions(); // what Exit does before it ends the program
        SwisSQLAPI.convertCaseToDecode = false;
        SwisSQLConsole[] restarted = new SwisSQLConsole[1];
        SwingUtilities.invokeAndWait(() -> restarted[0] = new SwisSQLConsole());
        assertTrue(SwisSQLAPI.convertCaseToDecode);
        ConversionSettingsDialog again = open(restarted[0]);
        try {
            assertTrue(button(again, "Convert CASE statement to DECODE function in Oracle").isSelected());
            JTable reloaded = table(again, "Source Datatype");
            boolean found = false;
            for (int row = 0; row < reloaded.getRowCount(); row++) {
                found |= "CLOB".equals(String.valueOf(reloaded.getValueAt(row, 0)).trim())
                        && "TEXT".equals(String.valueOf(reloaded.getValueAt(row, 1)).trim());
            }
            assertTrue(found);
        } finally {
            SwingUtilities.invokeAndWait(() -> button(again, "Close").doClick());
        }
    }

    @Test
    void aRemovedIdentityRowIsGoneFromItsFile() throws Exception {
        Files.writeString(Path.of("conf", "IdentityMapping.conf"), "T1.ID = 100\r\nT2.ID = 200\r\n");
        ConversionSettingsDialog dialog = open(console);
        JTable identity = table(dialog, "Identity");
        SwingUtilities.invokeAndWait(() -> {
            JTabbedPane tabs = find(dialog, JTabbedPane.class, t -> true);
            tabs.setSelectedIndex(tabs.indexOfTab("Datatype Mapping"));
            find(dialog, JComboBox.class, c -> "Identity Mapping".equals(c.getItemAt(c.getItemCount() - 1)))
                    .setSelectedItem("Identity Mapping");
            dialog.validate();
            assertTrue(identity.isShowing());
            assertEquals("T1", identity.getValueAt(0, 0));
            Rectangle remove = identity.getCellRect(0, 3, true);
            identity.dispatchEvent(new MouseEvent(identity, MouseEvent.MOUSE_PRESSED, 0, 0,
                    remove.x + remove.width / 2, remove.y + remove.height / 2, 1, false));
            assertEquals("T2", identity.getValueAt(0, 0));
            button(dialog, "Close").doClick();
        });
        String written = read("IdentityMapping.conf");
        assertFalse(written.contains("T1.ID"), written);
        assertTrue(written.contains("T2.ID = 200"), written);
        assertEquals("200", SwisSQLAPI.identityMapping.get("T2.ID"));
        assertFalse(SwisSQLAPI.identityMapping.containsKey("T1.ID"));
    }

    @Test
    void helpOpensItsPageAndTheQuestionMarkItsPopup() throws Exception {
        Path log = dir.resolve("opened.txt");
        Path browser = Files.writeString(dir.resolve("browser.sh"), "#!/bin/sh\necho \"$@\" >> " + log + "\n");
        browser.toFile().setExecutable(true);
        Files.writeString(Path.of("conf", "browserpath.xml"),
                "<BrowserConfig><Browser><browserpath>" + browser + "</browserpath></Browser></BrowserConfig>");
        ConversionSettingsDialog dialog = open(console);
        try {
            SwingUtilities.invokeAndWait(() -> button(dialog, "Help").doClick());
            await(() -> read(log).contains("help/customizecodegeneration.html"));

            JLabel questionMark = find(dialog, JLabel.class, l -> " ? ".equals(l.getText()));
            SwingUtilities.invokeAndWait(() -> questionMark.dispatchEvent(
                    new MouseEvent(questionMark, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false)));
            Window popup = window(w -> w.isShowing() && w instanceof JWindow && find((JWindow) w, HelpPanel.class, p -> true) != null);
            assertTrue(popup != null);
            SwingUtilities.invokeAndWait(popup::dispose);
        } finally {
            SwingUtilities.invokeAndWait(() -> button(dialog, "Close").doClick());
        }
    }

    // ---- helpers ----

    /* Settings > Conversion settings: the controller's showHelp() reloads the dialog and shows it (modal) */
    static ConversionSettingsDialog open(SwisSQLConsole owner) throws Exception {
        SwingUtilities.invokeLater(owner.controller::showHelp);
        await(() -> window(w -> w instanceof ConversionSettingsDialog && w.getOwner() == owner && w.isShowing()) != null);
        return (ConversionSettingsDialog) window(w -> w instanceof ConversionSettingsDialog && w.getOwner() == owner);
    }

    static AbstractButton button(Container c, String text) {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    static JTable table(Container c, String column) {
        return find(c, JTable.class, t -> java.util.stream.IntStream.range(0, t.getColumnCount())
                .anyMatch(i -> column.equals(t.getColumnName(i))));
    }

    @SuppressWarnings("unchecked")
    static <T> T find(Container c, Class<T> type, Predicate<T> p) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && p.test((T) child)) {
                return (T) child;
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Window window(Predicate<Window> p) {
        for (Window w : Window.getWindows()) {
            if (p.test(w)) {
                return w;
            }
        }
        return null;
    }

    static String read(String confFile) {
        return read(Path.of("conf", confFile));
    }

    static String read(Path p) {
        try {
            return Files.readString(p);
        } catch (Exception e) {
            return "";
        }
    }

    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
