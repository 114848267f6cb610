/*
 * Checks with Robolectric how a TWMVideoView reacts to a click on its ad. register puts an ad unit
 * holding the ad, a click URL and a listener into the shared AdManager singleton. click builds a
 * view, loads a video with a link and an ad id, clicks it and returns the activity intent that
 * followed, if any. The listener logs each callback into mHeard, which JUnit recreates for every
 * test, while AdManager keeps its units across tests, so each test uses its own ad id.
 */
package com.ixvinix.pt.adp.view.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.ixvinix.pt.adp.view.TWMAd;
import com.ixvinix.pt.adp.view.TWMAdViewListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TWMVideoViewTest {
	/**
	 * Callback log; each entry records whether the listener received the same TWMAd that was
	 * registered.
	 */
	private final List<String> mHeard = new ArrayList<String>();
	private final TWMAd mAd = new TWMAd();

	private AdManager.BaseAdUnit register(String adId) {
		AdManager.BaseAdUnit unit = new AdManager.BaseAdUnit();
		unit.put("ad", mAd);
		unit.put("clickUrl", "http://ads.example/click");
		unit.put("adListener", new TWMAdViewListener() {
			@Override
			public void onPresentScreen(TWMAd ad) {
				mHeard.add("present " + (ad == mAd));
			}

			@Override
			public void onLeaveApplication(TWMAd ad) {
				mHeard.add("leave " + (ad == mAd));
			}
		});
		AdManager.getInstance().put(adId, unit);
		return unit;
	}

	private Intent click(String linkUrl, String adId) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TWMVideoView view = new TWMVideoView(activity);
		view.loadContent("http://ads.example/video.mp4", linkUrl, adId, new BaseMediaListener());
		view.performClick();
		// Runs whatever the click posted to the main thread, so it has finished before the started
		// intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the click started nothing, which is what the unknown-id test relies
		// on.
		return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void aClickOpensTheLinkAndMarksTheUnit() {
		register("ad1");
		Intent opened = click("http://shop.example/item", "ad1");
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// The opened address is the link passed to loadContent, not the unit's clickUrl.
		assertEquals("http://shop.example/item", opened.getDataString());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("[present true, leave true]", mHeard.toString());
		assertEquals(Boolean.TRUE, AdManager.getInstance().get("ad1").get("lam"));
	}

	@Test
	public void aPhoneLinkDialsAndMarksTheUnit() {
		register("ad2");
		Intent opened = click("tel:0123456", "ad2");
		assertEquals(Intent.ACTION_DIAL, opened.getAction());
		assertEquals("[present true, leave true]", mHeard.toString());
		assertEquals(Boolean.TRUE, AdManager.getInstance().get("ad2").get("lam"));
	}

	@Test
	public void theLoadedVideoReportsErrorsAndResumesAfterAPause() {
		TWMVideoView view = new TWMVideoView(Robolectric.buildActivity(Activity.class).setup().get());
		BaseMediaListener notice = new BaseMediaListener();
		view.loadContent("http://ads.example/video.mp4", "http://shop.example/item", "none", notice);
		ShadowVideoView video = shadowOf((VideoView) view.getChildAt(0));
		assertSame(notice, video.getOnErrorListener());

		view.pause();
		view.resume();
		assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());
	}

	@Test
	public void anAdIdWithNoUnitDoesNothing() {
		assertNull(click("http://shop.example/item", "none"));
		assertTrue(mHeard.isEmpty());
	}
}
