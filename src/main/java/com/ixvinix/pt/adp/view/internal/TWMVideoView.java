package com.ixvinix.pt.adp.view.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.ixvinix.pt.adp.view.TWMAd;
import com.ixvinix.pt.adp.view.TWMAdViewListener;
import com.ixvinix.pt.util.TWMLog;

import java.lang.ref.WeakReference;

/**
 * Class <code>TWMVideoView</code> is a wrapper class for Android's system 
 * VideoView.
 */
public class TWMVideoView extends FrameLayout {
	
	// Assign a contextRef to avoid TWM ads being affected by memory leak in Java.
	private WeakReference contextRef = null;

	// Create an android.widget.VideoView.
	private VideoView videoView = null;
	
	// When false, the VideoView is added with fill-parent, centered layout params.
	private boolean matchParent = false;

	/**
	 * Set the Uri of the video to view.
	 * 
	 * @param uri
	 *            the URI of the video. e.g. "file://.../res/MySdCardVideo.3gp"
	 */
	public void setVideoURI(Uri uri) {
		TWMLog.debug("TWMVideoView", "setVideoURI(" + uri.getPath() + ") invoked!!");
		videoView.setVideoURI(uri);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the application's environment
	 */
	public TWMVideoView(Context context, boolean matchParent) {
		super(context);
		this.matchParent = matchParent;
		// The context is held only weakly, so every later contextRef.get() depends on the caller
		// still keeping it alive.
		contextRef = new WeakReference(context);
        // This must run after matchParent is assigned, because createVideoView reads it.
        setupView();
	}

	public TWMVideoView(Context context) {
		this(context, false);
	}

	private void createVideoView() {
		// This runs during construction, while the caller still holds the context, so the weak
		// reference still resolves here.
		videoView = new VideoView((Context)contextRef.get());
		if (matchParent == false) {
	        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
	                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
	                Gravity.CENTER);
			addView(videoView, params);
		} 
		else {
			addView(videoView);
		}
	}

	public void start() {
		if (videoView.isPlaying() == false)
		    videoView.start();
	}
	
	private void setupView() {
		// Start hidden with a transparent background
		if (matchParent == false) {
			// Both layouts start invisible, and nothing in this class makes the view visible
			// again.
			setVisibility(View.INVISIBLE);
		} else {
			setVisibility(View.INVISIBLE);
		}
		setBackgroundColor(Color.TRANSPARENT);
		createVideoView();
	}
	
	public void resume() {
		if (videoView.isPlaying() == false)
			videoView.resume();
	}
	
	/**
	 * Sets the prepared, completion and error listeners of the Video View.
	 * This allows listeners to receive Video events.
	 * 
	 * @param notice
	 *            the listener which receives Video events.
	 */
	public void setTriListener(BaseMediaListener notice) {
		TWMLog.debug("TWMVideoView", "setTriListener invoked!!");
		videoView.setOnPreparedListener(notice);
		videoView.setOnCompletionListener(notice);
		videoView.setOnErrorListener(notice);
	}

	public void pause() {
		if (videoView.isPlaying() == true)
		    videoView.pause();
	}

	public boolean isplaying() {
		return videoView.isPlaying();
	}
	
	public void loadContent(String videoUrl, final String linkUrl, final String adId, BaseMediaListener notice) {
		
		videoView.setOnCompletionListener(notice);
		videoView.setOnPreparedListener(notice);
		videoView.setOnErrorListener(notice);
		videoView.setVideoURI(Uri.parse(videoUrl));
		
		// The ad unit is looked up once, when the content loads. If none is registered, clicks do
		// nothing past the log line.
		final AdManager.BaseAdUnit adUnit = (AdManager.BaseAdUnit)AdManager.getInstance().get(adId);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TWMLog.debug("TWMVideoView", "onClick!!!!!!!!!>>>>>>>>>");
				if (adUnit == null) {
					return;
				}
				TWMAdViewListener adListener = (TWMAdViewListener)adUnit.get("adListener");
				final TWMAd ad = (TWMAd)adUnit.get("ad");
				
				if (adListener != null && ad != null) {
					adListener.onPresentScreen(ad);
				}
				final String clickUrl = (String)adUnit.get("clickUrl");
				// Posting defers the click report until after this handler returns and the
				// activity has been started.
				post(new Runnable() {
					public void run() { 
						AdUtility.reportClick((Context)contextRef.get(), clickUrl, adId, "TWMAdView");
					}
				});

		    	//Open the url string directly
				Intent intent = new Intent();
				// Phone links open the dialer, other links are viewed; both leave the application.
				if (linkUrl.startsWith("tel:") == true) {
					TWMLog.debug("TWMVideoView", "displayByType invoked with url(" + linkUrl + ")");
				    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(linkUrl));
				    telIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    ((Context)contextRef.get()).startActivity(telIntent);
				} else {
				    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    intent.setAction(Intent.ACTION_VIEW);
				    intent.setData(Uri.parse(linkUrl));
				    ((Context)contextRef.get()).startActivity(intent);
				}
				    
			    if (adListener != null && ad != null) {
			    	adListener.onLeaveApplication(ad);
			    	// The unit is marked and stored back under the same adId.
			    	adUnit.put("lam", true);
			    	AdManager.getInstance().put(adId, adUnit);
			    }
			}
		});
		
		// A failed start is only logged, so callers never see the exception.
		try {
			videoView.start();
		} catch(Exception e) {
			TWMLog.error("TWMVideoView", e.getMessage());
		}
		
	}
}
