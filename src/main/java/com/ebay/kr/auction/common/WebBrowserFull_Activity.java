/*
 * Full-screen web view screen that loads the URL carried in its launching intent, sends item pages
 * to the native VIP screen, and passes link navigation to executors built by ExecutorFactory.
 * onCreate and onNewIntent load the intent at once, or, when an access token exists but the login
 * cookie has expired, keep it in initDataIntent and call checkLoginState so that
 * onLoginStateChanged loads it later. BrowserWebViewClient decides per URL whether an executor
 * takes over, BrowserChromeClient handles script dialogs, file pickers, new windows and location
 * prompts, and goBackInHistory chooses how far back the back key jumps. mIsNewActivity and
 * mScrollPos tie leaving for another screen to restoring the MyAuction scroll position on return.
 */
package com.ebay.kr.auction.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ebay.kr.auction.IacCookieManager;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.WebViewConfigurator;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewUrl;
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip;
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority;
import com.ebay.kr.auction.common.web.executors.ExecutorToastMsg;
import com.ebay.kr.auction.common.web.executors.ExecutorUpdateCookie;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult;
import com.ebay.kr.auction.common.web.result.CheckInstallResult;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.common.permission.PermissionActivity;
import com.ebay.kr.mage.common.permission.PermissionHelper;
import com.ebay.kr.mage.ui.googletag.WebAnalyticsBridge;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.webkit.FileChooserHelper;
import com.ebay.kr.mage.webkit.SafeWebViewClient;
import com.ebay.kr.auction.signin.LoginManager;
import mage.action.UriAction;

import java.util.Collections;

/**
 * 전체 화면 웹뷰화면
 */
public class WebBrowserFull_Activity extends AuctionBaseActivity {

	public static final int ZERO_CODE = 0;

	// 웹 컴포넌트
	private ProgressBar pbLoading;
	private WebView wvTrack;
	private ViewGroup root;

	// 헤더 타입
	private String mHeaderType;
	private String mUrl;
	private FileChooserHelper mWebViewImageHelper;

	/**
	 * Holds the most recent JavaScript confirm dialog, so onJsConfirm can cancel a second confirm
	 * while one is still showing.
	 */
	public AlertDialog myAlertDialog;

	private final String TAG = "[WebBrowserFull_Activity]";

	// 딤/세로형 버튼을 사용할것인지 여부
	private boolean mIsVertical = false;

	// 스크롤 위치 기억
	private int mScrollPos = 0;
	
	// 다른 화면을 실행했는지 여부
	private boolean mIsNewActivity = false;
	
	/**
	 * Cookie string stored by LoginSuccessCallback after a login through the page; a non-empty
	 * value is what lets the login return URL load.
	 */
	private String mAuctionCookie = null;

	String headerTitle = "";
	
	String returnUrl = null;

	/**
	 * When false, back actions skip the in-page history and close the screen; set from the GOBACK
	 * extra in onCreate.
	 */
	boolean isGoBack = true;

	String goBack = null;

	// 뒤로가기 시 히스토리 처음으로 이동해야 하는 페이지
	private final String mReLoadContractList = "http://www.g-pin.go.kr/center/join/join_agreement_junior.gpin?";

	/**
	 * Intent whose load is deferred until a login refresh finishes; onLoginStateChanged consumes
	 * it once and sets it back to null.
	 */
	private Intent initDataIntent;

    /**
     * Dev-only URL bar action: loads the typed URL and keeps it in mUrl, ignoring an empty field.
     */
    public static void loadUrlFromInput(WebBrowserFull_Activity activity) {
        if (!TextUtils.isEmpty(((EditText) activity.findViewById(R.id.EditTextUrl)).getText().toString())) {
            String url = activity.mUrl = ((EditText) activity.findViewById(R.id.EditTextUrl)).getText().toString();
            activity.wvTrack.loadUrl(url);
        }
    }

