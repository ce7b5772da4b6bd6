/*
 * Builds and runs the modal registration window, where the user either goes on as a trial user or
 * enters a user name and a key split across four fields. initComponents attaches small listener
 * classes from this package to the buttons, radio buttons, key fields and window. Those listeners
 * call back into the package-private handlers here. The radio buttons switch the inputs between
 * enabled and disabled through setTrialMode and setRegisteredMode. OK runs submitRegistration,
 * which checks the entry through LicenseChecker and then hides the dialog, shows a message or
 * shows the error dialog. Closing the window or pressing Escape ends the whole process with
 * System.exit(0).
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Implements Action so the dialog itself can be the Escape key's action in createRootPane.
 * getValue and putValue are stubs, and isEnabled, setEnabled and the property change listener
 * methods that Action requires are met by the ones inherited from Component.
 */
public class RegistrationDialog extends JDialog implements Action {
    JLabel messageLabel;
    /**
     * Serves as the background of disabled input fields and as the foreground of disabled labels.
     * It has the same RGB values the fields receive in initComponents, so the fields look
     * unchanged when they are first disabled.
     */
    Color disabledColor = new Color(241, 241, 241);
    private JTextArea unusedTextArea = null;
    public JButton cancelButton;
    public JButton errorOkButton;
    public JButton nextButton;
    public JButton okButton;
    /**
     * A separate modal dialog for a rejected name and key pair, built once in initComponents and
     * shown again on every failed registered-user submission.
     */
    public JDialog errorDialog;
    public JEditorPane noticeEditor;
    public JLabel splashLabel;
    public JLabel footerLabel;
    public JLabel alertIconLabel;
    public JLabel keyLabel;
    public JLabel userLabel;
    public JPanel mainPanel;
    public JPanel licenseTypePanel;
    public JPanel errorPanel;
    public JPanel credentialsPanel;
    public JRadioButton registeredUserRadio;
    public JRadioButton trialUserRadio;
    public JTextArea thankYouArea;
    public JTextArea errorArea;
    /**
     * The four key fields are read in this order and joined with no separator into one key string.
     */
    public JTextField firstKeyField;
    public JTextField secondKeyField;
    public JTextField thirdKeyField;
    public JTextField fourthKeyField;
    public JTextField userNameField;
    public JLabel trialNoteLabel;
    /**
     * Makes the two radio buttons mutually exclusive. The buttons are added in the constructor,
     * after initComponents has created them.
     */
    public ButtonGroup radioGroup;
    /**
     * Information pane that wraps messageLabel. It is built once so that submitRegistration can
     * create a dialog from it when a legacy key is recognised.
     */
    JOptionPane optionPane;

