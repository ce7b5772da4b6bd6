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
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Declares javax.swing.Action, so an instance can be passed to any Swing API that takes an Action,
 * such as a button, menu item or key binding. The dialog's state is held entirely in the component
 * fields below. Field names do not always match the tab or caption a component ends up on, so use
 * the placement code in initComponents, not the name, to find where a field appears.
 */
public class ConnectionDialog extends JDialog implements Action {
    /**
     * Package-private and never assigned in this class. It must hold a component before
     * initComponents reaches the optionsPanel step, because it is passed to optionsPanel.add
     * there.
     */
    JCheckBox enableCheckBox;
    Vector entries = new Vector();
    /**
     * Titled panel in row 1 of mainPanel, between the tabs and the buttons. Its BorderLayout
     * centre slot finally holds notePanel, which carries the metadata note and the Settings
     * button.
     */
    public JPanel optionsPanel;
    public JButton cancelButton;
    /**
     * Ends up labelled "Apply" with mnemonic A and an ApplyListener that receives this dialog. It
     * is the first button in the right-aligned button row.
     */
    public JButton applyButton;
    /**
     * Labelled "Help" with mnemonic H, and its ActionListener is a HelpListener. Despite the field
     * name, the shown code attaches no clearing behaviour to it.
     */
    public JButton clearButton;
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
     */
    public JComboBox db2DriverCombo;
    public JComboBox db2UrlCombo;
    public JComboBox db2UserCombo;
    public JComboBox informixDriverCombo;
    public JComboBox informixHostCombo;
    /**
     * Placed at row 0 of the tab5B "User Info" panel, beside the "User Name:" label. It therefore
     * holds the user name for that tab, whatever the field name suggests.
     */
    public JComboBox informixDatabaseBox;
    public JComboBox mySqlDriverCombo;
    public JComboBox mySqlUrlCombo;
    public JComboBox mySqlUserCombo;
    public JComboBox oracleDriverCombo;
    public JComboBox oracleHostCombo;
    /**
     * Sits at row 0 of the tab5 "User Info" panel, beside "User Name:". The user name for the
     * first tab is read from here.
     */
    public JComboBox oracleDatabaseBox;
    public JComboBox postgresDriverCombo;
    public JComboBox postgresUrlCombo;
    /**
     * Sits beside "User Name:" in the tab1B "User Info" panel, so it holds that tab's user name.
     */
    public JComboBox postgresDatabaseBox;
    public JComboBox sqlServerDriverCombo;
    public JComboBox sqlServerHostCombo;
    /**
     * Sits beside "User Name:" in the tab1 "User Info" panel, so it holds that tab's user name.
     */
    public JComboBox sqlServerDatabaseBox;
    public JComboBox sybaseDriverCombo;
    public JComboBox sybaseUrlCombo;
    public JComboBox sybaseUserCombo;
    public JLabel tab5CJarLabel;
    public JLabel tab5CHintLabel;
    /**
     * Shows "Driver jar/zip:" on the tab5B settings panel, at column 0, row 2.
     */
    public JLabel infoLabel2;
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
    /**
     * Despite the name, it is the "JDBC Driver:" caption at the top-left of the tab5B settings
     * panel, not a footer.
     */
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
    /**
     * The seven JList fields are each placed at column 1, row 4 of a settings panel. Each is
     * disabled and non-focusable, so the user cannot select or tab into it. No model is set in the
     * shown code, so each starts with no entries.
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
     */
    public JTabbedPane databaseTabs;
    /**
     * Jar/zip path fields, by tab: db2ClasspathField on DB2, classPathField on tab5B, libPathField
     * on tab5C, oracleClasspathField on tab5, driverPathField on tab1B, resourcePathField on tab1
     * and extraPathField on SybaseSQL. Each sits at column 1, row 2 of its settings panel.
     */
    public JTextField db2ClasspathField;
    public JTextField classPathField;
    public JTextField libPathField;
    /**
     * The jar/zip field of the first tab, and the only text field given a key listener (a
     * DriverPathKeyListener built with this dialog).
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
     * Despite the name, it is the "Settings" button with an icon, placed in settingsPanel. It
     * starts disabled, so SettingsListener cannot fire until other code enables the button.
     */
    public JButton okButton;
    public JPanel settingsPanel;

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
        UIManager.put("TabbedPane.selecthighlight", new ColorUIResource(205, 206, 255));
        this.databaseTabs = new JTabbedPane();
        this.tab5Panel = new JPanel();
        this.tab5SettingsPanel = new JPanel();
        this.tab5DriverLabel = new JLabel();
        this.oracleDriverCombo = new JComboBox();
        this.tab5UrlLabel = new JLabel();
        this.oracleHostCombo = new JComboBox();
        this.browseTab5Button = new JButton();
        this.tab5JarLabel = new JLabel();
        this.oracleClasspathList = new JList();
        this.oracleClasspathField = new JTextField();
        this.tab5HintLabel = new JLabel();
        this.tab5UserPanel = new JPanel();
        this.tab5UserLabel = new JLabel();
        this.tab5PasswordLabel = new JLabel();
        this.oracleDatabaseBox = new JComboBox();
        this.oraclePasswordField = new JPasswordField();
        this.tab1Panel = new JPanel();
        this.tab1SettingsPanel = new JPanel();
        this.tab1DriverLabel = new JLabel();
        this.sqlServerHostCombo = new JComboBox();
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
        this.sqlServerDatabaseBox = new JComboBox();
        this.sqlServerPasswordField = new JPasswordField();
        this.db2Panel = new JPanel();
        this.db2SettingsPanel = new JPanel();
        this.infoLabel = new JLabel();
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
        this.footerLabel = new JLabel();
        this.informixDriverCombo = new JComboBox();
        this.tab5BUrlLabel = new JLabel();
        this.informixHostCombo = new JComboBox();
        this.browseTab5BButton = new JButton();
        this.infoLabel2 = new JLabel();
        this.informixClasspathList = new JList();
        this.classPathField = new JTextField();
        this.tab5BHintLabel = new JLabel();
        this.tab5BUserPanel = new JPanel();
        this.tab5BUserLabel = new JLabel();
        this.tab5BPasswordLabel = new JLabel();
        this.informixDatabaseBox = new JComboBox();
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
        this.postgresDatabaseBox = new JComboBox();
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
        this.clearButton = new JButton();
        this.optionsPanel = new JPanel();
        this.notePanel = new JPanel();
        this.noteLabel = new JLabel();
        this.settingsPanel = new JPanel();
        this.okButton = new JButton();
        this.settingsHintLabel = new JLabel();

