/*
 * Computes a position for a container relative to a parent, or to the whole screen when the parent
 * is null, and moves the container there.
 */
package com.mimevex.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Hashtable;

/**
 * Utilities to place dialogs etc.
 */

public final class DialogUtils {

	/**
	 * Read once when the class loads, so a later change of display resolution is not picked up.
	 */
	public static Dimension screenSize = Toolkit.getDefaultToolkit()
			.getScreenSize();
	private static Dimension defaultScreenSize = screenSize;
	static Hashtable cache = new Hashtable();

	private static int offsetX = 0;
	private static int offsetY = 0;

	/**
	 * location one of 0 - 5, location == 0 -> placed along the top on the left
	 */
	public static void placeContainer(Container cont, int location,
			Container parent) {

		int parentWidth = 0;
		int parentHeight = 0;
		int parentX = 0;
		int parentY = 0;
		int newX = 0;
		int newY = 0;

		if (parent != null) {
			Dimension parentSize = parent.getSize();
			parentX = parent.getLocation().x;
			parentY = parent.getLocation().y;
			// The free space can be negative when the container is larger, which places it left of
			// or above the parent.
			parentWidth = parentSize.width - cont.getSize().width;
			parentHeight = parentSize.height - cont.getSize().height;
		} else {
			parentWidth = screenSize.width - cont.getSize().width;
			parentHeight = screenSize.height - cont.getSize().height;
		}

		newX = 0;
		newY = 0;
		// Cases 0 to 3 are the corners inset by 5 pixels, 4 is the centre, and 5 is horizontally
		// centred and raised; other values return without moving.
		switch (location) {
		case 0:
			newX = parentX + 5;
			newY = parentY + 5;
			break;
		case 1:
			newX = parentX + parentWidth - 5;
			newY = parentY + 5;
			break;
		case 2:
			newX = parentX + 5;
			newY = parentY + parentHeight - 5;
			break;
		case 3:
			newX = parentX + parentWidth - 5; 
			newY = parentY + parentHeight - 5;
			break;
		case 4:
			newX = parentX + parentWidth / 2;
			newY = parentY + parentHeight / 2;
			break;
		case 5:
			newX = parentX + parentWidth / 2;
			// With parentY 0 and free height 600: 300 - 300 / 1.618 = 114.59, truncated to 114.
			newY = (int) (parentY + parentHeight / 2 - (parentHeight / 2 / 1.618));
			break;
		default:
			return;
		}
		cont.setLocation(newX, newY);
	}
}
