package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* The main window's jobs, through the console as SwisSQLConsole.main starts it (a first start: the trial) */
class MainWindowTest {

    static SwisSQLConsole console;
    static JEditorPane query;
    static JTabbedPane converted;
    static JTabbedPane results;
    static JLabel queriesLeft;
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(Path.of("lib", "ext", AppConstants.licenseFileName));
        Files.deleteIfExists(Path.of(System.getProperty("user.home"), "Registration.class"));
        SwisSQLConsole.main(new String[0]);
        await(() -> window(w -> w instanceof SwisSQLConsole && w.isShowing()) != null);
        console = (SwisSQLConsole) window(w -> w instanceof SwisSQLConsole);
        query = ((SqlEditorPanel) field("sqlEditor")).editor;
        converted = (JTabbedPane) field("convertedTabs");
        results = (JTabbedPane) field("resultTabs");
        queriesLeft = (JLabel) field("evaluationLabel");
    }

    @BeforeEach
    void unmodified() throws Exception {
        SwingUtilities.invokeAndWait(() -> console.controller.setSaved(true));
    }

    @Test
    void opensWithMenusToolbarsTheTenConvertedTabsAndTheResultTabs() throws Exception {
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < console.getJMenuBar().getMenuCount(); i++) {
            menus.add(console.getJMenuBar().getMenu(i).getText());
        }
        assertEquals(List.of("File", "Edit", "Settings", "Convert", "Execute", "Help"), menus);
        assertTrue(((JButton) field("textConvertButton")).isShowing() && console.iconConvertButton.isShowing());
        assertEquals(List.of("Oracle", "SQL Server", "DB2", "Informix", "PostgreSQL", "MySQL", "ANSI SQL", "Sybase",
                "Netezza", "Teradata"), titles(converted));
        for (int i = 0; i < converted.getTabCount(); i++) {
            assertTrue(((DialectPanel) converted.getComponentAt(i)).sqlPanel.editor.isEditable());
        }
        assertEquals(List.of("Oracle", "SQL Server", "DB2", "Informix", "PostgreSQL", "MySQL", "Sybase", "Netezza",
                "Teradata"), titles(results));
        for (int i = 0; i < results.getTabCount(); i++) {
            assertTrue(results.getComponentAt(i) instanceof ResultTabPanel, results.getTitleAt(i)); // A S9
        }
        assertEquals('T', ((JMenuItem) field("teradataDialectItem")).getMnemonic()); // A S8
    }

    @Test
    void f5TheConvertButtonTheMenusAndThePopupsConvertIntoTheirTab() throws Exception {
        SwingUtilities.invokeAndWait(() -> item("Settings", "Select target database", "Teradata").doClick());
        assertEquals("Teradata", converted.getTitleAt(converted.getSelectedIndex()));
        int left = Integer.parseInt(queriesLeft.getText().replaceAll("\\D", ""));
        convert("select a from t2", () -> query.dispatchEvent(new KeyEvent(query, KeyEvent.KEY_PRESSED, 0, 0,
                KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
        assertConverted("Teradata", "T2", left - 1);
        convert("select a from t3", () -> console.iconConvertButton.doClick());
        assertConverted("Teradata", "T3", left - 2);
        convert("select a from t4", () -> item("Convert", "DB2").doClick());
        assertConverted("DB2", "T4", left - 3);
        convert("select a from t5", () -> {
            popupTrigger(query);
            assertTrue(console.editorPopup.isVisible());
            menuItem((JMenu) console.editorPopup.getComponent(0), "MySQL").doClick();
        });
        assertConverted("MySQL", "T5", left - 4);
        convert("select a from t6", () -> {
            popupTrigger(console.iconConvertButton);
            assertTrue(console.iconDialectPopup.isVisible());
            menuItem(console.iconDialectPopup, "Sybase").doClick();
        });
        assertConverted("Sybase", "T6", left - 5);
    }

    @Test
    void editAndPopupItemsWorkOnTheSelectionAndClearAndIndentOnTheEditor() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select b from u");
            query.select(0, 0);
            assertFalse(console.copyItem.isEnabled() || console.popupCutItem.isEnabled());
            query.select(0, 6);
            assertTrue(console.copyItem.isEnabled() && console.cutItem.isEnabled() && console.popupCopyItem.isEnabled());
            item("Edit", "Cut").doClick();
            assertEquals(" b from u", query.getText());
            query.setCaretPosition(0);
            item("Edit", "Paste").doClick();
            assertEquals("select b from u", query.getText());
            item("Edit", "Indent").doClick();
            assertTrue(query.getText().contains("\nFROM"), query.getText());
            item("Edit", "Clear").doClick();
            assertEquals("", query.getText());

            JEditorPane target = ((DialectPanel) converted.getComponentAt(0)).sqlPanel.editor;
            target.setText("SELECT 1 FROM dual");
            target.select(0, 6);
            assertTrue(console.resultCopyItem.isEnabled() && console.resultCutItem.isEnabled());
            converted.setSelectedIndex(0);
            popupTrigger(target);
            assertTrue(console.resultPopup.isVisible());
            menuItem(console.resultPopup, "Cut").doClick();
            console.resultPopup.setVisible(false);
            assertEquals(" 1 FROM dual", target.getText());
        });
    }

    @Test
    void saveAsWritesTheFileAndAChangeMakesSaveWriteItAgain() throws Exception {
        Path file = dir.resolve("mine.sql");
        SwingUtilities.invokeAndWait(() -> query.setText("select c from v"));
        later(() -> item("File", "Save As").doClick());
        choose(file);
        await(() -> console.getTitle().endsWith(" - " + file));
        assertEquals("select c from v", Files.readString(file));
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select d from w");
            assertTrue(item("File", "Save").isEnabled()); // the change marked the file unsaved
            item("File", "Save").doClick();
        });
        assertEquals("select d from w", Files.readString(file));
    }

    @Test
    void theResultPopupSavesTheConvertedSqlOfTheSelectedTab() throws Exception {
        Path file = dir.resolve("converted.sql");
        SwingUtilities.invokeAndWait(() -> {
            converted.setSelectedIndex(2);
            ((DialectPanel) converted.getComponentAt(2)).sqlPanel.editor.setText("SELECT x FROM y");
        });
        later(() -> menuItem(console.resultPopup, "Save As").doClick());
        choose(file);
        await(() -> read(file).equals("SELECT x FROM y;"));
    }

    @Test
    void aConnectionChosenOnATabOpensItsLogin() throws Exception {
        ConnectionSettings settings = new ConnectionSettings();
        settings.setPortNumber("ora-main");
        settings.setInstanceName("Oracle");
        ConnectionManager.addConnection("ora-main", settings);
        DialectPanel oracle = (DialectPanel) converted.getComponentAt(0);
        DialectPanel db2 = (DialectPanel) converted.getComponentAt(2);
        try {
            SwingUtilities.invokeAndWait(() -> {
                console.initDialectPanel("Oracle");
                console.initDialectPanel("db2");
            });
            assertTrue(listed(oracle.connectionSelector, "ora-main") && !listed(db2.connectionSelector, "ora-main"));
            later(() -> oracle.connectionSelector.setSelectedItem("ora-main"));
            Window login = dialog(w -> w instanceof LoginDialog);
            assertTrue(find(login, JLabel.class, l -> "ora-main".equals(l.getText())) != null);
            SwingUtilities.invokeAndWait(() -> {
                login.setVisible(false);
                console.resetDialectPanel("oracle");
            });
            assertEquals(0, oracle.connectionSelector.getSelectedIndex());
        } finally {
            ConnectionManager.removeConnection("ora-main");
        }
    }

    @Test
    void quickHelpFeedbackAboutAndInstructionsToBuy() throws Exception {
        JPanel quickHelp = (JPanel) field("quickHelpPanel");
        SwingUtilities.invokeAndWait(() -> ((JButton) field("quickHelpCloseButton")).doClick());
        assertFalse(quickHelp.isVisible());
        SwingUtilities.invokeAndWait(() -> item("Help", "Quick help").doClick());
        assertTrue(quickHelp.isVisible());

        JLabel feedback = (JLabel) field("feedbackLabel");
        SwingUtilities.invokeAndWait(() -> feedback.dispatchEvent(
                new MouseEvent(feedback, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1)));
        Window help = dialog(w -> w instanceof HelpWindow);
        assertTrue(find(help, JTextArea.class, a -> a.getText().contains(AppConstants.supportEmail)) != null);
        SwingUtilities.invokeAndWait(help::dispose);

        for (String[] job : new String[][] { { "About", "aboutDialog" }, { "Instructions To Buy", "licenseDialog" } }) {
            JDialog shown = (JDialog) field(job[1]);
            later(() -> item("Help", job[0]).doClick());
            await(shown::isShowing);
            SwingUtilities.invokeAndWait(() -> find(shown, JButton.class, b -> "OK".equals(b.getText())).doClick());
            await(() -> !shown.isShowing());
        }
    }

    @Test
    void exitAndClosingTheWindowEndTheProgram() throws Exception {
        Path options = Path.of("conf", "SQLOneConsoleOptions.conf");
        Path connections = Path.of("conf", "database_connections.conf");
        String keptOptions = Files.readString(options);
        byte[] keptConnections = Files.exists(connections) ? Files.readAllBytes(connections) : null;
        List<Integer> exits = new ArrayList<>();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit");
            }
        });
        try {
            for (Runnable job : new Runnable[] { () -> item("File", "Exit").doClick(),
                    () -> console.dispatchEvent(new java.awt.event.WindowEvent(console,
                            java.awt.event.WindowEvent.WINDOW_CLOSING)) }) {
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        job.run();
                    } catch (SecurityException expected) {
                    }
                });
            }
            assertEquals(List.of(0, 0), exits);
        } finally {
            System.setSecurityManager(null);
            Files.writeString(options, keptOptions);
            if (keptConnections != null) {
                Files.write(connections, keptConnections);
            } else {
                Files.deleteIfExists(connections);
            }
        }
    }

    // ---- helpers ----

    static void convert(String sql, Runnable how) throws Exception {
        SwingUtilities.invokeAndWait(() -> query.setText(sql));
        AtomicBoolean done = later(how);
        await(() -> done.get() || window(w -> w.isShowing() && w instanceof JDialog) != null);
        assertTrue(done.get(), "a dialog came up");
    }

    static void assertConverted(String tab, String table, int left) {
        int i = converted.getSelectedIndex();
        assertEquals(tab, converted.getTitleAt(i));
        String sql = ((DialectPanel) converted.getComponentAt(i)).sqlPanel.editor.getText();
        assertTrue(sql.toUpperCase().contains("FROM " + table), sql);
        assertEquals("Number of Queries Left For Evaluation : " + left, queriesLeft.getText());
    }

    static boolean listed(JComboBox box, String name) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (name.equals(box.getItemAt(i))) {
                return true;
            }
        }
        return false;
    }

    static void popupTrigger(Component c) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
    }

    static Object field(String name) {
        try {
            Field f = SwisSQLConsole.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(console);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<String> titles(JTabbedPane tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleAt(i));
        }
        return titles;
    }

    /* walks the menu bar: item("Settings", "Select target database", "DB2") */
    static JMenuItem item(String... path) {
        for (int i = 0; i < console.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = console.getJMenuBar().getMenu(i);
            if (path[0].equals(menu.getText())) {
                JMenuItem found = menu;
                for (int p = 1; p < path.length; p++) {
                    found = menuItem(((JMenu) found).getPopupMenu(), path[p]);
                }
                return found;
            }
        }
        throw new AssertionError(path[0]);
    }

    static JMenuItem menuItem(Container menu, String text) {
        Container items = menu instanceof JMenu ? ((JMenu) menu).getPopupMenu() : menu;
        for (Component c : items.getComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText().trim())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError(text);
    }

    static AtomicBoolean later(Runnable job) {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            try {
                job.run();
            } finally {
                done.set(true);
            }
        });
        return done;
    }

    static void choose(Path file) throws Exception {
        JFileChooser fc = find(dialog(w -> find(w, JFileChooser.class, c -> true) != null), JFileChooser.class,
                c -> true);
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFile(file.toFile());
            fc.approveSelection();
        });
    }

    static Window dialog(Predicate<Window> p) throws Exception {
        await(() -> window(w -> w.isShowing() && p.test(w)) != null);
        return window(w -> w.isShowing() && p.test(w));
    }

    static Window window(Predicate<Window> p) {
        for (Window w : Window.getWindows()) {
            if (p.test(w)) {
                return w;
            }
        }
        return null;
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
