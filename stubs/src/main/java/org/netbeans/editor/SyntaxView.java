/*
 * Part of the stand-in for the old standalone NetBeans editor library (not on Maven Central), written
 * for the SQL editor classes: the view of BaseKit. After each change it runs the kit's lexer over the
 * whole text (a comment opener recolours all later lines, so the whole component is repainted) and
 * draws each token with the Coloring the settings hold under the token's full name.
 */
package org.netbeans.editor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.ViewFactory;

class SyntaxView extends PlainView {
	private final BaseKit kit;
	private volatile boolean changed = true;
	/** Token i ends at ends[i] and is drawn with colorings[i] (null: the component's colours). */
	private int[] ends;
	private Coloring[] colorings;
	private int count;

	SyntaxView(Element element, BaseKit kit) {
		super(element);
		this.kit = kit;
	}

	public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.insertUpdate(e, a, f);
		textChanged();
	}

	public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.removeUpdate(e, a, f);
		textChanged();
	}

	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.changedUpdate(e, a, f);
		textChanged();
	}

	private void textChanged() {
		changed = true;
		Container host = getContainer();
		if (host != null) {
			host.repaint();
		}
	}

	/** Runs on painting, under the document's read lock. */
	private void lex() throws BadLocationException {
		char[] text = getDocument().getText(0, getDocument().getLength()).toCharArray();
		Syntax syntax = kit.createSyntax(getDocument());
		syntax.relocate(text, 0, text.length, true);
		ends = new int[text.length];
		colorings = new Coloring[text.length];
		count = 0;
		Map<TokenID, Coloring> found = new HashMap<>();
		int start = 0;
		for (TokenID id; (id = syntax.nextToken()) != null; start = syntax.offset) {
			if (syntax.offset > start) {
				if (!found.containsKey(id)) {
					found.put(id, (Coloring) Settings.getValue(kit.getClass(),
							syntax.tokenContextPath.getFullTokenName(id) + SettingsUtil.COLORING_SUFFIX));
				}
				ends[count] = syntax.offset;
				colorings[count++] = found.get(id);
			}
		}
	}

	protected float drawUnselectedText(Graphics2D g, float x, float y, int p0, int p1)
			throws BadLocationException {
		return drawTokens(g, x, y, p0, p1, false);
	}

	protected float drawSelectedText(Graphics2D g, float x, float y, int p0, int p1)
			throws BadLocationException {
		return drawTokens(g, x, y, p0, p1, true);
	}

	private float drawTokens(Graphics2D g, float x, float y, int p0, int p1, boolean selected)
			throws BadLocationException {
		if (changed) {
			changed = false;
			lex();
		}
		JTextComponent host = (JTextComponent) getContainer();
		Font font = host.getFont();
		int i = Arrays.binarySearch(ends, 0, count, p0);
		i = i >= 0 ? i + 1 : -i - 1;
		for (int a = p0, b; a < p1; a = b, i++) {
			Coloring coloring = i < count ? colorings[i] : null;
			b = i < count ? Math.min(ends[i], p1) : p1;
			Color color = coloring == null || coloring.getForeColor() == null ? host.getForeground()
					: coloring.getForeColor();
			g.setColor(selected ? host.getSelectedTextColor()
					: host.isEnabled() ? color : host.getDisabledTextColor());
			g.setFont(coloring == null ? font : coloring.apply(font));
			Segment text = getLineBuffer();
			getDocument().getText(a, b - a, text);
			x = javax.swing.text.Utilities.drawTabbedText(text, x, y, g, this, a);
		}
		g.setFont(font);
		return x;
	}
}
