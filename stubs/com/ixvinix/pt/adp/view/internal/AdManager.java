/*
 * Stand-in for the ad SDK's AdManager (no ad service here): keeps the ad units by ad id.
 */
package com.ixvinix.pt.adp.view.internal;

import java.util.HashMap;

public class AdManager {
	private static final AdManager sInstance = new AdManager();
	private final HashMap<String, BaseAdUnit> mUnits = new HashMap<String, BaseAdUnit>();

	public static AdManager getInstance() {
		return sInstance;
	}

	public synchronized BaseAdUnit get(String id) {
		return mUnits.get(id);
	}

	public synchronized void put(String id, BaseAdUnit unit) {
		mUnits.put(id, unit);
	}

	/** An ad unit's values by key, such as "adListener", "ad", "clickUrl" and "lam". */
	public static class BaseAdUnit {
		private final HashMap<String, Object> mValues = new HashMap<String, Object>();

		public synchronized Object get(String key) {
			return mValues.get(key);
		}

		public synchronized void put(String key, Object value) {
			mValues.put(key, value);
		}
	}
}
