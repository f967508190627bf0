/*
 * Shows a screen of daily point ads in a looping ViewPager, with a switch for a lock-screen
 * service and links that open each ad's landing page. onCreate builds the views and starts a list
 * request. Response listeners are expected to fill pointAdMaster or pointAdAddMaster and then call
 * applyPointAdList, which rebuilds the adapter and re-centres on an ad. The public
 * requestInProgress flag is shared by the list request and the point-add request, so only one of
 * them can start while it is set. toggleLockScreen and openSelectedAd may first send the user to a
 * certification screen and run again from onActivityResult.
 */
package com.ebay.kr.auction.promotion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.PointAdInfoM;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.lockscreen.service.LockScreenService;
import com.google.gson.Gson;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.AdultCertManager;
import core.DailyBenefitPagerAdapter;
import core.DailyPointAddErrorListener;
import core.DailyPointAddListener;
import core.DailyPointAddRequest;
import core.DailyPointListErrorListener;
import core.DailyPointListListener;
import core.DailyPointListRequest;
import core.DelayedLandingRunnable;
import common.DisplayUtils;
import core.HelpClickListener;
import core.LockScreenClickListener;
import core.LoginCallback;
import util.LoginManager;
import util.Logger;
import core.PageChangeListener;
import core.RefreshCallback;
import common.RequestManager;
import common.TrackingManager;
import core.AdapterCallback;

public class DailyBenefitActivity extends AuctionBaseActivity {
    private final String logTag = DailyBenefitActivity.class.getSimpleName();

    private Context context;
    public SwipeRefreshLayout refreshLayout;
    private TextView descriptionView;
    private ViewPager adPager;
    private CheckedTextView lockScreenCheck;
    private TextView helpView;

    public DailyBenefitPagerAdapter pagerAdapter;

    /**
     * Page width in pixels; for example, a 1080 px screen with 248 dp equal to 744 px gives (1080
     * - 744) / 2 = 168 px of padding on each side.
     */
    private int screenWidth;
    private int pagePadding;

    /**
     * With an ad number of -1 and a position of 0, applyPointAdList skips the ad-number lookup and
     * opens the first ad.
     */
    private final int initialAdNo = -1;
    private final int initialPosition = 0;

    public Gson gson = new Gson();

    /**
     * Set to true by both request methods before they enqueue anything; while it stays true,
     * further calls to either method return without sending.
     */
    public boolean requestInProgress = false;
    private boolean loggedIn = false;
    /**
     * Raised at the start of teardown so that any holder of this activity can check whether it is
     * going away.
     */
    public boolean destroyed = false;

    /**
     * List from the plain list request; pointAdAddMaster holds the reply to a point-add request.
     * applyPointAdList chooses between them with its bAdd flag.
     */
    public PointAdMasterM pointAdMaster;
    public PointAdMasterM pointAdAddMaster;

    /**
     * Stays true only when the launching intent has no extras; if extras exist without the key,
     * getBoolean returns false.
     */
    private boolean fromAnotherApp = true;
    /**
     * Ad chosen for opening; openSelectedAd reads it again after certification returns with
     * request code 120.
     */
    public PointAdInfoM selectedAd;
    public int selectedPosition;

