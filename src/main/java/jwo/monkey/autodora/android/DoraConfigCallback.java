package jwo.monkey.autodora.android;

/**
 * What the settings pages tell MainActivity when the user changes one of these settings.
 */
public interface DoraConfigCallback {
	void onShowExitChanged(boolean showexit);

	void onUseProtagonistSkill(boolean useProtagonistSkill);

	void onLocaleChange();

	void onForceGainRootChange();

	void onSELinuxForced();

	void onChangedVirtualDevice(boolean enable);
}
