/*
 * Action handler that reloads the table metadata, fills the table-name combo with the table names
 * in sorted order, and then fills the column-name combo with the columns of the table named just
 * left of the cell being edited. It reads editingRow and editingColumn from the dialog, which
 * CellComboBoxEditor sets when a cell edit starts. Both combos are then set to match the values
 * already in the edited row.
 */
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
        // The metadata is reloaded before it is read. Its keys must be table-name Strings and its
        // values ArrayLists of columns, as the casts below require.
        dialog.tableMetadata = dialog.loadTableMetadata();
        for(Enumeration enKeys  = dialog.tableMetadata.keys();enKeys.hasMoreElements();)
            {
            String tableName = (String) enKeys.nextElement();
            tables.add(tableName);
            }

        // Natural String order compares character codes, so for example "Zeta" sorts before
        // "alpha".
        Collections.sort(tables);
        DefaultComboBoxModel cbModel = new DefaultComboBoxModel(tables.toArray());
        dialog.tableNameCombo.setModel(cbModel);
        String tableName = new String();
        if(dialog.editingRow < dialog.tableMappingTable.getRowCount() && dialog.editingColumn < dialog.tableMappingTable.getColumnCount())
            {
            String value = (String) dialog.tableMappingTable.getValueAt(dialog.editingRow, dialog.editingColumn);
            dialog.tableNameCombo.setSelectedItem(value);
            }
        // The table name comes from the column to the left. For example, editing row 2, column 1
        // reads row 2, column 0. In column 0 there is no left neighbour, so tableName keeps its
        // initial value.
        if(dialog.editingRow < dialog.tableMappingTable.getRowCount() && dialog.editingColumn >= 1 && dialog.editingColumn < dialog.tableMappingTable.getColumnCount())
            tableName = (String) dialog.tableMappingTable.getValueAt(dialog.editingRow, dialog.editingColumn - 1);
        String selectedColumnName = dialog.editingRow < dialog.tableMappingTable.getRowCount() ? (String) dialog.tableMappingTable.getValueAt(dialog.editingRow, dialog.editingColumn) : null;
        // When no entry matches, the column combo keeps its previous model and selection.
        if(dialog.tableMetadata != null && dialog.tableMetadata.containsKey(tableName) == true)
            {
            dialog.selectedTableColumns = (ArrayList) dialog.tableMetadata.get(tableName);
            // The model is built from an array copied out of the list, so later changes to the
            // list do not reach the combo.
            DefaultComboBoxModel cbModelCName = new DefaultComboBoxModel(dialog.selectedTableColumns.toArray());
            dialog.columnNameCombo.setModel(cbModelCName);
            dialog.columnNameCombo.setSelectedItem(selectedColumnName);
            }
        }

}
