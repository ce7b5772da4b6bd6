/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: Java language support (the editor uses
 * none of it).
 */
package org.netbeans.editor.ext.java;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.SyntaxSupport;

public class JavaSyntaxSupport extends SyntaxSupport {
	public JavaSyntaxSupport(BaseDocument doc) {
		super(doc);
	}
}
