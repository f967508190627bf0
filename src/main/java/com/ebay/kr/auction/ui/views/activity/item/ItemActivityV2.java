/*
 * Shows one item's detail screen: a tabbed ViewPager of item pages, a WebView that slides over
 * them for the item description, and a sliding buy panel that turns option selections into order
 * stocks. onCreate reads the item number and related extras from the launching Intent and then
 * calls initViews, which wires the pager, tab strip, buy panel and WebView. The extras must
 * therefore be read first. setupWebView creates and configures the WebView, showWebView shows it,
 * and resetWebView destroys it and sets the field to null; isWebShown and the side menu's current
 * listener (-1 while the web layer is shown) record which surface is active. initStockMaps must
 * create the option collections before orderStock indexes into them, and onDestroy empties them.
 */
package com.ebay.kr.auction.ui.views.activity.item;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melsalix.sdk.MelsaLix;
import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.RequestOptionCalculationT;
import com.ebay.kr.auction.data.StockStandAloneT;
import com.ebay.kr.auction.data.StockT;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.data.constants.AuctionEventType;
import com.ebay.kr.data.entity.item.itemdetailinfo.ItemDetailInfoV2;
import com.ebay.kr.data.entity.item.viewitemstock.StockCalculationM;
import com.google.ads.conversiontracking.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;

import o.ItemTabStrip;
import o.ItemSlidingMenu;
import o.ItemDetailWebView;
import com.ebay.kr.auction.common.DensityUtils;
import common.PlainImageDisplayer;
import common.ImageOptions;
import com.ebay.kr.auction.common.AuctionTextUtils;
import common.EventBusManager;
import util.AdultCertManager;
import shared.LoginRequiredDialog;
import util.LoginManager;
import common.UrlActionResolver;
import common.DisplayUtils;
import util.Logger;
import common.TrackingManager;
import util.MemberInfoProvider;
import o.ConfirmDialog2;
import o.BuyOptionView;
import o.ItemEvent;
import o.ItemLoginListener;
import o.ItemWebScrollListener;
import o.ItemPageChangeListener;
import o.ScrollTopClickListener;
import o.ItemSlidingListener;
import o.ItemBuyOpenListener;
import o.WebSlideAnimationListener;
import o.SlidingHandleClickListener;
import o.ItemSideMenuListener;
import o.LoginDismissListener;
import o.ItemPagerAdapter;
import o.ItemViewPager;

/**
 * Most fields are public, and each listener object is built with this activity, so state such as
 * isWebShown, webView and buyView is reachable from those listeners.
 */
public class ItemActivityV2 extends AuctionBaseActivity {
    ItemPagerAdapter pagerAdapter;
    public String headerTitle;
    public ItemTabStrip tabStrip;
    public ItemViewPager viewPager;
    private FrameLayout frameLayout;

    public RelativeLayout contentLayout;
    private View footerView;
    public ItemDetailWebView webView;
    public ProgressBar progressBar;

    private ImageView scrollTopButton;

    public ItemSlidingMenu slidingMenu;
    public BuyOptionView buyView;

    public String itemNo;
    public String itemWebUrl;
    public String mobileUrl;
    public String linkUrl;
    public String trackUrl;

    /**
     * Holds an 8dp page margin converted to pixels in onCreate; at density 2.0 that is 16px.
     */
    private int pageMarginPx;
    /**
     * Holds five page margins, i.e. 40dp, which is 80px at density 2.0.
     */
    private int offsetPx;
    /**
     * Screen width in dp, computed last in onCreate as widthPixels / density; 1080px at density
     * 3.0 gives 360.0.
     */
    public float screenWidthDp;
    private Context activityContext;
    public Boolean debugFlag;
    public Boolean pendingFlag;
    /**
     * Starts at -1 but is overwritten from the REPURCHASE_STATUS extra whenever the Intent has
     * extras, where a missing key reads as 0; resetWebView shows the repurchase dialog only for
     * the value 3.
     */
    public int repurchaseStatus;
    public String itemName;
    public String payDate;
    public String pushCode;
    public String adCode;
    public int adType;
    public boolean fromAnotherApp;
    public boolean adBlock;
    public ImageOptions displayOptions;
    public boolean isLoading;
    public boolean isPaused;

    public ItemDetailInfoV2 itemDetail;
    public StockCalculationM stockInfo;
    /**
     * Combined-option stocks, keyed by the first option name at depth 2 or by first name + "_" +
     * second name at depth 3, as read by orderStock.
     */
    public Hashtable<String, ArrayList<StockT>> stocksByKey;
    /**
     * For each first-level option name, the list of second-level names that orderStock uses to
     * build the depth-3 key.
     */
    public Hashtable<String, ArrayList<String>> optionNamesByKey;
    /**
     * Stand-alone option choices, keyed by the entries of standAloneKeys in level order.
     */
    public Hashtable<String, ArrayList<StockStandAloneT>> standAloneStocksByKey;
    /**
     * First-level option names; orderStock picks one with selectedIndexes[0].
     */
    public ArrayList<String> optionKeys;
    public ArrayList<String> standAloneKeys;
    private int[] selectedIndexes;
    /**
     * Number of option levels. orderStock handles combined options only for 1, 2 and 3. For
     * stand-alone options it loops over this many levels, or one fewer for
     * TYPE_STAND_ALONE_CALCULATION.
     */
    public int optionDepth;

    /**
     * A value in [0, AuctionEventType.EVENTBUS_INDEX) chosen in onCreate and sent as eventIndex on
     * posted ItemEvents, so each event carries this instance's tag.
     */
    public int randomId;
    /**
     * True from showWebView until resetWebView; onKeyUp uses it to send the back key into the
     * WebView.
     */
    public boolean isWebShown = false;
    /**
     * When true, the next onPageFinished clears the WebView history and resets this flag, so each
     * setting takes effect once.
     */
    public boolean clearHistoryPending = false;

