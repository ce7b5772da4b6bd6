/*
 * Shows a dialog for creating or editing one database connection's settings and reports whether
 * the user saved. A caller sets the owner, then calls showAddDialog or showEditDialog. Each sets
 * the header icon and title, resets the embedded ConnectionSettingsPanel and shows the dialog. The
 * Save listener reaches onSave, which stores the panel's collected settings and sets confirmed to
 * true; Close reaches onCancel, which sets it to false. When the dialog is modal, show blocks
 * until one of these hides it, so the returned flag and getSettings reflect the user's choice.
 */
package com.mimevex.gui;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;

public class ConnectionEditorDialog extends JDialog {

  /** Owner QueryConverter */
  private QueryConverter owner = null;
  /** ConnectionSettingsPanel  */
  private ConnectionSettingsPanel panel = null;
  /** CardLayout */
  private CardLayout cardLayout = null;
  private HashMap table = new HashMap();
  private ArrayList connectionErrors = new ArrayList();

  /** Connection settings */
  private ConnectionSettings settings = null;
  /** Flag indicating whether we are in the edit mode. */
  private boolean editMode;
  private int cardIndex = 0;

  /** Background image, tiled over the header panel. */
  Image backgroundImage =
          new ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg")).getImage();

  private String originalName;
  /** True when the dialog was closed with Save. */
  private boolean confirmed;

  private JFileChooser chooser = new JFileChooser();

  private String dirName = null;


  /**
   * Must run after initComponents, because titleLabel and centerPanel are only created there. The
   * fixed 475x454 size replaces whatever size pack chose.
   */
  private void configure() {
    titleLabel.setFont(new Font("VERDANA", Font.BOLD, 14));
    this.setSize(475, 454);
    this.createSettingsPanel();
  }
  /**
   * Constructor.
   *
   * @param parent java.awt.Frame
   * @param modal boolean
   */
  public ConnectionEditorDialog(Frame parent, boolean modal) {
    // Builds the components first, then configures them and adds the settings panel; swapping
    // these calls would reach null labels.
    super(parent, modal);
    initComponents();
    configure();
  }

  /**
   * Constructor.
   *
   * @param parent javax.swing.JDialog
   * @param modal boolean
   */
  public ConnectionEditorDialog(JDialog parent, boolean modal) {
    super(parent, modal);
    initComponents();
    configure();
  }

  /**
   * Shows dialogue for creating a new connection.
   *
   * @return boolean
   */
  public boolean showAddDialog() {
    // A fresh ConnectionSettings gives the panel an empty starting point; originalName is left
    // untouched in add mode.
    editMode = false;
    this.settings = new ConnectionSettings();

    // Restores the fixed size in case the dialog was resized or packed since the last use.
    this.setSize(475, 454);
    panel.setEditMode(editMode);

    iconLabel.setIcon(
            new ImageIcon(getClass().getResource("/com/mimevex/gui/images/add_database.gif")));
    titleLabel.setText("Add Database Settings");

    this.setTitle(AppConstants.productName + " - " + "Add Database Settings");

    // reset runs before show so the panel reloads and Save is re-enabled before the user sees the
    // dialog.
    this.reset();
    this.show();
    return confirmed;
  }

  /**
   * Shows dialogue for editing an existing connection.
   *
   * @param settings ConnectionSettings
   * @return boolean
   */
  public boolean showEditDialog(ConnectionSettings settings) {

    // The passed object is kept only until Save, when the field is replaced by whatever
    // panel.collectSettings returns, so callers should read the outcome through getSettings.
    this.editMode = true;
    // Name the connection had when editing began.
    this.originalName = settings.getConnectionName();

    this.settings = settings;
    panel.setEditMode(editMode);

    iconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/edit_db.gif")));
    titleLabel.setText("Edit Database Settings");

    this.setTitle(AppConstants.productName + " - " + "Edit Database Settings");

    this.reset();
    this.show();

    return confirmed;
  }

  /**
   * Return the connection settings.
   *
   * @return ConnectionSettings
   */
  public ConnectionSettings getSettings() {
    // After Close this is still the object set by showAddDialog or showEditDialog; after Save it
    // is the panel's collected result.
    return settings;
  }

  /**
   * Reset dialogue before showing.
   */
  public void reset() {
    // Asks the panel to load its fields before the card index and the Save button are restored to
    // their starting state.
    panel.loadSettings();

    this.cardIndex = 0;
    this.saveButton.setEnabled(true);
  }

  /**
   * Create the settings panel and add it to the center panel.
   */
  private void createSettingsPanel() {
    // The panel gets a back-reference to this dialog and is placed in the centre of centerPanel,
    // whose BorderLayout is set in initComponents.
    panel = new ConnectionSettingsPanel(this);
    centerPanel.add(panel, "Center");
  }

  /**
   * Set the owner of this dialog.
   *
   * @param owner QueryConverter
   */
  public void setOwner(QueryConverter owner) {
    // Must be called before showMessage or getErrorDialog, which dereference owner without a null
    // check.
    this.owner = owner;
  }

  /**
   * Shows a message to user. Uses the owner's message display function.
   *
   * @param message String
   */
  public void showMessage(String message) {
    // Messages are not shown here; they are handed to the owner's initDialectPanel.
    this.owner.initDialectPanel(message);
  }

  public DatabaseErrorDialog getErrorDialog() {
    return owner.getInfoDialog();
  }

  private javax.swing.JLabel backgroundLabel;
  private javax.swing.JPanel bottomPanel;
  private javax.swing.JPanel buttonPanel;
  private javax.swing.JPanel buttonWrapper;
  private javax.swing.JButton closeButton;
  private javax.swing.JPanel centerPanel;
  private javax.swing.JLabel iconLabel;
  private javax.swing.JPanel headerPanel;
  private javax.swing.JButton saveButton;
  private javax.swing.JLabel titleLabel;
  private javax.swing.JPanel spacerPanel;


