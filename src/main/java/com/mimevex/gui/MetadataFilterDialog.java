/*
 * Shows a modal dialog where the user edits catalog, schema, table and column filter text, each of
 * which starts as "*". A caller builds it with either a connection dialog or a fetch dialog as
 * parent, may fill the fields with setCriteria, and then shows it. OK trims the four fields and
 * passes them, with the stored source, to whichever parent was given, then hides the dialog.
 * Close, Escape and OK only hide it, so the same instance keeps its text for the next showing. The
 * header tiles backgroundImage through BackgroundPanel, and Help opens a popup window placed
 * relative to the dialog.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Connection;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;

/**
   Metadata Filter dialog
 */
public class MetadataFilterDialog extends JDialog implements Action
{
   private String 	catalogText = null ;
   private String  	schemaText = null ;
   private String 	tableText = null ;
   private String 	columnText = null ;
   /**
    * Holds the value given to setCriteria, and applyFilter hands it back unchanged; it stays null
    * until setCriteria runs.
    */
   private String 	criteriaSource = null ;

   private String 	lastSchema = null ;
   private String  	lastColumn = null ;

   private static boolean debugFlag = false ;
   private static boolean cachedFlag = false ;


   private Connection  			dbConnection = null ;
   /**
    * Only the ConnectionDialog constructor sets this; applyFilter sends the criteria here when
    * criteriaReceiver is null.
    */
   ConnectionDialog     		owner=null;
   /**
    * Only the FetchMetadataDialog constructor sets this; when it is non-null it takes the criteria
    * instead of owner.
    */
   FetchMetadataDialog  		criteriaReceiver = null ;
   JWindow                		helpWindow = null ;
   boolean              		pending = false ;

   boolean visibleFlag = false ;