    /**
     * Groups thousands with the default locale's separator and always prints at least one digit:
     * 1234567 becomes "1,234,567" and 0 becomes "0".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#,###,##0");
    /**
     * Built during field initialisation with this activity, and attached to loginRequiredDialog in
     * onCreate once that dialog exists.
     */
    private LoginRequiredDialog.Listener headerListener = new ItemLoginListener(this);

    /**
     * Registered with the side menu under -1 each time setupWebView runs.
     */
    private AuctionAppSideMenuView.SideMenuListener sideMenuListener = new ItemSideMenuListener(this);
    /**
     * Attached to every WebView that setupWebView configures, including ones it creates after
     * resetWebView.
     */
    private ItemDetailWebView.ScrollListener webScrollListener = new ItemWebScrollListener(this);

    /**
     * Sets defaults before any lifecycle call; the stock collections stay null until initStockMaps
     * runs, and onDestroy checks for null before clearing them.
     */
    public ItemActivityV2() {
        displayOptions = null;
        isLoading = false;
        isPaused = false;
        fromAnotherApp = false;
        adBlock = false;
        itemWebUrl = null;
        repurchaseStatus = -1;
        itemName = "";
        payDate = "";
        pendingFlag = false;
        debugFlag = false;
        itemDetail = null;
        optionDepth = 0;
        stocksByKey = null;
        optionNamesByKey = null;
        standAloneStocksByKey = null;
        optionKeys = null;
        standAloneKeys = null;
        viewPager = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        String pageUrl;
        // If the Intent carried no ITEMNO, itemNo is null and string concatenation sends
        // "itemno=null".
        pageUrl = "/page/vip?itemno=" + this.itemNo;
        TrackingManager.getInstance().sendPageView(pageUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflating the layout can run out of memory. The error is caught, a toast is shown and
        // the activity finishes; the return skips the rest of setup, which depends on the views.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.color.common_signin_btn_light_text_pressed);
        } catch (OutOfMemoryError e) {
            Toast.makeText(getApplication(), "메모리가 부족하여 상품을 표시할 수 없습니다", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        activityContext = this;
        // Picked once per activity instance; postDeliveryChange sends it with each event.
        randomId = nextRandom(AuctionEventType.EVENTBUS_INDEX);
        // Sets up MelsaLix with this activity before onResume calls resumeMelsaLix and before any
        // trackMelsaLix call.
        initMelsaLix();

        // The entry counts as coming from search when the referrer contains "/page/srp" or
        // "keyword=". trackMelsaLixDefault then reports "Search" instead of "Browse".
        if (!TextUtils.isEmpty(TrackingManager.getInstance().getReferrerUrl())) {
            if (TrackingManager.getInstance().getReferrerUrl().contains("/page/srp") || TrackingManager.getInstance().getReferrerUrl().contains("keyword=")) {
                isSearchEntry = true;
            }
        }

        findHeaderView().setHeaderType("HEADER_TYPE_HYBRID");
        findSideMenuView().setSideMenuType(1);
        findHeaderView().getLogoBtn().setVisibility(View.VISIBLE);

        this.frameLayout = (FrameLayout) findViewById(2131558444);
        // A field from the base activity; ItemWebViewClient shows it when the page navigates to
        // the member login URL.
        loginRequiredDialog = new LoginRequiredDialog(this);
        loginRequiredDialog.setLoginListener(headerListener);

        // Every field read here stays at its constructor default when the Intent has no extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Uses the same animation resource for both the entering and the exiting activity.
            if (extras.getBoolean("overridePendingTransition")) {
                overridePendingTransition(2130968609, 2130968609);
            }

            // getString yields null for a missing key, so itemNo, itemName and payDate can be null
            // even when extras exist.
            this.itemNo = extras.getString("ITEMNO");
            this.itemWebUrl = extras.getString("ITEM_WEB_URL");
            this.pushCode = extras.getString("PUSHCODE");
            this.fromAnotherApp = extras.getBoolean("bFromAnotherApp");
            this.adBlock = extras.getBoolean("AD_BLOCK");
            // getInt yields 0 for a missing key, which replaces the constructor's -1.
            this.repurchaseStatus = extras.getInt("REPURCHASE_STATUS");
            this.itemName = extras.getString("ITEM_NAME");
            this.payDate = extras.getString("PAY_DATE");
            this.adCode = extras.getString("AD_CODE");
            this.adType = extras.getInt("AD_TYPE");
        }

        pageMarginPx = DisplayUtils.dpToPx(activityContext, 8.0f);
        offsetPx = pageMarginPx * 5;

        // Images are cached in memory only, show a placeholder while loading and clear the target
        // view before each load.
        displayOptions = new ImageOptions.Builder().cacheInMemory(true).cacheOnDisk(false).showImageOnLoading(2130838747).resetViewBeforeLoading(true).displayer(new PlainImageDisplayer()).build();

        // Must follow the extras block, because ItemPagerAdapter is constructed with itemNo.
        initViews();

        DisplayMetrics dMetrics = getResources().getDisplayMetrics();
        screenWidthDp = dMetrics.widthPixels / dMetrics.density;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both the side menu and its recent-item button are checked for null before use.
        if (findSideMenuView() != null && findSideMenuView().getRecentItemBtn() != null) {
            // The recent-item button is restored first. It is then shown only to logged-in users
            // and removed from the layout (GONE) for everyone else.
            findSideMenuView().getRecentItemBtn().restoreRecentItem();

            if (LoginManager.getInstance().isLoggedIn()) {
                findSideMenuView().getRecentItemBtn().setVisibility(View.VISIBLE);
            } else {
                findSideMenuView().getRecentItemBtn().setVisibility(View.GONE);
            }
        }

        resumeMelsaLix();
    }

    @Override
    protected void onDestroy() {
        // Drops the item data and empties the stock collections. The collections are cleared, not
        // nulled, so anything that reads them later finds them empty rather than null.
        super.onDestroy();

        this.itemDetail = null;
        this.stockInfo = null;
        this.optionDepth = 0;

        if (this.stocksByKey != null) {
            this.stocksByKey.clear();
        }

        if (this.optionNamesByKey != null) {
            this.optionNamesByKey.clear();
        }

        if (this.standAloneStocksByKey != null) {
            this.standAloneStocksByKey.clear();
        }

        if (this.optionKeys != null) {
            this.optionKeys.clear();
        }

        if (this.standAloneKeys != null) {
            this.standAloneKeys.clear();
        }
    }

    @Override
    public void onLoginStateChanged() {
        super.onLoginStateChanged();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key code 4 is the Android back key; every other key gets the default handling.
        if (4 != keyCode) {
            return super.onKeyUp(keyCode, event);
        }

        // Back acts in this order: it closes an open sliding menu first, then steps back through
        // WebView history, then hides the web layer, and only after that leaves the activity.
        if (this.slidingMenu != null && this.slidingMenu.isOpened()) {
            this.slidingMenu.close();
        } else if (this.isWebShown) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                // With no history left, the web layer slides out; a null item number is passed on
                // to WebSlideAnimationListener.
                slideWebView(false, null);
            }
        } else if (!this.fromAnotherApp) {
            // Unless the activity was launched with bFromAnotherApp, back starts the main activity
            // with CLEAR_TOP before finishing; otherwise the activity simply finishes.
            Intent newIntent = new Intent(this, sydaRenAuctionActivity.class);
            // Activities above an existing main
            // activity in the task are closed rather than a new one being stacked on top.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);
            finish();
        } else {
            finish();
        }

