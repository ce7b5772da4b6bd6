/*
 * Drives the console's controller and file handlers end to end on one main window built once for
 * the class. The tests cover conversion into the target tabs, open, save and close with the window
 * title, formatting a selection, launching a help browser, the detached read-only view, and exit.
 * Each test acts on the event thread through onEdt or later. Where a modal chooser or dialog comes
 * up, the test answers it from the test thread and then waits with await, because onEdt would
 * block on it. The static fields share one window, so the open file, the title and the converted
 * text carry over from test to test.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.adventnet.swissqlapi.config.SwisSQLOptions;

/* The controller's jobs, through the console as it starts (new SwisSQLConsole()) and its own handlers */
class ControllerTest {

    /**
     * One console and its editor, converted-tabs pane and messages area are shared by every test,
     * so each test starts from what the previous one left.
     */
    static SwisSQLConsole console;
    static QueryConverter controller;
    static JEditorPane query;
    static JTabbedPane converted;
    static JTextArea messages;
    /**
     * JUnit gives each test a fresh temporary directory for its .sql files and the fake browser
     * script.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startConsole() throws Exception {
        // Removes the licence file and the registration record so the console starts as a new
        // trial, not with state from an earlier run.
        cleanTrial();
        console = start();
        controller = console.controller;
        query = editor(console);
        // Private console fields are read by name through reflection, so renaming them makes these
        // lookups fail with an AssertionError.
        converted = get(console, "convertedTabs");
        messages = get(console, "messagesArea");
    }

    @BeforeEach
    void cleanBuffer() throws Exception {
        // Marks the buffer saved so that text typed by an earlier test does not count as unsaved
        // work when a later Close or Exit runs.
        onEdt(() -> controller.setSaved(true));
    }

    /* also: the messages of an earlier conversion go */
    @Test
    void convertingAScriptFillsEveryTargetTabAndListsTheFailedStatement() throws Exception {
        // All steps run in one event-thread task, so no other event can run between setting the
        // text, updating the delimiter and converting.
        onEdt(() -> {
            // Two statements: the first should convert in every target, and the second, with no
            // columns or table, should fail to parse in every target.
            query.setText("select id, name from emp where id < 10 order by name limit 5;\nselect from where;\n");
            // Runs after the text changes and before allQueries, as each conversion in these tests
            // does.
            controller.updateDelimiter();
            // Tab 9 is the last of the ten targets; the title check below shows it is Teradata.
            controller.selectTab(9);
            // allQueries returns true for this script and false further down for a lone statement
            // that fails to parse.
            assertTrue(controller.allQueries());
        });
        // Ten target dialects; each tab must hold the converted first statement and also a Parse
        // Failure note for the second.
        assertEquals(10, converted.getTabCount());
        for (int i = 0; i < converted.getTabCount(); i++) {
            String sql = target(i).getText();
            assertTrue(sql.toUpperCase().contains("FROM EMP") && sql.contains("Parse Failure"), sql);
        }
        // The row limit is converted per dialect: tab 5 keeps LIMIT 5, tab 1 turns it into TOP
        // (5), and tab 0 into FETCH NEXT 5 ROWS ONLY.
        assertTrue(target(5).getText().contains("LIMIT 5"), target(5).getText());
        assertTrue(target(1).getText().contains("TOP (5)"), target(1).getText());
        assertTrue(target(0).getText().contains("FETCH NEXT 5 ROWS ONLY"), target(0).getText());
        // Converting leaves the tab that was selected beforehand still selected.
        assertEquals("Teradata", converted.getTitleAt(converted.getSelectedIndex()));
        // The messages area lists only the failed statement with its target, not the statement
        // that converted.
        String listed = messages.getText();
        assertTrue(listed.contains("Client SQL      : select from where") && listed.contains("Target Database : Teradata"), listed);
        assertFalse(listed.contains("from emp"), listed);

        // A second conversion, with only a failing statement, checks that the earlier messages are
        // replaced rather than added to.
        onEdt(() -> {
            query.setText("select x from");
            controller.updateDelimiter();
            assertFalse(controller.allQueries());
        });
        // When nothing converts, each tab's text starts with the failure note itself.
        assertTrue(target(0).getText().startsWith("Parse Failure !"), target(0).getText());
        assertTrue(target(5).getText().startsWith("Parse Failure !"), target(5).getText());
        assertTrue(messages.getText().contains("select x from"), messages.getText());
        assertFalse(messages.getText().contains("select from where"), messages.getText());
    }

