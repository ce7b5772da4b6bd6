/*
 * Forwards each action event, as from the OK button, to the filter dialog's applyFilter.
 */
package com.mimevex.gui;

class FilterOkListener implements java.awt.event.ActionListener
{
	FilterOkListener(MetadataFilterDialog owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed (java.awt.event.ActionEvent evt)
	{
		owner.applyFilter(evt);
	}	
	
	final MetadataFilterDialog owner;
}
