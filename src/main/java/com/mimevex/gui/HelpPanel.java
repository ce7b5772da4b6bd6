/*
 * Builds the quick-help panel shown inside a JWindow: a header with title and close button, a
 * content area holding an editor pane and a loading label, and a topic row with a combo box. The
 * help texts are fixed strings held in fields; a topic index and a JDBC/ODBC flag pick one of them
 * in updateHelpText, which refresh calls after switching the pane to HTML. Two other constructors
 * reuse the same layout, one as a loading panel that hides the help pane and shows an animated
 * label, and one that shows the datatype mapping text as plain text. The close button hides and
 * disposes the owning window, and applyColors restyles components that initComponents has already
 * built.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * The HelpPanel is a custom Swing Panel for displaying quick help. It contains
 * a <code>JLabel</code> for displaying the application's icon and title, a
 * <code>JCombobox</code> for selecting the help topic, a
 * <code>JEditorPane</code> for displaying the help content and a
 * <code>JButton</code> to close the window.
 * 
 */
public class HelpPanel extends javax.swing.JPanel {

	/**
	 * HTML help for the metadata filter fields (catalog, schema, table and column patterns), with
	 * the same content as metaDataFilterHelp but each entry worded as "This parameter option".
	 */
	private String metaDataFilterExactHelp = "<html><body>"
			+ "<font face=\"Times New Roman\">"
			+ "<font size=-1>"

			+ "<b>Meta data filter</b><br>"

			+ "<b>Catalog Name:</b> "
			+ "This parameter option must match the catalog name from which the data is to be retrieved. "
			+ "The default option is given as * which means catalog name is not used to narrow the search for the metadata information. "
			+ "<br>"

			+ "<b>Schema Name: </b>"
			+ "This parameter option must match the schema name from which the data is to be retrieved. "
			+ "The default option is given as * which means schema name is not used to narrow the search for the metadata information. "
			+ " <br>"

			+ "<b>Table Name Pattern:</b> "
			+ "This parameter refers to the pattern in which the tables, whose metadata information are to be retrieved, exist. "
			+ "If Table Name Pattern is given as EMP%, then meta-data information is retrieved only for the tables whose names start with the pattern EMP."
			+ "<br>"

			+ "<b>Column Name Pattern:</b> "
			+ "This parameter refers to the pattern in which the columns, whose metadata information are to be retrieved, exist. "
			+ "If Column Name Pattern is given as NAME%, then meta-data information is retrieved only for those columns whose names start with the pattern NAME. "

			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * HTML help on the metadata filter fields, shown for topic 15; the nested font tags set the
	 * face and a smaller size and are closed in reverse order before the body ends.
	 */
	private String metaDataFilterHelp = "<html><body>"
			+ "<font face=\"Times New Roman\">"
			+ "<font size=-1>"

			+ "<b>Meta data filter</b><br>"

			+ "<b>Catalog Name:</b> "
			+ "It must match the catalog name from which the data is to be retrieved. "
			+ "The default option is given as * which means catalog name is not used to narrow the search for the metadata information. "
			+ "<br>"

			+ "<b>Schema Name: </b>"
			+ "It must match the schema name from which the data is to be retrieved. "
			+ "The default option is given as * which means schema name is not used to narrow the search for the metadata information. "
			+ " <br>"

			+ "<b>Table Name Pattern:</b> "
			+ "It refers to the pattern in which the tables, whose metadata information are to be retrieved, exist. "
			+ "If Table Name Pattern is given as EMP%, then meta-data information is retrieved only for the tables whose names start with the pattern EMP."
			+ "<br>"

			+ "<b>Column Name Pattern:</b> "
			+ "It refers to the pattern in which the columns, whose metadata information are to be retrieved, exist. "
			+ "If Column Name Pattern is given as NAME%, then meta-data information is retrieved only for those columns whose names start with the pattern NAME. "

			+ "</font>"
			+ "</font>"

			+ "</body></html>";
	/**
	 * Project help, the default text because topicIndex starts at 0. It uses Microsoft Sans Serif
	 * like most of the texts below, while the two metadata filter texts use Times New Roman.
	 */
	private String projectHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"

			+ "<b>Migratix Project</b>"
			+ "<br>"

			+ "Migratix Project is defined to retrieve and store the objects from the source database which needs to be migrated. Specify an appropriate (and unique) name for the project as a first step. "
			+ "<br>"

