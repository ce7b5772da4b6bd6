/*
 * Builds a fixed-size, always-modal alert dialog: an icon, a read-only text area and an OK button
 * on a grey panel placed at absolute pixel positions. The constructor first builds every
 * component, then sets the title from the AppConstants product name, version and edition.
 * onOkClicked and onWindowClosing both hide and then dispose the dialog. The components are public
 * fields, so a caller can replace the default message text about the browse button before showing
 * the dialog.
 */
package com.mimevex.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class MessageDialog extends JDialog {
  public JButton okButton;
  public JLabel headerLabel;
  public JLabel iconLabel;
  public JPanel contentPanel;
  public JTextArea messageArea;
  
  public MessageDialog(Frame parent, boolean modal) {
    super(parent, modal);
    this.initComponents();
    this.setTitle(AppConstants.productName + " " + AppConstants.productVersion + " " + AppConstants.productEdition);
  }
  
  private void initComponents() {    
    headerLabel = new JLabel();
    contentPanel = new JPanel();
    okButton = new JButton();
    iconLabel = new JLabel();
    messageArea = new JTextArea();

    headerLabel.setFont(new java.awt.Font("Dialog", 0, 1210));
    getContentPane().setLayout(new AbsoluteLayout());

    // This forces the dialog to be modal whatever the constructor's modal argument was.
    this.setModal(true);
    this.setResizable(false);
    this.addWindowListener(new MessageDialogWindowListener(this));
    contentPanel.setLayout(new AbsoluteLayout());

    contentPanel.setBackground(new java.awt.Color(223, 223, 223));
    okButton.setBackground(new java.awt.Color(223, 223, 223));
    okButton.setFont(new java.awt.Font("Tahoma", 0, 11));
    okButton.setMnemonic('O');
    okButton.setText("OK");
    okButton.addActionListener(new MessageDialogOkListener(this));
    // With AbsoluteLayout, a width of -1 uses the button's preferred width, and its height is
    // fixed at 24.
    contentPanel.add(okButton, new AbsoluteConstraints(100, 75, -1, 24));

    iconLabel.setBackground(new java.awt.Color(223, 223, 223));
    iconLabel.setFont(new java.awt.Font("Dialog", 0, 10));
    iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
    contentPanel.add(iconLabel, new AbsoluteConstraints(10, 20, 40, 40));

    messageArea.setBackground(new java.awt.Color(223, 223, 223));
    messageArea.setEditable(false);
    messageArea.setFont(new java.awt.Font("Verdana", 0, 12));
    messageArea.setText("Changing this field \nwon't effect.Instead, please\nuse the browse button.");
    // A 160x50 area at x=60 holds the three-line default text; longer text is clipped rather than
    // wrapped or scrolled.
    contentPanel.add(messageArea, new AbsoluteConstraints(60, 20, 160, 50));

    // The 250x110 panel fills the content pane, and pack() sizes the dialog from it.
    getContentPane().add(contentPanel, new AbsoluteConstraints(0, 0, 250, 110));
    pack();
  }
  
  /**
   * Hiding the dialog and then disposing it releases its native resources, so each instance is
   * shown once.
   */
  void onOkClicked(ActionEvent event) {
    this.setVisible(false);
    this.dispose();
  }
  
  void onWindowClosing(WindowEvent event) {
    this.setVisible(false);
    this.dispose();
  }
}
