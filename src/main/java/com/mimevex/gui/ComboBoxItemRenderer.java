/*
 * Combo-box list renderer that draws each item with the list's font and its normal or selection
 * colours, and shows the highlighted item's text as the list's tool tip.
 */
package com.mimevex.gui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

class ComboBoxItemRenderer extends BasicComboBoxRenderer
    {
     final ConversionSettingsDialog dialog;

    ComboBoxItemRenderer(ConversionSettingsDialog dialog) {
        super();
        this.dialog = dialog;
    }
     public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
        setFont (list .getFont());
        // A null value keeps the text from the previous call, since this one instance is returned
        // for every item.
        if (value != null)
            setText (value.toString());
        if (isSelected)
            {
            setBackground (list .getSelectionBackground());
            setForeground (list .getSelectionForeground());
            // The index is -1 when drawing the combo's own display area, where there is no list
            // row to read.
            if (index >= 0)
                list .setToolTipText (list .getModel().getElementAt(index).toString());
            }
        else
            {
            setBackground (list .getBackground());
            setForeground (list .getForeground());
            }

        return this;
        }
    }