    /**
     * Static accessors let LoginSuccessCallback read and write the private cookie field.
     */
    public static String getAuctionCookie(WebBrowserFull_Activity activity) {
        return activity.mAuctionCookie;
    }

    public static void setAuctionCookie(WebBrowserFull_Activity activity, String auctionCookie) {
        activity.mAuctionCookie = auctionCookie;
    }

    @Override
    public final void onBottomNavClick(View view) {
		// The back button uses the trimmed history walk in goBackInHistory while history exists
		// and going back is allowed; otherwise it clears the cache and closes the screen.
		if (view.getId() == R.id.appBottomNaviBackBtn) {
			if (wvTrack.canGoBack() && isGoBack) {
				goBackInHistory();
			} else {
				wvTrack.clearCache(true);
				finish();
			}

			// After any back action the forward button is re-enabled or disabled to match what the
			// web view reports.
			if (wvTrack.canGoForward()) {
				findBottomNavigation().getForwardBtn().setEnabled(true);
			} else {
				findBottomNavigation().getForwardBtn().setEnabled(false);
			}
		} else if (view.getId() == R.id.appBottomNaviForwardBtn) {
			if (wvTrack.canGoForward()) {
				wvTrack.goForward();
				if (wvTrack.canGoForward()) {
					findBottomNavigation().getForwardBtn().setEnabled(true);
				} else {
					findBottomNavigation().getForwardBtn().setEnabled(false);
				}
			}
		} else {
			super.onBottomNavClick(view);
		}
	}

    @Override
    public final void onLoginStateChanged() {
        // A deferred intent from onCreate or onNewIntent takes priority; without one, cookies are
        // rewritten for the current page before it reloads so the page sees the new login.
        super.onLoginStateChanged();
        if (wvTrack != null) {
            if (initDataIntent != null) {
                loadFromIntent(initDataIntent);
                initDataIntent = null;
            } else {
                if (wvTrack.getUrl() != null) {
                    syncCookies(wvTrack.getUrl());
                }
                wvTrack.reload();
            }
        }
    }

    /**
     * Routes each navigation through an executor and handles render process loss and page-finish
     * cookie cleanup.
     */
    public class BrowserWebViewClient extends SafeWebViewClient
    {
        public static final int ZERO_CODE = 0;

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            super.shouldOverrideUrlLoading(view, url);

            // A null URL is reported as handled, so the web view loads nothing.
            if(url == null){
                return true;
            }

            if(url.contains(".auction.co.kr")){
                // Navigating to an auction domain with a token but an expired cookie starts a
                // login check before the executor runs.
                if(LoginManager.INSTANCE.hasAccessToken() && LoginManager.INSTANCE.isCookieExpired()){
                    checkLoginState();
                }
            }

            String[] urlParts = UrlSchemeParser.parse(url);
            final String partOfUrl = urlParts != null ? urlParts[0] : null;
            final String urlPath = urlParts != null ? urlParts[1] : null;

