/*
 * Checks the console's main window as a user works it. It covers menus and toolbars, the converted
 * and result tabs, the log file, conversion from each entry point, editing commands, saving
 * converted SQL and the help windows. startConsole starts one console through main and holds it in
 * static fields. Every test works that same window, so its state carries from one test to the
 * next. unmodified marks the content saved before each test. The helpers send mouse events and
 * read tab titles and converted SQL.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* The main window's jobs, through the console as SwisSQLConsole.main starts it (a first start: the trial) */
class MainWindowTest {

    /**
     * Shared by all tests and set only once, in startConsole.
     */
    static SwisSQLConsole console;
    static JEditorPane query;
    static JTabbedPane converted;
    static JTabbedPane results;
    @TempDir
    Path dir;

    @BeforeAll
    static void startConsole() throws Exception {
        cleanTrial();
        // The folder is emptied first because File.delete removes only an empty directory; once it
        // is gone, the start has to make it again.
        for (File log : new File("logs").listFiles()) { // a start with no logs folder
            log.delete();
        }
        new File("logs").delete();
        SwisSQLConsole.main(new String[0]);
        // The window main opens is found with waitFor, and its parts are looked up once for every
        // test.
        console = waitFor(SwisSQLConsole.class);
        query = editor(console);
        converted = get(console, "convertedTabs");
        results = get(console, "resultTabs");
    }

    @BeforeEach
    void unmodified() throws Exception {
        // Each test starts with the saved flag set, whatever the previous test typed into the
        // shared window.
        onEdt(() -> console.controller.setSaved(true));
    }

