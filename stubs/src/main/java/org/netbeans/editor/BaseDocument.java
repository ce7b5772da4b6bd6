/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the document of the editor kit.
 */
package org.netbeans.editor;

import javax.swing.text.PlainDocument;

public class BaseDocument extends PlainDocument {
}