            // The factory picks an executor from the URL; the branches below attach a callback
            // only for the executor types and URL forms this screen reacts to.
            UriAction executor =
                    ExecutorFactory.INSTANCE.create(
                            WebBrowserFull_Activity.this, url, false, Collections.emptyList());
            if (executor instanceof ExecutorToastMsg) {
                ((ExecutorToastMsg) executor).setAction(
                        result -> {
                            // A toast executor closes this screen once its action runs.
                            finish();
                            return true;
                        }
                );
            } else if (executor instanceof ExecutorGetResult) {
                ExecutorGetResult.Companion companion = ExecutorGetResult.Companion;
                if (companion.isLoginResultSimple(url)) {
                    ((ExecutorGetResult) executor).setAction(
                            loginResult -> {
                                // A login result from the page goes through sign-in;
                                // LoginSuccessCallback then loads the return URL or closes the
                                // screen.
                                LoginSuccessCallback callback = new LoginSuccessCallback(WebBrowserFull_Activity.this, loginResult);
                                SignInManager.signInWithListener(WebBrowserFull_Activity.this, callback);

                                return true;
                            }
                    );
                } else if (companion.isCheckInstall(url)) {
                    ((ExecutorGetResult) executor).setAction(
                            data -> {
                                try {
                                    // Launches the named app; any exception during the launch
                                    // falls back to opening the store listing for the same package
                                    // name.
                                    Intent i = WebBrowserFull_Activity.this.getPackageManager().getLaunchIntentForPackage(((CheckInstallResult) data).getAppName());
                                    WebBrowserFull_Activity.this.startActivity(i);
                                } catch (Exception ex) {
                                    try {
                                        Intent marketLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + ((CheckInstallResult) data).getAppName()));
                                        startActivity(marketLaunch);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }

                                return true;
                            }
                    );
                }
            } else if (executor instanceof ExecutorActionViewUrl) {
                if (ExecutorActionViewUrl.Companion.isMemberAuthIdScheme(url)) {
                    ((ExecutorActionViewUrl) executor).setAction(
                            result -> {
                                // After a member authentication or cookie refresh, the page
                                // reloads to pick up the new state.
                                wvTrack.reload();

                                return true;
                            }
                    );
                }
            } else if (executor instanceof ExecutorUpdateCookie) {
                if (ExecutorUpdateCookie.Companion.isHandleCookieRefresh(url)) {
                    ((ExecutorUpdateCookie) executor).setAction(
                            result -> {
                                wvTrack.reload();
                                return true;
                            }
                    );
                }
            } else if (executor instanceof ExecutorLowPriority) {
                if (ExecutorLowPriority.Companion.isHandleSetCookie(url)) {
                    ((ExecutorLowPriority) executor).setAction(
                            loginResult -> {
                                LoginSuccessCallback callback = new LoginSuccessCallback(WebBrowserFull_Activity.this, loginResult);
                                SignInManager.signInWithListener(WebBrowserFull_Activity.this, callback);
                                return true;
                            }
                    );
                }
            }

            // true means an executor handled the URL and the web view must not load it; the flag
            // makes the next full page load or restart restore the MyAuction scroll position.
            boolean  isLoaded = executor.execute(WebBrowserFull_Activity.this);
            if (isLoaded) {
                setNewActivity(true);
                // Some executors require the caller to close, for example when they open a screen
                // that replaces this one.
                if (executor.getNeedCallerDestroy()) {
                    finish();
                }
            }

