/*
 * Stand-in for Google Analytics' GoogleAnalytics (no analytics service here): hands out Trackers
 * that log their hits.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics sInstance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new GoogleAnalytics();
		}
		return sInstance;
	}

	/**
	 * Ignores configResId, which the library reads tracker settings from.
	 */
	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
