/*
 * Stand-in for the ad SDK's log (no ad service here), over android.util.Log.
 */
package com.ixvinix.pt.util;

import android.util.Log;

public class TWMLog {
	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