			+ "A seperate folder with the specified name will be created under \"[product_home]/Projects\" directory (the path where the project folder will be created is shown in the \"Path\" field in the UI). "
			+ "The Objects fetched from the source database are stored under this directory. The converted Objects compatible with the destination database will also be stored under this directory.<br><br>"

			+ "Use the <b>\"Open Project\" </b>button "
			+ "to load an already existing project from the system. "

			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * Driver help covering both the JDBC and the ODBC way of connecting, as one numbered list.
	 */
	private String driverConfigHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"

			+ "<b>Driver Configuration</b>"

			+ "<br>"
			+ "To fetch the Meta Data information from the source database you need to configure the JDBC driver configuration: "
			+ " <br><br><br>"

			+ "1. <b>JDBC Driver</b> : In  this case you need to have the Java based Driver class libraries of the source database in your local file system. "
			+ "The driver libraries will be provided by the database vendors themselves packaged along with the database.  "
			+ "Specify the \"Driver class name\" in the field shown in the UI. "
			+ "Load the library(ies) which contains this driver class from the local file system using the \"Load Library\" button."

			+ "<br>"

			+ "2. <b>ODBC Driver</b> : In this case you need to have a Data Source Name (DSN) in your local system associated to the source database which needs to be migrated. "
			+ "Navigate through <b>\"Control Panel -> Administrative Tools -> Data Sources\" </b>to set up the data source name for the source database. "
			+ "To setup a DSN you need to have the ODBC driver (provided by the database vendor) of the source database installed in your machine. "

			+ "</font>"
			+ "</font>"

			+ " </body></html>";

	/**
	 * JDBC-only driver help, shown for topic 10; it is driverConfigHelp without the ODBC entry.
	 */
	private String jdbcDriverHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"

			+ "<b>Driver Configuration</b>"

			+ "<br>"
			+ "To fetch the Meta Data information from the source database you need to configure the JDBC driver configuration: "
			+ " <br><br><br>"

			+ "1. <b>JDBC Driver</b> : For a database connection   using JDBC, you need to have the Java based Driver class libraries of the source database in your local file system. "
			+ "The driver libraries will be provided by the database vendors themselves packaged along with the database.  "
			+ "Specify the \"Driver class name\" in the field shown in the UI. "
			+ "Load the library(ies) which contains this driver class from the local file system using the \"Load Library\" button."
			+ "</font>" + "</font>"

			+ " </body></html>";
	/**
	 * Help for topic 1 contrasting JDBC and ODBC connections; each numbered item starts with its
	 * own line break so the two entries are spaced apart.
	 */
	private String dbConnectionHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"

			+ "<b>DB Connection option</b>"
			+ "<br>"
			+ "You can connect to the source database to fetch  the various Objects either through  JDBC driver connection or ODBC driver connection."
			+ "<br>"

			+ "<br>1. <b>JDBC Driver</b> : In  this case you need to have the Java based Driver class libraries of the source database in your local file system. "
			+ "The driver libraries will be provided by the database vendors themselves packaged along with the database.  "
			+ "Specify the \"Driver class name\" in the field shown in the UI. "
			+ "Load the library(ies) which contains this driver class from the local file system using the \"Load Library\" button."

			+ "<br>"
			+ "<br>2. <b>ODBC Driver</b> : In this case you need to have a Data Source Name (DSN) in your local system associated to the source database which needs to be migrated. "
			+ "Navigate through <b>\"Control Panel -> Administrative Tools -> Data Sources\" </b>to set up the data source name for the source database. "
			+ "To setup a DSN you need to have the ODBC driver (provided by the database vendor) of the source database installed in your machine. "

			+ "</font>"
			+ "</font>"

			+ " </body></html>";

	/**
	 * Connection help for topic 2 when jdbcMode is true. Each paragraph opens and closes its own
	 * pair of font tags, so the face and size are set per paragraph rather than once around the
	 * whole body.
	 */
	private String connectionParamsHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"

			+ "<font size=-1>"
			+ "<b>Connection Parameters</b>"
			+ "</font>"
			+ "</font>"

			+ "<br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "Connection parameters are used to identify (and connect) the server where the database is running and the database instance whose  objects are to be retrieved and migrated."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Database Hostname:</b> The machine name in which the database server is running. "
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Database instance name:</b> The name of the database instance which contains the   Objects that needs to be migrated."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>User name:</b> Specify the user name with which the connection needs to be established with the database."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Password: </b> Password corresponding to the user specified above."
			+ "</font>"
			+ "</font>"

