/*
 * Builds the main window of a desktop SQL conversion console. It holds a source editor, one
 * converted-SQL tab per target dialect, result and message panes, and menus, toolbars and popups.
 * Nearly all of these route their work to the QueryConverter held in controller. The constructor
 * must create the widgets, then the controller, then the source editor, then the dialect panels;
 * only after that does wireControllers hand the controller its widget references. The dialect
 * codes 0 to 9 kept in the static dialectIndex differ from tab positions in convertedTabs and
 * resultTabs. The static flags evaluationMode and expired, set by the license check, decide
 * whether conversion handles one query or all, and whether it runs at all.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * This class is the application frame itself. Most widgets get listener objects constructed with
 * this instance as their argument, and the handlers with package-private or final access are the
 * entry points those listeners can reach.
 */
public class SwisSQLConsole extends JFrame {
    
    private String currentFile = null;
    
    /**
     * Panel holding the source SQL editor. createEditor creates it, and every edit, clear, save
     * and convert action reaches the text through its editor field. wireControllers and
     * checkLicense both dereference it, so createEditor has to run before setupComponents.
     */
    private SqlEditorPanel sqlEditor = null;
    private SqlEditorPanel auxEditor = null;
    
    /**
     * One listener object serves the source editor in three roles: mouse and caret events are
     * attached in createEditor, and getDocumentListener returns the same instance as a
     * DocumentListener.
     */
    private EditorListener editorListener = new EditorListener(this);
    ConvertedSqlListener convertedSqlListener = new ConvertedSqlListener(this);
    /**
     * setupComponents attaches this listener to each JButton and JComboBox on the icon toolbar.
     * toolbarButtonListener goes only on the JButtons of the text toolbar.
     */
    private ToolbarMouseListener toolbarMouseListener = new ToolbarMouseListener(this);
    private ToolbarButtonListener toolbarButtonListener = new ToolbarButtonListener(this);
    
    /**
     * One DialectPanel per target. setupComponents creates them, except netezzaPanel, which
     * configureNetezza creates only when that dialect is enabled. Each panel has a connection
     * selector and an sqlPanel whose editor is handed to the controller to receive converted SQL.
     * They are null until setupComponents runs.
     */
    private DialectPanel oraclePanel = null;
    private DialectPanel sqlServerPanel = null;
    private DialectPanel db2Panel = null;
    private DialectPanel informixPanel = null;
    private DialectPanel postgresqlPanel = null;
    private DialectPanel mysqlPanel = null;
    private DialectPanel ansiPanel = null;
    private DialectPanel sybasePanel = null;
    private DialectPanel netezzaPanel = null;
    private DialectPanel teradataPanel = null;
    
    /**
     * One result pane per target, created in setupComponents. ansiResults is created but never
     * added to resultTabs. Because of that, resultTabs positions from the sybase tab onward are
     * one lower than the matching convertedTabs positions, for example 6 against 7.
     */
    private ResultTabPanel oracleResults = null;
    private ResultTabPanel sqlServerResults = null;
    private ResultTabPanel db2Results = null;
    private ResultTabPanel informixResults = null;
    private ResultTabPanel postgresqlResults = null;
    private ResultTabPanel mysqlResults = null;
    private ResultTabPanel ansiResults = null;
    private ResultTabPanel sybaseResults = null;
    private ResultTabPanel netezzaResults = null;
    private ResultTabPanel teradataResults = null;
    
    /**
     * Streams that replace System.out and System.err once setupComponents has opened the two log
     * files. Both stay null until then, and openLogStream returns null if opening fails.
     */
    public static PrintStream errLog = null;
    public static PrintStream outLog = null;
    /**
     * Starts true and is cleared by showLicensedTo or by the registered-but-not-installed branch
     * of checkLicense. While it is true, executeQueries converts a single query and decrements the
     * stored row limit after each stored conversion. applyLicenseState also locks file actions.
     */
    public static boolean evaluationMode = true;
    /**
     * When this is true, checkLicense disables nearly every control and shows an expired message,
     * and executeQueries returns at once without converting anything.
     */
    public static boolean expired = false;
    
    private String pendingPath = null;
    
    private static boolean debugLogging = false;
    
    private static int retryLimit = 0;
    private static boolean exitRequested = false;
    
    /**
     * Does the conversion, execution, file handling and history work. It is built in the
     * constructor right after initComponents. wireControllers and configureNetezza give it
     * references to the editors, menu items and tab panes it writes to.
     */
    QueryConverter controller;
    
    private DbConnectionManager dbManager;
    private ConnectionListRenderer listRenderer;
    /**
     * Divider of mainSplit. It is captured only when the split pane's UI is a BasicSplitPaneUI;
     * otherwise it stays null and the divider resize in setupComponents is skipped.
     */
    private BasicSplitPaneDivider splitDivider;
    
    /**
     * Loaded from the classpath when the frame is constructed. getResource yields null for a
     * missing file and ImageIcon cannot be built from a null URL, so these image resources must
     * ship alongside the class.
     */
    Image backgroundImage =
        new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/bg.gif")).
        getImage();
    
    Image sideBackgroundImage =
        new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/side-bg.gif")).
        getImage();
    
    Color[] backgroundColors = { new Color(185,185,185), new Color(225,225,225) };
    
    /**
     * Brand, product and version joined by single spaces. The about dialog, the license dialog and
     * both file choosers build the same string again when they set their titles.
     */
    private static final String windowTitle =
        AppConstants.brandName+" "+AppConstants.productName+" "+AppConstants.productVersion;
    
    /**
     * Added by setupComponents as the first item of metadataCombo and selected there. Every
     * selection in the combo, this one included, reaches loadSelectedMetadata as its text.
     */
    String metadataPlaceholder = "-    Use Metadata    -";
    /**
     * Quick-help steps for multi-query use, shown by showQuickHelp(true) once a license is
     * recognised. The six entries pair by position with the six styles built in createHelpStyles,
     * and entry 4, the Note heading, is the bold one. Adding entries therefore needs more styles
     * there too.
     */
    private String[] scriptSteps = {"Step 1: Type in or open a file with semi-colon separated SQL queries\n\n",
        "Step 2: Convert to the destination database using \"Convert\" option\n\n", 
        "Step 3: \"Execute\" the converted SQL queries\n\n", 
        "Step 4: View the execution result in the \"Result Set\" pane\n\n", 
        "Note:", 
        " Hold mouse momentarily over each toolbar option to view tooltips."};
    /**
     * Quick-help steps for single-query evaluation use, shown by showQuickHelp(false) during
     * setup. It has the same six-entry shape and the same style pairing as scriptSteps.
     */
    private String[] querySteps = {"Step 1: Type in a single SQL query\n\n",
        "Step 2: Convert to the destination database using \"Convert\" option\n\n",
        "Step 3: \"Execute\" the converted SQL query\n\n",
        "Step 4: View the execution result in the \"Result Set\" pane\n\n",
        "Note:",
        " Hold mouse momentarily over each toolbar option to view tooltips."};
    
    private Font dialogFont = new Font("dialog", Font.PLAIN, 11);
    /**
     * Target dialect code for F5, the convert buttons and convertToSelectedTarget. The codes
     * follow the cases in selectDialectMenu, and the default 1 ticks targetOracleItem. The field
     * is static and public, so it is shared by every instance and can be read from outside.
     */
    public static int dialectIndex = 1;
    
    EtchedBorder titleBorder = new NotchedEtchedBorder(this,
        EtchedBorder.LOWERED);
    
    EtchedBorder statusBorder = new StatusBorder(this,
        EtchedBorder.LOWERED);
    
    /**
     * Copy of the stored row limit made in loadLicenseStatements. applyLicenseState uses it for
     * the label text and the lock-out decision. executeQueries does not read it; it reloads the
     * stored limit on every conversion.
     */
    private int queriesLeft = 0;
    
    /** Conversion Session */
    public LicenseConfig conversionSession = null;
    
    /**
     * Set by the first openLogStream call. Only the first log opened, the out log, gets the
     * startup header; the err log, opened second, starts empty.
     */
    private boolean logHeaderWritten = false;
    
    /**
     * Not created in this class. It must be supplied through setTabbedPane before anyone
     * double-clicks convertedTabs, because onConvertedTabsClicked selects a tab in it.
     */
    private JTabbedPane mainTabs;
    JWindow splashWindow = null;
    private JPanel editorPanel;
    private JMenuItem aboutMenuItem;
    private JCheckBoxMenuItem targetAnsiItem;
    private JMenuItem convertAnsiItem;
    private JMenuItem popupConvertAnsiItem;
    private JPanel centerPanel;
    private JButton textClearButton;
    private JButton iconClearButton;
    private JMenuItem clearItem;
    private JPanel topPanel;
    private JPanel editorHeader;
    private JMenuItem closeMenuItem;
    private JMenuItem dbConnectionsItem;
    private JMenuBar menuBar;
    private JMenuItem conversionSettingsItem;
    private JButton textConvertButton;
    JButton iconConvertButton;
    private JLabel convertedSqlLabel;
    private JMenu convertMenu;
    private JPanel convertedPanel;
    /**
     * Holds a DialectPanel at every position, in the order used by setupComponents and
     * configureNetezza. The paste, copy and cut handlers for converted SQL cast the selected tab
     * to DialectPanel on that basis.
     */
    private JTabbedPane convertedTabs;
    JMenuItem copyItem;
    JMenuItem cutItem;
    private JCheckBoxMenuItem targetDb2Item;
    private JMenuItem modifyDb2Item;
    private JMenuItem convertDb2Item;
    private JMenuItem popupConvertDb2Item;
    private JMenu modifyConnectionsMenu;
    private JMenu editMenu;
    private JMenu executeMenu;
    private JMenuItem exitItem;
    private JPanel feedbackPanel;
    private JButton textFetchButton;
    private JButton iconFetchButton;
    private JMenu fileMenu;
    private JMenuItem findItem;
    private JMenu helpMenu;
    private JMenuItem helpItem;
    private JButton textIndentButton;
    private JButton iconIndentButton;
    private JMenuItem indentItem;
    private JCheckBoxMenuItem targetInformixItem;
    private JMenuItem modifyInformixItem;
    private JMenuItem convertInformixItem;
    private JMenuItem popupConvertInformixItem;
    private JButton errorCloseButton;
    private JButton aboutOkButton;
    private JButton errorRefreshButton;
    private JDialog aboutDialog;
    private JDialog errorViewerDialog;
    private JDialog licenseDialog;
    private JFileChooser titleChooser;
    private JFileChooser fileChooser;
    private JLabel typeSqlLabel;
    private JLabel iconSpacer3;
    private JLabel feedbackLabel;
    private JLabel quickHelpLabel;
    private JLabel textSpacer4;
    private JLabel feedbackGap;
    private JLabel aboutLabel;
    private JLabel aboutImageLabel;
    private JLabel iconSpacer4;
    private JLabel iconSpacer1;
    private JLabel textSpacer1;
    private JLabel textSpacer2;
    private JLabel textSpacer3;
    private JLabel iconSpacer2;
    private JList historyList;
    private JMenuItem instructionsItem;
    JMenuItem executeDb2Item;
    JMenuItem executeInformixItem;
    JMenuItem executeMySqlItem;
    JMenuItem executeNetezzaItem;
    JMenuItem executeOracleItem;
    JMenuItem executePostgresItem;
    JMenuItem executeSqlServerItem;
    JMenuItem executeSybaseItem;
    JMenuItem executeTeradataItem;
    private JMenuItem renewalItem;
    private JLabel evaluationLabel;
    private JButton licenseOkButton;
    private JPanel toolbarSeparatorPanel;
    private JPanel quickHelpHeader;
    private JPanel licensePanel;
    private JPanel aboutPanel;
    private JPanel errorViewerButtons;
    private JMenuItem iconAnsiItem;
    private JMenuItem iconDb2Item;
    private JMenuItem iconInformixItem;
    private JMenuItem iconMySqlItem;
    private JMenuItem iconOracleItem;
    private JMenuItem iconPostgresItem;
    private JMenuItem iconSqlServerItem;
    private JMenuItem iconSybaseItem;
    private JMenuItem iconTeradataItem;
    private JMenuItem db2DialectItem;
    private JMenuItem informixDialectItem;
    private JMenuItem mysqlDialectItem;
    private JMenuItem netezzaDialectItem;
    private JMenuItem oracleDialectItem;
    private JMenuItem postgresDialectItem;
    private JMenuItem sqlServerDialectItem;
    private JMenuItem sybaseDialectItem;
    private JMenuItem teradataDialectItem;
    JPopupMenu iconDialectPopup;
    private JPopupMenu dialectPopup;
    private JScrollPane licenseScroll;
    private JScrollPane errorViewerScroll;
    private JScrollPane messagesScroll;
    private JScrollPane historyScroll;
    private JSeparator feedbackSeparator;
    private JSeparator fileSeparator1;
    private JSeparator editSeparator1;
    private JSeparator editSeparator2;
    private JSeparator fileSeparator2;
    private JSplitPane mainSplit;
    private JSplitPane resultSplit;
    private JTextArea aboutVersionArea;
    private JTextArea errorViewerArea;
    private JTextArea aboutEvalArea;
    private JTextPane licenseText;
    private JToolBar iconToolbar;
    private JToolBar textToolbar;
    /**
     * Target combo for fetched metadata. It is handed to the controller in wireControllers, and
     * its listener calls loadSelectedMetadata with the chosen item's text.
     */
    private JComboBox metadataCombo;
    private JLabel metadataLabel;
    private JPanel messagesPanel;
    /**
     * Shown on the Messages tab. showMessage replaces its whole text, and wireControllers hands it
     * to the controller as the error area.
     */
    private JTextArea messagesArea;
    private JCheckBoxMenuItem targetMySqlItem;
    private JMenuItem modifyMySqlItem;
    private JMenuItem convertMySqlItem;
    private JMenuItem popupConvertMySqlItem;
    private JCheckBoxMenuItem targetNetezzaItem;
    private JMenuItem convertNetezzaItem;
    private JMenuItem popupConvertNetezzaItem;
    private JButton textOpenButton;
    private JButton iconOpenButton;
    private JMenuItem openSqlItem;
    private JCheckBoxMenuItem targetOracleItem;
    private JMenuItem modifyOracleItem;
    private JMenuItem convertOracleItem;
    private JMenuItem popupConvertOracleItem;
    private JMenuItem pasteItem;
    private JMenuItem modifyPostgresItem;
    private JMenuItem convertPostgresItem;
    private JMenuItem popupConvertPostgresItem;
    private JCheckBoxMenuItem targetPostgresItem;
    private JButton quickHelpCloseButton;
    private JMenuItem quickHelpItem;
    private JPanel quickHelpPanel;
    JTextPane quickHelpPane;
    private JLabel expiryLabel;
    private JSeparator helpSeparator2;
    private JSeparator helpSeparator1;
    private JLabel resultSetLabel;
    private JPanel resultSetHeader;
    /**
     * Position 0 holds the result set pane and position 1 the Messages pane, in the order
     * initComponents adds them. showResultSetTab, showMessagesTab and showMessage rely on that
     * order.
     */
    private JTabbedPane outputTabs;
    private JPanel resultArea;
    private JPanel resultSetPanel;
    private JTabbedPane resultTabs;
    private JButton textSaveButton;
    private JButton iconSaveButton;
    private JMenuItem saveItem;
    private JMenuItem saveAsItem;
    private JMenu selectTargetMenu;
    private JMenu settingsMenu;
    private JMenu popupConvertMenu;
    JMenuItem popupCopyItem;
    JMenuItem popupCutItem;
    private JMenuItem popupIndentItem;
    private JMenuItem popupPasteItem;
    /**
     * Context menu for the source editor. loadLicenseStatements, with a zero row limit, and
     * disableForExpired disable the menu and each child component separately.
     */
    JPopupMenu editorPopup;
    private JMenuItem popupSaveItem;
    private JCheckBoxMenuItem targetSqlServerItem;
    private JMenuItem modifySqlServerItem;
    private JMenuItem convertSqlServerItem;
    private JMenuItem popupConvertSqlServerItem;
    private JLabel statusLabel;
    private JPanel statusPanel;
    private JMenuItem supportItem;
    private JCheckBoxMenuItem targetSybaseItem;
    private JMenuItem modifySybaseItem;
    private JMenuItem convertSybaseItem;
    private JMenuItem popupConvertSybaseItem;
    JMenuItem convertedSqlCopyItem;
    JMenuItem convertedSqlCutItem;
    private JMenuItem convertedSqlErrorItem;
    private JMenuItem convertedSqlExecuteItem;
    private JMenuItem convertedSqlPasteItem;
    /**
     * Context menu for the converted SQL tabs, disabled together with its children under the same
     * conditions as editorPopup.
     */
    JPopupMenu resultPopup;
    private JMenuItem convertedSqlSaveAsItem;
    private JCheckBoxMenuItem targetTeradataItem;
    private JMenuItem convertTeradataItem;
    private JMenuItem popupConvertTeradataItem;
    private JPanel toolbarArea;
    
    /**
     * UI defaults are put before initComponents because Swing components read UIManager defaults
     * when their UI delegate is installed during construction. Any widget built before these puts
     * would keep the previous colours and fonts.
     */
    public SwisSQLConsole() {
        
        UIManager.put("Button.background", new ColorUIResource(223,223,223));
        UIManager.put("Button.font", new FontUIResource("Dialog",Font.PLAIN,11));
        
        UIManager.put("Label.background", new ColorUIResource(223,223,223));
        UIManager.put("Label.font", new FontUIResource("Dialog",Font.PLAIN,11));
        UIManager.put("CheckBox.font", new FontUIResource("Dialog",Font.PLAIN,11));
        UIManager.put("OptionPane.font", new FontUIResource("Verdana",Font.BOLD,22));
        UIManager.put("OptionPane.background", new ColorUIResource(223,223,223));
        UIManager.put("Panel.background", new ColorUIResource(223,223,223));
        UIManager.put("CheckBox.background", new ColorUIResource(223,223,223));
        
        // The order matters. createEditor adds to editorPanel, which initComponents creates.
        // setupComponents needs both controller and sqlEditor, since wireControllers, checkLicense
        // and applyLicenseState dereference them.
        initComponents();
        controller = new QueryConverter();
        controller.setConsole(this);
        controller.initDialogs();
        createEditor();
        setupComponents();
        // Runs last, after wireControllers has given the controller metadataCombo through
        // setTargetCombo.
        controller.fillConnectionCombo();
        
        // The test is a case-insensitive substring match on the os.name system property, so any
        // operating system name containing linux gets the extra window listener.
        if (System.getProperty("os.name").toUpperCase().indexOf("LINUX") != -1) {
            addWindowListener(new WindowOpenListener(this));
        }
    }
    
    /**
     * Maximises the frame horizontally and vertically. The event parameter is ignored.
     */
    void maximizeWindow(WindowEvent evt) {
        setExtendedState(JFrame.MAXIMIZED_BOTH);
    }
    
    /**
     * Hands the controller every widget it reads or writes. Each editor setter dereferences a
     * panel's sqlPanel.editor, so this must run after setupComponents has built the panels and
     * after createEditor. The netezza setters are left to configureNetezza because netezzaPanel
     * may never be created.
     */
    private void wireControllers() {
        controller.setErrorArea(messagesArea);
        controller.setQueryEditor(sqlEditor.editor);
        controller.setAnsiEditor(ansiPanel.sqlPanel.editor);
        controller.setOracleEditor(oraclePanel.sqlPanel.editor);
        controller.setSqlServerEditor(sqlServerPanel.sqlPanel.editor);
        controller.setDb2Editor(db2Panel.sqlPanel.editor);
        controller.setPostgresEditor(postgresqlPanel.sqlPanel.editor);
        controller.setMySqlEditor(mysqlPanel.sqlPanel.editor);
        controller.setSybaseEditor(sybasePanel.sqlPanel.editor);
        controller.setInformixEditor(informixPanel.sqlPanel.editor);
        controller.setTeradataEditor(teradataPanel.sqlPanel.editor);
        controller.setHistoryList(historyList);
        controller.setResultTabs(convertedTabs);
        controller.setMainTabs(resultTabs);
        controller.setFileChooser(fileChooser);
        
        controller.setExecuteOracleItem(executeOracleItem);
        controller.setExecuteSqlServerItem(executeSqlServerItem);
        controller.setExecuteDb2Item(executeDb2Item);
        controller.setExecuteInformixItem(executeInformixItem);
        controller.setExecutePostgresItem(executePostgresItem);
        controller.setExecuteMySqlItem(executeMySqlItem);
        controller.setExecuteSybaseItem(executeSybaseItem);
        controller.setExecuteTeradataItem(executeTeradataItem);
        controller.setOracleDialectItem(oracleDialectItem);
        controller.setSqlServerDialectItem(sqlServerDialectItem);
        controller.setDb2DialectItem(db2DialectItem);
        controller.setInformixDialectItem(informixDialectItem);
        controller.setPostgresDialectItem(postgresDialectItem);
        controller.setMysqlDialectItem(mysqlDialectItem);
        controller.setSybaseDialectItem(sybaseDialectItem);
        controller.setTeradataDialectItem(teradataDialectItem);
        controller.setTargetCombo(metadataCombo);
        // Only the oraclePanel's connection selector is registered with the controller here. No
        // other panel's selector is passed in this method.
        controller.setConnectionSelector(oraclePanel.connectionSelector);
        controller.setExecuteMenu(executeMenu);
        controller.attachConsole(this);
        controller.setStatusLabel(statusLabel);
    }
    
