/*
 * Stand-in for Google Analytics' HitBuilders (no analytics service here): an event hit is the map
 * of its fields.
 */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private Map<String, String> mParams = new LinkedHashMap<String, String>();

		public EventBuilder setCategory(String category) {
			mParams.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			mParams.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			mParams.put("label", label);
			return this;
		}

		/**
		 * Plain key names here; the library uses its own parameter keys.
		 */
		public Map<String, String> build() {
			return new LinkedHashMap<String, String>(mParams);
		}
	}
}
