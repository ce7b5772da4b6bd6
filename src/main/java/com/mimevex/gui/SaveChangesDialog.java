/*
 * Modal Yes/No/Cancel prompt asking whether to save a modified file. Each button, and the window
 * itself, gets a listener built around this dialog. The on* handlers record the choice in the
 * public result and discardChanges fields, then hide and dispose the dialog, so a caller blocked
 * in setVisible(true) can read the fields once it returns.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Modal dialog asking whether changes to a modified file should be saved.
 */
public class SaveChangesDialog extends JDialog {

    /** The cancel button. */
    public JButton cancelButton;

    /** The no button. */
    public JButton noButton;

    /** The yes button. */
    public JButton yesButton;

    /** The icon label. */
    public JLabel iconLabel;

    /** The panel. */
    public JPanel panel;

    /** The message area. */
    public JTextArea messageArea;

    /** Set when the user chose No: the changes are to be discarded. */
    public boolean discardChanges = false;

    /** The result: 0 for yes, 1 for cancel, 2 for no, -1 if closed without a choice. */
    public int result = -1;

    /**
     * Constructor for the SaveChangesDialog object
     * 
     * @param parent
     *            Frame
     * @param modal
     *            boolean value
     */
    public SaveChangesDialog(Frame parent, boolean modal) {
        // initComponents later calls setModal(true), so the dialog ends up modal whatever modal is
        // passed here.
        super(parent, modal);
        initComponents();

        // Fixed screen coordinates, not centred on parent.
        setLocation(350, 275);
        setTitle(AppConstants.productName + " " + AppConstants.productVersion + " " + AppConstants.productEdition);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        panel = new JPanel();
        messageArea = new JTextArea();
        yesButton = new JButton();
        noButton = new JButton();
        cancelButton = new JButton();
        iconLabel = new JLabel();

        // AbsoluteLayout places each child by x, y, width and height in AbsoluteConstraints; a
        // width of -1 uses the component's preferred width.
        getContentPane().setLayout(new AbsoluteLayout());

        setModal(true);
        setResizable(false);
        addWindowListener(new SaveChangesWindowListener(this));

        panel.setLayout(new AbsoluteLayout());

        panel.setBackground(new Color(223, 223, 223));
        messageArea.setBackground(new Color(223, 223, 223));
        messageArea.setEditable(false);
        messageArea.setFont(new Font("Verdana", 0, 11));
        messageArea.setText("The File has been modified.\nDo you want to save the changes ?\n");
        // The message sits at x 80, right of the icon, which spans x 30 to 70.
        panel.add(messageArea, new AbsoluteConstraints(80, 20, 225, 33));
        yesButton.setBackground(new Color(223, 223, 223));
        yesButton.setFont(new Font("Tahoma", 0, 11));

        yesButton.setMnemonic('Y');
        yesButton.setText("Yes");
        yesButton.addActionListener(new SaveChangesYesListener(this));
        // The three buttons share row y 70 at height 24, at x 87, 140 and 189, giving Yes, No,
        // Cancel from left to right.
        panel.add(yesButton, new AbsoluteConstraints(87, 70, -1, 24));

        noButton.setBackground(new Color(223, 223, 223));
        noButton.setFont(new Font("Tahoma", 0, 11));

        noButton.setMnemonic('N');
        noButton.setText("No");
        noButton.addActionListener(new SaveChangesNoListener(this));
        panel.add(noButton, new AbsoluteConstraints(140, 70, -1, 24));

        cancelButton.setBackground(new Color(223, 223, 223));
        cancelButton.setFont(new Font("Tahoma", 0, 11));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new SaveChangesCancelListener(this));
        panel.add(cancelButton, new AbsoluteConstraints(189, 70, -1, 24));

        iconLabel.setBackground(new Color(223, 223, 223));
        iconLabel.setFont(new Font("Dialog", 0, 12));
        // The image is looked up on the classpath from its root.
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
        panel.add(iconLabel, new AbsoluteConstraints(30, 10, 40, 50));

        // The 330 by 110 panel fills the content pane, and pack sizes the window to it.
        getContentPane().add(panel, new AbsoluteConstraints(0, 0, 330, 110));

        pack();
    }

    void onCancel(ActionEvent evt) {
        // discardChanges stays false, so Cancel is told apart from No.
        result = 1;
        // Hiding a modal dialog releases the caller waiting in setVisible(true); dispose then
        // frees its native window resources.
        setVisible(false);
        dispose();
    }

    final void onNo(ActionEvent evt) {
        result = 2;
        // Only No sets this flag.
        discardChanges = true;
        setVisible(false);
        dispose();
    }

    final void onYes(ActionEvent evt) {
        result = 0;
        setVisible(false);
        dispose();
    }

    /**
     * result stays -1 and discardChanges false, so the caller sees that no choice was made.
     */
    void onWindowClosing(WindowEvent evt) {
        setVisible(false);
        dispose();
    }
}
