/*
 * Lists fixed share links in a grid that open in whatever app handles them, and checks a version
 * server for a newer release of this app. onCreate fills the grid, reads the installed version
 * name and starts DownloadVersionTask, which fetches the latest version string and a weighted site
 * list in the background. Its onPostExecute compares versions and, if the server's is newer, adds
 * a grid entry and offers an install dialog. Confirming runs DownloadTask, which streams the
 * package into private storage under a wake lock and launches the installer only if its signatures
 * match this app's. The tasks pass results through the activity's fields, so mAutoDoraSite must be
 * set before the prompt and mProgressDialog before DownloadTask starts.
 */
package jwo.monkey.autodora.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jayway.jsonpath.JsonPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.common.Debug;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class DownloaderActivity extends Activity {

	private static final String      TAG                 = "DownloaderActivity";
	/**
	 * Fallback base URL used when no weighted site is picked or the site list cannot be parsed; it
	 * ends with a slash because the package file name is appended to it directly.
	 */
	private static final String      DEFAULT_DOWNLOAD_SITE  = "http://downloads.example:8080/";
	/**
	 * The adapter is built on this same list object, so items appended later appear once
	 * notifyDataSetChanged is called.
	 */
	private ArrayList<DownloadItem>  mDownloads          = new ArrayList<DownloadItem>();
	private GridView                 mGridViewDownloads;
	private GridViewAdapter          mAdapterDownloads;
	/**
	 * Installed version name, expected in the form parsed by getVersion; stays empty if the
	 * package lookup fails, which parses as version 0.0.0.
	 */
	private String                   mMyAppVersion       = "";
	/**
	 * Written by DownloadVersionTask on its background thread and read in its onPostExecute; an
	 * empty value suppresses the install prompt.
	 */
	private String                   mAutoDoraSite       = "";
	private String                   mNewAppVersion      = "";
	/**
	 * Remote package URL built in onPostExecute and passed to DownloadTask.
	 */
	private String                   mAutoDoraAPKURL     = "";
	/**
	 * Set by DownloadTask before writing, then read by its onPostExecute for the signature check
	 * and install.
	 */
	private String                   mAutoDoraAPKLocal   = "";

	private TextView mVersionInstall;
	private TextView mVersionCurrent;
	private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);

        // The order of these entries is the grid order, and each click handler looks its item up
        // by position.
        mDownloads.add(new DownloadItem(R.drawable.app_google, "Google",
        		"https://drive.google.com/folderview?id=EXAMPLE_FOLDER_ID&usp=drive_web#list"));
        mDownloads.add(new DownloadItem(R.drawable.app_box, "Box",
        		"https://app.box.com/s/example-share-id"));
        mDownloads.add(new DownloadItem(R.drawable.app_cloudbox, "CloudBox",
        		"http://sync.hamicloud.net/example-user/share/example"));
        mDownloads.add(new DownloadItem(R.drawable.app_onedrive, "OneDrive",
                "https://onedrive.live.com/redir?resid=EXAMPLE_RESOURCE_ID&authkey=AUTH_KEY_PLACEHOLDER&ithint=folder%2capk"));
        mDownloads.add(new DownloadItem(R.drawable.app_pcloud, "pCloud",
                "https://my.pcloud.com/publink/show?code=EXAMPLE_CODE"));
        mDownloads.add(new DownloadItem(R.drawable.app_mega, "Mega",
                "https://mega.co.nz/#F!EXAMPLE_FOLDER!EXAMPLE_KEY"));
        mDownloads.add(new DownloadItem(R.drawable.app_baidu, "Baidu",
                "http://pan.baidu.com/s/example"));

        mGridViewDownloads = (GridView) findViewById(R.id.GridView01);

        // Opens the tapped item's URL with ACTION_VIEW; if no activity can handle it,
        // startActivity throws and a toast is shown instead.
        mGridViewDownloads.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				final GridViewAdapter gAdapter = (GridViewAdapter) parent.getAdapter();
				final DownloadItem item = gAdapter.getItem(position);
				
				Uri uri = Uri.parse(item.mLocation);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);

				try {
					startActivity(it);
				}
				catch (Exception e) {
					Toast.makeText(DownloaderActivity.this, 
							"Cannot open " + item.mName, 
							Toast.LENGTH_LONG).show();
				}
			}
		});

        mAdapterDownloads = new GridViewAdapter(this, R.layout.item_download, mDownloads);
        mGridViewDownloads.setAdapter(mAdapterDownloads);

        mVersionInstall = (TextView) findViewById(R.id.tv_install);
        mVersionCurrent = (TextView) findViewById(R.id.tv_current);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mMyAppVersion = packageInfo.versionName;
            mVersionInstall.setText(mMyAppVersion);
            Debug.d(TAG, "mMyAppVersion:" + mMyAppVersion);
			
		} catch (PackageManager.NameNotFoundException e) {
			Debug.d(TAG, "NameNotFoundException:", e);
			mVersionInstall.setText("");
		}
        
        // Started last, so the views and mMyAppVersion that its onPostExecute reads are already
        // set.
        new DownloadVersionTask().execute();
    }

    // supposed to be "V1.2.3"
    private int[] getVersion(String version) {
    	// Drops the first character and splits on dots: "V1.2.3" gives [1,2,3], "V2.5" gives
    	// [2,5,0] and "V1.x.3" gives [1,0,3]. A null string or one shorter than four characters,
    	// such as the empty result of a failed fetch, gives [0,0,0].
    	int[] ret = new int[3]; // [0]->major, [1]->minor, [2]->patch
    	if ((version != null) && (version.length() >= 4)) {
    		String[] vers = version.substring(1).split("\\.");
    		for (int i=0; i<=2; i++) {
    			if (i < vers.length) {
    				try {
    					ret[i] = Integer.parseInt(vers[i]);
					} catch (Exception e) {
						ret[i] = 0;
					}
    			}
    		}
    	}

    	return ret;
    }

    // the downloaded package must be signed with the same certificates as this app
    private boolean hasSameSignatures(String apkPath) {
        // Reads signing certificates from the downloaded archive and from the installed package.
        // Returns false if the archive cannot be parsed or either side has none. Otherwise both
        // sets are compared, so order does not matter and duplicates collapse.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if ((archive == null) || (archive.signatures == null) || (archive.signatures.length == 0)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if ((installed.signatures == null) || (installed.signatures.length == 0)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            Debug.d(TAG, "NameNotFoundException:", e);
            return false;
        }
    }

    /**
     * Compares major, then minor, then patch, and stops at the first difference. It returns 1 if
     * the old version is higher, -1 if the new one is, and 0 if they are equal. For example,
     * [1,2,3] against [1,3,0] returns -1 at the minor part. Both arrays need at least three
     * elements.
     */
    private int compareVersion(int[] oldver, int[] newver) {
    	for (int i=0; i<=2; i++) {
    		if (oldver[i] > newver[i]) {
    			return 1;
    		}
    		else if (oldver[i] < newver[i]) {
    			return -1;
    		}
    	}
    	return 0;
    }

    /**
     * One grid cell: a drawable resource id for the icon, a label and the URL opened when it is
     * tapped.
     */
    class DownloadItem {
        int    mImage;
        String mName;
        String mLocation;

        DownloadItem(int image, String name, String url)
        {
            mImage    = image;
            mName     = name;
            mLocation = url;
        }
    }

    /**
     * Returns the version string to onPostExecute and sets mAutoDoraSite as a side effect. Both
     * requests share one client, which is shut down after the second.
     */
    private class DownloadVersionTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
        	// Stays empty if the version request fails; getVersion then yields 0.0.0 and no prompt
        	// follows.
        	String version = "";
        	HttpClient client = new DefaultHttpClient();
        	HttpGet request = new HttpGet("http://version-server.example/version.php");

        	try {
        	    HttpResponse response = client.execute(request);
				// The whole response body, untrimmed, is taken as the version.
				version = EntityUtils.toString(response.getEntity());
	    		Debug.d(TAG, "Response of GET request:" + version);
			} catch (ClientProtocolException e) {
				Debug.d(TAG, "ClientProtocolException", e);
			} catch (IOException e) {
				Debug.d(TAG, "IOException", e);
			}
        	
        	HttpGet siteRequest = new HttpGet("http://version-server.example/site.json");

        	try {
        	    HttpResponse response = client.execute(siteRequest);
				String jstring = EntityUtils.toString(response.getEntity());
				// Expects a JSON array of objects with "site" and "weight" keys; the two lists are
				// read separately and paired by index.
				List<String>  sites   = JsonPath.read(jstring, "$.[*].site");
				List<Integer> weights = JsonPath.read(jstring, "$.[*].weight");
				int totalweight = 0;
				for (int i:weights) {
					totalweight += i;
				}
				
				// pick a site at random, weighted by its "weight"
				int rand = (int)(Math.random() * totalweight);
				int cur = 0;
				int index;
				for (index=0; index<weights.size(); index++) {
					Debug.d(TAG, "GET site:" + sites.get(index));
				    if ((rand >= cur) && (rand < cur+weights.get(index))) {
				    	break;
				    }
				    cur = cur+weights.get(index);
				}
				
				// index reaches the list size when the list is empty or no range matched; the
				// default site is used in both cases.
				if ((sites.size() > 0) && (index < sites.size())) {
					mAutoDoraSite = sites.get(index);
				}
				else {
					mAutoDoraSite = DEFAULT_DOWNLOAD_SITE;
				}
	    		Debug.d(TAG, "Response of GET request:" + mAutoDoraSite);
			} catch (ClientProtocolException e) {
				Debug.d(TAG, "ClientProtocolException", e);
			} catch (IOException e) {
				Debug.d(TAG, "IOException", e);
			} catch (Exception e) {
				Debug.d(TAG, "Exception", e);
				mAutoDoraSite = DEFAULT_DOWNLOAD_SITE;
			}
        	client.getConnectionManager().shutdown();

            return version;
        }

        @Override
        protected void onPostExecute(String version) {
        	Debug.d(TAG, "Response1 of GET request:" + version);
        	// Skips all UI work once the activity is finishing or the task has been cancelled.
        	if (DownloaderActivity.this.isFinishing() || isCancelled()) {
        		return;
        	}

        	mVersionCurrent.setText(version);
        	mNewAppVersion = version;
        	// A negative result means the server version is newer; that version text is shown in
        	// red.
        	int ret = compareVersion(getVersion(mMyAppVersion), getVersion(version));
        	if (ret < 0) {
	            mVersionCurrent.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        	}
        	else {
	            mVersionCurrent.setTextColor(getResources().getColor(android.R.color.primary_text_light));
        	}
    		Debug.d(TAG, "version compare:" + ret);

        	// Prompts only when the server version is newer, non-empty, differs textually from the
        	// installed one, and a site was chosen.
        	if ((ret < 0) && (!mNewAppVersion.isEmpty()) && 
				(!mAutoDoraSite.isEmpty()) && (!mMyAppVersion.equals(version))) {
        		
        		// For example, a site ending in "/" and version "V1.3.0" give that site followed
        		// by "AutoDora-V1.3.0.apk". The URL is also added to the grid so it can be opened
        		// directly.
        		mAutoDoraAPKURL = mAutoDoraSite + "AutoDora-" + mNewAppVersion + ".apk";
        		mDownloads.add(new DownloadItem(R.drawable.app_autodora, "AutoDora",
        				mAutoDoraAPKURL));
        		mAdapterDownloads.notifyDataSetChanged();

        		String strMessage = getString(R.string.install) + version + "?";
        		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(DownloaderActivity.this, R.style.AppTheme));
        		builder.setTitle(R.string.install);
        		builder.setMessage(strMessage);
        		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				dialog.dismiss();
        			}
        		});

        		builder.setPositiveButton(R.string.install, new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				dialog.dismiss();

        				// The dialog must exist before execute, because DownloadTask.onPreExecute
        				// shows it and onProgressUpdate updates it.
        				mProgressDialog = new ProgressDialog(DownloaderActivity.this);
        				mProgressDialog.setMessage(getString(R.string.downloading));
        				mProgressDialog.setIndeterminate(true);
        				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        				mProgressDialog.setCancelable(true);

        				// execute this when the downloader must be fired
        				final DownloadTask downloadTask = new DownloadTask(DownloaderActivity.this);

        				// Cancelling the dialog with the back key cancels the task; the read loop
        				// then notices isCancelled and stops.
        				mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                downloadTask.cancel(true);
                            }
                        });

        				downloadTask.execute(mAutoDoraAPKURL);
        			}
        		});

        		AlertDialog alert = builder.create();
        		alert.show();
        	}
        }
    }

    // usually, subclasses of AsyncTask are declared inside the activity class.
    // that way, you can easily modify the UI thread from here
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context          mContext;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            mContext = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // Fixed file in the app's private files directory, overwritten on each download.
                mAutoDoraAPKLocal = mContext.getFilesDir().getAbsolutePath() + "/AutoDora.apk";
                output = new FileOutputStream(mAutoDoraAPKLocal);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        // After cancel, onCancelled runs instead of onPostExecute, so this text is
                        // never shown.
                        return "Canceled";
                    }
                    total += count;
                    
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                    {
                    	// Percentage done. For example, 2048 of 8192 bytes gives 25. total is a
                    	// long, so total*100 does not overflow an int.
                    	publishProgress((int)(total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, including a malformed URL or a write error, becomes the result text
                // shown in the toast.
                return e.toString();
            } finally {
                // Streams are closed even after an early return; close errors are ignored.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // Kept until onPostExecute or onCancelled releases it.
            mWakeLock.acquire();
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onCancelled(String result) {
            // The progress dialog was already cancelled, so only the wake lock needs releasing.
            mWakeLock.release();
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            try {
                mProgressDialog.dismiss();
            }
            // the dialog may no longer be attached to the window manager
            catch (Exception e) {}

            // A non-null result means failure. On success the file is checked for matching
            // signatures, and a mismatched file is deleted rather than installed.
            if (result != null) {
                Toast.makeText(mContext, "Download error: " + result, Toast.LENGTH_LONG).show();
            }
            else if (!hasSameSignatures(mAutoDoraAPKLocal)) {
                new File(mAutoDoraAPKLocal).delete();
                Toast.makeText(mContext, "Download error: package signature does not match", Toast.LENGTH_LONG).show();
            }
            else {
                File apk = new File(mAutoDoraAPKLocal);
                // The file sits in private storage, so it is made world-readable for the system
                // installer, which receives it as a file URI with the package archive MIME type.
                apk.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Holds its own reference to the activity's list and binds each cell's label and icon by
     * position.
     */
    private class GridViewAdapter extends ArrayAdapter<DownloadItem> {
        private Context        mContext;
        private int            mLayoutResourceId;
        private ArrayList<DownloadItem> mData;

        public GridViewAdapter(Context context, int layoutResourceId, ArrayList<DownloadItem> data) {
            super(context, layoutResourceId, data);
            mLayoutResourceId = layoutResourceId;
            mContext = context;
            mData = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;

            // New rows are inflated once and keep their view lookups in a ViewHolder stored as the
            // tag; recycled rows reuse it.
            if (row == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                row = inflater.inflate(mLayoutResourceId, parent, false);
                holder = new ViewHolder();
                holder.mTitle = (TextView)row.findViewById(R.id.text);
                holder.mImage = (ImageView) row.findViewById(R.id.image);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            DownloadItem item = mData.get(position);
            holder.mTitle.setText(item.mName);
            holder.mImage.setImageResource(item.mImage);

            return row;
        }

        private class ViewHolder {
            TextView  mTitle;
            ImageView mImage;
        }
    }
}
