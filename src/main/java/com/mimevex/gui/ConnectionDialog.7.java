/*
 * Loads per-database connection choices from XML configuration into Swing widgets and parallel
 * vectors, and hides the dialog when it is fired as an action. loadMetaDataInfo parses a metadata
 * file, or builds a fresh document when that file is absent, and hands the first element for each
 * of seven database tags to loadUrls. loadConsoleConfig parses the console file and walks each
 * database type's section elements. It copies every entry value into the matching combo box and
 * field vector, and gathers classpaths into a list and a quoted, space-separated text field. The
 * public widgets must be assigned before loadConsoleConfig runs, since it adds items to them
 * directly.
 */
package com.mimevex.gui;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Dialog holding the JDBC drivers, connection URLs, users and classpaths
 * known for each database type.
 */
public class ConnectionDialog extends JDialog implements Action {
    Hashtable connectionCache = new Hashtable();

    JLabel statusLabel = new JLabel();

    JWindow splashWindow = null;

    Vector entries = new Vector();

    /**
     * Per-type value stores filled alongside the widgets. Each value is appended to its vector and
     * its combo in the same step, so positions line up when the combo started empty. The
     * Classpaths vectors keep every classpath loaded for the type, separately from the block-local
     * vector that feeds the list widgets.
     */
    Vector oracleDrivers = new Vector();

    Vector oracleUrls = new Vector();

    Vector oracleClasspaths = new Vector();
    Vector oracleUsers = new Vector();

    Vector mssqlDrivers = new Vector();

    Vector mssqlUrls = new Vector();

    Vector mssqlClasspaths = new Vector();

    Vector mssqlUsers = new Vector();

    Vector db2Drivers = new Vector();

    Vector db2Urls = new Vector();

    Vector db2Classpaths = new Vector();

    Vector db2Users = new Vector();
    Vector informixDrivers = new Vector();

    Vector informixUrls = new Vector();

    Vector informixClasspaths = new Vector();

    Vector informixUsers = new Vector();
    Vector postgresDrivers = new Vector();

    Vector postgresUrls = new Vector();

    Vector postgresClasspaths = new Vector();

    /**
     * Filled from the Users section of its block, the same as the Users vectors of the other
     * types.
     */
    Vector postgresDatabases = new Vector();
    Vector mySqlDrivers = new Vector();

    Vector mySqlUrls = new Vector();

    Vector mySqlClasspaths = new Vector();

    Vector mySqlUsers = new Vector();
    Vector sybaseDrivers = new Vector();

    Vector sybaseUrls = new Vector();

    Vector sybaseClasspaths = new Vector();

    Vector sybaseUsers = new Vector();

    /**
     * Combo boxes populated by loadConsoleConfig. Each must exist before that call, or the first
     * addItem throws and the catch ends all further loading.
     */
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

    /**
     * Receives the ConnectionURLs values of its block, while oracleDatabaseBox receives the Users
     * values; the sqlServer and informix host and database pairs follow the same mapping.
     */
    public JComboBox oracleHostCombo;

    public JComboBox oracleDatabaseBox;

    public JComboBox postgresDriverCombo;

    public JComboBox postgresUrlCombo;

    public JComboBox postgresDatabaseBox;

    public JComboBox sqlServerDriverCombo;

    public JComboBox sqlServerHostCombo;

    public JComboBox sqlServerDatabaseBox;

    public JComboBox sybaseDriverCombo;

    public JComboBox sybaseUrlCombo;

    public JComboBox sybaseUserCombo;

    public JLabel infoLabel;

    /**
     * Each list shows the classpaths of one type: mssqlClasspathList, informixClasspathList,
     * driverPathList, libPathList and sybaseClasspathList are fed by the second, fourth, fifth,
     * sixth and seventh blocks of loadConsoleConfig.
     */
    public JList db2ClasspathList;

    public JList informixClasspathList;

    public JList libPathList;

