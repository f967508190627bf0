/*
 * Shows a delivery-tracking page in a WebView. The intent supplies either a tracking URL, which
 * gets app-version query parameters appended, or an HTML fragment wrapped in a body, plus a flag
 * asking for the member's cookies to be copied into the WebView's CookieManager before loading.
 * The inner WebViewClient routes each intercepted navigation by scheme and host: shop-domain
 * http(s) pages are loaded after a cookie sync, and other schemes go to intents or
 * UrlActionResolver. The inner chrome client drives the progress bar, hosts popups and turns
 * JavaScript alerts and confirms into dialogs; its confirm dialog lives in the shared alertDialog
 * field that onDestroy dismisses. Header back and the hardware back key step through WebView
 * history before finishing, and loadOrShowRetry shows a reusable retry dialog when no cookie is
 * available.
 */
package com.ebay.kr.auction.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;

import util.AdultCertManager;
import util.DisplayUtils;
import util.HeaderClickHandler;
import shared.HeaderView;
import util.JsConfirmCancelListener;
import util.JsConfirmOkListener;
import util.JsResultOkListener;
import util.LegacyRetryClickListener;
import util.LoginDismissListener;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.Logger;
import util.MemberInfoProvider;
import util.PopupWebViewClient;
import util.RetryClickListener;
import common.UrlActionResolver;
import util.WebViewTouchListener;

/**
 * setupFromIntent runs from both onCreate and onNewIntent and reassigns trackUrl, htmlSource and
 * useAuctionCookie each time, so these follow the latest intent.
 */
@Deprecated
public class WebBrowserDeliveryActivity extends AuctionBaseActivity {
    private final String TAG = "WebBrowserDeliveryActivity";
    private Context context;
    /**
     * Holds the last dialog built by onJsConfirm. While it is showing, further confirms are
     * cancelled, and onDestroy dismisses it.
     */
    public AlertDialog alertDialog;
    private ProgressBar progressBar;
    private String htmlSource;
    public final String KEY_TRACK_URL = "TRACK_URL";
    public final String KEY_USE_AUCTION_COOKIE = "USE_AUCTION_COOKIE";
    private boolean returnToAuction = false;
    private WebView webView;
    private String trackUrl;
    /**
     * Built lazily by the first failing loadOrShowRetry call and reused afterwards, so its retry
     * listener keeps the URL from that first call.
     */
    protected AlertDialog retryDialog = null;

    /**
     * Filled from MemberInfoProvider only when the intent asks for auction cookies.
     * shouldOverrideUrlLoading syncs cookies for shop pages only while this is non-null, reading
     * it through getSessionCookie.
     */
    private String sessionCookie = null;
    /**
     * Only a KEY_USE_AUCTION_COOKIE string extra equal to "true", in any letter case, turns this
     * on; a missing extra or any other text leaves it false.
     */
    private Boolean useAuctionCookie = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        context = this;
        // CookieSyncManager.getInstance, used in onResume, onPause and syncAuctionCookies,
        // requires createInstance to have run first.
        CookieSyncManager.createInstance(this);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        webView = (WebView) findViewById(R.id.web_view);

