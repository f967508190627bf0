/*
 * Shows a web-based event page inside the common menu layout, optionally copies the member's login
 * cookies into the WebView cookie store, and reads the accelerometer while the page asks for it.
 * loadFromIntent sets up the WebView and loads either the tracking URL or raw HTML from the
 * intent. UrlLoadingWebViewClient intercepts every navigation: item links open the item-detail
 * screen, custom-scheme links become intents or sensor and close commands, and shop-domain links
 * get cookies applied before loading. The sensor listener depends on the sensorActive flag, which
 * only the page's sensor_start and sensor_end links change; onResume re-registers while it is
 * true, and onPause and onStop unregister. A delayed task is posted one second after creation and
 * removed on stop or on the close link.
 */
package com.ebay.kr.auction.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import util.AdultCertManager;
import o.DelayedStartTask;
import o.FinishButtonListener;
import util.JsResultOkListener;
import util.JsConfirmCancelListener;
import util.JsConfirmOkListener;
import o.LoginDialogDismissListener2;
import shared.LoginRequiredDialog;
import util.LoginManager;
import common.UrlActionResolver;
import util.DisplayUtils;
import util.Logger;
import util.MemberInfoProvider;

/**
 * 흔들기 감지 이벤트 웹뷰 Activity
 *
 * 사용법
 * Intent myIntent = new Intent(context, ShakeDetectActivity.class);
 *                myIntent.putExtra("TRACK_URL", "red view URL");
 *                myIntent.putExtra("USE_AUCTION_COOKIE", "true" or "false");
 *                myIntent.putExtra("HTML_SOURCE", "html raw source");							// > optinal
 *                startActivity(myIntent);
 *
 */
@Deprecated
public class ShakeDetectActivity extends CommonMenuActivity implements SensorEventListener {

    /**
     * Comes from the TRACK_URL extra. It is loaded when no HTML source is given, and applyCookies
     * treats it as the event page whose cookies get the domain-wide attributes.
     */
    private String trackUrl;
    /**
     * When non-null, this is wrapped in html and body tags and loaded instead of trackUrl.
     */
    private String htmlSource;

    private WebView webView;
    private ProgressBar progressBar;
    private Context context;
    /**
     * A semicolon-separated cookie string from MemberInfoProvider. While it is null, no member
     * cookies are copied into the WebView.
     */
    private String authCookie = null;
    /**
     * True only when the USE_AUCTION_COOKIE extra equals "true" in any letter case and the
     * provider actually returned cookies.
     */
    private Boolean useAuctionCookie = false;


    /**
     * Both are set just before the login dialog is shown, and the dialog's dismissal listener
     * receives this activity.
     */
    public String pendingUrl = null;
    public WebView pendingView = null;

    public SensorManager sensorManager;
    Sensor sensor;

    private TextView accelerationText;
    private TextView peakText;
    /**
     * Formats readings with at most two fraction digits, so 9.806 is shown as "9.81" and 2.0 as
     * "2".
     */
    DecimalFormat decimalFormat;

    // compute acceleration
    float[] gravity = new float[3]; // x= 0, y = 1, z =2;
    /**
     * Holds the raw reading minus the filtered gravity, i.e. the part of the motion caused by the
     * user moving the device.
     */
    float[] linearAcceleration = new float[3];

    /**
     * The highest linear-acceleration magnitude seen so far. It only rises and is not reset
     * anywhere in this class.
     */
    public float maxMagnitude = 0;
    /**
     * Holds the latest magnitude that did not exceed the current peak.
     */
    float lastMagnitude = 0;
    final int threshold = 20;
    /**
     * These are reset in onCreate. sensorActive decides whether onResume registers the
     * accelerometer listener.
     */
    public int shakeCount = 0;
    public int pendingCount2 = 0;
    public boolean sensorActive = false;

    private Button actionButton;

    private Handler handler = new Handler();
    /**
     * Posted once, 1000 ms after onCreate, and removed in onStop and on the close link so it
     * cannot run after the screen goes away.
     */
    private Runnable delayedTask = new DelayedStartTask(this);