    /**
     * The modal argument goes to JDialog, but initComponents then calls setModal(true), so the
     * dialog is modal either way.
     */
    public RegistrationDialog(Frame parent, boolean modal) {
	super(parent, modal);
	// initComponents must run first, because every component field used below is null until it
	// creates them.
	initComponents();
        
	// Starts with all inputs disabled to match the trial radio button, which initComponents
	// selects by default.
	firstKeyField.setEnabled(false);
	secondKeyField.setEnabled(false);
	thirdKeyField.setEnabled(false);
	fourthKeyField.setEnabled(false);
	userNameField.setEnabled(false);

	// Labels are drawn in disabledColor while trial mode is active, and setRegisteredMode switches
	// them to black.
	keyLabel.setForeground(disabledColor);
	userLabel.setForeground(disabledColor);

	radioGroup.add (registeredUserRadio);
	radioGroup.add(trialUserRadio);
	if (!new File (AppConstants.machineInfoFile).exists()){
	    // Create the machine info object for the first time. 
	    new com.mimevex.sysinfo.MachineInfo().save(); 
	}
	// The HTML body lets the JLabel render line breaks. The text embeds the machine info file
	// path.
	messageLabel = new JLabel();
	messageLabel.setText("<html><body>\n"+
	                     "<p>Licensing of the SwisSQL Console product has been modified since version 4.0 . To get the new license key <br> please send the file " +
	                     AppConstants.machineInfoFile +
	                     " to support@vendor.example.<br> You can find the file in the home directory of the product.\n" +
	                     "<br><br>\n"+
			     "We assure to send a new license within 12 hrs of receiving your email.  We regret the inconvenience caused. </p></body></html>");
	messageLabel.setFont(new Font("Verdana",
					   Font.PLAIN,
					   12));
	messageLabel.setBackground(new Color(223, 223,
						  223));
	optionPane = new JOptionPane ( messageLabel, JOptionPane.INFORMATION_MESSAGE);
	setTitle(AppConstants.productName + " " + AppConstants.productVersion + " " + AppConstants.productEdition + " - Registration");
	thankYouArea.setText ("Thank you for choosing ");

	/* Set the name and version of the product in the error dialog */
	errorDialog.setTitle(AppConstants.productName+ " " + AppConstants.productVersion + " " +
                        AppConstants.productEdition);
	noticeEditor.setText("This is an unregistered "+ AppConstants.productEdition+" version for evaluation use only.\n      The registered version does not display this notice.");
    }

