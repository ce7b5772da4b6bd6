/*
 * Builds the connection-editing form that sits inside a ConnectionEditorDialog and turns its
 * fields into a JDBC URL and a ConnectionSettings record. Choosing a database type, through
 * onDatabaseTypeChanged or through loadSettings for a stored record, sets urlTemplate, the default
 * port and which driver, driver-class and server rows are shown. buildUrl then fills the
 * template's <host>, <port>, <database> and <server_name> tokens from the host, port, database,
 * serverName and instance fields, which setHost, onTestClick and loadSettings keep up to date.
 * onTestClick and loadDatabaseNames read the widgets, resolve driver jars through
 * ConnectionManager and open a connection, while collectSettings stores the finished record in
 * ConnectionManager. collectSettings, resizeWindow, refreshDatabases and the error paths all call
 * owner, so they need the constructor that takes the dialog.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class ConnectionSettingsPanel extends JPanel {
   /**
    * URL pattern for the selected database type, holding the placeholder tokens that buildUrl and
    * buildUrlFor replace. It stays null until a type branch or loadSettings assigns it, and both
    * builders call replaceAll on it, so it must be set before either one runs.
    */
   private String urlTemplate=null;
   /**
    * Assigned the current urlTemplate at the end of loadSettings; no other method shown here reads
    * it.
    */
   private String baseUrl="jdbc:oracle:thin:@";
   /**
    * host, port, database and serverName start as the same tokens that appear in the templates.
    * Any of them left unset therefore keeps its token in the URL. For example, with host unset,
    * "jdbc:oracle:thin:@<host>:<port>:<database>" still contains "<host>" after substitution.
    */
   private String host="<host>";
   private String port="<port>";
   private String database="<database>";
   private String serverName="<server_name>";
   /**
    * Dialog that hosts this panel. It is used for resizing, for positioning popups and error
    * dialogs, for reading the settings to load and for collectSettings' closing message. It is
    * null when the no-argument constructor is used.
    */
   private ConnectionEditorDialog owner = null;
   /**
    * Named-instance part of the host text (the piece after a backslash). buildUrl and buildUrlFor
    * append it only to jTDS SQL Server URLs, and null means no instance.
    */
   private String instance="";
   /**
    * When true, showDefaultPort leaves the port field as loaded, loadSettings keeps the connection
    * name read-only, and collectSettings removes the stored record before re-adding it.
    */
   private boolean editMode;
   private String connectionType="JDBC";
   /**
    * Placeholder that sits at index 0 of the type combo. onTestClick compares the selection
    * against the same literal text to reject a missing database type.
    */
   private final String selectDatabasePrompt="<Select Database>";
   private boolean modified=false;
   /**
    * Replaced by a fresh chooser in setupListeners, which is the instance that chooseDriverFiles
    * actually shows.
    */
   private JFileChooser driverChooser=new JFileChooser();
   /**
    * Absolute driver paths chosen through Browse, or restored from the stored record by
    * loadSettings. onTestClick, collectSettings and loadDatabaseNames use them only when
    * ConnectionManager.getDriverJars returns null for the type.
    */
   String[] chosenDriverFiles = null;
   /**
    * Jars that last gave a successful test. collectSettings prefers these over any fresh lookup,
    * so the saved record keeps the libraries that were proven to work. loadSettings clears them.
    */
   String[] driverFiles=null;
   /**
    * Name of the record shown by loadSettings. In edit mode, collectSettings removes the stored
    * entry under this name before adding the new one.
    */
   private String connectionName;
   private ConnectionSettings settings = null;
   /**
    * Last URL built by onTestClick or collectSettings. getJdbcUrl returns it and falls back to the
    * raw template while it is still null.
    */
   String jdbcUrl=null;
   /**
    * A single label that is reused as the body of every message dialog, so that the font and
    * background set in the constructor apply to all of them.
    */
   private JLabel messageLabel=new JLabel();
   /**
    * Popup shown by refreshDatabases while database names are fetched. loadDatabaseNames hides and
    * disposes it on each of its error paths, and checks it for null first.
    */
   JWindow progressWindow;

    /**
     * Widgets must exist before setupListeners runs, because it installs documents, combo items
     * and listeners on components that buildComponents creates.
     */
    public ConnectionSettingsPanel(){
       buildComponents();
       setupListeners();
       messageLabel.setFont(new Font("Verdana",Font.PLAIN,12));
       messageLabel.setBackground(new Color(223,223,223));
    }

    /**
     * this() builds and wires every widget before owner is assigned, so nothing that runs during
     * construction can rely on owner.
     */
    public ConnectionSettingsPanel(ConnectionEditorDialog owner) {
      this();
      this.owner = owner;
    }

    /**
     * Stores the flag and switches the intro text between the "modify" and "specify" wording. Call
     * it before loadSettings and collectSettings, because both branch on editMode.
     */
    public void setEditMode(boolean editMode) {
    	this.editMode=editMode;
    	if(editMode==true)
    		descriptionLabel.setText("<html> <body> <br> " +
    		" Modify the connection parameters based on which the connection with the database will be re-established. <br> </body> </html>   ");
    	else
    		descriptionLabel.setText("<html> <body> <br> " +
    		" Specify the connection parameters based on which the connection with the database will be established. <br> </body> </html>   ");
    	
    }
    private void setupListeners() {
      // The port field gets a NumericDocument tied to this panel, replacing the default document
      // that buildComponents gave it.
      portField.setDocument(new NumericDocument(this));
      
      // The prompt is added first so it occupies index 0, which setSelectedIndex(0) below and the
      // prompt checks in other methods depend on.
      databaseTypeCombo.addItem(selectDatabasePrompt);
      String[] grammarFiles = {"Oracle","SQL Server","DB2",
			       "Informix","PostgreSQL","MySQL","Sybase"};
      for(int i=0;i<grammarFiles.length;i++) 
	  databaseTypeCombo.addItem(grammarFiles[i]);
      // Netezza appears only when AppConstants.netezzaEnabled is true. Counting the prompt, the
      // list then has 10 entries instead of 9, one more than the 9 visible rows set in
      // buildComponents, so the popup scrolls.
      if(AppConstants.netezzaEnabled)
    	  databaseTypeCombo.addItem("Netezza");
      databaseTypeCombo.addItem("Teradata");
      databaseTypeCombo.setSelectedIndex(0);
      databaseTypeCombo.setEditable(false);
      
      // Editable combos deliver typed keys to their editor component rather than to the combo
      // itself, so the key listeners for host and database go on the editor.
      Component host=hostCombo.getEditor().getEditorComponent();
      host.addKeyListener(new HostKeyListener(this));
      portField.addKeyListener(new PortKeyListener(this));
      
      Component database=databaseCombo.getEditor().getEditorComponent();
      database.addKeyListener(new DatabaseKeyListener(this));
      
      // The same host editor component is fetched again to attach a focus listener, in addition to
      // the key listener added above.
      Component host1=hostCombo.getEditor().getEditorComponent();
      host1.addFocusListener(new SelectAllFocusListener(this));
      
      Component database1=databaseCombo.getEditor().getEditorComponent();
      database1.addFocusListener(new SelectAllFocusHandler(this));
      
      // The user combo gets only a focus listener on its editor; its history is recorded through
      // the action and focus handlers added in buildComponents.
      userCombo.getEditor().getEditorComponent().addFocusListener(new SelectAllFocusAdapter(this));

      
      String description="class/jar/zip files";
      // The filter limits the chooser to .class, .jar and .zip entries under the single
      // description shown in the file-type box.
      ExtensionFileFilter filter=new ExtensionFileFilter();
      filter.addExtension("class");
      filter.addExtension("jar");
      filter.addExtension("zip");
      filter.setDescription(description);
      
      // This chooser replaces the one made by the field initializer. All the options set next
      // apply to the new instance.
      driverChooser=new JFileChooser();
      driverChooser.setFileFilter(filter);
      driverChooser.setDialogTitle(AppConstants.brandName+" "+AppConstants.productName+" "+AppConstants.productVersion+" - Locate driver jar/zip files");
      driverChooser.setApproveButtonText("ADD");
      // Multi-selection lets one dialog add several driver files; chooseDriverFiles returns every
      // selected path.
      driverChooser.setMultiSelectionEnabled(true);
      
      // The chooser opens in the process working directory. If reading the property or setting the
      // directory fails, the error is only printed and the chooser keeps its default directory.
      try{
    	  String userDir= System.getProperty("user.dir");
    	  File dir= new File(userDir);
    	  driverChooser.setCurrentDirectory(dir);
    	  driverChooser.rescanCurrentDirectory();
      }
      catch(Exception e){
    	  e.printStackTrace();
      }
      
    }
    /**
     * Splits text such as "dbsrv\SQLEXPRESS" at the first backslash into host "dbsrv" and instance
     * "SQLEXPRESS". Text without a backslash clears the instance to null. Null or empty input
     * becomes the "<host>" token with a null instance. With "a\b\c", host is "a" and instance is
     * "b\c".
     */
    void setHost(String host) {
      if(host==null || host.equals("")) {
	      host="<host>";
	  } 
      if(host.indexOf("\\")!=-1) {
          this.host=host.substring(0,(host.indexOf("\\")));
          instance=host.substring(host.indexOf("\\")+1);
      } else {
          this.host=host;
          instance=null;
      }
    }
	/**
	 * Null or empty becomes "<port>". buildUrl then fails to parse it as a number and drops the
	 * ":<port>" segment from the URL.
	 */
	void setPort(String port) {
	    if(port==null || port.equals("")) {
		    port="<port>";
		}
	    this.port=port;
	}
	
	/**
	 * Null or empty becomes the "<database>" token, so the placeholder stays in the URL that
	 * buildUrl produces.
	 */
	void setDatabase(String dbase) {
	  if(dbase==null || dbase.equals("")) 
	      dbase="<database>";   
      this.database=dbase;
	}
	
      private String buildUrl() {
	  String URL=urlTemplate.replaceAll("<host>",host);
	  
	  // Drop the port part when no numeric port is given
	  try {
	  	Integer.parseInt(port);
	  	URL=URL.replaceAll("<port>",port);
	  }
	  catch(NumberFormatException nfe) {
		  URL=URL.replaceAll(":<port>",""); 
	  }
	  String url=URL.replaceAll("<database>",database);
	  // Only the Informix template contains "<server_name>", so the server value is used only for
	  // that type.
	  if(url.indexOf("<server_name>")!=-1)
	    url=url.replaceAll("<server_name>",serverName);
	  // Append the SQL Server named instance
	  if(instance!=null && url.toLowerCase().startsWith("jdbc:jtds:sqlserver")) {
	  	url+=(";instance="+instance);
	  }
	   
	  return url;    
      }
      /**
       * Creates the URL for host,port, data mentioned in the param.
       */
      private String buildUrlFor(String host, String port, String database) {
      	  String URL=urlTemplate.replaceAll("<host>",host);
      	  
      	  // Drop the port part when no numeric port is given
      	  try {
      	  	// A port that does not parse as an integer drops ":<port>" from the URL, exactly as in
      	  	// buildUrl.
      	  	Integer.parseInt(port);
      	  	URL=URL.replaceAll("<port>",port);
      	  }
      	  catch(NumberFormatException nfe) {
      		  URL=URL.replaceAll(":<port>",""); 
      	  }
      	  String url=URL.replaceAll("<database>",database);
      	  
      	  // Append the SQL Server named instance
      	  if(instance!=null && url.toLowerCase().startsWith("jdbc:jtds:sqlserver")) {
      	  	url+=(";instance="+instance);
      	  }
      	
      	  return url;
      }
      /**
       * Shows the modal chooser over this panel. It returns the absolute paths of every selected
       * file when the user approves, and null when the dialog is cancelled, closed or fails.
       */
      private String[] chooseDriverFiles(){
    	  int status=driverChooser.showOpenDialog(this);
    	  
		if (status == JFileChooser.APPROVE_OPTION) {		
			File[] freader=driverChooser.getSelectedFiles();
			String[] filenames=new String[freader.length];
			
			for(int i=0;i<freader.length;i++) {
				String filename=freader[i].getAbsolutePath();
				filenames[i]=filename;
			}
			return filenames;
		}
    	  return null;
      }
      /**
       * Builds and registers the record. The URL comes first, from the fields. Driver jars are
       * resolved in this order: driverFiles from a successful test, then
       * ConnectionManager.getDriverJars for the type, then chosenDriverFiles. A null result
       * becomes an empty library list. Host, database and instance are always filled, because
       * isOdbcMode returns false. The record is then added to ConnectionManager and owner is told
       * the type.
       */
      public ConnectionSettings collectSettings() {
      	// The URL comes from the fields kept by the setters, onTestClick and loadSettings, while
      	// the port, user and password stored below are read from the widgets through the getters.
      	jdbcUrl=buildUrl();
        settings = new ConnectionSettings();
        settings.setDatabaseType(databaseTypeCombo.getSelectedItem().toString());
        settings.setConnectionName(connectionNameField.getText().trim());
        String[] libClasses=driverFiles;
        
        if(libClasses==null) {
	        libClasses=ConnectionManager.getDriverJars(databaseTypeCombo.getSelectedItem().toString());
	        if(libClasses==null) {
	    		if(chosenDriverFiles  != null) {
	    			libClasses = chosenDriverFiles;
	    		}
	        }	        
        }
        // Copies the jar array into a list. The loop guard also covers a null array, which yields
        // an empty list instead of failing.
        ArrayList arll=new ArrayList();
        for(int i=0;libClasses!=null && i<libClasses.length;i++) {
        	arll.add(libClasses[i]);
        }
        
        settings.setLibraries(arll);
        // Only DB2 takes the driver class from the editable field. Every other type asks
        // ConnectionManager.findDriverClass to derive one from the resolved jars.
        if (databaseTypeCombo.getSelectedItem().toString().trim().equalsIgnoreCase("DB2")) {
          settings.setDriverClass(driverClassField.getText().trim());
        } else {
          settings.setDriverClass(ConnectionManager.findDriverClass(libClasses));
        }
        settings.setCustomUrl(isOdbcMode());
        if(!isOdbcMode()) {
            settings.setHost(getHostName());
            settings.setDatabaseName(getDatabaseName());
            settings.setSqlServerInstance(getInstanceName());
        }
        
        settings.setServerName(getServerName());
        settings.setUser(getUserName());
        settings.setPort(getPort());
        settings.setUserPassword(getPassword());
        settings.setConnectionUrl(getJdbcUrl());                                              
        // In edit mode, the entry stored under the name captured by loadSettings is dropped before
        // the new settings are added under the name in the form.
        if(editMode) {
			ConnectionManager.removeConnection(connectionName);
        }
		ConnectionManager.addConnection(settings.getConnectionName(),settings);
		owner.showMessage(databaseTypeCombo.getSelectedItem().toString().trim());

		return settings;
      }
    /**
     * Creates every widget, then lays them out. This panel uses a BorderLayout with centerPanel in
     * the centre. centerPanel holds the description on row 0 and formPanel on row 1. formPanel
     * stacks its caption, fieldsPanel, the test caption and testPanel. fieldsPanel uses column 0
     * for labels, 1 for colons, 2 for inputs and 3 for buttons and spacers. Its rows are: 0 name,
     * 1 type, 2 host, 3 port, 4 user, 5 password, 6 driver libraries, 7 driver class, 8 server, 9
     * database.
     */
    private void buildComponents() {
        odbcPanel = new JPanel();

        datasourceLabel = new JLabel();
        odbcUserLabel = new JLabel();
        odbcPasswordLabel = new JLabel();
        odbcPasswordField = new JPasswordField();
        odbcUserCombo = new JComboBox();
        datasourceCombo = new JComboBox();
        datasourceColonLabel = new JLabel();
        odbcPasswordColonLabel = new JLabel();
        odbcUserColonLabel = new JLabel();
        centerPanel = new JPanel();
        descriptionPanel = new JPanel();
        descriptionLabel = new JLabel();
        formPanel = new JPanel();
        fieldsPanel = new JPanel();
        portLabel = new JLabel();
        portColonLabel = new JLabel();
        serverLabel = new JLabel();
        serverCombo = new JComboBox();
        serverColonLabel = new JLabel();
        connectionNameField = new JTextField();
        connectionNameLabel = new JLabel();
        userColonLabel2 = new JLabel();
        nameColonLabel = new JLabel();
        databaseTypeCombo = new JComboBox();
        driverLabel = new JLabel();
        driverColonLabel = new JLabel();
        driverPathField = new JTextField();
        browseButton = new JButton();
        databaseLabel = new JLabel();
        databaseColonLabel = new JLabel();
        databaseCombo = new JComboBox();
        hostCombo = new JComboBox();
        hostLabel = new JLabel();
        hostColonLabel = new JLabel();
        defaultPortPanel = new JPanel();
        portField = new JTextField();
        defaultLabel = new JLabel();
        defaultValueLabel = new JLabel();
        databaseTypeLabel = new JLabel();
        driverClassLabel = new JLabel();
        driverClassColonLabel = new JLabel();
        driverClassField = new JTextField();
        userLabel = new JLabel();
        userCombo = new JComboBox();
        userColonLabel = new JLabel();
        passwordLabel = new JLabel();
        passwordColonLabel = new JLabel();
        passwordField = new JPasswordField();
        refreshButton = new JButton();
        spacerPanel1 = new JPanel();
        spacerPanel2 = new JPanel();
        testPanel = new JPanel();
        testButton = new JButton();
        testHintLabel = new JLabel();
        testLabel = new JLabel();
        connectionSettingsLabel = new JLabel();

        // ODBC settings panel
        odbcPanel.setLayout(new GridBagLayout());
        // The ODBC panel gets its own grid of datasource, user and password rows with the same
        // label, colon and input columns as the JDBC fields.
        odbcPanel.setBorder(BorderFactory.createTitledBorder("ODBC Connection Settings"));
        odbcPanel.setOpaque(false);

        datasourceLabel.setDisplayedMnemonic('D');
        datasourceLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        datasourceLabel.setLabelFor(datasourceCombo);
        datasourceLabel.setText("Datasource Name");
        // A fresh GridBagConstraints is created for every component, so settings such as fill or
        // insets never carry over from one component to the next.
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(datasourceLabel, gridBagConstraints);

        odbcUserLabel.setDisplayedMnemonic('U');
        odbcUserLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        odbcUserLabel.setLabelFor(odbcUserCombo);
        odbcUserLabel.setText("User Name");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(odbcUserLabel, gridBagConstraints);

        odbcPasswordLabel.setDisplayedMnemonic('P');
        odbcPasswordLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        odbcPasswordLabel.setLabelFor(odbcPasswordField);
        odbcPasswordLabel.setText("Password");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(odbcPasswordLabel, gridBagConstraints);

        // Pressing Enter in the ODBC password field fires an InstanceActionListener bound to this
        // panel.
        odbcPasswordField.addActionListener(new InstanceActionListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        // The large right inset of 100 keeps the ODBC inputs from stretching to the panel edge
        // while weightx still gives them the spare width.
        gridBagConstraints.insets = new Insets(5, 5, 5, 100);
        odbcPanel.add(odbcPasswordField, gridBagConstraints);

        odbcUserCombo.setEditable(true);
        odbcUserCombo.addActionListener(new OdbcUserActionListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 100);
        odbcPanel.add(odbcUserCombo, gridBagConstraints);

        datasourceCombo.setEditable(true);
        datasourceCombo.addActionListener(new DatabaseActionListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 100);
        odbcPanel.add(datasourceCombo, gridBagConstraints);

        datasourceColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(datasourceColonLabel, gridBagConstraints);

        odbcPasswordColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(odbcPasswordColonLabel, gridBagConstraints);

        odbcUserColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        odbcPanel.add(odbcUserColonLabel, gridBagConstraints);

        // JDBC settings panel

        setLayout(new BorderLayout());

        // Minimum and preferred heights are both 440. Only the width can shrink, from 479 down to
        // 287.
        setMinimumSize(new Dimension(287, 440));
        setOpaque(false);
        setPreferredSize(new Dimension(479, 440));

        centerPanel.setLayout(new GridBagLayout());

        centerPanel.setMinimumSize(new Dimension(475, 400));
        centerPanel.setOpaque(false);
        centerPanel.setPreferredSize(new Dimension(475, 400));
        descriptionPanel.setLayout(new GridBagLayout());

        descriptionPanel.setMinimumSize(new Dimension(475, 50));
        descriptionPanel.setOpaque(false);
        descriptionPanel.setPreferredSize(new Dimension(475, 50));
        descriptionLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        descriptionLabel.setText("<html> <body> <br> " +
         " Specify the connection parameters based on which the connection with the database will be established. <br> </body> </html>   ");
        descriptionLabel.setMinimumSize(new Dimension(68, 40));
        descriptionLabel.setPreferredSize(new Dimension(1069, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        descriptionPanel.add(descriptionLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        centerPanel.add(descriptionPanel, gridBagConstraints);

        formPanel.setLayout(new GridBagLayout());

        // The etched border frames the whole form, both the fields block and the test block.
        formPanel.setBorder(BorderFactory.createEtchedBorder(new Color(204, 204, 204), new Color(153, 153, 153)));
        formPanel.setMinimumSize(new Dimension(377, 390));
        formPanel.setOpaque(false);
        formPanel.setPreferredSize(new Dimension(437, 390));
        fieldsPanel.setLayout(new GridBagLayout());

        fieldsPanel.setBackground(new Color(223, 223, 223));
        fieldsPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 255)));
        fieldsPanel.setOpaque(false);
        // The mnemonic 'r' moves focus to portField through setLabelFor, because 'P' is already
        // taken by the password label.
        portLabel.setDisplayedMnemonic('r');
        portLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        portLabel.setLabelFor(portField);
        portLabel.setText("Port No");
        portLabel.setMaximumSize(new Dimension(101, 14));
        portLabel.setMinimumSize(new Dimension(101, 14));
        portLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(portLabel, gridBagConstraints);

        portColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        portColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(portColonLabel, gridBagConstraints);

        serverLabel.setDisplayedMnemonic('S');
        serverLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        serverLabel.setLabelFor(serverCombo);
        serverLabel.setText("Server Name");
        serverLabel.setMaximumSize(new Dimension(101, 14));
        serverLabel.setMinimumSize(new Dimension(101, 14));
        serverLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(serverLabel, gridBagConstraints);

        serverCombo.setEditable(true);
        serverCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        serverCombo.setMinimumSize(new Dimension(106, 21));
        serverCombo.setPreferredSize(new Dimension(106, 21));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(serverCombo, gridBagConstraints);

        serverColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        serverColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(serverColonLabel, gridBagConstraints);

        connectionNameField.setMinimumSize(new Dimension(106, 21));
        connectionNameField.setPreferredSize(new Dimension(106, 21));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 3, 5);
        fieldsPanel.add(connectionNameField, gridBagConstraints);

        connectionNameLabel.setDisplayedMnemonic('o');
        connectionNameLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        connectionNameLabel.setLabelFor(connectionNameField);
        connectionNameLabel.setText("Connection Name");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 8, 3, 5);
        fieldsPanel.add(connectionNameLabel, gridBagConstraints);

        userColonLabel2.setFont(new Font("Dialog", Font.BOLD, 11));
        userColonLabel2.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(userColonLabel2, gridBagConstraints);

        nameColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        nameColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 3, 5);
        fieldsPanel.add(nameColonLabel, gridBagConstraints);

        databaseTypeCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        // Nine visible rows fit the list without Netezza: the prompt, seven types and Teradata.
        databaseTypeCombo.setMaximumRowCount(9);
        databaseTypeCombo.setMinimumSize(new Dimension(106, 21));
        databaseTypeCombo.setPreferredSize(new Dimension(106, 21));
        // Every type change goes through a DatabaseTypeListener built with this panel. The effect
        // on the form (template, port, visible rows) is in onDatabaseTypeChanged.
        databaseTypeCombo.addActionListener(new DatabaseTypeListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(databaseTypeCombo, gridBagConstraints);

        driverLabel.setDisplayedMnemonic('b');
        driverLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        driverLabel.setLabelFor(driverPathField);
        // HTML breaks the label over two lines, which is why this label is 27 pixels tall rather
        // than 14.
        driverLabel.setText("<html><body>JDBC Driver <br>libraries</body></html>");
        driverLabel.setMaximumSize(new Dimension(101, 27));
        driverLabel.setMinimumSize(new Dimension(101, 27));
        driverLabel.setPreferredSize(new Dimension(101, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(driverLabel, gridBagConstraints);

        driverColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        driverColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(driverColonLabel, gridBagConstraints);

        // The path field is read-only and tinted. Only onBrowseClick and loadSettings write to it,
        // each time as a list of quoted paths.
        driverPathField.setBackground(new Color(235, 231, 234));
        driverPathField.setEditable(false);
        driverPathField.setMinimumSize(new Dimension(106, 21));
        driverPathField.setPreferredSize(new Dimension(106, 21));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(driverPathField, gridBagConstraints);

        browseButton.setMnemonic('b');
        browseButton.setText("Browse");
        // The 4-pixel size is nominal; HORIZONTAL fill and weightx 0.1 give the button its real
        // width from column 3.
        browseButton.setMaximumSize(new Dimension(4, 21));
        browseButton.setMinimumSize(new Dimension(4, 21));
        browseButton.setPreferredSize(new Dimension(4, 21));
        browseButton.addActionListener(new BrowseDriverListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(browseButton, gridBagConstraints);

        databaseLabel.setDisplayedMnemonic('N');
        databaseLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        databaseLabel.setLabelFor(databaseCombo);
        databaseLabel.setText("Database Name");
        databaseLabel.setMaximumSize(new Dimension(101, 14));
        databaseLabel.setMinimumSize(new Dimension(101, 14));
        databaseLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(databaseLabel, gridBagConstraints);

        databaseColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        databaseColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(databaseColonLabel, gridBagConstraints);

        databaseCombo.setEditable(true);
        databaseCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        databaseCombo.setMinimumSize(new Dimension(106, 21));
        databaseCombo.setPreferredSize(new Dimension(106, 21));
        // The database combo gets action, focus and item listeners, each built with this panel so
        // it can call back into the panel.
        databaseCombo.addActionListener(new DatabaseComboActionListener(this));
        databaseCombo.addFocusListener(new DatabaseComboFocusListener(this));
        databaseCombo.addItemListener(new DatabaseComboItemListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(databaseCombo, gridBagConstraints);

        hostCombo.setEditable(true);
        hostCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        hostCombo.setMinimumSize(new Dimension(106, 21));
        hostCombo.setPreferredSize(new Dimension(106, 21));
        // The host combo is wired the same way as the database combo, with action, focus and item
        // listeners that each hold this panel.
        hostCombo.addActionListener(new HostComboActionListener(this));
        hostCombo.addFocusListener(new HostComboFocusListener(this));
        hostCombo.addItemListener(new HostComboItemListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(hostCombo, gridBagConstraints);

        hostLabel.setDisplayedMnemonic('h');
        hostLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        hostLabel.setLabelFor(hostCombo);
        hostLabel.setText("Host Name        ");
        hostLabel.setMaximumSize(new Dimension(101, 14));
        hostLabel.setMinimumSize(new Dimension(101, 14));
        hostLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(hostLabel, gridBagConstraints);

        hostColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        hostColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(hostColonLabel, gridBagConstraints);

        // The port field and the "Default" labels share one cell in fieldsPanel, so the default
        // hint sits beside the input on the port row.
        defaultPortPanel.setLayout(new GridBagLayout());

        defaultPortPanel.setBackground(new Color(223, 223, 223));
        defaultPortPanel.setMinimumSize(new Dimension(106, 21));
        defaultPortPanel.setOpaque(false);
        defaultPortPanel.setPreferredSize(new Dimension(106, 21));
        portField.setMinimumSize(new Dimension(106, 21));
        portField.setPreferredSize(new Dimension(106, 21));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        defaultPortPanel.add(portField, gridBagConstraints);

        defaultLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        defaultLabel.setForeground(new Color(0, 0, 234));
        defaultLabel.setText("Default : ");
        defaultLabel.setMaximumSize(new Dimension(43, 15));
        defaultLabel.setMinimumSize(new Dimension(43, 15));
        defaultLabel.setPreferredSize(new Dimension(43, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        defaultPortPanel.add(defaultLabel, gridBagConstraints);

        defaultValueLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        defaultValueLabel.setHorizontalAlignment(SwingConstants.LEFT);
        defaultValueLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        // Default constraints use RELATIVE placement, so the value label lands after the "Default
        // :" label in the same row.
        defaultPortPanel.add(defaultValueLabel, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(defaultPortPanel, gridBagConstraints);

        databaseTypeLabel.setDisplayedMnemonic('D');
        databaseTypeLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        databaseTypeLabel.setLabelFor(databaseTypeCombo);
        databaseTypeLabel.setText("Database type");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 10, 3, 5);
        fieldsPanel.add(databaseTypeLabel, gridBagConstraints);

        driverClassLabel.setDisplayedMnemonic('v');
        driverClassLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        driverClassLabel.setLabelFor(driverClassField);
        driverClassLabel.setText("JDBC Driver");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        fieldsPanel.add(driverClassLabel, gridBagConstraints);

        driverClassColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        driverClassColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(driverClassColonLabel, gridBagConstraints);

        driverClassField.setMinimumSize(new Dimension(106, 21));
        driverClassField.setPreferredSize(new Dimension(106, 21));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(driverClassField, gridBagConstraints);

        userLabel.setDisplayedMnemonic('U');
        userLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        userLabel.setLabelFor(userCombo);
        userLabel.setText("User Name");
        userLabel.setMaximumSize(new Dimension(101, 14));
        userLabel.setMinimumSize(new Dimension(101, 14));
        userLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 5, 5);
        fieldsPanel.add(userLabel, gridBagConstraints);

        userCombo.setEditable(true);
        userCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        userCombo.setMinimumSize(new Dimension(106, 21));
        userCombo.setPreferredSize(new Dimension(106, 21));
        // The user combo records typed names through its action and focus listeners, both built
        // with this panel.
        userCombo.addActionListener(new UserComboActionListener(this));
        userCombo.addFocusListener(new UserComboFocusListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 7);
        fieldsPanel.add(userCombo, gridBagConstraints);

        userColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        userColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(userColonLabel, gridBagConstraints);

        passwordLabel.setDisplayedMnemonic('P');
        passwordLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        passwordLabel.setLabelFor(passwordField);
        passwordLabel.setText("Password");
        passwordLabel.setMaximumSize(new Dimension(101, 14));
        passwordLabel.setMinimumSize(new Dimension(101, 14));
        passwordLabel.setPreferredSize(new Dimension(101, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 2, 5);
        fieldsPanel.add(passwordLabel, gridBagConstraints);

        passwordColonLabel.setFont(new Font("Dialog", Font.BOLD, 11));
        passwordColonLabel.setText(":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(passwordColonLabel, gridBagConstraints);

        passwordField.setMaximumSize(new Dimension(32767, 32767));
        passwordField.setMinimumSize(new Dimension(106, 21));
        passwordField.setPreferredSize(new Dimension(106, 21));
        // The password field's focus listener is bound to this panel; onPasswordFocus selects the
        // whole text.
        passwordField.addFocusListener(new PasswordFocusListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 2, 7);
        fieldsPanel.add(passwordField, gridBagConstraints);

        refreshButton.setMnemonic('f');
        refreshButton.setText("Refresh");
        refreshButton.setMaximumSize(new Dimension(4, 21));
        refreshButton.setMinimumSize(new Dimension(4, 21));
        refreshButton.setPreferredSize(new Dimension(4, 21));
        // The Refresh button starts the database-name fetch in refreshDatabases. The type branches
        // show it only for SQL Server, Sybase and MySQL.
        refreshButton.addActionListener(new RefreshDatabasesListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        fieldsPanel.add(refreshButton, gridBagConstraints);

        // The two spacer panels fill column 3 on rows 0–5 and 7–8 and carry vertical weight, so
        // extra height spreads between the rows instead of collecting at the bottom.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        fieldsPanel.add(spacerPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        fieldsPanel.add(spacerPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 8, 3, 8);
        formPanel.add(fieldsPanel, gridBagConstraints);

        testPanel.setLayout(new GridBagLayout());

        testPanel.setBackground(new Color(223, 223, 223));
        testPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 255)));
        testPanel.setOpaque(false);
        testButton.setMnemonic('T');
        testButton.setText("Test");
        testButton.setMaximumSize(new Dimension(12, 21));
        testButton.setMinimumSize(new Dimension(12, 21));
        testButton.setPreferredSize(new Dimension(12, 21));
        // The Test button goes through TestConnectionListener, which holds this panel. The test
        // itself is in onTestClick.
        testButton.addActionListener(new TestConnectionListener(this)); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        gridBagConstraints.insets = new Insets(3, 5, 2, 5);
        testPanel.add(testButton, gridBagConstraints);

        testHintLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        testHintLabel.setText("To test the database connection click on the Test button");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        testPanel.add(testHintLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 8, 0, 8);
        formPanel.add(testPanel, gridBagConstraints);

        testLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        testLabel.setForeground(new Color(0, 37, 228));
        testLabel.setText("Test connection :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 8, 2, 5);
        formPanel.add(testLabel, gridBagConstraints);

        connectionSettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        connectionSettingsLabel.setForeground(new Color(0, 37, 228));
        connectionSettingsLabel.setText("Connection settings :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 8, 3, 5);
        formPanel.add(connectionSettingsLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 2, 10);
        centerPanel.add(formPanel, gridBagConstraints);

        // "Center" is the string value of BorderLayout.CENTER, so centerPanel fills the whole
        // panel.
        add(centerPanel, "Center");
    }
    	/**
    	 * The background task is started before the progress window is built, so loadDatabaseNames
    	 * can run while progressWindow is still null or still the previous window; that is why it
    	 * null-checks before disposing. If anything here throws, the refresh button is re-enabled.
    	 */
    	void refreshDatabases(ActionEvent ae) {
    		
			try{
				new BackgroundTask(this).start();
				progressWindow = new JWindow(owner);
				progressWindow.getContentPane().setLayout(new BorderLayout());
	            HelpPanel messageP=new HelpPanel(progressWindow,"Fetching database names ...");
	            messageP.applyColors(new Color(16,109,246),new Color(255,253,255),Color.white);
	            progressWindow.getContentPane().add(messageP,BorderLayout.CENTER);
	            // The size must be set before centerOnOwner, which centres using the window's
	            // current width and height.
	            progressWindow.setSize(250,74);
	            centerOnOwner(progressWindow);
	            progressWindow.show();
			}
			catch (Exception e){
				refreshButton.setEnabled(true);
			}

    	}

	/**
	 * A cancelled dialog sets chosenDriverFiles to null but leaves the path text as it was. Two
	 * files "/a/x.jar" and "/b/y.jar" produce the text "\"/a/x.jar\"  \"/b/y.jar\"  ", with two
	 * spaces after each quoted path.
	 */
	void onBrowseClick(ActionEvent ae) {
	   String[] files=chooseDriverFiles();
		   chosenDriverFiles = files;
		   String fileList=new String();
		   if(files!=null) {
				   
		       for(int i=0;i<files.length;i++)
		           fileList+="\""+files[i]+"\"  ";
		       
			   driverPathField.setText(fileList);
			   driverPathField.requestFocus();
		   }                     
	}
	/**
	 * Each type has its own independent if. At most one matches, and it sets the dialog height,
	 * which driver and server rows are visible, the database label, urlTemplate, the default port
	 * and Refresh visibility. The prompt branch only hides the default hint and clears the port,
	 * leaving urlTemplate unchanged.
	 */
	void onDatabaseTypeChanged(ActionEvent ae) {
	    String conName=databaseTypeCombo.getSelectedItem().toString();
	    if(conName.equalsIgnoreCase(selectDatabasePrompt)) {
	        defaultValueLabel.setVisible(false);
	        defaultLabel.setVisible(false);
			portField.setText("");
	        }
	    if(conName.equalsIgnoreCase("Oracle")) {
                // resizeWindow(460) gives a height of 460 because 460 > 454. Every height passed
                // in these branches (460, 486 or 510) exceeds 454, so the 454 floor is never used
                // here.
                resizeWindow(460);
		  	    setDriverControlsVisible(false);
	            setServerControlsVisible(false);
	            
	            // Oracle relabels the database row as "Instance Name" because its template puts
	            // that value after a colon instead of a slash.
	            databaseLabel.setText("Instance Name");
	            databaseLabel.setDisplayedMnemonic('I');
	            
			    urlTemplate="jdbc:oracle:thin:@<host>:<port>:<database>";
			    // Shows "( Default : 1521 )" and, outside edit mode, writes 1521 into the port
			    // field.
			    showDefaultPort(1521);
			    refreshButton.setVisible(false);
			    
			    }
		if(conName.equalsIgnoreCase("SQL Server")) {
                resizeWindow(460);
		  		setDriverControlsVisible(false);
		  		setServerControlsVisible(false);
	            databaseLabel.setText("Database Name");
	            databaseLabel.setDisplayedMnemonic('a');
	            
			    urlTemplate="jdbc:jtds:sqlserver://<host>:<port>/<database>";
			    showDefaultPort(1433);
			    // Refresh is shown only for types that loadDatabaseNames can query: SQL Server and
			    // Sybase through sysdatabases, and MySQL through "show databases".
			    refreshButton.setVisible(true);
			    
			    }
        if(conName.equalsIgnoreCase("DB2")) {
            resizeWindow(510);
            setDriverControlsVisible(true);
            setServerControlsVisible(false);

            databaseLabel.setText("Database Name");
            databaseLabel.setDisplayedMnemonic('a');

            urlTemplate = "jdbc:db2://<host>:<port>/<database>";
            // The default driver class is written only into a blank field, so a class the user
            // typed survives switching to another type and back to DB2.
            if (driverClassField.getText().trim().equalsIgnoreCase("")) {
              driverClassField.setText("COM.ibm.db2.jdbc.net.DB2Driver");
            }
            showDefaultPort(6789);
            refreshButton.setVisible(false);
        }
if(conName.equalsIgnoreCase("Informix")) {
            resizeWindow(510);
            setDriverControlsVisible(true);
            // Informix is the only type that shows the server row, matching the only template that
            // contains "<server_name>".
            setServerControlsVisible(true);

            databaseLabel.setText("Database Name");
            databaseLabel.setDisplayedMnemonic('a');

            urlTemplate = "jdbc:informix-sqli://<host>:<port>/<database>:INFORMIXSERVER=<server_name>";
            showDefaultPort(1526);
            refreshButton.setVisible(false);
        }
        
    if(conName.equalsIgnoreCase("PostgreSQL")) {
                resizeWindow(486);
                setDriverControlsVisible(true);
                setServerControlsVisible(false);

                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                urlTemplate = "jdbc:postgresql://<host>:<port>/<database>";
                showDefaultPort(5432);
                refreshButton.setVisible(false);
            }
    						    
		if(conName.equalsIgnoreCase("Sybase")) {
				resizeWindow(460);
				setDriverControlsVisible(false);
				setServerControlsVisible(false);
				databaseLabel.setText("Database Name");
				databaseLabel.setDisplayedMnemonic('a');
				
				urlTemplate="jdbc:jtds:sybase://<host>:<port>/<database>";
				showDefaultPort(2048);
				refreshButton.setVisible(true);
				
				}										    
		if(conName.equalsIgnoreCase("MySQL")) {
				resizeWindow(460);
				setDriverControlsVisible(false);
				setServerControlsVisible(false);
				databaseLabel.setText("Database Name");
				databaseLabel.setDisplayedMnemonic('a');
				
				urlTemplate="jdbc:mysql://<host>:<port>/<database>";
				showDefaultPort(3306);
				refreshButton.setVisible(true);
				
				}
		if(conName.equalsIgnoreCase("Netezza")) {
                resizeWindow(486);
                setDriverControlsVisible(true);
                setServerControlsVisible(false);

                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                urlTemplate = "jdbc:netezza://<host>:<port>/<database>";
                showDefaultPort(5480);
                refreshButton.setVisible(false);
            }
if(conName.equalsIgnoreCase("Teradata")) {
                resizeWindow(486);
                setDriverControlsVisible(true);
                setServerControlsVisible(false);

                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                // Teradata passes the port and database as comma-separated parameters after a
                // slash, so its template has no ":<port>" segment.
                urlTemplate = "jdbc:teradata://<host>/DBS_PORT=<port>,DATABASE=<database>";
                showDefaultPort(1025);
                refreshButton.setVisible(false);
            }
	}
	/**
	 * Validates the name and the type, gets the ConnectionManager, then copies widget values into
	 * the host, port, database, instance and serverName fields. Those fields feed buildUrl here
	 * and later in collectSettings. On success, the jars used are kept in driverFiles so that
	 * saving reuses them.
	 */
	void onTestClick(ActionEvent ae) {
	    boolean isConnected=false;
		// The name is checked after trimming, so a name made only of spaces is rejected.
		String connection=connectionNameField.getText();
		if(connection.trim().equals(""))
		{
			// a connection name is required
			messageLabel.setText("Please provide a connection name");
			JOptionPane.showMessageDialog(this,messageLabel,"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
            return;
		}
		else if ((databaseTypeCombo.getSelectedItem().toString()).equals("<Select Database>"))
		{
			// a database type is required
			messageLabel.setText("Please select a database name");
			JOptionPane.showMessageDialog(this,messageLabel,"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		String db = (String)databaseTypeCombo.getSelectedItem();
        ConnectionManager factory = null;
        
        try {
           // If the manager cannot be obtained, the error dialog shows the cause's text when there
           // is one, otherwise the exception's text, and the test stops.
           factory = ConnectionManager.getInstance();
        }
        catch(Exception hex) {	
          if (owner.getErrorDialog()!=null && hex!=null && hex.getCause()!=null)
          	owner.getErrorDialog().setDetails(hex.getCause().toString());
          else if( hex!=null )
  	        owner.getErrorDialog().setDetails(hex.toString());
          owner.getErrorDialog().setLocationRelativeTo(owner);
		  String dbname=db;
          // The verify message is switched off for DB2, Informix, PostgreSQL and Netezza and on
          // for every other type.
          if (dbname.equalsIgnoreCase("DB2") || dbname.equalsIgnoreCase("INFORMIX")|| 
		  	dbname.equalsIgnoreCase("POSTGRESQL") || dbname.equalsIgnoreCase("NETEZZA")) {
            owner.getErrorDialog().setVerifyMessage(false);
          } else {
            owner.getErrorDialog().setVerifyMessage(true);
          }          
          owner.getErrorDialog().show();
	      hex.printStackTrace();
          return;
        }
		
		connection=connectionNameField.getText();
		port = portField.getText();
		database=databaseCombo.getSelectedItem().toString();
		host=hostCombo.getSelectedItem().toString();
		
		// Same split as setHost: "dbsrv\SQLEXPRESS" sets host "dbsrv" and instance "SQLEXPRESS",
		// and text without a backslash clears the instance.
		if(host.indexOf("\\")!=-1) {
			instance = host.substring(host.indexOf("\\")+1);
			host=host.substring(0, host.indexOf("\\"));			
		} else
		    instance = null;	
		
		// The server name is updated only when the combo has a selection. Otherwise serverName
		// keeps its previous value, which starts as "<server_name>".
		if(serverCombo!=null && serverCombo.getSelectedItem()!=null)
		  serverName = serverCombo.getSelectedItem().toString().trim();
		String username = (String)userCombo.getSelectedItem();
		String password = passwordField.getText();
		// Jars come from getDriverJars first, with Browse selections as the fallback. Unlike
		// collectSettings, this method does not consult driverFiles.
		String[] libFiles = ConnectionManager.getDriverJars(db);
		if(libFiles==null) {
		    if (chosenDriverFiles!=null) {
		    	libFiles = chosenDriverFiles;
			}
		}
		String jdbcDriverClassName = ConnectionManager.findDriverClass(libFiles);
		// findDriverClass still runs for DB2, but its result is replaced by the text the user
		// entered in the driver-class field.
		if (db.equalsIgnoreCase("DB2")) {
			jdbcDriverClassName = driverClassField.getText();
		}
		// The local variable shadows the field, so the field is assigned explicitly to keep
		// getJdbcUrl in step with the URL being tested.
		String jdbcUrl = buildUrl();
		this.jdbcUrl = jdbcUrl;
		int connectResult = 0;
		try {
			isConnected = factory.testConnection(jdbcDriverClassName, libFiles, jdbcUrl,username, password);
		}catch(Exception ex)
		{
		  System.out.println(ex.getCause());
		  System.out.println(connectResult);
		  
		  // Same detail rule as above: the cause's text when there is a cause, otherwise the
		  // exception's text. The dialog is then placed over owner and shown.
		  if (owner.getErrorDialog()!=null && ex!=null && ex.getCause()!=null)
				owner.getErrorDialog().setDetails(ex.getCause().toString());
		  else if( ex!=null )
		  	owner.getErrorDialog().setDetails(ex.toString());
		  owner.getErrorDialog().setLocationRelativeTo(owner);
		  owner.getErrorDialog().show();
		  ex.printStackTrace();
		  return;
		}
		
		if(isConnected)
		{
			messageLabel.setText("Connection Successful");
			JOptionPane.showMessageDialog(owner,messageLabel,"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
			
			// Remembered only on success, so a failed test leaves the jars from any earlier
			// successful test in place.
			driverFiles=libFiles;						
						
		}
		else
		{
			messageLabel.setText("Connection to the database failed");
			JOptionPane.showMessageDialog(owner,messageLabel,"SwisSQL - Message !", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Selecting all text on focus lets the next keystroke replace the whole password. The cast
	 * requires the listener to be on a JPasswordField.
	 */
	void onPasswordFocus(FocusEvent fe) {
		((JPasswordField)fe.getComponent()).selectAll();
		
	}
	/**
	 * Same select-all behaviour for plain text fields; the cast requires a JTextField source.
	 */
	void onTextFocus(FocusEvent fe) {
		((JTextField)fe.getComponent()).selectAll();
	}
	/**
	 * Adds the host text typed in the editor to the combo's history when it is not already listed.
	 */
	private void onHostAction(ActionEvent ae) {
	    JComboBox cBox=(JComboBox)ae.getSource();
	    addToComboHistory(cBox);
	}
		final void onDatabaseAction(ActionEvent ae) {
			JComboBox cBox=(JComboBox)ae.getSource();
			addToComboHistory(cBox);
		}
		final void onInstanceAction(ActionEvent ae) {
		}
        
		/**
		 * Swing sends DESELECTED before SELECTED, so setDatabase ends with the newly chosen item.
		 * The cast needs the combo's items to be Strings.
		 */
		void onDatabaseItem(ItemEvent ie) {
			String dbName=(String)ie.getItem();
			setDatabase(dbName);
		}
		
	/**
	 * Same pattern for the host: the last event's item is split into host and instance by setHost.
	 */
	void onHostItem(ItemEvent ie) {
			String hostName=(String)ie.getItem();
			setHost(hostName);
		}

	void onUserFocus(FocusEvent fe) {
	    JComboBox cBox=(JComboBox)fe.getSource();
	    addToComboHistory(cBox);
	}
	void onDatabaseFocus(FocusEvent fe) {
		JComboBox cBox=(JComboBox)fe.getSource();
		addToComboHistory(cBox);
	}
	final void onUserAction(ActionEvent ae) {   
		JComboBox object = (JComboBox)ae.getSource(); 
		addToComboHistory(object);
	}
	final void onDatabaseComboAction(ActionEvent ae) {   
		JComboBox cBox=(JComboBox)ae.getSource();
		addToComboHistory(cBox);
	}
	void onHostFocus(FocusEvent fe) {
		JComboBox cBox=(JComboBox)fe.getSource();
		addToComboHistory(cBox);
	}
	final void onHostComboAction(ActionEvent ae) {
		 JComboBox pBox=(JComboBox)ae.getSource();
		 addToComboHistory(pBox);
	}
	
	/**
	 * Reads the editor text rather than the selected item, ignores empty text, and appends the
	 * text to the model unless an item already equals it exactly. The match is case-sensitive:
	 * with items ["dbsrv"], typing "DBSRV" adds a second entry. The cast requires a
	 * DefaultComboBoxModel, which is the case for combos created empty and for the model set by
	 * loadDatabaseNames.
	 */
	private void addToComboHistory(JComboBox pBox)
	 {
		int count=pBox.getItemCount();
	    JTextField pTextField=(JTextField)pBox.getEditor().getEditorComponent(); 
	    String text = pTextField.getText();
	    if (text != null && !text.equals("")) {
	         for(int i=0;i<count;i++) {
	             String item=(String)pBox.getItemAt(i);
	             
	             if(text.equals(item))
	               return;
	         }
	         ((DefaultComboBoxModel)pBox.getModel()).addElement(text);
	    	} 
		}
	/**
	 * Shows or hides the server label, colon and combo together. Only the Informix branches pass
	 * true.
	 */
	private void setServerControlsVisible(boolean flag) { //informix specific
	   serverColonLabel.setVisible(flag);
	   serverCombo.setVisible(flag);
	   serverLabel.setVisible(flag);
	}
	
	/**
	 * The flag controls only the driver-library row. The driver-class row follows the current type
	 * instead, and is visible exactly when DB2 is selected, whatever flag is passed.
	 */
	private void setDriverControlsVisible(boolean flag) {
	  browseButton.setVisible(flag);
	  driverColonLabel.setVisible(flag);
	  driverLabel.setVisible(flag);
	  driverPathField.setVisible(flag);
	  if (databaseTypeCombo.getSelectedItem().toString().trim().equalsIgnoreCase("DB2")) {
      	driverClassLabel.setVisible(true);
	  	driverClassColonLabel.setVisible(true);
	  	driverClassField.setVisible(true);
      } else {
      	driverClassLabel.setVisible(false);
	  	driverClassColonLabel.setVisible(false);
	  	driverClassField.setVisible(false);
      }
	}
	/**
	 * Width is fixed at 475 and the height is the larger of y and 454. For example, 510 gives
	 * 475×510 and 300 gives 475×454.
	 */
	private void resizeWindow(int y) {
          int h = 454;
          if(y > h)
            owner.setSize(475, y);
          else
            owner.setSize(475, h);
        }
		
	/**
	 * Appends every element in list order without clearing, so callers empty the combo first, as
	 * loadSettings does.
	 */
	private void fillCombo(JComboBox combo,ArrayList al){
		for(int i=0;i<al.size();i++)
			combo.addItem(al.get(i));
	}

     /**
      * Always false, so collectSettings records the connection as non-custom and always fills
      * host, database and instance.
      */
     public boolean isOdbcMode()
     {
       return false;
     }
     public String getUserName()
     {
       return (String)userCombo.getSelectedItem();
     }
     public String getDatabaseName()
     {
       return (String)databaseCombo.getSelectedItem();
     }
    public String getHostName()
     {
       return (String)hostCombo.getSelectedItem();
     }
     public String getJdbcUrl()
     {
       return ((jdbcUrl!=null)?jdbcUrl:urlTemplate);
     }
     public String getPassword()
     {
       return new String(passwordField.getText());
     }
	 public String getPort()
	   {
		  return (String)portField.getText();
		}
	 public String getServerName()
	   {
		  return (String) serverCombo.getSelectedItem();
		}
     /**
      * Same backslash rule as setHost, but read from the host combo: "dbsrv\SQLEXPRESS" returns
      * "SQLEXPRESS", and plain "dbsrv" returns null.
      */
     public String getInstanceName()
	   {
         String hostname =(String)hostCombo.getSelectedItem().toString();
		 if(hostname.indexOf("\\")!=-1) {
			return hostname.substring(hostname.indexOf("\\")+1);
		 }
		 else
		    return null;
		 
		}
      /**
       * Always sets the hint text. The hint label is made visible only when a real type is
       * selected. this.port is filled only when it is null. The port field is overwritten only
       * outside edit mode, so a loaded port survives in edit mode.
       */
      private void showDefaultPort(int port) {
	        String db=databaseTypeCombo.getSelectedItem().toString();
	  	  	if(!db.equalsIgnoreCase(selectDatabasePrompt)) {
				defaultValueLabel.setVisible(true);
			}
	      defaultValueLabel.setText(" ( Default : "+port+" )");
		  if(this.port==null)
	      this.port = port+"";
		  if(!editMode) {
	        portField.setText(port+"");
		  }
	       
		}
		
	 /**
	  * Populates the form from owner's settings. The type is selected first, the template is reset
	  * and rebuilt by the branch for that type, and the host, database and user histories are
	  * reloaded from ConnectionManager. For non-custom records the stored values and driver jars
	  * are copied into the fields and widgets. The password is set last.
	  */
	 public void loadSettings(){
	    ConnectionSettings settings=owner.getSettings();
	    driverFiles=null; chosenDriverFiles=null; // forget the jars of the connection shown before
	  	connectionName=settings.getConnectionName();
	  	
    	// The name is shown read-only and tinted by default. The non-edit branch below makes it
    	// editable again for a new connection.
    	String name=settings.getConnectionName();
        connectionNameField.setText(name);
        connectionNameField.setEditable(false);
        connectionNameField.setBackground(new Color(235,231,234));
        
        if(settings.getDatabaseType()!=null) {
        	// The type combo is not editable, so selecting a value it does not contain leaves the
        	// selection unchanged. For example, a stored "Netezza" record while Netezza is
        	// disabled keeps the previous type.
        	databaseTypeCombo.setSelectedItem(settings.getDatabaseType());
        } 
        else {
        	databaseTypeCombo.setSelectedItem("<Select Database>");
        }
        String conName=databaseTypeCombo.getSelectedItem().toString();
         
        // Reset to empty so that a record with no matching type branch ends with an empty template
        // instead of one left from an earlier record.
        urlTemplate="";
      
	    // A new connection starts with an editable name, hidden driver and server rows, no default
	    // hint and an empty path list. The type branch below can show rows again.
	    if(!editMode) {
    	    
    	    connectionNameField.setEditable(true);
    	    connectionNameField.setBackground(new Color(255,253,255));
            setDriverControlsVisible(false);
            setServerControlsVisible(false);
            defaultLabel.setVisible(false);
            defaultValueLabel.setVisible(false);
            driverPathField.setText("".trim());
            driverPathField.setText("".trim());
	    }
		if(conName.equalsIgnoreCase("Oracle")) {
		  	    setDriverControlsVisible(false);
	            setServerControlsVisible(false);
	            
	            databaseLabel.setText("Instance Name");
	            databaseLabel.setDisplayedMnemonic('I');
	            
			    urlTemplate="jdbc:oracle:thin:@<host>:<port>:<database>";
			    showDefaultPort(1521);
			    refreshButton.setVisible(false);
			    
			    }
		if(conName.equalsIgnoreCase("SQL Server")) {
		  		setDriverControlsVisible(false);
		  		setServerControlsVisible(false);
	            databaseLabel.setText("Database Name");
	            databaseLabel.setDisplayedMnemonic('a');
	            
			    urlTemplate="jdbc:jtds:sqlserver://<host>:<port>/<database>";
			    showDefaultPort(1433);
			    refreshButton.setVisible(true);
			    
			    }
		if (conName.equalsIgnoreCase("DB2")) {
			  setDriverControlsVisible(true);
		      setServerControlsVisible(false);
		      
		      databaseLabel.setText("Database Name");
		      databaseLabel.setDisplayedMnemonic('a');
		      	      
		      urlTemplate = "jdbc:db2://<host>:<port>/<database>";
		      // The DB2 driver class comes from the stored record, replacing whatever the field
		      // held.
		      driverClassField.setText(settings.getDriverClass());
		      showDefaultPort(6789);
		      refreshButton.setVisible(false);
        }	
        if(conName.equalsIgnoreCase("Informix")) {
			  setDriverControlsVisible(true);
		      setServerControlsVisible(true);
			  databaseLabel.setText("Database Name");
	          databaseLabel.setDisplayedMnemonic('a');
	          
			  urlTemplate = "jdbc:informix-sqli://<host>:<port>/<database>:INFORMIXSERVER=<server_name>";
			  showDefaultPort(1526);
			  refreshButton.setVisible(false);
			}
    	if(conName.equalsIgnoreCase("PostgreSQL")) {
                setDriverControlsVisible(true);
                setServerControlsVisible(false);
                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                urlTemplate = "jdbc:postgresql://<host>:<port>/<database>";
                showDefaultPort(5432);
                refreshButton.setVisible(false);
            }
		if(conName.equalsIgnoreCase("Sybase")) {//sybase
				setDriverControlsVisible(false);
				setServerControlsVisible(false);
				databaseLabel.setText("Database Name");
				databaseLabel.setDisplayedMnemonic('a');
				
				urlTemplate="jdbc:jtds:sybase://<host>:<port>/<database>";
				showDefaultPort(2048);
				refreshButton.setVisible(true);
		}
		if(conName.equalsIgnoreCase("MySQL")) {//Mysql
				setDriverControlsVisible(false);
				setServerControlsVisible(false);
				databaseLabel.setText("Database Name");
				databaseLabel.setDisplayedMnemonic('a');
				
				urlTemplate="jdbc:mysql://<host>:<port>/<database>";
				showDefaultPort(3306);
				refreshButton.setVisible(true);
				
				}	
		if(conName.equalsIgnoreCase("Netezza")) {
                setDriverControlsVisible(true);
                setServerControlsVisible(false);

                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                urlTemplate = "jdbc:netezza://<host>:<port>/<database>";
                showDefaultPort(5480);
                refreshButton.setVisible(false);
            }
	if(conName.equalsIgnoreCase("Teradata")) {
                setDriverControlsVisible(true);
                setServerControlsVisible(false);

                databaseLabel.setText("Database Name");
                databaseLabel.setDisplayedMnemonic('a');

                urlTemplate = "jdbc:teradata://<host>/DBS_PORT=<port>,DATABASE=<database>";
                showDefaultPort(1025);
                refreshButton.setVisible(false);
            }			    
		baseUrl=urlTemplate;
		if(settings.isCustomUrl()) {
		}
		
		// The combos are emptied before refilling so that histories from earlier loads do not pile
		// up.
		hostCombo.removeAllItems();
		databaseCombo.removeAllItems();
		userCombo.removeAllItems();
		fillCombo(hostCombo,ConnectionManager.getHostNames());
		fillCombo(databaseCombo,ConnectionManager.getInstanceNames());
		fillCombo(userCombo,ConnectionManager.getUserNames());
		
		// The user combo is editable, so a stored user that is not in the history still becomes
		// the selection.
		userCombo.setSelectedItem(settings.getUser());
      if(!settings.isCustomUrl()) {
		  host=settings.getHost();
		  database=settings.getDatabaseName();
		  port=settings.getPort();
		  instance=settings.getSqlServerInstance();
		  // Stored libraries become chosenDriverFiles, so Test, Refresh and collectSettings fall
		  // back to them whenever getDriverJars has nothing for the type.
		  if(settings.getLibraries()!=null)
			  chosenDriverFiles = (String[])
	    		  settings.getLibraries().toArray(
	    		  new String[settings.getLibraries().size()]);
		  
		  // Setting the combos to the stored values keeps the widgets in step with the host,
		  // database and port fields assigned just above.
		  hostCombo.setSelectedItem(host);			
		  databaseCombo.setSelectedItem(database);
		  portField.setText(port);
          String fileList=new String();		
	
		// The path field is rebuilt with the same quoted-path format that onBrowseClick uses.
		if(chosenDriverFiles !=null)
			{
			for(int i=0;i<chosenDriverFiles.length;i++)
			         fileList+="\""+chosenDriverFiles[i]+"\"  ";
			         
			         driverPathField.setText(fileList);
			         driverPathField.requestFocus();	
			}
		databaseTypeCombo.requestFocus();
		buildUrl();
	}
	  // The password is restored for custom and non-custom records alike.
	  passwordField.setText(settings.getUserPassword()); 
	  connectionNameField.requestFocus();
	}
		    
		 /**
		  * Centres c over owner, not over the screen. With owner at (100, 50) and size 475×460,
		  * and a 250×74 window, x = 237 − 125 + 100 = 212 and y = 230 − 37 + 50 = 243.
		  */
		 public void centerOnOwner(Component c)
          	{
          		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      			c.setLocation((owner.getSize().width)/2 - c.getSize().width/2+ owner.getX(),
      			(owner.getSize().height)/2 - c.getSize().height/2+ owner.getY());
          
          	}
	
	
	/**
	 * Fills the database combo with names read from the server. Host and port must be non-empty
	 * and the port numeric. MySQL runs "show databases" with an empty database. Every other type
	 * runs "select name from sysdatabases order by name" against "master". On any failure the
	 * progress window is closed and a message is shown.
	 */
	final void loadDatabaseNames() {
    		Connection con = null;
    		String dbType = databaseTypeCombo.getSelectedItem().toString();
    		String host=(String)hostCombo.getSelectedItem();
    		String portNumber=portField.getText();
    		String user = (String)userCombo.getSelectedItem();
    		// The host is trimmed before the empty check but the port is not, so a port made only
    		// of spaces passes this check and is rejected by the numeric check below.
    		if (host==null || host.trim().equals("") || portNumber==null || portNumber.equals("")) {
    			if (progressWindow!=null) {
                    progressWindow.setVisible(false);
                    progressWindow.dispose();
                }
    			JOptionPane.showMessageDialog(owner,"Enter values for host name and port number","SwisSQL - Message !",JOptionPane.INFORMATION_MESSAGE);
    			return;
    		}
    		try{
    		  Integer.parseInt(portNumber.trim());
    		} catch (NumberFormatException e) {
               if (progressWindow!=null) {
                   progressWindow.setVisible(false);
                   progressWindow.dispose();
               }
               JOptionPane.showMessageDialog(owner,"Enter numeric value for port number","SwisSQL - Message !",JOptionPane.INFORMATION_MESSAGE);
               return;
            }
    		// Same jar resolution as onTestClick: ConnectionManager first, Browse selections as
    		// the fallback, and a DB2 class taken from the field.
    		String[] libFiles = ConnectionManager.getDriverJars(dbType);
    		if(libFiles==null) {
    		    if (chosenDriverFiles!=null) {
    		    	libFiles = chosenDriverFiles;
    			}
    		}
    		
    		String jdbcDriverClassName = ConnectionManager.findDriverClass(libFiles);
    		if (dbType.equalsIgnoreCase("DB2")) {
    			jdbcDriverClassName = driverClassField.getText();
    		}
    		String db = "";
    		String query = "";
    		if (dbType.equalsIgnoreCase("MySQL")) {
    			query = "show databases";
    		}
    		else {
    			query = "select name from sysdatabases order by name";
    			db = "master";
    		}
    		
    		// Splitting here also overwrites the instance field, which buildUrlFor reads now and
    		// buildUrl reads later.
    		if(host.indexOf("\\")!=-1) {
    			instance = host.substring(host.indexOf("\\")+1);
    			host=host.substring(0, host.indexOf("\\"));			
    		} 
    		else {
    		    instance = null;	
    		}
    		String jdbcUrl = buildUrlFor(host,portNumber,db);
    		System.out.println("JDBC URL: "+jdbcUrl);
    		String password = passwordField.getText();
    		
    		try {
    		  // The manager opens the connection with the resolved driver class and jars. The
    		  // first column of every result row is collected in order.
    		  con = ConnectionManager.getInstance().connect(jdbcDriverClassName,libFiles,jdbcUrl,user,password);
    		  java.sql.Statement st = con.createStatement();
    		  ResultSet rs = st.executeQuery(query);
    		  Vector dbList = new Vector();
    		  while(rs.next())
    		  {
    		     String dbName = rs.getString(1);
    			 dbList.add(dbName);
    		  }
    		  // A new model replaces the combo's contents, discarding typed history. Being a
    		  // DefaultComboBoxModel, it still suits addToComboHistory.
    		  databaseCombo.setModel(new DefaultComboBoxModel(dbList));
    		  
    		} catch(Exception e) {
   		  	  Throwable cause = e.getCause();
    		  String errMsg = null;
    		  if(cause!=null)
    		  	errMsg = cause.getMessage();
    		  else
    		  	errMsg = e.getMessage();	
    		  
    		  // Only the first line of the message is shown. For example, "Login failed\nat ..."
    		  // becomes "Login failed". The full text goes to standard error.
    		  int newLinePos = errMsg.indexOf("\n");
    		  System.err.println("Exception while fetching the db names: "+errMsg);
    		  if (newLinePos!=-1)
    		    errMsg = errMsg.substring(0, newLinePos);
    		
             if (progressWindow!=null) {
                 progressWindow.setVisible(false);
                 progressWindow.dispose();
             }
             JOptionPane.showMessageDialog(owner,"Unable to fetch the DB names: "+errMsg,"SwisSQL - Error !",JOptionPane.ERROR_MESSAGE);
    		  e.printStackTrace();
    		} finally {
    			// The connection is closed in finally, on success and on failure alike. A failure
    			// to close is only logged.
    			try {
  				  if (con!=null)
  					con.close();
    			} catch (SQLException e) {
    			  System.err.println("Exception while closing the connection to used fetch db names");
    			  e.printStackTrace();
    			}
    		}
    		
    	}

	   
	  	private javax.swing.JPanel centerPanel;

    	private javax.swing.JLabel userColonLabel2;
    	private javax.swing.JLabel nameColonLabel;
    	private javax.swing.JTextField connectionNameField;
    	private javax.swing.JLabel connectionNameLabel;
    	private javax.swing.JLabel datasourceLabel;
    	private javax.swing.JComboBox databaseTypeCombo;
    	private javax.swing.JLabel databaseTypeLabel;
    	private javax.swing.JPanel formPanel;
    	private javax.swing.JLabel defaultLabel;
    	private javax.swing.JLabel defaultValueLabel;
    	private javax.swing.JPanel descriptionPanel;
    	private javax.swing.JLabel driverClassColonLabel;
    	private javax.swing.JLabel driverClassLabel;
    	private javax.swing.JTextField driverClassField;
    	private javax.swing.JButton browseButton;
    	private javax.swing.JLabel driverColonLabel;
    	private javax.swing.JLabel driverLabel;
    	/**
    	 * Shows the chosen driver paths as quoted text. Reading the jars goes through
    	 * chosenDriverFiles, not through this text.
    	 */
    	private javax.swing.JTextField driverPathField;
    	private javax.swing.JLabel datasourceColonLabel;
    	private javax.swing.JLabel portColonLabel;
		/**
		 * Editable combo whose text may be "host\instance". setHost, onTestClick, getInstanceName
		 * and loadDatabaseNames all split it at the first backslash.
		 */
		private javax.swing.JComboBox hostCombo;
    	private javax.swing.JLabel hostLabel;
    	private javax.swing.JLabel databaseColonLabel;
    	
		/**
		 * Its model is replaced wholesale by loadDatabaseNames, and reset and refilled from
		 * history by loadSettings.
		 */
		private javax.swing.JComboBox databaseCombo;
		private javax.swing.JLabel databaseLabel;
    	private javax.swing.JLabel connectionSettingsLabel;
    	private javax.swing.JLabel descriptionLabel;
    	private javax.swing.JLabel testHintLabel;
		private javax.swing.JPanel fieldsPanel;
		private javax.swing.JPanel testPanel;
		private javax.swing.JPanel spacerPanel1;
		private javax.swing.JPanel defaultPortPanel;
		private javax.swing.JPanel spacerPanel2;
		private javax.swing.JPanel odbcPanel;
		private javax.swing.JComboBox datasourceCombo;
		private javax.swing.JPasswordField odbcPasswordField;
		private javax.swing.JLabel odbcPasswordLabel;
		private javax.swing.JComboBox odbcUserCombo;
		private javax.swing.JLabel odbcUserLabel;
		private javax.swing.JLabel odbcPasswordColonLabel;
		private javax.swing.JLabel passwordColonLabel;
		private javax.swing.JPasswordField passwordField;
		private javax.swing.JLabel passwordLabel;
		private javax.swing.JLabel hostColonLabel;
		private javax.swing.JLabel portLabel;
		/**
		 * portField and refreshButton are package-visible, unlike most widgets, so other classes
		 * in this package can reach them.
		 */
		JTextField portField;
		JButton refreshButton;
		private javax.swing.JLabel serverColonLabel;
		private javax.swing.JComboBox serverCombo;
		private javax.swing.JLabel serverLabel;
		private javax.swing.JLabel testLabel;
		private javax.swing.JButton testButton;
		private javax.swing.JLabel odbcUserColonLabel;
		private javax.swing.JLabel userColonLabel;
		private javax.swing.JComboBox userCombo;
		private javax.swing.JLabel userLabel;
		// End of variables declaration
}