    /**
     * Each callback object holds this activity, so it can read and write the public fields above.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    private DailyBenefitPagerAdapter.Listener adapterListener = new AdapterCallback(this);
    Runnable loginListener = new LoginCallback(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailybenefit);

        context = this;

        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("매일 매일 혜택");
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

        // A null intent or missing extras keeps the default of true.
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromAnotherApp = getIntent().getExtras().getBoolean("bFromAnotherApp");
        }
        // Cached so that onResume can notice a login made elsewhere and fetch the list again.
        loggedIn = LoginManager.getInstance().isLoggedIn();

        screenWidth = DisplayUtils.getScreenWidth(context);
        pagePadding = Math.round((screenWidth - DisplayUtils.dpToPx(context, 248.0F)) / 2);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        descriptionView = (TextView) findViewById(R.id.descriptionView);
        helpView = (TextView) findViewById(R.id.helpView);

        adPager = (ViewPager) findViewById(R.id.adPager);
        lockScreenCheck = (CheckedTextView) findViewById(R.id.lockScreenCheck);

        setupHeader();
        setupPager();
        bindListeners();

        // Cookies are synced before the first request so that it carries the current session.
        DisplayUtils.syncCookies(getApplicationContext(), "http://promotion.market.example");
        requestDailyPointList(initialAdNo, initialPosition);
    }

    @Override
    protected void onStart() {
        super.onStart();
        TrackingManager.getInstance().trackPage("/page/dailybenefit");
    }

    @Override
    protected void onResume() {
        // Fetches again only when the state changed to logged in; a logout only updates the cache.
        if (loggedIn != LoginManager.getInstance().isLoggedIn()) {
            loggedIn = LoginManager.getInstance().isLoggedIn();
            if (loggedIn) {
                DisplayUtils.syncCookies(getApplicationContext(), "http://promotion.market.example");
                requestDailyPointListForCurrentItem();
            }
        }
        // Refreshed on every resume because the lock-screen setting is stored outside this
        // activity and may have changed.
        updateLockScreenCheck();
        super.onResume();
    }

    @Override
    public void onLoginStateChanged() {
        super.onLoginStateChanged();
        loginListener.run();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When not opened from another app, the main screen is started first. Clear-top and
        // single-top reuse an instance that is already running instead of stacking a new one. This
        // screen then finishes as usual.
        if (!fromAnotherApp) {
            Intent toMain = new Intent(context, sydaRenAuctionActivity.class);
            toMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(toMain);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121: certification started from the lock screen toggle, 120: certification before opening an ad
        if (requestCode == 121) {
            if (data != null && data.getExtras() != null) {
                boolean certifyOK = data.getBooleanExtra("MEMBER_CERTIFY_OK", false);
                if (certifyOK && AdultCertManager.getInstance(context).isCertified()) {
                    Toast.makeText(context, "본인인증 완료", Toast.LENGTH_SHORT).show();
                    toggleLockScreen();
                }
            }
        } else if (requestCode == 120) {
            if (data != null && data.getExtras() != null) {
                boolean certifyOK = data.getBooleanExtra("MEMBER_CERTIFY_OK", false);
                if (certifyOK && AdultCertManager.getInstance(context).isCertified()) {
                    Toast.makeText(context, "본인인증 완료", Toast.LENGTH_SHORT).show();
                    openSelectedAd();
                }
            }
        }
    }

    /**
     * pointAdNo and directionFlag are not sent; they go to the listener so the rebuilt pager can
     * return to the ad the user was viewing.
     */
    public void requestDailyPointList(int pointAdNo, int directionFlag) {
        if (requestInProgress) {
            return;
        }
        requestInProgress = true;

        String url = String.format(UrlDefined.API_DAILY_POINT_LIST, "2");
        Logger.d(logTag, url);

        JsonObjectRequest request = new DailyPointListRequest(this, Request.Method.GET, url, null, new DailyPointListListener(this, pointAdNo, directionFlag), new DailyPointListErrorListener(this));
        // The shared "SEND" tag lets both request types be found or cancelled as a group in the
        // queue.
        request.setTag("SEND");
        RequestManager.getInstance(context).getRequestQueue().add(request);
    }

    /**
     * url and title are passed through to the listener, together with the ad number and position,
     * for use once the reply arrives.
     */
    public void requestPointAdd(int pointAdNo, int directionFlag, String url, String title) {
        if (requestInProgress) {
            return;
        }
        requestInProgress = true;

        String strUrl = String.format(UrlDefined.API_DAILY_POINT_ADD, "3", String.valueOf(pointAdNo));
        Logger.d(logTag, strUrl);

        JsonObjectRequest request = new DailyPointAddRequest(this, Request.Method.GET, strUrl, null, new DailyPointAddListener(this, pointAdNo, directionFlag, url, title), new DailyPointAddErrorListener(this));
        request.setTag("SEND");
        RequestManager.getInstance(context).getRequestQueue().add(request);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        helpView.setOnClickListener(new HelpClickListener(this));
        lockScreenCheck.setOnClickListener(new LockScreenClickListener(this));
    }

