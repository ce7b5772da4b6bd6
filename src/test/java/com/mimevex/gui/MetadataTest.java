/*
 * Fetches database metadata through the console against an in-memory H2 database with two schemas,
 * using both the fetch dialog and the older connection dialog. setUp builds the tables and
 * registers two connections of the same database type to that database. It then deletes the
 * metadata files and starts one console, shared by all tests. fetch drives one fetch and waits for
 * it to end. Dialogs that may show during a fetch are handled by answer, which polls the open
 * windows on a daemon thread and runs an action on the event thread once its window shows. JUnit
 * fixes no order for the tests, and they share the dialog and the files.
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
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.adventnet.swissqlapi.SwisSQLAPI;

/* Fetch, filter and use metadata, through the console's own FetchMetadataDialog and the older ConnectionDialog, against H2 (two schemas) */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class MetadataTest {

    /**
     * The metadata file a fetch for this database type writes; the tests read it back.
     */
    static final Path FILE = Path.of("conf", "PostgreSQLMetaDataFile.conf");
    /**
     * The target-combo entry a fetch of h2meta must add and select.
     */
    static final String ENTRY = "h2meta - PostgreSQL";
    /**
     * Opened with DB_CLOSE_DELAY=-1, which in H2 keeps the named in-memory database for the life
     * of the JVM, so the console's own connections to mem:meta find the tables.
     */
    static Connection keepAlive;
    static SwisSQLConsole console;
    static FetchMetadataDialog dialog;

    @BeforeAll
    static void setUp() throws Exception {
        SwisSQLConsole.outLog = System.out;
        keepAlive = DriverManager.getConnection("jdbc:h2:mem:meta;DB_CLOSE_DELAY=-1", "sa", "");
        try (Statement st = keepAlive.createStatement()) {
            st.execute("create schema sales");
            st.execute("create schema hr");
            st.execute("create table sales.orders (order_id int primary key, customer varchar(40))");
            st.execute("create table hr.employees (emp_id int primary key, emp_name varchar(60))");
        }
        // Two connections to one database, one with a hyphen in its name, filled the way the
        // connection editor fills them.
        for (String name : new String[] {"h2meta", "h2-meta"}) {
            ConnectionSettings settings = new ConnectionSettings(); // accessors as the connection editor fills them
            settings.setConnectionName(name);
            settings.setDatabaseType("PostgreSQL");
            settings.setDriverClass("org.h2.Driver");
            settings.setConnectionUrl("jdbc:h2:mem:meta");
            settings.setUser("sa");
            settings.setUserPassword("");
            settings.setLibraries(new ArrayList());
            ConnectionManager.addConnection(name, settings);
        }
        // Both files are deleted so the first fetch writes them fresh.
        Files.deleteIfExists(Path.of("conf", "MetaDataInfo.xml"));
        Files.deleteIfExists(FILE);
        cleanTrial();
        console = start();
        dialog = window(FetchMetadataDialog.class, w -> true);
        onEdt(() -> dialog.showForConnection(null));
    }

    @Test
    void fetchWritesTablesAndColumnsAndAddsTheUseMetadataEntry() throws Exception {
        fetch();
        String written = Files.readString(FILE);
        // Each column appears as TABLE.COLUMN= in upper case, from both schemas when no filter is
        // set.
        assertTrue(written.contains("ORDERS.CUSTOMER=") && written.contains("EMPLOYEES.EMP_NAME="), written);
        assertTrue(Files.readString(Path.of("conf", "MetaDataInfo.xml"))
                .contains("<PostgreSQL><ConnNames><ConnName>h2meta</ConnName></ConnNames></PostgreSQL>"));
        assertEquals(ENTRY, console.controller.getTargetCombo().getSelectedItem());

        // choosing the entry loads that metadata; the settings dialog's table mapping offers its tables
        SwisSQLAPI.tableColumnListMetadata = new Hashtable();
        onEdt(() -> console.controller.getTargetCombo().setSelectedItem(ENTRY));
        assertTrue(((ArrayList) SwisSQLAPI.tableColumnListMetadata.get("ORDERS")).contains("CUSTOMER"));
        ConversionSettingsDialog settingsDialog = window(ConversionSettingsDialog.class, w -> true);
        onEdt(settingsDialog::setupTableMapping);
        assertTrue(((DefaultComboBoxModel) settingsDialog.tableNameCombo.getModel()).getIndexOf("EMPLOYEES") >= 0);
    }

    @Test
    void schemaAndTableFiltersNarrowARefetchConfirmedByTheUser() throws Exception {
        fetch();
        try {
            filter(dialog, "Filter", "HR", "EMP*");
            assertEquals("HR", dialog.schemaFilter);
            assertEquals("EMP*", dialog.tableFilter);
            // A second fetch of data already fetched must ask for confirmation; fetch returns true
            // only when it did.
            assertTrue(fetch(), "no confirmation before fetching PostgreSQL metadata again");
            String written = Files.readString(FILE);
            assertTrue(written.contains("EMPLOYEES.EMP_ID="), written);
            // Only HR tables matching EMP* are written, so ORDERS drops out.
            assertFalse(written.contains("ORDERS."), written);
        } finally {
            // Puts both filters back to * for the other tests. The values the dialog showed on
            // opening prove the filter set above was kept.
            String[] shown = filter(dialog, "Filter", "*", "*");
            assertEquals("HR EMP*", shown[0] + " " + shown[1]);
        }
    }

    @Test
    void aConnectionNameWithAHyphenKeepsOneUseMetadataEntry() throws Exception {
        fetch("h2-meta");
        fetch("h2-meta");
        JComboBox target = console.controller.getTargetCombo();
        int entries = 0;
        for (int i = 0; i < target.getItemCount(); i++) {
            // Counted over all items, so the check expects exactly one entry of this type,
            // whatever other connection fetched earlier.
            entries += target.getItemAt(i).toString().endsWith("- PostgreSQL") ? 1 : 0;
        }
        assertEquals(1, entries);
    }

    @Test
    void theOlderConnectionDialogVerifiesAndFetchesWithItsFilter() throws Exception {
        ConnectionDialog older = window(ConnectionDialog.class, w -> true);
        Path file = Path.of("conf", "OracleMetaDataFile.conf");
        // keep is given the files Apply may rewrite, for the length of the block.
        try (Kept kept = keep(file, Path.of("conf", "MetaDataInfo.xml"), Path.of("conf", "SwisSQLConsole.xml"))) {
            onEdt(() -> {
                older.databaseTabs.setSelectedIndex(0);
                older.oracleDriverCombo.setSelectedItem("org.h2.Driver");
                older.oracleUrlCombo.setSelectedItem("jdbc:h2:mem:meta");
                older.oracleUserCombo.setSelectedItem("sa");
                older.fetchMetadataCheckBox.doClick(); // "Fetch Metadata" enables Settings
            });
            filter(older, "Settings", "HR", "EMP*");
            AtomicInteger message = answer(JDialog.class, d -> d.setVisible(false), "SwisSQL - Message !");
            // Apply fetches with the filter; the message dialog that follows is hidden by answer,
            // and the test waits for that.
            click(older, "Apply");
            await(() -> message.get() == 1);
            String written = Files.readString(file);
            assertTrue(written.contains("EMPLOYEES.EMP_ID=") && !written.contains("ORDERS."), written);
        }
    }

    @Test
    void addConnectionOpensTheEditorAndModifyFollowsTheSelection() throws Exception {
        JComboBox combo = find(dialog, JComboBox.class);
        AbstractButton modify = button(dialog, "Modify connection");
        onEdt(() -> combo.setSelectedIndex(0));
        // With the first combo item chosen, Modify is off; choosing a named connection turns it
        // on.
        assertFalse(modify.isEnabled());
        onEdt(() -> combo.setSelectedItem("h2meta"));
        assertTrue(modify.isEnabled());
        AtomicInteger editor = answer(ConnectionEditorDialog.class, d -> d.setVisible(false));
        click(dialog, "Add connection");
        assertEquals(1, editor.get(), "Add connection did not open the connection editor");
    }

    static boolean fetch() throws Exception {
        return fetch("h2meta");
    }

    /* Picks the connection, presses Fetch (Yes if asked to confirm), waits for the Use Metadata entry; true if asked */
    static boolean fetch(String name) throws Exception {
        // Resetting the target combo first means the wait below cannot pass on an entry left
        // selected by an earlier fetch.
        onEdt(() -> console.controller.getTargetCombo().setSelectedIndex(0));
        // Both watchers start before Fetch is pressed, so a dialog that shows at once is still
        // caught.
        AtomicInteger confirm = answer(ConnectionConfirmDialog.class, d -> ((ConnectionConfirmDialog) d).yesButton.doClick());
        AtomicInteger message = answer(JDialog.class, d -> d.setVisible(false), "SwisSQL - Message !");
        onEdt(() -> {
            find(dialog, JComboBox.class).setSelectedItem(name);
            button(dialog, "Fetch").doClick();
        });
        // The fetch is over when its entry is selected and Fetch is enabled again; its closing
        // message must also have been answered.
        await(() -> (name + " - PostgreSQL").equals(console.controller.getTargetCombo().getSelectedItem())
                && button(dialog, "Fetch").isEnabled());
        await(() -> message.get() == 1);
        // If no confirmation was answered, state 2 stops its watcher. So a first fetch on fresh
        // files returns false, and a repeat fetch returns true.
        confirm.compareAndSet(0, 2);
        return confirm.get() == 1;
    }

    /* Presses the button; in the modal filter dialog notes the shown schema and table, sets new ones and presses OK */
    static String[] filter(Container owner, String button, String schema, String table) throws Exception {
        String[] shown = new String[2];
        // The watcher starts before the click that opens the modal dialog. shown keeps the field
        // values from when the dialog opened, before the new ones go in.
        answer(MetadataFilterDialog.class, d -> {
            MetadataFilterDialog f = (MetadataFilterDialog) d;
            shown[0] = f.schemaField.getText();
            shown[1] = f.tableField.getText();
            f.schemaField.setText(schema);
            f.tableField.setText(table);
            f.okButton.doClick();
        });
        click(owner, button);
        return shown;
    }

    /* Runs the action on the EDT once a window of that type (and title) shows (state 1), unless stopped (state 2) */
    static AtomicInteger answer(Class<? extends Window> type, Consumer<Window> action, String... title) {
        // 0 while waiting, 1 once the action is queued, 2 when the caller stops the wait.
        AtomicInteger state = new AtomicInteger();
        Thread t = new Thread(() -> {
            // Polls every 50 ms up to 600 times, about 30 seconds, inside the class's 60-second
            // timeout.
            for (int i = 0; i < 600 && state.get() == 0; i++) {
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isShowing()
                            && (title.length == 0 || title[0].equals(((JDialog) w).getTitle()))
                            && state.compareAndSet(0, 1)) {
                        SwingUtilities.invokeLater(() -> action.accept(w));
                    }
                }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        // As a daemon thread, a watcher still polling does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return state;
    }
}