    // static accessors
    public static String getTrackUrl(ShakeDetectActivity activity) {
        return activity.trackUrl;
    }

    /**
     * Returns the value it stored, so a caller can assign the cookie and use it in one expression.
     */
    public static String setAuthCookie(ShakeDetectActivity activity, String cookie) {
        activity.authCookie = cookie;
        return cookie;
    }

    public static WebView getWebView(ShakeDetectActivity activity) {
        return activity.webView;
    }

    /**
     * Delegates to the private applyCookies, which splits authCookie, so authCookie must already
     * be set.
     */
    public static void applyCookiesFor(ShakeDetectActivity activity, String url) {
        activity.applyCookies(url);
    }

    public static Handler getHandler(ShakeDetectActivity activity) {
        return activity.handler;
    }

    public static String getAuthCookie(ShakeDetectActivity activity) {
        return activity.authCookie;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates this screen's layout into the info area that the base activity provides, then
        // sets the base activity's title and hides its home and login buttons.
        infoLayout = (LinearLayout)overlayView.findViewById(R.id.info_layout);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View v = mInflater.inflate(R.layout.activity_shake_detect, null);
        infoLayout.addView(v);

        activeContext = this;
        infoText.setText("이벤트");
        homeButton.setVisibility(View.INVISIBLE);
        loginButton.setVisibility(View.INVISIBLE);

        context = this;

        this.decimalFormat = new DecimalFormat();
        decimalFormat.applyLocalizedPattern("0.##");

        // Must run before any CookieSyncManager.getInstance call in onResume, onPause or
        // applyCookies; getInstance throws IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);

        this.progressBar = (ProgressBar)findViewById(R.id.progress);
        this.webView = (WebView)findViewById(R.id.webview_part);

        this.accelerationText = (TextView)findViewById(R.id.acceleration_view);
        this.peakText = (TextView)findViewById(R.id.peak_view);

        // sensor setup
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);


        this.actionButton = (Button)findViewById(R.id.action_button);
        this.actionButton.setOnClickListener(new FinishButtonListener(this));

        // Needs webView and progressBar, so it runs after both are looked up.
        loadFromIntent(getIntent());

        // Starts with the sensor off, so the onResume that follows onCreate registers nothing
        // until the page sends sensor_start.
        this.shakeCount = 0;
        this.pendingCount2 = 0;
        this.sensorActive = false;

        // Schedules the delayed task one second after creation.
        handler.postDelayed(delayedTask, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        // Re-registers only if the page had started the sensor, so readings resume after returning
        // from another screen.
        if ( sensorActive ) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops readings while the screen is not in the foreground, and pauses cookie syncing to
        // match the startSync in onResume.
        sensorManager.unregisterListener(this);
        CookieSyncManager.getInstance().stopSync();
        Logger.log("evnet pause");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.log("evnet stop");

        // Repeats the unregister and cancels the delayed task if it has not run yet.
        sensorManager.unregisterListener(this);
        handler.removeCallbacks(delayedTask);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // low-pass filter constant
        final float alpha = 0.8f;

        // Gravity starts at zero, so early readings count mostly as linear acceleration. With a
        // steady z reading of 9.8, gravity z goes 1.96 then 3.528, and linear z goes 7.84 then
        // 6.272, decaying toward zero.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Isolate the force of gravity with the low-pass filter.
            gravity[0] = alpha * gravity[0] + (1.0f - alpha) * event.values[0];
            gravity[1] = alpha * gravity[1] + (1.0f - alpha) * event.values[1];
            gravity[2] = alpha * gravity[2] + (1.0f - alpha) * event.values[2];

            // Remove the gravity contribution with the high-pass filter.
            linearAcceleration[0] = event.values[0] - gravity[0];
            linearAcceleration[1] = event.values[1] - gravity[1];
            linearAcceleration[2] = event.values[2] - gravity[2];


            float x = linearAcceleration[0];
            float y = linearAcceleration[1];
            float z = linearAcceleration[2];


            // This is the Euclidean length of the linear-acceleration vector; for example (3, 4,
            // 0) gives 5.
            float magnitude = (float)Math.sqrt(x*x + y*y + z*z);

            String gXyz = "x : " + decimalFormat.format(gravity[0])
                    + ", y : " + decimalFormat.format(gravity[1])
                    + ", z : " + decimalFormat.format(gravity[2]);
            // The acceleration view shows the filtered gravity vector, not the linear
            // acceleration.
            accelerationText.setText(gXyz);

            String xyz = "x : " + decimalFormat.format(linearAcceleration[0])
                    + ", y : " + decimalFormat.format(linearAcceleration[1])
                    + ", z : " + decimalFormat.format(linearAcceleration[2]);

            // The peak only moves up; smaller readings go to lastMagnitude instead.
            if (magnitude > maxMagnitude) {
                maxMagnitude = magnitude;
            } else {
                lastMagnitude = magnitude;
            }

            // Shows the peak as an unformatted float string, unlike the two-decimal gravity text.
            peakText.setText(""+maxMagnitude);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the full load for the new intent, replacing the URL or HTML and the cookies and
        // reassigning both WebView clients.
        loadFromIntent(intent);
    }

