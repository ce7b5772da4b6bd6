/*
 * Builds a small dialog showing a fixed, read-only feedback message that names
 * AppConstants.supportEmail, with a right-aligned Close button beneath it. The constructor does
 * all the layout; open() then sizes, centres and shows the window, so it is meant to be called
 * after construction.
 */
package com.mimevex.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/** The window the Feedback link opens: it tells where to send feedback. */
class FeedbackWindow extends JDialog {
    JTextArea messageArea;
    JButton closeButton;

    FeedbackWindow() {
        super();
        setTitle(AppConstants.productName + " - Feedback");
        getContentPane().setBackground(new Color(223, 223, 223));
        messageArea = new JTextArea("We would like to hear from you.\n\n"
            + "Please send your feedback, suggestions and problem reports to\n"
            + AppConstants.supportEmail);
        messageArea.setEditable(false);
        // Not opaque, so the text area lets the grey content-pane background show through instead
        // of painting its own.
        messageArea.setOpaque(false);
        messageArea.setFont(new Font("Verdana", Font.PLAIN, 12));
        messageArea.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        getContentPane().add(messageArea, BorderLayout.CENTER);
        closeButton = new JButton("Close");
        closeButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Close disposes the dialog rather than only hiding it, releasing its native
                // window resources.
                dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.setOpaque(false);
        buttonPanel.add(closeButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    void open() {
        pack();
        // A null argument centres the window on the screen instead of on another component.
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