    /**
     * Creates every component and then places each one at fixed pixel coordinates with
     * AbsoluteLayout. A width or height of -1 in AbsoluteConstraints leaves that dimension at the
     * component's preferred size. Event listeners for the buttons, radio buttons, key fields and
     * window are all attached here.
     */
    private void initComponents() {
	radioGroup = new ButtonGroup();
	errorDialog = new JDialog();
	errorPanel = new JPanel();
	errorArea = new JTextArea();
	alertIconLabel = new JLabel();
	errorOkButton = new JButton();
	nextButton = new JButton();
	footerLabel = new JLabel();
	mainPanel = new JPanel();
	thankYouArea = new JTextArea();
	cancelButton = new JButton();
	okButton = new JButton();
	trialNoteLabel = new JLabel();
	credentialsPanel = new JPanel();
	firstKeyField = new JTextField();
	secondKeyField = new JTextField();
	thirdKeyField = new JTextField();
	fourthKeyField = new JTextField();
	keyLabel = new JLabel();
	userLabel = new JLabel();
	userNameField = new JTextField();
	licenseTypePanel = new JPanel();
	trialUserRadio = new JRadioButton();
	registeredUserRadio = new JRadioButton();
	splashLabel = new JLabel();
	noticeEditor = new JEditorPane();
        // Provisional notice text, which the constructor later replaces with the full evaluation
        // notice.
        noticeEditor.setText("Unregistered Version "+AppConstants.productEdition);


	errorDialog.getContentPane().setLayout(new AbsoluteLayout());

	// errorDialog is modal, so its show() in submitRegistration blocks until the dialog is hidden
	// again.
	errorDialog.setModal(true);
	errorDialog.setResizable(false);
	errorPanel.setLayout(new AbsoluteLayout());

	errorPanel.setBackground(new Color(223, 223, 223));
	errorArea.setBackground(new Color(223, 223, 223));
	errorArea.setEditable(false);
	errorArea.setText("Invalid user name/key  !!!");
	errorPanel.add(errorArea, new AbsoluteConstraints(60, 30, 170, 20));

	alertIconLabel.setBackground(new Color(223, 223, 223));
	// getResource returns null if the image is missing from the classpath, and constructing
	// ImageIcon from a null URL throws, so building the dialog depends on this image.
	alertIconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
	errorPanel.add(alertIconLabel, new AbsoluteConstraints(20, 10, 40, 40));

	errorOkButton.setBackground(new Color(223, 223, 223));
	errorOkButton.setFont(new Font("Dialog", 0, 11));
	errorOkButton.setMnemonic('o');
	errorOkButton.setText("OK");
	errorOkButton.addActionListener(new RegistrationErrorOkListener(this));

	errorPanel.add(errorOkButton, new AbsoluteConstraints(90, 60, -1, -1));

	errorDialog.getContentPane().add(errorPanel, new AbsoluteConstraints(0, 0, 250, 100));

	nextButton.setBackground(new Color(223, 223, 223));
	nextButton.setFont(new Font("Tahoma", 0, 11));
	nextButton.setMnemonic('N');
	nextButton.setText("Next");
	nextButton.setEnabled(false);
	nextButton.addActionListener(new RegistrationNextListener(this));

	errorDialog.getContentPane().add(nextButton, new AbsoluteConstraints(0, 0, 73, 24));

	getContentPane().setLayout(new AbsoluteLayout());

	// Forces modality whatever the constructor argument was. A caller of setVisible(true)
	// therefore blocks until submitRegistration or a close handler hides the dialog.
	setModal(true);
	setResizable(false);
	// Both windowClosing and windowClosed are routed to handlers that terminate the JVM.
	addWindowListener(new RegistrationWindowListener(this));

	footerLabel.setBackground(new Color(223, 223, 223));
	footerLabel.setFont(new Font("Verdana", 0, 10));
	footerLabel.setForeground(new Color(255, 255, 255));
	getContentPane().add(footerLabel, new AbsoluteConstraints(380, 88, -1, -1));

	mainPanel.setLayout(new AbsoluteLayout());

	mainPanel.setBackground(new Color(223, 223, 223));
	thankYouArea.setBackground(new Color(223, 223, 223));
	thankYouArea.setEditable(false);
	thankYouArea.setFont(new Font("Tahoma", 0, 11));
	thankYouArea.setForeground(new Color(255, 255, 255));
	thankYouArea.setOpaque(false);
	mainPanel.add(thankYouArea, new AbsoluteConstraints(175, 56, -1, 15));

	cancelButton.setBackground(new Color(223, 223, 223));
	cancelButton.setFont(new Font("Tahoma", 0, 11));
	cancelButton.setMnemonic('C');
	cancelButton.setText("Cancel");
	cancelButton.addActionListener(new RegistrationCancelListener(this));

	mainPanel.add(cancelButton, new AbsoluteConstraints(350, 238, 73, 24));

	okButton.setBackground(new Color(223, 223, 223));
	okButton.setFont(new Font("Tahoma", 0, 11));
	okButton.setMnemonic('O');
	okButton.setText("OK");
	okButton.addActionListener(new RegistrationSubmitListener(this));

	mainPanel.add(okButton, new AbsoluteConstraints(275, 238, 73, 24));

	trialNoteLabel.setBackground(new Color(255, 255, 255));
	trialNoteLabel.setFont(new Font("Default", 0, 11));
	trialNoteLabel.setText("  * Trial user does not require license key.");
	trialNoteLabel.setOpaque(true);
	mainPanel.add(trialNoteLabel, new AbsoluteConstraints(2, 238, -1, -1));

	credentialsPanel.setLayout(new AbsoluteLayout());
	credentialsPanel.setBackground(new Color(223, 223, 223));
	credentialsPanel.setOpaque(false);

	firstKeyField.setBackground(new Color(241, 241, 241));
	// Each key field gets its own listener object. Each of the four focus methods below tests the
	// length of exactly one field.
	firstKeyField.addKeyListener(new FirstKeyTypedForwarder(this));
	credentialsPanel.add(firstKeyField, new AbsoluteConstraints(75, 40, 60, -1));

	secondKeyField.setBackground(new Color(241, 241, 241));
	secondKeyField.addKeyListener(new SecondKeyTypedForwarder(this));
	credentialsPanel.add(secondKeyField, new AbsoluteConstraints(140, 40, 60, -1));

	thirdKeyField.setBackground(new Color(241, 241, 241));
	thirdKeyField.addKeyListener(new ThirdKeyTypedForwarder(this));
	credentialsPanel.add(thirdKeyField, new AbsoluteConstraints(206, 40, 60, -1));

	fourthKeyField.setBackground(new Color(241, 241, 241));
	fourthKeyField.addKeyListener(new FourthKeyTypedForwarder(this));
	credentialsPanel.add(fourthKeyField, new AbsoluteConstraints(273, 40, 60, -1));

	keyLabel.setBackground(new Color(223, 223, 223));
	keyLabel.setFont(new Font("Verdana", 0, 10));
	keyLabel.setText("Key :");
	credentialsPanel.add(keyLabel, new AbsoluteConstraints(30, 40, -1, -1));

	userLabel.setBackground(new Color(223, 223, 223));
	userLabel.setFont(new Font("Verdana", 0, 10));
	userLabel.setText("User :");
	credentialsPanel.add(userLabel, new AbsoluteConstraints(30, 10, -1, -1));

	userNameField.setBackground(new Color(241, 241, 241));
	credentialsPanel.add(userNameField, new AbsoluteConstraints(75, 10, 257, -1));

	mainPanel.add(credentialsPanel, new AbsoluteConstraints(25, 135, 360, 70));

	licenseTypePanel.setLayout(new AbsoluteLayout());

	licenseTypePanel.setBackground(new Color(223, 223, 223));
	licenseTypePanel.setOpaque(false);
	trialUserRadio.setBackground(new Color(223, 223, 223));
	trialUserRadio.setFont(new Font("Tahoma", 1, 11));
	// Trial is the initial choice, which is why the constructor disables the name and key inputs.
	trialUserRadio.setSelected(true);
	trialUserRadio.setText("Trial user");
	trialUserRadio.setOpaque(false);
	trialUserRadio.addActionListener(new TrialUserRadioListener(this));

	licenseTypePanel.add(trialUserRadio, new AbsoluteConstraints(40, 8, -1, -1));

	registeredUserRadio.setBackground(new Color(223, 223, 223));
	registeredUserRadio.setFont(new Font("Tahoma", 1, 11));
	registeredUserRadio.setText("Registered user");
	registeredUserRadio.setOpaque(false);
	registeredUserRadio.addActionListener(new RegisteredUserRadioListener(this));

	licenseTypePanel.add(registeredUserRadio, new AbsoluteConstraints(140, 8, -1, -1));

	mainPanel.add(licenseTypePanel, new AbsoluteConstraints(70, 100, 300, 60));

	splashLabel.setBackground(new Color(223, 223, 223));
	splashLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/splash.gif")));
	splashLabel.setText("jLabel1");
	splashLabel.setVerticalAlignment(SwingConstants.TOP);
	// The splash label covers 443x278 from the panel origin. Swing paints earlier-added children
	// above later ones, so the image lies beneath the buttons, fields and text added before it.
	mainPanel.add(splashLabel, new AbsoluteConstraints(0, 0, 443, 278));

	noticeEditor.setBackground(new Color(223, 223, 223));
	noticeEditor.setEditable(false);
	noticeEditor.setFont(new Font("Verdana", 0, 10));
	noticeEditor.setForeground(new Color(255, 255, 255));
	noticeEditor.setOpaque(false);
	mainPanel.add(noticeEditor, new AbsoluteConstraints(210, 96, 160, 20));

	// A height of -1 lets mainPanel take its preferred height, and pack() then sizes the dialog to
	// fit it.
	getContentPane().add(mainPanel, new AbsoluteConstraints(0, -1, 440, -1));

	pack();
    }

    
    /**
     * Moves focus to OK once the fourth field holds three or more characters; typing "ABC" moves
     * it, while "AB" leaves focus in place. Characters beyond three are not cut off, so a longer
     * segment still reaches the key string.
     */
    void focusOkAfterLastKey(KeyEvent e) {
      String lastKey = fourthKeyField.getText();
      if (lastKey.length() == 3 ||  lastKey.length() > 3) {
	  okButton.requestFocus();
      }
  }