    @Test
    void openSaveSaveAsAndCloseKeepTheFileAndTheTitle() throws Exception {
        // a.sql is written first so that opening it has content to load into the editor.
        Path a = Files.writeString(dir.resolve("a.sql"), "select 1 from t1");
        Path b = dir.resolve("b.sql");
        open(a);
        assertEquals("select 1 from t1", query.getText());
        type("select 2 from t2");
        // With a file already open, Save writes straight to it with no chooser, so calling it
        // through onEdt does not block.
        onEdt(() -> console.saveEditorText(null));
        assertEquals("select 2 from t2", Files.readString(a));

        // Save As shows a modal chooser, so the click is queued with later and the chooser is
        // answered from the test thread; onEdt would instead block until its 20-second timeout.
        AtomicBoolean savedAs = later(() -> item(console, "File", "Save As").doClick());
        choose(b);
        await(savedAs::get);
        // A title ending in " - " plus the path shows that b is now the current file.
        assertTrue(console.getTitle().endsWith(" - " + b), console.getTitle());
        assertEquals("select 2 from t2", Files.readString(b));
        type("select 3 from t3");
        onEdt(() -> {
            assertTrue(item(console, "File", "Save").isEnabled()); // the change marked the file unsaved
            item(console, "File", "Save").doClick();
        });
        assertEquals("select 3 from t3", Files.readString(b));

        // Close empties the editor and drops the file from the title; no question comes up because
        // the buffer was just saved.
        onEdt(() -> console.closeFile(null));
        assertEquals("", query.getText());
        assertFalse(console.getTitle().contains(" - "), console.getTitle());
    }

    @Test
    void indentReformatsOnlyTheSelection() throws Exception {
        // The trailing newline makes the selection start exactly at the second statement.
        String first = "select x from u;\n";
        onEdt(() -> {
            query.setText(first + "select a, b from t where a = 1;\n");
            query.select(first.length(), query.getText().length());
            console.onFormatMenu(null);
        });
        // The first statement is unchanged at the start, while the selected one now has FROM on a
        // line of its own.
        assertTrue(query.getText().startsWith(first) && query.getText().contains("\nFROM"), query.getText());
    }

    @Test
    void helpAsksOnceForTheBrowserThenOpensEachPageInIt() throws Exception {
        // The fake browser appends its arguments to this log, which the test polls to see which
        // page was opened.
        Path log = dir.resolve("opened.txt");
        // A shell script run through #!/bin/sh, so this test needs a system that can execute it.
        Path browser = Files.writeString(dir.resolve("browser.sh"), "#!/bin/sh\necho \"$@\" >> " + log + "\n");
        browser.toFile().setExecutable(true);
        // The chosen browser path is stored in conf/browserpath.xml; keep restores the shipped
        // file when the try block ends.
        Path xml = Path.of("conf", "browserpath.xml");
        try (Kept shipped = keep(xml)) {
            later(() -> console.openHelpFile(null)); // Help > Help contents
            // Picking the script answers the chooser that asks for the browser.
            choose(browser);
            // The first page is passed to the browser as the absolute path of help/index.html.
            await(() -> read(log).contains(new File("help", "index.html").getAbsolutePath()));
            // The chosen path is written between browserpath tags so that it can be reused the
            // next time.
            await(() -> read(xml).contains("<browserpath>" + browser + "</browserpath>"));

            later(controller::showConversionSettings); // no chooser the second time: the conversion settings' Help opens its page
            // Waits until the settings dialog is shown; it is modal, which is why it was opened
            // through later.
            ConversionSettingsDialog settings = waitFor(ConversionSettingsDialog.class);
            click(settings, "Help");
            await(() -> read(log).contains("help/customizecodegeneration.html"));
            onEdt(() -> settings.setVisible(false)); // Close would write the mapping files
        }
    }