    private void setupPager() {
        // Clears any old page views before a placeholder adapter is set; applyPointAdList replaces
        // that adapter once data arrives.
        adPager.removeAllViewsInLayout();
        pagerAdapter = new DailyBenefitPagerAdapter(this);
        adPager.setAdapter(pagerAdapter);
        // Padding on both sides narrows each page to about 248 dp of the screen width.
        adPager.setPadding(pagePadding, 0, pagePadding, 0);
        adPager.setOnPageChangeListener(pageChangeListener);
    }

    private void updateLockScreenCheck() {
        if (util.DisplayUtils.isLockScreenEnabled(context)) {
            lockScreenCheck.setChecked(true);
        } else {
            lockScreenCheck.setChecked(false);
        }
    }

    /**
     * Flips the setting from the check box's current state. When turning it on without
     * certification, it may open certification with code 121 and return early. onActivityResult
     * then calls this method again, and the now-certified user reaches the enable branch.
     */
    public void toggleLockScreen() {
        if (lockScreenCheck.isChecked()) {
            TrackingManager.getInstance().sendEvent("/daily_corner", "click", "1AD5", "cashlock_agree", "{\"agree\":\"n\"}");

            Logger.d(logTag, "STOP LockScreen");
            lockScreenCheck.setChecked(false);
            util.DisplayUtils.setLockScreenEnabled(context, false);
            LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.STOP");
        } else {
            if (!AdultCertManager.getInstance(context).isCertified()) {
                // If certification is not needed, enabling goes ahead even for an uncertified
                // user.
                if (util.DisplayUtils.needsCertification(context, false)) {
                    util.DisplayUtils.startCertActivity(context, 121);
                    return;
                }
            }

            TrackingManager.getInstance().sendEvent("/daily_corner", "click", "1AD5", "cashlock_agree", "{\"agree\":\"y\"}");

            Logger.d(logTag, "START LockScreen");
            lockScreenCheck.setChecked(true);
            util.DisplayUtils.setLockScreenEnabled(context, true);
            LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.START");
        }
    }

    /**
     * Re-fetches while keeping the current ad: getRealPosition maps the looping pager index to a
     * list index, and that entry's PointAdNo is sent along. With no adapter or no entry, it falls
     * back to -1 and 0, the same as the first load.
     */
    public void requestDailyPointListForCurrentItem() {
        int pointAdNo = -1;
        int directionFlag = 0;
        if (adPager != null && adPager.getCurrentItem() >= 0 && adPager.getAdapter() != null && adPager.getAdapter() instanceof DailyBenefitPagerAdapter) {
            directionFlag = ((DailyBenefitPagerAdapter) adPager.getAdapter()).getRealPosition(adPager.getCurrentItem());
            PointAdInfoM item = ((DailyBenefitPagerAdapter) adPager.getAdapter()).getAdInfo(directionFlag);
            if (item != null) {
                pointAdNo = item.PointAdNo;
            } else {
                directionFlag = 0;
            }
        }
        requestDailyPointList(pointAdNo, directionFlag);
    }