			+ "</body></html>";
	/**
	 * Topic 20 variant of connectionParamsHelp; it differs only in the wording of the introduction
	 * and of the instance name entry.
	 */
	private String connectionInstanceHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"

			+ "<font size=-1>"
			+ "<b>Connection Parameters</b>"
			+ "</font>"
			+ "</font>"

			+ "<br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "Connection parameters are used to identify (and connect) the server where the database is running and the database instance name to connect to the database."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Database Hostname:</b> The machine name in which the database server is running. "
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Database instance name:</b> The name of the database instance ."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>User name:</b> Specify the user name with which the connection needs to be established with the database."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Password: </b> Password corresponding to the user specified above."
			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * Topic 2 help when jdbcMode is false, describing the ODBC data source name, user name and
	 * password fields instead of host and instance.
	 */
	private String dsnSettingsHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"

			+ "<font size=-1>"
			+ "<b>DSN Settings</b>"
			+ "</font>"
			+ "</font>"

			+ "<br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "For connecting to the source database through ODBC driver you need to provide the Data Source Name (DSN) settings."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Data Source Name (DSN): </b>Specify the name of the data source that is configured in the system pointing to the source database. "
			+ "To setup or to lookup a data source Navigate through <b>\"Control Panel -> Administrative Tools -> Data Sources\"</b>. "
			+ "To setup a DSN you need to have the ODBC driver (provided by the database vendor) of the source database installed in your machine."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>User name: </b>Specify the user name with which the connection needs to be established with the database."
			+ "</font>"
			+ "</font>"

			+ "<br><br>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Password:</b> Password corresponding to the user specified above."
			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * Topic 8 help for the connection URL fields, telling the user when the Default Settings tab
	 * is enough.
	 */
	private String connectionUrlHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Connection Parameters</b>"
			+ "<br>"
			+ "If you are using the driver provided by database vendor then it is sufficient to provide the details in the <b>\"Default Settings\"</b> tab. "
			+ "If you are using JDBC drivers provided by other external vendors then you need to provide the Connection details as required herebelow."

			+ "<br><br>"

			+ "<b>Connection URL:</b> This URL setting is used to identify the machine (where the database server is running) and the database name "
			+ "(whose Objects needs to be retrieved and migrated). The URL syntax varies for different version of the database and drivers."

			+ "<br><br>"
			+ "<b>User name:</b> Specify the user name with which the connection needs to be established with the database."

			+ "<br><br>"
			+ "<b>Password:</b> Password corresponding to the user specified above."
			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * Topic 25 variant of connectionUrlHelp that drops the note about retrieving and migrating
	 * objects from the URL entry.
	 */
	private String connectionUrlDetailHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Connection Parameters</b>"
			+ "<br>"
			+ "If you are using the driver provided by database vendor then it is sufficient to provide the details in the <b>\"Default Settings\"</b> tab. "
			+ "If you are using JDBC drivers provided by other external vendors then you need to provide the Connection details as required herebelow."

			+ "<br><br>"

			+ "<b>Connection URL:</b> This URL setting is used to identify the machine (where the database server is running) and the database name "
			+ " . The URL syntax varies for different version of the database and drivers."

			+ "<br><br>"
			+ "<b>User name:</b> Specify the user name with which the connection needs to be established with the database."

			+ "<br><br>"
			+ "<b>Password:</b> Password corresponding to the user specified above."
			+ "</font>"
			+ "</font>"

			+ "</body></html>";

	/**
	 * Topic 3 help for the object fetch step, pointing to the log directory for errors.
	 */
	private String fetchObjectsHelp = "<html><body>"
			+ "<font face=\"Microsoft Sans Serif\">"
			+ "<font size=-1>"
			+ "<b>Fetch Objects</b>"
			+ "<br>"
			+ "Select the various database objects that needs to be fetched from the database "
			+ ".Unselect/Select the required objects in the list below and click on \"Fetch\" button. "
			+ "<br> If you encounter any errors during the fetching operation, you can refer to the log files  stored under the \"[Product Home]/Logs\" directory for details"
			+ "</font>" + "</font>" + "</body></html>";
	
