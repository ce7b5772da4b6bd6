/*
 * Builds a settings dialog for seven kinds of database, one tab each, titled by index from Oracle
 * at 0 to Sybase at 6. Each kind has its own group of text fields, Connection slots, selection
 * flags and four Vectors for drivers, URLs, classpaths and users. The constructor runs in a fixed
 * order: style the checkbox and status label, build the widgets in initComponents, hide the
 * classpath lists, style the tab5 panels, attach listeners, set up the driver file chooser, title
 * the tabs, then load the stored configuration and metadata info. The dialog is also its own
 * Action, bound to Escape in createRootPane, and setEnabledRecursive is a static helper that
 * enables or disables a whole component tree.
 */
package com.mimevex.gui;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.ColorUIResource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Declares javax.swing.Action, so an instance can be passed to any Swing API that takes an Action,
 * such as a button, menu item or key binding. The dialog's state is held entirely in the component
 * fields below. Field names do not always match the tab or caption a component ends up on, so use
 * the placement code in initComponents, not the name, to find where a field appears.
 *
 * For each of seven tabs it keeps one Connection field, four history Vectors and a set of input
 * components, all tied together only by the tab index that verifyConnection switches on.
 *
 * Dialog holding the JDBC drivers, connection URLs, users and classpaths
 * known for each database type.
 */
public class ConnectionDialog extends JDialog implements Action {

    private ArrayList items = new ArrayList();
    /**
     * Package-private and assigned in the constructor. It must hold a component before
     * initComponents reaches the optionsPanel step, because it is passed to optionsPanel.add
     * there.
     *
     * When selected, the success message box is skipped after a verified connection; failures are
     * still shown through the info dialog either way.
     */
    JCheckBox fetchMetadataCheckBox;
    /**
     * Both helper dialogs are created with this dialog as owner and as modal. Field initializers
     * run only after the JDialog super constructor returns, so this is already a fully built
     * dialog here.
     *
     * One filter dialog is reused for every tab, and setCriteria refills it before each showing.
     */
    private MetadataFilterDialog filterDialog = new MetadataFilterDialog(this, true);
    private ConnectionConfirmDialog confirmDialog = new ConnectionConfirmDialog(this, true);
    /**
     * A Hashtable, so neither keys nor values may be null; a null put throws NullPointerException.
     *
     * Maps "<database node name>URL" (for example "SQLServerURL") to a URL string; written by
     * storeUrl and loadUrls, read by connectActiveDatabase and appendUrlNode.
     */
    Hashtable connectionCache = new Hashtable();
    /**
     * Reused as the message component of the success box; its text is replaced on every successful
     * check.
     */
    JLabel statusLabel = new JLabel();
    /**
     * Placeholder that appendUrlNode writes when a database has no cached URL;
     * connectActiveDatabase treats a cached value equal to it (ignoring case) as having no URL.
     */
    private String defaultUrl = " ";
    /**
     * Set by fetchMetadata; its error path hides and disposes it only if it was created.
     */
    JWindow splashWindow = null;
    /**
     * Shared "current tab" fields, overwritten by prepareSelectedTab each time a tab is prepared;
     * setSelectedTab also sets selectedUrl and tabTitle.
     */
    String selectedUrl = null;
    String selectedUser = null;
    private String tabTitle = null;
    /**
     * Catalog, schema, table and column patterns for the metadata fetch of the selected tab.
     * fetchMetadata replaces these four with "*" when they are null or empty.
     */
    String catalogFilter = null;
    String schemaFilter = null;
    String tableFilter = null;
    String columnFilter = null;
    /**
     * Per-database metadata filter criteria come in groups of four, one group per tab: the
     * catalog, schema, table and column patterns last given in the filter dialog.
     *
     * Each vendor group's four fields are passed in declaration order as the last four arguments
     * of showFilterDialog.
     *
     * Per-database string groups of four; prepareSelectedTab copies each group, in declaration
     * order, into catalogFilter, schemaFilter, tableFilter and columnFilter.
     */
    private String oracleCatalog = null;
    private String oracleSchema = null;
    private String oracleTable = null;
    private String oracleColumn = null;
    private String sqlServerCatalog = null;
    private String sqlServerSchema = null;
    private String sqlServerTable = null;
    private String sqlServerColumn = null;
    private String db2Catalog = null;
    private String db2Schema = null;
    private String db2Table = null;
    private String db2Column = null;
    private String informixCatalog = null;
    private String informixSchema = null;
    private String informixTable = null;
    private String informixColumn = null;
    private String postgresCatalog = null;
    private String postgresSchema = null;
    private String postgresTable = null;
    private String postgresColumn = null;
    private String mySqlCatalog = null;
    private String mySqlSchema = null;
    private String mySqlTable = null;
    private String mySqlColumn = null;
    private String sybaseCatalog = null;
    private String sybaseSchema = null;
    private String sybaseTable = null;
    private String sybaseColumn = null;
    /**
     * activeConnection stands apart from the seven per-database Connection slots that follow, and
     * all of them start null.
     *
     * Set by prepareSelectedTab to the selected tab's connection field, which may still be null.
     */
    Connection activeConnection = null;
    /**
     * One Connection per tab, set from connectionStore after that tab connects and set back to
     * null when that tab's attempt throws, so a failed retry drops the connection this dialog held
     * for that tab.
     */
    private Connection oracleConnection = null;
    private Connection sqlServerConnection = null;
    private Connection db2Connection = null;
    private Connection informixConnection = null;
    private Connection postgresConnection = null;
    private Connection mysqlConnection = null;
    private Connection sybaseConnection = null;
    /**
     * metadataFetched and each per-database selected flag start false, so nothing counts as selected or
     * connected until some code sets them.
     */
    boolean metadataFetched = false;
    /**
     * Each flag becomes true once its tab has been prepared; nothing here sets it back to false.
     */
    private boolean oracleSelected = false;
    private boolean sqlServerSelected = false;
    private boolean db2Selected = false;
    private boolean informixSelected = false;
    private boolean postgresqlSelected = false;
    private boolean mysqlSelected = false;
    private boolean sybaseSelected = false;
    /**
     * Describes only the most recent attempt, whatever its tab: true after a run finishes without
     * exception, false after any failure.
     *
     * Read by connectActiveDatabase right after verifyConnection(); the connect path continues
     * only when it is true.
     */
    private boolean connectionVerified = false;
    /**
     * Must be non-null before addSelectableItem runs, since that method reads its target combo.
     *
     * Set in the constructor to the controller of the console that owns this dialog; verifyConnection
     * calls getters on it in both the success and the failure path. The main window gives the
     * controller no single execute button, so getExecuteButton may return null.
     */
    private QueryConverter connectionSettings = null;
    /**
     * A single manager shared by all tabs: each tab calls connect with its own label string and
     * then reads the result back with getConnection and a lowercase key.
     */
    private DbConnectionManager connectionStore = new DbConnectionManager();
    /**
     * This chooser is replaced in the constructor by a ZipAwareFileChooser, and only that
     * replacement gets the class/jar/zip filter, title and directory.
     *
     * Shared by every chooseXxxFiles handler through chooseFiles, so the last visited directory
     * carries over between them.
     */
    private JFileChooser driverFileChooser = new JFileChooser();
    private JFileChooser browserChooser = new JFileChooser();
    private ExtensionFileFilter driverFileFilter = new ExtensionFileFilter();
    /**
     * Browser command remembered by openHelpPage, either from the config file or from the user's
     * choice; while null, the OS default command is used.
     */
    private String browserPath = null;
    /**
     * The message dialog's owner is a new JFrame that is never shown, so it is not tied to this
     * dialog's window.
     */
    private MessageDialog alertDialog = new MessageDialog(new JFrame(), true);
    /**
     * Kept parallel with entries: setSelectedTab leaves exactly one element in each, at index 0.
     */
    Vector tabTitles = new Vector();
    Vector entries = new Vector();
    Vector types = new Vector();
    /**
     * Each database kind keeps four parallel Vectors: drivers, URLs, classpaths and users.
     *
     * Oracle values that saveConfig merges under the Oracle element: drivers into Drivers, URLs
     * into ConnectionURLs, classpaths into CLASSPATHs and users into Users. Every element is cast
     * to String, so a non-String entry throws ClassCastException, which the method's catch
     * absorbs, and nothing is written.
     *
     * History values, four Vectors per tab (driver, URL, classpath entry, user or database value).
     * They grow only after connect returns normally, and a contains check keeps each value at most
     * once.
     *
     * Per-type value stores filled alongside the widgets. Each value is appended to its vector and
     * its combo in the same step, so positions line up when the combo started empty. The
     * Classpaths vectors keep every classpath loaded for the type, separately from the block-local
     * vector that feeds the list widgets.
     */
    Vector oracleDrivers = new Vector();
    Vector oracleUrls = new Vector();
    Vector oracleClasspaths = new Vector();
    Vector oracleUsers = new Vector();
    /**
     * MSSQL values merged under the MSSQLServer element, with the same String-only rule as the
     * Oracle vectors. The classpaths are merged only when mssqlClasspathList has a non-empty
     * model.
     */
    Vector mssqlDrivers = new Vector();
    Vector mssqlUrls = new Vector();
    Vector mssqlClasspaths = new Vector();
    Vector mssqlUsers = new Vector();
    /**
     * DB2 values merged under the DB2 element. The classpaths are merged only when
     * db2ClasspathList exists and its model holds at least one entry.
     */
    Vector db2Drivers = new Vector();
    Vector db2Urls = new Vector();
    Vector db2Classpaths = new Vector();
    Vector db2Users = new Vector();
    /**
     * Informix values merged under the Informix element. The classpaths are gated only on
     * informixClasspathList and its model being non-null, so an empty list model still lets them
     * through.
     */
    Vector informixDrivers = new Vector();
    Vector informixUrls = new Vector();
    Vector informixClasspaths = new Vector();
    Vector informixUsers = new Vector();
    /**
     * PostgreSQL values. saveConfig writes the entries of postgresUsers as User elements under
     * the PostgreSQL Users child. The classpaths are gated on
     * driverPathList, not on a list named for PostgreSQL.
     */
    Vector postgresDrivers = new Vector();
    Vector postgresUrls = new Vector();
    Vector postgresClasspaths = new Vector();
    /**
     * Holds the values of postgresUserCombo. Filled from the Users section of its block, the same
     * as the Users vectors of the other types.
     */
    Vector postgresUsers = new Vector();
    /**
     * MySQL values merged under the MySQL element. The classpaths are gated on libPathList having
     * a non-empty model.
     */
    Vector mySqlDrivers = new Vector();
    Vector mySqlUrls = new Vector();
    Vector mySqlClasspaths = new Vector();
    Vector mySqlUsers = new Vector();
    /**
     * Sybase values merged under the SybaseSQL element. The classpaths are gated on
     * sybaseClasspathList and its model being non-null, with no size check.
     */
    Vector sybaseDrivers = new Vector();
    Vector sybaseUrls = new Vector();
    Vector sybaseClasspaths = new Vector();
    Vector sybaseUsers = new Vector();
    /**
     * The widget fields have no initializer, so they stay null until initComponents assigns them.
     * Every use of them in the constructor comes after that call.
     *
     * Titled panel in row 1 of mainPanel, between the tabs and the buttons. Its BorderLayout
     * centre slot finally holds notePanel, which carries the metadata note and the Settings
     * button.
     */
    public JPanel optionsPanel;
    public JButton cancelButton;
    /**
     * Ends up labelled "Apply" with mnemonic A and a ConnectActiveDatabaseListener that receives this dialog. It
     * is the first button in the right-aligned button row.
     */
    public JButton applyButton;
    /**
     * Labelled "Help" with mnemonic H, and its ActionListener is an OpenHelpPageListener.
     */
    public JButton helpButton;
    /**
     * Each Browse.. field is the button at column 2, row 2 of one tab's settings panel, next to
     * that tab's jar/zip text field. Each button gets its own listener class, built with this
     * dialog. All of them use mnemonic B.
     */
    public JButton browseTab5CButton;
    public JButton browseTab1BButton;
    public JButton browseDb2Button;
    public JButton browseTab1Button;
    public JButton browseSybaseButton;
    public JButton browseTab5BButton;
    public JButton browseTab5Button;
    /**
     * Every JComboBox field is made editable in initComponents, so the user can type a value that
     * is not in the list. The shown code adds no items, so every list starts empty.
     *
     * Editable selections are read as String. Driver and URL values are trimmed, so a null
     * selection there throws and takes the failure path.
     *
     * Combo boxes populated by loadConsoleConfig. Each must exist before that call, or the first
     * addItem throws and the catch ends all further loading.
     */
    public JComboBox db2DriverCombo;
    public JComboBox db2UrlCombo;
    public JComboBox db2UserCombo;
    public JComboBox informixDriverCombo;
    public JComboBox informixUrlCombo;
    /**
     * Placed at row 0 of the tab5B "User Info" panel, beside the "User Name:" label. It therefore
     * holds the user name for that tab.
     */
    public JComboBox informixUserCombo;
    public JComboBox mySqlDriverCombo;
    public JComboBox mySqlUrlCombo;
    public JComboBox mySqlUserCombo;
    public JComboBox oracleDriverCombo;
    /**
     * Receives the ConnectionURLs values of its block, while oracleUserCombo receives the Users
     * values; the sqlServer and informix URL and user pairs follow the same mapping.
     */
    public JComboBox oracleUrlCombo;
    /**
     * Sits at row 0 of the tab5 "User Info" panel, beside "User Name:". The user name for the
     * first tab is read from here.
     */
    public JComboBox oracleUserCombo;
    public JComboBox postgresDriverCombo;
    public JComboBox postgresUrlCombo;
    /**
     * Sits beside "User Name:" in the tab1B "User Info" panel, so it holds that tab's user name.
     */
    public JComboBox postgresUserCombo;
    public JComboBox sqlServerDriverCombo;
    public JComboBox sqlServerUrlCombo;
    /**
     * Sits beside "User Name:" in the tab1 "User Info" panel, so it holds that tab's user name.
     */
    public JComboBox sqlServerUserCombo;
    public JComboBox sybaseDriverCombo;
    public JComboBox sybaseUrlCombo;
    public JComboBox sybaseUserCombo;
    public JLabel tab5CJarLabel;
    public JLabel tab5CHintLabel;
    /**
     * Shows "Driver jar/zip:" on the tab5B settings panel, at column 0, row 2.
     */
    public JLabel informixJarLabel;
    public JLabel tab5BHintLabel;
    public JLabel sybaseJarLabel;
    public JLabel sybaseHintLabel;
    /**
     * Grey HTML hint in settingsPanel, to the left of the Settings button. It tells the user that
     * metadata of all schemas is fetched by default.
     */
    public JLabel settingsHintLabel;
    public JLabel tab1BJarLabel;
    public JLabel db2JarLabel;
    public JLabel tab1JarLabel;
    public JLabel tab5JarLabel;
    public JLabel tab5HintLabel;
    public JLabel tab1HintLabel;
    public JLabel db2HintLabel;
    public JLabel tab1BHintLabel;
    public JLabel tab1DriverLabel;
    /**
     * Carries the "JDBC Driver:" caption of the DB2 tab, at column 0, row 0 of db2SettingsPanel.
     */
    public JLabel db2DriverLabel;
    public JLabel tab1BDriverLabel;
    public JLabel tab5CDriverLabel;
    public JLabel sybaseDriverLabel;
    public JLabel tab5UrlLabel;
    public JLabel tab1UrlLabel;
    public JLabel db2UrlLabel;
    public JLabel tab1BUrlLabel;
    public JLabel tab5CUrlLabel;
    public JLabel tab5BUrlLabel;
    public JLabel sybaseUrlLabel;
    /**
     * The "JDBC Driver:" caption at the top-left of the tab5B (Informix) settings panel.
     */
    public JLabel informixDriverLabel;
    public JLabel tab5BUserLabel;
    public JLabel tab5DriverLabel;
    public JLabel tab5UserLabel;
    public JLabel tab5PasswordLabel;
    public JLabel tab1PasswordLabel;
    public JLabel db2PasswordLabel;
    public JLabel tab1BPasswordLabel;
    public JLabel tab5CPasswordLabel;
    public JLabel tab5BPasswordLabel;
    public JLabel sybasePasswordLabel;
    public JLabel tab1UserLabel;
    public JLabel db2UserLabel;
    public JLabel tab1BUserLabel;
    public JLabel tab5CUserLabel;
    public JLabel sybaseUserLabel;
    /**
     * saveConfig never reads entries from these lists. It only checks whether a list, its model
     * and, for some databases, the model's size are present before merging the matching classpath
     * vector. A null list therefore suppresses classpath merging for that database without any
     * error.
     *
     * The seven JList fields are each placed at column 1, row 4 of a settings panel. Each is
     * disabled and non-focusable, so the user cannot select or tab into it. No model is set in the
     * shown code, so each starts with no entries.
     *
     * Each list's model is copied into the classpath array for its tab; the tab at index 4 reads
     * driverPathList and the tab at index 5 reads libPathList.
     *
     * Each list shows the classpaths of one type: mssqlClasspathList, informixClasspathList,
     * driverPathList, libPathList and sybaseClasspathList are fed by the second, fourth, fifth,
     * sixth and seventh blocks of loadConsoleConfig.
     */
    public JList db2ClasspathList;
    public JList informixClasspathList;
    public JList libPathList;
    public JList oracleClasspathList;
    public JList driverPathList;
    public JList mssqlClasspathList;
    public JList sybaseClasspathList;
    public JPanel mainPanel;
    public JPanel buttonPanel;
    public JPanel db2Panel;
    public JPanel db2SettingsPanel;
    public JPanel db2UserPanel;
    public JPanel tab5BPanel;
    public JPanel tab5BSettingsPanel;
    public JPanel tab5BUserPanel;
    public JPanel tab5CPanel;
    public JPanel tab5CSettingsPanel;
    public JPanel tab5CUserPanel;
    public JPanel tab5Panel;
    public JPanel tab5SettingsPanel;
    public JPanel tab5UserPanel;
    public JPanel tab1BPanel;
    public JPanel tab1BSettingsPanel;
    public JPanel tab1BUserPanel;
    public JPanel tab1Panel;
    public JPanel tab1SettingsPanel;
    public JPanel tab1UserPanel;
    public JPanel sybasePanel;
    public JPanel sybaseSettingsPanel;
    public JPanel sybaseUserPanel;
    /**
     * Each field is read into a String and emptied before connect is called, so the typed password
     * is gone from the field whether or not the connection works.
     */
    public JPasswordField db2PasswordField;
    public JPasswordField informixPasswordField;
    public JPasswordField mysqlPasswordField;
    public JPasswordField oraclePasswordField;
    public JPasswordField postgresPasswordField;
    public JPasswordField sqlServerPasswordField;
    public JPasswordField sybasePasswordField;
    /**
     * Holds seven tabs in this order: "tab5" (index 0), "tab1" (1), "DB2" (2), "tab5" (3), "tab1"
     * (4), "tab5" (5) and "SybaseSQL" (6). Titles repeat, so a lookup by title finds only the
     * first match, and code should identify tabs by index or component instead.
     *
     * The selected index alone decides which tab's components, Connection field and Vectors are
     * used, so the tab order must match cases 0 to 6.
     *
     * Tab order must match the case numbers in prepareSelectedTab, because it switches on the
     * selected index.
     */
    public JTabbedPane databaseTabs;
    /**
     * Jar/zip path fields, by tab: db2ClasspathField on DB2, classPathField on tab5B, libPathField
     * on tab5C, oracleClasspathField on tab5, driverPathField on tab1B, resourcePathField on tab1
     * and extraPathField on SybaseSQL. Each sits at column 1, row 2 of its settings panel.
     */
    public JTextField db2ClasspathField;
    /**
     * Text fields show the same classpaths joined as quoted, space-separated strings;
     * resourcePathField, classPathField, driverPathField, libPathField and extraPathField belong
     * to the second, fourth, fifth, sixth and seventh blocks.
     */
    public JTextField classPathField;
    public JTextField libPathField;
    /**
     * The jar/zip field of the first tab, given a key listener (an OracleJarPathKeyListener built
     * with this dialog), as classPathField is given an InformixJarPathKeyListener.
     */
    public JTextField oracleClasspathField;
    public JTextField driverPathField;
    public JTextField resourcePathField;
    public JTextField extraPathField;
    /**
     * Grey HTML note at the top of notePanel. It recommends fetching metadata from the source
     * database before conversion.
     */
    public JLabel noteLabel;
    public JPanel notePanel;
    /**
     * The "Settings" button with an icon, placed in settingsPanel. It starts disabled, so
     * ShowMetadataFiltersListener cannot fire until other code enables the button.
     */
    public JButton settingsButton;
    public JPanel settingsPanel;
    private static String EMPTY = new String();


