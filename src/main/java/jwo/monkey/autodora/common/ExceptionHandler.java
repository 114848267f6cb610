package jwo.monkey.autodora.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import jwo.autodoralibrary.R;

/**
 * Static crash reporting: register installs the handler, and submitStackTraces mails a saved trace
 * on a later run.
 */
public class ExceptionHandler
{
	private static final String TAG = "ExceptionHandler";
	
	/** Information of the app, the system and the device.*/
    public static String mFilesPath = null;
    /**
     * Filled in by register and read by DefaultExceptionHandler when a crash is written, so
     * register must run first; mFilesPath stays null until then.
     */
    public static String mAppVersion = "unknown";
    public static String mAppPackage = "unknown";
    public static String mModel = "unknown";
    public static String mAndroidVersion = "unknown";
	
	/**
	 * Register an exception handler that will catch all exceptions and write
	 * a stacktrace file to the disk.
	 * 
	 * It's important to call the method before anything else, preferably at
	 * the beginning of the onCreate() method of the main activity.
	 * 
	 * If you application has multiple entry points (multiple activities that
	 * do not inherit each other), then this method must be called in each
	 * onCreate() method.
	 */
	public static void register(Context context)
	{
	    Debug.i(TAG, "Registering default exceptions handler");
	
	    // Get information about the Package
	    PackageManager pm = context.getPackageManager();
	    try
		{
	        // If the package lookup throws, none of the fields below are set and the defaults
	        // remain.
	        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
	        // Version
	        mAppVersion = pi.versionName;
	        // Package name
	        mAppPackage = pi.packageName;
	        // Files dir for storing the stack traces
	        mFilesPath = context.getFilesDir().getAbsolutePath();
	        // Device model
	        mModel = Build.MODEL;
	        // Android version
	        mAndroidVersion = Build.VERSION.RELEASE;
	    }
	    catch (PackageManager.NameNotFoundException e)
		{
	    	Debug.e(TAG, "NameNotFoundException:", e);
	    }
		
		Debug.d(TAG, "APP_VERSION: " + mAppVersion);
	    Debug.d(TAG, "APP_PACKAGE: " + mAppPackage);
	    Debug.d(TAG, "FILES_PATH: " + mFilesPath);
	    
	    Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
	    if (currentHandler != null)
	    {
	    	Debug.d(TAG, "current handler class=" + currentHandler.getClass().getName());
	    }
	    
	    // Register the handler if it's not already set.
	    if (!(currentHandler instanceof DefaultExceptionHandler))
	    {
		    // The instanceof check keeps repeated calls from several activities from wrapping the
		    // handler again.
		    Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(currentHandler));
		}
	}
	
	/**
	 * Search for the stack trace file.
	 *
	 * @return True if a stack trace file is found.
	 */
	public static boolean searchForStackTraces()
	{
	    File file = new File(mFilesPath + "/crash.stacktrace");
	    // A directory with that name does not count as a trace.
	    return file.exists() && file.isFile();
	}
	
	/**
	 * Look into the files folder to see if there is a "crash.stacktrace" file.
	 * If one is found, send its contents by e-mail so the reports can be used to
	 * improve the application.
	 */
	public static void submitStackTraces(final Context context)
	{
		if (searchForStackTraces())
		{
	        File file = new File(mFilesPath + "/crash.stacktrace");  
	        
	        String[] recipients = context.getResources().getStringArray(R.array.report_email);
	        StringBuilder subject = new StringBuilder();  
	        StringBuilder body = new StringBuilder();  
	          
	        try
	        {  
	            // Each line is re-added with "\n"; if reading fails the mail is still sent with
	            // whatever was read, possibly an empty body.
	            BufferedReader br = new BufferedReader(new FileReader(file));
	            String line = null;
	            
	            while((line = br.readLine()) != null)
	            {  
	                body.append(line).append("\n");  
	            }  
	              
	            br.close();  
	        }  
	        catch(FileNotFoundException e)  
	        {  
	        	Debug.d(TAG, "FileNotFoundException", e);
	        }  
	        catch(IOException e)  
	        {
	        	Debug.d(TAG, "IOException", e);
	        }  
	  
	        Intent email = new Intent(android.content.Intent.ACTION_SEND);  
	        email.setType("message/rfc822");
	        email.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);  
	        // Gives a subject like "[AppName] Title" from the app name and report title strings.
	        subject.append(String.format("[%1$s] %2$s", context.getString(R.string.app_name), context.getString(R.string.crash_report_title)));  
	        email.putExtra(android.content.Intent.EXTRA_SUBJECT, subject.toString());  
	        email.putExtra(android.content.Intent.EXTRA_TEXT, body.toString());  
	  
	        // The chooser only opens a mail app and startActivity returns at once, so the trace
	        // file is deleted right after whether or not anything is sent.
	        Intent chooser = Intent.createChooser(email, context.getString(R.string.crash_report_title));  
	        if (chooser != null)
	        {
	        	// Needed because the context may not be an Activity, and starting an activity from
	        	// outside one requires a new task.
	        	chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	        	context.startActivity(chooser);  
	        }

	        // Remove the stacktrace to avoid submitting it more than once
	        removeStacktrace(context);
	    }
	}
	
	/**
	 * Delete the stacktrace file from the storage.
	 */
	public static void removeStacktrace(final Context context)
	{
		if (searchForStackTraces())
		{
	        File file = new File(mFilesPath + "/crash.stacktrace");  
	        file.delete();
		}
	}
}
