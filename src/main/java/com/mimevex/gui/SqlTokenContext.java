/*
 * Declares the SQL token IDs with their numeric IDs and exposes one shared context instance and
 * its path for the editor's coloring and settings code.
 */
package com.mimevex.gui;

import org.netbeans.editor.BaseTokenID;
import org.netbeans.editor.TokenContext;
import org.netbeans.editor.TokenContextPath;

public class SqlTokenContext extends TokenContext {

	public static final BaseTokenID textToken =
            new BaseTokenID("text", 4);

    public static final BaseTokenID commentToken =
            new BaseTokenID("comment", 6);

    public static final BaseTokenID eocToken =
            new BaseTokenID("eoc", 8);

	public static final BaseTokenID keywordToken =
            new BaseTokenID("keyword", 1);
    
	public static final BaseTokenID datatypeToken =
				new BaseTokenID("datatype", 2);
    
	public static final BaseTokenID quotedTextToken =
            new BaseTokenID("quoted_text", 5);

	public static final BaseTokenID numberToken =
            new BaseTokenID("number", 3);


    /**
     * The token ID fields sit above this line because static fields initialize in textual order;
     * the constructor registers them here, and any declared below would still be null at that
     * moment.
     */
    public static final SqlTokenContext contextInstance = new SqlTokenContext();

    /**
     * Must follow contextInstance, which it reads during class initialization.
     */
    public static final TokenContextPath contextPath = contextInstance.getContextPath();

    private SqlTokenContext() {
        super("swisSQL-");
        try {
            addDeclaredTokenIDs();
        } catch (Exception e) {
            // Registration failures are swallowed and printed only when the
            // netbeans.debug.exceptions system property is true.
            if (Boolean.getBoolean("netbeans.debug.exceptions")) {
                e.printStackTrace();
            }
        }
    }

}
