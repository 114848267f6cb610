/*
 * Stand-in for the ad SDK's media listener (no ad service here): the prepared, completion and
 * error listener of a VideoView, which logs each event.
 */
package com.ixvinix.pt.adp.view.internal;

import android.media.MediaPlayer;

import com.ixvinix.pt.util.TWMLog;

public class BaseMediaListener implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	@Override
	public void onPrepared(MediaPlayer mp) {
		TWMLog.debug("BaseMediaListener", "prepared");
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		TWMLog.debug("BaseMediaListener", "completed");
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		TWMLog.error("BaseMediaListener", "error " + what + " " + extra);
		return false;
	}
}
