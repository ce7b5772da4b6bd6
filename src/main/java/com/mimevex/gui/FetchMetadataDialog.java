/*
 * Runs a modal Swing dialog where the user picks a saved database connection, checks or edits its
 * login details and filter criteria, then connects and starts loading metadata. The "connection"
 * page drives the flow: fetchMetadata looks up the selected connection's database type, asks
 * before reusing a connection already recorded for that type, then connect opens the JDBC
 * connection and startFetch defaults the filters, creates the per-type conf file and starts a
 * MetaDataLoader behind a progress window. A map keyed by database type plus "CONN" holds the last
 * connection name per type. loadConnectionNames fills that map from conf/MetaDataInfo.xml and
 * saveMetadataInfo writes it back. mainWindow must be set through setMainWindow before adding
 * connections, reporting connect errors or registering target entries.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds both the Swing widgets and the fetch state (filters, database type, connection, per-type
 * connection names), so listener classes built in buildUi call back into this one object.
 */
public class FetchMetadataDialog extends JDialog
{
    /**
     * Owning frame, cast from the constructor argument; a frame of any other type makes the
     * constructor throw ClassCastException.
     */
    private SwisSQLConsole console = null;    
    /**
     * Placeholder that is always the first combo item; fetchMetadata and showFilterDialog refuse
     * to go on while it is selected, and the selection handlers clear the credentials and treat it
     * as "no connection".
     */
    private final String selectPrompt = "<Select Connection Name>";            
    /**
     * The filter fields start as null; showFilterDialog passes them on as they are, and startFetch
     * turns null or empty values into "*" just before the fetch.
     */
    String schemaFilter = null;
    String catalogFilter = null;
    String tableFilter = null;
    String columnFilter = null;    
    /**
     * Only startFetch touches this one, defaulting it to "*"; it has no field on either page.
     */
    String typeFilter = null;        
    /**
     * Taken from the selected connection's settings in fetchMetadata and showFilterDialog, or set
     * directly by setConnectionSelection; startFetch maps "sql server" in any casing to
     * "SQLServer" to build the conf file name.
     */
    String databaseType = null;
    /**
     * Created once and reused; fetchMetadata fills in the database type and the earlier connection
     * name before each showing.
     */
    private ConnectionConfirmDialog connectionPrompt = new ConnectionConfirmDialog(this, true);
    /**
     * Created once and reused, so criteria typed in it stay between showings; showFilterDialog
     * re-centres it on this dialog each time.
     */
    private MetadataFilterDialog filterDialog = new MetadataFilterDialog(this, true);           
    /**
     * Result of ConnectionManager.connectByName in connect; stays null until a connect succeeds
     * and is never closed here.
     */
    Connection connection = null;	
	/**
	 * Maps a database-type key such as "OracleCONN" to the connection name last used for that
	 * type; blankMarker stands for "none". Filled by loadConnectionNames and storeConnectionName,
	 * read by fetchMetadata, getConnectionEntries and writeConnectionNames.
	 */
	Hashtable connectionNamesByType = new Hashtable();    
	String connectionUrl = null, userName = null;	
    /**
     * Single-space value written to the XML for types with no stored name; fetchMetadata treats it
     * as "no earlier connection", and getConnectionEntries drops it because it trims to length 0.
     */
    private String blankMarker = " ";
    Image backgroundImage = new ImageIcon(getClass().getResource(
    "/com/mimevex/gui/images/dialog_bg.jpg")).getImage();    
	/**
	 * Reused list that getConnectionEntries clears and refills, so a list a caller got from an
	 * earlier call changes on the next call.
	 */
	private ArrayList connectionEntries = new ArrayList();
	/**
	 * Suffix appended to a type name to form a map key, e.g. "DB2" becomes "DB2CONN".
	 */
	private String connKeySuffix = "CONN";       
    /**
     * One label reused as the message component of every JOptionPane here, so its text is reset
     * before each showing.
     */
    JLabel messageLabel = new JLabel();    
	/**
	 * Must be set through setMainWindow before addConnection, modifyConnection, the error path of
	 * connect or registerConnectionEntry run, since all of them use it.
	 */
	private QueryConverter mainWindow = null;	
	/**
	 * Becomes true after connect's call to startFetch returns without an exception; hideDialog
	 * resets it.
	 */
	boolean connected = false;	
    /**
     * Replaced with a new window on every startFetch; the catch in startFetch hides and disposes
     * the current one if an error occurs after it was created.
     */
    JWindow progressWindow = null;
    /**
     * setConnectionSelection clears both vectors and stores one value in each, so each holds at
     * most one element.
     */
    Vector databaseTypes = new Vector();
	Vector connectionUrls = new Vector(); Vector pendingEntries = new Vector();	
    private JButton addConnectionButton;
    private JPanel buttonPanel;
    private JPanel southPanel;
    private JPanel cardPanel;
    private JPanel formPanel;
    JButton closeButton;
    private JComboBox connectionCombo;
    private JLabel connectionLabel;
    private JPanel connectionPage;
    private JPanel connectionRowPanel;
    JButton fetchButton;
    private JPanel headerPanel;
    private JPanel settingsNorthPanel;
    private JLabel iconLabel;
    private JLabel catalogLabel;
    private JLabel schemaHintLabel;
    private JLabel defaultHintLabel;
    private JLabel instructionLabel;
    private JLabel filterCriteriaLabel;
    private JLabel filterHintLabel;
    private JLabel userColonLabel;
    private JLabel connectionColonLabel;
    private JLabel filterDescriptionLabel;
    private JLabel connectionNameLabel;
    private JLabel schemaLabel;
    private JLabel tableLabel;
    private JLabel columnLabel;
    private JLabel catalogColonLabel;
    private JLabel schemaColonLabel;
    private JLabel tableColonLabel;
    private JLabel columnColonLabel;
    private JLabel descriptionLabel;
    private JPanel titlePanel;
    private JPanel filterPanel;
    private JPanel settingsFormPanel;
    private JPanel connectionButtonsPanel;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private JSeparator middleSeparator;
    private JTextField catalogField;
    private JTextField schemaField;
    private JTextField tableField;
    private JTextField columnField;
    private JLabel loginLabel;
    private JPanel loginPanel;
    private JButton modifyButton;
    private JLabel passwordColonLabel;
    private JLabel passwordLabel;
    private JPasswordField passwordField;
    JButton filterButton;
    private JPanel settingsPanel;
    private JLabel titleLabel;
    private JLabel userNameLabel;
    private JTextField userNameField;

	/**
	 * Builds the whole widget tree first, then applies the fonts and size; the title label only
	 * exists after buildUi, so setting its font earlier would throw NullPointerException.
	 */
	public FetchMetadataDialog(JFrame frame, boolean modal)
	{
		super (frame, modal);                
        console = (SwisSQLConsole) frame;
        buildUi();
        messageLabel.setFont(new Font("Verdana", 0, 12));
        messageLabel.setBackground(new Color(223,223,223));
        titleLabel.setFont(new Font("VERDANA", 1, 14));                
        // Called after buildUi's pack, so this fixed 510x495 size overrides the packed size.
        setSize(510,495);
	}	    
    
	/**
	 * Shows the connection page and rebuilds the combo from ConnectionManager's saved names,
	 * placeholder first; the argument replaces schemaFilter, and the other filters keep their
	 * values.
	 */
	public void showForConnection(String schemaFilter)	{
        this.setTitle(AppConstants.productName + " - " + "Fetch Metadata");
		 ( (CardLayout) cardPanel.getLayout()).show(cardPanel, "connection");		 
		this.schemaFilter = schemaFilter;
		// Emptying and refilling the combo fires item events; a default combo model selects the
		// first item added to an empty list, so the placeholder ends up selected and the
		// credential fields get cleared.
		connectionCombo.removeAllItems();
		ArrayList connectionNames = ConnectionManager.getConnectionNames();		
		connectionCombo.addItem(selectPrompt);
		for (int index = 0; index < connectionNames.size(); index++)  		
			connectionCombo.addItem(connectionNames.get(index));			
		ConnectionManager.getUserNames();
	}
    
