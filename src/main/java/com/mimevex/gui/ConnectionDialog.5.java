/*
 * Swing dialog with seven database tabs, each holding driver, URL and user or database combo
 * boxes, a classpath list and a password field. verifyConnection picks the branch from the
 * selected tab index (0 to 6). It adds any newly typed driver, URL and user value to that tab's
 * combo boxes, copies the classpath list into an array and passes everything with the password to
 * the shared DbConnectionManager. On success it enables actions on the QueryConverter, stores the
 * returned Connection in that tab's field, records the values in that tab's history Vectors and
 * calls saveConfig; on any exception it clears that tab's Connection, resets connectionVerified
 * and shows the error in the QueryConverter's info dialog. connectionSettings starts null and must be
 * assigned before a connection is verified, because both paths call its getters.
 */
package com.mimevex.gui;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;

/**
 * For each of seven tabs it keeps one Connection field, four history Vectors and a set of input
 * components, all tied together only by the tab index that verifyConnection switches on.
 */
public class ConnectionDialog extends JDialog implements Action
{
  /**
   * When selected, the success message box is skipped after a verified connection; failures are
   * still shown through the info dialog either way.
   */
  JCheckBox enableCheckBox;
    Hashtable connectionCache = new Hashtable();
    /**
     * Reused as the message component of the success box; its text is replaced on every successful
     * check.
     */
    JLabel statusLabel = new JLabel();
    /**
     * One Connection per tab, set from connectionStore after that tab connects and set back to
     * null when that tab's attempt throws, so a failed retry drops the connection this dialog held
     * for that tab.
     */
    private Connection oracleConnection = null;
    private Connection sqlServerConnection = null;
    private Connection db2Connection = null;
    private Connection informixConnection = null;
    private Connection postgresConnection = null;
    private Connection mysqlConnection = null;
    private Connection sybaseConnection = null;
    /**
     * Describes only the most recent attempt, whatever its tab: true after a run finishes without
     * exception, false after any failure.
     */
    private boolean connectionVerified = false;
    /**
     * Still null after construction; verifyConnection calls getters on it in both the success and
     * the failure path, so it must be assigned first.
     */
    private QueryConverter connectionSettings = null;
    /**
     * A single manager shared by all tabs: each tab calls connect with its own label string and
     * then reads the result back with getConnection and a lowercase key.
     */
    private DbConnectionManager connectionStore = new DbConnectionManager();
    Vector entries = new Vector();
    /**
     * History values, four Vectors per tab (driver, URL, classpath entry, user or database value).
     * They grow only after connect returns normally, and a contains check keeps each value at most
     * once.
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
     * Despite its name, this holds the value of postgresDatabaseBox, filling the same role as the
     * *Users Vectors of the other tabs.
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
     * Editable selections are read as String. Driver and URL values are trimmed, so a null
     * selection there throws and takes the failure path.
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
     * Each list's model is copied into the classpath array for its tab; the tab at index 4 reads
     * driverPathList and the tab at index 5 reads libPathList.
     */
    public JList db2ClasspathList;
    public JList informixClasspathList;
    public JList libPathList;
    public JList oracleClasspathList;
    public JList driverPathList;
    public JList mssqlClasspathList;
    public JList sybaseClasspathList;
    /**
     * Each field is read into a String and emptied before connect is called, so the typed password
     * is gone from the field whether or not the connection works.
     */
    public JPasswordField db2PasswordField;
    public JPasswordField informixPasswordField;
    public JPasswordField mysqlPasswordField;
    public JPasswordField oraclePasswordField;
    public JPasswordField postgresPasswordField;
    public JPasswordField sqlServerPasswordField;
    public JPasswordField sybasePasswordField;
    /**
     * The selected index alone decides which tab's components, Connection field and Vectors are
     * used, so the tab order must match cases 0 to 6.
     */
    public JTabbedPane databaseTabs;