    private void setupHeader() {
        refreshLayout.setColorSchemeResources(R.color.ebay_review_star_color, R.color.ebay_review_star_color, R.color.ebay_review_star_color, R.color.ebay_review_star_color);
        int descriptionColor = Color.parseColor("#0099FF");
        String strDescription = context.getString(R.string.dailybenefit_lockscreen_description);
        // The string resource must contain this phrase; otherwise indexOf returns -1 and setSpan
        // is given a negative start.
        int description1Start = strDescription.indexOf("포인트가 차곡차곡");
        int description1End = strDescription.indexOf("포인트가 차곡차곡") + "포인트가 차곡차곡".length();
        SpannableStringBuilder ssbDescription = new SpannableStringBuilder(strDescription);
        ssbDescription.setSpan(new ForegroundColorSpan(descriptionColor), description1Start, description1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionView.setText(ssbDescription);
        updateLockScreenCheck();
    }

    /**
     * Each branch rebuilds the adapter from one list and, when the list has more than one ad,
     * picks the index to show. For example, with ads numbered 10, 20 and 30, pointAdNo 20 and
     * directionFlag 0, entry 0 does not match, so the loop finds index 1. A negative flag gives 0.
     * A pointAdNo of 0 or less keeps the flag as the index.
     */
    public void applyPointAdList(boolean bAdd, int pointAdNo, int directionFlag, String url, String title) {
        if (!bAdd) {
            if (pointAdMaster != null
                    && pointAdMaster.PointAdMasterInfo != null && pointAdMaster.PointAdMasterInfo.size() > 0) {
                pagerAdapter = new DailyBenefitPagerAdapter(context, pointAdMaster.PointAdMasterInfo, adapterListener);
                adPager.setAdapter(pagerAdapter);
                // A single ad is not re-centred, so the pager stays on its default item.
                if (pointAdMaster.PointAdMasterInfo.size() > 1) {
                    int currentIndex = directionFlag;
                    if (directionFlag < 0) {
                        currentIndex = 0;
                    } else if (pointAdNo > 0) {
                        if (directionFlag < pointAdMaster.PointAdMasterInfo.size() && pointAdMaster.PointAdMasterInfo.get(directionFlag).PointAdNo == pointAdNo) {
                            currentIndex = directionFlag;
                        } else {
                            // If no entry has the number, currentIndex keeps the old position.
                            for (int i = 0; i < pointAdMaster.PointAdMasterInfo.size(); i++) {
                                if (pointAdMaster.PointAdMasterInfo.get(i).PointAdNo == pointAdNo) {
                                    currentIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    // the adapter loops, so start from its middle
                    adPager.setCurrentItem(pagerAdapter.getCount() / 2 + currentIndex);
                }
            }
        } else {
            // When the add reply has no entries, the pager is rebuilt from the plain list instead,
            // so a successful add does not leave the screen empty.
            if (pointAdAddMaster != null) {
                if (pointAdAddMaster.PointAdMasterInfo != null
                        && pointAdAddMaster.PointAdMasterInfo.size() > 0) {
                    pagerAdapter = new DailyBenefitPagerAdapter(context, pointAdAddMaster.PointAdMasterInfo, adapterListener);
                    adPager.setAdapter(pagerAdapter);
                    if (pointAdAddMaster.PointAdMasterInfo.size() > 1) {
                        int currentIndex = directionFlag;
                        if (directionFlag < 0) {
                            currentIndex = 0;
                        } else if (pointAdNo > 0) {
                            if (directionFlag < pointAdAddMaster.PointAdMasterInfo.size() && pointAdAddMaster.PointAdMasterInfo.get(directionFlag).PointAdNo == pointAdNo) {
                                currentIndex = directionFlag;
                            } else {
                                for (int i = 0; i < pointAdAddMaster.PointAdMasterInfo.size(); i++) {
                                    if (pointAdAddMaster.PointAdMasterInfo.get(i).PointAdNo == pointAdNo) {
                                        currentIndex = i;
                                        break;
                                    }
                                }
                            }
                        }

                        // For example, if getCount returned 300, index 1 would select pager item
                        // 151, which leaves room to swipe both ways.
                        adPager.setCurrentItem(pagerAdapter.getCount() / 2 + currentIndex);
                    }
                }
                else if (pointAdMaster.PointAdMasterInfo != null
                        && pointAdMaster.PointAdMasterInfo.size() > 0) {
                    pagerAdapter = new DailyBenefitPagerAdapter(context, pointAdMaster.PointAdMasterInfo, adapterListener);
                    adPager.setAdapter(pagerAdapter);
                    if (pointAdMaster.PointAdMasterInfo.size() > 1) {
                        int currentIndex = directionFlag;
                        if (directionFlag < 0) {
                            currentIndex = 0;
                        } else if (pointAdNo > 0) {
                            if (directionFlag < pointAdMaster.PointAdMasterInfo.size() && pointAdMaster.PointAdMasterInfo.get(directionFlag).PointAdNo == pointAdNo) {
                                currentIndex = directionFlag;
                            } else {
                                for (int i = 0; i < pointAdMaster.PointAdMasterInfo.size(); i++) {
                                    if (pointAdMaster.PointAdMasterInfo.get(i).PointAdNo == pointAdNo) {
                                        currentIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                        adPager.setCurrentItem(pagerAdapter.getCount() / 2 + currentIndex);
                    }
                }
            }

            // The success message is shown after the pager is rebuilt, and only when the add reply
            // contains one.
            if (!TextUtils.isEmpty(pointAdAddMaster.SucessMessage)) {
                Toast.makeText(context, pointAdAddMaster.SucessMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deep links with the app scheme are opened directly. http or https links are opened in the
     * in-app browser only if the host passes isMarketHost. Anything else is ignored.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.toLowerCase().startsWith("auction://")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (url.toLowerCase().startsWith("http") && isMarketHost(url)) {
                Intent intent = new Intent(this, WebBrowserActivity.class);
                intent.putExtra("headerTitle", "이벤트");
                intent.putExtra("TRACK_URL", url);
                intent.putExtra("bFromAnotherApp", true);
                if (LoginManager.getInstance().isLoggedIn()) {
                    intent.putExtra("USE_AUCTION_COOKIE", "true");
                }
                startActivity(intent);
            }
        }
    }

    /**
     * The host must exist, contain no backslash and end with the fixed domain suffix, compared
     * without regard to case.
     */
    private boolean isMarketHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.indexOf('\\') < 0 && host.toLowerCase().endsWith(".market.example");
    }

    /**
     * Works like openUrl, but uses the ad's title as the browser header, falling back to the
     * default label when the title is empty. It also marks both kinds of intent as coming from
     * another app.
     */
    private void openLandingUrl(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            if (url.toLowerCase().startsWith("auction://")) {
                String uri = url;
                if (url.toLowerCase().contains("moving?") && !url.toLowerCase().contains("isfamily=")) {
                    uri = uri + "&isfamily=true";
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.putExtra("bFromAnotherApp", true);
                context.startActivity(intent);
            } else if (url.toLowerCase().startsWith("http") && isMarketHost(url)) {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("headerTitle", TextUtils.isEmpty(title) ? "이벤트" : title);
                intent.putExtra("TRACK_URL", url);
                intent.putExtra("bFromAnotherApp", true);
                if (LoginManager.getInstance().isLoggedIn()) {
                    intent.putExtra("USE_AUCTION_COOKIE", "true");
                }
                context.startActivity(intent);
            }
        }
    }

    /**
     * Prefers the app landing URL and uses the web URL only when the app one is empty. It opens
     * the page at once, then schedules a second runnable with the same URL 500 ms later. Any
     * exception in these steps is caught and printed, so the screen stays open.
     */
    public void openSelectedAd() {
        try {
            if (selectedAd != null && selectedPosition >= 0) {
                String url = "";
                if (TextUtils.isEmpty(selectedAd.MobileAppLandingUrl)) {
                    url = selectedAd.MobileWebLandingUrl;
                } else {
                    url = selectedAd.MobileAppLandingUrl;
                }
                openLandingUrl(url, selectedAd.ContentsName);

                // The Handler is bound to the calling thread's looper, so the delayed runnable
                // runs on that thread.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new DelayedLandingRunnable(this, url), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
