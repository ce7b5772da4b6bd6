/*
 * Label-based renderer for the dialog's tables. Data columns show their value as left-aligned
 * text, and the last column shows the dialog's closeIcon centred with no text. Rows alternate
 * between two background tints and selected rows are white; each cell's tool tip depends on
 * whether it is in the last column.
 */
package com.mimevex.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class TableCellLabelRenderer extends JLabel
        implements TableCellRenderer {
    final ConversionSettingsDialog dialog;

    public TableCellLabelRenderer(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int column) {
        // A JLabel is not opaque by default, so without this call the background colours set below
        // would not be painted.
        setOpaque(true);
        setFont(new Font("Verdana", Font.PLAIN, 11));
        // The if/else just below always overwrites this value.
        setToolTipText("Use the check box to remove the rows");
        if (column != table.getColumnCount() - 1)
            setToolTipText("Double Click on the cells to edit");
        else
            setToolTipText("Use the check box to remove the rows");
        if (isSelected) {
            setBackground(new Color(255, 255, 255));
            hasFocus = true;
        } else if (rowIndex % 2 != 0)
            setBackground(new Color(240, 240, 255));
        else
            setBackground(new Color(244, 237, 237));
        if (column < table.getColumnCount() - 1) {
            // A null value shows an empty label rather than the text from the previous cell.
            setText(value != null ? value.toString() : null);
            setIcon(null);
            setHorizontalAlignment(LEFT);
        } else {
            // The last column shows only the icon, whatever value the model holds for it.
            setIcon(dialog.closeIcon);
            setText(null);
            setHorizontalAlignment(CENTER);
        }
        return this;
    }
}
