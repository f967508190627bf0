/*
 * Hosts the push-message web page inside the shared menu overlay and sends taps on its links to
 * native screens or to the web view. onCreate inflates the layout, then handleIntent configures
 * the WebView and loads the page through loadUrl, which injects member cookies with setCookies
 * first. Every link passes through PushWebViewClient, which either launches an activity, hands the
 * link off externally, or reloads in place. LoadMessagesTask fills the shared messages list used
 * for the header count. Pressing Back marks every unread message in that list as read with
 * MarkReadTask before the activity finishes.
 */
package com.ebay.kr.auction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.constant.SchemeDefined;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.PushServiceMessageT;
import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;
import com.ebay.kr.auction.search.MyFavoriteActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.PushHeaderClickListener;
import app.MessageLoginDismissListener;
import util.AdultCertManager;
import app.MessageMenuClickListener;
import app.RetryLoadClickListener;
import common.TrackingManager;
import shared.LoginRequiredDialog;
import util.LoginManager;
import common.UrlActionResolver;
import common.UrlActionResolver.ActionResult;
import util.DisplayUtils;
import util.Logger;
import shared.HeaderView;
import util.JsResultOkListener;
import util.JsConfirmOkListener;
import util.JsConfirmCancelListener;
import app.PushMessageAdapter;
import app.LoginPageDismissListener;
import util.MemberInfoProvider;
import app.LegacyRetryLoadClickListener;

/**
 * Screen shell inherited from CommonMenuActivity; the fields below are shared between lifecycle
 * callbacks, the inner WebView clients and the AsyncTasks.
 */
@Deprecated
public class PushMessageWebView extends CommonMenuActivity {

	private final String TAG = "PushMessageWebView";
	private HeaderView headerView;
	private ProgressBar progressBar;
	private WebView webView;

	/**
	 * Replaced wholesale by LoadMessagesTask, and may become null when that fetch fails; onKeyUp
	 * checks for null before scanning it.
	 */
	public ArrayList<PushServiceMessageT> messages = new ArrayList<PushServiceMessageT>();
	PushMessageAdapter adapter = null;
	private LoginRequiredDialog loadingDialog = null;
	public AlertDialog confirmDialog;
	/**
	 * Dialog id handled by onCreateDialog; it must stay a compile-time constant because it is used
	 * as a switch case label.
	 */
	private final int initialState = 1;
	private AlertDialog menuDialog = null;
	/**
	 * Item labels for the menu dialog; MessageMenuClickListener receives the clicked position in
	 * this array.
	 */
	private String[] menuItems = { "메시지 보기", "목록에서 삭제" };

	public int selectedIndex = -1;
	private int lastIndex = -1;
	private int resultCode = -1;
	private String pendingData = null;

	private String redirectUrl = null;

	/**
	 * Scroll position captured before each intercepted navigation.
	 */
	private int scrollY = 0;
	/**
	 * Set whenever a link is handled natively instead of loaded in the page.
	 */
	private boolean reloadRequired = false;
	private String currentUrl;
	/**
	 * Built on the first cookie failure in loadUrl and reused afterwards.
	 */
	protected AlertDialog networkDialog = null;
	/**
	 * URL that triggered the login dialog, kept so it is still available after that dialog is
	 * dismissed.
	 */
	public String loginRedirectUrl = null;
	/**
	 * Login state captured in onPause and compared in onResume.
	 */
	private boolean wasLoggedIn = false;
	private boolean loginChanged = false;
	private boolean paused = false;
	protected String linkUrl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// overlayView, topLayout, infoLayout and activeContext are not declared here, so they come
		// from CommonMenuActivity and are read only after its onCreate has run.
		super.onCreate(savedInstanceState);

		// Menu Init Start
		topLayout = (RelativeLayout) overlayView.findViewById(R.id.top_layout);
		infoLayout = (LinearLayout) overlayView.findViewById(R.id.info_layout);

		LayoutInflater inflater = LayoutInflater.from(PushMessageWebView.this);
		// Inflated without a parent and then attached to infoLayout, so the header, progress bar
		// and WebView looked up below belong to this layout.
		View v = inflater.inflate(R.layout.activity_pushmessagewebview, null);
		infoLayout.addView(v);

		activeContext = PushMessageWebView.this;
		// Menu Init End

