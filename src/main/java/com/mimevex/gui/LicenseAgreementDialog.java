/*
 * Shows a modal registration dialog with the licence agreement text, an agreement check box, a
 * user-name field and a licence key split over four fields, plus a separate small modal alert for
 * a rejected key. The user and key fields and the accept button start disabled; ticking the box
 * runs onAgreeToggled, which unlocks them. onAccept joins the four segments, asks LicenseChecker
 * to validate and then save them, and on success hides this dialog and its parent.
 * onWindowClosing, onWindowDismissed and onDecline each end the whole program with System.exit(0).
 * initComponents attaches one Agreement listener object per control, each given this dialog.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class LicenseAgreementDialog extends JDialog {
    private JLabel alertIconLabel;
    private JButton declineButton;
    private JTextField key3Field;
    private JButton acceptButton;
    private JPanel alertPanel;
    private JScrollPane scrollPane;
    private JButton okButton;
    private JCheckBox agreeCheckBox;
    private JTextField key4Field;
    private JTextArea alertMessage;
    private JSeparator separator;
    /**
     * Separate top-level modal window created with no owner; onAccept shows it for a rejected user
     * and key, and onAlertOk hides it.
     */
    private JDialog alertDialog;
    private JLabel userLabel;
    private JLabel keyLabel;
    /**
     * Read-only pane that receives the agreement text in the constructor, after initComponents has
     * created it.
     */
    private JTextPane licenseText;
    private JButton backButton;
    private JPanel agreementPanel;
    /**
     * The four key fields sit left to right as key1, key2, key3, key4 (x 130, 200, 270, 340), and
     * onAccept joins their text in that order.
     */
    private JTextField key1Field;
    private JPanel scrollPanel;
    private JTextField key2Field;
    private JTextField userField;
    /**
     * The parent dialog given to the constructor; onAccept hides it too once a key is accepted, so
     * it must not be null on that path.
     */
    private JDialog owner = null;
    private JTextArea infoArea = null;

    public LicenseAgreementDialog(JDialog parent, boolean modal) {
        // The modal argument only applies until initComponents calls setModal(true), so this
        // dialog always ends up modal.
        super(parent, modal);
        this.owner = parent;
        // Must run before the two title calls and setText below, because alertDialog and
        // licenseText are null until initComponents creates them.
        initComponents();
        // The alert carries the bare brand, product and version title; the main dialog gets the
        // same title with " - Registration" added.
        alertDialog.setTitle(AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion);
        this.setTitle(AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion + " - Registration");

        String licenseAgreement = "Example Software Ltd CLICK WRAP LICENSE AGREEMENT"
                + "\n\nCAREFULLY READ THE FOLLOWING LICENSE AGREEMENT. BY CLICKING ON THE " + "\" I Accept The License Agreement" + "\"" + " " + "BUTTON, YOU ARE CONSENTING TO BE BOUND BY AND ARE BECOMING A PARTY TO THIS AGREEMENT. IF YOU DO NOT AGREE TO ALL OF THE TERMS OF THIS AGREEMENT, CLICK THE \"I Do Not Accept The License Agreement\" BUTTON, AND DESTROY ALL COPIES OF " + "\u2019 CONSOLE PRODUCT(S)." + ""
                + "\n\n1. DEFINITIONS" + ""
                + "\n\n\ta. " + "\u201cExample Software Ltd" + "\u201d" + ""
                + "\n\n\tb. " + "\u201cLicensed Software\u201d" + " or " + "\u201cSoftware\u201d" + " means the" + " " + AppConstants.brandName + " " + AppConstants.productName + " " + AppConstants.productVersion + " and "
                + "includes copies of Software provided electronically or on disks or other media, user documentation, packaging and any "
                + "enhancements, modifications, updates, bug fixes, releases, patents, patent rights, copyrights, trade secrets, know-how and "
                + "other intellectual property related thereto." + ""
                + "\n\n\tc. " + "\u201cRegistered User\u201d" + " means a software developer/user on whose name"
                + " the non-transferable license key from Example Software Ltd was obtained." + ""
                + "\n\n\td. " + "\u201cUse\u201d" + " shall mean the loading, storing, "
                + "copying, duplicating, execution, display, adapting, operating, of any portion of the Software by a Registered User(s) in accordance"
                + " with the number of licenses, and subject to the terms of this Agreement. The Software is \"in use\" on a computer when it is loaded into"
                + " temporary memory (RAM) or installed into the permanent memory of a computer--for example, a hard disk, CD-ROM or other storage device." + ""
                + "\n\n\te." + " " + "\u201cUpdates\u201d" + " or " + "\u201cMinor Release\u201d" + " means, the digit to the right of the first and subsequent decimal places reading from left to"
                + " right in the Licensed Software Product Number. For instance, in "
                + AppConstants.brandName + " " + AppConstants.productName
                + " 5.0 and 5.1.2 - 0, 1, and 2 are Updates or Minor Releases." + ""
                + "\n\n\tf." + " " + "\u201cUpgrade\u201d" + " or " + "\u201cMajor Release\u201c" + " means, the digit to the left of the first decimal place reading from left to right in the Licensed"
                + " Software. For instance, in " + AppConstants.brandName + " " + AppConstants.productName + " 3.1 and 4.0 - 3 and 4 are Upgrades or Major Releases." + ""
                + "\n\n\n\n2. License Rights Granted and Restrictions."
                + "\n\n\ta. End User License: Subject to the terms of this agreement and only for the Licensee" + "\u2019" + "s internal business operations, "
                + "Example Software Ltd hereby grants the Licensee a non-exclusive, non-transferable, limited license to Use the number of copies of the Licensed Software as the number "
                + "of named registered users for whom License Keys are provided by Example Software Ltd on payment of the required fee as is fixed by Example Software Ltd ." + ""
                + "\n\n\tb. Restrictions on Use.  The following restrictions on use shall apply to all licenses granted to Licensee hereunder.\n\n\t\ti. Licensee shall not "
                + "distribute, sublicense or make the Licensed Software available to third parties; "
                + "Licensee shall not use the Licensed Software for the business needs of a third party, including but not limited to providing outsourcing, service bureau, on-line services, time-sharing or training.\n\n\t\tii. Licensee shall not "
                + "use or duplicate the Licensed Software and Documentation for any purpose other than as specified in this Agreement.\n\n\t\tiii. Licensee shall not cause or permit the "
                + "reverse engineering, disassembly, decryption or de-compilation of the Licensed Software or otherwise attempt to derive source code from the Licensed Software, and "
                + "Licensee acknowledges that no rights with respect to the source code of the Licensed Software are granted to Licensee.\n\n\t\tiv. Licensee shall not use the Licensed "
                + "Software or information derived from the Licensed Software to support the development or calibration of a new or existing product that competes with the Licensed "
                + "Software.\n\n\tc. Non-Compete.  During the term of this Agreement and for one (1) year thereafter, "
                + "Licensee will not develop for commercial distribution software products or provide services that compete with the Licensed Software that " + "Example Software Ltd" + " provides under this Agreement." + ""
                + "\n\n\n3. Fees and Payment Terms.  "
                + "\n\n\ta. End User License Fees:  In consideration of the End User License granted in Section 2(a), Licensee agrees to pay Example Software Ltd the license fees as fixed by Example Software Ltd."
                + "The License key(s) to use the Licensed Software will be provided to the Licensee only upon payment of the license fees for the "
                + "specified Number of Named End Users." + ""
                + "\n\n\tb. Annual Maintenance and Support Fees: Licensee agrees to pay Example Software Ltd the Maintenance and "
                + "Support fees for the initial Annual Maintenance and Support term along with the End User License fees." + ""
                + "\n\n\tc. Taxes.  Fees are payable in full "
                + "to Example Software Ltd without deduction and are net of applicable taxes, customs and duties.  Licensee shall pay any and all taxes (including, "
                + "without limitation, sales, withholding, value-added and similar taxes) imposed on the Licensed Software, or use thereof, or Maintenance and Support "
                + "services provided hereunder, other than taxes based on Example Software Ltd .\u2019s income."
                + "\n\n4. Per seat / per computer licensing \n" + ""
                + "\n\tThe licensee acknowledge that the software is licensed to the licensee on a per computer / per seat basis. The licensee shall not expand the number of computers / "
                + "seats on which the software is loaded without promptly remitting to Example Software Ltd , the license fees associated with the seat / computer at the "
                + "prevailing market rate or at such other rate as may be agreed upon by the parties. Example Software Ltd. shall be entitled to audit on a reasonable basis, "
                + "licensee\u2019s use of the software to ensure compliance with the terms of the licensee."
                + "" + ""
                + "\n\n5. Example Software Ltd  " + "Support Plan" + ""
                + "\n\n\n\ta. Payment of the Annual Maintenance and Support fee entitles Licensee to assistance by email, access to bug-fixes and access to Updates or Minor Releases of the Licensed"
                + " Software, which Example Software Ltd may from time to time make available." + ""
                + "\n\n\n6. Ownership / Title"
                + "\n\n\tThe licensee acknowledges that the software and its related documentations or commercially valuable to Example Software Ltd and are treated as confidential, proprietary and containing of trade secrets. Except for"
                + " the rights expressly granted to the licensee hereunder, no right in or title to the software, or any intellectual property rights therein are associated therewith, "
                + "shall be deemed to have been vested in or transferred to licensee under the terms of the agreement. All title to and ownership of the software and the "
                + "intellectual property rights therein or associated therewith, remain with Example Software Ltd. " + ""
                + "\n\n\n7. Representations, Warranties and Exclusive Remedies." + ""
                + "\n\n\ta. Representations and Warranties.  " + "Example Software Ltd" + "  hereby represents, warrants and covenants that:"
                + "\n\n\t\tThe Software licensed hereunder will conform to the documentation accompanying the Licensed Software for a period of ninety (90) days (the warranty period) from the date of installation. "
                + "Example Software Ltd does not warrant that the Licensed Software will operate error-free. " + ""
                + "\n\n\tb. The warranties in Section 6(a) are expressly conditioned upon the absence of any alteration or abuse of the Licensed Software by Licensee or third parties. "
                + "Example Software Ltd reserves the right to require that Licensee migrate to future product Update or Upgrade releases that may be released during the term of this Agreement in order to receive warranty protection under this Agreement." + ""
                + "\n\n\tc. Exclusive Remedy.  For any breach of the warranties contained in Section 6(a) above, Licensee" + "\u2019" + "s exclusive remedy, and " + "Example Software Ltd" + "\u2019" + "s entire liability, shall be that "
                + "Example Software Ltd shall, at its sole expense, repair the nonconforming product or replace the nonconforming product with a conforming product or deliver a commercially reasonable work-around for "
                + "non-conformance. If Example Software Ltd determines in its reasonable discretion that neither repair nor replacement nor a workaround of the non-conforming software is commercially practicable, "
                + "Example Software Ltd shall accept the return of the non-conforming software and upon its receipt refund to the customer "
                + "the license fee paid by the licensee for the same in which event license shall immediately terminate. Such remedy shall be available only if Example Software Ltd is notified in writing within the warranty period of the alleged non-conformance and is offered reasonable time to cure the breach.  " + ""
                + "\n\n\n8. Disclaimer" + ""
                + "\n\n\ta. " + "OTHER THAN THE EXPRESS WARRANTIES CONTAINED IN THIS AGREEMENT, " + "Example Software Ltd" + " MAKES NO WARRANTIES OR CONDITIONS WHATSOEVER, EXPRESS OR IMPLIED, WITH REGARD TO "
                + "THE LICENSED SOFTWARE AND " + "Example Software Ltd" + " SPECIFICALLY DISCLAIMS ANY WARRANTIES OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE OR THOSE ARISING FROM THE "
                + "COURSE OF DEALING BETWEEN THE PARTIES OR USAGE OR TRADE."
                + "  " + "\n\n\t"
                + "Example Software Ltd" + " DOES NOT WARRANT THAT THE LICENSED SOFTWARE WILL MEET THE REQUIREMENTS OF LICENSEE OR THAT THE OPERATION OF THE LICENSED SOFTWARE WILL BE UNINTERRUPTED OR ERROR FREE OR THAT ALL ERRORS AND OR FAILURES WILL BE CORRECTED.  "
                + " " + "\n\n\t" + "EXCEPT AS EXPRESSLY PROVIDED HEREIN, THE LICENSEE AGREES TO BEAR THE ENTIRE RISK AS TO THE ADEQUACY AND PERFORMANCE OF THE SOFTWARE. THE LICENSEE EXPRESSLY ACKNOWLEDGES ITS RESPONSIBILITY TO THE DATA SECURITY, BACKUP AND TO ADEQUATELY TEST NEW RELEASE OF THE SOFTWARE IN ITS ENVIRONMENT.  THE WARRANTY IS MADE SOLELY TO THE LICENSEE AND THE LICENSEE AGREES THAT " + "Example Software Ltd" + " EXTENDS NO WARRANTIES OF ANY SORT TO OR BY ANY THIRD PARTY OR WITH RESPECT TO ANY THIRD PARTY PRODUCT OR SERVICE NOT LICENSED AND PROVIDED BY " + "Example Software Ltd" + "  HEREUNDER."
                + "" + ""
                + "\n\n\n9. Limitation of Liability"
                + "\n\n\ta. " + "IN NO EVENT SHALL " + "Example Software Ltd" + " BE LIABLE FOR ANY INDIRECT, INCIDENTAL, SPECIAL OR CONSEQUENTIAL DAMAGES, OR DAMAGES FOR LOSS OF PROFITS, REVENUE, DATA OR USE, INCURRED BY LICENSEE OR ANY THIRD PARTY, WHETHER IN AN ACTION IN CONTRACT OR TORT, EVEN IF " + "Example Software Ltd" + " HAS BEEN ADVISED OF THE POSSIBILITY OF SUCH DAMAGES."
                + "\n\n\tb. " + "Example Software Ltd" + "\u2019" + "S LIABILITY FOR DAMAGES HEREUNDER SHALL IN NO EVENT EXCEED THE AMOUNT OF FEES PAID BY LICENSEE, AND IF SUCH DAMAGES RESULT FROM LICENSEE" + "\u2019" + "S USE OF LICENSED SOFTWARE, SUCH LIABILITY SHALL BE LIMITED TO FEES PAID FOR THE RELEVANT LICENSED SOFTWARE GIVING RISE TO THE LIABILITY." + "" + "\n\t"
                + "\n\n10. Intellectual Property Indemnification"
                + "\n\n\tIf any action against the licensee based upon a claim that the software or service as delivered infringes a Copyright, Patent, Trade Mark or other third party intellectual rights, " + "Example Software Ltd" + " shall defend such action at its own expenses on behalf of the licensee."
                + " " + "Example Software Ltd" + " shall have no liability to licensee for infringement action which arise out of the use of software a) for a process not contemplated by the user document b) after it has been modified by the licensee or third party c) for the purposes not contemplated by this agreement d) in combination with any other equipment or software when use of the software as a standalone or other software and / or equipment would not be infringing or e) that is not at the most current release level."
                + "\n \n" + "11. Term and Termination. "
                + "\n\n\tThis license agreement takes effect upon your use of the Licensed Software and remains effective until terminated. Licensee may terminate it at any time by destroying all copies of the Software and Documentation in Licensee" + "\u2019" + "s possession. It will also automatically terminate if Licensee fails to comply with any term or condition of this license agreement. Licensee agrees, on termination of this license to either return to us or destroy all copies of the Software and Documentation in Licensee" + "\u2019" + "s possession. The licensee shall indemnify and hold Example Software Ltd, harmless from any and all judgments, costs, expenses or other damages arising out of licensee" + "\u2019" + "s material breach of this agreement." + ""
                + "\n\n\n12. Confidential Information"
                + "\n\n\ta. The Software contains trade secrets and proprietary know-how that belong to Example Software Ltd and it is made available to the Licensee in strict confidence. " + "ANY USE OR DISCLOSURE OF THE SOFTWARE, OR OF THE SOFTWARE, OR OF ITS ALGORITHMS, PROTOCOLS OR INTERFACES, OTHER THAN IN STRICT ACCORDANCE WITH THIS LICENSE AGREEMENT, MAY BE ACTIONABLE AS A VIOLATION OF A" + "\u2019s" + " TRADE SECRET RIGHTS." + ""
                + "\n\n\n13. General Provisions."
                + "\n\n\ta. This license agreement is the exclusive agreement between Licensee and Example Software Ltd concerning the Software and Documentation and supersedes any and all prior oral or written agreements, negotiations or other dealings between Licensee and Example Software Ltd concerning the Software."
                + "\n\n\tb. This license agreement may be modified only by a written agreement signed by Licensee and " + "Example Software Ltd" + "."
                + "\n\n\tc. This license agreement is governed by the laws of the country of India and any dispute is subject to the exclusive jurisdiction of the courts in the city of Chennai, India."
                + "\n\n\td. Nothing contained in this agreement shall be construed as creating any agency, partnership or other form of joint enterprise between the parties."
                + "\n\n\te. Neither party shall be liable to the other party for delay in any performance of its obligation hereunder, which is unavoidable with reasonable diligence which occurs without its fault or negligence and which is caused by an event or a third party not with its reasonable control.   "
                + "\n\n\n" + "By clicking on the " + "\u201c" + "I Accept The License Agreement" + "\u201d" + " button during registration of the Licensed Software using the License Key or by signing this agreement, Licensee agrees to be bound by the terms of this license."
                + "\n\n" + "Signed by ____________________________" + "\n" + "Title ____________________________" + "\n" + "Organization ____________________________" + "\n" + "Date ____________________________"
                + "\n\n" + "Example Software Ltd, Click Wrap License Agreement - 9th May 2003." + "";
        // The pane is not editable, so the user can scroll and select the text but not change it.
        licenseText.setText(licenseAgreement);
    }

    /**
     * Creates every component, then builds two windows: the small alert and this dialog's
     * agreement panel. Both use AbsoluteLayout, where each AbsoluteConstraints gives x, y, width
     * and height in pixels and -1 keeps the component's preferred size.
     */
    private void initComponents() {
        alertDialog = new JDialog();
        alertPanel = new JPanel();
        alertMessage = new JTextArea();
        alertIconLabel = new JLabel();
        okButton = new JButton();
        agreementPanel = new JPanel();
        scrollPanel = new JPanel();
        scrollPane = new JScrollPane();
        licenseText = new JTextPane();
        agreeCheckBox = new JCheckBox();
        separator = new JSeparator();
        userLabel = new JLabel();
        userField = new JTextField();
        keyLabel = new JLabel();
        key1Field = new JTextField();
        key2Field = new JTextField();
        key4Field = new JTextField();
        key3Field = new JTextField();
        acceptButton = new JButton();
        backButton = new JButton();
        declineButton = new JButton();

        alertDialog.getContentPane().setLayout(new AbsoluteLayout());

        // This dialog is not yet packed or shown here, so the position is provisional; onAccept
        // sets an explicit location of (400, 300) before every showing anyway.
        alertDialog.setLocationRelativeTo(this);
        // Modal, so the show() call in onAccept blocks until the alert is hidden again.
        alertDialog.setModal(true);
        alertDialog.setResizable(false);
        alertPanel.setLayout(new AbsoluteLayout());

        alertMessage.setBackground(new Color(204, 204, 204));
        alertMessage.setEditable(false);
        alertMessage.setText("Invalid user name/key  !!!");
        // The wording is fixed here, so every rejected attempt shows the same message.
        alertPanel.add(alertMessage, new AbsoluteConstraints(60, 30, 170, 20));

        // The image must be on the classpath at this absolute path; getResource returns null when
        // it is absent.
        alertIconLabel.setIcon(new ImageIcon(getClass().getResource("/com/mimevex/gui/images/alert.png")));
        alertPanel.add(alertIconLabel, new AbsoluteConstraints(20, 10, 40, 40));

        okButton.setFont(new Font("Dialog", 0, 11));
        okButton.setMnemonic('o');
        okButton.setText("OK");
        // The OK listener is given this dialog as its target, so the alert's state stays with this
        // object.
        okButton.addActionListener(new AgreementAlertOkListener(this));

        alertPanel.add(okButton, new AbsoluteConstraints(90, 60, -1, -1));

        alertDialog.getContentPane().add(alertPanel, new AbsoluteConstraints(0, 0, 250, 100));

        getContentPane().setLayout(new AbsoluteLayout());

        // Forces modality whatever modal value the constructor received, since this runs after
        // super(parent, modal).
        setModal(true);
        // The window listener is given this dialog; onWindowClosing and onWindowDismissed are the
        // methods here that handle window closing.
        addWindowListener(new AgreementWindowListener(this));

        agreementPanel.setLayout(new AbsoluteLayout());

        agreementPanel.setBorder(new TitledBorder(null, "End User License Agreement", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", 0, 12)));
        // Minimum and preferred size are both 500x510, close to the 500x515 slot the panel gets in
        // the content pane below.
        agreementPanel.setMinimumSize(new Dimension(500, 510));
        agreementPanel.setPreferredSize(new Dimension(500, 510));
        scrollPanel.setLayout(new AbsoluteLayout());

        scrollPane.setPreferredSize(new Dimension(410, 270));
        licenseText.setBorder(new LineBorder(new Color(0, 0, 0)));
        licenseText.setEditable(false);
        licenseText.setMargin(new Insets(3, 3, 3, 6));
        // The text pane sits in a scroll viewport so the long agreement scrolls inside a fixed
        // 460x280 area rather than stretching the dialog.
        scrollPane.setViewportView(licenseText);

        scrollPanel.add(scrollPane, new AbsoluteConstraints(10, 10, 460, 280));

        agreementPanel.add(scrollPanel, new AbsoluteConstraints(10, 20, 480, 300));

        agreeCheckBox.setText("I have read the license agreement");
        // The check box is the gate for registration: its listener is given this dialog, and
        // onAgreeToggled switches the user field, the key fields and the accept button together.
        agreeCheckBox.addActionListener(new AgreementCheckBoxListener(this));

        agreementPanel.add(agreeCheckBox, new AbsoluteConstraints(150, 320, -1, -1));

        agreementPanel.add(separator, new AbsoluteConstraints(20, 350, 460, 10));

        userLabel.setFont(new Font("Dialog", 0, 11));
        userLabel.setText("User :");

        agreementPanel.add(userLabel, new AbsoluteConstraints(90, 370, 40, 20));

        // The user field and all four key fields start both disabled and non-editable;
        // onAgreeToggled always flips both flags together.
        userField.setEditable(false);
        userField.setFont(new Font("Dialog", 0, 11));
        userField.setEnabled(false);

        agreementPanel.add(userField, new AbsoluteConstraints(130, 370, 270, -1));

        keyLabel.setFont(new Font("Dialog", 0, 11));
        keyLabel.setText("Key   :");

        agreementPanel.add(keyLabel, new AbsoluteConstraints(90, 400, 40, 20));

        key1Field.setEditable(false);
        key1Field.setEnabled(false);
        // Each key field has its own listener object, matching one of the four focus methods that
        // pass focus along the chain.
        key1Field.addKeyListener(new AgreementFirstKeyListener(this));

        agreementPanel.add(key1Field, new AbsoluteConstraints(130, 400, 60, -1));

        key2Field.setEditable(false);
        key2Field.setFont(new Font("Dialog", 0, 11));
        key2Field.setEnabled(false);
        key2Field.addKeyListener(new AgreementSecondKeyListener(this));

        agreementPanel.add(key2Field, new AbsoluteConstraints(200, 400, 60, -1));

        key4Field.setEditable(false);
        key4Field.setFont(new Font("Dialog", 0, 11));
        key4Field.setEnabled(false);
        // key4Field is built and added before key3Field, but its x of 340 places it last on
        // screen, after key3Field at 270.
        key4Field.addKeyListener(new AgreementLastKeyListener(this));

        agreementPanel.add(key4Field, new AbsoluteConstraints(340, 400, 60, -1));

        key3Field.setEditable(false);
        key3Field.setFont(new Font("Dialog", 0, 11));
        key3Field.setEnabled(false);
        key3Field.addKeyListener(new AgreementThirdKeyListener(this));

        agreementPanel.add(key3Field, new AbsoluteConstraints(270, 400, 60, -1));

        acceptButton.setFont(new Font("Dialog", 0, 11));
        acceptButton.setMnemonic('O');
        acceptButton.setText("I Accept the License Agreement");
        // Disabled until the check box is ticked, so a key can be submitted only after agreeing.
        acceptButton.setEnabled(false);
        acceptButton.addActionListener(new AgreementAcceptListener(this));

        agreementPanel.add(acceptButton, new AbsoluteConstraints(10, 440, 210, -1));

        backButton.setFont(new Font("Dialog", 0, 11));
        backButton.setMnemonic('B');
        backButton.setText("Back");
        backButton.addActionListener(new AgreementBackListener(this));

        agreementPanel.add(backButton, new AbsoluteConstraints(200, 480, -1, -1));

        declineButton.setFont(new Font("Dialog", 0, 11));
        declineButton.setText("I Do Not Accept the License Agreement");
        declineButton.addActionListener(new AgreementDeclineListener(this));

        agreementPanel.add(declineButton, new AbsoluteConstraints(230, 440, 250, -1));

        // The panel fills a 500x515 slot at the content pane's origin.
        getContentPane().add(agreementPanel, new AbsoluteConstraints(0, 0, 500, 515));

        // Runs last, after every component is added, so the dialog's size fits the final layout.
        pack();
    }

    /**
     * Reads the check box's current state rather than the event, so repeated calls always leave
     * the fields matching the box. Ticking enables and unlocks the user field and key1 to key4,
     * moves focus to the user field and enables accept; unticking undoes all of that. Text already
     * typed is kept either way.
     */
    void onAgreeToggled(ActionEvent evt) {
        if (agreeCheckBox.isSelected()) {
            key1Field.setEnabled(true);
            key2Field.setEnabled(true);
            key3Field.setEnabled(true);
            key4Field.setEnabled(true);
            userField.setEnabled(true);
            key1Field.setEditable(true);
            key2Field.setEditable(true);
            key3Field.setEditable(true);
            key4Field.setEditable(true);
            userField.setEditable(true);
            // Focus starts at the user field, which comes before the key segments in the entry
            // order.
            userField.requestFocus();
            acceptButton.setEnabled(true);
        } else {
            key1Field.setEnabled(false);
            key2Field.setEnabled(false);
            key3Field.setEnabled(false);
            key4Field.setEnabled(false);
            userField.setEnabled(false);
            key1Field.setEditable(false);
            key2Field.setEditable(false);
            key3Field.setEditable(false);
            key4Field.setEditable(false);
            userField.setEditable(false);
            acceptButton.setEnabled(false);
        }
    }

    /**
     * Only hides the dialog; unlike onDecline it neither disposes it nor exits, so it can be shown
     * again with its fields as they were left.
     */
    void hideDialog(ActionEvent e) {
        this.setVisible(false);
    }

    // Each key segment moves focus onward once it holds three characters.
    void focusOkAfterLastKey(java.awt.event.KeyEvent evt) {
        // Any length of three or more moves focus on: "AB" keeps focus in key4Field, while "ABC"
        // or a pasted "ABCD" sends it to the accept button.
        String segment = key4Field.getText();
        if (segment.length() == 3 || segment.length() > 3) acceptButton.requestFocus();
    }

    void focusLastKeyAfterThird(java.awt.event.KeyEvent evt) {
        // Link of the chain key1, key2, key3, key4, accept button that hands over from key3Field
        // to key4Field.
        String segment = key3Field.getText();
        if (segment.length() == 3 || segment.length() > 3) key4Field.requestFocus();
    }

    void focusThirdKeyAfterSecond(java.awt.event.KeyEvent evt) {
        // Hands focus from key2Field to key3Field under the same three-or-more rule.
        String segment = key2Field.getText();
        if (segment.length() == 3 || segment.length() > 3) key3Field.requestFocus();
    }

    void focusSecondKeyAfterFirst(java.awt.event.KeyEvent evt) {
        // The fields have no three-character limit; extra characters stay in the segment and are
        // joined into the key as typed.
        String segment = key1Field.getText();
        if (segment.length() == 3 || segment.length() > 3) key2Field.requestFocus();
    }

    /**
     * Hides and disposes the dialog, then ends the JVM with status 0, so closing the registration
     * window quits the whole application, not just this dialog.
     */
    void onWindowClosing(WindowEvent evt) {
        this.setVisible(false);
        this.dispose();

        // Runs after dispose, so the window is gone before the process stops; no code after a call
        // to this method runs.
        System.exit(0);
    }

    /**
     * Hides and disposes only the alert; a disposed AWT window can be displayed again, so a later
     * rejected key brings the same alert back.
     */
    void onAlertOk(ActionEvent evt) {
        alertDialog.setVisible(false);
        alertDialog.dispose();
    }

    /**
     * With the box ticked, the key is the four segments joined with no separator, so "ABC", "DEF",
     * "GHI", "JKL" give "ABCDEFGHIJKL", checked together with the user field's text. A valid pair
     * is saved and both windows hide; an invalid one shows the modal alert and leaves this dialog
     * open for another try. With the box not ticked, the stored registration is loaded instead and
     * only this dialog is hidden.
     */
    void onAccept(java.awt.event.ActionEvent evt) {
        if (agreeCheckBox.isSelected()) {
            if (LicenseChecker.isValidKey(userField.getText(), key1Field.getText() +
                    key2Field.getText() + key3Field.getText() + key4Field.getText())) {
                try {
                    // Receives the same user and joined key that passed isValidKey, read again
                    // from the fields.
                    LicenseChecker.saveLicense(userField.getText(), key1Field.getText() +
                            key2Field.getText() + key3Field.getText() + key4Field.getText());

                    // Reached only when saveLicense returns normally; an exception skips it and
                    // leaves expired as it was.
                    SwisSQLConsole.expired = false;
                } catch (Exception e) {
                    // A failed save is only logged to SwisSQLConsole.outLog; both dialogs below
                    // are still hidden.
                    e.printStackTrace(SwisSQLConsole.outLog);
                }
                this.setVisible(false);
                // Hides the parent as well, so the whole registration flow closes once the key is
                // accepted.
                owner.setVisible(false);
            } else {
                // The alert's size and position are set on every failure, replacing pack's size
                // and the earlier setLocationRelativeTo.
                alertDialog.setSize(230, 125);
                alertDialog.setLocation(400, 300);
                // alertDialog is modal, so show() blocks here until it is hidden; the key fields
                // keep their text for correction.
                alertDialog.show();
            }
        } else {
            // Not agreed: read the stored registration and re-check its expiry.
            try {
                GetDir dir = new GetDir();
                String fileName;
                if(System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") != -1)
                    fileName = dir.toString() + AppConstants.registrationFileName;
                else
                    fileName = dir.toString() + "Registration.class";
                File file = new File(fileName);
                RegistrationStore registrationStore = new RegistrationStore();
                // Any exception from load or checkExpiry is caught below and only logged, and the
                // dialog is hidden all the same.
                registrationStore.load();
                // checkExpiry is called only when a stored expiry date exists; with none this step
                // is skipped.
                if (registrationStore.getExpiryDate() != null)
                    QueryConverter.checkExpiry(registrationStore.getExpiryDate());
            } catch (Exception e) {
                e.printStackTrace(SwisSQLConsole.outLog);
            }
            // Only this dialog hides on this path; the owner stays visible, unlike on the
            // accepted-key path.
            this.setVisible(false);
        }
    }

    /**
     * Declining quits the program: the dialog is hidden and disposed, then System.exit(0) ends the
     * JVM. Being final, this method cannot be overridden by a subclass.
     */
    final void onDecline(java.awt.event.ActionEvent evt) {
        this.setVisible(false);
        this.dispose();
        System.exit(0);
    }

    /**
     * Same three steps as onWindowClosing and onDecline: hide, dispose, then exit the JVM with
     * status 0.
     */
    void onWindowDismissed(WindowEvent evt) {
        this.setVisible(false);
        this.dispose();
        System.exit(0);
    }

}
