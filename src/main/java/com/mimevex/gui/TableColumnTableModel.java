/*
 * Table model for table, column and data-type rows that keeps a placeholder row at the bottom. Its
 * own listener appends a row of three placeholders when a cell at or past the last row is updated,
 * and every column except the last can be edited.
 */
package com.mimevex.gui;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

class TableColumnTableModel extends DefaultTableModel implements TableModelListener  {
     final ConversionSettingsDialog dialog;

    public TableColumnTableModel(ConversionSettingsDialog dialog, Vector rowData, Vector columnNames)  {
        super(rowData, columnNames);
        this.dialog = dialog;
        this.addTableModelListener(this);
        }
           @Override
        public boolean isCellEditable(int row, int col)
            {
            // For example, with 4 columns, columns 0 to 2 accept edits and column 3 does not.
            if(col<getColumnCount()-1)
                return true;
            else
                return false;
            }
         public void tableChanged(TableModelEvent e)
             {
         if (e.getType() == TableModelEvent.UPDATE)
             {
                int row = e.getFirstRow();
                // An all-rows update reports first row 0, so a model with at most one row also
                // gains a row. addRow fires an insert, so this does not loop.
                if(row>=getRowCount()-1)
                    {
                    // If the model has more than three columns, DefaultTableModel pads the new row
                    // with nulls.
                    Vector obj = new Vector();
                    obj.add("<Select_Table_Name>");
                    obj.add("<Select_Column_Name>");
                    obj.add("<Select_Data_Type>");
                    addRow(obj);
                    }
            }

             }
        }
