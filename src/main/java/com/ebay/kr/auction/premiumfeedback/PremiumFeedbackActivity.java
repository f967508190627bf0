/*
 * Fetches a feedback list for the logged-in member off the main thread and shows it in a ListView,
 * or an empty layout when nothing comes back. onCreate wires the views, adapter and listeners.
 * onStart either starts a load or shows a login dialog, and onNewIntent reloads. FeedbackLoadTask
 * sets the loading flag in onPreExecute and clears it on both completion paths, so loadFeedbacks
 * skips overlapping requests. Listener classes outside the activity reach its fields through the
 * static accessors at the end.
 */
package com.ebay.kr.auction.premiumfeedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.FeedbackSecondRemainListT;

import java.util.ArrayList;

import shared.BackClickListener;
import shared.CloseClickListener;
import shared.FeedbackItemClickListener;
import shared.LoginDialogDismissListener;
import shared.FeedbackScrollListener;
import shared.FeedbackAdapter;
import shared.PageTracker;
import shared.LoginRequiredDialog;
import shared.ImageRecycler;
import util.LoginManager;
import common.TrackingManager;
import util.MemberInfoProvider;
import common.SpacerView;

public class PremiumFeedbackActivity extends AuctionBaseActivity {
	
	private LoginRequiredDialog dialog = null;
	private Context context;
	private View loadingView;
	private LinearLayout emptyLayout;
	private LinearLayout resultLayout;
	private ListView listView;
    private ProgressDialog progressDialog = null;
    private FeedbackAdapter adapter = null;
    private ArrayList<FeedbackSecondRemainListT> feedbackList = new ArrayList<FeedbackSecondRemainListT>();
    private boolean loading = false;
    
    /**
     * Built during field initialization, so the listener receives this activity before onCreate
     * has run.
     */
    AbsListView.OnScrollListener scrollListener = new FeedbackScrollListener(this);
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_premiumfeedback);

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("\uc0c1\ud488\ud3c9 \uc791\uc131");
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);
		
		context = this;
  
		loadingView = findViewById(R.id.feedback_loading);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyFeedbackLayout);
        emptyLayout.setVisibility(View.GONE);
        resultLayout = (LinearLayout) findViewById(R.id.resultFeedbackLayout);
        
        ImageView backButton = (ImageView) findViewById(R.id.feedback_back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        ImageView closeButton = (ImageView) findViewById(R.id.feedback_close_button);
        closeButton.setOnClickListener(new CloseClickListener(this));
        
        listView = (ListView) findViewById(R.id.feedbackListView);
        
        SpacerView footerSpacerView = new SpacerView(this);
        // Converts 4dp to pixels; for example, at density 2.0 the footer spacer gets 8px of top
        // padding.
        footerSpacerView.setPadding(0, Math.round(4 * getResources().getDisplayMetrics().density), 0, 0);
        // The footer is added before setAdapter, which older platform versions require for
        // addFooterView.
        listView.addFooterView(footerSpacerView);
        adapter = new FeedbackAdapter(this, feedbackList);
        
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        listView.setOnItemClickListener(new FeedbackItemClickListener(this));
        dialog = new LoginRequiredDialog(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadFeedbacks();
	}

    private void loadFeedbacks() {
		// Returns early when logged out or while a task is running, so repeated onStart or
		// onNewIntent calls never queue a second fetch.
		if(MemberInfoProvider.isLoggedIn() != true || loading) {
			return;
		}
		// From HONEYCOMB on, execute() runs tasks serially, so the thread pool executor is chosen
		// explicitly; doInBackground ignores the empty string argument.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
	        new FeedbackLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else {
        	new FeedbackLoadTask().execute("");
        }
    }
	
    @Override
    protected void onStart() {
    	super.onStart();
		TrackingManager.getInstance().sendPageView("/page/premiumfeedbacklist");
        
        // Login is re-checked on every start: members who are logged in get a fresh load, and
        // others get the dialog with a dismiss listener attached.
        if(true == LoginManager.getInstance().isLoggedIn()) {
        	loadFeedbacks();
        } else {
            dialog.setOnDismissListener(new LoginDialogDismissListener(this));
        	dialog.show();
        }
	}
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageRecycler.recycle(listView);
	}

	@Override
    protected void onResume() {
        super.onResume();
        
        PageTracker.track(PageTracker.Screen.feedbackWrite);
		TrackingManager.getInstance().trackPage("/myauction/myfeedback");
    }
    
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Key code 4 is KeyEvent.KEYCODE_BACK; back finishes the activity and returns false
		// instead of passing the event on.
		if(4 == keyCode) {
			finish();
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	private class FeedbackLoadTask extends AsyncTask<String, Void, String> {
	
		/**
		 * Written on the worker thread in doInBackground and read in onPostExecute, which
		 * AsyncTask runs after doInBackground finishes.
		 */
		ArrayList<FeedbackSecondRemainListT> result = null;
		
		@Override
		protected String doInBackground(String... urls) {
			// A null result is reported to onPostExecute as the "Network Error" marker string; any
			// other result is reported as an empty string.
			result = MemberInfoProvider.getInstance(PremiumFeedbackActivity.this).getFeedbackRemainList(1, 100, "-1");
			
			if(null == result) {
				return "Network Error";
			}
			
			return "";
		}
		
		@Override
		protected void onPostExecute(String feed) {
	
			super.onPostExecute(feed);
			
			if(progressDialog != null) {
				progressDialog.dismiss();
			}
			
			if(feed.equals("Network Error")) {
				Toast.makeText(PremiumFeedbackActivity.this, "(6-27) \uc778\ud130\ub137 \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694",
						Toast.LENGTH_SHORT).show();
				// The flag is cleared on the failure path too; otherwise loadFeedbacks would
				// refuse every later load.
				loading = false;
				return;
			}
			
			// Each load starts from a new empty list, so results replace the previous entries
			// instead of adding to them; a new adapter is then built over this list.
			feedbackList = new ArrayList<FeedbackSecondRemainListT>();
			
			getFeedbackList(PremiumFeedbackActivity.this).addAll(result);
			adapter.notifyDataSetInvalidated();
			
			adapter = new FeedbackAdapter(PremiumFeedbackActivity.this, getFeedbackList(PremiumFeedbackActivity.this));
			getListView(PremiumFeedbackActivity.this).setAdapter(adapter);
	
			if(getFeedbackList(PremiumFeedbackActivity.this).size() <= 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
			loading = false;
		}
	
		@Override
		protected void onPreExecute() {
	
			super.onPreExecute();
			
			// Shows an indeterminate dialog with an empty title; it is kept in a field so
			// onPostExecute can dismiss it.
			progressDialog = ProgressDialog.show(PremiumFeedbackActivity.this, "",
				  "\ub85c\ub529\uc911...", true);
			// Set on the main thread before doInBackground starts, which is what blocks a second
			// load.
			loading = true;
		}
	}
	
	// Accessors used by the screen's listener classes
	public static LinearLayout getResultLayout(PremiumFeedbackActivity c){
		return c.resultLayout;
	}

	public static Context getContext(PremiumFeedbackActivity c){
		return c.context;
	}
	
	public static ListView getListView(PremiumFeedbackActivity c){
		return c.listView;
	}
	
	/**
	 * Returns the current field, which after a load is the list created in onPostExecute rather
	 * than the one passed to the first adapter.
	 */
	public static ArrayList getFeedbackList(PremiumFeedbackActivity c){
		return c.feedbackList;
	}	
	
	public static void reloadFeedback(PremiumFeedbackActivity c){
		c.loadFeedbacks();
	}
}
