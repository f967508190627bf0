package com.ebay.kr.auction.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.menu.CommonMenuActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;

import shared.DismissAdultAuthListener;
import shared.DismissMemberLoginListener;
import shared.HeaderClickListener2;
import util.AdultCertManager;
import shared.LoginRequiredDialog;
import shared.ProgressWebChromeClient;
import util.LoginManager;
import common.UrlActionResolver;
import common.DisplayUtils;
import app.core.common.tracking.AnalyticsTracker;
import shared.HeaderView;
import util.MemberInfoProvider;

@Deprecated
public class SearchResultWebActivity extends CommonMenuActivity {
	/**
	 * Analytics page name from the "ga_page_name" extra; onResume sends it only when it is
	 * non-empty.
	 */
	private String gaPageName  = null;
	
	private HeaderView headerView;
	
	/**
	 * Stays null unless both a key and a base URL were found in onCreate; applyCookies compares
	 * against it to choose its cookie rules.
	 */
	protected String searchUrl;
	private WebView webView;
	private ProgressBar progressBar = null;
	private LoginRequiredDialog loadingDialog = null;
	/**
	 * Decides what the back key does in onKeyUp: history navigation or finish when true, jump to
	 * the main activity when false.
	 */
	private boolean fromAnotherApp=false;  // 다른 앱에서 호출된 것이면 true
	/**
	 * Static accessors let code holding only the activity reach its WebView and its private cookie
	 * logic.
	 */
	public static WebView getWebView(SearchResultWebActivity act) { return act.webView; }
	public static void applyCookiesFor(SearchResultWebActivity act, String url) { act.applyCookies(url); }
	
	public  class SearchResultWebViewClient extends WebViewClient {
		
		private SearchResultWebViewClient() {}