        // Closing from the title bar does nothing by itself. Whether the window hides or disposes
        // is decided only by the WindowCloseListener added below, which receives this dialog.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Being modal, setVisible(true) on this dialog blocks the caller until the dialog is
        // hidden. Input to the owner window is also blocked meanwhile.
        setModal(true);
        // The size is fixed by pack() from mainPanel's preferred 471x500. Because the user cannot
        // resize the dialog, the layout weights below only share out the gap between that size and
        // the children's own total.
        setResizable(false);
        addWindowListener(new WindowCloseListener(this));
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
        // first tab is inserted, so that selection can already reach TabChangeListener while
        // initComponents is still running. By then every component exists, but later tabs are not
        // yet added or laid out.
        this.databaseTabs.addChangeListener(new TabChangeListener(this));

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

        this.oracleHostCombo.setEditable(true);
        this.oracleHostCombo.setFont(new Font("Dialog", 0, 11));
        this.oracleHostCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = 2;
        gridBagConstraints3.weightx = 0.1d;
        gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
        this.tab5SettingsPanel.add(this.oracleHostCombo, gridBagConstraints3);

        this.browseTab5Button.setBackground(new Color(223, 223, 223));
        this.browseTab5Button.setFont(new Font("Dialog", 0, 11));
        this.browseTab5Button.setMnemonic('B');
        this.browseTab5Button.setText("Browse..");
        // Alignment 2 is SwingConstants.LEFT and text position 0 is SwingConstants.CENTER. The
        // text sits centred relative to the (absent) icon, and the content block is left-aligned
        // inside the button.
        this.browseTab5Button.setHorizontalAlignment(2);
        this.browseTab5Button.setHorizontalTextPosition(0);
        this.browseTab5Button.addActionListener(new BrowseTab5Listener(this));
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

