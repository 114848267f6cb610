/*
 * Runs the app's main screen. On creation it tries a list of su binaries to give the app's uid the
 * uinput, graphics and input event device nodes, and records whether root was gained. It then
 * builds the configuration pages and holds every start request until an ad-load signal arrives.
 * The start buttons go through a screen-filter check that posts MSG_AUTORUN or MSG_MANUALRUN to
 * mCountHandler. The handler parks the request in mStartAuto or mStartManual until MSG_WAITING_AD
 * sets mADLoaded. That message comes from the ad listener, a third start click or a 5-second
 * timeout. Starting always stops DoraService first, writes IsAutoRunMode and starts it again. Each
 * resume runs a background version check that can offer an update; pausing cancels it.
 */
package jwo.monkey.autodora.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.ad.Ad;
import jwo.monkey.autodora.ad.AdStateListener;
import jwo.monkey.autodora.ad.IAd;
import jwo.monkey.autodora.android.struct.DeviceInfo;
import jwo.monkey.autodora.common.Debug;
import jwo.monkey.autodora.common.ExceptionHandler;
import jwo.monkey.autodora.common.ShellUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class MainActivity extends Activity implements View.OnClickListener {
	private final static String TAG = "MainActivity";
	/**
	 * Tried in order by onCreate. With ForceGainRoot off only the first entry is tried; with it
	 * on, the loop goes on until one entry yields root or the list runs out.
	 */
	private static final String[] ROOT_LIST = new String[]{"su", ".su", ".tmpsu", "su-v1", "su-v2", "su-v3"};
	public static final String PREFERENCE = "Preference";
	
	private DoraConfig mConfig = null;

	/**
	 * Message codes for mCountHandler. The two run codes are posted by CheckScreenFilter, MSG_STOP
	 * by the stop button, and MSG_WAITING_AD opens the ad gate.
	 */
	private static final int MSG_AUTORUN = 1;
	private static final int MSG_MANUALRUN = 2;
	private static final int MSG_STOP = 3;
	private static final int MSG_WAITING_AD = 4;

	private Ad mAd;
	private IAd mIAd;
	/**
	 * The gate flag. Until it is true, start requests are only remembered in the two flags below,
	 * and the handler lets at most one of those be set at a time.
	 */
	private boolean mADLoaded = false;
	private boolean mStartAuto = false;
	private boolean mStartManual = false;
	private SharedPreferences mPref;
	private ViewPager mViewPager;
	private Button mButtonStartAutoRunService;
	private Button mButtonStartManualService;
	private Button mButtonStopService;
	/**
	 * Counts clicks on either start button for the life of this activity instance. From the third
	 * click on, each click opens the gate at once instead of waiting for the timeout.
	 */
	private int mClickStartCounter = 0;
	private TextView mKeyError = null;
	/**
	 * Package names that CheckScreenFilter matches exactly against installed applications.
	 */
	private ArrayList<String> mScreenFilters = new ArrayList<String>();
	/**
	 * Milliseconds before MSG_WAITING_AD fires on its own, so start requests never wait on the ad
	 * listener for longer than this.
	 */
	private static final int LOAD_AD_WAITING_TIME = 5000;
	/**
	 * Non-null only between onResume and onPause; a fresh task is created on every resume because
	 * an AsyncTask can execute only once.
	 */
	private CheckVersionTask mTask = null;
	/**
	 * Stays empty if the package lookup fails, and onPostExecute then shows no update dialog.
	 */
	private String mMyAppVersion = "";
	/**
	 * Filled from native code only when root was gained; otherwise null is passed to
	 * SetupSpecialPage.
	 */
	private	DeviceInfo[] mDeviceInfos = null;

	static{
		// The library must be loaded before any of the native methods below are called; a load
		// failure here throws during class initialisation, so the activity cannot start at all.
		Debug.i(TAG, "loading DeviceScanner.");
		System.loadLibrary("DeviceScanner");
		Debug.i(TAG, "DeviceScanner has been loaded.");
	}
	/**
	 * Implemented in the DeviceScanner library loaded above.
	 */
	private native DeviceInfo[] dora_get_device_list();
	private native void dora_enable_virtual_device();
	private native void dora_disable_virtual_device();
	private native void dora_set_debug(int debug);

	/**
	 * Set only when the shell answers the echo check in onCreate with the expected value.
	 */
	private boolean mHasRootPermission = false;
	
	@SuppressLint("NewApi")
	@Override
    protected void	onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called first, before the layout and the listeners that create mAd and mIAd below.
        Ad.InitAd(this);

		// Built from the current policy so other rules stay. It allows disk and network on this
		// thread, where the blocking shell exchange and the synchronous commit() calls below run.
		StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitDiskWrites().permitDiskReads()
				.permitNetwork().build());
        
        // Sent to native code before any other native call in this method.
        dora_set_debug(((AutoDora)getApplicationContext()).getDebugState());

        mPref = getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
		Debug.d(TAG, "Locale:" + Locale.getDefault());
		Configuration config = new Configuration();
		// UseLocale holds one of the LOCALE_* ints, and 0 keeps the system locale. An unknown
		// value falls to default and leaves config.locale unset.
		switch (mPref.getInt("UseLocale", 0)){
			case LOCALE_DEFAULT:
				config.locale = Locale.getDefault();
				break;

			case LOCALE_TRADITIONAL_CHINESE:
				config.locale = Locale.TRADITIONAL_CHINESE;
				break;

			case LOCALE_SIMPLIFIED_CHINESE:
				config.locale = Locale.SIMPLIFIED_CHINESE;
				break;

			case LOCALE_ENGLISH:
				config.locale = Locale.ENGLISH;
				break;

			case LOCALE_JAPANESE:
				config.locale = Locale.JAPANESE;
				break;

			default:
				break;
		}
		// Applied before setContentView so the inflated layout and every getString below use the
		// chosen locale.
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());

		setContentView(R.layout.activity_main);

		mKeyError = (TextView)findViewById(R.id.notice_title);
		if (mKeyError != null) {
			// The notice text is replaced only when isReleaseKey is false; otherwise the view is
			// hidden.
			if (!((AutoDora) getApplicationContext()).isReleaseKey()) {
				mKeyError.setText(getString(R.string.notice_error_key));
			} else {
				mKeyError.setVisibility(View.GONE);
			}
		}
		// Check Root Permission
        Debug.d(TAG, "Model: " + Build.MODEL);
		// Defaults when the keys are absent: keep trying binaries, leave SELinux alone, and no
		// virtual device.
		boolean forcegainroot = mPref.getBoolean("ForceGainRoot", true);
		boolean forcegainselinux = mPref.getBoolean("SELinuxGainPermission", false);
		boolean enableVirtualDevice = mPref.getBoolean("VirtualDevice", false);
        // The device nodes are handed to this app's uid alone, not opened to every app.
        int uid = android.os.Process.myUid();
        for (String bin : ROOT_LIST){
        	ShellUtil util = null;
        	try {
	        	// Each attempt gets its own ShellUtil, destroyed on both the success and the
	        	// exception path so no shell is left running between attempts.
	        	util = new ShellUtil(bin);
	            DataOutputStream os = util.getOuputStream();
				DataInputStream is = util.getInputStream();
	            int data =0;
	            os.writeBytes("chown " + uid + " /dev/uinput && chmod 660 /dev/uinput \n");
	            os.writeBytes("chown " + uid + " /dev/graphics/* && chmod 660 /dev/graphics/* \n");
                // Covers event0 through event31; a node that does not exist makes only that
                // command fail.
                for (int i = 0; i < 32; i++) {
                    os.writeBytes("chown " + uid + " /dev/input/event" + i + " && chmod 660 /dev/input/event" + i + " \n");
                }
	            os.flush();
				// readInt blocks until four bytes arrive, so this echo also waits for the commands
				// queued before it. If the stream ends first it throws EOFException, and the catch
				// treats this binary as failed.
				os.writeBytes("echo -n 5a5a\n");
				os.flush();
				data = is.readInt();
				Debug.d(TAG, "data:" + data);
				// The echoed ASCII "5a5a" read back as one int
				if (data != 0x35613561) {
					Debug.d(TAG, "not has root");
				} else {
					mHasRootPermission = true;
					Debug.d(TAG, "has root");
				}

				if (mHasRootPermission && forcegainselinux) {
					// Runs only with root and SELinuxGainPermission set. The echo that follows
					// only synchronises, and its value is ignored.
					os.writeBytes("setenforce 0\n");
					os.flush();
					os.writeBytes("echo -n 5a5a\n");
					os.flush();
					is.readInt();
				}
                if (mHasRootPermission) {
                    // Adds live policy rules so the app domain may open, read and ioctl the input
                    // device nodes. Output goes to /dev/null so only the following echo is read
                    // back.
                    os.writeBytes("supolicy --live \"allow appdomain input_device dir { ioctl read getattr search open }\" " +
							"\"allow appdomain input_device chr_file { ioctl read write getattr lock append open }\" " + "> /dev/null \n");
                    os.flush();
					os.writeBytes("echo -n 5a5a\n");
					os.flush();
					is.readInt();
                }

				// Runs whether or not root was gained. After the native call it repeats the
				// ownership pass over event0 to event31, so nodes present after that call get the
				// same owner and mode.
				if (enableVirtualDevice) {
					dora_enable_virtual_device();
					for (int i = 0; i < 32; i++){
						os.writeBytes("chown " + uid + " /dev/input/event" + i + " && chmod 660 /dev/input/event" + i + " \n");
					}
					os.flush();
					os.writeBytes("echo -n 5a5a\n");
					os.flush();
					is.readInt();
				}
	            util.destroy();
        	}catch(Exception e){
            	Debug.d(TAG, "Exception", e);
            	if (util != null) {
            		util.destroy();
            	}
            }
        	// Example: with ForceGainRoot false the loop breaks after "su" whatever the result;
        	// with it true and "su" failing, ".su" is tried next, and so on.
        	if (mHasRootPermission || !forcegainroot) {
        		break;
        	}
        }

		if (mHasRootPermission) {
			mDeviceInfos = dora_get_device_list();
			// An empty or null list shows a notice only on SDK levels above 19; on 19 and below it
			// stays silent.
			if ((mDeviceInfos == null || mDeviceInfos.length == 0) && Build.VERSION.SDK_INT > 19) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
				builder.setTitle(R.string.notice);
				builder.setMessage(R.string.no_touch_device);
				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				AlertDialog alert = builder.create();
				alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
				alert.show();
			}
		}
        
        Debug.d(TAG, "HasRoot=" + mHasRootPermission);
        // Stored on every creation, so the value always reflects the latest root attempt.
        mPref.edit()
        	.putBoolean("HasRootPermission", mHasRootPermission)
        	.commit();

        // Resets the gate for this instance. The delayed message opens it after 5000 ms even if
        // the ad listener never calls back.
        mADLoaded = false;
        mStartAuto = false;
        mStartManual = false;
        mClickStartCounter = 0;
        mCountHandler.sendEmptyMessageDelayed(MSG_WAITING_AD, LOAD_AD_WAITING_TIME);
        
        mViewPager = (ViewPager)findViewById(R.id.viewPager);
        mButtonStartAutoRunService = (Button) findViewById(R.id.buttonStartAutoRunService);
        mButtonStartManualService = (Button) findViewById(R.id.buttonStartManualService);
        mButtonStopService = (Button) findViewById(R.id.buttonStopService);

        mButtonStartAutoRunService.setOnClickListener(this);
        mButtonStartManualService.setOnClickListener(this);
        mButtonStopService.setOnClickListener(this);

        // The config pages get the root flag and mConfigCallback. The Setup calls build each page
        // before notifyViewChanged refreshes the pager.
        mConfig = new DoraConfig(this, mViewPager, mHasRootPermission, mConfigCallback);
		mConfig.SetupMainPage();
		mConfig.SetupOrbPage();
        mConfig.SetupTOSPage();
		mConfig.SetupPADPage();
        mConfig.SetupScreenshotPage();
		mConfig.SetupSpecialPage(mDeviceInfos);
		mConfig.notifyViewChanged();
		mScreenFilters.add("jp.ne.hardyinfinity.bluelightfilter.free");
		mScreenFilters.add("protect.eye");
		mScreenFilters.add("com.example.bluecut.free");
		mScreenFilters.add("org.ochito.bluelight_komachi");
		mScreenFilters.add("com.simple.nightread");
		mScreenFilters.add("com.example.bluecut");
		mScreenFilters.add("com.ls.otaliblue");
		mScreenFilters.add("jp.ne.hardyinfinity.bluelightfilter.paid");
		mScreenFilters.add("com.bripts.flux");
		mScreenFilters.add("com.BackLightFilter.senses.jp");
        mScreenFilters.add("jp.gr.java_conf.mysoft.android.bluelightfilter");
        mScreenFilters.add("com.jiwoosoft.smartfilter");
        mScreenFilters.add("com.eonsoft.Filter");
        mScreenFilters.add("com.top10labs.screenfilter");
        mScreenFilters.add("com.itcom.essencial.screenfilter");
        mScreenFilters.add("example.DisplayFilter");
        mScreenFilters.add("com.bluelight.filter");
        mScreenFilters.add("com.chi.antibluelight");
        mScreenFilters.add("jp.studiopiyo.android.reducebluelight");
        mScreenFilters.add("com.jp.crtecteam.brightnessmaster");
        mScreenFilters.add("com.mlhg.screenfilter");
        mScreenFilters.add("com.a30corner.wellbrightness");
        mScreenFilters.add("app.easy.brightness");
        mScreenFilters.add("com.googlecode.eyesfree.shades");
        mScreenFilters.add("com.mlhg.screenfilterpro");
        mScreenFilters.add("com.haxor");
        mScreenFilters.add("com.digipom.nightfilter");
        mScreenFilters.add("com.digipom.nightfilter.pro");
        mScreenFilters.add("com.labs.quantative.screenfilter");
        mScreenFilters.add("com.jodo.bluelight2");
        mScreenFilters.add("com.softdx.bluelight");
        mScreenFilters.add("personal.example.screenfilter");
        mScreenFilters.add("com.example.app.eyesprotector");
        mScreenFilters.add("com.example.app.eyesprotector.advanced");
        mScreenFilters.add("com.urbandroid.lux");
        mScreenFilters.add("com.yiabi.goggle");
		sendBroadcast(new Intent(DoraService.ACTION_SHOW_ICON));
		try {
			// The versionName read here is the value CheckVersionTask compares against the server.
			PackageInfo packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			mMyAppVersion = packageinfo.versionName;
			Debug.d(TAG, "mMyAppVersion:" + mMyAppVersion);
		} catch (PackageManager.NameNotFoundException e) {
			Debug.d(TAG, "NameNotFoundException:", e);
		}

		final ViewGroup layout = (ViewGroup)findViewById(R.id.ad_layout);
		// Both onLoaded and onAllFailedToLoad replace the pending timeout with an immediate
		// MSG_WAITING_AD. A later repeat does not start the service twice, because starting clears
		// mStartAuto and mStartManual.
		mAd = new Ad(layout, new AdStateListener() {
			@Override
			public void onLoaded(String name) {
				mCountHandler.removeMessages(MSG_WAITING_AD);
				mCountHandler.sendEmptyMessage(MSG_WAITING_AD);
			}

			@Override
			public void onFailedToLoad(String name) {}

			@Override
			public void onAllFailedToLoad() {
				mCountHandler.removeMessages(MSG_WAITING_AD);
				mCountHandler.sendEmptyMessage(MSG_WAITING_AD);
			}

			@Override
			public void onAdClick() {
				sendEvent("Ad", "Banner", "MainActivity");
			}
		});

		mIAd = new IAd(this);
    }
    
    @Override
	public void onStart()
	{
		super.onStart();

		mAd.loadAd("chinese", 10);
		mIAd.loadAd("chinese", 10);

		// Send submits the stored traces. Cancel and the back key both remove them, so the dialog
		// does not return on the next start.
		if (ExceptionHandler.searchForStackTraces()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
			builder.setTitle(R.string.crash_report_title);
			builder.setMessage(R.string.crash_report_note);
			builder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					ExceptionHandler.submitStackTraces(MainActivity.this);
				}
			});
			builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					ExceptionHandler.removeStacktrace(MainActivity.this);
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					ExceptionHandler.removeStacktrace(MainActivity.this);
				}
			});
			AlertDialog alert = builder.create();
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			alert.show();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();

		mAd.releaseAd();
		mIAd.releaseAd();
	}

    @Override
	protected void onPause()
    {
    	// cancel(true) may interrupt the HTTP calls. A cancelled AsyncTask skips onPostExecute, so
    	// no update dialog appears after the screen is left.
    	if (mTask != null) {
    		mTask.cancel(true);
    		mTask = null;
    	}
    	super.onPause();
    }

	@Override
    protected void	onResume()
    {
		super.onResume();
		// Pages are reloaded on every resume, before the version check starts.
		mConfig.ReloadPages();

		mTask = new CheckVersionTask();
		mTask.execute();
    }
	
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
		mAd.close();
		mIAd.close();
    }
    
  	@Override
  	public boolean	onCreateOptionsMenu(Menu menu) {  			
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_option, menu);
		return super.onCreateOptionsMenu(menu);
  	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	int itemid = item.getItemId();
    	// The About text is the package versionName, or empty if the lookup fails, followed by the
    	// disclaimer title and body.
    	if (itemid == R.id.menuAbout){
    		String versionName = "";
        	try {
				versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {			
				Debug.d(TAG, "NameNotFoundException", e);
			}
            String strMessage = "AutoDora Version:" + versionName + "\n\n";
        	strMessage += getResources().getString(R.string.disclaimer_title) + "\n";
        	strMessage += getResources().getString(R.string.disclaimer_content) + "\n";
			AlertDialog.Builder builder = new AlertDialog.Builder(
					new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
	        builder.setTitle(R.string.about);
	        builder.setMessage(strMessage);	        
	        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
			        dialog.dismiss();
				}
			});	        
	        AlertDialog alert = builder.create();
            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	        alert.show();	        
    	}else if (itemid == R.id.menuFans){
    		String strUrl = "";
    		try {
    			// If starting the viewer for the app-scheme URL throws, for example when no
    			// activity handles it, the catch opens the plain web URL instead.
    			strUrl = getFacebookUrl("100000000000001");
    			Intent ie = new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl));
    			startActivity(ie);
    		}catch (Exception e) {
    			strUrl = "https://www.facebook.com/100000000000001";
    			Intent ie = new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl));
    			startActivity(ie);
    		}
    	}else if (itemid == R.id.menuFaq){
    		String strUrl = "";
    		try {
    			strUrl = getNoteUrl("100000000000002");
    			Intent ie = new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl));
    			startActivity(ie);
    		}catch (Exception e) {
    			strUrl = "https://www.facebook.com/notes/100000000000002";
    			Intent ie = new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl));
    			startActivity(ie);
    		}    		
    	}else if (itemid == R.id.menuUpdate){
			// The same screen is opened by the update dialog's positive button in
			// CheckVersionTask.
			Intent intent = new Intent(this, DownloaderActivity.class);
			startActivity(intent);
    	}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns the app-scheme URL only when the com.facebook.katana package is installed, and
	 * otherwise the web URL.
	 */
	private String getNoteUrl(String noteid)
    {
		String result = "https://www.facebook.com/notes/" + noteid;
		
		try {			
		    getPackageManager().getPackageInfo("com.facebook.katana", 0);
		    result = "fb://note/" + noteid;
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		
		return result;
    }

	/**
	 * Same choice as getNoteUrl but for a page id; a missing package leaves the web URL.
	 */
	private String getFacebookUrl(String fbid)
    {
		String result = "https://www.facebook.com/" + fbid;
		
		try {			
		    getPackageManager().getPackageInfo("com.facebook.katana", 0);
		    result = "fb://page/" + fbid;
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		return result;
    }

	/**
	 * Scans every installed application against mScreenFilters. If any match, it shows their
	 * labels and posts msg only when the user says yes; Cancel drops the request. With no match,
	 * msg is posted directly. removeMessages first collapses repeated clicks into one pending
	 * message 200 ms out.
	 */
	private void CheckScreenFilter(final int msg)
    {
    	PackageManager pm = getPackageManager();
    	StringBuilder bluefilter = new StringBuilder();
	    List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
	    
	    for (ApplicationInfo packageInfo : packages)
	    {
	        // indexOf gives an exact, case-sensitive match on the package name.
	        if (mScreenFilters.indexOf(packageInfo.packageName) >= 0) {
	        	bluefilter.append(packageInfo.loadLabel(pm)).append("\n");
	        	Debug.d(TAG, "Installed package :" + packageInfo.packageName);
	        }
	    }

	    String installedpkg = bluefilter.toString();
	    if (!installedpkg.isEmpty()){
	    	AlertDialog.Builder builder = new AlertDialog.Builder(
	    			new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
	        builder.setTitle(R.string.confirm);
			builder.setMessage(getString(R.string.screen_filter) + "\n\n" + installedpkg);
	        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
			        dialog.dismiss();
				    mCountHandler.removeMessages(msg);
				    mCountHandler.sendEmptyMessageDelayed(msg,200);
				}
			});
	        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
	        {
				@Override
				public void onClick(DialogInterface dialog, int which) {
			        dialog.dismiss();
				}
			});
	        AlertDialog alert = builder.create();
	        alert.setCanceledOnTouchOutside(true);
            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	        alert.show();
	    }else{
	    	mCountHandler.removeMessages(msg);
		    mCountHandler.sendEmptyMessageDelayed(msg,200);
	    }	    
    	
    }

	@Override
	public void onClick(View v) {
		int viewid = v.getId();
		if (viewid == R.id.buttonStartAutoRunService)
		{
			// Check bluefilter
			mClickStartCounter++;
			// Example: a first click before any ad callback only queues a request. The third
			// click, on either button, opens the gate at once, and the queued run then starts.
			if (mClickStartCounter >= 3){
				mCountHandler.removeMessages(MSG_WAITING_AD);
				mCountHandler.sendEmptyMessage(MSG_WAITING_AD);
			}
			CheckScreenFilter(MSG_AUTORUN);

		}else if (viewid == R.id.buttonStartManualService)
		{
			// Check bluefilter
			mClickStartCounter++;
			if (mClickStartCounter >= 3){
				mCountHandler.removeMessages(MSG_WAITING_AD);
				mCountHandler.sendEmptyMessage(MSG_WAITING_AD);
			}
			CheckScreenFilter(MSG_MANUALRUN);

		}else if (viewid == R.id.buttonStopService)
		{
            // Delayed by 200 ms like the run requests, so a stop clicked right after a start runs
            // after it.
            mCountHandler.removeMessages(MSG_STOP);
            mCountHandler.sendEmptyMessageDelayed(MSG_STOP,200);			
		}			
	}
	
    /**
     * Stops the service first so a second start acts as a restart. Without root it only warns;
     * with root it marks auto mode and starts DoraService.
     */
    private void startAutoRun() {
		stopDoraService();
        Debug.d(TAG, "Start DoraMonkey Auto Run service");
        if (!mHasRootPermission) {
        	AlertDialog.Builder builder = new AlertDialog.Builder(
        			new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
        	builder.setTitle(R.string.warning);
			TextView tvmsg = new TextView(this);
			tvmsg.setTextColor(Color.BLACK);
			tvmsg.setText(R.string.no_root);
			tvmsg.setPadding(10,10,10,10);
			tvmsg.setGravity(Gravity.CENTER);
			tvmsg.setTextSize(18);
			builder.setView(tvmsg);
	        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
			        dialog.dismiss();
				}
			});
	        AlertDialog alert = builder.create();
            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	        alert.show();	        
        }else{
            mPref.edit().putBoolean("IsAutoRunMode", true).commit();
			
			Intent intent = new Intent(this, DoraService.class);
			startService(intent);
            
            mIAd.showAd();

            showXiaomi();
            sendEvent("ServiceMode", "Auto", "root");
        }        
    }

	private void startManualRun() {
		stopDoraService();
        Debug.d(TAG, "Start DoraMonkey Manual service");
        // The warning appears only when there is no root, the user has not confirmed before, and
        // no screenshot directory is set. Having root alone skips it.
        if (!mHasRootPermission && !mPref.getBoolean("ScreenshotPathConfirm", false)
                    && (mConfig.mScreenshotDirectory == null
                        || mConfig.mScreenshotDirectory.isEmpty()))
        {
        	AlertDialog.Builder builder = new AlertDialog.Builder(
        			new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
        	builder.setTitle(R.string.warning);
			TextView tvmsg = new TextView(this);
			tvmsg.setTextColor(Color.BLACK);
			tvmsg.setText(R.string.not_set_capture_path);
			tvmsg.setPadding(10,10,10,10);
			tvmsg.setGravity(Gravity.CENTER);
			tvmsg.setTextSize(18);
			builder.setView(tvmsg);
	        builder.setPositiveButton(R.string.go_to_set, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only switches to the screenshot page; the service is not started on this
					// path.
					mConfig.switchPage(DoraConfig.PAGE_SCREENSHOT);
			        dialog.dismiss();
				}
			});
	        builder.setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Stores the confirmation so later manual starts skip this dialog, then starts
					// exactly as the else branch does.
					mPref.edit().putBoolean("IsAutoRunMode", false)
								.putBoolean("ScreenshotPathConfirm", true)
								.commit();

					Intent intent = new Intent(MainActivity.this, DoraService.class);
					startService(intent);

					mIAd.showAd();

					dialog.dismiss();
					showXiaomi();
					sendEvent("ServiceMode", "Manual", mHasRootPermission ? "root" : "unroot");
				}
			});
	        AlertDialog alert = builder.create();
            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	        alert.show();	        
        }else{
            mPref.edit().putBoolean("IsAutoRunMode", false).commit();

			Intent intent = new Intent(this, DoraService.class);
			startService(intent);

			mIAd.showAd();

			showXiaomi();
			sendEvent("ServiceMode", "Manual", mHasRootPermission ? "root" : "unroot");
        }
    }
	
	/**
	 * Clears pending requests and any queued run or stop messages. MSG_WAITING_AD is left queued,
	 * so the gate timer keeps running.
	 */
	private void stopDoraService() {
		Debug.d(TAG, "Stop DoraMonkey Service");
		mStartAuto = false;
        mStartManual = false;
        mCountHandler.removeMessages(MSG_AUTORUN);
        mCountHandler.removeMessages(MSG_MANUALRUN);
        mCountHandler.removeMessages(MSG_STOP);

		Intent intent = new Intent(this, DoraService.class);
		stopService(intent);
	}
	
	/**
	 * Values stored under UseLocale and matched by the switch in onCreate.
	 */
	public static final int LOCALE_DEFAULT = 0;
    public static final int LOCALE_TRADITIONAL_CHINESE = 1;
    public static final int LOCALE_SIMPLIFIED_CHINESE = 2;
    public static final int LOCALE_ENGLISH = 3;
    public static final int LOCALE_JAPANESE = 4;
	public boolean isTraditionalChinese() {		
		// Locale.equals needs an exact match, so another Chinese variant of the system locale
		// returns false unless the preference selects traditional Chinese.
		return Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)
				|| mPref.getInt("UseLocale", 0) == LOCALE_TRADITIONAL_CHINESE;
	}

	private void sendEvent(String category, String action, String label) {
		// The application's tracker may be null, and then the event is dropped.
		Tracker t = ((AutoDora)getApplicationContext()).getTracker();
		if (t != null) {
			t.send(new HitBuilders.EventBuilder().setCategory(category)
					.setAction(action).setLabel(label).build());
		}
	}

	private void showXiaomi() {
        // Exact, case-sensitive match on the manufacturer string.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
        	boolean ignore = mPref.getBoolean("IgnoreXaiomi", false);
        	if (!ignore) {
        		String strMessage = getString(R.string.showxaiomi);
		    	AlertDialog.Builder builder = new AlertDialog.Builder(
		    			new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
		        builder.setTitle(R.string.warning);
		        builder.setMessage(strMessage);	        
		        builder.setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
				        dialog.dismiss();
				        // Persists the key under its stored spelling, so once set the warning
				        // never returns for this install.
				        mPref.edit().putBoolean("IgnoreXaiomi", true).commit();
					}
				});
		        builder.setNeutralButton(R.string.go_to_set, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent();
						// Opens the system details screen for this package; a failure to start it
						// is only logged.
						intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
						Uri uri = Uri.fromParts("package", getPackageName(), null);
						intent.setData(uri);
						try {
							startActivity(intent);
						} catch (Exception e) {
							Debug.d(TAG, "Exception", e);
						}
					}
				});
		        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
				        dialog.dismiss();
					}
				});	        
		        AlertDialog alert = builder.create();
	            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		        alert.show();
            }
        }
	}

	/**
	 * Every settings change that affects root, SELinux, locale or the virtual device stops the
	 * service and recreates the activity from its own intent, so onCreate reruns the root pass and
	 * locale setup.
	 */
	private DoraConfigCallback mConfigCallback = new DoraConfigCallback()
	{
		@Override
		public void onShowExitChanged(boolean showexit) {

		}

		@Override
		public void onUseProtagonistSkill(boolean useProtagonistSkill)
		{
		}
			
		@Override
		public void onLocaleChange() {			
			stopDoraService();
	        Intent intent = getIntent();
			finish();
			startActivity(intent);			
		}

		@Override
		public void onForceGainRootChange() {
            stopDoraService();
	        Intent intent = getIntent();
			finish();
			startActivity(intent);
		}

		@Override
		public void onSELinuxForced() {
			stopDoraService();
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}

		@Override
		public void onChangedVirtualDevice(boolean enable) {
			if (!enable) {
				// Only disabling calls native code here; enabling is done by onCreate after the
				// restart.
				dora_disable_virtual_device();
			}
			stopDoraService();
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}
	};

	/**
	 * Created during construction on the main thread, so messages run there and may show dialogs.
	 */
	private	Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what)
            {
            	case MSG_AUTORUN:
            		// A run starts only when the gate is open and the other mode is not pending.
            		// With the gate closed, the request is remembered. A request for one mode
            		// while the other is pending is dropped.
            		if (mADLoaded && !mStartManual){
            			startAutoRun();
            		}else if (!mADLoaded && !mStartManual) {
            			mStartAuto = true;
            		}
            		break;
            	case MSG_MANUALRUN:
            		if (mADLoaded && !mStartAuto){
            			startManualRun();
            		}else if (!mADLoaded && !mStartAuto) {
            			mStartManual = true;
            		}
            		break;
            	case MSG_STOP:
            		stopDoraService();
            		break;
            	case MSG_WAITING_AD:
            		{
            			// Opens the gate and runs whichever request was parked; auto wins if both
            			// flags were somehow set.
            			mADLoaded = true;
            			if (mStartAuto){
                			startAutoRun();
                		}else if (mStartManual) {
                			startManualRun();
                		}
            		}
            		break;
            }
        }
    };

	/**
	 * Both response bodies are used as raw strings, with no trimming.
	 */
	static final private String CHECK_VERSION_URL = "http://autodora.example/version.php";
	static final private String CHANGELOG_URL = "http://autodora.example/changelog.php";

	/**
	 * Compares the first three parts from the most significant down. It returns 1 if oldver is
	 * newer, -1 if older, and 0 if equal. Example: [1,2,3] against [1,3,0] gives -1 at index 1.
	 * Both arrays need three entries, which getVersion always provides.
	 */
	private int compareVersion(int[] oldver, int[] newver)
	{
		int result = 0;
		for(int index = 0; index <= 2; index++)
		{
			if (oldver[index] > newver[index]){
				result = 1;
				break;
			}else if (oldver[index] < newver[index]) {
				result = -1;
				break;
			}
		}
		return result;
	}

	// Splits a version name (first character skipped) into three numbers
	private int[] getVersion(String versionName)
	{
		// Strings shorter than four characters give [0,0,0]. Missing or non-numeric parts become
		// 0. Example: "v1.2.10" gives [1,2,10] and "v1.2" gives [1,2,0].
		int ret[] = new int[3];
		if (versionName != null && versionName.length() >= 4){
			String vers[] = versionName.substring(1).split("\\.");
			for (int i = 0; i <= 2; i++){
				if (i < vers.length){
					try{
						ret[i] = Integer.parseInt(vers[i]);
					}catch(Exception e){
						ret[i] = 0;
					}
				}
			}
		}
		return ret;
	}
	
	private class CheckVersionTask extends AsyncTask<Void, Void, String> {
		private String mDescription = "";
		@Override
		protected String doInBackground(Void... voids) {
			// Stays empty if the request fails, and onPostExecute then skips the dialog.
			String version = "";
			HttpClient client = new DefaultHttpClient();
	        HttpGet request = new HttpGet(CHECK_VERSION_URL);
	        try {
	            HttpResponse response = client.execute(request);
	            version = EntityUtils.toString(response.getEntity(), "UTF-8");
	            Debug.d(TAG, "Response of GET request:" + version);
	        } catch (ClientProtocolException e) {
	        	Debug.d(TAG, "ClientProtocolException", e);
			} catch (IOException e) {
				Debug.d(TAG, "IOException", e);
			}

			String ignore = mPref.getString("IgnoreVersion", "");
			// The changelog is fetched only for a version that is neither the ignored one nor the
			// installed one, so mDescription stays empty otherwise.
			if (!ignore.equals(version) && !version.equals(mMyAppVersion)) {
				request = new HttpGet(CHANGELOG_URL);
				try {
					HttpResponse response = client.execute(request);
					mDescription = EntityUtils.toString(response.getEntity(), "UTF-8");
					Debug.d(TAG, "Response of GET request:" + mDescription);
				} catch (ClientProtocolException e) {
					Debug.d(TAG, "ClientProtocolException", e);
				} catch (IOException e) {
					Debug.d(TAG, "IOException", e);
				} catch (Exception e) {
					Debug.d(TAG, "Exception", e);
				}
			}
			// Releases the client's connections on every path before returning.
			client.getConnectionManager().shutdown();
            return version;
		}

		@Override
		protected void onPostExecute(final String version) {
			// Skips when the own version is unknown, the remote version matches or is empty, or
			// the activity is finishing.
			if (!mMyAppVersion.isEmpty() && !mMyAppVersion.equals(version)
					&& !version.isEmpty() && !isFinishing()){
				int ret = compareVersion(getVersion(mMyAppVersion), getVersion(version));
				Debug.d(TAG, "version compare:" + ret);
				// Only a strictly newer remote version prompts. Example: own "v1.2.3" against
				// "v1.3.0" gives -1 and a dialog; an older remote gives 1 and nothing.
				if (ret < 0){
					String ignore = mPref.getString("IgnoreVersion", "");
			        if (!ignore.equals(version)) {
			        	String strMessage = getString(R.string.hasnewversion) + version + "?\n\n" + mDescription;
				    	AlertDialog.Builder builder = new AlertDialog.Builder(
				    			new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
				        builder.setTitle(R.string.update);
				        builder.setMessage(strMessage);	        
				        builder.setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
						        dialog.dismiss();
						        // Stores the exact version string, so only that version is ignored
						        // and a later one prompts again.
						        mPref.edit().putString("IgnoreVersion", version).commit();
							}
						});
				        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
						        dialog.dismiss();
								Intent intent = new Intent(MainActivity.this, DownloaderActivity.class);
								startActivity(intent);
							}
						});	        
				        AlertDialog alert = builder.create();
			            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
				        alert.show();
			        }
				}
			}
		}
	}
		
}
