package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/*
 * The trial's jobs, each from a clean trial: its own user.home (the registration record) and no
 * lib/ext licence file.
 */
class LicenceTest {

    static final Path LICENCE = Path.of("lib", "ext", AppConstants.licenseFileName);
    static final Path MACHINE_INFO = Path.of(AppConstants.machineInfoFile);
    @TempDir
    Path home;
    String keptHome;
    List<SwisSQLConsole> started = new ArrayList<>();

    @BeforeEach
    void cleanTrial() throws Exception {
        keptHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        Files.deleteIfExists(LICENCE);
        Files.deleteIfExists(MACHINE_INFO);
    }

    @AfterEach
    void leaveNoTrial() throws Exception {
        SwingUtilities.invokeAndWait(() -> started.forEach(Window::dispose));
        Files.deleteIfExists(LICENCE);
        Files.deleteIfExists(MACHINE_INFO);
        System.setProperty("user.home", keptHome);
    }

    @Test
    void aFirstStartCreatesTheTrialWith1000QueriesTheExpiryDateAndTheSampleHistory() throws Exception {
        SwisSQLConsole console = start();
        assertTrue(Files.exists(record()) && Files.exists(LICENCE));
        assertEquals("Number of Queries Left For Evaluation : 1000", label(console, "evaluationLabel"));
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DATE, 90);
        String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(expiry.getTime()).toUpperCase();
        assertTrue(label(console, "expiryLabel").matches("This trial version will expire on\\s+'"
                + expiry.get(Calendar.DAY_OF_MONTH) + "(st|nd|rd|th) " + month + " " + expiry.get(Calendar.YEAR)
                + "'"), label(console, "expiryLabel"));
        assertEquals(50, history(console).size());
        assertEquals(new LicenseConfig().getStatements(), history(console));
        RegistrationStore stored = new RegistrationStore().load();
        assertEquals(1000, stored.getRowLimit());
        assertTrue(stored.getInstallDate() != null && stored.getExpiryDate().after(Calendar.getInstance()));
    }

    @Test
    void aCountedConversionLowersTheCountWhichSurvivesARestart() throws Exception {
        SwisSQLConsole console = start();
        convert(console, "select a from t1");
        assertTrue(converted(console).toUpperCase().contains("FROM T1"), converted(console));
        assertEquals("Number of Queries Left For Evaluation : 999", label(console, "evaluationLabel"));

        SwisSQLConsole again = start();
        assertEquals("Number of Queries Left For Evaluation : 999", label(again, "evaluationLabel"));
        assertEquals(label(console, "expiryLabel"), label(again, "expiryLabel")); // A S7
        assertEquals("select a from t1", history(again).get(0));
        assertEquals(51, history(again).size());
    }

    @Test
    void atZeroTheEditorLocksWithThePurchaseTextAndStaysLockedAfterARestart() throws Exception {
        start();
        RegistrationStore stored = new RegistrationStore().load();
        stored.setRowLimit(1);
        stored.save();
        SwisSQLConsole console = start();
        convert(console, "select a from t2");
        assertEquals("Number of Queries Left For Evaluation : 0", label(console, "evaluationLabel"));
        convert(console, "select a from t3");
        JEditorPane editor = editor(console);
        assertFalse(editor.isEditable());
        assertTrue(editor.getText().startsWith("You have exhausted the 1000 SQL queries"), editor.getText());

        SwisSQLConsole again = start();
        assertFalse(editor(again).isEditable());
        assertTrue(editor(again).getText().startsWith("You have exhausted the 1000 SQL queries"));
        assertEquals(0, new RegistrationStore().load().getRowLimit());
    }

    @Test
    void helpRenewalWritesTheMachineInfoAndRefusesAMadeUpKey() throws Exception {
        SwisSQLConsole console = start();
        later(() -> ((JMenuItem) get(console, "renewalItem")).doClick());
        RegistrationDialog keys = (RegistrationDialog) dialog(w -> w instanceof RegistrationDialog);
        assertTrue(Files.exists(MACHINE_INFO));
        SwingUtilities.invokeAndWait(() -> {
            keys.registeredUserRadio.doClick();
            keys.userNameField.setText("Someone");
            keys.firstKeyField.setText("ABC");
            keys.secondKeyField.setText("DEF");
            keys.thirdKeyField.setText("GHI");
            keys.fourthKeyField.setText("JKL");
        });
        later(() -> keys.okButton.doClick());
        await(keys.errorDialog::isShowing);
        assertTrue(SwisSQLConsole.evaluationMode && keys.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            keys.errorOkButton.doClick();
            keys.trialUserRadio.doClick(); // the trial user goes on
            keys.okButton.doClick();
        });
        await(() -> !keys.isShowing());
        assertTrue(SwisSQLConsole.evaluationMode);
        assertEquals("Number of Queries Left For Evaluation : 1000", label(console, "evaluationLabel"));
    }

    /* state 4 of checkLicense (record, no licence file) shows new ExpiryDialog(this, true); all its ways out exit */
    @Test
    void theEvaluationExpiredDialogLeadsToAKeyPageThatRefusesEveryKeyAndItsDeclineAndCancelExit() throws Exception {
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
            ExpiryDialog[] expiry = new ExpiryDialog[1];
            later(() -> {
                expiry[0] = new ExpiryDialog(null, true);
                expiry[0].show();
            });
            await(() -> expiry[0] != null && expiry[0].isShowing());
            SwingUtilities.invokeAndWait(() -> expiry[0].registeredCheckBox.doClick());
            assertTrue(expiry[0].nextButton.isEnabled() && !expiry[0].acceptButton.isEnabled());

            later(() -> expiry[0].nextButton.doClick());
            RegistrationDialog2 page = (RegistrationDialog2) dialog(w -> w instanceof RegistrationDialog2);
            JButton accept = find(page, JButton.class, b -> b.getText().startsWith("I Accept"));
            assertFalse(accept.isEnabled());
            SwingUtilities.invokeAndWait(() -> {
                find(page, JCheckBox.class, b -> true).doClick();
                for (JTextField field : all(page, JTextField.class)) {
                    field.setText("ABC");
                }
            });
            later(accept::doClick);
            Window refused = dialog(w -> find(w, JTextArea.class, a -> a.getText().startsWith("Invalid user")) != null);
            assertTrue(SwisSQLConsole.evaluationMode && page.isShowing() && exits.isEmpty());
            SwingUtilities.invokeAndWait(() -> find(refused, JButton.class, b -> "OK".equals(b.getText())).doClick());
            await(() -> !refused.isShowing());
            SwingUtilities.invokeAndWait(() -> find(page, JButton.class, b -> "Back".equals(b.getText())).doClick());
            await(() -> !page.isShowing());
            assertTrue(expiry[0].isShowing() && exits.isEmpty());

            later(() -> expiry[0].nextButton.doClick());
            Window second = dialog(w -> w instanceof RegistrationDialog2 && w != page);
            later(() -> find(second, JButton.class, b -> b.getText().startsWith("I Do Not")).doClick());
            await(() -> !second.isShowing() && !exits.isEmpty());
            exits.clear();
            later(() -> expiry[0].cancelButton.doClick());
            await(() -> !expiry[0].isShowing() && !exits.isEmpty());
            assertTrue(exits.stream().allMatch(s -> s == 0), exits.toString());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    void aPastOrMissingRecordGivesTheDisabledExpiredProgramAndF5ConvertsNothing() throws Exception {
        start();
        RegistrationStore stored = new RegistrationStore().load();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        stored.setExpiryDate(yesterday);
        stored.save();
        for (int deleteRecord = 0; deleteRecord < 2; deleteRecord++) {
            if (deleteRecord == 1) {
                Files.delete(record());
            }
            SwisSQLConsole console = start();
            assertEquals("Evaluation copy has expired. Features disabled", label(console, "expiryLabel"));
            assertFalse(editor(console).isEditable() || console.iconConvertButton.isEnabled());
            assertTrue(editor(console).getText().startsWith("The product has expired"), editor(console).getText());
            AtomicBoolean done = later(() -> editor(console).dispatchEvent(new KeyEvent(editor(console),
                    KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
            await(done::get);
            assertEquals("", converted(console));
            assertTrue(SwisSQLConsole.evaluationMode);
        }
    }

    // ---- helpers ----

    SwisSQLConsole start() throws Exception {
        SwisSQLConsole[] console = new SwisSQLConsole[1];
        SwisSQLConsole.expired = false; // as in a new process: the start's own check decides
        SwingUtilities.invokeAndWait(() -> {
            console[0] = new SwisSQLConsole();
            console[0].setVisible(true);
        });
        started.add(console[0]);
        return console[0];
    }

    static Path record() {
        boolean windows = System.getProperty("os.name").toUpperCase().contains("WINDOWS");
        return Path.of(System.getProperty("user.home"),
                windows ? AppConstants.registrationFileName : "Registration.class");
    }

    static void convert(SwisSQLConsole console, String sql) throws Exception {
        SwingUtilities.invokeAndWait(() -> editor(console).setText(sql));
        AtomicBoolean done = later(() -> editor(console).dispatchEvent(new KeyEvent(editor(console),
                KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
        await(() -> done.get() || window(w -> w.isShowing() && w instanceof javax.swing.JDialog) != null);
        assertTrue(done.get(), "a dialog came up");
    }

    static String converted(SwisSQLConsole console) {
        JTabbedPane tabs = (JTabbedPane) get(console, "convertedTabs");
        return ((DialectPanel) tabs.getSelectedComponent()).sqlPanel.editor.getText();
    }

    static JEditorPane editor(SwisSQLConsole console) {
        return ((SqlEditorPanel) get(console, "sqlEditor")).editor;
    }

    static String label(SwisSQLConsole console, String name) {
        return ((JLabel) get(console, name)).getText();
    }

    static Vector<Object> history(SwisSQLConsole console) {
        javax.swing.ListModel<?> model = ((javax.swing.JList<?>) get(console, "historyList")).getModel();
        Vector<Object> items = new Vector<>();
        for (int i = 0; i < model.getSize(); i++) {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    static Object get(SwisSQLConsole console, String name) {
        try {
            Field f = SwisSQLConsole.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(console);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static AtomicBoolean later(Runnable job) {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            try {
                job.run();
            } catch (SecurityException exitTrapped) {
            } finally {
                done.set(true);
            }
        });
        return done;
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

    @SuppressWarnings("unchecked")
    static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add((T) child);
            } else if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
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