    public JList oracleClasspathList;

    public JList driverPathList;

    public JList mssqlClasspathList;

    public JList sybaseClasspathList;

    public JTextField db2ClasspathField;

    /**
     * Text fields show the same classpaths joined as quoted, space-separated strings;
     * resourcePathField, classPathField, driverPathField, libPathField and extraPathField belong
     * to the second, fourth, fifth, sixth and seventh blocks.
     */
    public JTextField classPathField;

    public JTextField libPathField;

    public JTextField oracleClasspathField;

    public JTextField driverPathField;

    public JTextField resourcePathField;

    public JTextField extraPathField;

    /**
     * Reads the metadata file relative to the working directory, or, when it is missing, builds an
     * in-memory document under a Metadata root via addDatabaseNodes. It then passes the first
     * element of each database tag to loadUrls in a fixed order. Any exception, including parser
     * setup failure, is printed, and the remaining types are skipped.
     */
    public void loadMetaDataInfo()
	{
		 String filename = "conf/MetaDataInfo.xml";

               // Variables for configuring the JAXP parser
               boolean validate = false;
               boolean ignoreWhitespace = false;
               boolean ignoreComments = true;
               boolean putCDATAIntoText = false;
               boolean createEntityRefs = false;

               // Configure the JAXP Parser Factory to use our settings
               DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
               // We always support namespaces in this program
               f.setNamespaceAware(true);
               f.setValidating(validate);
               f.setIgnoringComments(ignoreComments);
               f.setIgnoringElementContentWhitespace(ignoreWhitespace);
               // With coalescing off, CDATA sections stay as separate nodes beside text nodes
               // instead of being merged into them.
               f.setCoalescing(putCDATAIntoText);
               // Entity references are expanded in place, so no entity-reference nodes sit between
               // elements.
               f.setExpandEntityReferences(!createEntityRefs);

               DocumentBuilder builder = null;
               try {
                       File file = new File(filename);
                       // Keep external entities out of the parsed configuration
                       f.setFeature("http://xml.org/sax/features/external-general-entities", false);
                       f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                       // setFeature sits inside the try, so a parser factory that rejects these
                       // features lands in the catch and nothing is loaded.
                       builder = f.newDocumentBuilder();
                       Document metaDataXml = null;
		       Document document = null;
                       // Parse the filename
                       if (file.exists()) {
                               metaDataXml = builder.parse(file);
			       document = metaDataXml;
                       } else {			
				metaDataXml = builder.newDocument(); // Create from whole cloth
				Element root = metaDataXml.createElement("Metadata");
				// The root is appended to the document after it is filled, and that makes its
				// subtree reachable for the tag lookups below.
				addDatabaseNodes(metaDataXml, root);
				metaDataXml.appendChild(root);
				document = metaDataXml;
                       }
		       
		       

		       // Only the first element with each tag is used. If a tag is absent, item(0) yields
		       // null, and that null is what loadUrls receives.
		       NodeList l = document.getElementsByTagName("Oracle");
		       Node oraNode = l.item(0);
		       
		       loadUrls(oraNode);
		       
		       l = document.getElementsByTagName("SQLServer");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("DB2");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("Informix");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("PostgreSQL");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("MySQL");
		       oraNode = l.item(0);
		       loadUrls(oraNode);

		       l = document.getElementsByTagName("Sybase");
		       oraNode = l.item(0);
		       loadUrls(oraNode);
	       } catch (Exception e) {
                       e.printStackTrace();
               }
	}