	/**
	 * Topic 30 help. Unlike the other HTML texts it has no font tags, so it renders in the editor
	 * pane's default HTML font and size, and its only line breaks are the explicit br tags.
	 */
	private String metadataHelp = "<html><body>The metadata includes information about the database's tables and constituent columns, <br> its supported SQL grammar, its stored procedures etc.<br>All of which are used for the accurate conversion of queries.</body></html>";

	/**
	 * Plain text, not HTML: the \n line breaks and runs of spaces lay out the examples, and they
	 * keep their shape only because the JWindow-only constructor leaves the pane's content type at
	 * its plain-text default. Rendered as HTML, the newlines and extra spaces would collapse.
	 */
	private String datatypeMappingHelp = "**Global Datatype Mapping can be given as follows :: \n\n    Specify a Datatype in the Source Datatype field and mapped \n    Datatype in the Target Datatype field.\n       Example :: Source Datatype = CLOB \n                          Target Datatype = CLOB(2G)  \n " +
		  "\n **Table specific Datatype Mapping can be given as follows ::\n\n " +
		  "   Choose a Table and any of its Column in the 'Source Table Name' and\n " +
		  "   'Source Column Name' fields. In Target Datatype field choose the \n " +
		  "   Datatype to which it has to be mapped. \n       Example :: Source Table Name = TABLE1 \n " +
		  "                         Source Column Name = COLUMN1 \n " +
		  "                         Target Datatype = BLOB(2G) ";

	/**
	 * Window that holds this panel; onCloseClicked hides and disposes it. It stays null for the
	 * no-argument and loading constructors.
	 */
	private JWindow owner = null;
	/**
	 * Topic number read by updateHelpText. Only 0, 1, 2, 3, 8, 10, 15, 20, 25 and 30 select a
	 * text; any other value leaves the pane's current text in place.
	 */
	private int topicIndex = 0;

	/**
	 * Chooses between the two texts of topic 2: true shows the JDBC host and instance parameters,
	 * false the ODBC DSN settings.
	 */
	private boolean jdbcMode = true;

	/**
	 * Builds the components and shows the default topic 0 (project help) in JDBC mode, with no
	 * owning window.
	 */
	public HelpPanel() {
		initComponents();
		refresh();
	}

	/**
	 * Creates new form HelpPanel
	 */
	public HelpPanel(JWindow owner, int topicIndex, boolean jdbcMode) {
		// owner is stored before initComponents, topicIndex and jdbcMode only after it; all of
		// them just have to be set before refresh, which reads the last two to pick the text and
		// needs the pane that initComponents creates.
		this.owner = owner;
		initComponents();
		this.topicIndex = topicIndex;
		this.jdbcMode = jdbcMode;
		refresh();
	}

	/**
	 * @param background
	 *            Background color for the help panel
	 * @param contentBackground
	 *            Background color for the content
	 * @param foreground
	 *            Foreground color for the panel
	 */
	public void applyColors(Color background, Color contentBackground,
			Color foreground) {
		// Replaces the colors set in initComponents; the topic panel and the loading label keep
		// theirs. The new one-pixel LineBorder in the background color replaces the initial
		// border, so the outline blends with the panel.
		setBackground(background);
		titleLabel.setBackground(background);
		closeButton.setBackground(background);
		headerPanel.setBackground(background);
		contentPanel.setBackground(contentBackground);
		helpPane.setBackground(contentBackground);
		titleLabel.setForeground(foreground);
		setBorder(new LineBorder(background));
	}

	/**
	 * Create a new instance for use as a loading panel that shows the given
	 * message with a loading animation.
	 */
	public HelpPanel(JWindow owner, String message) {
		// Loading mode: the same layout is built, then the topic row, help pane and close button
		// are hidden so only the header and the animated label show.
		initComponents();
		topicPanel.setVisible(false);
		helpPane.setContentType("text/html");
		titleLabel.setText("Migratix : Processing ...");
		helpPane.setVisible(false);
		// getResource returns null when the GIF is not on the classpath, and the ImageIcon
		// constructor then throws, so construction fails without that file.
		loadingLabel.setIcon(new ImageIcon(getClass().getResource(
				"/com/mimevex/gui/images/loading.gif")));
		// The message is wrapped in HTML so the label renders it with the same font face and
		// reduced size as the help texts.
		loadingLabel
				.setText("<html><body><font face=\"Microsoft Sans Serif\"><font size = -1><p>"
						+ message + "</p></font></font></body></html>");
		// Without the close button this mode offers no control of its own for closing the window.
		closeButton.setVisible(false);
	}

