package com.mimevex.gui;

import com.adventnet.swissqlapi.SwisSQLAPI;
import com.adventnet.swissqlapi.config.SwisSQLOptions;
import com.adventnet.swissqlapi.sql.exception.ConvertException;
import com.adventnet.swissqlapi.sql.parser.ParseException;
import com.adventnet.swissqlapi.util.misc.StringFunctions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class QueryConverter {

	/**
	 * Platform line separator; it is appended around the delimiter between converted statements
	 * and is also the split point firstStatementLine uses to break a statement into lines.
	 */
	private String lineSeparator = System.getProperty("line.separator");

	/**
	 * Member variables used by the component that performs the main
	 * function of the SwisSQLConsole class
	 */
	private String currentQuery;
	/**
	 * False until logConversionError writes its first entry of a run; convertQueries resets it, so
	 * the first error of each conversion replaces the error area text and later errors are
	 * appended.
	 */
	private boolean errorShown = false;
	/**
	 * Set false by showResult once a query returns rows, and set back to true by executeQuery
	 * after every successful run; executeQuery calls console.showMessage only while this is still
	 * true.
	 */
	boolean resultPending = true;
	/**
	 * One label reused as the body of every message and option dialog in this class; its text is
	 * overwritten just before each dialog is shown.
	 */
	JLabel messageLabel = new JLabel();
	/**
	 * Outcome of the last convertText call, as returned by convertQueries; convertAll returns it
	 * and convertSingleQuery copies it into its own local.
	 */
	private boolean conversionOk = false;

	/* Components created for GUI customization */

	private JTextArea errorArea = null;
	/**
	 * Receives the connection entries in fillConnectionCombo, so setTargetCombo has to run before
	 * that method.
	 */
	private JComboBox targetCombo = null;
	private JComboBox connectionSelector = null;
	/**
	 * When a caller has set it, convertQueries hides and disposes it after every dialect has been
	 * converted and before the editors are filled.
	 */
	JWindow progressWindow = null;

	/**
	 * Static, so every instance shares one delimiter; it starts as a semicolon plus line separator
	 * and is replaced by updateDelimiter. It is passed to String.split as a regular expression,
	 * and none of the values updateDelimiter picks contains a regex metacharacter.
	 */
	private static String queryDelimiter = ";"
			+ System.getProperty("line.separator");
	/**
	 * Passed as the second argument of every converter.convert call in the per-dialect methods;
	 * loadConfig reads it from IndentConvertedSQL and saveOptions writes it back.
	 */
	private boolean indentConverted = true;

	/* SwisSQLAPI performing the main task of this component */
	private SwisSQLAPI converter = new SwisSQLAPI();

	/* Variable that holds the actual query */
	private String inputText = null;

	/* Query conversion holder variable */
	private String oracleResult = null;
	/**
	 * Each per-dialect convert method assigns one of these fields before returning it;
	 * convertQueries builds its output from the returned values in its own locals, not from these
	 * fields.
	 */
	private String mssqlResult = null;
	private String db2Result = null;
	private String postgresResult = null;
	private String mysqlResult = null;
	private String ansiResult = null;
	private String informixResult = null;
	private String cachedResult = null;
	private String netezzaResult = null;
	private String teradataResult = null;

	/* File and conversion state */
	private boolean fileSaved = true;
	/**
	 * Set true before each dialect pass in convertQueries and false when the passes end;
	 * openQueryFile clears it, and selectTab clears it if it is still set.
	 */
	private boolean converting = false;
	/**
	 * Statements listed in historyList with the newest at index 0; addToHistory and
	 * splitStatements insert at the top and skip text that is already present.
	 */
	private boolean pendingSave = false;
	private boolean historyChanged = true;
	private Vector queryHistory = new Vector();
	/**
	 * Copies of queryHistory that addToHistory pushes before each change; openQueryFile discards
	 * them by replacing the list.
	 */
	private ArrayList undoHistory = new ArrayList();

	/* File choosers */
	private JFileChooser saveChooser;
	/**
	 * Set up in the constructor with an executable filter; only chooseBrowserPath shows it.
	 */
	private JFileChooser browserChooser;

	/**
	 * Dialog components shared by QueryConverter
	 */

	private ConnectionDialog connectionDialog;
	/**
	 * The dialogs below are built in initDialogs, not in the constructor, so the methods that show
	 * them need initDialogs to have run first.
	 */
	private MetaDataDialog metaDataDialog;
	private DatabaseErrorDialog infoDialog;
	private ConnectionSettingsDialog settingsDialog;
	private LoginDialog loginDialog;
	private FetchMetadataDialog fetchMetadataDialog;
	private ConversionSettingsDialog conversionSettingsDialog;

	/* Editor holders for each dialect */
	private JEditorPane oracleEditor;
	/**
	 * Per-dialect output editors injected through the setters below; convertQueries and
	 * clearOutputs write to them, and executeQuery reads their text and selection back.
	 */
	private JEditorPane sqlServerEditor;
	private JEditorPane db2Editor;
	private JEditorPane postgresEditor;
	private JEditorPane mySqlEditor;
	private JEditorPane ansiEditor;
	private JEditorPane informixEditor;
	private JEditorPane sybaseEditor;
	private JEditorPane netezzaEditor;
	private JEditorPane teradataEditor;

	/**
	 * Source editor holding the user's SQL; conversion, formatting, history, delimiter detection
	 * and the file methods all read or replace its text.
	 */
	private JEditorPane queryEditor;
	private JTable resultTable;
	private JList historyList;

	/* Menu items holder */
	private JMenuItem oracleDialectItem;
	/**
	 * Stored for the console; this class only keeps these items and hands some of them back
	 * through the getters further down.
	 */
	private JMenuItem sqlServerDialectItem;
	private JMenuItem db2DialectItem;
	private JMenuItem informixDialectItem;
	private JMenuItem postgresDialectItem;
	private JMenuItem mysqlDialectItem;
	private JMenuItem sybaseDialectItem;
	private JMenuItem netezzaDialectItem;
	private JMenuItem teradataDialectItem;

	private JMenuItem executeOracleItem;
	private JMenuItem executeSqlServerItem;
	private JMenuItem executeDb2Item;
	private JMenuItem executeInformixItem;
	private JMenuItem executePostgresItem;
	private JMenuItem executeMySqlItem;
	private JMenuItem executeSybaseItem;
	private JMenuItem executeNetezzaItem;
	private JMenuItem executeTeradataItem;
	private JMenu executeMenu;
	private JButton executeButton;
	private JMenuItem saveMenuItem;

	/**
	 * resultTabs is the tab set that selectTab and clearOutputs change; tabPane comes from
	 * convertedSqlFrame in the constructor and is passed to the console by attachConsole.
	 */
	private JTabbedPane resultTabs;
	private JTabbedPane tabPane;
	private SwisSQLConsole console;
	private JLabel statusLabel;

	/* Current file */
	private String currentFileName = null;

	/* Place to hold browser information */
	private String browserCommand = null;

	/* Holder for the find dialog */
	private FindDialog findDialog = new FindDialog(console, true);

	/**
	 * Replaced by the login dialog's holder at the start of each showResult, so the instance
	 * created here is only a placeholder until the first execution.
	 */
	private DbConnectionManager connectionHolder = new DbConnectionManager();
	private DetailsDialog detailsDialog = new DetailsDialog(console, true);
	/**
	 * Static fields shared by all instances; checkExpiry sets expiryDate and creates or updates
	 * expiryLabel.
	 */
	public static JTextField statusField;
	public static JLabel expiryLabel;
	public static Calendar expiryDate;
	/**
	 * checkExpiry appends the day, month and year to this static text only once, using the
	 * apostrophe it adds as the marker.
	 */
	private static String expiryMessage = "This trial version will expire on";
	/**
	 * Separate window that mirrors every dialect editor; convertQueries writes to it directly and
	 * refreshResultPanel copies the console editors into it.
	 */
	private SqlConverterFrame convertedSqlFrame = new SqlConverterFrame();

	/**
	 * Its resultTable gets the same model as resultTable in showResult and clearResultTable, so
	 * both tables show the same rows.
	 */
	private ResultSetFrame resultSetFrame = new ResultSetFrame();

	/**
	 * Created in attachConsole, once the console exists to act as its owner.
	 */
	private SqlParseErrorDialog parseErrorDialog;
	/**
	 * Set through setSaveRequested by the OverwriteConfirmDialog that confirmSave opens;
	 * confirmSave reads it once show() returns and then sets it back to false.
	 */
	private boolean saveRequested = false;
	/**
	 * Path remembered by chooseSaveFile for the overwrite prompt; confirmSave sets it to null once
	 * the overwrite is confirmed, and chooseSaveFile treats that null as the user's yes.
	 */
	private String pendingSavePath = null;
	private int pendingCount = 0;
	private int doneCount = 0;
	private boolean replaceMode = false;
	private JTabbedPane mainTabs;
	/**
	 * While false, saveFile leaves the document listeners alone; closeCurrentFile turns it off
	 * only for the save it makes just before emptying the editor.
	 */
	private boolean listenForChanges = true;
	private static String lastOpenedFile = "";

	private Vector savedQueries = new Vector();
	/**
	 * Filled from fetchMetadataDialog in fillConnectionCombo.
	 */
	private ArrayList dbList = new ArrayList();

	/**
	 * Reads conf/SQLOneConsoleOptions.conf into the static option flags and indentConverted,
	 * points the converter at the datatype, function and identity mapping files (creating
	 * DatatypeMapping.conf when it is absent), and prepares the find dialog and the browser
	 * chooser. It touches only files and components this class creates, because the console,
	 * editors and tables are injected later through setters. A missing options file is only
	 * printed, and the defaults stay in place.
	 */
	public QueryConverter() {
		/*
		 * Loads the options and the mapping configuration defined in the conf
		 * files and sets up the fonts and the browser chooser
		 */

		messageLabel.setFont(new Font("Verdana", Font.PLAIN, 12));
		messageLabel.setBackground(new Color(223, 223, 223));
		// Load the console options
		loadConfig("conf/SQLOneConsoleOptions.conf");

		// Setting mapping for datatypes
		loadDatatypeMapping();
		// Setting local mapping for Functions
		loadFunctionMapping("conf/FunctionNameMapping.conf");

		findDialog.setSize(325, 130);
		// Taken from the detached result frame here; attachConsole later hands this same pane to
		// the console.
		tabPane = convertedSqlFrame.getTabbedPane();
		// Limits the Locate Browser chooser to files with the exe or sh extension.
		ExtensionFileFilter filter = new ExtensionFileFilter();
		filter.addExtension("exe");
		filter.addExtension("sh");
		filter.setDescription("Executable files");

		browserChooser = new JFileChooser();
		browserChooser.setFileFilter(filter);
		browserChooser.setDialogTitle("Locate Browser");
		browserChooser.setApproveButtonText("OK");

		findDialog.setFinder(this);
		loadIdentityMapping();
	}

	/**
	 * Creates the dialogs which are opened from the SwisSQLConsole through
	 * button listeners and menu items
	 */
	public void initDialogs() {

		// Every dialog here takes console as its owner, so setConsole or attachConsole has to run
		// before this method.
		metaDataDialog = new MetaDataDialog(console, true);
		connectionDialog = new ConnectionDialog(console, true);
		settingsDialog = new ConnectionSettingsDialog(console, true);
		loginDialog = new LoginDialog(console, true);
		fetchMetadataDialog = new FetchMetadataDialog(console, true);
		conversionSettingsDialog = new ConversionSettingsDialog(console, true);

		// Each dialog gets a reference back to this object; loadConnectionNames runs after
		// setMainWindow so that fetchMetadataDialog already has that reference.
		settingsDialog.setConnection(this);
		loginDialog.setCallback(this);
		fetchMetadataDialog.setMainWindow(this);
		fetchMetadataDialog.loadConnectionNames();
		conversionSettingsDialog.setConverter(this);
		infoDialog = new DatabaseErrorDialog(console, true);
		metaDataDialog.setSize(325, 130);
		connectionDialog.setSize(325, 130);
	}

	/**
	 * Sets the SwisSQLConsole whose methods are called from this class
	 * 
	 * @param console
	 */
	public void setConsole(SwisSQLConsole console) {
		this.console = console;
	}

	public void loadIdentityMapping() {
		SwisSQLAPI.setIdentityMapping("conf/IdentityMapping.conf");
	}

	/**
	 * Passes the given database type to the console's initDialectPanel()
	 * 
	 * @param dbType
	 */
	public void initDialectPanel(String dbType) {
		console.initDialectPanel(dbType);
	}

	/**
	 * Sets the datatype mapping file DatatypeMapping.conf for the target
	 * databases, creating it with default content when missing
	 */
	public void loadDatatypeMapping() {
		// A relative path, so it resolves against the process working directory, as do the other
		// conf paths in this class.
		String datatypeMappingFile = "conf/DatatypeMapping.conf";
		File l_file = new File(datatypeMappingFile);
		if (!l_file.exists()) // The mapping file doesn't exist. So needs to be
		// created and written with default content.
		{
			try {
				// If creating or writing the default file throws IOException, the exception is
				// only printed and the mapping calls below still run with whatever file exists.
				l_file.createNewFile();
				FileOutputStream fout = new FileOutputStream(l_file);
				PrintStream pout = new PrintStream(fout);

				// Default content of the file
				pout
						.println("# GLOBAL DATATYPE MAPPING CAN BE GIVEN AS FOLLOWS : source_datatype = mapped_datatype. See the below example entries :");
				pout.println("");
				pout.println("BLOB = BLOB(100M)");
				pout.println("");
				pout
						.println("# TABLE SPECIFIC DATATYPE MAPPING CAN BE GIVEN AS FOLLOWS : table_name.column_name = mapped_datatype. See the below example entries :");
				pout.println("");
				pout.println("TABLE1.COLUMN1 = BLOB(2G)");
				pout.close();
				fout.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The same file is registered under each of the eleven converter codes below; the numbers
		// are the converter's own codes and are passed through unchanged.
		converter.setDatatypeMapping(8, datatypeMappingFile);
		converter.setDatatypeMapping(1, datatypeMappingFile);
		converter.setDatatypeMapping(3, datatypeMappingFile);
		converter.setDatatypeMapping(6, datatypeMappingFile);
		converter.setDatatypeMapping(2, datatypeMappingFile);
		converter.setDatatypeMapping(5, datatypeMappingFile);
		converter.setDatatypeMapping(4, datatypeMappingFile);
		converter.setDatatypeMapping(7, datatypeMappingFile);
		converter.setDatatypeMapping(11, datatypeMappingFile);
		converter.setDatatypeMapping(12, datatypeMappingFile);
		converter.setDatatypeMapping(9, datatypeMappingFile);

	} // End of loadDatatypeMapping();

	/* Loads the meta data file of the dialect, creating it when missing */
	public void loadMetaData(String dialect) {
		// A dialect ending in '-' has no name after the dash and is skipped. Example: "Conn - sql
		// server" keeps the text after the last dash, trimmed to "sql server", which is renamed
		// "SQLServer" and gives conf/SQLServerMetaDataFile.conf.
		if (!dialect.endsWith("-")) {
			String dbName = dialect
					.substring(dialect.lastIndexOf("-") + 1, dialect.length())
					.trim();
			if (dbName.toLowerCase().equalsIgnoreCase("sql server")) {
				dbName = "SQLServer";
			}
			String metaDataFileName = "conf" + File.separator + dbName
					+ "MetaDataFile.conf";
			File l_file = new File(metaDataFileName);
			// A missing file is created empty and the method calls itself; after a successful
			// create, the second call finds the file and takes the load branch.
			if (l_file.exists()) {
				converter.loadMetaData(metaDataFileName);
			} else {
				try {
					l_file.createNewFile();
					/* Recursively call the loadMetaData */
					loadMetaData(dialect);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/*
	 * Fills the target combo box with the connection entries
	 */
	public void fillConnectionCombo() {
		// Appends without clearing the combo, so calling this twice lists every entry twice; it
		// needs initDialogs and setTargetCombo first.
		dbList = fetchMetadataDialog.getConnectionEntries();
		for (int i = 0; i < dbList.size(); i++)
			targetCombo.addItem(dbList.get(i));
	}

	/* Builds the trial expiry message and shows it on the expiry label */
	public static void checkExpiry(Calendar expiryTime) {
		// Static: it writes the shared expiryDate and expiryMessage, so it affects every instance.
		expiryDate = expiryTime;
		String niceMonth = null;
		// The apostrophe appended on the next line marks the message as already dated, so repeat
		// calls do not append the date again.
		if (expiryMessage.indexOf("'") == -1) {
			expiryMessage += "  '";
			int day = expiryDate.get(Calendar.DAY_OF_MONTH);
			// Days 11 to 13 switch on the day itself and fall to "th"; all other days switch on
			// their last digit. Examples: 22 gives 2 and "22nd", 12 gives 12 and "12th", 31 gives
			// 1 and "31st".
			switch (day >= 11 && day <= 13 ? day : day % 10) {
			case 1:
				expiryMessage += expiryDate.get(Calendar.DAY_OF_MONTH) + "st";
				break;
			case 2:
				expiryMessage += expiryDate.get(Calendar.DAY_OF_MONTH) + "nd";
				break;
			case 3:
				expiryMessage += expiryDate.get(Calendar.DAY_OF_MONTH) + "rd";
				break;
			default:
				expiryMessage += expiryDate.get(Calendar.DAY_OF_MONTH) + "th";
				break;
			}
			// Calendar.MONTH is zero-based, so 0 maps to JAN and 11 to DEC.
			switch (expiryDate.get(Calendar.MONTH)) {
			case 0:
				niceMonth = "JAN";
				break;
			case 1:
				niceMonth = "FEB";
				break;
			case 2:
				niceMonth = "MAR";
				break;
			case 3:
				niceMonth = "APR";
				break;
			case 4:
				niceMonth = "MAY";
				break;
			case 5:
				niceMonth = "JUN";
				break;
			case 6:
				niceMonth = "JUL";
				break;
			case 7:
				niceMonth = "AUG";
				break;
			case 8:
				niceMonth = "SEP";
				break;
			case 9:
				niceMonth = "OCT";
				break;
			case 10:
				niceMonth = "NOV";
				break;
			case 11:
				niceMonth = "DEC";
				break;
			}
			expiryMessage += " " + niceMonth + " "
					+ expiryDate.get(Calendar.YEAR) + "'";
		}

		// With no label yet, a new one is created that carries the expired text instead of the
		// date message; any later call finds that label and replaces its text with the date
		// message.
		if (expiryLabel != null) {
			expiryLabel.setText(expiryMessage);
		} else {
			expiryLabel = new JLabel();
			expiryLabel.setText("Evaluation copy has expired, Features disabled");
		}

	}

	/**
	 * Opens a query file and updates the window title with the current file
	 * name
	 */
	public void openQueryFile() {
		/* Auto open the query file */
		openFile();

		// Shows the file name in the title after a successful open; if the chooser was cancelled
		// with no file open, the title keeps only the product text.
		if (currentFileName != null) {
			console.setTitle(AppConstants.productName + " "
					+ AppConstants.productEdition + " "
					+ AppConstants.productVersion + " - " + currentFileName);
		} else {
			console.setTitle(AppConstants.productName + " "
					+ AppConstants.productEdition + " "
					+ AppConstants.productVersion);
		}

		// Resets the conversion flag and drops the undo copies taken for the previous file's
		// history.
		converting = false;
		undoHistory = new ArrayList();
	}

	/**
	 * Asks to close the current file first when it is unsaved and differs from lastOpenedFile. It
	 * then lets the user pick an existing file, backs that file up and loads it into queryEditor.
	 * Any failure while reading is only written to SwisSQLConsole.outLog.
	 */
	private void openFile() {
		/* Prompt for closing the query file */
		if (currentFileName != null
				&& !currentFileName.equalsIgnoreCase(lastOpenedFile) && !isSaved()) {
			closeCurrentFile();
			setSaved(true);
		}

		// A cancelled chooser returns null, which leaves the editor and currentFileName as they
		// were.
		String chosen = chooseOpenFile();
		if (chosen != null) {
			currentFileName = chosen;
			try {
				/*
				 * A backup of the file being opened is created to retrieve the
				 * state of the file before opening
				 */
				this.backupFile(currentFileName);

				java.io.File l_file = new File(currentFileName);
				// JEditorPane.read puts a new Document in the editor, which is why the console's
				// document listener is added again after reading; the old document's listener is
				// not carried over.
				queryEditor.read(new FileInputStream(l_file), l_file
						.getCanonicalPath());
				setSaved(true);
				// The previous file's result rows are cleared so they are not shown next to the
				// new text.
				this.clearResultTable();
				if (saveMenuItem != null) {
					saveMenuItem.setEnabled(false);
				}

				queryEditor.getDocument().addDocumentListener(
						console.getDocumentListener());

			} catch (FileNotFoundException e) {
				e.printStackTrace(SwisSQLConsole.outLog);
			} catch (IOException e) {
				e.printStackTrace(SwisSQLConsole.outLog);
			} catch (Exception e) {
				e.printStackTrace(SwisSQLConsole.outLog);
			}

		}
	}

	/**
	 * Selects the result tab of the given dialect
	 * 
	 * @param dialectIndex
	 */

	public void selectTab(int dialectIndex) {
		// Maps the dialect index to a tab position: 0 goes to 6, 1 to 0, 2 to 1, 3 to 2, 4 to 4, 5
		// to 5, 6 to 3, 7 to 7 and 8 to 8. Index 9 goes to 9, or to 8 when netezzaEnabled is
		// false. Nothing happens before updateDelimiter has set inputText.
		JTabbedPane tabPane = resultTabs;
		if (inputText != null) {
			// Both branches select the same tab; the first also clears the converting flag that
			// convertQueries or a caller left set.
			if (converting) {
				converting = false;
				switch (dialectIndex) {
				case 0:
					tabPane.setSelectedIndex(6);
					return;
				case 1:
					tabPane.setSelectedIndex(0);
					return;
				case 2:
					tabPane.setSelectedIndex(1);
					return;
				case 3:
					tabPane.setSelectedIndex(2);
					return;
				case 4:
					tabPane.setSelectedIndex(4);
					return;
				case 5:
					tabPane.setSelectedIndex(5);
					return;
				case 6:
					tabPane.setSelectedIndex(3);
					return;
				case 7:
					tabPane.setSelectedIndex(7);
					return;
				case 8:
					tabPane.setSelectedIndex(8);
					return;
				case 9:
					tabPane.setSelectedIndex(AppConstants.netezzaEnabled ? 9 : 8);
					return;
				default:
					tabPane.setSelectedIndex(-1);
					break;
				}// end of switch

				converting = false;
			} else {
				switch (dialectIndex) {
				case 0:
					tabPane.setSelectedIndex(6);
					break;
				case 1:
					tabPane.setSelectedIndex(0);
					break;
				case 2:
					tabPane.setSelectedIndex(1);
					break;
				case 3:
					tabPane.setSelectedIndex(2);
					break;
				case 4:
					tabPane.setSelectedIndex(4);
					break;
				case 5:
					tabPane.setSelectedIndex(5);
					break;
				case 6:
					tabPane.setSelectedIndex(3);
					break;
				case 7:
					tabPane.setSelectedIndex(7);
					break;
				case 8:
					tabPane.setSelectedIndex(8);
					break;
				case 9:
					tabPane.setSelectedIndex(AppConstants.netezzaEnabled ? 9 : 8);
					break;
				default:
					tabPane.setSelectedIndex(-1);
					break;
				}// end of switch
			}// end
		}// end of if
	}// end of method

	/* Method used for converting a selected query to the target dialects */
	public boolean convertSingleQuery() {
		// This local hides the field of the same name; after convertText it is copied from
		// this.conversionOk.
		boolean conversionOk = false;
		String selectedText = queryEditor.getSelectedText();
		String singleQuery = null;

		if (selectedText == null) {
			String[] queryStrings = queryEditor.getText().split(queryDelimiter);
			// Storing only the first query before the delimiter
			singleQuery = queryStrings[0];

			if (queryStrings.length > 1 && queryStrings[1].trim().length() > 0
					&& queryStrings[1].trim().indexOf("/*") != 0) {
				// More than one query: no single query to convert
				singleQuery = null;
			}
		} else {
			// A selection gets the same test, but a second statement shows the message and returns
			// false at once, without converting anything.
			String[] queryStrings = selectedText.split(queryDelimiter);
			// Storing only the first query before the delimiter
			singleQuery = queryStrings[0];
			if (queryStrings.length > 1 && queryStrings[1].trim().length() > 0
					&& queryStrings[1].trim().indexOf("/*") != 0) {
				// The selected text contains more than one query
				messageLabel
						.setText("Select a single query and then convert");
				JOptionPane.showMessageDialog(console, messageLabel,
						"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
				return conversionOk;
			}
		}

		// convertText stores its outcome in the field, and that value is copied into the local
		// returned below.
		if (singleQuery != null) {
			this.convertText(singleQuery);
			conversionOk = this.conversionOk;
		} else {
			conversionOk = false;
			// Inform the user to select a single query to be converted
			messageLabel.setText("Select a single query and then convert");
			JOptionPane.showMessageDialog(console, messageLabel,
					"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
		}
		return conversionOk;
	}

	/**
	 * Converts the selected text, or all the queries in the query editor when
	 * nothing is selected
	 * 
	 * @return conversionOk
	 */

	public boolean convertAll() {
		String selectedText = queryEditor.getSelectedText();
		if (selectedText == null) {
			selectedText = queryEditor.getText();
		}

		this.convertText(selectedText);
		return conversionOk;
	}

	/**
	 * It is used for converting a particular text passed as parameter
	 * 
	 * @param sqlText
	 */
	public void convertText(String sqlText) {
		// The text is kept in currentQuery, and the success flag in conversionOk, for the methods
		// that read them afterward.
		this.currentQuery = sqlText;
		conversionOk = convertQueries(currentQuery);
	}

	/**
	 * This method is used to convert current set of queries
	 * 
	 * @param queries
	 * @return true when at least three dialects converted successfully
	 */
	public boolean convertQueries(String queries) {
		// Counts the dialects whose joined output passes the failure test below, out of nine, or
		// ten when netezzaEnabled; three or more make the method return true.
		int count = 0;
		conversionOk = false;
		errorShown = false;
		resultTabs.setEnabled(true);
		converting = true;

		/* Calculating the target strings for all possible dialects */
		String oracleResult = "";
		String sqlServerResult = "";
		String db2sResult = "";
		String postgresResult = "";
		String mysqlResult = "";
		String ansiSqlResult = "";
		String informixResult = "";
		String sybaseResult = "";
		String netezzaResult = "";
		String teradataResult = "";

		/* Split the input text into individual line items if found */
		String[] queryHolder = new String[] {};
		Vector stmtList = new Vector();

		if (queries != null) {
			// With collect true, splitStatements walks the pieces from last to first and does not
			// touch the history, so its list comes back reversed; the loop below fills queryHolder
			// from the list's end to restore source order. Example: "A;⏎B" gives the list [B, A]
			// and queryHolder [A, B]. Blank pieces are dropped.
			stmtList = splitStatements(queries, true);

			int stmtCount = 0;
			queryHolder = new String[stmtList.size()];
			for (int index = stmtList.size() - 1; index >= 0; index--) {
				queryHolder[stmtCount++] = (String) stmtList.get(index);
			}// end of for
		} else {
			// With null input, the text last stored by updateDelimiter is split directly, so
			// updateDelimiter has to run first, and blank pieces in the middle are kept.
			queryHolder = inputText.split(queryDelimiter);
		}

		// ***************************************************************************************//
		// ************************************ Oracle
		// *****************************************************//
		// ***************************************************************************************//

		if (queryHolder.length == 1) {
			// The trimmed text is written back into queryHolder, so every later dialect pass
			// converts the trimmed statement as well.
			if (queryHolder[0].endsWith(queryDelimiter)) {
				queryHolder[0] = queryHolder[0].substring(0,
						queryHolder[0].length() - 1).trim();
			}
			// A single statement's output is used as it is. With several statements, each output
			// is followed by a line separator, the delimiter and two more line separators, and the
			// same joining is used for every dialect below.
			oracleResult += convertOracle(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				if (queryHolder[i].endsWith(queryDelimiter)) {
					queryHolder[i] = queryHolder[i].substring(0,
							queryHolder[i].length() - 1).trim();
				}

				oracleResult += convertOracle(queryHolder[i]) + lineSeparator
						+ queryDelimiter + lineSeparator + lineSeparator;
			}
		}

		// The pass is counted as a success unless the joined text starts with one of the two
		// failure prefixes the convert methods produce, or contains the word Conversion anywhere.
		if (!(oracleResult.startsWith("Parse Failure !")
				|| oracleResult.startsWith("Query yet to be Supported") || oracleResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// ***************************************************************************************//
		// ************************************ SQL-Server
		// *****************************************************//
		// ***************************************************************************************//

		converting = true;

		// The SQL Server pass alone has the $DATATYPES handling, and only when that SwisSQLOptions
		// flag is on; otherwise it follows the same pattern as the other dialects.
		if (queryHolder.length == 1) {
			/* With the Deltek specific conversions enabled, the $DATATYPES part is kept unconverted */
			if (SwisSQLOptions.EnableDeltekSpecificConversions == true && queryHolder[0].toUpperCase().indexOf("$DATATYPES") != -1){
				// Retrieving $DATATYPES from the sql
				String parseQuery = queryHolder[0].toString().trim();
				// Splits at the first $DATATYPES in any case: the text before it is converted, and
				// the text from it to the end is attached afterward, unconverted, behind a
				// backslash and a line separator. Example: "SELECT a FROM t/ $DATATYPES INT"
				// converts "SELECT a FROM t" and appends "\", a separator and "$DATATYPES INT".
				int indexOfDataTypes= parseQuery.toUpperCase().indexOf("$DATATYPES");
				int length = parseQuery.length();
				
				String dataTypesPart = "\\"+lineSeparator+parseQuery.substring(indexOfDataTypes,length);
				// After trimming, a single trailing backslash or slash is removed before
				// conversion.
				parseQuery = parseQuery.substring(0,indexOfDataTypes).trim();
				// removing the slash if it present
				if(parseQuery.endsWith("\\")|parseQuery.endsWith("/"))
					parseQuery = parseQuery.substring(0,parseQuery.length()-1);
				// retaining the $datatypes after the conversion
				sqlServerResult += convertMsSql(parseQuery)+dataTypesPart;
			}
			else{
				sqlServerResult += convertMsSql(queryHolder[0]);
			}
			
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
			// Same split for each statement, with the usual separator and delimiter appended after
			// the part that is attached again.
			if (SwisSQLOptions.EnableDeltekSpecificConversions == true && queryHolder[i].toUpperCase().indexOf("$DATATYPES") != -1){
								// Retrieving $DATATYPES from the sql
								String parseQuery = queryHolder[i].toString().trim();
								int indexOfDataTypes= parseQuery.toUpperCase().indexOf("$DATATYPES");
								int length = parseQuery.length();
								
								String dataTypesPart = "\\"+lineSeparator+parseQuery.substring(indexOfDataTypes,length);
								parseQuery = parseQuery.substring(0,indexOfDataTypes).trim();
								// removing the slash if it present
								if(parseQuery.endsWith("\\") | parseQuery.endsWith("/"))
									parseQuery = parseQuery.substring(0,parseQuery.length()-1);
								// retaining the $datatypes after the conversion
								sqlServerResult += convertMsSql(parseQuery)+dataTypesPart+
												lineSeparator + queryDelimiter
												+ lineSeparator
												+ lineSeparator;
				}else{
				sqlServerResult += convertMsSql(queryHolder[i])
						+ lineSeparator + queryDelimiter + lineSeparator
						+ lineSeparator;}
			}
		}

		if (!(sqlServerResult.startsWith("Parse Failure !")
				|| sqlServerResult.startsWith("Query yet to be Supported") || sqlServerResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// ***************************************************************************************//
		// ************************************* DB2
		// *********************************************************//
		// ***************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			db2sResult += convertDb2(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				db2sResult += convertDb2(queryHolder[i]) + lineSeparator
						+ queryDelimiter + lineSeparator + lineSeparator;
			}
		}

		if (!(db2sResult.startsWith("Parse Failure !")
				|| db2sResult.startsWith("Query yet to be Supported") || db2sResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// ***************************************************************************************//
		// ************************************* INFORMIX
		// *************************************************//
		// ***************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			informixResult += convertInformix(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				informixResult += convertInformix(queryHolder[i])
						+ lineSeparator + queryDelimiter + lineSeparator
						+ lineSeparator;
			}
		}

		if (!(informixResult.startsWith("Parse Failure !")
				|| informixResult.startsWith("Query yet to be Supported") || informixResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// ***************************************************************************************//
		// ************************************* POSTGRESQL
		// *************************************************//
		// ***************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			postgresResult += convertPostgres(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				postgresResult += convertPostgres(queryHolder[i])
						+ lineSeparator + queryDelimiter + lineSeparator
						+ lineSeparator;
			}
		}

		if (!(postgresResult.startsWith("Parse Failure !")
				|| postgresResult.startsWith("Query yet to be Supported") || postgresResult
				.indexOf("Conversion") != -1)) {
			count++;
		}

		// **************************************************************************************//
		// ************************************ MYSQL
		// ******************************************************//
		// **************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			mysqlResult += convertMySql(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				mysqlResult += convertMySql(queryHolder[i]) + lineSeparator
						+ queryDelimiter + lineSeparator + lineSeparator;
			}
		}

		if (!(mysqlResult.startsWith("Parse Failure !")
				|| mysqlResult.startsWith("Query yet to be Supported") || mysqlResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// **************************************************************************************//
		// ************************************ ANSI-SQL
		// *****************************************************//
		// **************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			ansiSqlResult += convertAnsi(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				ansiSqlResult += convertAnsi(queryHolder[i]) + lineSeparator
						+ queryDelimiter + lineSeparator + lineSeparator;
			}
		}

		if (!(ansiSqlResult.startsWith("Parse Failure !")
				|| ansiSqlResult.startsWith("Query yet to be Supported") || ansiSqlResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// **************************************************************************************//
		// ************************************ SYBASE
		// *****************************************************//
		// **************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			sybaseResult += convertSybase(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				sybaseResult += convertSybase(queryHolder[i]) + lineSeparator
						+ queryDelimiter + lineSeparator + lineSeparator;
			}
		}

		if (!(sybaseResult.startsWith("Parse Failure !")
				|| sybaseResult.startsWith("Query yet to be Supported") || sybaseResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// **************************************************************************************//
		// ********************************** NETEZZA
		// *****************************************************//
		// **************************************************************************************//

		if (AppConstants.netezzaEnabled) {
			// With netezzaEnabled false, netezzaResult stays empty, is not counted, and the
			// netezza editors below are not touched.
			converting = true;

			if (queryHolder.length == 1) {
				netezzaResult += convertNetezza(queryHolder[0]);
			} else {
				for (int i = 0; i < queryHolder.length; i++) {
					netezzaResult += convertNetezza(queryHolder[i])
							+ lineSeparator + queryDelimiter + lineSeparator
							+ lineSeparator;
				}
			}

			if (!(netezzaResult.startsWith("Parse Failure !")
					|| netezzaResult.startsWith("Query yet to be Supported") || netezzaResult
					.indexOf("Conversion") >= 0)) {
				count++;
			}
		}

		// **************************************************************************************//
		// ********************************** TERADATA
		// *****************************************************//
		// **************************************************************************************//

		converting = true;

		if (queryHolder.length == 1) {
			teradataResult += convertTeradata(queryHolder[0]);
		} else {
			for (int i = 0; i < queryHolder.length; i++) {
				teradataResult += convertTeradata(queryHolder[i])
						+ lineSeparator + queryDelimiter + lineSeparator
						+ lineSeparator;
			}
		}

		if (!(teradataResult.startsWith("Parse Failure !")
				|| teradataResult.startsWith("Query yet to be Supported") || teradataResult
				.indexOf("Conversion") >= 0)) {
			count++;
		}

		// **************************************************************************************//
		// ********************************** COMPLETION
		// ACTIVITY *************************************************//
		// **************************************************************************************//

		converting = false;
		// The progress window, if any, goes away before the editors are filled.
		if (progressWindow != null) {
			progressWindow.setVisible(false);
			progressWindow.dispose();
		}

		// Each result goes to the console's dialect editor and to the matching editor in
		// convertedSqlFrame, so both views show the same conversion; refreshResultPanel later
		// copies any edits from the console side to the frame.
		oracleEditor.setText(oracleResult);
		convertedSqlFrame.oracleEditor.setText(oracleResult);
		sqlServerEditor.setText(sqlServerResult);
		convertedSqlFrame.sqlServerEditor.setText(sqlServerResult);
		db2Editor.setText(db2sResult);
		convertedSqlFrame.db2Editor.setText(db2sResult);
		informixEditor.setText(informixResult);
		convertedSqlFrame.informixEditor.setText(informixResult);
		postgresEditor.setText(postgresResult);
		convertedSqlFrame.postgresEditor.setText(postgresResult);
		mySqlEditor.setText(mysqlResult);
		convertedSqlFrame.mysqlEditor.setText(mysqlResult);
		ansiEditor.setText(ansiSqlResult);
		convertedSqlFrame.ansiSqlEditor.setText(ansiSqlResult);
		sybaseEditor.setText(sybaseResult);
		convertedSqlFrame.sybaseEditor.setText(sybaseResult);

		if (AppConstants.netezzaEnabled) {
			netezzaEditor.setText(netezzaResult);
			convertedSqlFrame.netezzaEditor.setText(netezzaResult);
		}

		teradataEditor.setText(teradataResult);
		convertedSqlFrame.teradataEditor.setText(teradataResult);
		/*
		 * If conversion in the atleast 3 of the editor's is successful then the
		 * conversionOk flag will have true else false
		 */
		if (count >= 3) {
			return true;
		} else {
			return false;
		}

	}// end of convertQueries(String queries){

	/**
	 * Converts the query to Oracle
	 * 
	 * @param sqlString
	 * @return oracleResult
	 */
	private String convertOracle(String sqlString) {
		// Every per-dialect convert method has this shape. It loads the statement into the shared
		// converter, converts it with the dialect's code and indentConverted, and returns a text
		// instead of throwing when conversion fails. ParseException gives the "Parse Failure !"
		// text, ConvertException gives its own toString, and anything else, Errors included, gives
		// the "Query yet to be Supported !" text. Each failure is also passed to
		// logConversionError.
		try {
			oracleEditor.setEnabled(true);
			// setSQLString replaces the statement held by the one shared converter, so each set
			// must be followed by its convert before the next statement is loaded.
			converter.setSQLString(sqlString);
			oracleResult = converter.convert(1, indentConverted);
		} catch (ParseException parseException) {
			oracleResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "Oracle", sqlString);
		} catch (ConvertException convertException) {
			oracleResult = convertException.toString();
			logConversionError(convertException, "Oracle", sqlString);
		} catch (Exception exp) {
			oracleResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "Oracle", sqlString);
		} catch (Throwable err) {
			// Catching Throwable after Exception means Errors thrown during conversion also turn
			// into the unsupported text for this one statement.
			oracleResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "Oracle", sqlString);
		}
		return oracleResult;
	}

	/**
	 * Converts the query to Informix
	 * 
	 * @param sqlString
	 * @return informixResult
	 */
	private String convertInformix(String sqlString) {
		// Same shape as convertOracle, with the result kept in informixResult and failures logged
		// under the name Informix.
		try {
			informixEditor.setEnabled(true);
			converter.setSQLString(sqlString);
			informixResult = converter
					.convert(6, indentConverted);
		} catch (ParseException parseException) {
			informixResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "Informix", sqlString);
		} catch (ConvertException convertException) {
			informixResult = convertException.toString();
			logConversionError(convertException, "Informix", sqlString);
		} catch (Exception exp) {
			informixResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "Informix", sqlString);
		} catch (Throwable err) {
			informixResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "Informix", sqlString);
		}
		return informixResult;

	}

	/**
	 * 
	 * log is used for problem analysis
	 * 
	 */
	private void logConversionError(Throwable error, String dbName,
			String clientSql) {

		// Writes a block to SwisSQLConsole.outLog with the target, the statement and the
		// exception, then the stack frames up to but not including the first frame whose text
		// contains "gui". Library frames are kept and the calls from this package are cut off.
		SwisSQLConsole.outLog
				.println("*************************************************************************************************");
		SwisSQLConsole.outLog.println("Target Database : " + dbName);
		SwisSQLConsole.outLog.println("Client SQL      : " + clientSql);
		SwisSQLConsole.outLog.println("Exception       : " + error.toString());
		SwisSQLConsole.outLog.print("StackTrace      : ");
		
		StackTraceElement[] stackTraceStr = error.getStackTrace();
		for (int i = 0; i < error.getStackTrace().length; i++) {
			// Stop at the first frame of the gui package
			if (stackTraceStr[i].toString().indexOf("gui") != -1 ) {
				break;
			}
			SwisSQLConsole.outLog.println(stackTraceStr[i].toString());

		}

		SwisSQLConsole.outLog
				.println("*************************************************************************************************");
		// The first error of a run replaces the errorArea text and later errors are appended;
		// convertQueries resets errorShown at the start of each run. A null exception message
		// appears as the word null, because of string concatenation.
		if (errorShown == false) {
			errorArea.setText("Target Database : " + dbName
					+ "\nClient SQL      : " + clientSql + lineSeparator
					+ error.getMessage() + lineSeparator + lineSeparator);
			errorShown = true;
		} else {
			errorArea.append("Target Database : " + dbName
					+ "\nClient SQL      : " + clientSql + lineSeparator
					+ error.getMessage() + lineSeparator + lineSeparator);

			if (dbName.startsWith("sybase")) {
				errorShown = false;
			}

		}
	}

	/**
	 * Converts the query to Microsoft SQL Server
	 * 
	 * @param sqlString
	 * @return mssqlResult
	 */

	private String convertMsSql(String sqlString) {

		// Same shape as convertOracle; failures are logged under the name MSSQLServer.
		try {
			converter.setSQLString(sqlString);
			mssqlResult = converter.convert(2,
					indentConverted);
		} catch (ParseException parseException) {
			mssqlResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "MSSQLServer", sqlString);
		} catch (ConvertException convertException) {
			mssqlResult = convertException.toString();
			logConversionError(convertException, "MSSQLServer", sqlString);
		} catch (Exception exp) {
			mssqlResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "MSSQLServer", sqlString);
		} catch (Throwable err) {
			mssqlResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "MSSQLServer", sqlString);
		}
		return mssqlResult;

	}

	/**
	 * Converts the query to DB2
	 * 
	 * @param sqlString
	 * @return db2Result
	 */
	private String convertDb2(String sqlString) {
		// Same shape as convertOracle; failures are logged under the name DB2.
		try {
			converter.setSQLString(sqlString);
			db2Result = converter.convert(3, indentConverted);
		} catch (ParseException parseException) {
			db2Result = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "DB2", sqlString);
		} catch (ConvertException convertException) {
			db2Result = convertException.toString();
			logConversionError(convertException, "DB2", sqlString);
		} catch (Exception exp) {
			db2Result = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "DB2", sqlString);
		} catch (Throwable err) {
			db2Result = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "DB2", sqlString);
		}
		return db2Result;
	}

	/**
	 * Converts the query to PostgreSQL
	 * 
	 * @param sqlString
	 * @return postgresResult
	 */
	private String convertPostgres(String sqlString) {
		// Same shape as convertOracle; failures are logged under the name PostgreSQL.
		try {
			converter.setSQLString(sqlString);
			postgresResult = converter.convert(4,
					indentConverted);
		} catch (ParseException parseException) {
			postgresResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "PostgreSQL", sqlString);
		} catch (ConvertException convertException) {
			postgresResult = convertException.toString();
			logConversionError(convertException, "PostgreSQL", sqlString);
		} catch (Exception exp) {
			postgresResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "PostgreSQL", sqlString);
		} catch (Throwable err) {
			postgresResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "PostgreSQL", sqlString);
		}
		return postgresResult;
	}

	/**
	 * Converts the query to MySQL
	 * 
	 * @param sqlString
	 * @return mysqlResult
	 */
	private String convertMySql(String sqlString) {
		// Same shape as convertOracle; failures are logged under the name MySQL.
		try {
			converter.setSQLString(sqlString);
			mysqlResult = converter.convert(5, indentConverted);
		} catch (ParseException parseException) {
			mysqlResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "MySQL", sqlString);
		} catch (ConvertException convertException) {
			mysqlResult = convertException.toString();
			logConversionError(convertException, "MySQL", sqlString);
		} catch (Exception exp) {
			mysqlResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "MySQL", sqlString);
		} catch (Throwable err) {
			mysqlResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "MySQL", sqlString);
		}
		return mysqlResult;
	}

	/**
	 * Converts the query to ANSI SQL
	 * 
	 * @param sqlString
	 * @return ansiResult
	 */
	private String convertAnsi(String sqlString) {
		// Same shape as convertOracle; failures are logged under the name ANSI SQL.
		try {
			converter.setSQLString(sqlString);
			ansiResult = converter.convert(8, indentConverted);
		} catch (ParseException parseException) {
			ansiResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "ANSI SQL", sqlString);
		} catch (ConvertException convertException) {
			ansiResult = convertException.toString();
			logConversionError(convertException, "ANSI SQL", sqlString);
		} catch (Exception exp) {
			ansiResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "ANSI SQL", sqlString);
		} catch (Throwable err) {
			ansiResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "ANSI SQL", sqlString);
		}
		return ansiResult;
	}

	/**
	 * Converts the query to Sybase
	 * 
	 * @param sqlString
	 * @return mssqlResult
	 */
	private String convertSybase(String sqlString) {

		// Same shape as convertOracle; failures are logged under the name SybaseSQLServer.
		try {
			converter.setSQLString(sqlString);
			mssqlResult = converter.convert(7, indentConverted);
		} catch (ParseException parseException) {
			mssqlResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "SybaseSQLServer", sqlString);
		} catch (ConvertException convertException) {
			mssqlResult = convertException.toString();
			logConversionError(convertException, "SybaseSQLServer", sqlString);
		} catch (Exception exp) {
			mssqlResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "SybaseSQLServer", sqlString);
		} catch (Throwable err) {
			mssqlResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "SybaseSQLServer", sqlString);
		}
		return mssqlResult;
	}

	/**
	 * Converts the query to Netezza
	 * 
	 * @param sqlString
	 * @return netezzaResult
	 */
	private String convertNetezza(String sqlString) {
		try {
			converter.setSQLString(sqlString);
			netezzaResult = converter.convert(11,
					indentConverted);
		} catch (ParseException parseException) {
			netezzaResult = "Parse Failure ! "
					+ "\n/*The query "
					+ lineSeparator
					+ sqlString
					+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
					+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException, "Netezza", sqlString);
		} catch (ConvertException convertException) {
			// Unlike the other dialects, a ConvertException result here also carries the original
			// statement inside a comment block.
			netezzaResult = convertException.toString() + "\n/*" + sqlString
					+ "*/";
			logConversionError(convertException, "Netezza", sqlString);
		} catch (Exception exp) {
			netezzaResult = "Query yet to be Supported !\n/*The query "
					+ lineSeparator + sqlString
					+ "\nis yet to be supported.*/";
			logConversionError(exp, "Netezza", sqlString);
		} catch (Throwable err) {
			netezzaResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err, "Netezza", sqlString);
		}
		return netezzaResult;
	}

	private void loadFunctionMapping(String functionMappingFile) {
		// A static setter on SwisSQLAPI, called with the path relative to the working directory.
		SwisSQLAPI.setTargetDBFunctionMappingFile(functionMappingFile);
	}

	/* Converts the query to Teradata */
	private String convertTeradata(String sqlString) {
		// Same shape as convertOracle; failures are logged under the name Teradata.
		try{
				converter.setSQLString(sqlString);
				this.teradataResult=converter.convert(12,indentConverted);
		}catch(ParseException parseException){
			teradataResult="Parse Failure ! "
				+ "\n/*The query "
				+ lineSeparator
				+ sqlString
				+ "\nwas not parsed.\nPlease send the query to support@vendor.example ."
				+ "\nWe will analyse it and get back with our clarifications soon.\n*/";
			logConversionError(parseException,"Teradata",sqlString);
		}catch(ConvertException convertException){
			teradataResult=convertException.toString();
			logConversionError(convertException,"Teradata",sqlString);
		}catch(Exception exp){
			teradataResult = "Query yet to be Supported !\n/*The query "
				+ lineSeparator + sqlString
				+ "\nis yet to be supported.*/";
			logConversionError(exp,"Teradata",sqlString);
		}catch(Throwable err){
			teradataResult = "Query yet to be Supported !\n/*The query " + lineSeparator + sqlString + "\nis yet to be supported.*/";
			logConversionError(err,"Teradata",sqlString);
		}

		return teradataResult;
	}

	/********************************************************************\
	** Runs the query of the selected dialect
	** @param index 1-Oracle 2-SQL Server 3-DB2 4-PostgreSQL 5-MySQL
	** 6-Informix 7-Sybase 8-Netezza 9-Teradata
	\********************************************************************/
	public void runQuery(int index, JTable table) {
		// The table has to be set before executeQuery, because showResult installs its model into
		// resultTable.
		this.setResultTable(table);
		this.executeQuery(index);
	} // end of runQuery(int index)

	/**
	 * Executes the selected (or the first) converted query and shows the
	 * result in the result table
	 * 
	 * @param index
	 * @return isExecuted flag
	 */
	private boolean showResult(int index, String queryText,
			String selectedQuery) {
		// Without a selection, only the text up to the first delimiter is kept. Example: the
		// joined output "A⏎;⏎⏎B" is cut to "A" plus a line separator, so only the first converted
		// statement runs.
		queryText = queryText.trim();
		if (selectedQuery == null
				&& queryText.indexOf(queryDelimiter) != -1) {
			queryText = queryText.substring(0, queryText
					.indexOf(queryDelimiter));
		}
		String sql = selectedQuery;
		// Uses the login dialog's current holder, so a connection has to be set up through the
		// login dialog first; index chooses which connection of that holder runs the text.
		connectionHolder = loginDialog.getConnectionHolder();
		Vector resultRow = null;
		Vector resultColumn = null;
		// One fresh model is shared by both tables, so the detached result frame shows exactly
		// what resultTable shows.
		DefaultTableModel defaultModel = new DefaultTableModel();
		resultTable.setModel(defaultModel);
		resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		resultSetFrame.resultTable.setModel(defaultModel);
		resultSetFrame.resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		boolean ok = true;
		boolean isFailure = false;
		if (sql == null) {
			if (queryText != null
					&& (queryText.toLowerCase().indexOf(queryDelimiter) != -1 || queryText
							.toLowerCase().indexOf("parse failure") != -1)) {
				// Output mentioning "parse failure" is not run, and no message is shown for it.
				if (queryText.toLowerCase().indexOf("parse failure") != -1) {
					isFailure = true;
				}

				queryText = null;
			}
		} else if (sql.split(queryDelimiter).length > 1) {
			// A selection holding several statements runs only the part before its first
			// delimiter, trimmed.
			queryText = sql.substring(0, sql.indexOf(queryDelimiter)).trim();
		} else {
			queryText = StringFunctions
					.replaceAll("", queryDelimiter, sql).trim();
		}

		if (queryText != null) {
			// A null result leaves the empty model in place, yet ok stays true, so executeQuery
			// still reports success.
			Vector result = connectionHolder.executeSql(queryText,index);
			if (result != null) {
				resultColumn = connectionHolder.getColumnNames(index);
				defaultModel.setDataVector(result, resultColumn);

				// With more than ten columns, auto-resize is turned off so the columns keep their
				// own widths instead of being squeezed into the view.
				if (resultColumn.size() > 10) {
					resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					resultSetFrame.resultTable
							.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				}
				resultPending = false;
			}

		} else {
			ok = false;
			if (!isFailure) {
				// Inform the user to select a single query to be executed
				messageLabel.setText("Select a single query from the "
						+ "converted queries and then execute");
				JOptionPane.showMessageDialog(console, messageLabel,
						"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		return ok;
	}

	/**
	 * execute query method passing the index indicating which dialect is
	 * selected from the query editor
	 * 
	 * @param index
	 */

	public void executeQuery(int index) {
		// Passes each editor's full text and selection to showResult with a connection index that
		// does not always equal the menu index: postgresEditor (4) uses 5, mySqlEditor (5) uses 6
		// and informixEditor (6) uses 4. The other indexes pass through unchanged.
		boolean isExecuted = true;
		String sql = new String();
		try {
			switch (index) {

			case 1:
				isExecuted = showResult(1, oracleEditor.getText(),
						oracleEditor.getSelectedText());
				sql = oracleEditor.getText();
				break;
			case 2:
				isExecuted = showResult(2, sqlServerEditor.getText(),
						sqlServerEditor.getSelectedText());
				sql = sqlServerEditor.getText();
				break;

			case 3:
				isExecuted = showResult(3, db2Editor.getText(),
						db2Editor.getSelectedText());
				sql = db2Editor.getText();
				break;

			case 4:
				isExecuted = showResult(5, postgresEditor.getText(),
						postgresEditor.getSelectedText());
				sql = postgresEditor.getText();
				break;

			case 5:
				isExecuted = showResult(6, mySqlEditor.getText(),
						mySqlEditor.getSelectedText());
				sql = mySqlEditor.getText();
				break;

			case 6:
				isExecuted = showResult(4, informixEditor.getText(),
						informixEditor.getSelectedText());
				sql = informixEditor.getText();
				break;

			case 7:
				isExecuted = showResult(7, sybaseEditor.getText(),
						sybaseEditor.getSelectedText());
				sql = sybaseEditor.getText();
				break;

			case 8:
				isExecuted = showResult(8, netezzaEditor.getText(),
						netezzaEditor.getSelectedText());
				sql = netezzaEditor.getText();
				break;

			case 9:
				isExecuted = showResult(9, teradataEditor.getText(),
						teradataEditor.getSelectedText());
				sql = teradataEditor.getText();
				break;

			default:
				resultTabs.setSelectedIndex(-1);
				break;
			}

			// The status label shows success either way; the console popup appears only when
			// showResult displayed no rows, because resultPending is still true. resultPending is
			// then reset for the next run.
			if (isExecuted == true) {
				if (resultPending) {
					statusLabel.setText("Query executed successfully !");
					console.showMessage("Query executed successfully !");
				} else {
					statusLabel.setText("Query executed successfully !");

				}

				resultPending = true;
			}				
		}

		catch (Exception exp) {

			// Any Exception sets the failure status and shows an ErrorDialog with its message,
			// except a NullPointerException. That one shows no dialog and instead resets the
			// console's dialect panel for this index.
			statusLabel.setText("");
			statusLabel.setText("Query failed to execute !");
			console.showMessage("Query failed to execute !");
			ErrorDialog dialog = new ErrorDialog(console, true);
			dialog.setDetailsText(exp.getMessage());
			centerComponent(dialog);
			if( !(exp instanceof NullPointerException))
			{
				dialog.show();
			}
			else
			{
				switch( index )
				{
					case 1:
						console.resetDialectPanel( "oracle" );
						break;
					case 2:
						console.resetDialectPanel( "sqlserver" );
						break;
					case 3:
						console.resetDialectPanel( "db2" );
						break;
					case 4:
						console.resetDialectPanel( "POSTGRESQL" );
						break;
					case 5:
						console.resetDialectPanel( "MYSQL" );
						break;
					case 6:
						console.resetDialectPanel( "INFORMIX" );
						break;
					case 7:
						console.resetDialectPanel( "SYBASE" );
						break;
					case 8:
						console.resetDialectPanel( "netezza" );
						break;
					case 9:
						console.resetDialectPanel( "teradata" );
						break;
				}

			}
		} catch (Throwable error) {
			// Errors are only written to outLog, with no status change.
			error.printStackTrace(SwisSQLConsole.outLog);
		}
	}

	/**
	 * Method is added for adding the query to the list named historyList
	 * 
	 * @return
	 */

	public boolean addToHistory() {

		RegistrationStore rStore = new RegistrationStore();
		rStore.load();
		int maxRowCount = rStore.getRowLimit();
		if (SwisSQLConsole.evaluationMode == true) {
			if (queryHistory.size() >= 50 + (maxRowCount + (queryHistory.size() - 50))) {
				return false;
			}
		}
		// The duplicate check compares the whole inputText, so updateDelimiter has to have set it.
		// A copy of the list is pushed to undoHistory before anything changes.
		if (queryHistory.indexOf(inputText) == -1) {
			undoHistory.add(new Vector(queryHistory));

			// Selected text, or text containing the delimiter, is split, and each new statement is
			// inserted at the top; otherwise the whole text goes in as one entry.
			String selectedText = queryEditor.getSelectedText();
			if (selectedText != null) {
				this.splitStatements(selectedText, false);
			} else if (inputText.indexOf(queryDelimiter) != -1) {

				this.splitStatements(inputText, false);
			} 
			else {
				queryHistory.insertElementAt(inputText, 0);
			}
			historyList.setListData(queryHistory);
			if (saveMenuItem != null) {
			}
			// New history marks the file unsaved; in evaluation mode it is marked saved again at
			// once, so no save prompt follows.
			setSaved(false);
			historyChanged = false;
			if (SwisSQLConsole.evaluationMode == true) {
				if (saveMenuItem != null) {
					saveMenuItem.setEnabled(false);
				}
				setSaved(true);
			}
			return true;

		}
		return false;
	}

	/**
	 * Splits on queryDelimiter and walks the pieces from last to first, skipping blank ones. With
	 * collect false, each new trimmed piece is inserted at the top of queryHistory, which leaves
	 * the first statement on top. With collect true, the history is untouched and the untrimmed
	 * pieces come back in reverse. Example: "A;⏎B;⏎" splits into [A, B], returns [B, A] when
	 * collecting, and otherwise leaves A above B.
	 */
	private Vector splitStatements(String statementString, boolean collect) {
		Vector list = new Vector();
		String[] statements = (statementString)
				.split(queryDelimiter);
		if (statements.length == 1
				&& statements[0].indexOf(this.queryDelimiter) != -1) {
			statements[0] = this.firstStatementLine(statements[0]);
			if (statements[0] != null) {
				if (queryHistory != null) {
					if (queryHistory.indexOf(statements[0]) == -1 && collect == false) {
						queryHistory.insertElementAt(statements[0].toString(),0);
					}
				}
				if (collect) {
					list.add(statements[0]);
				}

			}
		} else {
			for (int i = statements.length - 1; i >= 0; i--) {
				if (statements[i].trim().length() > 0) {
					if (statements[i].indexOf(queryDelimiter) != -1) {
						statements[i] = this.firstStatementLine(statements[i]);
					}
					if (queryHistory != null) {
						if (queryHistory.indexOf(statements[i].trim()) == -1
								&& collect == false) {
							queryHistory.insertElementAt(statements[i]
									.toString().trim(), 0);
						}
					}
					if (collect) {
						list.add(statements[i]);
					}

				}
			}// end of for
		}
		return list;
	}

	/**
	 * Returns the first line that is not blank and does not contain the delimiter, or null when
	 * every line fails that test.
	 */
	private String firstStatementLine(String line) {
		String[] statements = line.split(lineSeparator);
		for (int i = 0; i < statements.length; i++) {
			if (statements[i].indexOf(queryDelimiter) == -1
					&& statements[i].trim().length() > 0) {
				return statements[i];
			}
		}
		return null;
	}

	/** ************************************************************** */
	public void clearOutputs() {
		/*
		 * Clears each of the different result panes
		 */
		oracleEditor.setText(null);
		// setText(null) empties each editor; the netezza editor is cleared only when
		// netezzaEnabled, and no tab is left selected afterward.
		sqlServerEditor.setText(null);
		db2Editor.setText(null);
		informixEditor.setText(null);
		postgresEditor.setText(null);
		mySqlEditor.setText(null);
		ansiEditor.setText(null);
		sybaseEditor.setText(null);
		if (AppConstants.netezzaEnabled) {
			netezzaEditor.setText(null);
		}
		
		teradataEditor.setText(null);
		
		resultTabs.setSelectedIndex(-1);
	}

	/** ************************************************************** */
	public void clearResultTable() {
		// One empty model goes into both tables; resultTable is checked for null because it is
		// only set once runQuery or setResultTable has run.
		Vector resultRow = new Vector();
		Vector resultColumn = new Vector();
		DefaultTableModel defaultModel = new DefaultTableModel();
		defaultModel.setDataVector(resultRow, resultColumn);
		if (resultTable != null) {
			resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			resultTable.setModel(defaultModel);
		}
		resultSetFrame.resultTable.setModel(defaultModel);
		resultSetFrame.resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * String method is used to choose the particular file
	 * 
	 * @param title
	 */
	public String chooseSaveFile(String title) {
		// Returns the path of a new file, created empty; null when the chooser is cancelled or an
		// overwrite is declined; and "" when the file exists and the title is "Save Result". For
		// any other title, an existing file goes through confirmSave, which on yes has already
		// written the editor text to that path.
		saveChooser.setDialogTitle(AppConstants.productName + " "
				+ AppConstants.productEdition + " "
				+ AppConstants.productVersion + " - " + title);

		int returnVal = saveChooser.showSaveDialog(console);

		String fileName = new String();
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File saveFile = saveChooser.getSelectedFile();
			fileName = saveFile.getAbsolutePath();
			File existFile = new File(fileName);
			// The new file is created empty at once, so it exists even if the later write fails.
			if (existFile.exists() == false) {
				try {
					// supposed to be only file
					existFile.createNewFile();
				} catch (Exception exp) {
					System.err.println(exp.getMessage());
				}
				return fileName;
			} else if (title.equals("Save Result")) {
				messageLabel.setText("File already exists."
						+ " Please enter a new file name.");
				JOptionPane.showMessageDialog(new JFrame(), messageLabel,
						"SwisSQL - Message !", JOptionPane.INFORMATION_MESSAGE);
			} else {
				// Remember the chosen path for the overwrite confirmation
				pendingSavePath = fileName;
				// If the user confirms, confirmSave clears pendingSavePath and saves; if not, the
				// path stays set and null is returned below.
				confirmSave(fileName);
				// confirmSave clears pendingSavePath once the overwrite is confirmed
				return pendingSavePath == null ? fileName : null;
			}
			return "";
		} else {
			return null;
		}
	}

	/**
	 * saveFile is used to save the file in disk system in the hard disk
	 * 
	 * @param content
	 * @return saveFlag
	 */
	public boolean saveFile(String content) {
		// With a current file name, the content is written there and both saved flags are set.
		// Otherwise a Save As path is chosen, made current, and the method calls itself to write.
		// It returns false on cancel or IOException.
		try {

			Document document = queryEditor.getDocument();

			if (currentFileName != null && !currentFileName.equals("")) {
				if (currentFileName.equalsIgnoreCase("") == false) {
					FileWriter fileWrite = new FileWriter(currentFileName);
					fileWrite.write(content);
					fileWrite.flush();
					fileWrite.close();

					setSaved(true);
					console.setTitle(AppConstants.productName + " "
							+ AppConstants.productEdition + " "
							+ AppConstants.productVersion + " - "
							+ currentFileName);
				}
			} else {
				// A cancelled chooser writes nothing. An empty-string return becomes the current
				// name, and the call below then asks for a name again.
				String fileName = this.chooseSaveFile("Save As");
				if (fileName == null) {
					return false;
				}
				this.swapFileName(fileName);
				console.setTitle(AppConstants.productName + " "
						+ AppConstants.productEdition + " "
						+ AppConstants.productVersion + " - "
						+ currentFileName);
				return saveFile(content);
			}
			if (listenForChanges) {
				// the editor listener is added once, however often the text is saved
				document.removeDocumentListener(console.getDocumentListener());
				document.addDocumentListener(console.getDocumentListener());
			}
			console.setSaved(true);
			return true;
		} catch (IOException e) {
			e.printStackTrace(SwisSQLConsole.outLog);
			return false;
		}
	}

	/** ************************************************************** */
	/**
	 * This method is to choose the open file
	 * 
	 * @return open file
	 */
	public String chooseOpenFile() {
		// Reuses the chooser given to setFileChooser, with an Open title. A path that does not
		// exist reopens the dialog, so this returns either an existing file or null on cancel.
		saveChooser.setDialogTitle(AppConstants.productName + " "
				+ AppConstants.productEdition + " "
				+ AppConstants.productVersion + " - Open");
		int returnVal = saveChooser.showOpenDialog(console);
		String fileName = new String();
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File saveFile = saveChooser.getSelectedFile();
			fileName = saveFile.getAbsolutePath();
			File existFile = new File(fileName);
			if (existFile.exists() == false) {
				fileName = null;
				return chooseOpenFile();
			} else {
				return fileName;
			}
		} else {
			return null;
		}
	}

	/**
	 * Copies the file next to itself with the suffix .SwisSQLBackup through an external command:
	 * xcopy /y on Windows, after creating the target so it already exists, and cp elsewhere. exec
	 * starts the copy without waiting for it, and a failure to start it reaches the caller as
	 * IOException.
	 */
	public void backupFile(String currentFileName) throws IOException {
		String osName = System.getProperty("os.name");
		String[] backupCommand = null;
		if (osName != null && osName.startsWith("Windows")) {
			new File(currentFileName + ".SwisSQLBackup").createNewFile();
			backupCommand = new String[] { "xcopy", "/y", currentFileName,
					currentFileName + ".SwisSQLBackup" };
		} else {
			backupCommand = new String[] { "cp", currentFileName,
					currentFileName + ".SwisSQLBackup" };
		}
		Runtime.getRuntime().exec(backupCommand);
	}

	/**
	 * Method takes the vector of query and set the query to the query holder of
	 * the actual console
	 * 
	 * @param vec
	 */
	/** ************************************************************** */
	public void setQueryHistory(Vector vec) {
		// The Vector passed in becomes the history itself, without a copy, so later inserts also
		// change the caller's Vector.
		queryHistory = vec;
		historyList.setListData(queryHistory);

	}

	/** ************************************************************** */
	public boolean isSaved() {
		return fileSaved;
	}

	/** ************************************************************** */
	public String swapFileName(String newFileName) {
		// Returns the previous name, which can be null or "" when no file was open.
		String returnFileName = currentFileName;
		currentFileName = newFileName;
		return returnFileName;
	}

	/** ************************************************************** */
	public void setSaved(boolean isSaved) {
		// Keeps fileSaved and the console's saved state equal; the menu item, when present, is
		// disabled only when the text becomes saved.
		if (isSaved) {
			if (saveMenuItem != null) {
				saveMenuItem.setEnabled(false);
			}
		} else {
			if (saveMenuItem != null) {
			}
		}
		console.setSaved(isSaved);
		fileSaved = isSaved;

	}

	/* Detects the query delimiter used in the query editor */
	public void updateDelimiter() {
		// Picks the delimiter in a fixed order: ";" plus separator, then "GO" plus separator, then
		// "go" plus separator, otherwise a bare ";". These are plain substring tests, so any line
		// ending in GO also counts. When ";" and GO both appear, a warning is shown but ";" still
		// wins. The change applies to every instance, because the field is static.
		String content = queryEditor.getText();

		/*
		 * Warn when both GO and semi-colon are used as query separators.
		 */
		if (content.indexOf(";" + lineSeparator) != -1
				&& (content.indexOf("GO" + lineSeparator) != -1 || content
						.indexOf("go" + lineSeparator) != -1)) {
			System.out.println(content + "client sql");
			messageLabel.setText("You are using both GO and semi-colon " +
				"as query separator. Please use a uniform query separator.");
			JOptionPane.showMessageDialog( console,
				messageLabel, "SwisSQL - Message !",
				JOptionPane.INFORMATION_MESSAGE);
		}

		if (content.indexOf(";" + lineSeparator) != -1) {
			queryDelimiter = ";" + lineSeparator;
		} else if (content.indexOf("GO" + lineSeparator) != -1) {
			queryDelimiter = "GO" + lineSeparator;
		} else if (content.indexOf("go" + lineSeparator) != -1) {
			queryDelimiter = "go" + lineSeparator;
		} else {
			queryDelimiter = ";";
		}
		/*
		 * Truncates the extra space characters appearing at the beginning of
		 * the queries.
		 */
		System.out.println(queryDelimiter + "query delimiter");
		// The trimmed editor text stored here is what convertQueries(null), addToHistory and
		// reformatQuery read later.
		inputText = content.trim();
	}

	/** ************************************************************** */
	/**
	 * showSettings for showing the particular settings dialog
	 */
	public void showSettings() {

		centerComponent(settingsDialog);
		settingsDialog.show();
	}

	/** ************************************************************** */
	/**
	 * showConnections for showing the particular connections dialog
	 */
	public void showConnections() {
		
		// Clears the dialog's connection choice before showing it, then centres it over the
		// console.
		fetchMetadataDialog.showForConnection((String) null);
		centerComponent(fetchMetadataDialog);
		fetchMetadataDialog.show();
	}

	/**
	 * Shows the settings dialog
	 * 
	 * @param index
	 */
	public void showOptions(int index) {
		centerComponent(settingsDialog);
		settingsDialog.show();
	}

	/** ************************************************************** */
	public void showLogin(String connectionName) {
		// Loads the named connection into the dialog before showing it.
		loginDialog.loadConnection(connectionName);
		centerComponent(loginDialog);
		loginDialog.show();
	}

	/** ************************************************************** */

	public void openInBrowser(String document) {
		// Opens a document in an external browser. If the first Browser element of
		// conf/browserpath.xml has children, the text of its first child's first child is the
		// command. If it has none, the cached browserCommand or a fixed default for the OS is
		// tried; when that cannot start, the user picks an executable, which is run and then saved
		// into the XML as a browserpath child.
		String osName = System.getProperty("os.name");
		String doc = document;
		String command = null;
		// location of the xml file
		String filename = "conf/browserpath.xml";
		boolean validate = false;
		boolean ignoreWhitespace = false;
		boolean ignoreComments = true;
		boolean putCDATAIntoText = false;
		int createEntityRefs = 0;

		// get a factory
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		// config the factory
		dbf.setNamespaceAware(true);
		dbf.setValidating(validate);
		dbf.setIgnoringComments(ignoreComments);
		dbf.setIgnoringElementContentWhitespace(ignoreWhitespace);
		dbf.setCoalescing(putCDATAIntoText);
		dbf.setExpandEntityReferences(createEntityRefs == 0);
		// external entities are never resolved from the configuration file
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException pce) {
			System.err.println(pce);
		}
		DocumentBuilder db = null;
		try {
			// get the parser
			db = dbf.newDocumentBuilder();

		} catch (ParserConfigurationException pce) {
			System.err.println(pce);

		}
		org.w3c.dom.Document guiconfig = null;
		try {
			guiconfig = db.parse(new File(filename));

		} catch (SAXException se) {
			System.err.println(se.getMessage());
		} catch (IOException ioe) {
			System.err.println(ioe);
		}
		NodeList list = guiconfig.getElementsByTagName("Browser");
		// if no browser path node
		if (list.item(0).hasChildNodes() == false) {
			// if browser command doesnt exist

			if (browserCommand == null) {
				// if it is windows
				if (osName != null && osName.startsWith("Windows")) {
					String path = System.getProperty("user.dir");
					// Only the Windows default turns the document into a file URL under user.dir;
					// every other command gets user.dir, a separator and the document name.
					doc = "file://" + path + "/" + doc;
					command = "C:/Program Files/Internet Explorer/IEXPLORE.EXE"
							+ " " + doc;
				} else {
					// for unix
					command = "/usr/bin/netscape" + " " + doc;
				}
			} else {
				// generate for given command
				String path = System.getProperty("user.dir");

				command = browserCommand + " " + path + File.separator + doc;
			}
			try {
				Runtime.getRuntime().exec(command);
			} catch (Exception iex) {
				// if no command found.. the user locates the browser
				browserCommand = chooseBrowserPath();

				String path = System.getProperty("user.dir");

				command = browserCommand + " " + path + File.separator + doc;
				try {
					Runtime.getRuntime().exec(command);
				} catch (Exception execp) {
					return;
				}
				// store the browser path in the conf file
				Element e = guiconfig.createElement("browserpath");
				e.appendChild(guiconfig.createTextNode(browserCommand));
				list.item(0).appendChild(e);
				try {
					// Writes the whole document back over the same file, including the new
					// browserpath element.
					TransformerFactory.newInstance().newTransformer()
							.transform(
									new DOMSource(guiconfig.getDocumentElement()),
									new StreamResult(
											new FileOutputStream(filename)));
				} catch (Exception exp) {
					exp.printStackTrace(SwisSQLConsole.outLog);

				}

			}// end of catch
		}// end of no children
		else {
			// if children exists
			try {
				// first child is browserpath node as given in the conf file

				browserCommand = list.item(0).getFirstChild().getFirstChild()
						.getNodeValue();

				String path = System.getProperty("user.dir");
				command = browserCommand + " " + path + File.separator + doc;
				try {
					Runtime.getRuntime().exec(command);
				} catch (Exception execp) {
					execp.printStackTrace();
				}

			} catch (Exception _exp) {
				_exp.printStackTrace(SwisSQLConsole.outLog);
			}

		}

	}

	// end of openInBrowser

	// helper method: if the browser command is not present in the conf file
	private String chooseBrowserPath() {
		// Repeats until an existing file is chosen; returns null on cancel.
		if (browserChooser.showOpenDialog(console) == JFileChooser.APPROVE_OPTION) {
			java.io.File l_file = browserChooser.getSelectedFile();
			String nameOfFile = l_file.getAbsolutePath();
			File existFile = new File(nameOfFile);
			if (existFile.exists() == false) {
				return chooseBrowserPath();
			} else {
				return nameOfFile;
			}
		}
		return null;
	}

	/**
	 * Selects the history entries which contain the search text of the find
	 * dialog
	 */
	public void selectMatches() {
		int[] matches = null;
		String[] currentData = null;
		String searchText = findDialog.getSearchText();

		if (searchText != null) {
			// An empty search changes nothing, so the current selection stays.
			if ("".equals(searchText)) {
				return;
			}
			searchText = searchText.toLowerCase();
			if (historyList.getModel() != null) {
				currentData = new String[historyList.getModel().getSize()];

				for (int index = 0; index < currentData.length; index++) {
					currentData[index] = (String) historyList.getModel()
							.getElementAt(index);
				}

			}
			matches = new int[currentData.length];
			if (currentData != null) {
				// Example: entries [x, ab, cab] searched for "ab" give matches [1, 2, 0]; entry 0
				// lacks "ab", so the trailing 0 becomes -1, giving [1, 2, -1].
				for (int index = 0, count = 0; index < currentData.length; index++) {
					if (currentData[index].toLowerCase().indexOf(searchText) != -1) {
						matches[count++] = index;
					}
				}
			}

			// unused slots are 0; drop them when the first entry doesn't match
			if ((currentData != null && currentData.length > 0)
					&& currentData[0].toLowerCase().indexOf(searchText) == -1) {
				for (int index = 0; index < matches.length; index++) {
					if (matches[index] == 0) {
						matches[index] = -1;
					}

				}

			}
			if (matches != null)
				historyList.setSelectedIndices(matches);
		}

	}

	/**
	 * Updating the save request obtained from the overwrite confirm dialog
	 * @param confirm
	 */
	public void setSaveRequested(boolean confirm) {

		// Called by the OverwriteConfirmDialog with the user's answer.
		saveRequested = confirm;
	}

	/*Confirmation for overwriting the existing file*/
	public void confirmSave(String fileName) {

		// Builds a new overwrite dialog for each prompt, registers this object as its target and
		// shows it; the answer comes back through setSaveRequested. On yes, the path remembered by
		// chooseSaveFile becomes current, the editor text is saved there, and the flag is cleared
		// for the next prompt.
		OverwriteConfirmDialog confirmDialog = new OverwriteConfirmDialog(
				console, true);
		confirmDialog.setConfirmTarget(this);
		confirmDialog.setLocationRelativeTo(console);
		confirmDialog.show();

		if (saveRequested) {

			if (pendingSavePath != null) {
				this.swapFileName(pendingSavePath);
				pendingSavePath = null;
			}

			saveFile(queryEditor.getText());
			saveRequested = false;
		}

	}

	/**
	 * Method to reformat the current query.
	 */

	public void reformatQuery() {

		// Refreshes the delimiter first so the split matches the current text. A selection is
		// split with splitStatements in collect mode and put back into source order; otherwise
		// inputText is split directly. Each statement passes through the shared converter with
		// code 0 and indenting on. Several statements are joined with the delimiter and two
		// separators each.
		try {
			this.updateDelimiter();

			String queries = "";
			String selectedText = queryEditor.getSelectedText();
			/* Split the input text into individual line items if found */
			String[] queryHolder = new String[] {};
			Vector stmtList = new Vector();

			if (selectedText != null) {
				stmtList = splitStatements(selectedText, true);

				int stmtCount = 0;
				queryHolder = new String[stmtList.size()];
				for (int index = stmtList.size() - 1; index >= 0; index--) {
					queryHolder[stmtCount++] = (String) stmtList.get(index);
				}
			}
			
			else {
			queryHolder = inputText.split(queryDelimiter);
			}

			// Iterating through the individual queries and formatting

			if (queryHolder.length == 1) {
				if (queryHolder[0].endsWith(queryDelimiter)) {
					queryHolder[0] = queryHolder[0].substring(0,
							queryHolder[0].length() - 1).trim();
				}

				converter.setSQLString(queryHolder[0]);
				queries += converter.convert(0,
						true);
			} else {
				for (int index = 0; index < queryHolder.length; index++) {
					if (queryHolder[index].endsWith(queryDelimiter)) {
						queryHolder[index] = queryHolder[index].substring(0,
								queryHolder[index].length() - 1).trim();
					}
					converter.setSQLString(queryHolder[index]);
					queries += converter.convert(0,
							true)
							+ queryDelimiter
							+ lineSeparator
							+ lineSeparator;
				}
			}

			// Empty output leaves the editor unchanged; on any exception the whole editor is reset
			// to inputText, the trimmed full text, even when only a selection was being formatted.
			if (!"".equals(queries) && selectedText != null)
				queryEditor.replaceSelection(queries);
			else if (!"".equals(queries))
				queryEditor.setText(queries);
		} catch (Exception parse) {
			queryEditor.setText(inputText);
		}
	}

	/* Method to save the query history in a particular location. */
	public void exportHistory() {
		// LicenseConfig.load() returns the object used from here on; every history entry is copied
		// in list order, stored and saved.
		LicenseConfig lc = new LicenseConfig();
		lc = lc.load();
		Vector hist = new Vector();
		for (int index = 0; index < historyList.getModel().getSize(); index++) {
			hist.addElement(historyList.getModel().getElementAt(index));
		}
		lc.setStatements(hist);
		lc.save();
	}

	/**
	 * exitApplication Exits the Application Will check if the file is saved
	 * Will not check for Queries If the file is saved Exits
	 * 
	 * @return
	 */
	public void exitApplication() {

		// In evaluation mode the history is exported before any prompt, so it is exported even
		// when the user then cancels the exit.
		if (SwisSQLConsole.evaluationMode == true) {
			exportHistory();
		}
		if (isSaved() == false) {
			String name = currentFileName;
			messageLabel.setText("<html><body>File " + name
					+ " was modified, save it?</body></html>");
			// Yes (0) saves and goes on only if the save succeeds; No (1) goes on without saving;
			// Cancel or closing the dialog returns without exiting.
			int reply = JOptionPane.showOptionDialog(console, messageLabel,
					AppConstants.productName + " - File modified",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, new String[] { "Yes",
							"No", "Cancel" }, "Yes");
			if (reply == 0) {
				if (!saveFile(queryEditor.getText()))
					return;
			} else if (reply == 1) {
			} else {
				return;
			}
		}
		// If saveConnections throws, saveOptions is skipped; either failure is only printed and
		// System.exit still runs.
		try {
			// To write the connections
			ConnectionManager.saveConnections();
			// To write the Options
			saveOptions();
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		System.exit(0);
	}

	/*
	 * Method to close the current file
	 */

	public boolean closeCurrentFile() {
		// Returns true when the editor ends up empty with no file name, and false only when the
		// user chose Yes and the save failed or was cancelled; closing the prompt counts as No.
		JTextComponent jText = queryEditor;
		if (jText == null) {
			return true;
		}

		Document document = jText.getDocument();
		if (isSaved() == false) {
			String name = currentFileName;

			messageLabel.setText("<html><body>File " + name
					+ " was modified, save it?</body></html>");

			int reply = JOptionPane.showOptionDialog(console, messageLabel,
					AppConstants.productName + " - File modified",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, new String[] { "Yes", "No" }, "Yes");

			if (reply == 0) {
				// Turned off only for this save, so saveFile leaves the document listeners alone;
				// it is turned back on right after.
				listenForChanges = false;
				boolean val = saveFile(jText.getText());
				listenForChanges = true;
				if (!val)
					return false;
				queryEditor.setText("");
				console.setTitle(AppConstants.productName + " "
						+ AppConstants.productEdition + " "
						+ AppConstants.productVersion);
				// Cleared to "" rather than null; saveFile treats both as no file, so the next
				// save asks for a name.
				currentFileName = "";
				return true;
			} else {
				queryEditor.setText("");
				console.setTitle(AppConstants.productName + " "
						+ AppConstants.productEdition + " "
						+ AppConstants.productVersion);
				currentFileName = "";
				console.setSaved(true);
				return true;
			}
		}

		console.setTitle(AppConstants.productName + " "
				+ AppConstants.productEdition + " "
				+ AppConstants.productVersion);
		currentFileName = "";
		queryEditor.setText("");
		console.setSaved(true);
		return true;
	}

	/**
	 * refreshing the result panel by reupdating the content in the each editors
	 * 
	 */
	public void refreshResultPanel() {
		
		// Copies the console editors' current text, edits included, into the detached frame and
		// shows it; the netezza editor is copied only when netezzaEnabled.
		convertedSqlFrame.oracleEditor.setText(oracleEditor.getText());
		convertedSqlFrame.sqlServerEditor.setText(sqlServerEditor.getText());
		convertedSqlFrame.db2Editor.setText(db2Editor.getText());
		convertedSqlFrame.informixEditor.setText(informixEditor.getText());
		convertedSqlFrame.postgresEditor.setText(postgresEditor.getText());
		convertedSqlFrame.mysqlEditor.setText(mySqlEditor.getText());
		convertedSqlFrame.ansiSqlEditor.setText(ansiEditor.getText());
		convertedSqlFrame.sybaseEditor.setText(sybaseEditor.getText());
		
		if (AppConstants.netezzaEnabled) {
			convertedSqlFrame.netezzaEditor.setText(netezzaEditor.getText());
		}
		
		convertedSqlFrame.teradataEditor.setText(teradataEditor.getText());
		
		convertedSqlFrame.show();
	}

	/**
	 * Reloads and shows the conversion settings dialog
	 */
	public void showConversionSettings() {
		// Reloads the settings before showing, so the dialog reflects the current option values.
		conversionSettingsDialog.reloadSettings();
		centerComponent( conversionSettingsDialog );
		conversionSettingsDialog.show();
		
	}

	/* Defining the editors to hold the outputted queries */

	public void setResultTabs(JTabbedPane jTab) {
		resultTabs = jTab;
	}

	public void setHistoryList(JList list) {
		historyList = list;
	}

	/* Defining the table to hold the result sets */

	public void setResultTable(JTable jTable) {
		resultTable = jTable;
	}

	public void setOracleEditor(JEditorPane jEdit) {
		oracleEditor = jEdit;
	}

	public void setSqlServerEditor(JEditorPane jEdit) {
		sqlServerEditor = jEdit;
	}

	public void setDb2Editor(JEditorPane jEdit) {
		db2Editor = jEdit;
	}

	public void setPostgresEditor(JEditorPane jEdit) {
		postgresEditor = jEdit;
	}

	public void setMySqlEditor(JEditorPane jEdit) {
		mySqlEditor = jEdit;
	}

	public void setInformixEditor(JEditorPane jEdit) {
		informixEditor = jEdit;
	}

	public void setAnsiEditor(JEditorPane jEdit) {
		ansiEditor = jEdit;
	}

	public void setSybaseEditor(JEditorPane jEdit) {
		sybaseEditor = jEdit;
	}

	public void setNetezzaEditor(JEditorPane jEdit) {
		netezzaEditor = jEdit;
	}
	
	public void setTeradataEditor(JEditorPane jEdit) {
		teradataEditor = jEdit;
	}

	public void setQueryEditor(JEditorPane jEdit) {
		queryEditor = jEdit;
	}

	/* Defining a method to set the fileChooser */

	public void setFileChooser(JFileChooser chooser) {
		saveChooser = chooser;
	}

	/* Attaches the console and passes it the result tabbed pane */
	public void attachConsole(SwisSQLConsole swisSQLConsole) {
		// Unlike setConsole, this also gives the console the frame's tab pane and creates
		// parseErrorDialog with the console as owner.
		this.console = swisSQLConsole;
		this.console.setTabbedPane(tabPane);
		this.parseErrorDialog = new SqlParseErrorDialog(this.console, true);
	}

	public void setExecuteOracleItem(JMenuItem executeOracleItem) {
		this.executeOracleItem = executeOracleItem;
	}

	public void setExecuteSqlServerItem(JMenuItem executeSqlServerItem) {
		this.executeSqlServerItem = executeSqlServerItem;
	}

	public void setExecuteDb2Item(JMenuItem executeDb2Item) {
		this.executeDb2Item = executeDb2Item;
	}

	public void setExecuteInformixItem(JMenuItem executeInformixItem) {
		this.executeInformixItem = executeInformixItem;
	}

	public void setExecutePostgresItem(JMenuItem executePostgresItem) {
		this.executePostgresItem = executePostgresItem;
	}

	public void setExecuteMySqlItem(JMenuItem executeMySqlItem) {
		this.executeMySqlItem = executeMySqlItem;
	}

	public void setExecuteSybaseItem(JMenuItem executeSybaseItem) {
		this.executeSybaseItem = executeSybaseItem;
	}

	public void setExecuteNetezzaItem(JMenuItem executeNetezzaItem) {
		this.executeNetezzaItem = executeNetezzaItem;
	}

	public void setExecuteTeradataItem(JMenuItem executeTeradataItem) {
		this.executeTeradataItem = executeTeradataItem;
	}

	public void setOracleDialectItem(JMenuItem oracleDialectItem) {
		this.oracleDialectItem = oracleDialectItem;
	}

	public void setSqlServerDialectItem(JMenuItem sqlServerDialectItem) {
		this.sqlServerDialectItem = sqlServerDialectItem;
	}

	public void setDb2DialectItem(JMenuItem db2DialectItem) {
		this.db2DialectItem = db2DialectItem;
	}

	public void setInformixDialectItem(JMenuItem informixDialectItem) {
		this.informixDialectItem = informixDialectItem;
	}

	public void setPostgresDialectItem(JMenuItem postgresDialectItem) {
		this.postgresDialectItem = postgresDialectItem;
	}

	public void setMysqlDialectItem(JMenuItem mysqlDialectItem) {
		this.mysqlDialectItem = mysqlDialectItem;
	}

	public void setSybaseDialectItem(JMenuItem sybaseDialectItem) {
		this.sybaseDialectItem = sybaseDialectItem;
	}

	public void setNetezzaDialectItem(JMenuItem netezzaDialectItem) {
		this.netezzaDialectItem = netezzaDialectItem;
	}

	public void setTeradataDialectItem(JMenuItem teradataDialectItem) {
		this.teradataDialectItem = teradataDialectItem;
	}

	public void setExecuteButton(JButton executeButton) {
		this.executeButton = executeButton;
	}

	public void setExecuteMenu(JMenu executeMenu) {
		this.executeMenu = executeMenu;
	}

	public void setStatusLabel(JLabel statusLabel) {
		this.statusLabel = statusLabel;
	}

	public void setTargetCombo(JComboBox comp) {
		this.targetCombo = comp;
	}

	/**
	 * Returns the target combo
	 */
	public JComboBox getTargetCombo() {
		return targetCombo;
	}
	
	/**
	 * Set of methods to return the menu items
	 */
	public JMenuItem getExecuteOracleItem()
	{
		return executeOracleItem;
	}
	public JMenuItem getExecuteSqlServerItem()
	{
		return executeSqlServerItem;
	}
	public JMenuItem getExecuteDb2Item()
	{
		return executeDb2Item;
	}
	public JMenuItem getExecuteInformixItem()
	{
		return executeInformixItem;
	}
	public JMenuItem getExecutePostgresItem()
	{
		return executePostgresItem;
	}
	public JMenuItem getExecuteMySqlItem()
	{
		return executeMySqlItem;
	}
	public JMenuItem getExecuteSybaseItem()
	{
		return executeSybaseItem;
	}
	public JMenuItem getOracleDialectItem()
	{
		return oracleDialectItem;
	}
	public JMenuItem getSqlServerDialectItem()
	{
		return sqlServerDialectItem;
	}
	public JMenuItem getDb2DialectItem()
	{
		return db2DialectItem;
	}
	public JMenuItem getDb2MenuItem()
	{
		return getDb2DialectItem();
	}
	public JMenuItem getInformixDialectItem()
	{
		return informixDialectItem;
	}
	public JMenuItem getPostgresDialectItem()
	{
		return postgresDialectItem;
	}
	public JMenuItem getMysqlDialectItem()
	{
		return mysqlDialectItem;
	}
	public JMenuItem getSybaseDialectItem()
	{
		return sybaseDialectItem;
	}
	public JButton getExecuteButton()
	{
		return executeButton;
	}
	public JMenu getExecuteMenu()
	{
		return executeMenu;
	}
	
	public DatabaseErrorDialog getInfoDialog() {
		return infoDialog;
	}

	public void setConnectionSelector(JComboBox selector) {
		connectionSelector = selector;
	}

	/**
	 * Aliases: detachTabs, singleQuery, allQueries, closeFile and applyState only forward to
	 * refreshResultPanel, convertSingleQuery, convertAll, closeCurrentFile and setSaved.
	 */
	public void detachTabs() {
		refreshResultPanel();
	}

	public boolean singleQuery() {
		return convertSingleQuery();
	}

	public boolean allQueries() {
		return convertAll();
	}

	public boolean closeFile() {
		return closeCurrentFile();
	}

	public void applyState(boolean saved) {
		setSaved(saved);
	}
	private void centerComponent( Component comp )
	{
		// Centres comp over the console: x is consoleWidth/2 minus compWidth/2 plus the console's
		// x, and y is worked out the same way. Example: a console 800 wide at x 100 and a dialog
		// 325 wide give 400 − 162 + 100 = 338, using integer division.
		comp.setLocation( ( console.getSize().width ) / ( 2 ) - ( comp.getSize().width ) / ( 2 ) + console.getX(), ( console.getSize().height ) / ( 2 ) - ( comp.getSize().height ) / ( 2 ) + console.getY() );	
	}	

	private void loadConfig(String configFileName) 
	{
		// Each key is trimmed and compared, in any case, with the known option names; unknown keys
		// are ignored, and any value other than "true" in any case reads as false. Keys set static
		// flags on SwisSQLOptions, SwisSQLAPI or AppConstants, except IndentConvertedSQL, which
		// sets this instance's indentConverted, and DefaultTargetDatabase, which sets
		// SwisSQLConsole.dialectIndex. Any exception stops the remaining keys and is only printed.
		try{
			
			FileInputStream fis = new FileInputStream(configFileName);
			java.util.Properties props = new java.util.Properties();
			props.load(fis);
			String key = null;
			Enumeration keys =  props.keys();
			if(keys!=null)
			{
				while(keys.hasMoreElements())
				{
					key = ((String)keys.nextElement()).trim();					
					String value = props.get(key).toString().trim();
					boolean flag = value.equalsIgnoreCase("true");					
					if(key.equalsIgnoreCase("removeExtraDotForDatabaseName"))
						SwisSQLOptions.removeExtraDotForDatabaseName = flag;
					if(key.equalsIgnoreCase("convertHierarchicalClausetoSQL2005"))
						SwisSQLOptions.convertHierarchicalClausetoSQL2005 = flag;							
					if(key.equalsIgnoreCase("EnableDeltekSpecificConversions"))
						SwisSQLOptions.EnableDeltekSpecificConversions = flag;
					if(key.equalsIgnoreCase("sqlServerTriggers"))
						SwisSQLOptions.sqlServerTriggers= flag;
					if(key.equalsIgnoreCase("changeDatatype_For_Deltek"))
						SwisSQLOptions.changeDatatype_For_Deltek= flag;							
					//Setting SybaseOptions
					if(key.equalsIgnoreCase("SybaseNotNullConstraint"))
					{
						// This one key sets two flags to the same value.
						SwisSQLOptions.sybaseNotNullConstraint = flag;						
						SwisSQLOptions.fromSybase = flag;							
					}
					
					if(key.equalsIgnoreCase("GenerateTriggerForIdentity"))
					{
						SwisSQLOptions.generateTriggerForIdentity = flag;
					}
					if(key.equalsIgnoreCase("ConvertCaseToDecode"))
					{
						SwisSQLAPI.convertCaseToDecode = flag;
					}
					if(key.equalsIgnoreCase("ConvertToANSIJoinInOracle"))
					{
						SwisSQLAPI.ANSIJOIN_ForOracle = flag;
					}
					if(key.equalsIgnoreCase("ConvertToThetaJoinInTSQL"))
					{
						SwisSQLAPI.MSSQLSERVER_THETA = flag;
					}
					
					if(key.equalsIgnoreCase("IndentConvertedSQL"))
					{
						indentConverted = flag;
					}
				    if(key.equalsIgnoreCase("DefaultTargetDatabase"))
					{
						// Parsed as an int; a non-numeric value throws NumberFormatException, and
						// the keys not yet reached in the properties' iteration order are skipped.
						SwisSQLConsole.dialectIndex = Integer.parseInt(value);
					}
				    if(key.equalsIgnoreCase("RenameTableNameAsSchemaName_TableName"))
					{
						SwisSQLOptions.renameTableNameAsSchemName_TableName = flag;
					}
					// true turns the uppercase flag on and the lowercase flag off, and false does
					// the reverse, so one flag of the pair is on once this key has been read.
					if(key.equalsIgnoreCase("ConvertQuotedIdentifiersToUppercase"))
					{
						if(flag)
						{
							SwisSQLOptions.setObjectNamesToLowerCase = false;
							SwisSQLOptions.setObjectNamesToUpperCase = true;
						}
						else
						{
							SwisSQLOptions.setObjectNamesToLowerCase = true;
							SwisSQLOptions.setObjectNamesToUpperCase = false;
						}
					}
					if( key.equalsIgnoreCase( "USEIPCONFIG" ) )
					{
						AppConstants.useIpConfig = flag;
					}
					
					if( key.equalsIgnoreCase( "RemoveOrderByColumnWhenColumnNotInSelectList" ) )
					{
						SwisSQLOptions.RemoveOrderByColumnWhenColumnNotInSelectList = flag;
					}
					if( key.equalsIgnoreCase( "convertNullStringToOracleISNULL" ) )
					{
						SwisSQLOptions.convertNullStringToOracleISNULL = flag;
					}					
					if( key.equalsIgnoreCase( "RemoveDatabaseSchemaQualifier" ) )
					{
						SwisSQLOptions.removeDBSchemaQualifier = flag;
					}
					
					if( key.equalsIgnoreCase( "RemoveFormatParameterForTO_CHARFunctionInOracle" ) )
					{
						SwisSQLOptions.removeFormatForOracleToCharFunction = flag;
					}
					// "0" and "2" are kept as they are; any other value becomes 1.
					if( key.equalsIgnoreCase( "ConvertOracleTempTableTo" ) )
					{
						if(value.equalsIgnoreCase("0"))
						{
							SwisSQLOptions.oracleTempTableToTDConversionFormat = 0;
						}
						else if(value.equalsIgnoreCase("2"))
						{
							SwisSQLOptions.oracleTempTableToTDConversionFormat = 2;
						}
						else
						{
							SwisSQLOptions.oracleTempTableToTDConversionFormat = 1;
						}
					}
					if( key.equalsIgnoreCase( "ConvertOracleTruncToCastAsDate" ) )
					{
						SwisSQLOptions.convertOracleTruncToCastAsDate = flag;
					}
					if( key.equalsIgnoreCase( "ConvertOracleToDateToCastAsTimestamp" ) )
					{
						SwisSQLOptions.convert_Oracle_TO_DATE_To_Timestamp = flag;
					}	
					if( key.equalsIgnoreCase( "CastCharDatatypeAsCASESPECIFIC" ) )
					{
						SwisSQLOptions.castCharDatatypeAsCaseSpecific = flag;
					}
					if( key.equalsIgnoreCase( "SetDoubleQuotesToAnsiSqlTableObjects" ) )
					{
						SwisSQLOptions.setDoubleQuotesToAnsiSqlTableObjects = flag;
					}
					if( key.equalsIgnoreCase( "IsDualTableNameRequired" ) )
					{
						SwisSQLOptions.isDualTableNameRequired = flag;
					}
					if( key.equalsIgnoreCase( "RetainQuotedIdentifierForOracle" ) )
					{
						SwisSQLOptions.retainQuotedIdentifierForOracle = flag;
					}
					
				}
			}
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
	public void saveOptions()
	{
		// Writes every key that loadConfig reads, so the values round-trip; booleans become "true"
		// or "false" through string concatenation. The file is rewritten only from these
		// properties, so no other keys from the old file remain.
		java.util.Properties props = new java.util.Properties();
		props.setProperty("SybaseNotNullConstraint",""+(SwisSQLOptions.sybaseNotNullConstraint));		
		props.setProperty("ConvertToThetaJoinInTSQL",""+(SwisSQLAPI.MSSQLSERVER_THETA));		
		props.setProperty("ConvertToANSIJoinInOracle",""+(SwisSQLAPI.ANSIJOIN_ForOracle));		
		props.setProperty("ConvertCaseToDecode",""+(SwisSQLAPI.convertCaseToDecode));			
		props.setProperty("GenerateTriggerForIdentity",""+(SwisSQLOptions.generateTriggerForIdentity));
		props.setProperty("IndentConvertedSQL",""+indentConverted );
		// loadConfig reads this back with Integer.parseInt, so the value getDialect returns has to
		// print as an integer for the next start to keep it.
		props.setProperty( "DefaultTargetDatabase", "" + console.getDialect() );
		props.setProperty("RemoveOrderByColumnWhenColumnNotInSelectList",""+(SwisSQLOptions.RemoveOrderByColumnWhenColumnNotInSelectList));
		props.setProperty( "RenameTableNameAsSchemaName_TableName","" +( SwisSQLOptions.renameTableNameAsSchemName_TableName));
		props.setProperty( "EnableDeltekSpecificConversions","" +( SwisSQLOptions.EnableDeltekSpecificConversions));
		props.setProperty( "changeDatatype_For_Deltek","" +( SwisSQLOptions.changeDatatype_For_Deltek));
		props.setProperty( "sqlServerTriggers","" +( SwisSQLOptions.sqlServerTriggers));
		props.setProperty("convertNullStringToOracleISNULL",""+(SwisSQLOptions.convertNullStringToOracleISNULL));		
		props.setProperty("removeExtraDotForDatabaseName",""+(SwisSQLOptions.removeExtraDotForDatabaseName));
		props.setProperty("convertHierarchicalClausetoSQL2005",""+(SwisSQLOptions.convertHierarchicalClausetoSQL2005));
		props.setProperty("RemoveDatabaseSchemaQualifier", ""+ SwisSQLOptions.removeDBSchemaQualifier);
		props.setProperty("RemoveFormatParameterForTO_CHARFunctionInOracle", "" + SwisSQLOptions.removeFormatForOracleToCharFunction );
		props.setProperty("ConvertOracleTempTableTo", "" + SwisSQLOptions.oracleTempTableToTDConversionFormat );	
		props.setProperty("ConvertOracleTruncToCastAsDate", "" + SwisSQLOptions.convertOracleTruncToCastAsDate );
		props.setProperty( "ConvertOracleToDateToCastAsTimestamp", "" + SwisSQLOptions.convert_Oracle_TO_DATE_To_Timestamp);		
		props.setProperty( "CastCharDatatypeAsCASESPECIFIC", "" + SwisSQLOptions.castCharDatatypeAsCaseSpecific);
		props.setProperty( "SetDoubleQuotesToAnsiSqlTableObjects", "" + SwisSQLOptions.setDoubleQuotesToAnsiSqlTableObjects);
		props.setProperty( "RetainQuotedIdentifierForOracle", "" + SwisSQLOptions.retainQuotedIdentifierForOracle);
		props.setProperty( "IsDualTableNameRequired", "" + SwisSQLOptions.isDualTableNameRequired);
		// If both flags are on, the second write wins with "true"; if neither is on, the key is
		// not written.
		if(SwisSQLOptions.setObjectNamesToLowerCase)
		{
			props.setProperty("ConvertQuotedIdentifiersToUppercase","false");			
		}
		if(SwisSQLOptions.setObjectNamesToUpperCase)
		{
			props.setProperty("ConvertQuotedIdentifiersToUppercase","true");			
		}
		props.setProperty( "USEIPCONFIG", "" + AppConstants.useIpConfig );
		try{
			props.store(new FileOutputStream("conf/SQLOneConsoleOptions.conf"),"Configuration Options");
		}catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}catch(IOException e)
		{
			e.printStackTrace();
		}catch(Exception exp){
			exp.printStackTrace();
		}
	}

	public void setIndentConverted(boolean indentConverted) {
		this.indentConverted = indentConverted;
	}

	public boolean getIndentConverted() {
		return this.indentConverted;
	}

	void setMainTabs(JTabbedPane mainTabs) {
		this.mainTabs = mainTabs;		
	}

	/**
	 * Must be set before any conversion, because logConversionError writes to this area on the
	 * first failure.
	 */
	public void setErrorArea(JTextArea comp) {
		this.errorArea = comp;
	}

}
