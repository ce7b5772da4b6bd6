/*
 * Swing dialog for choosing and connecting to one of seven database types, where tab index 0 to 6
 * selects the oracle, sqlServer, db2, informix, postgres, mysql or sybase group of fields.
 * connectActiveDatabase runs verifyConnection and may ask for confirmation against a cached URL.
 * prepareSelectedTab then copies that tab's combo values, per-database strings and connection into
 * the shared fields and calls fetchMetadata. connectionCache maps keys like "OracleURL" to URL
 * strings: loadUrls fills it from XML nodes, storeUrl adds to it, and saveConfig writes it to
 * conf/MetaDataInfo.xml. The file-chooser handlers fill path fields and lists, and openHelpPage
 * launches a browser on the help page.
 */
package com.mimevex.gui;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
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
import org.w3c.dom.NodeList;

public class ConnectionDialog extends JDialog implements Action {

	private ArrayList items = new ArrayList();

	JCheckBox enableCheckBox;

	private ConnectionConfirmDialog confirmDialog = new ConnectionConfirmDialog(this, true);

	/**
	 * Maps "<database node name>URL" (for example "SQLServerURL") to a URL string; written by
	 * storeUrl and loadUrls, read by connectActiveDatabase and appendUrlNode.
	 */
	Hashtable connectionCache = new Hashtable();

	JLabel statusLabel = new JLabel();

	/**
	 * Placeholder that appendUrlNode writes when a database has no cached URL;
	 * connectActiveDatabase treats a cached value equal to it (ignoring case) as having no URL.
	 */
	private String defaultUrl = " ";

	JWindow splashWindow = null;

	/**
	 * Shared "current tab" fields, overwritten by prepareSelectedTab each time a tab is prepared;
	 * setSelectedTab also sets hostValue and tabTitle.
	 */
	String hostValue = null;

	String portValue = null;

	private String tabTitle = null;

	String catalogFilter = null;

	String password = null;

	String databaseName = null;

	String connectionUrl = null;

	/**
	 * Per-database string groups of four; prepareSelectedTab copies each group, in declaration
	 * order, into catalogFilter, password, databaseName and connectionUrl.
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

	private String mySqlHost = null;

	private String mySqlPort = null;

	private String mySqlUser = null;

	private String mySqlPassword = null;

	private String sybaseHost = null;

	private String sybasePassword = null;

	private String sybaseDatabase = null;

	private String sybasePassword2 = null;

	/**
	 * Set by prepareSelectedTab to the selected tab's connection field, which may still be null.
	 */
	Connection activeConnection = null;

	private Connection oracleConnection = null;

	private Connection sqlServerConnection = null;

	private Connection db2Connection = null;

	private Connection informixConnection = null;

	private Connection postgresConnection = null;

	private Connection mysqlConnection = null;

	private Connection sybaseConnection = null;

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
	 * Read by connectActiveDatabase right after verifyConnection(); the connect path continues
	 * only when it is true.
	 */
	private boolean connectionVerified = false;

	/**
	 * Shared by every chooseXxxFiles handler through chooseFiles, so the last visited directory
	 * carries over between them.
	 */
	private JFileChooser driverFileChooser = new JFileChooser();

	private JFileChooser browserChooser = new JFileChooser();

	/**
	 * Browser command remembered by openHelpPage, either from the config file or from the user's
	 * choice; while null, the OS default command is used.
	 */
	private String browserPath = null;

	/**
	 * Kept parallel with entries: setSelectedTab leaves exactly one element in each, at index 0.
	 */
	Vector tabTitles = new Vector();

	Vector entries = new Vector();

	Vector types = new Vector();

	Vector oracleDrivers = new Vector();

	Vector oracleUrls = new Vector();

	Vector oracleClasspaths = new Vector();

	Vector oracleUsers = new Vector();

	Vector mssqlDrivers = new Vector();

	Vector informixDrivers = new Vector();

	public javax.swing.JButton cancelButton;

	public javax.swing.JComboBox db2UrlCombo;

	public javax.swing.JComboBox db2UserCombo;

	public javax.swing.JComboBox informixHostCombo;

	public javax.swing.JComboBox informixDatabaseBox;

	public javax.swing.JComboBox mySqlUrlCombo;

	public javax.swing.JComboBox mySqlUserCombo;

	public javax.swing.JComboBox oracleHostCombo;

	public javax.swing.JComboBox oracleDatabaseBox;

	public javax.swing.JComboBox postgresUrlCombo;

	public javax.swing.JComboBox postgresDatabaseBox;

	public javax.swing.JComboBox sqlServerHostCombo;

	public javax.swing.JComboBox sqlServerDatabaseBox;

	public javax.swing.JComboBox sybaseUrlCombo;

	public javax.swing.JComboBox sybaseUserCombo;

	public javax.swing.JLabel infoLabel;

	public javax.swing.JList db2ClasspathList;

	public javax.swing.JList informixClasspathList;

	public javax.swing.JList libPathList;

	public javax.swing.JList oracleClasspathList;

	public javax.swing.JList driverPathList;

	public javax.swing.JList mssqlClasspathList;

	public javax.swing.JList sybaseClasspathList;