    /**
     * Hides the modify-connections submenu, which disables that route to the modify handlers
     * below. It then centres and sizes the frame, makes window closing a no-op and sets the title
     * and window icon.
     */
    private void configureWindow() {
        
        modifyConnectionsMenu.setVisible(false);
        selectTargetMenu.setOpaque(true);
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the packed frame on the screen. For example, a 1280 by 1024 screen and a 900 by
        // 700 frame give (640 - 450, 512 - 350) = (190, 162).
        setLocation((screenSize.width / 2) - (getSize().width / 2),
            (screenSize.height / 2) - (getSize().height / 2));
        
        // With this close operation the window stays open on its own. The window listener added in
        // initComponents receives the closing event instead.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        GraphicsEnvironment ge =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
        setButtonsOpaque();
        // getMaximumWindowBounds is the screen area left after taskbars and similar insets.
        // setBounds replaces both the location and size just computed, so the frame opens filling
        // that area.
        setBounds(ge.getMaximumWindowBounds());
        
        setTitle(windowTitle);
        setIconImage(Toolkit.
            getDefaultToolkit().
            getImage(getClass().getResource("/com/mimevex/gui/images/logo_32x32.png")));
    }
    
    /**
     * Makes each toolbar button non-opaque, so the header panel behind them shows through around
     * their text and icons.
     */
    private void setButtonsOpaque() {
        textOpenButton.setOpaque(false);
        iconOpenButton.setOpaque(false);
        textSaveButton.setOpaque(false);
        iconSaveButton.setOpaque(false);
        textConvertButton.setOpaque(false);
        iconConvertButton.setOpaque(false);
        textFetchButton.setOpaque(false);
        iconFetchButton.setOpaque(false);
        textClearButton.setOpaque(false);
        iconClearButton.setOpaque(false);
        textIndentButton.setOpaque(false);
        iconIndentButton.setOpaque(false);
    }
    
