package com.mimevex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/*
 * Database connections: the settings dialog, the connection editor, the login and the execution of converted SQL,
 * as the console and its controller join them, against an in-memory H2 database (its jar stands for the user's
 * driver jar). Modal dialogs are opened with invokeLater and driven through their handlers on the event thread.
 */
class ConnectionsTest {

    static final String H2_URL = "jdbc:h2:mem:conn;DB_CLOSE_DELAY=-1";
    static SwisSQLConsole console;
    static QueryConverter controller;
    static String h2Jar;

    @BeforeAll
    static void start() throws Exception {
        new File("conf/database_connections.conf").delete(); // read once, when ConnectionManager loads
        h2Jar = new File(org.h2.Driver.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        try (Connection c = DriverManager.getConnection(H2_URL, "sa", "");
             Statement st = c.createStatement()) {
            st.execute("create table emp (id int primary key, name varchar(20))");
            st.execute("insert into emp values (1, 'Alice'), (2, 'Bob'), (3, 'Carol')");
        }
        SwisSQLConsole.outLog = System.out;
        onEdt(() -> console = new SwisSQLConsole());
        controller = console.controller;
    }

    @AfterAll
    static void forgetTheConnections() { // the test classes share the working directory
        new File("conf/database_connections.conf").delete();
    }

    // ---- jobs ------------------------------------------------------------------------------------------

    @Test
    void addsAConnectionWithItsDriverJarAndSavesItOnClose() throws Exception {
        SwingUtilities.invokeLater(controller::showSettings); // Settings > Database connections (Ctrl+D)
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        SwingUtilities.invokeLater(() -> list.addConnection(null));
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        JTextField port = get(panel, "portField");
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("pg");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("PostgreSQL");
        });
        assertEquals("5432", port.getText()); // the type's default port
        onEdt(() -> {
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            ((JComboBox) get(panel, "userCombo")).setSelectedItem("connuser");
            port.setText("5433"); // typed: the key listener hands the port on
            port.dispatchEvent(new KeyEvent(port, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_3, '3'));
        });
        SwingUtilities.invokeLater(() -> panel.onBrowseClick(null)); // Browse picks the driver jar
        JFileChooser chooser = find(waitFor(JDialog.class, d -> find(d, JFileChooser.class) != null), JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFiles(new File[] {new File(h2Jar)});
            chooser.approveSelection();
        });
        onEdt(() -> editor.onSave(null));
        onEdt(() -> { });

        ConnectionSettings saved = ConnectionManager.getConnection("pg");
        assertEquals("jdbc:postgresql://localhost:5433/conndb", saved.getDriverClassName());
        assertEquals(List.of(h2Jar), saved.getLibraries());
        assertEquals("pg", ((JList) get(list, "connectionList")).getSelectedValue());
        JComboBox tab = ((DialectPanel) get(console, "postgresqlPanel")).connectionSelector; // its tab lists it
        assertTrue(((javax.swing.DefaultComboBoxModel) tab.getModel()).getIndexOf("pg") > 0);

        SwingUtilities.invokeLater(() -> list.addConnection(null)); // the next one does not inherit that jar
        waitFor(ConnectionEditorDialog.class);
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("pg2");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("PostgreSQL");
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            editor.onSave(null);
        });
        assertEquals(List.of(), ConnectionManager.getConnection("pg2").getLibraries());

        onEdt(() -> list.closeDialog(null)); // Close writes conf/database_connections.conf
        ConnectionManager.removeConnection("pg");
        Method load = ConnectionManager.class.getDeclaredMethod("loadConnections"); // what a restart runs
        load.setAccessible(true);
        load.invoke(null);
        ConnectionSettings reloaded = ConnectionManager.getConnection("pg");
        assertEquals("jdbc:postgresql://localhost:5433/conndb", reloaded.getDriverClassName());
        assertEquals("connuser", reloaded.getUrl());
        assertEquals(List.of(h2Jar), reloaded.getLibraries());
    }

    @Test
    void editsAndDeletesAConnection() throws Exception {
        ConnectionManager.addConnection("old", h2Settings("old"));
        SwingUtilities.invokeLater(controller::showSettings);
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        onEdt(() -> ((JList) get(list, "connectionList")).setSelectedValue("old", false));
        SwingUtilities.invokeLater(() -> list.editConnection(null));
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        onEdt(() -> ((JComboBox) get(panel, "userCombo")).setSelectedItem("scott"));
        onEdt(() -> editor.onSave(null));
        assertEquals("scott", ConnectionManager.getConnection("old").getUrl());

        onEdt(() -> ((JList) get(list, "connectionList")).setSelectedValue("old", false));
        onEdt(() -> list.deleteConnection(null));
        assertEquals(null, ConnectionManager.getConnection("old"));
        assertFalse(ConnectionManager.getConnectionNames().contains("old"));

        SwingUtilities.invokeLater(() -> list.addConnection(null)); // the editor's window close button cancels
        waitFor(ConnectionEditorDialog.class);
        onEdt(() -> editor.dispatchEvent(new WindowEvent(editor, WindowEvent.WINDOW_CLOSING)));
        assertFalse(editor.isShowing());
        onEdt(() -> list.onWindowClosing(null));
    }

    @Test
    void testButtonLoadsTheBundledDriverAndShowsTheFailure() throws Exception {
        SwingUtilities.invokeLater(controller::showSettings);
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        SwingUtilities.invokeLater(() -> list.addConnection(null));
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("my");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("MySQL");
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            ((JTextField) get(panel, "portField")).setText("1"); // nothing listens there
        });
        SwingUtilities.invokeLater(() -> panel.onTestClick(null));
        DatabaseErrorDialog error = waitFor(DatabaseErrorDialog.class);
        assertTrue(error.detailsArea.getText().contains("Communications link failure"), error.detailsArea.getText());
        onEdt(() -> error.okButton.doClick());
        onEdt(() -> editor.onCancel(null));
        onEdt(() -> list.onWindowClosing(null));
    }

    @Test
    void logsInFromTheTabAndExecutesConvertedSqlIntoItsResultTab() throws Exception {
        ConnectionManager.addConnection("h2", h2Settings("h2"));
        onEdt(() -> console.initDialectPanel("PostgreSQL")); // as Save does
        LoginDialog login = logIn("h2", "");
        assertEquals("Connection Successful", closeMessage());

        DialectPanel tab = get(console, "postgresqlPanel");
        JTable result = ((ResultTabPanel) get(console, "postgresqlResults")).resultPane;
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT id, name FROM emp ORDER BY id;\nSELECT 1;\nSELECT 2;\n"));
        onEdt(() -> console.showPostgresTab(null)); // Execute > PostgreSQL
        assertEquals(3, result.getRowCount());
        assertEquals("NAME", result.getColumnName(1));
        assertEquals("Bob", result.getValueAt(1, 1));

        // of the selected statements the first runs, a query even after a line break
        onEdt(() -> tab.sqlPanel.editor.select(tab.sqlPanel.editor.getText().indexOf(";") + 1,
                tab.sqlPanel.editor.getText().length()));
        onEdt(() -> console.showPostgresTab(null));
        assertEquals(1, result.getRowCount());
        assertFalse(login.isVisible());
    }

    @Test
    void wrongPasswordAndFailingSqlShowTheErrorDialogs() throws Exception {
        ConnectionManager.addConnection("h2my", h2Settings("h2my"));
        ConnectionManager.getConnection("h2my").setInstanceName("MySQL");
        onEdt(() -> console.initDialectPanel("MySQL"));
        LoginDialog login = logIn("h2my", "wrong");
        DatabaseErrorDialog error = waitFor(DatabaseErrorDialog.class);
        assertTrue(error.detailsArea.getText().contains("Wrong user name or password"), error.detailsArea.getText());
        onEdt(() -> error.okButton.doClick());
        onEdt(() -> login.hideDialog(null));

        // not connected: the tab's selector goes back to no connection, no error dialog
        DialectPanel tab = get(console, "mysqlPanel");
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT * FROM emp;\n"));
        SwingUtilities.invokeLater(() -> console.showMySqlTab(null));
        onEdt(() -> { });
        assertEquals(0, tab.connectionSelector.getSelectedIndex());
        assertEquals(null, showing(ErrorDialog.class));

        logIn("h2my", "");
        closeMessage();
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT * FROM missing_table;\n"));
        SwingUtilities.invokeLater(() -> console.showMySqlTab(null));
        ErrorDialog failed = waitFor(ErrorDialog.class);
        assertTrue(failed.detailsArea.getText().contains("MISSING_TABLE"), failed.detailsArea.getText());
        onEdt(() -> failed.setVisible(false));
    }

    // ---- faults on the paths -------------------------------------------------------------------------

    @Test
    void driversLoadFromTheirJarsUnderJava17() throws Exception {
        assertEquals("com.mysql.cj.jdbc.Driver", ConnectionManager.findDriverClass(ConnectionManager.getDriverJars("MySQL")));
        assertEquals("net.sourceforge.jtds.jdbc.Driver", ConnectionManager.findDriverClass(ConnectionManager.getDriverJars("Sybase")));
        assertEquals("oracle.jdbc.OracleDriver", ConnectionManager.findDriverClass(ConnectionManager.getDriverJars("Oracle")));
        assertEquals("", ConnectionManager.findDriverClass(ConnectionManager.getDriverJars("PostgreSQL"))); // no jar chosen

        // the jTDS driver is not on the class path: it loads from its jar and reaches the (closed) port
        String[] jtds = ConnectionManager.getDriverJars("SQL Server");
        String url = "jdbc:jtds:sqlserver://localhost:1/x";
        Exception pooled = assertThrows(Exception.class,
                () -> ConnectionManager.getInstance().testConnection("net.sourceforge.jtds.jdbc.Driver", jtds, url, "u", "p"));
        assertTrue(sqlFailure(pooled), pooled.toString());
        Exception login = assertThrows(Exception.class,
                () -> new DbConnectionManager().connect("net.sourceforge.jtds.jdbc.Driver", url, jtds, "u", "p", "SQL Server"));
        assertTrue(sqlFailure(login), login.toString());
    }

    @Test
    void pooledConnectionStaysOpenWhileAHandleIsOpen() throws Exception {
        String[] jars = {h2Jar};
        Connection first = ConnectionManager.getInstance().connect("org.h2.Driver", jars, H2_URL, "sa", "");
        Connection second = ConnectionManager.getInstance().connect("org.h2.Driver", jars, H2_URL, "sa", "");
        first.close();
        ConnectionManager.getInstance(); // closes idle pools
        assertEquals(3, count(second));
        second.close();
        ConnectionManager.getInstance();
        assertTrue(((RefCountedConnection) second).delegate.isClosed());
    }

    @Test
    void addAndEditBuildTheSameUrlForEachType() throws Exception {
        ConnectionEditorDialog editor = get(get(controller, "settingsDialog"), "controller");
        ConnectionSettingsPanel panel = get(editor, "panel");
        for (String type : new String[] {"Oracle", "SQL Server", "DB2", "Informix", "PostgreSQL", "MySQL", "Sybase",
                "Netezza", "Teradata"}) {
            SwingUtilities.invokeLater(editor::showAddDialog);
            waitFor(ConnectionEditorDialog.class);
            onEdt(() -> {
                ((JTextField) get(panel, "connectionNameField")).setText("t");
                ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem(type);
                ((JComboBox) get(panel, "hostCombo")).setSelectedItem("dbhost");
                ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("sales");
                editor.onSave(null);
            });
            String added = ConnectionManager.getConnection("t").getDriverClassName();
            assertTrue(added.contains("dbhost") && added.contains("sales"), added);
            SwingUtilities.invokeLater(() -> editor.showEditDialog(ConnectionManager.getConnection("t")));
            waitFor(ConnectionEditorDialog.class);
            onEdt(() -> editor.onSave(null));
            assertEquals(added, ConnectionManager.getConnection("t").getDriverClassName(), type);
        }
        ConnectionManager.removeConnection("t");
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    static ConnectionSettings h2Settings(String name) {
        ConnectionSettings s = new ConnectionSettings();
        s.setPortNumber(name);
        s.setInstanceName("PostgreSQL");
        s.setUserName("org.h2.Driver");
        s.setDriverClassName(H2_URL);
        s.setPassword("localhost");
        s.setDatabaseName("conn");
        s.setUrl("sa");
        s.setLibraries(new ArrayList(List.of(h2Jar)));
        return s;
    }

    static LoginDialog logIn(String name, String password) throws Exception {
        DialectPanel tab = get(console, ConnectionManager.getConnection(name).getInstanceName().equals("MySQL")
                ? "mysqlPanel" : "postgresqlPanel");
        SwingUtilities.invokeLater(() -> tab.connectionSelector.setSelectedItem(name)); // the tab's selector
        LoginDialog login = waitFor(LoginDialog.class);
        onEdt(() -> ((JPasswordField) get(login, "passwordField")).setText(password));
        SwingUtilities.invokeLater(() -> login.onOkClicked(null));
        return login;
    }

    static String closeMessage() throws Exception {
        JOptionPane pane = find(waitFor(JDialog.class, d -> find(d, JOptionPane.class) != null), JOptionPane.class);
        String text = ((javax.swing.JLabel) pane.getMessage()).getText();
        onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
        return text;
    }

    static boolean sqlFailure(Exception e) { // thrown through the driver proxy, or straight when on the class path
        return e instanceof SQLException || e instanceof InvocationTargetException && e.getCause() instanceof SQLException;
    }

    static int count(Connection c) throws SQLException {
        try (Statement st = c.createStatement(); java.sql.ResultSet rs = st.executeQuery("select count(*) from emp")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    static <T extends Window> T waitFor(Class<T> type) throws InterruptedException {
        return waitFor(type, w -> true);
    }

    static <T extends Window> T waitFor(Class<T> type, Predicate<T> test) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static <T> T find(Container c, Class<T> type) {
        for (java.awt.Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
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

    interface EdtTask {
        void run() throws Exception;
    }

    /** Runs the task on the event thread; fails instead of hanging when a modal dialog blocks it. */
    static void onEdt(EdtTask task) throws Exception {
        Exception[] failure = new Exception[1];
        CountDownLatch done = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try {
                task.run();
            } catch (Exception | AssertionError e) {
                failure[0] = e instanceof Exception ? (Exception) e : new Exception(e);
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS), "blocked on the event thread: " + showingWindows());
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    static List<String> showingWindows() {
        List<String> names = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                names.add(w.getClass().getSimpleName());
            }
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
