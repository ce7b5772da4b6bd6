/*
 * Asks the user whether an existing file should be overwritten. The caller passes a QueryConverter
 * to setConfirmTarget and shows the dialog. OK calls that target's setSaveRequested(true), while
 * Cancel and closing the window only hide and dispose the dialog. Escape, bound in createRootPane,
 * hides it without disposing it. Small listener classes forward the button and window events to
 * package methods here.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
   Overwrite confirmation dialog
 */
public class OverwriteConfirmDialog extends JDialog implements Action
{
        
    /**
     * This must be set through setConfirmTarget before OK is pressed, because confirmOverwrite
     * calls it without a null check.
     */
    private QueryConverter   overwriteTarget ;
    
   /** Creates new form OverWriteConfirmDialog */
   public OverwriteConfirmDialog (Frame parentFrame, boolean modal)
   {
      super (parentFrame, modal) ;
      initComponents() ;
      setTitle(AppConstants.productName + " " +
              AppConstants.productVersion + " " +
              AppConstants.productEdition);
   }
   /**
      This method is called from within the constructor to
      initialize the form.
   */
   private void initComponents()
   {
      contentPanel = new JPanel();
      iconLabel = new JLabel();
      messageArea = new JTextArea();
      okButton = new JButton();
      cancelButton = new JButton();

      // Each AbsoluteConstraints gives x, y, width and height, so every position below is in fixed
      // pixels.
      getContentPane().setLayout(new AbsoluteLayout());

      // Sends a title-bar close to closeWindow, which disposes the dialog just as Cancel does.
      addWindowListener(new com.mimevex.gui.OverwriteWindowListener(this));

      
      contentPanel.setLayout(new AbsoluteLayout());

      contentPanel.setBackground(new Color(223, 223, 223));
      contentPanel.setBorder(BorderFactory.createEtchedBorder()); 
      iconLabel.setBackground(new Color(223, 223, 223));
      iconLabel.setFont(new Font("Dialog", 0, 10));
      iconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));  
      contentPanel.add(iconLabel, new AbsoluteConstraints(20, 10, 40, 50));

      messageArea.setBackground(new Color(223, 223, 223));
      messageArea.setEditable(false);
      messageArea.setFont(new Font("Verdana", 0, 12));
      messageArea.setText("File already exists.\nDo you want to overwrite ?");
      contentPanel.add(messageArea, new AbsoluteConstraints(70, 20, 160, 30));

      okButton.setBackground(new Color(223, 223, 223));
      okButton.setFont(new Font("Tahoma", 0, 11));
      okButton.setMnemonic('O');
      okButton.setText("OK");
      okButton.addActionListener(new com.mimevex.gui.OverwriteOkListener(this));

      // OK spans x 85 to 135 and Cancel starts at 137, which leaves a 2-pixel gap.
      contentPanel.add(okButton, new AbsoluteConstraints(85, 70, 50, 24));

      cancelButton.setBackground(new Color(223, 223, 223));
      cancelButton.setFont(new Font("Tahoma", 0, 11));
      cancelButton.setMnemonic('C');
      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new com.mimevex.gui.OverwriteCancelListener(this));

      contentPanel.add(cancelButton, new AbsoluteConstraints(137, 70, 70, 24));

      // The panel fills a 280 by 110 area, and pack() sizes the dialog from it.
      getContentPane().add(contentPanel, new AbsoluteConstraints(0, 0, 280, 110));

      pack();


      

   }
   
   public JButton okButton;
   public JButton cancelButton;
   public JLabel iconLabel;
   public JPanel contentPanel;
   public JTextArea messageArea;
   
   
   void confirmOverwrite (java.awt.event.ActionEvent evt)
   {
      // The flag is set before the dialog hides, so when the dialog is modal, code that resumes
      // after setVisible(true) already sees it.
      overwriteTarget.setSaveRequested (true) ;

      this.setVisible(false);
      dispose();
   }
   
   final void cancel (java.awt.event.ActionEvent evt)
   {
      this.setVisible (false) ;
      dispose();
   }

   void closeWindow (java.awt.event.WindowEvent evt)
   {
      this.setVisible(false);
      dispose();
   }
   
   /**  Sets the QueryConverter to be notified when overwriting is confirmed  @param target QueryConverter be set as target     */
   public void setConfirmTarget (QueryConverter target)
   {
      overwriteTarget = target ;
   }
 /**
  * The Escape handler only hides the dialog and does not dispose it, unlike Cancel and window
  * close.
  */
 public void actionPerformed(ActionEvent e) {
                  setVisible(false);
          }
    public Object getValue(String key) {
                  return null;
          }
          public void putValue(String key, Object value) {  }
            /**
             * JDialog's constructor calls this before this class's fields are set; it binds
             * Escape, pressed anywhere in the focused window, to actionPerformed.
             */
            protected JRootPane createRootPane() {
                  JRootPane rootPane = new JRootPane();                    
                  KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
                  rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(stroke, "theAction");
                  rootPane.getActionMap().put("theAction", this);
                  return rootPane;         
          }
}
