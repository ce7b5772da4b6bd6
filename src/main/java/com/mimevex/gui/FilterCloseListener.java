/*
 * Forwards each action event, as from the Close button, to the filter dialog's closeDialog.
 */
package com.mimevex.gui;

class FilterCloseListener implements java.awt.event.ActionListener
{
	FilterCloseListener (MetadataFilterDialog owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed (java.awt.event.ActionEvent evt)
	{
		owner.closeDialog(evt);
	}	
	
	final MetadataFilterDialog owner;

}
