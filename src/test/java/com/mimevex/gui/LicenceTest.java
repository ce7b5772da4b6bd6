/*
 * Drives the console's trial licence through its GUI: a first start, counted conversions, the lock
 * at zero, the renewal key dialog, the evaluation-expired dialog, and an expired or deleted
 * registration record. Each test gets a fresh home directory. restart opens a new console on
 * whatever record and licence file the test has left, so a restart within a test checks what was
 * saved. Every console started is disposed after the test. The licence and machine-info files are
 * deleted before or after each test, so the next one starts clean.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/*
 * The trial's jobs, each from a clean trial: its own user.home (the registration record) and no
 * lib/ext licence file.
 */
class LicenceTest {

    /**
     * This file lies outside user.home, so the temporary home does not cover it; it is deleted by
     * hand before and after each test.
     */
    static final Path MACHINE_INFO = Path.of(AppConstants.machineInfoFile);
    @TempDir
    Path home;
    /**
     * The user.home in force before the test, put back afterwards so later tests in the same JVM
     * see it again.
     */
    String keptHome;
    /**
     * Every console a test opens, including one from newProcess, so leaveNoTrial can dispose them
     * all.
     */
    List<SwisSQLConsole> started = new ArrayList<>();

    @BeforeEach
    void cleanTrialInItsOwnHome() throws Exception {
        // user.home is swapped before cleanTrial and before any console starts, so each record the
        // test reads or writes falls in the temporary directory.
        keptHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        cleanTrial();
        Files.deleteIfExists(MACHINE_INFO);
    }

    @AfterEach
    void leaveNoTrial() throws Exception {
        // Disposal runs on the event dispatch thread, where Swing work belongs.
        onEdt(() -> started.forEach(Window::dispose));
        Files.deleteIfExists(LICENCE);
        Files.deleteIfExists(MACHINE_INFO);
        System.setProperty("user.home", keptHome);
    }

