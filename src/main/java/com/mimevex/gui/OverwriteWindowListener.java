/*
 * Sends the confirmation dialog's window-closing event to closeWindow, which hides and disposes
 * it.
 */
package com.mimevex.gui;

class OverwriteWindowListener extends java.awt.event.WindowAdapter
{
	OverwriteWindowListener(OverwriteConfirmDialog target)
	{
		owner = target;
	}
	
	public void windowClosing (java.awt.event.WindowEvent evt)
	{
		owner.closeWindow (evt);	
	}
	
	final OverwriteConfirmDialog owner;
}
