/*
 * Stand-in for the ad SDK's ad listener (no ad service here).
 */
package com.ixvinix.pt.adp.view;

public interface TWMAdViewListener {
	void onPresentScreen(TWMAd ad);

	void onLeaveApplication(TWMAd ad);
}
