/*
 * Combo-box cell editor that, whenever a cell edit begins, stores that cell's row and column on
 * the shared dialog for other listeners to read, and makes editing start only on a double click.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class CellComboBoxEditor extends DefaultCellEditor {
    final ConversionSettingsDialog dialog;

    public CellComboBoxEditor(ConversionSettingsDialog dialog, JComboBox jComboBox) {
        super(jComboBox);
        this.dialog = dialog;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int vColIndex) {
        dialog.editingRow = rowIndex;
        dialog.editingColumn = vColIndex;
        this.setClickCountToStart(2);
        if (isSelected)
            dialog.setBackground(new Color(255, 255, 255));
        return super.getTableCellEditorComponent(table, value, isSelected, rowIndex, vColIndex);
    }
}
