/*
 * Stand-in for the ad network's banner listener (no ad network here).
 */
package jwo.monkey.autodora.ad;

public interface AdStateListener {
	void onLoaded(String name);

	void onFailedToLoad(String name);

	void onAllFailedToLoad();

	void onAdClick();
}
