/*
 * Supplies default colorings for the SQL token context. On screen, each token's numeric ID selects
 * one of the static colorings defined in SwisSqlSettingsInitializer. For printing, every token
 * gets the library's default print coloring evaluator.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Font;

import org.netbeans.editor.Settings;
import org.netbeans.editor.SettingsDefaults;
import org.netbeans.editor.SettingsUtil;
import org.netbeans.editor.TokenCategory;
import org.netbeans.editor.TokenContextPath;

class SqlTokenColoringInitializer extends SettingsUtil.TokenColoringInitializer {

    Font boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);
    Font italicFont = SettingsDefaults.defaultFont.deriveFont(Font.ITALIC);
    
    Settings.Evaluator boldPrintEvaluator = new SettingsUtil.FontStylePrintColoringEvaluator(Font.BOLD);
    Settings.Evaluator italicPrintEvaluator = new SettingsUtil.FontStylePrintColoringEvaluator(Font.ITALIC);
    Settings.Evaluator grayPrintEvaluator = new SettingsUtil.ForeColorPrintColoringEvaluator(Color.lightGray);

    public SqlTokenColoringInitializer() {
        // Binds the initializer to the single shared SqlTokenContext, whose token IDs it colors.
        super(SqlTokenContext.contextInstance);
    }

    public Object getTokenColoring(TokenContextPath tokenContextPath, TokenCategory tokenIDOrCategory, boolean printingSet) {
        if (!printingSet) { // screen coloring
            // The IDs follow SqlTokenContext: 1 keyword, 2 datatype, 3 number, 4 text, 5 quoted
            // text and 6 comment. ID 7 shares the text coloring, while 8 (eoc) and any other ID
            // get null.
            switch (tokenIDOrCategory.getNumericID()) {
                case 6:
                    return SwisSqlSettingsInitializer.commentColoring;
                case 5:
                    return SwisSqlSettingsInitializer.quotedTextColoring;
                case 1:
                    return SwisSqlSettingsInitializer.keywordColoring;
                 case 2:
                    return SwisSqlSettingsInitializer.datatypeColoring;
                case 3:
                     return SwisSqlSettingsInitializer.numberColoring;
                case 4:
                case 7:
                     return SwisSqlSettingsInitializer.textColoring;
                default:
                    return null;
            }
        } else { // printing coloring
            return SettingsUtil.defaultPrintColoringEvaluator;
        }
    }

}
