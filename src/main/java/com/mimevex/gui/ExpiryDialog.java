/*
 * Builds an evaluation-expired window whose controls drive the next step: ticking the
 * registered-user check box enables Next, which opens a license agreement dialog, while Cancel or
 * closing the window ends the JVM. The constructor calls initComponents first and then fills in
 * the titles and texts from AppConstants, overwriting the text set during layout. A second,
 * separate alertDialog holding an invalid-key message is also built here, and its OK button only
 * disposes that alert. Each listener class is a thin relay that holds this dialog and calls one
 * package-private handler.
 */
package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

/**
 * This dialog is displayed by the client when it detects that the evaluation period is
 * over.
 */
public class ExpiryDialog extends javax.swing.JDialog {
	
	// Variables declaration - do not modify
    public javax.swing.ButtonGroup buttonGroup;
    public javax.swing.JButton cancelButton;
    public javax.swing.JButton alertOkButton;
	/**
	 * Starts disabled and is enabled only while registeredCheckBox is selected, through
	 * updateButtons.
	 */
	public javax.swing.JButton nextButton;
	/**
	 * Starts disabled, and updateButtons disables it in both branches, so no code in this class
	 * turns it on.
	 */
	public javax.swing.JButton acceptButton;
	public javax.swing.JCheckBox registeredCheckBox;
	/**
	 * Separate modal, non-resizable dialog showing an invalid-key message; this class builds and
	 * disposes it but never shows it.
	 */
	public javax.swing.JDialog alertDialog;
	public javax.swing.JEditorPane noticePane;
	public javax.swing.JLabel trailLabel;
	public javax.swing.JLabel alertIconLabel;
	public javax.swing.JLabel logoLabel;
	public javax.swing.JLabel secondLogoLabel;
	public javax.swing.JPanel mainPanel;
	public javax.swing.JPanel registeredPanel;
	public javax.swing.JPanel alertPanel;
	public javax.swing.JPanel expiredPanel;
	public javax.swing.JSeparator separator;
	public javax.swing.JTextArea thanksArea;
	public javax.swing.JTextArea productArea;
	public javax.swing.JTextArea invalidKeyArea;
	public javax.swing.JTextArea expiredArea;
	private javax.swing.JTextArea unusedArea = null;
	// End of variables declaration
	
	/**
	 * Creates new form ExpiryDialog
	 */
	public ExpiryDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		// Fixed screen position in pixels, applied after pack so the packed size is kept.
		setLocation(300,230);

		// Both titles are built from the same AppConstants fields; only the main window's title
		// gets the Expiry Dialog suffix.
		alertDialog.setTitle(AppConstants.productName+" "+AppConstants.productVersion+" "+AppConstants.productEdition);
		this.setTitle(AppConstants.productName+" "+AppConstants.productVersion+" "+AppConstants.productEdition+" - Expiry Dialog");