    public ConnectionDialog(Frame frame, boolean modal) {
        // JDialog's constructor calls createRootPane before this class's field initializers run,
        // so the Escape binding exists before filterDialog and the other fields are assigned.
        super(frame, modal);
        connectionSettings = ((SwisSQLConsole) frame).controller;
        statusLabel.setFont(new Font("Verdana", Font.PLAIN, 12));
        statusLabel.setBackground(new Color(223,223,223));
        // The checkbox starts unchecked; mnemonic 'f' lets the look and feel trigger it from the
        // keyboard even though it never takes focus.
        fetchMetadataCheckBox = new JCheckBox("Fetch Metadata", false);
        fetchMetadataCheckBox.setSize(100, 15);
        fetchMetadataCheckBox.setBorder(null);
        fetchMetadataCheckBox.setFocusable(false);
        fetchMetadataCheckBox.setMnemonic('f');
        fetchMetadataCheckBox.setFont(new Font("Tahoma", Font.PLAIN, 11));
        fetchMetadataCheckBox.setBackground(new Color(223,223,223));
        // Must precede every widget access below; calling any of them earlier would hit a null
        // field.
        initComponents();
        // All seven classpath lists start hidden, whatever initComponents left them as.
        db2ClasspathList.setVisible(false);
        informixClasspathList.setVisible(false);
        libPathList.setVisible(false);
        oracleClasspathList.setVisible(false);
        driverPathList.setVisible(false);
        mssqlClasspathList.setVisible(false);
        sybaseClasspathList.setVisible(false);
        // Only the tab5 panels get titled etched borders here, with 12-point Tahoma for the border
        // titles and 11-point Tahoma for the labels and browse button.
        tab5SettingsPanel.setBorder(new TitledBorder(new EtchedBorder(), " Settings ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 12)));
        tab5UserPanel.setBorder(new TitledBorder(new EtchedBorder(), " User Info ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 12)));
        tab5DriverLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        tab5UserLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        tab5UrlLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        tab5PasswordLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        tab5JarLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        browseTab5Button.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // Safe at this point because fetchMetadataCheckBox was created above and initComponents has
        // already run.
        initListeners();
        // The filter built here accepts files ending in class, jar or zip, and it is the one
        // attached to the chooser.
        ExtensionFileFilter classjarFileFilter = new ExtensionFileFilter();
        classjarFileFilter.addExtension("class");
        classjarFileFilter.addExtension("jar");
        classjarFileFilter.addExtension("zip");
        classjarFileFilter.setDescription("class/jar/zip files");
        // The chooser receives this dialog, and multi-selection lets several driver archives be
        // added in one pass, confirmed with the ADD button.
        driverFileChooser = new ZipAwareFileChooser(this);
        driverFileChooser.setFileFilter(classjarFileFilter);
        driverFileChooser.setDialogTitle(AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion + " - Locate driver jar/zip files");
        driverFileChooser.setApproveButtonText("ADD");
        driverFileChooser.setMultiSelectionEnabled(true);
        // The chooser starts in the process working directory. Any failure is only printed, so the
        // dialog still finishes building and the chooser keeps its default directory.
        try {
            String userDir = System.getProperty("user.dir");
            File cDir = new File(userDir);
            driverFileChooser.setCurrentDirectory(cDir);
            driverFileChooser.rescanCurrentDirectory();
        } catch (Exception rrt) {
            rrt.printStackTrace();
        }
        // Titles are set by position, so initComponents must have created at least seven tabs;
        // with fewer, setTitleAt throws IndexOutOfBoundsException. Tab order therefore fixes which
        // title goes on which panel.
        databaseTabs.setTitleAt(0, "Oracle");
        databaseTabs.setTitleAt(1, "SQL Server");
        databaseTabs.setTitleAt(2, "DB2");
        databaseTabs.setTitleAt(3, "Informix");
        databaseTabs.setTitleAt(4, "PostgreSQL");
        databaseTabs.setTitleAt(5, "MySQL");
        databaseTabs.setTitleAt(6, "Sybase");
        // Loading runs last, after every widget exists and every tab is titled, with the console
        // configuration loaded before the metadata info.
        loadConsoleConfig();
        loadMetaDataInfo();
        // getFrameForComponent returns the owning Frame, or JOptionPane's shared root frame when
        // no Frame is an ancestor, so the icon lands on that window, not on the dialog.
        JOptionPane.getFrameForComponent(this).setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/mimevex/gui/images/logo_32x32.png")));
        // The title is built from the AppConstants brand, product and version strings, followed by a
        // fixed suffix.
        setTitle(AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion + " - Database connection settings");
    }

    /**
     * The ActionListener fires once per click. The ChangeListener fires on every button-model
     * change, including rollover, press and arm, so it can run several times for a single click.
     */
    private void initListeners() {
        fetchMetadataCheckBox.addActionListener(new FetchMetadataToggleListener(this));
        fetchMetadataCheckBox.addChangeListener(new FetchMetadataChangeListener(this));
    }

    // Binds Escape anywhere in the dialog to this dialog's own action.
    @Override
    protected JRootPane createRootPane() {
        int stroke = KeyEvent.VK_ESCAPE;
        // A mask of 0 means the bare Escape key, with no Shift, Ctrl or Alt.
        int mask = 0;
        KeyStroke keyStroke = KeyStroke.getKeyStroke(stroke, mask);
        JRootPane rootPane = new JRootPane();
        // WHEN_IN_FOCUSED_WINDOW makes the binding fire whichever child inside the dialog has
        // focus.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(keyStroke, "theAction");
        ActionMap actionMap = rootPane.getActionMap();
        // The dialog itself is the Action, so Escape calls its actionPerformed. Only this
        // reference is stored, because this runs during the super constructor before any field of
        // this class is initialized.
        actionMap.put("theAction", this);
        return rootPane;
    }

    /**
     * Walks the tree depth-first, setting each parent before its children, and returns at once on
     * null. For example, disabling a panel holding a tabbed pane with two text fields disables the
     * panel, then the tabbed pane, then each field. Every Swing component is a Container, so the
     * walk reaches all nested children, and the recursion depth equals the depth of the tree.
     */
    public static void setEnabledRecursive(Component comp, boolean b) {
        if (comp == null) {
            return;
        }
        comp.setEnabled(b);
        if (comp instanceof Container) {
            Component children[] = ((Container) comp).getComponents();
            for (int i = 0; i < children.length; ++i) {
                setEnabledRecursive(children[i], b);
            }
        }
    }

    /*
     * Merges the connection settings held in this dialog's String vectors into the XML configuration
     * file under conf, adding only values that are not already there. saveConfig parses the file and
     * takes the first element for each of seven database tags. Under each one it walks the Drivers,
     * ConnectionURLs, CLASSPATHs and Users children, then writes the whole tree back to the same path.
     * The vectors are read as they stand and never cleared, so callers must fill them before calling
     * saveConfig. The JList fields only decide whether the CLASSPATH values are merged for a database.
     * Any exception abandons the save and is printed to the console's log stream; one thrown before
     * the output stream is opened leaves the file as it was.
     */
    /*
     * Connection settings fields and the method that merges the stored driver,
     * URL, classpath and user lists into the console's XML configuration file.
     */

/**
 * Reads the configuration file, adds every vector value missing from its matching container
 * element, and overwrites the file with the result. Everything happens in memory until the final
 * write, so a failure anywhere in the seven database passes leaves the earlier passes unsaved too.
 * Each container is assumed to hold only elements whose first child is a text node with the value,
 * separated by whitespace text.
 */
public void saveConfig() {
            // A relative path resolves against the process working directory. The same string is
            // used for both parse and write, so the file is read and replaced in place.
            String filename = "conf/SwisSQLConsole.xml";
            boolean validating = false;
            // Whitespace text between elements stays in the tree. The sibling walks below step
            // over one text node at a time to reach the next element.
            boolean ignoringWhitespace = false;
            // Dropping comments from the tree matters because the walks below treat any non-text
            // node as an element and read its first child; a comment node there would have no
            // child element to read.
            boolean ignoringComments = true;
            // With coalescing off, CDATA sections stay as separate nodes instead of merging into
            // adjacent text. The comparisons below read only a child's first node value.
            boolean coalescing = false;
            // 0 selects expansion: expandFlag == 0 is true, so entity references are replaced by
            // their content in the tree rather than kept as reference nodes.
            int expandFlag = 0;

            DocumentBuilderFactory dbf =
            DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setValidating(validating);
            dbf.setIgnoringComments(ignoringComments);
            dbf.setIgnoringElementContentWhitespace(ignoringWhitespace);
            dbf.setCoalescing(coalescing);
            // The opposite of creating entity ref nodes is expanding them inline.

            dbf.setExpandEntityReferences(expandFlag == 0);

            Element databaseElement = null;

            try {
                // Do not resolve external entities while reading the configuration
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                // Both entity features are set before newDocumentBuilder, so the builder created
                // on the next line carries them; an unsupported feature throws
                // ParserConfigurationException into the catch, and nothing is saved.
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Element addElement = null;
                // A missing or malformed file throws here into the catch, and no file is created.
                Document doc = db.parse(new File(filename));
                // item(0) takes the first matching element in document order, anywhere in the
                // tree. If a tag is absent it returns null, and the loop's getFirstChild call then
                // throws NullPointerException. That abandons the whole save, including the
                // databases merged before it.
                Node oracleNode = doc.getElementsByTagName("Oracle").item(0);
                Node mssqlNode = doc.getElementsByTagName("MSSQLServer").item(0);
                Node db2Node = doc.getElementsByTagName("DB2").item(0);
                Node informixNode = doc.getElementsByTagName("Informix").item(0);
                Node postgresNode = doc.getElementsByTagName("PostgreSQL").item(0);
                Node mysqlNode = doc.getElementsByTagName("MySQL").item(0);
                Node sybaseNode = doc.getElementsByTagName("SybaseSQL").item(0);

                // Walks the Oracle element's children. When nd is a text node, the condition moves
                // nd to the next sibling and processes that one instead. Trace for children [ws,
                // Drivers, ws, ConnectionURLs, ws]: ws skips to Drivers, then the step gives ws,
                // which skips to ConnectionURLs, then the step gives the trailing ws, whose next
                // sibling is null, so the loop breaks. Adjacent elements with no text between are
                // each visited directly.
                for (Node nd = oracleNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // For each Oracle driver, scans the Drivers children for one whose text equals
                    // it. Example: the file holds DriverName a, and the vector is [a, b]; a is
                    // found and skipped, b is added. The size is read once before the loop, and
                    // the vector is not changed inside it.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = oracleDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleDrivers.get(i);
                            // Uses the same text-skipping step as the outer walk. Elements
                            // inserted for earlier vector values are children too, so a value
                            // repeated in the vector is added only once: for [b, b], the second b
                            // finds the element created for the first.
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                // Each child element must have a first child. An empty element
                                // such as <DriverName/> makes getFirstChild return null, and the
                                // exception ends the save.
                                String val = nd1.getFirstChild().getNodeValue();

                                // There is no break, so the scan continues after a match. The
                                // result is the same: present stays true once set.
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                // New drivers go in front of existing children, so several new
                                // values end up in reverse order. For the vector [x, y], y is
                                // inserted before x, giving y, x, then the old entries.
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // Merges oracleUrls into ConnectionURLs the same way, creating URL elements at
                    // the front of the container.
                    if(nd.getNodeName()=="ConnectionURLs") {
                            int s = oracleUrls.size();
                            for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                                }
                            }
                    }

                    // Oracle classpaths are merged only when oracleClasspathList and its model are
                    // non-null; an empty model still allows the merge. The values themselves come
                    // from oracleClasspaths, not from the list.
                    if(nd.getNodeName()=="CLASSPATHs" && oracleClasspathList!=null && oracleClasspathList.getModel() != null) {
                        // Each vector value is copied into this array slot just before it is
                        // compared. The array holds no more than the current value for each index.
                        String nval[] = new String[oracleClasspaths.size()];
                        for(int i=0;i<nval.length;i++){
                            nval[i] = (String)oracleClasspaths.get(i);
                            boolean present = false;

                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval[i].equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("CLASSPATH");
                                ele.appendChild(doc.createTextNode(nval[i]));
                                // Classpaths are appended, so new entries keep vector order after
                                // the existing ones. For [p, q] with neither present, the
                                // container ends ..., p, q.
                                nd.appendChild(ele);
                            }
                        }
                    }

                    // Merges oracleUsers into Users as User elements, inserted at the front like
                    // drivers and URLs.
                    if(nd.getNodeName()=="Users") {
                        int s = oracleUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)oracleUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the MSSQLServer element. A missing MSSQLServer tag makes
                // mssqlNode null and ends the save here.
                for(Node nd = mssqlNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                     if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                         break;
                    }

                    // Each missing MSSQL driver becomes a DriverName element, checked against the
                    // existing children and the ones added earlier in this loop.
                    if(nd.getNodeName()=="Drivers") {
                        int s = mssqlDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.appendChild(ele);
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // mssqlUrls merged as URL elements at the front of ConnectionURLs, one per
                    // value not already present.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = mssqlUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && mssqlClasspathList!=null) {

                        // The empty branch skips the merge when the list has no model or the model
                        // has zero rows. Otherwise every mssqlClasspaths value is checked and
                        // appended.
                        if( mssqlClasspathList.getModel()==null ||
                            mssqlClasspathList.getModel().getSize() ==0 ) {
                        } else {
                            String nval[] = new String[mssqlClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)mssqlClasspaths.get(i);
                                boolean present = false;

                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }
                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // Merges mssqlUsers into Users. For [u1, u2], with u1 already present, only u2
                    // is inserted at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = mssqlUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mssqlUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }


                // Same child walk for the DB2 element. A missing DB2 tag throws on the null node
                // and abandons all merging done so far.
                for(Node nd = db2Node.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // db2Drivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = db2Drivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Drivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // db2Urls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = db2Urls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Urls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && db2ClasspathList!=null) {

                        // DB2 classpaths need db2ClasspathList with a model of size at least one.
                        // For a model of size 0, nothing from db2Classpaths is written, even if
                        // the vector has entries.
                        if(db2ClasspathList.getModel() != null && db2ClasspathList.getModel().getSize()!=0) {

                            String nval[] = new String[db2Classpaths.size()];
                            for(int i=0;i<nval.length;i++){

                                nval[i] = (String)db2Classpaths.get(i);

                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();

                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    // Appended at the end, so DB2 classpaths keep their vector
                                    // order.
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // db2Users merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = db2Users.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)db2Users.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same text-skipping step as the other walks, written as a move followed by a
                // separate null check: a trailing text node with no sibling ends the loop.
                for(Node nd = informixNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE) {
                        nd=nd.getNextSibling();
                        if(nd==null) {
                            break;
                        }
                    }
                    // informixDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = informixDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // informixUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = informixUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && informixClasspathList!=null) {
                        // Only a null model skips the merge here. An empty model still lets every
                        // informixClasspaths value through.
                        if( informixClasspathList.getModel() ==null) {
                        }else {
                            String nval[] = new String[informixClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)informixClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();

                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // informixUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = informixUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)informixUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the PostgreSQL element.
                for(Node nd = postgresNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // postgresDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = postgresDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // postgresUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = postgresUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && driverPathList!=null) {
                        // The PostgreSQL classpath merge is gated on driverPathList. A null model
                        // or zero rows skips it; otherwise postgresClasspaths is appended value by
                        // value.
                        if( driverPathList.getModel()==null ||
                            driverPathList.getModel().getSize()==0) {
                        }else {

                        String nval[] = new String[postgresClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)postgresClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }
                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // The Users container here is filled from postgresUsers. Each missing
                    // entry becomes a User element at the front, so the vector [d1, d2], both new,
                    // yields d2, d1.
                    if(nd.getNodeName()=="Users") {
                        int s = postgresUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)postgresUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the MySQL element.
                for(Node nd = mysqlNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // mySqlDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName()=="Drivers") {
                        int s = mySqlDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // mySqlUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = mySqlUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // All conditions sit in one test: the MySQL classpaths are merged only when
                    // libPathList exists and its model has at least one row.
                    if(nd.getNodeName()=="CLASSPATHs" && libPathList != null && libPathList.getModel() != null
                            && libPathList.getModel().getSize() != 0) {
                        String nval[] = new String[mySqlClasspaths.size()];
                        for(int i=0;i<nval.length;i++){
                            nval[i] = (String)mySqlClasspaths.get(i);
                            boolean present = false;
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();

                                if(nval[i].equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("CLASSPATH");
                                ele.appendChild(doc.createTextNode(nval[i]));
                                nd.appendChild(ele);
                            }
                        }
                    }

                    // mySqlUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = mySqlUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)mySqlUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                // Same child walk for the SybaseSQL element, the last database processed before
                // the write.
                for(Node nd = sybaseNode.getFirstChild();nd!=null;nd=nd.getNextSibling()) {
                    if(nd.getNodeType() == Node.TEXT_NODE && (nd=nd.getNextSibling())==null) {
                        break;
                    }

                    // sybaseDrivers merged as DriverName elements at the front of Drivers.
                    if(nd.getNodeName().equals("Drivers")) {
                        int s = sybaseDrivers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseDrivers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("DriverName");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    // sybaseUrls merged as URL elements at the front of ConnectionURLs.
                    if(nd.getNodeName()=="ConnectionURLs") {
                        int s = sybaseUrls.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseUrls.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }

                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("URL");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }

                    if(nd.getNodeName()=="CLASSPATHs" && sybaseClasspathList != null) {
                        // A non-null model is enough for Sybase; its size is not checked before
                        // sybaseClasspaths is appended.
                        if( sybaseClasspathList.getModel()!=null) {

                            String nval[] = new String[sybaseClasspaths.size()];
                            for(int i=0;i<nval.length;i++){
                                nval[i] = (String)sybaseClasspaths.get(i);
                                boolean present = false;
                                for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                    if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                        break;
                                    }

                                    String val = nd1.getFirstChild().getNodeValue();
                                    if(nval[i].equals(val)) {
                                        present=true;
                                    }
                                }
                                if(!present) {
                                    Element ele = doc.createElement("CLASSPATH");
                                    ele.appendChild(doc.createTextNode(nval[i]));
                                    nd.appendChild(ele);
                                }
                            }
                        }
                    }

                    // sybaseUsers merged into Users as User elements at the front.
                    if(nd.getNodeName()=="Users") {
                        int s = sybaseUsers.size();
                        for(int i=0;i<s;i++) {
                            boolean present = false;
                            String nval = (String)sybaseUsers.get(i);
                            for(Node nd1 = nd.getFirstChild();nd1!=null;nd1=nd1.getNextSibling()) {
                                if(nd1.getNodeType() == Node.TEXT_NODE && (nd1=nd1.getNextSibling())==null) {
                                    break;
                                }
                                String val = nd1.getFirstChild().getNodeValue();
                                if(nval.equals(val)) {
                                    present=true;
                                }
                            }
                            if(!present) {
                                Element ele = doc.createElement("User");
                                ele.appendChild(doc.createTextNode(nval));
                                nd.insertBefore(ele,nd.getFirstChild());
                                present = false;
                            }
                        }
                    }
                }

                TransformerFactory tfactory = TransformerFactory.newInstance();
                // A Transformer made with no stylesheet copies the tree to the output unchanged,
                // which serializes the merged DOM.
                Transformer serializer = tfactory.newTransformer();
                // The source is the document element, so its subtree is what gets written.
                DOMSource src = new DOMSource(doc.getDocumentElement());
                // The existing file is truncated when this stream opens. This is reached only
                // after all seven merges succeed; a failure in transform after this point leaves
                // the file partly written.
                FileOutputStream fos = new FileOutputStream(filename);
                StreamResult sr = new StreamResult(fos);

                serializer.transform(src,sr);
                fos.close();
                // Returns after a successful write; the catch below runs only when some step above
                // threw.
                return;
            }catch(Exception e) {
                // Every failure (missing file, parse error, missing tag, empty child element, bad
                // cast, write error) ends up here. It is printed to the shared console log, and
                // the caller gets no signal that the save failed.
                e.printStackTrace(SwisSQLConsole.outLog);
            }
        }

    /*
     * Builds a modal, fixed-size dialog where the user picks one of seven database tabs and enters a
     * JDBC driver class, a connection URL, a driver jar/zip path, a user name and a password. Below
     * the tabs are a note area with a Settings button and a right-aligned Apply/Close/Help row.
     * initComponents first constructs every component, then styles each tab's "Settings" and "User
     * Info" panels, places them with GridBagLayout, adds the tabs, the note area and the buttons to
     * mainPanel, and packs the dialog. All behaviour is handed to listener objects that each receive
     * this dialog and reach its public component fields directly. Tabbed-pane colour defaults are
     * changed globally in UIManager before the tabbed pane is created, so they also apply to it.
     */

    /**
     * Builds and lays out the whole dialog in one pass and ends with pack(). Each step adds
     * components to containers that already exist, so the order of the blocks matters only where
     * one container is added to another. Calling it twice would create a second set of components
     * and add another mainPanel to the content pane.
     */
    private void initComponents() {
        // Every component is constructed in this first block, before any listener is created.
        // Listeners built later with this dialog, including any fired while the tabs are still
        // being added, therefore never see a null component field.
        this.mainPanel = new JPanel();
        // These reads come before the UIManager.put calls below, so they capture the look and
        // feel's own colours rather than the values installed here.
        ColorUIResource color = (ColorUIResource) UIManager.getColor("TabbedPane.background");
        ColorUIResource color1 = (ColorUIResource) UIManager.getColor("TabbedPane.selected");
        ColorUIResource color2 = (ColorUIResource) UIManager.getColor("TabbedPane.selecthighlight");
        // UIManager.put changes application-wide defaults. Every JTabbedPane whose UI is installed
        // after this point, including databaseTabs two lines down, picks up these selected-tab
        // colours. Creating databaseTabs before these calls would leave it with the look and
        // feel's defaults.
        UIManager.put("TabbedPane.selected", new ColorUIResource(238, 243, 239));
        UIManager.put("TabbedPane.selectHighlight", new ColorUIResource(205, 206, 255));
        this.databaseTabs = new JTabbedPane();
        this.tab5Panel = new JPanel();
        this.tab5SettingsPanel = new JPanel();
        this.tab5DriverLabel = new JLabel();
        this.oracleDriverCombo = new JComboBox();
        this.tab5UrlLabel = new JLabel();
        this.oracleUrlCombo = new JComboBox();
        this.browseTab5Button = new JButton();
        this.tab5JarLabel = new JLabel();
        this.oracleClasspathList = new JList();
        this.oracleClasspathField = new JTextField();
        this.tab5HintLabel = new JLabel();
        this.tab5UserPanel = new JPanel();
        this.tab5UserLabel = new JLabel();
        this.tab5PasswordLabel = new JLabel();
        this.oracleUserCombo = new JComboBox();
        this.oraclePasswordField = new JPasswordField();
        this.tab1Panel = new JPanel();
        this.tab1SettingsPanel = new JPanel();
        this.tab1DriverLabel = new JLabel();
        this.sqlServerUrlCombo = new JComboBox();
        this.tab1UrlLabel = new JLabel();
        this.sqlServerDriverCombo = new JComboBox();
        this.browseTab1Button = new JButton();
        this.tab1JarLabel = new JLabel();
        this.mssqlClasspathList = new JList();
        this.resourcePathField = new JTextField();
        this.tab1HintLabel = new JLabel();
        this.tab1UserPanel = new JPanel();
        this.tab1UserLabel = new JLabel();
        this.tab1PasswordLabel = new JLabel();
        this.sqlServerUserCombo = new JComboBox();
        this.sqlServerPasswordField = new JPasswordField();
        this.db2Panel = new JPanel();
        this.db2SettingsPanel = new JPanel();
        this.db2DriverLabel = new JLabel();
        this.db2UrlCombo = new JComboBox();
        this.db2UrlLabel = new JLabel();
        this.db2DriverCombo = new JComboBox();
        this.browseDb2Button = new JButton();
        this.db2JarLabel = new JLabel();
        this.db2ClasspathList = new JList();
        this.db2ClasspathField = new JTextField();
        this.db2HintLabel = new JLabel();
        this.db2UserPanel = new JPanel();
        this.db2UserLabel = new JLabel();
        this.db2PasswordLabel = new JLabel();
        this.db2UserCombo = new JComboBox();
        this.db2PasswordField = new JPasswordField();
        this.tab5BPanel = new JPanel();
        this.tab5BSettingsPanel = new JPanel();
        this.informixDriverLabel = new JLabel();
        this.informixDriverCombo = new JComboBox();
        this.tab5BUrlLabel = new JLabel();
        this.informixUrlCombo = new JComboBox();
        this.browseTab5BButton = new JButton();
        this.informixJarLabel = new JLabel();
        this.informixClasspathList = new JList();
        this.classPathField = new JTextField();
        this.tab5BHintLabel = new JLabel();
        this.tab5BUserPanel = new JPanel();
        this.tab5BUserLabel = new JLabel();
        this.tab5BPasswordLabel = new JLabel();
        this.informixUserCombo = new JComboBox();
        this.informixPasswordField = new JPasswordField();
        this.tab1BPanel = new JPanel();
        this.tab1BSettingsPanel = new JPanel();
        this.tab1BDriverLabel = new JLabel();
        this.postgresUrlCombo = new JComboBox();
        this.tab1BUrlLabel = new JLabel();
        this.postgresDriverCombo = new JComboBox();
        this.browseTab1BButton = new JButton();
        this.tab1BJarLabel = new JLabel();
        this.driverPathList = new JList();
        this.driverPathField = new JTextField();
        this.tab1BHintLabel = new JLabel();
        this.tab1BUserPanel = new JPanel();
        this.tab1BUserLabel = new JLabel();
        this.tab1BPasswordLabel = new JLabel();
        this.postgresUserCombo = new JComboBox();
        this.postgresPasswordField = new JPasswordField();
        this.tab5CPanel = new JPanel();
        this.tab5CSettingsPanel = new JPanel();
        this.tab5CDriverLabel = new JLabel();
        this.mySqlUrlCombo = new JComboBox();
        this.tab5CUrlLabel = new JLabel();
        this.tab5CJarLabel = new JLabel();
        this.mySqlDriverCombo = new JComboBox();
        this.browseTab5CButton = new JButton();
        this.libPathList = new JList();
        this.libPathField = new JTextField();
        this.tab5CHintLabel = new JLabel();
        this.tab5CUserPanel = new JPanel();
        this.tab5CUserLabel = new JLabel();
        this.tab5CPasswordLabel = new JLabel();
        this.mySqlUserCombo = new JComboBox();
        this.mysqlPasswordField = new JPasswordField();
        this.sybasePanel = new JPanel();
        this.sybaseSettingsPanel = new JPanel();
        this.sybaseDriverLabel = new JLabel();
        this.sybaseUrlCombo = new JComboBox();
        this.sybaseUrlLabel = new JLabel();
        this.sybaseJarLabel = new JLabel();
        this.sybaseDriverCombo = new JComboBox();
        this.browseSybaseButton = new JButton();
        this.sybaseClasspathList = new JList();
        this.extraPathField = new JTextField();
        this.sybaseHintLabel = new JLabel();
        this.sybaseUserPanel = new JPanel();
        this.sybaseUserLabel = new JLabel();
        this.sybasePasswordLabel = new JLabel();
        this.sybaseUserCombo = new JComboBox();
        this.sybasePasswordField = new JPasswordField();
        this.buttonPanel = new JPanel();
        this.applyButton = new JButton();
        // The later setText("Apply") in the button-row section overrides this, so the label shown
        // after pack() is "Apply".
        this.applyButton.setText("Connect");
        this.cancelButton = new JButton();
        this.helpButton = new JButton();
        this.optionsPanel = new JPanel();
        this.notePanel = new JPanel();
        this.noteLabel = new JLabel();
        this.settingsPanel = new JPanel();
        this.settingsButton = new JButton();
        this.settingsHintLabel = new JLabel();

        // Closing from the title bar does nothing by itself. Whether the window hides or disposes
        // is decided only by the ConnectionDialogWindowListener added below, which receives this dialog.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Being modal, setVisible(true) on this dialog blocks the caller until the dialog is
        // hidden. Input to the owner window is also blocked meanwhile.
        setModal(true);
        // The size is fixed by pack() from mainPanel's preferred 471x500. Because the user cannot
        // resize the dialog, the layout weights below only share out the gap between that size and
        // the children's own total.
        setResizable(false);
        addWindowListener(new ConnectionDialogWindowListener(this));
        this.mainPanel.setLayout(new GridBagLayout());

        this.mainPanel.setBackground(new Color(223, 223, 223));
        this.mainPanel.setBorder(BorderFactory.createEtchedBorder());
        this.mainPanel.setMinimumSize(new Dimension(471, 500));
        this.mainPanel.setPreferredSize(new Dimension(471, 500));
        // The tabbed pane's font (Tahoma, plain, 11) sets the tab title font. Font style 0 is
        // Font.PLAIN throughout this method.
        this.databaseTabs.setBackground(new Color(171, 171, 171));
        this.databaseTabs.setFont(new Font("Tahoma", 0, 11));
        // The listener is registered before any addTab call. JTabbedPane selects index 0 when the
        // first tab is inserted, so that selection can already reach ConnectionDialogChangeListener while
        // initComponents is still running. By then every component exists, but later tabs are not
        // yet added or laid out.
        this.databaseTabs.addChangeListener(new ConnectionDialogChangeListener(this));

        // Each tab panel uses the same two-row grid: a titled "Settings" panel at (0,0) and a
        // titled "User Info" panel at (0,1). Both fill their cells and carry equal weights.
        this.tab5Panel.setLayout(new GridBagLayout());

        this.tab5Panel.setBackground(new Color(223, 223, 223));
        this.tab5SettingsPanel.setLayout(new GridBagLayout());

        this.tab5SettingsPanel.setBackground(new Color(223, 223, 223));
        // Unlike the other six tabs, this titled border uses the look and feel's default title
        // font. The tab5 labels below also use Dialog rather than Tahoma, so this tab looks
        // slightly different from the rest.
        this.tab5SettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings "));

        // Integer.MAX_VALUE in both directions removes any upper size limit on this panel. It
        // matters only to layouts that honour maximum sizes; GridBagLayout does not consult them.
        this.tab5SettingsPanel.setMaximumSize(new Dimension(2147483647, 2147483647));

        this.tab5DriverLabel.setBackground(new Color(223, 223, 223));
        this.tab5DriverLabel.setFont(new Font("Dialog", 0, 11));
        this.tab5DriverLabel.setText("JDBC Driver:");
        // Caption cells in column 0 use anchor 17, GridBagConstraints.WEST, so each label hugs the
        // left edge of its cell. They use no fill, so the label keeps its preferred width.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.tab5DriverLabel, gridBagConstraints);

        this.oracleDriverCombo.setEditable(true);
        this.oracleDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.oracleDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        // gridwidth 2 spans columns 1 and 2, so the combo is as wide as the jar field plus the
        // Browse button. fill 2 (HORIZONTAL) stretches it across that span. Column 1 already gets
        // weightx 0.1 from the text field, so no extra weight lands on column 2, and the Browse
        // column stays at the button's width.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = 2;
        gridBagConstraints1.weightx = 0.1d;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.oracleDriverCombo, gridBagConstraints1);

        this.tab5UrlLabel.setBackground(new Color(223, 223, 223));
        this.tab5UrlLabel.setFont(new Font("Dialog", 0, 11));
        this.tab5UrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.anchor = 17;
        gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.tab5UrlLabel, gridBagConstraints2);

        this.oracleUrlCombo.setEditable(true);
        this.oracleUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.oracleUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = 2;
        gridBagConstraints3.weightx = 0.1d;
        gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.oracleUrlCombo, gridBagConstraints3);

        this.browseTab5Button.setBackground(new Color(223, 223, 223));
        this.browseTab5Button.setFont(new Font("Dialog", 0, 11));
        this.browseTab5Button.setMnemonic('B');
        this.browseTab5Button.setText("Browse..");
        // Alignment 2 is SwingConstants.LEFT and text position 0 is SwingConstants.CENTER. The
        // text sits centred relative to the (absent) icon, and the content block is left-aligned
        // inside the button.
        this.browseTab5Button.setHorizontalAlignment(2);
        this.browseTab5Button.setHorizontalTextPosition(0);
        this.browseTab5Button.addActionListener(new ChooseScriptFilesListener(this));
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 2;
        // A bottom inset of 0, shared with the jar field in the same row, pulls the small hint
        // line in row 3 up under the field.
        gridBagConstraints4.insets = new Insets(5, 5, 0, 5);
        this.tab5SettingsPanel.add(this.browseTab5Button, gridBagConstraints4);

        this.tab5JarLabel.setBackground(new Color(223, 223, 223));
        this.tab5JarLabel.setFont(new Font("Dialog", 0, 11));
        this.tab5JarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.anchor = 17;
        gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.tab5JarLabel, gridBagConstraints5);

        this.oracleClasspathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Disabled, non-focusable and non-opaque, the list acts only as a display area with a
        // black line border. It sits at column 1, row 4 with no fill, so it is centred at its
        // preferred size.
        this.oracleClasspathList.setEnabled(false);
        this.oracleClasspathList.setFocusable(false);
        this.oracleClasspathList.setOpaque(false);
        // Only this list sets a visible row count of 0. The setting affects the scrollable
        // viewport size a JScrollPane would ask for, and this list is added to the panel directly.
        this.oracleClasspathList.setVisibleRowCount(0);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.oracleClasspathList, gridBagConstraints6);

        // This jar field and the Informix tab's get key listeners. Typing in the other tabs' jar
        // fields triggers nothing from the code shown here.
        this.oracleClasspathField.addKeyListener(new OracleJarPathKeyListener(this));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.fill = 2;
        gridBagConstraints7.weightx = 0.1d;
        gridBagConstraints7.insets = new Insets(5, 5, 0, 5);
        this.tab5SettingsPanel.add(this.oracleClasspathField, gridBagConstraints7);

        this.tab5HintLabel.setBackground(new Color(223, 223, 223));
        // A 9-point Tahoma line in row 3, spanning columns 1 and 2, telling the user the jar field
        // may stay empty when the driver is already on CLASSPATH.
        this.tab5HintLabel.setFont(new Font("Tahoma", 0, 9));
        this.tab5HintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.fill = 2;
        gridBagConstraints8.weightx = 0.1d;
        gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.tab5HintLabel, gridBagConstraints8);
        // The settings panel fills cell (0,0) in both directions with weights 0.1/0.1, and the
        // user panel gets the same at (0,1). Spare height in the tab is therefore split evenly.
        // Example: 40 extra pixels give 20 to each panel.
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 0;
        gridBagConstraints9.fill = 1;
        gridBagConstraints9.weightx = 0.1d;
        gridBagConstraints9.weighty = 0.1d;
        gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
        this.tab5Panel.add(this.tab5SettingsPanel, gridBagConstraints9);

        // Gives assistive technologies the name "Settings" without the surrounding spaces used in
        // the visible border title.
        this.tab5SettingsPanel.getAccessibleContext().setAccessibleName("Settings");

        this.tab5UserPanel.setLayout(new GridBagLayout());

        this.tab5UserPanel.setBackground(new Color(223, 223, 223));
        this.tab5UserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info "));

        this.tab5UserLabel.setBackground(new Color(223, 223, 223));
        this.tab5UserLabel.setFont(new Font("Dialog", 0, 11));
        this.tab5UserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 0;
        gridBagConstraints10.anchor = 17;
        gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
        this.tab5UserPanel.add(this.tab5UserLabel, gridBagConstraints10);

        this.tab5PasswordLabel.setBackground(new Color(223, 223, 223));
        this.tab5PasswordLabel.setFont(new Font("Dialog", 0, 11));
        this.tab5PasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.anchor = 17;
        gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
        this.tab5UserPanel.add(this.tab5PasswordLabel, gridBagConstraints11);

        // This combo is the value for the "User Name:" row at (1,0), not a database selector. The
        // password goes in oraclePasswordField at (1,1).
        this.oracleUserCombo.setEditable(true);
        this.oracleUserCombo.setFont(new Font("Dialog", 0, 11));
        this.oracleUserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 0;
        gridBagConstraints12.fill = 2;
        // With fill HORIZONTAL the combo already spans the cell's width, so the WEST anchor can
        // only affect placement if the cell is taller than the combo.
        gridBagConstraints12.anchor = 17;
        gridBagConstraints12.weightx = 0.1d;
        gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
        this.tab5UserPanel.add(this.oracleUserCombo, gridBagConstraints12);
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 1;
        gridBagConstraints13.gridy = 1;
        gridBagConstraints13.fill = 2;
        gridBagConstraints13.weightx = 0.1d;
        gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
        this.tab5UserPanel.add(this.oraclePasswordField, gridBagConstraints13);
        // Row 1 of the tab holds the User Info panel. Its weights match those of the settings
        // panel above, so neither panel grows at the other's expense.
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 1;
        gridBagConstraints14.fill = 1;
        gridBagConstraints14.weightx = 0.1d;
        gridBagConstraints14.weighty = 0.1d;
        gridBagConstraints14.insets = new Insets(5, 5, 5, 5);
        this.tab5Panel.add(this.tab5UserPanel, gridBagConstraints14);
        // Tab index 0, titled "tab5". It shows the oracle* combo boxes and oracleClasspathField.
        this.databaseTabs.addTab("tab5", this.tab5Panel);

        this.tab1Panel.setLayout(new GridBagLayout());

        this.tab1Panel.setBackground(new Color(223, 223, 223));
        this.tab1SettingsPanel.setLayout(new GridBagLayout());

        this.tab1SettingsPanel.setBackground(new Color(223, 223, 223));
        // From this tab on, titled borders use the six-argument form. Justification 0 and position
        // 0 are TitledBorder.DEFAULT_JUSTIFICATION and DEFAULT_POSITION, and the explicit title
        // font is Tahoma 12.
        this.tab1SettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab1DriverLabel.setBackground(new Color(223, 223, 223));
        this.tab1DriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1DriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 0;
        gridBagConstraints15.anchor = 17;
        gridBagConstraints15.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.tab1DriverLabel, gridBagConstraints15);

        // Added before its caption and before the driver combo, yet placed at row 1 beside
        // "Connection URL:". Grid position comes from gridx/gridy, not from the order of add
        // calls, so sqlServerUrlCombo holds the URL for this tab.
        this.sqlServerUrlCombo.setEditable(true);
        this.sqlServerUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.sqlServerUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 1;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.fill = 2;
        gridBagConstraints16.weightx = 0.1d;
        gridBagConstraints16.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.sqlServerUrlCombo, gridBagConstraints16);

