/*
 * Base activity for screens that share a header bar and two side drawers: a menu drawer
 * (rightDrawer) and a member drawer (myAuctionDrawer). onCreate inflates the layout, looks up
 * these views, wires the drawer listener and header click handler, and creates a Volley queue
 * whose requests are all tagged "SEND". Subclasses then call setPageType, which shows one header
 * sub-layout and pre-fills the search keyword from the launch intent. Header taps come back
 * through onHeaderAction. That method toggles drawers, shows the shared login dialog when logged
 * out, or starts search, web or category screens. Login state drives the cart count and member
 * info, which MemberInfoTask fetches on a worker thread into cartCount and myAuctionInfo, both
 * read later on the UI thread.
 */
package com.ebay.kr.auction.gnb.ui.navi.basic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.common.AuctionTextUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;
import com.ebay.kr.auction.data.IssueKeywordListT;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;
import com.ebay.kr.auction.gnb.ui.navi.data.LeftModelContainer;
import com.ebay.kr.auction.gnb.ui.navi.data.MobileAuctionAppService;
import com.ebay.kr.auction.gnb.ui.navi.data.MobileAuctionHomeService;
import com.ebay.kr.auction.gnb.ui.navi.data.RightRecentItems;
import com.ebay.kr.auction.gnb.ui.navi.data.RightRecentModelContainer;
import com.ebay.kr.auction.search.v2.SearchPageActivity;
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;
import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;
import com.ebay.kr.auction.signin.SignInManager2;
import com.google.ads.conversiontracking.R;
import com.igaworks.IgawCommon;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import common.PlainImageDisplayer;
import common.ImageOptions;
import common.ImageScaleMode;
import common.EventBusManager;
import common.PageTracker;
import shared.LoginRequiredDialog;
import common.NaviDrawerLayout;
import common.GnbDrawerView;
import common.HeaderButtonClickHandler;
import common.RecentItemsRequest;
import common.RecentItemsResponseListener;
import common.RecentItemsErrorListener;
import common.DisplayUtils;
import common.LogoutLoginDismissListener;
import util.Logger;
import common.RightMenuLoginDismissListener;
import common.TrackingManager;
import common.BasketLoginDismissListener;
import common.MyAuctionLoginDismissListener;
import util.AdultCertManager;
import util.LoginManager;
import util.MemberInfoProvider;
import org.greenrobot.eventbus.Subscribe;
import common.CartBadgeManager;
import common.HeaderLayoutListener;
import common.CategoryPopupAdapter;
import common.LeftMenuRequest;
import common.LeftMenuResponseListener;
import common.LeftMenuErrorListener;
import common.DrawerLoginDismissListener;
import common.HeaderView;
import common.MyAuctionDrawerView;

@Deprecated
public class NaviDrawActivity extends FragmentActivity {
	/**
	 * Created in onCreate, recreated lazily by the two loaders if null, and stopped and nulled in
	 * onDestroy; every request added here is tagged "SEND" so onDestroy can cancel them together.
	 */
	private RequestQueue requestQueue;
	/**
	 * Built once in the constructor: memory cache on, disk cache off, EXIF respected, images
	 * stretched to exact size.
	 */
	public ImageOptions imageOptions = null;
	/**
	 * One dialog per activity, created in onCreate; each logged-out action replaces its dismiss
	 * listener before calling show, so the listener set last decides what happens after login.
	 */
	public LoginRequiredDialog loginPopup = null;
	/**
	 * Null until setPageType or updateHeaderVisibility runs; updateHeaderVisibility turns null
	 * into HOME.
	 */
	public NaviType pageType;
	/**
	 * Set in onCreate: 1 on a fresh start, 2 when the activity is rebuilt from saved state.
	 */
	private int initState = 0;
	/**
	 * Added only to the overlay's top margin in applyHeaderMargins; drawer and shadow ignore it.
	 */
	protected int extraTopOffset = 0;
	/**
	 * When true, waitForLayout adds no new layout listener; outside classes flip it through
	 * setLayoutReady.
	 */
	private boolean layoutReady = false;

	public NaviDrawerLayout drawerLayout;
	public MyAuctionDrawerView myAuctionDrawer;
	public View shadowView;
	public View overlayView;
	public GnbDrawerView rightDrawer;
	protected FrameLayout contentContainer;
	public FrameLayout bannerContainer;
	public HeaderView headerView;

	private String pendingKeyword = "";

	public float fontScaleValue = 1.0f;

	/**
	 * Context used to start the basket, web and search screens; the back button casts it to
	 * ItemActivityV2 when fromOtherApp is set.
	 */
	public Context appContext;

	/**
	 * Non-null means member info was loaded, so refreshLoginState can show the cart badge from
	 * CountCartItem. MemberInfoTask writes it off the UI thread, and opening the member drawer
	 * while logged out clears it.
	 */
	public GetMyAuctionInfoByMemberIDResponseT myAuctionInfo = null;

	/**
	 * Rebuilt from categoryList each time the category popup opens, and passed on to
	 * SearchResultPageActivity.startSearch.
	 */
	String[] categoryArray;
	PopupWindow dropdownPopup;

	/**
	 * Null after onCreate; showCategoryPopup reads its size, so it must be filled before the
	 * category button is used.
	 */
	protected List<String> categoryList;


	public ArrayList<MobileAuctionHomeService> homeServices = new ArrayList<MobileAuctionHomeService>();
	public ArrayList<MobileAuctionAppService> appServices = new ArrayList<MobileAuctionAppService>();
	public ArrayList<RightRecentItems> recentItems = new ArrayList<RightRecentItems>();

	/**
	 * Written by MemberInfoTask on a worker thread, zeroed by clearCartCount, and pushed to
	 * CartBadgeManager.
	 */
	protected int cartCount;

	/**
	 * Changes the back button: false finishes this activity, true asks appContext to slide its web
	 * view away.
	 */
	protected boolean fromOtherApp = false;

	private HeaderView.OnHeaderButtonClickListener headerButtonListener = new HeaderButtonClickHandler(this);

