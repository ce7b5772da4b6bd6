/*
 * Shows a modal dialog that copies conversion options from the static fields of SwisSQLOptions and
 * SwisSQLAPI into check boxes and a combo box, and writes them back when Apply is pressed. A
 * second tab holds three editable tables: global datatype mappings, per-table column mappings and
 * identity mappings. They are loaded from text files under conf/ and saved back to them; after a
 * save the converter reloads the datatype file and the static identity map is rebuilt. The
 * constructor builds the widgets and the table models, but setConverter must be called before
 * reloadSettings, Apply, Close or Help, because each of those reaches the converter. Listener
 * classes in the same package call back into the package-private handler methods.
 */
package com.mimevex.gui;

import com.adventnet.swissqlapi.SwisSQLAPI;
import com.adventnet.swissqlapi.config.SwisSQLOptions;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JWindow;

/**
 * Holds every widget, the three table models and the column-name vectors those models share. One
 * EnableButtonListener instance is attached to all option controls and to the table-level datatype
 * editor.
 */
public class ConversionSettingsDialog extends JDialog {
   
  /**
   * Shared by every option check box, the temporary-table combo and the table-level datatype
   * combo. registerListeners and setupTableMapping attach it.
   */
  private EnableButtonListener optionListener = new EnableButtonListener(this);
  /**
   * Attached in setupTableMapping to both the table-name and the column-name combo editors of the
   * table-level mapping grid.
   */
  private ComboBoxRefreshListener tableNameListener = new ComboBoxRefreshListener(this);
  /**
   * Loaded from a classpath resource when each instance is created, after super() returns and
   * before the constructor body runs.
   */
  Image backgroundImage = new ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg")).getImage();  
  /**
   * Relative path used both by loadDatatypeMapping for reading and by writeDatatypeFile for
   * writing. Because it is public and static, changing it moves both operations for every
   * instance.
   */
  public static String datatypeMappingFile = "conf/DatatypeMapping.conf";
  /**
   * Header names for the global grid. They stay empty until initTables appends "Source Datatype",
   * "Target Datatype" and "Remove", and every later setDataVector call on the global grid reuses
   * this same vector.
   */
  private Vector conversionColumnNames = new Vector();   
  /**
   * Four header names appended in initTables. The last one, "Remove", sits at index 3, the column
   * that removeMappingRow reacts to.
   */
  private Vector tableMappingColumnNames = new Vector();
  /**
   * Four header names appended in initTables. The last one, "Remove", sits at index 3, the column
   * that removeIdentityRow reacts to.
   */
  private Vector identityColumnNames = new Vector();
  /**
   * Null until initTables creates it, so reloadSettings, removeConversionRow and
   * collectMappingRows can only run after construction has finished.
   */
  private DataTypeTableModel conversionTableModel = null;
  /**
   * Null until initTables creates it. loadDatatypeMapping fills this grid from the lines of the
   * mapping file whose text contains a dot.
   */
  private TableColumnTableModel tableMappingModel = null;
  /**
   * Null until initTables creates it. loadIdentityMapping fills it, and applyIdentityMapping reads
   * it back.
   */
  private IdentityTableModel identityTableModel = null;  
 
  ImageIcon closeIcon = null;
  
  /**
   * Choices for the datatype cell editors. The first entry is the only one that starts with "<",
   * and collectMappingRows treats any value starting with "<" as a placeholder, so choosing it
   * keeps the row out of the saved file. It still comes first after sorting, because '<' (60)
   * sorts before 'A' (65).
   */
  private String[] datatypeNames = new String[] {"<Custom_Data_Type>", "BFILE", "BIGINT" , "BINARY" ,
       "BIT" , "BLOB", "BOOLEAN" , "BPCHAR" , "CHAR", "CLOB" , "DATE" , "DATETIME", "DBCLOB" , "DEC" ,
       "DECIMAL" , "DOUBLE PRECISION", "DOUBLE" , "ENUM" , "FLOAT", "FLOAT8" , "IMAGE" , "INT" ,
       "INT2", "INT4", "INT8", "INTEGER", "LONG RAW" , "LONG VARCHAR" , "LONG"  , "LONGBLOB" ,
       "LONGTEXT" , "MEDIUMBLOB" , "MEDIUMINT" , "MEDIUMTEXT" , "MONEY" , "NCHAR"  , "NCLOB" , "NTEXT",
       "NUMBER" , "NUMERIC" , "NVARCHAR" , "NVARCHAR2" , "RAW" , "REAL" , "ROWID" , "SDO_GEOMETRY" , "SMALLDATETIME" ,
       "SMALLINT" , "SMALLMONEY" , "TEXT" , "TIME" , "TIMESTAMP" , "TINYBLOB", "TINYINT", "TINYTEXT", "UNIQUEIDENTIFIER",
        "VARBINARY", "VARCHAR", "VARCHAR2", "YEAR"};

  JComboBox tableNameCombo = new JComboBox();
  JComboBox columnNameCombo = new JComboBox();
  /**
   * Replaced by the result of loadTableMetadata in setupTableMapping. Its keys are cast to String
   * and become the choices in tableNameCombo.
   */
  Hashtable tableMetadata= new Hashtable();
  ArrayList selectedTableColumns = null;
  int editingColumn;
  int editingRow;

  /**
   * Supplied through setConverter; it stays null until then. loadOptions, storeOptions,
   * saveConfiguration and showHelp all dereference it.
   */
  private QueryConverter converter;
  
    
  /** Creates the conversion settings dialog. */
  public ConversionSettingsDialog(Frame parent, boolean modal) {
    
    super(parent, modal);        
    // initComponents has to run first, because the font, title, visibility, listener and table
    // steps below all use widgets it creates.
    initComponents();    
    titleLabel.setFont(new java.awt.Font("VERDANA", 1, 14));
    this.setTitle(AppConstants.productName+" - "+"Conversion Settings");  
    closeIcon = new ImageIcon(getClass().getResource("/com/mimevex/gui/images/close.gif"));    
    // setSize runs after the pack() at the end of initComponents, so it overrides the packed size.
    // The Netezza label and panel get 45 extra pixels of height (505 instead of 460) only when
    // they are shown.
    if(AppConstants.netezzaEnabled){
	    this.setSize(505,505);
	    this.netezzaLabel.setVisible(true);
	    this.netezzaPanel.setVisible(true);
    }
    else{
    	this.netezzaLabel.setVisible(false);
    	this.netezzaPanel.setVisible(false);
    	this.setSize(505,460);    	
    }
    // Listeners are attached before initTables builds the models. No option values are loaded
    // here: that waits for reloadSettings, after a converter has been set.
    registerListeners();
    initTables();
    
  }

  /**
   * Runs only the field initializers and never calls initComponents. Widget fields declared
   * without an initializer therefore stay null, and any method that touches them fails with a
   * NullPointerException.
   */
  public ConversionSettingsDialog()
  {

  }
  
