/*
 * Checks the SQL editor panel's syntax colouring and its Ctrl+Z and Ctrl+Y undo bindings on
 * editors built on their own, not inside a console. Colouring is checked by painting the editor
 * into an image and looking for a pixel of the expected colour inside a token's on-screen box.
 * Keys are tested by running the action the editor's input map binds to each Ctrl keystroke. All
 * steps run on the event thread through onEdt.
 */
package com.mimevex.gui;

import static com.mimevex.gui.GuiTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;

class EditorTest {

    /** Paints the source editor and checks the colour of each kind of token in it. */
    @Test
    void typedSqlIsColouredByTokenKind() throws Exception {
        onEdt(() -> {
            JEditorPane editor = new SqlEditorPanel("source").editor;
            // The text ends inside a block comment on a '*'.
            String sql = "SELECT name FROM t WHERE c = 'abc' -- select\nCAST(x AS VARCHAR) /* end *";
            editor.replaceSelection(sql);
            // Sized to match the 700 by 100 image, so the text is laid out where modelToView2D
            // reports it.
            editor.setSize(700, 100);
            BufferedImage image = new BufferedImage(700, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            editor.paint(g);
            g.dispose();
            Color keyword = SwisSqlSettingsInitializer.keywordColoring.getForeColor();
            Color comment = SwisSqlSettingsInitializer.commentColoring.getForeColor();
            assertTrue(has(image, editor, sql, "SELECT", keyword));
            assertTrue(has(image, editor, sql, "VARCHAR", SwisSqlSettingsInitializer.datatypeColoring.getForeColor()));
            assertTrue(has(image, editor, sql, "'abc'", SwisSqlSettingsInitializer.quotedTextColoring.getForeColor()));
            assertTrue(has(image, editor, sql, "-- select", comment));
            // The word select after -- takes the comment colour rather than the keyword colour.
            assertFalse(has(image, editor, sql, "-- select", keyword));
            // A block comment still open at the end of the text is coloured as a comment.
            assertTrue(has(image, editor, sql, "/* end *", comment));
            // A plain identifier gets no keyword colour.
            assertFalse(has(image, editor, sql, "name", keyword));
        });
    }

    @Test
    void ctrlZAndCtrlYUndoAndRedoTyping() throws Exception {
        onEdt(() -> {
            JEditorPane editor = new SqlEditorPanel("source").editor;
            editor.replaceSelection("SELECT 1");
            editor.replaceSelection(" FROM t");
            // Each replaceSelection is its own undo step: the first Ctrl+Z removes " FROM t" and
            // the second empties the editor.
            press(editor, KeyEvent.VK_Z);
            assertEquals("SELECT 1", editor.getText());
            press(editor, KeyEvent.VK_Z);
            assertEquals("", editor.getText());
            // Two redos bring back both inserts in order.
            press(editor, KeyEvent.VK_Y);
            press(editor, KeyEvent.VK_Y);
            assertEquals("SELECT 1 FROM t", editor.getText());
        });
    }

    /** Whether a pixel of the colour lies in the box of the first occurrence of part. */
    private static boolean has(BufferedImage image, JEditorPane editor, String text, String part, Color color)
            throws BadLocationException {
        // Only the first occurrence is checked; for example, "name" is found at offset 7.
        int start = text.indexOf(part);
        // The box joins the caret rectangle before the part with the one after it, so a token on
        // one line gets its full width at line height.
        Rectangle box = editor.modelToView2D(start).getBounds()
                .union(editor.modelToView2D(start + part.length()).getBounds());
        for (int x = box.x; x < box.x + box.width; x++) {
            for (int y = box.y; y < box.y + box.height; y++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the action that the key with Ctrl is bound to, as a key press would. */
    private static void press(JEditorPane editor, int key) {
        // Looks up the binding instead of dispatching a key event, so the editor needs no focus; a
        // missing binding gives a null action, and the call then fails.
        Object name = editor.getInputMap().get(KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK));
        editor.getActionMap().get(name).actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
    }
}
