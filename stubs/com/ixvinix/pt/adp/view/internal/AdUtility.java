/*
 * Stand-in for the ad SDK's AdUtility (no ad service here): logs the click it would report.
 */
package com.ixvinix.pt.adp.view.internal;

import android.content.Context;

import com.ixvinix.pt.util.TWMLog;

public class AdUtility {
	public static void reportClick(Context context, String clickUrl, String adId, String source) {
		TWMLog.debug("AdUtility", "click on " + adId + " from " + source + ": " + clickUrl);
	}
}