  /**
   * Applies the same three-character rule, moving focus from the third key field to the fourth.
   */
  void focusLastKeyAfterThird(KeyEvent e) {
      String thirdKey = thirdKeyField.getText();
      if (thirdKey.length() == 3 ||  thirdKey.length() > 3) {
	  fourthKeyField.requestFocus();
      }
  }

  /**
   * Applies the same three-character rule, moving focus from the second key field to the third.
   */
  void focusThirdKeyAfterSecond(KeyEvent e) {
      String secondKey = secondKeyField.getText();
      if (secondKey.length() == 3 ||  secondKey.length() > 3) {
	  thirdKeyField.requestFocus();
      }
  }

  /**
   * Applies the same three-character rule, moving focus from the first key field to the second.
   */
  void focusSecondKeyAfterFirst(KeyEvent e) {
      String firstKey = firstKeyField.getText();
      if (firstKey.length() == 3 ||  firstKey.length() > 3) {
	  secondKeyField.requestFocus();
      }
  }	

    void handleNext(ActionEvent evt) {
    }

    /**
     * Hides and disposes the dialog and then exits the JVM with status 0. The window listener
     * calls it once the window has closed.
     */
    void exitOnWindowClosed(WindowEvent evt) {
	setVisible(false);
	dispose();
	System.exit(0);
    }