    private void loadFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        this.trackUrl = extras.getString("TRACK_URL");

        DisplayUtils du = new DisplayUtils();
        this.htmlSource = extras.getString("HTML_SOURCE");

        String useAuctionCookieValue = extras.getString("USE_AUCTION_COOKIE");
        useAuctionCookie = false;
        // Any value other than "true" in some letter case, including a missing extra, leaves
        // cookie copying off.
        if ( useAuctionCookieValue != null && useAuctionCookieValue.equalsIgnoreCase("true") ) {
            useAuctionCookie = true;
        }

        // auction cookie copy 넣기
        if ( useAuctionCookie ) {
            // If the provider has no cookies, the flag is cleared and nothing is applied.
            MemberInfoProvider mip = MemberInfoProvider.getInstance(getApplicationContext());
            this.authCookie = mip.getCookies();
            if ( authCookie == null ) {
                useAuctionCookie = false;
            }

            if (authCookie != null) {
                // Cookies are applied before the load below, so the first request to the tracking
                // URL already carries them.
                applyCookies(this.trackUrl);
            }
        }

        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.setWebChromeClient(new DialogWebChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        // Plugins are enabled only on API level 10 and below.
        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 ) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        String packageName = this.getPackageName();
        // A null HTML source means the tracking URL is loaded; otherwise the raw HTML is wrapped
        // in a minimal document and loaded against a base URL built from the package name.
        if ( this.htmlSource == null )  {
            webView.loadUrl(this.trackUrl);
        }
        else {
            webView.loadDataWithBaseURL("file:///sdcard/data/data/" + packageName + "/",
                                                   "<html><body>" + this.htmlSource + "</body></html>", "text/html", "utf-8", "");
        }

