/*
 * Checks whole-number text: null, empty, "1.5" or a value past int range gives false, while "-3"
 * gives true.
 */
package org.cocos2dx.happygame.jorgame.util;

public class Util {

	// True when Integer.parseInt takes the text as a whole number.
	public static boolean checkNumber(String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