	/**
	 * Name part of the last category picked in the popup (first "::" field of the row tag).
	 */
	public String selectedCategory = "";

	/**
	 * Checked and cleared by MemberInfoTask.onPostExecute; while true, the next successful load
	 * refreshes the member drawer and reloads recent items once.
	 */
	private boolean pendingCartRefresh = false;

	// 외부 리스너 클래스에서 사용하는 접근 메서드
	public static boolean setLayoutReady(NaviDrawActivity activity, boolean ready) {
		// Returns the value it stores so a caller can use the assignment inline.
		activity.layoutReady = ready;
		return ready;
	}

	/**
	 * The login state is read from LoginManager inside, not passed by the caller.
	 */
	public static void refreshMyAuctionDrawer(NaviDrawActivity activity) {
		activity.updateMyAuctionDrawer();
	}

	public static void loadRecentItems(NaviDrawActivity activity) {
		activity.loadRecentItemsRequest();
	}

	/**
	 * isLogin is forwarded, but handleLoginMenuAction decides only from LoginManager's current
	 * state.
	 */
	public static void applyLoginMenu(NaviDrawActivity activity, boolean isLogin) {
		activity.handleLoginMenuAction(isLogin);
	}

	/**
	 * Options are built here so they exist before onCreate runs.
	 */
	public NaviDrawActivity() {
		imageOptions = new ImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(false)
				.considerExifParams(true)
				.scaleMode(ImageScaleMode.EXACTLY_STRETCHED)
				.displayer(new PlainImageDisplayer())
				.build();
	}

	/**
	 * Order matters: updateHeaderVisibility first sets a default type and toggles the header
	 * layouts, then applyIntentKeyword fills the now-visible keyword field. headerView must
	 * already exist, so call this after onCreate.
	 */
	protected void setPageType(NaviType type) {
		pageType = type;
		updateHeaderVisibility();
		applyIntentKeyword();
	}

