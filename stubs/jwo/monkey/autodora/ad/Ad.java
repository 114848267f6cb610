/*
 * Stand-in for the ad network's banner (no ad network here): every load fails, so the listener
 * hears onAllFailedToLoad.
 */
package jwo.monkey.autodora.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class Ad {
	private static final String TAG = "Ad";
	private AdStateListener mListener;

	public static void InitAd(Context context) {
		Log.d(TAG, "no ad network");
	}

	public Ad(ViewGroup layout, AdStateListener listener) {
		mListener = listener;
	}

	public void loadAd(String language, int count) {
		Log.d(TAG, "no banner for " + language);
		mListener.onAllFailedToLoad();
	}

	public void releaseAd() {
	}

	public void close() {
	}
}