        // Shown for every load and hidden by onProgressChanged once progress reaches 100.
        progressBar.setVisibility(View.VISIBLE);
    }

    private static boolean isShopHost(String url) {
        // Returns false when the URL has no host. The suffix includes the leading dot, so only
        // subdomains of the shop domain match, not the bare domain.
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase().endsWith(".shop.example");
    }

    /**
     * 쿠키 등록
     */
    private void applyCookies(String url)
    {
        DisplayUtils.recordUrl(getApplicationContext(), url);
        // Each semicolon-separated segment becomes its own setCookie call; split keeps any space
        // that follows a semicolon.
        String[] headerParts = this.authCookie.split(";");

        // 생성된 쿠키를 전달한다.

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // The tracking URL gets cookies scoped to the whole shop domain with path "/". Any other
        // URL gets the cookie segments unchanged.
        if ( url.equals(this.trackUrl) ) {
            for (String cookieString : headerParts) {
                // The pcid segment is replaced with the value from AdultCertManager, or with a
                // fixed value when the URL points at the escrow host.
                final int pcidIndex = cookieString.indexOf("pcid=");

                if (pcidIndex >= 0) {
                    cookieString = "pcid=" + AdultCertManager.getInstance(this).getPcid();
                    if ( url.indexOf("escrow.shop.example") > 0 ) {
                        cookieString = "pcid=0000000000000";
                    }
                }

                // Searching from the last index finds "/" only when trackUrl ends with it, so a
                // URL ending in "/event/" gets its cookies set on ".../event/index.html".
                if ( trackUrl.indexOf("/", trackUrl.length()-1) >= 0 ) {
                    cookieManager.setCookie(trackUrl + "index.html", cookieString + ";domain=.shop.example;path=/");
                }
                else {
                    cookieManager.setCookie(trackUrl, cookieString + ";domain=.shop.example;path=/");
                }
            }

            // Adds a flag cookie that tells the page which view mode DisplayUtils reports.
            if ( DisplayUtils.isAView() ) {
                cookieManager.setCookie(trackUrl, "isAView=true" + ";domain=.shop.example;path=/");
            }
            else {
                cookieManager.setCookie(trackUrl, "isAView=false" + ";domain=.shop.example;path=/");
            }
        }
        else {
            // Each segment is also written for the fixed order-confirmation page, so that page
            // receives the same login cookies.
            for (String cookieString : headerParts) {
                cookieManager.setCookie(url, cookieString);
                cookieManager.setCookie("https://ssl.shop.example/common/OrderConfirmMobile.aspx", cookieString);
            }

            // Extra partnership cookies are added only when the URL begins with the mobile order
            // URL. The code value depends on the view mode.
            if ( url.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_URL) == 0 ) {
                String bCode = "BN00100541";
                if ( DisplayUtils.isAView() ) {
                    bCode = "BN00131240";
                }

                String[] cList = { "theme=Android", "bankpayAppYN=Y", "PARTNERSHIP%5FID=718", "PARTNERSHIP%5FBCODE=" + bCode, "CallbackSchema=auction://"};

                for (String cookieString : cList) {
                    cookieManager.setCookie(url, cookieString);
                    cookieManager.setCookie("https://ssl.shop.example/common/OrderConfirmMobile.aspx", cookieString);
                }
            }
        }

        // Pushes the cookies just set to the WebView's cookie storage.
        CookieSyncManager.getInstance().sync();
    }


    /**
     * 외부 URL 이동을 처리하는 WebViewClient를 생성
     *
     *
     */
    public class UrlLoadingWebViewClient extends WebViewClient {
        /**
         * Every path returns true, so the WebView never navigates on its own; pages that should
         * load are loaded explicitly with view.loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            final String ITEM_DETAIL_URL = "http://itempage3.shop.example/DetailView.aspx?ItemNo=";
            final String ITEM_MOBILE_URL = "http://mw.shop.example/mw/item/viewitem.jsp?itemed=";

            if ( url == null ) {
                return true;
            }

            // Replaces the item-page host with its numbered variant before matching, so links on
            // either host match ITEM_DETAIL_URL.
            String tempUrlString = url.replace("itempage.shop.example",
                                                            "itempage3.shop.example");

            if ( tempUrlString.toLowerCase().indexOf(ITEM_MOBILE_URL) != -1 ) {
                // The item number is the 10 characters right after the prefix. For example, the
                // prefix followed by "1234567890&x=1" yields "1234567890". Shorter URLs fall
                // through to the later checks.
                if ( tempUrlString.length() >= ITEM_MOBILE_URL.length() + 10 ) {
                    String itemNo = tempUrlString.substring(ITEM_MOBILE_URL.length(),
                                                        ITEM_MOBILE_URL.length() + 10);
                    // Opens the item-detail screen as a one-item list at position 0.
                    Intent itemIntent = new Intent(ShakeDetectActivity.this, VipActivity.class);
                    itemIntent.putExtra("ITEMNO", itemNo);
                    itemIntent.putExtra("bFromAnotherApp", true);

                    ArrayList<String> tempItemNos = new ArrayList<String>();
                    tempItemNos.add(itemNo);

                    itemIntent.putStringArrayListExtra("ITEMIDLIST", tempItemNos);
                    itemIntent.putExtra("ITEMPOS", 0);

                    startActivity(itemIntent);
                    return true;
                }
            }
            else if ( tempUrlString.toLowerCase().indexOf(ITEM_DETAIL_URL.toLowerCase()) != -1 ) {
                if ( tempUrlString.length() >= ITEM_DETAIL_URL.length() + 10 ) {
                    String itemNo = tempUrlString.substring(ITEM_DETAIL_URL.length(),
                                                        ITEM_DETAIL_URL.length() + 10);

                    Intent itemIntent = new Intent(ShakeDetectActivity.this, VipActivity.class);
                    itemIntent.putExtra("ITEMNO", itemNo);
                    itemIntent.putExtra("bFromAnotherApp", true);

                    ArrayList<String> tempItemNos = new ArrayList<String>();
                    tempItemNos.add(itemNo);

                    itemIntent.putStringArrayListExtra("ITEMIDLIST", tempItemNos);
                    itemIntent.putExtra("ITEMPOS", 0);


                    startActivity(itemIntent);
                    return true;
                }
            }
            else if ( 0 <= tempUrlString.toLowerCase().indexOf("www.shop.example/error_") ) {
                Toast.makeText(ShakeDetectActivity.this, "(2) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
                finish();
            }
            // 로그인 화면으로 실행
            else if ( tempUrlString.startsWith(UrlDefined.MEMBER_LOGIN) ) {
                if (!LoginManager.getInstance().isLoggedIn()) {
                    LoginRequiredDialog loginDialog = new LoginRequiredDialog(ShakeDetectActivity.this);
                    loginDialog.setRequireLogin(true);

                    pendingUrl = tempUrlString;
                    pendingView = view;
                    loginDialog.setOnDismissListener(new LoginDialogDismissListener2(ShakeDetectActivity.this));
                    loginDialog.show();
                }
            }
            // 센서 시작
            else if (tempUrlString.startsWith("auction://event?type=sensor_start")) {
                // Registers right away and sets the flag so onResume registers again after a
                // pause.
                sensorActive = true;
                sensorManager.registerListener( ShakeDetectActivity.this, sensor, SensorManager.SENSOR_DELAY_UI );
                return true;
            }
            // 센서 종료
            if (tempUrlString.startsWith("auction://event?type=sensor_end")) {
                // Clearing the flag only affects later onResume calls. A registration made by
                // sensor_start stays active until onPause or onStop unregisters it.
                sensorActive = false;
                return true;
            }
            // 액티비티 닫기
            if (tempUrlString.startsWith("auction://webviewclose")) {
                // The delayed task is cancelled before finishing so it cannot fire on a closing
                // activity.
                handler.removeCallbacks(delayedTask);
                finish();
                return true;
            }
            else if ( tempUrlString.startsWith("auction://member?auth_id=") ) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrlString));
                startActivity(myIntent);

                // 빈 결과 Intent 전달
                Intent resultIntent = new Intent();

                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                return true;
            }
            else if ( tempUrlString.startsWith("auction://") ) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrlString));
                startActivity(myIntent);
                return true;
            }
            else if ( tempUrlString.startsWith("market://") ) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrlString));
                startActivity(myIntent);
                return true;
            }

            // These three schemes are handed to UrlActionResolver instead of a plain VIEW intent.
            if ( tempUrlString.startsWith("vguardstart://") ) {
            	UrlActionResolver.startExternal(ShakeDetectActivity.this, tempUrlString);
				return true;
			}
			else if ( tempUrlString.startsWith("vguardcheck://") ) {
				UrlActionResolver.startExternal(ShakeDetectActivity.this, tempUrlString);
				return true;
			}
			else if ( tempUrlString.startsWith("vguardend://") ) {
				UrlActionResolver.startExternal(ShakeDetectActivity.this, tempUrlString);
				return true;
			}
            else if ( tempUrlString.toLowerCase().indexOf("m-gamevod.shop.example") > 0 ) {
            	Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrlString));
            	startActivity(myIntent);
            	
            	return true;
            }
            else if ( tempUrlString.toLowerCase().indexOf(".shop.example") > 0 ) {
            	progressBar.setVisibility(View.VISIBLE);
            	
            	// Cookies are re-applied only when member cookies exist and the parsed host really
            	// ends with the shop domain suffix.
            	if ( getAuthCookie(ShakeDetectActivity.this) != null && isShopHost(tempUrlString) ) {
            		applyCookies(tempUrlString);
            	}
            	
            	view.loadUrl(tempUrlString);
            	return true;
            }
			else if ( tempUrlString.startsWith("http://") || tempUrlString.startsWith("https://") ) {
				view.loadUrl(tempUrlString);
				return true;
			}
		    return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Shows the WebView's error description as a toast in addition to the default
            // handling.
            Toast.makeText(ShakeDetectActivity.this, description, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dialog Webview를 처리보완하기 위한
     * WebChromeClient Custom Class 정의
     *
     *
     */
    public class DialogWebChromeClient extends WebChromeClient
    {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                boolean isUserGesture, Message resultMsg)
        {
            // Pop-up windows get a fresh WebView with JavaScript, multiple-window support and no
            // caching. It shares this chrome client and is handed back through the
            // WebViewTransport, which sendToTarget delivers.
            WebView newWebView = new WebView(ShakeDetectActivity.this);
            WebSettings webSettings = newWebView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);

            // Clear cache
            newWebView.clearCache(true);

            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            //WebView의 WebChromeClient 연결
            newWebView.setWebChromeClient(this);
            ((WebView.WebViewTransport)resultMsg.obj)
                                                        .setWebView(newWebView);

            resultMsg.sendToTarget();

            return true;
        }

        /*
         * 로딩 진행률을 Progress bar에 반영
         */
        @Override
        public void onProgressChanged(WebView view, int progress)
        {
            super.onProgressChanged(view, progress);
            // Mirrors page progress on the bar and hides the bar at 100.
            progressBar.setProgress(progress);

            if ( 100 == progress )
                progressBar.setVisibility(View.GONE);
        }

        /**
         * 자바스크립트 alert 창이 뜨도록 하는 메소드
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                final JsResult result)
        {
            // The dialog cannot be cancelled, so the page's alert is answered only through the OK
            // listener. Exceptions from show are printed, and true still tells the WebView the
            // alert was handled.
            AlertDialog.Builder builder = new AlertDialog.Builder(ShakeDetectActivity.this)
            .setTitle("안내").setMessage(message).setPositiveButton("예",
                    new JsResultOkListener(this, result))
            .setCancelable(false);

            try {
                builder.show();
            } catch ( Exception e ) {
                e.printStackTrace();
            }
            return true;
        }

        /**
         * 자바스크립트 confirm 창이 뜨도록 하는 메소드
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                final JsResult result)
        {
            // The dialog cannot be cancelled, so the page gets its answer only through the OK or
            // Cancel listener.
            AlertDialog dialog = new AlertDialog.Builder(ShakeDetectActivity.this)
            .setTitle("확인").setMessage(message)
            .setPositiveButton("예",
                    new JsConfirmOkListener(this, result))
            .setNegativeButton("아니오",
                    new JsConfirmCancelListener(this, result))
            .setCancelable(false).create();

            if (dialog != null) {
                try {
                    dialog.show();
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }

            return true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes the whole screen after clearing the WebView cache instead of going back in
        // the page history.
        if ( KeyEvent.KEYCODE_BACK == keyCode )
        {
            webView.clearCache(true);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
