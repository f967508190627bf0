/*
 * Runs a repurchase lookup driven by voice or typed text: a keyword is sent to the repurchase API,
 * and the user is routed by the returned item status. onCreate wires the views and listeners, sets
 * partnership cookies, builds a Volley queue, and then starts speech recognition if the user is
 * logged in or shows a login dialog if not. A keyword from the recognizer listener, the editor
 * action, or the DirectExecuteKeyword extra goes to searchKeyword, which moves the UI to its
 * loading state and issues a GET. handleResponse then opens a confirm dialog, the search results,
 * the item page or the order page, depending on ItemStatus. setState swaps the visible layout,
 * status text, voice button and input enablement among five states. The listener classes reach the
 * activity's fields through the static accessors, and the lifecycle methods stop listening on
 * onStop, cancel requests and destroy the recognizer on onDestroy, and return to idle on onStart
 * after a navigation.
 */
package com.ebay.kr.auction.search.v2.repurchase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import common.TrackingManager;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import common.PageTracker;
import shared.LoginRequiredDialog;
import util.LoginManager;
import util.DisplayUtils;
import util.Logger;
import common.SpacerView;
import o.ButtonDrawable;
import o.VoiceClickListener;
import common.Utf8JsonObjectRequest;
import o.FocusChangeListener;
import o.EditorActionListener;
import o.ClearClickListener;
import o.SearchBarClickListener;
import o.DismissListener;
import o.VoiceRecognitionListener;
import o.RepurchaseResponseListener;
import o.RepurchaseErrorListener;
import o.ConfirmDialog2;