        findHeaderView().setHeaderType("HEADER_TYPE_HYBRID");
        findHeaderView().setTitle("배송조회");
        // Runs after progressBar and webView are looked up, because setup configures both and
        // starts a load.
        setupFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setupFromIntent(intent);
    }

    /**
     * Back steps through WebView history first. On the first page it either relaunches the main
     * auction activity with CLEAR_TOP (returnToAuction false) or clears the cache and finishes.
     * Ids other than back and forward go to onHeaderClick.
     */
    public void onNavigationClick(View v) {
        if (v.getId() == R.id.nv_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (!returnToAuction) {
                Intent intent = new Intent(WebBrowserDeliveryActivity.this, sydaRenAuctionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                webView.clearCache(true);
                finish();
            }

            // Checked after goBack, so the forward button is enabled as soon as there is a page to
            // return to.
            if (webView.canGoForward()) {
                findViewById(R.id.nv_forward).setEnabled(true);
            } else {
                findViewById(R.id.nv_forward).setEnabled(false);
            }
        } else if (v.getId() == R.id.nv_forward) {
            if (webView.canGoForward()) {
                webView.goForward();
                if (webView.canGoForward()) {
                    findViewById(R.id.nv_forward).setEnabled(true);
                } else {
                    findViewById(R.id.nv_forward).setEnabled(false);
                }
            }
        } else {
            onHeaderClick(v);
        }
    }

    /**
     * Expects the intent to carry an extras bundle, since bundle is dereferenced directly. Sets
     * the WebView up anew each call and then loads either the URL or the HTML fragment.
     */
    private void setupFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        trackUrl = bundle.getString(KEY_TRACK_URL);
        if (trackUrl != null) {
            // A '?' at index 0 counts as no query. Example: "track?id=5" becomes
            // "track?id=5&WF=A&VERSION=v", while "track" becomes "track?WF=A&VERSION=v".
            if (trackUrl.indexOf('?') > 0) {
                trackUrl += "&WF=A&VERSION=" + DisplayUtils.getAppVersion(WebBrowserDeliveryActivity.this);
            } else {
                trackUrl += "?WF=A&VERSION=" + DisplayUtils.getAppVersion(WebBrowserDeliveryActivity.this);
            }
        }
        htmlSource = bundle.getString("HTML_SOURCE");
        String _useAuctionCookie = bundle.getString(KEY_USE_AUCTION_COOKIE);
        useAuctionCookie = false;
        if (_useAuctionCookie != null && _useAuctionCookie.equalsIgnoreCase("true")) {
            useAuctionCookie = true;
        }

        // When cookies are requested, loadOrShowRetry syncs cookies and loads here, or shows the
        // retry dialog. The load at the end of this method runs afterwards either way.
        if (useAuctionCookie) {
            MemberInfoProvider provider = MemberInfoProvider.getInstance(getApplicationContext());
            // AS-IS Cookie get
            sessionCookie = provider.getCookies();
            if (sessionCookie == null) {
                loadOrShowRetry(trackUrl);
            }
            if (sessionCookie != null) {
                loadOrShowRetry(trackUrl);
            }
        }
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Adult-certified users get default caching; everyone else has every page fetched without
        // the cache.
        if (AdultCertManager.getInstance(this).isAdultCertified()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Maps 240 dpi to FAR, 160 to MEDIUM and 120 to CLOSE. Any other density, for example 320
        // or 480, falls back to MEDIUM.
        int density = dm.densityDpi;
        if (density == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == 120) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false); // Viewport 사용 유무

        webView.setWebViewClient(new WebBrowserDeliveryClient());
        webView.setWebChromeClient(new WebBrowserDeliveryChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // The app agent is appended with a leading space only when it is not already the suffix,
        // so repeated setup through onNewIntent does not stack it.
        String appUserAgent = " " + AuctionApplication.getInstance().getAppUserAgent();
        if (!webView.getSettings().getUserAgentString().endsWith(appUserAgent)) {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + appUserAgent);
        }

        // 2.3 이하 버전동영상 재생(playvideo) 수정
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // 2.3 이하 버전동영상 재생(playvideo) 수정
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) // 2.3이하 버전에서만
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.requestFocus(View.FOCUS_DOWN);
            webView.setOnTouchListener(new WebViewTouchListener(this));
        }

        // 21버전 이상에서 혼합 콘텐츠 호환 모드 사용
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets https pages load some http subresources on API 21 and later.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        try {
            // 4.4.x Chrome Debugging 가능하도록 설정
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Remote WebView debugging is enabled only on API 19+ and only when the app's
                // ApplicationInfo carries FLAG_DEBUGGABLE.
                if (0 != (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                    // Enable remote debugging to get a real Chrome DevTools experience
                    // when debugging WebView!
                    WebView.setWebContentsDebuggingEnabled(true);
                    Logger.debug(TAG, "-WebView DebugMode-");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String packageName = this.getPackageName();
        // With no HTML source the tracking URL is loaded. Otherwise the fragment is wrapped in
        // html and body tags and loaded as utf-8 text/html against a file base URL built from the
        // package name, with an empty history URL.
        if (htmlSource == null) {
            webView.loadUrl(trackUrl);
        } else {
            webView.loadDataWithBaseURL("file:///sdcard/data/data/" + packageName + "/", "<html><body>" + htmlSource
                    + "</body></html>", // 웹 브라우저가 로딩한
            // HTML
            "text/html", // 문서 형식
            "utf-8", ""); // 유니코드 변환 방식
        }
        // Shown on every setup; onProgressChanged hides it again when progress reaches 100.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Records the URL, then returns false only when the user is logged in but the provider has no
     * cookie string. Logged-out users and non-shop hosts get true without any cookie change.
     * loadOrShowRetry uses false to show the retry dialog, while shouldOverrideUrlLoading ignores
     * the result.
     */
    protected boolean syncAuctionCookies(final String url) {
        DisplayUtils.recordUrl(getApplicationContext(), url);
        if (!LoginManager.getInstance().isLoggedIn()) { // 로그아웃 상태이면 쿠키 설정 없이 진행
            return true;
        }

        final MemberInfoProvider provider;
        provider = MemberInfoProvider.getInstance(getApplicationContext());
        // AS-IS Cookie get
        final String cookie = provider.getCookies();
        if (cookie == null) {
            return false;
        }

        // 옥션 도메인일 경우
        if (isAuctionHost(url)) {
            // Each ';'-separated piece becomes its own cookie scoped to the shop domain with path
            // "/". Example: "a=1; b=2" sets "a=1" and " b=2"; the space after the separator stays
            // on the second piece.
            String[] cks = cookie.split(";");

            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(webView, true);
            }

            for (String ck : cks) {
                // Any piece containing "pcid=" is replaced. On URLs starting with the promotion
                // prefix it takes AdultCertManager's pcid, or a fixed fallback when that is empty;
                // on other shop URLs it takes a different fixed value.
                if (ck.indexOf("pcid=") >= 0) {
                    if (url.startsWith("http://promotion.shop.example")) {
                        if (TextUtils.isEmpty(AdultCertManager.getInstance(getApplicationContext()).getPcid())) {
                            ck = "pcid=" + "10000000000000";
                        } else {
                            ck = "pcid=" + AdultCertManager.getInstance(getApplicationContext()).getPcid();
                        }
                    } else {
                        ck = "pcid=" + "0000000000000";
                    }
                }

                cookieManager.setCookie(url, ck + ";domain=.shop.example" + ";path=/");
            }
            // Also sets an isAView cookie on the shop domain, holding DisplayUtils.isAView() as
            // true or false.
            if (DisplayUtils.isAView())
                cookieManager.setCookie(url, "isAView=true;domain=.shop.example" + ";path=/");
            else
                cookieManager.setCookie(url, "isAView=false;domain=.shop.example" + ";path=/");

            // Web 결제 시 App전용 페이지 이동 하기위한 쿠키셋팅 (해당 URL인 경우에만)
            if (url.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_URL) == 0) {
                String[] cookieItems = {
                        "theme=Android",
                        "bankpayAppYN=Y",
                        "PARTNERSHIP%5FID=718",
                        "PARTNERSHIP%5FBCODE=" + (DisplayUtils.isAView() ? "BN00131240" : "BN00100541"),
                        "CallbackSchema=auction://" };
                for (final String item : cookieItems) {
                    cookieManager.setCookie(url, item);
                    cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_URL, item);
                }
            }

            // Flushes the cookie changes before the caller loads the page.
            CookieSyncManager.getInstance().sync();
        }

        return true;
    }

    private static boolean isAuctionHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.matches("[a-z0-9.-]+") && host.endsWith(".shop.example");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with stopSync in onPause, so cookie syncing runs only while the activity is in the
        // foreground.
        CookieSyncManager.getInstance().startSync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only the confirm dialog from onJsConfirm, when one was built.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * getActivity gives helpers constructed with this client, such as LoginDismissListener, access
     * to the activity.
     */
    public class WebBrowserDeliveryClient extends WebViewClient {

        public WebBrowserDeliveryActivity getActivity() {
            return WebBrowserDeliveryActivity.this;
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {

            if (url == null)
                return true;

            // 전화걸기시 팝업이 발생하지 않도록 처리하기 위함
            if (url.indexOf("tel:") >= 0) {
                if (url.length() > 15) {
                    Logger.log("전화번호가 아니다");
                    return true;
                }
            }

            // The host rewrite happens before every later check, so matching and loading all use
            // the rewritten host.
            url = url.replace("itempage.shop.example", "itempage3.shop.example");

            Logger.info(TAG, url);

            // The match is case-insensitive. An error page shows a toast and closes the activity
            // instead of loading.
            if (0 <= url.toLowerCase().indexOf("www.shop.example/error_")) {
                Toast.makeText(WebBrowserDeliveryActivity.this, "(4) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();

                finish();
            } else if (url.startsWith(UrlDefined.MEMBER_LOGIN)) {
                LoginRequiredDialog dialog = new LoginRequiredDialog(WebBrowserDeliveryActivity.this);
                dialog.setRequireLogin(true);

                // Stores the intercepted login URL before the dialog is shown, so it is already
                // set when the dismiss listener runs.
                pendingUrl = url;
                dialog.setOnDismissListener(new LoginDismissListener(this));
                dialog.show();
            } else if (url.startsWith("auction://member?auth_id=")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                Intent intent2 = new Intent();
                // Reports RESULT_OK with an empty intent to the caller before closing.
                setResult(RESULT_OK, intent2);
                finish();
            } else if (url.startsWith("auction://") && !url.startsWith("auction://webviewclose")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            } else if (url.startsWith("market://")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            } else if (url.startsWith("vguardstart://")) {
                UrlActionResolver.resolve(WebBrowserDeliveryActivity.this, url);
            } else if (url.startsWith("vguardcheck://")) {
                UrlActionResolver.resolve(WebBrowserDeliveryActivity.this, url);
            } else if (url.startsWith("vguardend://")) {
                UrlActionResolver.resolve(WebBrowserDeliveryActivity.this, url);
            } else if (url.startsWith("auction://webviewclose")) {
                finish();
            } else if (url.startsWith("kakaolink://")) {
                UrlActionResolver.resolve(WebBrowserDeliveryActivity.this, url);
            } else if (-1 < url.toLowerCase().indexOf("m-gamelive.shop.example")) {
                // HTML 내에 외부 Player로 재생하게 되는 경우 체크하기 위해
                Uri contentUri = Uri.parse(url);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setDataAndType(contentUri, "video/mp4");
                startActivity(i);
            } else if ((url.startsWith("http://") || url.startsWith("https://"))
                    && isAuctionHost(url)) {
                // For shop pages the progress bar is shown, and cookies are synced only if a
                // session cookie was obtained during setup. The page then loads in the same view.
                progressBar.setVisibility(View.VISIBLE);


                if (getSessionCookie(WebBrowserDeliveryActivity.this) != null) {
                    syncAuctionCookies(url);
                }
                view.loadUrl(url);
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
            } else {
                // Every remaining scheme is delegated to UrlActionResolver.
                UrlActionResolver.resolve(WebBrowserDeliveryActivity.this, url);
                return true;
            }

            return true;
        }

        @Override
        // error handling
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            Toast.makeText(WebBrowserDeliveryActivity.this, description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url.startsWith("https://")) {

            } else {

            }
            Logger.log("------- Start = " + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.log("------- End = " + url);
            super.onPageFinished(view, url);
        }
    }

    private HeaderView.HeaderClickCallback callbackListener = new HeaderClickHandler(this);

    public class WebBrowserDeliveryChromeClient extends WebChromeClient {

        public WebBrowserDeliveryActivity getActivity() {
            return WebBrowserDeliveryActivity.this;
        }
        // 새창을 고려하여 구현.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
            final WebView newBrowser = new WebView(WebBrowserDeliveryActivity.this);
            newBrowser.getSettings().setJavaScriptEnabled(true);
            newBrowser.setWebViewClient(new PopupWebViewClient(this));

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newBrowser);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is hidden only at exactly 100. It becomes visible again on the next setup or
            // shop-page navigation.
            progressBar.setProgress(newProgress);
            if (100 == newProgress)
                progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The dialog cannot be cancelled, so the page's alert completes through the "예"
            // listener bound to result. An exception from show is only printed.
            AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserDeliveryActivity.this).setTitle("안내")
                    .setMessage(message).setPositiveButton("예", new JsResultOkListener(this, result)).setCancelable(false);
            try {
                builder.show();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // While an earlier confirm is still showing, the new one is cancelled at once, so the
            // script sees false and dialogs do not stack.
            if (alertDialog != null && alertDialog.isShowing()) {
                result.cancel();
                return true;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserDeliveryActivity.this);

            builder.setTitle("확인");
            builder.setMessage(message);
            builder.setPositiveButton("예", new JsConfirmOkListener(this, result));
            builder.setNegativeButton("아니오", new JsConfirmCancelListener(this, result));
            builder.setCancelable(false);
            // Kept in alertDialog so the guard above and onDestroy can see it.
            alertDialog = builder.create();
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // 새창에서 띄웠을 때 이전 페이지가 넘어가야함
            try {
                WebBackForwardList forwardList = webView.copyBackForwardList();
                if (forwardList != null) {
                    if (forwardList.getCurrentIndex() <= 0 && !webView.canGoBack()) { // 첫페이지(현재)이면
                        webView.clearCache(true);
                        finish(); // 수정 - 안드로이드 백버튼 지원
                    } else if (forwardList.getSize() > 2) { // 새창 열려있을 때
                        if (webView.canGoBack()) {
                            webView.goBackOrForward(0);
                            webView.clearHistory();
                        }
                    } else { // 첫페이지가 아닐 때
                        if (webView.getUrl().indexOf("http://www.doortodoor.co.kr/tracking/jsp/cmn/Trackingauction_new.jsp") >= 0) {
                            webView.clearCache(true);
                            finish();
                        } else if (webView.getUrl().equals(forwardList.getItemAtIndex(forwardList.getCurrentIndex() - 1).getUrl())) {
                            webView.clearCache(true);
                            finish();
                        } else if (webView.canGoBack()) { // web에서 뒤로갈게 있을 때 웹에서 뒤로가고
                            webView.goBack();
                        }
                    }
                } else { // forward == null이면 웹에서 처리할 필요 없기에
                    webView.clearCache(true);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                webView.clearCache(true);
                finish(); // 수정 - 안드로이드 백버튼 지원
            }
            // The back key is consumed here without calling super.onKeyUp.
            return false;// super.onKeyUp 을 부르지 않고 webview에서 처리
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * A successful cookie sync loads the URL, or the HTML fragment when one was given. Otherwise a
     * non-cancelable retry dialog appears: "다시 시도" retries through the listener bound to turl, and
     * "취소" just dismisses. API 11+ uses a Holo light dialog with a centered TextView, and older
     * versions use a plain message.
     */
    public void loadOrShowRetry(String turl) {
        Boolean isSyncAuctionCookie = syncAuctionCookies(turl);
        if (isSyncAuctionCookie) {
            if (htmlSource == null) {
                webView.loadUrl(turl);
            } else {
                try {
                    String packageName = this.getPackageName();
                    webView.loadDataWithBaseURL("file:///sdcard/data/data/" + packageName + "/", "<html><body>"
                            + htmlSource + "</body></html>", // 웹 브라우저가 로딩한
                    // HTML
                    "text/html", // 문서 형식
                    "utf-8", ""); // 유니코드 변환 방식
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserDeliveryActivity.this,
                        AlertDialog.THEME_HOLO_LIGHT);

                // Built only once, so a later call with a different turl reuses the dialog and its
                // earlier retry URL.
                if (retryDialog == null) {
                    TextView alertText = new TextView(getApplicationContext());
                    alertText.setText("\n"
                            + getApplicationContext().getString(R.string.connecting_error_msg));
                    alertText.setGravity(Gravity.CENTER);
                    alertText.setTextSize(16.0f);
                    alertText.setTextColor(0xFF333333);
                    retryDialog = builder.setView(alertText).setPositiveButton("취소", null)
                            .setNegativeButton("다시 시도", new RetryClickListener(this, turl)).setCancelable(false)
                            .create();
                }
                // A dialog that is already showing is not shown again; an exception from show is
                // silently ignored.
                if (!retryDialog.isShowing()) {
                    try {
                        retryDialog.show();
                    } catch (Exception e) {
                    }
                }
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserDeliveryActivity.this);

                if (retryDialog == null) {
                    retryDialog = builder.setMessage(R.string.connecting_error_msg).setPositiveButton("취소", null)
                            .setNegativeButton("다시 시도", new LegacyRetryClickListener(this, turl)).setCancelable(false)
                            .create();
                }
                if (!retryDialog.isShowing()) {
                    try {
                        retryDialog.show();
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * These static accessors let the inner WebViewClient read the session cookie; setSessionCookie
     * returns the value it stored.
     */
    public static String getSessionCookie(WebBrowserDeliveryActivity activity) {
        return activity.sessionCookie;
    }

    public static String setSessionCookie(WebBrowserDeliveryActivity activity, String _cookie) {
        activity.sessionCookie = _cookie;
        return _cookie;
    }

    /**
     * Set by the login branch of shouldOverrideUrlLoading to the URL that triggered the login
     * dialog.
     */
    public String pendingUrl = null;

}
