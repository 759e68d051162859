/*
 * Routes log messages by two static flags, both false until set: unit-test mode prints the tag and
 * message to standard output, debug mode sends them to the Android log, and with both off every
 * call does nothing.
 */
package com.oblario.sdk.util;

import android.util.Log;

public class NLog {
	private static boolean isDebug, isUnitTest;

	public static void setDebugMode(boolean mode) {
		isDebug = mode;
	}

	public static void setUnitTestMode(boolean mode) {
		isUnitTest = mode;
	}

	public static void d(String tag, String msg) {
		if(isUnitTest) {
			// When both flags are on, one call writes to both outputs.
			System.out.println(String.format("%s -> %s", tag, msg));
		}

		if(isDebug) {
			Log.d(tag, msg);
		}
	}

	/**
	 * Unlike the other levels, this overload never prints in unit-test mode.
	 */
	public static void e(String tag, String msg) {
		if(isDebug) {
			Log.e(tag, msg);
		}
	}

	public static void e(String tag, Exception ex) {
		if(isUnitTest) {
			System.out.println(String.format("%s -> %s", tag, ex));
		}

		if(isDebug) {
			Log.e(tag, "Exception", ex);
		}
	}

	public static void i(String tag, String msg) {
		if(isUnitTest) {
			System.out.println(String.format("%s -> %s", tag, msg));
		}

		if(isDebug) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if(isUnitTest) {
			System.out.println(String.format("%s -> %s", tag, msg));
		}

		if(isDebug) {
			Log.v(tag, msg);
		}
	}

	public static void wtf(String tag, String msg) {
		if(isUnitTest) {
			System.out.println(String.format("%s -> %s", tag, msg));
		}

		if(isDebug) {
			Log.wtf(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if(isUnitTest) {
			System.out.println(String.format("%s -> %s", tag, msg));
		}

		if(isDebug) {
			Log.w(tag, msg);
		}
	}
}