	/**
	 * Tab order must match the case numbers in prepareSelectedTab, because it switches on the
	 * selected index.
	 */
	public javax.swing.JTabbedPane databaseTabs;

	public javax.swing.JTextField db2ClasspathField;

	public javax.swing.JTextField classPathField;

	public javax.swing.JTextField libPathField;

	public javax.swing.JTextField oracleClasspathField;

	public javax.swing.JTextField driverPathField;

	public javax.swing.JTextField resourcePathField;

	public javax.swing.JTextField extraPathField;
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
				hostValue = oracleHostCombo.getSelectedItem().toString();
				portValue = oracleDatabaseBox.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = oracleConnection;
				catalogFilter = oracleHost;
				password = oraclePassword;
				databaseName = oracleDatabase;
				connectionUrl = oraclePassword2;
				// The selected flag is set only after fetchMetadata returns without throwing; case
				// 1 sets its flag before the call instead.
				fetchMetadata();
				oracleSelected = true;
				break;
			case 1:
				hostValue = sqlServerHostCombo.getSelectedItem().toString();
				portValue = sqlServerDatabaseBox.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = sqlServerConnection;
				catalogFilter = sqlServerHost;
				password = sqlServerPassword;
				databaseName = sqlServerDatabase;
				connectionUrl = sqlServerPassword2;
				sqlServerSelected = true;
				fetchMetadata();
				break;
			case 2:
				hostValue = db2UrlCombo.getSelectedItem().toString();
				portValue = db2UserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = db2Connection;
				catalogFilter = db2Host;
				password = db2Password;
				databaseName = db2Database;
				connectionUrl = db2Password2;
				fetchMetadata();
				db2Selected = true;
				break;
			case 3:
				hostValue = informixHostCombo.getSelectedItem().toString();
				portValue = informixDatabaseBox.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = informixConnection;
				catalogFilter = informixHost;
				password = informixPassword;
				databaseName = informixDatabase;
				connectionUrl = informixPassword2;
				fetchMetadata();
				informixSelected = true;
				break;
			case 4:
				hostValue = postgresUrlCombo.getSelectedItem().toString();
				portValue = postgresDatabaseBox.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = postgresConnection;
				catalogFilter = postgresHost;
				// In this group and the MySQL one, the port, user and password fields go into
				// password, databaseName and connectionUrl, in that order.
				password = postgresPort;
				databaseName = postgresUser;
				connectionUrl = postgresPassword;
				fetchMetadata();
				postgresqlSelected = true;
				break;
			case 5:
				hostValue = mySqlUrlCombo.getSelectedItem().toString();
				portValue = mySqlUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = mysqlConnection;
				catalogFilter = mySqlHost;
				password = mySqlPort;
				databaseName = mySqlUser;
				connectionUrl = mySqlPassword;
				fetchMetadata();
				mysqlSelected = true;
				break;
			case 6:
				hostValue = sybaseUrlCombo.getSelectedItem().toString();
				portValue = sybaseUserCombo.getSelectedItem().toString();
				tabTitle = databaseTabs.getTitleAt(ci);
				activeConnection = sybaseConnection;
				catalogFilter = sybaseHost;
				password = sybasePassword;
				databaseName = sybaseDatabase;
				connectionUrl = sybasePassword2;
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
	private void connectActiveDatabase(ActionEvent e) {
		// Runs first so that connectionVerified holds the current result before it is tested.
		verifyConnection();
		if (enableCheckBox.isSelected() && connectionVerified) {
			String selectedHost = databaseTabs.getTitleAt(databaseTabs.getSelectedIndex());
			// The tab title "SQL Server" becomes "SQLServer" so the cache key matches the XML node
			// name used by loadUrls and saveConfig, e.g. "SQLServerURL".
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
	private void editClassPaths(KeyEvent e) {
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
	private void editScriptPaths(KeyEvent e) {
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
					StreamResult result = new StreamResult(new FileOutputStream(browserXml));
					transformer.transform(source, result);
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
	private void hideIfEnabled(WindowEvent e) {
		// While the cancel button is disabled, closing the window leaves the dialog visible.
		if (cancelButton.isEnabled()) {
			setVisible(false);
		}
	}
	/**
	 * Sets only the stored values, not the tab pane's selection: entries and tabTitles are reduced
	 * to the single given value, and hostValue and tabTitle are set to match.
	 */
	public void setSelectedTab(String h, String title) {
		entries.clear();
		entries.add(0, h);
		tabTitles.clear();
		tabTitles.add(0, title);
		hostValue = h;
		tabTitle = title;

	}
	final void storeUrl(String url, String key, String session) {
		// The key depends only on session, e.g. session "Oracle" gives "OracleURL", which is the
		// form loadUrls, appendUrlNode and connectActiveDatabase look up.
		connectionCache.put(session + "URL", url);
	}
	/**
	 * Builds the skeleton of a fresh metadata file: seven database elements, each with an empty
	 * URLs child. Their names are the cache-key prefixes that saveConfig looks up.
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
	public void saveConfig() {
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
			StreamResult result = new StreamResult(new FileOutputStream(xmlPath));
			transformer.transform(source, result);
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
}
