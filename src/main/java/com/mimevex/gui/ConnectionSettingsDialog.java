/*
 * Shows a modal dialog that lists the saved database connections by name, shows the details of the
 * selected one, and lets the user add, edit or delete entries. Each time show() runs, the list is
 * reloaded from ConnectionManager, and a change of selection fills the read-only detail labels
 * from ConnectionManager's settings for that name. Add and Edit open a ConnectionEditorDialog
 * created in the constructor and then append the returned name to the list. Delete removes the
 * entry from ConnectionManager and asks the owner set through setConnection to refresh its dialect
 * panel. Button, selection and window listeners are separate objects built with this dialog, and
 * of the methods here only closeDialog saves, through ConnectionManager.saveConnections.
 */
package com.mimevex.gui;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;

/**
 * GUI window for adding/editing/deleting database connection information
 */
public class ConnectionSettingsDialog extends JDialog {
    /**
     * Set only by setConnection, which also passes it to the controller; deleteConnection calls a
     * method on it, so setConnection must have run before any delete.
     */
    private QueryConverter owner = null;
    /**
     * Editor dialog shared by the Add and Edit paths; it is created last in the constructor, so it
     * is still null while initComponents and configure run.
     */
    ConnectionEditorDialog controller = null;
    /**
     * The parent frame given to the constructor, cast to SwisSQLConsole.
     */
    SwisSQLConsole console = null;
    /**
     * Loaded from the classpath for each instance, after the JDialog super constructor and before
     * initComponents; package-visible, so other classes in the package can read it.
     */
    Image backgroundImage = new ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg")).getImage();

