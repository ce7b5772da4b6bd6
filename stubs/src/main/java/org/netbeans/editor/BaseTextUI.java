/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the library's own text UI. The kit
 * leaves the look and feel's UI in place, so this one is never installed.
 */
package org.netbeans.editor;

import javax.swing.plaf.basic.BasicEditorPaneUI;

public class BaseTextUI extends BasicEditorPaneUI {
}
