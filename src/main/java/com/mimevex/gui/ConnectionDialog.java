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
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ConnectionDialog extends JDialog implements Action {

    private ArrayList items = new ArrayList();
    JCheckBox enableCheckBox;
    /**
     * Both helper dialogs are created with this dialog as owner and as modal. Field initializers
     * run only after the JDialog super constructor returns, so this is already a fully built
     * dialog here.
     */
    private MetadataFilterDialog connectDialog = new MetadataFilterDialog(this, true);
    private ConnectionConfirmDialog confirmDialog = new ConnectionConfirmDialog(this, true);
    /**
     * A Hashtable, so neither keys nor values may be null; a null put throws NullPointerException.
     */
    Hashtable connectionCache = new Hashtable();
    JLabel statusLabel = new JLabel();
    private String defaultUrl = " ";
    JWindow splashWindow = null;
    String hostValue = null;
    String portValue = null;
    private String tabTitle = null;
    String catalogFilter = null;
    String password = null;
    String databaseName = null;
    String connectionUrl = null;
    /**
     * Per-database text values come in groups of four, one group per tab. The PostgreSQL and MySQL
     * groups name host, port, user and password, while the others name host, password, database
     * and a second password.
     */
    private String oracleHost = null;
    private String oraclePassword = null;
    private String oracleDatabase = null;
    private String oraclePassword2 = null;
    private String sqlServerHost = null;
    private String sqlServerPassword = null;
    private String sqlServerDatabase = null;
    private String sqlServerPassword2 = null;
    private String db2Host = null;
    private String db2Password = null;
    private String db2Database = null;
    private String db2Password2 = null;
    private String informixHost = null;
    private String informixPassword = null;
    private String informixDatabase = null;
    private String informixPassword2 = null;
    private String postgresHost = null;
    private String postgresPort = null;
    private String postgresUser = null;
    private String postgresPassword = null;
    private String mySqHost = null;
    private String mySqlPort = null;
    private String mySqlUser = null;
    private String mySqlPassword = null;
    private String sybaseHost = null;
    private String sybasePassword = null;
    private String sybaseDatabase = null;
    private String sybasePassword2 = null;
    /**
     * activeConnection stands apart from the seven per-database Connection slots that follow, and
     * all of them start null.
     */
    Connection activeConnection = null;
    private Connection oracleConnection = null;
    private Connection sqlServerConnection = null;
    private Connection db2Connection = null;
    private Connection informixConnection = null;
    private Connection postgreConnection = null;
    private Connection mysqlConnection = null;
    private Connection sybaseConnection = null;
    /**
     * connected and each per-database selected flag start false, so nothing counts as selected or
     * connected until some code sets them.
     */
    boolean connected = false;
    private boolean oracleSelected = false;
    private boolean sqlServerSelected = false;
    private boolean db2Selected = false;
    private boolean informixSelected = false;
    private boolean postgresSelected = false;
    private boolean mysqlSelected = false;
    private boolean sybaseSelected = false;
    private boolean connectionVerified = false;
    private QueryConverter connectionSettings = null;
    private DbConnectionManager connectionStore = new DbConnectionManager();
    /**
     * This chooser is replaced in the constructor by a DriverFileChooser, and only that
     * replacement gets the class/jar/zip filter, title and directory.
     */
    private JFileChooser driverFileChooser = new JFileChooser();
    private JFileChooser browserChooser = new JFileChooser();
	private ExtensionFileFilter driverFileFilter = new ExtensionFileFilter();
    private String browserPath = null;
    /**
     * The message dialog's owner is a new JFrame that is never shown, so it is not tied to this
     * dialog's window.
     */
    private MessageDialog alertDialog = new MessageDialog(new JFrame(), true);
    Vector tabTitles = new Vector();
    Vector entries = new Vector();
    Vector types = new Vector();
    /**
     * Each database kind keeps four parallel Vectors: drivers, URLs, classpaths and users.
     */
    Vector oracleDrivers = new Vector();
    Vector oracleUrls = new Vector();
    Vector oracleClasspaths = new Vector();
    Vector oracleUsers = new Vector();
    Vector sqlServerDrivers = new Vector();
    Vector sqlServerUrls = new Vector();
    Vector sqlServerClasspaths = new Vector();
    Vector sqlServerUsers = new Vector();
    Vector db2Drivers = new Vector();
    Vector db2Urls = new Vector();
    Vector db2Classpaths = new Vector();
    Vector db2Users = new Vector();
    Vector informixDrivers = new Vector();
    Vector informixUrls = new Vector();
    Vector informixClasspaths = new Vector();
    Vector informixUsers = new Vector();
    Vector postgreDrivers = new Vector();
    Vector postgreUrls = new Vector();
    Vector postgreClasspaths = new Vector();
    Vector postgreUsers = new Vector();
    Vector mysqlDrivers = new Vector();
    Vector mysqlUrls = new Vector();
    Vector mysqlClasspaths = new Vector();
    Vector mysqlUsers = new Vector();
    Vector sybaseDrivers = new Vector();
    Vector sybaseUrls = new Vector();
    Vector sybaseClasspaths = new Vector();
    Vector sybaseUsers = new Vector();
    /**
     * The widget fields have no initializer, so they stay null until initComponents assigns them.
     * Every use of them in the constructor comes after that call.
     */
    public JPanel optionsPanel;
    public JButton cancelButton;
    public JButton applyButton;
    public JButton clearButton;
    public JButton browseTab5CButton;
    public JButton browseTab1BButton;
    public JButton browseDb2Button;
    public JButton browseTab1Button;
    public JButton browseSybaseButton;
    public JButton browseExtraButton;
    public JButton browseTab5Button;
    public JComboBox db2DriverCombo;
    public JComboBox db2UrlCombo;
    public JComboBox db2UserCombo;
    public JComboBox informixDriverCombo;
    public JComboBox informixHostCombo;
    public JComboBox informixDatabaseBox;
    public JComboBox mySqlDriverCombo;
    public JComboBox mySqlUrlCombo;
    public JComboBox mySqlUserCombo;
    public JComboBox oracleDriverCombo;
    public JComboBox oracleHostCombo;
    public JComboBox oracleDatabaseBox;
    public JComboBox postgreDriverCombo;
    public JComboBox postgreUrlCombo;
    public JComboBox postgreDatabaseBox;
    public JComboBox sqlServerDriverCombo;
    public JComboBox sqlServerHostCombo;
    public JComboBox sqlServerDatabaseBox;
    public JComboBox sybaseDriverCombo;
    public JComboBox sybaseUrlCombo;
    public JComboBox sybaseUserCombo;
    public JLabel tab5CJarLabel;
    public JLabel tab5CHintLabel;
    public JLabel infoLabel2;
    public JLabel tab5BHintLabel;
    public JLabel sybaseJarLabel;
    public JLabel sybaseHintLabel;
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
    public JLabel infoLabel;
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
    public JLabel footerLabel;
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
    public JPasswordField db2PasswordField;
    public JPasswordField informixPasswordField;
    public JPasswordField mysqlPasswordField;
    public JPasswordField oraclePasswordField;
    public JPasswordField postgrePasswordField;
    public JPasswordField sqlServerPasswordField;
    public JPasswordField sybasePasswordField;
    public JTabbedPane databaseTabs;
    public JTextField db2ClasspathField;
    public JTextField classPathField;
    public JTextField libPathField;
    public JTextField oracleClasspathField;
    public JTextField driverPathField;
    public JTextField resourcePathField;
    public JTextField extraPathField;
    public JLabel noteLabel;
    public JPanel notePanel;
    public JButton okButton;
    public JPanel settingsPanel;
    private static String EMPTY = new String();
    
    public ConnectionDialog(Frame frame, boolean modal) {
        // JDialog's constructor calls createRootPane before this class's field initializers run,
        // so the Escape binding exists before connectDialog and the other fields are assigned.
        super(frame, modal);
        statusLabel.setFont(new Font("Verdana", Font.PLAIN, 12));
        statusLabel.setBackground(new Color(223,223,223));
        // The checkbox starts unchecked; mnemonic 'f' lets the look and feel trigger it from the
        // keyboard even though it never takes focus.
        enableCheckBox = new JCheckBox("Fetch Metadata", false);
        enableCheckBox.setSize(100, 15);
        enableCheckBox.setBorder(null);
        enableCheckBox.setFocusable(false);
        enableCheckBox.setMnemonic('f');
        enableCheckBox.setFont(new Font("Tahoma", Font.PLAIN, 11));
        enableCheckBox.setBackground(new Color(223,223,223));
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
        // Safe at this point because enableCheckBox was created above and initComponents has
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
        driverFileChooser = new DriverFileChooser(this);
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
        // The title is built from the AppInfo vendor, product and version strings, followed by a
        // fixed suffix.
        setTitle(AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion + " - Database connection settings");
    }

    /**
     * The ActionListener fires once per click. The ChangeListener fires on every button-model
     * change, including rollover, press and arm, so it can run several times for a single click.
     */
    private void initListeners() {
        enableCheckBox.addActionListener(new ShowSelectedColorListener(this));
        enableCheckBox.addChangeListener(new ShowSelectedColorChangeListener(this));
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

}
