/*
 * Shows a status screen while DoraService's computation runs, and goes back into the background
 * when it ends. A launch carrying neither FLAG_ACTIVITY_NO_USER_ACTION nor
 * FLAG_ACTIVITY_TASK_ON_HOME is treated as coming from the service and starts the polling loop.
 * Any other launch is redirected to MainActivity. The handler polls DoraService.mPGC_status every
 * 100 ms, then sends MSG_FINISH to move the task back and finish.
 */
package jwo.monkey.autodora.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.common.Debug;

public class DummyActivity extends Activity {
	private static final String TAG = "DummyActivity";
	private static final int MSG_CHECK_STATUS    = 1;
	private static final int MSG_FINISH          = 2;
	private boolean          mFromService;
	private TextView         mTextView = null;
	
    private Handler mHandler = new Handler() {
    	@Override
        public void handleMessage(Message msg) {
    		// Status 1 keeps polling. Statuses 2 and 3 show a message for 200 ms before finishing.
    		// Any other value finishes after 100 ms.
    		if (msg.what == MSG_CHECK_STATUS) {
    			// status 1: computing, 2: interrupted, 3: finished
    			if (DoraService.mPGC_status == 1) {
    				mTextView.setText(R.string.please_wait);
    				mHandler.sendEmptyMessageDelayed(MSG_CHECK_STATUS, 100);
    			}
    			else if (DoraService.mPGC_status == 2) {
    				mTextView.setText(R.string.computing_interrupted);
    				mHandler.sendEmptyMessageDelayed(MSG_FINISH, 200);
    			}
    			else if (DoraService.mPGC_status == 3) {
    				mTextView.setText(R.string.computing_finished);
    				mHandler.sendEmptyMessageDelayed(MSG_FINISH, 200);
    			}
    			else {
    				mHandler.sendEmptyMessageDelayed(MSG_FINISH, 100);
    			}
    		}
    		else if (msg.what == MSG_FINISH) {
                moveTaskToBack(true);
    			finish();
    		}
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);

        mTextView = (TextView) findViewById(R.id.pgc_status);
        // True only when neither flag is set in the launching intent.
        mFromService = ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_USER_ACTION) != Intent.FLAG_ACTIVITY_NO_USER_ACTION) 
                    && ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_TASK_ON_HOME) != Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        if (!mFromService) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        else {
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_STATUS, 100);
        }
    }

    @Override
    protected void onDestroy() {
        Debug.d(TAG, "onDestroy");
        // Drops pending polls so the handler does not touch the views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** 
     *  Called when the system is about to start resuming a previous activity. 
     */
    @Override protected void onPause() {
        super.onPause();
        // Leaving the screen in any way ends it instead of leaving it paused.
        moveTaskToBack(true);
        finish();
    }
    
    @Override public void onBackPressed() {
    	// back key is ignored
    }
}