	/**
	 * Creates a panel that shows the datatype mapping help as plain text.
	 */
	public HelpPanel(JWindow owner) {
		this.owner = owner;
		initComponents();
		// The topic row is hidden and the content type is never switched to HTML here, so
		// datatypeMappingHelp shows its newlines and spaces as written.
		topicPanel.setVisible(false);
		// Plain text is drawn in the component's font, so this 11-point font, replacing the
		// 8-point one from initComponents, takes effect.
		helpPane.setFont(new Font("Default", Font.PLAIN, 11));
		helpPane.setText(datatypeMappingHelp);
	}

	/**
	 * Shows the help text of the current topic as HTML.
	 */
	public void refresh() {
		// setContentType installs a new editor kit and document, so it must come before setText;
		// otherwise the pane stays in its plain-text default and the markup would show as literal
		// tags.
		helpPane.setContentType("text/html");
		updateHelpText();
		// The topic selector row is hidden after each refresh, leaving the shown text fixed by
		// topicIndex.
		topicPanel.setVisible(false);
	}

	/**
	 * Sets the help text matching the current topic index.
	 */
	private void updateHelpText() {
		// Checks the index against each known topic in turn. Example: topicIndex 2 with jdbcMode
		// false skips branches 0 and 1 and shows dsnSettingsHelp; topicIndex 5 matches no branch
		// and the previous text stays.
		if (topicIndex == 0) {
			helpPane.setText(projectHelp);
		} else if (topicIndex == 1) {
			helpPane.setText(dbConnectionHelp);

		} else if (topicIndex == 2) {
			if (jdbcMode)
				helpPane.setText(connectionParamsHelp);
			else
				helpPane.setText(dsnSettingsHelp);

		}
		else if (topicIndex == 3) {
			helpPane.setText(fetchObjectsHelp);
		} else if (topicIndex == 8) {
			helpPane.setText(connectionUrlHelp);
		} else if (topicIndex == 10) {

			helpPane.setText(jdbcDriverHelp);

		} else if (topicIndex == 15) {
			helpPane.setText(metaDataFilterHelp);
		} else if (topicIndex == 20) {

			helpPane.setText(connectionInstanceHelp);

		} else if (topicIndex == 25) {

			helpPane.setText(connectionUrlDetailHelp);

		} else if (topicIndex == 30) {

			helpPane.setText(metadataHelp);

		}
	}

	/**
	 * Initializes the Form
	 */

