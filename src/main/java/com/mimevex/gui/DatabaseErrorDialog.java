/*
 * Error dialog for a failed database connection. It shows an icon, a bold heading, a checklist of
 * things to verify, OK and Details buttons, and a scrollable details area. Callers choose the
 * checklist with setVerifyMessage and supply the text with setDetails before showing it. The
 * window switches between a 340x220 collapsed size and a 340x320 expanded size; detailsVisible
 * records which one is in use, and the details panel itself stays in the layout. The OK button's
 * listener, the close box and Escape each lead to hiding the dialog; closeDialog and
 * handleWindowClosing also dispose it.
 */
package com.mimevex.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class DatabaseErrorDialog extends JDialog implements Action {
private Dimension collapsedSize;
private Dimension expandedSize;
/**
 * Tracks the size that toggleDetails applied last. The next Details click switches to the other
 * size.
 */
private boolean detailsVisible = false;
/**
 * Checklist without the driver-libraries item, chosen when setVerifyMessage receives true.
 */
private String shortMessage = "Verify.\n\n"
                                     + "1. User name/Password.\n"
                                     + "2. Host name/Port number/Database name.\n"
                                     + "3. Whether the database has been started.";    
/**
 * Checklist with an extra driver-libraries item, chosen when setVerifyMessage receives false.
 */
private String longMessage =  "Verify.\n\n"
                                     + "1. User name/Password.\n"
                                     + "2. Host name/Port number/Database name.\n"
                                     + "3. JDBC Driver libraries\n"
                                     + "4. Whether the database has been started.";           
public JButton detailsButton;
public JButton okButton;
public JLabel iconLabel;
public JPanel messagePanel;
public JPanel detailsPanel;
public JPanel buttonPanel;
public JScrollPane detailsScrollPane;
public JTextArea titleArea;
public JTextArea messageArea;
public JTextArea detailsArea;

/** Creates the dialog. */
public DatabaseErrorDialog(java.awt.Frame parent, boolean modal) {
    super(parent, modal);
    initComponents();
    // This replaces the image resource icon that initComponents set with the look-and-feel's error
    // icon.
    this.iconLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
    // This overrides the size from pack in initComponents, so the dialog opens collapsed.
    this.setSize(340, 220);
    expandedSize = new Dimension(340, 320);
    collapsedSize = new Dimension(340, 220);
    this.setTitle(AppConstants.productName + " - " + "Error!");
}

/**
 * Same setup as the Frame constructor, for a dialog parent.
 */
public DatabaseErrorDialog(java.awt.Dialog parent, boolean modal) {
    super(parent, modal);
    initComponents();
    this.iconLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
    this.setSize(340, 220);
    expandedSize = new Dimension(340, 320);
    collapsedSize = new Dimension(340, 220);
    this.setTitle(AppConstants.productName + " - " + "Error!");
}

public void setVerifyMessage(boolean bundledDriver) {
   if(bundledDriver) {
       // true selects the three-item list, and false the four-item list that also asks to check
       // the driver libraries.
       this.messageArea.setText(shortMessage);
   } else {
       this.messageArea.setText(longMessage);
   }    
}

/** Builds the dialog's components and layout. */
private void initComponents() {
        messagePanel = new javax.swing.JPanel();
        titleArea = new javax.swing.JTextArea();
        messageArea = new javax.swing.JTextArea();
        iconLabel = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        detailsButton = new javax.swing.JButton();
        detailsPanel = new javax.swing.JPanel();
        detailsScrollPane = new javax.swing.JScrollPane();
        detailsArea = new javax.swing.JTextArea();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        // This runs after super(parent, modal), so the dialog ends up modal whatever the
        // constructor argument was.
        setModal(true);
        // The close box is routed to handleWindowClosing, which disposes the dialog just as the OK
        // path does.
        addWindowListener(new DatabaseErrorDialogWindowListener(this));
        messagePanel.setLayout(new java.awt.GridBagLayout());

        messagePanel.setBackground(new java.awt.Color(223, 223, 223));
        messagePanel.setMinimumSize(new java.awt.Dimension(315, 184));
        messagePanel.setPreferredSize(new java.awt.Dimension(315, 184));
        titleArea.setBackground(new java.awt.Color(223, 223, 223));
        titleArea.setEditable(false);
        // Style 1 is Font.BOLD; the 0 used for the other fonts is Font.PLAIN.
        titleArea.setFont(new java.awt.Font("Verdana", 1, 12));
        titleArea.setText("Database Connection Failure !");
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(15, 4, 5, 4);
        messagePanel.add(titleArea, gridBagConstraints1);

        messageArea.setBackground(new java.awt.Color(223, 223, 223));
        messageArea.setEditable(false);
        messageArea.setFont(new java.awt.Font("Verdana", 0, 12));
        // This text is shown only until setVerifyMessage replaces it.
        messageArea.setText("Verify.\n\n1. User name/Password.\n2. Host name/Port number/Database name\n3. Whether the database has \n     been started or not.");
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new java.awt.Insets(5, 4, 5, 4);
        messagePanel.add(messageArea, gridBagConstraints2);

        iconLabel.setBackground(new java.awt.Color(223, 223, 223));
        iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new java.awt.Insets(4, 5, 5, 5);
        messagePanel.add(iconLabel, gridBagConstraints3);

        buttonPanel.setLayout(new java.awt.GridBagLayout());

        buttonPanel.setBackground(new java.awt.Color(223, 223, 223));
        okButton.setFont(new java.awt.Font("Tahoma", 0, 11));
        okButton.setMnemonic('O');
        okButton.setText("OK");
        okButton.setOpaque(false);
        okButton.addActionListener(new ErrorCloseListener(this));

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints5.insets = new java.awt.Insets(2, 2, 2, 2);
        buttonPanel.add(okButton, gridBagConstraints5);

        detailsButton.setFont(new java.awt.Font("Tahoma", 0, 11));
        detailsButton.setMnemonic('D');
        detailsButton.setText("Details...");
        detailsButton.setMargin(new java.awt.Insets(2, 8, 2, 8));
        detailsButton.setOpaque(false);
        detailsButton.addActionListener(new ErrorDetailsToggleListener(this));

        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints6.insets = new java.awt.Insets(2, 2, 2, 2);
        buttonPanel.add(detailsButton, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.gridwidth = 2;
        messagePanel.add(buttonPanel, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 0;
        // A negative ipadx shrinks the panel's minimum width by 10 pixels; ipady adds 4 to its
        // height.
        gridBagConstraints7.ipadx = -10;
        gridBagConstraints7.ipady = 4;
        gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 18);
        getContentPane().add(messagePanel, gridBagConstraints7);

        detailsPanel.setLayout(new java.awt.GridBagLayout());

        detailsPanel.setBackground(new java.awt.Color(223, 223, 223));
        detailsScrollPane.setViewportView(detailsArea);

        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
        // The internal padding enlarges the scroll pane's minimum size, so the details area has
        // room even while empty.
        gridBagConstraints8.ipadx = 297;
        gridBagConstraints8.ipady = 61;
        gridBagConstraints8.weightx = 0.5;
        gridBagConstraints8.weighty = 0.5;
        gridBagConstraints8.insets = new java.awt.Insets(5, 11, 4, 15);
        detailsPanel.add(detailsScrollPane, gridBagConstraints8);

        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints9.ipadx = 19;
        gridBagConstraints9.ipady = 5;
        gridBagConstraints9.weightx = 0.5;
        gridBagConstraints9.weighty = 0.5;
        gridBagConstraints9.insets = new java.awt.Insets(10, 10, 8, 2);
        getContentPane().add(detailsPanel, gridBagConstraints9);

        // pack sizes the window to its preferred size, but both constructors then call setSize,
        // which replaces this.
        pack();
    }

/** Expands or collapses the dialog to show or hide the details area. */
void toggleDetails(ActionEvent e) {
    // For example, from a fresh show the first click expands to 320 high and the second collapses
    // back to 220.
    if(detailsVisible==false) {
        this.setSize(expandedSize);
        this.repaint();
        // This calls super.show() rather than show(), because this class's show would reset the
        // collapsed size just set.
        super.show();
        detailsVisible=true;
    } else {
        this.setSize(collapsedSize);
        this.repaint();
        detailsVisible=false;
    }
    this.repaint();
    detailsArea.repaint();
    // Moving the caret to 0 scrolls the details area back to the start of its text.
    detailsArea.setCaretPosition(0);
}

public void setDetails(String details) {
    detailsArea.setText(details); 
}

final void closeDialog(java.awt.event.ActionEvent evt) {
    // The flag is reset so it matches the collapsed size that show() applies if the dialog is
    // displayed again.
    detailsVisible=false;
    this.setVisible(false);
    this.dispose();
}

final void handleWindowClosing(java.awt.event.WindowEvent evt) {
    detailsVisible=false;
    this.setVisible(false);
    this.dispose();
}

@Override
public void show() {
    // setVisible(true) also passes through here via Component.show(boolean), so each display
    // starts collapsed.
    super.show();
    this.setSize(collapsedSize);
}

/**
 * Run by the Escape binding. This only hides the dialog; unlike closeDialog it neither disposes it
 * nor changes detailsVisible.
 */
public void actionPerformed(java.awt.event.ActionEvent evt) {
     this.setVisible(false);
}

/**
 * Returns null for every key, so the Action has no name, icon or other properties; the key binding
 * needs none. Its isEnabled comes from Component, so Escape works while the dialog is enabled.
 */
public Object getValue(String key) {
    return null;
}

public void putValue(String key, Object value) {
}

/** Binds the Escape key to this dialog's action, which hides it. */
protected JRootPane createRootPane() {
           // JDialog's constructor calls this before this class's field initialisers run. It only
           // stores a reference to this and reads no field.
           JRootPane rootPane = new JRootPane();
           KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
           Action actionListener = this;
           // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component in the dialog has focus.
           InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
          inputMap.put(stroke, "theAction");
         ActionMap actionMap = rootPane.getActionMap();
         actionMap.put("theAction", actionListener);
        return rootPane;
}
}
