package jwo.monkey.autodora.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DoraService extends Service {
	// 1: computing, 2: interrupted, 3: finished
	public static volatile int mPGC_status = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