	private void initComponents() {
		// All components are created first so every field is non-null before any is configured or
		// added; the constructors rely on that when they hide or change parts afterwards.
		contentPanel = new JPanel();
		helpPane = new JEditorPane();
		loadingLabel = new JLabel();
		topicPanel = new JPanel();
		topicLabel = new JLabel();
		topicSelector = new JComboBox<Object>();
		headerPanel = new JPanel();
		titleLabel = new JLabel();
		closeButton = new JButton();

		// The panel is a one-column GridBagLayout holding contentPanel in row 1 and topicPanel in
		// row 2, with headerPanel added last by relative placement.
		setLayout(new GridBagLayout());

		setBackground(new Color(255, 217, 161));
		setBorder(BorderFactory.createLineBorder(new Color(254, 206, 134)));

		contentPanel.setLayout(new GridBagLayout());

		contentPanel.setBackground(new Color(255, 247, 235));
		helpPane.setBackground(new Color(255, 247, 235));
		helpPane.setEditable(false);
		helpPane.setFont(new Font("Dialog", Font.PLAIN, 8)); // NOI18N

		// The help pane fills row 1 of contentPanel in both directions; as the only component
		// there with vertical weight it takes all extra height, and the bottom inset leaves a
		// 4-pixel gap beneath it.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.insets = new Insets(0, 0, 4, 0);
		contentPanel.add(helpPane, gridBagConstraints);

		loadingLabel.setFont(new Font("Default", Font.PLAIN, 10));
		loadingLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The loading label uses relative placement, fills only horizontally and centers its
		// content with a 5-pixel top inset; in help mode it has no text or icon.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		contentPanel.add(loadingLabel, gridBagConstraints);

		// contentPanel takes row 1 of the outer grid and, having both weights, absorbs the extra
		// space when the window grows.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weightx = 0.1;
		gridBagConstraints1.weighty = 0.1;
		add(contentPanel, gridBagConstraints1);

		// Right-aligned flow with 20-pixel horizontal and 5-pixel vertical gaps, so the label and
		// combo box sit at the right edge.
		topicPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 20, 5));

		topicPanel.setBackground(new Color(240, 240, 240));
		topicPanel.setBorder(BorderFactory.createLineBorder(new Color(255, 217,
				161)));
		topicLabel.setText("Select Topic : ");
		topicPanel.add(topicLabel);

		// Each selection change updates topicIndex and the shown text, using the combo box's item
		// position directly as the topic number.
		topicSelector.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				onTopicSelected(evt);
			}
		});
		topicSelector.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				onMouseClicked(evt);
			}

			@Override
			public void mousePressed(MouseEvent evt) {
				onMousePressed(evt);
			}
		});

		topicPanel.add(topicSelector);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.weightx = 0.1;
		add(topicPanel, gridBagConstraints2);

		headerPanel.setLayout(new GridBagLayout());

		headerPanel.setBackground(new Color(255, 217, 161));
		// The preferred height of 30 sets the header row's height, since headerPanel's constraints
		// give it no vertical weight; it fills horizontally, so its width follows the panel.
		headerPanel.setPreferredSize(new Dimension(67, 30));
		titleLabel.setBackground(new Color(255, 217, 161));
		// getResource returns null for a missing image and the ImageIcon constructor then throws,
		// so this and the other icon paths must exist on the classpath.
		titleLabel.setIcon(new ImageIcon(getClass().getResource(
				"/com/mimevex/gui/images/logo16_16.png"))); // NOI18N
		titleLabel.setText("Migratix - Quick Help");
		// Opaque so the label paints its own background color, which applyColors can later change.
		titleLabel.setOpaque(true);
		titleLabel.setPreferredSize(new Dimension(41, 30));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.insets = new Insets(4, 6, 4, 0);
		headerPanel.add(titleLabel, gridBagConstraints);

		closeButton.setBackground(new Color(255, 217, 161));
		closeButton.setFont(new Font("Dialog", Font.BOLD, 10)); // NOI18N
		closeButton.setIcon(new ImageIcon(getClass().getResource(
				"/com/mimevex/gui/images/cross.png"))); // NOI18N
		closeButton.setFocusPainted(false);
		// Minimum, maximum and preferred are all 16 by 16, the icon's size, keeping the button
		// narrow; GridBagLayout ignores maximum size, so the VERTICAL fill can still stretch it to
		// the row height inside the 4-pixel top and bottom insets.
		closeButton.setMaximumSize(new Dimension(16, 16));
		closeButton.setMinimumSize(new Dimension(16, 16));
		closeButton.setPreferredSize(new Dimension(16, 16));
		// The button closes the whole owning window through onCloseClicked, not just this panel.
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				onCloseClicked(evt);
			}
		});
		// Reusing the variable for a new object is harmless because GridBagLayout copies
		// constraints when a component is added, so contentPanel keeps the constraints it was
		// given.
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints1.weighty = 0.1;
		gridBagConstraints1.insets = new Insets(4, 0, 4, 8);
		headerPanel.add(closeButton, gridBagConstraints1);

		// headerPanel gets the default relative grid position, horizontal fill and no vertical
		// weight.
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.weightx = 0.1;
		add(headerPanel, gridBagConstraints2);
	}

	private void onMouseClicked(MouseEvent evt) {
	}

	private void onMousePressed(MouseEvent evt) {
	}

	private void onTopicSelected(ActionEvent evt) {
		// getSelectedIndex gives the item's position, or -1 when nothing is selected, which
		// matches no topic and keeps the current text. Example: selecting the fourth item sets
		// topicIndex 3 and shows fetchObjectsHelp.
		topicIndex = topicSelector.getSelectedIndex();
		updateHelpText();
	}

	private void onCloseClicked(ActionEvent evt) {
		// Hiding and then disposing releases the owner's native window resources; this needs owner
		// to be non-null, which the (JWindow, int, boolean) and (JWindow) constructors provide.
		owner.setVisible(false);
		owner.dispose();
	}

	// Variables declaration - do not modify
	private JButton closeButton;
	private JComboBox topicSelector;
	private JEditorPane helpPane;
	private JLabel titleLabel;
	private JLabel topicLabel;
	private JLabel loadingLabel;
	private JPanel contentPanel;
	private JPanel topicPanel;
	private JPanel headerPanel;
	// End of variables declaration

}