		headerView = (HeaderView) findViewById(R.id.header_view);

		headerView.setTitleText("메시지");

		headerView.setHeaderButtonVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE);

		headerView.setOnHeaderClickListener(headerClickListener);

		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		webView = (WebView) findViewById(R.id.webview);

		// Must run before handleIntent, because loadUrl reaches setCookies, which calls
		// CookieSyncManager.getInstance(); that call throws if no instance was created.
		CookieSyncManager.createInstance(this);

		// May start VipActivity and finish this one early; the adapter below is still created
		// either way.
		handleIntent(getIntent());

		adapter = new PushMessageAdapter(PushMessageWebView.this, messages);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with startSync in onResume, so cookie syncing only runs while the screen is in
		// front.
		CookieSyncManager.getInstance().stopSync();
		wasLoggedIn = LoginManager.getInstance().isLoggedIn();
		paused = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (confirmDialog != null)
			confirmDialog.dismiss();
		try {
			if (webView != null) {
				webView.stopLoading();
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		CookieSyncManager.getInstance().startSync();
		if (paused) {
			// A login change while paused only clears loginChanged here; the page is not reloaded.
			if (loginChanged || (LoginManager.getInstance().isLoggedIn() != wasLoggedIn)) {
				loginChanged = false;
			}
			paused = false;
		}

		// Reported on every resume, including returns from screens this one launched.
		TrackingManager.getInstance().trackPage("messagePush");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	// Shows the message count in the header title.
	@Override
	public void setTitle(int count) {

		String titleStr = null;

		// For a count of 3 the header reads "메시지 (3)".
		titleStr = "메시지 (" + String.valueOf(count) + ")";

		headerView.setTitleText(titleStr);
	}

	/**
	 * Creates a new LoginRequiredDialog on every call; it is shown only when logged out, and its
	 * dismiss listener receives this activity.
	 */
	private void updateCountBadges() {

		loadingDialog = new LoginRequiredDialog(this);

		if (true == LoginManager.getInstance().isLoggedIn()) {

			// When logged in but member info is not ready yet, nothing is fetched and no dialog
			// appears.
			if (MemberInfoProvider.isReady()) {
				// From Honeycomb on, plain execute() runs tasks one at a time, so the thread-pool
				// executor lets this fetch run alongside other tasks.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					new LoadMessagesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
				else
					new LoadMessagesTask().execute("");
			}
		} else {
			loadingDialog.setOnDismissListener(new MessageLoginDismissListener(this));

			loadingDialog.show();
		}
	}

	/**
	 * Fetches the message list off the UI thread and updates the adapter and title on it; an empty
	 * result string means success.
	 */
	public class LoadMessagesTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... category) {
			// The category arguments are passed through but not used by the fetch.
			return loadMessageList(category);
		}

		protected String loadMessageList(String... category) {
			String error = "";
			// Assigns the activity's shared list directly from the background thread; a null
			// response is reported as "Network Error" rather than thrown.
			messages = MemberInfoProvider.getInstance(getApplicationContext()).getPushMessages("All", 50, 1);

			if (messages == null) {
				error = "Network Error";
			}

			return error;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			showLoadResult(result);
		}

		/**
		 * Runs on the UI thread; an error shows a connection toast and leaves the adapter and
		 * title as they were.
		 */
		protected void showLoadResult(String result) {
			super.onPostExecute(result);
			if (result.equals("Network Error")) {

				Toast.makeText(PushMessageWebView.this, "(6-43) " + "인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
			} else {
				// A new adapter is built because messages now points to a different list object
				// than the one the old adapter was given.
				adapter = new PushMessageAdapter(PushMessageWebView.this, messages);
				adapter.notifyDataSetChanged();
				PushMessageWebView.this.setTitle(messages.size());
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * Linear scan over 13 fixed codes; for example 50 returns true and 48 returns false.
	 */
	private boolean isOrderCode(int i) {

		final int[] orderCode = { 45, 46, 47, 50, 51, 52, 55, 56, 59, 62, 63, 64, 82 };

		for (int j : orderCode) {
			if (i == j)
				return true;
		}

		return false;
	}

	private ActionResult resolveUrlAction(String url) {
		if (url.toLowerCase().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_0)
				|| url.toLowerCase().equals(SchemeDefined.SCHEME_HYBRID_SHARP_0)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://home")));

			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_1)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_1)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://allkill")));
			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_2)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_2)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://showroom")));
			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_3)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_3)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://recommend")));
			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_4)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_4)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://best")));
			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_5)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_5)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://cytero")));
			return ActionResult.finish;

		} else if (url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_DEFAULT_6)
				|| url.toLowerCase().trim().equals(SchemeDefined.SCHEME_HYBRID_SHARP_6)) {

			startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("auction://tour")));
			return ActionResult.finish;
		}

		return ActionResult.not;
	}

	/**
	 * Routes a tapped push message: PUSH_TYPE "Y" and "E" open WebBrowserActivity, and any other
	 * type is routed by MSG_CODE.
	 */
	public void openPushTarget(int MSG_CODE, int ITEM_TYPE_CODE, String PUSH_TYPE, String targetUrl) {

		if ("Y".equals(PUSH_TYPE)) { // BabyPlus

			String url = UrlDefined.BABYPLUS_URL;
			Intent intent2 = null;

			intent2 = new Intent();

			intent2.setClass(this, WebBrowserActivity.class);
			intent2.putExtra("headerTitle", "BABY+ 미리준비 알리미");
			intent2.putExtra("TRACK_URL", url);
			intent2.putExtra("bFromAnotherApp", true);

			// The auction cookie flag is passed only to logged-in users; logged-out users get the
			// page without it.
			if (LoginManager.getInstance().isLoggedIn())
				intent2.putExtra("USE_AUCTION_COOKIE", "true");

			startActivity(intent2);

		} else if ("E".equals(PUSH_TYPE)) { // Event Push

			// An event push with a null or empty URL stops here with a toast and opens nothing.
			if (targetUrl == null || "".equals(targetUrl)) {
				Toast.makeText(this, "이벤트 URL이 없습니다.", Toast.LENGTH_SHORT).show();
				return;
			}

			// A URL that matches one of the fixed deep links has already started its activity, so
			// the browser is skipped.
			ActionResult action = resolveUrlAction(targetUrl);
			if (!action.equals(ActionResult.not)) {
				return;
			}

			Intent intent2 = null;
			intent2 = new Intent();

			intent2.setClass(this, WebBrowserActivity.class);
			intent2.putExtra("headerTitle", "이벤트");
			intent2.putExtra("TRACK_URL", targetUrl);
			intent2.putExtra("bFromAnotherApp", true);

			if (LoginManager.getInstance().isLoggedIn())
				intent2.putExtra("USE_AUCTION_COOKIE", "true");

			startActivity(intent2);
		} else {
			// The three code checks below are separate ifs, but their code sets do not overlap, so
			// at most one screen opens; for example 54 opens the order list, 89 opens the Q&A
			// list, and a code in none of the sets opens nothing.
			if (isOrderCode(MSG_CODE) || (MSG_CODE == 54) || (MSG_CODE == 14)) {

				Intent intent2 = null;
				intent2 = new Intent();
				intent2.setClass(this, WebBrowserActivity.class);
				intent2.putExtra("TRACK_URL", UrlDefined.MYAUCTION_WEB_MYORDERLIST);
				intent2.putExtra("USE_AUCTION_COOKIE", "true");
				intent2.putExtra("headerTitle", "주문배송");
				intent2.putExtra("bFromAnotherApp", true);
				startActivity(intent2);

			}

			if (MSG_CODE == 78 || MSG_CODE == 89) {

				Intent intent4 = null;
				intent4 = new Intent();
				intent4.setClass(this, WebBrowserActivity.class);
				intent4.putExtra("headerTitle", "상품문의");
				intent4.putExtra("TRACK_URL", UrlDefined.MYAUCTION_WEB_MYQNALIST);
				intent4.putExtra("USE_AUCTION_COOKIE", "true");
				intent4.putExtra("bFromAnotherApp", true);
				startActivity(intent4);

			}

			if (MSG_CODE == 27) { // 피드백 작성대기 딥링크

				Intent intent4 = new Intent(this, PremiumFeedbackActivity.class);

				startActivity(intent4);
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key-up so the read-marking request can finish before the activity
		// closes.
		if (KeyEvent.KEYCODE_BACK == keyCode) {

			String allMsgSeqNo = "";
			boolean isFirst = true;

			if (messages != null) {

				// 읽지않은 모든 메시지 읽음으로 바꾸기
				for (PushServiceMessageT index : messages) {

					// 읽지않은 상태
					if (!index.IsRead) {

						// 첫 번째 읽지 않은 메시지
						if (isFirst == true) {
							// Builds a comma-and-space list; unread messages with SeqNo 7 and 9
							// give "7, 9", which MarkReadTask sends as one request.
							allMsgSeqNo = index.SeqNo + "";

							// 처음 아니네요
							isFirst = false;

						} else {

							allMsgSeqNo = allMsgSeqNo + ", " + index.SeqNo;

						}
					}
				}

				// Nothing is sent when the list is null or every message is already read.
				if (!allMsgSeqNo.equals("")) {
					try {

						// 읽음으로 표시하기
						new MarkReadTask(allMsgSeqNo).execute().get();

					} catch (InterruptedException e) {
						// A failed or interrupted request is only logged; the screen still closes
						// below.
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
				}
			}

			finish();

			// Returning false after finish() means the superclass's Back handling is skipped.
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Create dialog handler. NOTE: You should use the showDialog() function
	 * rather than calling this function directly.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 1 builds a new menu dialog; any other id returns whatever menuDialog already
		// holds, which may be null.
		switch (id) {
		case initialState:
			// Not cancelable, so the dialog closes only through a choice handled by
			// MessageMenuClickListener.
			menuDialog = new AlertDialog.Builder(PushMessageWebView.this).setItems(menuItems, new MessageMenuClickListener(this))
					.setCancelable(false).create();
			break;
		}
		return menuDialog;
	}

	/**
	 * Initialized when the activity object is constructed, so it is already set when onCreate
	 * registers it with the header.
	 */
	private HeaderView.HeaderClickCallback headerClickListener = new PushHeaderClickListener(this);

	private void handleIntent(Intent intent) {
		Bundle extras = intent.getExtras();

		// The start page is always this fixed URL; the intent's extras are read but do not change
		// it.
		currentUrl = UrlDefined.MYAUCTION_WEB_PUSHMESSAGE_HTTP;

		// The old item-page form carries the item number in an "itemid" query parameter; when one
		// is present the item screen opens and this activity finishes.
		if (currentUrl.toLowerCase().startsWith(UrlDefined.AUCTION_VIP_OLD.toLowerCase())) {
			String itemno = UrlActionResolver.getQueryParam(this, currentUrl, "ItemID".toLowerCase());
			if (!TextUtils.isEmpty(itemno)) {

				Intent intObj = new Intent(this, VipActivity.class);
				intObj.putExtra("ITEMNO", itemno);
				intObj.putExtra("bFromAnotherApp", true);
				startActivity(intObj);
				finish();
				return;
			}

		} else if (currentUrl.toLowerCase().startsWith(AuctionUrlConstants.INSTANCE.getURL_AUCTION_VIP().toLowerCase())
				|| currentUrl.toLowerCase().startsWith("http://itempage3.shop.example/DetailView.aspx".toLowerCase())
				|| currentUrl.toLowerCase().startsWith("http://itempage.shop.example/DetailView.aspx".toLowerCase())
				|| currentUrl.toLowerCase().startsWith(AuctionUrlConstants.INSTANCE.getURL_AUCTION_VIP_MVC().toLowerCase())
				|| currentUrl.toLowerCase().startsWith(AuctionUrlConstants.INSTANCE.getURL_MITEM_VIP().toLowerCase() + "?")
				|| currentUrl.toLowerCase().startsWith(AuctionUrlConstants.INSTANCE.getURL_MITEM_VIP_SSL().toLowerCase() + "?")) {
			// Both values stay null if parsing throws, so the redirect below is skipped and the
			// URL loads in the web view instead.
			String itemno = null;
			String push = null;
			try {
				// The item number is taken from the URL path first, with the "itemno" query
				// parameter used as a fallback.
				itemno = UrlActionResolver.getItemNo(this, currentUrl);

				if (TextUtils.isEmpty(itemno)) {
					itemno = UrlActionResolver.getQueryParam(this, currentUrl, "itemNo".toLowerCase());
				}

				push = UrlActionResolver.getQueryParam(this, currentUrl, "push".toLowerCase());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Redirects only when isItemUrl accepts the URL for that item number.
			if (!TextUtils.isEmpty(itemno) && UrlActionResolver.isItemUrl(currentUrl, itemno)) {

				Intent intObj = new Intent(this, VipActivity.class);
				intObj.putExtra("ITEMNO", itemno);
				intObj.putExtra("bFromAnotherApp", true);
				intObj.putExtra("PUSHCODE", push);
				intObj.putExtra("ITEM_WEB_URL", currentUrl);
				startActivity(intObj);
				finish();
				return;
			}
		}

		// Every loaded page receives a WF=A marker and the app's version as extra query
		// parameters.
		currentUrl = DisplayUtils.appendParameter(currentUrl, "WF=A");
		currentUrl = DisplayUtils.appendParameter(currentUrl,
				"VERSION=" + DisplayUtils.getAppVersion(PushMessageWebView.this));

		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");

		// AdultCertManager decides whether the page may use the HTTP cache or must always refetch.
		if (AdultCertManager.getInstance(activeContext).isCacheEnabled()) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// 240 dpi maps to FAR, 120 to CLOSE, and 160 or any other density (for example 320) to
		// MEDIUM.
		int densityDpi = metrics.densityDpi;
		if (densityDpi == 240) {
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (densityDpi == 160) {
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (densityDpi == 120) {
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else {
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(false);

		// Both clients are set before the first load, so the very first navigation is already
		// intercepted.
		webView.setWebViewClient(new PushWebViewClient());
		webView.setWebChromeClient(new PushChromeClient());
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");

		// Plugin support is switched on only up to API level 10.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// From Lollipop on, mixed HTTP content inside HTTPS pages is allowed in compatibility
		// mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		// Keeps the stock WebView user agent and appends the app's own identifier after a space.
		String userAgent = webView.getSettings().getUserAgentString() + " " + AuctionApplication.getInstance().getAppUserAgent();

		webView.getSettings().setUserAgentString(userAgent);

		// Hidden again by PushChromeClient once progress reaches 100.
		progressBar.setVisibility(View.VISIBLE);

		loadUrl(currentUrl);
	}

	public class PushChromeClient extends WebChromeClient {
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
				android.os.Message resultMsg) {
			// Pages that open a new window receive a fresh WebView that shares this chrome client,
			// so windows it opens are handled the same way.
			final WebView newWindow = new WebView(PushMessageWebView.this);

			WebSettings settings = newWindow.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
			settings.setSupportMultipleWindows(true);

			// The popup always fetches from the network.
			newWindow.clearCache(true);
			newWindow.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

			newWindow.setWebChromeClient(this);

			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(newWindow);

			// Delivering the transport message completes the window request; returning true tells
			// the WebView a window was supplied.
			resultMsg.sendToTarget();
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			progressBar.setProgress(newProgress);

			// At 100 the bar is hidden; if the main view still has no URL, the screen closes
			// without a transition animation.
			if (100 == newProgress) {
				progressBar.setVisibility(View.GONE);

				if (PushMessageWebView.this.webView.getUrl() == null) {
					finish();
					overridePendingTransition(0, 0);
				}
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			// Non-cancelable, so the script stays blocked until the button hands the result back
			// through JsResultOkListener.
			AlertDialog.Builder builder = new AlertDialog.Builder(PushMessageWebView.this).setTitle("안내")
					.setMessage(message).setPositiveButton("예", new JsResultOkListener(this, result))
					.setCancelable(false);

			// show() can throw when the activity window is gone; the error is logged and the alert
			// is still reported as handled.
			try {
				builder.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		}

		@Override
		public boolean onJsConfirm(final WebView view, String url, String message, final JsResult result) {

			// While one confirm dialog is open, any further confirm is cancelled at once, so the
			// script sees it as declined.
			if (confirmDialog != null && confirmDialog.isShowing()) {
				result.cancel();
				return true;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(PushMessageWebView.this);
			builder.setTitle("확인");
			builder.setMessage(message);
			builder.setPositiveButton("예", new JsConfirmOkListener(this, result));
			builder.setNegativeButton("아니오", new JsConfirmCancelListener(this, result));
			builder.setCancelable(false);

			// Stored in a field so onDestroy can dismiss it and the check above can detect it.
			confirmDialog = builder.create();

			try {
				confirmDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		}
	}

	public class PushWebViewClient extends WebViewClient {

		/**
		 * Every path below returns true, so the WebView never navigates on its own; in-app loads
		 * go through loadUrl or view.loadUrl.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url == null)
				return true;

			Logger.log("PushMessageWebView", " ----- " + url);

			scrollY = view.getScrollY();

			// The shared resolver gets the first chance; a link it fully handles stops here and
			// marks the page for reload.
			ActionResult resultAction = UrlActionResolver.resolve(view.getContext(), url);

			switch (resultAction) {
			case finish:
				reloadRequired = true;
				return true;
			default:
				break;
			}

			// A shop error page closes this screen with a toast.
			if (0 <= url.toLowerCase().indexOf("www.shop.example/error_")) {
				Toast.makeText(PushMessageWebView.this, "(10) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
				finish();
			} else if (url.startsWith(UrlDefined.MEMBER_LOGIN)) {

				Logger.log("setCookies", "로그인 페이지 - 1");

				LoginRequiredDialog dialog = new LoginRequiredDialog(PushMessageWebView.this);

				dialog.setRequireLogin(true);

				loginRedirectUrl = url;

				dialog.setOnDismissListener(new LoginPageDismissListener(PushMessageWebView.this));
				dialog.show();

			} else if (url.startsWith("auction://member?auth_id=")) {

				Intent i1 = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i1);

				Intent intent = new Intent();
				PushMessageWebView.this.setResult(RESULT_OK, intent);
				PushMessageWebView.this.finish();

				return true;
			} else if (url.startsWith("market://")) {

				Intent i1 = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i1);

			} else if (url.startsWith("vguardstart://")) {

				UrlActionResolver.startExternal(PushMessageWebView.this, url);

				return true;

			} else if (url.startsWith("vguardcheck://")) {

				UrlActionResolver.startExternal(PushMessageWebView.this, url);
				return true;
			} else if (url.startsWith("vguardend://")) {
				UrlActionResolver.startExternal(PushMessageWebView.this, url);
				return true;
			} else if (url.startsWith("auction://webviewclose")) {

				finish();
				return true;

			} else if (url.startsWith("kakaolink://")) {

				UrlActionResolver.startExternal(PushMessageWebView.this, url);

				return true;

			} else if ((url.toLowerCase().indexOf("shop.example/event/") >= 0)
					&& (url.toLowerCase().indexOf("mp4") >= 0)) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "video/mp4");
				PushMessageWebView.this.startActivity(intent);

				return true;
			} else if ((url.toLowerCase().indexOf("m-gamelive.shop.example") >= 0)) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/mp4");
        PushMessageWebView.this.startActivity(intent);
        return true;
			} else if (url.startsWith("auction://feedback")) {

				// Only for logged-in users; logout() opens the premium feedback screen.
				if (LoginManager.getInstance().isLoggedIn()) {
					logout();
				}
			} else if (url.startsWith("auction://message")) {

				// Starts this activity again with NEW_TASK and SINGLE_TOP flags and marks the page
				// for reload.
				if (LoginManager.getInstance().isLoggedIn()) {

					showLoggedOutState();
					reloadRequired = true;

				}
			} else if (url.startsWith("auction://favoriteItem")) {

				if (LoginManager.getInstance().isLoggedIn())
					showLoggedInState();

			} else if (url.startsWith("auction://writefeedbacksecond")) {
				// The URL is lowercased before lookup so the key matches "orderno=" in any case,
				// which also lowercases the value that is extracted.
				String orderSerialNo = url.toLowerCase();
				orderSerialNo = common.DisplayUtils.getParameter(orderSerialNo, "orderno=");

				if (LoginManager.getInstance().isLoggedIn()) {
					if (!TextUtils.isEmpty(orderSerialNo)) {
						openFeedbackWrite(orderSerialNo);
						reloadRequired = true;
					} else {
						Logger.log("PushMessageWebViewnot orderno");
					}
				}
			} else if (url.startsWith("auction://orderdelivery")) {

				if (LoginManager.getInstance().isLoggedIn())
					closeSlidingMenu();

			} else if (url.startsWith("auction://setPushSeqNo")) {
				// Stores the event notice number and push code in shared static fields for later
				// use and loads nothing.
				String eventNoticeSeqNo = "";

				eventNoticeSeqNo = common.DisplayUtils.getParameter(url, "eventNoticeSeqNo");

				DisplayUtils.eventNoticeSeqNo = eventNoticeSeqNo;
				DisplayUtils.pushCode = "904";

				return true;
			} else if (url.startsWith("auction://")) {

				Intent i1 = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i1);

			} else if ((url.startsWith("http://") || url.startsWith("https://"))
					&& isShopHost(url)) {

				progressBar.setVisibility(View.VISIBLE);
				loadUrl(url);

				return true;
			} else if (url.startsWith("http://") || url.startsWith("https://")) {

				// Other web pages load directly without cookie injection, but still become the
				// current URL.
				view.loadUrl(url);
				currentUrl = url;

				return true;
			}

			else {

				// Any other scheme is handed to UrlActionResolver.startExternal.
				UrlActionResolver.startExternal(PushMessageWebView.this, url);

				return true;
			}

			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Shows the WebView's error description, prefixed with "[]", as a short toast.
			Toast.makeText(PushMessageWebView.this, "[]" + description, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns false only when a logged-in member has no stored cookies; loadUrl then shows the
	 * retry dialog instead of loading.
	 */
	protected boolean setCookies(String url) {

		common.DisplayUtils.syncCookies(this.getApplicationContext(), url);

		// Logged-out users still get the page; only the common sync above has run.
		if (!LoginManager.getInstance().isLoggedIn())
			return true;

		Logger.log("setCookies", "setcookies");

		String all = MemberInfoProvider.getInstance(this.getApplicationContext()).getCookies();
		if (all == null)
			return false;

		// Member cookies are written only for shop hosts; other hosts return true without them.
		if (isShopHost(url)) {
			// Splitting "a=1; pcid=x" gives "a=1" and " pcid=x"; the leading space does not affect
			// the pcid check, which replaces that whole entry.
			String[] cookies1 = all.split(";");
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				cookieManager.setAcceptThirdPartyCookies(webView, true);

			for (String cookie : cookies1) {

				if (cookie.indexOf("pcid=") >= 0) {
					if (url.startsWith("http://promotion.shop.example")) {
						if (!"".equals(AdultCertManager.getInstance(getApplicationContext()).getPcid()))
							cookie = "pcid=" + AdultCertManager.getInstance(getApplicationContext()).getPcid();
						else
							cookie = "pcid=10000000000000";
					} else {
						cookie = "pcid=0000000000000";
					}
				}

				// Each entry is scoped to the whole shop domain, so it also reaches subdomains.
				cookie = cookie + ";domain=.shop.example;path=/";
				cookieManager.setCookie(url, cookie);
			}

			// 쿠키
			String isMobile = "";
			if (DisplayUtils.isAView()) {
				isMobile = "isAView=true;domain=.shop.example;path=/";
			} else {
				isMobile = "isAView=false;domain=.shop.example;path=/";
			}
			cookieManager.setCookie(url, isMobile);

			// On the mobile order site, the extra order cookies are written both for the requested
			// URL and for the order site's base URL.
			if (url.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_URL) == 0) {
				final String strStore = DisplayUtils.isAView() ? "BN00131240" : "BN00100541";
				String[] strArrcookies = { "theme=Android", "bankpayAppYN=Y", "PARTNERSHIP%5FID=718",
						"PARTNERSHIP%5FBCODE=" + strStore, "CallbackSchema=auction://" };
				for (String strCookies : strArrcookies) {
					cookieManager.setCookie(url, strCookies);
					cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_URL, strCookies);
				}
			}

			// Flushes the cookies just written so the load that follows sends them.
			CookieSyncManager.getInstance().sync();

		}

		return true;
	}

	private static boolean isShopHost(String url) {
		if (url == null)
			return false;
		String host = Uri.parse(url).getHost();
		if (host == null)
			return false;
		host = host.toLowerCase();
		return host.equals("shop.example") || host.endsWith(".shop.example");
	}

	public void loadUrl(String url) {
		// Cookie setup has to finish before the load, otherwise the first request goes out without
		// member cookies.
		Boolean setCookieResult = setCookies(url);
		if (setCookieResult) {
			webView.loadUrl(url);
			currentUrl = url;
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			AlertDialog.Builder builder = null;
			builder = new AlertDialog.Builder(PushMessageWebView.this, AlertDialog.THEME_HOLO_LIGHT);
			// The dialog is built only on the first failure, so its retry listener keeps the URL
			// from that call.
			if (networkDialog == null) {
				TextView networkAlertText = new TextView(getApplicationContext());
				networkAlertText.setText("\n" + getApplicationContext().getString(R.string.alert_msg_network));
				networkAlertText.setGravity(Gravity.CENTER);
				networkAlertText.setTextSize(16);
				networkAlertText.setTextColor(0xFF333333);
				networkDialog =
						builder.setView(networkAlertText).setPositiveButton("취소", null)
								.setNegativeButton("다시 시도", new RetryLoadClickListener(this, url))
								.setCancelable(false).create();
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(PushMessageWebView.this);
			if (networkDialog == null) {
				networkDialog = builder.setMessage(R.string.alert_msg_network)
						.setPositiveButton("취소", null)
						.setNegativeButton("다시 시도", new LegacyRetryLoadClickListener(this, url))
						.setCancelable(false).create();
			}
		}
		// The check stops a second copy of the same dialog from being shown.
		if (!networkDialog.isShowing()) {
			try {
				networkDialog.show();
			} catch (Exception e) {
				// ignore - 실제 window가 보이지 않는상태에서 셋되었을 경우 예외처리
			}
		}
	}

	/**
	 * Opens the premium feedback screen; no login state is changed here.
	 */
	private void logout() {
		Intent intObj = null;
		intObj = new Intent(this, PremiumFeedbackActivity.class);
		startActivity(intObj);
	}

	/**
	 * Starts this same activity with NEW_TASK and SINGLE_TOP flags.
	 */
	private void showLoggedOutState() {
		Intent intObj = null;
		intObj = new Intent(this, PushMessageWebView.class);
		intObj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intObj);
	}

	/**
	 * Opens the favourites screen.
	 */
	private void showLoggedInState() {
		Intent intent = null;
		intent = new Intent(this, MyFavoriteActivity.class);
		startActivity(intent);
	}

	/**
	 * Passes the order number, already lowercased by the caller, under the "OrderNo" extra.
	 */
	private void openFeedbackWrite(String orderSerialNo) {
		Intent intObj = null;
		intObj = new Intent(this, PremiumFeedbackActivity.class);
		intObj.putExtra("OrderNo", orderSerialNo);
		startActivity(intObj);
	}

	/**
	 * Opens the order list page in WebBrowserActivity with the auction cookie flag set.
	 */
	private void closeSlidingMenu() {

		Intent intent = null;
		intent = new Intent();
		intent.setClass(this, WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", UrlDefined.MYAUCTION_WEB_MYORDERLIST);
		intent.putExtra("USE_AUCTION_COOKIE", "true");
		intent.putExtra("headerTitle", "주문배송");
		intent.putExtra("bFromAnotherApp", true);
		startActivity(intent);

	}

	/**
	 * Sends the given sequence numbers to the server for deletion and returns the server's reply.
	 */
	public class DeleteMessageTask extends AsyncTask<Void, Void, CommonReturnValueT> {
		String seqNos = "";

		@Override
		protected CommonReturnValueT doInBackground(Void... arg0) {
			return deleteMessages(arg0);
		}

		public DeleteMessageTask(String msgSeqNos) {
			seqNos = msgSeqNos;
		}

		protected CommonReturnValueT deleteMessages(Void... arg0) {
			CommonReturnValueT ret = MemberInfoProvider.getInstance(getApplicationContext()).deletePushMessages(seqNos);

			return ret;
		}
	}

	/**
	 * Receives the ", "-joined SeqNo list built in onKeyUp and sends it in a single read request.
	 */
	public class MarkReadTask extends AsyncTask<Void, Void, CommonReturnValueT> {
		String seqNos = "";

		@Override
		protected CommonReturnValueT doInBackground(Void... arg0) {
			return markMessagesRead(arg0);
		}

		public MarkReadTask(String msgSeqNos) {
			seqNos = msgSeqNos;
		}

		protected CommonReturnValueT markMessagesRead(Void... arg0) {
			CommonReturnValueT ret = MemberInfoProvider.getInstance(getApplicationContext()).readPushMessages(seqNos);

			return ret;
		}
	}
}