    /**
     * Finishes what initComponents left generic. It registers toolbar listeners, builds the
     * dialect and result panels and their tabs, redirects console output to log files, fills
     * dialog texts, then wires the controller and checks the license. Later steps lean on earlier
     * ones: configureNetezza inserts into the filled tab lists, wireControllers needs every panel,
     * and checkLicense needs a wired controller.
     */
    private void setupComponents() {
        typeSqlLabel.setFont(dialogFont);
        convertedSqlLabel.setFont(dialogFont);
        resultSetLabel.setFont(dialogFont);
        supportItem.setVisible(false);
        findItem.setVisible(false);
        iconOpenButton.setBorder(BorderFactory.createEmptyBorder());
        iconSaveButton.setBorder(BorderFactory.createEmptyBorder());
        iconConvertButton.setBorder(BorderFactory.createEmptyBorder());
        iconIndentButton.setBorder(BorderFactory.createEmptyBorder());
        iconClearButton.setBorder(BorderFactory.createEmptyBorder());
        iconFetchButton.setBorder(BorderFactory.createEmptyBorder());
        // Listeners go only on the JButton and JComboBox children. The instanceof tests skip the
        // spacer labels and the feedback panel on the same toolbar.
        Component[] toolbarIcons = iconToolbar.getComponents();
        for (int i = 0; i < toolbarIcons.length; i++) {
            if (toolbarIcons[i] instanceof JButton) {
                ((JButton) toolbarIcons[i]).addMouseListener(toolbarMouseListener);
            } else if (toolbarIcons[i] instanceof JComboBox) {
                ((JComboBox) toolbarIcons[i]).addMouseListener(toolbarMouseListener);
            }
        }
        Component[] toolbarButtons = textToolbar.getComponents();
        for (int i = 0; i < toolbarButtons.length; i++) {
            if (toolbarButtons[i] instanceof JButton) {
                ((JButton) toolbarButtons[i]).addMouseListener(toolbarButtonListener);
            }
        }
        // The icon popup items get their action listeners here rather than in initComponents.
        // iconDialectPopup has no netezza item.
        iconOracleItem.addActionListener(new IconOracleItemListener(this));
        iconSqlServerItem.addActionListener(new IconSqlServerItemListener(this));
        iconDb2Item.addActionListener(new IconDb2ItemListener(this));
        iconInformixItem.addActionListener(new IconInformixItemListener(this));
        iconPostgresItem.addActionListener(new IconPostgresItemListener(this));
        iconMySqlItem.addActionListener(new IconMySqlItemListener(this));
        iconAnsiItem.addActionListener(new IconAnsiItemListener(this));
        iconSybaseItem.addActionListener(new IconSybaseItemListener(this));
        iconTeradataItem.addActionListener(new IconTeradataItemListener(this));
        quickHelpPane.setFont(new Font("verdana", Font.PLAIN, 12));
        // Starts with the single-query steps. checkLicense switches to the script steps through
        // showQuickHelp(true) once a license is recognised.
        showQuickHelp(false);
        listRenderer = new ConnectionListRenderer(this);
        metadataCombo.setRenderer(listRenderer);
        metadataCombo.addItem(metadataPlaceholder);
        metadataCombo.setSelectedItem(metadataPlaceholder);
        // One snapshot of stored connection names is shared by every panel built in this method.
        // initDialectPanel later refreshes a single panel from a new snapshot. The type strings
        // passed to setConnections differ in case from panel to panel and are kept exactly as
        // written.
        Object[] connNames = ConnectionManager.getConnectionNames().toArray();
        oraclePanel = new DialectPanel(this);
        oraclePanel.setConnections(connNames, "Oracle");
        sqlServerPanel = new DialectPanel(this);
        sqlServerPanel.setConnections(connNames, "sql server");
        db2Panel = new DialectPanel(this);
        db2Panel.setConnections(connNames, "db2");
        informixPanel = new DialectPanel(this);
        informixPanel.setConnections(connNames, "informix");
        postgresqlPanel = new DialectPanel(this);
        postgresqlPanel.setConnections(connNames, "postgresql");
        mysqlPanel = new DialectPanel(this);
        mysqlPanel.setConnections(connNames, "mysql");
        ansiPanel = new DialectPanel(this);
        // ansiPanel's execute button is disabled. No result tab is added for ansiResults below,
        // and neither runSelectedTab method has a branch for its tab position 6.
        ansiPanel.getExecuteButton().setEnabled(false);
        ansiPanel.setConnections(connNames, "ansisql");
        sybasePanel = new DialectPanel(this);
        sybasePanel.setConnections(connNames, "sybase");
        teradataPanel = new DialectPanel(this);
        teradataPanel.setConnections(connNames, "Teradata");
        oracleResults = new ResultTabPanel(this);
        sqlServerResults = new ResultTabPanel(this);
        db2Results = new ResultTabPanel(this);
        informixResults = new ResultTabPanel(this);
        postgresqlResults = new ResultTabPanel(this);
        mysqlResults = new ResultTabPanel(this);
        ansiResults = new ResultTabPanel(this);
        sybaseResults = new ResultTabPanel(this);
        teradataResults = new ResultTabPanel(this);
        
        convertedTabs.setFont(new Font("Dialog", Font.PLAIN, 11));
        // These insert positions fix the converted tab indexes used throughout, 0 to 8. If
        // configureNetezza later inserts at 8, teradataPanel moves to 9. runSelectedTab,
        // onTeradataSelected and the select...Target handlers hard-code these positions, so they
        // must change together with this list.
        convertedTabs.insertTab("Oracle", null,oraclePanel,null,0);
        convertedTabs.insertTab("SQL Server", null,sqlServerPanel,null,1);
        convertedTabs.insertTab("DB2", null,db2Panel,null,2);
        convertedTabs.insertTab("Informix",null,informixPanel,null,3);
        convertedTabs.insertTab("PostgreSQL",null,postgresqlPanel,null,4);
        convertedTabs.insertTab("MySQL",null,mysqlPanel,null,5);
        convertedTabs.insertTab("ANSI SQL",null,ansiPanel,null,6);
        convertedTabs.insertTab("Sybase",null,sybasePanel,null,7);
        convertedTabs.insertTab("Teradata",null,teradataPanel,null,8);
        resultTabs.setFont(new Font("Dialog", Font.PLAIN, 11));
        // addTab appends in order, so the result positions run 0 to 7 with no ansi entry.
        // sybaseResults lands at 6 and teradataResults at 7, or at 8 once netezzaResults is
        // inserted at 7.
        resultTabs.addTab("Oracle", oracleResults);
        resultTabs.addTab("SQL Server", sqlServerResults);
        resultTabs.addTab("DB2", db2Results);
        resultTabs.addTab("Informix", informixResults);
        resultTabs.addTab("PostgreSQL", postgresqlResults);
        resultTabs.addTab("MySQL", mysqlResults);
        resultTabs.addTab("Sybase", sybaseResults);
        resultTabs.addTab("Teradata",teradataResults);
        
        try { //for configuring console output
            // The paths are relative, so the logs folder is created under whatever directory the
            // JVM was started in. Each start truncates the previous log content.
            File outFile = new File("logs/SwisSQLConsoleOut.log");
            File errFile = new File("logs/SwisSQLConsoleErr.log");
            outLog = openLogStream(outFile);
            errLog = openLogStream(errFile);
            // From here on, all standard output and error of the process go to these files,
            // including the stack traces printed in this class. A later showQuickHelp failure
            // message goes there too.
            System.setOut(outLog);
            System.setErr(errLog);
            
            aboutDialog.setTitle(AppConstants.brandName+" "+
                AppConstants.productName+" "+
                AppConstants.productVersion
                +" - "+
                "About ");
            
            aboutVersionArea.setText("Version " +
                AppConstants.productVersion);
            licenseDialog.setTitle(AppConstants.brandName
                + " "+AppConstants.productName+" "+AppConstants.productVersion);
            // The counts and periods in this text are fixed wording. What is enforced is the
            // stored row limit read in loadLicenseStatements and the expiry computed from
            // AppConstants.trialDays.
            licenseText.setText(AppConstants.brandName+" "+
                AppConstants.productName+" Trial Version allows you to convert up to 1000 custom SQL queries to "
                +"different database dialects."
                +"The \"Type SQL\" area to type custom SQL queries will be disabled after "
                +"you exhaust the trial limit of 1000 queries. It is not legal to use this software "
                +"beyond the 90 days evaluation period."
                +"Please read the evaluation license agreement in the help documentation for details. "
                +"\n\nIn order to use the "+       
                AppConstants.brandName
                +" "+AppConstants.productName+" product beyond the 90 days evaluation period, you need to obtain "
                +"a license key from Example Software Corporation by paying the required licensing fee."
                +"\n\nHow to purchase:\n\n"
                
                +"You could purchase the software in anyone of the following ways:\n\n"
        
                +" - You could purchase the software by clicking the Buy Now "
                +"link from this page: http://www.sqltool.example/products/sql-translator/sql-converter.html."
                +"\n\nOr\n\n"
        
                +"- You could contact "+AppConstants.supportEmail+" to get "
                +"instructions on how to pay. Currently we accept payment through Wire "
                +"Transfer or Cheque apart from Online Store."
                +"\n\nLicense Key\n\n"
        
                +"Once you make the payment,you will have to send the user name and "
                +"the file "+AppConstants.machineInfoFile+" which contains information corresponding to your machine "
                +"such as name, MacAddress etc. to support@sqltool.example based on which you will be "
                +"sent a license key. Input this key when you start the "+AppConstants.brandName +" "+AppConstants.productName+
                ". Once the registration is successful the full features of "+AppConstants.brandName+" "+ AppConstants.productName+
                " will be enabled.");
            titleChooser.setDialogTitle(AppConstants.brandName + " "+AppConstants.productName + " " + AppConstants.productVersion);
            licensePanel.setBorder(new TitledBorder(new TitledBorder(""),
                " Instructions for Licensing "+AppConstants.brandName+" "+AppConstants.productName+" ",
                TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));
        } catch (Exception e) {
            // Any failure while opening the logs or setting the dialog texts is printed, and setup
            // carries on. The window still opens, with whatever texts were already set.
            e.printStackTrace();
        }
        // Accelerators set here replace any given in initComponents. dbConnectionsItem,
        // conversionSettingsItem and renewalItem keep the ones set there.
        setAccelerators();
        
        setMnemonics();
        configureWindow();
        // Must run after both tab lists are filled, so that the inserts at positions 7 and 8 land
        // between the sybase and teradata tabs.
        configureNetezza(AppConstants.netezzaEnabled);
        setMenuIcons();
        
        wireControllers();
        configureFileChooser();
        // checkLicense can disable any of the controls set up above and calls controller methods
        // through applyLicenseState. It therefore runs only after wireControllers.
        checkLicense();
        // Only licensed copies bind Ctrl+W on the source editor to CloseFileAction. In evaluation,
        // applyLicenseState maps the same key stroke to the action key none, which by Swing
        // convention leaves it with no action.
        if (!evaluationMode) {
            CloseFileAction closeFileAction = new CloseFileAction(this);
            sqlEditor.editor.getActionMap().put("closed", closeFileAction);
            sqlEditor.editor.getInputMap().
                put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK), "closed");
        }
      
        menuBar.getBorder();
        mainSplit.setBorder(null);
        mainSplit.setDividerSize(5);
        resultSplit.setBorder(null);
        resultSplit.setDividerSize(5);
        // The divider component can be fetched only through BasicSplitPaneUI. With any other split
        // pane UI the extra resize is skipped.
        if (mainSplit.getUI() instanceof BasicSplitPaneUI) {
            splitDivider =
                ((BasicSplitPaneUI) mainSplit.getUI()).getDivider();
        }
        if (splitDivider != null) {
            splitDivider.setDividerSize(7);
        }
        Dimension dim = new Dimension();
        // A minimum of 800 wide by 5 high lets the split dividers squeeze these areas vertically
        // almost to nothing while keeping their width.
        dim.setSize(800,5);// fix for minimum size of window
        topPanel.setMinimumSize(dim);
        convertedPanel.setMinimumSize(dim); 
        resultArea.setMinimumSize(dim);
        outputTabs.setMinimumSize(dim);
        // With the default dialectIndex of 1, the tab selected here, position 0, belongs to the
        // same dialect as the item selectDialectMenu ticks next.
        convertedTabs.setSelectedIndex(0);
        
        selectDialectMenu();
    }
    
    // The Netezza tab and menu items exist only when Netezza support is enabled
    private void configureNetezza(boolean netezzaEnabled) {
        // When the flag is on, insert positions 7 in resultTabs and 8 in convertedTabs place
        // netezza after sybase and push teradata to 8 and 9. The netezza handlers also get a fresh
        // connection snapshot and their own controller wiring.
        if(netezzaEnabled) {
            netezzaPanel = new DialectPanel(this);
            netezzaPanel.setConnections(ConnectionManager.getConnectionNames().toArray(), "netezza");
            netezzaResults = new ResultTabPanel(this);
            resultTabs.insertTab("Netezza",null,netezzaResults,null,7);
            convertedTabs.insertTab("Netezza",null,netezzaPanel,null,8);
            controller.setNetezzaEditor(netezzaPanel.sqlPanel.editor);
            controller.setNetezzaDialectItem(netezzaDialectItem);
            controller.setExecuteNetezzaItem(executeNetezzaItem);
        } else {
            // When the flag is off, all five netezza items are hidden and disabled. A disabled
            // JMenuItem ignores its accelerator, so the Ctrl+8 and Ctrl+Shift+8 strokes set later
            // do nothing. netezzaPanel and netezzaResults stay null.
            netezzaDialectItem.setVisible(false);
            executeNetezzaItem.setVisible(false);
            targetNetezzaItem.setVisible(false);
            convertNetezzaItem.setVisible(false);
            popupConvertNetezzaItem.setVisible(false);
            netezzaDialectItem.setEnabled(false);
            executeNetezzaItem.setEnabled(false);
            targetNetezzaItem.setEnabled(false);
            convertNetezzaItem.setEnabled(false);
            popupConvertNetezzaItem.setEnabled(false);
        }
    }
    
    /**
     * Ticks the target item for the current dialectIndex and leaves the others as they are. A code
     * outside 0 to 9 ticks nothing. For example, code 6 ticks targetInformixItem, although that
     * dialect's converted tab sits at position 3.
     */
    private void selectDialectMenu() {
        switch(dialectIndex) {
            case 0: {
                targetAnsiItem.setSelected(true);
                break;
            }
            case 1: {
                targetOracleItem.setSelected(true);
                break;
            }
            case 2: {
                targetSqlServerItem.setSelected(true);
                break;
            }
            case 3: {
                targetDb2Item.setSelected(true);
                break;
            }
            case 4: {
                targetPostgresItem.setSelected(true);
                break;
            }
            case 5: {
                targetMySqlItem.setSelected(true);
                break;
            }
            case 6: {
                targetInformixItem.setSelected(true);
                break;
            }
            case 7: {
                targetSybaseItem.setSelected(true);
                break;
            }
            case 8: {
                // Code 8 ticks targetNetezzaItem even when configureNetezza has hidden it.
                targetNetezzaItem.setSelected(true);
                break;
            }
            case 9: {
                targetTeradataItem.setSelected(true);
                break;
            }
            default:{
                break;
            }
        }
        
    }
    
    /**
     * Chooses between licensed and evaluation state from the LicenseChecker answers. Licensed
     * outcomes either call showLicensedTo or clear evaluationMode directly. Otherwise
     * evaluationMode stays true and applyLicenseState locks file actions and shows the remaining
     * count. The expired flag is tested after every branch, so an expired evaluation copy gets
     * both the disable pass and the evaluation messages.
     */
    private void checkLicense() {
        dbManager = new DbConnectionManager();
        LicenseChecker checker = new LicenseChecker();
        // Filled only in the not-installed, not-registered branch; every other path passes null to
        // applyLicenseState.
        RegistrationStore regInfo = null;
        if (checker.isInstalled()) {
            if (checker.isLicensed()) {
                showLicensedTo(checker.getLicensee());
            } else {
                if (checker.isRegistered()) {
                    // In each branch that calls verify, the expiry label is first placed in the
                    // static QueryConverter.expiryLabel field.
                    QueryConverter.expiryLabel = expiryLabel;
                    checker.verify();
                    if (checker.isLicensed()) {
                        showLicensedTo(checker.getLicensee());
                    }
                } else {
                    QueryConverter.expiryLabel = expiryLabel;
                    checker.verify();
                    if (checker.isLicensed()) {
                        showLicensedTo(checker.getLicensee());
                    }
                }
            }
        } else {
            // This branch marks the copy licensed itself, without showLicensedTo. The renewal and
            // buy-instruction items and evaluationLabel stay visible, and the label is only
            // emptied further down because evaluationMode is now false.
            if (checker.isRegistered()) {
                ExpiryDialog ed = new ExpiryDialog(this, true);
                ed.show();
                String statusText = "This copy is licensed to "+ checker.getLicensee();
                showQuickHelp(true);
                aboutEvalArea.setText(statusText);
                expiryLabel.setText("");
                evaluationMode = false;
            } else {
                QueryConverter.expiryLabel = expiryLabel;
                // A registration is obtained from the checker and saved before verify is called;
                // only this branch creates one.
                regInfo = checker.getRegistration();
                regInfo.save();
                checker.verify();
                if (checker.isLicensed()) {
                    showLicensedTo(checker.getLicensee());
                }
            }
        }
        // Runs after all license branches. It disables the controls, clears
        // QueryConverter.statusField and replaces the expiry label text.
        if (expired) {
            disableForExpired();
            expired = true;
            QueryConverter.statusField = null;
            expiryLabel.setText("Evaluation copy has expired. Features disabled");
        }
        // Evaluation copies go through applyLicenseState, which loads history and may lock the
        // editor. Licensed copies only have the evaluation label blanked.
        if (evaluationMode) {
            applyLicenseState(regInfo, checker);
        } else {
            evaluationLabel.setText("");
        }
    }
    
    /**
     * Switches the window into licensed state. It writes the licensee into the about box and
     * status bar, clears evaluationMode, hides the renewal and buy items with their separators and
     * the evaluation label, and shows the multi-query help.
     */
    private void showLicensedTo(String licensedTo) {
        String statusText = "This copy is licensed to "+
            licensedTo;
        aboutEvalArea.setText(statusText);
        expiryLabel.setText(statusText);
        evaluationMode = false;
        renewalItem.setVisible(false);
        renewalItem.setEnabled(false);
        helpSeparator1.setVisible(false);
        helpSeparator2.setVisible(false);
        instructionsItem.setVisible(false);
        evaluationLabel.setVisible(false);
        evaluationLabel.setSize(0, 0);
        showQuickHelp(true);
    }
    
    /**
     * Disables file, edit, convert and execute items, the icon popup items, both toolbars with
     * each of their buttons, the metadata combo and both context menus. It also makes the source
     * editor read-only. The help menu, exit, close, database connection, conversion settings and
     * target selection items stay enabled.
     */
    private void disableForExpired() {
        openSqlItem.setEnabled(false);
        saveItem.setEnabled(false);
        saveAsItem.setEnabled(false);
        copyItem.setEnabled(false);
        cutItem.setEnabled(false);
        pasteItem.setEnabled(false);
        clearItem.setEnabled(false);
        findItem.setEnabled(false);
        indentItem.setEnabled(false);
        convertAnsiItem.setEnabled(false);
        convertSqlServerItem.setEnabled(false);
        convertOracleItem.setEnabled(false);
        convertDb2Item.setEnabled(false);
        convertSybaseItem.setEnabled(false);
        convertPostgresItem.setEnabled(false);
        convertMySqlItem.setEnabled(false);
        convertInformixItem.setEnabled(false);
        convertNetezzaItem.setEnabled(false);
        convertTeradataItem.setEnabled(false);
        executeOracleItem.setEnabled(false);
        executeSqlServerItem.setEnabled(false);
        executeDb2Item.setEnabled(false);
        executeInformixItem.setEnabled(false);
        executePostgresItem.setEnabled(false);
        executeMySqlItem.setEnabled(false);
        executeSybaseItem.setEnabled(false);
        executeNetezzaItem.setEnabled(false);
        executeTeradataItem.setEnabled(false);
        modifyConnectionsMenu.setEnabled(false);
        iconAnsiItem.setEnabled(false);
        iconDb2Item.setEnabled(false);
        iconInformixItem.setEnabled(false);
        iconMySqlItem.setEnabled(false);
        iconOracleItem.setEnabled(false);
        iconPostgresItem.setEnabled(false);
        iconSqlServerItem.setEnabled(false);
        iconSybaseItem.setEnabled(false);
        iconTeradataItem.setEnabled(false);
        // Disabling a JToolBar does not disable its children, so each toolbar button is disabled
        // on its own below.
        textToolbar.setEnabled(false);
        iconToolbar.setEnabled(false);
        textOpenButton.setEnabled(false);
        iconOpenButton.setEnabled(false);
        textSaveButton.setEnabled(false);
        iconSaveButton.setEnabled(false);
        iconConvertButton.setEnabled(false);
        textConvertButton.setEnabled(false);
        textClearButton.setEnabled(false);
        iconClearButton.setEnabled(false);
        textIndentButton.setEnabled(false);
        iconIndentButton.setEnabled(false);
        iconFetchButton.setEnabled(false);
        textFetchButton.setEnabled(false);
        metadataCombo.setEnabled(false);
        editorPopup.setEnabled(false);
        // The loops disable every child of both popups, because setEnabled on a container does not
        // pass down to its components.
        Component[] editorPops = editorPopup.getComponents();
        for (int i = 0; i < editorPops.length; i++) {
            editorPops[i].setEnabled(false);
        }
        Component[] resPops = resultPopup.getComponents();
        for (int i = 0; i < resPops.length; i++) {
            resPops[i].setEnabled(false);
        }
        resultPopup.setEnabled(false);
        sqlEditor.editor.setEditable(false);
        // The editor keeps its text but can no longer be edited. convertedTabs is disabled as
        // well, so the user cannot switch its tabs.
        convertedTabs.setEnabled(false);
    }
    
    /**
     * Evaluation-mode setup. File open, save and close are disabled whatever the remaining count,
     * Ctrl+W is unbound, and the stored row limit is loaded. When the count is zero or the copy
     * has expired, an explanation replaces the editor text. The regInfo and checker arguments are
     * only passed on; loadLicenseStatements loads its own stores.
     */
    private void applyLicenseState(RegistrationStore regInfo, LicenseChecker checker) {
        openSqlItem.setEnabled(false);
        saveItem.setEnabled(false);
        closeMenuItem.setEnabled(false);
        textOpenButton.setEnabled(false);
        iconOpenButton.setEnabled(false);
        textSaveButton.setEnabled(false);
        iconSaveButton.setEnabled(false);
        sqlEditor.editor.getInputMap().
            put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK), "none");
        Vector stmts = loadLicenseStatements(regInfo, checker);
        // Zero queries left: the editor becomes read-only and shows the exhausted text, or the
        // expired text when expired is set. The label shows 0 in both cases.
        if(this.queriesLeft == 0) {
            if(!expired) {
                evaluationLabel.setText("Number of Queries Left For Evaluation : 0");
                sqlEditor.editor.setEditable(false);
                String exhaustMsg ="You have exhausted the 1000 SQL queries allowed during evaluation.\n"
                +"Please contact "+AppConstants.supportEmail+" to obtain a license key"
                +"\nfor the "+AppConstants.brandName+ " "+ AppConstants.productName+".\n"
                +"You can also purchase the software by clicking the buy now link from this page: http://www.sqltool.example/products/sql-translator/sql-converter.html.";
                sqlEditor.editor.setText(exhaustMsg);
                sqlEditor.editor.setToolTipText("The text area for typing SQL is disabled.");
            } else {
                evaluationLabel.setText("Number of Queries Left For Evaluation : 0");
                sqlEditor.editor.setEditable(false);
                String exhaustMsg ="The product has expired and the features have been disabled.\n"
                +"Please contact "+AppConstants.supportEmail+" to obtain a license key"
                +"\nfor the "+AppConstants.brandName+ " "+ AppConstants.productName+".\n"
                +"You can also purchase the software by clicking the Buy Now link from this page: http://www.sqltool.example/products/sql-translator/sql-converter.html.";
                sqlEditor.editor.setText(exhaustMsg);
                sqlEditor.editor.setToolTipText("The text area for typing SQL is disabled.");
            }
        } else {
            // Queries remain: a stored limit of 37, for example, shows "Number of Queries Left For
            // Evaluation : 37". The editor is locked only if the copy has expired.
            int toconvert = this.queriesLeft;
            evaluationLabel.setText("Number of Queries Left For Evaluation : "+toconvert);
            if(expired) {
                sqlEditor.editor.setEditable(false);
                String exhaustMsg ="The product has expired and the features have been disabled.\n"
                +"Please contact "+AppConstants.supportEmail+" to obtain a license key"
                +"\nfor the "+AppConstants.brandName+ " "+ AppConstants.productName+".\n"
                +"You can also purchase the software by clicking the buy now link from this page: http://www.sqltool.example/products/sql-translator/sql-converter.html.";
                sqlEditor.editor.setText(exhaustMsg);
                sqlEditor.editor.setToolTipText("The text area for typing SQL is disabled.");
            }
        }
        // Reached in every branch, so the stored statements become the controller's history and
        // the outputs are cleared even when the editor is locked.
        controller.setQueryHistory(stmts);
        controller.clearOutputs();
    }
    
    /**
     * Loads the license config and registration, copies the registration's row limit into
     * queriesLeft, and disables file actions and both popups when that limit is zero. If the
     * registration has an install date but the config has no issue date, it starts the trial and
     * saves the config. Every path returns the config's statements.
     */
    private Vector loadLicenseStatements(RegistrationStore regInfo, LicenseChecker checker) {
        Vector licStmts = null;
        LicenseConfig config = new LicenseConfig().load();
        RegistrationStore registration = new RegistrationStore().load();
        queriesLeft = registration.getRowLimit();
        if (queriesLeft == 0) {
            openSqlItem.setEnabled(false);
            saveItem.setEnabled(false);
            saveAsItem.setEnabled(false);
            textOpenButton.setEnabled(false);
            iconOpenButton.setEnabled(false);
            textSaveButton.setEnabled(false);
            iconSaveButton.setEnabled(false);
            editorPopup.setEnabled(false);
            Component[] permsPops = editorPopup.getComponents();
            for (int i = 0; i < permsPops.length; i++) {
                permsPops[i].setEnabled(false);
            }
            Component[] permeditorPops = resultPopup.getComponents();
            for (int i = 0; i < permeditorPops.length; i++) {
                permeditorPops[i].setEnabled(false);
            }
            resultPopup.setEnabled(false);
        }
        // Whenever the registration has no install date, these two tests return before the trial
        // dates or conversionSession are touched, whatever the issue date.
        if (config.getIssueDate() != null && registration.getInstallDate() == null) {
            if (licStmts != null && licStmts.size() == 0) {
            }
            return config.getStatements();
        }
        if (config.getIssueDate() == null && registration.getInstallDate() == null) {
            if (licStmts != null && licStmts.size() == 0) {
            }
            return config.getStatements();
        }
        if (config.getIssueDate() == null) {
            config.setLicensee(registration.getUserName());
            config.setOrganization(registration.getOrganization());
            // The issue and last-check dates are set to now, and the expiry to now plus
            // AppConstants.trialDays. If that were 30, a start on the 15th would expire on the
            // 15th of the next month, with Calendar.add rolling months and years as needed.
            Calendar installCal = Calendar.getInstance();
            Calendar expiryCal = Calendar.getInstance();
            expiryCal.add(Calendar.DATE, AppConstants.trialDays);
            config.setIssueDate(installCal);
            config.setExpiryDate(expiryCal);
            config.setLastCheckDate(installCal);
            QueryConverter.checkExpiry(config.getExpiryDate());
            ArrayList entries = registration.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                config.addExtraEntry(entries.get(i).toString());
            }
            // The config is saved only here, so the trial start is written once. Later runs find
            // an issue date, skip this block and keep the original expiry.
            config.save();
        } else {
            Calendar.getInstance();
        }
        // Reached only when the registration has an install date, so conversionSession stays null
        // on the two early-return paths.
        conversionSession = config;
        return config.getStatements();
    }
    
    /**
     * Opens logFile for writing after creating its parent folders. The stream is not opened in
     * append mode, so existing content is truncated. The first call also writes a header with
     * product, start time, OS, JVM and user. On any exception the trace is printed and the method
     * returns null; no redirect has happened yet at that point.
     */
    private PrintStream openLogStream(File logFile) {
        PrintStream ps = null;
        try {
            // Both callers pass paths under logs, so getParentFile is never null here.
            logFile.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(logFile);
            ps = new PrintStream(out);
            // The flag is checked and set before writing, so the header appears once per run even
            // though two streams are opened.
            if (!logHeaderWritten) {
                logHeaderWritten = true;
                ps.println("");
                ps.println("-------------------------------------------------------------------------");
                ps.println(AppConstants.brandName +
		" " +
		AppConstants.productName +
		" " +
		AppConstants.productVersion);
                ps.println("-------------------------------------------------------------------------");
                ps.println("Started Date = "+new Date(System.currentTimeMillis()).toString());
                ps.println("Operating System = "+
		System.getProperty(
		    "os.name")
                +
                " Version "+
		System.getProperty(
		    "os.version"));
                ps.println("Operating System Architecture = "+
		System.getProperty("os.arch"));
                ps.println("Java Runtime = "+
		System.getProperty(
		    "java.runtime.name")
                +
                " Version "+
		System.getProperty("java.runtime.version"));
                ps.println("Java Boot Path = "+
		System.getProperty("sun.boot.library.path"));
                ps.println("Build = "+AppConstants.build);
                ps.println("User Name = "+System.getProperty("user.name"));
                ps.println("-------------------------------------------------------------------------");
                ps.println("");
            }
            if (ps == null) {
                ps = new PrintStream(new FileOutputStream(logFile));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ps;
    }
    
    /**
     * Creates the source editor panel, attaches the shared editorListener for mouse and caret
     * events plus a key adapter built on this frame, and places the panel in editorPanel. It needs
     * editorPanel from initComponents.
     */
    private void createEditor() {
        sqlEditor = new SqlEditorPanel("source");
        sqlEditor.editor.addMouseListener(editorListener);
        sqlEditor.editor.addCaretListener(editorListener);
        sqlEditor.editor.addKeyListener(new ConsoleKeyAdapter(this));
        sqlEditor.editor.setToolTipText("Type your SQL here.");
        editorPanel.add(sqlEditor, BorderLayout.CENTER);
    }
    
    // F5 converts to the currently selected target database
    void onKeyPressed(KeyEvent evt) {
        // Only F5 is acted on. It converts to the static dialectIndex, so after choosing the
        // sybase target (code 7) F5 converts to code 7.
        if (evt.getKeyCode()==KeyEvent.VK_F5) {
            executeQueries(dialectIndex);
        }
    }
    
    /**
     * Sets classpath icons on the popup, icon-popup and converted-SQL items. Several of these
     * items already received the same icon in initComponents and simply get it again. A missing
     * image path makes the ImageIcon constructor fail.
     */
    private void setMenuIcons() {
        popupSaveItem.setIcon(new ImageIcon(getClass().
            getResource("/com/mimevex/gui/images/menu-save.gif")));
        popupConvertMenu.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/menu-convert.gif")));
        popupConvertOracleItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        popupConvertSqlServerItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        popupConvertDb2Item.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        popupConvertInformixItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        popupConvertPostgresItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        popupConvertMySqlItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        popupConvertAnsiItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        popupConvertSybaseItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        popupConvertNetezzaItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        popupConvertTeradataItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconOracleItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconSqlServerItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconDb2Item.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconInformixItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconPostgresItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconMySqlItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconAnsiItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconSybaseItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        iconTeradataItem.setIcon(new ImageIcon(getClass().getResource(
            "/com/mimevex/gui/images/db.gif")));
        popupCutItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-cut.gif")));
        popupCopyItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-copy.gif")));
        popupPasteItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-paste.gif")));
        popupIndentItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-indent.gif")));
        convertedSqlSaveAsItem.setIcon(new ImageIcon(getClass().
            getResource("/com/mimevex/gui/images/menu-save.gif")));
        convertedSqlExecuteItem.setIcon(new ImageIcon(getClass().
            getResource("/com/mimevex/gui/images/menu-execute.gif")));
        convertedSqlCutItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-cut.gif")));
        convertedSqlCopyItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-copy.gif")));
        convertedSqlPasteItem.setIcon(new ImageIcon(
            getClass().getResource("/com/mimevex/gui/images/menu-paste.gif")));
        convertedSqlErrorItem.setIcon(new ImageIcon(getClass().
            getResource("/com/mimevex/gui/images/menu-error.gif")));
    }

    /**
     * Creates and configures every widget, menu and dialog and lays out the frame. It ends with
     * pack, so the frame has a preferred size before configureWindow centres it. Most listeners
     * are separate objects built with this frame; a few inline anonymous classes call private
     * methods of this class instead.
     */
    private void initComponents() {
        fileChooser = new JFileChooser();
        titleChooser = new JFileChooser();
        dialectPopup = new JPopupMenu();
        oracleDialectItem = new JMenuItem();
        sqlServerDialectItem = new JMenuItem();
        db2DialectItem = new JMenuItem();
        informixDialectItem = new JMenuItem();
        postgresDialectItem = new JMenuItem();
        mysqlDialectItem = new JMenuItem();
        sybaseDialectItem = new JMenuItem();
        netezzaDialectItem = new JMenuItem();
        teradataDialectItem = new JMenuItem();
        iconDialectPopup = new JPopupMenu();
        iconOracleItem = new JMenuItem();
        iconSqlServerItem = new JMenuItem();
        iconDb2Item = new JMenuItem();
        iconInformixItem = new JMenuItem();
        iconPostgresItem = new JMenuItem();
        iconMySqlItem = new JMenuItem();
        iconAnsiItem = new JMenuItem();
        iconSybaseItem = new JMenuItem();
        iconTeradataItem = new JMenuItem();
        aboutDialog = new JDialog();
        aboutLabel = new JLabel();
        aboutPanel = new JPanel();
        aboutOkButton = new JButton();
        aboutVersionArea = new JTextArea();
        aboutEvalArea = new JTextArea();
        aboutImageLabel = new JLabel();
        licenseDialog = new JDialog();
        licensePanel = new JPanel();
        licenseScroll = new JScrollPane();
        licenseText = new JTextPane();
        licenseOkButton = new JButton();
        // errorViewerDialog is created with this frame as owner; the about and license dialogs are
        // created without one.
        errorViewerDialog = new JDialog(this);
        errorViewerScroll = new JScrollPane();
        errorViewerArea = new JTextArea();
        errorViewerButtons = new JPanel();
        errorCloseButton = new JButton();
        errorRefreshButton = new JButton();
        editorPopup = new JPopupMenu();
        popupConvertMenu = new JMenu();
        popupConvertOracleItem = new JMenuItem();
        popupConvertSqlServerItem = new JMenuItem();
        popupConvertDb2Item = new JMenuItem();
        popupConvertInformixItem = new JMenuItem();
        popupConvertPostgresItem = new JMenuItem();
        popupConvertMySqlItem = new JMenuItem();
        popupConvertAnsiItem = new JMenuItem();
        popupConvertSybaseItem = new JMenuItem();
        popupConvertNetezzaItem = new JMenuItem();
        popupConvertTeradataItem = new JMenuItem();
        popupCutItem = new JMenuItem();
        popupCopyItem = new JMenuItem();
        popupPasteItem = new JMenuItem();
        popupSaveItem = new JMenuItem();
        popupIndentItem = new JMenuItem();
        resultPopup = new JPopupMenu();
        convertedSqlExecuteItem = new JMenuItem();
        convertedSqlCutItem = new JMenuItem();
        convertedSqlCopyItem = new JMenuItem();
        convertedSqlPasteItem = new JMenuItem();
        convertedSqlSaveAsItem = new JMenuItem();
        convertedSqlErrorItem = new JMenuItem();
        historyScroll = new JScrollPane();
        historyList = new JList<>();
        centerPanel = new JPanel();
        mainSplit = new JSplitPane();
        topPanel = new JPanel();
        editorPanel = new JPanel();
        quickHelpPanel = new JPanel();
        quickHelpPane = new JTextPane();
        quickHelpHeader = new JPanel();
        quickHelpLabel = new JLabel();
        quickHelpCloseButton = new JButton();
        editorHeader = new TiledImageOverlayPanel(this);
        typeSqlLabel = new JLabel();
        toolbarArea = new JPanel();
        textToolbar = new JToolBar();
        textOpenButton = new JButton();
        textSaveButton = new JButton();
        textSpacer1 = new JLabel();
        textConvertButton = new JButton();
        textSpacer2 = new JLabel();
        textIndentButton = new JButton();
        textClearButton = new JButton();
        textSpacer3 = new JLabel();
        textFetchButton = new JButton();
        textSpacer4 = new JLabel();
        metadataLabel = new JLabel();
        iconToolbar = new JToolBar();
        iconOpenButton = new JButton();
        iconSaveButton = new JButton();
        iconSpacer1 = new JLabel();
        iconConvertButton = new JButton();
        iconSpacer2 = new JLabel();
        iconIndentButton = new JButton();
        iconClearButton = new JButton();
        iconSpacer3 = new JLabel();
        iconFetchButton = new JButton();
        iconSpacer4 = new JLabel();
        metadataCombo = new JComboBox<>();
        feedbackPanel = new JPanel();
        feedbackLabel = new JLabel();
        feedbackSeparator = new JSeparator();
        feedbackGap = new JLabel();
        toolbarSeparatorPanel = new BevelFramePanel(this);
        resultSplit = new JSplitPane();
        convertedPanel = new TiledImageConvertedSqlPanel(this);
        // The tab insets are changed only while the tabbed panes are created
        Insets paneContentInsets = UIManager.getInsets("TabbedPane.contentBorderInsets");
        Insets paneTabInsets = UIManager.getInsets("TabbedPane.tabAreaInsets");
        // These casts assume the look and feel stores tabbed-pane colours as ColorUIResource. The
        // two colour keys put next are never put back, so outputTabs and resultTabs, created
        // later, get the same selected and highlight colours.
        ColorUIResource paneColor = (ColorUIResource) UIManager.getColor("TabbedPane.background");
        ColorUIResource tabSelected = (ColorUIResource) UIManager.getColor("TabbedPane.selected");
        ColorUIResource tabStroke = (ColorUIResource) UIManager.getColor("TabbedPane.selecthighlight");
        UIManager.put("TabbedPane.selected",new ColorUIResource(238,243,239));
        UIManager.put("TabbedPane.selecthighlight",new ColorUIResource(205,206,255));
        UIManager.put("TabbedPane.contentBorderInsets",new Insets(1,0,0,0)); //removes border containing the output tabs
        UIManager.put("TabbedPane.tabAreaInsets",new Insets(10,120,1,25));
        // convertedTabs is built while content insets are 1,0,0,0 and tab-area insets are
        // 10,120,1,25. Both defaults are restored immediately after, so the next panes start from
        // the originals.
        convertedTabs = new JTabbedPane();
        UIManager.put("TabbedPane.contentBorderInsets",paneContentInsets);
        UIManager.put("TabbedPane.tabAreaInsets",paneTabInsets);
        convertedSqlLabel = new JLabel();
        resultArea = new JPanel();
        statusPanel = new JPanel();
        statusLabel = new JLabel();
        expiryLabel = new JLabel();
        evaluationLabel = new JLabel();
        UIManager.put("TabbedPane.contentBorderInsets",new Insets(1,0,1,0));
        // outputTabs is built with content insets 1,0,1,0 and the restored default tab-area
        // insets.
        outputTabs = new JTabbedPane();
        resultSetPanel = new TiledImageBackgroundPanel(this);
        UIManager.put("TabbedPane.contentBorderInsets",new Insets(1,0,0,0));//for changing the output tabs panel
        // resultTabs matches convertedTabs except for 10 pixels on the right instead of 25. Both
        // start their tabs 120 pixels in from the left, where a header label shares the same grid
        // cell.
        UIManager.put("TabbedPane.tabAreaInsets",new Insets(10,120,1,10));
        resultTabs = new JTabbedPane();
        UIManager.put("TabbedPane.contentBorderInsets",paneContentInsets);
        UIManager.put("TabbedPane.tabAreaInsets",paneTabInsets);
        resultSetHeader = new JPanel();
        resultSetLabel = new JLabel();
        messagesPanel = new JPanel();
        messagesScroll = new JScrollPane();
        messagesArea = new JTextArea();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        openSqlItem = new JMenuItem();
        closeMenuItem = new JMenuItem();
        fileSeparator1 = new JSeparator();
        saveItem = new JMenuItem();
        saveAsItem = new JMenuItem();
        fileSeparator2 = new JSeparator();
        exitItem = new JMenuItem();
        editMenu = new JMenu();
        cutItem = new JMenuItem();
        copyItem = new JMenuItem();
        pasteItem = new JMenuItem();
        editSeparator1 = new JSeparator();
        clearItem = new JMenuItem();
        editSeparator2 = new JSeparator();
        indentItem = new JMenuItem();
        findItem = new JMenuItem();
        settingsMenu = new JMenu();
        dbConnectionsItem = new JMenuItem();
        modifyConnectionsMenu = new JMenu();
        modifyOracleItem = new JMenuItem();
        modifySqlServerItem = new JMenuItem();
        modifyDb2Item = new JMenuItem();
        modifyInformixItem = new JMenuItem();
        modifyPostgresItem = new JMenuItem();
        modifyMySqlItem = new JMenuItem();
        modifySybaseItem = new JMenuItem();
        selectTargetMenu = new JMenu();
        targetOracleItem = new JCheckBoxMenuItem();
        targetSqlServerItem = new JCheckBoxMenuItem();
        targetDb2Item = new JCheckBoxMenuItem();
        targetInformixItem = new JCheckBoxMenuItem();
        targetPostgresItem = new JCheckBoxMenuItem();
        targetMySqlItem = new JCheckBoxMenuItem();
        targetAnsiItem = new JCheckBoxMenuItem();
        targetSybaseItem = new JCheckBoxMenuItem();
        targetNetezzaItem = new JCheckBoxMenuItem();
        targetTeradataItem = new JCheckBoxMenuItem();
        conversionSettingsItem = new JMenuItem();
        convertMenu = new JMenu();
        convertOracleItem = new JMenuItem();
        convertSqlServerItem = new JMenuItem();
        convertDb2Item = new JMenuItem();
        convertInformixItem = new JMenuItem();
        convertPostgresItem = new JMenuItem();
        convertMySqlItem = new JMenuItem();
        convertAnsiItem = new JMenuItem();
        convertSybaseItem = new JMenuItem();
        convertNetezzaItem = new JMenuItem();
        convertTeradataItem = new JMenuItem();
        executeMenu = new JMenu();
        executeOracleItem = new JMenuItem();
        executeSqlServerItem = new JMenuItem();
        executeDb2Item = new JMenuItem();
        executeInformixItem = new JMenuItem();
        executePostgresItem = new JMenuItem();
        executeMySqlItem = new JMenuItem();
        executeSybaseItem = new JMenuItem();
        executeNetezzaItem = new JMenuItem();
        executeTeradataItem = new JMenuItem();
        helpMenu = new JMenu();
        quickHelpItem = new JMenuItem();
        helpItem = new JMenuItem();
        helpSeparator1 = new JSeparator();
        supportItem = new JMenuItem();
        renewalItem = new JMenuItem();
        helpSeparator2 = new JSeparator();
        instructionsItem = new JMenuItem();
        aboutMenuItem = new JMenuItem();

        fileChooser.setFont(new Font("Dialog", Font.PLAIN, 11));
        dialectPopup.setBackground(new Color(223, 223, 223));
        dialectPopup.setFont(new Font("Dialog", Font.PLAIN, 11));
        // The popup and its first seven items start disabled and reach the controller in
        // wireControllers. The netezza and teradata items are left enabled here.
        dialectPopup.setEnabled(false);
        oracleDialectItem.setBackground(new Color(223, 223, 223));
        oracleDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        oracleDialectItem.setText("Oracle");
        oracleDialectItem.setEnabled(false);
        oracleDialectItem.addActionListener(new OracleDialectItemListener(this));
        dialectPopup.add(oracleDialectItem);
        sqlServerDialectItem.setBackground(new Color(223, 223, 223));
        sqlServerDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        sqlServerDialectItem.setText("SQLServer");
        sqlServerDialectItem.setEnabled(false);
        sqlServerDialectItem.addActionListener(new SqlServerDialectItemListener(this));
        dialectPopup.add(sqlServerDialectItem);
        db2DialectItem.setBackground(new Color(223, 223, 223));
        db2DialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        db2DialectItem.setText("DB2");
        db2DialectItem.setEnabled(false);
        db2DialectItem.addActionListener(new Db2DialectItemListener(this));
        dialectPopup.add(db2DialectItem);
        informixDialectItem.setBackground(new Color(223, 223, 223));
        informixDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        informixDialectItem.setText("Informix");
        informixDialectItem.setEnabled(false);
        informixDialectItem.addActionListener(new InformixDialectItemListener(this));
        dialectPopup.add(informixDialectItem);
        postgresDialectItem.setBackground(new Color(223, 223, 223));
        postgresDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        postgresDialectItem.setText("PostgreSQL");
        postgresDialectItem.setEnabled(false);
        postgresDialectItem.addActionListener(new PostgresDialectItemListener(this));
        dialectPopup.add(postgresDialectItem);
        mysqlDialectItem.setBackground(new Color(223, 223, 223));
        mysqlDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        mysqlDialectItem.setText("MySQL");
        mysqlDialectItem.setEnabled(false);
        mysqlDialectItem.addActionListener(new MySqlDialectItemListener(this));
        dialectPopup.add(mysqlDialectItem);
        sybaseDialectItem.setBackground(new Color(223, 223, 223));
        sybaseDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        sybaseDialectItem.setText("SybaseSQL");
        sybaseDialectItem.setEnabled(false);
        sybaseDialectItem.addActionListener(new SybaseDialectItemListener(this));
        dialectPopup.add(sybaseDialectItem);
        netezzaDialectItem.setBackground(new Color(223, 223, 223));
        netezzaDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        netezzaDialectItem.setText("Netezza");
        netezzaDialectItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The netezza popup item executes directly instead of going through a listener
                // class like its neighbours.
                executeNetezza(evt);
            }
        });
        dialectPopup.add(netezzaDialectItem);
        teradataDialectItem.setBackground(new Color(223, 223, 223));
        teradataDialectItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        teradataDialectItem.setText("Teradata");
        teradataDialectItem.addActionListener(new TeradataDialectItemListener(this));
        dialectPopup.add(teradataDialectItem);
        iconDialectPopup.setBackground(new Color(223, 223, 223));
        iconDialectPopup.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconOracleItem.setBackground(new Color(223, 223, 223));
        iconOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconOracleItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconOracleItem.setText("Oracle");
        iconDialectPopup.add(iconOracleItem);
        iconSqlServerItem.setBackground(new Color(223, 223, 223));
        iconSqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconSqlServerItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconSqlServerItem.setText("SQLServer");
        iconDialectPopup.add(iconSqlServerItem);
        iconDb2Item.setBackground(new Color(223, 223, 223));
        iconDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconDb2Item.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconDb2Item.setText("DB2");
        iconDialectPopup.add(iconDb2Item);
        iconInformixItem.setBackground(new Color(223, 223, 223));
        iconInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconInformixItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconInformixItem.setText("Informix");
        iconDialectPopup.add(iconInformixItem);
        iconPostgresItem.setBackground(new Color(223, 223, 223));
        iconPostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconPostgresItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconPostgresItem.setText("PostgreSQL");
        iconDialectPopup.add(iconPostgresItem);
        iconMySqlItem.setBackground(new Color(223, 223, 223));
        iconMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconMySqlItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconMySqlItem.setText("MySQL");
        iconDialectPopup.add(iconMySqlItem);
        iconAnsiItem.setBackground(new Color(223, 223, 223));
        iconAnsiItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconAnsiItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconAnsiItem.setText("ANSISQL");
        iconDialectPopup.add(iconAnsiItem);
        iconSybaseItem.setBackground(new Color(223, 223, 223));
        iconSybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconSybaseItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconSybaseItem.setText("Sybase");
        iconDialectPopup.add(iconSybaseItem);
        iconTeradataItem.setBackground(new Color(223, 223, 223));
        iconTeradataItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        iconTeradataItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/db.gif")));
        iconTeradataItem.setText("Teradata");
        iconDialectPopup.add(iconTeradataItem);
        aboutDialog.setBackground(Color.black);
        // The dialog is modal, so showAboutDialog blocks input to the frame until aboutOkButton's
        // listener disposes it.
        aboutDialog.setModal(true);
        aboutDialog.setResizable(false);
        aboutDialog.getContentPane().setLayout(new AbsoluteLayout());
        aboutLabel.setBackground(new Color(223, 223, 223));
        aboutLabel.setFont(new Font("Verdana", Font.PLAIN, 10));
        aboutLabel.setForeground(new Color(255, 255, 255));
        // In AbsoluteConstraints, a width or height of -1 means the component's preferred size is
        // used.
        aboutDialog.getContentPane().add(aboutLabel, new AbsoluteConstraints(270, 88, -1, -1));
        aboutPanel.setBackground(new Color(255, 255, 255));
        aboutPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        aboutPanel.setLayout(new AbsoluteLayout());
        aboutOkButton.setBackground(new Color(223, 223, 223));
        aboutOkButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        aboutOkButton.setMnemonic('O');
        aboutOkButton.setText("OK");
        aboutOkButton.addActionListener(new AboutOkListener(this));
        aboutPanel.add(aboutOkButton, new AbsoluteConstraints(370, 240, 50, 24));
        aboutVersionArea.setBackground(new Color(223, 223, 223));
        aboutVersionArea.setEditable(false);
        aboutVersionArea.setFont(new Font("Verdana", Font.PLAIN, 10));
        aboutVersionArea.setForeground(new Color(255, 255, 255));
        aboutVersionArea.setOpaque(false);
        aboutPanel.add(aboutVersionArea, new AbsoluteConstraints(230, 100, 80, 15));
        aboutEvalArea.setBackground(new Color(223, 223, 223));
        aboutEvalArea.setEditable(false);
        aboutEvalArea.setFont(new Font("Verdana", Font.PLAIN, 9));
        aboutEvalArea.setText("Evaluation copy. Not for Commercial use.");
        aboutEvalArea.setOpaque(false);
        // Evaluation wording by default; showLicensedTo and the registered branch of checkLicense
        // replace it with the licensee line.
        aboutPanel.add(aboutEvalArea, new AbsoluteConstraints(4, 236, 230, -1));
        aboutImageLabel.setBackground(new Color(223, 223, 223));
        aboutImageLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/about.gif")));
        aboutImageLabel.setMaximumSize(new Dimension(443, 280));
        aboutImageLabel.setMinimumSize(new Dimension(443, 280));
        aboutImageLabel.setPreferredSize(new Dimension(443, 280));
        aboutPanel.add(aboutImageLabel, new AbsoluteConstraints(0, 0, 440, 284));
        aboutDialog.getContentPane().add(aboutPanel, new AbsoluteConstraints(0, 0, 440, 290));
        licenseDialog.setFont(new Font("Tahoma", Font.PLAIN, 11));
        licenseDialog.setModal(true);
        licenseDialog.getContentPane().setLayout(new AbsoluteLayout());
        licensePanel.setBackground(new Color(223, 223, 223));
        // Empty title for now; setupComponents replaces the whole border with the licensing
        // instructions title.
        licensePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(""), "", 2, 0));
        licensePanel.setAlignmentX(20.0F);
        licensePanel.setAlignmentY(20.0F);
        licensePanel.setAutoscrolls(true);
        licensePanel.setOpaque(false);
        licensePanel.setPreferredSize(new Dimension(560, 440));
        licensePanel.setLayout(new AbsoluteLayout());
        licenseScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        licenseText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        licenseText.setEditable(false);
        licenseText.setFont(new Font("Verdana", Font.PLAIN, 12));
        licenseText.setMargin(new Insets(3, 3, 3, 6));
        licenseScroll.setViewportView(licenseText);
        licensePanel.add(licenseScroll, new AbsoluteConstraints(3, 18, 486, 380));
        licenseOkButton.setBackground(new Color(223, 223, 223));
        licenseOkButton.setFont(new Font("Tahoma", Font.PLAIN, 11));
        licenseOkButton.setMnemonic('O');
        licenseOkButton.setText("OK");
        licenseOkButton.addActionListener(new LicenseOkListener(this));
        licensePanel.add(licenseOkButton, new AbsoluteConstraints(425, 400, -1, 24));
        licenseDialog.getContentPane().add(licensePanel, new AbsoluteConstraints(0, 0, 492, 430));
        errorViewerDialog.setTitle("SQL Console - Error Viewer");
        errorViewerScroll.setViewportView(errorViewerArea);
        errorViewerDialog.getContentPane().add(errorViewerScroll, BorderLayout.CENTER);
        errorViewerButtons.setBackground(new Color(223, 223, 223));
        errorViewerButtons.setLayout(new GridBagLayout());
        errorCloseButton.setBackground(new Color(223, 223, 223));
        errorCloseButton.setText("Close");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.insets = new Insets(5, 5, 5, 5);
        errorViewerButtons.add(errorCloseButton, constraints);
        errorRefreshButton.setBackground(new Color(223, 223, 223));
        errorRefreshButton.setText("Refresh");
        errorRefreshButton.setActionCommand("jButtonRefresh");
        errorViewerButtons.add(errorRefreshButton, new GridBagConstraints());
        errorViewerDialog.getContentPane().add(errorViewerButtons, BorderLayout.SOUTH);
        editorPopup.setBackground(new Color(223, 223, 223));
        popupConvertMenu.setBackground(new Color(223, 223, 223));
        popupConvertMenu.setText("Convert");
        popupConvertMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertOracleItem.setBackground(new Color(223, 223, 223));
        popupConvertOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertOracleItem.setText("Oracle");
        popupConvertOracleItem.addActionListener(new PopupConvertOracleListener(this));
        popupConvertMenu.add(popupConvertOracleItem);
        popupConvertSqlServerItem.setBackground(new Color(223, 223, 223));
        popupConvertSqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertSqlServerItem.setText("SQLServer");
        popupConvertSqlServerItem.addActionListener(new PopupConvertSqlServerListener(this));
        popupConvertMenu.add(popupConvertSqlServerItem);
        popupConvertDb2Item.setBackground(new Color(223, 223, 223));
        popupConvertDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertDb2Item.setText("DB2");
        popupConvertDb2Item.addActionListener(new PopupConvertDb2Listener(this));
        popupConvertMenu.add(popupConvertDb2Item);
        popupConvertInformixItem.setBackground(new Color(223, 223, 223));
        popupConvertInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertInformixItem.setText("Informix");
        popupConvertInformixItem.addActionListener(new PopupConvertInformixListener(this));
        popupConvertMenu.add(popupConvertInformixItem);
        popupConvertPostgresItem.setBackground(new Color(223, 223, 223));
        popupConvertPostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertPostgresItem.setText("PostgreSQL");
        popupConvertPostgresItem.addActionListener(new PopupConvertPostgresListener(this));
        popupConvertMenu.add(popupConvertPostgresItem);
        popupConvertMySqlItem.setBackground(new Color(223, 223, 223));
        popupConvertMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertMySqlItem.setText("MySQL");
        popupConvertMySqlItem.addActionListener(new PopupConvertMySqlListener(this));
        popupConvertMenu.add(popupConvertMySqlItem);
        popupConvertAnsiItem.setBackground(new Color(223, 223, 223));
        popupConvertAnsiItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertAnsiItem.setText("ANSI SQL");
        popupConvertAnsiItem.addActionListener(new PopupConvertAnsiListener(this));
        popupConvertMenu.add(popupConvertAnsiItem);
        popupConvertSybaseItem.setBackground(new Color(223, 223, 223));
        popupConvertSybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertSybaseItem.setText("Sybase");
        popupConvertSybaseItem.addActionListener(new PopupConvertSybaseListener(this));
        popupConvertMenu.add(popupConvertSybaseItem);
        popupConvertNetezzaItem.setBackground(new Color(223, 223, 223));
        popupConvertNetezzaItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertNetezzaItem.setText("Netezza");
        popupConvertNetezzaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                convertToNetezzaFromPopup(evt);
            }
        });
        popupConvertMenu.add(popupConvertNetezzaItem);
        popupConvertTeradataItem.setBackground(new Color(222, 223, 223));
        popupConvertTeradataItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupConvertTeradataItem.setText("Teradata");
        popupConvertTeradataItem.addActionListener(new PopupConvertTeradataListener(this));
        popupConvertMenu.add(popupConvertTeradataItem);
        // The editor popup opens with a Convert submenu holding one item per dialect, then the
        // clipboard items, save and indent.
        editorPopup.add(popupConvertMenu);
        popupCutItem.setBackground(new Color(223, 223, 223));
        popupCutItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupCutItem.setText("Cut");
        // Cut, Copy and Save start disabled. setSaved toggles popupSaveItem, and popupCutItem and
        // popupCopyItem are package-private, so other classes in the package can switch them.
        popupCutItem.setEnabled(false);
        popupCutItem.addActionListener(new PopupCutListener(this));
        editorPopup.add(popupCutItem);
        popupCopyItem.setBackground(new Color(223, 223, 223));
        popupCopyItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupCopyItem.setText("Copy");
        popupCopyItem.setEnabled(false);
        popupCopyItem.addActionListener(new PopupCopyListener(this));
        editorPopup.add(popupCopyItem);
        popupPasteItem.setBackground(new Color(223, 223, 223));
        popupPasteItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupPasteItem.setText("Paste");
        popupPasteItem.addActionListener(new PopupPasteListener(this));
        editorPopup.add(popupPasteItem);
        popupSaveItem.setBackground(new Color(223, 223, 223));
        popupSaveItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupSaveItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-save.gif")));
        popupSaveItem.setText("Save");
        popupSaveItem.setDisabledIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/save-small-disabled.gif")));
        // The disabled icon is what shows while the save item is greyed out, which is its state
        // until setSaved(false).
        popupSaveItem.setEnabled(false);
        popupSaveItem.addActionListener(new PopupSaveListener(this));
        editorPopup.add(popupSaveItem);
        popupIndentItem.setBackground(new Color(223, 223, 223));
        popupIndentItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        popupIndentItem.setText("Indent");
        popupIndentItem.addActionListener(new PopupIndentListener(this));
        editorPopup.add(popupIndentItem);
        resultPopup.setBackground(new Color(223, 223, 223));
        convertedSqlExecuteItem.setBackground(new Color(223, 223, 223));
        convertedSqlExecuteItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlExecuteItem.setText("Execute");
        convertedSqlExecuteItem.addActionListener(new ConvertedSqlExecuteListener(this));
        resultPopup.add(convertedSqlExecuteItem);
        convertedSqlCutItem.setBackground(new Color(223, 223, 223));
        convertedSqlCutItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlCutItem.setText("Cut");
        convertedSqlCutItem.setEnabled(false);
        convertedSqlCutItem.addActionListener(new ConvertedSqlCutListener(this));
        resultPopup.add(convertedSqlCutItem);
        convertedSqlCopyItem.setBackground(new Color(223, 223, 223));
        convertedSqlCopyItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlCopyItem.setText("Copy");
        convertedSqlCopyItem.setEnabled(false);
        convertedSqlCopyItem.addActionListener(new ConvertedSqlCopyListener(this));
        resultPopup.add(convertedSqlCopyItem);
        convertedSqlPasteItem.setBackground(new Color(223, 223, 223));
        convertedSqlPasteItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlPasteItem.setText("Paste");
        convertedSqlPasteItem.addActionListener(new ConvertedSqlPasteListener(this));
        resultPopup.add(convertedSqlPasteItem);
        convertedSqlSaveAsItem.setBackground(new Color(223, 223, 223));
        convertedSqlSaveAsItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlSaveAsItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-save.gif")));
        convertedSqlSaveAsItem.setText("Save As");
        convertedSqlSaveAsItem.addActionListener(new ConvertedSqlSaveAsListener(this));
        resultPopup.add(convertedSqlSaveAsItem);
        convertedSqlErrorItem.setBackground(new Color(223, 223, 223));
        convertedSqlErrorItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertedSqlErrorItem.setText("Error");
        convertedSqlErrorItem.addActionListener(new ConvertedSqlErrorListener(this));
        resultPopup.add(convertedSqlErrorItem);
        historyList.setModel(new HistoryListModel(this));
        historyScroll.setViewportView(historyList);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Window closing is handled by this listener because the default close operation, set just
        // above, does nothing.
        addWindowListener(new ConsoleWindowClosingRelay(this));
        centerPanel.setLayout(new GridBagLayout());
        mainSplit.setBackground(new Color(223, 223, 223));
        mainSplit.setDividerSize(8);
        mainSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
        mainSplit.setFont(new Font("Dialog", Font.PLAIN, 11));
        mainSplit.setMinimumSize(new Dimension(0, 0));
        // A near-zero preferred size lets the weighted GridBag cell in centerPanel, rather than
        // the split pane's contents, decide its size.
        mainSplit.setPreferredSize(new Dimension(2, 2));
        topPanel.setBackground(new Color(223, 223, 223));
        topPanel.setPreferredSize(new Dimension(655, 282));
        topPanel.setLayout(new BorderLayout());
        editorPanel.setBackground(new Color(223, 223, 223));
        editorPanel.setPreferredSize(new Dimension(910, 200));
        editorPanel.setLayout(new BorderLayout());
        quickHelpPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
                new Color(204, 204, 204)), BorderFactory.createMatteBorder(0, 1, 1, 1, new Color(223, 223, 223))));
        // A fixed width of 300 with a free height keeps the quick help column in the editor's east
        // slot at that width, while the editor takes the rest.
        quickHelpPanel.setMaximumSize(new Dimension(300, 32767));
        quickHelpPanel.setMinimumSize(new Dimension(300, 10));
        quickHelpPanel.setPreferredSize(new Dimension(300, 10));
        quickHelpPanel.setLayout(new BorderLayout());
        quickHelpPane.setBackground(new Color(230, 246, 255));
        quickHelpPane.setEditable(false);
        quickHelpPane.setFont(new Font("Dialog", Font.PLAIN, 11));
        quickHelpPanel.add(quickHelpPane, BorderLayout.CENTER);
        quickHelpHeader.setBackground(new Color(223, 223, 223));
        quickHelpHeader.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new Color(204, 204, 204)), BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(223, 223, 223))));
        quickHelpHeader.setMaximumSize(new Dimension(67, 20));
        quickHelpHeader.setMinimumSize(new Dimension(67, 20));
        quickHelpHeader.setPreferredSize(new Dimension(67, 20));
        quickHelpHeader.setLayout(new GridBagLayout());
        quickHelpLabel.setBackground(new Color(223, 223, 223));
        quickHelpLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        quickHelpLabel.setText("Quick Help");
        quickHelpLabel.setOpaque(true);
        quickHelpLabel.setPreferredSize(new Dimension(41, 16));
        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.fill = GridBagConstraints.BOTH;
        constraints1.weightx = 0.9;
        constraints1.weighty = 0.1;
        constraints1.insets = new Insets(2, 3, 2, 0);
        quickHelpHeader.add(quickHelpLabel, constraints1);
        quickHelpCloseButton.setBackground(new Color(223, 223, 223));
        quickHelpCloseButton.setFont(new Font("Dialog", Font.BOLD, 10));
        quickHelpCloseButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/cross.png")));
        quickHelpCloseButton.setFocusPainted(false);
        quickHelpCloseButton.setMargin(new Insets(2, 7, 2, 7));
        quickHelpCloseButton.addActionListener(new QuickHelpCloseListener(this));
        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.anchor = GridBagConstraints.EAST;
        constraints2.weightx = 0.1;
        constraints2.weighty = 0.1;
        constraints2.insets = new Insets(2, 0, 2, 0);
        quickHelpHeader.add(quickHelpCloseButton, constraints2);
        quickHelpPanel.add(quickHelpHeader, BorderLayout.NORTH);
        editorPanel.add(quickHelpPanel, BorderLayout.EAST);
        topPanel.add(editorPanel, BorderLayout.CENTER);
        editorHeader.setBackground(new Color(223, 223, 223));
        editorHeader.setBorder(BorderFactory.createEtchedBorder());
        editorHeader.setMaximumSize(new Dimension(800, 49));
        editorHeader.setMinimumSize(new Dimension(800, 49));
        editorHeader.setOpaque(false);
        editorHeader.setPreferredSize(new Dimension(800, 49));
        editorHeader.setLayout(new GridBagLayout());
        typeSqlLabel.setFont(new Font("SansSerif", Font.BOLD, 11));
        Font font = new Font("Verdana", Font.BOLD, 11);
        // Only this second font takes effect, and setupComponents later replaces it with
        // dialogFont.
        typeSqlLabel.setFont(font);
        // 2 is SwingConstants.LEFT.
        typeSqlLabel.setHorizontalAlignment(2);
        typeSqlLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/hand.gif")));
        typeSqlLabel.setText("Type SQL");
        typeSqlLabel.setMaximumSize(new Dimension(92, 42));
        typeSqlLabel.setMinimumSize(new Dimension(92, 42));
        typeSqlLabel.setPreferredSize(new Dimension(92, 42));
        GridBagConstraints constraints3 = new GridBagConstraints();
        constraints3.gridx = 0;
        constraints3.gridy = 0;
        constraints3.fill = GridBagConstraints.VERTICAL;
        constraints3.anchor = GridBagConstraints.NORTHWEST;
        constraints3.weighty = 0.1;
        editorHeader.add(typeSqlLabel, constraints3);
        toolbarArea.setBackground(new Color(223, 223, 223));
        toolbarArea.setMaximumSize(new Dimension(Integer.MAX_VALUE, 45));
        toolbarArea.setMinimumSize(new Dimension(370, 49));
        toolbarArea.setOpaque(false);
        toolbarArea.setPreferredSize(new Dimension(370, 49));
        toolbarArea.setLayout(new GridBagLayout());
        textToolbar.setBackground(new Color(223, 223, 223));
        textToolbar.setBorder(BorderFactory.createEtchedBorder());
        textToolbar.setFloatable(false);
        textToolbar.setBorderPainted(false);
        textToolbar.setMaximumSize(new Dimension(370, 22));
        textToolbar.setMinimumSize(new Dimension(370, 22));
        textToolbar.setOpaque(false);
        textToolbar.setPreferredSize(new Dimension(370, 22));
        textOpenButton.setBackground(new Color(223, 223, 223));
        textOpenButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textOpenButton.setText("Open");
        textOpenButton.setToolTipText("Open SQL File");
        textOpenButton.setBorderPainted(false);
        textOpenButton.setFocusPainted(false);
        textOpenButton.setMaximumSize(new Dimension(51, 20));
        textOpenButton.setMinimumSize(new Dimension(51, 20));
        textOpenButton.setPreferredSize(new Dimension(51, 20));
        // 3 is SwingConstants.BOTTOM and 1 is SwingConstants.TOP. These values recur on the other
        // text toolbar buttons.
        textOpenButton.setVerticalAlignment(3);
        textOpenButton.setVerticalTextPosition(1);
        textOpenButton.addActionListener(new TextOpenListener(this));
        textToolbar.add(textOpenButton);
        textSaveButton.setBackground(new Color(223, 223, 223));
        textSaveButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textSaveButton.setText("Save");
        textSaveButton.setToolTipText("Save changes");
        textSaveButton.setBorderPainted(false);
        textSaveButton.setEnabled(false);
        textSaveButton.setFocusPainted(false);
        textSaveButton.setMaximumSize(new Dimension(53, 20));
        textSaveButton.setMinimumSize(new Dimension(53, 20));
        textSaveButton.setPreferredSize(new Dimension(53, 20));
        textSaveButton.setVerticalAlignment(3);
        textSaveButton.setVerticalTextPosition(1);
        textSaveButton.addActionListener(new TextSaveListener(this));
        textToolbar.add(textSaveButton);
        textSpacer1.setText("   ");
        textSpacer1.setMaximumSize(new Dimension(12, 16));
        textSpacer1.setMinimumSize(new Dimension(12, 16));
        textSpacer1.setPreferredSize(new Dimension(12, 16));
        textToolbar.add(textSpacer1);
        textConvertButton.setBackground(new Color(223, 223, 223));
        textConvertButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textConvertButton.setText("Convert");
        textConvertButton.setToolTipText("Convert SQLs  (F5)");
        textConvertButton.setBorderPainted(false);
        textConvertButton.setFocusPainted(false);
        // 4 is SwingConstants.RIGHT and 2 is SwingConstants.LEFT, so the text sits to the left
        // inside a right-aligned button.
        textConvertButton.setHorizontalAlignment(4);
        textConvertButton.setHorizontalTextPosition(2);
        textConvertButton.setMargin(new Insets(2, 4, 2, 4));
        textConvertButton.setMaximumSize(new Dimension(58, 20));
        textConvertButton.setMinimumSize(new Dimension(58, 20));
        textConvertButton.setPreferredSize(new Dimension(58, 20));
        textConvertButton.setVerticalAlignment(3);
        textConvertButton.setVerticalTextPosition(1);
        // This is a mouse-click listener, not an action listener, so activating this button from
        // the keyboard does not start a conversion.
        textConvertButton.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onConvertButtonClicked(evt);
            }
        });
        textToolbar.add(textConvertButton);
        textSpacer2.setText("   ");
        textSpacer2.setMaximumSize(new Dimension(12, 16));
        textSpacer2.setMinimumSize(new Dimension(12, 16));
        textSpacer2.setPreferredSize(new Dimension(12, 16));
        textToolbar.add(textSpacer2);
        textIndentButton.setBackground(new Color(223, 223, 223));
        textIndentButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textIndentButton.setText("Indent");
        textIndentButton.setToolTipText("Indent SQLs");
        textIndentButton.setBorderPainted(false);
        textIndentButton.setFocusPainted(false);
        textIndentButton.setMaximumSize(new Dimension(53, 20));
        textIndentButton.setMinimumSize(new Dimension(53, 20));
        textIndentButton.setPreferredSize(new Dimension(53, 20));
        textIndentButton.setVerticalAlignment(3);
        textIndentButton.setVerticalTextPosition(1);
        textIndentButton.addActionListener(new TextIndentListener(this));
        textToolbar.add(textIndentButton);
        textClearButton.setBackground(new Color(223, 223, 223));
        textClearButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textClearButton.setText("Clear");
        textClearButton.setToolTipText("Clear SQL editor");
        textClearButton.setBorderPainted(false);
        textClearButton.setFocusPainted(false);
        // 10 is SwingConstants.LEADING.
        textClearButton.setHorizontalTextPosition(10);
        textClearButton.setMaximumSize(new Dimension(53, 20));
        textClearButton.setMinimumSize(new Dimension(53, 20));
        textClearButton.setPreferredSize(new Dimension(53, 20));
        textClearButton.setVerticalAlignment(3);
        textClearButton.setVerticalTextPosition(1);
        textClearButton.addActionListener(new TextClearListener(this));
        textToolbar.add(textClearButton);
        textSpacer3.setText("   ");
        textSpacer3.setMaximumSize(new Dimension(12, 16));
        textSpacer3.setMinimumSize(new Dimension(12, 16));
        textSpacer3.setPreferredSize(new Dimension(12, 16));
        textToolbar.add(textSpacer3);
        textFetchButton.setBackground(new Color(223, 223, 223));
        textFetchButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        textFetchButton.setText("Fetch Metadata");
        textFetchButton.setToolTipText("Fetches  the table structures and other details from source database \nfor accurate conversion.");
        textFetchButton.setBorderPainted(false);
        textFetchButton.setFocusPainted(false);
        textFetchButton.setMargin(new Insets(2, 0, 2, 0));
        textFetchButton.setMaximumSize(new Dimension(86, 20));
        textFetchButton.setMinimumSize(new Dimension(86, 20));
        textFetchButton.setPreferredSize(new Dimension(86, 20));
        textFetchButton.setVerticalAlignment(3);
        textFetchButton.setVerticalTextPosition(1);
        textFetchButton.addActionListener(new TextFetchListener(this));
        textToolbar.add(textFetchButton);
        textSpacer4.setText("           ");
        textToolbar.add(textSpacer4);
        metadataLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        metadataLabel.setText("       Use Metadata");
        metadataLabel.setToolTipText("Loads the table structures and details fetched from source Database .\n\n");
        metadataLabel.setVerticalAlignment(1);
        // 0 is SwingConstants.CENTER.
        metadataLabel.setHorizontalTextPosition(0);
        metadataLabel.setMaximumSize(new Dimension(134, 20));
        metadataLabel.setMinimumSize(new Dimension(134, 20));
        metadataLabel.setPreferredSize(new Dimension(134, 20));
        metadataLabel.setVerticalTextPosition(1);
        textToolbar.add(metadataLabel);
        GridBagConstraints constraints4 = new GridBagConstraints();
        constraints4.gridx = 0;
        constraints4.gridy = 2;
        constraints4.fill = GridBagConstraints.HORIZONTAL;
        constraints4.weightx = 0.1;
        toolbarArea.add(textToolbar, constraints4);
        iconToolbar.setBackground(new Color(223, 223, 223));
        iconToolbar.setFloatable(false);
        iconToolbar.setRollover(true);
        iconToolbar.setAlignmentY(0.3F);
        iconToolbar.setBorderPainted(false);
        iconToolbar.setMaximumSize(new Dimension(370, 26));
        iconToolbar.setMinimumSize(new Dimension(370, 26));
        iconToolbar.setOpaque(false);
        iconToolbar.setPreferredSize(new Dimension(370, 26));
        iconOpenButton.setBackground(new Color(223, 223, 223));
        iconOpenButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconOpenButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/open.gif")));
        iconOpenButton.setToolTipText("Open SQL  File");
        // setupComponents later replaces these one-pixel empty borders on the icon buttons with
        // zero-width ones.
        iconOpenButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconOpenButton.setFocusPainted(false);
        iconOpenButton.setMargin(new Insets(0, 14, 2, 14));
        iconOpenButton.setMaximumSize(new Dimension(51, 26));
        iconOpenButton.setMinimumSize(new Dimension(51, 26));
        iconOpenButton.setPreferredSize(new Dimension(51, 26));
        iconOpenButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/open-mo.gif")));
        iconOpenButton.setVerticalAlignment(1);
        iconOpenButton.addActionListener(new IconOpenListener(this));
        iconToolbar.add(iconOpenButton);
        iconSaveButton.setBackground(new Color(223, 223, 223));
        iconSaveButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconSaveButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/save.gif")));
        iconSaveButton.setToolTipText("Save changes");
        iconSaveButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconSaveButton.setDisabledIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/save-big-disabled.gif")));
        iconSaveButton.setEnabled(false);
        iconSaveButton.setFocusPainted(false);
        iconSaveButton.setMargin(new Insets(0, 14, 2, 14));
        iconSaveButton.setMaximumSize(new Dimension(53, 26));
        iconSaveButton.setMinimumSize(new Dimension(53, 26));
        iconSaveButton.setPreferredSize(new Dimension(53, 26));
        iconSaveButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/save-mo.gif")));
        iconSaveButton.setVerticalAlignment(1);
        iconSaveButton.addActionListener(new IconSaveListener(this));
        iconToolbar.add(iconSaveButton);
        iconSpacer1.setText("   ");
        iconSpacer1.setMaximumSize(new Dimension(12, 26));
        iconSpacer1.setMinimumSize(new Dimension(12, 26));
        iconSpacer1.setPreferredSize(new Dimension(12, 26));
        iconToolbar.add(iconSpacer1);
        iconConvertButton.setBackground(new Color(223, 223, 223));
        iconConvertButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconConvertButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/convert.gif")));
        iconConvertButton.setToolTipText("Convert SQLs  (F5)");
        iconConvertButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconConvertButton.setFocusPainted(false);
        iconConvertButton.setMaximumSize(new Dimension(58, 26));
        iconConvertButton.setMinimumSize(new Dimension(58, 26));
        iconConvertButton.setPreferredSize(new Dimension(58, 26));
        iconConvertButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/convert-mo.gif")));
        iconConvertButton.setVerticalAlignment(1);
        iconConvertButton.addActionListener(new IconConvertListener(this));
        iconToolbar.add(iconConvertButton);
        iconSpacer2.setText("   ");
        iconSpacer2.setMaximumSize(new Dimension(12, 26));
        iconSpacer2.setMinimumSize(new Dimension(12, 26));
        iconSpacer2.setPreferredSize(new Dimension(12, 26));
        iconToolbar.add(iconSpacer2);
        iconIndentButton.setBackground(new Color(223, 223, 223));
        iconIndentButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconIndentButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/indent.gif")));
        iconIndentButton.setToolTipText("Indent SQLs");
        iconIndentButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconIndentButton.setFocusPainted(false);
        iconIndentButton.setMaximumSize(new Dimension(53, 26));
        iconIndentButton.setMinimumSize(new Dimension(53, 26));
        iconIndentButton.setPreferredSize(new Dimension(53, 26));
        iconIndentButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/indent-mo.gif")));
        iconIndentButton.setVerticalAlignment(1);
        iconIndentButton.addActionListener(new IconIndentListener(this));
        iconToolbar.add(iconIndentButton);
        iconClearButton.setBackground(new Color(223, 223, 223));
        iconClearButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconClearButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/clear.gif")));
        iconClearButton.setToolTipText("Clear SQL editor");
        iconClearButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconClearButton.setFocusPainted(false);
        iconClearButton.setMaximumSize(new Dimension(53, 26));
        iconClearButton.setMinimumSize(new Dimension(53, 26));
        iconClearButton.setPreferredSize(new Dimension(53, 26));
        iconClearButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/clear-mo.gif")));
        iconClearButton.setVerticalAlignment(1);
        iconClearButton.addActionListener(new IconClearListener(this));
        iconToolbar.add(iconClearButton);
        iconSpacer3.setText("   ");
        iconSpacer3.setMaximumSize(new Dimension(12, 26));
        iconSpacer3.setMinimumSize(new Dimension(12, 26));
        iconSpacer3.setPreferredSize(new Dimension(12, 26));
        iconToolbar.add(iconSpacer3);
        iconFetchButton.setBackground(new Color(223, 223, 223));
        iconFetchButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        iconFetchButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/fetch-metadata.gif")));
        iconFetchButton.setToolTipText("Fetches  the table structures and other details from source database \nfor accurate conversion.");
        iconFetchButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iconFetchButton.setFocusPainted(false);
        iconFetchButton.setMaximumSize(new Dimension(86, 26));
        iconFetchButton.setMinimumSize(new Dimension(86, 26));
        iconFetchButton.setPreferredSize(new Dimension(86, 26));
        iconFetchButton.setRolloverIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/fetch-metadata-mo.gif")));
        iconFetchButton.setVerticalAlignment(1);
        iconFetchButton.addActionListener(new IconFetchListener(this));
        iconToolbar.add(iconFetchButton);
        iconSpacer4.setText("           ");
        iconToolbar.add(iconSpacer4);
        metadataCombo.setBackground(new Color(255, 255, 255));
        metadataCombo.setFont(new Font("Dialog", Font.PLAIN, 11));
        metadataCombo.setToolTipText("Loads the table structures and details fetched from source Database .\n\n");
        metadataCombo.setMaximumSize(new Dimension(138, 20));
        metadataCombo.setMinimumSize(new Dimension(138, 20));
        metadataCombo.setOpaque(false);
        metadataCombo.setPreferredSize(new Dimension(138, 20));
        // Each selection change fires this listener, which ends in loadSelectedMetadata.
        metadataCombo.addActionListener(new MetadataComboListener(this));
        iconToolbar.add(metadataCombo);
        feedbackPanel.setMinimumSize(new Dimension(25, 14));
        feedbackPanel.setOpaque(false);
        feedbackPanel.setPreferredSize(new Dimension(25, 14));
        feedbackPanel.setLayout(new GridBagLayout());
        feedbackLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        feedbackLabel.setForeground(new Color(0, 0, 255));
        feedbackLabel.setText("Feedback");
        // Hovering swaps the frame's cursor to a hand and back, and a click opens the feedback
        // window.
        feedbackLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                openHelpWindow(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                showHandCursor(evt);
            }

            public void mouseExited(MouseEvent evt) {
                showDefaultCursor(evt);
            }
        });
        GridBagConstraints constraints5 = new GridBagConstraints();
        constraints5.gridx = 1;
        constraints5.gridy = 0;
        feedbackPanel.add(feedbackLabel, constraints5);
        feedbackSeparator.setForeground(new Color(0, 0, 255));
        GridBagConstraints constraints6 = new GridBagConstraints();
        constraints6.gridx = 1;
        constraints6.gridy = 1;
        constraints6.fill = GridBagConstraints.HORIZONTAL;
        constraints6.insets = new Insets(0, 2, 0, 2);
        feedbackPanel.add(feedbackSeparator, constraints6);
        feedbackGap.setText("             ");
        feedbackGap.setMaximumSize(new Dimension(252, 15));
        feedbackGap.setMinimumSize(new Dimension(152, 15));
        feedbackGap.setPreferredSize(new Dimension(152, 15));
        GridBagConstraints constraints7 = new GridBagConstraints();
        constraints7.gridx = 0;
        constraints7.gridy = 0;
        constraints7.fill = GridBagConstraints.VERTICAL;
        feedbackPanel.add(feedbackGap, constraints7);
        iconToolbar.add(feedbackPanel);
        GridBagConstraints constraints8 = new GridBagConstraints();
        constraints8.gridx = 0;
        constraints8.gridy = 0;
        // The icon toolbar spans two grid columns in row 0, above the separator in row 1 and the
        // text toolbar in row 2.
        constraints8.gridwidth = 2;
        constraints8.fill = GridBagConstraints.HORIZONTAL;
        constraints8.weightx = 0.1;
        constraints8.insets = new Insets(0, 0, 4, 0);
        toolbarArea.add(iconToolbar, constraints8);
        toolbarSeparatorPanel.setBackground(new Color(223, 223, 223));
        toolbarSeparatorPanel.setBorder(BorderFactory.createEtchedBorder(new Color(255, 255, 255), new Color(153, 153, 153)));
        toolbarSeparatorPanel.setMaximumSize(new Dimension(2, 10));
        toolbarSeparatorPanel.setMinimumSize(new Dimension(2, 10));
        toolbarSeparatorPanel.setPreferredSize(new Dimension(2, 10));
        GridBagConstraints constraints9 = new GridBagConstraints();
        constraints9.gridx = 0;
        constraints9.gridy = 1;
        constraints9.gridwidth = 2;
        constraints9.fill = GridBagConstraints.HORIZONTAL;
        // A negative ipady shrinks the separator panel below its 10-pixel preferred height.
        constraints9.ipady = -8;
        toolbarArea.add(toolbarSeparatorPanel, constraints9);
        GridBagConstraints constraints10 = new GridBagConstraints();
        constraints10.gridx = 1;
        constraints10.gridy = 0;
        constraints10.fill = GridBagConstraints.BOTH;
        constraints10.weightx = 0.1;
        constraints10.weighty = 0.1;
        editorHeader.add(toolbarArea, constraints10);
        topPanel.add(editorHeader, BorderLayout.NORTH);
        mainSplit.setLeftComponent(topPanel);
        resultSplit.setBackground(new Color(223, 223, 223));
        resultSplit.setDividerSize(8);
        resultSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // Extra height is shared evenly between the converted SQL area and the result area.
        resultSplit.setResizeWeight(0.5);
        resultSplit.setMinimumSize(new Dimension(0, 0));
        resultSplit.setPreferredSize(new Dimension(2, 2));
        convertedPanel.setBackground(new Color(223, 223, 223));
        convertedPanel.setPreferredSize(new Dimension(655, 210));
        convertedPanel.setLayout(new GridBagLayout());
        convertedTabs.setBackground(new Color(171, 171, 171));
        convertedTabs.addMouseListener(new ConvertedTabsClickListener(this));
        GridBagConstraints constraints11 = new GridBagConstraints();
        constraints11.gridx = 0;
        constraints11.gridy = 0;
        constraints11.gridwidth = 2;
        constraints11.gridheight = 3;
        constraints11.fill = GridBagConstraints.BOTH;
        // ipadx 743 widens the tab pane's minimum width by that many pixels. gridheight 3 makes it
        // share row 0 with the label added next, so the label sits over the tab strip's left
        // corner.
        constraints11.ipadx = 743;
        constraints11.anchor = GridBagConstraints.NORTHWEST;
        constraints11.weightx = 0.1;
        constraints11.weighty = 0.1;
        convertedPanel.add(convertedTabs, constraints11);
        convertedSqlLabel.setBackground(new Color(223, 223, 223));
        convertedSqlLabel.setFont(new Font("Dialog", Font.BOLD, 10));
        convertedSqlLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/hand.gif")));
        convertedSqlLabel.setText("Converted SQL");
        convertedSqlLabel.setToolTipText("");
        convertedSqlLabel.setMaximumSize(new Dimension(125, 19));
        convertedSqlLabel.setMinimumSize(new Dimension(125, 19));
        convertedSqlLabel.setPreferredSize(new Dimension(125, 19));
        GridBagConstraints constraints12 = new GridBagConstraints();
        constraints12.gridx = 0;
        constraints12.gridy = 0;
        constraints12.gridheight = 2;
        // A negative ipadx narrows the label by 25 pixels inside its cell.
        constraints12.ipadx = -25;
        constraints12.ipady = 5;
        constraints12.anchor = GridBagConstraints.NORTHWEST;
        convertedPanel.add(convertedSqlLabel, constraints12);
        resultSplit.setLeftComponent(convertedPanel);
        resultArea.setBackground(new Color(223, 223, 223));
        resultArea.setPreferredSize(new Dimension(655, 210));
        resultArea.setLayout(new GridBagLayout());
        statusPanel.setBackground(new Color(223, 223, 223));
        statusPanel.setMinimumSize(new Dimension(80, 22));
        statusPanel.setPreferredSize(new Dimension(80, 22));
        statusPanel.setLayout(new GridBagLayout());
        statusLabel.setBackground(new Color(223, 223, 223));
        statusLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        statusLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(0),
                new SoftBevelBorder(1, null, null, new Color(204, 204, 204), new Color(204, 204, 204))));
        statusLabel.setMaximumSize(new Dimension(275, 22));
        statusLabel.setMinimumSize(new Dimension(275, 22));
        statusLabel.setPreferredSize(new Dimension(275, 22));
        GridBagConstraints constraints13 = new GridBagConstraints();
        constraints13.gridx = 0;
        constraints13.gridy = 0;
        constraints13.fill = GridBagConstraints.HORIZONTAL;
        constraints13.anchor = GridBagConstraints.NORTHWEST;
        constraints13.weightx = 0.3;
        statusPanel.add(statusLabel, constraints13);
        expiryLabel.setFont(new Font("SansSerif", Font.PLAIN, 10));
        expiryLabel.setForeground(new Color(0, 0, 255));
        expiryLabel.setText("This trial version  will expire on '10th Feb 2005'");
        expiryLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(0),
                new SoftBevelBorder(1, null, null, new Color(204, 204, 204), new Color(204, 204, 204))));
        expiryLabel.setMaximumSize(new Dimension(280, 22));
        expiryLabel.setMinimumSize(new Dimension(280, 22));
        expiryLabel.setPreferredSize(new Dimension(280, 22));
        GridBagConstraints constraints14 = new GridBagConstraints();
        constraints14.gridx = 1;
        constraints14.gridy = 0;
        constraints14.fill = GridBagConstraints.HORIZONTAL;
        constraints14.anchor = GridBagConstraints.NORTHWEST;
        constraints14.weightx = 0.1;
        statusPanel.add(expiryLabel, constraints14);
        expiryLabel.getAccessibleContext().setAccessibleName("");
        evaluationLabel.setBackground(new Color(223, 223, 223));
        evaluationLabel.setFont(new Font("SansSerif", Font.PLAIN, 10));
        evaluationLabel.setForeground(new Color(0, 0, 255));
        // This initial text is always replaced. applyLicenseState writes the real count in
        // evaluation, and checkLicense empties the label for licensed copies.
        evaluationLabel.setText("Number of queries left for evaluation : 2000");
        evaluationLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(0),
                new SoftBevelBorder(1, null, null, new Color(204, 204, 204), new Color(204, 204, 204))));
        evaluationLabel.setMaximumSize(new Dimension(245, 22));
        evaluationLabel.setMinimumSize(new Dimension(245, 22));
        evaluationLabel.setPreferredSize(new Dimension(245, 22));
        GridBagConstraints constraints15 = new GridBagConstraints();
        constraints15.gridx = 2;
        constraints15.gridy = 0;
        constraints15.fill = GridBagConstraints.HORIZONTAL;
        constraints15.anchor = GridBagConstraints.NORTHWEST;
        constraints15.weightx = 0.1;
        statusPanel.add(evaluationLabel, constraints15);
        GridBagConstraints constraints16 = new GridBagConstraints();
        constraints16.gridx = 0;
        constraints16.gridy = 1;
        constraints16.fill = GridBagConstraints.HORIZONTAL;
        constraints16.weightx = 0.1;
        resultArea.add(statusPanel, constraints16);
        outputTabs.setBackground(new Color(171, 171, 171));
        // The Result Set and Messages tabs sit at the bottom; their order fixes the indexes 0 and
        // 1 used by showResultSetTab and showMessagesTab.
        outputTabs.setTabPlacement(JTabbedPane.BOTTOM);
        outputTabs.setFont(new Font("Dialog", Font.PLAIN, 11));
        resultSetPanel.setBackground(new Color(223, 223, 223));
        resultSetPanel.setPreferredSize(new Dimension(655, 210));
        resultSetPanel.setLayout(new GridBagLayout());
        resultTabs.setBackground(new Color(171, 171, 171));
        resultTabs.addMouseListener(new ResultTabsClickListener(this));
        GridBagConstraints constraints17 = new GridBagConstraints();
        constraints17.gridx = 0;
        constraints17.gridy = 0;
        constraints17.gridwidth = 2;
        constraints17.gridheight = 3;
        constraints17.fill = GridBagConstraints.BOTH;
        constraints17.ipadx = 743;
        constraints17.weightx = 0.1;
        constraints17.weighty = 0.1;
        resultSetPanel.add(resultTabs, constraints17);
        resultSetHeader.setFont(new Font("Dialog", Font.BOLD, 10));
        resultSetHeader.setMaximumSize(new Dimension(125, 19));
        resultSetHeader.setMinimumSize(new Dimension(125, 19));
        resultSetHeader.setOpaque(false);
        resultSetHeader.setPreferredSize(new Dimension(125, 19));
        resultSetHeader.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onResultSetHeaderClicked(evt);
            }
        });
        // GridLayout(1, 0) places every child in a single row.
        resultSetHeader.setLayout(new GridLayout(1, 0));
        resultSetLabel.setBackground(new Color(223, 223, 223));
        resultSetLabel.setFont(new Font("Dialog", Font.BOLD, 10));
        resultSetLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/hand.gif")));
        resultSetLabel.setText("Result Set");
        resultSetLabel.setMaximumSize(new Dimension(125, 19));
        resultSetLabel.setMinimumSize(new Dimension(125, 19));
        resultSetLabel.setPreferredSize(new Dimension(125, 19));
        resultSetLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onResultSetLabelClicked(evt);
            }
        });
        resultSetHeader.add(resultSetLabel);
        GridBagConstraints constraints18 = new GridBagConstraints();
        constraints18.gridx = 0;
        constraints18.gridy = 0;
        constraints18.gridheight = 2;
        constraints18.ipadx = -25;
        constraints18.ipady = 5;
        resultSetPanel.add(resultSetHeader, constraints18);
        // Added first, so it becomes index 0; the Messages tab added below becomes index 1.
        outputTabs.addTab(" Result Set", resultSetPanel);
        messagesPanel.setBackground(new Color(223, 223, 223));
        messagesPanel.setLayout(new GridBagLayout());
        messagesArea.setColumns(20);
        messagesArea.setRows(5);
        messagesArea.setBorder(null);
        messagesScroll.setViewportView(messagesArea);
        GridBagConstraints constraints19 = new GridBagConstraints();
        constraints19.gridx = 0;
        constraints19.gridy = 1;
        constraints19.fill = GridBagConstraints.BOTH;
        constraints19.weightx = 0.1;
        constraints19.weighty = 0.1;
        messagesPanel.add(messagesScroll, constraints19);
        outputTabs.addTab("Messages", messagesPanel);
        GridBagConstraints constraints20 = new GridBagConstraints();
        constraints20.fill = GridBagConstraints.BOTH;
        constraints20.weightx = 0.1;
        constraints20.weighty = 0.1;
        resultArea.add(outputTabs, constraints20);
        resultSplit.setRightComponent(resultArea);
        mainSplit.setRightComponent(resultSplit);
        GridBagConstraints constraints21 = new GridBagConstraints();
        constraints21.gridx = 0;
        constraints21.gridy = 1;
        constraints21.fill = GridBagConstraints.BOTH;
        constraints21.weightx = 0.1;
        constraints21.weighty = 0.1;
        centerPanel.add(mainSplit, constraints21);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        menuBar.setBackground(new Color(223, 223, 223));
        menuBar.setBorder(null);
        fileMenu.setBackground(new Color(223, 223, 223));
        fileMenu.setMnemonic('F');
        fileMenu.setText("File");
        fileMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        openSqlItem.setBackground(new Color(223, 223, 223));
        openSqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        openSqlItem.setMnemonic('O');
        openSqlItem.setText("Open SQL");
        openSqlItem.setActionCommand("openFile");
        openSqlItem.addActionListener(new OpenSqlListener(this));
        fileMenu.add(openSqlItem);
        closeMenuItem.setBackground(new Color(223, 223, 223));
        closeMenuItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        closeMenuItem.setText("Close");
        closeMenuItem.setActionCommand("closeFile");
        closeMenuItem.addActionListener(new CloseFileListener(this));
        fileMenu.add(closeMenuItem);
        fileMenu.add(fileSeparator1);
        saveItem.setBackground(new Color(223, 223, 223));
        saveItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        saveItem.setMnemonic('S');
        saveItem.setText("Save");
        saveItem.setActionCommand("saveFile");
        // Save starts disabled until setSaved(false) enables it together with the toolbar save
        // buttons.
        saveItem.setEnabled(false);
        saveItem.addActionListener(new SaveListener(this));
        fileMenu.add(saveItem);
        saveAsItem.setBackground(new Color(223, 223, 223));
        saveAsItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        saveAsItem.setText("Save As");
        saveAsItem.setActionCommand("saveFileAs");
        saveAsItem.addActionListener(new SaveAsListener(this));
        fileMenu.add(saveAsItem);
        fileMenu.add(fileSeparator2);
        exitItem.setBackground(new Color(223, 223, 223));
        exitItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        exitItem.setText("Exit");
        exitItem.setActionCommand("exitConsole");
        exitItem.addActionListener(new ExitListener(this));
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);
        editMenu.setBackground(new Color(223, 223, 223));
        editMenu.setMnemonic('E');
        editMenu.setText("Edit");
        editMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        cutItem.setBackground(new Color(223, 223, 223));
        cutItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        cutItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-cut.gif")));
        cutItem.setText("Cut");
        cutItem.setEnabled(false);
        cutItem.addActionListener(new CutListener(this));
        editMenu.add(cutItem);
        copyItem.setBackground(new Color(223, 223, 223));
        copyItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        copyItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-copy.gif")));
        copyItem.setText("Copy");
        copyItem.setEnabled(false);
        copyItem.addActionListener(new CopyListener(this));
        editMenu.add(copyItem);
        pasteItem.setBackground(new Color(223, 223, 223));
        pasteItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        pasteItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-paste.gif")));
        pasteItem.setText("Paste");
        pasteItem.addActionListener(new PasteListener(this));
        editMenu.add(pasteItem);
        editMenu.add(editSeparator1);
        clearItem.setBackground(new Color(223, 223, 223));
        clearItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        clearItem.setText("      Clear");
        clearItem.addActionListener(new ClearListener(this));
        editMenu.add(clearItem);
        editMenu.add(editSeparator2);
        indentItem.setBackground(new Color(223, 223, 223));
        indentItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        indentItem.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/menu-indent.gif")));
        indentItem.setText("Indent");
        indentItem.addActionListener(new IndentListener(this));
        editMenu.add(indentItem);
        findItem.setBackground(new Color(223, 223, 223));
        findItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        findItem.setText("Find");
        findItem.addActionListener(new FindListener(this));
        editMenu.add(findItem);
        menuBar.add(editMenu);
        settingsMenu.setBackground(new Color(223, 223, 223));
        settingsMenu.setMnemonic('S');
        settingsMenu.setText("Settings");
        settingsMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        // Ctrl+D opens the database connection settings; applying it in initComponents keeps it
        // out of setAccelerators.
        dbConnectionsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
        dbConnectionsItem.setBackground(new Color(223, 223, 223));
        dbConnectionsItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        dbConnectionsItem.setText("Database connections ...");
        dbConnectionsItem.addActionListener(new DbConnectionsListener(this));
        settingsMenu.add(dbConnectionsItem);
        modifyConnectionsMenu.setBackground(new Color(223, 223, 223));
        modifyConnectionsMenu.setMnemonic('D');
        modifyConnectionsMenu.setText("Modify Connections ");
        modifyConnectionsMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyOracleItem.setBackground(new Color(223, 223, 223));
        modifyOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyOracleItem.setText("Oracle");
        modifyOracleItem.addActionListener(new ModifyOracleListener(this));
        modifyConnectionsMenu.add(modifyOracleItem);
        modifySqlServerItem.setBackground(new Color(223, 223, 223));
        modifySqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifySqlServerItem.setText("SQL Server");
        modifySqlServerItem.addActionListener(new ModifySqlServerListener(this));
        modifyConnectionsMenu.add(modifySqlServerItem);
        modifyDb2Item.setBackground(new Color(223, 223, 223));
        modifyDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyDb2Item.setText("DB2");
        modifyDb2Item.addActionListener(new ModifyDb2Listener(this));
        modifyConnectionsMenu.add(modifyDb2Item);
        modifyInformixItem.setBackground(new Color(223, 223, 223));
        modifyInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyInformixItem.setText("Informix");
        modifyInformixItem.addActionListener(new ModifyInformixListener(this));
        modifyConnectionsMenu.add(modifyInformixItem);
        modifyPostgresItem.setBackground(new Color(223, 223, 223));
        modifyPostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyPostgresItem.setText("PostgreSQL");
        modifyPostgresItem.addActionListener(new ModifyPostgresListener(this));
        modifyConnectionsMenu.add(modifyPostgresItem);
        modifyMySqlItem.setBackground(new Color(223, 223, 223));
        modifyMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifyMySqlItem.setText("MySQL");
        modifyMySqlItem.addActionListener(new ModifyMySqlListener(this));
        modifyConnectionsMenu.add(modifyMySqlItem);
        modifySybaseItem.setBackground(new Color(223, 223, 223));
        modifySybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        modifySybaseItem.setText("Sybase");
        modifySybaseItem.addActionListener(new ModifySybaseListener(this));
        modifyConnectionsMenu.add(modifySybaseItem);
        // The whole submenu is hidden by configureWindow, so its items are not reachable from the
        // menu bar.
        settingsMenu.add(modifyConnectionsMenu);
        selectTargetMenu.setBackground(new Color(223, 223, 223));
        selectTargetMenu.setText("Select target database");
        selectTargetMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetOracleItem.setBackground(new Color(223, 223, 223));
        targetOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetOracleItem.setText("Oracle");
        targetOracleItem.addActionListener(new TargetOracleListener(this));
        selectTargetMenu.add(targetOracleItem);
        targetSqlServerItem.setBackground(new Color(223, 223, 223));
        targetSqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetSqlServerItem.setText("SQL Server");
        targetSqlServerItem.addActionListener(new TargetSqlServerListener(this));
        selectTargetMenu.add(targetSqlServerItem);
        targetDb2Item.setBackground(new Color(223, 223, 223));
        targetDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetDb2Item.setText("DB2");
        targetDb2Item.addActionListener(new TargetDb2Listener(this));
        selectTargetMenu.add(targetDb2Item);
        targetInformixItem.setBackground(new Color(223, 223, 223));
        targetInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetInformixItem.setText("Informix");
        targetInformixItem.addActionListener(new TargetInformixListener(this));
        selectTargetMenu.add(targetInformixItem);
        targetPostgresItem.setBackground(new Color(223, 223, 223));
        targetPostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetPostgresItem.setText("PostgreSQL");
        targetPostgresItem.addActionListener(new TargetPostgresListener(this));
        selectTargetMenu.add(targetPostgresItem);
        targetMySqlItem.setBackground(new Color(223, 223, 223));
        targetMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetMySqlItem.setText("MySQL");
        targetMySqlItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectMySqlTarget(evt);
            }
        });
        selectTargetMenu.add(targetMySqlItem);
        targetAnsiItem.setBackground(new Color(223, 223, 223));
        targetAnsiItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetAnsiItem.setText("ANSI SQL");
        targetAnsiItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectAnsiTarget(evt);
            }
        });
        selectTargetMenu.add(targetAnsiItem);
        targetSybaseItem.setBackground(new Color(223, 223, 223));
        targetSybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetSybaseItem.setText("Sybase");
        targetSybaseItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectSybaseTarget(evt);
            }
        });
        selectTargetMenu.add(targetSybaseItem);
        targetNetezzaItem.setBackground(new Color(223, 223, 223));
        targetNetezzaItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetNetezzaItem.setText("Netezza");
        targetNetezzaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectNetezzaTarget(evt);
            }
        });
        selectTargetMenu.add(targetNetezzaItem);
        targetTeradataItem.setBackground(new Color(223, 223, 223));
        targetTeradataItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        targetTeradataItem.setText("Teradata");
        targetTeradataItem.addActionListener(new TargetTeradataListener(this));
        selectTargetMenu.add(targetTeradataItem);
        settingsMenu.add(selectTargetMenu);
        conversionSettingsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        conversionSettingsItem.setBackground(new Color(223, 223, 223));
        conversionSettingsItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        conversionSettingsItem.setText("Conversion settings...");
        conversionSettingsItem.addActionListener(new ConversionSettingsListener(this));
        settingsMenu.add(conversionSettingsItem);
        menuBar.add(settingsMenu);
        convertMenu.setBackground(new Color(223, 223, 223));
        convertMenu.setMnemonic('C');
        convertMenu.setText("Convert");
        convertMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertOracleItem.setBackground(new Color(223, 223, 223));
        convertOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertOracleItem.setText("Oracle");
        convertOracleItem.addActionListener(new ConvertOracleListener(this));
        convertMenu.add(convertOracleItem);
        convertSqlServerItem.setBackground(new Color(223, 223, 223));
        convertSqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertSqlServerItem.setText("SQL Server");
        convertSqlServerItem.addActionListener(new ConvertSqlServerListener(this));
        convertMenu.add(convertSqlServerItem);
        convertDb2Item.setBackground(new Color(223, 223, 223));
        convertDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertDb2Item.setText("DB2");
        convertDb2Item.addActionListener(new ConvertDb2Listener(this));
        convertMenu.add(convertDb2Item);
        convertInformixItem.setBackground(new Color(223, 223, 223));
        convertInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertInformixItem.setText("Informix");
        convertInformixItem.addActionListener(new ConvertInformixListener(this));
        convertMenu.add(convertInformixItem);
        convertPostgresItem.setBackground(new Color(223, 223, 223));
        convertPostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertPostgresItem.setText("PostgreSQL");
        convertPostgresItem.addActionListener(new ConvertPostgresListener(this));
        convertMenu.add(convertPostgresItem);
        convertMySqlItem.setBackground(new Color(223, 223, 223));
        convertMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertMySqlItem.setText("MySQL");
        convertMySqlItem.addActionListener(new ConvertMySqlListener(this));
        convertMenu.add(convertMySqlItem);
        convertAnsiItem.setBackground(new Color(223, 223, 223));
        convertAnsiItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertAnsiItem.setText("ANSI SQL");
        convertAnsiItem.addActionListener(new ConvertAnsiListener(this));
        convertMenu.add(convertAnsiItem);
        convertSybaseItem.setBackground(new Color(223, 223, 223));
        convertSybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertSybaseItem.setText("Sybase");
        convertSybaseItem.addActionListener(new ConvertSybaseListener(this));
        convertMenu.add(convertSybaseItem);
        convertNetezzaItem.setBackground(new Color(223, 223, 223));
        convertNetezzaItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertNetezzaItem.setText("Netezza");
        convertNetezzaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                convertToNetezza(evt);
            }
        });
        convertMenu.add(convertNetezzaItem);
        convertTeradataItem.setBackground(new Color(223, 223, 223));
        convertTeradataItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        convertTeradataItem.setText("Teradata");
        convertTeradataItem.addActionListener(new ConvertTeradataListener(this));
        convertMenu.add(convertTeradataItem);
        menuBar.add(convertMenu);
        executeMenu.setBackground(new Color(223, 223, 223));
        // The mnemonic for Execute is x because Edit already uses E.
        executeMenu.setMnemonic('x');
        executeMenu.setText("Execute");
        executeMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeOracleItem.setBackground(new Color(223, 223, 223));
        executeOracleItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeOracleItem.setText("Oracle");
        executeOracleItem.addActionListener(new ExecuteOracleListener(this));
        executeMenu.add(executeOracleItem);
        executeSqlServerItem.setBackground(new Color(223, 223, 223));
        executeSqlServerItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeSqlServerItem.setText("SQL Server");
        executeSqlServerItem.addActionListener(new ExecuteSqlServerListener(this));
        executeMenu.add(executeSqlServerItem);
        executeDb2Item.setBackground(new Color(223, 223, 223));
        executeDb2Item.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeDb2Item.setText("DB2");
        executeDb2Item.addActionListener(new ExecuteDb2Listener(this));
        executeMenu.add(executeDb2Item);
        executeInformixItem.setBackground(new Color(223, 223, 223));
        executeInformixItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeInformixItem.setText("Informix");
        executeInformixItem.addActionListener(new ExecuteInformixListener(this));
        executeMenu.add(executeInformixItem);
        executePostgresItem.setBackground(new Color(223, 223, 223));
        executePostgresItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executePostgresItem.setText("PostgreSQL");
        executePostgresItem.addActionListener(new ExecutePostgresListener(this));
        executeMenu.add(executePostgresItem);
        executeMySqlItem.setBackground(new Color(223, 223, 223));
        executeMySqlItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeMySqlItem.setText("MySQL");
        executeMySqlItem.addActionListener(new ExecuteMySqlListener(this));
        executeMenu.add(executeMySqlItem);
        executeSybaseItem.setBackground(new Color(223, 223, 223));
        executeSybaseItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeSybaseItem.setText("Sybase");
        executeSybaseItem.addActionListener(new ExecuteSybaseListener(this));
        executeMenu.add(executeSybaseItem);
        executeNetezzaItem.setBackground(new Color(223, 223, 223));
        executeNetezzaItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeNetezzaItem.setText("Netezza");
        executeNetezzaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The netezza execute item goes through selectNetezzaResult, which selects the
                // converted tab before running.
                selectNetezzaResult(evt);
            }
        });
        executeMenu.add(executeNetezzaItem);
        executeTeradataItem.setBackground(new Color(223, 223, 223));
        executeTeradataItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        executeTeradataItem.setText("Teradata");
        executeTeradataItem.addActionListener(new ExecuteTeradataListener(this));
        executeMenu.add(executeTeradataItem);
        menuBar.add(executeMenu);
        helpMenu.setBackground(new Color(223, 223, 223));
        helpMenu.setMnemonic('H');
        helpMenu.setText("Help");
        helpMenu.setFont(new Font("Dialog", Font.PLAIN, 11));
        quickHelpItem.setBackground(new Color(223, 223, 223));
        quickHelpItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        quickHelpItem.setText("Quick help");
        quickHelpItem.addActionListener(new QuickHelpItemListener(this));
        helpMenu.add(quickHelpItem);
        helpItem.setBackground(new Color(223, 223, 223));
        helpItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        helpItem.setText("Help");
        helpItem.addActionListener(new HelpItemListener(this));
        helpMenu.add(helpItem);
        helpMenu.add(helpSeparator1);
        supportItem.setBackground(new Color(223, 223, 223));
        supportItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        supportItem.setText("Support");
        supportItem.addActionListener(new SupportListener(this));
        helpMenu.add(supportItem);
        renewalItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
        renewalItem.setBackground(new Color(223, 223, 223));
        renewalItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        renewalItem.setMnemonic('r');
        renewalItem.setText("Renewal");
        renewalItem.addActionListener(new RenewalListener(this));
        helpMenu.add(renewalItem);
        helpMenu.add(helpSeparator2);
        instructionsItem.setBackground(new Color(223, 223, 223));
        instructionsItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        instructionsItem.setText("Instructions To Buy");
        instructionsItem.addActionListener(new InstructionsListener(this));
        helpMenu.add(instructionsItem);
        aboutMenuItem.setBackground(new Color(223, 223, 223));
        aboutMenuItem.setFont(new Font("Dialog", Font.PLAIN, 11));
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new AboutListener(this));
        helpMenu.add(aboutMenuItem);
        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // pack sizes the frame to its preferred layout; configureWindow later centres it by this
        // size before filling the screen.
        pack();
    }

    private void showDefaultCursor(MouseEvent evt) {

        // The cursor is set on the whole frame, not on the label alone, so the mouseExited handler
        // must restore it.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    private void showHandCursor(MouseEvent evt) {

        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Opens a new FeedbackWindow on every click; nothing here keeps a reference to it.
     */
    private void openHelpWindow(MouseEvent evt) {

        FeedbackWindow helpWindow = new FeedbackWindow();
        helpWindow.open();

    }

    private void convertToNetezzaFromPopup(ActionEvent evt) {
        convertToNetezza(evt);
    }

    /**
     * Shows the result pane, selects result position 7 where configureNetezza inserted
     * netezzaResults, and runs dialect code 8 into it. It needs netezza enabled, since
     * netezzaResults is null otherwise.
     */
    private void executeNetezza(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(7);
        controller.runQuery(8, netezzaResults.resultPane);
    }

    private void selectNetezzaResult(ActionEvent evt) {
        // Converted position 8 is the netezza tab only when it is enabled; this handler is
        // reachable only then, since the item is hidden otherwise.
        convertedTabs.setSelectedIndex(8);
        executeNetezza(evt);
    }

    private void convertToNetezza(ActionEvent evt) {
        executeQueries(8);
    }

    /**
     * Each select...Target handler unticks every other target item by accessible name, stores the
     * dialect code and shows that dialect's converted tab. netezza uses code 8 and tab position 8.
     */
    private void selectNetezzaTarget(ActionEvent evt) {
        JCheckBoxMenuItem netezzaTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = netezzaTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(8);
        convertedTabs.setSelectedIndex(8);
    }

    /**
     * Code 7 and converted position 7 coincide for the sybasePanel tab.
     */
    private void selectSybaseTarget(ActionEvent evt) {
        JCheckBoxMenuItem sybaseTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = sybaseTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(7);
        convertedTabs.setSelectedIndex(7);
    }

    /**
     * Code 0 maps to converted position 6, where ansiPanel was inserted.
     */
    private void selectAnsiTarget(ActionEvent evt) {
        JCheckBoxMenuItem ansiTarget = (JCheckBoxMenuItem) evt.getSource();
        String itemName = ansiTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(0);
        convertedTabs.setSelectedIndex(6);
    }

    /**
     * Code 5 and converted position 5 coincide for mysqlPanel.
     */
    private void selectMySqlTarget(ActionEvent evt) {
        JCheckBoxMenuItem mysqlTarget = (JCheckBoxMenuItem) evt.getSource();
        String itemName = mysqlTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(5);
        convertedTabs.setSelectedIndex(5);
    }

    /**
     * Code 4 and converted position 4 coincide for postgresqlPanel.
     */
    final void selectPostgresTarget(ActionEvent evt) {
        JCheckBoxMenuItem postgresTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = postgresTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(4);
        convertedTabs.setSelectedIndex(4);
    }

    /**
     * Code 6 but converted position 3: codes follow selectDialectMenu's numbering, while positions
     * follow insertion order in setupComponents.
     */
    final void selectInformixTarget(ActionEvent evt) {
        JCheckBoxMenuItem informixTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = informixTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(6);
        convertedTabs.setSelectedIndex(3);
    }

    /**
     * Code 3 but converted position 2.
     */
    final void selectDb2Target(ActionEvent evt) {
        JCheckBoxMenuItem db2Target = (JCheckBoxMenuItem) evt.getSource();
        String itemName = db2Target.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(3);
        convertedTabs.setSelectedIndex(2);

    }

    final void showConversionSettings(ActionEvent evt) {
        controller.showConversionSettings();
    }

    /**
     * Code 2 but converted position 1.
     */
    final void selectSqlServerTarget(ActionEvent evt) {
        JCheckBoxMenuItem sqlServerTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = sqlServerTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(2);
        convertedTabs.setSelectedIndex(1);

    }

    /**
     * Code 1 but converted position 0, which is also the tab selected at startup.
     */
    final void selectOracleTarget(ActionEvent evt) {
        JCheckBoxMenuItem oracleTarget = (JCheckBoxMenuItem) evt.getSource();
        String itemName = oracleTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(1);
        convertedTabs.setSelectedIndex(0);

    }

    final void showConnectionSettings(ActionEvent evt) {
        controller.showSettings();

    }

    void onWindowClosing(WindowEvent evt) {
        // Every close request reaches this method, because the frame's own close operation does
        // nothing; the controller decides whether and how to exit.
        controller.exitApplication();

    }

    final void saveFromTextButton(ActionEvent evt) {

        saveEditorText(evt);
    }

    /**
     * Hiding the quick help panel lets the editor widen into its column; showQuickHelpPanel brings
     * it back.
     */
    final void hideQuickHelp(ActionEvent evt) {

        quickHelpPanel.setVisible(false);
    }

    final void showQuickHelpPanel(ActionEvent evt) {

        quickHelpPanel.setVisible(true);
    }

    final void loadSelectedMetadata(ActionEvent evt) {

        // The selected item's text is passed as is, so choosing the placeholder sends the
        // placeholder string to the controller.
        controller.loadMetaData(metadataCombo.getSelectedItem().toString());
    }

    final void closeLicenseDialog(ActionEvent evt) {
        licenseDialog.dispose();
    }

    void onResultTabsClicked(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
        }
    }

    private void onResultSetHeaderClicked(MouseEvent evt) {
    }

    // A double click on the converted SQL tabs opens them in a separate view
    void onConvertedTabsClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            // The selected position is copied to mainTabs unchanged, so mainTabs must list its
            // tabs in the same order as convertedTabs and must already be set.
            controller.detachTabs();
            mainTabs.setSelectedIndex(convertedTabs.getSelectedIndex());
        }
    }

    final void showLicenseDialog(ActionEvent evt) {

        // The fixed size is set before setLocationRelativeTo, which centres the dialog over this
        // frame using that size.
        licenseDialog.setSize(500, 465);
        licenseDialog.setLocationRelativeTo(this);
        licenseDialog.show();
    }

    final void closeAboutDialog(ActionEvent evt) {

        aboutDialog.dispose();
    }

    final void showLicenseInfo(ActionEvent evt) {
        // A new LicenseChecker is built for each request; no checker state is kept between calls.
        LicenseChecker checker = new LicenseChecker();
        checker.showRenewal();

    }

    final void onFind(ActionEvent evt) {
        
    }

    /**
     * The popup convert handlers forward to the matching menu handler, so the popup, menu and
     * toolbar convert through the same executeQueries call.
     */
    final void convertToSybaseFromPopup(ActionEvent evt) {
        convertToSybase(evt);
    }

    final void convertToAnsiFromPopup(ActionEvent evt) {
        convertToAnsi(evt);
    }

    final void convertToMySqlFromPopup(ActionEvent evt) {
        convertToMySql(evt);
    }

    final void convertToPostgresFromPopup(ActionEvent evt) {
        convertToPostgres(evt);
    }

    final void convertToInformixFromPopup(ActionEvent evt) {
        convertToInformix(evt);
    }

    final void convertToDb2FromPopup(ActionEvent evt) {
        convertToDb2(evt);
    }

    final void convertToSqlServerFromPopup(ActionEvent evt) {
        convertToSqlServer(evt);
    }

    final void modifySybaseConnections(ActionEvent evt) {
        // showOptions takes dialect codes: 7 here, then 5, 4, 6, 3 and 2 below and 1 in
        // modifyOracleConnections. The menu holding these items is hidden by configureWindow.
        controller.showOptions(7);
    }

    final void modifyMySqlConnections(ActionEvent evt) {
        controller.showOptions(5);
    }

    final void modifyPostgresConnections(ActionEvent evt) {
        controller.showOptions(4);
    }

    final void modifyInformixConnections(ActionEvent evt) {
        controller.showOptions(6);
    }

    final void modifyDb2Connections(ActionEvent evt) {
        controller.showOptions(3);
    }

    final void modifySqlServerConnections(ActionEvent evt) {
        controller.showOptions(2);
    }

    final void onSupport(ActionEvent evt) {
        
    }

    final void onFormatMenu(ActionEvent evt) {
        // Reformatting is left to the controller; onFormatRequested, reformatSql and
        // reformatFromButton make the same call.
        controller.reformatQuery();
    }

    final void onClearRequested(ActionEvent evt) {
        clearEditorText(evt);
    }

    final void pasteEditorText(ActionEvent evt) {
        // These are the standard JTextComponent clipboard actions on the source editor; copy and
        // cut do nothing when no text is selected.
        sqlEditor.editor.paste();
    }

    final void copyEditorText(ActionEvent evt) {
        sqlEditor.editor.copy();
    }

    final void cutEditorText(ActionEvent evt) {
        sqlEditor.editor.cut();
    }

    /**
     * Titles the shared fileChooser, then asks the controller for a path. A null or empty path
     * means nothing changes. Otherwise swapFileName runs before saveFile, in that order, and the
     * editor's full text is saved.
     */
    final void saveAsDialog(ActionEvent evt) {

        fileChooser.setDialogTitle(AppConstants.brandName
            + " " + AppConstants.productName + " " + AppConstants.productVersion
            + " - Save As ");
        String path = controller.chooseSaveFile("Save As");
        if (path != null && path.length() > 0) {
            controller.swapFileName(path);
            controller.saveFile(sqlEditor.editor.getText());
        }
    }

    private void onResultSetLabelClicked(MouseEvent evt) {
    }

    final void showMessagesTab(ActionEvent evt) {
        // Index 1 is the Messages tab added second in initComponents.
        outputTabs.setSelectedIndex(1);
    }

    /**
     * Acts on whichever converted tab is selected. The cast holds because every tab in
     * convertedTabs is a DialectPanel, and a tab is always selected from setup on.
     */
    final void pasteConvertedSql(ActionEvent evt) {
        int selectedTab = convertedTabs.getSelectedIndex();
        ((DialectPanel) convertedTabs.getComponentAt(selectedTab)).sqlPanel.editor.paste();
    }

    final void copyConvertedSql(ActionEvent evt) {
        int selectedTab = convertedTabs.getSelectedIndex();
        ((DialectPanel) convertedTabs.getComponentAt(selectedTab)).sqlPanel.editor.copy();
    }

    final void cutConvertedSql(ActionEvent evt) {
        int selectedTab = convertedTabs.getSelectedIndex();
        ((DialectPanel) convertedTabs.getComponentAt(selectedTab)).sqlPanel.editor.cut();
    }

    /**
     * Maps the visible converted tab to its execute handler. Position 6, ansiPanel, has no branch,
     * so nothing runs there. Position 8 is netezza only when enabled. With netezza off and tab 8
     * selected, the first test fails on netezzaEnabled, the second matches 8, and executeTeradata
     * runs.
     */
    final void runSelectedTab(ActionEvent evt) {

        int selectedTab = convertedTabs.getSelectedIndex();

        if (selectedTab == 0) {
            executeOracle(evt);
        } else if (selectedTab == 1) {
            executeSqlServer(evt);
        } else if (selectedTab == 2) {
            executeDb2(evt);
        } else if (selectedTab == 3) {
            executeInformix(evt);
        } else if (selectedTab == 4) {
            executePostgres(evt);
        } else if (selectedTab == 5) {
            executeMySql(evt);
        } else if (selectedTab == 7) {
            executeSybase(evt);
        } else if (selectedTab == 8 && AppConstants.netezzaEnabled) {
            executeNetezza(evt);
        } else if (selectedTab == (AppConstants.netezzaEnabled ? 9 : 8)) {
            executeTeradata(evt);
        }
    }

    final void onFormatRequested(ActionEvent evt) {
        // Same controller call as the menu's format handler.
        reformatSql(evt);
    }

    final void pasteFromEditorPopup(ActionEvent evt) {

        // The popup clipboard items act on the source editor just as the Edit menu items do.
        sqlEditor.editor.paste();
    }

    final void copyFromEditorPopup(ActionEvent evt) {

        sqlEditor.editor.copy();
    }

    final void cutFromEditorPopup(ActionEvent evt) {

        sqlEditor.editor.cut();
    }

    /**
     * Execute-menu handlers select the converted tab first and then execute. Here that is tab 7,
     * while executeSybase selects result position 6.
     */
    final void onSybaseSelected(ActionEvent evt) {
        convertedTabs.setSelectedIndex(7);
        executeSybase(evt);
    }

    final void onMySqlSelected(ActionEvent evt) {
        // Converted tab 5, then executeMySql.
        convertedTabs.setSelectedIndex(5);
        executeMySql(evt);
    }

    final void onPostgresSelected(ActionEvent evt) {
        // Converted tab 4, then executePostgres.
        convertedTabs.setSelectedIndex(4);
        executePostgres(evt);

    }

    final void onInformixSelected(ActionEvent evt) {
        // Converted tab 3, then executeInformix with dialect code 6.
        convertedTabs.setSelectedIndex(3);
        executeInformix(evt);
    }

    final void onDb2Selected(ActionEvent evt) {
        // Converted tab 2, then executeDb2 with dialect code 3.
        convertedTabs.setSelectedIndex(2);
        executeDb2(evt);
    }

    final void onSqlServerSelected(ActionEvent evt) {
        // Converted tab 1, then executeSqlServer with dialect code 2.
        convertedTabs.setSelectedIndex(1);
        executeSqlServer(evt);
    }

    final void onOracleSelected(ActionEvent evt) {
        // Converted tab 0, then executeOracle with dialect code 1.
        convertedTabs.setSelectedIndex(0);
        executeOracle(evt);
    }

    final void showAboutDialog(ActionEvent evt) {
        // The size is set before centring, because centerComponent uses the dialog's current size;
        // show then blocks until the modal dialog closes.
        aboutDialog.setSize(447, 315);
        centerComponent(aboutDialog);
        aboutDialog.show();
    }

    final void openHelpFile(ActionEvent evt) {
        // Builds a relative path with the platform separator, for example help then index.html
        // joined by a backslash where that is the separator; resolving and opening it is left to
        // the controller.
        controller.openInBrowser("help" + File.separator + "index.html");
    }

    final void convertToOracleFromPopup(ActionEvent evt) {
        convertToOracle(evt);
    }

    /**
     * Menu convert handlers pass dialect codes straight to executeQueries: 7 here, then 0, 5, 4, 6
     * and 3 below. These calls do not change the static dialectIndex.
     */
    final void convertToSybase(ActionEvent evt) {
        executeQueries(7);
    }

    final void convertToAnsi(ActionEvent evt) {
        executeQueries(0);
    }

    final void convertToMySql(ActionEvent evt) {
        executeQueries(5);
    }

    final void convertToPostgres(ActionEvent evt) {
        executeQueries(4);
    }

    final void convertToInformix(ActionEvent evt) {
        executeQueries(6);
    }

    final void convertToDb2(ActionEvent evt) {
        executeQueries(3);
    }

    final void reformatSql(ActionEvent evt) {
        // reformatSql and reformatFromButton make the same controller call as onFormatMenu.
        controller.reformatQuery();
    }

    final void reformatFromButton(ActionEvent evt) {
        controller.reformatQuery();
    }

    final void onClearButton(ActionEvent evt) {
        clearEditorText(evt);
    }

    /**
     * Whitespace-only text such as three spaces and a newline is left untouched, and focus does
     * not move. Any other text is cleared and the editor takes focus.
     */
    final void clearEditorText(ActionEvent evt) {
        if (!sqlEditor.editor.getText().trim().equals("")) {
            sqlEditor.editor.setText("");
            sqlEditor.editor.requestFocus();
        }
    }

    final void fetchMetadataFromIconButton(ActionEvent evt) {
        // Both fetch buttons open the same connection dialog through the controller.
        controller.showConnections();
    }

    final void fetchMetadataFromTextButton(ActionEvent evt) {
        controller.showConnections();
    }

    final void convertToSelectedTarget(ActionEvent evt) {
        // Converts to the target chosen in the Settings menu, kept in the static dialectIndex.
        executeQueries(dialectIndex);
    }

    final void exitApplication(ActionEvent evt) {
        controller.exitApplication();
    }

    final void onSaveConvertedSql(ActionEvent evt) {
        // Delegates to saveConvertedSql, which writes the selected converted tab to a file.
        saveConvertedSql();
    }

    final void convertToSqlServer(ActionEvent evt) {
        // Dialect code 2, even though its converted tab is at position 1.
        executeQueries(2);
    }

    final void onSaveFromMenu(ActionEvent evt) {
        saveEditorText(evt);
    }

    final void convertToOracle(ActionEvent evt) {
        // Dialect code 1, even though its converted tab is at position 0.
        executeQueries(1);
    }

    /**
     * Result position 6 but dialect code 7, because resultTabs has no ansi tab. showResultSetTab
     * first brings the result pane to the front.
     */
    final void executeSybase(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(6);
        controller.runQuery(7, sybaseResults.resultPane);
    }

    /**
     * Result position 5 and dialect code 5.
     */
    final void executeMySql(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(5);
        controller.runQuery(5, mysqlResults.resultPane);
    }

    /**
     * Result position 4 and dialect code 4.
     */
    final void executePostgres(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(4);
        controller.runQuery(4, postgresqlResults.resultPane);

    }

    /**
     * Result position 3 but dialect code 6.
     */
    final void executeInformix(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(3);
        controller.runQuery(6, informixResults.resultPane);

    }

    /**
     * Result position 2 but dialect code 3.
     */
    final void executeDb2(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(2);
        controller.runQuery(3, db2Results.resultPane);

    }

    /**
     * Result position 1 but dialect code 2.
     */
    final void executeSqlServer(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(1);
        controller.runQuery(2, sqlServerResults.resultPane);

    }

    /**
     * Result position 0 but dialect code 1.
     */
    final void executeOracle(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(0);
        controller.runQuery(1, oracleResults.resultPane);
    }

    /**
     * Whitespace-only text is not saved. updateDelimiter runs before saveFile, the same order
     * executeQueries uses before converting.
     */
    final void saveEditorText(ActionEvent evt) {
        if (!sqlEditor.editor.getText().trim().equals("")) {
            controller.updateDelimiter();
            controller.saveFile(sqlEditor.editor.getText());
        }
    }

    final void closeFile(ActionEvent evt) {
        // Whatever the controller's close returns is passed back to it as the saved flag.
        boolean success = controller.closeCurrentFile();
        controller.setSaved(success);
    }

    final void saveFromIconButton(ActionEvent evt) {
        saveEditorText(evt);
    }

    final void openFromIconButton(ActionEvent evt) {
        openSqlFile(evt);
    }

    final void openFromTextButton(ActionEvent evt) {
        openSqlFile(evt);
    }

    final void modifyOracleConnections(ActionEvent evt) {
        controller.showOptions(1);
    }

    private void onConvertButtonClicked(MouseEvent evt) {
        // Same action as F5: converts to the static dialectIndex.
        executeQueries(dialectIndex);
    }

    final void openSqlFile(ActionEvent evt) {
        // The chooser is retitled for opening before the controller shows it, since saveAsDialog
        // retitles the same chooser for saving.
        fileChooser.setDialogTitle(AppConstants.brandName
            + " " + AppConstants.productName + " " + AppConstants.productVersion
            + " - Open");
        controller.openQueryFile();
    }

    final void convertToTeradata(ActionEvent evt) {
        // Code 9 for teradata whether or not netezza is enabled; only tab positions shift.
        executeQueries(9);
    }

    final void onTeradataSelected(ActionEvent evt) {
        // The teradata converted tab is at 9 when netezza is enabled and at 8 otherwise.
        convertedTabs.setSelectedIndex(AppConstants.netezzaEnabled ? 9 : 8);
        executeTeradata(evt);
    }

    /**
     * Code 9 is stored, and the converted tab follows the same 9-or-8 rule as onTeradataSelected.
     */
    final void selectTeradataTarget(ActionEvent evt) {
        JCheckBoxMenuItem teradataTarget =
            (JCheckBoxMenuItem) evt.getSource();
        String itemName = teradataTarget.getAccessibleContext().getAccessibleName();
        selectDialectMenuItem(itemName);
        setDialect(9);
        convertedTabs.setSelectedIndex(AppConstants.netezzaEnabled ? 9 : 8);
    }

    /**
     * Result position 8 with netezza enabled, 7 without; dialect code 9 either way.
     */
    final void executeTeradata(ActionEvent evt) {
        showResultSetTab();
        resultTabs.setSelectedIndex(AppConstants.netezzaEnabled ? 8 : 7);
        controller.runQuery(9, teradataResults.resultPane);
    }

    final void convertToTeradataFromPopup(ActionEvent evt) {
        convertToTeradata(evt);
    }

    /**
     * The frame is built on the event dispatch thread through ConsoleLauncher, as Swing requires
     * for creating components.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(
            new ConsoleLauncher());
    }

    /**
     * Toolbar popup handlers pass the same dialect codes as the Convert menu: 5, 4, 6, 3, 2, 1, 0,
     * 7 and 9. There is no netezza handler in this group.
     */
    final void convertToMySqlFromToolbar(ActionEvent evt) {
        executeQueries(5);
    }

    final void convertToPostgresFromToolbar(ActionEvent evt) {
        executeQueries(4);
    }

    final void convertToInformixFromToolbar(ActionEvent evt) {
        executeQueries(6);
    }

    final void convertToDb2FromToolbar(ActionEvent evt) {
        executeQueries(3);
    }

    final void convertToSqlServerFromToolbar(ActionEvent evt) {
        executeQueries(2);
    }

    final void convertToOracleFromToolbar(ActionEvent evt) {
        executeQueries(1);
    }

    final void convertToAnsiFromToolbar(ActionEvent evt) {
        executeQueries(0);
    }

    final void convertToSybaseFromToolbar(ActionEvent evt) {
        executeQueries(7);
    }

    final void convertToTeradataFromToolbar(ActionEvent evt) {
        executeQueries(9);
    }

    // Unselects every target database item except the one with the given name
    private void selectDialectMenuItem(String target) {
        // getSubElements()[0] of a JMenu is its popup menu, whose own sub-elements are the items.
        // Names are compared ignoring case. A JMenuItem's accessible name defaults to its text, so
        // clicking the Sybase item unticks every item whose text differs from it, and the clicked
        // item keeps its tick.
        MenuElement[] menuItems = selectTargetMenu.getSubElements()[0].getSubElements();
        for (int i = 0; i < menuItems.length; i++) {
            if (menuItems[i].getComponent() instanceof JCheckBoxMenuItem
                    && !menuItems[i].getComponent().getAccessibleContext().getAccessibleName().equalsIgnoreCase(target)) {
                ((JCheckBoxMenuItem) menuItems[i].getComponent()).setSelected(false);
            }
        }
    }

    /**
     * Stores the code without a range check; a value above 9 is kept as given and ticks nothing in
     * selectDialectMenu.
     */
    public void setDialect(int option) {
        dialectIndex = option;
    }

    public int getDialect() {
        return dialectIndex;
    }

    /**
     * Converts the source editor's SQL to the given dialect code. The parameter shadows the static
     * dialectIndex, so converting to another code does not change the chosen target. It returns at
     * once when expired or when the editor holds only whitespace.
     */
    private void executeQueries(int dialectIndex) {
        if (expired) return;
        if (!sqlEditor.editor.getText().trim().equals("")) {
            controller.updateDelimiter();
            controller.selectTab(dialectIndex);
            int retries = 0;
            // If the Convert menu's popup is still showing, it is closed before conversion starts.
            if (convertMenu.isPopupMenuVisible()) {
                convertMenu.getPopupMenu().setVisible(false);
            }
            boolean valid;
            // Evaluation copies convert a single query; licensed copies convert all queries in the
            // editor.
            if (evaluationMode) {
                valid = controller.singleQuery();
            } else {
                valid = controller.allQueries();
            }
            // The evaluation copy counts down the remaining queries
            if (evaluationMode && valid) {
                // Only a valid evaluation conversion gets here. The count drops only when
                // addToHistory reports the query was stored, so a valid but unstored conversion
                // leaves the limit unchanged.
                boolean queryStored = controller.addToHistory();
                controller.exportHistory();
                historyList.getModel().getSize();
                // The limit is read from storage on every conversion, not taken from queriesLeft,
                // so the stored value is the one that counts down.
                RegistrationStore regInfo = new RegistrationStore();
                regInfo.load();
                int limit = regInfo.getRowLimit();
                // A limit already at zero locks the editor with the exhausted message and disables
                // file actions, without decrementing further.
                if (limit == 0) {
                    sqlEditor.editor.setEditable(false);
                    evaluationLabel.setText("Number of Queries Left For Evaluation : 0");
                    String exhaustMsg ="You have exhausted the 1000 SQL "+"queries allowed during evaluation.\n"+"Please contact "+AppConstants.supportEmail+" to obtain a license key"+"\nfor the "+AppConstants.brandName+ " "+ AppConstants.productName+".\n"+"You can also purchase the software by clicking the buy now link from this page: http://www.sqltool.example/products/sql-translator/sql-converter.html.";
                    sqlEditor.editor.setText(exhaustMsg);
                    sqlEditor.editor.setToolTipText("The text area for typing SQL is disabled.");
                    openSqlItem.setEnabled(false);
                    saveItem.setEnabled(false);
                    saveAsItem.setEnabled(false);
                    textOpenButton.setEnabled(false);
                    iconOpenButton.setEnabled(false);
                    textSaveButton.setEnabled(false);
                    iconSaveButton.setEnabled(false);
                } else {
                    // With a stored limit of 1 and the query stored, 0 is saved, the label shows 0
                    // and file actions are disabled. The editor stays editable until the next
                    // conversion reads 0 and locks it.
                    int toconvert = limit;
                    if (queryStored) {
                        regInfo.setRowLimit(limit - 1);
                        regInfo.save();
                        toconvert = limit - 1;
                    }
                    evaluationLabel.setText("Number of Queries Left For Evaluation : "+toconvert);
                    if (toconvert == 0) {
                        openSqlItem.setEnabled(false);
                        saveItem.setEnabled(false);
                        saveAsItem.setEnabled(false);
                        textOpenButton.setEnabled(false);
                        iconOpenButton.setEnabled(false);
                        textSaveButton.setEnabled(false);
                        iconSaveButton.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Ctrl plus a digit converts and Ctrl+Shift plus a digit executes, with the digit following
     * menu order. Execute has no ansi item, so Ctrl+Shift+6 is unused. These digits are not
     * dialect codes: Ctrl+0 converts to code 1.
     */
    private void setAccelerators() {
        openSqlItem.setAccelerator(KeyStroke.getKeyStroke("control O"));
        saveItem.setAccelerator(KeyStroke.getKeyStroke("control S"));
        saveAsItem.setAccelerator(KeyStroke.getKeyStroke("control shift S"));
        exitItem.setAccelerator(KeyStroke.getKeyStroke("control Q"));
        cutItem.setAccelerator(KeyStroke.getKeyStroke("control X"));
        copyItem.setAccelerator(KeyStroke.getKeyStroke("control C"));
        pasteItem.setAccelerator(KeyStroke.getKeyStroke("control V"));

        convertOracleItem.setAccelerator(KeyStroke.getKeyStroke("control 0"));
        convertSqlServerItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 1"));
        convertDb2Item.setAccelerator(
            KeyStroke.getKeyStroke("control 2"));
        convertInformixItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 3"));
        convertPostgresItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 4"));
        convertMySqlItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 5"));
        convertAnsiItem.setAccelerator(KeyStroke.getKeyStroke("control 6"));
        convertSybaseItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 7"));
        convertNetezzaItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 8"));
        convertTeradataItem.setAccelerator(KeyStroke.getKeyStroke(
            "control 9"));
        executeOracleItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 0"));
        executeSqlServerItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 1"));
        executeDb2Item.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 2"));
        executeInformixItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 3"));
        executePostgresItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 4"));
        executeMySqlItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 5"));
        executeSybaseItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 7"));
        executeNetezzaItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 8"));
        executeTeradataItem.setAccelerator(KeyStroke.getKeyStroke(
            "control shift 9"));
        aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke("control shift A"));
        // F1 opens help.
        helpItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
    }

    /**
     * Replaces the Messages text instead of appending, then shows that tab at index 1.
     */
    public void showMessage(String message) {
        outputTabs.setSelectedIndex(1);
        messagesArea.setText(message);
    }

    /**
     * Mnemonics only need to be unique within their own menu. In convertMenu, for example, T marks
     * teradata, and the sybase items use B because S is taken.
     */
    private void setMnemonics() {
        openSqlItem.setMnemonic('O');
        closeMenuItem.setMnemonic('l');
        saveItem.setMnemonic('S');
        saveAsItem.setMnemonic('a');
        exitItem.setMnemonic('X');
        cutItem.setMnemonic('T');
        copyItem.setMnemonic('C');
        pasteItem.setMnemonic('P');
        findItem.setMnemonic('F');
        convertAnsiItem.setMnemonic('A');
        convertOracleItem.setMnemonic('O');
        convertSqlServerItem.setMnemonic('S');
        convertDb2Item.setMnemonic('D');
        convertInformixItem.setMnemonic('I');
        convertPostgresItem.setMnemonic('P');
        convertMySqlItem.setMnemonic('M');
        convertSybaseItem.setMnemonic('B');
        convertNetezzaItem.setMnemonic('N');
        convertTeradataItem.setMnemonic('T');
        executeOracleItem.setMnemonic('O');
        executeSqlServerItem.setMnemonic('S');
        executeDb2Item.setMnemonic('D');
        executeInformixItem.setMnemonic('I');
        executePostgresItem.setMnemonic('P');
        executeMySqlItem.setMnemonic('M');
        executeSybaseItem.setMnemonic('B');
        executeNetezzaItem.setMnemonic('N');
        executeTeradataItem.setMnemonic('T');
        oracleDialectItem.setMnemonic('O');
        sqlServerDialectItem.setMnemonic('S');
        db2DialectItem.setMnemonic('D');
        informixDialectItem.setMnemonic('I');
        postgresDialectItem.setMnemonic('P');
        mysqlDialectItem.setMnemonic('M');
        sybaseDialectItem.setMnemonic('B');
        netezzaDialectItem.setMnemonic('N');
        teradataDialectItem.setMnemonic('T');
        iconAnsiItem.setMnemonic('A');
        iconOracleItem.setMnemonic('O');
        iconSqlServerItem.setMnemonic('S');
        iconDb2Item.setMnemonic('D');
        iconInformixItem.setMnemonic('I');
        iconPostgresItem.setMnemonic('P');
        iconMySqlItem.setMnemonic('M');
        iconSybaseItem.setMnemonic('B');
        iconTeradataItem.setMnemonic('T');
        modifyConnectionsMenu.setMnemonic('D');
    }

    void setTabbedPane(JTabbedPane tabPane) {
        // Supplies the tabbed pane that onConvertedTabsClicked selects in; it must be called
        // before a double click on convertedTabs.
        mainTabs = tabPane;

    }
    
    /**
     * Refreshes one panel's connection list from a new snapshot of stored names. The type is
     * matched ignoring case, sqlserver is accepted with or without the space, and an unknown type
     * changes nothing. Each branch passes its own fixed type string, for example sql server for
     * either sqlserver spelling.
     */
    public void initDialectPanel(String type) {
        Object[] connNames = ConnectionManager.getConnectionNames().toArray();
        if (type.equalsIgnoreCase("oracle")) {
            oraclePanel.setConnections(connNames, "Oracle");
        } else if (type.equalsIgnoreCase("sqlserver") || type.equalsIgnoreCase("sql server")) {
            sqlServerPanel.setConnections(connNames, "sql server");
        } else if (type.equalsIgnoreCase("db2")) {
            db2Panel.setConnections(connNames, "db2");
        } else if (type.equalsIgnoreCase("informix")) {
            informixPanel.setConnections(connNames, "informix");
        } else if (type.equalsIgnoreCase("postgresql")) {
            postgresqlPanel.setConnections(connNames, "postgresql");
        } else if (type.equalsIgnoreCase("mysql")) {
            mysqlPanel.setConnections(connNames, "mysql");
        } else if (type.equalsIgnoreCase("sybase")) {
            sybasePanel.setConnections(connNames, "sybase");
        } else if (type.equalsIgnoreCase("netezza")) {
            netezzaPanel.setConnections(connNames, "netezza");
        } else if (type.equalsIgnoreCase("teradata")) {
            teradataPanel.setConnections(connNames, "teradata");
        }
    }

    /**
     * Uses the same type matching as initDialectPanel. Neither method has a branch for ansiPanel.
     */
    public void resetDialectPanel(String type) {
        if (type.equalsIgnoreCase("oracle")) {
            oraclePanel.resetConnections();
        } else if (type.equalsIgnoreCase("sqlserver") || type.equalsIgnoreCase("sql server")) {
            sqlServerPanel.resetConnections();
        } else if (type.equalsIgnoreCase("db2")) {
            db2Panel.resetConnections();
        } else if (type.equalsIgnoreCase("informix")) {
            informixPanel.resetConnections();
        } else if (type.equalsIgnoreCase("postgresql")) {
            postgresqlPanel.resetConnections();
        } else if (type.equalsIgnoreCase("mysql")) {
            mysqlPanel.resetConnections();
        } else if (type.equalsIgnoreCase("sybase")) {
            sybasePanel.resetConnections();
        } else if (type.equalsIgnoreCase("netezza")) {
            netezzaPanel.resetConnections();
        } else if (type.equalsIgnoreCase("teradata")) {
            teradataPanel.resetConnections();
        }
    }

    /**
     * Places comp centred over this frame in screen coordinates, using comp's current size. A
     * frame of 1000 by 800 at (100, 50) and a component of 447 by 315 give (500 - 223 + 100, 400 -
     * 157 + 50) = (377, 293).
     */
    private void centerComponent(Component comp) {
        comp.setLocation((getSize().width / 2) - (comp.getSize().width / 2) + getX(),
            (getSize().height / 2) - (comp.getSize().height / 2) + getY());
    }

    /**
     * Writes the selected converted tab's SQL to a file chosen through the controller. Each query
     * marker becomes a semicolon, or one semicolon is appended when no marker is present. For
     * example, SELECT 1, a marker line, SELECT 2 and a marker line becomes SELECT 1, then ;, then
     * SELECT 2, then ;. Plain SELECT 1 becomes SELECT 1;.
     */
    final void saveConvertedSql() {

        String path = controller.chooseSaveFile("Save Result");
        if (path != null) {
            File resultPath = new File(path);
            if (resultPath != null && resultPath.exists()) {
                try {
                    // Opening the stream truncates the file before any text is read. getBytes
                    // encodes with the platform default charset.
                    FileOutputStream fos = new FileOutputStream(resultPath);
                    JPanel sqlPanel =
                        (JPanel) convertedTabs.getSelectedComponent();
                    if (sqlPanel != null) {
                        Component[] components = sqlPanel.getComponents();
                        if (components != null) {
                            for (int i = 0; i < components.length; i++) {
                                // Every SqlEditorPanel child of the selected tab is written in
                                // turn, one after another in the same file.
                                if (components[i] instanceof SqlEditorPanel) {
                                    String editorText = ((SqlEditorPanel) components[i]).editor.getText();
                                    if (editorText != null) {
                                        try {
                                            // Query delimiters are written as ";"
                                            if (editorText.indexOf("-- END OF QUERY --") != -1) {
                                                // replaceAll takes a regular expression, but this
                                                // marker contains no special regex characters, so it
                                                // is matched literally.
                                                editorText = editorText.replaceAll("-- END OF QUERY --", ";");
                                            } else {
                                                editorText = editorText + ";";
                                            }
                                            fos.write(editorText.getBytes());
                                        } catch (Exception rsExc) {
                                            rsExc.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A failed write is printed and the loop moves on to the next editor; the
                    // stream is closed after the loop.
                    fos.close();
                } catch (FileNotFoundException fnfe) {
                    fnfe.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

    }

    final void runSelectedTabFromMenu(ActionEvent evt) {
        int selectedTab = convertedTabs.getSelectedIndex();
        if (selectedTab == 0) {
            executeOracle(evt);
        } else if (selectedTab == 1) {
            executeSqlServer(evt);
        } else if (selectedTab == 2) {
            executeDb2(evt);
        } else if (selectedTab == 3) {
            executeInformix(evt);
        } else if (selectedTab == 4) {
            executePostgres(evt);
        } else if (selectedTab == 5) {
            executeMySql(evt);
        } else if (selectedTab == 7) {
            executeSybase(evt);
        } else if (selectedTab == 8 && AppConstants.netezzaEnabled) {
            executeNetezza(evt);
        } else if (selectedTab == (AppConstants.netezzaEnabled ? 9 : 8)) {
            executeTeradata(evt);
        }
    }

    private void showResultSetTab() {
        // Switches the lower tabs to the result set only when another tab is showing.
        if (outputTabs.getSelectedIndex() != 0) {
            outputTabs.setSelectedIndex(0);
        }
    }

    /**
     * Limits the chooser to .sql files and points it at a test folder under the working directory.
     * If that folder does not exist, JFileChooser walks up to the nearest existing parent,
     * normally the working directory itself.
     */
    private void configureFileChooser() {
        ExtensionFileFilter docFilter = new ExtensionFileFilter();
        docFilter.addExtension("sql");
        docFilter.setDescription("SQL files");
        fileChooser.setFileFilter(docFilter);
        fileChooser.setFont(new Font("Dialog", Font.PLAIN, 11));
        centerComponent(fileChooser);
        
        try {
            String currentPath = System.getProperty("user.dir");
            // A forward slash works as a separator in java.io.File paths on every platform.
            String testPath = currentPath + "/test";
            File testDir = new File(testPath);
            fileChooser.setCurrentDirectory(testDir);
            fileChooser.rescanCurrentDirectory();
        } catch (Exception e) {
            
        }
    }

    /**
     * Returns the same listener object that createEditor attached for mouse and caret events.
     */
    public DocumentListener getDocumentListener() {
        return editorListener;
    }

    /**
     * true disables the four save controls (menu item, both toolbar buttons and the popup item),
     * and false enables them; saveAsItem is not touched.
     */
    public void setSaved(boolean saved) {
        saveItem.setEnabled(!saved);
        textSaveButton.setEnabled(!saved);
        iconSaveButton.setEnabled(!saved);
        popupSaveItem.setEnabled(!saved);
    }

    /**
     * Builds length attribute sets. Index 0 is a 12-point base style, indexes 1 to 5 copy it, and
     * index 4 adds bold for the Note heading. Indexes up to 5 are written directly, so length must
     * be at least 6, and any entries past 5 stay null.
     */
    protected SimpleAttributeSet[] createHelpStyles(int length) {
        SimpleAttributeSet[] attr = new SimpleAttributeSet[length];
        attr[0] = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attr[0], "Verdana");
        StyleConstants.setFontSize(attr[0], 12);
        attr[1] = new SimpleAttributeSet(attr[0]);
        attr[2] = new SimpleAttributeSet(attr[0]);
        attr[3] = new SimpleAttributeSet(attr[0]);
        attr[4] = new SimpleAttributeSet(attr[0]);
        StyleConstants.setBold(attr[4], true);
        attr[5] = new SimpleAttributeSet(attr[0]);
        return attr;
    }

    /**
     * Clears the pane, then appends each step at the end of the document with its paired style, so
     * step i uses attrs[i]. Inserting at getLength should not raise BadLocationException; if it
     * does, the remaining steps are skipped and a line goes to System.err.
     */
    private void showQuickHelp(boolean forScripts) {
        quickHelpPane.setText("");
        if (forScripts) {
            SimpleAttributeSet[] attrs = createHelpStyles(scriptSteps.length);
            try {
                for (int i = 0; i < scriptSteps.length; i++) {
                    quickHelpPane.getStyledDocument().insertString(quickHelpPane.getStyledDocument().
                        getLength(),
                        scriptSteps[i], attrs[i]);
                }
            } catch (BadLocationException ex) {
                System.err.println("Couldn't insert initial text.");
            }
        } else {
            SimpleAttributeSet[] attrs = createHelpStyles(querySteps.length);
            try {
                for (int i = 0; i < querySteps.length; i++) {
                    quickHelpPane.getStyledDocument().insertString(quickHelpPane.getStyledDocument().
                        getLength(),
                        querySteps[i], attrs[i]);
                }
            } catch (BadLocationException ex) {
                System.err.println("Couldn't insert initial text.");
            }
        }
    }
    
}
