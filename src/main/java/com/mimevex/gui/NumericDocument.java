/*
 * Filters edits to the panel's port field so that its text always parses as a long; any insertion
 * that would break this is dropped without notice.
 */
package com.mimevex.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class NumericDocument extends PlainDocument {
    NumericDocument(ConnectionSettingsPanel c) {this.c=c;}

    // Accepts an insertion only if the resulting port text is still a valid number.
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
        // Applies the insertion to a copy of the trimmed port text; for example, text 80 with
        // offset 2 and str 8 gives 808.
        String check_str = c.portField.getText().trim(); 
        StringBuffer sb = new StringBuffer(check_str);
        sb.insert(offset, str);
        check_str = sb.toString();

        // An empty result clears the document rather than inserting anything.
        if (check_str == null || check_str.equals("")) {
            this.remove(0, this.getLength());
            super.insertString(0, "", null);
            return;
        }
        
        try {
            // A lone minus sign is dropped without parsing.
            if (check_str.equals("-")) return;
            Long.parseLong(check_str);
            super.insertString(offset, new String(str), a);
        } catch(NumberFormatException nfe) {
        }
    }

    private final ConnectionSettingsPanel c;
}