		@Override
		public boolean shouldOverrideUrlLoading(
				final WebView webViewForReferrer, String url) {
			// A null URL is consumed so the WebView never tries to load it.
			if (url == null) {
				return true;
			}
			
			if (url.startsWith("auction://srp?"))
			{
				String filteredName = DisplayUtils.getParameter(url, "title=");
				String count = DisplayUtils.getParameter(url, "count=");
				
				try
				{
					// Decoded twice because the values arrive encoded twice: "%2541" becomes "%41"
					// and then "A".
					filteredName = URLDecoder.decode(URLDecoder.decode(filteredName, "UTF-8"),"UTF-8");
					count = URLDecoder.decode(URLDecoder.decode(count, "UTF-8"),"UTF-8");
          			DecimalFormat format = new DecimalFormat ( "#,###,##0" );  //정수 표시 포맷 지정
          			// Integer.parseInt throws NumberFormatException, a subclass of
          			// IllegalArgumentException, so the catch below keeps a non-numeric count as
          			// its decoded text.
          			count = format.format ( Integer.parseInt(count) );         
				}
				catch(UnsupportedEncodingException ex)
				{
					ex.printStackTrace();
					// Returning false here lets the WebView load the srp URL itself instead of
					// updating the header.
					return false;
				}
				catch(IllegalArgumentException ex)
				{
					// 숫자가 아니면 디코딩된 값을 그대로 표시
				}
				headerView.setTitleText(filteredName);
				headerView.setSubText("("+count+"개)");
				return true;
			}			
			// The resolver gets the first chance at every non-srp URL; a finish result means it
			// already handled it.
			if (UrlActionResolver.resolve(webViewForReferrer.getContext(), url) == UrlActionResolver.ActionResult.finish) {
				return true;
			}


			// 성인 인증은 로그인이 되어 있어야 함.
      if( url.toLowerCase().startsWith(UrlDefined.ADULT_AUTH.toLowerCase()))
      {
        // 로그인하지 않은 경우 로그인 유도
    		if(!LoginManager.getInstance().isLoggedIn()) {
        		// This local dialog shadows the activity field; its dismiss listener is given the
        		// URL and WebView so the blocked page can be retried after login.
        		LoginRequiredDialog loadingDialog = new LoginRequiredDialog(webViewForReferrer.getContext());
        		loadingDialog.setAutoLogin(true);
        		loadingDialog.setOnDismissListener(new DismissAdultAuthListener(this, url, webViewForReferrer));
        		loadingDialog.show();
    		}
    		else
    		{
    			//성인인증페이지 열기
    			showCertifyPage();
    		}
    		return true;
			}
			// An error page shows a toast and closes the hosting activity; the method then falls
			// through to the final return true, so the error page is never loaded.
			if(0 <= url.toLowerCase().indexOf("www.auction.co.kr/error_"))
			{
				Toast.makeText(webViewForReferrer.getContext(),"(8) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
				if(webViewForReferrer.getContext() instanceof Activity) {
					Activity act = (Activity)webViewForReferrer.getContext();
					act.finish();
				}
			}
			// 로그인 페이지 로그인 여부 구분하여 필요시 로그인 유도
			else if (url.startsWith(UrlDefined.MEMBER_LOGIN)) {
				if (!LoginManager.getInstance().isLoggedIn()) {
					LoginRequiredDialog loadingDialog = new LoginRequiredDialog(webViewForReferrer.getContext());					
					loadingDialog.setAutoLogin(true);
					loadingDialog.setOnDismissListener(new DismissMemberLoginListener(this, url, webViewForReferrer));	
					loadingDialog.show();
				}
			} 
			else if (url.startsWith("auction://member?auth_id=")) {
				// After opening the member link, RESULT_OK is returned to the caller and this
				// screen closes.
				Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(target);

				final Intent next = new Intent();
				setResult(RESULT_OK, next);
				finish();
			} 
			else if (url.startsWith("auction://")) {
				Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(target);
			} 
			else if (url.startsWith("market://")) {
				Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(target);
			} 
			else if ( url.startsWith("vguardstart://") ) {
				// Each of the three vguard schemes gets the same treatment and is consumed.
				UrlActionResolver.startExternal(SearchResultWebActivity.this, url);
				return true;
			}
			else if ( url.startsWith("vguardcheck://") ) {
				UrlActionResolver.startExternal(SearchResultWebActivity.this, url);
				return true;
			}
			else if ( url.startsWith("vguardend://") ) {
				UrlActionResolver.startExternal(SearchResultWebActivity.this, url);
				return true;
			}
			else if (url.startsWith("auction://webviewclose")) {
				finish();
				return true;
			}
			else if ( url.startsWith("kakaolink://") ) {
				UrlActionResolver.startExternal(SearchResultWebActivity.this, url);
				return true;
			}
			// 이벤트 동영상은 외부 플레이어로 재생
       else if(url.toLowerCase().indexOf("auction.co.kr/event/")>=0 && url.toLowerCase().indexOf("mp4")>=0) {
                    Uri uri = Uri.parse(url);
                    Intent mediaIntent = new Intent();
                    mediaIntent.setAction(android.content.Intent.ACTION_VIEW);
                    mediaIntent.setDataAndType(uri, "video/mp4");
                    startActivity(mediaIntent);
                    return true;
            }
            else if(url.toLowerCase().indexOf("m-gamelive.auction.co.kr")>=0) {
                Uri uri = Uri.parse(url);
                Intent mediaIntent = new Intent();
                mediaIntent.setAction(android.content.Intent.ACTION_VIEW);
                mediaIntent.setDataAndType(uri, "video/mp4");
                startActivity(mediaIntent);
                return true;
            }
			else if ((url.startsWith("http://") || url.startsWith("https://")) && isAuctionHost(url)) {
				progressBar.setVisibility(View.VISIBLE);
				applyCookiesFor(SearchResultWebActivity.this, url);
				webViewForReferrer.loadUrl(url);
			} 
			else if (url.startsWith("http://") || url.startsWith("https://")) {
				webViewForReferrer.loadUrl(url);
				return true;
			} 
			else {
				// Any remaining scheme is passed to the resolver as an external launch and never
				// loaded here.
				UrlActionResolver.startExternal(SearchResultWebActivity.this, url);
				return true;
			}

			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Shows the WebView's error description to the user after the default handling.
			Toast.makeText(view.getContext(), description, Toast.LENGTH_SHORT).show();
		}

		/**
		 * Opens the adult-certification page in a separate browser activity; its result comes back
		 * in onActivityResult under REQUEST_ADULT_AUTH.
		 */
		public void showCertifyPage()
		{
			Intent intentWebView = new Intent();
			intentWebView = new Intent(SearchResultWebActivity.this, WebBrowserActivity.class);

			Time today = new Time();
			today.setToNow();			
			// The id is "1" followed by the current time in milliseconds, so a clock value of
			// 12345 gives "112345"; the same string is saved in AdultCertManager and sent in the
			// page URL so the two can be matched.
			String auth_id = String.valueOf(today.toMillis(true)); 
			AdultCertManager.getInstance(SearchResultWebActivity.this).setAuthId("1"+auth_id);
			
			intentWebView.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFY+"&auth_id=1"+auth_id);
			intentWebView.putExtra("USE_AUCTION_COOKIE", "true");
			intentWebView.putExtra("headerTitle", "성인인증");
			intentWebView.putExtra("bFromAnotherApp", true);
			SearchResultWebActivity.this.startActivityForResult(intentWebView, TotalConstant.REQUEST_ADULT_AUTH);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inflates this screen's layout into the parent menu activity's container, so the views
		// looked up below exist only after this call.
		LayoutInflater.from(this).inflate(R.layout.searchsub, infoLayout, true);
		activeContext = this;
		
		
		headerView = (HeaderView) findViewById(R.id.header_view_main_layout);

		webView = (WebView) findViewById(R.id.eventwebview);
		progressBar = (ProgressBar) findViewById(R.id.progress1);
		headerView.setHeaderButtonVisible(0, View.GONE, View.GONE, View.GONE);
		// headerClickListener is a field initializer, so it is already set when onCreate runs.
		headerView.setOnHeaderClickListener(headerClickListener);
		
		String keyword = null;
		String keywordUrl = null;
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromAnotherApp = extras.getBoolean("bFromAnotherApp");   //다른 앱에서 호출된 것이면 true가 넘어 옴
			String search_mode = extras.getString("search_mode");
			// Category, brand and the third mode all take the key from "category_id" and the title
			// from "CATEGORY_NAME"; any other mode searches the "KEYWORD" extra and shows it as
			// the title.
			if ("category_search".equals(search_mode)) {
				keywordUrl = UrlDefined.CATEGORY_SEARCH;
				keyword = getIntent().getExtras().getString("category_id");

				String CATEGORY_NAME = getIntent().getExtras().getString("CATEGORY_NAME");
				headerView.setTitleText(CATEGORY_NAME);
			} else if ("brand_search".equals(search_mode)) {
				keywordUrl = UrlDefined.BRAND_SEARCH;
				keyword = getIntent().getExtras().getString("category_id");

				String CATEGORY_NAME = getIntent().getExtras().getString("CATEGORY_NAME");
				headerView.setTitleText(CATEGORY_NAME);
			} else if ("lotte_search".equals(search_mode)) {
				keywordUrl = UrlDefined.LOTTE_SEARCH;
				keyword = getIntent().getExtras().getString("category_id");

				String CATEGORY_NAME = getIntent().getExtras().getString("CATEGORY_NAME");
				headerView.setTitleText(CATEGORY_NAME);
			} else {
				keywordUrl = UrlDefined.SEARCH;
				keyword = getIntent().getExtras().getString("KEYWORD");
				headerView.setTitleText(keyword);
			}
			
			gaPageName = extras.getString("ga_page_name");
		}