    @Test
    void theDetachedViewShowsAllTargetsReadOnly() throws Exception {
        // Converts one statement before opening the detached view, so every tab has text to
        // compare.
        onEdt(() -> {
            query.setText("select id from emp where id = 3");
            controller.updateDelimiter();
            controller.allQueries();
            // A double click is a MOUSE_CLICKED event with a click count of 2 at (5, 5) on the tab
            // pane; it opens the detached frame.
            converted.dispatchEvent(new MouseEvent(converted, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        });
        // The frame is looked up among all windows, shown or not, and is hidden in finally so it
        // does not stay open for later tests.
        SqlConverterFrame frame = window(SqlConverterFrame.class, w -> true);
        try {
            JTabbedPane tabs = frame.getTabbedPane();
            // The frame has the same tabs in the same order, each with the same title and text,
            // and none of its editors can be edited.
            assertEquals(converted.getTabCount(), tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) {
                JEditorPane view = ((SqlEditorPanel) tabs.getComponentAt(i)).editor;
                assertEquals(converted.getTitleAt(i), tabs.getTitleAt(i));
                assertEquals(target(i).getText(), view.getText());
                assertFalse(view.isEditable(), tabs.getTitleAt(i));
            }
        } finally {
            onEdt(() -> frame.setVisible(false));
        }
    }

    @Test
    void exitAsksAboutTheModifiedFileSavesConnectionsAndOptionsAndClosingTheWindowExitsToo() throws Exception {
        // Exit writes both of these conf files; keep puts the originals back when the try block
        // ends.
        Path options = Path.of("conf", "SQLOneConsoleOptions.conf");
        Path connections = Path.of("conf", "database_connections.conf");
        Path a = Files.writeString(dir.resolve("exit.sql"), "select 1 from t1");
        open(a);
        type("select 9 from t9");
        // ExitTrap turns System.exit into a SecurityException, which later swallows, so the JVM
        // keeps running and the exit status is recorded.
        try (Kept kept = keep(options, connections); ExitTrap trap = new ExitTrap()) {
            // Set to true so the saved options file can be checked for it; finally resets it for
            // the other tests.
            SwisSQLOptions.convertOracleTruncToCastAsDate = true;
            // Deleted so that any connections file found afterwards can only have been written by
            // the exit.
            Files.deleteIfExists(connections);
            AtomicBoolean exited = later(() -> item(console, "File", "Exit").doClick());
            // Answers No in the option pane that asks about the modified file.
            click(waitFor(JDialog.class, d -> find(d, JOptionPane.class) != null), "No");
            await(exited::get);
            assertTrue(read(options).contains("ConvertOracleTruncToCastAsDate=true"));
            assertTrue(read(connections).contains("DB_CONN_CONFIGURATIONS"));
            assertEquals("select 1 from t1", Files.readString(a)); // "No" leaves the file as it was

            // Marking the buffer saved lets closing the window reach the exit without the
            // question.
            onEdt(() -> controller.setSaved(true));
            // WINDOW_CLOSING is dispatched inside later so that the trapped exit ends only that
            // job; awaiting the returned flag waits until the job has run.
            await(later(() -> console.dispatchEvent(new WindowEvent(console, WindowEvent.WINDOW_CLOSING)))::get);
            // Both File > Exit and closing the window exit with status 0.
            assertEquals(List.of(0, 0), trap.exits);
        } finally {
            SwisSQLOptions.convertOracleTruncToCastAsDate = false;
        }
    }

    /* Save of the untitled buffer after Close onto an existing file, one document listener,
       Close after a cancelled Save As */
    @Test
    void saveAfterCloseOverwritesTheChosenFileAndCloseKeepsTheTextWhenSaveAsIsCancelled() throws Exception {
        // Opening and then closing a file leaves an untitled buffer, which is the case this test
        // covers.
        open(Files.writeString(dir.resolve("s.sql"), "select 1 from t1"));
        onEdt(() -> console.closeFile(null));
        type("select 4 from t4");
        Path c = Files.writeString(dir.resolve("c.sql"), "old");
        // Save on an untitled buffer shows a chooser, so it is queued with later.
        AtomicBoolean saved = later(() -> console.saveEditorText(null));
        choose(c);
        // c.sql already exists, so an overwrite confirmation appears and OK accepts it.
        click(waitFor(OverwriteConfirmDialog.class), "OK");
        await(saved::get);
        assertTrue(console.getTitle().endsWith(" - " + c), console.getTitle());
        assertEquals("select 4 from t4", Files.readString(c));
        type("select 6 from t6");
        onEdt(() -> console.saveEditorText(null));
        assertEquals("select 6 from t6", Files.readString(c)); // still the file saved over
        // Counts how often the console's own listener is registered on the editor's document after
        // the close, save and save-as steps.
        long listeners = Arrays.stream(((AbstractDocument) query.getDocument()).getDocumentListeners())
                .filter(l -> l == console.getDocumentListener()).count();
        assertEquals(1, listeners);

        // Close right after a save asks nothing; the typing that follows makes the buffer modified
        // again.
        onEdt(() -> console.closeFile(null));
        type("select 5 from t5");
        AtomicBoolean closed = later(() -> console.closeFile(null));
        // Yes to saving the modified text opens a Save As chooser, which the next steps cancel.
        click(waitFor(JDialog.class, d -> find(d, JOptionPane.class) != null), "Yes");
        JFileChooser saveAs = find(waitFor(JDialog.class, d -> find(d, JFileChooser.class) != null), JFileChooser.class);
        onEdt(saveAs::cancelSelection);
        await(closed::get);
        // Cancelling Save As stops the close, so the typed text is still in the editor.
        assertEquals("select 5 from t5", query.getText());
    }

    // ---- helpers ----

    static JEditorPane target(int tab) {
        // Each tab is a DialectPanel whose sqlPanel editor holds the SQL converted for that
        // dialect.
        return ((DialectPanel) converted.getComponentAt(tab)).sqlPanel.editor;
    }

    static void open(Path file) throws Exception {
        // Open shows a modal chooser, so it is queued with later; the title check then confirms
        // the file became the current one.
        AtomicBoolean opened = later(() -> console.openSqlFile(null));
        choose(file);
        await(opened::get);
        assertTrue(console.getTitle().endsWith(" - " + file), console.getTitle());
    }

    /* types into the editor: the document listener marks the file modified */
    static void type(String text) throws Exception {
        // Checks isSaved immediately, so a test fails at this point if the edit went unnoticed.
        onEdt(() -> query.setText(text));
        assertFalse(controller.isSaved());
    }
}
