/*
 * Forwards each action event, as from the Cancel button, to the confirmation dialog's cancel.
 */
package com.mimevex.gui;

class OverwriteCancelListener implements java.awt.event.ActionListener
{
	OverwriteCancelListener(OverwriteConfirmDialog target)
	{
		owner = target;
	}
	
	public void actionPerformed (java.awt.event.ActionEvent evt)
	{
		owner.cancel(evt);
	}
	
	final OverwriteConfirmDialog owner;	
}