    // Remembers the entered values of the selected database tab, opens its connection and reports the result.
    private void verifyConnection()
    {
      // Read once and reused in the catch block, so the Connection that gets cleared belongs to
      // the tab that was checked even if the selection changes meanwhile.
      int index = this.databaseTabs.getSelectedIndex();

      String url = new String();
      String driver = new String();
      String db =  new String();
      new String();
      // Stays null only if a list model is null; connect then gets null and the classpath history
      // loop is skipped.
      String[] classpath = null;
      // Used as 0/1 "already in the combo box" flags, reset before each scan so an earlier match
      // does not carry over.
      int driverPresent = 0;
      int urlPresent = 0;
      int dbPresent = 0;
      try
      {
        // Every case follows the same order: normalize and add combo entries, build classpath,
        // take and clear the password, connect, enable actions, store the Connection, update
        // history, call saveConfig.
        switch (index) {
        case 0:
          // Trimming before the comparison lets "a.b.Driver " match an existing "a.b.Driver", so
          // the combo box does not get a second entry that differs only by spaces.
          driver = ((String)this.oracleDriverCombo.getSelectedItem()).trim();

          // Linear scan without an early break; the flag ends at 1 if any element matches, and
          // addItem below runs only when none did.
          for (int i = 0; i < this.oracleDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.oracleDriverCombo.getModel().getElementAt(i))) {
              driverPresent = 1;
            }
          }
          if (driverPresent == 0) {
            this.oracleDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.oracleHostCombo.getSelectedItem()).trim();

          // Same scan for the URL: a URL typed for the first time is appended to oracleHostCombo
          // so it can be picked on the next attempt.
          for (int i = 0; i < this.oracleHostCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.oracleHostCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.oracleHostCombo.addItem(url);
          }
          // Copies the list into an array so connect gets a snapshot; an empty list gives a
          // zero-length array, not null.
          if (this.oracleClasspathList.getModel() != null) {
            classpath = new String[this.oracleClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.oracleClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          // Unlike driver and URL this value is not trimmed, so "scott" and "scott " count as
          // different entries in the combo box and in the history.
          db = (String)this.oracleDatabaseBox.getSelectedItem();

          for (int i = 0; i < this.oracleDatabaseBox.getModel().getSize(); i++) {
            if (db.equals((String)this.oracleDatabaseBox.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.oracleDatabaseBox.addItem(db);
          }
          // The password is copied out and the field cleared before connect runs, so even a
          // throwing connect leaves the field empty.
          String password = new String(this.oraclePasswordField.getPassword());
          this.oraclePasswordField.setText(null);

          // Anything after this call (enabling actions, storing the Connection, history updates,
          // saveConfig) runs only if it returns normally. Combo box entries added above stay even
          // when it throws.
          this.connectionStore.connect(driver, url, classpath, db, password, "Oracle");
          // Every tab enables the edit menu and execute button plus two items of its own; the
          // failure path never disables them again.
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getCopyMenuItem().setEnabled(true);
          this.connectionSettings.getConvertMenuItem().setEnabled(true);

          // The lookup key is lowercase while the label given to connect is capitalized, and each
          // tab pairs its own label with its own key.
          this.oracleConnection = this.connectionStore.getConnection("oracle");
          // The history Vectors build up across calls; the contains check keeps a repeated
          // connection from adding the same driver again.
          if (!this.oracleDrivers.contains(driver)) {
            this.oracleDrivers.add(driver);
          }

          if (!this.oracleUrls.contains(url)) {
            this.oracleUrls.add(url);
          }
          // Each classpath entry is recorded separately, so a jar shared by two attempts appears
          // once in oracleClasspaths.
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.oracleClasspaths.contains(jar)) {
                this.oracleClasspaths.add(jar);
              }
            }
          }

          if (!this.oracleUsers.contains(db)) {
            this.oracleUsers.add(db);
          }

          // Runs last in the branch, after all four Vectors of this tab have been updated.
          saveConfig();
          break;
        case 1:
          // This branch records the driver match in urlPresent instead of driverPresent; the reset
          // before each scan keeps the two checks separate.
          urlPresent = 0;

          driver = ((String)this.sqlServerDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sqlServerDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.sqlServerDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.sqlServerDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.sqlServerHostCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sqlServerHostCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.sqlServerHostCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.sqlServerHostCombo.addItem(url);
          }
          if (this.mssqlClasspathList.getModel() != null) {
            classpath = new String[this.mssqlClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.mssqlClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.sqlServerDatabaseBox.getSelectedItem();
          // Only this tab turns a null selection into an empty string, so an empty database box
          // gives "" instead of failing in the equals scan below.
          if (db == null)
          {
            db = new String();
          }
          for (int i = 0; i < this.sqlServerDatabaseBox.getModel().getSize(); i++) {
            if (db.equals((String)this.sqlServerDatabaseBox.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.sqlServerDatabaseBox.addItem(db);
          }
          // The variable declared in case 0 is in scope for the whole switch block, so later cases
          // assign it without declaring it.
          password = new String(this.sqlServerPasswordField.getPassword());
          if (password == null) {
            password = new String();
          }
          this.sqlServerPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "SQLServer");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getPasteMenuItem().setEnabled(true);
          this.connectionSettings.getExecuteMenuItem().setEnabled(true);

          // Stored under this tab's own field; the Connection fields of other tabs are unchanged.
          this.sqlServerConnection = this.connectionStore.getConnection("sqlserver");
          if (!this.mssqlDrivers.contains(driver)) {
            this.mssqlDrivers.add(driver);
          }

          if (!this.mssqlUrls.contains(url)) {
            this.mssqlUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar2 = classpath[i];
              if (!this.mssqlClasspaths.contains(jar2)) {
                this.mssqlClasspaths.add(jar2);
              }
            }
          }

          if (!this.mssqlUsers.contains(db)) {
            this.mssqlUsers.add(db);
          }

          saveConfig();
          break;
        case 2:
          urlPresent = 0;

          driver = ((String)this.db2DriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.db2DriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.db2DriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.db2DriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.db2UrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.db2UrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.db2UrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.db2UrlCombo.addItem(url);
          }
          if (this.db2ClasspathList.getModel() != null) {
            classpath = new String[this.db2ClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.db2ClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          // For this tab the user value comes from db2UserCombo and ends up in db2Users.
          db = (String)this.db2UserCombo.getSelectedItem();

          for (int i = 0; i < this.db2UserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.db2UserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.db2UserCombo.addItem(db);
          }
          password = new String(this.db2PasswordField.getPassword());
          // Clears with an empty string where the other tabs pass null; both leave the field
          // empty.
          this.db2PasswordField.setText("");

          this.connectionStore.connect(driver, url, classpath, db, password, "DB2");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getCutMenuItem().setEnabled(true);
          this.connectionSettings.getDb2MenuItem().setEnabled(true);

          this.db2Connection = this.connectionStore.getConnection("db2");
          if (!this.db2Drivers.contains(driver)) {
            this.db2Drivers.add(driver);
          }

          if (!this.db2Urls.contains(url)) {
            this.db2Urls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.db2Classpaths.contains(jar)) {
                this.db2Classpaths.add(jar);
              }
            }
          }

          if (!this.db2Users.contains(db)) {
            this.db2Users.add(db);
          }

          saveConfig();
          break;
        case 3:
          urlPresent = 0;

          driver = ((String)this.informixDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.informixDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.informixDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.informixDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.informixHostCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.informixHostCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.informixHostCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.informixHostCombo.addItem(url);
          }
          if (this.informixClasspathList.getModel() != null) {
            classpath = new String[this.informixClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.informixClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.informixDatabaseBox.getSelectedItem();

          for (int i = 0; i < this.informixDatabaseBox.getModel().getSize(); i++) {
            if (db.equals((String)this.informixDatabaseBox.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.informixDatabaseBox.addItem(db);
          }
          password = new String(this.informixPasswordField.getPassword());
          this.informixPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "Informix");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getUndoMenuItem().setEnabled(true);
          this.connectionSettings.getImportMenuItem().setEnabled(true);

          // A new Connection replaces whatever this tab held before; the old reference is simply
          // overwritten.
          this.informixConnection = this.connectionStore.getConnection("informix");
          if (!this.informixDrivers.contains(driver)) {
            this.informixDrivers.add(driver);
          }

          if (!this.informixUrls.contains(url)) {
            this.informixUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.informixClasspaths.contains(jar)) {
                this.informixClasspaths.add(jar);
              }
            }
          }

          if (!this.informixUsers.contains(db)) {
            this.informixUsers.add(db);
          }

          saveConfig();
          break;
        case 4:
          urlPresent = 0;

          driver = ((String)this.postgresDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.postgresDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.postgresDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.postgresDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.postgresUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.postgresUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.postgresUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.postgresUrlCombo.addItem(url);
          }
          // This tab's classpath comes from driverPathList, not from a list named after the tab.
          if (this.driverPathList.getModel() != null) {
            classpath = new String[this.driverPathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.driverPathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.postgresDatabaseBox.getSelectedItem();

          for (int i = 0; i < this.postgresDatabaseBox.getModel().getSize(); i++) {
            if (db.equals((String)this.postgresDatabaseBox.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.postgresDatabaseBox.addItem(db);
          }
          password = new String(this.postgresPasswordField.getPassword());
          this.postgresPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "PostgreSQL");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getRedoMenuItem().setEnabled(true);
          this.connectionSettings.getReplaceMenuItem().setEnabled(true);

          this.postgresConnection = this.connectionStore.getConnection("postgresql");
          if (!this.postgresDrivers.contains(driver)) {
            this.postgresDrivers.add(driver);
          }

          if (!this.postgresUrls.contains(url)) {
            this.postgresUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.postgresClasspaths.contains(jar)) {
                this.postgresClasspaths.add(jar);
              }
            }
          }

          if (!this.postgresDatabases.contains(db)) {
            this.postgresDatabases.add(db);
          }

          saveConfig();
          break;
        case 5:
          urlPresent = 0;

          driver = ((String)this.mySqlDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.mySqlDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.mySqlDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }

          }

          if (urlPresent == 0) {
            this.mySqlDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.mySqlUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.mySqlUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.mySqlUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.mySqlUrlCombo.addItem(url);
          }
          // This tab's classpath comes from libPathList.
          if (this.libPathList.getModel() != null) {
            classpath = new String[this.libPathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.libPathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.mySqlUserCombo.getSelectedItem();

          for (int i = 0; i < this.mySqlUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.mySqlUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.mySqlUserCombo.addItem(db);
          }
          password = new String(this.mysqlPasswordField.getPassword());
          this.mysqlPasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "MySQL");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getFindMenuItem().setEnabled(true);
          this.connectionSettings.getPrintMenuItem().setEnabled(true);

          this.mysqlConnection = this.connectionStore.getConnection("mysql");
          if (!this.mySqlDrivers.contains(driver)) {
            this.mySqlDrivers.add(driver);
          }

          if (!this.mySqlUrls.contains(url)) {
            this.mySqlUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.mySqlClasspaths.contains(jar)) {
                this.mySqlClasspaths.add(jar);
              }
            }
          }

          // Only this tab skips an empty value, so "" can be added to mySqlUserCombo but is never
          // recorded in mySqlUsers.
          if ((!this.mySqlUsers.contains(db)) && 
            (db.length() > 0)) {
            this.mySqlUsers.add(db);
          }

          saveConfig();
          break;
        case 6:
          urlPresent = 0;

          driver = ((String)this.sybaseDriverCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sybaseDriverCombo.getModel().getSize(); i++) {
            if (driver.equals((String)this.sybaseDriverCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }

          if (urlPresent == 0) {
            this.sybaseDriverCombo.addItem(driver);
          }
          urlPresent = 0;
          url = ((String)this.sybaseUrlCombo.getSelectedItem()).trim();

          for (int i = 0; i < this.sybaseUrlCombo.getModel().getSize(); i++) {
            if (url.equals((String)this.sybaseUrlCombo.getModel().getElementAt(i))) {
              urlPresent = 1;
            }
          }
          if (urlPresent == 0) {
            this.sybaseUrlCombo.addItem(url);
          }
          if (this.sybaseClasspathList.getModel() != null) {
            classpath = new String[this.sybaseClasspathList.getModel().getSize()];

            for (int i = 0; i < classpath.length; i++) {
              classpath[i] = ((String)this.sybaseClasspathList.getModel().getElementAt(i));
            }
          }
          dbPresent = 0;
          db = (String)this.sybaseUserCombo.getSelectedItem();

          for (int i = 0; i < this.sybaseUserCombo.getModel().getSize(); i++) {
            if (db.equals((String)this.sybaseUserCombo.getModel().getElementAt(i))) {
              dbPresent = 1;
            }
          }
          if (dbPresent == 0) {
            this.sybaseUserCombo.addItem(db);
          }
          password = new String(this.sybasePasswordField.getPassword());
          this.sybasePasswordField.setText(null);

          this.connectionStore.connect(driver, url, classpath, db, password, "SybaseSQL");
          this.connectionSettings.getEditMenu().setEnabled(true);
          this.connectionSettings.getExecuteButton().setEnabled(true);
          this.connectionSettings.getClearMenuItem().setEnabled(true);
          this.connectionSettings.getExitMenuItem().setEnabled(true);

          this.sybaseConnection = this.connectionStore.getConnection("sybasesql");
          if (!this.sybaseDrivers.contains(driver)) {
            this.sybaseDrivers.add(driver);
          }

          if (!this.sybaseUrls.contains(url)) {
            this.sybaseUrls.add(url);
          }
          if (classpath != null) {
            for (int i = 0; i < classpath.length; i++) {
              String jar = classpath[i];
              if (!this.sybaseClasspaths.contains(jar)) {
                this.sybaseClasspaths.add(jar);
              }
            }
          }

          if (!this.sybaseUsers.contains(db)) {
            this.sybaseUsers.add(db);
          }

          // The last case has no break and falls straight to the end of the switch.
          saveConfig();
        }

        // Reached after any case completes normally, and also when the index matches no case, in
        // which case nothing was connected.
        this.connectionVerified = true;
        // Message type 1 is JOptionPane.INFORMATION_MESSAGE; the box is modal, so it holds this
        // call until the user closes it.
        if (!this.enableCheckBox.isSelected()) {
          // The html wrapper makes the label render its text as HTML.
          this.statusLabel.setText("<html><body>Connection verified successfully.</body></html>");
          JOptionPane.showMessageDialog(this, this.statusLabel, "SwisSQL - Message !", 1);
        }
      }
      catch (Exception err) {
        // The stack trace goes to standard error before the tab's state is reset.
        err.printStackTrace();
        this.databaseTabs.getSelectedIndex();
        // Switches on the saved index, clearing only the Connection of the tab that failed;
        // connections of other tabs stay as they were.
        switch (index) {
        case 0:
          this.oracleConnection = null;
          break;
        case 1:
          this.sqlServerConnection = null;
          break;
        case 2:
          this.db2Connection = null;
          break;
        case 3:
          this.informixConnection = null;
          break;
        case 4:
          this.postgresConnection = null;
          break;
        case 5:
          this.mysqlConnection = null;
          break;
        case 6:
          this.sybaseConnection = null;
        }

        // Set to false whichever step threw, including failures before connect was reached.
        this.connectionVerified = false;
        // The cause is shown when present, because it is the underlying error when the exception
        // wraps another; for example, an exception wrapping a ClassNotFoundException shows the
        // ClassNotFoundException's text.
        if ((this.connectionSettings.getInfoDialog() != null) && 
          (err != null) && (err.getCause() != null))
        {
          this.connectionSettings.getInfoDialog().setMessage(err.getCause().toString());
        }
        else {
          // Without a cause, the exception's own toString (class name plus message) becomes the
          // text.
          if (err != null) {
            this.connectionSettings.getInfoDialog().setMessage(err.toString());
          }
        }

        // The dialog is placed relative to this dialog and then made visible, showing the text set
        // just above.
        this.connectionSettings.getInfoDialog().setLocationRelativeTo(this);
        this.connectionSettings.getInfoDialog().show();
      }
    }
}