    @Test
    void aFirstStartCreatesTheTrialWith1000QueriesTheExpiryDateAndTheSampleHistory() throws Exception {
        SwisSQLConsole console = restart();
        assertTrue(Files.exists(record()) && Files.exists(LICENCE));
        assertEquals("Number of Queries Left For Evaluation : 1000", label(console, "evaluationLabel"));
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DATE, 90);
        String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(expiry.getTime()).toUpperCase();
        // The expiry is 90 days from today. It is written as the day of month with an ordinal
        // suffix, the upper-case three-letter English month and the year, in quotes. Any of st,
        // nd, rd or th is accepted after the day.
        assertTrue(label(console, "expiryLabel").matches("This trial version will expire on\\s+'"
                + expiry.get(Calendar.DAY_OF_MONTH) + "(st|nd|rd|th) " + month + " " + expiry.get(Calendar.YEAR)
                + "'"), label(console, "expiryLabel"));
        // A first start fills the history with the 50 sample statements LicenseConfig gives, in
        // the same order.
        assertEquals(50, history(console).size());
        assertEquals(new LicenseConfig().getStatements(), history(console));
        RegistrationStore stored = new RegistrationStore().load();
        assertEquals(1000, stored.getRowLimit());
        // The saved record must agree with the labels: a limit of 1000, an install date, and an
        // expiry still ahead of now.
        assertTrue(stored.getInstallDate() != null && stored.getExpiryDate().after(Calendar.getInstance()));
    }

    @Test
    void aCountedConversionLowersTheCountWhichSurvivesARestart() throws Exception {
        SwisSQLConsole console = restart();
        convert(console, "select a from t1");
        assertTrue(converted(console).toUpperCase().contains("FROM T1"), converted(console));
        assertEquals("Number of Queries Left For Evaluation : 999", label(console, "evaluationLabel"));

        SwisSQLConsole again = restart();
        assertEquals("Number of Queries Left For Evaluation : 999", label(again, "evaluationLabel"));
        // A restart must show the same expiry as the first start, not one counted afresh from the
        // restart.
        assertEquals(label(console, "expiryLabel"), label(again, "expiryLabel"));
        assertEquals("select a from t1", history(again).get(0));
        // The converted statement goes to the top of the history and stays there after a restart:
        // 50 samples plus 1 makes 51 entries.
        assertEquals(51, history(again).size());
    }

    @Test
    void atZeroTheEditorLocksWithThePurchaseTextAndStaysLockedAfterARestart() throws Exception {
        restart();
        RegistrationStore stored = new RegistrationStore().load();
        // With the stored limit set to 1, one conversion reaches zero: t2 takes 1 to 0, and t3
        // then finds nothing left.
        stored.setRowLimit(1);
        stored.save();
        SwisSQLConsole console = restart();
        convert(console, "select a from t2");
        assertEquals("Number of Queries Left For Evaluation : 0", label(console, "evaluationLabel"));
        convert(console, "select a from t3");
        // The lock comes on the conversion tried at zero, not on the one that reached zero. The
        // purchase text names 1000 queries even though this record started at 1.
        assertFalse(editor(console).isEditable());
        assertTrue(editor(console).getText().startsWith("You have exhausted the 1000 SQL queries"), editor(console).getText());

        SwisSQLConsole again = restart();
        assertFalse(editor(again).isEditable());
        assertTrue(editor(again).getText().startsWith("You have exhausted the 1000 SQL queries"));
        // After the refused conversion the stored count is still 0, not below it.
        assertEquals(0, new RegistrationStore().load().getRowLimit());
    }

    @Test
    void helpRenewalWritesTheMachineInfoAndRefusesAMadeUpKey() throws Exception {
        SwisSQLConsole console = restart();
        // The click goes through later so the test thread is free to wait for the dialog it opens.
        // The machine-info file must exist once that dialog is up.
        later(((JMenuItem) get(console, "renewalItem"))::doClick);
        RegistrationDialog keys = waitFor(RegistrationDialog.class);
        assertTrue(Files.exists(MACHINE_INFO));
        onEdt(() -> {
            keys.registeredUserRadio.doClick();
            keys.userNameField.setText("Someone");
            keys.firstKeyField.setText("ABC");
            keys.secondKeyField.setText("DEF");
            keys.thirdKeyField.setText("GHI");
            keys.fourthKeyField.setText("JKL");
        });
        later(keys.okButton::doClick);
        // A made-up four-part key must bring up the error dialog while the key dialog stays open
        // and evaluation mode stays on.
        await(keys.errorDialog::isShowing);
        assertTrue(SwisSQLConsole.evaluationMode && keys.isShowing());
        onEdt(() -> {
            keys.errorOkButton.doClick();
            keys.trialUserRadio.doClick(); // the trial user goes on
            keys.okButton.doClick();
        });
        await(() -> !keys.isShowing());
        assertTrue(SwisSQLConsole.evaluationMode);
        assertEquals("Number of Queries Left For Evaluation : 1000", label(console, "evaluationLabel"));
    }

    /* a start with the registration record but no licence file shows the evaluation-expired dialog; all its ways out exit */
    @Test
    void theEvaluationExpiredDialogLeadsToAKeyPageThatRefusesEveryKeyAndItsDeclineAndCancelExit() throws Exception {
        restart();
        Files.delete(LICENCE);
        // The trap records each exit status asked for while it is open; an empty exits list means
        // no way out has ended the program yet.
        try (ExitTrap trap = new ExitTrap()) {
            // newProcess is handed to later so the test thread can answer the expiry dialog it
            // brings up. The flag later returns is awaited at the end of the block.
            AtomicBoolean starting = later(() -> started.add(newProcess()));
            ExpiryDialog expiry = waitFor(ExpiryDialog.class);
            onEdt(expiry.registeredCheckBox::doClick);
            // Ticking the registered box switches the dialog to the key route: Next on, Accept
            // off.
            assertTrue(expiry.nextButton.isEnabled() && !expiry.acceptButton.isEnabled());

            later(expiry.nextButton::doClick);
            LicenseAgreementDialog page = waitFor(LicenseAgreementDialog.class);
            JButton accept = find(page, JButton.class, b -> b.getText().startsWith("I Accept"));
            assertFalse(accept.isEnabled());
            onEdt(() -> {
                find(page, JCheckBox.class).doClick();
                for (JTextField field : all(page, JTextField.class)) {
                    field.setText("ABC");
                }
            });
            later(accept::doClick);
            // The refusal is a window holding a text area that starts with "Invalid user". It must
            // leave the page open, evaluation mode on and no exit recorded.
            Window refused = waitFor(Window.class, w -> find(w, JTextArea.class, a -> a.getText().startsWith("Invalid user")) != null);
            assertTrue(SwisSQLConsole.evaluationMode && page.isShowing() && trap.exits.isEmpty());
            click(refused, "OK");
            await(() -> !refused.isShowing());
            click(page, "Back");
            await(() -> !page.isShowing());
            assertTrue(expiry.isShowing() && trap.exits.isEmpty());

            later(expiry.nextButton::doClick);
            // The filter w != page makes sure the page waited for is the one the second Next
            // opened, not the first.
            LicenseAgreementDialog second = waitFor(LicenseAgreementDialog.class, w -> w != page);
            later(find(second, JButton.class, b -> b.getText().startsWith("I Do Not"))::doClick);
            await(() -> !second.isShowing() && !trap.exits.isEmpty());
            // Clearing the list lets the cancel path show on its own that it exits.
            trap.exits.clear();
            later(expiry.cancelButton::doClick);
            await(() -> !expiry.isShowing() && !trap.exits.isEmpty());
            // Both the decline and the cancel must exit with status 0.
            assertTrue(trap.exits.stream().allMatch(s -> s == 0), trap.exits.toString());
            await(starting::get);
        }
    }

    @Test
    void aPastOrMissingRecordGivesTheDisabledExpiredProgramAndF5ConvertsNothing() throws Exception {
        restart();
        RegistrationStore stored = new RegistrationStore().load();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        stored.setExpiryDate(yesterday);
        stored.save();
        // Pass 0 starts on a record whose expiry was yesterday; pass 1 also deletes the record.
        // Both must give the same disabled, expired program.
        for (int deleteRecord = 0; deleteRecord < 2; deleteRecord++) {
            if (deleteRecord == 1) {
                Files.delete(record());
            }
            SwisSQLConsole console = restart();
            assertEquals("Evaluation copy has expired. Features disabled", label(console, "expiryLabel"));
            assertFalse(editor(console).isEditable() || console.iconConvertButton.isEnabled());
            assertTrue(editor(console).getText().startsWith("The product has expired"), editor(console).getText());
            // F5 goes through later and its flag is awaited, so the key press has been handled
            // before the empty converted tab is read.
            await(later(() -> pressF5(editor(console)))::get);
            assertEquals("", converted(console));
            assertTrue(SwisSQLConsole.evaluationMode);
        }
    }

    // ---- helpers ----

    /* the program as a new process starts it on the trial state left so far */
    SwisSQLConsole restart() throws Exception {
        // The console goes into started at once, so it is disposed even if a later step fails.
        SwisSQLConsole console = start();
        started.add(console);
        onEdt(() -> console.setVisible(true));
        return console;
    }

    static void convert(SwisSQLConsole console, String sql) throws Exception {
        GuiTestSupport.convert(console, sql, () -> pressF5(editor(console)));
    }

    static String converted(SwisSQLConsole console) {
        JTabbedPane tabs = get(console, "convertedTabs");
        // Reads the SQL editor of whichever converted tab is selected at the time of the call.
        return ((DialectPanel) tabs.getSelectedComponent()).sqlPanel.editor.getText();
    }

    static String label(SwisSQLConsole console, String name) {
        return ((JLabel) get(console, name)).getText();
    }

    static Vector<Object> history(SwisSQLConsole console) {
        // Copies the history model into a Vector, index 0 first, so assertEquals can compare it
        // element by element with any other List.
        ListModel<?> model = ((JList<?>) get(console, "historyList")).getModel();
        Vector<Object> items = new Vector<>();
        for (int i = 0; i < model.getSize(); i++) {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    /**
     * Collects every component of the given type under c, depth first in component order. A match
     * is not searched further, so matches nested inside a matching container are left out.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (java.awt.Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add((T) child);
            } else if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }
}