            return isLoaded;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(WebBrowserFull_Activity.this, "[]" + description, ZERO_CODE).show();
        }

        /**
         * Removes the web view from root before destroying it so the layout holds no destroyed
         * view.
         */
        @Override
        public void destroyWebView(@NonNull WebView webView) {
            if (root != null) {
                root.removeView(webView);
            }
            webView.destroy();
        }

        @Override
        public void onRenderProcessGoneByCrash() {
            Toast.makeText(WebBrowserFull_Activity.this, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }

        /**
         * After an out-of-memory render loss, a fresh WebView takes the old one's layout
         * parameters and slot, then the original intent loads again into it.
         */
        @Override
        public void onRenderProcessGoneByOom() {
            if (getWebView() != null && root != null) {
                final ViewGroup.LayoutParams layoutParams = getWebView().getLayoutParams();
                setWebView(new WebView(WebBrowserFull_Activity.this));
                getWebView().setLayoutParams(layoutParams);
                // 새로 만든 WebView를 index 1 위치에 추가한다.
                root.addView(getWebView(), 1);
            }
            loadFromIntent(getIntent());
        }

    	@Override
    	public final void onPageFinished(@Nullable WebView view, @Nullable String url)
    	{
    		super.onPageFinished(view, url);
            // Each finished page triggers a sweep of expired cookies in the shared cookie manager.
            IacCookieManager.INSTANCE.clearExpiredCookies();
    	}
    }


	/**
	 * 인텐트로 전달된 URL을 웹뷰에 로드한다.
	 */
	public final void loadFromIntent(Intent intent) {
		// The intent must carry extras, since the bundle is read directly.
		Bundle bundle = intent.getExtras();

		mUrl = bundle.getString("TRACK_URL");

		if (mUrl != null) {

			// Prefix checks are done on lowercased strings, so scheme and host case do not matter;
			// a mobile web VIP URL with an item ID opens the native screen and this one closes.
			if (mUrl.toLowerCase().startsWith(UrlDefined.mwAuctionVip()   .toLowerCase())) {
				String itemNo = AuctionExecutorHelper.Companion.extractParam(mUrl, "ItemID".toLowerCase());
				if (!TextUtils.isEmpty(itemNo)) {
					Intent vipIntent = new Intent(WebBrowserFull_Activity.this, VipActivity.class);
					vipIntent.putExtra("ITEMNO", itemNo);
					startActivity(vipIntent);
					finish();
					return;
				}
			} else if (mUrl.toLowerCase().startsWith(UrlDefined.auctionVip()   .toLowerCase()) ||
					   mUrl.toLowerCase().startsWith(UrlDefined.itempage3Vip() .toLowerCase()) || mUrl.toLowerCase().startsWith(UrlDefined.itempageVip() .toLowerCase()) ||
					   mUrl.toLowerCase().startsWith(UrlDefined.auctionVipMvc().toLowerCase()) || mUrl.toLowerCase().startsWith(UrlDefined.auctionVipMitem().toLowerCase() + "?") || mUrl.toLowerCase().startsWith(UrlDefined.auctionVipMitemSsl().toLowerCase() + "?") ) {
				// Other VIP URL forms try the MVC item number first and fall back to the itemNo
				// parameter; a parse exception leaves itemNo null and the URL loads as a web page.
				String itemNo = null;
				try {
					itemNo = ExecutorActivityVip.Companion.extractParamMVCWebVipItemNo(mUrl);
					if (TextUtils.isEmpty(itemNo)) {
						itemNo = AuctionExecutorHelper.Companion.extractParam(mUrl, "itemNo".toLowerCase());
					}
				} catch (Exception ignored) {
					ignored.printStackTrace();
				}
				if (!TextUtils.isEmpty(itemNo) && ExecutorActivityVip.Companion.isMVCWebVipUrlPass(mUrl, itemNo)) {
					Intent vipIntent = new Intent(WebBrowserFull_Activity.this, VipActivity.class);
					vipIntent.putExtra("ITEMNO", itemNo);
					startActivity(vipIntent);
					finish();
					return;
				}
			}

			// Every non-null URL that was not redirected gets the WF=A marker and the app version
			// appended as query parameters.
			mUrl = DensityUtils.appendQuery(mUrl, "WF=A");
			mUrl = DensityUtils.appendQuery(mUrl, "VERSION=" + DensityUtils.getVersionName());
		}
		String USE_AUCTION_COOKIE = bundle.getString("USE_AUCTION_COOKIE");

		mIsVertical = "true".equals(bundle.getString("VERTICAL"));

		
		// Clients and the analytics bridge are set on each load, so a replaced WebView after
		// render loss gets them too.
		WebViewConfigurator.configureWebView(wvTrack);

		wvTrack.setWebViewClient(new BrowserWebViewClient());
		wvTrack.setWebChromeClient(new BrowserChromeClient());
		wvTrack.addJavascriptInterface(new WebAnalyticsBridge(),"AnalyticsWebInterface");
        pbLoading.setVisibility(View.VISIBLE);

    	// Both branches end in wvTrack.loadUrl, since loadUrl here only forwards to it.
    	if(USE_AUCTION_COOKIE != null && USE_AUCTION_COOKIE.equalsIgnoreCase("true")) {
    		loadUrl(mUrl);
    	}
    	else {
    		wvTrack.loadUrl(mUrl);
    	}

    	// This block runs only under the same dev condition that made onCreate inflate the dev
    	// layout, which is the layout holding the URL bar views.
    	if(UrlDefined.isDev() && UrlDefined.isWebViewUrlOpen() )
    	{
        	LinearLayout layoutUrl = (LinearLayout) findViewById(R.id.LayoutUrl);

            EditText etUrl = (EditText) findViewById(R.id.EditTextUrl);
            etUrl.setText(mUrl);

            View buttonListUrl = findViewById(R.id.buttonListUrl);
            buttonListUrl.setOnClickListener(
            	new View.OnClickListener() {
					
					public void onClick(View v) {

						loadUrlFromInput(WebBrowserFull_Activity.this);
						
					}
				}
            );

            View buttonShowUrl = findViewById(R.id.buttonShowUrl);
            buttonShowUrl.setOnClickListener(
            	new View.OnClickListener() {
					
					public void onClick(View v) {
						
						if(layoutUrl.getVisibility() == View.VISIBLE)
							layoutUrl.setVisibility(View.GONE);
						else
							layoutUrl.setVisibility(View.VISIBLE);
						
					}
				}
            );    		
    	}
	}

    /**
     * Prepares cookies for a reload: enables third-party cookies on the web view, drops expired
     * ones for the URL, then writes the app cookies for it.
     */
    public final void syncCookies(String url) {
        IacCookieManager cookieManager = IacCookieManager.INSTANCE;
        cookieManager.enableThirdPartyCookies(wvTrack);
        cookieManager.purgeExpiredImmcCookies(url);
        cookieManager.writePdsCookies(url, true, null, true);
    }

    public final void loadUrl(String url) {
        wvTrack.loadUrl(url);
    }

    /**
     * 히스토리를 검사하여 뒤로 이동할 위치를 정한다.
     */
    public final void goBackInHistory() {
        if (wvTrack.canGoBack()) {
            // The history list is a snapshot; indexes below are positions in it, and
            // goBackOrForward takes a negative offset from the current index.
            String currentUrl = wvTrack.getUrl().toLowerCase();
            WebBackForwardList historyList = wvTrack.copyBackForwardList();
            int currentIndex = historyList.getCurrentIndex();
            int listSize = historyList.getSize();
            String currentHistoryUrl = historyList.getItemAtIndex(historyList.getCurrentIndex()).getUrl();

            for (int i = 0; i < historyList.getSize(); i++) {
                WebHistoryItem nextHistory = historyList.getItemAtIndex(i);
                String nextHistoryTitle = nextHistory.getTitle();
                String nextHistoryUrl = nextHistory.getUrl();
            }

            int findUrlIndex = currentUrl.indexOf("?");
            // On the mReLoadContractList page, reached with only a trailing question mark, back
            // jumps to the first history entry.
            if (findUrlIndex > -1 && findUrlIndex == currentUrl.length() - 1 && currentUrl.equals(mReLoadContractList.toLowerCase())) {
                wvTrack.goBackOrForward(-historyList.getCurrentIndex());
                return;
            }

            // 제목이 있는 마지막 페이지를 찾는다.
            historyList = wvTrack.copyBackForwardList();
            // Finds the last titled entry before the current one, where null and empty titles
            // count as untitled; with none found the index stays 0.
            int popupStartIndex = 0;
            for (int i = popupStartIndex; i < historyList.getCurrentIndex(); i++) {
                WebHistoryItem beforehistoryItem = historyList.getItemAtIndex(i);
                String beforehistoryItemUrl = beforehistoryItem.getUrl().toLowerCase();
                if (beforehistoryItem.getTitle() == null || beforehistoryItem.getTitle().equals("")) {

                } else {
                    popupStartIndex = i;
                }
            }

            currentHistoryUrl = historyList.getItemAtIndex(historyList.getCurrentIndex()).getUrl();
            String popupStartUrl = historyList.getItemAtIndex(popupStartIndex).getUrl();

            // 같은 url 이 시작되는 첫번째 위치를 찾는다.
            for (int i = popupStartIndex; i >= 0; i--) {
                WebHistoryItem tmpHistory = historyList.getItemAtIndex(i);
                String tmpUrl = tmpHistory.getUrl();

                if (!tmpUrl.equalsIgnoreCase(popupStartUrl)) {
                    popupStartIndex = i + 1;
                    break;
                }
            }
            // 이전 페이지 중 같은 url 이거나 제목이 없는 페이지 수만큼 위치를 줄인다.
            for (int i = popupStartIndex - 1; i >= 0; i--) {
                WebHistoryItem tmpHistory = historyList.getItemAtIndex(i);
                String tmpUrl = tmpHistory.getUrl();
                if (tmpUrl.equalsIgnoreCase(popupStartUrl) || tmpHistory.getTitle() == null) {
                    popupStartIndex--;
                }
            }

            if (currentHistoryUrl.equalsIgnoreCase(popupStartUrl)) {
                popupStartIndex--;
            }

            // 어떤 처리도 필요 없는 화면에서의 처리
            if (popupStartIndex < 0) {
                wvTrack.stopLoading();
                finish();
                return;
            }

            // 히스토리 처음으로 이동한다.
            if (popupStartIndex == 0) {
                wvTrack.goBackOrForward(-currentIndex);
                return;
            }

            String popupUrl = historyList.getItemAtIndex(popupStartIndex).getUrl();
            // Example: history A, B titled, C untitled, current D at index 3; the last titled
            // entry is B at 1, A differs from B and has a title, D differs from B, so this goes
            // back 2 to B.
            wvTrack.goBackOrForward(-(currentIndex - popupStartIndex));
        } else {
            wvTrack.stopLoading();
            finish();
        }
    }

    /**
     * 이미지 선택/촬영 결과를 처리한 경우에만 상위로 전달한다.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only file chooser and permission results handled by the helper reach the base class;
        // other results stop here.
        if (mWebViewImageHelper != null && (requestCode == FileChooserHelper.INPUT_FILE_REQUEST_CODE || requestCode == PermissionActivity.PERMISSION_REQUEST_CODE)
                && mWebViewImageHelper.onActivityResult(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

	/**
	 * Shows JavaScript dialogs natively and supports file picking, pop-up windows and geolocation
	 * prompts.
	 */
	public class BrowserChromeClient extends WebChromeClient {
        public static final int ZERO_CODE = 0;

        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true with no dialog while finishing keeps the web view from showing its
            // own alert.
            if (isFinishing()) {
                return true;
            }

            final JsResult finalRes = result;
            // The dialog cannot be cancelled, so the page stays blocked until the user taps the
            // positive button, which confirms the result; a failed show is ignored.
            AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserFull_Activity.this).setTitle("안내").setMessage(message).setPositiveButton("예", (dialog, which) -> finalRes.confirm()).setCancelable(false);
            try {
                builder.show();
            }
            catch(Exception ignored) { }
            return true;
        }

        @Override
        public final boolean onJsConfirm(WebView webview, String url, String message, JsResult result) {
            // A confirm arriving while closing or while another confirm is open is cancelled at
            // once, so the script receives false rather than waiting.
            if (isFinishing() || (myAlertDialog != null && myAlertDialog.isShowing())) {
                result.cancel();
                return true;
            }

            final JsResult finalRes = result;
            AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserFull_Activity.this);
            builder.setTitle("확인");
            builder.setMessage(message);
            builder.setPositiveButton("예", (dialog, which) -> finalRes.confirm());
            builder.setNegativeButton("아니오", (dialog, which) -> finalRes.cancel());
            builder.setCancelable(false);

            myAlertDialog = builder.create();

            try {
                myAlertDialog.show();
            }
            catch(Exception ignored) {
            }
            return true;
        }

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			getProgressBar().setProgress(newProgress);
			// At full progress the bar hides; after a return from another screen on a MyAuction
			// page, the saved scroll position is restored once and the flag is cleared.
			if (newProgress == 100)
            {
				getProgressBar().setVisibility(View.GONE);

            	if(WebBrowserFull_Activity.this.isNewActivity() && WebBrowserFull_Activity.this.isMyAuctionPage())
            	{
	            	getWebView().scrollTo(0, WebBrowserFull_Activity.this.getScrollPos());
	            	WebBrowserFull_Activity.this.setNewActivity(false);
            	}
			}
		}

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means the helper owns filePathCallback and must deliver the chosen
            // files or cancel.
            getWebViewImageHelper().onShowFileChooser(WebBrowserFull_Activity.this, filePathCallback, fileChooserParams, () -> { });
            return true;
        }

		@Override
		public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
			// The pop-up gets its own WebView handed back through the transport message, with
			// caching off, mixed content blocked and this chrome client, so nested pop-ups and
			// dialogs behave the same.
			WebView newWebView = new WebView(WebBrowserFull_Activity.this);
			WebSettings webSettings = newWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setSupportMultipleWindows(true);
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

			newWebView.clearCache(true);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			newWebView.setWebChromeClient(this);
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(newWebView);
			resultMsg.sendToTarget();
			return true;
		}

        @Override
        public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback geoCallback) {

			String[] permission = null;
            // From API 31 the coarse permission is requested alongside fine, since users can grant
            // approximate location alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permission = new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
            } else {
                permission = new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION};
            }

			requestPermissions(permission, new PermissionHelper.PermissionCallback() {

				@Override
				public final void onPermissionGranted() {
					// The origin is granted or denied without being retained, so the web view asks
					// again on the next request.
					geoCallback.invoke(origin, true, false);
				}

				@Override
				public final void onPermissionDenied(String[] deniedPermissions) {
					geoCallback.invoke(origin, false, false);
					PermissionHelper.Companion.showPermissionDeniedDialog(WebBrowserFull_Activity.this, getString(R.string.app_name) + " 앱을", deniedPermissions, null);
				}
			});
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the bottom back button; returning false
        // after finish skips the base handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (wvTrack.canGoBack() && isGoBack) {
                goBackInHistory();
            } else {
                wvTrack.clearCache(true);
                finish();
                return false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

	private WebView getWebView() 							{ return wvTrack; }
	private void setWebView(WebView webView) 				{ wvTrack = webView; }
	private ProgressBar getProgressBar() 					{ return pbLoading; }
	private FileChooserHelper getWebViewImageHelper() 		{ return mWebViewImageHelper; }
	private boolean isNewActivity() 						{ return mIsNewActivity; }
	private void setNewActivity(boolean isNewActivity) 		{ mIsNewActivity = isNewActivity; }
	private int getScrollPos() 								{ return mScrollPos; }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	// The dev layout adds the URL bar used by loadFromIntent; the choice here must match the
    	// same condition there.
    	if(UrlDefined.isDev() && UrlDefined.isWebViewUrlOpen() ) {
    		setContentView(R.layout.activity_webbrowser_full_dev);
    	}else {
    		setContentView(R.layout.activity_webbrowser_full);
    	}

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mHeaderType = extras.getString("APP_HEADER_TYPE");

			headerTitle = extras.getString("headerTitle");
			goBack = extras.getString("GOBACK");
		}

		mWebViewImageHelper = new FileChooserHelper(getString(R.string.app_name));

		if (TextUtils.isEmpty(mHeaderType))
        {
			mHeaderType = "HEADER_TYPE_HYBRID";
        }

        // Only the exact strings true and false change back behaviour; any other GOBACK value
        // leaves the field at its default of true.
        if (goBack != null) {
            if ("true".equals(goBack)) {
                isGoBack = true;
            } else if ("false".equals(goBack)) {
                isGoBack = false;
            }
        } else {
            isGoBack = true;
        }

		root = (ViewGroup) findViewById(R.id.root);
		pbLoading = (ProgressBar) findViewById(R.id.pbLoading);
		wvTrack = (WebView) findViewById(R.id.wvTrack);

		// The simple header hides the bottom navigation, while the hybrid header keeps it and
		// shows an empty title when none is given.
		if (mHeaderType.equalsIgnoreCase("HEADER_TYPE_SIMPLE"))
        {
			findHeaderView().setHeaderType("HEADER_TYPE_SIMPLE");
			findHeaderView().setTitle(headerTitle);
			findBottomNavigation().setVisibility(View.GONE);
		}
		else
		{
			if ("".equals(headerTitle) || headerTitle == null) {
				headerTitle = "";
			}

			findHeaderView().setHeaderType("HEADER_TYPE_HYBRID");
			findHeaderView().setTitle(headerTitle);
		}
		findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);

        // With a token but an expired cookie, loading waits for the login check;
        // onLoginStateChanged then loads the stored intent.
        if (LoginManager.INSTANCE.hasAccessToken() && LoginManager.INSTANCE.isCookieExpired()) {
            initDataIntent = getIntent();
            checkLoginState();
		} else {
            loadFromIntent(getIntent());
        }
	}

	@Override
    public final void onDestroy() {
    	super.onDestroy();

        try {
            if(wvTrack != null) {
            	// The bridge is removed and loading stopped before destroy; any throwable during
            	// teardown is ignored.
            	wvTrack.removeJavascriptInterface("AnalyticsWebInterface");
                wvTrack.stopLoading();
                wvTrack.destroy();
            }
		}
		catch(Throwable ignored) {
		}
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent follows the same deferral as onCreate, replacing any intent still waiting
        // for login.
        if (LoginManager.INSTANCE.hasAccessToken() && LoginManager.INSTANCE.isCookieExpired()) {
            initDataIntent = intent;
            checkLoginState();
        } else {
            loadFromIntent(intent);
        }
    }

    @Override
	public final void onPause()
	{
		super.onPause();

		try
		{
			// The scroll offset saved here is what onRestart and onProgressChanged restore on a
			// MyAuction page.
			if(wvTrack != null) mScrollPos = wvTrack.getScrollY();
			if(wvTrack != null) wvTrack.onPause();
		}
		catch(Exception ignored)
		{
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		if(!UrlDefined.isDontCheckPm()) {
		    // checkPm runs on every resume unless the UrlDefined flag turns it off.
		    checkPm();
        }

		try {
			if(wvTrack != null) wvTrack.onResume();
		}
		catch(Exception ignored) {
		}
	}

	@Override
	public final void onStart() {
		super.onStart();

		// 웹뷰의 Url을 페이지 경로로 기록한다.
		String strGaPageUrl = "";
		strGaPageUrl = "/page/webview?url=";
		strGaPageUrl += wvTrack.getUrl();
		// Each start sends one page view whose path embeds the web view's current URL.
		Tracker.Companion.getInstance().sendPageView(strGaPageUrl);
	}

    @Override
	public final void onRestart() {
		super.onRestart();

		// 다른 화면에서 돌아온 경우 마이옥션 페이지를 다시 로드하고 스크롤 위치를 복원한다.
		if(mIsNewActivity && isMyAuctionPage())
		{
			wvTrack.reload();
			wvTrack.scrollTo(0, mScrollPos);
		}
	}

	/**
	 * 현재 URL이 마이옥션 페이지인지 확인한다.
	 */
	public final boolean isMyAuctionPage() {
		if(wvTrack.getUrl() == null) return false;

		// Unlike the VIP checks in loadFromIntent, these prefix checks are case-sensitive.
		return wvTrack.getUrl().startsWith(UrlDefined.myAuctionWeb()) || wvTrack.getUrl().startsWith(UrlDefined.myAuctionWebMyOrderList()) || wvTrack.getUrl().startsWith(UrlDefined.myAuctionWebDetailSsl());
	}

}
