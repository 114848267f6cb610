package jwo.monkey.autodora.android;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.common.Debug;
import jwo.monkey.autodora.common.ExceptionHandler;

public class AutoDora extends Application {
	private static final String TAG = "AutoDora";
	private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");
	private Tracker mTracker = null;

	@Override
	public void onCreate() {
		super.onCreate();
		ExceptionHandler.register(this);
	}

	public int getDebugState() {
		return ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) ? 1 : 0;
	}

	// true only when the installed package is signed, and not with the Android debug certificate
	public boolean isReleaseKey() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if ((info.signatures == null) || (info.signatures.length == 0)) {
				return false;
			}
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			for (Signature s : info.signatures) {
				X509Certificate cert = (X509Certificate) factory.generateCertificate(
						new ByteArrayInputStream(s.toByteArray()));
				if (DEBUG_DN.equals(cert.getSubjectX500Principal())) {
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			Debug.d(TAG, "Exception", e);
			return false;
		}
	}

	public synchronized Tracker getTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
		}
		return mTracker;
	}
}
