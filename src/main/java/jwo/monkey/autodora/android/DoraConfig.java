package jwo.monkey.autodora.android;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import jwo.monkey.autodora.android.struct.DeviceInfo;

public class DoraConfig {
	public String mScreenshotDirectory = "";

	public DoraConfig(Activity activity, ViewPager pager, boolean hasRoot, DoraConfigCallback callback) {
	}

	public void SetupMainPage() {
	}

	public void SetupOrbPage() {
	}

	public void SetupTOSPage() {
	}

	public void SetupPADPage() {
	}

	public void SetupScreenshotPage() {
	}

	public void SetupSpecialPage(DeviceInfo[] devices) {
	}

	public void notifyViewChanged() {
	}

	public void ReloadPages() {
	}

	public void switchPage(int page) {
	}
}
