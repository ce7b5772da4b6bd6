/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the extended editor kit; this stand-in
 * adds nothing to BaseKit.
 */
package org.netbeans.editor.ext;

import org.netbeans.editor.BaseKit;

public abstract class ExtKit extends BaseKit {
}
