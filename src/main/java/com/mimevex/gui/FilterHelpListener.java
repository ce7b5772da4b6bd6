/*
 * Forwards each action event, as from the Help button, to the filter dialog's showHelp popup.
 */
package com.mimevex.gui;

class FilterHelpListener implements java.awt.event.ActionListener
{
	FilterHelpListener (MetadataFilterDialog owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed (java.awt.event.ActionEvent evt)
	{
		owner.showHelp(evt);
	}	
	
	final MetadataFilterDialog owner;
}
