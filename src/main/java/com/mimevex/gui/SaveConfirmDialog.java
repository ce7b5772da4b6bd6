/*
 * Shows a modal prompt asking whether a modified file should be saved, with Yes, No and Cancel
 * buttons at fixed pixel positions. Each button handler stores a code in the public result field
 * and then hides and disposes the dialog; because the dialog is modal, setVisible(true) returns
 * only after that, and result can then be read. The dialog also serves as its own Action, bound to
 * the Escape key in the root pane it creates, so Escape counts as Cancel.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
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

public class SaveConfirmDialog extends JDialog implements Action {
	public JButton cancelButton;
	public JButton noButton;
	public JButton yesButton;
	public JLabel alertIconLabel;
	public JPanel contentPanel;
	public JTextArea messageArea;
	/**
	 * Choice code: 1 for Yes, 0 for No, 2 for Cancel or Escape. Closing through the title bar sets
	 * nothing, so result stays -1.
	 */
	public int result = -1;

	/** Creates new form SaveConfirmDialog */
	public SaveConfirmDialog(java.awt.Frame parent, boolean modal) {
		// The JDialog constructor builds the root pane through createRootPane, so the Escape
		// binding exists before initComponents runs.
		super(parent, modal);
		initComponents();
		// Fixed screen coordinates, independent of where the parent frame is.
		setLocation(350, 275);
		setTitle(AppConstants.productName + " "
				+ AppConstants.productVersion + " "
				+ AppConstants.build);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		contentPanel = new JPanel();
		messageArea = new JTextArea();
		yesButton = new JButton();
		cancelButton = new JButton();
		noButton = new JButton();
		alertIconLabel = new JLabel();
		getContentPane().setLayout(new AbsoluteLayout());

		// Forces modality whatever modal argument reached the constructor, because initComponents
		// runs after super(parent, modal).
		setModal(true);
		setResizable(false);
		// Closing from the title bar hides and disposes the dialog but leaves result unchanged.
		addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
				onWindowClosing(evt);
			}
		});

		contentPanel.setLayout(new AbsoluteLayout());

		contentPanel.setBackground(new Color(223, 223, 223));
		messageArea.setBackground(new Color(223, 223, 223));
		messageArea.setEditable(false);
		messageArea.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
		messageArea.setText("The File has been modified." + "\n"
				+ "Do you want to save the changes ?" + "\n");
		// AbsoluteConstraints give x, y, width and height in pixels inside contentPanel.
		contentPanel.add(messageArea, new AbsoluteConstraints(80, 20, 225, 33));

		yesButton.setBackground(new Color(223, 223, 223));
		yesButton.setFont(new Font("Tahoma", Font.PLAIN, 11)); // NOI18N
		yesButton.setMnemonic('Y');
		yesButton.setText("Yes");
		yesButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onYes(evt);
			}
		});
		// A width of -1 uses the button's preferred width; on screen the order is Yes at x 87, No
		// at 140 and Cancel at 189, whatever order they are added in.
		contentPanel.add(yesButton, new AbsoluteConstraints(87, 70, -1, 24));

		cancelButton.setBackground(new Color(223, 223, 223));
		cancelButton.setFont(new Font("Tahoma", Font.PLAIN, 11)); // NOI18N
		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancel");
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onCancel(evt);
			}
		});
		contentPanel.add(cancelButton, new AbsoluteConstraints(189, 70, -1, 24));

		noButton.setBackground(new Color(223, 223, 223));
		noButton.setFont(new Font("Tahoma", Font.PLAIN, 11)); // NOI18N
		noButton.setMnemonic('N');
		noButton.setText("No");
		noButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onNo(evt);
			}
		});
		contentPanel.add(noButton, new AbsoluteConstraints(140, 70, -1, 24));

		alertIconLabel.setBackground(new Color(223, 223, 223));
		alertIconLabel.setFont(new Font("Dialog", Font.PLAIN, 11)); // NOI18N
		alertIconLabel.setIcon(new ImageIcon(getClass().getResource(
				"/com/mimevex/gui/images/alert.png"))); // NOI18N
		contentPanel.add(alertIconLabel, new AbsoluteConstraints(30, 10, 40,
				50));

		// contentPanel covers the whole 330 by 110 area, and pack then sizes the dialog to fit it.
		getContentPane().add(contentPanel,
				new AbsoluteConstraints(0, 0, 330, 110));

		pack();
	}

	private void onCancel(java.awt.event.ActionEvent evt) {
		// Cancel stores 2; like Yes and No it then hides and disposes the dialog, which lets a
		// modal setVisible call return.
		result = 2;
		this.setVisible(false);
		this.dispose();
	}

	final void onNo(java.awt.event.ActionEvent evt) {
		result = 0;
		this.setVisible(false);
		this.dispose();
	}

	final void onYes(java.awt.event.ActionEvent evt) {
		result = 1;
		this.setVisible(false);
		this.dispose();
	}

	private void onWindowClosing(java.awt.event.WindowEvent evt) {
		this.setVisible(false);
		this.dispose();
	}

	/* (non-Javadoc)
	 * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {

		// Escape gives the same code as Cancel but only hides the dialog, without disposing it.
		result = 2;
		this.setVisible(false);

	}

	/* (non-Javadoc)
	 * @see javax.swing.Action#getValue(java.lang.String)
	 */
	public Object getValue(String key) {

		// No properties are kept: getValue returns null for every key and putValue discards its
		// input. The remaining Action methods, setEnabled, isEnabled and the property change
		// listener methods, come from Component.
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.Action#putValue(java.lang.String, java.lang.Object)
	 */
	public void putValue(String key, Object value) {

	}

	@Override
	protected JRootPane createRootPane() {
		JRootPane rootPane = new JRootPane();
		KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

		// Binding in WHEN_IN_FOCUSED_WINDOW makes Escape fire whichever component in the dialog
		// has focus; the string key links this input map entry to the dialog's own actionPerformed
		// in the action map.
		rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, "theAction");

		rootPane.getActionMap().put("theAction", this);
		return rootPane;
	}
}
