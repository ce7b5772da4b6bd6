/*
 * Modal login dialog that shows a stored connection's name, host, database and port, collects a
 * user name and password, and opens a database connection through its own DbConnectionManager. The
 * caller builds it with a frame that must be a SwisSQLConsole, calls loadConnection to fill the
 * read-only labels, then shows it. OK reaches onOkClicked through OkButtonListener, and Close
 * reaches hideDialog through CloseActionListener. On success the holder keeps the connection and
 * the dialog hides. On failure the error text goes to the info dialog of the QueryConverter given
 * to setCallback. The header is a TiledBackgroundPanel that reads backgroundImage directly from
 * this dialog.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class LoginDialog extends javax.swing.JDialog {
    private SwisSQLConsole console = null;
    private final String defaultConnectionName = "<Select Connection Name>";
    private String selectedConnectionName = null;

    /**
     * Set by loadConnection, but onOkClicked looks the connection up again from the text of
     * connectionNameValue instead of reading this field.
     */
    private String connectionName = null;
    /**
     * Package-private so TiledBackgroundPanel can read it when painting. Field initializers run
     * before the constructor body, so the image is loaded before initComponents creates that
     * panel.
     */
    Image backgroundImage = new ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg")).getImage();
    /**
     * A single label is reused as the body of every message box; its text is overwritten just
     * before each showMessageDialog call.
     */
    private JLabel messageLabel = new JLabel();
    /**
     * Created with the dialog and kept after it hides, so the caller can fetch the opened
     * connection through getConnectionHolder once the modal dialog returns.
     */
    private DbConnectionManager connectionHolder = new DbConnectionManager();
    /**
     * Stays null until setCallback is called; the failure path of onOkClicked dereferences it, so
     * it must be set before the user can press OK.
     */
    private QueryConverter callback = null;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JPanel southPanel;
	private javax.swing.JButton closeButton;
	private javax.swing.JPanel centerPanel;
	private javax.swing.JLabel connectionNameColon;
	private javax.swing.JLabel connectionNameLabel;
	private javax.swing.JLabel connectionNameValue;
	private javax.swing.JLabel configHeading;
	private javax.swing.JLabel hostColon;
	private javax.swing.JLabel hostLabel;
	private javax.swing.JLabel hostValue;
	private javax.swing.JLabel iconLabel;
	private javax.swing.JLabel databaseColon;
	private javax.swing.JLabel databaseLabel;
	private javax.swing.JLabel databaseValue;
	private javax.swing.JLabel instructionLabel;
	private javax.swing.JPanel connectionInfoPanel;
	private javax.swing.JPanel credentialsPanel;
	private javax.swing.JPanel loginBox;
	private javax.swing.JPanel headerPanel;
	private javax.swing.JLabel loginDetailsLabel;
	private javax.swing.JButton okButton;
	private javax.swing.JLabel passwordColon;
	private javax.swing.JLabel passwordLabel;
	private javax.swing.JPasswordField passwordField;
	private javax.swing.JLabel portColon;
	private javax.swing.JLabel portLabel;
	private javax.swing.JLabel portValue;
	private javax.swing.JLabel titleLabel;
	private javax.swing.JPanel northPanel;
	private javax.swing.JLabel userColon;
	private javax.swing.JLabel userNameLabel;
	private javax.swing.JTextField userNameField;

    /** Creates new form LoginDialog */
    public LoginDialog(JFrame parent, boolean modal) {
        // The modal flag passed here is later replaced by setModal(true) in initComponents, so the
        // dialog ends up modal whatever the caller passes.
        super(parent, modal);
        // The parent frame must be a SwisSQLConsole; any other JFrame makes this cast throw
        // ClassCastException before any component is built.
        console = (SwisSQLConsole) parent;
        // Must run before the font calls below, because titleLabel and the other widgets only
        // exist once initComponents has created them.
        initComponents();
        messageLabel.setFont(new Font("Verdana", Font.PLAIN, 12));
        messageLabel.setBackground(new Color(223, 223, 223));
        titleLabel.setFont(new Font("VERDANA", Font.BOLD, 14));
        // Replaces the size that pack() computed with a fixed 400 by 395 pixels. Because
        // initComponents turns resizing off, this is the size the user sees.
        this.setSize(400, 395);
    }

    /**
     * Clears the password on every call, so reopening the dialog never shows a previous password.
     * If no settings exist for the name, the labels and user name field keep whatever an earlier
     * call wrote into them.
     */
    public void loadConnection(String connectionName) {
        this.setTitle(AppConstants.productName+" - " + "Provide Login Details");
        passwordField.setText("".trim());
        this.connectionName = connectionName;
        // The found settings supply both the read-only labels and a suggested user name that the
        // user can still edit.
        ConnectionSettings connectionInfo = ConnectionManager.getConnection(connectionName);
        if (connectionInfo != null) {
            connectionNameValue.setText(connectionInfo.getConnectionName());
            hostValue.setText(connectionInfo.getHost());
            databaseValue.setText(connectionInfo.getDatabaseName());
            portValue.setText(connectionInfo.getPort());
            userNameField.setText(connectionInfo.getUser());
        }
    }

    /**
     * Returns the same holder for the dialog's whole life; after a successful OK it carries the
     * connection that connect opened.
     */
    public DbConnectionManager getConnectionHolder() {
        return connectionHolder;
    }

    /**
     * Builds three BorderLayout regions: north holds the tiled header and the instruction text,
     * center holds a bordered box with the connection details and credential panels, and south
     * holds right-aligned OK and Close buttons. Each add first assigns a fresh GridBagConstraints,
     * so no setting carries over from one component to the next.
     */
    private void initComponents() {
	    java.awt.GridBagConstraints gridBagConstraints2;
	    southPanel = new javax.swing.JPanel();
	    buttonPanel = new javax.swing.JPanel();
	    okButton = new javax.swing.JButton();
	    closeButton = new javax.swing.JButton();
	    centerPanel = new javax.swing.JPanel();
	    loginBox = new javax.swing.JPanel();
	    loginDetailsLabel = new javax.swing.JLabel();
	    connectionInfoPanel = new javax.swing.JPanel();
	    connectionNameLabel = new javax.swing.JLabel();
	    connectionNameColon = new javax.swing.JLabel();
	    hostColon = new javax.swing.JLabel();
	    hostLabel = new javax.swing.JLabel();
	    databaseLabel = new javax.swing.JLabel();
	    portLabel = new javax.swing.JLabel();
	    portColon = new javax.swing.JLabel();
	    databaseColon = new javax.swing.JLabel();
	    connectionNameValue = new javax.swing.JLabel();
	    hostValue = new javax.swing.JLabel();
	    databaseValue = new javax.swing.JLabel();
	    portValue = new javax.swing.JLabel();
	    credentialsPanel = new javax.swing.JPanel();
	    userNameLabel = new javax.swing.JLabel();
	    passwordLabel = new javax.swing.JLabel();
	    passwordColon = new javax.swing.JLabel();
	    userColon = new javax.swing.JLabel();
	    passwordField = new javax.swing.JPasswordField();
	    userNameField = new javax.swing.JTextField();
	    configHeading = new javax.swing.JLabel();
	    northPanel = new javax.swing.JPanel();
	    instructionLabel = new javax.swing.JLabel();
	    // Passing this gives the panel access to backgroundImage, which is already loaded at this
	    // point.
	    headerPanel = new TiledBackgroundPanel(this);
	    iconLabel = new javax.swing.JLabel();
	    titleLabel = new javax.swing.JLabel();
	
	    // The window's own close box does nothing, and no window listener is added here, so the
	    // Close button is the way the user dismisses the dialog.
	    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	    setModal(true);
	    setResizable(false);
	    southPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
	
	    buttonPanel.setLayout(new java.awt.GridBagLayout());
	
	    okButton.setMnemonic('O');
	    okButton.setText("OK");
	    okButton.setMaximumSize(new java.awt.Dimension(65, 25));
	    okButton.setMinimumSize(new java.awt.Dimension(65, 25));
	    okButton.setOpaque(false);
	    okButton.setPreferredSize(new java.awt.Dimension(65, 25));
	    // OK and Close each get a small listener object that holds this dialog and forwards the
	    // click to onOkClicked or hideDialog.
	    okButton.addActionListener(new OkButtonListener(this));
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.insets = new java.awt.Insets(1, 2, 2, 2);
	    buttonPanel.add(okButton, gridBagConstraints2);
	
	    closeButton.setMnemonic('C');
	    closeButton.setText("Close");
	    closeButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
	    closeButton.setMaximumSize(new java.awt.Dimension(65, 25));
	    closeButton.setMinimumSize(new java.awt.Dimension(65, 25));
	    closeButton.setPreferredSize(new java.awt.Dimension(65, 25));
	    closeButton.addActionListener(new CloseActionListener(this));
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.insets = new java.awt.Insets(1, 3, 2, 8);
	    buttonPanel.add(closeButton, gridBagConstraints2);
	
	    southPanel.add(buttonPanel);
	
	    // A JDialog content pane uses BorderLayout by default, which is why the SOUTH, CENTER and
	    // NORTH constants place the three panels.
	    getContentPane().add(southPanel, java.awt.BorderLayout.SOUTH);
	
	    centerPanel.setLayout(new java.awt.GridBagLayout());
	
	    loginBox.setLayout(new java.awt.GridBagLayout());
	
	    loginBox.setBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
	    loginDetailsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    loginDetailsLabel.setForeground(new java.awt.Color(0, 37, 228));
	    loginDetailsLabel.setText("Login details :");
	    // In loginBox, row 0 holds the configuration heading, row 1 the connection panel, row 2
	    // this label and row 3 the credentials panel, so the "Login details" caption sits between
	    // the two panels.
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 2;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 8, 5, 5);
	    loginBox.add(loginDetailsLabel, gridBagConstraints2);
	
	    connectionInfoPanel.setLayout(new java.awt.GridBagLayout());
	
	    connectionInfoPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(255, 255, 255)));
	    // connectionInfoPanel is a three-column grid: captions in column 0, colon labels in column
	    // 1 and values in column 2, with rows 1 to 4 for name, host, database and port.
	    // GridBagLayout gives empty row 0 no height.
	    connectionNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    connectionNameLabel.setText("Connection Name");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 1;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 5);
	    connectionInfoPanel.add(connectionNameLabel, gridBagConstraints2);
	
	    // The style argument 1 is Font.BOLD and 0 is Font.PLAIN, so the colons are bold 11-point
	    // text and the captions plain 12-point text.
	    connectionNameColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    connectionNameColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 1;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    connectionInfoPanel.add(connectionNameColon, gridBagConstraints2);
	
	    hostColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    hostColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 2;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    connectionInfoPanel.add(hostColon, gridBagConstraints2);
	
	    hostLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    hostLabel.setText("Host name");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 2;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 5);
	    connectionInfoPanel.add(hostLabel, gridBagConstraints2);
	
	    databaseLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    databaseLabel.setText("Database name");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 3;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 5);
	    connectionInfoPanel.add(databaseLabel, gridBagConstraints2);
	
	    portLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    portLabel.setText("Port Number");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 4;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 5);
	    connectionInfoPanel.add(portLabel, gridBagConstraints2);
	
	    portColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    portColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 4;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    connectionInfoPanel.add(portColon, gridBagConstraints2);
	
	    databaseColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    databaseColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 3;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    connectionInfoPanel.add(databaseColon, gridBagConstraints2);
	
	    // Only the value cells have weightx, so column 2 takes all extra width, and fill
	    // HORIZONTAL stretches each value label across it.
	    connectionNameValue.setFont(new java.awt.Font("Dialog", 0, 14));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 1;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    connectionInfoPanel.add(connectionNameValue, gridBagConstraints2);
	
	    hostValue.setFont(new java.awt.Font("Dialog", 0, 14));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 2;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    connectionInfoPanel.add(hostValue, gridBagConstraints2);
	
	    databaseValue.setFont(new java.awt.Font("Dialog", 0, 14));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 3;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    connectionInfoPanel.add(databaseValue, gridBagConstraints2);
	
	    portValue.setFont(new java.awt.Font("Dialog", 0, 14));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 4;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    connectionInfoPanel.add(portValue, gridBagConstraints2);
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 1;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.insets = new java.awt.Insets(0, 8, 0, 8);
	    loginBox.add(connectionInfoPanel, gridBagConstraints2);
	
	    credentialsPanel.setLayout(new java.awt.GridBagLayout());
	
	    credentialsPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(255, 255, 255)));
	    // With setLabelFor, the displayed mnemonic lets Alt+U move focus to the user name field;
	    // Alt+P does the same for the password field below.
	    userNameLabel.setDisplayedMnemonic('U');
	    userNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    userNameLabel.setLabelFor(userNameField);
	    userNameLabel.setText("User Name");
	    userNameLabel.setMaximumSize(new java.awt.Dimension(101, 15));
	    userNameLabel.setMinimumSize(new java.awt.Dimension(101, 15));
	    userNameLabel.setPreferredSize(new java.awt.Dimension(101, 15));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    // Rows 8 and 9 only matter relative to each other. Empty rows get no height, so user name
	    // and password render as the panel's first two rows.
	    gridBagConstraints2.gridy = 8;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 8);
	    credentialsPanel.add(userNameLabel, gridBagConstraints2);
	
	    passwordLabel.setDisplayedMnemonic('P');
	    passwordLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    passwordLabel.setLabelFor(passwordField);
	    passwordLabel.setText("Password");
	    passwordLabel.setMaximumSize(new java.awt.Dimension(101, 15));
	    passwordLabel.setMinimumSize(new java.awt.Dimension(101, 15));
	    passwordLabel.setPreferredSize(new java.awt.Dimension(101, 15));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 9;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 5);
	    credentialsPanel.add(passwordLabel, gridBagConstraints2);
	
	    passwordColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    passwordColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 9;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    credentialsPanel.add(passwordColon, gridBagConstraints2);
	
	    userColon.setFont(new java.awt.Font("Dialog", 1, 11));
	    userColon.setText(":");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 1;
	    gridBagConstraints2.gridy = 8;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    credentialsPanel.add(userColon, gridBagConstraints2);
	
	    // Only the password field gets a fixed minimum and preferred size of 119 by 19 pixels. The
	    // user name field sets no size and takes its width from column 2's fill and weight.
	    passwordField.setMinimumSize(new java.awt.Dimension(119, 19));
	    passwordField.setPreferredSize(new java.awt.Dimension(119, 19));
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 9;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    credentialsPanel.add(passwordField, gridBagConstraints2);
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 2;
	    gridBagConstraints2.gridy = 8;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
	    credentialsPanel.add(userNameField, gridBagConstraints2);
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 3;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.insets = new java.awt.Insets(0, 8, 0, 8);
	    loginBox.add(credentialsPanel, gridBagConstraints2);
	
	    configHeading.setFont(new java.awt.Font("Dialog", 0, 12));
	    configHeading.setForeground(new java.awt.Color(0, 37, 228));
	    configHeading.setText("Connection configuration details :");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 0;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(2, 8, 6, 5);
	    loginBox.add(configHeading, gridBagConstraints2);
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    // Fill BOTH with nonzero weights lets loginBox take all space the center panel has, minus
	    // the 2 and 10 pixel insets.
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.weighty = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(2, 10, 2, 10);
	    centerPanel.add(loginBox, gridBagConstraints2);
	
	    getContentPane().add(centerPanel, java.awt.BorderLayout.CENTER);
	
	    northPanel.setLayout(new java.awt.GridBagLayout());
	
	    instructionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
	    // HTML text lets the instruction wrap inside the label instead of being cut off on one
	    // line.
	    instructionLabel.setText("<html><body> Specify the user name and the password to login . </body></html> ");
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 1;
	    gridBagConstraints2.gridwidth = 3;
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 10);
	    northPanel.add(instructionLabel, gridBagConstraints2);
	
	    headerPanel.setLayout(new java.awt.BorderLayout());
	
	    iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/login_details.gif")));
	    headerPanel.add(iconLabel, java.awt.BorderLayout.WEST);
	
	    titleLabel.setText("  Provide Login Details");
	    headerPanel.add(titleLabel, java.awt.BorderLayout.CENTER);
	
	    gridBagConstraints2 = new java.awt.GridBagConstraints();
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.weightx = 0.1;
	    northPanel.add(headerPanel, gridBagConstraints2);
	
	    getContentPane().add(northPanel, java.awt.BorderLayout.NORTH);
	
	    // pack() sizes the dialog from its preferred sizes, but the constructor then sets a fixed
	    // size that replaces this result.
	    pack();
    }

    /**
     * Only hides the dialog; nothing is disposed or cleared, so the same instance can be refilled
     * with loadConnection and shown again. The event is ignored.
     */
    void hideDialog(ActionEvent e) {
        this.setVisible(false);
    }

    /**
     * Validates the user name, looks up the connection settings again, and asks the holder to
     * connect. Any exception in the try block, including a NullPointerException from a missing
     * settings entry, ends in the catch block, which leaves this dialog open so the user can
     * retry.
     */
    final void onOkClicked(ActionEvent e) {
        try {
            final String typedUserName = userNameField.getText();
            // A name of only spaces, such as "   ", trims to "" and is rejected here. The method
            // returns before any lookup, and the dialog stays open.
            if (typedUserName == null || typedUserName.trim().equals("")) {
                messageLabel.setText("Please provide an User Name");
                JOptionPane.showMessageDialog(this, messageLabel, "SwisSQL - Message !",
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // The name comes from the label that loadConnection filled, trimmed. If no settings
            // are stored under it, connectionInfo is null, and the next line throws into the catch
            // block.
            String connectionName = connectionNameValue.getText().trim();
            // Read again without trimming, so the user name reaches connect exactly as typed,
            // surrounding spaces included.
            String userName = userNameField.getText();
            ConnectionSettings connectionInfo = ConnectionManager.getConnection(connectionName);
            String driverClass = connectionInfo.getDriverClass();
            String password = passwordField.getText();
            String connectionUrl = connectionInfo.getConnectionUrl();
            String databaseType = connectionInfo.getDatabaseType();
            // toArray into a presized String array turns the settings' list of driver library
            // paths into the String[] that connect takes.
            String[] paths = (String[]) connectionInfo.getLibraries().toArray(
                    new String[connectionInfo.getLibraries().size()]);
            // The driver class, URL, library paths, credentials and database type all come from
            // one settings entry, except the user name and password typed here.
            connectionHolder.connect(driverClass, connectionUrl, paths,
                    userName, password, databaseType);
            // The connection stays in connectionHolder after this; hiding the modal dialog hands
            // control back to whoever showed it.
            messageLabel.setText("Connection Successful");
            JOptionPane.showMessageDialog(this, messageLabel, "SwisSQL - Message",
                    JOptionPane.INFORMATION_MESSAGE);
                    this.setVisible(false);
                } catch (Exception ex) {
                // Prefers the text of the exception's cause when one exists, because connect may
                // wrap the underlying error. For example, an exception wrapping a driver error
                // shows the driver error's toString, not the outer exception's text.
                if (callback.getInfoDialog() != null && ex != null && ex.getCause() != null) {
                    callback.getInfoDialog().setDetails(ex.getCause().toString() );
                }else if (ex != null) {
                    callback.getInfoDialog().setDetails(ex.toString() );
                }
                // Centers the info dialog over this login dialog before it is shown.
                callback.getInfoDialog().setLocationRelativeTo(this);
                // No target database is known here, so the else branch is always taken.
                String targetDB = "";

                if (targetDB.equalsIgnoreCase("DB2")
                        || targetDB.equalsIgnoreCase("INFORMIX")
                        || targetDB.equalsIgnoreCase("POSTGRESQL")
                        || targetDB.equalsIgnoreCase("NETEZZA")
                        || targetDB.equalsIgnoreCase("TERADATA")) {
                    callback.getInfoDialog().setVerifyMessage(false);
                } else {
                    callback.getInfoDialog().setVerifyMessage(true);
                }
                // The info dialog opens over this login dialog, which stays visible, so the user
                // can fix the details and press OK again.
                callback.getInfoDialog().show();
                // The full stack trace also goes to standard error, beside the short text shown in
                // the info dialog.
                ex.printStackTrace();
            } 
    }

    /**
     * Supplies the object whose info dialog shows connection errors; call this before the dialog
     * is shown.
     */
    public void setCallback(QueryConverter callback) {
        this.callback = callback;
    }
}
