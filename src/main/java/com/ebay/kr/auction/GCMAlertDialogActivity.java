/*
 * Shows a push message as a small dialog that can open a linked web page. onCreate reads the
 * message, link and optional header extras from the launching intent and wires up the two buttons;
 * onResume vibrates briefly. Confirm starts PushReadTask to mark the push as read in the
 * background, finishes the dialog, and opens WebBrowserActivity on the returnUrl. Close only
 * finishes the dialog.
 */
package com.ebay.kr.auction;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ebay.kr.auction.common.BaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;

import util.DisplayUtils;
import util.LoginManager;
import util.Logger;
import util.MemberInfoProvider;

public class GCMAlertDialogActivity extends BaseActivity 
{	
	private final String tag = "CGMAlertDialogActivity";
	
	private String msg;
	private String returnUrl;
	private String pushTitle = null;
	/**
	 * When the extra is absent this holds null, not "". markPushRead treats both cases as nothing
	 * to mark.
	 */
	private String readSeqNo = ""; //읽음처리위한 SEQNO
	private String eventNoticeSeqNo = "";
	private String partnership = "";
	
	private TextView messageView;
	private Button confirmButton;
	private View closeView;
	
	Vibrator vibrator = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); // action bar 제거
		
		Bundle extra = getIntent().getExtras();
		msg = extra.getString("msg");
		returnUrl = extra.getString("returnUrl");
		
		//push 메시지 header
		try
		{
			pushTitle = extra.getString("pushTitle");
			eventNoticeSeqNo = extra.getString("eventNoticeSeqNo");
			partnership = extra.getString("PARTNERSHIP");
			readSeqNo= extra.getString("ReadSeqNo");
		}
		catch(Exception e){}
		
		setContentView(R.layout.gcmalertdialog);

        messageView = (TextView)findViewById(R.id.gcmalertdialog_message);
        messageView.setText(msg);
        
        confirmButton = (Button)findViewById(R.id.gcmalertdialog_confirm_button);
        closeView = findViewById(R.id.gcmalertdialog_close);
        
        confirmButton.setOnClickListener(new OpenClickListener());
        closeView.setOnClickListener(new CloseClickListener());
        
		//진동 추가
	    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	@Override
    public void onResume() {
        super.onResume();
       
        try{
        	vibrator.vibrate(100);
        	vibrator.vibrate(100);
        }
        catch(Exception ex)
        {
        	ex.printStackTrace();
        }
        
        Logger.d(tag, "onResume");
    }
	
	private class OpenClickListener implements View.OnClickListener
	{
		public void onClick(View view) 
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				// On Honeycomb and later the task uses the thread pool, so it does not wait behind
				// other AsyncTasks on the default serial executor.
				new PushReadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{readSeqNo}); //push 읽음처리 
			}
			else
			{
				new PushReadTask().execute(new String[]{readSeqNo});
			}
			
			// The dialog is finished first and the browser is opened afterwards. The browser
			// screen replaces the dialog and does not stack on top of it.
			finish();
			
			try {
            	//특정 activity open 
            	DisplayUtils.eventNoticeSeqNo = eventNoticeSeqNo;
            	DisplayUtils.partnership = partnership;
				Intent intent = new Intent();
				intent = new Intent(GCMAlertDialogActivity.this, WebBrowserActivity.class);
				
				// With no pushTitle extra, the browser header falls back to the fixed event label.
				if(pushTitle==null){
					intent.putExtra("headerTitle", "이벤트");//push시 공지사항 부분
				}else{
					intent.putExtra("headerTitle", pushTitle);//push시 공지사항 부분
				}
				intent.putExtra("TRACK_URL", returnUrl);

				// The browser is asked to use the app's cookie only when a user is logged in.
				if(LoginManager.getInstance().isLoggedIn())
				{
					intent.putExtra("USE_AUCTION_COOKIE", "true");
				}
				startActivity(intent);
				
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	
	private class CloseClickListener implements View.OnClickListener
	{
		public void onClick(View view) 
		{
			finish();
		}
	}
	
	private class PushReadTask extends AsyncTask<Object, Integer, String> 
	{
		@Override
        protected String doInBackground(Object... params) 
		{
			// The cast works because the listener passes a String[], which varargs hands over as
			// the params array itself.
			return markPushRead((String[]) params);
        }
		
		@Override
		protected void onPostExecute(String result) {
			handleResult(result);
		}
		
		protected String markPushRead(String... args)
		{
			try
			{
				// An empty or null sequence number skips the server call, so a push without
				// ReadSeqNo is never marked read.
				String seqNo = args[0] == null ? "" : args[0];
				if(!seqNo.equals(""))
				{
					MemberInfoProvider.getInstance(getApplicationContext()).markRead(seqNo);
					
					Logger.d(tag, "Push 읽음처리");
				}
			}
			catch(Throwable t)
			{
				t.printStackTrace();
			}
			// The result is always empty. handleResult only passes it on to the base
			// onPostExecute.
			return "";
		}
		
		protected void onCancelled() 
		{
			super.onCancelled();
		}
		
		protected void onPreExecute() 
		{
			super.onPreExecute();
		}
		
		protected void handleResult(String response)
		{	
			super.onPostExecute(response);
		}
	}
}
