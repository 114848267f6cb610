package com.ixvinix.pt.adp.view.webview;

/**
 * Interface <code>IJSExecutor</code> declares the methods that are made
 * callable from JavaScript running inside the ad's web view.
 */
public interface IJSExecutor
{
    /**
     * The name of the function group.
     * 
     * <p>
     * The function group name can be used to access the function group.
     */
    public static final String JS_FUNCTION_GROUP = "android";

    public String getAdType();

    public String getAdFormat();

    public String getSdkVersion();

    /**
     * Scripts may omit the file name and call the no-argument overload.
     */
    public void captureThumbnail();

    public void captureThumbnail(String fileName);

    public void clickAd();

    public void closeWebView();

    public void clickInterstitial();

    /**
     * These three overloads let a script report playback with no event, with a named event, or
     * with an event and its data.
     */
    public void noticePlay(String eventName);

    public void noticePlay(final String eventName, final String eventData);

    public void noticePlay();

    public void displayAd();

    public void disableCloseButton();

    public void vibrate(final long milliseconds);

    public void openUrl(final String url);

    public void addCalendarEvent(String startDate, String endDate, String title, String summary, String location);

}
