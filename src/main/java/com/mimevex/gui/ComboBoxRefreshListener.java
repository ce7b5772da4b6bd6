package com.mimevex.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;

class ComboBoxRefreshListener
        implements ActionListener
{
         final ConversionSettingsDialog dialog;

    ComboBoxRefreshListener(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }
    public void actionPerformed(ActionEvent ae)
        {
        ArrayList tables = new ArrayList();
        dialog.tableMetadata = dialog.loadTableMetadata();
        for(Enumeration enKeys  = dialog.tableMetadata.keys();enKeys.hasMoreElements();)
            {
            String tableName = (String) enKeys.nextElement();
            tables.add(tableName);
            }

        Collections.sort(tables);
        DefaultComboBoxModel cbModel = new DefaultComboBoxModel(tables.toArray());
        dialog.tableNameCombo.setModel(cbModel);
        ArrayList columns = new ArrayList();
        String tableName = new String();
        int y = dialog.tableMappingTable.getRowCount();
        int x = dialog.tableMappingTable.getColumnCount();
        if(dialog.pendingIndex < dialog.tableMappingTable.getRowCount() && dialog.pendingCount < dialog.tableMappingTable.getColumnCount())
            {
            String value = (String) dialog.tableMappingTable.getValueAt(dialog.pendingIndex, dialog.pendingCount);
            dialog.tableNameCombo.setSelectedItem(value);
            }
        if(dialog.pendingIndex < dialog.tableMappingTable.getRowCount() && dialog.pendingCount >= 1 && dialog.pendingCount < dialog.tableMappingTable.getColumnCount())
            tableName = (String) dialog.tableMappingTable.getValueAt(dialog.pendingIndex, dialog.pendingCount - 1);
        String selectedTableName = (String) dialog.tableNameCombo.getSelectedItem();
        String selectedColumnName = dialog.pendingIndex < dialog.tableMappingTable.getRowCount() ? (String) dialog.tableMappingTable.getValueAt(dialog.pendingIndex, dialog.pendingCount) : null;
        if(dialog.tableMetadata != null && dialog.tableMetadata.containsKey(tableName) == true)
            {
            dialog.pendingRows = (ArrayList) dialog.tableMetadata.get(tableName);
            DefaultComboBoxModel cbModelCName = new DefaultComboBoxModel(dialog.pendingRows.toArray());
            dialog.columnNameCombo.setModel(cbModelCName);
            dialog.columnNameCombo.setSelectedItem(selectedColumnName);
            }
        }

}
