/*
 * A yes/no prompt that a caller fills through setConnectionDetails, shows, and then reads through
 * getResult or getResponse, which both return the same field. The dialog is its own Action: both
 * buttons and the Escape key, bound in createRootPane, route to actionPerformed, which records 1
 * only for the Yes button and then hides the window. Because setConnectionDetails resets result to
 * 0, a reused instance never reports an earlier Yes, and closing the window leaves 0.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
   Asks before metadata is fetched again for a database type whose metadata
   was already fetched. After show() returns, getResult() / getResponse()
   give 1 to fetch again (the earlier metadata is replaced) or 0 to abort.
 */
public class ConnectionConfirmDialog extends JDialog implements Action
{
   /**
    * Stays 0 unless Yes is pressed; closing the window never writes it, which is why a close
    * counts as No.
    */
   private int result = 0 ;

   public JLabel iconLabel;
   public JTextArea messageArea;
   public JPanel contentPanel;
   public JPanel buttonPanel;
   public JButton yesButton;
   public JButton noButton;

   public ConnectionConfirmDialog (Dialog owner, boolean modal)
   {
      super (owner, modal) ;
      // The root pane with its Escape binding already exists at this point, because JDialog's
      // constructor calls createRootPane; initComponents only adds the content.
      initComponents() ;
      setTitle (AppConstants.productName + " - " + "Confirm") ;
   }

   private void initComponents()
   {
      contentPanel = new JPanel(new BorderLayout(10, 10));
      iconLabel = new JLabel(UIManager.getIcon("OptionPane.questionIcon"));
      messageArea = new JTextArea(4, 30);
      buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      yesButton = new JButton();
      noButton = new JButton();

      setResizable(false);
      contentPanel.setBackground(new Color(223, 223, 223));
      contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
      contentPanel.add(iconLabel, BorderLayout.WEST);

      messageArea.setBackground(new Color(223, 223, 223));
      messageArea.setEditable(false);
      messageArea.setLineWrap(true);
      messageArea.setWrapStyleWord(true);
      messageArea.setFont(new Font("Verdana", 0, 12));
      contentPanel.add(messageArea, BorderLayout.CENTER);

      buttonPanel.setBackground(new Color(223, 223, 223));
      yesButton.setMnemonic('Y');
      yesButton.setText("Yes");
      yesButton.addActionListener(this);
      buttonPanel.add(yesButton);
      noButton.setMnemonic('N');
      noButton.setText("No");
      noButton.addActionListener(this);
      buttonPanel.add(noButton);
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);

      getContentPane().add(contentPanel, BorderLayout.CENTER);
      pack();
   }

   /**  Sets the database type and the connection (name or URL) whose metadata was fetched before  */
   public void setConnectionDetails (String databaseType, String connection)
   {
      result = 0 ;
      messageArea.setText("Metadata for " + databaseType + " was already fetched from \""
                          + connection + "\".\nFetching again replaces it. Do you want to continue ?");
      // Packs again because a longer message in the wrapping text area can change the dialog's
      // preferred size.
      pack();
   }

   public int getResult()
   {
      return result ;
   }

   public int getResponse()
   {
      return result ;
   }

   /**  Yes gives 1; No, Escape and closing the window give 0  */
   public void actionPerformed(ActionEvent e) {
      // For the Escape key the source is the root pane, not yesButton, so Escape gives 0.
      result = (e.getSource() == yesButton) ? 1 : 0 ;
      setVisible(false);
   }
   /**
    * Action properties are not stored: getValue always answers null, and putValue discards what it
    * is given.
    */
   public Object getValue(String key) {
      return null;
   }
   public void putValue(String key, Object value) {  }
   protected JRootPane createRootPane() {
      JRootPane rootPane = new JRootPane();
      // Escape with no modifiers, bound under WHEN_IN_FOCUSED_WINDOW, fires even while a button
      // inside the dialog has the focus.
      KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      Action actionListener = this;
      InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
      inputMap.put(stroke, "theAction");
      rootPane.getActionMap().put("theAction", actionListener);
      return rootPane;
   }
}