  private void registerListeners() {   
    // When the flag is off the Deltek box is only hidden: it still gets the listener below, and
    // loadOptions and storeOptions still read and write its option.
    if(!SwisSQLOptions.EnableDeltekSpecificConversions) {
        this.deltekCheck.setVisible(false);    
    }  
	indentCheck.addActionListener(optionListener);
	identityTriggerCheck.addActionListener(optionListener);
    caseToDecodeCheck.addActionListener(optionListener);
    ansiJoinCheck.addActionListener(optionListener);
    sqlServerThetaCheck.addActionListener(optionListener);
    sybaseNotNullCheck.addActionListener(optionListener);
    renameTableCheck.addActionListener(optionListener);
    upperCaseCheck.addActionListener(optionListener);
    orderByCheck.addActionListener(optionListener);
    formatRemoveCheck.addActionListener(optionListener);
    deltekCheck.addActionListener(optionListener);
    sqlServerTriggerCheck.addActionListener(optionListener);
    truncCheck.addActionListener(optionListener);
    tempTableCombo.addActionListener(optionListener);
    toDateCheck.addActionListener(optionListener);
    caseSpecificCheck.addActionListener(optionListener);    
    // This standard Swing client property makes each table stop editing when focus leaves it, so a
    // value still being typed into a cell reaches the model before Apply or Close reads the
    // tables.
    tableMappingTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    conversionTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    identityTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);    
   
  }

  /**
   * Brings the dialog back to the stored state. Options come from the static fields, Apply is
   * disabled, and the mapping grids are rebuilt from their files. Requires that setConverter has
   * already been called.
   */
  public void reloadSettings() {
      loadOptions();
      // JComboBox.setSelectedIndex inside loadOptions fires an ActionEvent to optionListener.
      // Disabling Apply only after loadOptions has returned means the reload itself is what leaves
      // the button's final state.
      applyButton.setEnabled(false);
      loadDatatypeMapping();
      loadIdentityMapping();
  }
  
  private void loadOptions() {    
        sqlServerTriggerCheck.setSelected(SwisSQLOptions.sqlServerTriggers);
        deltekCheck.setSelected(SwisSQLOptions.changeDatatype_For_Deltek);
        // Needs a non-null converter; this is the first converter access on the reload path.
        indentCheck.setSelected(converter.getIndentConverted());
        // The box shows the inverse of ANSIJOIN_ForOracle, and storeOptions inverts it back:
        // checked means the flag is false.
        ansiJoinCheck.setSelected((!SwisSQLAPI.ANSIJOIN_ForOracle));
        caseToDecodeCheck.setSelected(SwisSQLAPI.convertCaseToDecode);
        identityTriggerCheck.setSelected(SwisSQLOptions.generateTriggerForIdentity);
        sybaseNotNullCheck.setSelected(SwisSQLOptions.sybaseNotNullConstraint);
        sqlServerThetaCheck.setSelected(SwisSQLAPI.MSSQLSERVER_THETA);
        renameTableCheck.setSelected(SwisSQLOptions.renameTableNameAsSchemName_TableName);
        // Only the upper-case flag is read here. storeOptions sets the lower-case flag to the
        // opposite of this box.
        upperCaseCheck.setSelected(SwisSQLOptions.setObjectNamesToUpperCase);
        orderByCheck.setSelected(SwisSQLOptions.RemoveOrderByColumnWhenColumnNotInSelectList);
        formatRemoveCheck.setSelected(SwisSQLOptions.removeFormatForOracleToCharFunction);
        // The stored integer is used directly as the combo index: 0 is Global Temporary Table, 1
        // is Volatile Table and 2 is Permanent table. Any value other than -1 to 2 makes JComboBox
        // throw IllegalArgumentException.
        tempTableCombo.setSelectedIndex(SwisSQLOptions.oracleTempTableToTDConversionFormat);
        truncCheck.setSelected(SwisSQLOptions.convertOracleTruncToCastAsDate);
        toDateCheck.setSelected(SwisSQLOptions.convert_Oracle_TO_DATE_To_Timestamp);
        caseSpecificCheck.setSelected(SwisSQLOptions.castCharDatatypeAsCaseSpecific);
  }
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
  {
    java.awt.GridBagConstraints gridBagConstraints1;

     commonPanel = new javax.swing.JPanel();
     buttonPanel = new javax.swing.JPanel();
      helpPanel = new javax.swing.JPanel();
       helpButton = new javax.swing.JButton();
     applyButton = new javax.swing.JButton();
       closeButton = new javax.swing.JButton();    
     headerPanel = new ConversionHeaderPanel(this);
      iconLabel = new javax.swing.JLabel();
     titleLabel = new javax.swing.JLabel();
     centerPanel = new javax.swing.JPanel();
     tabPanel = new javax.swing.JPanel();
      tabbedPane = new javax.swing.JTabbedPane();
       generalScroll = new javax.swing.JScrollPane();
        generalPanel = new javax.swing.JPanel();
         commonLabel = new javax.swing.JLabel();
          indentCheck = new javax.swing.JCheckBox();
         instructionLabel = new javax.swing.JLabel();
         oracleLabel = new javax.swing.JLabel();
         oraclePanel = new javax.swing.JPanel();
          ansiJoinCheck = new javax.swing.JCheckBox();
          sybaseNotNullCheck = new javax.swing.JCheckBox();
          identityTriggerCheck = new javax.swing.JCheckBox();
          caseToDecodeCheck = new javax.swing.JCheckBox();
          formatRemoveCheck = new javax.swing.JCheckBox();
         sqlServerPanel = new javax.swing.JPanel();
          sqlServerThetaCheck = new javax.swing.JCheckBox();
          orderByCheck = new javax.swing.JCheckBox();
          sqlServerTriggerCheck = new javax.swing.JCheckBox();
         sqlServerLabel = new javax.swing.JLabel();
         netezzaLabel = new javax.swing.JLabel();
         netezzaPanel = new javax.swing.JPanel();
          renameTableCheck = new javax.swing.JCheckBox();
          upperCaseCheck = new javax.swing.JCheckBox();
         teradataLabel = new javax.swing.JLabel();
         teradataPanel = new javax.swing.JPanel();
          toDateCheck = new javax.swing.JCheckBox();
          truncCheck = new javax.swing.JCheckBox();
          caseSpecificCheck = new javax.swing.JCheckBox();
          tempTablePanel = new javax.swing.JPanel();
           tempTableCombo = new javax.swing.JComboBox();
           tempTableLabel = new javax.swing.JLabel();
       datatypeTabPanel = new javax.swing.JPanel();
        instructionScroll = new javax.swing.JScrollPane();
         instructionArea = new javax.swing.JTextArea();
        mappingTypePanel = new javax.swing.JPanel();
         mappingTypeCombo = new javax.swing.JComboBox();
         mappingTypeLabel = new javax.swing.JLabel();
         helpIconLabel = new javax.swing.JLabel();
         spacerLabel = new javax.swing.JLabel();
        cardPanel = new javax.swing.JPanel();
         globalCardPanel = new javax.swing.JPanel();
          conversionScroll = new javax.swing.JScrollPane();
           conversionTable = new javax.swing.JTable();
         tableCardPanel = new javax.swing.JPanel();
          tableScroll = new javax.swing.JScrollPane();
           tableMappingTable = new javax.swing.JTable();
         identityCardPanel = new javax.swing.JPanel();
          identityScroll = new javax.swing.JScrollPane();
           identityTable = new javax.swing.JTable();
        deltekPanel = new javax.swing.JPanel();
         deltekCheck = new javax.swing.JCheckBox();
         gapLabel = new javax.swing.JLabel();
    contentPanel = new javax.swing.JPanel();

    
    // Closing from the title bar does nothing by itself; the Close button's listener below is the
    // wired close path.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    setBackground(new java.awt.Color(223, 223, 223));
    // Forces the dialog to be modal, whatever modal argument was passed to the constructor.
    setModal(true);
    setResizable(false);
    contentPanel.setBackground(new java.awt.Color(223, 223, 223));
    contentPanel.setMinimumSize(new java.awt.Dimension(605, 349));
    contentPanel.setOpaque(false);
    contentPanel.setPreferredSize(new java.awt.Dimension(610, 188));
    contentPanel.setLayout(new java.awt.BorderLayout());

    buttonPanel.setLayout(new java.awt.GridBagLayout());
   
    helpPanel.setLayout(new java.awt.BorderLayout());
    helpButton.setMnemonic('h');
	  helpButton.setText("Help");
    helpButton.setMaximumSize(new java.awt.Dimension(70, 25));
	  helpButton.setMinimumSize(new java.awt.Dimension(70, 25));
	  helpButton.setPreferredSize(new java.awt.Dimension(70, 25));
	  
      helpButton.addActionListener(new com.mimevex.gui.ConversionHelpListener(this));
    helpPanel.add(helpButton, java.awt.BorderLayout.WEST);
	

    java.awt.GridBagConstraints gridBagConstraints1000 = new java.awt.GridBagConstraints();
    gridBagConstraints1000.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints1000.weightx = 0.1;
    gridBagConstraints1000.weighty = 0.1;
    gridBagConstraints1000.insets = new java.awt.Insets(5, 10, 5, 5);
    buttonPanel.add(helpPanel, gridBagConstraints1000);
    applyButton.setMnemonic('a');	

	  applyButton.setText("Apply");
	
      // Apply, Close and Help each have a listener object that receives this dialog, and the
      // dialog's package-private handlers are the methods those listeners can reach.
      applyButton.addActionListener(new com.mimevex.gui.ConversionApplyListener(this));

    java.awt.GridBagConstraints gridBagConstraints2000 = new java.awt.GridBagConstraints();
    gridBagConstraints2000.insets = new java.awt.Insets(2, 2, 2, 2);
    buttonPanel.add(applyButton, gridBagConstraints2000);
    closeButton.setMnemonic('c');	

	  closeButton.setText("Close");
	
      closeButton.addActionListener(new com.mimevex.gui.ConversionCloseListener(this));

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 10);
    buttonPanel.add(closeButton, gridBagConstraints1);

    contentPanel.add(buttonPanel, java.awt.BorderLayout.SOUTH);

    headerPanel.setLayout(new java.awt.BorderLayout());

    iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/console_setting.gif")));
    headerPanel.add(iconLabel, java.awt.BorderLayout.WEST);

    titleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg")));
    titleLabel.setText("Conversion Settings");
    headerPanel.add(titleLabel, java.awt.BorderLayout.CENTER);

    contentPanel.add(headerPanel, java.awt.BorderLayout.NORTH);

    centerPanel.setMinimumSize(new java.awt.Dimension(505, 261));
    centerPanel.setPreferredSize(new java.awt.Dimension(500, 100));
    centerPanel.setLayout(new java.awt.GridBagLayout());

    tabPanel.setMinimumSize(new java.awt.Dimension(514, 231));
    tabPanel.setOpaque(false);
    tabPanel.setPreferredSize(new java.awt.Dimension(514, 434));
    tabPanel.setLayout(new java.awt.GridBagLayout());

    tabbedPane.setFocusable(false);
    tabbedPane.setMinimumSize(new java.awt.Dimension(510, 227));
    tabbedPane.setPreferredSize(new java.awt.Dimension(510, 430));
    // Tab changes go to SettingsTabChangeListener; the onTabChange handler in this class has an
    // empty body.
    tabbedPane.addChangeListener(new com.mimevex.gui.SettingsTabChangeListener(this));

    generalScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    generalScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    generalScroll.setPreferredSize(new java.awt.Dimension(25, 6));
    generalPanel.setBorder( new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(153, 153, 153), null, new java.awt.Color(153, 153, 153), new java.awt.Color(153, 153, 153)));
    generalPanel.setMinimumSize(new java.awt.Dimension(390, 240));
    generalPanel.setPreferredSize(new java.awt.Dimension(390, 440));
    // The general tab lays its sections out by gridy: common at 1, Oracle label and panel at 2 and
    // 3, SQL Server at 4 and 5, Netezza at 6 and 7, Teradata at 8 and 9. A new section needs its
    // own pair of gridy values after these.
    generalPanel.setLayout(new java.awt.GridBagLayout());

    commonPanel.setBackground(new java.awt.Color(222, 223, 223));
    commonPanel.setMinimumSize(new java.awt.Dimension(300, 22));
    commonPanel.setPreferredSize(new java.awt.Dimension(300, 22));
    commonPanel.setLayout(new java.awt.GridBagLayout());

    

    indentCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    indentCheck.setMnemonic('i');
    indentCheck.setText("Indent the converted SQL statement");
    indentCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    indentCheck.setFocusPainted(false);
    java.awt.GridBagConstraints gridBagConstraints900 = new java.awt.GridBagConstraints();
    gridBagConstraints900.gridx = 0;
    gridBagConstraints900.gridy = 0;
    gridBagConstraints900.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints900.weightx = 0.1;
    gridBagConstraints900.insets = new java.awt.Insets(3, 6, 3, 3);
    commonPanel.add(indentCheck, gridBagConstraints900);

    gridBagConstraints900 = new java.awt.GridBagConstraints();
    gridBagConstraints900.gridx = 0;
    gridBagConstraints900.gridy = 1;
    gridBagConstraints900.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints900.weightx = 0.1;
    gridBagConstraints900.insets = new java.awt.Insets(1, 5, 1, 5);
    // The common panel holds the indent option, which storeOptions sends to the converter rather
    // than to a static option field.
    generalPanel.add(commonPanel, gridBagConstraints900);

    commonLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    commonLabel.setForeground(new java.awt.Color(0, 37, 228));
    commonLabel.setText("Common :");
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(2, 5, 0, 5);
    generalPanel.add(commonLabel, gridBagConstraints1);

    oracleLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    oracleLabel.setForeground(new java.awt.Color(0, 37, 228));
    oracleLabel.setText("To Oracle :");
    gridBagConstraints900 = new java.awt.GridBagConstraints();
    gridBagConstraints900.gridx = 0;
    gridBagConstraints900.gridy = 2;
    gridBagConstraints900.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints900.insets = new java.awt.Insets(0, 5, 0, 5);
    generalPanel.add(oracleLabel, gridBagConstraints900);

    oraclePanel.setMinimumSize(new java.awt.Dimension(300, 105));
    oraclePanel.setPreferredSize(new java.awt.Dimension(300, 105));
    // The Oracle panel stacks its five check boxes at gridy 0 to 4 in a single column.
    oraclePanel.setLayout(new java.awt.GridBagLayout());

    ansiJoinCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    ansiJoinCheck.setMnemonic('o');
    ansiJoinCheck.setText("Convert ANSI join to Oracle theta join");
    ansiJoinCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    ansiJoinCheck.setFocusPainted(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(3, 6, 3, 3);
    oraclePanel.add(ansiJoinCheck, gridBagConstraints1);

    sybaseNotNullCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    sybaseNotNullCheck.setMnemonic('n');
    sybaseNotNullCheck.setText("Set NOT NULL constraint for table columns");
    sybaseNotNullCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    sybaseNotNullCheck.setFocusPainted(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(3, 6, 3, 3);
    oraclePanel.add(sybaseNotNullCheck, gridBagConstraints1);

    identityTriggerCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    identityTriggerCheck.setMnemonic('g');
    identityTriggerCheck.setText("Generate trigger when migrating DB2 identity column to Oracle");
    identityTriggerCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    identityTriggerCheck.setFocusPainted(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(3, 6, 3, 3);
    oraclePanel.add(identityTriggerCheck, gridBagConstraints1);

    caseToDecodeCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    caseToDecodeCheck.setMnemonic('v');
    caseToDecodeCheck.setText("Convert CASE statement to DECODE function in Oracle");
    caseToDecodeCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    caseToDecodeCheck.setFocusPainted(false);
    // This box gets a second action listener besides the shared optionListener that
    // registerListeners adds later, so a click reaches both.
    caseToDecodeCheck.addActionListener(new com.mimevex.gui.CaseToDecodeCheckListener(this));

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(3, 6, 3, 3);
    oraclePanel.add(caseToDecodeCheck, gridBagConstraints1);

    formatRemoveCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    formatRemoveCheck.setText("Remove format parameter for TO_CHAR function in Oracle");
    formatRemoveCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    formatRemoveCheck.setMaximumSize(new java.awt.Dimension(327, 15));
    formatRemoveCheck.setMinimumSize(new java.awt.Dimension(327, 15));
    formatRemoveCheck.setPreferredSize(new java.awt.Dimension(327, 15));
    // Like the CASE box, this box also ends up with two action listeners once registerListeners
    // adds optionListener.
    formatRemoveCheck.addActionListener(new com.mimevex.gui.FormatRemoveCheckListener(this));

    java.awt.GridBagConstraints gridBagConstraints323 = new java.awt.GridBagConstraints();
    gridBagConstraints323.gridx = 0;
    gridBagConstraints323.gridy = 4;
    gridBagConstraints323.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints323.weightx = 0.1;
    gridBagConstraints323.insets = new java.awt.Insets(3, 6, 3, 3);
    oraclePanel.add(formatRemoveCheck, gridBagConstraints323);
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(1, 5, 0, 5);
    // The Oracle panel goes at gridy 3, directly under its label at gridy 2.
    generalPanel.add(oraclePanel, gridBagConstraints1);

    sqlServerPanel.setBackground(new java.awt.Color(223, 223, 223));
    sqlServerPanel.setMinimumSize(new java.awt.Dimension(300, 69));
    sqlServerPanel.setPreferredSize(new java.awt.Dimension(300, 69));
    sqlServerPanel.setLayout(new java.awt.GridBagLayout());

    sqlServerThetaCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    sqlServerThetaCheck.setMnemonic('e');
    sqlServerThetaCheck.setText("Convert Oracle theta join to SQL Server theta join");
    sqlServerThetaCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    sqlServerThetaCheck.setFocusPainted(false);
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.weightx = 0.1;
    gridBagConstraints5.insets = new java.awt.Insets(3, 6, 3, 3);
    sqlServerPanel.add(sqlServerThetaCheck, gridBagConstraints5);

    orderByCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    orderByCheck.setText("Remove ORDER BY column when column is not in SELECT list");
    orderByCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    java.awt.GridBagConstraints gridBagConstraints276 = new java.awt.GridBagConstraints();
    gridBagConstraints276.gridx = 0;
    gridBagConstraints276.gridy = 1;
    gridBagConstraints276.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints276.weightx = 0.1;
    gridBagConstraints276.insets = new java.awt.Insets(3, 6, 3, 3);
    sqlServerPanel.add(orderByCheck, gridBagConstraints276);
    
    sqlServerTriggerCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    sqlServerTriggerCheck.setText("Migrate Oracle DELETE SET NULL clause to SQL Server triggers");
    sqlServerTriggerCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    java.awt.GridBagConstraints gridBagConstraints281 = new java.awt.GridBagConstraints();
    gridBagConstraints281.gridx = 0;
    gridBagConstraints281.gridy = 2;
    gridBagConstraints281.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints281.insets = new java.awt.Insets(3, 6, 3, 3);
    // The DELETE SET NULL box fills both directions and has no weightx, unlike its two siblings in
    // the SQL Server panel.
    sqlServerPanel.add(sqlServerTriggerCheck, gridBagConstraints281);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(0, 5, 2, 5);
    generalPanel.add(sqlServerPanel, gridBagConstraints1);

    sqlServerLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    sqlServerLabel.setForeground(new java.awt.Color(0, 37, 228));
    sqlServerLabel.setText("To SQL Server :");
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 4;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.insets = new java.awt.Insets(2, 5, 0, 5);
    generalPanel.add(sqlServerLabel, gridBagConstraints2);

    netezzaLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    netezzaLabel.setForeground(new java.awt.Color(0, 37, 228));
    netezzaLabel.setText("To Netezza :");
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(1, 5, 0, 5);
    generalPanel.add(netezzaLabel, gridBagConstraints1);

    netezzaPanel.setBackground(new java.awt.Color(223, 223, 223));
    netezzaPanel.setMinimumSize(new java.awt.Dimension(290, 44));
    netezzaPanel.setPreferredSize(new java.awt.Dimension(290, 44));
    // The Netezza label and panel built here are hidden by the constructor unless
    // AppConstants.netezzaEnabled is set.
    netezzaPanel.setLayout(new java.awt.GridBagLayout());

    renameTableCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    renameTableCheck.setMnemonic('r');
    renameTableCheck.setText("Rename table name to schemaname_tablename");
    renameTableCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    renameTableCheck.setFocusPainted(false);
    java.awt.GridBagConstraints gridBagConstraints909 = new java.awt.GridBagConstraints();
    gridBagConstraints909.gridx = 0;
    gridBagConstraints909.gridy = 0;
    gridBagConstraints909.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints909.weightx = 0.1;
    gridBagConstraints909.insets = new java.awt.Insets(3, 6, 3, 3);
    netezzaPanel.add(renameTableCheck, gridBagConstraints909);

    upperCaseCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    upperCaseCheck.setMnemonic('q');
    upperCaseCheck.setText("Convert the quoted identifiers to upper case");
    upperCaseCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    upperCaseCheck.setFocusPainted(false);
    java.awt.GridBagConstraints gridBagConstraints310 = new java.awt.GridBagConstraints();
    gridBagConstraints310.gridx = 0;
    gridBagConstraints310.gridy = 1;
    gridBagConstraints310.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints310.weightx = 0.1;
    gridBagConstraints310.insets = new java.awt.Insets(3, 6, 3, 3);
    netezzaPanel.add(upperCaseCheck, gridBagConstraints310);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(0, 5, 2, 5);
    generalPanel.add(netezzaPanel, gridBagConstraints1);

    teradataLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    teradataLabel.setForeground(new java.awt.Color(0, 37, 228));
    teradataLabel.setText("To Teradata :");
    teradataLabel.setMaximumSize(new java.awt.Dimension(75, 15));
    teradataLabel.setMinimumSize(new java.awt.Dimension(75, 15));
    teradataLabel.setPreferredSize(new java.awt.Dimension(75, 15));
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(1, 5, 0, 5);
    generalPanel.add(teradataLabel, gridBagConstraints1);

    teradataPanel.setBackground(new java.awt.Color(223, 223, 223));
    teradataPanel.setMinimumSize(new java.awt.Dimension(300, 109));
    teradataPanel.setPreferredSize(new java.awt.Dimension(300, 109));
    teradataPanel.setLayout(new java.awt.GridBagLayout());

    

    toDateCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    toDateCheck.setText("Convert Oracle TO_DATE function to CAST AS TIMESTAMP function");
    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 0.1;
    gridBagConstraints6.insets = new java.awt.Insets(2, 2, 2, 2);
    teradataPanel.add(toDateCheck, gridBagConstraints6);

    truncCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    truncCheck.setText("Convert Oracle TRUNC (DATE) function to CAST AS DATE function");
    gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 1;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 0.1;
    gridBagConstraints6.insets = new java.awt.Insets(2, 2, 2, 2);
    teradataPanel.add(truncCheck, gridBagConstraints6);
    
    caseSpecificCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    caseSpecificCheck.setText("Add CASESPECIFIC clause to CAST AS CHAR function");
    gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 2;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 0.1;
    gridBagConstraints6.insets = new java.awt.Insets(2, 2, 2, 2);
    teradataPanel.add(caseSpecificCheck, gridBagConstraints6);
    
    tempTablePanel.setLayout(new java.awt.GridBagLayout());

    tempTableCombo.setBackground(new java.awt.Color(255, 255, 255));
    tempTableCombo.setFont(new java.awt.Font("Dialog", 0, 12));
    // The order of these entries is the index stored in oracleTempTableToTDConversionFormat, so
    // reordering them changes what saved values mean.
    tempTableCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Global Temporary Table", "Volatile Table", "Permanent table" }));
    tempTableCombo.setMinimumSize(new java.awt.Dimension(93, 21));
    tempTableCombo.setPreferredSize(new java.awt.Dimension(93, 21));
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    gridBagConstraints7.gridx = 1;
    gridBagConstraints7.gridy = 0;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.weightx = 0.1;
    gridBagConstraints7.insets = new java.awt.Insets(2, 2, 2, 2);
    tempTablePanel.add(tempTableCombo, gridBagConstraints7);

    tempTableLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    tempTableLabel.setText("Convert Oracle Temporary table to :");
    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 0;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.insets = new java.awt.Insets(2, 2, 2, 2);
    tempTablePanel.add(tempTableLabel, gridBagConstraints8);
    
    gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 3;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 0.1;
    gridBagConstraints6.insets = new java.awt.Insets(2, 2, 2, 2);
    // The temporary-table row is the fourth row (gridy 3) of the Teradata panel, below the three
    // check boxes.
    teradataPanel.add(tempTablePanel, gridBagConstraints6);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 9;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.1;
    gridBagConstraints1.insets = new java.awt.Insets(0, 5, 2, 5);
    generalPanel.add(teradataPanel, gridBagConstraints1);

    generalScroll.setViewportView(generalPanel);

    tabbedPane.addTab("General Settings", generalScroll);

    datatypeTabPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));
    datatypeTabPanel.setMinimumSize(new java.awt.Dimension(490, 200));
    datatypeTabPanel.setPreferredSize(new java.awt.Dimension(490, 200));
    datatypeTabPanel.setLayout(new java.awt.GridBagLayout());

    instructionScroll.setBorder(null);
    instructionScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    instructionScroll.setMinimumSize(new java.awt.Dimension(22, 26));
    instructionScroll.setPreferredSize(new java.awt.Dimension(223, 48));
    instructionArea.setBackground(new java.awt.Color(223, 223, 223));
    instructionArea.setColumns(20);
    instructionArea.setRows(3);
    // Static help text; the text area cannot take focus, so it cannot be edited by keyboard.
    instructionArea.setText("\n * User can edit the Table and map the Source Datatype to the desired Target \n    Datatype\n * User configured datatype mapping will override the default datatype mapping");
    instructionArea.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
    instructionArea.setFocusable(false);
    instructionArea.setMinimumSize(new java.awt.Dimension(467, 42));
    instructionArea.setSelectionColor(new java.awt.Color(190, 206, 213));
    instructionScroll.setViewportView(instructionArea);

    gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 0;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints8.weightx = 0.03;
    gridBagConstraints8.weighty = 0.02;
    datatypeTabPanel.add(instructionScroll, gridBagConstraints8);

    mappingTypePanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
    mappingTypePanel.setMinimumSize(new java.awt.Dimension(329, 20));
    mappingTypePanel.setLayout(new java.awt.GridBagLayout());

    mappingTypeCombo.setBackground(new java.awt.Color(222, 216, 216));
    mappingTypeCombo.setFont(new java.awt.Font("Dialog", 0, 12));
    mappingTypeCombo.setMaximumRowCount(3);
    // The index of each entry selects a card in showMappingCard: 0 global, 1 table level, 2
    // identity. Reordering them means changing that method too.
    mappingTypeCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Global Settings", "Table Level", "Identity Mapping" }));
    mappingTypeCombo.setFocusable(false);
    mappingTypeCombo.setMinimumSize(new java.awt.Dimension(118, 24));
    mappingTypeCombo.setPreferredSize(new java.awt.Dimension(118, 24));
    mappingTypeCombo.addActionListener(new com.mimevex.gui.MappingTypeComboListener(this));

    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    gridBagConstraints9.gridx=1;
    gridBagConstraints9.gridy = 0;
    gridBagConstraints9.gridheight = 2;
    gridBagConstraints9.ipadx = 10;
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints9.insets = new java.awt.Insets(8, 0, 8, 0);
    mappingTypePanel.add(mappingTypeCombo, gridBagConstraints9);

    mappingTypeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    mappingTypeLabel.setText(" Select the type of Datatype Mapping   ");
    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 0;
    gridBagConstraints10.gridheight = 2;
    gridBagConstraints10.ipady = 9;
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints10.insets = new java.awt.Insets(8, 2, 8, 0);
    mappingTypePanel.add(mappingTypeLabel, gridBagConstraints10);

    helpIconLabel.setFont(new java.awt.Font("Dialog", 1, 14));
    helpIconLabel.setForeground(new java.awt.Color(51, 51, 255));
    helpIconLabel.setText(" ? ");
    // The "?" label works as a link through a mouse listener. showHelpPopup, showHandCursor and
    // showDefaultCursor take MouseEvent arguments for it.
    helpIconLabel.addMouseListener(new com.mimevex.gui.MappingHelpIconListener(this));

    java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
    gridBagConstraints11.gridx = 2;
    gridBagConstraints11.gridy = 0;
    gridBagConstraints11.gridheight = 2;
    gridBagConstraints11.ipady = 7;
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints11.insets = new java.awt.Insets(8, 0, 8, 0);
    mappingTypePanel.add(helpIconLabel, gridBagConstraints11);

    spacerLabel.setText("                     ");
    spacerLabel.setPreferredSize(new java.awt.Dimension(128, 15));
    java.awt.GridBagConstraints gridBagConstraints298 = new java.awt.GridBagConstraints();
    gridBagConstraints298.gridx = 3;
    gridBagConstraints298.gridy = 0;
    gridBagConstraints298.ipadx = 34;
    gridBagConstraints298.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints298.insets = new java.awt.Insets(12, 0, 0, 3);
    mappingTypePanel.add(spacerLabel, gridBagConstraints298);

    gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 1;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints8.weightx = 0.04;
    gridBagConstraints8.weighty = 0.01;
    datatypeTabPanel.add(mappingTypePanel, gridBagConstraints8);

    // Cards are registered as "card1", "card2" and "card4". showMappingCard and initTables show
    // them by these exact strings.
    cardPanel.setLayout(new java.awt.CardLayout());

    globalCardPanel.setLayout(new java.awt.GridBagLayout());

    conversionScroll.setBackground(new java.awt.Color(255, 255, 255));
    conversionScroll.setMinimumSize(new java.awt.Dimension(22, 26));
    conversionScroll.setPreferredSize(new java.awt.Dimension(453, 409));
    // A throwaway empty model; initTables replaces it with a DataTypeTableModel.
    conversionTable.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {}));
    conversionTable.setIntercellSpacing(new java.awt.Dimension(2, 2));
    conversionTable.setSelectionBackground(new java.awt.Color(185, 207, 200));
    // Clicks on the global grid go through this listener. removeConversionRow works from the event
    // point, in conversionTable coordinates.
    conversionTable.addMouseListener(new com.mimevex.gui.GlobalMappingRemoveListener(this));

    conversionScroll.setViewportView(conversionTable);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.03;
    gridBagConstraints1.weighty = 0.06;
    globalCardPanel.add(conversionScroll, gridBagConstraints1);

    cardPanel.add(globalCardPanel, "card1");

    tableCardPanel.setLayout(new java.awt.GridBagLayout());

    tableScroll.setBackground(new java.awt.Color(255, 255, 255));
    tableScroll.setMinimumSize(new java.awt.Dimension(22, 26));
    tableScroll.setPreferredSize(new java.awt.Dimension(453, 409));
    // No model is set on this table here; initTables installs a TableColumnTableModel.
    tableMappingTable.addMouseListener(new com.mimevex.gui.TableMappingRemoveListener(this));

    tableScroll.setViewportView(tableMappingTable);

    gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 2;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints10.weightx = 0.03;
    gridBagConstraints10.weighty = 0.06;
    tableCardPanel.add(tableScroll, gridBagConstraints10);

    cardPanel.add(tableCardPanel, "card2");

    identityCardPanel.setLayout(new java.awt.GridBagLayout());

    identityScroll.setBackground(new java.awt.Color(255, 255, 255));
    identityScroll.setMinimumSize(new java.awt.Dimension(22, 26));
    identityScroll.setPreferredSize(new java.awt.Dimension(453, 409));
    identityTable.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] {}));
    identityTable.setIntercellSpacing(new java.awt.Dimension(2, 2));
    identityTable.setSelectionBackground(new java.awt.Color(185, 207, 200));
    identityTable.addMouseListener(new com.mimevex.gui.IdentityMappingRemoveListener(this));

    identityScroll.setViewportView(identityTable);

    gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 2;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints10.weightx = 0.03;
    gridBagConstraints10.weighty = 0.06;
    identityCardPanel.add(identityScroll, gridBagConstraints10);

    cardPanel.add(identityCardPanel, "card4");

    gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 3;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints8.weighty = 0.07;
    // The card area sits at gridy 3. The Deltek row is added at gridy 2, so it appears between the
    // mapping-type selector and the grids.
    datatypeTabPanel.add(cardPanel, gridBagConstraints8);

    deltekPanel.setMinimumSize(new java.awt.Dimension(465, 25));
    deltekPanel.setLayout(new java.awt.GridBagLayout());

    deltekCheck.setFont(new java.awt.Font("Dialog", 0, 12));
    deltekCheck.setText("Convert column names like %_DT DATE to  %_DT SMALLDATETIME");
    deltekCheck.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    deltekCheck.setMinimumSize(new java.awt.Dimension(407, 15));
    deltekCheck.setPreferredSize(new java.awt.Dimension(407, 15));
    java.awt.GridBagConstraints gridBagConstraints305 = new java.awt.GridBagConstraints();
    
    gridBagConstraints305.fill = java.awt.GridBagConstraints.BOTH;
    deltekPanel.add(deltekCheck, gridBagConstraints305);

    gapLabel.setText("              ");
    java.awt.GridBagConstraints gridBagConstraints309 = new java.awt.GridBagConstraints();
    
    deltekPanel.add(gapLabel, gridBagConstraints309);

    gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 2;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
    datatypeTabPanel.add(deltekPanel, gridBagConstraints8);

    tabbedPane.addTab("Datatype Mapping", datatypeTabPanel);

    gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 0;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints10.weightx = 0.1;
    gridBagConstraints10.weighty = 0.1;
    tabPanel.add(tabbedPane, gridBagConstraints10);
  
  	java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
    gridBagConstraints12.gridx = 0;
    gridBagConstraints12.gridy = 1;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints12.weightx = 0.1;
    gridBagConstraints12.weighty = 0.1;
    gridBagConstraints12.insets = new java.awt.Insets(2, 10, 2, 10);
    centerPanel.add(tabPanel, gridBagConstraints12);
     
  	instructionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
 	instructionLabel.setText("<html><body> Choose the options to customize the conversion of SQL statements. <br> For more information click  the Help button.</body></html>");
 	instructionLabel.setFocusable(false);

  	gridBagConstraints2000 = new java.awt.GridBagConstraints();
    gridBagConstraints2000.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2000.weightx = 0.1;
    gridBagConstraints2000.insets = new java.awt.Insets(3, 10, 3, 10);
  	centerPanel.add(instructionLabel, gridBagConstraints2000);
 
    contentPanel.add(centerPanel, java.awt.BorderLayout.CENTER);
   
    getContentPane().add(contentPanel, java.awt.BorderLayout.CENTER);
    // pack() computes a size, and the constructor then replaces it with a fixed setSize.
    pack();
  }

  void ignoreCaseToDecodeAction(java.awt.event.ActionEvent evt) {
    
  }
    
  /**
   * Handles a click in the identity grid. Only a click in the last column, "Remove", has any
   * effect; clicks elsewhere are left to the cell editors.
   */
  void removeIdentityRow(java.awt.event.MouseEvent evt) {                                     
    java.awt.Point point = evt.getPoint();
    // The row count is taken before anything changes. With one row the row is reset instead of
    // removed, so the grid never becomes empty.
    int prevRow = identityTable.getRowCount();
    int row = identityTable.rowAtPoint(point);
    int col = identityTable.columnAtPoint(point);

    if (col == (identityTable.getColumnCount() - 1)) {
        if (prevRow == 1) {
            // Placeholders start with "<", so applyIdentityMapping skips this reset row and
            // nothing from it is saved.
            identityTableModel.setValueAt("<Table_Name>", 0, 0);
            identityTableModel.setValueAt("<Column_Name>", 0, 1);
            identityTableModel.setValueAt("<Identity>", 0, 2);
        } 
        else {
            // With three rows, a click on Remove in row 1 calls removeRow(1) and leaves two rows.
            identityTableModel.removeRow(row);
        }
    } 
  }

  /**
   * Same rule as removeIdentityRow, for the table-level grid. The "<" placeholders are skipped by
   * collectMappingRows, so a reset row is not written to the datatype file.
   */
  void removeMappingRow(java.awt.event.MouseEvent evt) {                                     
    java.awt.Point point = evt.getPoint();
    int prevRow = tableMappingTable.getRowCount();
    int row = tableMappingTable.rowAtPoint(point);
    int col = tableMappingTable.columnAtPoint(point);

    if (col == (tableMappingTable.getColumnCount() - 1)) {
        if (prevRow == 1) {
            tableMappingModel.setValueAt("<Source_Table_Name>", 0, 0);
            tableMappingModel.setValueAt("<Source_Column_Name>", 0, 1);
            tableMappingModel.setValueAt("<Custom_Data_Type>", 0, 2);
        } 
        else {
            tableMappingModel.removeRow(row);
        }
    }
  }// end of table mouse clicked method    
  
  /**
   * Same rule for the global grid, which has only two data columns. Its Remove column is index 2,
   * and only columns 0 and 1 are reset.
   */
  void removeConversionRow(java.awt.event.MouseEvent evt) {                                     
    java.awt.Point point = evt.getPoint();

    int prevRow = conversionTable.getRowCount();
    int row = conversionTable.rowAtPoint(point);
    int col = conversionTable.columnAtPoint(point);

    if (col == (conversionTable.getColumnCount() - 1)) {
        if (prevRow == 1) {
            conversionTableModel.setValueAt("<Select_Data_Type>", 0, 0);
            conversionTableModel.setValueAt("<Select_Data_Type>", 0, 1);
        } 
        else {
            conversionTableModel.removeRow(row);
        }
    }
  }// end of table mouse clicked method           
  
	/**
	 * Changes the cursor of the whole dialog, not just the label under the mouse.
	 */
	void showDefaultCursor(MouseEvent evt){		
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	void showHandCursor(MouseEvent evt){		
		setCursor(new Cursor(Cursor.HAND_CURSOR));		
	}
	
	/**
	 * Shows the datatype mapping help popup.
	 * @param evt the mouse event object.
	 */
	void showHelpPopup(MouseEvent evt){
		// A new undecorated window, owned by this dialog, is created on every call, with a
		// HelpPanel filling it.
		JWindow popWindow = new JWindow(this);
		popWindow.getContentPane().setLayout(new BorderLayout());
		popWindow.getContentPane().add(new HelpPanel(popWindow) , java.awt.BorderLayout.CENTER);
		// Screen coordinates are fixed at x 375, y 115 with a size of 390 by 264. The popup is not
		// positioned relative to the dialog.
		popWindow.setBounds(375,115,390,264);
		popWindow.show();	
	}		
  
  /**
   * Switches the visible grid to match mappingTypeCombo: index 0 shows "card1", 1 shows "card2"
   * and 2 shows "card4".
   */
  void showMappingCard(java.awt.event.ActionEvent evt) {
    java.awt.CardLayout cardLayout = (java.awt.CardLayout) cardPanel.getLayout();

    if (mappingTypeCombo.getSelectedIndex() == 0) {
        // setEditingRow and setEditingColumn only record the editing position; they do not open a
        // cell editor.
        conversionTable.setEditingRow(1);
        conversionTable.setEditingColumn(1);
        cardLayout.show(cardPanel, "card1");

    } else if (mappingTypeCombo.getSelectedIndex() == 1) {
        cardLayout.show(cardPanel, "card2");
    } else if (mappingTypeCombo.getSelectedIndex() == 2) {
        cardLayout.show(cardPanel, "card4");
    }

  }                                              
  
 void onTabChange(javax.swing.event.ChangeEvent evt) {
                                     
 }                                                                

  /**
   * Writes both mapping files and rebuilds the identity map, then hides the dialog. It does not
   * call storeOptions, so check-box changes reach the static options only through Apply.
   */
  void saveAndClose(java.awt.event.ActionEvent evt) {                                      
    saveConfiguration();
    applyIdentityMapping();
    // The dialog is hidden rather than disposed, so the same instance can be shown again after
    // reloadSettings.
    this.setVisible(false);

  }                                     

  
  /**
   * Apply copies the options first, then disables the button, then saves the datatype file (which
   * makes the converter reload it), and last rebuilds and saves the identity mappings.
   */
  void applySettings(java.awt.event.ActionEvent evt) {                                             
    storeOptions();     
    applyButton.setEnabled(false);
    saveConfiguration(); 
    this.applyIdentityMapping();
  }                                                     

   void ignoreFormatRemoveAction(java.awt.event.ActionEvent evt) {                                          
  }                                         

   void showHelp(java.awt.event.ActionEvent evt) {
    // The help page path is built with the platform separator and opened through the converter,
    // which must already be set.
    converter.openInBrowser("help"+File.separator+"customizecodegeneration.html");
   }                                               

  private void storeOptions() {
    converter.setIndentConverted(indentCheck.isSelected());
    // Inverted on purpose to match loadOptions: a checked box stores false in ANSIJOIN_ForOracle.
    SwisSQLAPI.ANSIJOIN_ForOracle = !(ansiJoinCheck.isSelected());
    SwisSQLAPI.convertCaseToDecode = caseToDecodeCheck.isSelected();  
    SwisSQLOptions.changeDatatype_For_Deltek=deltekCheck.isSelected();     
    SwisSQLOptions.sqlServerTriggers = sqlServerTriggerCheck.isSelected();
    SwisSQLOptions.generateTriggerForIdentity = identityTriggerCheck.isSelected();
    SwisSQLOptions.sybaseNotNullConstraint = sybaseNotNullCheck.isSelected();
    // The Sybase NOT NULL box also drives fromSybase, so both flags always hold the same value
    // after Apply.
    SwisSQLOptions.fromSybase = sybaseNotNullCheck.isSelected();
    // This option is set through a SwisSQLAPI method instead of by assigning a field like its
    // neighbours.
    SwisSQLAPI.setMSSQLServerThetaConversion(sqlServerThetaCheck.isSelected());
    // The upper-case and lower-case flags are always set to opposite values: checked gives upper
    // true and lower false, unchecked gives upper false and lower true.
    if (upperCaseCheck.isSelected()) {
        SwisSQLOptions.setObjectNamesToUpperCase = true;
        SwisSQLOptions.setObjectNamesToLowerCase = false;
    }
    else
    {
        SwisSQLOptions.setObjectNamesToUpperCase = false;
        SwisSQLOptions.setObjectNamesToLowerCase = true;
    }    
    SwisSQLOptions.renameTableNameAsSchemName_TableName = renameTableCheck.isSelected();
    SwisSQLOptions.RemoveOrderByColumnWhenColumnNotInSelectList = orderByCheck.isSelected();
    SwisSQLOptions.removeFormatForOracleToCharFunction = formatRemoveCheck.isSelected();
    // Stores the combo index as is: 0, 1 or 2 in the order of the combo model.
    SwisSQLOptions.oracleTempTableToTDConversionFormat = tempTableCombo.getSelectedIndex();
    SwisSQLOptions.convertOracleTruncToCastAsDate = truncCheck.isSelected();
    SwisSQLOptions.convert_Oracle_TO_DATE_To_Timestamp = toDateCheck.isSelected();
    SwisSQLOptions.castCharDatatypeAsCaseSpecific = caseSpecificCheck.isSelected();
  }   
 
  
  /**
   * Resets the global grid to one placeholder row and installs the combo editors for its two
   * datatype columns.
   */
  private   void setupConversionEditors() {    
    JComboBox sourceDatatypes = new JComboBox();
    JComboBox targetDatatypes = new JComboBox();
    Vector datatypeList = null;
    ArrayList sortedTargetDataList = null;
    sourceDatatypes.setRenderer(new ComboBoxItemRenderer(this));
    targetDatatypes.setRenderer(new ComboBoxItemRenderer(this)); 
    sourceDatatypes.setFont(new Font("Verdana", Font.PLAIN, 11));
    targetDatatypes.setFont(new Font("Verdana", Font.PLAIN, 11));
    // Editable combos let the user type a datatype that is not in the list.
    sourceDatatypes.setEditable(true);
    targetDatatypes.setEditable(true);            
    datatypeList = new Vector();
    // new ArrayList copies the array's contents, so sorting the copy leaves datatypeNames in its
    // declared order for setupTableMapping.
    sortedTargetDataList = new ArrayList(Arrays.asList(datatypeNames));
         
    Vector row = new Vector();
    row.add("<Select_DataType>");
    row.add("<Select_DataType>");
    datatypeList.add(row);
    // Replaces all rows with the single placeholder row. Column settings are applied after this
    // call so that a rebuild of the columns from the new names cannot drop them.
    conversionTableModel.setDataVector(datatypeList, conversionColumnNames);   
    conversionTable.getColumnModel().getColumn(2).setMaxWidth(53);
    Collections.sort(sortedTargetDataList);    
    sourceDatatypes.setModel(new DefaultComboBoxModel(sortedTargetDataList.toArray()));    
    // After sorting, index 0 holds "<Custom_Data_Type>", because '<' sorts before every letter.
    sourceDatatypes.setSelectedIndex(0);             
    // Columns 0 and 1 get separate editor objects that wrap the same combo box, so both columns
    // offer the same sorted list.
    conversionTable.getColumnModel().getColumn(1). //sets the column as combo-box
    setCellEditor(new com.mimevex.gui.CellComboBoxEditor(this, sourceDatatypes));       
    conversionTable.getColumnModel().getColumn(0).//sets the column as combo-box
    setCellEditor(new com.mimevex.gui.CellComboBoxEditor(this, sourceDatatypes));
    conversionTable.repaint();    
  }

  /**
   * Resets the identity grid to one placeholder row. Every placeholder starts with "<", so
   * applyIdentityMapping skips it until the user replaces it.
   */
  public void setupIdentityTable() {
    Vector datatypeList = new Vector();      
    Vector row = new Vector();
    row.add("<Table_Name>");
    row.add("<Column_Name>");
    row.add("<Identity>");
    datatypeList.add(row);
    identityTableModel.setDataVector(datatypeList, identityColumnNames);
    // Index 3 is the Remove column; its width is set after setDataVector has installed the column
    // names.
    identityTable.getColumnModel().getColumn(3).setMaxWidth(53);
  }
  
  /**
   * Rebuilds the table-level grid with one placeholder row and installs combo editors: table names
   * from the metadata files, free-typed column names, and datatypes in their declared order.
   */
  public void setupTableMapping() {
    // Re-reads the metadata files from disk on every call, replacing tableMetadata.
    tableMetadata = loadTableMetadata();
    JComboBox dataTypeCombo = new JComboBox();
    ArrayList tableNameList = new ArrayList();
    ArrayList sortedDataTypeList = null;
    dataTypeCombo.setRenderer(new ComboBoxItemRenderer(this));
    tableNameCombo.setRenderer(new ComboBoxItemRenderer(this));
    columnNameCombo.setRenderer(new ComboBoxItemRenderer(this));
    dataTypeCombo.setFont(new Font("Verdana", Font.PLAIN, 11));
    tableNameCombo.setFont(new Font("Verdana", Font.PLAIN, 11));
    columnNameCombo.setFont(new Font("Verdana", Font.PLAIN, 11));
    dataTypeCombo.setEditable(true);
    tableNameCombo.setEditable(true);
    columnNameCombo.setEditable(true);
    tableNameCombo.setOpaque(true);
    dataTypeCombo.setOpaque(true);
    columnNameCombo.setOpaque(true);
    // Listeners are added on every call, so calling this method again registers tableNameListener
    // a second time on the same combos.
    tableNameCombo.addActionListener(tableNameListener);
    columnNameCombo.addActionListener(tableNameListener);
    // Table names are the keys of the merged metadata; the cast requires every key to be a String.
    Enumeration e = tableMetadata.keys();  
    while (e.hasMoreElements()) {
        tableNameList.add((String) e.nextElement());
    }
    Vector row,datatypeList = new Vector();
    sortedDataTypeList = new ArrayList(Arrays.asList(datatypeNames));
    // Table names are shown in sorted order. If no metadata file exists the list is empty, and the
    // user can only type a name.
    Collections.sort(tableNameList);
    Collections.sort(sortedDataTypeList);
    ArrayList defaultdatatypeList = new ArrayList(Arrays.asList(datatypeNames));
    row = new Vector();
    row.add("<Select_Table_Name>");
    row.add("<Select_Column_Name>");
    row.add("<Select_Data_Type>");
    datatypeList.add(row);
    tableMappingModel.setDataVector(datatypeList, tableMappingColumnNames);
    // Index 3 is the Remove column that removeMappingRow watches.
    tableMappingTable.getColumnModel().getColumn(3).setMaxWidth(53);
    // Datatype edits in this grid reach the same optionListener as the option check boxes.
    dataTypeCombo.addActionListener(optionListener);
    DefaultComboBoxModel tableNameModel = new DefaultComboBoxModel(tableNameList.toArray());    
    tableNameCombo.setModel(tableNameModel);
    // The placeholder is not in the model, but an editable JComboBox accepts any item as its
    // selection, so it shows as the current text.
    tableNameCombo.setSelectedItem("<Select_Table_Name>");
    columnNameCombo.setSelectedItem("<Select_Column_Name");
    // Unlike the global grid, this list keeps datatypeNames in declared order, which also puts
    // "<Custom_Data_Type>" first.
    dataTypeCombo.setModel(new DefaultComboBoxModel(defaultdatatypeList.toArray()));
    dataTypeCombo.setSelectedIndex(0);
    tableMappingTable.getColumnModel().getColumn(0). //sets the column as combo-box
    setCellEditor(new com.mimevex.gui.CellComboBoxEditor(this, tableNameCombo));
    tableMappingTable.getColumnModel().getColumn(1). //sets the column as combo-box
    setCellEditor(new com.mimevex.gui.CellComboBoxEditor(this, columnNameCombo));   	
    tableMappingTable.getColumnModel().getColumn(2).//sets the column as combo-box
    setCellEditor(new com.mimevex.gui.CellComboBoxEditor(this, dataTypeCombo));
  }  
  
  /**
   * Merges table metadata from each per-database file under conf/ that exists. It returns an empty
   * Hashtable if none exists.
   */
  public Hashtable loadTableMetadata(){
  // An instance is needed to call loadMetaData, but each result is read from the static
  // tableColumnListMetadata field after the call.
  SwisSQLAPI sqlAPI = new SwisSQLAPI();  
  Hashtable tableColumns = new Hashtable();
  
  File sqlServerFile = new File("conf/SQLServerMetaDataFile.conf");
  File oracleFile = new File("conf/OracleMetaDataFile.conf");
  File db2File = new File("conf/DB2MetaDataFile.conf");
  File informixFile = new File("conf/InformixMetaDataFile.conf");
  File postgreSQLFile = new File("conf/PostgreSQLMetaDataFile.conf");
  File mySQLFile = new File("conf/MySQLMetaDataFile.conf");
  File sybaseFile = new File("conf/SybaseMetaDataFile.conf");
  File netezzaFile = new File("conf/NetezzaMetaDataFile.conf");
  
    // Files are read in a fixed order: SQL Server, Oracle, DB2, Informix, PostgreSQL, MySQL,
    // Sybase, Netezza. putAll replaces values for equal keys, so if both the SQL Server and Oracle
    // files list a table named EMP, the Oracle entry wins unless a later file lists EMP too.
    if(sqlServerFile.exists()){
        sqlAPI.loadMetaData("conf/SQLServerMetaDataFile.conf");
        tableColumns = SwisSQLAPI.tableColumnListMetadata;           
    }
    
    if(oracleFile.exists())
    {
    	sqlAPI.loadMetaData("conf/OracleMetaDataFile.conf");
    	tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);               
    }    
    if(db2File.exists()){
            sqlAPI.loadMetaData("conf/DB2MetaDataFile.conf");
        tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);           
    }
    if(informixFile.exists())
    {
        sqlAPI.loadMetaData("conf/InformixMetaDataFile.conf");
    	tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);                
    }
    if(postgreSQLFile.exists())
    {
        sqlAPI.loadMetaData("conf/PostgreSQLMetaDataFile.conf");
    	tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);                
    }
    if(mySQLFile.exists())
    {
     sqlAPI.loadMetaData("conf/MySQLMetaDataFile.conf");
     tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);                
    }    
    if(sybaseFile.exists())
    {
        sqlAPI.loadMetaData("conf/SybaseMetaDataFile.conf");
        tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);                
    }
    if(netezzaFile.exists())
    {
        sqlAPI.loadMetaData("conf/NetezzaMetaDataFile.conf");
    	tableColumns.putAll(SwisSQLAPI.tableColumnListMetadata);                
    }
                
  return tableColumns;
  }
  
  /**
   * Creates the three table models, renderers and column settings, then calls the three setup
   * methods. It must run before reloadSettings or any row handler, since those dereference the
   * models.
   */
  public void initTables(){
                    

    ((java.awt.CardLayout) (cardPanel.getLayout())).show(cardPanel, "card1");
    conversionTable.setFont(new Font("Verdana", Font.PLAIN, 10));
    conversionTable.getTableHeader().setFont(new Font("Verdana", Font.PLAIN, 12));
    // Names are appended, not replaced, so running initTables twice would double the header
    // vectors.
    conversionColumnNames.add("Source Datatype");
    conversionColumnNames.add("Target Datatype");
    conversionColumnNames.add("Remove");
    conversionTable.setDefaultRenderer(Object.class, new com.mimevex.gui.TableCellLabelRenderer(this));
    // The model starts with no rows; setupConversionEditors adds the placeholder row, which is why
    // it is called only after the model is installed.
    conversionTableModel = new DataTypeTableModel(this, new Vector(), conversionColumnNames);
    conversionTable.setModel(conversionTableModel);
    setupConversionEditors();        
    // The Remove column is narrowed again and made fixed-width after setupConversionEditors has
    // installed its rows and columns.
    conversionTable.getColumnModel().getColumn(2).setMaxWidth(53);  
    conversionTable.getColumnModel().getColumn(2).setResizable(false);                     
    conversionTable.setShowGrid(true);	
	conversionTable.setRowHeight(22); 
    // Column reordering is turned off on every grid. Because of that, the view column indexes used
    // by collectMappingRows and applyIdentityMapping equal the model indexes.
    conversionTable.getTableHeader().setReorderingAllowed(false);
	conversionTable.getTableHeader().setBackground(new java.awt.Color(190, 206, 213));
	
    tableMappingTable.setFont(new Font("Verdana", Font.PLAIN, 10));
	tableMappingTable.getTableHeader().setFont(new Font("Verdana", Font.PLAIN, 12));
    tableMappingColumnNames.add("Source Table Name");
    tableMappingColumnNames.add("Source Column Name");
    tableMappingColumnNames.add("Target Datatype");
    tableMappingColumnNames.add("Remove");
    tableMappingModel = new TableColumnTableModel(this, new Vector(), tableMappingColumnNames);
    tableMappingTable.setModel(tableMappingModel);
    tableMappingTable.setDefaultRenderer(Object.class, new com.mimevex.gui.TableCellLabelRenderer(this));
    tableMappingTable.getColumnModel().getColumn(3).setMaxWidth(53);             
    tableMappingTable.setShowGrid(true);	
	tableMappingTable.setRowHeight(22); 
    tableMappingTable.getTableHeader().setReorderingAllowed(false);
	tableMappingTable.getTableHeader().setBackground(new java.awt.Color(190, 206, 213));
    // Needs tableMappingModel installed first, since it calls setDataVector on it.
    setupTableMapping();                        
	        
    identityTable.setFont(new Font("Verdana", Font.PLAIN, 10));
	identityTable.getTableHeader().setFont(new Font("Verdana", Font.PLAIN, 12));
    identityColumnNames.add("Table Name");
    identityColumnNames.add("Column Name");
    identityColumnNames.add("Identity");
    identityColumnNames.add("Remove");
    identityTableModel = new IdentityTableModel(this, new Vector(), identityColumnNames);
    identityTable.setModel(identityTableModel);
    identityTable.setDefaultRenderer(Object.class, new com.mimevex.gui.TableCellLabelRenderer(this));
    identityTable.getColumnModel().getColumn(3).setMaxWidth(53);             
    identityTable.setShowGrid(true);
	identityTable.setRowHeight(22);
    identityTable.getTableHeader().setReorderingAllowed(false);
	identityTable.getTableHeader().setBackground(new java.awt.Color(190, 206, 213));
	// Needs identityTableModel installed first, since it calls setDataVector on it.
	setupIdentityTable();  
	      
  }
  
  /**
   * Rebuilds the global and table-level grids from the datatype mapping file. A line with a dot
   * anywhere goes to the table-level grid, and any other line goes to the global grid.
   */
  public void loadDatatypeMapping() { 
    try {  
       File datatypeFile = new File(datatypeMappingFile);  
       // If the file is missing, the exception is thrown here, before either grid is reset, so
       // both keep their current rows.
       FileInputStream inpStream = new FileInputStream(datatypeFile);
       DataInputStream dataStream = new DataInputStream(inpStream);
       BufferedReader reader = new BufferedReader(new InputStreamReader(dataStream));
       String data = null;int i=1,j=1;
       
       // Both grids are cut to one row up front, so whatever the file holds, earlier edits are
       // discarded. Each grid then grows by one row per matching line.
       conversionTableModel.setRowCount(i);
       tableMappingModel.setRowCount(j);
       while ((data = reader.readLine()) != null) { 
	        // Lines starting with "#" and lines without "=" are ignored. For example, "INT =
	        // NUMBER" has no dot, so it becomes global row 0.
	        if(!data.startsWith("#") && data.indexOf("=")!=-1 && data.indexOf(".")==-1)
	        {
                conversionTableModel.setRowCount(i);
	            String[] dataTypes = data.trim().split("=");
	            // The split keeps the spaces around "=": "INT = NUMBER" stores "INT " and "
	            // NUMBER". collectMappingRows trims them when saving.
	            conversionTableModel.setValueAt(dataTypes[0],i-1,0);	            
	            conversionTableModel.setValueAt(dataTypes[1],i-1,1);
	            i++;
	        }
	   
	        // A dot anywhere in the line sends it here, including a dot after the "=".
	        if(!data.startsWith("#") && data.indexOf("=")!=-1 && data.indexOf(".")!=-1)
	        {
                tableMappingModel.setRowCount(j);
	            String[] dataTypes = data.trim().split("=");
	            String table_Column = dataTypes[0].toString().trim();	            
	            // Only the part left of "=" is checked for a dot. A line whose only dot comes
	            // after "=" fills no cells, but j still advances, which leaves that row unfilled.
	            if (table_Column.indexOf(".")!=-1) {
	                int dotIndex = table_Column.indexOf(".");	      		  			 
		  		    // The key is split at its first dot: "S.EMP.HIREDATE = DATE" gives table "S",
		  		    // column "EMP.HIREDATE" and type " DATE".
		  		    String tableName = table_Column.substring(0,dotIndex);		  		    
		  		    String columnName = table_Column.substring(dotIndex+1,table_Column.length());	  	
	                tableMappingModel.setValueAt(tableName,j-1,0);	            
	                tableMappingModel.setValueAt(columnName,j-1,1);
                    tableMappingModel.setValueAt(dataTypes[1],j-1,2);
		  		}
	            j++;
            }
        }
        inpStream.close();
        dataStream.close();
        reader.close();
        } 
        catch (Exception e) {
        // Any failure is printed and reading stops; rows filled before the failure stay in the
        // grids.
        e.printStackTrace();
        }
    }
  
 public void loadIdentityMapping() { 
 	String identityFileName = "conf/IdentityMapping.conf";
    try {  
	       File identityFile = new File(identityFileName);  
	       FileInputStream inpStream = new FileInputStream(identityFile);
	       DataInputStream dataStream = new DataInputStream(inpStream);
	       BufferedReader reader = new BufferedReader(new InputStreamReader(dataStream));
	       String data = null;int i=1;
	       // The grid is cut to one row before reading, so an empty file leaves a single blank
	       // row.
	       identityTableModel.setRowCount(i);
	       while ((data = reader.readLine()) != null) {
	        if(!data.startsWith("#") && data.indexOf("=")!=-1 && data.indexOf(".")!=-1 && !data.startsWith("/*") && !data.startsWith("--")) {
                identityTableModel.setRowCount(i);
	            String[] identityList = data.trim().split("=");
	            // The key is not trimmed, so "EMP.ID = SEQ1" gives table "EMP", column "ID " and
	            // value " SEQ1". applyIdentityMapping trims these when saving.
	            String tablecol = identityList[0].toString();	            
	            if (tablecol.indexOf(".")!=-1) {
	                // The split is at the first dot, so any further dots stay in the column name.
	                int dotIndex = tablecol.indexOf(".");	      		  			 
		  		    String tableName = tablecol.substring(0,dotIndex).toString();		  		    
		  		    String colName = tablecol.substring(dotIndex+1,tablecol.length()).toString();	  	
	                identityTableModel.setValueAt(tableName,i-1,0);	            
	                identityTableModel.setValueAt(colName,i-1,1);
                    identityTableModel.setValueAt(identityList[1],i-1,2);
		  		}
                    i++;
            	}
        	}
        inpStream.close();
        dataStream.close();
        reader.close();
    	}
      	catch (Exception e) {
        e.printStackTrace();
      	}
    }
 
 /**
  * Rebuilds the static SwisSQLAPI.identityMapping from the identity grid, then rewrites the
  * identity file from the same rows.
  */
 public void applyIdentityMapping() { 
	  // The map is cleared first, so identity entries deleted from the grid also disappear from
	  // the map.
	  SwisSQLAPI.identityMapping.clear();
	  int totalrows = identityTableModel.getRowCount();  
	  Vector identDatamap = new Vector();
	  for(int i=0;i< totalrows;i++)
	  { 
		String[] identRow=new String[3];  
		// Rows with any null cell are skipped. The table is read through view indexes, which match
		// the model because column reordering is disabled.
		if(identityTable.getValueAt(i,0)== null || identityTable.getValueAt(i,1)== null || identityTable.getValueAt(i,2)== null)
	    {
	      continue;
	    }	    
		identRow[0] = (identityTable.getValueAt(i,0)).toString().trim();
		identRow[1] = (identityTable.getValueAt(i,1)).toString().trim();
		identRow[2] = ((identityTable.getValueAt(i,2)).toString().trim());			
	    // Skips rows with an empty or placeholder cell (any value starting with "<"), such as the
	    // reset row from removeIdentityRow.
	    if(identRow[0].trim().equals("") || identRow[1].trim().equals("") || identRow[2].trim().equals("") || identRow[0].trim().equals(null) || identRow[1].trim().equals(null) || identRow[2].trim().equals(null) || identRow[0].trim().startsWith("<") || identRow[1].trim().startsWith("<") || identRow[2].trim().startsWith("<"))
			continue;
		identDatamap.add(identRow);			
	  }
	  
	  if(identDatamap.size() >= 1)
	  {
	    for(int j=0;j<(identDatamap.size());j++)
	    { 
	      String[] rowValues = (String[])identDatamap.get(j);
	      // Keys are "table.column": the row ("EMP", "ID", "SEQ1") becomes key "EMP.ID" with value
	      // "SEQ1".
	      String tableColumn = rowValues[0] + "." + rowValues[1];
	      SwisSQLAPI.identityMapping.put(tableColumn,rowValues[2]);
	    }
	  }
	  
	  // Called even when no row qualified, in which case the file is rewritten with no entries.
	  writeIdentityFile(identDatamap);
	}
 
 
 /**
  * Replaces conf/IdentityMapping.conf with one "table.column = value" line per three-element
  * entry, in the format loadIdentityMapping reads back.
  */
 public void writeIdentityFile(Vector idtypeData) { 
 	
 	int length = idtypeData.size();	
    StringBuffer data = new StringBuffer();
    String identityFileName = "conf/IdentityMapping.conf";
    try {
	        File identityFile = new File(identityFileName);
	        // The old file is deleted first, so nothing from the previous contents remains.
	        identityFile.delete();        
		    // Append mode on the just-deleted path creates a new file, which the reader below then
		    // opens.
		    FileOutputStream fileStream = new FileOutputStream(identityFileName,true);
		    FileReader fileReader = new FileReader(identityFileName);
		    char[] charArray = new char[(int)identityFile.length()];
		    fileReader.read(charArray);	
		    String readData = new String(charArray);
	    
		    for(int i=0;i<length;i++)
		    {
	          String[] idtypeMapping = (String[])idtypeData.get(i); 
	          if(idtypeMapping.length == 3)
	          {	        
			   // The entry ("EMP", "ID", "SEQ1") is written as "EMP.ID = SEQ1" followed by CRLF.
			   String val = idtypeMapping[0]+"."+idtypeMapping[1]+" = "+idtypeMapping[2];
                            // An entry is written only if its text is not found in readData.
                            if (readData.indexOf(val)==-1)
				data.append(val + "\r\n");
	          }
		     }
    
                    // Bytes use the platform default charset, and everything is written in one
                    // call after the loop.
                    fileStream.write((data.toString()).getBytes());	   	   
		    fileStream.close();	    
		    fileReader.close();
         }
         catch (Exception e){
             e.printStackTrace();
         }
     }
 
  
  
  /**
   * Gathers both mapping grids, rewrites the datatype file, then has the converter reload it. The
   * file must be written before the reload for the new rows to take effect.
   */
  public void saveConfiguration() { 
     Vector collectedDataTypes = collectMappingRows();
     writeDatatypeFile(collectedDataTypes);
     converter.loadDatatypeMapping();
  }
  
  
  /**
   * Returns two-element arrays for global rows, followed by three-element arrays for table-level
   * rows. writeDatatypeFile tells the two kinds apart by array length.
   */
  public Vector collectMappingRows() {
     int totalrows = conversionTableModel.getRowCount();	  
     Vector dataTypesList = new Vector();
     int tableMappingRows = tableMappingModel.getRowCount();

   for(int i=0;i< totalrows;i++)
     {
      String[] dataValues=new String[2];
      // Rows with a null cell are skipped, such as a table row left unfilled by
      // loadDatatypeMapping.
      if(conversionTable.getValueAt(i,0)== null || conversionTable.getValueAt(i,1)== null)
       {
         continue;
     }
     dataValues[0] = (conversionTable.getValueAt(i,0)).toString().trim();
     dataValues[1] = (conversionTable.getValueAt(i,1)).toString().trim();
     // Values are trimmed, and rows that are empty or that start with "<" are skipped. The
     // placeholder row ("<Select_DataType>", "<Select_DataType>") and any "<Custom_Data_Type>"
     // choice are left out.
     if(dataValues[0].trim().equals("") || dataValues[1].trim().equals("")|| dataValues[0].trim().equals(null) || dataValues[1].trim().equals(null) || dataValues[0].trim().startsWith("<") || dataValues[1].trim().startsWith("<"))
       continue;
         dataTypesList.add(dataValues);
      }
   for(int i=0;i< tableMappingRows; i++) 
   {
     String[] tableValues = new String[3];  
     if(tableMappingTable.getValueAt(i,0)== null || tableMappingTable.getValueAt(i,1)== null || tableMappingTable.getValueAt(i,2)== null)
     {
       continue;
     }
     tableValues[0] = (tableMappingTable.getValueAt(i,0)).toString().trim();
     tableValues[1] = (tableMappingTable.getValueAt(i,1)).toString().trim();
     tableValues[2] = ((tableMappingTable.getValueAt(i,2)).toString().trim());			
     // Same filter for three cells: ("EMP", "HIREDATE", "DATE") is kept, but any
     // "<Source_Table_Name>" reset row is dropped.
     if(tableValues[0].trim().equals("") || tableValues[1].trim().equals("") || tableValues[2].trim().equals("") || tableValues[0].trim().equals(null) || tableValues[1].trim().equals(null) || tableValues[2].trim().equals(null) || tableValues[0].trim().startsWith("<") || tableValues[1].trim().startsWith("<") || tableValues[2].trim().startsWith("<"))
       continue;
         dataTypesList.add(tableValues);
    }
	
   return dataTypesList;	
 }
  
 /**
  * Rewrites the datatype mapping file from collectMappingRows output. Global entries are written
  * as "source = target" and table-level entries as "table.column = type", the two forms
  * loadDatatypeMapping tells apart by the dot.
  */
 private  void writeDatatypeFile(Vector dataTypes) {
      int length = dataTypes.size();	    
      StringBuffer data = new StringBuffer();
      try {
        File datatypeFile = new File(System.getProperty("user.dir")+File.separator+datatypeMappingFile);
        // The old file is deleted, and the append-mode stream below then creates it anew, so the
        // file ends up holding only the lines written in this call.
        datatypeFile.delete();        
	    FileOutputStream fileStream = new FileOutputStream(datatypeMappingFile,true);
	    FileReader fileReader = new FileReader(datatypeMappingFile);
	    char[] charArray = new char[(int)datatypeFile.length()];
	    fileReader.read(charArray);	
	    String readData = new String(charArray);
	    
	    for(int i=0;i<length;i++){
	      String[] dataType = (String[])dataTypes.get(i);
	      // A two-element entry ("INT", "NUMBER") is written as "INT = NUMBER" followed by CRLF.
	      if(dataType.length == 2) {
	       String val = dataType[0]+" = "+dataType[1];
               if (readData.indexOf(val)==-1)  
	         data.append(val + "\r\n");
	      }	
	      // A three-element entry ("EMP", "HIREDATE", "DATE") is written as "EMP.HIREDATE = DATE".
	      // Reading it back yields table "EMP", column "HIREDATE" and type " DATE".
	      if(dataType.length == 3) {
	         String val = dataType[0]+"."+dataType[1]+" = "+dataType[2];
                 if (readData.indexOf(val)==-1)
                    data.append(val + "\r\n");
	      }
	    }
			      
	     // All lines are written at once with the platform default charset; a failure is only
	     // printed.
	     fileStream.write((data.toString()).getBytes());
	     fileStream.close();	    
	     fileReader.close();
         }
         catch (Exception e){
         e.printStackTrace();
         }
     }
    
  
  
  /**
   * Must be called before reloadSettings, Apply, Close or Help, because each of them reaches the
   * converter.
   */
  public void setConverter(QueryConverter converter) {
    this.converter = converter;
  }
  

     private JPanel commonPanel;
     private JPanel buttonPanel;
      private JPanel headerPanel;
       private JButton helpButton;
     /**
      * Package-private. reloadSettings and applySettings disable it.
      */
     JButton applyButton;
       private JButton closeButton;
      private JLabel titleLabel;
     private JLabel iconLabel;
     private JPanel centerPanel;
     private JPanel tabPanel;
      private JTabbedPane tabbedPane;
       private JScrollPane generalScroll;
        private JPanel generalPanel;
         private JLabel commonLabel;
          private JCheckBox indentCheck;             
         private JLabel instructionLabel;
         private JLabel oracleLabel;
         private JPanel oraclePanel;
          private JCheckBox ansiJoinCheck;
          private JCheckBox sybaseNotNullCheck;
          private JCheckBox identityTriggerCheck;
          private JCheckBox caseToDecodeCheck;
          private JCheckBox formatRemoveCheck;
         private JPanel sqlServerPanel;
          private JCheckBox sqlServerThetaCheck;
          private JCheckBox orderByCheck;
          private JCheckBox sqlServerTriggerCheck;
         private JLabel sqlServerLabel;
         private JLabel netezzaLabel;
         private JPanel netezzaPanel;
          private JCheckBox renameTableCheck;
          private JCheckBox upperCaseCheck;
         private JLabel teradataLabel;
         private JPanel teradataPanel;
          private JCheckBox truncCheck;
          private JCheckBox toDateCheck;
          private JCheckBox caseSpecificCheck;
          private JPanel tempTablePanel;
           private JComboBox tempTableCombo;
           private JLabel tempTableLabel;
       private JPanel datatypeTabPanel;
        private JScrollPane instructionScroll;
         private JTextArea instructionArea;
        private JPanel mappingTypePanel;
         private JComboBox mappingTypeCombo;
         private JLabel mappingTypeLabel;
         private JLabel helpIconLabel;
         private JLabel spacerLabel;
        private JPanel cardPanel;
         private JPanel globalCardPanel;
          private JScrollPane conversionScroll;
           private JTable conversionTable;
         private JPanel tableCardPanel;
          private JScrollPane tableScroll;
           /**
            * Package-private, unlike the global and identity grids. removeMappingRow and
            * collectMappingRows read it.
            */
           JTable tableMappingTable;
         private JPanel identityCardPanel;
          private JScrollPane identityScroll;
           private JTable identityTable;
        private JPanel deltekPanel;
         private JCheckBox deltekCheck;
         private JLabel gapLabel;
        private JPanel helpPanel;
    private JPanel contentPanel;
}