  /**
   * Lays out three regions: a header at NORTH with the icon at WEST and the title at CENTER, the
   * settings area at CENTER, and a bottom strip at SOUTH holding a spacer in column 0 and the
   * right-aligned buttons in column 1.
   */
  private void initComponents() {

    backgroundLabel = new javax.swing.JLabel();
    bottomPanel = new javax.swing.JPanel();
    buttonWrapper = new javax.swing.JPanel();
    buttonPanel = new javax.swing.JPanel();
    saveButton = new javax.swing.JButton();
    closeButton = new javax.swing.JButton();
    spacerPanel = new javax.swing.JPanel();
    centerPanel = new javax.swing.JPanel();
    headerPanel = new ConnectionEditorBackgroundPanel(this);
    iconLabel = new javax.swing.JLabel();
    titleLabel = new javax.swing.JLabel();

    backgroundLabel.setBackground(new Color(223, 223, 223));



    // Closing from the title bar does not hide the dialog by itself; in this class only the Save
    // and Close buttons hide it.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    setTitle("Database Connection Settings");
    setResizable(false);
    bottomPanel.setLayout(new java.awt.GridBagLayout());

    bottomPanel.setBackground(new Color(223, 223, 223));
    bottomPanel.setMinimumSize(new java.awt.Dimension(317, 35));
    bottomPanel.setPreferredSize(new java.awt.Dimension(317, 33));
    buttonWrapper.setLayout(new java.awt.FlowLayout(
        java.awt.FlowLayout.RIGHT));

   

    buttonWrapper.setBackground(new Color(223, 223, 223));
    buttonWrapper.setMinimumSize(new java.awt.Dimension(205, 38));
    buttonWrapper.setPreferredSize(new java.awt.Dimension(205, 38));
    buttonPanel.setLayout(new java.awt.GridBagLayout());

    

    buttonPanel.setBackground(new Color(223, 223, 223));
    saveButton.setMnemonic('S');
    saveButton.setText("Save");
    saveButton.setMaximumSize(new java.awt.Dimension(65, 25));
    saveButton.setMinimumSize(new java.awt.Dimension(65, 25));
    saveButton.setOpaque(false);
    saveButton.setPreferredSize(new java.awt.Dimension(65, 25));
    // Button clicks are delegated to listener objects that hold a reference to this dialog.
    saveButton.addActionListener(new SaveActionListener(this));

    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(0, 5, 8, 2);
    buttonPanel.add(saveButton, gridBagConstraints1);

    closeButton.setMnemonic('C');
    closeButton.setText("Close");
    closeButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
    closeButton.setMaximumSize(new java.awt.Dimension(65, 25));
    closeButton.setMinimumSize(new java.awt.Dimension(65, 25));
    closeButton.setOpaque(false);
    closeButton.setPreferredSize(new java.awt.Dimension(65, 25));
    closeButton.addActionListener(new ConnectionEditorCancelListener(this));

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(0, 2, 8, 5);
    buttonPanel.add(closeButton, gridBagConstraints1);

    buttonWrapper.add(buttonPanel);

    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // The small horizontal weight lets the button column take the spare width, so the buttons stay
    // at the right edge.
    gridBagConstraints2.weightx = 0.1;
    gridBagConstraints2.insets = new java.awt.Insets(0, 0, 0, 5);
    bottomPanel.add(buttonWrapper, gridBagConstraints2);

    spacerPanel.setBackground(new Color(223, 223, 223));
    spacerPanel.setMinimumSize(new java.awt.Dimension(72, 35));
    spacerPanel.setPreferredSize(new java.awt.Dimension(72, 35));
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.insets = new java.awt.Insets(0, 5, 0, 0);
    bottomPanel.add(spacerPanel, gridBagConstraints3);

    getContentPane().add(bottomPanel, java.awt.BorderLayout.SOUTH);

    centerPanel.setLayout(new java.awt.BorderLayout());

    centerPanel.setBackground(new Color(223, 223, 223));
    centerPanel.setMinimumSize(new java.awt.Dimension(475, 410));
    centerPanel.setPreferredSize(new java.awt.Dimension(475, 410));
    getContentPane().add(centerPanel, java.awt.BorderLayout.CENTER);

    headerPanel.setLayout(new java.awt.BorderLayout());

   
    iconLabel.setIcon(
            new ImageIcon(getClass().getResource("/com/mimevex/gui/images/edit_db.gif")));
    iconLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    headerPanel.add(iconLabel, java.awt.BorderLayout.WEST);

    titleLabel.setText("Edit Database Settings");


    headerPanel.add(titleLabel, java.awt.BorderLayout.CENTER);

    getContentPane().add(headerPanel, java.awt.BorderLayout.NORTH);

    // pack sizes the dialog from preferred sizes; configure and showAddDialog then impose the
    // fixed 475x454.
    pack();
  }


  void onCancel(ActionEvent actionEvent) {
    setVisible(false);
    dispose();
    // Reports a cancel to the show method that opened the dialog.
    confirmed = false;


  }


  final void onSave(ActionEvent actionEvent) {

    // The comparison ignores case, so "SAVE" would also pass; any other label makes the click do
    // nothing.
    if (saveButton.getText().equalsIgnoreCase("Save")) {
      // Settings are collected before hiding, so they are ready when the blocked show call
      // returns.
      readSettings();
      this.setVisible(false);
      this.dispose();
      confirmed = true;
    }
  }



  private void readSettings() {
    // Replaces the field instead of updating the previous object, so callers must fetch the result
    // through getSettings.
    settings = panel.collectSettings();
  }

}