		if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keywordUrl)) {
			try {
				// URLEncoder turns spaces into '+', so keyword "a b" appends "a+b" to the base
				// URL.
				searchUrl = keywordUrl + URLEncoder.encode(keyword, "EUC-KR");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
						}
				}
		
		if(!TextUtils.isEmpty(searchUrl))
		{
			// Cookies are pushed before the first load so the initial request is already logged
			// in.
			if(LoginManager.getInstance().isLoggedIn())
      {
        applyCookies(searchUrl);
      }
				}
		
		// Must run before loadUrl so the client and progress handling cover the first page; it
		// also needs progressBar, which is assigned above.
		configureWebView(webView);
		
		if (!TextUtils.isEmpty(searchUrl))
		{
			webView.loadUrl(searchUrl);
		}
		
		loadingDialog = new LoginRequiredDialog(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (!TextUtils.isEmpty(gaPageName)) {
			AnalyticsTracker.getInstance().trackPage(gaPageName);
		}
	}
	
	private HeaderView.HeaderClickCallback headerClickListener = new HeaderClickListener2(this);

	/**
	 * Matches only subdomains: a host "m.auction.co.kr" passes, a bare "auction.co.kr" or a URL
	 * with no host does not.
	 */
	private static boolean isAuctionHost(String url) {
		String host = Uri.parse(url).getHost();
		return host != null && host.toLowerCase().endsWith(".auction.co.kr");
	}
	
	@SuppressWarnings("deprecation")
	private void configureWebView(WebView webView) {
		WebSettings set = webView.getSettings();
		set.setBuiltInZoomControls(true);
		set.setJavaScriptEnabled(true);
		set.setDefaultTextEncodingName("utf-8");
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int densityDpi = metrics.densityDpi;
		// Maps screen density to zoom: 240 dpi gives FAR, 120 gives CLOSE, and 160 or any other
		// value gives MEDIUM.
		if (densityDpi == 240) {
			set.setDefaultZoom(ZoomDensity.FAR);
		} else if (densityDpi == 160) {
			set.setDefaultZoom(ZoomDensity.MEDIUM);
		} else if (densityDpi == 120) {
			set.setDefaultZoom(ZoomDensity.CLOSE);
		} else {
			set.setDefaultZoom(ZoomDensity.MEDIUM);
		}
		
		 // 줌 허용
		set.setSupportZoom(true);
		// 페이지를 화면 너비에 맞게 축소하여 표시
		set.setLoadWithOverviewMode(true);
		// HTML의 viewport meta 태그에서의 너비를 사용하지 않음.
		set.setUseWideViewPort(false);
		
		// 플러그인은 API 10 이하에서만 켠다
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			set.setPluginState(PluginState.ON);
		}

		String originAgent = set.getUserAgentString();
		// Keeps the stock user agent and appends the app's own tag after a space.
		String changeAgent = originAgent + " " + AuctionApplication.getInstance().getAppUserAgent();
		set.setUserAgentString(changeAgent);
		
		webView.setWebViewClient(new SearchResultWebViewClient());
		webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// When the sliding menu is open, back only closes it and then still reaches
			// super.onKeyUp below.
			if (getSlidingMenu().isMenuShowing()) {
				getSlidingMenu().showContent();
			} 
			else 
			{
				if (false == fromAnotherApp)
				{
					Intent intent = new Intent(this, sydaRenAuctionActivity.class);
					// CLEAR_TOP returns to an existing instance of that activity, closing the
					// activities stacked above it.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				else
				{
					if (webView != null && webView.canGoBack() == true) {
						webView.goBack();
					} 
					else 
					{
            finish();
					}
				}
				// Returning false marks the back key as not handled even though the screen has
				// already acted on it.
				return false;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	
	private void applyCookies(String url) { // 쿠키 적용
		// Syncs first; if the member has no cookie string the method returns before any cookie is
		// written or synced.
		DisplayUtils.syncCookies(getApplicationContext(), url);
	 	
		final String theCookies = MemberInfoProvider.getInstance(getApplicationContext()).getCookies();

		if (theCookies==null) return;

		final String[] cookies = theCookies.split(";");
		CookieManager c = CookieManager.getInstance();
		c.setAcceptCookie(true);

		// Only the initial search URL gets the explicit domain and path, so its cookies apply
		// across the whole .auction.co.kr domain.
		if (url.equals(searchUrl))
		{
			for (String cookie: cookies) {
				if (cookie.indexOf("pcid=")>=0) 
				{
					// The pcid cookie is replaced with the value held by AdultCertManager, and an
					// escrow URL gets a fixed value instead.
					cookie = "pcid="+AdultCertManager.getInstance(this).getPcid();
					// 에스크로 페이지
					if(url.indexOf("escrow.auction.co.kr") > 0)
					{
						cookie = "pcid=0000000000000";
					}
				}
				// Checks whether searchUrl ends in "/": "…/list/" stores cookies under
				// "…/list/index.html", otherwise the URL is used as-is.
				if (searchUrl.indexOf("/", searchUrl.length()-1)>=0)
				{
					c.setCookie(searchUrl+"index.html", cookie+";domain=.auction.co.kr;path=/");
				}
				else
				{
					c.setCookie(searchUrl, cookie+";domain=.auction.co.kr;path=/");
				}
			}

			// Tells the server whether the device is a tablet.
			if (DisplayUtils.isTablet()) 
			{
				c.setCookie(searchUrl, "isAView=true;domain=.auction.co.kr;path=/");
			}
			else
			{
				c.setCookie(searchUrl, "isAView=false;domain=.auction.co.kr;path=/");
			}
		}
		else
		{
			for (String cookie: cookies) {
				// Every member cookie is also written to a fixed order-confirmation URL so it is
				// present if navigation reaches that page.
				c.setCookie(url, cookie);
				c.setCookie("https://ssl.auction.co.kr/common/OrderConfirmMobile.aspx", cookie);
			}

			// Mobile order pages additionally get theme, payment-app, partnership and callback
			// cookies, with the partnership code depending on tablet or phone.
			if (url.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_URL) == 0) {
				final String[] newCookies = {
						"theme=Android",
						"bankpayAppYN=Y",
						"PARTNERSHIP%5FID=718", 
						"PARTNERSHIP%5FBCODE=" + (DisplayUtils.isTablet()? "BN00131240" : "BN00100541"),
						"CallbackSchema=auction://"
				};
				for (final String cookie : newCookies) {
					c.setCookie(url, cookie);
					c.setCookie("https://ssl.auction.co.kr/common/OrderConfirmMobile.aspx", cookie);
				}
			}
		}

		// Flushes the cookies written above to storage.
		CookieSyncManager.getInstance().sync();
	}

	@Override
	protected void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
		super.onActivityResult(aRequestCode, aResultCode, aData);

		// The page reloads after certification whatever the result code, so it picks up the new
		// adult-auth state.
		if (aRequestCode == TotalConstant.REQUEST_ADULT_AUTH) {
			if (null != webView) {
				webView.reload();
			}
		}
	}
}
