package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/* What the GUI tests share: starting the program, finding windows and components, the event thread, files */
final class GuiTestSupport {

    static final Path LICENCE = Path.of("lib", "ext", AppConstants.licenseFileName);

    private GuiTestSupport() {
    }

    /** A fresh trial, as before a first start: no licence file and no registration record in user.home. */
    static void cleanTrial() throws IOException {
        Files.deleteIfExists(LICENCE);
        Files.deleteIfExists(record());
    }

    static Path record() {
        boolean windows = System.getProperty("os.name").toUpperCase().contains("WINDOWS");
        return Path.of(System.getProperty("user.home"), windows ? AppConstants.registrationFileName : "Registration.class");
    }

    /** Builds the main window on the event thread; as in a new process, its own licence check decides. */
    static SwisSQLConsole start() throws Exception {
        SwisSQLConsole[] console = new SwisSQLConsole[1];
        onEdt(() -> console[0] = newProcess());
        return console[0];
    }

    /** The main window with the licence state a new process starts from; call on the event thread. */
    static SwisSQLConsole newProcess() {
        SwisSQLConsole.expired = false;
        SwisSQLConsole.evaluationMode = true;
        return new SwisSQLConsole();
    }

    static JEditorPane editor(SwisSQLConsole console) {
        return ((SqlEditorPanel) get(console, "sqlEditor")).editor;
    }

    /** Types the SQL into the console's editor and converts it the given way; fails if a dialog comes up instead. */
    static void convert(SwisSQLConsole console, String sql, Runnable how) throws Exception {
        onEdt(() -> editor(console).setText(sql));
        AtomicBoolean done = later(how);
        await(() -> done.get() || window(JDialog.class, Window::isShowing) != null);
        assertTrue(done.get(), "a dialog came up");
    }

    static void pressF5(Component c) {
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED));
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String field) {
        try {
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first window of that type that passes the test, shown or not; null if none. */
    static <T extends Window> T window(Class<T> type, Predicate<? super T> test) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && test.test(type.cast(w))) {
                return type.cast(w);
            }
        }
        return null;
    }

    /** Waits for a shown window of that type that passes the test. */
    static <T extends Window> T waitFor(Class<T> type, Predicate<? super T> test) throws Exception {
        Predicate<T> shown = w -> w.isShowing() && test.test(w);
        await(() -> window(type, shown) != null);
        return window(type, shown);
    }

    static <T extends Window> T waitFor(Class<T> type) throws Exception {
        return waitFor(type, w -> true);
    }

    /** The first component of that type under c that passes the test; null if none. */
    static <T> T find(Container c, Class<T> type, Predicate<? super T> test) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> T find(Container c, Class<T> type) {
        return find(c, type, x -> true);
    }

    static AbstractButton button(Container c, String text) {
        AbstractButton button = find(c, AbstractButton.class, b -> text.equals(b.getText()));
        assertNotNull(button, "no button " + text);
        return button;
    }

    static void click(Container c, String text) throws Exception {
        AbstractButton button = button(c, text);
        onEdt(button::doClick);
    }

    /** A menu bar item by its path, e.g. item(console, "Settings", "Select target database", "DB2"). */
    static JMenuItem item(JFrame frame, String... path) {
        JMenuItem found = menuItem(frame.getJMenuBar(), path[0]);
        for (int i = 1; i < path.length; i++) {
            found = menuItem(found, path[i]);
        }
        return found;
    }

    static JMenuItem menuItem(Container menu, String text) {
        Container items = menu instanceof JMenu ? ((JMenu) menu).getPopupMenu() : menu;
        JMenuItem item = find(items, JMenuItem.class, i -> text.equals(i.getText().trim()));
        assertNotNull(item, "no menu item " + text);
        return item;
    }

    /** The shown file chooser picks the file. */
    static void choose(Path file) throws Exception {
        JFileChooser chooser = find(waitFor(JDialog.class, d -> find(d, JFileChooser.class) != null), JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFiles(new File[] {file.toFile()});
            chooser.approveSelection();
        });
    }

    interface Task {
        void run() throws Exception;
    }

    /** Runs the task on the event thread and passes on what it throws; fails instead of hanging on a modal dialog. */
    static void onEdt(Task task) throws Exception {
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS), "blocked on the event thread: " + showingWindows());
        if (failure[0] instanceof Exception) {
            throw (Exception) failure[0];
        } else if (failure[0] != null) {
            throw (Error) failure[0];
        }
    }

    private static List<String> showingWindows() {
        List<String> names = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                names.add(w.getClass().getSimpleName());
            }
        }
        return names;
    }

    /** Runs the job later on the event thread (a trapped exit ends it); the flag tells when it has finished. */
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

    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The file's text; "" while it cannot be read. */
    static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            return "";
        }
    }

    interface Kept extends AutoCloseable {
        void close() throws IOException;
    }

    /** Notes the files; closing puts them back as they were, deleting those that were absent. */
    static Kept keep(Path... files) throws IOException {
        Map<Path, byte[]> kept = new LinkedHashMap<>();
        for (Path f : files) {
            kept.put(f, Files.exists(f) ? Files.readAllBytes(f) : null);
        }
        return () -> {
            for (Map.Entry<Path, byte[]> e : kept.entrySet()) {
                if (e.getValue() == null) {
                    Files.deleteIfExists(e.getKey());
                } else {
                    Files.write(e.getKey(), e.getValue());
                }
            }
        };
    }

    /** Until closed, System.exit throws a SecurityException and notes its status in exits. */
    @SuppressWarnings("removal")
    static final class ExitTrap extends SecurityManager implements AutoCloseable {
        final List<Integer> exits = new CopyOnWriteArrayList<>();

        ExitTrap() {
            System.setSecurityManager(this);
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            exits.add(status);
            throw new SecurityException("exit " + status);
        }

        @Override
        public void close() {
            System.setSecurityManager(null);
        }
    }
}