        this.tab1UrlLabel.setBackground(new Color(223, 223, 223));
        this.tab1UrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1UrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 1;
        gridBagConstraints17.anchor = 17;
        gridBagConstraints17.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.tab1UrlLabel, gridBagConstraints17);

        // Placed at (1,0) beside "JDBC Driver:", so this combo holds the driver class for tab
        // index 1.
        this.sqlServerDriverCombo.setEditable(true);
        this.sqlServerDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.sqlServerDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 0;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.fill = 2;
        gridBagConstraints18.weightx = 0.1d;
        gridBagConstraints18.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.sqlServerDriverCombo, gridBagConstraints18);

        this.browseTab1Button.setBackground(new Color(223, 223, 223));
        this.browseTab1Button.setFont(new Font("Tahoma", 0, 11));
        this.browseTab1Button.setMnemonic('B');
        this.browseTab1Button.setText("Browse..");
        this.browseTab1Button.setHorizontalAlignment(2);
        this.browseTab1Button.setHorizontalTextPosition(0);
        this.browseTab1Button.addActionListener(new ChooseResourceFilesListener(this));
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 2;
        gridBagConstraints19.insets = new Insets(5, 5, 0, 5);
        this.tab1SettingsPanel.add(this.browseTab1Button, gridBagConstraints19);

        this.tab1JarLabel.setBackground(new Color(223, 223, 223));
        this.tab1JarLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1JarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 2;
        gridBagConstraints20.anchor = 17;
        gridBagConstraints20.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.tab1JarLabel, gridBagConstraints20);

        this.mssqlClasspathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.mssqlClasspathList.setEnabled(false);
        this.mssqlClasspathList.setFocusable(false);
        this.mssqlClasspathList.setOpaque(false);
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 1;
        gridBagConstraints21.gridy = 4;
        gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.mssqlClasspathList, gridBagConstraints21);
        // resourcePathField gets no font, border or listener here. Its appearance comes from the
        // look and feel, and its width from fill HORIZONTAL with weightx 0.1 in column 1.
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 1;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.fill = 2;
        gridBagConstraints22.weightx = 0.1d;
        gridBagConstraints22.insets = new Insets(5, 5, 0, 5);
        this.tab1SettingsPanel.add(this.resourcePathField, gridBagConstraints22);

        this.tab1HintLabel.setBackground(new Color(223, 223, 223));
        this.tab1HintLabel.setFont(new Font("Tahoma", 0, 9));
        this.tab1HintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 3;
        gridBagConstraints23.gridwidth = 2;
        gridBagConstraints23.fill = 2;
        gridBagConstraints23.weightx = 0.1d;
        gridBagConstraints23.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.tab1HintLabel, gridBagConstraints23);
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 0;
        gridBagConstraints24.fill = 1;
        gridBagConstraints24.weightx = 0.1d;
        gridBagConstraints24.weighty = 0.1d;
        gridBagConstraints24.insets = new Insets(5, 5, 5, 5);
        this.tab1Panel.add(this.tab1SettingsPanel, gridBagConstraints24);

        this.tab1UserPanel.setLayout(new GridBagLayout());

        this.tab1UserPanel.setBackground(new Color(223, 223, 223));
        this.tab1UserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        // Unlike the other tabs' user captions, these two labels get no background colour. Being
        // non-opaque, JLabels do not paint a background anyway, so the panel's grey shows through
        // either way.
        this.tab1UserLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1UserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 0;
        gridBagConstraints25.anchor = 17;
        gridBagConstraints25.insets = new Insets(5, 5, 5, 5);
        this.tab1UserPanel.add(this.tab1UserLabel, gridBagConstraints25);

        this.tab1PasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1PasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 1;
        gridBagConstraints26.anchor = 17;
        gridBagConstraints26.insets = new Insets(5, 5, 5, 5);
        this.tab1UserPanel.add(this.tab1PasswordLabel, gridBagConstraints26);

        this.sqlServerUserCombo.setEditable(true);
        this.sqlServerUserCombo.setFont(new Font("Dialog", 0, 11));
        this.sqlServerUserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 0;
        gridBagConstraints27.fill = 2;
        gridBagConstraints27.weightx = 0.1d;
        gridBagConstraints27.insets = new Insets(5, 5, 5, 5);
        this.tab1UserPanel.add(this.sqlServerUserCombo, gridBagConstraints27);
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.gridx = 1;
        gridBagConstraints28.gridy = 1;
        gridBagConstraints28.fill = 2;
        gridBagConstraints28.weightx = 0.1d;
        gridBagConstraints28.insets = new Insets(5, 5, 5, 5);
        this.tab1UserPanel.add(this.sqlServerPasswordField, gridBagConstraints28);
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 1;
        gridBagConstraints29.fill = 1;
        gridBagConstraints29.weightx = 0.1d;
        gridBagConstraints29.weighty = 0.1d;
        gridBagConstraints29.insets = new Insets(5, 5, 5, 5);
        this.tab1Panel.add(this.tab1UserPanel, gridBagConstraints29);
        // Tab index 1, titled "tab1". It shows the sqlServer* combo boxes and resourcePathField.
        this.databaseTabs.addTab("tab1", this.tab1Panel);

        this.db2Panel.setLayout(new GridBagLayout());

        this.db2Panel.setBackground(new Color(223, 223, 223));
        this.db2SettingsPanel.setLayout(new GridBagLayout());

        this.db2SettingsPanel.setBackground(new Color(223, 223, 223));
        this.db2SettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        // db2DriverLabel is this tab's "JDBC Driver:" caption at (0,0), next to db2DriverCombo, which
        // is placed at (1,0) further down.
        this.db2DriverLabel.setBackground(new Color(223, 223, 223));
        this.db2DriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.db2DriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 0;
        gridBagConstraints30.anchor = 17;
        gridBagConstraints30.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2DriverLabel, gridBagConstraints30);

        // Placed at (1,1) beside "Connection URL:", so db2UrlCombo holds the connection URL even
        // though it is configured before the driver combo.
        this.db2UrlCombo.setEditable(true);
        this.db2UrlCombo.setFont(new Font("Dialog", 0, 11));
        this.db2UrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 1;
        gridBagConstraints31.gridy = 1;
        gridBagConstraints31.gridwidth = 2;
        gridBagConstraints31.fill = 2;
        gridBagConstraints31.weightx = 0.1d;
        gridBagConstraints31.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2UrlCombo, gridBagConstraints31);

        this.db2UrlLabel.setBackground(new Color(223, 223, 223));
        this.db2UrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.db2UrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridy = 1;
        gridBagConstraints32.anchor = 17;
        gridBagConstraints32.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2UrlLabel, gridBagConstraints32);

        this.db2DriverCombo.setEditable(true);
        this.db2DriverCombo.setFont(new Font("Dialog", 0, 11));
        this.db2DriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
        gridBagConstraints33.gridx = 1;
        gridBagConstraints33.gridy = 0;
        gridBagConstraints33.gridwidth = 2;
        gridBagConstraints33.fill = 2;
        gridBagConstraints33.weightx = 0.1d;
        gridBagConstraints33.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2DriverCombo, gridBagConstraints33);

        this.browseDb2Button.setBackground(new Color(223, 223, 223));
        this.browseDb2Button.setFont(new Font("Tahoma", 0, 11));
        this.browseDb2Button.setMnemonic('B');
        this.browseDb2Button.setText("Browse..");
        this.browseDb2Button.setHorizontalAlignment(2);
        this.browseDb2Button.setHorizontalTextPosition(0);
        this.browseDb2Button.addActionListener(new ChooseJarFilesListener(this));
        GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
        gridBagConstraints34.gridx = 2;
        gridBagConstraints34.gridy = 2;
        gridBagConstraints34.insets = new Insets(5, 5, 0, 5);
        this.db2SettingsPanel.add(this.browseDb2Button, gridBagConstraints34);

        this.db2JarLabel.setBackground(new Color(223, 223, 223));
        this.db2JarLabel.setFont(new Font("Tahoma", 0, 11));
        this.db2JarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 2;
        gridBagConstraints35.anchor = 17;
        gridBagConstraints35.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2JarLabel, gridBagConstraints35);

        // Same display-only list set-up as the other tabs, with focusable and enabled set in the
        // opposite order; each call is independent, so the order has no effect.
        this.db2ClasspathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.db2ClasspathList.setFocusable(false);
        this.db2ClasspathList.setEnabled(false);
        this.db2ClasspathList.setOpaque(false);
        GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
        gridBagConstraints36.gridx = 1;
        gridBagConstraints36.gridy = 4;
        gridBagConstraints36.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2ClasspathList, gridBagConstraints36);
        GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
        gridBagConstraints37.gridx = 1;
        gridBagConstraints37.gridy = 2;
        gridBagConstraints37.fill = 2;
        gridBagConstraints37.weightx = 0.1d;
        gridBagConstraints37.insets = new Insets(5, 5, 0, 5);
        this.db2SettingsPanel.add(this.db2ClasspathField, gridBagConstraints37);

        this.db2HintLabel.setBackground(new Color(223, 223, 223));
        this.db2HintLabel.setFont(new Font("Tahoma", 0, 9));
        this.db2HintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
        gridBagConstraints38.gridx = 1;
        gridBagConstraints38.gridy = 3;
        gridBagConstraints38.gridwidth = 2;
        gridBagConstraints38.fill = 2;
        gridBagConstraints38.weightx = 0.1d;
        gridBagConstraints38.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.db2HintLabel, gridBagConstraints38);
        GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 0;
        gridBagConstraints39.fill = 1;
        gridBagConstraints39.weightx = 0.1d;
        gridBagConstraints39.weighty = 0.1d;
        gridBagConstraints39.insets = new Insets(5, 5, 5, 5);
        this.db2Panel.add(this.db2SettingsPanel, gridBagConstraints39);

        this.db2UserPanel.setLayout(new GridBagLayout());

        this.db2UserPanel.setBackground(new Color(223, 223, 223));
        this.db2UserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        this.db2UserLabel.setBackground(new Color(223, 223, 223));
        this.db2UserLabel.setFont(new Font("Tahoma", 0, 11));
        this.db2UserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
        gridBagConstraints40.gridx = 0;
        gridBagConstraints40.gridy = 0;
        gridBagConstraints40.anchor = 17;
        gridBagConstraints40.insets = new Insets(5, 5, 5, 5);
        this.db2UserPanel.add(this.db2UserLabel, gridBagConstraints40);

        this.db2PasswordLabel.setBackground(new Color(223, 223, 223));
        this.db2PasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.db2PasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
        gridBagConstraints41.gridx = 0;
        gridBagConstraints41.gridy = 1;
        gridBagConstraints41.anchor = 17;
        gridBagConstraints41.insets = new Insets(5, 5, 5, 5);
        this.db2UserPanel.add(this.db2PasswordLabel, gridBagConstraints41);

        // Unlike the other tabs, DB2 uses a user combo named for its role, at (1,0) beside "User
        // Name:", with db2PasswordField at (1,1).
        this.db2UserCombo.setEditable(true);
        this.db2UserCombo.setFont(new Font("Dialog", 0, 11));
        this.db2UserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
        gridBagConstraints42.gridx = 1;
        gridBagConstraints42.gridy = 0;
        gridBagConstraints42.fill = 2;
        gridBagConstraints42.weightx = 0.1d;
        gridBagConstraints42.insets = new Insets(5, 5, 5, 5);
        this.db2UserPanel.add(this.db2UserCombo, gridBagConstraints42);
        GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
        gridBagConstraints43.gridx = 1;
        gridBagConstraints43.gridy = 1;
        gridBagConstraints43.fill = 2;
        gridBagConstraints43.weightx = 0.1d;
        gridBagConstraints43.insets = new Insets(5, 5, 5, 5);
        this.db2UserPanel.add(this.db2PasswordField, gridBagConstraints43);
        GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
        gridBagConstraints44.gridx = 0;
        gridBagConstraints44.gridy = 1;
        gridBagConstraints44.fill = 1;
        gridBagConstraints44.weightx = 0.1d;
        gridBagConstraints44.weighty = 0.1d;
        gridBagConstraints44.insets = new Insets(5, 5, 5, 5);
        this.db2Panel.add(this.db2UserPanel, gridBagConstraints44);
        // Tab index 2, the only DB2 tab and the only title in the dialog that matches its panel's
        // field prefix, together with "SybaseSQL".
        this.databaseTabs.addTab("DB2", this.db2Panel);

        this.tab5BPanel.setLayout(new GridBagLayout());

        this.tab5BPanel.setBackground(new Color(223, 223, 223));
        this.tab5BSettingsPanel.setLayout(new GridBagLayout());

        this.tab5BSettingsPanel.setBackground(new Color(223, 223, 223));
        this.tab5BSettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        // informixDriverLabel is placed at (0,0) of the tab5B settings panel, so it reads "JDBC
        // Driver:" at the top of that tab.
        this.informixDriverLabel.setBackground(new Color(223, 223, 223));
        this.informixDriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.informixDriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
        gridBagConstraints45.gridx = 0;
        gridBagConstraints45.gridy = 0;
        gridBagConstraints45.anchor = 17;
        gridBagConstraints45.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixDriverLabel, gridBagConstraints45);

        this.informixDriverCombo.setEditable(true);
        this.informixDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.informixDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
        gridBagConstraints46.gridx = 1;
        gridBagConstraints46.gridy = 0;
        gridBagConstraints46.gridwidth = 2;
        gridBagConstraints46.fill = 2;
        gridBagConstraints46.weightx = 0.1d;
        gridBagConstraints46.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixDriverCombo, gridBagConstraints46);

        this.tab5BUrlLabel.setBackground(new Color(223, 223, 223));
        this.tab5BUrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5BUrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
        gridBagConstraints47.gridx = 0;
        gridBagConstraints47.gridy = 1;
        gridBagConstraints47.anchor = 17;
        gridBagConstraints47.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.tab5BUrlLabel, gridBagConstraints47);

        this.informixUrlCombo.setEditable(true);
        this.informixUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.informixUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
        gridBagConstraints48.gridx = 1;
        gridBagConstraints48.gridy = 1;
        gridBagConstraints48.gridwidth = 2;
        gridBagConstraints48.fill = 2;
        gridBagConstraints48.weightx = 0.1d;
        gridBagConstraints48.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixUrlCombo, gridBagConstraints48);

        this.browseTab5BButton.setBackground(new Color(223, 223, 223));
        this.browseTab5BButton.setFont(new Font("Tahoma", 0, 11));
        this.browseTab5BButton.setMnemonic('B');
        this.browseTab5BButton.setText("Browse..");
        this.browseTab5BButton.setHorizontalAlignment(2);
        this.browseTab5BButton.setHorizontalTextPosition(0);
        this.browseTab5BButton.addActionListener(new ChooseClassFilesListener(this));
        GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
        gridBagConstraints49.gridx = 2;
        gridBagConstraints49.gridy = 2;
        gridBagConstraints49.insets = new Insets(5, 5, 0, 5);
        this.tab5BSettingsPanel.add(this.browseTab5BButton, gridBagConstraints49);

        // informixJarLabel is the "Driver jar/zip:" caption at (0,2) of tab5B, next to classPathField at
        // (1,2).
        this.informixJarLabel.setBackground(new Color(223, 223, 223));
        this.informixJarLabel.setFont(new Font("Tahoma", 0, 11));
        this.informixJarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 2;
        gridBagConstraints50.anchor = 17;
        gridBagConstraints50.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixJarLabel, gridBagConstraints50);

        // This list, unlike the others, gets no line border, so it has no visible outline while
        // empty. Typing in its tab's jar/zip field, classPathField, goes to an
        // InformixJarPathKeyListener built with this dialog.
        this.informixClasspathList.setFocusable(false);
        this.informixClasspathList.setEnabled(false);
        this.informixClasspathList.setOpaque(false);
        this.classPathField.addKeyListener(new InformixJarPathKeyListener(this));
        GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
        gridBagConstraints51.gridx = 1;
        gridBagConstraints51.gridy = 4;
        gridBagConstraints51.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixClasspathList, gridBagConstraints51);
        GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
        gridBagConstraints52.gridx = 1;
        gridBagConstraints52.gridy = 2;
        gridBagConstraints52.fill = 2;
        gridBagConstraints52.weightx = 0.1d;
        gridBagConstraints52.insets = new Insets(5, 5, 0, 5);
        this.tab5BSettingsPanel.add(this.classPathField, gridBagConstraints52);

        this.tab5BHintLabel.setBackground(new Color(223, 223, 223));
        this.tab5BHintLabel.setFont(new Font("Tahoma", 0, 9));
        this.tab5BHintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
        gridBagConstraints53.gridx = 1;
        gridBagConstraints53.gridy = 3;
        gridBagConstraints53.gridwidth = 2;
        gridBagConstraints53.fill = 2;
        gridBagConstraints53.weightx = 0.1d;
        gridBagConstraints53.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.tab5BHintLabel, gridBagConstraints53);
        GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
        gridBagConstraints54.gridx = 0;
        gridBagConstraints54.gridy = 0;
        gridBagConstraints54.fill = 1;
        gridBagConstraints54.weightx = 0.1d;
        gridBagConstraints54.weighty = 0.1d;
        gridBagConstraints54.insets = new Insets(5, 5, 5, 5);
        this.tab5BPanel.add(this.tab5BSettingsPanel, gridBagConstraints54);

        this.tab5BUserPanel.setLayout(new GridBagLayout());

        this.tab5BUserPanel.setBackground(new Color(223, 223, 223));
        this.tab5BUserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab5BUserLabel.setBackground(new Color(223, 223, 223));
        this.tab5BUserLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5BUserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
        gridBagConstraints55.gridx = 0;
        gridBagConstraints55.gridy = 0;
        gridBagConstraints55.anchor = 17;
        gridBagConstraints55.insets = new Insets(5, 5, 5, 5);
        this.tab5BUserPanel.add(this.tab5BUserLabel, gridBagConstraints55);

        this.tab5BPasswordLabel.setBackground(new Color(223, 223, 223));
        this.tab5BPasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5BPasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
        gridBagConstraints56.gridx = 0;
        gridBagConstraints56.gridy = 1;
        gridBagConstraints56.anchor = 17;
        gridBagConstraints56.insets = new Insets(5, 5, 5, 5);
        this.tab5BUserPanel.add(this.tab5BPasswordLabel, gridBagConstraints56);

        this.informixUserCombo.setEditable(true);
        this.informixUserCombo.setFont(new Font("Dialog", 0, 11));
        this.informixUserCombo.setForeground(new Color(51, 51, 51));
        // From tab5B on, the user-name and password fields span two columns. The User Info panels
        // have nothing in column 2, so that column has zero width, and the result lays out the
        // same as a one-column span.
        GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
        gridBagConstraints57.gridx = 1;
        gridBagConstraints57.gridy = 0;
        gridBagConstraints57.gridwidth = 2;
        gridBagConstraints57.fill = 2;
        gridBagConstraints57.weightx = 0.1d;
        gridBagConstraints57.insets = new Insets(5, 5, 5, 5);
        this.tab5BUserPanel.add(this.informixUserCombo, gridBagConstraints57);
        GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
        gridBagConstraints58.gridx = 1;
        gridBagConstraints58.gridy = 1;
        gridBagConstraints58.gridwidth = 2;
        gridBagConstraints58.fill = 2;
        gridBagConstraints58.weightx = 0.1d;
        gridBagConstraints58.insets = new Insets(5, 5, 5, 5);
        this.tab5BUserPanel.add(this.informixPasswordField, gridBagConstraints58);
        GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
        gridBagConstraints59.gridx = 0;
        gridBagConstraints59.gridy = 1;
        gridBagConstraints59.fill = 1;
        gridBagConstraints59.weightx = 0.1d;
        gridBagConstraints59.weighty = 0.1d;
        gridBagConstraints59.insets = new Insets(5, 5, 5, 5);
        this.tab5BPanel.add(this.tab5BUserPanel, gridBagConstraints59);
        // Tab index 3, titled "tab5" again. JTabbedPane.indexOfTab("tab5") returns 0 for this
        // title, not 3, so code that needs this tab must use index 3 or tab5BPanel itself.
        this.databaseTabs.addTab("tab5", this.tab5BPanel);

        this.tab1BPanel.setLayout(new GridBagLayout());

        this.tab1BPanel.setBackground(new Color(223, 223, 223));
        this.tab1BSettingsPanel.setLayout(new GridBagLayout());

        this.tab1BSettingsPanel.setBackground(new Color(223, 223, 223));
        this.tab1BSettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab1BDriverLabel.setBackground(new Color(223, 223, 223));
        this.tab1BDriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1BDriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
        gridBagConstraints60.gridx = 0;
        gridBagConstraints60.gridy = 0;
        gridBagConstraints60.anchor = 17;
        gridBagConstraints60.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.tab1BDriverLabel, gridBagConstraints60);

        // postgresUrlCombo sits at (1,1) beside "Connection URL:", and postgresDriverCombo sits at
        // (1,0) beside "JDBC Driver:", even though the URL combo is added first.
        this.postgresUrlCombo.setEditable(true);
        this.postgresUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.postgresUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
        gridBagConstraints61.gridx = 1;
        gridBagConstraints61.gridy = 1;
        gridBagConstraints61.gridwidth = 2;
        gridBagConstraints61.fill = 2;
        gridBagConstraints61.weightx = 0.1d;
        gridBagConstraints61.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.postgresUrlCombo, gridBagConstraints61);

        this.tab1BUrlLabel.setBackground(new Color(223, 223, 223));
        this.tab1BUrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1BUrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
        gridBagConstraints62.gridx = 0;
        gridBagConstraints62.gridy = 1;
        gridBagConstraints62.anchor = 17;
        gridBagConstraints62.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.tab1BUrlLabel, gridBagConstraints62);

        this.postgresDriverCombo.setEditable(true);
        this.postgresDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.postgresDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
        gridBagConstraints63.gridx = 1;
        gridBagConstraints63.gridy = 0;
        gridBagConstraints63.gridwidth = 2;
        gridBagConstraints63.fill = 2;
        gridBagConstraints63.weightx = 0.1d;
        gridBagConstraints63.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.postgresDriverCombo, gridBagConstraints63);

        this.browseTab1BButton.setBackground(new Color(223, 223, 223));
        this.browseTab1BButton.setFont(new Font("Tahoma", 0, 11));
        this.browseTab1BButton.setMnemonic('B');
        this.browseTab1BButton.setText("Browse..");
        this.browseTab1BButton.setHorizontalAlignment(2);
        this.browseTab1BButton.setHorizontalTextPosition(0);
        this.browseTab1BButton.addActionListener(new ChooseDriverFilesListener(this));
        GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
        gridBagConstraints64.gridx = 2;
        gridBagConstraints64.gridy = 2;
        gridBagConstraints64.insets = new Insets(5, 5, 0, 5);
        this.tab1BSettingsPanel.add(this.browseTab1BButton, gridBagConstraints64);

        this.tab1BJarLabel.setBackground(new Color(223, 223, 223));
        this.tab1BJarLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1BJarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
        gridBagConstraints65.gridx = 0;
        gridBagConstraints65.gridy = 2;
        gridBagConstraints65.anchor = 17;
        gridBagConstraints65.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.tab1BJarLabel, gridBagConstraints65);

        this.driverPathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.driverPathList.setFocusable(false);
        this.driverPathList.setEnabled(false);
        this.driverPathList.setOpaque(false);
        GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
        gridBagConstraints66.gridx = 1;
        gridBagConstraints66.gridy = 4;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so this list claims the rest of row 4 from
        // column 1 onward. Other tabs' lists span a single column, which lays out the same here
        // because column 2 of row 4 is empty.
        gridBagConstraints66.gridwidth = 0;
        gridBagConstraints66.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.driverPathList, gridBagConstraints66);
        GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
        gridBagConstraints67.gridx = 1;
        gridBagConstraints67.gridy = 2;
        gridBagConstraints67.fill = 2;
        gridBagConstraints67.weightx = 0.1d;
        gridBagConstraints67.insets = new Insets(5, 5, 0, 5);
        this.tab1BSettingsPanel.add(this.driverPathField, gridBagConstraints67);

        this.tab1BHintLabel.setBackground(new Color(223, 223, 223));
        this.tab1BHintLabel.setFont(new Font("Tahoma", 0, 9));
        this.tab1BHintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
        gridBagConstraints68.gridx = 1;
        gridBagConstraints68.gridy = 3;
        gridBagConstraints68.gridwidth = 2;
        gridBagConstraints68.fill = 2;
        gridBagConstraints68.weightx = 0.1d;
        gridBagConstraints68.insets = new Insets(5, 5, 5, 5);
        this.tab1BSettingsPanel.add(this.tab1BHintLabel, gridBagConstraints68);
        GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
        gridBagConstraints69.gridx = 0;
        gridBagConstraints69.gridy = 0;
        gridBagConstraints69.fill = 1;
        gridBagConstraints69.weightx = 0.1d;
        gridBagConstraints69.weighty = 0.1d;
        gridBagConstraints69.insets = new Insets(5, 5, 5, 5);
        this.tab1BPanel.add(this.tab1BSettingsPanel, gridBagConstraints69);

        this.tab1BUserPanel.setLayout(new GridBagLayout());

        this.tab1BUserPanel.setBackground(new Color(223, 223, 223));
        this.tab1BUserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab1BUserLabel.setBackground(new Color(223, 223, 223));
        this.tab1BUserLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1BUserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
        gridBagConstraints70.gridx = 0;
        gridBagConstraints70.gridy = 0;
        gridBagConstraints70.anchor = 17;
        gridBagConstraints70.insets = new Insets(5, 5, 5, 5);
        this.tab1BUserPanel.add(this.tab1BUserLabel, gridBagConstraints70);

        this.tab1BPasswordLabel.setBackground(new Color(223, 223, 223));
        this.tab1BPasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab1BPasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
        gridBagConstraints71.gridx = 0;
        gridBagConstraints71.gridy = 1;
        gridBagConstraints71.anchor = 17;
        gridBagConstraints71.insets = new Insets(5, 5, 5, 5);
        this.tab1BUserPanel.add(this.tab1BPasswordLabel, gridBagConstraints71);

        // postgresUserCombo is the "User Name:" value at (1,0) of this tab, with
        // postgresPasswordField at (1,1).
        this.postgresUserCombo.setEditable(true);
        this.postgresUserCombo.setFont(new Font("Dialog", 0, 11));
        this.postgresUserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
        gridBagConstraints72.gridx = 1;
        gridBagConstraints72.gridy = 0;
        gridBagConstraints72.gridwidth = 2;
        gridBagConstraints72.fill = 2;
        gridBagConstraints72.weightx = 0.1d;
        gridBagConstraints72.insets = new Insets(5, 5, 5, 5);
        this.tab1BUserPanel.add(this.postgresUserCombo, gridBagConstraints72);
        GridBagConstraints gridBagConstraints73 = new GridBagConstraints();
        gridBagConstraints73.gridx = 1;
        gridBagConstraints73.gridy = 1;
        gridBagConstraints73.gridwidth = 2;
        gridBagConstraints73.fill = 2;
        gridBagConstraints73.weightx = 0.1d;
        gridBagConstraints73.insets = new Insets(5, 5, 5, 5);
        this.tab1BUserPanel.add(this.postgresPasswordField, gridBagConstraints73);
        GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
        gridBagConstraints74.gridx = 0;
        gridBagConstraints74.gridy = 1;
        gridBagConstraints74.fill = 1;
        gridBagConstraints74.weightx = 0.1d;
        gridBagConstraints74.weighty = 0.1d;
        gridBagConstraints74.insets = new Insets(5, 5, 5, 5);
        this.tab1BPanel.add(this.tab1BUserPanel, gridBagConstraints74);
        // Tab index 4, titled "tab1" again. indexOfTab("tab1") resolves to 1, not 4, so this tab
        // must be addressed by index 4 or by tab1BPanel.
        this.databaseTabs.addTab("tab1", this.tab1BPanel);

        this.tab5CPanel.setLayout(new GridBagLayout());

        this.tab5CPanel.setBackground(new Color(223, 223, 223));
        this.tab5CSettingsPanel.setLayout(new GridBagLayout());

        this.tab5CSettingsPanel.setBackground(new Color(223, 223, 223));
        this.tab5CSettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab5CDriverLabel.setBackground(new Color(223, 223, 223));
        this.tab5CDriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5CDriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
        gridBagConstraints75.gridx = 0;
        gridBagConstraints75.gridy = 0;
        gridBagConstraints75.anchor = 17;
        gridBagConstraints75.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.tab5CDriverLabel, gridBagConstraints75);

        // On tab5C, mySqlUrlCombo is placed at (1,1) for the URL, and mySqlDriverCombo further
        // down at (1,0) for the driver class.
        this.mySqlUrlCombo.setEditable(true);
        this.mySqlUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.mySqlUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
        gridBagConstraints76.gridx = 1;
        gridBagConstraints76.gridy = 1;
        gridBagConstraints76.gridwidth = 2;
        gridBagConstraints76.fill = 2;
        gridBagConstraints76.weightx = 0.1d;
        gridBagConstraints76.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.mySqlUrlCombo, gridBagConstraints76);

        this.tab5CUrlLabel.setBackground(new Color(223, 223, 223));
        this.tab5CUrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5CUrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
        gridBagConstraints77.gridx = 0;
        gridBagConstraints77.gridy = 1;
        gridBagConstraints77.anchor = 17;
        gridBagConstraints77.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.tab5CUrlLabel, gridBagConstraints77);

        this.tab5CJarLabel.setBackground(new Color(223, 223, 223));
        this.tab5CJarLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5CJarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
        gridBagConstraints78.gridx = 0;
        gridBagConstraints78.gridy = 2;
        gridBagConstraints78.anchor = 17;
        gridBagConstraints78.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.tab5CJarLabel, gridBagConstraints78);

        this.mySqlDriverCombo.setEditable(true);
        this.mySqlDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.mySqlDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
        gridBagConstraints79.gridx = 1;
        gridBagConstraints79.gridy = 0;
        gridBagConstraints79.gridwidth = 2;
        gridBagConstraints79.fill = 2;
        gridBagConstraints79.weightx = 0.1d;
        gridBagConstraints79.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.mySqlDriverCombo, gridBagConstraints79);

        this.browseTab5CButton.setBackground(new Color(223, 223, 223));
        this.browseTab5CButton.setFont(new Font("Tahoma", 0, 11));
        this.browseTab5CButton.setMnemonic('B');
        this.browseTab5CButton.setText("Browse..");
        this.browseTab5CButton.setHorizontalAlignment(2);
        this.browseTab5CButton.setHorizontalTextPosition(0);
        this.browseTab5CButton.addActionListener(new ChooseLibFilesListener(this));
        GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
        gridBagConstraints80.gridx = 2;
        gridBagConstraints80.gridy = 2;
        gridBagConstraints80.insets = new Insets(5, 5, 0, 5);
        this.tab5CSettingsPanel.add(this.browseTab5CButton, gridBagConstraints80);

        // Another REMAINDER-width display list at row 4. It is disabled and non-focusable like the
        // others and starts with no entries.
        this.libPathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.libPathList.setFocusable(false);
        this.libPathList.setEnabled(false);
        this.libPathList.setOpaque(false);
        GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
        gridBagConstraints81.gridx = 1;
        gridBagConstraints81.gridy = 4;
        gridBagConstraints81.gridwidth = 0;
        gridBagConstraints81.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.libPathList, gridBagConstraints81);
        GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
        gridBagConstraints82.gridx = 1;
        gridBagConstraints82.gridy = 2;
        gridBagConstraints82.fill = 2;
        gridBagConstraints82.weightx = 0.1d;
        gridBagConstraints82.insets = new Insets(5, 5, 0, 5);
        this.tab5CSettingsPanel.add(this.libPathField, gridBagConstraints82);

        this.tab5CHintLabel.setBackground(new Color(223, 223, 223));
        this.tab5CHintLabel.setFont(new Font("Tahoma", 0, 9));
        this.tab5CHintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
        gridBagConstraints83.gridx = 1;
        gridBagConstraints83.gridy = 3;
        gridBagConstraints83.gridwidth = 2;
        gridBagConstraints83.fill = 2;
        gridBagConstraints83.weightx = 0.1d;
        gridBagConstraints83.insets = new Insets(5, 5, 5, 5);
        this.tab5CSettingsPanel.add(this.tab5CHintLabel, gridBagConstraints83);
        GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
        gridBagConstraints84.gridx = 0;
        gridBagConstraints84.gridy = 0;
        gridBagConstraints84.fill = 1;
        gridBagConstraints84.weightx = 0.1d;
        gridBagConstraints84.weighty = 0.1d;
        gridBagConstraints84.insets = new Insets(5, 5, 5, 5);
        this.tab5CPanel.add(this.tab5CSettingsPanel, gridBagConstraints84);

        this.tab5CUserPanel.setLayout(new GridBagLayout());

        this.tab5CUserPanel.setBackground(new Color(223, 223, 223));
        this.tab5CUserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        this.tab5CUserLabel.setBackground(new Color(223, 223, 223));
        this.tab5CUserLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5CUserLabel.setText("User Name:");
        // This constraint sets no anchor, so the "User Name:" caption is centred in column 0
        // instead of left-aligned like every other caption. When it is narrower than "Password:"
        // below it, it appears indented.
        GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
        gridBagConstraints85.gridx = 0;
        gridBagConstraints85.gridy = 0;
        gridBagConstraints85.insets = new Insets(5, 5, 5, 5);
        this.tab5CUserPanel.add(this.tab5CUserLabel, gridBagConstraints85);

        this.tab5CPasswordLabel.setBackground(new Color(223, 223, 223));
        this.tab5CPasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.tab5CPasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints86 = new GridBagConstraints();
        gridBagConstraints86.gridx = 0;
        gridBagConstraints86.gridy = 1;
        gridBagConstraints86.anchor = 17;
        gridBagConstraints86.insets = new Insets(5, 5, 5, 5);
        this.tab5CUserPanel.add(this.tab5CPasswordLabel, gridBagConstraints86);

        // mySqlUserCombo holds tab5C's user name at (1,0), and mysqlPasswordField holds the
        // password at (1,1).
        this.mySqlUserCombo.setEditable(true);
        this.mySqlUserCombo.setFont(new Font("Dialog", 0, 11));
        this.mySqlUserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints87 = new GridBagConstraints();
        gridBagConstraints87.gridx = 1;
        gridBagConstraints87.gridy = 0;
        gridBagConstraints87.gridwidth = 2;
        gridBagConstraints87.fill = 2;
        gridBagConstraints87.weightx = 0.1d;
        gridBagConstraints87.insets = new Insets(5, 5, 5, 5);
        this.tab5CUserPanel.add(this.mySqlUserCombo, gridBagConstraints87);
        GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
        gridBagConstraints88.gridx = 1;
        gridBagConstraints88.gridy = 1;
        gridBagConstraints88.gridwidth = 2;
        gridBagConstraints88.fill = 2;
        gridBagConstraints88.weightx = 0.1d;
        gridBagConstraints88.insets = new Insets(5, 5, 5, 5);
        this.tab5CUserPanel.add(this.mysqlPasswordField, gridBagConstraints88);
        GridBagConstraints gridBagConstraints89 = new GridBagConstraints();
        gridBagConstraints89.gridx = 0;
        gridBagConstraints89.gridy = 1;
        gridBagConstraints89.fill = 1;
        gridBagConstraints89.weightx = 0.1d;
        gridBagConstraints89.weighty = 0.1d;
        gridBagConstraints89.insets = new Insets(5, 5, 5, 5);
        this.tab5CPanel.add(this.tab5CUserPanel, gridBagConstraints89);
        // Tab index 5, the third tab titled "tab5". A title lookup never reaches it, since
        // indexOfTab returns the first match, index 0.
        this.databaseTabs.addTab("tab5", this.tab5CPanel);

        this.sybasePanel.setLayout(new GridBagLayout());

        this.sybasePanel.setBackground(new Color(223, 223, 223));
        this.sybaseSettingsPanel.setLayout(new GridBagLayout());

        this.sybaseSettingsPanel.setBackground(new Color(223, 223, 223));
        this.sybaseSettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " Settings ", 0, 0, new Font("Tahoma", 0, 12)));

        this.sybaseDriverLabel.setBackground(new Color(223, 223, 223));
        this.sybaseDriverLabel.setFont(new Font("Tahoma", 0, 11));
        this.sybaseDriverLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
        gridBagConstraints90.gridx = 0;
        gridBagConstraints90.gridy = 0;
        gridBagConstraints90.anchor = 17;
        gridBagConstraints90.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseDriverLabel, gridBagConstraints90);

        // sybaseUrlCombo goes to (1,1) beside "Connection URL:", and sybaseDriverCombo to (1,0)
        // beside "JDBC Driver:".
        this.sybaseUrlCombo.setEditable(true);
        this.sybaseUrlCombo.setFont(new Font("Dialog", 0, 11));
        this.sybaseUrlCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
        gridBagConstraints91.gridx = 1;
        gridBagConstraints91.gridy = 1;
        gridBagConstraints91.gridwidth = 2;
        gridBagConstraints91.fill = 2;
        gridBagConstraints91.weightx = 0.1d;
        gridBagConstraints91.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseUrlCombo, gridBagConstraints91);

        this.sybaseUrlLabel.setBackground(new Color(223, 223, 223));
        this.sybaseUrlLabel.setFont(new Font("Tahoma", 0, 11));
        this.sybaseUrlLabel.setText("Connection URL:");
        GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
        gridBagConstraints92.gridx = 0;
        gridBagConstraints92.gridy = 1;
        gridBagConstraints92.anchor = 17;
        gridBagConstraints92.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseUrlLabel, gridBagConstraints92);

        this.sybaseJarLabel.setBackground(new Color(223, 223, 223));
        this.sybaseJarLabel.setFont(new Font("Tahoma", 0, 11));
        this.sybaseJarLabel.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints93 = new GridBagConstraints();
        gridBagConstraints93.gridx = 0;
        gridBagConstraints93.gridy = 2;
        gridBagConstraints93.anchor = 17;
        gridBagConstraints93.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseJarLabel, gridBagConstraints93);

        this.sybaseDriverCombo.setEditable(true);
        this.sybaseDriverCombo.setFont(new Font("Dialog", 0, 11));
        this.sybaseDriverCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
        gridBagConstraints94.gridx = 1;
        gridBagConstraints94.gridy = 0;
        gridBagConstraints94.gridwidth = 2;
        gridBagConstraints94.fill = 2;
        gridBagConstraints94.weightx = 0.1d;
        gridBagConstraints94.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseDriverCombo, gridBagConstraints94);

        this.browseSybaseButton.setBackground(new Color(223, 223, 223));
        this.browseSybaseButton.setFont(new Font("Tahoma", 0, 11));
        this.browseSybaseButton.setMnemonic('B');
        this.browseSybaseButton.setText("Browse..");
        this.browseSybaseButton.setHorizontalAlignment(2);
        this.browseSybaseButton.setHorizontalTextPosition(0);
        this.browseSybaseButton.addActionListener(new ChooseExtraFilesListener(this));
        GridBagConstraints gridBagConstraints95 = new GridBagConstraints();
        gridBagConstraints95.gridx = 2;
        gridBagConstraints95.gridy = 2;
        gridBagConstraints95.insets = new Insets(5, 5, 0, 5);
        this.sybaseSettingsPanel.add(this.browseSybaseButton, gridBagConstraints95);

        this.sybaseClasspathList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        this.sybaseClasspathList.setFocusable(false);
        this.sybaseClasspathList.setEnabled(false);
        this.sybaseClasspathList.setOpaque(false);
        GridBagConstraints gridBagConstraints96 = new GridBagConstraints();
        gridBagConstraints96.gridx = 1;
        gridBagConstraints96.gridy = 4;
        gridBagConstraints96.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseClasspathList, gridBagConstraints96);
        // extraPathField is the SybaseSQL tab's jar/zip path field at (1,2), next to
        // browseSybaseButton at (2,2).
        GridBagConstraints gridBagConstraints97 = new GridBagConstraints();
        gridBagConstraints97.gridx = 1;
        gridBagConstraints97.gridy = 2;
        gridBagConstraints97.fill = 2;
        gridBagConstraints97.weightx = 0.1d;
        gridBagConstraints97.insets = new Insets(5, 5, 0, 5);
        this.sybaseSettingsPanel.add(this.extraPathField, gridBagConstraints97);

        this.sybaseHintLabel.setBackground(new Color(223, 223, 223));
        this.sybaseHintLabel.setFont(new Font("Tahoma", 0, 9));
        this.sybaseHintLabel.setText("Leave this field empty, if the driver jar/zip is in CLASSPATH.");
        GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
        gridBagConstraints98.gridx = 1;
        gridBagConstraints98.gridy = 3;
        gridBagConstraints98.gridwidth = 2;
        gridBagConstraints98.fill = 2;
        gridBagConstraints98.weightx = 0.1d;
        gridBagConstraints98.insets = new Insets(5, 5, 5, 5);
        this.sybaseSettingsPanel.add(this.sybaseHintLabel, gridBagConstraints98);
        GridBagConstraints gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.gridx = 0;
        gridBagConstraints99.gridy = 0;
        gridBagConstraints99.fill = 1;
        gridBagConstraints99.weightx = 0.1d;
        gridBagConstraints99.weighty = 0.1d;
        gridBagConstraints99.insets = new Insets(5, 5, 5, 5);
        this.sybasePanel.add(this.sybaseSettingsPanel, gridBagConstraints99);

        this.sybaseUserPanel.setLayout(new GridBagLayout());

        this.sybaseUserPanel.setBackground(new Color(223, 223, 223));
        this.sybaseUserPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), " User Info ", 0, 0, new Font("Tahoma", 0, 12)));

        this.sybaseUserLabel.setBackground(new Color(223, 223, 223));
        this.sybaseUserLabel.setFont(new Font("Tahoma", 0, 11));
        this.sybaseUserLabel.setText("User Name:");
        GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
        gridBagConstraints100.gridx = 0;
        gridBagConstraints100.gridy = 0;
        gridBagConstraints100.anchor = 17;
        gridBagConstraints100.insets = new Insets(5, 5, 5, 5);
        this.sybaseUserPanel.add(this.sybaseUserLabel, gridBagConstraints100);

        this.sybasePasswordLabel.setBackground(new Color(223, 223, 223));
        this.sybasePasswordLabel.setFont(new Font("Tahoma", 0, 11));
        this.sybasePasswordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
        gridBagConstraints101.gridx = 0;
        gridBagConstraints101.gridy = 1;
        gridBagConstraints101.anchor = 17;
        gridBagConstraints101.insets = new Insets(5, 5, 5, 5);
        this.sybaseUserPanel.add(this.sybasePasswordLabel, gridBagConstraints101);

        this.sybaseUserCombo.setEditable(true);
        this.sybaseUserCombo.setFont(new Font("Dialog", 0, 11));
        this.sybaseUserCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints102 = new GridBagConstraints();
        gridBagConstraints102.gridx = 1;
        gridBagConstraints102.gridy = 0;
        gridBagConstraints102.gridwidth = 2;
        gridBagConstraints102.fill = 2;
        gridBagConstraints102.weightx = 0.1d;
        gridBagConstraints102.insets = new Insets(5, 5, 5, 5);
        this.sybaseUserPanel.add(this.sybaseUserCombo, gridBagConstraints102);
        GridBagConstraints gridBagConstraints103 = new GridBagConstraints();
        gridBagConstraints103.gridx = 1;
        gridBagConstraints103.gridy = 1;
        gridBagConstraints103.gridwidth = 2;
        gridBagConstraints103.fill = 2;
        gridBagConstraints103.weightx = 0.1d;
        gridBagConstraints103.insets = new Insets(5, 5, 5, 5);
        this.sybaseUserPanel.add(this.sybasePasswordField, gridBagConstraints103);
        GridBagConstraints gridBagConstraints104 = new GridBagConstraints();
        gridBagConstraints104.gridx = 0;
        gridBagConstraints104.gridy = 1;
        gridBagConstraints104.fill = 1;
        gridBagConstraints104.weightx = 0.1d;
        gridBagConstraints104.weighty = 0.1d;
        gridBagConstraints104.insets = new Insets(5, 5, 5, 5);
        this.sybasePanel.add(this.sybaseUserPanel, gridBagConstraints104);
        // Tab index 6, the last tab. After this addTab the pane holds seven tabs, and index 0
        // stays selected from when the first tab was added.
        this.databaseTabs.addTab("SybaseSQL", this.sybasePanel);

        // The tabs take row 0 of mainPanel with weighty 0.2, the options panel takes row 1 with
        // 0.3 and the buttons take row 2 with none. The gap between mainPanel's fixed 500-pixel
        // height and the rows' preferred total is split 2:3. Example: 100 spare pixels give 40 to
        // the tabs and 60 to the options panel, and the button row keeps its 35.
        GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
        gridBagConstraints105.gridx = 0;
        gridBagConstraints105.gridy = 0;
        gridBagConstraints105.fill = 1;
        gridBagConstraints105.weightx = 0.1d;
        gridBagConstraints105.weighty = 0.2d;
        gridBagConstraints105.insets = new Insets(5, 5, 5, 5);
        this.mainPanel.add(this.databaseTabs, gridBagConstraints105);

        // FlowLayout alignment 2 is FlowLayout.RIGHT, with a 3-pixel horizontal gap and a 5-pixel
        // vertical gap. Apply, Close and Help therefore line up against the right edge in the
        // order they are added.
        this.buttonPanel.setLayout(new FlowLayout(2, 3, 5));

        this.buttonPanel.setBackground(new Color(223, 223, 223));
        // The panel is added with fill HORIZONTAL, so its width follows mainPanel's column, and
        // only the 35-pixel preferred height holds.
        this.buttonPanel.setMinimumSize(new Dimension(420, 35));
        this.buttonPanel.setPreferredSize(new Dimension(424, 35));
        this.applyButton.setBackground(new Color(223, 223, 223));
        this.applyButton.setFont(new Font("Dialog", 0, 11));
        this.applyButton.setMnemonic('A');
        this.applyButton.setText("Apply");
        this.applyButton.setMargin(new Insets(2, 2, 2, 2));
        // FlowLayout sizes each child at its preferred size, so Apply is laid out at 70x24. The
        // 90-pixel minimum and maximum do not change that here.
        this.applyButton.setMaximumSize(new Dimension(90, 24));
        this.applyButton.setMinimumSize(new Dimension(90, 24));
        this.applyButton.setPreferredSize(new Dimension(70, 24));
        this.applyButton.addActionListener(new ConnectActiveDatabaseListener(this));
        this.buttonPanel.add(this.applyButton);

        this.cancelButton.setBackground(new Color(223, 223, 223));
        this.cancelButton.setFont(new Font("Dialog", 0, 11));
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setText("Close");
        // The button shows "Close" and delegates to CloseDialogListener, which receives this dialog.
        // Because the title-bar close does nothing by itself, this button and ConnectionDialogWindowListener
        // are where hiding the dialog can happen.
        this.cancelButton.addActionListener(new CloseDialogListener(this));
        this.buttonPanel.add(this.cancelButton);

        this.helpButton.setBackground(new Color(223, 223, 223));
        this.helpButton.setFont(new Font("Dialog", 0, 11));
        this.helpButton.setMnemonic('H');
        this.helpButton.setText("Help");
        this.helpButton.addActionListener(new OpenHelpPageListener(this));
        this.buttonPanel.add(this.helpButton);
        // Row 2 of mainPanel has no vertical weight, so the button row never grows. The
        // constraint's weightx lets its width track the column.
        GridBagConstraints gridBagConstraints106 = new GridBagConstraints();
        gridBagConstraints106.gridx = 0;
        gridBagConstraints106.gridy = 2;
        gridBagConstraints106.fill = 2;
        gridBagConstraints106.weightx = 0.1d;
        gridBagConstraints106.insets = new Insets(5, 5, 5, 5);
        this.mainPanel.add(this.buttonPanel, gridBagConstraints106);

        // BorderLayout with 5-pixel gaps. Both adds below target the CENTER region, since
        // add(component) without a constraint means CENTER. BorderLayout keeps only the last
        // component registered for a region, so notePanel is the one laid out there.
        this.optionsPanel.setLayout(new BorderLayout(5, 5));

        this.optionsPanel.setBackground(new Color(223, 223, 223));
        this.optionsPanel.setBorder(BorderFactory.createTitledBorder("x"));
        this.optionsPanel.add(this.fetchMetadataCheckBox);

        this.notePanel.setLayout(new GridBagLayout());

        this.notePanel.setBackground(new Color(223, 223, 223));
        // notePanel is fixed at a preferred 493x65. It holds the note label in row 0 and
        // settingsPanel in row 1.
        this.notePanel.setMinimumSize(new Dimension(493, 65));
        this.notePanel.setPreferredSize(new Dimension(493, 65));
        this.noteLabel.setBackground(new Color(223, 223, 223));
        // "Default" is not a standard Java font family, and Font falls back to the Dialog family
        // for unknown names, so this renders as Dialog 11.
        this.noteLabel.setFont(new Font("Default", 0, 11));
        this.noteLabel.setForeground(new Color(100, 100, 100));
        this.noteLabel.setText("<html>     <body>         &nbsp;&nbsp;&nbsp;&nbsp; For an accurate conversion it is recommended to fetch the Metadata from the <br> source database before conversion. Source database is one which contains the<br> tables used in the queries which are to be migrated.  </body> </html> ");
        // Disabling the label makes the look and feel paint it in its disabled style. It does not
        // respond to input either way.
        this.noteLabel.setEnabled(false);
        this.noteLabel.setMinimumSize(new Dimension(77, 48));
        this.noteLabel.setPreferredSize(new Dimension(410, 50));
        GridBagConstraints gridBagConstraints107 = new GridBagConstraints();
        gridBagConstraints107.gridx = 0;
        gridBagConstraints107.gridy = 0;
        gridBagConstraints107.fill = 2;
        // A negative ipady shrinks the label below its preferred height. Example: preferred height
        // 50 with ipady -6 gives a 44-pixel row. The minimum height of 48 does not stop this,
        // because GridBagLayout adds ipady to the size it reads.
        gridBagConstraints107.ipady = -6;
        gridBagConstraints107.weightx = 0.1d;
        gridBagConstraints107.weighty = 0.1d;
        this.notePanel.add(this.noteLabel, gridBagConstraints107);

        this.settingsPanel.setLayout(new GridBagLayout());

        this.settingsPanel.setBackground(new Color(223, 223, 223));
        this.settingsPanel.setMinimumSize(new Dimension(83, 26));
        this.settingsPanel.setPreferredSize(new Dimension(83, 50));
        this.settingsButton.setBackground(new Color(223, 223, 223));
        this.settingsButton.setFont(new Font("Dialog", 0, 10));
        // The leading slash makes the resource path absolute, so it resolves the same even for a
        // subclass in another package. If the image is not on the class path, getResource returns
        // null and the ImageIcon constructor fails before the dialog is built.
        this.settingsButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/configure.gif")));
        // setMnemonic(char) maps a lowercase letter to the same key code as its uppercase form, so
        // 's' means Alt+S.
        this.settingsButton.setMnemonic('s');
        this.settingsButton.setText("Settings");
        // Starts disabled, so the Settings action is unavailable until other code enables
        // settingsButton.
        this.settingsButton.setEnabled(false);
        this.settingsButton.setMargin(new Insets(2, 12, 2, 12));
        this.settingsButton.addActionListener(new ShowMetadataFiltersListener(this));
        GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
        gridBagConstraints108.gridx = 1;
        gridBagConstraints108.gridy = 0;
        gridBagConstraints108.ipady = -2;
        // anchor 11 is GridBagConstraints.NORTH, pinning the button to the top of its cell. The
        // 20-pixel right inset keeps it off the panel's right edge, and ipady -2 trims its height
        // by two pixels.
        gridBagConstraints108.anchor = 11;
        gridBagConstraints108.insets = new Insets(0, 0, 0, 20);
        this.settingsPanel.add(this.settingsButton, gridBagConstraints108);

        this.settingsHintLabel.setBackground(new Color(223, 223, 223));
        this.settingsHintLabel.setFont(new Font("Default", 0, 11));
        this.settingsHintLabel.setForeground(new Color(100, 100, 100));
        this.settingsHintLabel.setText("<html> <body>  &nbsp;&nbsp;&nbsp;&nbsp; By default metadata of all the schemas will be fetched. Please  <br> click the <b>\"Settings\"</b> button to configure. </body> </html> ");
        // Vertical alignment 1 is SwingConstants.TOP, so the two HTML lines start at the top of
        // the label rather than being centred.
        this.settingsHintLabel.setVerticalAlignment(1);
        this.settingsHintLabel.setMaximumSize(new Dimension(2147483647, 50));
        this.settingsHintLabel.setMinimumSize(new Dimension(52, 50));
        this.settingsHintLabel.setPreferredSize(new Dimension(352, 45));
        GridBagConstraints gridBagConstraints109 = new GridBagConstraints();
        gridBagConstraints109.gridx = 0;
        gridBagConstraints109.gridy = 0;
        gridBagConstraints109.fill = 2;
        // ipady -18 makes the hint's row shorter than the label's preferred height. Example:
        // preferred 45 minus 18 gives 27 pixels.
        gridBagConstraints109.ipady = -18;
        gridBagConstraints109.weightx = 0.1d;
        this.settingsPanel.add(this.settingsHintLabel, gridBagConstraints109);
        // settingsPanel goes into row 1 of notePanel, under the note label. Its preferred height
        // of 50 is reduced to 44 by ipady -6. Only the note label gave notePanel any vertical
        // weight, so row 0 takes any extra height.
        GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
        gridBagConstraints110.gridx = 0;
        gridBagConstraints110.gridy = 1;
        gridBagConstraints110.fill = 2;
        gridBagConstraints110.ipady = -6;
        gridBagConstraints110.weightx = 0.1d;
        this.notePanel.add(this.settingsPanel, gridBagConstraints110);
        this.optionsPanel.add(this.notePanel, "Center");
        // The options panel fills row 1 of mainPanel with weighty 0.3, the larger share of any
        // spare height compared with the tabs' 0.2.
        GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
        gridBagConstraints111.gridx = 0;
        gridBagConstraints111.gridy = 1;
        gridBagConstraints111.fill = 1;
        gridBagConstraints111.weightx = 0.1d;
        gridBagConstraints111.weighty = 0.3d;
        gridBagConstraints111.insets = new Insets(5, 5, 5, 5);
        this.mainPanel.add(this.optionsPanel, gridBagConstraints111);
        // The content pane's BorderLayout gets mainPanel in CENTER, so mainPanel is the only
        // component sizing the dialog.
        getContentPane().add(this.mainPanel, BorderLayout.CENTER);

        // pack() sizes the dialog from mainPanel's preferred 471x500 plus the window decorations.
        // Since the dialog is not resizable, that size stays for as long as it is shown.
        pack();
    }

    /*
     * A dialog whose tabs each hold one database vendor's connection values. The selected tab's index
     * decides which vendor's four stored strings go to a single shared MetadataFilterDialog.
     * fetchMetadata fills blank shared fields with "*" and disables the four buttons. It then makes
     * sure a per-tab file exists under conf, starts a MetadataFetchThread that is given this dialog,
     * and shows a small splash window over it. addSelectableItem puts an item into connectionSettings'
     * target combo without duplicates and selects it. Both centering helpers place things relative to
     * this dialog's bounds, not the screen.
     */
    void onStateChanged(javax.swing.event.ChangeEvent evt)
	{
		
		      
	}

	// Centers the given dialog over this one
	private void centerDialog(JDialog dialog) {
		// Example: this dialog is 600 wide at x=100 and the child is 200 wide, so x = 300-100 =
		// 200 and the child lands at 300, centred on 400 like this dialog.
		int x = getSize().width / 2 - dialog.getSize().width / 2;
		int y = getSize().height / 2 - dialog.getSize().height / 2;
		dialog.setLocation(x + getX(), y + getY());
	}

	private void showFilterDialog(String type,String catalog,String schema,String table,String column)
	{
		// The dialog is positioned before setVisible so it first appears over this dialog.
		centerDialog(filterDialog);
    			filterDialog.setCriteria(type, catalog, schema, table, column);
    			filterDialog.setVisible(true);
	}

	// Keeps the criteria given in the filter dialog as the four strings of the database it was shown for
	void setFilters(String type, String catalog, String schema, String table, String column) {
		if (type.equals("oracle")) {
			oracleCatalog = catalog; oracleSchema = schema; oracleTable = table; oracleColumn = column;
		} else if (type.equals("sqlserver")) {
			sqlServerCatalog = catalog; sqlServerSchema = schema; sqlServerTable = table; sqlServerColumn = column;
		} else if (type.equals("db2")) {
			db2Catalog = catalog; db2Schema = schema; db2Table = table; db2Column = column;
		} else if (type.equals("informix")) {
			informixCatalog = catalog; informixSchema = schema; informixTable = table; informixColumn = column;
		} else if (type.equals("postgresql")) {
			postgresCatalog = catalog; postgresSchema = schema; postgresTable = table; postgresColumn = column;
		} else if (type.equals("mysql")) {
			mySqlCatalog = catalog; mySqlSchema = schema; mySqlTable = table; mySqlColumn = column;
		} else if (type.equals("sybasesql")) {
			sybaseCatalog = catalog; sybaseSchema = schema; sybaseTable = table; sybaseColumn = column;
		}
	}

	void showMetadataFilters(ActionEvent evt) 
	{
		
		// Indexes must follow the tab order of databaseTabs, with 0 for Oracle through 6 for
		// Sybase. Any other index, including -1 when nothing is selected, does nothing.
		switch(databaseTabs.getSelectedIndex())
		{
			
			case 0:
			
				showFilterDialog("oracle",oracleCatalog,oracleSchema,oracleTable,oracleColumn);
				break;
				
			case 1:
				
				showFilterDialog("sqlserver",sqlServerCatalog,sqlServerSchema,sqlServerTable,sqlServerColumn);
				break;
				
			case 2:
			    showFilterDialog("db2",db2Catalog,db2Schema,db2Table,db2Column);
			    break;
			    
			case 3:
			   showFilterDialog("informix",informixCatalog,informixSchema,informixTable,informixColumn);
			   break;
			
			case 4:
				showFilterDialog("postgresql",postgresCatalog,postgresSchema,postgresTable,postgresColumn);
				break;
			case 5:
				showFilterDialog("mysql",mySqlCatalog,mySqlSchema,mySqlTable,mySqlColumn);
				break;
			
			case 6:
				showFilterDialog("sybasesql",sybaseCatalog,sybaseSchema,sybaseTable,sybaseColumn);
				break;
				
			default:
				break;
		}
		
			
		
	}

	private void fetchMetadata() {
		
		Thread importThread = new MetadataFetchThread(this);
		try {
			if(catalogFilter==null||catalogFilter.equals(""))catalogFilter="*";
		
			if(schemaFilter==null||schemaFilter.equals(""))schemaFilter="*";
			if(tableFilter==null||tableFilter.equals(""))tableFilter="*";
			if(columnFilter==null||columnFilter.equals(""))columnFilter="*";
   
			// The buttons are disabled before the thread starts so the request can't be changed or
			// repeated while it runs.
			settingsButton.setEnabled(false);
			applyButton.setEnabled(false);
			helpButton.setEnabled(false);
			cancelButton.setEnabled(false);
			// The tab title names the file, e.g. title "Oracle" gives
			// conf/OracleMetaDataFile.conf.
			String title=this.databaseTabs.getTitleAt(this.databaseTabs.getSelectedIndex());
			
			
			String fileName="conf"+File.separator+title+"MetaDataFile.conf";
			
			File con = new File(fileName);
			  // If creating the file fails, the error is only printed and the fetch still starts.
			  if (con.exists() == false){
			   try{
			    con.createNewFile();
			   }catch(IOException e){
			    e.printStackTrace();
			   }
			  }
			importThread.start();
			// The splash is built after the thread has started, at a fixed 250 by 74 size.
			splashWindow=new JWindow(this);
			splashWindow.getContentPane().setLayout(new BorderLayout());
			HelpPanel helpPanel=new HelpPanel(splashWindow,"Fetching Metadata.<br>This may take a few minutes..");
			helpPanel.applyColors(new Color(16,109,246),new Color(255,253,255),Color.white);
		    splashWindow.getContentPane().add(helpPanel,BorderLayout.CENTER);
		    splashWindow.setSize(250,74);
		    centerComponent(splashWindow);
		    
		    splashWindow.show();
			
		} catch(Exception e1) {
			e1.printStackTrace();
			// Only a splash that was actually created is hidden and freed; the disabled buttons
			// are left as they are.
			if(splashWindow!=null){
				splashWindow.setVisible(false);
				splashWindow.dispose();
			}
		}
	
		
	}

	public void centerComponent(Component com){
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    toolkit.getScreenSize();
	    // This is the same arithmetic as centerDialog, so the component is centred on this dialog
	    // rather than on the screen.
	    int x = getSize().width / 2 - com.getSize().width / 2;
		int y = getSize().height / 2 - com.getSize().height / 2;
		com.setLocation(x + getX(), y + getY());
	  }

	public void addSelectableItem(String item){
		
		// Items are copied to a list so membership can be tested with equals. With "A","B"
		// present, adding "B" only selects it, while "C" is appended and then selected.
		ArrayList combo=new ArrayList();
		for(int i=0;i<connectionSettings.getTargetCombo().getItemCount();i++){
			
			combo.add(connectionSettings.getTargetCombo().getItemAt(i));
		}
		if(!combo.contains(item)){
			connectionSettings.getTargetCombo().addItem(item);
		}
		connectionSettings.getTargetCombo().setSelectedItem(item);
	}

    /*
     * Swing dialog with seven database tabs, each holding driver, URL and user or database combo
     * boxes, a classpath list and a password field. verifyConnection picks the branch from the
     * selected tab index (0 to 6). It adds any newly typed driver, URL and user value to that tab's
     * combo boxes, copies the classpath list into an array and passes everything with the password to
     * the shared DbConnectionManager. On success it enables actions on the QueryConverter, stores the
     * returned Connection in that tab's field, records the values in that tab's history Vectors and
     * calls saveConfig; on any exception it clears that tab's Connection, resets connectionVerified
     * and shows the error in the QueryConverter's info dialog. Both paths call getters on
     * connectionSettings, the owning console's controller, set in the constructor.
     */

    // Remembers the entered values of the selected database tab, opens its connection and reports the result.
    private void verifyConnection()
    {
      // Read once and reused in the catch block, so the Connection that gets cleared belongs to
      // the tab that was checked even if the selection changes meanwhile.
      int index = this.databaseTabs.getSelectedIndex();

      String url = new String();
      String driver = new String();
      String db =  new String();
      // Stays null only if a list model is null; connect then gets null and the classpath history
      // loop is skipped.
      String[] classpath = null;
      // Used as 0/1 "already in the combo box" flags, reset before each scan so an earlier match
      // does not carry over.
      int driverPresent = 0;
      int urlPresent = 0;
      int dbPresent = 0;
      try
      {
        // Every case follows the same order: normalize and add combo entries, build classpath,
        // take and clear the password, connect, enable actions, store the Connection, update
        // history, call saveConfig.
        switch (index) {
        case 0:
          // Trimming before the comparison lets "a.b.Driver " match an existing "a.b.Driver", so
          // the combo box does not get a second entry that differs only by spaces.
          driver = ((String)this.oracleDriverCombo.getSelectedItem()).trim();

          // Linear scan without an early break; the flag ends at 1 if any element matches, and
          // addItem below runs only when none did.
          for (int i = 0; i < this.oracleDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.oracleDriverCombo.getModel().getElementAt(i))) {
              driverPresent = 1;
            }
          }
          if (driverPresent == 0) {
            this.oracleDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.oracleUrlCombo.getSelectedItem()).trim();

          // Same scan for the URL: a URL typed for the first time is appended to oracleUrlCombo
          // so it can be picked on the next attempt.
          for (int i = 0; i < this.oracleUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.oracleUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.oracleUrlCombo.addItem(url);
          }
          // Copies the list into an array so connect gets a snapshot; an empty list gives a
          // zero-length array, not null.
          if (this.oracleClasspathList.getModel() != null) {
            classpath = new String[this.oracleClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.oracleClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          // Unlike driver and URL this value is not trimmed, so "scott" and "scott " count as
          // different entries in the combo box and in the history.
          db = (String)this.oracleUserCombo.getSelectedItem();

          for (int i = 0; i < this.oracleUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.oracleUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.oracleUserCombo.addItem(db);
          }
          // The password is copied out and the field cleared before connect runs, so even a
          // throwing connect leaves the field empty.
          String password = new String(this.oraclePasswordField.getPassword());
          this.oraclePasswordField.setText(null);

          // Anything after this call (enabling actions, storing the Connection, history updates,
          // saveConfig) runs only if it returns normally. Combo box entries added above stay even
          // when it throws.
          this.connectionStore.connect(driver, url, classpath, db, password, "Oracle");
          // Every tab enables the edit menu and execute button plus two items of its own; the
          // failure path never disables them again.
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecuteOracleItem().setEnabled(true);
          this.connectionSettings.getOracleDialectItem().setEnabled(true);

          // The lookup key is lowercase while the label given to connect is capitalized, and each
          // tab pairs its own label with its own key.
          this.oracleConnection = this.connectionStore.getConnection("oracle");
          // The history Vectors build up across calls; the contains check keeps a repeated
          // connection from adding the same driver again.
          if (!this.oracleDrivers.contains(driver)) {
            this.oracleDrivers.add(driver);
          }

          if (!this.oracleUrls.contains(url)) {
            this.oracleUrls.add(url);
          }
          // Each classpath entry is recorded separately, so a jar shared by two attempts appears
          // once in oracleClasspaths.
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.oracleClasspaths.contains(jar)) {
                this.oracleClasspaths.add(jar);
              }
            }
          }

          if (!this.oracleUsers.contains(db)) {
            this.oracleUsers.add(db);
          }

          // Runs last in the branch, after all four Vectors of this tab have been updated.
          saveConfig();
          break;
        case 1:
          // This branch records the driver match in urlPresent instead of driverPresent; the reset
          // before each scan keeps the two checks separate.
          urlPresent = 0;

          driver = ((String)this.sqlServerDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sqlServerDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.sqlServerDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.sqlServerDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.sqlServerUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sqlServerUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.sqlServerUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.sqlServerUrlCombo.addItem(url);
          }
          if (this.mssqlClasspathList.getModel() != null) {
            classpath = new String[this.mssqlClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.mssqlClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.sqlServerUserCombo.getSelectedItem();
          // Only this tab turns a null selection into an empty string, so an empty database box
          // gives "" instead of failing in the equals scan below.
          if (db == null)
          {
            db = new String();
          }
          for (int i = 0; i < this.sqlServerUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.sqlServerUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.sqlServerUserCombo.addItem(db);
          }
          // The variable declared in case 0 is in scope for the whole switch block, so later cases
          // assign it without declaring it.
          password = new String(this.sqlServerPasswordField.getPassword());
          if (password == null) {
            password = new String();
          }
          this.sqlServerPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "SQLServer");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecuteSqlServerItem().setEnabled(true);
          this.connectionSettings.getSqlServerDialectItem().setEnabled(true);

          // Stored under this tab's own field; the Connection fields of other tabs are unchanged.
          this.sqlServerConnection = this.connectionStore.getConnection("sqlserver");
          if (!this.mssqlDrivers.contains(driver)) {
            this.mssqlDrivers.add(driver);
          }

          if (!this.mssqlUrls.contains(url)) {
            this.mssqlUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar2 = classpath[i];
              if (!this.mssqlClasspaths.contains(jar2)) {
                this.mssqlClasspaths.add(jar2);
              }
            }
          }

          if (!this.mssqlUsers.contains(db)) {
            this.mssqlUsers.add(db);
          }

          saveConfig();
          break;
        case 2:
          urlPresent = 0;

          driver = ((String)this.db2DriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.db2DriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.db2DriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.db2DriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.db2UrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.db2UrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.db2UrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.db2UrlCombo.addItem(url);
          }
          if (this.db2ClasspathList.getModel() != null) {
            classpath = new String[this.db2ClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.db2ClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          // For this tab the user value comes from db2UserCombo and ends up in db2Users.
          db = (String)this.db2UserCombo.getSelectedItem();

          for (int i = 0; i < this.db2UserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.db2UserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.db2UserCombo.addItem(db);
          }
          password = new String(this.db2PasswordField.getPassword());
          // Clears with an empty string where the other tabs pass null; both leave the field
          // empty.
          this.db2PasswordField.setText("");

          this.connectionStore.connect(driver, url, classpath, db, password, "DB2");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecuteDb2Item().setEnabled(true);
          this.connectionSettings.getDb2MenuItem().setEnabled(true);

          this.db2Connection = this.connectionStore.getConnection("db2");
          if (!this.db2Drivers.contains(driver)) {
            this.db2Drivers.add(driver);
          }

          if (!this.db2Urls.contains(url)) {
            this.db2Urls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.db2Classpaths.contains(jar)) {
                this.db2Classpaths.add(jar);
              }
            }
          }

          if (!this.db2Users.contains(db)) {
            this.db2Users.add(db);
          }

          saveConfig();
          break;
        case 3:
          urlPresent = 0;

          driver = ((String)this.informixDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.informixDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.informixDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.informixDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.informixUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.informixUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.informixUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.informixUrlCombo.addItem(url);
          }
          if (this.informixClasspathList.getModel() != null) {
            classpath = new String[this.informixClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.informixClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.informixUserCombo.getSelectedItem();

          for (int i = 0; i < this.informixUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.informixUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.informixUserCombo.addItem(db);
          }
          password = new String(this.informixPasswordField.getPassword());
          this.informixPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "Informix");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecuteInformixItem().setEnabled(true);
          this.connectionSettings.getPostgresDialectItem().setEnabled(true);

          // A new Connection replaces whatever this tab held before; the old reference is simply
          // overwritten.
          this.informixConnection = this.connectionStore.getConnection("informix");
          if (!this.informixDrivers.contains(driver)) {
            this.informixDrivers.add(driver);
          }

          if (!this.informixUrls.contains(url)) {
            this.informixUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.informixClasspaths.contains(jar)) {
                this.informixClasspaths.add(jar);
              }
            }
          }

          if (!this.informixUsers.contains(db)) {
            this.informixUsers.add(db);
          }

          saveConfig();
          break;
        case 4:
          urlPresent = 0;

          driver = ((String)this.postgresDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.postgresDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.postgresDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.postgresDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.postgresUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.postgresUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.postgresUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.postgresUrlCombo.addItem(url);
          }
          // This tab's classpath comes from driverPathList, not from a list named after the tab.
          if (this.driverPathList.getModel() != null) {
            classpath = new String[this.driverPathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.driverPathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.postgresUserCombo.getSelectedItem();

          for (int i = 0; i < this.postgresUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.postgresUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.postgresUserCombo.addItem(db);
          }
          password = new String(this.postgresPasswordField.getPassword());
          this.postgresPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "PostgreSQL");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecutePostgresItem().setEnabled(true);
          this.connectionSettings.getExecuteSybaseItem().setEnabled(true);

          this.postgresConnection = this.connectionStore.getConnection("postgresql");
          if (!this.postgresDrivers.contains(driver)) {
            this.postgresDrivers.add(driver);
          }

          if (!this.postgresUrls.contains(url)) {
            this.postgresUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.postgresClasspaths.contains(jar)) {
                this.postgresClasspaths.add(jar);
              }
            }
          }

          if (!this.postgresUsers.contains(db)) {
            this.postgresUsers.add(db);
          }

          saveConfig();
          break;
        case 5:
          urlPresent = 0;

          driver = ((String)this.mySqlDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.mySqlDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.mySqlDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }

          }

          if (urlPresent == 0) {
            this.mySqlDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.mySqlUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.mySqlUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.mySqlUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.mySqlUrlCombo.addItem(url);
          }
          // This tab's classpath comes from libPathList.
          if (this.libPathList.getModel() != null) {
            classpath = new String[this.libPathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.libPathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.mySqlUserCombo.getSelectedItem();

          for (int i = 0; i < this.mySqlUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.mySqlUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.mySqlUserCombo.addItem(db);
          }
          password = new String(this.mysqlPasswordField.getPassword());
          this.mysqlPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "MySQL");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getExecuteMySqlItem().setEnabled(true);
          this.connectionSettings.getMysqlDialectItem().setEnabled(true);

          this.mysqlConnection = this.connectionStore.getConnection("mysql");
          if (!this.mySqlDrivers.contains(driver)) {
            this.mySqlDrivers.add(driver);
          }

          if (!this.mySqlUrls.contains(url)) {
            this.mySqlUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.mySqlClasspaths.contains(jar)) {
                this.mySqlClasspaths.add(jar);
              }
            }
          }

          // Only this tab skips an empty value, so "" can be added to mySqlUserCombo but is never
          // recorded in mySqlUsers.
          if ((!this.mySqlUsers.contains(db)) && 
            (db.length() > 0)) {
            this.mySqlUsers.add(db);
          }

          saveConfig();
          break;
        case 6:
          urlPresent = 0;

          driver = ((String)this.sybaseDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sybaseDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.sybaseDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.sybaseDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.sybaseUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sybaseUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.sybaseUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.sybaseUrlCombo.addItem(url);
          }
          if (this.sybaseClasspathList.getModel() != null) {
            classpath = new String[this.sybaseClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.sybaseClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.sybaseUserCombo.getSelectedItem();

          for (int i = 0; i < this.sybaseUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.sybaseUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.sybaseUserCombo.addItem(db);
          }
          password = new String(this.sybasePasswordField.getPassword());
          this.sybasePasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "SybaseSQL");
          this.connectionSettings.getExecuteMenu().setEnabled(true);
          if (this.connectionSettings.getExecuteButton() != null)
            this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getDb2DialectItem().setEnabled(true);
          this.connectionSettings.getSybaseDialectItem().setEnabled(true);

          this.sybaseConnection = this.connectionStore.getConnection("sybasesql");
          if (!this.sybaseDrivers.contains(driver)) {
            this.sybaseDrivers.add(driver);
          }

          if (!this.sybaseUrls.contains(url)) {
            this.sybaseUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.sybaseClasspaths.contains(jar)) {
                this.sybaseClasspaths.add(jar);
              }
            }
          }

          if (!this.sybaseUsers.contains(db)) {
            this.sybaseUsers.add(db);
          }

          // The last case has no break and falls straight to the end of the switch.
          saveConfig();
        }

        // Reached after any case completes normally, and also when the index matches no case, in
        // which case nothing was connected.
        this.connectionVerified = true;
        // Message type 1 is JOptionPane.INFORMATION_MESSAGE; the box is modal, so it holds this
        // call until the user closes it.
        if (!this.fetchMetadataCheckBox.isSelected()) {
          // The html wrapper makes the label render its text as HTML.
          this.statusLabel.setText("<html><body>Connection verified successfully.</body></html>");
          JOptionPane.showMessageDialog(this, this.statusLabel, "SwisSQL - Message !", 1);
        }
      }
      catch (Exception err) {
        // The stack trace goes to standard error before the tab's state is reset.
        err.printStackTrace();
        // Switches on the saved index, clearing only the Connection of the tab that failed;
        // connections of other tabs stay as they were.
        switch (index) {
        case 0:
          this.oracleConnection = null;
          break;
        case 1:
          this.sqlServerConnection = null;
          break;
        case 2:
          this.db2Connection = null;
          break;
        case 3:
          this.informixConnection = null;
          break;
        case 4:
          this.postgresConnection = null;
          break;
        case 5:
          this.mysqlConnection = null;
          break;
        case 6:
          this.sybaseConnection = null;
        }

        // Set to false whichever step threw, including failures before connect was reached.
        this.connectionVerified = false;
        // The cause is shown when present, because it is the underlying error when the exception
        // wraps another; for example, an exception wrapping a ClassNotFoundException shows the
        // ClassNotFoundException's text.
        if ((this.connectionSettings.getInfoDialog() != null) && 
          (err != null) && (err.getCause() != null))
        {
          this.connectionSettings.getInfoDialog().setDetails(err.getCause().toString());
        }
        else {
          // Without a cause, the exception's own toString (class name plus message) becomes the
          // text.
          if (err != null) {
            this.connectionSettings.getInfoDialog().setDetails(err.toString());
          }
        }

        // The dialog is placed relative to this dialog and then made visible, showing the text set
        // just above.
        this.connectionSettings.getInfoDialog().setLocationRelativeTo(this);
        this.connectionSettings.getInfoDialog().show();
      }
    }

    /*
     * Swing dialog for choosing and connecting to one of seven database types, where tab index 0 to 6
     * selects the oracle, sqlServer, db2, informix, postgres, mysql or sybase group of fields.
     * connectActiveDatabase runs verifyConnection and may ask for confirmation against a cached URL.
     * prepareSelectedTab then copies that tab's combo values, per-database strings and connection into
     * the shared fields and calls fetchMetadata. connectionCache maps keys like "OracleURL" to URL
     * strings: loadUrls fills it from XML nodes, storeUrl adds to it, and saveMetadata writes it to
     * conf/MetaDataInfo.xml. The file-chooser handlers fill path fields and lists, and openHelpPage
     * launches a browser on the help page.
     */

	/**
	 * Copies the selected tab's values into the active connection fields and fetches its metadata.
	 */
	private void prepareSelectedTab() {
		// With nothing selected the index is -1, which matches no case, so nothing is copied.
		int ci = databaseTabs.getSelectedIndex();
		try {
			switch (ci) {
			case 0:
				// A combo with no selection returns null here; the NullPointerException goes to
				// the catch below, leaving fields from earlier cases partly overwritten.
				selectedUrl = oracleUrlCombo.getSelectedItem().toString();
				selectedUser = oracleUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = oracleConnection;
				catalogFilter = oracleCatalog;
				schemaFilter = oracleSchema;
				tableFilter = oracleTable;
				columnFilter = oracleColumn;
				// The selected flag is set only after fetchMetadata returns without throwing; case
				// 1 sets its flag before the call instead.
				fetchMetadata();
				oracleSelected = true;
				break;
			case 1:
				selectedUrl = sqlServerUrlCombo.getSelectedItem().toString();
				selectedUser = sqlServerUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = sqlServerConnection;
				catalogFilter = sqlServerCatalog;
				schemaFilter = sqlServerSchema;
				tableFilter = sqlServerTable;
				columnFilter = sqlServerColumn;
				sqlServerSelected = true;
				fetchMetadata();
				break;
			case 2:
				selectedUrl = db2UrlCombo.getSelectedItem().toString();
				selectedUser = db2UserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = db2Connection;
				catalogFilter = db2Catalog;
				schemaFilter = db2Schema;
				tableFilter = db2Table;
				columnFilter = db2Column;
				fetchMetadata();
				db2Selected = true;
				break;
			case 3:
				selectedUrl = informixUrlCombo.getSelectedItem().toString();
				selectedUser = informixUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = informixConnection;
				catalogFilter = informixCatalog;
				schemaFilter = informixSchema;
				tableFilter = informixTable;
				columnFilter = informixColumn;
				fetchMetadata();
				informixSelected = true;
				break;
			case 4:
				selectedUrl = postgresUrlCombo.getSelectedItem().toString();
				selectedUser = postgresUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = postgresConnection;
				catalogFilter = postgresCatalog;
				schemaFilter = postgresSchema;
				tableFilter = postgresTable;
				columnFilter = postgresColumn;
				fetchMetadata();
				postgresqlSelected = true;
				break;
			case 5:
				selectedUrl = mySqlUrlCombo.getSelectedItem().toString();
				selectedUser = mySqlUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = mysqlConnection;
				catalogFilter = mySqlCatalog;
				schemaFilter = mySqlSchema;
				tableFilter = mySqlTable;
				columnFilter = mySqlColumn;
				fetchMetadata();
				mysqlSelected = true;
				break;
			case 6:
				selectedUrl = sybaseUrlCombo.getSelectedItem().toString();
				selectedUser = sybaseUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = sybaseConnection;
				catalogFilter = sybaseCatalog;
				schemaFilter = sybaseSchema;
				tableFilter = sybaseTable;
				columnFilter = sybaseColumn;
				fetchMetadata();
				sybaseSelected = true;
				break;
			}
		} catch (Exception ex) {
			// Any failure, including a null combo selection or an exception from fetchMetadata, is
			// only printed; the caller is not told.
			ex.printStackTrace();
		}
	}

	/**
	 * Verifies the connection and, when a URL is already cached for the selected tab,
	 * asks for confirmation before preparing it.
	 */
	void connectActiveDatabase(ActionEvent e) {
		// Runs first so that connectionVerified holds the current result before it is tested.
		verifyConnection();
		if (fetchMetadataCheckBox.isSelected() && connectionVerified) {
			String selectedHost = databaseTabs.getTitleAt(databaseTabs.getSelectedIndex());
			// The tab title "SQL Server" becomes "SQLServer" so the cache key matches the XML node
			// name used by loadUrls and saveMetadata, e.g. "SQLServerURL".
			if (selectedHost.toLowerCase().equalsIgnoreCase("SQL Server")) {
				selectedHost = "SQLServer";
			}
			// The confirm step applies only when a real URL is cached for this tab; a missing
			// entry or the placeholder value goes straight to prepareSelectedTab.
			if (connectionCache.size() > 0 && connectionCache.get(selectedHost + "URL") != null
					&& !(connectionCache.get(selectedHost + "URL").toString().equalsIgnoreCase(defaultUrl))) {
				String confirmHost = connectionCache.get(selectedHost + "URL").toString();
				confirmDialog.setConnectionDetails(selectedHost, confirmHost);
				this.centerComponent((Component) confirmDialog);
				confirmDialog.show();
				// The result is read after show() returns: 1 prepares the tab, 0 aborts, and any
				// other value falls through and also does nothing.
				int result = confirmDialog.getResult();
				if (result == 1) {
					prepareSelectedTab();
				}
				if (result == 0) {
					return;
				}
			} else
				prepareSelectedTab();
		}
	}

	/**
	 * All chooseXxxFiles handlers share one pattern: a cancelled chooser (null) leaves the field
	 * and list untouched; otherwise each path is quoted and followed by two spaces, e.g.
	 * {"/a.jar","/b.jar"} becomes "\"/a.jar\"  \"/b.jar\"  ".
	 */
	final void chooseExtraFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			extraPathField.setText(fileNames);
			extraPathField.requestFocus();
			// This handler pairs extraPathField with sybaseClasspathList; the list receives the
			// raw paths without quotes.
			sybaseClasspathList.setListData(files);
		}
	}

	void editInformixJarPath(KeyEvent e) {
		// The text is captured before the dialog is shown and written back once show() returns, so
		// the field ends up as it was when the key event arrived.
		String temp = classPathField.getText();
		MessageDialog msgWindow = new MessageDialog(null, true);
		msgWindow.setLocationRelativeTo(this);
		msgWindow.show();
		classPathField.setText(temp);
	}

	final void chooseClassFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			classPathField.setText(fileNames);
			classPathField.requestFocus();
			// classPathField is paired with informixClasspathList.
			informixClasspathList.setListData(files);
		}
	}

	void editOracleJarPath(KeyEvent e) {
		String temp = oracleClasspathField.getText();

		MessageDialog msgWindow = new MessageDialog(null, true);
		msgWindow.setLocationRelativeTo(this);
		msgWindow.show();

		oracleClasspathField.setText(temp);
	}

	/**
	 * Re-opens the chooser recursively until the chosen file exists; each retry adds a stack
	 * frame. Cancel returns null.
	 */
	private String chooseBrowserPath() {
		int returnValue = browserChooser.showOpenDialog(this);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			String fileName = browserChooser.getSelectedFile().getAbsolutePath();
			if (!new File(fileName).exists()) {
				return chooseBrowserPath();
			} else {
				return fileName;
			}
		}
		return null;
	}

	final void openHelpPage(ActionEvent e) {
		String os = System.getProperty("os.name");
		String path = "help/index.html";
		// Relative paths, resolved against the process working directory.
		String browserXml = "conf/browserpath.xml";
		boolean validation = false;
		boolean ignoreWhiteSpace = false;
		boolean ignoreComments = true;
		boolean putCDATAIntoText = false;
		boolean createEntityRefs = false;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(validation);
		factory.setIgnoringComments(ignoreComments);
		factory.setIgnoringElementContentWhitespace(ignoreWhiteSpace);
		factory.setCoalescing(putCDATAIntoText);
		factory.setExpandEntityReferences(!createEntityRefs);
		DocumentBuilder builder = null;

		try {
			// External general and parameter entities are switched off before the builder is
			// created, so parsing the config cannot pull in outside files.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = factory.newDocumentBuilder();
			Document document = null;
			document = builder.parse(new File(browserXml));
			NodeList nl = document.getElementsByTagName("Browser");
			// nl.item(0) is null when there is no Browser element; the NullPointerException goes
			// to the outer catch and no browser starts.
			if (nl.item(0).hasChildNodes()) {
				// Expects Browser's first child to be an element whose first child is the path
				// text, which is the shape written further down as a browserpath element.
				String browser = nl.item(0).getFirstChild().getFirstChild().getNodeValue();
				browserPath = browser;
				String finalPath = browser + " " + path;
				try {
					// Failures here are ignored, so when a stored browser path is present no
					// fallback prompt is shown.
					Runtime.getRuntime().exec(finalPath);
				} catch (Exception ex) {
				}
				return;
			} else {
				String finalPath = "";
				if (browserPath == null) {
					if (os != null && os.startsWith("Windows")) {
						String wd = System.getProperty("user.dir");
						path = "file://" + wd + "/" + path;
						finalPath = "C:/Program Files/Internet Explorer/IEXPLORE.EXE " + path;
					} else {
						finalPath = "/usr/bin/netscape " + path;
					}
				} else {
					finalPath = browserPath + " " + path;
				}
				try {
					Runtime.getRuntime().exec(finalPath);
					return;
				} catch (Exception exc) {
					// Ask for a browser and remember it in the config file
					String browser = chooseBrowserPath();
					browserPath = browser;
					String url = browser + " " + path;
					try {
						Runtime.getRuntime().exec(url);
					} catch (Exception noFile) {
						// If the chosen command also throws, the method returns before the config
						// is changed, so only a browser that launched is saved.
						return;
					}
					// Adds <browserpath>path</browserpath> under the Browser element; on the next
					// call Browser has children and the first branch reads this path back.
					Element newElement = document.createElement("browserpath");
					Node text = document.createTextNode(browserPath);
					Node par = nl.item(0);
					newElement.appendChild(text);
					par.appendChild(newElement);
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					DOMSource source = new DOMSource(document.getDocumentElement());
					// The whole config is rewritten from the in-memory document, which includes
					// any content parsed earlier.
					FileOutputStream out = new FileOutputStream(browserXml);
					StreamResult result = new StreamResult(out);
					transformer.transform(source, result);
					out.close();
					return;
				}

			}
		} catch (Exception ex) {
			// Parse, transform and write errors all end up here and are printed to a log stream;
			// the user sees nothing.
			ex.printStackTrace(SwisSQLConsole.outLog);
		}
	}

	final void chooseLibFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			libPathField.setText(fileNames);
			libPathField.requestFocus();
			// libPathField is paired with libPathList, driverPathField with driverPathList and
			// db2ClasspathField with db2ClasspathList.
			libPathList.setListData(files);
		}
	}

	final void chooseDriverFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			driverPathField.setText(fileNames);
			driverPathField.requestFocus();
			driverPathList.setListData(files);
		}
	}

	final void chooseJarFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			db2ClasspathField.setText(fileNames);
			db2ClasspathField.requestFocus();
			db2ClasspathList.setListData(files);
		}
	}

	final void chooseResourceFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			resourcePathField.setText(fileNames);
			resourcePathField.requestFocus();
			// resourcePathField is paired with mssqlClasspathList.
			mssqlClasspathList.setListData(files);
		}
	}

	/**
	 * Returns absolute paths of every selected file, or null on cancel or error; the array length
	 * follows getSelectedFiles, which depends on the chooser's multi-selection setting.
	 */
	private String[] chooseFiles() {
		int returnValue = driverFileChooser.showOpenDialog(this);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			File files[] = driverFileChooser.getSelectedFiles();
			String fileNames[] = new String[files.length];
			for (int i = 0; i < files.length; i++) {
				fileNames[i] = files[i].getAbsolutePath();
			}
			return fileNames;
		}
		return null;
	}

	final void chooseScriptFiles(ActionEvent e) {
		String files[] = chooseFiles();
		String fileNames = new String();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				fileNames = fileNames + "\"" + files[i] + "\"" + "  ";
			}
			oracleClasspathField.setText(fileNames);
			oracleClasspathField.requestFocus();
			// oracleClasspathField is paired with oracleClasspathList.
			oracleClasspathList.setListData(files);
		}
	}

	final void closeDialog(ActionEvent e) {
		setVisible(false);
	}

	void hideIfEnabled(WindowEvent e) {
		// While the cancel button is disabled, closing the window leaves the dialog visible.
		if (cancelButton.isEnabled()) {
			setVisible(false);
		}
	}

	/**
	 * Sets only the stored values, not the tab pane's selection: entries and tabTitles are reduced
	 * to the single given value, and selectedUrl and tabTitle are set to match.
	 */
	public void setSelectedTab(String url, String title) {
		entries.clear();
		entries.add(0, url);
		tabTitles.clear();
		tabTitles.add(0, title);
		selectedUrl = url;
		tabTitle = title;

	}

	final void storeUrl(String url, String user, String session) {
		// The key depends only on session, e.g. session "Oracle" gives "OracleURL", which is the
		// form loadUrls, appendUrlNode and connectActiveDatabase look up.
		connectionCache.put(session + "URL", url);
	}

	/**
	 * Builds the skeleton of a fresh metadata file: seven database elements, each with an empty
	 * URLs child. Their names are the cache-key prefixes that saveMetadata looks up.
	 */
	private void addDatabaseNodes(Document doc, Element elemMain) {
		Element elemSybase = doc.createElement("Oracle");
		Element elemUrls = doc.createElement("URLs");
		elemSybase.appendChild(elemUrls);
		elemMain.appendChild(elemSybase);

		Element elemSQLServer = doc.createElement("SQLServer");
		Element elemSQLServerUrls = doc.createElement("URLs");
		elemSQLServer.appendChild(elemSQLServerUrls);
		elemMain.appendChild(elemSQLServer);

		Element elemDB2 = doc.createElement("DB2");
		Element elemDB2Urls = doc.createElement("URLs");
		elemDB2.appendChild(elemDB2Urls);
		elemMain.appendChild(elemDB2);

		Element elemInformix = doc.createElement("Informix");
		Element elemInformixUrls = doc.createElement("URLs");
		elemInformix.appendChild(elemInformixUrls);
		elemMain.appendChild(elemInformix);

		Element elemPostgreSQL = doc.createElement("PostgreSQL");
		Element elemPostgreSQLUrls = doc.createElement("URLs");
		elemPostgreSQL.appendChild(elemPostgreSQLUrls);
		elemMain.appendChild(elemPostgreSQL);

		Element elemMySQL = doc.createElement("MySQL");
		Element elemMySQLUrls = doc.createElement("URLs");
		elemMySQL.appendChild(elemMySQLUrls);
		elemMain.appendChild(elemMySQL);

		Element elemSybaseURL = doc.createElement("Sybase");
		Element elemSybaseUrls = doc.createElement("URLs");
		elemSybaseURL.appendChild(elemSybaseUrls);
		elemMain.appendChild(elemSybaseURL);
	}

	/**
	 * Writes the cached URL of this database node into its URLs element.
	 */
	private void appendUrlNode(Document document, Node node) {
		// Only one text node is skipped before each element is examined; the loop then moves to
		// the next sibling.
		Node child = node.getFirstChild();
		String url = null;
		while (child != null) {
			if (child.getNodeType() == Node.TEXT_NODE) {
				child = child.getNextSibling();
				if (child == null)
					break;
			}
			if (child.getNodeName() == "URLs") {
				int i = 0;
				// Looks up the cache entry named after the database element, e.g. "DB2" reads
				// "DB2URL", and falls back to the placeholder.
				url = (String) connectionCache.get(node.getNodeName() + "URL");
				if (url == null) {
					url = defaultUrl;
				}
				Node textNode = child.getFirstChild();
				while (true) {
					if (textNode == null)
						break;
					if (textNode.getNodeType() == Node.TEXT_NODE) {
						textNode = textNode.getNextSibling();
						if (textNode == null) {
							break;
						}
					}
					textNode = textNode.getNextSibling();

				}
				// Removal happens only when URLs has exactly one child, so a single earlier entry
				// is replaced; with more children the new URL element is added beside the existing
				// ones.
				if (child.hasChildNodes()) {
					if (child.getChildNodes().getLength() == 1) {
						child.removeChild(child.getFirstChild());
					}
				}
				// Result for a cached URL u: URLs ends with <URL>u</URL>.
				Element urlCacheNode = document.createElement("URL");
				urlCacheNode.appendChild(document.createTextNode(url));
				child.appendChild(urlCacheNode);
			}
			child = child.getNextSibling();
		}
	}

	/**
	 * Writes every database's cached URL into conf/MetaDataInfo.xml, creating the skeleton when
	 * the file does not exist.
	 */
	public void saveMetadata() {
		String xmlPath = "conf/MetaDataInfo.xml";
		boolean validation = false;
		boolean ignoreWhiteSpace = false;
		boolean ignoreComments = true;
		boolean putCDATAIntoText = false;
		boolean createEntityRefs = false;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(validation);
		factory.setIgnoringComments(ignoreComments);
		factory.setIgnoringElementContentWhitespace(ignoreWhiteSpace);
		factory.setCoalescing(putCDATAIntoText);
		factory.setExpandEntityReferences(!createEntityRefs);
		DocumentBuilder builder = null;
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			File xmlFile = new File(xmlPath);
			builder = factory.newDocumentBuilder();
			Document document = null;
			if (!xmlFile.exists()) {
				document = builder.newDocument();
				Element mainElem = document.createElement("Metadata");
				addDatabaseNodes(document, mainElem);
				document.appendChild(mainElem);
			} else {
				document = builder.parse(xmlFile);
			}
			// If a parsed file lacks one of these elements, item(0) is null and appendUrlNode
			// throws; the catch below then skips writing, so the file keeps its old contents.
			Node n = document.getElementsByTagName("Oracle").item(0);
			Node sqlN = document.getElementsByTagName("SQLServer").item(0);
			Node db2N = document.getElementsByTagName("DB2").item(0);
			Node infoxN = document.getElementsByTagName("Informix").item(0);
			Node postgreN = document.getElementsByTagName("PostgreSQL").item(0);
			Node mysqlN = document.getElementsByTagName("MySQL").item(0);
			Node sybaseN = document.getElementsByTagName("Sybase").item(0);
			// Each call edits the shared document in place; it is serialized only after all seven
			// calls succeed.
			appendUrlNode(document, n);
			appendUrlNode(document, sqlN);
			appendUrlNode(document, db2N);
			appendUrlNode(document, infoxN);
			appendUrlNode(document, postgreN);
			appendUrlNode(document, mysqlN);
			appendUrlNode(document, sybaseN);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			DOMSource source = new DOMSource(document.getDocumentElement());
			// Only the document element is serialized, overwriting the file at the same path.
			FileOutputStream out = new FileOutputStream(xmlPath);
			StreamResult result = new StreamResult(out);
			transformer.transform(source, result);
			out.close();
		} catch (Exception ex) {
			ex.printStackTrace(SwisSQLConsole.outLog);
		}
	}

	/**
	 * Reads the URL stored under this database node's URLs element into the connection cache.
	 */
	private void loadUrls(Node node) {
		// Walks the children of the database element, then each child's children; text children
		// have no children and are passed over.
		Node temp = node.getFirstChild();
		while (temp != null) {
			Node child = temp.getFirstChild();
			String url = null;
			while (child != null) {
				if (child.getNodeType() == Node.TEXT_NODE) {
					child = child.getNextSibling();
					if (child == null)
						break;
				}
				// The parent here is always temp, so this checks that the current outer child is
				// the URLs element.
				if (child.getParentNode().getNodeName() == "URLs") {
					// Each URL element must have a child node, or this throws; with several URL
					// elements the last one read wins, e.g.
					// <Oracle><URLs><URL>x</URL></URLs></Oracle> leaves "OracleURL" set to "x".
					url = child.getFirstChild().getNodeValue();
					connectionCache.put(node.getNodeName() + "URL", url);
				}
				child = child.getNextSibling();
			}
			temp = temp.getNextSibling();
		}
	}

    /*
     * Loads per-database connection choices from XML configuration into Swing widgets and parallel
     * vectors, and hides the dialog when it is fired as an action. loadMetaDataInfo parses a metadata
     * file, or builds a fresh document when that file is absent, and hands the first element for each
     * of seven database tags to loadUrls. loadConsoleConfig parses the console file and walks each
     * database type's section elements. It copies every entry value into the matching combo box and
     * field vector, and gathers classpaths into a list and a quoted, space-separated text field. The
     * public widgets must be assigned before loadConsoleConfig runs, since it adds items to them
     * directly.
     */

    /**
     * Reads the metadata file relative to the working directory, or, when it is missing, builds an
     * in-memory document under a Metadata root via addDatabaseNodes. It then passes the first
     * element of each database tag to loadUrls in a fixed order. Any exception, including parser
     * setup failure, is printed, and the remaining types are skipped.
     */
    public void loadMetaDataInfo()
	{
		 String filename = "conf/MetaDataInfo.xml";

               // Variables for configuring the JAXP parser
               boolean validate = false;
               boolean ignoreWhitespace = false;
               boolean ignoreComments = true;
               boolean putCDATAIntoText = false;
               boolean createEntityRefs = false;

               // Configure the JAXP Parser Factory to use our settings
               DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
               // We always support namespaces in this program
               f.setNamespaceAware(true);
               f.setValidating(validate);
               f.setIgnoringComments(ignoreComments);
               f.setIgnoringElementContentWhitespace(ignoreWhitespace);
               // With coalescing off, CDATA sections stay as separate nodes beside text nodes
               // instead of being merged into them.
               f.setCoalescing(putCDATAIntoText);
               // Entity references are expanded in place, so no entity-reference nodes sit between
               // elements.
               f.setExpandEntityReferences(!createEntityRefs);

               DocumentBuilder builder = null;
               try {
                       File file = new File(filename);
                       // Keep external entities out of the parsed configuration
                       f.setFeature("http://xml.org/sax/features/external-general-entities", false);
                       f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                       // setFeature sits inside the try, so a parser factory that rejects these
                       // features lands in the catch and nothing is loaded.
                       builder = f.newDocumentBuilder();
                       Document metaDataXml = null;
		       Document document = null;
                       // Parse the filename
                       if (file.exists()) {
                               metaDataXml = builder.parse(file);
			       document = metaDataXml;
                       } else {			
				metaDataXml = builder.newDocument(); // Create from whole cloth
				Element root = metaDataXml.createElement("Metadata");
				// The root is appended to the document after it is filled, and that makes its
				// subtree reachable for the tag lookups below.
				addDatabaseNodes(metaDataXml, root);
				metaDataXml.appendChild(root);
				document = metaDataXml;
                       }
		       
		       

		       // Only the first element with each tag is used. If a tag is absent, item(0) yields
		       // null, and that null is what loadUrls receives.
		       NodeList l = document.getElementsByTagName("Oracle");
		       Node oraNode = l.item(0);
		       
		       loadUrls(oraNode);
		       
		       l = document.getElementsByTagName("SQLServer");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("DB2");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("Informix");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("PostgreSQL");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("MySQL");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("Sybase");
		       oraNode = l.item(0);
		       loadUrls(oraNode);
	       } catch (Exception e) {
                       e.printStackTrace();
               }
	}

    /**
     * Fills the widgets and vectors from the console file, one block per database type in a fixed
     * order. Unlike loadMetaDataInfo, a missing file is not replaced: parse throws and nothing
     * loads. If a type's tag is absent, item(0) is null and the loop's getFirstChild throws. The
     * catch then stops all later blocks, while earlier blocks keep what they added.
     */
    private void loadConsoleConfig() {
		String filename = "conf/SwisSQLConsole.xml";

		// Variables for configuring the JAXP parser
		boolean validate = false;
		// Without a validating parser, element-content whitespace is kept as text nodes whatever
		// this flag says, which is why the loops below step over text nodes.
		boolean ignoreWhitespace = false;
		boolean ignoreComments = true;
		boolean putCDATAIntoText = false;
		boolean createEntityRefs = false;

		// Configure the JAXP Parser Factory to use our settings
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// We always support namespaces in this program
		f.setNamespaceAware(true);
		f.setValidating(validate);
		f.setIgnoringComments(ignoreComments);
		f.setIgnoringElementContentWhitespace(ignoreWhitespace);
		f.setCoalescing(putCDATAIntoText);
		f.setExpandEntityReferences(!createEntityRefs);

		DocumentBuilder builder = null;
		try {

			// Keep external entities out of the parsed configuration
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = f.newDocumentBuilder();
			Document console_doc = null;
			Document document = null;
			// Parse the filename
			console_doc = builder.parse(new File(filename));
			document = console_doc;

			// Expected shape: the type element holds section elements (Drivers, ConnectionURLs,
			// Users, CLASSPATHs), and each section holds entry elements whose first child is the
			// text value.
			NodeList l = document.getElementsByTagName("Oracle");
			Node oraNode = null;
			oraNode = l.item(0);
			// Collects only this type's classpaths for the list and the joined field. It is
			// replaced with a fresh vector before each later block, so the types don't share
			// entries.
			Vector vec = new Vector();
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				// Skip a text node between elements
				if (t.getNodeType() == Node.TEXT_NODE) {
					// Children alternate between text and elements, for example [text, Drivers,
					// text, Users, text]. The text is stepped over here, the loop update then
					// lands on the next text node, and the final text steps to null and breaks.
					// Only one text node is skipped, so two in a row would reach the inner loop as
					// t.
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				// Same single-text skip inside a section; after it, each chk is one entry element.
				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}
					// The section is identified by the parent's name, so the entry's own tag name
					// does not matter. A section with any other name is walked but stored nowhere.
					if (chk.getParentNode().getNodeName() == "Drivers") {
						// getFirstChild is the entry's text. An empty entry element has no child,
						// so it throws here and ends all loading through the catch.
						oracleDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						oracleUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						oracleUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						// Classpaths go both to the block-local vector and to the type's
						// long-lived vector.
						vec.addElement(chk.getFirstChild().getNodeValue());
						oracleClasspaths.add(chk.getFirstChild().getNodeValue());
					}
					// In this block the list and field are refreshed after every entry, so they
					// track vec as it grows.
					oracleClasspathList.setListData(vec);
					String value = new String();
					// Each path is quoted and followed by a space. Entries a.jar and b.jar give
					// "a.jar" "b.jar" with a trailing space, and no entries give an empty string.
					for (int i = 0; i < vec.size(); i++) {
						value += "\"" + (String) vec.elementAt(i) + "\" ";
					}
					oracleClasspathField.setText(value);
					oracleClasspathField.requestFocus();
				}
			}
			vec = new Vector();
			// The remaining blocks use the same walk, but refresh their list and field once per
			// section, after the inner loop, so the final text covers every CLASSPATHs entry of
			// the type.
			l = document.getElementsByTagName("MSSQLServer");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						sqlServerDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						sqlServerUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						sqlServerUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						mssqlClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				// setListData replaces the list contents each time, so repeated calls leave only
				// the latest snapshot of vec.
				mssqlClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				resourcePathField.setText(value);
				resourcePathField.requestFocus();
			}
			vec = new Vector();
			// Third block: same walk, writing to the db2 combos, vectors, list and field.
			l = document.getElementsByTagName("DB2");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						db2DriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						db2Drivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						db2UrlCombo.addItem(chk.getFirstChild().getNodeValue());
						db2Urls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						db2UserCombo.addItem(chk.getFirstChild().getNodeValue());
						db2Users.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						db2Classpaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				db2ClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				db2ClasspathField.setText(value);
				db2ClasspathField.requestFocus();
			}
			vec = new Vector();
			// Fourth block: its classpaths end up in informixClasspathList and classPathField.
			l = document.getElementsByTagName("Informix");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						informixDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						informixDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						informixUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						informixUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						informixUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						informixUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						informixClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				informixClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				classPathField.setText(value);
				classPathField.requestFocus();
			}
			vec = new Vector();
			// Fifth block: its classpaths end up in driverPathList and driverPathField.
			l = document.getElementsByTagName("PostgreSQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						postgresDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						postgresDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						postgresUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						postgresUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						postgresUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						// The Users section of this block fills postgresUsers and
						// postgresUserCombo.
						postgresUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						postgresClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				driverPathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				driverPathField.setText(value);
				driverPathField.requestFocus();
			}
			vec = new Vector();
			// Sixth block: its classpaths end up in libPathList and libPathField.
			l = document.getElementsByTagName("MySQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						mySqlDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mySqlDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						mySqlUrlCombo.addItem(chk.getFirstChild().getNodeValue());
						mySqlUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						mySqlUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mySqlUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						mySqlClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				libPathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				libPathField.setText(value);
				libPathField.requestFocus();
			}
			vec = new Vector();
			// Last block: an exception here loses only this type, since all earlier blocks have
			// already filled their widgets.
			l = document.getElementsByTagName("SybaseSQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						sybaseDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						sybaseUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						sybaseUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						sybaseClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				sybaseClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				// extraPathField receives the joined classpaths of the last block.
				extraPathField.setText(value);				
				extraPathField.requestFocus();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Hides rather than disposes, so the dialog and the contents of its loaded widgets remain for
     * the next setVisible(true).
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {
        this.setVisible(false);
    }

    /**
     * Stores no properties, so every key reads as null, including the name and enabled keys that
     * Swing components query from an Action.
     */
    @Override
    public Object getValue(String key) {
        //Implemented the necessary interface Actions
        return null;
    }

    /**
     * Discards every value, so getValue never returns what is put here.
     */
    @Override
    public void putValue(String key, Object aValue) {
        //Implemented the necessary interface Actions
    }
}
