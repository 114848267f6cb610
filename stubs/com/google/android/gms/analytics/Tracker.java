/*
 * Stand-in for Google Analytics' Tracker (no analytics service here): a sent hit is logged.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	/**
	 * Logs only; the library sends the hit.
	 */
	public void send(Map<String, String> params) {
		Log.i("Tracker", "hit " + params);
	}
}
