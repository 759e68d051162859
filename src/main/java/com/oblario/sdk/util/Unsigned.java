/*
 * Formats bytes and ints as unsigned values from 0 to 255, either one at a time or as a bracketed,
 * comma-separated list.
 */
package com.oblario.sdk.util;

public class Unsigned {

	public static String toString(byte[] data) {
		String out = "[";
		for (byte b : data) {
			if (out.length() > 1) {
				out += ", ";
			}
			out += toString(b);
		}
		out += ']';
		return out;
	}

	public static String toString(int[] data) {
		String out = "[";
		for (int b : data) {
			if (out.length() > 1) {
				out += ", ";
			}
			out += toString(b);
		}
		out += ']';
		return out;
	}

	public static String toString(byte b) {
		return String.valueOf(b & 0xff);
	}

	public static String toString(int b) {
		// Only the low eight bits are kept, so 300 prints as 44 and -1 as 255.
		return String.valueOf(b & 0xff);
	}

}