    /**
     * Fills the widgets and vectors from the console file, one block per database type in a fixed
     * order. Unlike loadMetaDataInfo, a missing file is not replaced: parse throws and nothing
     * loads. If a type's tag is absent, item(0) is null and the loop's getFirstChild throws. The
     * catch then stops all later blocks, while earlier blocks keep what they added.
     */
    private void loadConsoleConfig() {
		String filename = "conf/SwisSQLConsole.xml";

		// Variables for configuring the JAXP parser
		boolean validate = false;
		// Without a validating parser, element-content whitespace is kept as text nodes whatever
		// this flag says, which is why the loops below step over text nodes.
		boolean ignoreWhitespace = false;
		boolean ignoreComments = true;
		boolean putCDATAIntoText = false;
		boolean createEntityRefs = false;

		// Configure the JAXP Parser Factory to use our settings
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// We always support namespaces in this program
		f.setNamespaceAware(true);
		f.setValidating(validate);
		f.setIgnoringComments(ignoreComments);
		f.setIgnoringElementContentWhitespace(ignoreWhitespace);
		f.setCoalescing(putCDATAIntoText);
		f.setExpandEntityReferences(!createEntityRefs);

		DocumentBuilder builder = null;
		try {

			// Keep external entities out of the parsed configuration
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = f.newDocumentBuilder();
			Document console_doc = null;
			Document document = null;
			// Parse the filename
			console_doc = builder.parse(new File(filename));
			document = console_doc;

			// Expected shape: the type element holds section elements (Drivers, ConnectionURLs,
			// Users, CLASSPATHs), and each section holds entry elements whose first child is the
			// text value.
			NodeList l = document.getElementsByTagName("Oracle");
			Node oraNode = null;
			oraNode = l.item(0);
			// Collects only this type's classpaths for the list and the joined field. It is
			// replaced with a fresh vector before each later block, so the types don't share
			// entries.
			Vector vec = new Vector();
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				// Skip a text node between elements
				if (t.getNodeType() == Node.TEXT_NODE) {
					// Children alternate between text and elements, for example [text, Drivers,
					// text, Users, text]. The text is stepped over here, the loop update then
					// lands on the next text node, and the final text steps to null and breaks.
					// Only one text node is skipped, so two in a row would reach the inner loop as
					// t.
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				// Same single-text skip inside a section; after it, each chk is one entry element.
				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}
					// The section is identified by the parent's name, so the entry's own tag name
					// does not matter. A section with any other name is walked but stored nowhere.
					if (chk.getParentNode().getNodeName() == "Drivers") {
						// getFirstChild is the entry's text. An empty entry element has no child,
						// so it throws here and ends all loading through the catch.
						oracleDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						oracleHostCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						oracleDatabaseBox.addItem(chk.getFirstChild()
								.getNodeValue());
						oracleUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						// Classpaths go both to the block-local vector and to the type's
						// long-lived vector.
						vec.addElement(chk.getFirstChild().getNodeValue());
						oracleClasspaths.add(chk.getFirstChild().getNodeValue());
					}
					// In this block the list and field are refreshed after every entry, so they
					// track vec as it grows.
					oracleClasspathList.setListData(vec);
					String value = new String();
					// Each path is quoted and followed by a space. Entries a.jar and b.jar give
					// "a.jar" "b.jar" with a trailing space, and no entries give an empty string.
					for (int i = 0; i < vec.size(); i++) {
						value += "\"" + (String) vec.elementAt(i) + "\" ";
					}
					oracleClasspathField.setText(value);
					oracleClasspathField.requestFocus();
				}
			}
			vec = new Vector();
			// The remaining blocks use the same walk, but refresh their list and field once per
			// section, after the inner loop, so the final text covers every CLASSPATHs entry of
			// the type.
			l = document.getElementsByTagName("MSSQLServer");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						sqlServerDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						sqlServerHostCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						sqlServerDatabaseBox.addItem(chk.getFirstChild()
								.getNodeValue());
						mssqlUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						mssqlClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				// setListData replaces the list contents each time, so repeated calls leave only
				// the latest snapshot of vec.
				mssqlClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				resourcePathField.setText(value);
				resourcePathField.requestFocus();
			}
			vec = new Vector();
			// Third block: same walk, writing to the db2 combos, vectors, list and field.
			l = document.getElementsByTagName("DB2");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						db2DriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						db2Drivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						db2UrlCombo.addItem(chk.getFirstChild().getNodeValue());
						db2Urls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						db2UserCombo.addItem(chk.getFirstChild().getNodeValue());
						db2Users.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						db2Classpaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				db2ClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				db2ClasspathField.setText(value);
				db2ClasspathField.requestFocus();
			}
			vec = new Vector();
			// Fourth block: its classpaths end up in informixClasspathList and classPathField.
			l = document.getElementsByTagName("Informix");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						informixDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						informixDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						informixHostCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						informixUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						informixDatabaseBox.addItem(chk.getFirstChild()
								.getNodeValue());
						informixUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						informixClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				informixClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				classPathField.setText(value);
				classPathField.requestFocus();
			}
			vec = new Vector();
			// Fifth block: its classpaths end up in driverPathList and driverPathField.
			l = document.getElementsByTagName("PostgreSQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						postgresDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						postgresDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						postgresUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						postgresUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						postgresDatabaseBox.addItem(chk.getFirstChild()
								.getNodeValue());
						// The Users section of this block fills postgresDatabases and
						// postgresDatabaseBox.
						postgresDatabases.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						postgresClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				driverPathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				driverPathField.setText(value);
				driverPathField.requestFocus();
			}
			vec = new Vector();
			// Sixth block: its classpaths end up in libPathList and libPathField.
			l = document.getElementsByTagName("MySQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						mySqlDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mySqlDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						mySqlUrlCombo.addItem(chk.getFirstChild().getNodeValue());
						mySqlUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						mySqlUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						mySqlUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						mySqlClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				libPathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				libPathField.setText(value);
				libPathField.requestFocus();
			}
			vec = new Vector();
			// Last block: an exception here loses only this type, since all earlier blocks have
			// already filled their widgets.
			l = document.getElementsByTagName("SybaseSQL");
			oraNode = l.item(0);
			for (Node t = oraNode.getFirstChild(); t != null; t = t
					.getNextSibling()) {
				if (t.getNodeType() == Node.TEXT_NODE) {
					t = t.getNextSibling();
					if (t == null)
						break;
				}

				for (Node chk = t.getFirstChild(); chk != null; chk = chk
						.getNextSibling()) {
					if (chk.getNodeType() == Node.TEXT_NODE) {
						chk = chk.getNextSibling();
						if (chk == null)
							break;
					}

					if (chk.getParentNode().getNodeName() == "Drivers") {
						sybaseDriverCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseDrivers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "ConnectionURLs") {
						sybaseUrlCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseUrls.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "Users") {
						sybaseUserCombo.addItem(chk.getFirstChild()
								.getNodeValue());
						sybaseUsers.add(chk.getFirstChild().getNodeValue());
					} else if (chk.getParentNode().getNodeName() == "CLASSPATHs") {
						vec.addElement(chk.getFirstChild().getNodeValue());
						sybaseClasspaths.add(chk.getFirstChild().getNodeValue());
					}
				}
				sybaseClasspathList.setListData(vec);
				String value = new String();
				for (int i = 0; i < vec.size(); i++) {
					value += "\"" + (String) vec.elementAt(i) + "\" ";
				}
				// extraPathField receives the joined classpaths of the last block.
				extraPathField.setText(value);				
				extraPathField.requestFocus();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Hides rather than disposes, so the dialog and the contents of its loaded widgets remain for
     * the next setVisible(true).
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {
        this.setVisible(false);
    }

    /**
     * Stores no properties, so every key reads as null, including the name and enabled keys that
     * Swing components query from an Action.
     */
    @Override
    public Object getValue(String key) {
        //Implemented the necessary interface Actions
        return null;
    }

    /**
     * Discards every value, so getValue never returns what is put here.
     */
    @Override
    public void putValue(String key, Object aValue) {
        //Implemented the necessary interface Actions
    }

}