        // Returns false even when the back key was handled above.
        return false;
    }

    public void showPage(int page, String tabTag) {
        pagerAdapter.selectPage(page, tabTag);
    }

    public void changeTabSize(int index, String scUrl) {
        this.tabStrip.setDigitSizeChange(index, scUrl);
    }

    /**
     * Order matters here. initBuyViews assigns slidingMenu and buyView before they are closed and
     * given listeners below, and setupWebView runs last, after contentLayout has been found.
     */
    public void initViews() {
        this.viewPager = (ItemViewPager) findViewById(2131558445);
        this.tabStrip = (ItemTabStrip) findViewById(2131558446);
        this.pagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), itemNo);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The offscreen page count comes from DisplayUtils for this device instead of the
        // ViewPager default of one.
        this.viewPager.setOffscreenPageLimit(DisplayUtils.getOffscreenPageLimit(activityContext));

        // The gap is 10dp, which is 20px at density 2.0.
        int nextPageOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        this.viewPager.setPageMargin(nextPageOffset);

        // The page-change listener is set on the tab strip after it is bound to the pager, and tab
        // 0 starts with the selected font.
        this.tabStrip.setViewPager(viewPager);
        this.tabStrip.setSelectedFontChange(0);
        this.tabStrip.setOnPageChangeListener(new ItemPageChangeListener(this));

        findHeaderView().updateTitle(this.headerTitle, false, false);

        // contentLayout holds the WebView; setupWebView may insert a new WebView into it.
        this.contentLayout = (RelativeLayout) findViewById(2131558448);
        this.footerView = findViewById(2131558447);
        this.scrollTopButton = (ImageView) findViewById(2131558450);
        this.scrollTopButton.setOnClickListener(new ScrollTopClickListener(this));

        initBuyViews();

        // Finds the progress bar and the layout's WebView; setupWebView repeats the WebView
        // lookup.
        findLoadingViews();


        ((ItemActivityV2) activityContext).slidingMenu.close();
        ((ItemActivityV2) activityContext).slidingMenu.setOnSlidingListener(new ItemSlidingListener(this));

        ((ItemActivityV2) activityContext).buyView.setOnBuyOpenListener(new ItemBuyOpenListener(this));

        ((ItemActivityV2) activityContext).setupWebView();
    }

    public void findLoadingViews() {
        this.progressBar = (ProgressBar) findViewById(2131558452);
        this.webView = (ItemDetailWebView) findViewById(2131558451);
    }

    public ViewPager getViewPager() {
        return this.viewPager;
    }

    /**
     * Returns false while the pager is null, so callers can ask before initViews has run.
     */
    public boolean isCurrentPage(int page) {
        return (this.viewPager != null && this.viewPager.getCurrentItem() == page);
    }

    /**
     * Passing true slides contentLayout in from the right edge (x from screen width to 0); false
     * slides it out to the right. itemNo is passed only to WebSlideAnimationListener, which also
     * receives the direction.
     */
    public void slideWebView(boolean direction, final String itemNo) {
        float screenWidth = DisplayUtils.getScreenWidth(this.activityContext);
        TranslateAnimation anim;

        if (direction) {
            anim = new TranslateAnimation(screenWidth, 0.0f, 0.0f, 0.0f);
        } else {
            anim = new TranslateAnimation(0.0f, screenWidth, 0.0f, 0.0f);
        }

        // Lasts 150 ms. fillAfter is off, so the view goes back to its layout position when the
        // animation ends.
        anim.setDuration(150);
        anim.setFillAfter(false);
        anim.setAnimationListener(new WebSlideAnimationListener(this, direction, itemNo));

        this.contentLayout.startAnimation(anim);
    }

    /**
     * Hides the web layer, may show the repurchase notice, then destroys the WebView and sets the
     * field to null; showWebView calls setupWebView to build a new one when it finds null.
     */
    public void resetWebView() {
        this.footerView.setVisibility(View.GONE);
        this.webView.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);

        // Status 3 shows a dialog whose message is built from payDate and itemName. payDate must
        // appear in that message, because its index gives the bounds of the colored span.
        if (this.repurchaseStatus == 3) {
            String textIntro = String.format(getString(2131165541), payDate, itemName);
            String textIndict = getString(2131165542);
            SpannableStringBuilder messageText = new SpannableStringBuilder(textIntro);
            // Only the first occurrence of payDate is colored.
            messageText.setSpan(new ForegroundColorSpan(getResources().getColor(2131492864)), textIntro.indexOf(payDate), textIntro.indexOf(payDate) + payDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ConfirmDialog2 dialog  = new ConfirmDialog2(activityContext, messageText, textIndict);
            dialog.show();
        }

        this.isWebShown = false;

        // Clear webView.
        if (this.webView != null) {
            // Loading is stopped and the view is detached from contentLayout before destroy. The
            // field is then set to null so that no later call reaches the destroyed view.
            this.webView.stopLoading();
            this.contentLayout.removeView(this.webView);
            this.webView.removeAllViews();
            this.webView.clearCache(false);
            this.webView.destroyDrawingCache();
            this.webView.destroy();
            this.webView = null;
        }

        // Gives the side menu back to the current pager page, undoing the -1 that showWebView set.
        if (findSideMenuView() != null && this.viewPager != null) {
            findSideMenuView().setCurrentListener(this.viewPager.getCurrentItem());
            findSideMenuView().notifyResume();
        }
    }

    /**
     * Requires itemDetail and its ItemPreviewStatus to be non-null; an empty description URL only
     * shows a toast.
     */
    private void loadItemDescription() {
        if (this.itemDetail.ItemPreviewStatus.ItemDescriptionViewUrl == null || TextUtils.isEmpty(this.itemDetail.ItemPreviewStatus.ItemDescriptionViewUrl)) {
            Toast.makeText(this.activityContext, "상품상세에 문제가 있습니다.", Toast.LENGTH_SHORT).show();
        } else {
            this.webView.loadUrl(this.itemDetail.ItemPreviewStatus.ItemDescriptionViewUrl);
        }
    }

    private void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    /**
     * Rebuilds the WebView when resetWebView has destroyed it, so webView is set before it is made
     * visible. The progress bar stays visible until the page callbacks hide it.
     */
    public void showWebView() {
        TrackingManager.getInstance().trackPage("/vip/detail?itemno=" + this.itemNo);

        if (this.webView == null) {
            setupWebView();
        }

        this.footerView.setVisibility(View.VISIBLE);
        this.webView.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);

        // -1 tells the side menu that the web layer is current; updateScrollTopButton reads this
        // value back.
        if (findSideMenuView() != null) {
            findSideMenuView().setCurrentListener(-1);
            findSideMenuView().notifyResume();
        }

        this.isWebShown = true;
    }

    /**
     * Acts only while the side menu's current listener is -1. It then hides the show-original
     * button and shows the scroll-top button once the WebView has scrolled more than 200px:
     * visible at 201, invisible at 200. INVISIBLE keeps the button's space in the layout.
     */
    public void updateScrollTopButton() {
        if (this.webView != null && this != null && findSideMenuView() != null && findSideMenuView().getScrollTopBtn() != null && findSideMenuView().getShowOriginalBtn() != null) {
            boolean isWebIndicator = false;

            if (findSideMenuView().getCurrentListener() == -1) {
                isWebIndicator = true;
            }

            if (isWebIndicator) {
                findSideMenuView().getShowOriginalBtn().setVisibility(View.GONE);

                if (this.webView.getScrollY() > 200) {
                    findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                } else {
                    findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Does nothing when UrlActionResolver returns finish for trackUrl. Otherwise it opens trackUrl
     * in WebBrowserActivity with an empty title, the app cookie flag and bFromAnotherApp set.
     */
    private void openWebBrowser() {
        if (UrlActionResolver.resolve(this.activityContext, this.trackUrl) != UrlActionResolver.ActionResult.finish) {
            Intent newIntent = new Intent(this, WebBrowserActivity.class);
            newIntent.putExtra("headerTitle", "");
            newIntent.putExtra("TRACK_URL", this.trackUrl);
            newIntent.putExtra("USE_AUCTION_COOKIE", "true");
            newIntent.putExtra("bFromAnotherApp", true);
            startActivity(newIntent);
        }
    }

    /**
     * Sends two click events, then shares the title followed by a short item link. Any exception
     * shows a toast and leaves the activity running.
     */
    public void shareItem(String itemNo, String title) {
        try {
            TrackingManager.getInstance().trackEvent("/vip", "click", "19B1", "share", "{\"itemno\":\"" + itemNo + "\"}");
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000256", "", "{\"itemno\":\"" + itemNo + "\"}");

            AuctionTextUtils.shareText(activityContext, title + " http://mobile.shop.example/ego.aspx?t=vp&p=" + itemNo);
        } catch (Exception e) {
            Toast.makeText(activityContext, 2131165550, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Uses the layout's WebView when the lookup finds one. When it finds none, for example after
     * resetWebView has detached and destroyed it, a new one is built.
     */
    public void setupWebView() {
        this.webView = (ItemDetailWebView) findViewById(2131558451);

        if (this.webView == null) {
            // The new WebView is inserted at index 0 of contentLayout, so it draws below the
            // layout's other children. It starts hidden until showWebView runs.
            this.webView = new ItemDetailWebView(activityContext, null);

            // Both width and height are MATCH_PARENT, inset by 42dp at the top and 53dp at
            // the bottom.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // At density 2.0 the 42dp and 53dp insets are 84px and 106px.
            params.topMargin = DisplayUtils.dpToPx(activityContext, 42.0f);
            params.bottomMargin = DisplayUtils.dpToPx(activityContext, 53.0f);
            this.webView.setLayoutParams(params);
            this.webView.setVisibility(View.GONE);
            this.contentLayout.addView(this.webView, 0);
        }

        // Settings are applied again on every call, whether the view is new or comes from the
        // layout.
        this.webView.setWebViewClient(new ItemWebViewClient());
        this.webView.setWebChromeClient(new ItemWebChromeClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setSupportMultipleWindows(false);

        // Overview mode with a wide viewport scales the page to the screen width, and zoom starts
        // at FAR.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);

        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);

        // setDisplayZoomControls needs API 11; hiding the buttons keeps pinch zoom without the
        // on-screen zoom controls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.webView.getSettings().setDisplayZoomControls(false);
        }

        AdultCertManager adultCertManager = AdultCertManager.getInstance(this.activityContext);

        // With the AdultCertManager cache flag off, every load bypasses the HTTP cache.
        if (adultCertManager.isCacheEnabled()) {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // Plugin support is switched on only for API 10 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // The app's own user-agent token is appended to the platform default string rather than
        // replacing it.
        this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + " " + AuctionApplication.getInstance().getAppUserAgent());

        this.webView.setOnVipItemDetailWebViewScrollListener(this.webScrollListener);

        this.findSideMenuView().setSideMenuListener(-1, this.sideMenuListener);

        try {
            // Remote WebView debugging only for debuggable builds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && 0 != (this.activityContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
                Logger.debug("-ItemDetail WebView DebugMode Enabled-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles navigation inside the item WebView and drives the progress bar and cookies.
     */
    public class ItemWebViewClient extends WebViewClient {
        /**
         * Always returns true, so the WebView never navigates on its own. Allowed URLs are loaded
         * again with view.loadUrl, and the login URL opens loginRequiredDialog instead. URLs for
         * which UrlActionResolver returns finish are not loaded, and a null URL is ignored. Prefix
         * checks ignore case.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return true;
            }

            if (url.toLowerCase().startsWith("http://promotion.shop.example".toLowerCase())) {
                view.loadUrl(url);
            } else if (url.toLowerCase().startsWith(UrlDefined.MEMBER_LOGIN.toLowerCase())) {
                // The dismiss listener is built with the requested URL and the WebView.
                loginRequiredDialog.setFromWebView(true);
                loginRequiredDialog.setOnDismissListener(new LoginDismissListener(this, url, view));
                loginRequiredDialog.show();
            } else if (UrlActionResolver.resolve(view.getContext(), url) == UrlActionResolver.ActionResult.finish) {
                return true;
            } else {
                view.loadUrl(url);
            }

            return true;
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The platform's error description is shown to the user as a long toast.
            Toast.makeText(activityContext, description, Toast.LENGTH_LONG).show();
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressBar.setVisibility(View.VISIBLE);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // onProgressChanged also hides the bar at 100, so either callback may hide it first.
            progressBar.setVisibility(View.GONE);

            if (clearHistoryPending) {
                view.clearHistory();
                clearHistoryPending = false;
            }
        }

        /**
         * Returns true without touching cookies for non-network URLs and for logged-out users. It
         * returns false only when a logged-in member has no stored cookie string, and true in all
         * other cases. Every network URL is first recorded through util.DisplayUtils.
         */
        public boolean applyCookies(WebView view, String url) {
            if (!URLUtil.isNetworkUrl(url)) {
                return true;
            }

            util.DisplayUtils.recordUrl(getApplicationContext(), url);

            if (!LoginManager.getInstance().isLoggedIn()) {
                return true;
            }

            MemberInfoProvider memberInfoProvider = MemberInfoProvider.getInstance(getApplicationContext());
            String memberCookie = memberInfoProvider.getCookies();

            if (memberCookie == null) {
                return false;
            }

            if (url.indexOf(".shop.example") >= 0) {
                // The member cookie string is split on ';' and each piece is set for the whole
                // domain with path /; for example "a=1; b=2" gives "a=1" and " b=2".
                String[] auctionCookies = memberCookie.split(";");

                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);

                // From API 21 on, accepting third-party cookies is a per-WebView setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.setAcceptThirdPartyCookies(view, true);
                }

                Logger.log(CookieManager.getInstance().getCookie(url));

                for (String cookie : auctionCookies) {
                    // The pcid cookie is replaced depending on the target page
                    if (cookie.indexOf("pcid=") >= 0) {
                        if (url.startsWith("http://promotion.shop.example")) {
                            if (!TextUtils.isEmpty(AdultCertManager.getInstance(getApplicationContext()).getPcid())) {
                                cookie = "pcid=" + AdultCertManager.getInstance(getApplicationContext()).getPcid();
                            } else {
                                cookie = "pcid=10000000000000";
                            }
                        } else {
                            cookie = "pcid=0000000000000";
                        }
                    }

                    cookieManager.setCookie(url, cookie + ";domain=.shop.example;path=/");
                }

                // isAView is written as true or false on every call, so any earlier value is
                // replaced.
                if (util.DisplayUtils.isAView()) {
                    cookieManager.setCookie(url, "isAView=true;domain=.shop.example;path=/");
                } else {
                    cookieManager.setCookie(url, "isAView=false;domain=.shop.example;path=/");
                }

                // Prefix matching is done on the lowercased URL; indexOf(...) == 0 means the URL
                // starts with that order URL.
                String parsedUrl = url.toLowerCase();

                if ((parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_CONFIRM_MOBILE_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_1_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_2_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_3_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_4_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_5_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_6_URL.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTP_ORDER_P_MTICKET_MOBILE_CHECK.toLowerCase()) == 0) || (parsedUrl.indexOf(UrlDefined.HTTP_ORDER_CANCEL_MTICKET_MOBILE_CHECK.toLowerCase()) == 0)) {

                    // The partnership id falls back to a fixed default when
                    // util.DisplayUtils.partnership is empty. The push channel entry becomes an
                    // empty string when no push channel code is set, and the BCODE value depends
                    // on isAView.
                    String[] paymentCookies = new String[]{"theme=Android", "bankpayAppYN=Y", "PARTNERSHIP%5FID=" + (TextUtils.isEmpty(util.DisplayUtils.partnership) ? "718" : util.DisplayUtils.partnership), TextUtils.isEmpty(util.DisplayUtils.pushChannelCode) ? "" : "PushChannelCode=" + util.DisplayUtils.pushChannelCode, "PARTNERSHIP%5FBCODE=" + (util.DisplayUtils.isAView() ? "BN00131240" : "BN00100541"), "CallbackSchema=auction://"};

                    // Each payment cookie is written for the requested URL and for every fixed
                    // order and ticket URL, so all of them hold the same values whichever page is
                    // opened first.
                    for (String cValue : paymentCookies) {
                        cookieManager.setCookie(parsedUrl, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_CONFIRM_MOBILE_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_1_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_2_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_3_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_4_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_5_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_MOBILE_SHEMA_6_URL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTP_ORDER_P_MTICKET_MOBILE_FINAL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_P_MTICKET_MOBILE_FINAL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTP_ORDER_P_CANCEL_MTICKET_MOBILE_FINAL, cValue);
                        cookieManager.setCookie(UrlDefined.HTTPS_ORDER_P_CANCEL_MTICKET_MOBILE_FINAL, cValue);
                    }
                }

                // Syncs the written cookies before the method returns.
                CookieSyncManager.getInstance().sync();
            }

            return true;
        }
    }

    public class ItemWebChromeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            progressBar.setProgress(newProgress);

            // Hides the bar at 100 even if onPageFinished has not run yet.
            if (100 == newProgress) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the quantity field's window token, so buyView must already be bound by initBuyViews.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.buyView.quantityEdit.getWindowToken(), 0);
    }

    public void showSlidingMenu() {
        this.slidingMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before initViews uses the sliding menu and buy view; the handle's click listener is
     * attached here.
     */
    public void initBuyViews() {
        this.slidingMenu = ((ItemSlidingMenu) findViewById(2131558454));
        this.buyView = ((BuyOptionView) findViewById(2131558455));
        this.slidingMenu.getHandle().setOnClickListener(new SlidingHandleClickListener(this));
    }

    /**
     * Turns the option indexes chosen in the buy panel into a StockT and adds it to buyView.
     * Combined options (isAscCombination) look up one existing stock, while stand-alone options
     * build a new StockT from one choice per level. addressIndex and payIndex are used only for
     * the calculation types, and shipPrice only when the type is TYPE_CALCULATION or
     * TYPE_STAND_ALONE_CALCULATION.
     */
    public void orderStock(int[] indexes, boolean isAscCombination, int addressIndex, int payIndex, int shipPrice) {
        this.selectedIndexes = new int[this.optionDepth];
        this.selectedIndexes = indexes;

        if (isAscCombination) {
            StockT orderStock = new StockT();
            Logger.debug("<선택형> 단계 : " + this.optionDepth);

            // Depth 1 indexes buyView's own orderStocks list directly, and depth 2 picks from the
            // list stored under the first-level name. Depth 3 builds the key first + "_" +
            // second-level name: with optionKeys ["Red","Blue"], names for "Blue" ["S","M"] and
            // indexes {1,0,2}, the key is "Blue_S" and the third stock in that list is chosen. Any
            // other depth leaves an empty StockT.
            if (this.optionDepth == 1) {
                orderStock = this.buyView.stockData.orderStocks.get(this.selectedIndexes[0]);
            } else if (this.optionDepth == 2) {
                String optionName = this.optionKeys.get(this.selectedIndexes[0]);
                orderStock = this.stocksByKey.get(optionName).get(this.selectedIndexes[this.optionDepth - 1]);
            } else if (this.optionDepth == 3) {
                String temp = this.optionKeys.get(this.selectedIndexes[0]);
                String priceName = this.optionNamesByKey.get(temp).get(this.selectedIndexes[1]);
                orderStock = this.stocksByKey.get(temp + "_" + priceName).get(this.selectedIndexes[this.optionDepth - 1]);
            }

            // A stock is refused with a toast only when it is both not displayable and has zero
            // quantity; either condition alone still adds it.
            if (!orderStock.isDisplayable && orderStock.quantity == 0) {
                Toast.makeText(this, 2131165620, Toast.LENGTH_LONG).show();
            } else {
                this.buyView.addOrderStock(orderStock, false, null);
            }
        } else {
            StockStandAloneT temp = new StockStandAloneT();

            String prName = "";
            String priceName = "";
            int price = 0;
            String stockNo = "";

            // TYPE_CALCULATION skips the loop, so the names and stock number stay empty and the
            // price stays 0. TYPE_STAND_ALONE_CALCULATION loops over one level fewer than
            // optionDepth.
            if (this.buyView.stockData.type != TotalConstant.TYPE_CALCULATION) {
                int startPoint = this.optionDepth;

                if (this.buyView.stockData.type == TotalConstant.TYPE_STAND_ALONE_CALCULATION) {
                    startPoint--;
                }

                // Joins the values of each level: sections and stock numbers with "_", texts with
                // a fixed separator, and prices by summing. Two levels with sections "A","B",
                // prices 1000 and 500 and stock numbers 11 and 22 give "A_B", 1500 and "11_22".
                for (int i = 0; i < startPoint; ++i) {
                    temp = this.standAloneStocksByKey.get(this.standAloneKeys.get(i)).get(this.selectedIndexes[i]);
                    prName = prName + temp.section;

                    if (i < startPoint - 1) {
                        prName = prName + "_";
                    }

                    priceName = priceName + temp.text;

                    if (i < startPoint - 1) {
                        priceName = priceName + "\ub6ab\ud6df\ub6d3\ubeb3";
                    }

                    price += temp.price;
                    stockNo = stockNo + temp.itemStockStandAloneNo;

                    if (i < startPoint - 1) {
                        stockNo = stockNo + "_";
                    }
                }
            }

            StockT orderStock;

            // Pure calculation items order the first listed stock, priced at shipPrice. They also
            // pass a RequestOptionCalculationT carrying the calculation number, the address and
            // pay choices and quantity 1.
            if (this.buyView.stockData.type == TotalConstant.TYPE_CALCULATION) {
                orderStock = new StockT();
                orderStock.stockNo = this.buyView.stockData.orderStocks.get(0).stockNo;
                orderStock.isDisplayable = true;
                orderStock.section = "본품";
                orderStock.text = "본품";
                orderStock.price = shipPrice;
                orderStock.standAloneStockSeqNo = stockNo;

                RequestOptionCalculationT oStockInfo = new RequestOptionCalculationT();
                oStockInfo.stockNo = this.buyView.stockData.orderStocks.get(0).stockNo;
                oStockInfo.itemStockCalNo = String.valueOf(this.buyView.stockData.stockCalculation.ItemStockCalcNo);
                oStockInfo.buyerInsValue1 = addressIndex;
                oStockInfo.buyerInsValue2 = payIndex;
                oStockInfo.qty = 1;

                this.buyView.addOrderStock(orderStock, false, oStockInfo);
            } else if (this.buyView.stockData.type == TotalConstant.TYPE_STAND_ALONE_CALCULATION) {
                RequestOptionCalculationT oStockInfo = new RequestOptionCalculationT();
                oStockInfo.stockNo = "0";
                oStockInfo.itemStockCalNo = String.valueOf(this.buyView.stockData.stockCalculation.ItemStockCalcNo);
                oStockInfo.buyerInsValue1 = addressIndex;
                oStockInfo.buyerInsValue2 = payIndex;
                oStockInfo.qty = 1;

                orderStock = new StockT();
                orderStock.stockNo = "0";
                orderStock.isDisplayable = true;
                orderStock.section = prName;
                orderStock.text = priceName;
                orderStock.price = price + shipPrice;
                orderStock.standAloneStockSeqNo = stockNo;

                this.buyView.addOrderStock(orderStock, false, oStockInfo);
            } else {
                // Plain stand-alone options pass no calculation request and use the summed price
                // alone.
                orderStock = new StockT();
                orderStock.stockNo = "0";
                orderStock.isDisplayable = true;
                orderStock.section = prName;
                orderStock.text = priceName;
                orderStock.price = price;
                orderStock.standAloneStockSeqNo = stockNo;

                this.buyView.addOrderStock(orderStock, false, null);
            }
        }
    }

    /**
     * The two branches differ only in the quick-order flag. Any exception, including a null
     * itemDetail or a null IsMobilePhone unboxed by booleanValue, shows a toast and finishes the
     * activity; DiscountPrice is narrowed with an int cast.
     */
    public void updateBuyInfo(boolean isQuickOrder, boolean isCartControllable) {
        try {
            if (isQuickOrder) {
                this.buyView.setItemInfo(this.itemNo, (int) this.itemDetail.DiscountPrice, true, this.itemDetail.IsMobilePhone.booleanValue(), isCartControllable, this.itemDetail.VipItemServiceInfoType);
            } else {
                this.buyView.setItemInfo(this.itemNo, (int) this.itemDetail.DiscountPrice, false, this.itemDetail.IsMobilePhone.booleanValue(), isCartControllable, this.itemDetail.VipItemServiceInfoType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplication(), "상품을 표시할 수 없습니다", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Posts an OLDVIP_DELIVERY_CHANGE event carrying the chosen delivery index, tagged with this
     * activity's randomId as a string.
     */
    public void postDeliveryChange(int userInfoIndex) {
        ItemEvent data = new ItemEvent();
        data.EventType = "OLDVIP_DELIVERY_CHANGE";
        data.EventObject = userInfoIndex;
        data.eventIndex = String.valueOf(randomId);

        EventBusManager.getInstance().post(data);
    }

    /**
     * The extra header button opens trackUrl in a browser, but only when linkUrl or mobileUrl is
     * non-empty; every other header click goes to the base class.
     */
    @Override
    public void onHeaderClick(View v) {
        int currentViewId = v.getId();

        if (currentViewId == R.id.header_btn_extra) {
            if (!TextUtils.isEmpty(this.linkUrl) || !TextUtils.isEmpty(this.mobileUrl)) {
                openWebBrowser();
            }
        } else {
            super.onHeaderClick(v);
        }
    }

    /**
     * Sends one tracking event per header button. For the extra button, the event depends on
     * whether the title button is visible and, if it is, on itemDetail's IsSmileClubDealItem flag.
     * Unknown views fall back to the base class.
     */
    @Override
    public void trackHeaderClick(View v) {
        int currentViewId = v.getId();

        if (currentViewId == R.id.header_alert) {
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000131", "link", null);
        } else if (currentViewId == R.id.header_btn_extra) {
            if (findHeaderView().getTitleBtn() != null && findHeaderView().getTitleBtn().getVisibility() == View.VISIBLE) {
                if (this.itemDetail != null && this.itemDetail.IsSmileClubDealItem) {
                    TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000355", "utility", "{\"itemno\":\"" + this.itemNo + "\"}");
                } else {
                    TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000133", "link", null);
                }
            } else {
                TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000132", "link", null);
            }
        } else if (currentViewId == R.id.header_btn_cart) {
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000134", "utility", null);
        } else if (currentViewId == R.id.header_btn_menu) {
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000135", "link", null);
        } else {
            super.trackHeaderClick(v);
        }
    }

    /**
     * Footer buttons send several click events each; the last one carries the item number as a
     * small JSON string such as {"itemno":"123"}.
     */
    @Override
    public void trackClick(View v) {
        int currentViewId = v.getId();

        if (currentViewId == R.id.footer_btn_home) {
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000154", "utility", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000293", "", "{\"itemno\":\"" + ((ItemActivityV2) activityContext).itemNo + "\"}");
        } else if (currentViewId == R.id.footer_btn_top) {
            TrackingManager.getInstance().trackEvent("/common/footer/1", "click", "1580", "top_button", null);
            TrackingManager.getInstance().trackEvent("/vip", "click", "1BCA", "top_button", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000151", "utility", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000294", "", "{\"itemno\":\"" + ((ItemActivityV2) activityContext).itemNo + "\"}");
        } else if (currentViewId == R.id.footer_btn_original) {
            TrackingManager.getInstance().trackEvent("/vip", "click", "1C88", "original_button", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000152", "utility", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000295", "", "{\"itemno\":\"" + ((ItemActivityV2) activityContext).itemNo + "\"}");
        } else if (currentViewId == R.id.footer_btn_recent) {
            TrackingManager.getInstance().trackEvent("/vip", "click", "1C4D", "recent_button", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000153", "utility", null);
            TrackingManager.getInstance().trackEvent(getPageName(), "click", "100000296", "", "{\"itemno\":\"" + ((ItemActivityV2) activityContext).itemNo + "\"}");
        } else {
            super.trackClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates new, empty option collections and a new StockCalculationM, replacing any earlier
     * ones; this must run before orderStock reads them.
     */
    public void initStockMaps() {
        this.stocksByKey = new Hashtable<>();
        this.optionNamesByKey = new Hashtable<>();
        this.standAloneStocksByKey = new Hashtable<>();
        this.optionKeys = new ArrayList<>();
        this.standAloneKeys = new ArrayList<>();
        this.stockInfo = new StockCalculationM();
    }

    /**
     * A new Random is made on each call and returns a value from 0 to max - 1; max must be
     * positive, or nextInt throws IllegalArgumentException.
     */
    public int nextRandom(int max) {
        Random rand = new Random();
        return rand.nextInt(max);
    }

    // Whether the item page was entered from a search result
    private boolean isSearchEntry = false;

    /**
     * Any Throwable, including Errors, is swallowed so MelsaLix setup cannot stop the page.
     */
    private void initMelsaLix() {
        // Builds the MelsaLix instance for this activity with a Handler bound to the calling
        // thread's Looper; the other MelsaLix calls here use the no-argument getInstance.
        try {
            MelsaLix.getInstance(this, this, false, false, "YOUR_MELSALIX_SITE_ID", DensityUtils.getVersionName(), null, new Handler(), false);
        } catch (Throwable e) {
        }
    }

    /**
     * Errors are swallowed, including when setup in initMelsaLix had failed.
     */
    private void resumeMelsaLix() {
        try {
            MelsaLix.getInstance().resume();
        } catch (Throwable e) {
        }
    }

    /**
     * Depends on isSearchEntry, which onCreate sets once and nothing here resets.
     */
    public void trackMelsaLixDefault() {
        String actionType = isSearchEntry ? "Search" : "Browse";
        trackMelsaLix(actionType);
    }

    /**
     * Always sends PageType and ActionType. The category and member ID are added only when
     * available, and any Throwable is swallowed.
     */
    public void trackMelsaLix(String actionType) {
        try {
            Map<String, String> data = new HashMap<>();

            data.put("PageType", "VIP");
            data.put("ActionType", actionType);

            if (itemDetail != null) {
                // Three complete category objects with non-empty codes are used as they are.
                // Otherwise a CategoryCode of at least six characters is cut into prefixes padded
                // with zeros: "12345678" gives "12000000", "12340000" and "12345600". Shorter or
                // empty codes add no category.
                if (itemDetail.CategoryDetail != null && itemDetail.CategoryDetail.LCategory != null && !TextUtils.isEmpty(itemDetail.CategoryDetail.LCategory.CategoryCode) && itemDetail.CategoryDetail.MCategory != null && !TextUtils.isEmpty(itemDetail.CategoryDetail.MCategory.CategoryCode) && itemDetail.CategoryDetail.SCategory != null && !TextUtils.isEmpty(itemDetail.CategoryDetail.SCategory.CategoryCode)) {
                    data.put("CategoryID", itemDetail.CategoryDetail.LCategory.CategoryCode);
                    data.put("CategoryID2", itemDetail.CategoryDetail.MCategory.CategoryCode);
                    data.put("CategoryID3", itemDetail.CategoryDetail.SCategory.CategoryCode);
                } else if (!TextUtils.isEmpty(itemDetail.CategoryCode) && itemDetail.CategoryCode.length() >= 6) {
                    data.put("CategoryID", itemDetail.CategoryCode.substring(0, 2) + "000000");
                    data.put("CategoryID2", itemDetail.CategoryCode.substring(0, 4) + "0000");
                    data.put("CategoryID3", itemDetail.CategoryCode.substring(0, 6) + "00");
                }
            }

            // Logged-in users also get an ID from TrackingManager's cguid cookie, defaulting to an
            // empty string.
            if (LoginManager.getInstance().isLoggedIn()) {
                data.put("ID", TrackingManager.getInstance().getCookie("cguid", ""));
            }

            Logger.i("MelsaLix on VIP", data.toString());
            MelsaLix.getInstance().putAll(data);
        } catch (Throwable e) {
        }
    }
}