        // Only this jar field gets a key listener. Typing in the other tabs' jar fields triggers
        // nothing from the code shown here.
        this.oracleClasspathField.addKeyListener(new DriverPathKeyListener(this));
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
        this.oracleDatabaseBox.setEditable(true);
        this.oracleDatabaseBox.setFont(new Font("Dialog", 0, 11));
        this.oracleDatabaseBox.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 0;
        gridBagConstraints12.fill = 2;
        // With fill HORIZONTAL the combo already spans the cell's width, so the WEST anchor can
        // only affect placement if the cell is taller than the combo.
        gridBagConstraints12.anchor = 17;
        gridBagConstraints12.weightx = 0.1d;
        gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
        this.tab5UserPanel.add(this.oracleDatabaseBox, gridBagConstraints12);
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
        // calls, so sqlServerHostCombo holds the URL for this tab.
        this.sqlServerHostCombo.setEditable(true);
        this.sqlServerHostCombo.setFont(new Font("Dialog", 0, 11));
        this.sqlServerHostCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 1;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.fill = 2;
        gridBagConstraints16.weightx = 0.1d;
        gridBagConstraints16.insets = new Insets(5, 5, 5, 5);
        this.tab1SettingsPanel.add(this.sqlServerHostCombo, gridBagConstraints16);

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
        this.browseTab1Button.addActionListener(new BrowseTab1Listener(this));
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

        this.sqlServerDatabaseBox.setEditable(true);
        this.sqlServerDatabaseBox.setFont(new Font("Dialog", 0, 11));
        this.sqlServerDatabaseBox.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 0;
        gridBagConstraints27.fill = 2;
        gridBagConstraints27.weightx = 0.1d;
        gridBagConstraints27.insets = new Insets(5, 5, 5, 5);
        this.tab1UserPanel.add(this.sqlServerDatabaseBox, gridBagConstraints27);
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

        // infoLabel is this tab's "JDBC Driver:" caption at (0,0), next to db2DriverCombo, which
        // is placed at (1,0) further down.
        this.infoLabel.setBackground(new Color(223, 223, 223));
        this.infoLabel.setFont(new Font("Tahoma", 0, 11));
        this.infoLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 0;
        gridBagConstraints30.anchor = 17;
        gridBagConstraints30.insets = new Insets(5, 5, 5, 5);
        this.db2SettingsPanel.add(this.infoLabel, gridBagConstraints30);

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
        this.browseDb2Button.addActionListener(new BrowseDb2Listener(this));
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

