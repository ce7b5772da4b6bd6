/*
 * Forwards each action event, as from the OK button, to the confirmation dialog's
 * confirmOverwrite.
 */
package com.mimevex.gui;

class OverwriteOkListener implements java.awt.event.ActionListener
{
	OverwriteOkListener(OverwriteConfirmDialog target)
	{
		owner = target;
	}
	
	public void actionPerformed (java.awt.event.ActionEvent evt)
	{
		owner.confirmOverwrite(evt);
	}
	
	final OverwriteConfirmDialog owner;	
}