   /**
     Background image for Metadata dialog header panel
   */
   Image backgroundImage = (new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/dialog_bg.jpg"))).getImage();
   
   // View components
   
    /**
         Top Panel
       */
      public JLabel iconLabel;
      
      /**
             Center Panel
           */         
       public JPanel criteriaPanel;
       
       
       /**
        * initComponents wires each button to a small listener that calls closeDialog, showHelp or
        * applyFilter on this dialog.
        */
       public JButton closeButton;
       public JButton helpButton;
       public JButton okButton;
       public JLabel catalogLabel;
       public JLabel defaultNoteLabel;	
       public JLabel schemaLabel;
       public JLabel tableLabel;
       public JLabel columnLabel;
       public JLabel columnColon;	
       public JLabel tableColon;
       public JLabel schemaColon;
       public JLabel catalogColon;	
       public JLabel schemaHintLabel;
      /**
	    Bottom Panel
      */
      public JPanel buttonPanel;
      public JPanel buttonsWrapper;
      public JPanel mainPanel;
      public JPanel descriptionPanel;
      public JPanel okClosePanel;
      public JPanel headerPanel;
      public JPanel footerPanel;
      public JTextArea descriptionArea;
      
      /**
       * Each field starts as "*"; setCriteria overwrites all four, and applyFilter reads and trims
       * them.
       */
      public JTextField catalogField;
      public JTextField schemaField;
      public JTextField tableField;
      public JTextField columnField;
      public JLabel titleLabel;	
   /** Creates new form MetadataFilterDialog */
   public MetadataFilterDialog (ConnectionDialog owner, boolean modal)
   {
      // The modal argument has no lasting effect, because initComponents later calls
      // setModal(true).
      super (owner, modal) ;
      // Storing the connection dialog here while criteriaReceiver stays null makes applyFilter
      // report to it.
      this.owner = owner ;

      // Initialize components
      initComponents();
      // initComponents creates the title label, so its font can only be set after that call.
      titleLabel.setFont (new java.awt.Font("VERDANA", Font.BOLD, 14));

      // Set dialog title message
      this.setTitle (AppConstants.productName + " - " +
                             "Metadata Filter Criteria") ;
      
      okButton.requestFocus();
   }
   /**
    * JDialog's constructor calls this while it builds the dialog, before this class's field
    * initializers run, so the binding uses only the this reference. Escape, pressed anywhere in
    * the focused window, runs this dialog's own actionPerformed, which hides the dialog without
    * applying the filter.
    */
   @Override
   protected JRootPane createRootPane() {
                  JRootPane rootPane = new JRootPane();                    
                  KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
                  InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
                  // The key string only has to match between the input map and the action map.
                  inputMap.put(stroke, "theAction");
                  rootPane.getActionMap().put("theAction", this);
                  return rootPane;         
          }

   /**
     Alternate Metadata Filter dialog
   */
   public MetadataFilterDialog (FetchMetadataDialog receiver, boolean modal)
   {
      // Passes true whatever modal says, so this form is always modal; owner stays null, which
      // makes applyFilter use criteriaReceiver.
      super (receiver, true) ;
      criteriaReceiver = receiver ;

      // Initialize components
      initComponents() ;

      // This form uses a different title font from the ConnectionDialog constructor.
      titleLabel.setFont (new java.awt.Font("ARIAL", Font.BOLD, 14));

      // Set dialog title message
      this.setTitle (AppConstants.productName + " - " +
                             "Metadata Filter Criteria") ;
     okButton.requestFocus();
   }

   /**
     Sets the metadata filtering criteria; a null name is shown as "*"
     @param source The source of filters
     @param catalogName Catalog name
     @param schemaName Schema name
     @param tableName Table pattern
     @param columnName Column pattern
   */
   public void setCriteria (String             source,
                            String             catalogName,
                            String             schemaName,
                            String             tableName,
                            String             columnName)
   {
      // The fields are replaced here but not trimmed; trimming happens only in applyFilter.
      // Example: setCriteria(src, null, "HR", null, null) shows *, HR, * and *.
      this.criteriaSource = source ;

      if (catalogName == null)
      {
         catalogField.setText("*");
      }
      else
      {
         catalogField.setText(catalogName);
      }
      if (schemaName == null)
      {
         schemaField.setText("*");
      }
      else
      {
         schemaField.setText(schemaName);
      }
      if (tableName == null)
      {
         tableField.setText("*");
      }
      else
      {
         tableField.setText(tableName);
      }
      if (columnName == null)
      {
         columnField.setText("*");
      }
      else
      {
         columnField.setText(columnName);
      }
   }

   // Component initialization code
   private void initComponents ()
   {
      // All components are created first so that later steps, such as setLabelFor on each label,
      // can refer to fields before those fields are added to a panel.
      mainPanel = new JPanel() ;
      descriptionPanel = new JPanel() ;
      descriptionArea = new JTextArea() ;
      criteriaPanel = new JPanel() ;
      schemaLabel = new JLabel() ;
      catalogLabel = new JLabel() ;
      tableLabel = new JLabel() ;
      columnLabel = new JLabel() ;
      columnColon = new JLabel() ;
      tableColon = new JLabel() ;
      schemaColon = new JLabel() ;
      catalogColon = new JLabel() ;
      catalogField = new JTextField() ;
      schemaField = new JTextField() ;
      schemaHintLabel = new JLabel() ;
      tableField = new JTextField() ;
      columnField = new JTextField() ;
      defaultNoteLabel = new JLabel() ;
      // The header is a BackgroundPanel, which reads backgroundImage when it paints; field
      // initializers run before any constructor body, so the image is already set.
      headerPanel = new BackgroundPanel(this);
      iconLabel = new JLabel() ;
        titleLabel = new JLabel() ;
      footerPanel = new JPanel() ;
      buttonsWrapper = new JPanel() ;
      buttonPanel = new JPanel() ;
      helpButton = new JButton() ;
      okClosePanel = new JPanel() ;
      okButton = new JButton() ;
      closeButton = new JButton() ;
      setBackground (new Color (223, 223, 223)) ;
      // This forces modality whatever the constructor passed, and with resizing off the packed
      // size stays fixed.
      setModal (true) ;
      setResizable (false) ;
      mainPanel.setLayout (new GridBagLayout()) ;
      mainPanel.setBackground (new Color (223, 223, 223)) ;
      // pack() adds this preferred body size to the header and footer heights to size the dialog.
      mainPanel.setPreferredSize (new Dimension (352, 236)) ;
      descriptionPanel.setLayout (new GridBagLayout()) ;
      descriptionPanel.setBackground (new Color (223, 223, 223)) ;
      descriptionArea.setBackground (new Color (223, 223, 223)) ;
      descriptionArea.setEditable (false) ;
      descriptionArea.setLineWrap (true) ;
      descriptionArea.setText("\nSpecify the Catalog name, Schema name, Table name pattern and Column name pattern in the fields given below .\n\n") ;
      descriptionArea.setWrapStyleWord (true) ;
      descriptionArea.setMinimumSize (new Dimension (100, 48)) ;
      descriptionArea.setPreferredSize (new Dimension (100, 48)) ;
      // The description area fills the width of its panel; with weightx 0.1 it takes the spare
      // horizontal space.
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints() ;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.anchor = GridBagConstraints.NORTH ;
      gridBagConstraints1.weightx = 0.1 ;
      descriptionPanel.add (descriptionArea, gridBagConstraints1) ;
      // The description panel sits in row 0 of mainPanel and criteriaPanel in row 1.
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints() ;
      gridBagConstraints11.gridx = 0 ;
      gridBagConstraints11.gridy = 0 ;
      gridBagConstraints11.fill = GridBagConstraints.BOTH ;
      gridBagConstraints11.weightx = 0.1 ;
      gridBagConstraints11.insets = new Insets (2, 10, 0, 10) ;
      mainPanel.add (descriptionPanel, gridBagConstraints11) ;
      criteriaPanel.setLayout (new GridBagLayout()) ;
      criteriaPanel.setBorder (BorderFactory.createEtchedBorder()) ;
      // The panel is not opaque, so the grey of mainPanel shows through inside the etched border.
      criteriaPanel.setOpaque (false) ;
      schemaLabel.setBackground (new Color (223, 223, 223)) ;
      // The mnemonic together with setLabelFor lets the keyboard shortcut move focus straight to
      // the matching text field.
      schemaLabel.setDisplayedMnemonic ('s') ;
      schemaLabel.setFont (new java.awt.Font ("Dialog", 0, 12)) ;
      schemaLabel.setLabelFor (schemaField) ;
      schemaLabel.setText ("Schema name") ;
      // criteriaPanel uses column 0 for labels, 1 for colons and 2 for fields, and rows 2 catalog,
      // 3 schema, 4 schema hint, 5 table, 6 column and 9 note. GridBagLayout gives the unused row
      // numbers zero height, so the gaps take no space.
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints() ;
      gridBagConstraints2.gridx = 0 ;
      gridBagConstraints2.gridy = 3 ;
      gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints2.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (schemaLabel, gridBagConstraints2) ;
      catalogLabel.setBackground (new Color (223, 223, 223)) ;
      catalogLabel.setDisplayedMnemonic ('a') ;
      catalogLabel.setFont (new java.awt.Font ("Dialog", 0, 12)) ;
      catalogLabel.setLabelFor (catalogField) ;
      catalogLabel.setText ("Catalog name") ;
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints() ;
      gridBagConstraints3.gridx = 0 ;
      gridBagConstraints3.gridy = 2 ;
      gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints3.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (catalogLabel, gridBagConstraints3) ;
      tableLabel.setBackground (new Color (223, 223, 223)) ;
      tableLabel.setDisplayedMnemonic ('t') ;
      tableLabel.setFont (new java.awt.Font ("Dialog", 0, 12)) ;
      tableLabel.setLabelFor (tableField) ;
      tableLabel.setText ("Table name pattern") ;
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints() ;
      gridBagConstraints4.gridx = 0 ;
      gridBagConstraints4.gridy = 5 ;
      gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints4.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (tableLabel, gridBagConstraints4) ;
      columnLabel.setBackground (new Color (223, 223, 223)) ;
      columnLabel.setDisplayedMnemonic ('l') ;
      columnLabel.setFont (new java.awt.Font ("Dialog", 0, 12)) ;
      columnLabel.setLabelFor (columnField) ;
      columnLabel.setText ("Column name pattern") ;
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints() ;
      gridBagConstraints5.gridx = 0 ;
      gridBagConstraints5.gridy = 6 ;
      gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints5.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (columnLabel, gridBagConstraints5) ;
      // Colon labels sit in column 1 on the same rows as their name labels, so all text fields
      // line up in column 2.
      columnColon.setBackground (new Color (223, 223, 223)) ;
      columnColon.setFont (new java.awt.Font ("Dialog", 1, 11)) ;
      columnColon.setText (":") ;
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints() ;
      gridBagConstraints6.gridx = 1 ;
      gridBagConstraints6.gridy = 6 ;
      gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints6.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (columnColon, gridBagConstraints6) ;
      tableColon.setBackground (new Color (223, 223, 223)) ;
      tableColon.setFont (new java.awt.Font ("Dialog", 1, 11)) ;
      tableColon.setText (":") ;
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints() ;
      gridBagConstraints7.gridx = 1 ;
      gridBagConstraints7.gridy = 5 ;
      gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints7.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (tableColon, gridBagConstraints7) ;
      schemaColon.setBackground (new Color (223, 223, 223)) ;
      schemaColon.setFont (new java.awt.Font ("Dialog", 1, 11)) ;
      schemaColon.setText (":") ;
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints() ;
      gridBagConstraints8.gridx = 1 ;
      gridBagConstraints8.gridy = 3 ;
      gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints8.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (schemaColon, gridBagConstraints8) ;
      catalogColon.setBackground (new Color (223, 223, 223)) ;
      catalogColon.setFont (new java.awt.Font ("Dialog", 1, 11)) ;
      catalogColon.setText (":") ;
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints() ;
      gridBagConstraints9.gridx = 1 ;
      gridBagConstraints9.gridy = 2 ;
      gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints9.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (catalogColon, gridBagConstraints9) ;
      // This starting text matches the "*" that setCriteria puts in for a null name.
      catalogField.setText ("*") ;
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints() ;
      gridBagConstraints10.gridx = 2 ;
      gridBagConstraints10.gridy = 2 ;
      gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL ;
      gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST ;
      // Only the field column carries weight, so extra width widens the fields and not the labels.
      gridBagConstraints10.weightx = 0.1 ;
      gridBagConstraints10.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (catalogField, gridBagConstraints10) ;
      schemaField.setText ("*") ;
      GridBagConstraints gridBagConstraints11a = new GridBagConstraints() ;
      gridBagConstraints11a.gridx = 2 ;
      gridBagConstraints11a.gridy = 3 ;
      gridBagConstraints11a.fill = GridBagConstraints.HORIZONTAL ;
      gridBagConstraints11a.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints11a.weightx = 0.1 ;
      // The zero bottom inset lets the hint in row 4 sit directly under the schema field.
      gridBagConstraints11a.insets = new Insets (10, 5, 0, 5) ;
      criteriaPanel.add (schemaField, gridBagConstraints11a) ;
      schemaHintLabel.setBackground (new Color (223, 223, 223)) ;
      schemaHintLabel.setFont (new java.awt.Font ("Dialog", 0, 10)) ;
      schemaHintLabel.setText ("Comma Separated Schema Names. * For All.") ;
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints() ;
      gridBagConstraints12.gridx = 2 ;
      gridBagConstraints12.gridy = 4 ;
      gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints12.insets = new Insets (0, 6, 0, 0) ;
      criteriaPanel.add (schemaHintLabel, gridBagConstraints12) ;
      tableField.setText ("*") ;
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints() ;
      gridBagConstraints13.gridx = 2 ;
      gridBagConstraints13.gridy = 5 ;
      gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL ;
      gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints13.weightx = 0.1 ;
      gridBagConstraints13.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (tableField, gridBagConstraints13) ;
      columnField.setText ("*") ;
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints() ;
      gridBagConstraints14.gridx = 2 ;
      gridBagConstraints14.gridy = 6 ;
      gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL ;
      gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST ;
      gridBagConstraints14.weightx = 0.1 ;
      gridBagConstraints14.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (columnField, gridBagConstraints14) ;
      defaultNoteLabel.setBackground (new Color (223, 223, 223)) ;
      defaultNoteLabel.setFont (new java.awt.Font ("Dialog", 0, 12)) ;
      defaultNoteLabel.setForeground (new Color (102, 102, 102)) ;
      defaultNoteLabel.setText ("Default value is * for all the parameters") ;
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints() ;
      gridBagConstraints15.gridx = 0 ;
      gridBagConstraints15.gridy = 9 ;
      // The note spans all three columns, so it runs under the labels, colons and fields.
      gridBagConstraints15.gridwidth = 3 ;
      gridBagConstraints15.fill = GridBagConstraints.BOTH ;
      gridBagConstraints15.weightx = 0.1 ;
      gridBagConstraints15.insets = new Insets (5, 5, 5, 5) ;
      criteriaPanel.add (defaultNoteLabel, gridBagConstraints15) ;
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints() ;
      gridBagConstraints16.gridx = 0 ;
      gridBagConstraints16.gridy = 1 ;
      gridBagConstraints16.fill = GridBagConstraints.BOTH ;
      gridBagConstraints16.weightx = 0.1 ;
      // This is the only weighty in mainPanel, so any extra height goes to the criteria panel
      // rather than the description.
      gridBagConstraints16.weighty = 0.1 ;
      gridBagConstraints16.insets = new Insets (3, 10, 3, 10) ;
      mainPanel.add (criteriaPanel, gridBagConstraints16) ;
      // The content pane's BorderLayout holds the header NORTH, this body CENTER and the footer
      // SOUTH.
      getContentPane().add (mainPanel, BorderLayout.CENTER) ;
      headerPanel.setLayout (new BorderLayout()) ;
      iconLabel.setBackground (new Color (238, 246, 255)) ;
      iconLabel.setHorizontalAlignment (11) ;
      iconLabel.setIcon (new ImageIcon (getClass().getResource ("/com/mimevex/gui/images/filter_criteria.gif")));
      iconLabel.setVerticalAlignment (1) ;
      iconLabel.setAlignmentY (0.0F) ;
      // The icon goes on the left and the title in the centre, both drawn over the tiled image.
      headerPanel.add (iconLabel, BorderLayout.WEST) ;
titleLabel.setText("  Metadata Filter Criteria") ;
headerPanel.add (titleLabel, BorderLayout.CENTER) ;

      
      getContentPane().add (headerPanel, BorderLayout.NORTH) ;
      footerPanel.setLayout (new GridBagLayout()) ;
      footerPanel.setBackground (new Color (223, 223, 223)) ;
      footerPanel.setMinimumSize (new Dimension (375, 40)) ;
      footerPanel.setOpaque (false) ;
      buttonsWrapper.setLayout (new GridBagLayout()) ;
      buttonsWrapper.setBackground (new Color (223, 223, 223)) ;
      buttonPanel.setLayout (new FlowLayout (0)) ;
      buttonPanel.setBackground (new Color (223, 223, 223)) ;
      buttonPanel.setMinimumSize (new Dimension (100, 40)) ;
      buttonPanel.setPreferredSize (new Dimension (240, 30)) ;
      helpButton.setFont (new java.awt.Font ("Dialog", 0, 11)) ;
      helpButton.setMnemonic ('h') ;
      helpButton.setLabel ("Help") ;
      helpButton.setMaximumSize (new Dimension (63, 24)) ;
      helpButton.setMinimumSize (new Dimension (63, 24)) ;
      helpButton.setPreferredSize (new Dimension (63, 24)) ;
      // Each listener only calls back a package method of this dialog, so the button behaviour
      // lives in this class.
      helpButton.addActionListener (new com.mimevex.gui.FilterHelpListener (this)) ;
      buttonPanel.add (helpButton) ;
      // Default constraints put buttonPanel and then okClosePanel side by side, each in the next
      // free column of the wrapper's single row.
      buttonsWrapper.add (buttonPanel, new GridBagConstraints()) ;
      // A single row with a 5-pixel gap; GridLayout gives OK and Close equal widths.
      okClosePanel.setLayout (new GridLayout (1, 0, 5, 0)) ;
      okClosePanel.setBackground (new Color (223, 223, 223)) ;
      okButton.setFont (new java.awt.Font ("Dialog", 0, 11)) ;
      okButton.setMnemonic ('o') ;
      okButton.setText ("OK") ;
      okButton.addActionListener (new com.mimevex.gui.FilterOkListener (this)) ;
      okClosePanel.add (okButton) ;
      closeButton.setFont (new java.awt.Font ("Dialog", 0, 11)) ;
      closeButton.setMnemonic ('c') ;
      closeButton.setText ("Close") ;
      closeButton.addActionListener (new com.mimevex.gui.FilterCloseListener (this)) ;
      okClosePanel.add (closeButton) ;
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints() ;
      gridBagConstraints17.insets = new Insets (0, 0, 0, 3) ;
      buttonsWrapper.add (okClosePanel, gridBagConstraints17) ;
      GridBagConstraints gridBagConstraints18 = new GridBagConstraints() ;
      gridBagConstraints18.insets = new Insets (0, 10, 5, 10) ;
      footerPanel.add (buttonsWrapper, gridBagConstraints18) ;
      getContentPane().add (footerPanel, BorderLayout.SOUTH) ;
      // pack() sizes the dialog from the preferred sizes set above.
      pack() ;
   }

   void showHelp(java.awt.event.ActionEvent evt)
   {	
      // Each press makes a new window and keeps it only in this local variable, which hides the
      // helpWindow field.
      JWindow helpWindow = new JWindow(this);
      helpWindow.getContentPane().setLayout(new BorderLayout());
      HelpPanel messagePanel = new HelpPanel(helpWindow, 15, true);
      messagePanel.applyColors(new Color(16,109,246) ,new Color(255,253,255) , Color.white ); 
      helpWindow.getContentPane().add(messagePanel, BorderLayout.CENTER);
      // The later setSize call replaces this one, so the window ends up 300 by 385.
      helpWindow.setSize(325, 250);

      // getLocationOnScreen needs the dialog to be showing, which holds while its Help button can
      // be pressed.
      Point location = this.getLocationOnScreen();
      int x_val =(int) location.getX();
      int y_val =(int) location.getY();
      int dialogHeight = (int) this.getSize().getHeight();
      int panel_height = 325;
      x_val = 5+x_val;
      // Example: a dialog at (200, 300) with height 280 gives x = 205 and y = 300 + 280 - 325 - 19
      // = 236, so the popup starts 64 pixels above the dialog's top edge.
      y_val = y_val + dialogHeight - panel_height-19;
      int popUpWidth = 300;	
      helpWindow.setLocation(x_val,y_val);
      helpWindow.setSize(popUpWidth,385);
      helpWindow.show();
   }

   /**
     Close button method
     @param evt button event (ignored)
   */
   final void closeDialog (java.awt.event.ActionEvent evt)
   {
      // Hides the dialog without disposing it, so the field text and stored source remain for the
      // next setVisible(true).
      this.setVisible (false) ;
   }

   /**   Apply the current filter criteria (by alerting the FetchMetadata dialog, or the connection dialog that owns this one)   Is invoked by OK button   @param evt Button event (ignored) */
   void applyFilter(java.awt.event.ActionEvent evt)
   {
      // Picks the receiver set by whichever constructor ran. Each field is trimmed, so "  HR " is
      // sent as "HR" and an emptied field as an empty string, not "*".
      if (criteriaReceiver == null)
         owner.setFilters(criteriaSource, catalogField.getText().trim(), schemaField.getText().trim(),
                          tableField.getText().trim(), columnField.getText().trim());
      else
         criteriaReceiver.setFilters(criteriaSource,
                                     catalogField.getText().trim(),
                                     schemaField.getText().trim(),
                                     tableField.getText().trim(),
                                     columnField.getText().trim());
      // The dialog hides only after the receiver's setFilters returns, so that call runs while
      // this modal dialog is still showing.
      setVisible(false);
   }
   /**
    * The Escape binding from createRootPane runs this; it hides the dialog without sending any
    * criteria, just as Close does.
    */
   public void actionPerformed(ActionEvent e) {
                  setVisible(false);
          }
    /**
     * getValue and putValue satisfy Action without storing any properties; isEnabled, setEnabled
     * and the property-change listener methods that Action also needs come from Component.
     */
    public Object getValue(String key) {
                  return null;
          }
          public void putValue(String key, Object value) {  }          
}