        // footerLabel is placed at (0,0) of the tab5B settings panel, so it reads "JDBC Driver:"
        // at the top of that tab, not at a footer position.
        this.footerLabel.setBackground(new Color(223, 223, 223));
        this.footerLabel.setFont(new Font("Tahoma", 0, 11));
        this.footerLabel.setText("JDBC Driver:");
        GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
        gridBagConstraints45.gridx = 0;
        gridBagConstraints45.gridy = 0;
        gridBagConstraints45.anchor = 17;
        gridBagConstraints45.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.footerLabel, gridBagConstraints45);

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

        this.informixHostCombo.setEditable(true);
        this.informixHostCombo.setFont(new Font("Dialog", 0, 11));
        this.informixHostCombo.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
        gridBagConstraints48.gridx = 1;
        gridBagConstraints48.gridy = 1;
        gridBagConstraints48.gridwidth = 2;
        gridBagConstraints48.fill = 2;
        gridBagConstraints48.weightx = 0.1d;
        gridBagConstraints48.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.informixHostCombo, gridBagConstraints48);

        this.browseTab5BButton.setBackground(new Color(223, 223, 223));
        this.browseTab5BButton.setFont(new Font("Tahoma", 0, 11));
        this.browseTab5BButton.setMnemonic('B');
        this.browseTab5BButton.setText("Browse..");
        this.browseTab5BButton.setHorizontalAlignment(2);
        this.browseTab5BButton.setHorizontalTextPosition(0);
        this.browseTab5BButton.addActionListener(new BrowseTab5BListener(this));
        GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
        gridBagConstraints49.gridx = 2;
        gridBagConstraints49.gridy = 2;
        gridBagConstraints49.insets = new Insets(5, 5, 0, 5);
        this.tab5BSettingsPanel.add(this.browseTab5BButton, gridBagConstraints49);

        // infoLabel2 is the "Driver jar/zip:" caption at (0,2) of tab5B, next to classPathField at
        // (1,2).
        this.infoLabel2.setBackground(new Color(223, 223, 223));
        this.infoLabel2.setFont(new Font("Tahoma", 0, 11));
        this.infoLabel2.setText("Driver jar/zip:");
        GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 2;
        gridBagConstraints50.anchor = 17;
        gridBagConstraints50.insets = new Insets(5, 5, 5, 5);
        this.tab5BSettingsPanel.add(this.infoLabel2, gridBagConstraints50);

        // This list, unlike the others, gets no line border, so it has no visible outline while
        // empty. It is also the one list given a key listener, a SybaseDriverKeyListener built
        // with this dialog. Being non-focusable, it can only receive key events if it is made
        // focusable elsewhere.
        this.informixClasspathList.setFocusable(false);
        this.informixClasspathList.setEnabled(false);
        this.informixClasspathList.setOpaque(false);
        this.informixClasspathList.addKeyListener(new SybaseDriverKeyListener(this));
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

        this.informixDatabaseBox.setEditable(true);
        this.informixDatabaseBox.setFont(new Font("Dialog", 0, 11));
        this.informixDatabaseBox.setForeground(new Color(51, 51, 51));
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
        this.tab5BUserPanel.add(this.informixDatabaseBox, gridBagConstraints57);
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
        this.browseTab1BButton.addActionListener(new BrowseTab1BListener(this));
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

        // postgresDatabaseBox is the "User Name:" value at (1,0) of this tab, with
        // postgresPasswordField at (1,1).
        this.postgresDatabaseBox.setEditable(true);
        this.postgresDatabaseBox.setFont(new Font("Dialog", 0, 11));
        this.postgresDatabaseBox.setForeground(new Color(51, 51, 51));
        GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
        gridBagConstraints72.gridx = 1;
        gridBagConstraints72.gridy = 0;
        gridBagConstraints72.gridwidth = 2;
        gridBagConstraints72.fill = 2;
        gridBagConstraints72.weightx = 0.1d;
        gridBagConstraints72.insets = new Insets(5, 5, 5, 5);
        this.tab1BUserPanel.add(this.postgresDatabaseBox, gridBagConstraints72);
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
        this.browseTab5CButton.addActionListener(new BrowseTab5CListener(this));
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
        this.browseSybaseButton.addActionListener(new BrowseSybaseListener(this));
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
        this.applyButton.addActionListener(new ApplyListener(this));
        this.buttonPanel.add(this.applyButton);

        this.cancelButton.setBackground(new Color(223, 223, 223));
        this.cancelButton.setFont(new Font("Dialog", 0, 11));
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setText("Close");
        // The button shows "Close" and delegates to CloseListener, which receives this dialog.
        // Because the title-bar close does nothing by itself, this button and WindowCloseListener
        // are where hiding the dialog can happen.
        this.cancelButton.addActionListener(new CloseListener(this));
        this.buttonPanel.add(this.cancelButton);

        this.clearButton.setBackground(new Color(223, 223, 223));
        this.clearButton.setFont(new Font("Dialog", 0, 11));
        this.clearButton.setMnemonic('H');
        this.clearButton.setText("Help");
        this.clearButton.addActionListener(new HelpListener(this));
        this.buttonPanel.add(this.clearButton);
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
        this.optionsPanel.add(this.enableCheckBox);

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
        this.okButton.setBackground(new Color(223, 223, 223));
        this.okButton.setFont(new Font("Dialog", 0, 10));
        // The leading slash makes the resource path absolute, so it resolves the same even for a
        // subclass in another package. If the image is not on the class path, getResource returns
        // null and the ImageIcon constructor fails before the dialog is built.
        this.okButton.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/configure.gif")));
        // setMnemonic(char) maps a lowercase letter to the same key code as its uppercase form, so
        // 's' means Alt+S.
        this.okButton.setMnemonic('s');
        this.okButton.setText("Settings");
        // Starts disabled, so the Settings action is unavailable until other code enables
        // okButton.
        this.okButton.setEnabled(false);
        this.okButton.setMargin(new Insets(2, 12, 2, 12));
        this.okButton.addActionListener(new SettingsListener(this));
        GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
        gridBagConstraints108.gridx = 1;
        gridBagConstraints108.gridy = 0;
        gridBagConstraints108.ipady = -2;
        // anchor 11 is GridBagConstraints.NORTH, pinning the button to the top of its cell. The
        // 20-pixel right inset keeps it off the panel's right edge, and ipady -2 trims its height
        // by two pixels.
        gridBagConstraints108.anchor = 11;
        gridBagConstraints108.insets = new Insets(0, 0, 0, 20);
        this.settingsPanel.add(this.okButton, gridBagConstraints108);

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
}
