/*
 * Tests connection handling end to end through a single console that startConsole creates once and
 * every test shares; ConnectionManager's static registry and the conf file are also shared. Each
 * test uses its own connection names because the registry outlives a test. The in-memory H2
 * database holds emp with ids 1 to 3, and connections built by h2Settings point at it whatever
 * type they carry. Calls that open a modal dialog go through later, the dialog is then found with
 * waitFor, and its handlers are run with onEdt. The helpers below log in, close message dialogs
 * and look up selector entries.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/*
 * Database connections: the settings dialog, the connection editor, the login and the execution of converted SQL,
 * as the console and its controller join them, against an in-memory H2 database (its jar stands for the user's
 * driver jar). Modal dialogs are opened with invokeLater and driven through their handlers on the event thread.
 */
class ConnectionsTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database, and its emp table, alive after the
     * setup connection closes, so every later connection sees the same three rows.
     */
    static final String H2_URL = "jdbc:h2:mem:conn;DB_CLOSE_DELAY=-1";
    /**
     * Set once in startConsole and shared by all tests, so dialogs, tabs and registered
     * connections left by one test are seen by the next.
     */
    static SwisSQLConsole console;
    static QueryConverter controller;
    /**
     * File path of the jar that holds org.h2.Driver; the tests use it as the driver jar a user
     * would choose.
     */
    static String h2Jar;

    @BeforeAll
    static void startConsole() throws Exception {
        new File("conf/database_connections.conf").delete(); // read once, when ConnectionManager loads
        // The code-source location is converted through toURI so that File decodes escapes such as
        // spaces, which URL.getPath would keep.
        h2Jar = new File(org.h2.Driver.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Creates emp with ids 1 to 3 before the console starts; the database keeps the table
        // after this connection closes.
        try (Connection c = DriverManager.getConnection(H2_URL, "sa", "");
             Statement st = c.createStatement()) {
            st.execute("create table emp (id int primary key, name varchar(20))");
            st.execute("insert into emp values (1, 'Alice'), (2, 'Bob'), (3, 'Carol')");
        }
        // The console's static log stream is pointed at standard output.
        SwisSQLConsole.outLog = System.out;
        cleanTrial();
        console = start();
        controller = console.controller;
    }

    @AfterAll
    static void forgetTheConnections() { // the test classes share the working directory
        new File("conf/database_connections.conf").delete();
    }

    // ---- jobs ------------------------------------------------------------------------------------------

    @Test
    void addsAConnectionWithItsDriverJarAndSavesItOnClose() throws Exception {
        later(controller::showSettings); // Settings > Database connections (Ctrl+D)
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        later(() -> list.addConnection(null));
        // addConnection opens the modal editor, so it was queued with later; waitFor then returns
        // the editor once it is showing.
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        JTextField port = get(panel, "portField");
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("pg");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("PostgreSQL");
        });
        // Choosing PostgreSQL fills the port synchronously on the event thread, so the field can
        // be read as soon as onEdt returns.
        assertEquals("5432", port.getText()); // the type's default port
        onEdt(() -> {
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            ((JComboBox) get(panel, "userCombo")).setSelectedItem("connuser");
            port.setText("5433"); // typed: the key listener hands the port on
            // setText fires no key event, so a synthetic KEY_RELEASED for '3' is dispatched to
            // reach the port field's key listener.
            port.dispatchEvent(new KeyEvent(port, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_3, '3'));
        });
        later(() -> panel.onBrowseClick(null)); // Browse picks the driver jar
        choose(Path.of(h2Jar));
        onEdt(() -> editor.onSave(null));
        // The empty runnable on the event thread lets events queued by Save run before the
        // registry is checked.
        onEdt(() -> { });

        ConnectionSettings saved = ConnectionManager.getConnection("pg");
        // The URL combines type, host, the typed port 5433 and the database; had the key event
        // been missed, the default 5432 would appear instead.
        assertEquals("jdbc:postgresql://localhost:5433/conndb", saved.getConnectionUrl());
        assertEquals(List.of(h2Jar), saved.getLibraries());
        assertEquals("pg", ((JList) get(list, "connectionList")).getSelectedValue());
        // listed gives -1 for an absent name, and index 0 is the selector's no-connection entry,
        // so a listed name has an index above 0.
        assertTrue(listed("postgresqlPanel", "pg") > 0); // its tab lists it

        later(() -> list.addConnection(null)); // the next one does not inherit that jar
        // The returned window is not kept: the fields below are filled through the panel read for
        // the first editor, so this relies on Add reusing that editor and its panel.
        waitFor(ConnectionEditorDialog.class);
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("pg2");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("PostgreSQL");
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            editor.onSave(null);
        });
        // An empty list, rather than the first connection's jar, shows that the editor did not
        // carry libraries over from the previous Add.
        assertEquals(List.of(), ConnectionManager.getConnection("pg2").getLibraries());

        onEdt(() -> list.closeDialog(null)); // Close writes conf/database_connections.conf
        // Dropping pg from the in-memory registry before reloading makes the checks below depend
        // on the file, not on the earlier add.
        ConnectionManager.removeConnection("pg");
        Method load = ConnectionManager.class.getDeclaredMethod("loadConnections"); // what a restart runs
        // loadConnections is private, so reflection opens it; invoke receives null because the
        // method is static.
        load.setAccessible(true);
        load.invoke(null);
        ConnectionSettings reloaded = ConnectionManager.getConnection("pg");
        assertEquals("jdbc:postgresql://localhost:5433/conndb", reloaded.getConnectionUrl());
        assertEquals("connuser", reloaded.getUser());
        assertEquals(List.of(h2Jar), reloaded.getLibraries());
    }

    @Test
    void editsAndDeletesAConnection() throws Exception {
        // Registered directly, without the editor, so that only the Edit path is exercised.
        ConnectionManager.addConnection("old", h2Settings("old"));
        later(controller::showSettings);
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        // The false argument selects without scrolling; Edit and Delete below use this selection.
        onEdt(() -> ((JList) get(list, "connectionList")).setSelectedValue("old", false));
        later(() -> list.editConnection(null));
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        onEdt(() -> ((JComboBox) get(panel, "userCombo")).setSelectedItem("scott"));
        onEdt(() -> editor.onSave(null));
        // The saved user can be read back from the registry as soon as onSave returns.
        assertEquals("scott", ConnectionManager.getConnection("old").getUser());

        onEdt(() -> ((JList) get(list, "connectionList")).setSelectedValue("old", false));
        // Run with onEdt, so Delete must finish without a blocking modal prompt; the name then
        // disappears from both the lookup and the name list.
        onEdt(() -> list.deleteConnection(null));
        assertEquals(null, ConnectionManager.getConnection("old"));
        assertFalse(ConnectionManager.getConnectionNames().contains("old"));

        onEdt(() -> list.onWindowClosing(null));
    }

    @Test
    void testButtonLoadsTheBundledDriverFromItsJarAndShowsTheFailure() throws Exception {
        later(controller::showSettings);
        ConnectionSettingsDialog list = waitFor(ConnectionSettingsDialog.class);
        later(() -> list.addConnection(null));
        ConnectionEditorDialog editor = waitFor(ConnectionEditorDialog.class);
        ConnectionSettingsPanel panel = get(editor, "panel");
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText("ss");
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem("SQL Server"); // jTDS: not on the class path
            ((JComboBox) get(panel, "hostCombo")).setSelectedItem("localhost");
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("conndb");
            ((JTextField) get(panel, "portField")).setText("1"); // nothing listens there
        });
        // Queued with later because the failure opens the modal error dialog that is awaited next.
        later(() -> panel.onTestClick(null));
        DatabaseErrorDialog error = waitFor(DatabaseErrorDialog.class);
        // A refused connection, rather than a missing class, shows that the driver loaded from its
        // jar and reached the socket; the full text is the assertion message.
        assertTrue(error.detailsArea.getText().contains("Connection refused"), error.detailsArea.getText());
        // OK, Cancel and window closing run in that order, each on the event thread, so no dialog
        // stays open for later tests.
        onEdt(() -> error.okButton.doClick());
        onEdt(() -> editor.onCancel(null));
        onEdt(() -> list.onWindowClosing(null));
    }

    @Test
    void logsInFromTheTabAndExecutesConvertedSqlIntoItsResultTab() throws Exception {
        // Points at H2 but carries the PostgreSQL type, so only the PostgreSQL tab lists it.
        ConnectionManager.addConnection("h2", h2Settings("h2"));
        onEdt(() -> {
            console.initDialectPanel("PostgreSQL"); // as Save does
            console.initDialectPanel("MySQL");
        });
        assertEquals(-1, listed("mysqlPanel", "h2")); // only the tabs of its type list it
        // The database's sa user was created with an empty password, so this login succeeds.
        LoginDialog login = logIn("h2", "");
        assertEquals("Connection Successful", closeMessage());
        assertTrue(find(login, JLabel.class, l -> "h2".equals(l.getText())) != null);

        DialectPanel tab = get(console, "postgresqlPanel");
        // The PostgreSQL tab's result table, reached through its ResultTabPanel field.
        JTable result = ((ResultTabPanel) get(console, "postgresqlResults")).resultPane;
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT id, name FROM emp ORDER BY id;\nSELECT 1;\nSELECT 2;\n"));
        onEdt(() -> console.executePostgres(null)); // Execute > PostgreSQL
        // Without a selection only the first statement runs: 3 rows from emp rather than 1 from
        // SELECT 1.
        assertEquals(3, result.getRowCount());
        // H2 upper-cases unquoted column names, so the second column reads NAME.
        assertEquals("NAME", result.getColumnName(1));
        // With ORDER BY id, row index 1 is id 2, Bob.
        assertEquals("Bob", result.getValueAt(1, 1));

        // of the selected statements the first runs, a query even after a line break
        onEdt(() -> tab.sqlPanel.editor.select(tab.sqlPanel.editor.getText().indexOf(";") + 1,
                tab.sqlPanel.editor.getText().length()));
        onEdt(() -> console.executePostgres(null));
        assertEquals(1, result.getRowCount());
        // Executing while logged in does not show the login dialog again.
        assertFalse(login.isVisible());

        // a query that does not begin with SELECT shows its rows too
        onEdt(() -> tab.sqlPanel.editor.setText("WITH t AS (SELECT name FROM emp) SELECT name FROM t;\n"));
        onEdt(() -> console.executePostgres(null));
        assertEquals(3, result.getRowCount());
        onEdt(() -> tab.sqlPanel.editor.setText("/* staff */ SELECT name FROM emp WHERE id = 2;\n"));
        onEdt(() -> console.executePostgres(null));
        // The leading block comment does not stop the rows from showing; id 2 is Bob.
        assertEquals("Bob", result.getValueAt(0, 0));
    }

    @Test
    void wrongPasswordAndFailingSqlShowTheErrorDialogs() throws Exception {
        ConnectionManager.addConnection("h2my", h2Settings("h2my"));
        // setDatabaseType is applied to what getConnection returns, and logIn chooses its tab from
        // getDatabaseType.
        ConnectionManager.getConnection("h2my").setDatabaseType("MySQL");
        onEdt(() -> console.initDialectPanel("MySQL"));
        // The sa password is empty, so "wrong" fails, and H2's message appears in the details.
        LoginDialog login = logIn("h2my", "wrong");
        DatabaseErrorDialog error = waitFor(DatabaseErrorDialog.class);
        assertTrue(error.detailsArea.getText().contains("Wrong user name or password"), error.detailsArea.getText());
        onEdt(() -> error.okButton.doClick());
        onEdt(() -> login.hideDialog(null));

        // not connected: the tab's selector goes back to no connection, no error dialog
        DialectPanel tab = get(console, "mysqlPanel");
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT * FROM emp;\n"));
        // Queued with later in case a dialog opens; the empty onEdt that follows lets the
        // execution finish before the checks.
        later(() -> console.executeMySql(null));
        onEdt(() -> { });
        assertEquals(0, tab.connectionSelector.getSelectedIndex());
        assertEquals(null, window(ErrorDialog.class, Window::isShowing));

        // A second login with the right password; the success message is closed without being
        // checked.
        logIn("h2my", "");
        closeMessage();
        onEdt(() -> tab.sqlPanel.editor.setText("SELECT * FROM missing_table;\n"));
        later(() -> console.executeMySql(null));
        ErrorDialog failed = waitFor(ErrorDialog.class);
        // H2 upper-cases unquoted identifiers, so the message names MISSING_TABLE.
        assertTrue(failed.detailsArea.getText().contains("MISSING_TABLE"), failed.detailsArea.getText());
        onEdt(() -> failed.setVisible(false));
    }

    // ---- faults on the paths -------------------------------------------------------------------------

    @Test
    void driversLoadFromTheirJarsUnderJava17() throws Exception {
        // The jars listed for MySQL are passed to findDriverClass, which must find the named
        // driver class inside them.
        assertEquals("com.mysql.cj.jdbc.Driver", ConnectionManager.findDriverClass(ConnectionManager.getDriverJars("MySQL")));

        // the login loads the jTDS driver from its jar too and reaches the (closed) port
        String[] jtds = ConnectionManager.getDriverJars("SQL Server");
        // Port 1 has no listener, so a SQL failure rather than a class-loading error shows the
        // driver loaded; sqlFailure accepts the exception plain or wrapped.
        Exception login = assertThrows(Exception.class, () -> new DbConnectionManager().connect(
                "net.sourceforge.jtds.jdbc.Driver", "jdbc:jtds:sqlserver://localhost:1/x", jtds, "u", "p", "SQL Server"));
        assertTrue(sqlFailure(login), login.toString());
    }

    @Test
    void pooledConnectionStaysOpenWhileAHandleIsOpen() throws Exception {
        String[] jars = {h2Jar};
        Connection first = ConnectionManager.getInstance().connect("org.h2.Driver", jars, H2_URL, "sa", "");
        // A second connect with the same driver, URL and user; closing the first handle closes
        // only that handle.
        Connection second = ConnectionManager.getInstance().connect("org.h2.Driver", jars, H2_URL, "sa", "");
        first.close();
        assertTrue(first.isClosed());
        ConnectionManager.getInstance(); // closes idle pools
        // The pool is still in use through second, which can still count the 3 emp rows.
        assertEquals(3, count(second));
        second.close();
        ConnectionManager.getInstance();
        // Once the last handle is closed, the next getInstance call has closed the connection
        // underneath, held in delegate.
        assertTrue(((RefCountedConnection) second).delegate.isClosed());
    }

    /* a URL built on Add is built the same on Edit; a host without an instance drops the instance of the host before */
    @Test
    void addAndEditBuildTheUrlOfTheChosenHost() throws Exception {
        // The editor is the controller of the settings dialog held by the console's controller,
        // read through two reflective lookups.
        ConnectionEditorDialog editor = get(get(controller, "settingsDialog"), "controller");
        String added = add(editor, "t", "Teradata", "dbhost");
        // Only the presence of host and database is checked here, not the URL's format.
        assertTrue(added.contains("dbhost") && added.contains("sales"), added);
        later(() -> editor.showEditDialog(ConnectionManager.getConnection("t")));
        waitFor(ConnectionEditorDialog.class);
        // Saving unchanged on Edit must rebuild exactly the URL that Add built.
        onEdt(() -> editor.onSave(null));
        assertEquals(added, ConnectionManager.getConnection("t").getConnectionUrl());
        ConnectionManager.removeConnection("t");
        // The Java string "srv\\inst" is srv\inst; choosing srv2 afterwards leaves no instance,
        // giving port 1433 and the database sales.
        assertEquals("jdbc:jtds:sqlserver://srv2:1433/sales", add(editor, "ss2", "SQL Server", "srv\\inst", "srv2"));
        ConnectionManager.removeConnection("ss2");
    }

    /* Add, the given type, each host in turn and the database "sales", then Save; gives the saved URL */
    static String add(ConnectionEditorDialog editor, String name, String type, String... hosts) throws Exception {
        // The panel is read before showAddDialog, so this relies on every Add reusing the same
        // panel object.
        ConnectionSettingsPanel panel = get(editor, "panel");
        later(editor::showAddDialog);
        waitFor(ConnectionEditorDialog.class);
        onEdt(() -> {
            ((JTextField) get(panel, "connectionNameField")).setText(name);
            ((JComboBox) get(panel, "databaseTypeCombo")).setSelectedItem(type);
            // Each host is selected in turn, so the panel reacts to every change just as it would
            // to a user picking them one after another.
            for (String host : hosts)
                ((JComboBox) get(panel, "hostCombo")).setSelectedItem(host);
            ((JComboBox) get(panel, "databaseCombo")).setSelectedItem("sales");
            editor.onSave(null);
        });
        // Reads the URL back from the registry; if the name was not saved, getConnection returns
        // null and this call throws NullPointerException.
        return ConnectionManager.getConnection(name).getConnectionUrl();
    }

    @Test
    void loadsEverySavedConnectionWhenOneHasAnEmptyValue() throws Exception {
        // Filled twice with a name and a user: first an entry whose USER_NAME is empty, then one
        // with bob; DRIVER_LIBRARIES is an empty element.
        String conn = "<DB_CONN_CONF CONNECTION_NAME=\"%s\"><DATABASE_NAME>MySQL</DATABASE_NAME>"
                + "<HOST_NAME>dbhost</HOST_NAME><USER_NAME>%s</USER_NAME><CONNECTION_URL>jdbc:mysql://dbhost/x</CONNECTION_URL>"
                + "<DRIVER_LIBRARIES/></DB_CONN_CONF>";
        // try-with-resources closes kept when the block ends, after the load has read the file
        // written here.
        try (Kept kept = keep(Path.of("conf", "database_connections.conf"))) {
            Files.writeString(Path.of("conf", "database_connections.conf"), "<DB_CONN_CONFIGURATIONS>"
                    + String.format(conn, "blank", "") + String.format(conn, "later", "bob") + "</DB_CONN_CONFIGURATIONS>");
            Method load = ConnectionManager.class.getDeclaredMethod("loadConnections");
            load.setAccessible(true);
            load.invoke(null);
        }
        // The empty user reads back as an empty string, and the entry after it still loads.
        assertEquals("", ConnectionManager.getConnection("blank").getUser());
        assertEquals("bob", ConnectionManager.getConnection("later").getUser());
        ConnectionManager.removeConnection("blank");
        ConnectionManager.removeConnection("later");
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    static ConnectionSettings h2Settings(String name) {
        // Settings for the shared H2 database with user sa, labelled PostgreSQL so the PostgreSQL
        // tab lists them; the H2 jar is the only library.
        ConnectionSettings s = new ConnectionSettings();
        s.setConnectionName(name);
        s.setDatabaseType("PostgreSQL");
        s.setDriverClass("org.h2.Driver");
        s.setConnectionUrl(H2_URL);
        s.setHost("localhost");
        s.setDatabaseName("conn");
        s.setUser("sa");
        // Wrapped in an ArrayList so the stored list can be modified, which List.of does not
        // allow.
        s.setLibraries(new ArrayList(List.of(h2Jar)));
        return s;
    }

    static LoginDialog logIn(String name, String password) throws Exception {
        // Chooses mysqlPanel for MySQL connections and postgresqlPanel for every other type.
        DialectPanel tab = get(console, ConnectionManager.getConnection(name).getDatabaseType().equals("MySQL")
                ? "mysqlPanel" : "postgresqlPanel");
        // Selecting the name opens the modal login dialog, so the selection is queued with later.
        later(() -> tab.connectionSelector.setSelectedItem(name)); // the tab's selector
        LoginDialog login = waitFor(LoginDialog.class);
        onEdt(() -> ((JPasswordField) get(login, "passwordField")).setText(password));
        // OK is queued too, because it can open a message or an error dialog; callers wait for
        // that dialog themselves.
        later(() -> login.onOkClicked(null));
        return login;
    }

    static String closeMessage() throws Exception {
        // Waits for a dialog that contains a JOptionPane; setting its value to OK closes the
        // option dialog.
        JOptionPane pane = find(waitFor(JDialog.class, d -> find(d, JOptionPane.class) != null), JOptionPane.class);
        // The cast requires the message to be a JLabel; a plain String message would throw
        // ClassCastException.
        String text = ((JLabel) pane.getMessage()).getText();
        onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
        return text;
    }

    static int listed(String tab, String name) {
        // Index of the name in the tab selector's model, or -1 when absent; the cast requires a
        // DefaultComboBoxModel.
        return ((DefaultComboBoxModel) ((DialectPanel) get(console, tab)).connectionSelector.getModel()).getIndexOf(name);
    }

    static boolean sqlFailure(Exception e) { // thrown through the driver proxy, or straight when on the class path
        // && binds tighter than ||, so this reads: an SQLException, or an
        // InvocationTargetException whose cause is one.
        return e instanceof SQLException || e instanceof InvocationTargetException && e.getCause() instanceof SQLException;
    }

    static int count(Connection c) throws SQLException {
        // count(*) always returns exactly one row, so next is called once without checking its
        // result.
        try (Statement st = c.createStatement(); java.sql.ResultSet rs = st.executeQuery("select count(*) from emp")) {
            rs.next();
            return rs.getInt(1);
        }
    }
}
