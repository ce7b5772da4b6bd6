package com.mimevex.gui;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;
import org.netbeans.editor.ext.java.JavaSyntaxSupport;

/**
 * Editor kit for SwisSQL text, handling the text/sql MIME type.
 */
public class SwisSQLKit extends org.netbeans.editor.ext.ExtKit {

	public static final String SWISSQLMIME = "text/sql";

	static {
		Settings.addInitializer(new SwisSqlSettingsInitializer(
				SwisSQLKit.class));
		Settings.reset();
	}

	/**
	 * Returns the SwisSQL MIME type as the content type.
	 */
	public String getContentType() {
		return SWISSQLMIME;
	}

	public Syntax createSyntax(Document doc) {
		return new SwisSQLSyntax();
	}

	public SyntaxSupport createSyntaxSupport(final BaseDocument doc) {
		return new JavaSyntaxSupport(doc);
	}

}
