package jwo.monkey.autodora.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import jwo.monkey.autodora.android.struct.DeviceInfo;

public class DoraService extends Service {
	// 1: computing, 2: interrupted, 3: finished
	public static volatile int mPGC_status = 0;
	// the touch devices MainActivity found, handed on by the settings pages
	public static DeviceInfo[] mDeviceInfos = new DeviceInfo[0];

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
