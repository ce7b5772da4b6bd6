package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.adventnet.swissqlapi.config.SwisSQLOptions;

/* The controller's jobs, through the console as it starts (new SwisSQLConsole()) and its own handlers */
class ControllerTest {

    static SwisSQLConsole console;
    static QueryConverter controller;
    static JEditorPane query;
    static JTabbedPane converted;
    static JTextArea messages;
    static JList history;
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> console = new SwisSQLConsole());
        controller = console.controller;
        query = ((SqlEditorPanel) field("sqlEditor")).editor;
        converted = (JTabbedPane) field("convertedTabs");
        messages = (JTextArea) field("messagesArea");
        history = (JList) field("historyList");
    }

    @BeforeEach
    void cleanBuffer() throws Exception {
        SwingUtilities.invokeAndWait(() -> controller.setSaved(true));
    }

    @Test
    void convertingAScriptFillsEveryTargetTabAndListsTheFailedStatement() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select id, name from emp where id < 10;\nselect from where;\n");
            controller.updateDelimiter();
            controller.selectTab(9);
            assertTrue(controller.allQueries());
        });
        assertEquals(10, converted.getTabCount());
        for (int i = 0; i < converted.getTabCount(); i++) {
            String sql = target(i).getText();
            assertTrue(sql.toUpperCase().contains("FROM EMP") && sql.contains("Parse Failure"), sql);
        }
        assertEquals("Teradata", converted.getTitleAt(converted.getSelectedIndex()));
        String listed = messages.getText();
        assertTrue(listed.contains("Client SQL      : select from where") && listed.contains("Target Database : Teradata"), listed);
        assertFalse(listed.contains("from emp"), listed);
    }

    @Test
    void theHistoryKeepsTheConvertedStatement() throws Exception {
        String sql = "select name from dept where id = 42";
        SwingUtilities.invokeAndWait(() -> query.setText(sql));
        withoutMessage(() -> menuItem("Convert", "Oracle").doClick());
        assertEquals(sql, history.getModel().getElementAt(0));
        assertTrue(target(0).getText().toUpperCase().contains("FROM DEPT"), target(0).getText());
    }

    @Test
    void openSaveSaveAsAndCloseKeepTheFileAndTheTitle() throws Exception {
        Path a = Files.writeString(dir.resolve("a.sql"), "select 1 from t1");
        Path b = Files.writeString(dir.resolve("b.sql"), "old");
        open(a);
        assertEquals("select 1 from t1", query.getText());
        type("select 2 from t2");
        SwingUtilities.invokeAndWait(() -> console.saveEditorText(null));
        assertEquals("select 2 from t2", Files.readString(a));

        AtomicBoolean savedAs = later(() -> console.saveAsDialog(null));
        choose(b);
        click(dialog(OverwriteConfirmDialog.class), "OK");
        await(savedAs::get);
        assertTrue(console.getTitle().endsWith(" - " + b), console.getTitle());
        assertEquals("select 2 from t2", Files.readString(b));
        type("select 3 from t3");
        SwingUtilities.invokeAndWait(() -> console.saveEditorText(null));
        assertEquals("select 3 from t3", Files.readString(b)); // still the file saved over

        SwingUtilities.invokeAndWait(() -> console.toggleEditing(null));
        assertEquals("", query.getText());
        assertFalse(console.getTitle().contains(" - "), console.getTitle());
    }

    @Test
    void indentReformatsTheScriptOrOnlyTheSelection() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select a, b from t where a = 1");
            console.onFormatMenu(null);
        });
        assertTrue(query.getText().contains("\nFROM") && query.getText().contains("\nWHERE"), query.getText());

        String first = "select x from u;\n";
        SwingUtilities.invokeAndWait(() -> {
            query.setText(first + "select a, b from t where a = 1;\n");
            query.select(first.length(), query.getText().length());
            console.onFormatMenu(null);
        });
        assertTrue(query.getText().startsWith(first) && query.getText().contains("\nFROM"), query.getText());
    }

    @Test
    void helpAsksOnceForTheBrowserThenOpensThePageInIt() throws Exception {
        Path xml = Path.of("conf", "browserpath.xml");
        String shipped = Files.readString(xml);
        Path log = dir.resolve("opened.txt");
        Path browser = Files.writeString(dir.resolve("browser.sh"), "#!/bin/sh\necho \"$@\" >> " + log + "\n");
        browser.toFile().setExecutable(true);
        String page = new File("help", "index.html").getAbsolutePath();
        try {
            SwingUtilities.invokeLater(() -> console.openHelpFile(null));
            choose(browser);
            await(() -> Files.exists(log) && read(log).contains(page));
            await(() -> read(xml).contains("<browserpath>" + browser + "</browserpath>"));

            SwingUtilities.invokeAndWait(() -> console.openHelpFile(null)); // no chooser the second time
            await(() -> read(log).split("\n").length == 2);
        } finally {
            Files.writeString(xml, shipped);
        }
    }

    @Test
    void theDetachedViewShowsAllTargetsReadOnly() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select id from emp where id = 3");
            controller.updateDelimiter();
            controller.allQueries();
            converted.dispatchEvent(new MouseEvent(converted, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        });
        SqlConverterFrame frame = (SqlConverterFrame) window(w -> w instanceof SqlConverterFrame);
        try {
            JTabbedPane tabs = frame.getTabbedPane();
            assertEquals(converted.getTabCount(), tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) {
                JEditorPane view = ((SqlEditorPanel) tabs.getComponentAt(i)).editor;
                assertEquals(converted.getTitleAt(i), tabs.getTitleAt(i));
                assertEquals(target(i).getText(), view.getText());
                assertFalse(view.isEditable(), tabs.getTitleAt(i));
            }
        } finally {
            SwingUtilities.invokeAndWait(() -> frame.setVisible(false));
        }
    }

    @Test
    void exitAsksAboutTheModifiedFileThenSavesConnectionsAndOptions() throws Exception {
        Path options = Path.of("conf", "SQLOneConsoleOptions.conf");
        Path connections = Path.of("conf", "database_connections.conf");
        String shippedOptions = Files.readString(options);
        byte[] keptConnections = Files.exists(connections) ? Files.readAllBytes(connections) : null;
        Path a = Files.writeString(dir.resolve("exit.sql"), "select 1 from t1");
        open(a);
        type("select 9 from t9");
        SwisSQLOptions.convertOracleTruncToCastAsDate = true;
        Files.deleteIfExists(connections);
        AtomicBoolean exited = new AtomicBoolean();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            later(() -> {
                try {
                    console.exitApplication(null);
                } catch (SecurityException e) {
                    exited.set(true);
                }
            });
            click(dialog(JOptionPane.class), "No");
            await(exited::get);
            assertTrue(Files.readString(options).contains("ConvertOracleTruncToCastAsDate=true"));
            assertTrue(Files.readString(connections).contains("DB_CONN_CONFIGURATIONS"));
            assertEquals("select 1 from t1", Files.readString(a)); // "No" leaves the file as it was
        } finally {
            System.setSecurityManager(null);
            SwisSQLOptions.convertOracleTruncToCastAsDate = false;
            Files.writeString(options, shippedOptions);
            if (keptConnections != null) {
                Files.write(connections, keptConnections);
            }
        }
    }

    /* B 4.1 a single query followed by a blank line; B 4.3 messages of an earlier conversion */
    @Test
    void conversionSlips() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            query.setText("select id from emp;\n\n");
            controller.updateDelimiter();
        });
        withoutMessage(() -> assertTrue(controller.singleQuery()));
        assertTrue(target(0).getText().toUpperCase().contains("FROM EMP"), target(0).getText());

        SwingUtilities.invokeAndWait(() -> {
            query.setText("select 1 from t;\nselect from where;\n");
            controller.updateDelimiter();
            controller.allQueries();
            query.setText("select 1 from t;\nselect x from;\n");
            controller.updateDelimiter();
            controller.allQueries();
        });
        assertTrue(messages.getText().contains("select x from"), messages.getText());
        assertFalse(messages.getText().contains("select from where"), messages.getText());
    }

    /* B 4.13-4.15 Save of the untitled buffer after Close onto an existing file, 4.16 one listener,
       4.19 Close after a cancelled Save As */
    @Test
    void saveAndCloseSlips() throws Exception {
        open(Files.writeString(dir.resolve("s.sql"), "select 1 from t1"));
        SwingUtilities.invokeAndWait(() -> console.toggleEditing(null));
        type("select 4 from t4");
        Path c = Files.writeString(dir.resolve("c.sql"), "old");
        AtomicBoolean saved = later(() -> console.saveEditorText(null));
        choose(c);
        click(dialog(OverwriteConfirmDialog.class), "OK");
        await(saved::get);
        assertTrue(console.getTitle().endsWith(" - " + c), console.getTitle());
        assertEquals("select 4 from t4", Files.readString(c));
        SwingUtilities.invokeAndWait(() -> console.saveEditorText(null));
        long listeners = Arrays.stream(((AbstractDocument) query.getDocument()).getDocumentListeners())
                .filter(l -> l == console.getDocumentListener()).count();
        assertEquals(1, listeners);

        SwingUtilities.invokeAndWait(() -> console.toggleEditing(null));
        type("select 5 from t5");
        AtomicBoolean closed = later(() -> console.toggleEditing(null));
        click(dialog(JOptionPane.class), "Yes");
        JFileChooser saveAs = chooser();
        SwingUtilities.invokeAndWait(saveAs::cancelSelection);
        await(closed::get);
        assertEquals("select 5 from t5", query.getText());
    }

    // ---- helpers ----

    static Object field(String name) throws Exception {
        Field f = SwisSQLConsole.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(console);
    }

    static JEditorPane target(int tab) {
        return ((DialectPanel) converted.getComponentAt(tab)).sqlPanel.editor;
    }

    static JMenuItem menuItem(String menu, String item) {
        for (int i = 0; i < console.getJMenuBar().getMenuCount(); i++) {
            JMenu m = console.getJMenuBar().getMenu(i);
            if (m != null && menu.equals(m.getText())) {
                for (Component c : m.getMenuComponents()) {
                    if (c instanceof JMenuItem && item.equals(((JMenuItem) c).getText())) {
                        return (JMenuItem) c;
                    }
                }
            }
        }
        throw new AssertionError(menu + " > " + item);
    }

    static void open(Path file) throws Exception {
        AtomicBoolean opened = later(() -> console.openSqlFile(null));
        choose(file);
        await(opened::get);
        assertTrue(console.getTitle().endsWith(" - " + file), console.getTitle());
    }

    /* types into the editor: the document listener marks the file modified */
    static void type(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> query.setText(text));
        assertFalse(controller.isSaved());
    }

    /* runs the job later on the event thread; the flag tells when it has finished */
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

    /* runs on the event thread; fails if a message box comes up instead */
    static void withoutMessage(Runnable job) throws Exception {
        Throwable[] failure = new Throwable[1];
        AtomicBoolean done = later(() -> {
            try {
                job.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        await(() -> done.get() || window(w -> w.isShowing() && has(w, JOptionPane.class)) != null);
        Window box = window(w -> w.isShowing() && has(w, JOptionPane.class));
        if (box != null) {
            SwingUtilities.invokeAndWait(box::dispose);
            fail("message shown instead");
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    static JFileChooser chooser() throws Exception {
        Window w = dialog(JFileChooser.class);
        return find(w, JFileChooser.class);
    }

    static void choose(Path file) throws Exception {
        JFileChooser fc = chooser();
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFile(file.toFile());
            fc.approveSelection();
        });
    }

    static Window dialog(Class<?> content) throws Exception {
        await(() -> window(w -> w.isShowing() && (content.isInstance(w) || has(w, content))) != null);
        return window(w -> w.isShowing() && (content.isInstance(w) || has(w, content)));
    }

    static Window window(java.util.function.Predicate<Window> p) {
        for (Window w : Window.getWindows()) {
            if (p.test(w)) {
                return w;
            }
        }
        return null;
    }

    static boolean has(Container c, Class<?> type) {
        return find(c, type) != null;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return (T) child;
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Container c, String text) throws Exception {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                SwingUtilities.invokeAndWait(((AbstractButton) child)::doClick);
                return;
            }
            if (child instanceof Container && find((Container) child, AbstractButton.class) != null) {
                try {
                    click((Container) child, text);
                    return;
                } catch (AssertionError notHere) {
                }
            }
        }
        throw new AssertionError("no button " + text);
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