    /**
     * Hides and releases the error dialog. A disposed AWT window can be shown again, so the next
     * failed submission can still display it.
     */
    void hideErrorDialog(ActionEvent evt) {
	errorDialog.setVisible(false);
	errorDialog.dispose();
    }

    /**
     * Branches on the radio state. Registered users go through up to three outcomes in order
     * (valid, legacy, rejected), and trial users skip the key checks entirely.
     */
    void submitRegistration(ActionEvent evt) {
	if (registeredUserRadio.isSelected()) {
	    // The key is the four segments joined with no separator, so "AAA", "BBB", "CCC" and "DDD"
	    // give "AAABBBCCCDDD". The same string is rebuilt for each check and for saving.
	    if(LicenseChecker.isValidLicense (userNameField.getText(), 
				     firstKeyField.getText() + 
				     secondKeyField.getText() +
				     thirdKeyField.getText() + 
				     fourthKeyField.getText())) {
		try {
		    // If saving throws, the exception is logged and the assignment to expired below is
		    // skipped, so the flag keeps its old value, yet the dialog is still hidden.
		    LicenseChecker.saveLicense (userNameField.getText(), 
		                          firstKeyField.getText() + secondKeyField.getText() + thirdKeyField.getText() + fourthKeyField.getText());
		    SwisSQLConsole.expired = false;
		} catch (Exception e  ) {
		    e.printStackTrace(SwisSQLConsole.outLog);
		}
		// Hiding this modal dialog returns control to the code that showed it.
		setVisible (false);
	    } else if (LicenseChecker.isLegacyLicense(userNameField.getText(), 
			     firstKeyField.getText() + 
			     secondKeyField.getText() +
			     thirdKeyField.getText() + 
			     fourthKeyField.getText())) {
		// Reached only when the key fails isValidLicense but passes isLegacyLicense. The
		// registration dialog stays open behind the message.
		JDialog dialog = optionPane.createDialog (this, "SwisSQL - Message!");
		dialog.setSize ( 408, 255);
		dialog.setResizable (true);                                
		Toolkit.getDefaultToolkit().getScreenSize();           
		// Centres the message on this dialog. With this dialog at 440x300 and position (100, 50),
		// x = 220 - 204 + 100 = 116 and y = 150 - 127 + 50 = 73, with integer division dropping
		// the half pixel.
		dialog.setLocation  (  getSize().width/2 - dialog.getSize().width/2 + getX(), 
					getSize().height/2- dialog.getSize().height/2 + getY() );

		dialog.show();               
	    }
	    else 
	    {
		// Any other entry shows the fixed-size error dialog at a fixed screen position, not
		// relative to this window. This dialog stays open for another attempt.
		errorDialog.setSize(230, 125);
		errorDialog.setLocation(400, 300);
		errorDialog.show();		
	    } 
	} else {
	    // Trial User. 
	    try {
	        // On the trial path, an expiry date from the loaded configuration, if present, is
	        // passed to QueryConverter.checkExpiry. Any exception is logged, and the dialog hides
	        // anyway.
	        LicenseConfig  config = new LicenseConfig().load();
	        if(config.getExpiryDate() != null) { 
        	    QueryConverter.checkExpiry(config.getExpiryDate());  
                }
	    } catch (Exception e) {
	        e.printStackTrace(SwisSQLConsole.outLog);	
	    }
	    setVisible(false);
	}
    }