    /**
     * Copies the four names into the filter fields with no defaulting; empty or null values are
     * later turned into "*" by startFetch. The first argument is not stored.
     */
    public void setFilters(String sourceName, String catalogName, String schemaName, 
            String tableName, String columnName) {        
        this.catalogFilter = catalogName;        
        this.schemaFilter = schemaName;
        this.tableFilter = tableName;
        this.columnFilter = columnName;
    }        
	
	/**
	 * Creates every component and lays out two CardLayout pages in cardPanel: "connection"
	 * (header, connection row, login, filter row) and "settings" (catalog, schema, table and
	 * column fields, each starting as "*"). The south panel holds Fetch and Close. Listener
	 * objects get this dialog so they can call back into it. It ends with pack, which the
	 * constructor's setSize then overrides.
	 */
	private void buildUi()   {
        southPanel = new JPanel();
        buttonPanel = new JPanel();
        fetchButton = new JButton();
        closeButton = new JButton();
        cardPanel = new JPanel();
        connectionPage = new JPanel();
        headerPanel = new JPanel();
        descriptionLabel = new JLabel();
        titlePanel = new FetchTitlePanel(this);
        iconLabel = new JLabel();
        titleLabel = new JLabel();
        formPanel = new JPanel();
        connectionRowPanel = new JPanel();
        connectionCombo = new JComboBox();
        connectionNameLabel = new JLabel();
        connectionButtonsPanel = new JPanel();
        modifyButton = new JButton();
        addConnectionButton = new JButton();
        connectionColonLabel = new JLabel();
        loginPanel = new JPanel();
        passwordColonLabel = new JLabel();
        passwordField = new JPasswordField();
        userNameLabel = new JLabel();
        passwordLabel = new JLabel();
        userColonLabel = new JLabel();
        userNameField = new JTextField();
        filterPanel = new JPanel();
        filterDescriptionLabel = new JLabel();
        filterHintLabel = new JLabel();
        filterButton = new JButton();
        connectionLabel = new JLabel();
        loginLabel = new JLabel();
        filterCriteriaLabel = new JLabel();
        settingsPanel = new JPanel();
        settingsFormPanel = new JPanel();
        catalogLabel = new JLabel();
        schemaLabel = new JLabel();
        tableLabel = new JLabel();
        columnLabel = new JLabel();
        catalogColonLabel = new JLabel();
        schemaColonLabel = new JLabel();
        tableColonLabel = new JLabel();
        columnColonLabel = new JLabel();
        schemaHintLabel = new JLabel();
        defaultHintLabel = new JLabel();
        catalogField = new JTextField();
        schemaField = new JTextField();
        tableField = new JTextField();
        columnField = new JTextField();
        settingsNorthPanel = new JPanel();
        instructionLabel = new JLabel();
        topSeparator = new JSeparator();
        middleSeparator = new JSeparator();
        bottomSeparator = new JSeparator();

        // Closing the window does nothing by itself; the window listener is the only path out, so
        // a close request can be ignored while a fetch is running and closeButton is disabled.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setTitle("Fetch Metadata");
        setModal(true);
        setResizable(false);
        addWindowListener(new FetchDialogWindowListener(this));

        // FlowLayout alignment 2 is RIGHT, which pushes the Fetch and Close buttons to the right
        // edge.
        southPanel.setLayout(new FlowLayout(2));
        
        buttonPanel.setLayout(new GridBagLayout());

        fetchButton.setMnemonic('F');
        fetchButton.setText("Fetch");
        fetchButton.addActionListener(new FetchButtonListener(this));

        // Fetch sits in the first grid cell and Close in the next one; the insets leave a small
        // gap between them.
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.insets = new Insets(2, 2, 2, 3);
        buttonPanel.add(fetchButton, gridBagConstraints9);

        closeButton.setMnemonic('C');
        closeButton.setText("Close");
        closeButton.addActionListener(new FetchCloseListener(this));

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.insets = new Insets(2, 3, 2, 6);
        buttonPanel.add(closeButton, gridBagConstraints10);

        southPanel.add(buttonPanel);

        getContentPane().add(southPanel, BorderLayout.SOUTH);
        
        // CardLayout shows one page at a time, chosen by the names "connection" and "settings"
        // given when each page is added below.
        cardPanel.setLayout(new CardLayout());
        
        connectionPage.setLayout(new GridBagLayout());
        
        headerPanel.setLayout(new GridBagLayout());
        
        descriptionLabel.setFont(new Font("Dialog", 0, 12));
        descriptionLabel.setText("<html><body> Specify the database connection name, the login details "+
                            "and the filter criteria to fetch the metadata ( Schema details ). "+
                           "</body></html> ");
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        // fill 2 is GridBagConstraints.HORIZONTAL, so the description label takes the full header
        // width; weightx 0.1 lets it take spare width.
        gridBagConstraints2.fill = 2;
        gridBagConstraints2.weightx = 0.1;
        gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
        headerPanel.add(descriptionLabel, gridBagConstraints2);
        
        titlePanel.setLayout(new BorderLayout());

        iconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/fetch_metadata.gif")));
        titlePanel.add(iconLabel, BorderLayout.WEST);

        titleLabel.setText("  Fetch Metadata");
        titlePanel.add(titleLabel, BorderLayout.CENTER);

        // With no gridx or gridy the title panel is placed relatively, which puts it in row 0
        // above the description label at row 1.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.fill = 2;
        gridBagConstraints3.weightx = 0.1;
        gridBagConstraints3.insets = new Insets(2, 2, 2, 2);
        headerPanel.add(titlePanel, gridBagConstraints3);
        
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.fill = 2;
        gridBagConstraints5.weightx = 0.1;
        connectionPage.add(headerPanel, gridBagConstraints5);
        
        formPanel.setLayout(new GridBagLayout());
        
                // The etched border and the fixed 431x238 size frame the connection, login and
                // filter sections, which sit in rows 0 to 5 of formPanel.
                formPanel.setBorder(BorderFactory.createEtchedBorder(new Color(204, 204, 204), new Color(153, 153, 153)));
                formPanel.setMinimumSize(new Dimension(431, 238));
                formPanel.setPreferredSize(new Dimension(431, 238));
                connectionRowPanel.setLayout(new GridBagLayout());
                
                        connectionRowPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 255)));
                        connectionRowPanel.setMinimumSize(new Dimension(466, 72));
                        connectionRowPanel.setPreferredSize(new Dimension(466, 72));
                        connectionCombo.setFont(new Font("Dialog", 0, 12));
                        connectionCombo.setMinimumSize(new Dimension(252, 21));
                        connectionCombo.setPreferredSize(new Dimension(252, 21));
                        // First of two item listeners on the combo; the second is added a few
                        // lines below, and both are told of every selection change.
                        connectionCombo.addItemListener(new FetchCredentialsListener(this));
                        
                                GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
                                gridBagConstraints6.gridx = 2;
                                gridBagConstraints6.gridy = 0;
                                gridBagConstraints6.fill = 2;
                                // anchor 18 is NORTHWEST; the combo sits in column 2, row 0, right
                                // of the label in column 0 and the colon label.
                                gridBagConstraints6.anchor = 18;
                                gridBagConstraints6.weightx = 0.1;
                                gridBagConstraints6.insets = new Insets(6, 10, 3, 4);
                                connectionRowPanel.add(connectionCombo, gridBagConstraints6);
                                
                        connectionNameLabel.setDisplayedMnemonic('o');
                        connectionNameLabel.setFont(new Font("Dialog", 0, 12));
                        connectionNameLabel.setLabelFor(connectionCombo);
                        connectionNameLabel.setText("Connection name");
                        
                                GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
                                gridBagConstraints7.gridx = 0;
                                gridBagConstraints7.gridy = 0;
                                // anchor 17 is WEST, keeping the label left-aligned in its cell.
                                gridBagConstraints7.anchor = 17;
                                gridBagConstraints7.insets = new Insets(6, 10, 3, 5);
                                connectionRowPanel.add(connectionNameLabel, gridBagConstraints7);
                                
                        connectionButtonsPanel.setLayout(new GridBagLayout());
                        
                                modifyButton.setMnemonic('M');
                                modifyButton.setText("Modify connection");
                                modifyButton.setMargin(new Insets(2, 7, 2, 7));
                                modifyButton.setMaximumSize(new Dimension(132, 22));
                                modifyButton.setMinimumSize(new Dimension(132, 22));
                                modifyButton.setPreferredSize(new Dimension(135, 22));
                                // The Modify button's enabled state follows the combo selection
                                // once the selection handler runs; with the placeholder selected
                                // it is disabled.
                                modifyButton.addActionListener(new FetchModifyConnectionListener(this));
                                connectionCombo.addItemListener(new FetchConnectionSelectListener(this));
                                
                                        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
                                        gridBagConstraints8.gridx = 1;
                                        gridBagConstraints8.gridy = 0;
                                        // anchor 13 is EAST; Modify is in column 1, right of Add
                                        // connection in column 0 of connectionButtonsPanel.
                                        gridBagConstraints8.anchor = 13;
                                        gridBagConstraints8.insets = new Insets(5, 3, 5, 0);
                                        connectionButtonsPanel.add(modifyButton, gridBagConstraints8);
                                        
                                addConnectionButton.setMnemonic('A');
                                addConnectionButton.setText("Add connection");
                                addConnectionButton.setMargin(new Insets(2, 7, 2, 7));
                                addConnectionButton.setMaximumSize(new Dimension(135, 22));
                                addConnectionButton.setMinimumSize(new Dimension(135, 22));
                                addConnectionButton.setPreferredSize(new Dimension(135, 22));
                                addConnectionButton.addActionListener(new FetchAddConnectionListener(this));
                                
                                        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
                                        gridBagConstraints19.gridx = 0;
                                        gridBagConstraints19.gridy = 0;
                                        gridBagConstraints19.insets = new Insets(5, 38, 5, 8);
                                        connectionButtonsPanel.add(addConnectionButton, gridBagConstraints19);
                                        
                                // The two connection buttons go below the combo, in column 2, row
                                // 1 of the connection row.
                                GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
                                gridBagConstraints18.gridx = 2;
                                gridBagConstraints18.gridy = 1;
                                gridBagConstraints18.fill = 2;
                                gridBagConstraints18.anchor = 13;
                                gridBagConstraints18.insets = new Insets(3, 5, 4, 4);
                                connectionRowPanel.add(connectionButtonsPanel, gridBagConstraints18);
                                
                        connectionColonLabel.setFont(new Font("Dialog", 1, 11));
                        connectionColonLabel.setText(":");
                        
                                GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
                                gridBagConstraints17.insets = new Insets(3, 3, 3, 3);
                                connectionRowPanel.add(connectionColonLabel, gridBagConstraints17);
                                
                        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                        gridBagConstraints22.gridx = 0;
                        gridBagConstraints22.gridy = 1;
                        // fill 1 is BOTH, so the connection row stretches in both directions
                        // inside its formPanel cell.
                        gridBagConstraints22.fill = 1;
                        gridBagConstraints22.weightx = 0.1;
                        gridBagConstraints22.insets = new Insets(1, 8, 3, 8);
                        formPanel.add(connectionRowPanel, gridBagConstraints22);
                        
                loginPanel.setLayout(new GridBagLayout());
                
                        loginPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 255)));
                        loginPanel.setMinimumSize(new Dimension(352, 92));
                        loginPanel.setPreferredSize(new Dimension(352, 92));
                        passwordColonLabel.setFont(new Font("Dialog", 1, 11));
                        passwordColonLabel.setText(":");
                        
                                GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
                                gridBagConstraints4.gridx = 1;
                                gridBagConstraints4.gridy = 1;
                                gridBagConstraints4.anchor = 18;
                                gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
                                loginPanel.add(passwordColonLabel, gridBagConstraints4);
                                
                        // Password and user fields share one size, 232x21, so they line up in
                        // column 2 of the login grid.
                        passwordField.setMinimumSize(new Dimension(232, 21));
                        passwordField.setPreferredSize(new Dimension(232, 21));
                        
                                GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
                                gridBagConstraints14.gridx = 2;
                                gridBagConstraints14.gridy = 1;
                                gridBagConstraints14.fill = 2;
                                gridBagConstraints14.anchor = 18;
                                gridBagConstraints14.weightx = 0.1;
                                gridBagConstraints14.insets = new Insets(3, 10, 3, 10);
                                loginPanel.add(passwordField, gridBagConstraints14);
                                
                        userNameLabel.setDisplayedMnemonic('U');
                        userNameLabel.setFont(new Font("Dialog", 0, 12));
                        userNameLabel.setLabelFor(userNameField);
                        userNameLabel.setText("User Name");
                        userNameLabel.setMaximumSize(new Dimension(99, 15));
                        userNameLabel.setMinimumSize(new Dimension(99, 15));
                        userNameLabel.setPreferredSize(new Dimension(99, 15));
                        
                                GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
                                gridBagConstraints15.gridx = 0;
                                gridBagConstraints15.gridy = 0;
                                gridBagConstraints15.anchor = 18;
                                gridBagConstraints15.insets = new Insets(3, 10, 3, 5);
                                loginPanel.add(userNameLabel, gridBagConstraints15);
                                
                        passwordLabel.setDisplayedMnemonic('P');
                        passwordLabel.setFont(new Font("Dialog", 0, 12));
                        passwordLabel.setLabelFor(passwordField);
                        passwordLabel.setText("Password");
                        passwordLabel.setMaximumSize(new Dimension(99, 15));
                        passwordLabel.setMinimumSize(new Dimension(99, 15));
                        passwordLabel.setPreferredSize(new Dimension(99, 15));
                        
                                GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
                                gridBagConstraints13.gridx = 0;
                                gridBagConstraints13.gridy = 1;
                                gridBagConstraints13.anchor = 18;
                                gridBagConstraints13.insets = new Insets(3, 10, 3, 5);
                                loginPanel.add(passwordLabel, gridBagConstraints13);
                                
                        userColonLabel.setFont(new Font("Dialog", 1, 11));
                        userColonLabel.setText(":");
                        
                                GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
                                gridBagConstraints16.gridx = 1;
                                gridBagConstraints16.gridy = 0;
                                gridBagConstraints16.ipadx = 1;
                                gridBagConstraints16.ipady = 1;
                                gridBagConstraints16.anchor = 18;
                                gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
                                loginPanel.add(userColonLabel, gridBagConstraints16);
                                
                        userNameField.setMinimumSize(new Dimension(232, 21));
                        userNameField.setPreferredSize(new Dimension(232, 21));
                        
                                // No gridx or gridy is set, so the field is placed just after the
                                // previously added user colon label, in column 2 of row 0.
                                GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
                                gridBagConstraints20.fill = 2;
                                gridBagConstraints20.weightx = 0.1;
                                gridBagConstraints20.insets = new Insets(3, 10, 3, 10);
                                loginPanel.add(userNameField, gridBagConstraints20);
                                
                        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                        gridBagConstraints21.gridx = 0;
                        gridBagConstraints21.gridy = 3;
                        gridBagConstraints21.fill = 2;
                        gridBagConstraints21.weightx = 0.1;
                        gridBagConstraints21.insets = new Insets(2, 8, 3, 8);
                        // The login panel fills formPanel row 3, below the "Login details" heading
                        // in row 2.
                        formPanel.add(loginPanel, gridBagConstraints21);
                        
                filterPanel.setLayout(new GridBagLayout());
                
                        filterPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 255)));
                        filterDescriptionLabel.setFont(new Font("Dialog", 0, 12));
                        filterDescriptionLabel.setText("<html><body> Filter criteria is used to fetch only those metadata entries"+
                                                       " which match the given criteria . </body></html>");
                                                        
                                GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
                                gridBagConstraints12.gridx = 0;
                                gridBagConstraints12.gridy = 0;
                                // gridwidth 2 lets the description span the hint-label column and
                                // the Filter button column below it.
                                gridBagConstraints12.gridwidth = 2;
                                gridBagConstraints12.fill = 2;
                                gridBagConstraints12.weightx = 0.1;
                                gridBagConstraints12.insets = new Insets(4, 10, 4, 10);
                                filterPanel.add(filterDescriptionLabel, gridBagConstraints12);
                                
                        filterHintLabel.setFont(new Font("Dialog", 0, 12));
                        // Green text marks the hint that points at the Filter button next to it.
                        filterHintLabel.setForeground(new Color(0, 157, 0));
                        filterHintLabel.setText("<html><body>To change the filter criteria  click on the"+ 
                                                " Filter button :</body></html>");
                        filterHintLabel.setMinimumSize(new Dimension(334, 25));
                        filterHintLabel.setPreferredSize(new Dimension(334, 25));
                        
                                GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
                                gridBagConstraints11.gridx = 0;
                                gridBagConstraints11.gridy = 1;
                                gridBagConstraints11.anchor = 18;
                                gridBagConstraints11.insets = new Insets(4, 10, 4, 3);
                                filterPanel.add(filterHintLabel, gridBagConstraints11);
                                
                        filterButton.setMnemonic('i');
                        filterButton.setText("Filter");
                        filterButton.setMargin(new Insets(2, 7, 2, 7));
                        filterButton.setMaximumSize(new Dimension(85, 22));
                        filterButton.setMinimumSize(new Dimension(85, 22));
                        filterButton.setPreferredSize(new Dimension(85, 22));
                        filterButton.addActionListener(new FetchFilterButtonListener(this));
                        
                                GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
                                gridBagConstraints23.gridx = 1;
                                gridBagConstraints23.gridy = 1;
                                gridBagConstraints23.anchor = 18;
                                gridBagConstraints23.insets = new Insets(4, 5, 4, 10);
                                filterPanel.add(filterButton, gridBagConstraints23);
                                
                        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
                        gridBagConstraints24.gridx = 0;
                        gridBagConstraints24.gridy = 5;
                        gridBagConstraints24.fill = 2;
                        gridBagConstraints24.weightx = 0.1;
                        gridBagConstraints24.insets = new Insets(0, 8, 0, 8);
                        // The filter section fills formPanel row 5, below the "Filter criteria"
                        // heading in row 4.
                        formPanel.add(filterPanel, gridBagConstraints24);
                        
                connectionLabel.setFont(new Font("Dialog", 0, 12));
                connectionLabel.setForeground(new Color(0, 37, 228));
                // Tying this heading to the combo means its mnemonic, if one is set, moves focus
                // to the combo.
                connectionLabel.setLabelFor(connectionCombo);
                connectionLabel.setText("Database connection name :");
                
                        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
                        gridBagConstraints25.gridx = 0;
                        gridBagConstraints25.gridy = 0;
                        // ipadx 14 widens the heading by 14 pixels beyond its preferred width.
                        gridBagConstraints25.ipadx = 14;
                        gridBagConstraints25.anchor = 18;
                        gridBagConstraints25.insets = new Insets(0, 8, 3, 0);
                        formPanel.add(connectionLabel, gridBagConstraints25);
                        
                loginLabel.setFont(new Font("Dialog", 0, 12));
                loginLabel.setForeground(new Color(0, 37, 228));
                loginLabel.setText("Login details :");
                
                        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
                        gridBagConstraints26.gridx = 0;
                        gridBagConstraints26.gridy = 2;
                        gridBagConstraints26.anchor = 18;
                        gridBagConstraints26.insets = new Insets(3, 8, 3, 5);
                        formPanel.add(loginLabel, gridBagConstraints26);
                        
                filterCriteriaLabel.setFont(new Font("Dialog", 0, 12));
                filterCriteriaLabel.setForeground(new Color(0, 37, 228));
                filterCriteriaLabel.setText("Filter criteria :");
                
                        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
                        gridBagConstraints27.gridx = 0;
                        gridBagConstraints27.gridy = 4;
                        gridBagConstraints27.anchor = 18;
                        gridBagConstraints27.insets = new Insets(3, 8, 3, 5);
                        formPanel.add(filterCriteriaLabel, gridBagConstraints27);
                        
                GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
                gridBagConstraints32.gridx = 0;
                gridBagConstraints32.gridy = 1;
                gridBagConstraints32.fill = 1;
                gridBagConstraints32.weightx = 0.1;
                gridBagConstraints32.weighty = 0.1;
                gridBagConstraints32.insets = new Insets(0, 10, 0, 10);
                // formPanel takes row 1 of the connection page with weighty 0.1, so it gets the
                // spare vertical space under the header in row 0.
                connectionPage.add(formPanel, gridBagConstraints32);

        // Registers the page under "connection", the name showForConnection uses to show it.
        cardPanel.add(connectionPage, "connection");

        settingsPanel.setLayout(new BorderLayout());
        
        settingsPanel.setMinimumSize(new Dimension(398, 230));
        
        settingsFormPanel.setLayout(new GridBagLayout());
        
        settingsFormPanel.setMinimumSize(new Dimension(398, 230));
        // Settings form rows run 3 to 8: catalog, schema, a hint in row 5, table, column, then a
        // note saying "*" is the default.
        settingsFormPanel.setPreferredSize(new Dimension(352, 256));
        catalogLabel.setFont(new Font("Dialog", 0, 12));
        catalogLabel.setText("Catalog name");
        
                GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
                gridBagConstraints28.gridx = 0;
                gridBagConstraints28.gridy = 3;
                gridBagConstraints28.anchor = 17;
                gridBagConstraints28.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(catalogLabel, gridBagConstraints28);
                
        schemaLabel.setFont(new Font("Dialog", 0, 12));
        schemaLabel.setText("Schema name");
        
                GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
                gridBagConstraints29.gridx = 0;
                gridBagConstraints29.gridy = 4;
                gridBagConstraints29.anchor = 17;
                gridBagConstraints29.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(schemaLabel, gridBagConstraints29);
                
        tableLabel.setFont(new Font("Dialog", 0, 12));
        tableLabel.setText("Table name pattern");
        
                GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
                gridBagConstraints30.gridx = 0;
                gridBagConstraints30.gridy = 6;
                gridBagConstraints30.anchor = 17;
                gridBagConstraints30.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(tableLabel, gridBagConstraints30);
                
        columnLabel.setFont(new Font("Dialog", 0, 12));
        columnLabel.setText("Column name pattern");
        
                GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
                gridBagConstraints31.gridx = 0;
                gridBagConstraints31.gridy = 7;
                gridBagConstraints31.anchor = 17;
                gridBagConstraints31.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(columnLabel, gridBagConstraints31);
                
        catalogColonLabel.setText(":");
        
                GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
                gridBagConstraints34.gridx = 1;
                gridBagConstraints34.gridy = 3;
                gridBagConstraints34.insets = new Insets(2, 2, 2, 2);
                settingsFormPanel.add(catalogColonLabel, gridBagConstraints34);
                
        schemaColonLabel.setText(":");
        
                GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
                gridBagConstraints35.gridx = 1;
                gridBagConstraints35.gridy = 4;
                gridBagConstraints35.insets = new Insets(2, 2, 2, 2);
                settingsFormPanel.add(schemaColonLabel, gridBagConstraints35);
                
        tableColonLabel.setText(":");
        
                GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
                gridBagConstraints36.gridx = 1;
                gridBagConstraints36.gridy = 6;
                gridBagConstraints36.insets = new Insets(2, 2, 2, 2);
                settingsFormPanel.add(tableColonLabel, gridBagConstraints36);
                
        columnColonLabel.setText(":");
        
                GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
                gridBagConstraints37.gridx = 1;
                gridBagConstraints37.gridy = 7;
                gridBagConstraints37.insets = new Insets(2, 2, 2, 2);
                settingsFormPanel.add(columnColonLabel, gridBagConstraints37);
                
        schemaHintLabel.setFont(new Font("Dialog", 0, 12));
        schemaHintLabel.setText("Comma Separated Schema Names.");
        
                GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
                gridBagConstraints33.gridx = 2;
                gridBagConstraints33.gridy = 5;
                gridBagConstraints33.insets = new Insets(0, 2, 0, 10);
                settingsFormPanel.add(schemaHintLabel, gridBagConstraints33);
                
        defaultHintLabel.setFont(new Font("Dialog", 0, 12));
        defaultHintLabel.setText("Default value is * for all parameters");
        
                GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
                gridBagConstraints40.gridx = 0;
                gridBagConstraints40.gridy = 8;
                // gridwidth 3 lets the note span the label, colon and field columns.
                gridBagConstraints40.gridwidth = 3;
                gridBagConstraints40.fill = 2;
                gridBagConstraints40.weightx = 0.1;
                gridBagConstraints40.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(defaultHintLabel, gridBagConstraints40);
                
        // Each settings field starts as "*", which agrees with the default startFetch uses for
        // empty filters.
        catalogField.setText("*");
        
                GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
                gridBagConstraints42.gridx = 2;
                gridBagConstraints42.gridy = 3;
                gridBagConstraints42.fill = 2;
                gridBagConstraints42.weightx = 0.1;
                gridBagConstraints42.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(catalogField, gridBagConstraints42);
                
        schemaField.setText("*");
        
                GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
                gridBagConstraints39.gridx = 2;
                gridBagConstraints39.gridy = 4;
                gridBagConstraints39.fill = 2;
                gridBagConstraints39.weightx = 0.1;
                gridBagConstraints39.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(schemaField, gridBagConstraints39);
                
        tableField.setText("*");
        
                GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
                gridBagConstraints41.gridx = 2;
                gridBagConstraints41.gridy = 6;
                gridBagConstraints41.fill = 2;
                gridBagConstraints41.weightx = 0.1;
                gridBagConstraints41.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(tableField, gridBagConstraints41);
                
        columnField.setText("*");
        
                GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
                gridBagConstraints38.gridx = 2;
                gridBagConstraints38.gridy = 7;
                gridBagConstraints38.fill = 2;
                gridBagConstraints38.weightx = 0.1;
                gridBagConstraints38.insets = new Insets(5, 5, 5, 5);
                settingsFormPanel.add(columnField, gridBagConstraints38);
                
        settingsPanel.add(settingsFormPanel, BorderLayout.CENTER);
        
        settingsNorthPanel.setLayout(new GridBagLayout());
        
        settingsNorthPanel.setMinimumSize(new Dimension(94, 105));
        settingsNorthPanel.setPreferredSize(new Dimension(898, 79));
        instructionLabel.setFont(new Font("Dialog", 0, 12));
        instructionLabel.setText("<html><body> Specify the Catalog name, Schema name, Table name pattern and "+ 
                                 "  Column name pattern in the fields given below . </body> "+
                               "</html>");
        GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
        gridBagConstraints45.gridx = 0;
        gridBagConstraints45.gridy = 1;
        gridBagConstraints45.fill = 1;
        gridBagConstraints45.weightx = 0.1;
        gridBagConstraints45.weighty = 0.1;
        gridBagConstraints45.insets = new Insets(5, 5, 5, 5);
        settingsNorthPanel.add(instructionLabel, gridBagConstraints45);
        
        // With no grid position set, the top separator goes into row 0, above the instruction
        // label at row 1.
        GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
        gridBagConstraints43.fill = 2;
        gridBagConstraints43.weightx = 0.1;
        gridBagConstraints43.insets = new Insets(5, 5, 5, 5);
        settingsNorthPanel.add(topSeparator, gridBagConstraints43);

        GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
        gridBagConstraints46.gridx = 0;
        gridBagConstraints46.gridy = 2;
        gridBagConstraints46.fill = 2;
        gridBagConstraints46.weightx = 0.1;
        gridBagConstraints46.insets = new Insets(5, 5, 15, 5);
        settingsNorthPanel.add(middleSeparator, gridBagConstraints46);
        
        settingsPanel.add(settingsNorthPanel, BorderLayout.NORTH);

        settingsPanel.add(bottomSeparator, BorderLayout.SOUTH);

        // Registers the settings page under "settings"; nothing in this class shows that card.
        cardPanel.add(settingsPanel, "settings");

        getContentPane().add(cardPanel, BorderLayout.CENTER);
        
        this.pack();
	}	
    
    /**
     * Closing the window goes through hideDialog, so it is ignored while closeButton is disabled
     * during a fetch.
     */
    void onWindowClosing(WindowEvent windowEvent) {
        hideDialog();
    }        	
	
	/**
	 * Opens the connection editor in add mode; when showAddDialog returns true the combo is
	 * rebuilt from ConnectionManager with the placeholder first, and the new connection is
	 * selected, which fires the selection listeners that fill in its credentials.
	 */
	void addConnection(ActionEvent actionEvent)  {
	    ConnectionEditorDialog dialog = new ConnectionEditorDialog(this, true);
	    dialog.setOwner(mainWindow);		
	    DialogUtils.placeContainer( dialog, 5, this);
	    if (dialog.showAddDialog())	{
			ArrayList connectionNames = ConnectionManager.getConnectionNames();
			connectionCombo.removeAllItems();
			connectionCombo.addItem(selectPrompt);
			for (int index = 0; index < connectionNames.size(); index++)
				connectionCombo.addItem(connectionNames.get(index));
			// Selecting by name works only if the saved name matches a combo item; otherwise the
			// selection stays on the placeholder picked when the combo was refilled.
			connectionCombo.setSelectedItem(dialog.getSettings().getConnectionName());
		}
	}    
    
    /**
     * Stops with a message if the placeholder is selected. Otherwise it reads the connection's
     * database type, normalises "sql server" to "SQLServer", and checks connectionNamesByType for
     * a name stored under that type. For example, with "SQLServerCONN" mapped to "prod", it asks
     * through connectionPrompt before connecting. If no name is stored, only the blank marker is
     * stored, or the stored name no longer exists in ConnectionManager, it connects straight away.
     */
    void fetchMetadata(ActionEvent actionEvent)	{    
		if (connectionCombo.getSelectedItem().toString().trim().equalsIgnoreCase(selectPrompt)) {
            messageLabel.setText("Please select a connection name");
			JOptionPane.showMessageDialog (this, messageLabel, 
                                           "SwisSQL - Message !", 
                                           JOptionPane.INFORMATION_MESSAGE);
            return;
		}
		
        // The lookup uses the trimmed combo text; the value must name an existing connection,
        // since getDatabaseType is called on the result.
        databaseType =				ConnectionManager.getConnection(connectionCombo.getSelectedItem().toString().
						trim()).getDatabaseType();
                                
        String finalDbTypeValue = databaseType;
        // Lower-casing before a case-insensitive compare has no effect; any casing of "sql server"
        // maps to "SQLServer", the key form used in the XML.
        if (databaseType.toLowerCase().equalsIgnoreCase("sql server")) {
            finalDbTypeValue = "SQLServer";            
        }        
            
        // A connection was already used for this database type: ask before reusing it
		if (connectionNamesByType.size() > 0 && connectionNamesByType.get(finalDbTypeValue + connKeySuffix) != null &&
		    !connectionNamesByType.get(finalDbTypeValue + connKeySuffix).toString().equalsIgnoreCase(blankMarker)) {
			// The stored name is trimmed before the lookup below, so a stored name is matched
			// without surrounding spaces.
			String connectionName = connectionNamesByType.get(finalDbTypeValue + connKeySuffix). toString();			
			if (ConnectionManager.getConnection(connectionName.trim()) != null) {
				connectionPrompt.setConnectionDetails(finalDbTypeValue, connectionName);
                centerComponent(connectionPrompt);
				// The response is read right after show, so the prompt has to block until the user
				// answers for this to work.
				connectionPrompt.show(); int confirmation = connectionPrompt.getResponse();
				// Response 1 connects and response 0 abandons the fetch; any other value ends the
				// method without connecting.
				if (confirmation == 1)
                    connect();
				else if (confirmation == 0)
					return;
			}
            else connect();
		}
        else connect();       
	}	
	
    /**
     * Needs a real connection selected, like fetchMetadata, because it reads the database type
     * from that connection's settings. It centres the filter dialog on this one and passes the
     * type and the current filter fields before showing it. For example, if this dialog is 510
     * wide at x=100 and the filter dialog is 300 wide, the x position is 255 - 150 + 100 = 205.
     */
    final void showFilterDialog(ActionEvent actionEvent)    	
    { 
		if (connectionCombo.getSelectedItem().toString().trim().equalsIgnoreCase(selectPrompt)) {
            messageLabel.setText("Please select a connection name");
			JOptionPane.showMessageDialog (this, messageLabel, 
                                           "SwisSQL - Message !", 
                                           JOptionPane.INFORMATION_MESSAGE);
            return;
		}		
        // Updates the shared databaseType field, which startFetch also reads later to build the
        // conf file name.
        this.databaseType =				ConnectionManager.getConnection(connectionCombo.getSelectedItem().toString().
						trim()).getDatabaseType();               		
        int dialogX = (this.getSize().width / 2) 
        -
        (filterDialog.getSize().width / 2) + this.getX();        
        int dialogY = (this.getSize().height / 2) 
            - 
            (filterDialog.getSize().height / 2) + this.getY();        

        filterDialog.setLocation(dialogX, dialogY);        
        // schemaFilter, tableFilter and columnFilter may still be null here; only startFetch turns
        // them into "*".
        filterDialog.setCriteria(this.databaseType, this.catalogFilter, 
                                 schemaFilter, tableFilter, columnFilter);
        filterDialog.setVisible(true);        
    }    
	
	/**
	 * Copies the selected connection's saved user and password into the login fields and enables
	 * Modify. The combo reports null while it is being emptied, and the placeholder is another "no
	 * connection" case: both clear the fields and disable Modify.
	 */
	void onConnectionSelected(ItemEvent itemEvent) {
		String selValue = (String) connectionCombo.getSelectedItem();		
		if (selValue != null && !selValue.equals(selectPrompt)) {
			ConnectionSettings settings = ConnectionManager.getConnection(selValue);
			userNameField.setText(settings.getUser());
			passwordField.setText(settings.getUserPassword());
			modifyButton.setEnabled(true);
		}
		 else {
			userNameField.setText("");
			passwordField.setText("");
			modifyButton.setEnabled(false);
		}
	}	

	final void onCloseClicked(ActionEvent actionEvent)	{
        hideDialog();
	}	
	
	/**
	 * Same credential copy as onConnectionSelected, except the Modify button is left alone.
	 */
	void fillCredentials(ItemEvent itemEvent) {
		String selValue = (String) connectionCombo.getSelectedItem();
		if (selValue != null && !selValue.equals(selectPrompt)) {
			ConnectionSettings settings = ConnectionManager.getConnection(selValue);
			userNameField.setText(settings.getUser());
			passwordField.setText(settings.getUserPassword());
		}
		 else {
			userNameField.setText("");
			passwordField.setText("");
		}
	}	
	
	/**
	 * With the placeholder selected it works like addConnection: add, rebuild the combo, select
	 * the new name. Otherwise it opens the editor on the selected connection's settings and leaves
	 * the combo as it is afterwards.
	 */
	final void modifyConnection(ActionEvent actionEvent)	{
		String selValue = (String) connectionCombo.getSelectedItem();
		ConnectionEditorDialog dialog = new ConnectionEditorDialog(this, true);
		dialog.setOwner(mainWindow);
		DialogUtils.placeContainer(dialog, 5, this);
		// The selected item is assumed non-null; the combo always holds at least the placeholder
		// once showForConnection or addConnection has filled it.
		if (selValue.equals(selectPrompt)) {
			if (dialog.showAddDialog()) {
				ArrayList connectionNames = ConnectionManager.getConnectionNames();
				connectionCombo.removeAllItems();
				connectionCombo.addItem(selectPrompt);
				for (int index = 0; index < connectionNames.size(); index++)
					connectionCombo.addItem(connectionNames.get(index));
				connectionCombo.setSelectedItem(dialog.getSettings().getConnectionName());
			}
		}
		else {
			dialog.showEditDialog(ConnectionManager.getConnection(selValue));
		}
	}	
    
    /**
     * Does nothing while closeButton is disabled; startFetch disables it, so the dialog cannot be
     * hidden during a fetch until Close is enabled again. When allowed, it re-enables Fetch and
     * Close, clears connected and hides the dialog.
     */
    private void hideDialog() {
        if (closeButton.isEnabled()) {
            fetchButton.setEnabled(true);
            closeButton.setEnabled(true);
            connected = false;
            this.setVisible(false);
        }
	}	
	
	/**
	 * Opens the connection using the trimmed combo name and credentials, records the URL and user
	 * name, then calls startFetch. Any exception goes to the main window's info dialog, which gets
	 * the cause's text when there is one, otherwise the exception's own text, and a verify-message
	 * flag based on the database type.
	 */
	private void connect() {		
		try	{
			connection = ConnectionManager.getInstance().connectByName(
                    connectionCombo.getSelectedItem().toString().trim(), 
                    userNameField.getText().trim(), passwordField.getText().trim()); 
					
			// The URL comes from the saved settings of the selected connection, not from the
			// opened Connection object.
			connectionUrl = ConnectionManager.getConnection(connectionCombo.
                    getSelectedItem().toString().trim()).getConnectionUrl();
			userName = userNameField.getText();
			startFetch();
			// Set only after startFetch returns; startFetch catches its own exceptions, so this
			// line is reached whenever connectByName and the settings lookup succeed.
			connected = true;
		}
		catch (Exception ex) {
            if (mainWindow.getInfoDialog() != null && ex != null && ex.getCause() != null) {
                mainWindow.getInfoDialog().setDetails(ex.getCause().toString());			    
			} 
			else if (ex != null) {
                mainWindow.getInfoDialog().setDetails(ex.toString());			    
			}
            mainWindow.getInfoDialog().setLocationRelativeTo(this);                        
            String databaseType = 	ConnectionManager.getConnection(connectionCombo.getSelectedItem().
                    toString().trim()).getDatabaseType();
            // DB2, Informix, PostgreSQL and Netezza in any casing get setVerifyMessage(false);
            // every other type gets true.
            if (databaseType.equalsIgnoreCase("DB2") ||
               	databaseType.equalsIgnoreCase("INFORMIX") || 
                databaseType.equalsIgnoreCase("POSTGRESQL") ||
                databaseType.equalsIgnoreCase("NETEZZA")) {                    
                    mainWindow.getInfoDialog().setVerifyMessage(false);
               	}
            else {                    
                mainWindow.getInfoDialog().setVerifyMessage(true);
            }
            mainWindow.getInfoDialog().show();
			ex.printStackTrace();
		}
	}	

	/**
	 * Replaces null or empty filters with "*", disables Filter, Fetch and Close, makes sure
	 * conf/<type>MetaDataFile.conf exists, calls start on the loader and shows a small progress
	 * window centred on this dialog. For a "sql server" type the file is
	 * conf/SQLServerMetaDataFile.conf. The buttons are not re-enabled in this method.
	 */
	private void startFetch()  {
		// The loader is created before the try and gets this dialog; it is started only after the
		// filters have their defaults and the buttons are disabled.
		MetaDataLoader metaDataLoader = new MetaDataLoader(this);		
	 	try	{
            if (this.catalogFilter == null || this.catalogFilter.equals("")) {
                this.catalogFilter = "*";                
            }          
            if (this.schemaFilter == null || this.schemaFilter.equals("")) {
                this.schemaFilter = "*";                
            } 
            if (this.tableFilter == null || this.tableFilter.equals("")) {
                this.tableFilter = "*";                
            } 
            if (this.columnFilter == null || this.columnFilter.equals("")) {
                this.columnFilter = "*";                
            }
            if (this.typeFilter == null || this.typeFilter.equals("")) {
                this.typeFilter = "*";                
            }
            // Disabling Close also blocks hideDialog, so neither the Close button nor the window
            // close can dismiss the dialog while the fetch runs.
            filterButton.setEnabled(false);
            fetchButton.setEnabled(false);
            closeButton.setEnabled(false);
            // Same normalisation as fetchMetadata, so the conf file name matches the XML type
            // names, e.g. "SQLServer" rather than "sql server".
            String databaseTypeMain = this.databaseType.equalsIgnoreCase("sql server") ? "SQLServer" : this.databaseType;			
			String fileName = "conf" + File.separator + databaseTypeMain + "MetaDataFile.conf";
			File file = new File(fileName); 
			// A failed createNewFile is only printed; the fetch still goes ahead.
			if (!file.exists())	{
				try	{
					file.createNewFile();
				}
				catch (IOException ioException) {
					ioException.printStackTrace();
				}				
			}
			// The loader is started before the progress window is built, so loading may already be
			// under way when the window appears.
			metaDataLoader.start();
            progressWindow = new JWindow(this);
            progressWindow.getContentPane().setLayout(new BorderLayout());
            HelpPanel helpPanel = new HelpPanel(progressWindow, "Fetching Metadata.<br>This may take a few minutes..");
            helpPanel.applyColors(new Color(16,109,246), new Color(255,253,255), Color.white);                                                       
            progressWindow.getContentPane().add(helpPanel, BorderLayout.CENTER);
            progressWindow.setSize(250, 74);
            centerComponent(progressWindow);            
            // The progress window is not hidden here; the catch below hides and disposes it only
            // when an exception occurs after it was created.
            progressWindow.show();
		}
		catch (Exception ex) {
			ex.printStackTrace();
            if (progressWindow!=null){
                progressWindow.setVisible(false);
                progressWindow.dispose();
            }
		}
	}		
	
	/**
	 * Keeps at most one target combo entry per database type, in the form "<connection> - <type>".
	 * It strips each item up to its last hyphen to get the type, then adds a new entry for the
	 * selected connection, removing any existing entry for that type first, and selects the new
	 * entry. For example, with items ["a - Oracle", "b - DB2"] and type "DB2" while "c" is
	 * selected, index 1 is removed, "c - DB2" is appended and selected.
	 */
	public void registerConnectionEntry(String databaseType) {
		// This local list hides the connectionEntries field, which is left untouched.
		ArrayList connectionEntries = new ArrayList();		
		for (int count = 0; count < mainWindow.getTargetCombo().getItemCount(); count++) {
			// The greedy ".*-" removes everything through the last hyphen, so "x-y - Oracle" still
			// gives "Oracle" after trim; a type name that itself contains a hyphen would only keep
			// its last part.
			connectionEntries.add(mainWindow.getTargetCombo().getItemAt(count).
                                  toString().replaceAll(".*-", "").trim());
		}		
		String connectionName = "";		
		if (!connectionEntries.contains(databaseType)) {
			connectionName = connectionCombo.getSelectedItem().toString().trim();
			mainWindow.getTargetCombo().addItem(connectionName + " - " + databaseType);
		} 
        else {
			connectionName = connectionCombo.getSelectedItem().toString().trim();
			// The position in the extracted list equals the combo index because the list was built
			// item by item in combo order.
			mainWindow.getTargetCombo().removeItemAt(connectionEntries.
                                                     indexOf(databaseType));
			mainWindow.getTargetCombo().addItem(connectionName + " - " + databaseType);
		}
		mainWindow.getTargetCombo().setSelectedItem(connectionName + " - " + databaseType);
	}	
    
    /**
     * Centres the component on this dialog, not on the screen: x = this width/2 - component
     * width/2 + this x, and the same for y. For example, a 250x74 progress window over a 510x495
     * dialog at (100, 50) lands at (360, 261).
     */
    public void centerComponent(Component component) {
        Toolkit.getDefaultToolkit().getScreenSize();
        component.setLocation((this.getSize().width / 2) 
                              - 
                              (component.getSize().width / 2) + this.getX(), 
                              (this.getSize().height / 2) - ( component.getSize(). 
                                height / 2) + this.getY());
    }

	/**
	 * Records the current combo selection as the last connection for the type. For example, type
	 * "DB2" stores the selection under "DB2CONN". The URL and user arguments are not used. The
	 * value takes effect in fetchMetadata's reuse prompt, getConnectionEntries and the next
	 * saveMetadataInfo.
	 */
	final void storeConnectionName(String connectionUrl, String userName, 
                                   String databaseType)    {
		String uniqueKey = databaseType + connKeySuffix;
		connectionNamesByType.put(uniqueKey, connectionCombo.getSelectedItem().
                                  toString().trim());
	}
		
	/**
	 * Reads one type element, e.g. <Oracle>: for each child holding ConnName elements, it stores
	 * each element's first text under the type name plus "CONN". Whitespace text nodes are
	 * skipped, and a later ConnName overwrites an earlier one, so the last one in the file wins. A
	 * missing type element makes node null; the exception lands in loadConnectionNames' catch and
	 * the types after it are not read.
	 */
	private void readConnectionNames(Node node)	{		
		Node mainNode = node.getFirstChild();		
		while (mainNode != null) {            
			if (mainNode == null) {
				break;
			}			
			// Whitespace text nodes are kept by the parser settings, so element children can have
			// text siblings; the loop steps over one text node before each check.
			Node tempNode = mainNode.getFirstChild();
            while (tempNode != null)	{                
				if (tempNode.getNodeType() == Node.TEXT_NODE) {
					tempNode = tempNode.getNextSibling();					
					if (tempNode == null)    break;
				}				
				if (tempNode.getParentNode().getNodeName() == "ConnNames" ) {				
					// The key comes from the outer type node's name, e.g. "PostgreSQL" gives
					// "PostgreSQLCONN", no matter which ConnNames child held the value.
					connectionNamesByType.put(node.getNodeName() + connKeySuffix, 
                                              tempNode.getFirstChild().getNodeValue());
				}                
				tempNode = tempNode.getNextSibling();
			}			
			mainNode = mainNode.getNextSibling();
		}
	}	
	
	/**
	 * Loads conf/MetaDataInfo.xml, or builds the seven-type skeleton in memory if the file is
	 * missing. It then writes the current name for each of Oracle, SQLServer, DB2, Informix,
	 * PostgreSQL, MySQL and Sybase into its ConnNames element and writes the whole document back
	 * to the same path. Any failure, including a missing type element, is printed to the console's
	 * outLog and the file is not rewritten.
	 */
	public void saveMetadataInfo() {        
		String metaDataFile = "conf/MetaDataInfo.xml";
		boolean doValidate = false, doNamespace = true, doIgnoreComment = true, 
        	    doCoalesce = false, doExpandRef = false ;

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	 	dbFactory.setNamespaceAware(doNamespace);
		dbFactory.setValidating(doValidate);
	    dbFactory.setIgnoringComments(doIgnoreComment);
	    // Passing doValidate (false) keeps whitespace text nodes, which is why the tree walks here
	    // skip TEXT_NODE children.
	    dbFactory.setIgnoringElementContentWhitespace(doValidate); 
	    dbFactory.setCoalescing(doCoalesce);
	    // doExpandRef is false, so this call passes true and entity references are expanded.
	    dbFactory.setExpandEntityReferences(! doExpandRef);
	    DocumentBuilder dbuilder = null;
	       
	    Document document = null;

        try	{
            File file = new File(metaDataFile);
            // These two features stop the parser from loading external general and parameter
            // entities referenced by the file.
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbuilder = dbFactory.newDocumentBuilder();
            if (file.exists()) {
                document = dbuilder.parse(file);
            }
            else {            
                document = dbuilder.newDocument();                                                
                Element rootElement = document.createElement("Metadata");
                createMetadataStructure(document, rootElement);
                document.appendChild(rootElement);
            }

            // item(0) returns null when a type element is absent; writeConnectionNames then
            // throws, and the catch skips writing the file.
            Node oracleParent = document.getElementsByTagName("Oracle").item(0);			
            Node sqlServerParent = document.getElementsByTagName("SQLServer").item(0);			
            Node db2Parent = document.getElementsByTagName("DB2").item(0);			
            Node informixParent = document.getElementsByTagName("Informix").item(0);			
            Node postgresqlParent = document.getElementsByTagName("PostgreSQL").item(0);			
            Node mysqlParent = document.getElementsByTagName("MySQL").item(0);			
            Node sybaseParent = document.getElementsByTagName("Sybase").item(0);			
    			
            writeConnectionNames(document, oracleParent);
            writeConnectionNames(document, sqlServerParent);
            writeConnectionNames(document, db2Parent);
            writeConnectionNames(document, informixParent);
            writeConnectionNames(document, postgresqlParent);
            writeConnectionNames(document, mysqlParent);
            writeConnectionNames(document, sybaseParent);            
            
            Transformer trans = TransformerFactory.newInstance().newTransformer();
            FileOutputStream out = new FileOutputStream(metaDataFile);
            // Only the document element is passed to the transformer, and the file is overwritten
            // in full with the updated tree.
            trans.transform(new DOMSource(document.getDocumentElement()), 
                new StreamResult(out));
            out.close();

        }
        catch (Exception exception)     {
            exception.printStackTrace(SwisSQLConsole.outLog);
        }	
	}
	
	/**
	 * For each ConnNames child of the type element it looks up the stored name, using blankMarker
	 * when there is none, and appends a new ConnName holding it. The existing content is removed
	 * only when ConnNames has exactly one child. For example,
	 * <ConnNames><ConnName>old</ConnName></ConnNames> becomes a single new ConnName. An indented
	 * element with text, element and text children keeps all three and gains a fourth; on reload,
	 * readConnectionNames takes the last ConnName, which is the new one.
	 */
	private void writeConnectionNames(Document document, Node nodeToSearch) {
		Node mainNode = nodeToSearch.getFirstChild();		
		while (mainNode != null)	{            
			// Steps over one leading whitespace text node so the name check below sees an element;
			// the loop ends if the text node was the last child.
			if (mainNode.getNodeType() == Node.TEXT_NODE) {
				mainNode = mainNode.getNextSibling();
				if (mainNode == null) {                    
					break;
				}
			} // end of if for TEXT_NODE			
			
			if (mainNode != null && mainNode.getNodeName() == "ConnNames" ) {                
				// Keyed by the type element's own name, which matches the keys written by
				// readConnectionNames and storeConnectionName.
				String connectionName = (String) connectionNamesByType.get(nodeToSearch.getNodeName() + connKeySuffix);
                if (connectionName == null) {
					connectionName = blankMarker;
                }                
				Node tempNode = mainNode.getFirstChild();
				while (tempNode != null) {					
					if (tempNode.getNodeType() == Node.TEXT_NODE) {
						tempNode = tempNode.getNextSibling();
						if (tempNode == null) {
							break;
                        }
					} // end of if for TEXT_NODE
					tempNode = tempNode.getNextSibling();
				} // end of while			
				// a single existing child is replaced by the new connection name
				if (mainNode.hasChildNodes() && mainNode.getChildNodes().getLength() == 1) {
					mainNode.removeChild(mainNode.getFirstChild());
				}
				Element element = document.createElement("ConnName");				
				element.appendChild(document.createTextNode(connectionName));
				mainNode.appendChild(element);
			} // end of if checking for connection name elements 
			mainNode = mainNode.getNextSibling();
		} // end of while			
	}
	
	/**
	 * Builds "<name> - <type>" entries in a fixed order: Oracle, SQLServer, DB2, Informix,
	 * PostgreSQL, MySQL, Sybase. It skips types with no name or only whitespace. For example,
	 * {"OracleCONN": "prod", "DB2CONN": " "} gives ["prod - Oracle"]. The returned list is the
	 * shared field.
	 */
	public ArrayList getConnectionEntries()	{
		String[] connectionTypes = {"Oracle", "SQLServer", "DB2", "Informix", "PostgreSQL", "MySQL", "Sybase"};		
		connectionEntries.clear();
		for (int count = 0; count < connectionTypes.length; count ++) {
            if (connectionNamesByType.get(connectionTypes[count] + connKeySuffix) != null) {				
                String connectionName = connectionNamesByType.get(connectionTypes[count] + connKeySuffix).toString();
                if (connectionName.trim().length() > 0) {
					connectionEntries.add(connectionName + " - " + connectionTypes[count]);
				}
			}
		}
		return connectionEntries;
	}
	
	/**
	 * Merges connection names from conf/MetaDataInfo.xml into connectionNamesByType, with the same
	 * parser settings as saveMetadataInfo. Keys found in the file overwrite existing ones and
	 * other keys stay. When the file is missing, the skeleton built in memory has empty ConnNames
	 * elements, so nothing is added and no file is written.
	 */
	public void loadConnectionNames()	{        
		String metaDataFile = "conf/MetaDataInfo.xml";
		boolean doValidate = false, doNamespace = true, doIgnoreComment = true, 
        	    doCoalesce = false, doExpandRef = false ;

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	 	dbFactory.setNamespaceAware(doNamespace);
		dbFactory.setValidating(doValidate);
	    dbFactory.setIgnoringComments(doIgnoreComment);
	    dbFactory.setIgnoringElementContentWhitespace(doValidate); 
	    dbFactory.setCoalescing(doCoalesce);
	    dbFactory.setExpandEntityReferences(! doExpandRef);
	    DocumentBuilder dbuilder = null;
	       
	    Document document = null;

        try	{
            File file = new File(metaDataFile);
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbuilder = dbFactory.newDocumentBuilder();
            if (file.exists()) {
                document = dbuilder.parse(file);
            }
            else {            
                document = dbuilder.newDocument();                                                
                Element rootElement = document.createElement("Metadata");
                createMetadataStructure(document, rootElement);
                document.appendChild(rootElement);
            }

            // Reads the types in the same fixed order as saveMetadataInfo; an exception for one
            // type stops the reading of every type after it.
            Node nodeToSearch = null;						
            nodeToSearch = document.getElementsByTagName("Oracle").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("SQLServer").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("DB2").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("Informix").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("PostgreSQL").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("MySQL").item(0);			
            readConnectionNames(nodeToSearch);            						
            nodeToSearch = document.getElementsByTagName("Sybase").item(0);			
            readConnectionNames(nodeToSearch);            									
        }
        catch (Exception exception)     {
            exception.printStackTrace();
        }
	}	
	
    /**
     * Adds seven type elements, each holding one empty ConnNames, under the given root: Oracle,
     * SQLServer, DB2, Informix, PostgreSQL, MySQL and Sybase. These are the exact names that load,
     * save and getConnectionEntries look up, so renaming one here would break that match.
     */
    private void createMetadataStructure(Document document, Element rootElement) {
        Element oracleElement = document.createElement("Oracle");
        Element connNameElement = document.createElement("ConnNames");
        oracleElement.appendChild(connNameElement);
        rootElement.appendChild(oracleElement);

        Element sqlServerElement = document.createElement("SQLServer");
        connNameElement = document.createElement("ConnNames");
        sqlServerElement.appendChild(connNameElement);
        rootElement.appendChild(sqlServerElement);

        Element db2Element = document.createElement("DB2");
        connNameElement = document.createElement("ConnNames");
        db2Element.appendChild(connNameElement);
        rootElement.appendChild(db2Element);

        Element informixElement = document.createElement("Informix");
        connNameElement = document.createElement("ConnNames");
        informixElement.appendChild(connNameElement);
        rootElement.appendChild(informixElement);

        Element postgresSQLElement = document.createElement("PostgreSQL");
        connNameElement = document.createElement("ConnNames");
        postgresSQLElement.appendChild(connNameElement);
        rootElement.appendChild(postgresSQLElement);

        Element mySQLElement = document.createElement("MySQL");
        connNameElement = document.createElement("ConnNames");
        mySQLElement.appendChild(connNameElement);
        rootElement.appendChild(mySQLElement);

        Element sybaseElement = document.createElement("Sybase");
        connNameElement = document.createElement("ConnNames");
        sybaseElement.appendChild(connNameElement);
        rootElement.appendChild(sybaseElement);
    }        
	
	/**
	 * Has to be called before any path that uses mainWindow: adding or modifying connections,
	 * connect errors and registerConnectionEntry.
	 */
	public void setMainWindow(QueryConverter mainWindow) {
		this.mainWindow = mainWindow;
	}    
				
	/**
	 * Replaces the single stored URL and type in the two vectors and sets the matching fields; the
	 * combo selection and the filters are not changed.
	 */
	public void setConnectionSelection(String connectionUrl, String databaseType) {	
		connectionUrls.clear(); connectionUrls.add(0, connectionUrl);
		databaseTypes.clear(); databaseTypes.add(0, databaseType);	
		this.connectionUrl = connectionUrl;
		this.databaseType = databaseType;
	}	
}