    /**
     * Builds the widgets, applies the fixed sizing and then creates the editor dialog. The parent
     * must be a SwisSQLConsole, or the cast throws ClassCastException before any component exists.
     */
    public ConnectionSettingsDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        this.console = (SwisSQLConsole) parent;
        // initComponents must run before configure, because configure uses titleLabel and
        // connectionList, which initComponents creates; in the other order both are still null.
        initComponents();
        configure();
        // The modal argument reaches only the editor dialog, because initComponents makes this
        // dialog modal regardless.
        controller = new ConnectionEditorDialog(this, modal);
    }

    /**
     * Configure various components of the frame.
     */
    public void configure() {
        // Runs after initComponents, so it replaces the Dialog bold 16 title font set there, and
        // the fixed 580 by 545 size replaces the size computed by pack().
        titleLabel.setFont(new Font("VERDANA", Font.BOLD, 14));
        this.setSize(580, 545);
        // Single selection makes getSelectedIndex and getSelectedValue refer to one entry, which
        // deleteConnection and editConnection rely on.
        connectionList.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Rebuilds the list from ConnectionManager and sets the buttons to match; the toArray cast
     * expects every name to be a String. With names [A, B] the list shows A and B, Edit and Delete
     * are enabled and A is selected; with no names both buttons are disabled and nothing is
     * selected.
     */
    private void loadConnections() {
        // Replaces the title set in initComponents each time the dialog is shown.
        setTitle(AppConstants.productName + " - " + "Database Connection Settings");
        //get the list of connection and load that into the list box
        ArrayList connections = ConnectionManager.getConnectionNames();
        //load the array model into JLIST
        connectionList.setListData((String[]) connections.toArray(new String[0]));
        if (connectionList.getModel().getSize() > 0) {
            editButton.setEnabled(true);
            deleteButton.setEnabled(true);
            // Selecting index 0 fires a selection event to the listener added in initComponents,
            // so the first entry is reported as selected straight after loading.
            connectionList.setSelectedIndex(0);
        } else {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    /**
     * Reloads the list before every display, so the entries reflect ConnectionManager at that
     * moment; super.show() comes second because for a modal dialog it blocks until the dialog is
     * hidden.
     */
    @Override
    public void show() {
        loadConnections();
        super.show();
    }

    /**
     * Stores the owner and passes it to the editor dialog; this works only after construction,
     * because the controller is created in the constructor.
     */
    public void setConnection(QueryConverter conn) {
        owner = conn;
        controller.setOwner(owner);
    }

    /**
     * Creates and lays out every widget and attaches the listeners. The details form is a
     * GridBagLayout grid with labels in column 0, colon separators in column 1 and values in
     * column 2. It has one row per field, from row 2 (connection name) to row 8 (driver
     * libraries), with the driver list spanning all three columns in row 9. The method ends with
     * pack(), whose size configure later overrides.
     */
    private void initComponents() {
        contentPanel = new javax.swing.JPanel();
        iconLabel = new javax.swing.JLabel();
        detailsPanel = new javax.swing.JPanel();
        spacerPanel = new javax.swing.JPanel();
        detailsFormPanel = new javax.swing.JPanel();
        databaseNameLabel = new javax.swing.JLabel();
        connectionNameLabel = new javax.swing.JLabel();
        hostNameLabel = new javax.swing.JLabel();
        driverLibrariesLabel = new javax.swing.JLabel();
        nameSeparator = new javax.swing.JLabel();
        hostSeparator = new javax.swing.JLabel();
        driverSeparator = new javax.swing.JLabel();
        databaseSeparator = new javax.swing.JLabel();
        connectionNameValue = new javax.swing.JLabel();
        hostValue = new javax.swing.JLabel();
        databaseValue = new javax.swing.JLabel();
        driverListScroll = new javax.swing.JScrollPane();
        driverList = new javax.swing.JList();
        userNameLabel = new javax.swing.JLabel();
        userSeparator = new javax.swing.JLabel();
        userValue = new javax.swing.JLabel();
        portNumberLabel = new javax.swing.JLabel();
        portSeparator = new javax.swing.JLabel();
        portValue = new javax.swing.JLabel();
        serverNameLabel = new javax.swing.JLabel();
        serverSeparator = new javax.swing.JLabel();
        serverValue = new javax.swing.JLabel();
        bundledLibraryNote = new javax.swing.JLabel();
        detailsHeading = new javax.swing.JLabel();
        listHeading = new javax.swing.JLabel();
        listPanel = new javax.swing.JPanel();
        connectionListScroll = new javax.swing.JScrollPane();
        connectionList = new javax.swing.JList();
        listButtonPanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        emptyFillPanel = new javax.swing.JPanel();
        bottomPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();
        emptyBottomPanel = new javax.swing.JPanel();
        // The header panel is given this dialog; it holds the icon and title and goes in the NORTH
        // region at the end of this method.
        headerPanel = new ConnectionSettingsBackgroundPanel(this);
        instructionsLabel = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();

        // Closing through the window frame disposes the dialog; the WindowCloseListener added
        // below is also notified of window events.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Database connection settings");
        // Forces modality whatever value the constructor received.
        setModal(true);
        setResizable(false);
        addWindowListener(new WindowCloseListener(this));

        contentPanel.setLayout(new java.awt.GridBagLayout());

        contentPanel.setBackground(new java.awt.Color(255, 255, 255));
        contentPanel.setOpaque(false);
        // Font style 0 is Font.PLAIN and 1 is Font.BOLD throughout this method.
        instructionsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        // The HTML body lets the JLabel wrap the long instruction over several lines instead of
        // one wide line.
        instructionsLabel.setText("<html><body>Configure connection details to the database that you wish to connect from within the tool.   Use the Add, Edit and Delete buttons to configure the required connections</body></html>");
        instructionsLabel.setOpaque(true);
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new java.awt.Insets(4, 10, 5, 10);
        contentPanel.add(instructionsLabel, gridBagConstraints1);

        detailsPanel.setLayout(new java.awt.GridBagLayout());

        detailsPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        // The spacer sits in column 3 of detailsPanel and spans rows 1 to 3, to the right of the
        // list panel, the heading and the form.
        spacerPanel.setLayout(new java.awt.GridLayout(3, 0, 0, 5));

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints1.weighty = 0.1;
        detailsPanel.add(spacerPanel, gridBagConstraints1);

        detailsFormPanel.setLayout(new java.awt.GridBagLayout());

        detailsFormPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(255, 255, 255)));
        detailsFormPanel.setOpaque(false);
        databaseNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        databaseNameLabel.setText("Database name");
        // The fixed 101 by 15 size repeated on the field labels keeps the label column at one
        // width.
        databaseNameLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        databaseNameLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        databaseNameLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(databaseNameLabel, gridBagConstraints1);

        connectionNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        connectionNameLabel.setText("Connection Name");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(connectionNameLabel, gridBagConstraints1);

        hostNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        hostNameLabel.setText("Host name");
        hostNameLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        hostNameLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        hostNameLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(hostNameLabel, gridBagConstraints1);

        driverLibrariesLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        driverLibrariesLabel.setText("Driver Libraries");
        driverLibrariesLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        driverLibrariesLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        driverLibrariesLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        // Anchored NORTHWEST rather than WEST, so the label stays at the top of row 8.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(driverLibrariesLabel, gridBagConstraints1);

        nameSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        nameSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(nameSeparator, gridBagConstraints1);

        hostSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        hostSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(hostSeparator, gridBagConstraints1);

        driverSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        driverSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(driverSeparator, gridBagConstraints1);

        databaseSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        databaseSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(databaseSeparator, gridBagConstraints1);

        // The value labels start empty and onSelectionChanged fills them; weightx 0.1 lets column
        // 2 take the spare width, so long values have room.
        connectionNameValue.setFont(new java.awt.Font("Dialog", 0, 14));
        connectionNameValue.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(connectionNameValue, gridBagConstraints1);

        hostValue.setFont(new java.awt.Font("Dialog", 0, 14));
        hostValue.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(hostValue, gridBagConstraints1);

        databaseValue.setFont(new java.awt.Font("Dialog", 0, 14));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(databaseValue, gridBagConstraints1);

        driverList.setFont(new java.awt.Font("Dialog", 0, 12));
        driverList.setOpaque(false);
        driverListScroll.setViewportView(driverList);

        // The driver list spans columns 0 to 2 and has the only weighty in the form, so it takes
        // the spare vertical space; ipady 26 adds 26 pixels to its minimum height.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.ipady = 26;
        gridBagConstraints1.weightx = 0.5;
        gridBagConstraints1.weighty = 0.3;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 4, 10);
        detailsFormPanel.add(driverListScroll, gridBagConstraints1);

        userNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        userNameLabel.setText("User Name");
        userNameLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        userNameLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        userNameLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(userNameLabel, gridBagConstraints1);

        userSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        userSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(userSeparator, gridBagConstraints1);

        userValue.setFont(new java.awt.Font("Dialog", 0, 14));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(userValue, gridBagConstraints1);

        portNumberLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        portNumberLabel.setText("Port Number");
        portNumberLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        portNumberLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        portNumberLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(portNumberLabel, gridBagConstraints1);

        portSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        portSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(portSeparator, gridBagConstraints1);

        portValue.setFont(new java.awt.Font("Dialog", 0, 14));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(portValue, gridBagConstraints1);

        serverNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        serverNameLabel.setText("Server name");
        serverNameLabel.setMaximumSize(new java.awt.Dimension(101, 15));
        serverNameLabel.setMinimumSize(new java.awt.Dimension(101, 15));
        serverNameLabel.setPreferredSize(new java.awt.Dimension(101, 15));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 3, 5);
        detailsFormPanel.add(serverNameLabel, gridBagConstraints1);

        serverSeparator.setFont(new java.awt.Font("Dialog", 1, 11));
        serverSeparator.setText(":");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        detailsFormPanel.add(serverSeparator, gridBagConstraints1);

        serverValue.setFont(new java.awt.Font("Dialog", 0, 14));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(serverValue, gridBagConstraints1);

        // Shares row 8 with the Driver Libraries label; onSelectionChanged sets or clears its text
        // according to the database type.
        bundledLibraryNote.setFont(new java.awt.Font("Dialog", 0, 14));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);
        detailsFormPanel.add(bundledLibraryNote, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(3, 10, 6, 10);
        // The form goes in row 3 of detailsPanel, below the heading in row 2 and the list panel in
        // row 1.
        detailsPanel.add(detailsFormPanel, gridBagConstraints1);

        detailsHeading.setFont(new java.awt.Font("Dialog", 0, 12));
        detailsHeading.setForeground(new java.awt.Color(0, 37, 228));
        detailsHeading.setText("Connection details :");
        detailsHeading.setOpaque(true);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 3, 5);
        detailsPanel.add(detailsHeading, gridBagConstraints1);

        listHeading.setFont(new java.awt.Font("Dialog", 0, 12));
        listHeading.setForeground(new java.awt.Color(0, 37, 228));
        listHeading.setText("List of database connections :");
        // No gridx or gridy is set, so they keep their RELATIVE defaults and GridBagLayout derives
        // this heading's cell from the order in which components were added.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(5, 10, 4, 5);
        detailsPanel.add(listHeading, gridBagConstraints1);

        listPanel.setLayout(new java.awt.GridBagLayout());

        listPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(255, 255, 255)));
        connectionList.setFont(new java.awt.Font("Dialog", 0, 12));
        // The selection listener is given this dialog; it fires on every selection change,
        // including those that setSelectedIndex, setSelectedValue and setListData cause.
        connectionList.addListSelectionListener(new ListSelectionForwarder(this));
        connectionListScroll.setViewportView(connectionList);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        // ipady 24 adds 24 pixels to the list's minimum height, and both weights let it grow with
        // the panel.
        gridBagConstraints1.ipady = 24;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(8, 5, 5, 5);
        listPanel.add(connectionListScroll, gridBagConstraints1);

        listButtonPanel.setLayout(new java.awt.GridBagLayout());

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setMaximumSize(new java.awt.Dimension(69, 22));
        addButton.setMinimumSize(new java.awt.Dimension(69, 22));
        addButton.setPreferredSize(new java.awt.Dimension(69, 22));
        // Each of the three list buttons gets its own listener object built with this dialog.
        addButton.addActionListener(new AddConnectionListener(this));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        listButtonPanel.add(addButton, gridBagConstraints1);

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setMaximumSize(new java.awt.Dimension(69, 22));
        editButton.setMinimumSize(new java.awt.Dimension(69, 22));
        editButton.setPreferredSize(new java.awt.Dimension(69, 22));
        editButton.addActionListener(new EditConnectionListener(this));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        listButtonPanel.add(editButton, gridBagConstraints1);

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
        deleteButton.setMaximumSize(new java.awt.Dimension(69, 22));
        deleteButton.setMinimumSize(new java.awt.Dimension(69, 22));
        deleteButton.setPreferredSize(new java.awt.Dimension(69, 22));
        deleteButton.addActionListener(new DeleteConnectionListener(this));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        listButtonPanel.add(deleteButton, gridBagConstraints1);

        // The empty panel in column 0 takes all spare width through weightx, which pushes the Add,
        // Edit and Delete buttons in columns 1 to 3 to the right edge.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        listButtonPanel.add(emptyFillPanel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(0, 5, 0, 5);
        listPanel.add(listButtonPanel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(2, 10, 6, 10);
        detailsPanel.add(listPanel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new java.awt.Insets(7, 10, 10, 10);
        contentPanel.add(detailsPanel, gridBagConstraints1);

        getContentPane().add(contentPanel, java.awt.BorderLayout.CENTER);

        bottomPanel.setLayout(new java.awt.GridBagLayout());

        bottomPanel.setOpaque(false);
        closeButton.setMnemonic('C');
        closeButton.setText("Close");
        closeButton.addActionListener(new com.mimevex.gui.CloseButtonListener(this));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 4, 10);
        bottomPanel.add(closeButton, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        // The same filler trick pushes the Close button in column 1 to the right edge of the
        // bottom panel.
        bottomPanel.add(emptyBottomPanel, gridBagConstraints1);

        getContentPane().add(bottomPanel, java.awt.BorderLayout.SOUTH);

        headerPanel.setLayout(new java.awt.BorderLayout());

        iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/db_connection.gif")));
        headerPanel.add(iconLabel, java.awt.BorderLayout.WEST);

        titleLabel.setFont(new java.awt.Font("Dialog", 1, 16));
        titleLabel.setText("Database Connection Settings");
        titleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        headerPanel.add(titleLabel, java.awt.BorderLayout.CENTER);

        getContentPane().add(headerPanel, java.awt.BorderLayout.NORTH);

        // Sizes the window to the components' preferred sizes; configure then replaces this with a
        // fixed size.
        pack();
    }

    /**
     * Removes the selected connection from ConnectionManager and from the list. It needs a
     * selected entry, which the enabled Delete button implies, and a non-null owner. The old
     * entries are copied without the selected index and then replace the model. For example,
     * deleting index 1 from [A, B, C] leaves [A, C] and then selects index 0, which is A.
     */
    void deleteConnection(ActionEvent evt) {
        //remove the currently selected connection from the
        //list and update the UI
        ListModel currentList = connectionList.getModel();
        int selIndex = connectionList.getSelectedIndex();
        ArrayList list = new ArrayList();
        String conName = (String) connectionList.getSelectedValue();
        // The type is read before removeConnection, so the removed entry's database type is still
        // available to pass to owner.initDialectPanel.
        String key = (ConnectionManager.getConnection(conName)).getDatabaseType();
        ConnectionManager.removeConnection(conName);
        owner.initDialectPanel(key);

        // currentList still refers to the old model here, because setListData replaces it only
        // after this loop.
        for (int i = 0; i < currentList.getSize(); i++)
            if (i != selIndex) {
                list.add(currentList.getElementAt(i));
            }
        //disable the edit and delete buttons if there are no items left in the list
        if (list.size() == 0) {
            // When the last entry goes, both buttons are disabled and the detail area is emptied,
            // since no selection will refill it.
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
            bundledLibraryNote.setText("");
            clearDetails();
        }

        //load the removed connection model list into JLIST
        connectionList.setListData((String[]) list.toArray(new String[0]));

        // setListData replaces the model, which clears the selection, so a selection is set again.
        // After deleting index 0 of [A, B, C], the list [B, C] keeps index 0, now B. After
        // deleting index 2, the list [A, B] gets index 1, now B. Deleting the only entry leaves an
        // empty list and takes the else branch with -1.
        if (selIndex == 0 && connectionList.getModel().getSize() > 0) {
            connectionList.setSelectedIndex(selIndex);
        } else {
            connectionList.setSelectedIndex(selIndex - 1);
        }
    }

    /**
     * Hides and disposes the dialog without calling ConnectionManager.saveConnections, unlike
     * closeDialog.
     */
    void onWindowClosing(WindowEvent evt) {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Saves the connection list through ConnectionManager, then hides and disposes the dialog; it
     * is the only method here that saves.
     */
    final void closeDialog(ActionEvent evt) {
        ConnectionManager.saveConnections();
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Places the editor relative to this dialog and opens it on the settings for the selected
     * name. When showEditDialog returns true, the saved name goes through addConnectionName. An
     * unchanged name is already listed, so the list stays as it is; a different name is appended
     * and selected.
     */
    final void editConnection(ActionEvent evt) {
        //User clicked on Edit button - edit the selected connection
        ConnectionSettings settings;
        String name = (String) connectionList.getSelectedValue();
        DialogUtils.placeContainer(controller, 4, this);
        if (controller.showEditDialog(ConnectionManager.getConnection(name))) {
            settings = controller.getSettings();
            addConnectionName(settings.getConnectionName());
        }
    }

    /**
     * Enables Edit and Delete only while a name is selected, then fills the detail labels from
     * ConnectionManager's settings for that name. When getConnection returns null, for example
     * after the selection is cleared, every label keeps its previous text.
     */
    void onSelectionChanged(ListSelectionEvent evt) {
        String connectionName = (String) connectionList.getSelectedValue();
        if (connectionName == null) {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        } else {
            editButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
        ConnectionSettings settings = ConnectionManager.getConnection(connectionName);
        if (settings != null) {
            connectionNameValue.setText(settings.getConnectionName());
            hostValue.setText(settings.getHost());
            // The checks below ignore case, so "Oracle" and "ORACLE" both match; databaseType must
            // be non-null, or equalsIgnoreCase is called on null and throws NullPointerException.
            String databaseType = settings.getDatabaseType();

            // Every non-Oracle type sets "Database name" again, so moving from an Oracle entry to
            // another entry does not leave the "Instance name" label behind.
            if (databaseType.equalsIgnoreCase("oracle")) {
                databaseNameLabel.setText("Instance name");
            } else {
                databaseNameLabel.setText("Database name");
            }

            // The server row (row 5) is shown, with its value, only for Informix and hidden for
            // every other type.
            if (databaseType.equalsIgnoreCase("informix")) {
                setInformixFieldsVisible(true);
                serverValue.setText(settings.getServerName());
            } else {
                setInformixFieldsVisible(false);
            }

            // Both the "sqlserver" and "sql server" spellings get the note; other types clear it,
            // so the previous entry's note does not remain.
            if (databaseType.equalsIgnoreCase("oracle") || databaseType.equalsIgnoreCase("sqlserver") || databaseType.equalsIgnoreCase("sql server") || databaseType.equalsIgnoreCase("sybase") || databaseType.equalsIgnoreCase("mysql"))
                bundledLibraryNote.setText("Default bundled library");
            else {
                bundledLibraryNote.setText("");
            }

            databaseValue.setText(settings.getDatabaseName());
            portValue.setText(settings.getPort());
            userValue.setText(settings.getUser());
            // getLibraries must return a collection of Strings for this toArray cast to succeed.
            driverList.setListData(
                    (String[]) settings.getLibraries().toArray(new String[0]));

        }
    }

    /**
     * Opens the editor in add mode with the same placement that Edit uses. On success the new name
     * is appended and selected, unless that name is already in the list, in which case nothing
     * changes.
     */
    final void addConnection(ActionEvent evt) {
        //User clicked on Add button - add a new connection
        DialogUtils.placeContainer(controller, 4, this);
        if (controller.showAddDialog()) {
            ConnectionSettings settings = controller.getSettings();
            addConnectionName(settings.getConnectionName());
        }
    }

    /**
     * Toggles the server row's label, colon and value together, so they appear and disappear as
     * one row.
     */
    private void setInformixFieldsVisible(boolean visible) {
        serverSeparator.setVisible(visible);
        serverValue.setVisible(visible);
        serverNameLabel.setVisible(visible);
    }

    /**
     * Empties the connection name, host, database, port and user labels and the driver list;
     * deleteConnection calls it when the last entry is removed.
     */
    private void clearDetails() {
        connectionNameValue.setText("");
        hostValue.setText("");
        databaseValue.setText("");
        portValue.setText("");
        userValue.setText("");
        driverList.setListData(new String[0]);
    }

    // appends the name to the list and selects it; does nothing if the name is already listed
    private void addConnectionName(String connectionName) {
        // The new array has one more slot than the current list. Existing names fill slots 0 to
        // n-1 and the new name takes slot n, so [A, B] plus C gives [A, B, C]. A match at any
        // position returns before setListData, so neither the model nor the selection changes.
        // connectionName must be non-null when the list is non-empty, because equals is called on
        // it.
        ListModel list = connectionList.getModel();
        String data[] = new String[list.getSize() + 1];
        for (int i = 0; i < list.getSize(); i++) {
            String item = (String) list.getElementAt(i);
            if (connectionName.equals(item)) {
                return;
            } else {
                data[i] = item;
            }
        }
        data[list.getSize()] = connectionName;
        connectionList.setListData(data);
        // Passing true scrolls the list so the new entry is visible; the selection change fires
        // the list's selection listener.
        connectionList.setSelectedValue(connectionName, true);
        // data.length is at least 1 here, so a successful append always enables Edit and Delete.
        if (data.length > 0) {
            editButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
    }

    // Variables declaration
    private javax.swing.JButton addButton;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JPanel spacerPanel;
    private javax.swing.JButton closeButton;
    /**
     * Holds the connection names; loadConnections, deleteConnection and addConnectionName each
     * replace its whole model with setListData rather than editing it in place.
     */
    private javax.swing.JList connectionList;
    private javax.swing.JLabel nameSeparator;
    private javax.swing.JLabel connectionNameLabel;
    private javax.swing.JLabel connectionNameValue;
    private javax.swing.JScrollPane connectionListScroll;
    private javax.swing.JLabel databaseSeparator;
    private javax.swing.JLabel detailsHeading;
    private javax.swing.JLabel listHeading;
    /**
     * Shows the bundled-library note for the types listed in onSelectionChanged and is blank for
     * the others.
     */
    private javax.swing.JLabel bundledLibraryNote;
    private javax.swing.JPanel detailsFormPanel;
    private javax.swing.JLabel hostSeparator;
    private javax.swing.JLabel driverSeparator;
    private javax.swing.JLabel driverLibrariesLabel;
    /**
     * Shows the driver libraries of the selected connection; clearDetails empties it when no
     * entries remain.
     */
    private javax.swing.JList driverList;
    private javax.swing.JScrollPane driverListScroll;
    private javax.swing.JButton editButton;
    private javax.swing.JLabel hostNameLabel;
    private javax.swing.JLabel hostValue;
    /**
     * Its text switches between "Database name" and "Instance name" according to the selected
     * connection's type.
     */
    private javax.swing.JLabel databaseNameLabel;
    private javax.swing.JLabel databaseValue;
    private javax.swing.JLabel iconLabel;
    private javax.swing.JPanel headerPanel;
    private javax.swing.JPanel listPanel;
    private javax.swing.JPanel listButtonPanel;
    /**
     * Empty filler that absorbs horizontal space in listButtonPanel.
     */
    private javax.swing.JPanel emptyFillPanel;
    private javax.swing.JPanel emptyBottomPanel;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JPanel detailsPanel;
    private javax.swing.JLabel portSeparator;
    private javax.swing.JLabel portNumberLabel;
    private javax.swing.JLabel portValue;
    private javax.swing.JButton deleteButton;
    /**
     * The server separator, label and value form row 5 of the form and are shown or hidden
     * together by setInformixFieldsVisible.
     */
    private javax.swing.JLabel serverSeparator;
    private javax.swing.JLabel serverNameLabel;
    private javax.swing.JLabel serverValue;
    private javax.swing.JLabel instructionsLabel;
    private javax.swing.JLabel userSeparator;
    private javax.swing.JLabel userNameLabel;
    private javax.swing.JLabel userValue;
    private javax.swing.JLabel titleLabel;
    // End of variables declaration

}