    /**
     * Ends the JVM at once, without hiding or disposing the dialog first.
     */
    void exitApplication(ActionEvent evt) {
	System.exit(0);
    }

    /**
     * Disables and greys the name and key fields and their labels, and enables OK. Text already
     * typed is kept, so switching back to registered mode shows it again.
     */
    final void setTrialMode(ActionEvent evt) {
	firstKeyField.setEnabled(false);
	secondKeyField.setEnabled(false);
	thirdKeyField.setEnabled(false);
	fourthKeyField.setEnabled(false);
	userNameField.setEnabled(false);

	firstKeyField.setBackground(disabledColor);
	secondKeyField.setBackground(disabledColor);
	thirdKeyField.setBackground(disabledColor);
	fourthKeyField.setBackground(disabledColor);
	userNameField.setBackground(disabledColor);

	keyLabel.setForeground(disabledColor);
	userLabel.setForeground(disabledColor);

	okButton.setEnabled(true);
    }

    /**
     * The reverse of setTrialMode, except that the OK button is left in whatever enabled state it
     * had.
     */
    final void setRegisteredMode(ActionEvent evt) {
	firstKeyField.setEnabled(true);
	secondKeyField.setEnabled(true);
	thirdKeyField.setEnabled(true);
	fourthKeyField.setEnabled(true);
	userNameField.setEnabled(true);

	firstKeyField.setBackground(Color.white);
	secondKeyField.setBackground(Color.white);
	thirdKeyField.setBackground(Color.white);
	fourthKeyField.setBackground(Color.white);
	userNameField.setBackground(Color.white);

	keyLabel.setForeground(Color.black);
	userLabel.setForeground(Color.black);
    }

    /**
     * Closing the window ends the whole application rather than only the dialog.
     */
    void exitOnWindowClosing(WindowEvent we) {
	setVisible(false);
	dispose();
	System.exit(0);	
    }

    /**
     * Implementation of Action. 
     */
    @Override
    public void actionPerformed(ActionEvent event) {
	// Escape is bound to this action in createRootPane, so pressing it hides the dialog and
	// terminates the application with status 0.
	setVisible(false);
	dispose();
	System.exit(0);
    }

    @Override
    public Object getValue(String key) {
	// No Action properties are stored, so every key reads as null.
	return null;
    }

    @Override
    public void putValue(String key, Object value) {
    }

    /** 
     * Redefined to register ESC key. 
     */
    @Override
    protected JRootPane createRootPane() {
	// JDialog's constructor calls createRootPane before this class's field initialisers and
	// initComponents run, so only locals and this may be used here.
	JRootPane rootPane = new JRootPane();
	KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);     
        // Registered under WHEN_IN_FOCUSED_WINDOW, so Escape fires whichever component in the
        // dialog has focus.
        rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(stroke, 
        								"theAction");        
        // The dialog itself is the bound action, so Escape runs actionPerformed above.
        rootPane.getActionMap().put("theAction", this);
	return rootPane;
    }
}