    @Test
    void opensWithMenusToolbarsTheTenConvertedTabsAndTheResultTabs() throws Exception {
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < console.getJMenuBar().getMenuCount(); i++) {
            menus.add(console.getJMenuBar().getMenu(i).getText());
        }
        assertEquals(List.of("File", "Edit", "Settings", "Convert", "Execute", "Help"), menus);
        assertTrue(((JButton) get(console, "textConvertButton")).isShowing() && console.iconConvertButton.isShowing());
        // Ten converted tabs in this order, each with an editable SQL editor.
        assertEquals(List.of("Oracle", "SQL Server", "DB2", "Informix", "PostgreSQL", "MySQL", "ANSI SQL", "Sybase",
                "Netezza", "Teradata"), titles(converted));
        for (int i = 0; i < converted.getTabCount(); i++) {
            assertTrue(((DialectPanel) converted.getComponentAt(i)).sqlPanel.editor.isEditable());
        }
        // The result tabs are the same list without ANSI SQL, nine in all, each a ResultTabPanel.
        assertEquals(List.of("Oracle", "SQL Server", "DB2", "Informix", "PostgreSQL", "MySQL", "Sybase", "Netezza",
                "Teradata"), titles(results));
        for (int i = 0; i < results.getTabCount(); i++) {
            assertTrue(results.getComponentAt(i) instanceof ResultTabPanel, results.getTitleAt(i));
        }
    }

    @Test
    void theStartMakesTheMissingLogsFolderAndTheConsolePrintsIntoItsLog() {
        System.out.println("printed after the start");
        // Text printed on System.out after the start must appear in this log file, which shows the
        // start sent standard output there.
        assertTrue(read(Path.of("logs", "SwisSQLConsoleOut.log")).contains("printed after the start"));
    }

    /* also: a single query followed by a blank line converts; the history keeps the converted statement */
    @Test
    void f5TheConvertButtonTheMenusAndThePopupsConvertIntoTheirTab() throws Exception {
        // Choosing a target in Settings also selects its tab, and F5 and the icon button then
        // convert into it.
        onEdt(() -> item(console, "Settings", "Select target database", "Teradata").doClick());
        assertEquals("Teradata", converted.getTitleAt(converted.getSelectedIndex()));
        // A trailing semicolon and blank lines must not stop the single query from converting.
        convert(console, "select a from t2;\n\n", () -> pressF5(query));
        assertConverted("Teradata", "T2");
        convert(console, "select a from t3", () -> console.iconConvertButton.doClick());
        assertConverted("Teradata", "T3");
        convert(console, "select a from t4", () -> item(console, "Convert", "DB2").doClick());
        assertConverted("DB2", "T4");
        assertEquals("select a from t4", ((JList) get(console, "historyList")).getModel().getElementAt(0));
        convert(console, "select a from t5", () -> {
            popupTrigger(query);
            assertTrue(console.editorPopup.isVisible());
            // The editor popup's first item is a menu of targets; picking one converts into that
            // tab.
            menuItem((JMenu) console.editorPopup.getComponent(0), "MySQL").doClick();
        });
        assertConverted("MySQL", "T5");
        convert(console, "select a from t6", () -> {
            // A popup trigger on the icon button brings up a dialect popup of its own.
            popupTrigger(console.iconConvertButton);
            assertTrue(console.iconDialectPopup.isVisible());
            menuItem(console.iconDialectPopup, "Sybase").doClick();
        });
        assertConverted("Sybase", "T6");
    }

    @Test
    void editAndPopupItemsWorkOnTheSelectionAndClearAndIndentOnTheEditor() throws Exception {
        onEdt(() -> {
            query.setText("select b from u where b = 1");
            query.select(0, 0);
            // With an empty selection, copy and cut are off; selecting the six characters of
            // "select" turns them on.
            assertFalse(console.copyItem.isEnabled() || console.popupCutItem.isEnabled());
            query.select(0, 6);
            assertTrue(console.copyItem.isEnabled() && console.cutItem.isEnabled() && console.popupCopyItem.isEnabled());
            item(console, "Edit", "Cut").doClick();
            // Cut removes the six selected characters and leaves the rest, starting with its
            // space.
            assertEquals(" b from u where b = 1", query.getText());
            query.setCaretPosition(0);
            // Paste at position 0 puts the cut word back, giving the original text.
            item(console, "Edit", "Paste").doClick();
            assertEquals("select b from u where b = 1", query.getText());
            item(console, "Edit", "Indent").doClick();
            assertTrue(query.getText().contains("\nFROM") && query.getText().contains("\nWHERE"), query.getText());
            item(console, "Edit", "Clear").doClick();
            assertEquals("", query.getText());

            JEditorPane target = ((DialectPanel) converted.getComponentAt(0)).sqlPanel.editor;
            target.setText("SELECT 1 FROM dual");
            target.select(0, 6);
            assertTrue(console.convertedSqlCopyItem.isEnabled() && console.convertedSqlCutItem.isEnabled());
            // The result popup acts on the selected converted tab, so tab 0 is selected first. The
            // popup is hidden afterwards so it does not stay up for later tests.
            converted.setSelectedIndex(0);
            popupTrigger(target);
            assertTrue(console.resultPopup.isVisible());
            menuItem(console.resultPopup, "Cut").doClick();
            console.resultPopup.setVisible(false);
            assertEquals(" 1 FROM dual", target.getText());
        });
    }

    @Test
    void theResultPopupSavesTheConvertedSqlOfTheSelectedTab() throws Exception {
        Path file = dir.resolve("converted.sql");
        onEdt(() -> {
            converted.setSelectedIndex(2);
            ((DialectPanel) converted.getComponentAt(2)).sqlPanel.editor.setText("SELECT x FROM y");
        });
        // Save As opens a file chooser, so the click goes through later and choose answers the
        // chooser from the test thread.
        later(() -> menuItem(console.resultPopup, "Save As").doClick());
        choose(file);
        // The file holds the tab's SQL with a semicolon added at the end.
        await(() -> read(file).equals("SELECT x FROM y;"));
    }

    @Test
    void quickHelpFeedbackAboutAndInstructionsToBuy() throws Exception {
        JPanel quickHelp = get(console, "quickHelpPanel");
        onEdt(((JButton) get(console, "quickHelpCloseButton"))::doClick);
        assertFalse(quickHelp.isVisible());
        onEdt(() -> item(console, "Help", "Quick help").doClick());
        assertTrue(quickHelp.isVisible());

        JLabel feedback = get(console, "feedbackLabel");
        // A double click with the left button: these MouseEvent arguments give a click count of 2
        // at point 2,2.
        onEdt(() -> feedback.dispatchEvent(
                new MouseEvent(feedback, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1)));
        Window help = waitFor(FeedbackWindow.class);
        assertTrue(find(help, JTextArea.class, a -> a.getText().contains(AppConstants.supportEmail)) != null);
        onEdt(help::dispose);

        // Each pair names a Help item and the console field holding the dialog it must show; OK
        // must then close that dialog.
        for (String[] job : new String[][] { { "About", "aboutDialog" }, { "Instructions To Buy", "licenseDialog" } }) {
            JDialog shown = get(console, job[1]);
            later(() -> item(console, "Help", job[0]).doClick());
            await(shown::isShowing);
            click(shown, "OK");
            await(() -> !shown.isShowing());
        }
    }

    // ---- helpers ----

    static void assertConverted(String tab, String table) {
        // Checks the selected converted tab's title, and that its upper-cased SQL contains FROM
        // and the table, as in FROM T4.
        int i = converted.getSelectedIndex();
        assertEquals(tab, converted.getTitleAt(i));
        String sql = ((DialectPanel) converted.getComponentAt(i)).sqlPanel.editor.getText();
        assertTrue(sql.toUpperCase().contains("FROM " + table), sql);
    }

    static void popupTrigger(Component c) {
        // A right-button press with popupTrigger set, then the matching release, both at point
        // 5,5. A listener that looks for the trigger on the press sees it there.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
    }

    static List<String> titles(JTabbedPane tabs) {
        // Titles in tab order, ready to compare with a List.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleAt(i));
        }
        return titles;
    }
}