import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseSearchActivity extends AuctionBaseActivity {
	private Context context;
	private static final String TAG = RepurchaseSearchActivity.class.getSimpleName();
	/**
	 * Tag passed to cancelAll; searchKeyword tags its requests with the same literal "SEND".
	 */
	private static final String TAG2 = "SEND";
	private SpeechRecognizer speechRecognizer = null;
	private ButtonDrawable buttonDrawable = null;
	private LoginRequiredDialog dialog = null;
	private ScrollView scrollView = null;

	private LinearLayout searchLayout = null;
	private LinearLayout resultLayout = null;

	private TextView statusText = null;
	private ImageButton voiceButton = null;
	private ProgressBar progressBar = null;

	private LinearLayout keywordLayout = null;
	private EditText searchInput = null;
	private ImageView clearButton = null;
	private RelativeLayout searchBar = null;

	private RequestQueue requestQueue;
	/**
	 * Set when handleResponse starts another screen, so that onStart puts the UI back to idle on
	 * return.
	 */
	private boolean navigated = false;
	/**
	 * Set by onStop before it stops the recognizer, and exposed through isStopped and setStopped.
	 */
	private boolean stopped = false;
	/**
	 * Set as soon as startVoiceRecognition runs; onStop only stops the recognizer while this is
	 * true.
	 */
	private boolean listening = false;
	/**
	 * When true, the back key just finishes the activity instead of first reopening the main
	 * activity.
	 */
	private boolean fromOtherApp = false;
	/**
	 * Keyword passed in by the caller; if it is not empty, onCreate searches it at once.
	 */
	private String directKeyword;
	/**
	 * In the shown code it is read and written only through getTimestamp and setTimestamp.
	 */
	private long timestamp = 0;

	/**
	 * Built at field initialisation with this activity, then attached to the recognizer in
	 * onCreate.
	 */
	private RecognitionListener recognitionListener = new VoiceRecognitionListener(this);

	// Static accessors used by the listener and dialog classes
	public static EditText getSearchInput(RepurchaseSearchActivity activity) {
		return activity.searchInput;
	}

	public static Context getActivityContext(RepurchaseSearchActivity activity) {
		return activity.context;
	}

	public static LoginRequiredDialog getLoginDialog(RepurchaseSearchActivity activity) {
		return activity.dialog;
	}

	public static LinearLayout getResultLayout(RepurchaseSearchActivity activity) {
		return activity.resultLayout;
	}

	public static long getTimestamp(RepurchaseSearchActivity activity) {
		return activity.timestamp;
	}

	public static boolean isStopped(RepurchaseSearchActivity activity) {
		return activity.stopped;
	}

	public static long setTimestamp(RepurchaseSearchActivity activity, long time) {
		activity.timestamp = time;
		return time;
	}

	public static String getLogTag() {
		return TAG;
	}

	public static LoginRequiredDialog setLoginDialog(RepurchaseSearchActivity activity, LoginRequiredDialog loginDialog) {
		activity.dialog = loginDialog;
		return loginDialog;
	}

	public static void startVoiceRecognition(RepurchaseSearchActivity activity) {
		activity.startVoiceRecognition();
	}

	public static void setState(RepurchaseSearchActivity activity, int state) {
		activity.setState(state);
	}

	public static void searchKeyword(RepurchaseSearchActivity activity, String text) {
		activity.searchKeyword(text);
	}

	public static void handleResponse(RepurchaseSearchActivity activity, JSONObject json) throws JSONException {
		activity.handleResponse(json);
	}

	public static boolean setStopped(RepurchaseSearchActivity activity, boolean value) {
		activity.stopped = value;
		return value;
	}

	public static LinearLayout getKeywordLayout(RepurchaseSearchActivity activity) {
		return activity.keywordLayout;
	}

	public static boolean setListening(RepurchaseSearchActivity activity, boolean value) {
		activity.listening = value;
		return value;
	}

	public static ScrollView getScrollView(RepurchaseSearchActivity activity) {
		return activity.scrollView;
	}

	public static boolean isListening(RepurchaseSearchActivity activity) {
		return activity.listening;
	}

	public static ButtonDrawable getButtonDrawable(RepurchaseSearchActivity activity) {
		return activity.buttonDrawable;
	}

	public static SpeechRecognizer getSpeechRecognizer(RepurchaseSearchActivity activity) {
		return activity.speechRecognizer;
	}

	public static LinearLayout getSearchLayout(RepurchaseSearchActivity activity) {
		return activity.searchLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903642);

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle(getString(2131165546));

		context = this;

		Bundle extra = getIntent().getExtras();

		if (extra != null) {
			fromOtherApp = extra.getBoolean("bFromAnotherApp");
			directKeyword = extra.getString("DirectExecuteKeyword");
		}

		LinearLayout timeLine = (LinearLayout) findViewById(R.id.timeline);
		SpacerView spacer = new SpacerView(this);
		// Appends a spacer view to the end of the timeline layout.
		timeLine.addView(spacer);

		dialog = new LoginRequiredDialog(this);

		// The recognizer must exist before startVoiceRecognition runs below, because that call
		// starts listening on it.
		speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
		speechRecognizer.setRecognitionListener(recognitionListener);

		buttonDrawable = new ButtonDrawable(this);

		searchLayout = (LinearLayout) findViewById(R.id.inner_layout);
		statusText = (TextView) findViewById(R.id.status_text);
		resultLayout = (LinearLayout) findViewById(R.id.result_layout);
		voiceButton = (ImageButton) findViewById(R.id.voice_button);
		voiceButton.setOnClickListener(new VoiceClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		keywordLayout = (LinearLayout) findViewById(R.id.keywordLayout);
		searchInput = (EditText) findViewById(R.id.edit_search_bar);
		searchInput.setOnFocusChangeListener(new FocusChangeListener(this));
		searchInput.setOnEditorActionListener(new EditorActionListener(this));
		clearButton = (ImageView) findViewById(R.id.clearKeyword);
		clearButton.setOnClickListener(new ClearClickListener(this));
		searchBar = (RelativeLayout) findViewById(R.id.edit_selar_layout_bar);
		searchBar.setOnClickListener(new SearchBarClickListener(this));

		PageTracker.track(PageTracker.PageType.repurchase);

		// Cookies and the queue are set up before any search can run, including the direct-keyword
		// search at the end of onCreate.
		initCookies();

		initVolley();

		// Logged-in users go straight to voice input; everyone else sees the login dialog, and its
		// dismiss listener handles what follows.
		if (LoginManager.getInstance().isLoggedIn()) {
			startVoiceRecognition();
		} else {
			dialog.setOnDismissListener(new DismissListener(this));
			dialog.show();
		}

		// This runs after voice recognition may already have started, and searchKeyword then
		// switches the UI to loading.
		if (!TextUtils.isEmpty(directKeyword)) {
			searchInput.setText(directKeyword);
			searchKeyword(directKeyword);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		TrackingManager.getInstance().sendPageView("/page/repurchasesearch");

		// After a screen opened from handleResponse returns, the UI goes back to idle instead of
		// staying in loading.
		if (navigated) {
			setState(STATE_IDLE);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Only an active session is stopped, and stopped is set first so it is already true while
		// the stop is handled.
		if (listening) {
			stopped = true;
			speechRecognizer.stopListening();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelRequests();

		try {
			// Cancel comes before destroy, and any exception is logged rather than thrown, so
			// teardown finishes.
			if (speechRecognizer != null) {
				speechRecognizer.cancel();
				speechRecognizer.destroy();
			}
		} catch (Exception e) {
			Logger.error(TAG, "Exception: " + e);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// If the activity was not launched from another app, the back key reopens the main
			// activity with CLEAR_TOP, removing the activities above it. Returning false after
			// finish leaves the key unconsumed.
			if (!fromOtherApp) {
				Intent main = (new Intent(context, sydaRenAuctionActivity.class));
				main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(main);
			}
			finish();
			return false;
		}

		return super.onKeyUp(keyCode, event);
	}

	private void initVolley() {
		requestQueue = Volley.newRequestQueue(this);
		// Clearing the cache keeps earlier cached responses from answering a new query.
		requestQueue.getCache().clear();
	}

	/**
	 * Cancels every request tagged "SEND", clears the cache and stops the queue; onDestroy runs it
	 * so that no response handler fires afterwards.
	 */
	private void cancelRequests() {
		requestQueue.cancelAll(TAG2);
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	/**
	 * Sets two partnership cookies in the shared WebView cookie store, then syncs them so WebView
	 * pages see them.
	 */
	private void initCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		String[] cookies = new String[2];
		// Uses a fixed partnership id when DisplayUtils.partnership is null or empty.
		cookies[0] = ("PARTNERSHIP%5FID=" + (TextUtils.isEmpty(DisplayUtils.partnership) ? "718" : DisplayUtils.partnership));
		// Picks one of two fixed codes depending on DisplayUtils.isAView().
		cookies[1] = ("PARTNERSHIP%5FBCODE=" + (DisplayUtils.isAView() ? "BN00131240" : "BN00100541"));

		for (String cookie : cookies) {
			cookieManager.setCookie("market.example", cookie);
		}

		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Checks that some activity handles ACTION_RECOGNIZE_SPEECH; if none does, it shows a toast
	 * that voice search is not supported and leaves the UI state unchanged.
	 */
	private void startVoiceRecognition() {
		listening = true;
		PackageManager pm = getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

		if (activities.size() != 0) {
			// The UI switches to the voice state before listening starts, so the keyboard is
			// hidden and the input is cleared first.
			setState(STATE_VOICE);

			try {
				Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				i.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
				i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				// Asks for Korean free-form speech, only one result, and a minimum input length of
				// 10000 ms.
				i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.KOREA);
				i.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 10000);
				i.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
				i.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
				speechRecognizer.startListening(i);
			} catch (Exception e) {
				Logger.error(TAG, "Exception: " + e);
			}
		} else {
			Toast.makeText(context, "음성 검색을 지원하지 않습니다.", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * UI states understood by setState; any other value leaves the UI unchanged.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_VOICE = 1;
	private static final int STATE_LOADING = 2;
	private static final int STATE_REPURCHASE_ITEM = 3;
	private static final int STATE_REPURCHASE_ORDER = 4;

	/**
	 * Each state sets the visibility of the search and result layouts, the voice button's
	 * clickability and look, the progress bar, and whether the input can be used.
	 */
	private void setState(int state) {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		switch (state) {
			case STATE_IDLE:
				statusText.setText(2131165535);
				// falls through: the idle state also resets the controls
			case STATE_REPURCHASE_ORDER: {
				searchLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.GONE);

				voiceButton.setClickable(true);
				voiceButton.setImageResource(2130838869);
				voiceButton.setBackgroundColor(Color.TRANSPARENT);
				progressBar.setVisibility(View.GONE);

				searchInput.setEnabled(true);
				clearButton.setEnabled(true);

				break;
			}

			case STATE_VOICE: {
				// The keyboard is hidden and the search box cleared and unfocused, and focus moves
				// to the status text so the field does not get it back.
				inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				scrollView.scrollTo(0, 0);
				searchLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.GONE);
				statusText.setText(2131165534);

				statusText.setFocusable(true);
				statusText.setFocusableInTouchMode(true);
				statusText.requestFocus();

				voiceButton.setClickable(false);
				voiceButton.setImageResource(2130838875);
				voiceButton.setBackgroundDrawable(buttonDrawable);
				progressBar.setVisibility(View.GONE);

				searchInput.setText("");
				searchInput.clearFocus();
				clearButton.setEnabled(false);

				break;
			}

			case STATE_LOADING: {
				// Input and clear are disabled while a request runs, so the keyword cannot change
				// before handleResponse reads it.
				inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				searchLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.GONE);
				statusText.setText(2131165547);
				voiceButton.setClickable(false);
				progressBar.setVisibility(View.VISIBLE);

				searchInput.clearFocus();
				searchInput.setEnabled(false);
				clearButton.setEnabled(false);

				break;
			}

			// Shows the result layout in place of the search layout and makes the controls usable
			// again.
			case STATE_REPURCHASE_ITEM: {
				searchLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.VISIBLE);
				statusText.setText(2131165535);

				voiceButton.setClickable(true);
				voiceButton.setImageResource(2130838869);
				voiceButton.setBackgroundColor(Color.TRANSPARENT);
				progressBar.setVisibility(View.GONE);

				searchInput.setEnabled(true);
				clearButton.setEnabled(true);

				break;
			}
		}
	}

	/**
	 * searchInput is unfocused and the UI set to loading before the request goes out; the response
	 * comes back through RepurchaseResponseListener or RepurchaseErrorListener.
	 */
	private void searchKeyword(String text) {
		searchInput.clearFocus();
		scrollView.scrollTo(0, 0);

		setState(STATE_LOADING);

		try {
			// UTF-8 form encoding, e.g. "a b" becomes "a+b"; if this throws, the raw text goes
			// into the URL.
			text = URLEncoder.encode(text, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// serviceType is always sent as 0.
		final int SERVICE_TYPE = 0;
		String url = UrlDefined.getApiUrl(String.format("/api/MyAuction/Purchase/GetRepurchaseItem?keyword=%s&serviceType=%d", text, SERVICE_TYPE));

		JsonObjectRequest request = new Utf8JsonObjectRequest(Request.Method.GET, url, new JSONObject(), new RepurchaseResponseListener(this), new RepurchaseErrorListener(this));

		request.setTag("SEND");
		// 10-second timeout, one retry and a backoff multiplier of 1.0.
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		requestQueue.add(request);
	}

	private void handleResponse(JSONObject json) throws JSONException {
		Logger.info(TAG, json.toString());

		if (json != null) {
			// A non-zero ResultCode shows the server message and returns, leaving the UI in
			// whatever state it was in.
			if (json.getInt("ResultCode") != 0) {
				Toast.makeText(context, json.getString("Message"), Toast.LENGTH_SHORT).show();
				return;
			}

			// From here, json refers to the Data object, and every field below is read from it.
			json = json.getJSONObject("Data");
			int itemStatus = json.getInt("ItemStatus");
			// The keyword shown or forwarded is the trimmed text still in the search box, not the
			// encoded string that was sent.
			String inputText = searchInput.getText().toString().trim();

			switch (itemStatus) {
				case 0: {
					String format = String.format(getString(2131165537), inputText);
					SpannableStringBuilder builder = new SpannableStringBuilder(format);
					// Colours the first inputText.length() characters, which match the keyword
					// only if the formatted message begins with it.
					builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131492864)), 0, inputText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
					new ConfirmDialog2(this, builder, getString(2131165538)).show();
					break;
				}

				// Statuses 1 and 2 both open the keyword search results, and the status is passed
				// along. An ItemStatus outside 0 to 4 matches no case, and nothing happens.
				case 1:
				case 2: {
					// Set before startActivity, so onStart resets the UI to idle when the user
					// comes back.
					navigated = true;
					Intent intent = new Intent(this, SearchResultPageActivity.class);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("search_mode", "keyword_search");
					intent.putExtra("KEYWORD", inputText);
					intent.putExtra("REPURCHASE_STATUS", itemStatus);
					startActivity(intent);
					break;
				}

				case 3: {
					navigated = true;
					Intent intent = new Intent(this, VipActivity.class);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("ITEMNO", json.getString("ItemNo"));
					intent.putExtra("ITEMPOS", 0);
					intent.putExtra("REPURCHASE_STATUS", itemStatus);
					intent.putExtra("ITEM_NAME", inputText);
					intent.putExtra("PAY_DATE", json.getString("PayDate"));
					startActivity(intent);
					break;
				}

				// Passes the cart, order, item and seller details from Data straight on to the
				// order screen, and getString throws if any key is missing.
				case 4: {
					navigated = true;
					Intent intent = new Intent(this, ItemOrderActivity.class);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("CART_NO", json.getString("RepurchaseCartNo"));
					intent.putExtra("REPURCHASE_ORDER_NO", json.getString("OrderNo"));
					intent.putExtra("ITEM_NAME", json.getString("ItemName"));
					intent.putExtra("ITEM_IMAGE_URL", json.getString("ItemImageUrl"));
					intent.putExtra("SELLER_NAME", json.getString("SellerName"));
					intent.putExtra("PAY_DATE", json.getString("PayDate"));
					startActivity(intent);
					break;
				}
			}
		}
	}

}