	/**
	 * Only SRP and FIND screens get the KEYWORD extra from the launch intent; other types leave
	 * the header text alone.
	 */
	private void applyIntentKeyword() {
		if (pageType == NaviType.SRP) {
			Intent intent = new Intent(getIntent());
			// Any exception here, such as a missing view, is printed and the screen goes on
			// without a pre-filled keyword.
			try {
				headerView.getSrpKeywordView().setText(intent.getStringExtra("KEYWORD"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (pageType == NaviType.FIND) {
			Intent intent = new Intent(getIntent());
			try {
				((EditText) headerView.getFindInputView()).setText(intent.getStringExtra("KEYWORD"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns true if either drawer was open; category and home call it so a popup or home action
	 * never sits over an open drawer.
	 */
	protected boolean closeOpenDrawers() {
		boolean wasOpen = false;
		if (drawerLayout.isDrawerOpen(myAuctionDrawer)) {
			wasOpen = true;
			drawerLayout.closeDrawer(myAuctionDrawer);
		}
		if (drawerLayout.isDrawerOpen(rightDrawer)) {
			wasOpen = true;
			drawerLayout.closeDrawer(rightDrawer);
		}
		return wasOpen;
	}

	/**
	 * Dispatches one header button. back, category, home and banner return at once; other cases
	 * break out, and there is nothing after the switch.
	 */
	public void onHeaderAction(HeaderView.ButtonType type, String keyword, IssueKeywordListT.IssueKeywordItemT adItem) {
		switch (type) {
			case back:
				// With fromOtherApp set, appContext is expected to be an ItemActivityV2; if the
				// cast or call fails, the exception is caught and the activity finishes instead.
				if (fromOtherApp == false) {
					finish();
				} else {
					try {
						((ItemActivityV2) appContext).slideWebView(false, null);
					} catch (Exception e) {
						e.printStackTrace();
						finish();
					}
				}
				return;

			// Closes the member drawer first, then toggles the menu drawer, so at most one drawer
			// ends up open.
			case left:
				if (drawerLayout.isDrawerOpen(myAuctionDrawer)) {
					drawerLayout.closeDrawer(myAuctionDrawer);
				}
				if (drawerLayout.isDrawerOpen(rightDrawer)) {
					drawerLayout.closeDrawer(rightDrawer);
				} else {
					drawerLayout.openDrawer(rightDrawer);
				}
				break;

			case right:
				// Mirrors the left button: the menu drawer is closed and the member drawer
				// toggled. A logged-out user gets the login dialog, whose
				// RightMenuLoginDismissListener takes over after it closes.
				if (true == LoginManager.getInstance().isLoggedIn() == true) { // 로그인 상태
					if (drawerLayout.isDrawerOpen(rightDrawer)) {
						drawerLayout.closeDrawer(rightDrawer);
					}
					if (drawerLayout.isDrawerOpen(myAuctionDrawer) == false) {
						drawerLayout.openDrawer(myAuctionDrawer);
					} else {
						drawerLayout.closeDrawer(myAuctionDrawer);
					}
				} else {
					loginPopup.setRequireLogin(true);
					loginPopup.setOnDismissListener(new RightMenuLoginDismissListener(this));
					loginPopup.show();
				}
				break;

			// Opens the basket page in WebBrowserActivity with a simple header; the inner login
			// test repeats the outer one, so USE_AUCTION_COOKIE is always set on this path.
			case basket:
				if (true == LoginManager.getInstance().isLoggedIn() == true) {
					Intent basketIntent = new Intent();
					basketIntent = new Intent(appContext, WebBrowserActivity.class);
					basketIntent.putExtra("TRACK_URL", UrlDefined.AUCTION_WEB_BASKET_URL);
					basketIntent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
					basketIntent.putExtra("headerTitle", "장바구니");
					basketIntent.putExtra("bFromAnotherApp", true);
					if (true == LoginManager.getInstance().isLoggedIn() == true) {
						basketIntent.putExtra("USE_AUCTION_COOKIE", "true");
					}
					appContext.startActivity(basketIntent);
				} else {
					loginPopup.setRequireLogin(true);
					loginPopup.setOnDismissListener(new BasketLoginDismissListener(this));
					loginPopup.show();
				}
				break;

			case category:
				closeOpenDrawers();
				showCategoryPopup();
				return;

			case home:
				closeOpenDrawers();
				return;

			// Rules are tried top to bottom on the trimmed, lower-cased URL, and indexOf > 0 only
			// matches a parameter after the first character. Example:
			// ".../search.aspx?keyword=x&category=y" meets the first rule and goes to
			// openKeywordSearch, which reads both parameters. A URL that only meets the category
			// rules (category= plus list.aspx or a category prefix) goes to openCategorySearch.
			case adsearch:
				// 검색/카테고리 URL 은 앱 화면으로, 그 외에는 웹 화면으로 이동
				if (adItem != null && adItem.url != null && !TextUtils.isEmpty(adItem.url) && adItem.keyword != null && !TextUtils.isEmpty(adItem.keyword)) {
					if ((adItem.url.trim().toLowerCase().indexOf("keyword=") > 0 || adItem.url.trim().toLowerCase().indexOf("category=") > 0)
							&& adItem.url.trim().toLowerCase().indexOf("search.aspx") > 0) {
						openKeywordSearch(adItem.url.trim());
					} else if ((adItem.url.trim().toLowerCase().indexOf("keyword=") > 0 || adItem.url.trim().toLowerCase().indexOf("category=") > 0)
							&& adItem.url.trim().toLowerCase().startsWith(UrlDefined.SEARCH_MMYA_WEB.toLowerCase())) {
						openKeywordSearch(adItem.url.trim());
					} else if ((adItem.url.trim().toLowerCase().indexOf("keyword=") > 0 || adItem.url.trim().toLowerCase().indexOf("category=") > 0)
							&& adItem.url.trim().toLowerCase().startsWith(UrlDefined.SEARCH_M_WEB.toLowerCase())) {
						openKeywordSearch(adItem.url.trim());
					} else if ((adItem.url.trim().toLowerCase().indexOf("keyword=") > 0 || adItem.url.trim().toLowerCase().indexOf("category=") > 0)
							&& adItem.url.trim().toLowerCase().startsWith("http://find.store.example/search/search.aspx?keyword=".toLowerCase())) {
						openKeywordSearch(adItem.url.trim());
					} else if (adItem.url.trim().toLowerCase().indexOf("category=") > 0 && adItem.url.trim().toLowerCase().indexOf("list.aspx") > 0) {
						openCategorySearch(adItem.url.trim());
					} else if (adItem.url.trim().toLowerCase().indexOf("category=") > 0 && adItem.url.trim().toLowerCase().startsWith(UrlDefined.CATEGORY_SEARCH_MMYA_WEB.toLowerCase())) {
						openCategorySearch(adItem.url.trim());
					} else if (adItem.url.trim().toLowerCase().indexOf("category=") > 0 && adItem.url.trim().toLowerCase().startsWith(UrlDefined.CATEGORY_SEARCH_MMYA_WEB2.toLowerCase())) {
						openCategorySearch(adItem.url.trim());
					} else if (adItem.url.trim().toLowerCase().indexOf("category=") > 0 && adItem.url.trim().toLowerCase().startsWith(UrlDefined.CATEGORY_SEARCH_M_WEB.toLowerCase())) {
						openCategorySearch(adItem.url.trim());
					} else if (adItem.url.trim().toLowerCase().indexOf("category=") > 0 && adItem.url.trim().toLowerCase().startsWith("http://list.store.example/category/list.aspx?category=".toLowerCase())) {
						openCategorySearch(adItem.url.trim());
					} else {
						Intent webIntent = new Intent();
						webIntent = new Intent(appContext, WebBrowserActivity.class);
						webIntent.putExtra("headerTitle", adItem.keyword);
						webIntent.putExtra("TRACK_URL", adItem.url.trim());
						webIntent.putExtra("bFromAnotherApp", true);
						if (true == LoginManager.getInstance().isLoggedIn() == true) {
							webIntent.putExtra("USE_AUCTION_COOKIE", "true");
						}
						startActivity(webIntent);
					}
				} else {
					// Without a usable ad URL and keyword, the typed keyword is echoed into the
					// header and searched directly.
					headerView.keywordText.setText(keyword);

					Intent i = new Intent(this, SearchResultPageActivity.class);
					i.putExtra("bFromAnotherApp", true);
					i.putExtra("KEYWORD", keyword);
					startActivity(i);
				}
				break;

			case clear:
				((EditText) headerView.getFindInputView()).setText("");
				break;

			// An empty keyword only shows a toast. Otherwise the results screen starts and this
			// activity finishes, so the find screen does not stay on the back stack.
			case find:
				if (keyword == null || TextUtils.isEmpty(keyword)) {
					Toast.makeText(this, "검색어를 입력해주세요.", Toast.LENGTH_SHORT).show();
					return;
				}
				headerView.keywordText.setText(keyword);

				Intent i = new Intent(this, SearchResultPageActivity.class);
				i.putExtra("KEYWORD", keyword);
				i.putExtra("bFromAnotherApp", true);
				startActivity(i);
				finish();
				break;

			// Recomputes drawer, shadow and overlay margins for the current header height, then
			// runs the subclass hook.
			case banner:
				applyHeaderPadding();
				onDrawerHook();
				return;

			case search:
				Intent intent = new Intent(this, SearchPageActivity.class);
				// A null keyword is left out; an empty, non-null one is still passed as KEYWORD.
				if (keyword != null || !TextUtils.isEmpty(keyword)) {
					intent.putExtra("KEYWORD", keyword);
				}
				intent.putExtra("bFromAnotherApp", true);
				startActivity(intent);
				break;

			// The member drawer is toggled, then refreshLoginState(true) reloads member info so
			// the cart badge and drawer stay current.
			case myauction:
				if (true == LoginManager.getInstance().isLoggedIn() == true) { // 로그인 상태
					if (drawerLayout.isDrawerOpen(myAuctionDrawer)) {
						drawerLayout.closeDrawer(myAuctionDrawer);
					} else {
						drawerLayout.openDrawer(myAuctionDrawer);
					}
					refreshLoginState(true);
				} else {
					loginPopup.setRequireLogin(true);
					loginPopup.setOnDismissListener(new MyAuctionLoginDismissListener(this));
					loginPopup.show();
				}
				break;

			case srp:
				headerView.keywordText.setText(keyword);
				Intent srpIntent = new Intent(this, SearchResultPageActivity.class);
				srpIntent.putExtra("bFromAnotherApp", true);
				srpIntent.putExtra("KEYWORD", keyword);
				startActivity(srpIntent);
				break;

			default:
				break;
		}
	}

	/**
	 * Empty hooks for subclasses. onHeaderShown runs on every drawer close, onDrawerSlideOffset on
	 * every slide step, and onDrawerHook after the banner button.
	 */
	public void onHeaderHidden() {}

	protected void onHeaderShown() {}

	protected void onDrawerSlideOffset(View drawerView, float slideOffset) {}

	protected void onDrawerHook() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AuctionApplication.getInstance().addActivity(this);
		setContentView(R.layout.common_signin_btn_light_text_disabled);
		// Forces font scale to 1.0 and recomputes scaledDensity from it, so text ignores the
		// user's font size setting; for example density 3.0 gives scaledDensity 3.0 whatever the
		// system scale.
		Configuration configu = getResources().getConfiguration();
		configu.fontScale = 1.0f;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		metrics.scaledDensity = configu.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configu, metrics);
		initState = 1;
		// The slide-in animation plays only on a fresh start, not when the activity is rebuilt
		// from saved state.
		if (savedInstanceState == null) {
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			initState = 2;
		}

		// All views must be looked up before the listener wiring below, which dereferences
		// drawerLayout and headerView.
		bannerContainer = (FrameLayout) findViewById(R.id.drawer_banner);

		contentContainer = (FrameLayout) findViewById(R.id.content_view);

		drawerLayout = (NaviDrawerLayout) findViewById(R.id.drawerlayout);
		rightDrawer = (GnbDrawerView) findViewById(R.id.rightdrawer);
		myAuctionDrawer = (MyAuctionDrawerView) findViewById(R.id.myauctiondrawer);
		overlayView = findViewById(R.id.overlayview);
		shadowView = findViewById(R.id.shadowview);

		headerView = (HeaderView) findViewById(R.id.titlebar);

		drawerLayout.setDrawerListener(new DrawerStateListener());
		// Scrim is black with alpha 0x45 of 0xFF, about 27% opacity.
		drawerLayout.setScrimColor(0x45000000);
		headerView.setOnHeaderButtonClickListener(headerButtonListener);
		Log.d("Header", "onCreate");

		categoryList = null;
		loginPopup = new LoginRequiredDialog(this);

		DisplayUtils.init(this);
		// The queue's cache is cleared at once, so responses cached earlier are not served to this
		// screen.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.getCache().clear();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The guard keeps a repeat onPostCreate from registering twice; onDestroy unregisters with
		// the same check.
		if(!EventBusManager.getInstance().isRegistered(this))
		{
			EventBusManager.getInstance().register(this);
		}
	}

	/**
	 * Shows exactly one of the eight header layouts for the page code. TIER shares windowLayout
	 * with OPENWINDOW, and unknown codes look like HOME. Runs from setPageType and from every
	 * onResume, so the header is reapplied on each return to the screen.
	 */
	private void updateHeaderVisibility() {
		if (pageType == null) {
			pageType = NaviType.HOME;
		}

		switch (pageType.getCode()) {
			case 1: // HOME
				headerView.homeLayout.setVisibility(View.VISIBLE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 2: // LP
			case 7: // CLP
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.VISIBLE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 3: // FIND
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.VISIBLE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 4: // VIP
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.VISIBLE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 5: // ONLYTITLE
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.VISIBLE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 6: // SRP
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.VISIBLE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 8: // OPENWINDOW
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.VISIBLE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 9: // TIER
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.VISIBLE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
			case 10: // SMART
				headerView.homeLayout.setVisibility(View.GONE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.VISIBLE);
				break;
			default:
				headerView.homeLayout.setVisibility(View.VISIBLE);
				headerView.listLayout.setVisibility(View.GONE);
				headerView.findLayout.setVisibility(View.GONE);
				headerView.vipLayout.setVisibility(View.GONE);
				headerView.titleLayout.setVisibility(View.GONE);
				headerView.srpLayout.setVisibility(View.GONE);
				headerView.windowLayout.setVisibility(View.GONE);
				headerView.smartLayout.setVisibility(View.GONE);
				break;
		}

		// SRP, CLP and TIER wait for layout with applyHeight true; every other code passes false.
		switch (pageType.getCode()) {
			case 1: // HOME
			case 2: // LP
			case 3: // FIND
			case 5: // ONLYTITLE
			case 8: // OPENWINDOW
				waitForLayout(false);
				break;
			case 4: // VIP
				waitForLayout(false);
				break;
			case 6: // SRP
			case 7: // CLP
			case 9: // TIER
				waitForLayout(true);
				break;
			default:
				waitForLayout(false);
				break;
		}
		// CLP swaps the title for the category button; SRP calls hideSearchMode, which does
		// nothing.
		if (pageType.getCode() == 7) {
			showSearchMode();
		}
		if (pageType.getCode() == 6) {
			hideSearchMode();
		}
	}

	/**
	 * Once layoutReady is true no listener is added. Otherwise HeaderLayoutListener is attached to
	 * the banner container's tree observer and runs after the next global layout.
	 */
	private void waitForLayout(final boolean applyHeight) {
		if (layoutReady) {
			return;
		}
		ViewTreeObserver observer = bannerContainer.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new HeaderLayoutListener(this, applyHeight));
	}

	private void showSearchMode() {
		headerView.getTitleView().setVisibility(View.GONE);
		headerView.getCategoryView().setVisibility(View.VISIBLE);
	}

	private void hideSearchMode() {}

	/**
	 * Copies categoryList into categoryArray, then anchors the popup on the category button
	 * shifted 3px left and up by the button height minus 8dp. Example: a 120px button at density 3
	 * gives 120 - 24, so a y offset of -96 and the popup overlaps the button.
	 */
	private void showCategoryPopup() {
		Context ctx = this;
		headerView.setMenuState(headerView.categoryMenuOpened);

		categoryArray = new String[categoryList.size()];
		categoryList.toArray(categoryArray);

		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, ctx.getResources().getDisplayMetrics());

		dropdownPopup = createCategoryPopup();
		dropdownPopup.showAsDropDown(headerView.getCategoryButton(), -3, (-headerView.getCategoryButton().getHeight() + padding));
	}

	/**
	 * Builds a fresh popup each time: a divider-less ListView with 6dp top and bottom padding, as
	 * wide as the category view. It is focusable and outside-touchable, with a background drawable
	 * set so that taps outside can dismiss it.
	 */
	public PopupWindow createCategoryPopup() {
		int iPaddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
		PopupWindow popup;

		popup = new PopupWindow(this);

		ListView listview = new ListView(this);

		ArrayAdapter<String> adapter = createCategoryAdapter(categoryArray);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new HeaderItemClickListener());

		listview.setBackgroundResource(R.drawable.bg_select_layer);

		listview.setPadding(listview.getPaddingLeft(), iPaddingTop, listview.getPaddingRight(), iPaddingTop);

		listview.setSelector(R.color.transparent);
		listview.setDivider(null);
		listview.setDividerHeight(0);
		listview.setCacheColorHint(Color.TRANSPARENT);

		popup.setFocusable(true);

		popup.setWidth(headerView.getCategoryView().getWidth());
		popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setContentView(listview);
		popup.setOutsideTouchable(true);
		popup.setTouchable(true);

		popup.setBackgroundDrawable(new BitmapDrawable());
		return popup;
	}

	/**
	 * Row tags hold "::"-separated fields; fewer than three fields dismisses the popup and does
	 * nothing more. Example: "Shoes::123::x" sets the button to "Shoes" and, on CLPActivity,
	 * starts the category screen for id 123. On SearchResultPageActivity, a tag with more than
	 * three fields must carry five, since fields 3 and 4 are read.
	 */
	private class HeaderItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			TrackingManager.getInstance().sendEvent("/common/header/4", "click", "1577", "category", null);
			Context ctx = view.getContext();
			NaviDrawActivity activity = (NaviDrawActivity) ctx;
			// A 10ms fade-in plays on the tapped row just before the popup is dismissed.
			Animation anim = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
			anim.setDuration(10);

			view.startAnimation(anim);
			activity.dropdownPopup.dismiss();

			// 태그 형식: 이름::아이디::...
			String[] result = ((TextView) view).getTag().toString().split("::");
			if (result.length < 3) {
				return;
			}

			((Button) headerView.getCategoryButton()).setText(result[0]);
			selectedCategory = result[0];

			// Dispatch goes by the hosting activity's simple class name; any other host only gets
			// the button text and selectedCategory updated.
			if (ctx.getClass().getSimpleName().equals("CLPActivity")) {
				CLPActivity.Companion.start(ctx, result[1], result[0], result[2], null);
			} else if (ctx.getClass().getSimpleName().equals("SearchResultPageActivity")) {
				if (result.length > 3) {
					((SearchResultPageActivity) ctx).startSearch(result[1], result[0], result[2], result[3], result[4], categoryArray);
				} else {
					((SearchResultPageActivity) ctx).startSearch(result[1], result[0], result[2], "", "", categoryArray);
				}
			}
		}
	}

	private ArrayAdapter<String> createCategoryAdapter(String[] data) {
		ArrayAdapter<String> adapter = new CategoryPopupAdapter(this, this, android.R.layout.simple_list_item_2, data);
		return adapter;
	}

	/**
	 * Starts the session that onStop ends and reapplies the header. It also refreshes login state,
	 * and when logged out closes all drawers if the member drawer is still open.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		IgawCommon.startSession(this);
		updateHeaderVisibility();
		if (LoginManager.getInstance().isLoggedIn() == true) {
			refreshLoginState(true);
		} else {
			refreshLoginState(false);
			if (drawerLayout.isDrawerOpen(myAuctionDrawer)) {
				drawerLayout.closeDrawers();
			}
		}
	}

	/**
	 * Cancels every "SEND" request, clears the cache and stops the queue before nulling it; the
	 * loaders rebuild a queue if called afterwards.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(EventBusManager.getInstance().isRegistered(this))
		{
			EventBusManager.getInstance().unregister(this);
		}
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
		requestQueue = null;
		drawerLayout.closeDrawers();
		if (loginPopup != null) {
			loginPopup.dismiss();
		}
	}

	/**
	 * Non-HOME screens leave with the reverse slide animation; HOME keeps the default.
	 */
	@Override
	public void finish() {
		super.finish();
		if (pageType != NaviType.HOME) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes the session opened in onResume.
		IgawCommon.endSession();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Codes 1 to 10 drive the switches in updateHeaderVisibility; toString returns the constant's
	 * own name for each code.
	 */
	public enum NaviType {
		HOME(1), LP(2), FIND(3), VIP(4), ONLYTITLE(5), SRP(6), CLP(7), OPENWINDOW(8), TIER(9), SMART(10);

		private final int code;

		private NaviType(int code) {
			this.code = code;
		}

		@Override
		public String toString() {
			switch (this.code) {
				case 1:
					return "HOME";
				case 2:
					return "LP";
				case 3:
					return "FIND";
				case 4:
					return "VIP";
				case 5:
					return "ONLYTITLE";
				case 6:
					return "SRP";
				case 7:
					return "CLP";
				case 8:
					return "OPENWINDOW";
				case 9:
					return "TIER";
				case 10:
					return "SMART";
				default:
					return "HOME";
			}
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * Fetches menu data with a GET on GNB_LEFT_URL into LeftModelContainer. It runs when the menu
	 * drawer opens and reports needing a reload or being expired.
	 */
	private void loadLeftMenu() {
		Logger.log("loadAPI_GNB_LEFT");

		if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
		GsonRequest<LeftModelContainer> menuRequest = new LeftMenuRequest(this, Request.Method.GET, UrlDefined.GNB_LEFT_URL, LeftModelContainer.class, leftMenuListener(), leftMenuErrorListener());
		menuRequest.setTag("SEND");
		requestQueue.add(menuRequest);
	}

	private Response.Listener<LeftModelContainer> leftMenuListener() {
		return new LeftMenuResponseListener(this);
	}

	private Response.ErrorListener leftMenuErrorListener() { // GNB 메뉴 데이터 조회 에러
		return new LeftMenuErrorListener(this);
	}

	/**
	 * Syncs the member drawer's logged-in flag with LoginManager.
	 */
	private void updateMyAuctionDrawer() {
		if (LoginManager.getInstance().isLoggedIn() == true) {
			myAuctionDrawer.setLoggedIn(true);
		} else {
			myAuctionDrawer.setLoggedIn(false);
		}
	}

	/**
	 * Same pattern as loadLeftMenu for recent items; runs when the member drawer opens while
	 * logged in and after a pending cart refresh.
	 */
	private void loadRecentItemsRequest() {
		if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
		GsonRequest<RightRecentModelContainer> recentRequest = new RecentItemsRequest(this, Request.Method.GET, UrlDefined.GNB_LEFT_RECENT_URL, RightRecentModelContainer.class, recentItemsListener(), recentItemsErrorListener());
		recentRequest.setTag("SEND");
		requestQueue.add(recentRequest);
	}

	private Response.Listener<RightRecentModelContainer> recentItemsListener() {
		return new RecentItemsResponseListener(this);
	}

	private Response.ErrorListener recentItemsErrorListener() { // 최근 본 상품 조회 에러
		return new RecentItemsErrorListener(this);
	}

	/**
	 * Logged in with member info loaded: the header shows cartCount as text and
	 * myAuctionInfo.CountCartItem as badge, two separate sources. Logged in without info: counts
	 * are blanked. With loadProfile set and MemberInfoProvider allowing a request, MemberInfoTask
	 * starts on the pool executor and pushes the count itself. Every other path pushes the current
	 * cartCount to CartBadgeManager, for example 0 after a logout.
	 */
	public void refreshLoginState(boolean loadProfile) {
		boolean clearCart = true;
		if (LoginManager.getInstance().isLoggedIn() == true) {
			if (this.myAuctionInfo != null) {
				setCartCountText(cartCount);
				setCartBadge(myAuctionInfo.CountCartItem);
			} else {
				clearCartCount();
			}
			if (true == loadProfile && MemberInfoProvider.canRequest()) {
				clearCart = false;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new MemberInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
				} else {
					new MemberInfoTask().execute("");
				}
			}
		} else {
			clearCartCount();
			myAuctionDrawer.clear();
		}

		if (clearCart) {
			CartBadgeManager.getInstance(appContext).setCount(cartCount);
		}
	}

	/**
	 * Zeroes the count but shows empty text rather than "0" in both the count field and the badge.
	 */
	private void clearCartCount() {
		cartCount = 0;
		headerView.setCartCountText("");
		headerView.setCartBadge("");
	}

	private void setCartCountText(int count) {
		headerView.setCartCountText(String.valueOf(count));
	}

	private void setCartBadge(int count) {
		headerView.setCartBadge(String.valueOf(count));
	}

	/**
	 * Null events or event types are ignored, and only the SMILE_PAY_MENU_DISABLE type acts: it
	 * disables that menu entry in the member drawer if the drawer exists.
	 */
	@Subscribe
	public void onEvent(AuctionEvent event) {
		if (event == null || event.EventType == null) {
			return;
		}
		if ("SMILE_PAY_MENU_DISABLE".equals(event.EventType)) {
			if (myAuctionDrawer != null) {
				myAuctionDrawer.disableSmilePayMenu();
			}
		}
	}

	/**
	 * Loads member info and cart count on a worker thread and updates the header on the UI thread.
	 * An empty string means success and "Network Error" means no member info came back.
	 */
	protected class MemberInfoTask extends AsyncTask<String, Void, String> {
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... urls) {
			GetMyAuctionInfoByMemberIDResponseT actInfo = null;
			MemberInfoProvider memberInfoProvider = MemberInfoProvider.getInstance(getApplicationContext());
			actInfo = memberInfoProvider.getMyAuctionInfo();

			// The cart count is parsed and pushed to CartBadgeManager even when member info fails
			// below; null or "" counts as 0, and "4" gives 4.
			String countCartItem = memberInfoProvider.getCartItemCount();

			if (countCartItem == null || countCartItem.equals("")) {
				cartCount = 0;
			} else {
				cartCount = Integer.parseInt(countCartItem);
			}

			CartBadgeManager.getInstance(appContext).setCount(cartCount);

			if (actInfo == null) {
				return "Network Error";
			}
			// Stored only on success, so an earlier value survives a failed load.
			myAuctionInfo = actInfo;
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result.equals("Network Error")) {
				try {
					Toast.makeText(NaviDrawActivity.this, "(6-7) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			if (myAuctionInfo != null) {
				setCartCountText(cartCount);
				setCartBadge(myAuctionInfo.CountCartItem);
				if (pendingCartRefresh) {
					pendingCartRefresh = false;
					refreshMyAuctionDrawer(NaviDrawActivity.this);
					loadRecentItems(NaviDrawActivity.this);
				} else if (myAuctionDrawer != null && drawerLayout.isDrawerOpen(myAuctionDrawer)) {
					refreshMyAuctionDrawer(NaviDrawActivity.this);
				}
			}
		}
	}

	/**
	 * Logged in: the drawer is marked logged in only when MemberInfoProvider allows a request,
	 * which also starts MemberInfoTask. Logged out: the drawer is marked logged out.
	 */
	private void handleLoginMenuAction(boolean isLogin) {
		Logger.log("navi onCommonMenuLogin");
		if (true == LoginManager.getInstance().isLoggedIn() == true) {
			if (MemberInfoProvider.canRequest()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new MemberInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
				} else {
					new MemberInfoTask().execute("");
				}
				myAuctionDrawer.setLoggedIn(true);
			}
		} else {
			myAuctionDrawer.setLoggedIn(false);
		}
	}

	/**
	 * Runs LogoutTask and handles its result when the task finishes. A null result returns
	 * without any message. On success it goes home with CLEAR_TOP, unless
	 * appContext already is the home activity.
	 */
	public void logout() {

		// Logged in: logout runs off the UI thread with fixed app name and flags plus the stored
		// refresh token. Logged out: the login dialog is shown and LogoutLoginDismissListener
		// takes over after it closes.
		if (true == LoginManager.getInstance().isLoggedIn() == true) {
			LogoutTask logoutTask = new LogoutTask("AuctionApp", "false", "false", SignInManager2.INSTANCE.getRefreshToken());

			logoutTask.execute();
		} else {
			loginPopup.setRequireLogin(true);
			loginPopup.setOnDismissListener(new LogoutLoginDismissListener(this));
			loginPopup.show();
		}
	}

	/**
	 * A true Result updates the drawer, shows a toast and runs the logout clean-up. A false Result
	 * shows the failure message from resources.
	 */
	private void handleLogoutResult(CommonReturnValueT resultRet) {
			if (null == resultRet) {
				return;
			}

			if (resultRet.Result == true) {
				myAuctionDrawer.setLoggedIn(false);
				Toast.makeText(this, "로그아웃하였습니다.", Toast.LENGTH_SHORT).show();

				handleLoginMenuAction(false);
				DisplayUtils.resetAfterLogout(this);

				// 로그아웃 후 홈으로 Redirect
				if (appContext.getClass() != sydaRenAuctionActivity.class) {
					Logger.log("메뉴", "홈으로 이동");
					final Intent startIntent = new Intent(appContext, sydaRenAuctionActivity.class);

					startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					appContext.startActivity(startIntent);
				} else {
					Logger.log("메뉴", "홈으로 이동 안함");
				}
			} else {
				Toast.makeText(getApplicationContext(), R.string.login_fail_msg, Toast.LENGTH_SHORT).show();
			}
	}

	/**
	 * Carries the four logout arguments to MemberInfoProvider.logout on a worker thread and hands
	 * the result to handleLogoutResult on the UI thread.
	 */
	private class LogoutTask extends AsyncTask<Void, Void, CommonReturnValueT> {
		String appName;
		String autoLogin;
		String saveId;
		String token;

		public LogoutTask(String appName, String autoLogin, String saveId, String token) {
			this.appName = appName;
			this.autoLogin = autoLogin;
			this.saveId = saveId;
			this.token = token;
		}

		@Override
		protected CommonReturnValueT doInBackground(Void... params) {
			CommonReturnValueT actInfo = null;
			MemberInfoProvider memberInfoProvider = MemberInfoProvider.getInstance(getApplicationContext());
			actInfo = memberInfoProvider.logout(appName, autoLogin, saveId, token);
			return actInfo;
		}

		@Override
		protected void onPostExecute(CommonReturnValueT result) {
			super.onPostExecute(result);
			handleLogoutResult(result);
		}
	}

	/**
	 * Reads the header's count text, not a keyword. It returns that text only when it is a
	 * positive integer: "3" gives "3", while "0" or "" give "".
	 */
	public String getSearchKeyword() {
		String cartItemCount = headerView.countText.getText().toString();

		if (TextUtils.isEmpty(cartItemCount)) {
			return "";
		} else if (Integer.valueOf(cartItemCount) > 0) {
			return headerView.countText.getText().toString();
		} else {
			return "";
		}
	}

	/**
	 * Takes the category= value and URL-decodes it as UTF-8; for example
	 * "...list.aspx?category=ABC" gives "ABC". The results screen opens in category_search mode
	 * with an empty category name. A decoding failure is printed and leaves the id empty.
	 */
	private void openCategorySearch(String value) {
		String encodedValue = "";
		String categoryId = "";

		if (value.toLowerCase().contains("category=")) {
			try {
				categoryId = URLDecoder.decode(AuctionTextUtils.getParamValue(value, "category="), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		if (categoryId == null) {
			encodedValue = "";
		} else {
			encodedValue = categoryId;
		}

		Intent intent = new Intent(appContext, SearchResultPageActivity.class);
		intent.putExtra("search_mode", "category_search");
		intent.putExtra("CATEGORY_NAME", "");
		intent.putExtra("category_id", encodedValue);
		intent.putExtra("bFromAnotherApp", true);
		startActivity(intent);
	}

	/**
	 * An empty URL does nothing. The keyword is decoded as euc-kr for one fixed host prefix and as
	 * UTF-8 otherwise. If decoding throws anything but UnsupportedEncodingException, such as a
	 * malformed % escape, it is retried on DisplayUtils.fixUrl(value) with euc-kr. A second
	 * failure leaves the keyword empty.
	 */
	private void openKeywordSearch(String value) {
		if (!TextUtils.isEmpty(value)) {
			String cguid = "";
			String encodedKeyword = "";
			String encodedCategory = "";
			cguid = AdultCertManager.getInstance(appContext).getCguId();

			if (value.toLowerCase().contains("keyword=")) {
				try {
					if (value.toLowerCase().startsWith("http://m.store.example/search/search.aspx")) {
						encodedKeyword = URLDecoder.decode(AuctionTextUtils.getParamValue(value, "keyword="), "euc-kr");
					} else {
						encodedKeyword = URLDecoder.decode(AuctionTextUtils.getParamValue(value, "keyword="), "UTF-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					try {
						encodedKeyword = URLDecoder.decode(AuctionTextUtils.getParamValue(DisplayUtils.fixUrl(value), "keyword="), "euc-kr");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}

			if (encodedKeyword == null) {
				encodedKeyword = "";
			}

			// The category parameter is decoded as UTF-8 whatever the host, and is passed as
			// category_id alongside the keyword.
			if (value.toLowerCase().contains("category=")) {
				try {
					encodedCategory = URLDecoder.decode(AuctionTextUtils.getParamValue(value, "category="), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}

			if (encodedCategory == null) {
				encodedCategory = "";
			}

			Intent intent = new Intent(appContext, SearchResultPageActivity.class);
			intent.putExtra("search_mode", "keyword_search");
			intent.putExtra("ga_page_name", "검색_SRP");
			intent.putExtra("cguid", cguid);
			intent.putExtra("KEYWORD", encodedKeyword);
			intent.putExtra("category_id", encodedCategory);
			intent.putExtra("bFromAnotherApp", true);
			startActivity(intent);
		}
	}

	/**
	 * VIP keeps the drawer layout at the top and pushes only shadow and overlay below the header.
	 * SRP and CLP do the same and also pad both drawers by the header height; with a 150px header
	 * their content starts 150px down. Other types push the whole drawer layout below the header.
	 */
	protected void applyHeaderPadding() {
		if (pageType == NaviType.VIP) {
			setDrawerTopMargin(0);
			setShadowTopMargin(headerView.getHeaderHeight());
			setOverlayTopMargin(headerView.getHeaderHeight());
		} else if (pageType == NaviType.SRP || pageType == NaviType.CLP) {
			setDrawerTopMargin(0);
			setShadowTopMargin(headerView.getHeaderHeight());
			setOverlayTopMargin(headerView.getHeaderHeight());
			rightDrawer.setPadding(0, headerView.getHeaderHeight(), 0, 0);
			myAuctionDrawer.setPadding(0, headerView.getHeaderHeight(), 0, 0);
		} else {
			setDrawerTopMargin(headerView.getHeaderHeight());
			setShadowTopMargin(headerView.getHeaderHeight());
			setOverlayTopMargin(headerView.getHeaderHeight());
		}
	}

	/**
	 * This and the three setters below cast to FrameLayout.LayoutParams, so each view's parent
	 * must be a FrameLayout; each pins the view to the top with the given margin.
	 */
	public void setHeaderTopMargin(int topMargin) {
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) headerView.getLayoutParams();
		layout.gravity = Gravity.TOP;
		layout.topMargin = topMargin;
		headerView.setLayoutParams(layout);
	}

	public void setShadowTopMargin(int topMargin) {
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
		layout.gravity = Gravity.TOP;
		layout.topMargin = topMargin;
		shadowView.setLayoutParams(layout);
	}

	public void setOverlayTopMargin(int topMargin) {
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) overlayView.getLayoutParams();
		layout.gravity = Gravity.TOP;
		layout.topMargin = topMargin;
		overlayView.setLayoutParams(layout);
	}


	public void setDrawerTopMargin(int topMargin) {
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) drawerLayout.getLayoutParams();
		layout.gravity = Gravity.TOP;
		layout.topMargin = topMargin;
		drawerLayout.setLayoutParams(layout);
	}

	/**
	 * Uses the header's measured height, which is only valid after a measure pass. Example:
	 * measured 150 with extraTopOffset 20 gives drawer 150, overlay 170 and shadow 150. Overlay
	 * and shadow are then hidden.
	 */
	public void applyHeaderMargins() {
		setHeaderTopMargin(0);

		setDrawerTopMargin(headerView.getMeasuredHeight());
		setOverlayTopMargin(headerView.getMeasuredHeight() + extraTopOffset);
		setShadowTopMargin(headerView.getMeasuredHeight());

		overlayView.setVisibility(View.GONE);
		shadowView.setVisibility(View.GONE);
	}

	/**
	 * Keeps header menu state, page tracking and data loads in step with the two drawers.
	 */
	private class DrawerStateListener implements DrawerLayout.DrawerListener {

		@Override
		public void onDrawerClosed(View drawerView) {
			NaviDrawActivity.this.onHeaderShown();
			// The menu state resets only when the closed view is the menu drawer and it is really
			// closed.
			if (drawerView instanceof GnbDrawerView && !drawerLayout.isDrawerOpen(rightDrawer)) {
				headerView.setMenuState(false);
			}
		}

		@Override
		public void onDrawerOpened(View drawerView) {
			if (drawerView instanceof GnbDrawerView && drawerLayout.isDrawerOpen(rightDrawer)) {
				headerView.setMenuState(true);
				PageTracker.setSection(PageTracker.Section.GNB);

				TrackingManager.getInstance().sendPageView("/gnb");

				// Menu data is fetched only when the drawer reports needing a reload or being
				// expired, not on every open.
				if (rightDrawer.needsReload() == true || rightDrawer.isExpired() == true) {
					loadLeftMenu();
				}
			}

			if (drawerView instanceof MyAuctionDrawerView) {
				// Opening the member drawer while logged out drops cached member info and asks for
				// login; DrawerLoginDismissListener handles the outcome.
				if (true == LoginManager.getInstance().isLoggedIn() == false) {
					myAuctionInfo = null;
					loginPopup.setRequireLogin(true);
					loginPopup.setOnDismissListener(new DrawerLoginDismissListener(NaviDrawActivity.this));
					loginPopup.show();
				} else {
					if (drawerLayout.isDrawerOpen(myAuctionDrawer)) {
						PageTracker.setSection(PageTracker.Section.myAuction);

						TrackingManager.getInstance().sendPageView("/myauction");

						refreshMyAuctionDrawer(NaviDrawActivity.this);
						loadRecentItems(NaviDrawActivity.this);
					}
				}
			}
		}

		@Override
		public void onDrawerSlide(View drawerView, float slideOffset) {
			NaviDrawActivity.this.onDrawerSlideOffset(drawerView, slideOffset);
			if (pageType == NaviType.HOME) {
				applyHeaderMargins();
			}
		}

		@Override
		public void onDrawerStateChanged(int newState) {
			// Runs only on HOME once motion stops: the shadow shows while any drawer is open, and
			// the overlay stays hidden in every case.
			if (newState == NaviDrawerLayout.STATE_IDLE && pageType == NaviType.HOME) {
				if (drawerLayout.isDrawerOpen(rightDrawer) || drawerLayout.isDrawerOpen(myAuctionDrawer)) {
					overlayView.setVisibility(View.GONE);
					shadowView.setVisibility(View.VISIBLE);
				} else {
					overlayView.setVisibility(View.GONE);
					shadowView.setVisibility(View.GONE);
				}
			}
		}
	}
}