		thanksArea.setText("Thank you for using "+AppConstants.productName+" "+AppConstants.productVersion+" !");
		// Replaces the placeholder text from initComponents with the version and edition.
		productArea.setText(AppConstants.productVersion+" "+AppConstants.productEdition);
		// Overwrites the fixed text assigned in initComponents, so the contact shown comes from
		// AppConstants.supportEmail.
		expiredArea.setText("Evaluation period has expired!.\nTo get a license key, please contact "+AppConstants.supportEmail);
	}
	
	private void initComponents() {
        buttonGroup = new javax.swing.ButtonGroup();
        alertDialog = new javax.swing.JDialog();
        alertPanel = new javax.swing.JPanel();
        invalidKeyArea = new javax.swing.JTextArea();
        alertIconLabel = new javax.swing.JLabel();
        alertOkButton = new javax.swing.JButton();
        mainPanel = new javax.swing.JPanel();
        acceptButton = new javax.swing.JButton();
		thanksArea = new javax.swing.JTextArea();
        productArea = new javax.swing.JTextArea();
		separator = new javax.swing.JSeparator();
        noticePane = new javax.swing.JEditorPane();
		registeredPanel = new javax.swing.JPanel();
        registeredCheckBox = new javax.swing.JCheckBox();
        cancelButton = new javax.swing.JButton();
		logoLabel = new javax.swing.JLabel();
		expiredPanel = new javax.swing.JPanel();
		expiredArea = new javax.swing.JTextArea();
        nextButton = new javax.swing.JButton();
		secondLogoLabel = new javax.swing.JLabel();
        trailLabel = new javax.swing.JLabel();

        // The alert dialog uses absolute pixel positions; its single panel is given 250 by 100
        // pixels further down.
        alertDialog.getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        alertDialog.setModal(true);
        alertDialog.setResizable(false);
        alertPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        alertPanel.setBackground(new java.awt.Color(223, 223, 223));
        invalidKeyArea.setBackground(new java.awt.Color(223, 223, 223));
        invalidKeyArea.setEditable(false);
        invalidKeyArea.setText("Invalid user name/key  !!!");
        alertPanel.add(invalidKeyArea, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 170, 20));

        alertIconLabel.setBackground(new java.awt.Color(223, 223, 223));
        alertIconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
        alertPanel.add(alertIconLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 40, 40));

        alertOkButton.setBackground(new java.awt.Color(223, 223, 223));
        alertOkButton.setFont(new java.awt.Font("Dialog", 0, 11));
        alertOkButton.setMnemonic('o');
        alertOkButton.setText("OK");
        // OK on the alert calls dismissAlert, which disposes only the alert and leaves this dialog
        // open.
        alertOkButton.addActionListener(new ExpiryAlertOkListener(this));
        alertPanel.add(alertOkButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, -1));

        alertDialog.getContentPane().add(alertPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 250, 100));

        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Forces modality on regardless of the constructor's modal argument.
        setModal(true);
        setResizable(false);
        // Both windowClosing and windowClosed are forwarded, and each handler ends with
        // System.exit(0).
        addWindowListener(new ExpiryWindowListener(this));
        mainPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        mainPanel.setBackground(new java.awt.Color(223, 223, 223));
        acceptButton.setBackground(new java.awt.Color(223, 223, 223));
        acceptButton.setFont(new java.awt.Font("Tahoma", 0, 11));
        // OK, Next and Cancel sit in one row at y 290, with x at 131, 181 and 240 respectively.
        acceptButton.setMnemonic('O');
        acceptButton.setText("OK");
		acceptButton.setEnabled(false);
        acceptButton.addActionListener(new ExpiryAcceptListener(this));
        mainPanel.add(acceptButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(131, 290, -1, 24));

		thanksArea.setBackground(new java.awt.Color(223, 223, 223));
        thanksArea.setEditable(false);
        thanksArea.setFont(new java.awt.Font("Dialog", 1, 12));
		mainPanel.add(thanksArea, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 110, -1, 20));

		productArea.setBackground(new java.awt.Color(223, 223, 223));
        productArea.setEditable(false);
        productArea.setFont(new java.awt.Font("Arial", 3, 18));
		productArea.setText("a"); // Placeholder; replaced in the constructor
        mainPanel.add(productArea, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 64, 260, -1));

        mainPanel.add(separator, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 170, 340, 10));

        noticePane.setBackground(new java.awt.Color(223, 223, 223));
        noticePane.setEditable(false);
        noticePane.setFont(new java.awt.Font("Verdana", 0, 10));
        noticePane.setText("This is an unregistered version for evaluation use only.\n    The registered version does not display this notice.");
		mainPanel.add(noticePane, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, 320, 35));

        registeredPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        registeredPanel.setBackground(new java.awt.Color(223, 223, 223));
        registeredCheckBox.setBackground(new java.awt.Color(223, 223, 223));
        registeredCheckBox.setFont(new java.awt.Font("Tahoma", 1, 11));
        registeredCheckBox.setText(" Registered user ");
        // Every toggle of the check box re-runs updateButtons to set the state of Next and OK.
        registeredCheckBox.addActionListener(new ExpiryRegisteredListener(this));
        registeredPanel.add(registeredCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 30));

        mainPanel.add(registeredPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 236, 140, 30));

        cancelButton.setBackground(new java.awt.Color(223, 223, 223));
        cancelButton.setFont(new java.awt.Font("Tahoma", 0, 11));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ExpiryCancelListener(this));
        mainPanel.add(cancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 290, -1, 24));

		logoLabel.setBackground(new java.awt.Color(223, 223, 223));
        logoLabel.setFont(new java.awt.Font("Dialog", 0, 3));
        logoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/swissql_125_3.png")));
        mainPanel.add(logoLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 56, 160, 40));

		expiredPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        expiredPanel.setBackground(new java.awt.Color(223, 223, 223));
		expiredArea.setBackground(new java.awt.Color(223, 223, 223));
        expiredArea.setEditable(false);
        expiredArea.setFont(new java.awt.Font("Verdana", 0, 11));
        expiredArea.setText("Evaluation period has expired!.\nTo get a license key, please contact sales@vendor.example");
        expiredPanel.add(expiredArea, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 320, 30));
		mainPanel.add(expiredPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 190, 350, 40));

		nextButton.setBackground(new java.awt.Color(223, 223, 223));
        nextButton.setFont(new java.awt.Font("Tahoma", 0, 11));
        nextButton.setMnemonic('N');
        nextButton.setText("Next");
		// Stays disabled until the registered-user box is ticked.
		nextButton.setEnabled(false);
		// Next opens the license agreement dialog through openRegistrationDialog.
		nextButton.addActionListener(new ExpiryNextListener(this));
        mainPanel.add(nextButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(181, 290, -1, 24));

		secondLogoLabel.setBackground(new java.awt.Color(223, 223, 223));
        secondLogoLabel.setFont(new java.awt.Font("Dialog", 0, 3));
        secondLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mimevex/gui/images/swissql_125_3.png")));
        // Uses the same image and the same bounds (25, 56, 160 by 40) as logoLabel, so the two
        // labels occupy one spot.
        mainPanel.add(secondLogoLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 56, 160, 40));

        trailLabel.setBackground(new java.awt.Color(223, 223, 223));
        trailLabel.setFont(new java.awt.Font("Dialog", 0, 3));
        mainPanel.add(trailLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, -1, 40));

        // Fixes the content at 450 by 350 pixels; pack() then sizes the window around it.
        getContentPane().add(mainPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 450, 350));

        pack();
	}

	void openRegistrationDialog(java.awt.event.ActionEvent evt) {
		// A new dialog is created on each Next click, owned by this one, with true passed as the
		// second argument.
		LicenseAgreementDialog registrationDialog = new LicenseAgreementDialog(this, true);
		// The size is set before positioning, so setLocationRelativeTo centres the final 510 by
		// 550 window over this dialog.
		registrationDialog.setSize(510,550);
		registrationDialog.setLocationRelativeTo(this);
		registrationDialog.show();
	}

	void updateButtons(java.awt.event.ActionEvent evt) {
		// Selected gives Next enabled and OK disabled; cleared gives both disabled, so OK ends up
		// disabled after every call.
		if (registeredCheckBox.isSelected()) {
			nextButton.setEnabled(true);
			acceptButton.setEnabled(false);
		}
		else {
			acceptButton.setEnabled(false);
			nextButton.setEnabled(false);
		}
	}

	void onWindowClosed(WindowEvent e) {
		// System.exit(0) ends the whole JVM, not just this window, so no other part of the program
		// keeps running after this dialog closes.
		this.setVisible(false);
		this.dispose();
		System.exit(0);
	}

	final void dismissAlert(ActionEvent e) {
		// Only the alert is hidden and disposed; this dialog and its buttons stay as they were.
		alertDialog.setVisible(false);
		alertDialog.dispose();
	}

	final void onAccept(ActionEvent e) {
	}

	final void onCancel(ActionEvent e) {
		// Cancel ends the application with exit status 0 after hiding and disposing this dialog.
		this.setVisible(false);
		this.dispose();
		System.exit(0);
	}

	void onWindowClosing(java.awt.event.WindowEvent evt) {
		// The window's close button takes the same exit path as Cancel.
		this.setVisible(false);
		this.dispose();
		System.exit(0);
	}

}
