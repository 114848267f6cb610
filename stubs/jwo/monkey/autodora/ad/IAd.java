/*
 * Stand-in for the ad network's interstitial (no ad network here): nothing loads, so nothing shows.
 */
package jwo.monkey.autodora.ad;

import android.app.Activity;
import android.util.Log;

public class IAd {
	private static final String TAG = "IAd";

	public IAd(Activity activity) {
	}

	public void loadAd(String language, int count) {
		Log.d(TAG, "no interstitial for " + language);
	}

	public void showAd() {
		Log.d(TAG, "no interstitial to show");
	}

	public void releaseAd() {
	}

	public void close() {
	}
}
