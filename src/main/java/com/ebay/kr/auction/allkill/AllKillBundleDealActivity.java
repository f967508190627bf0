/*
 * Shows one bundle deal as a pull-to-refresh list. onCreate reads the deal number from the
 * launching intent, builds the list with its footer, and calls requestData only when that number
 * is positive. requestData uses the requesting flag so only one request runs at a time, shows the
 * loading dialog and queues a Volley GET carrying the deal number. parseResponse flattens a JSON
 * reply into one ordered row list: an optional top banner, then a title row and item rows for each
 * sub deal, then a title row and paired banner-deal rows. The flag, the dialog and the refresh
 * spinner are set before a request and reset in parseResponse's finally block, which also decides
 * whether the empty view shows.
 */
package com.ebay.kr.auction.allkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.allkill.AllKillBandBannerM;
import com.ebay.kr.auction.data.allkill.AllKillBannerDeal;
import com.ebay.kr.auction.data.allkill.AllKillBannerDealPairData;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.data.allkill.AllKillItemTitleM;
import com.ebay.kr.auction.data.allkill.AllKillListBaseM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import common.RequestManager;
import common.LoadingDialog2;
import common.BackButtonClickListener;
import common.ResponseListener;
import common.ErrorListener;
import common.AllKillAdapter;
import common.AllKillBundleDealAdapter;
import common.AllKillBundleDealRequest;
import common.AllKillScrollListener;
import common.AllKillItemCallback;
import common.PageTracker;
import common.DisplayUtils;
import util.Logger;
import common.TrackingManager;
import common.SpacerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull gesture lands in onRefresh, which reuses
 * requestData.
 */
public class AllKillBundleDealActivity extends AuctionBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag used when requestData prints the request URL.
     */
    private static final String TAG = AllKillBundleDealActivity.class.getSimpleName();

    /**
     * Set to this in onCreate before initView; every inflation, the spacer and the loading dialog
     * are created with it, so it is null before that point.
     */
    public Context activityContext;

    /**
     * Spinner is turned on by onRefresh and turned off in parseResponse's finally block, whether
     * parsing succeeded or not.
     */
    public SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private LinearLayout footerView;
    private ImageView backButton;
    private LinearLayout stickyLayout;
    /**
     * Shown by requestData and dismissed in parseResponse's finally block; onDestroy dismisses it
     * and clears the field only if it is still showing.
     */
    public LoadingDialog2 loadingDialog;

    // data
    private ArrayList<AllKillListBaseM> listData;
    /**
     * Replaced by a new adapter on every non-empty response instead of being notified of changes;
     * the first instance is built in initView before any rows exist.
     */
    private AllKillBundleDealAdapter adapter;

    // flag
    public boolean requesting = false;

    /**
     * Lives inside the list footer; updateEmptyView shows it only while the listData field holds
     * no rows.
     */
    private View emptyView;
    /**
     * Last child of the footer container; onEvent asks it to lay out again after a login success
     * event.
     */
    private SpacerView spacerView;

    /**
     * Bundle.getInt returns 0 when the extra is absent, and any value of 0 or below makes onCreate
     * finish without requesting.
     */
    private int selectedDealNo;

    public int index = 0;
    /**
     * Defaults to true both here and when the intent lacks the extra; only an explicit false makes
     * the back key bring the main activity forward first.
     */
    private boolean fromAnotherApp = true;

    /**
     * Order matters: extras are read first, activityContext is set before initView uses it, and
     * requestData runs last, after the list and the dialog exist.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An exception while reading extras shows a toast and calls finish; finish does not leave
        // onCreate, so the setup below still runs with whatever values were read.
        try {
            Bundle extras = getIntent().getExtras();
            if (null != extras) {
                // Optional enter animation requested by the caller through the extra.
                if (extras.getBoolean("overridePendingTransition")) {
                    overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_top);
                }

                selectedDealNo = extras.getInt("ALLKILL_SELECTED_DEAL_NO");
                // A missing flag counts as opened from another app.
                fromAnotherApp = extras.getBoolean("bFromAnotherApp", true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "DEAL 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // The default enter animation plays only on a fresh start, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            overridePendingTransition(R.anim.slide_up_to_top, R.anim.fadeout);
        }

        activityContext = this;

        setContentView(R.layout.activity_allkill_bundle_deal);

        findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
        findHeaderView().setHeaderImageTitle(R.drawable.icon_allkill2);
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

        initView();

        trackFirstPage();

        // A deal number of zero or less, including the default 0 when the extra is absent, ends
        // the screen with a toast instead of sending a request.
        if (selectedDealNo > 0) {
            requestData();
        } else {
            Toast.makeText(getApplicationContext(), "검색 키워드 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Wires the views, the footer and the listeners. It relies on activityContext already being
     * set and is called once, from onCreate.
     */
    private void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.ptr_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.auction_most_red, //first refresh color
                R.color.auction_most_red, // 2.
                R.color.auction_most_red, // 3.
                R.color.auction_most_red); // 4.

        // Inflated with a null parent because it is added to footerContainer below rather than to
        // a layout root.
        emptyView = LayoutInflater.from(activityContext).inflate(R.layout.include_common_emptyview, null);
        spacerView = new SpacerView(activityContext);
        spacerView.setBackgroundColor(Color.parseColor("#DEDEDE"));

        footerView = (LinearLayout) LayoutInflater.from(activityContext).inflate(R.layout.better_ebay_footer_shipping, null);
        // 10 dp of padding above and below is converted to pixels so the spacing matches across
        // screen densities.
        footerView.setPadding(0, DisplayUtils.dpToPx(activityContext, 10.0f), 0, DisplayUtils.dpToPx(activityContext, 10.0f));

        stickyLayout = (LinearLayout)findViewById(R.id.sticky_layout);
        backButton = (ImageView) findViewById(R.id.view_header_left_button);
        loadingDialog = new LoadingDialog2(activityContext, R.style.AuctionMyDialog);
        listView = (ListView) findViewById(R.id.ptr_refresh_list);

        // The empty view, the shipping footer and the spacer are stacked in one vertical
        // container, so a single addFooterView call keeps them in that order below all rows.
        LinearLayout footerContainer = new LinearLayout(activityContext);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.addView(emptyView);
        footerContainer.addView(footerView);
        footerContainer.addView(spacerView);
        // The footer is added before setAdapter, which older Android versions require before they
        // will show footers.
        listView.addFooterView(footerContainer);

        // listData is still null at this point, so the list shows only the footer until
        // parseResponse installs a new adapter.
        adapter = new AllKillBundleDealAdapter(activityContext, listData, adapterCallback);
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(scrollListener);

        backButton.findViewById(R.id.view_header_left_button).setOnClickListener(new BackButtonClickListener(this));
        // A click on the corner_allkill view is routed to onContentClick, which checks the id
        // again.
        findViewById(R.id.corner_allkill).setOnClickListener(this::onContentClick);

        // Both start hidden; updateEmptyView decides visibility after the first response.
        stickyLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Runs on every start, so coming back from another activity tracks this path again, while
     * trackFirstPage runs once per creation.
     */
    @Override
    protected void onStart() {
        super.onStart();

        TrackingManager.getInstance().trackPage("/page/home/allkill/groupdeal");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Dismisses a dialog that is still showing so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The exit animation is set right after super.finish, where overridePendingTransition applies
     * to the closing transition; this covers the back button, the back key and the early exits in
     * onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    /**
     * Pull gesture. If a request is already in flight, requestData returns at once and the earlier
     * request's parseResponse clears the spinner.
     */
    @Override
    public void onRefresh() {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(true);
        }

        requestData();
    }

    /**
     * Opens the category screen with category "0" and the other-app flag set to true.
     */
    protected void onContentClick(View v) {
        if (v.getId() == R.id.corner_allkill) {
            Intent intent = new Intent(this, CornerAllKillActivity.class);
            intent.putExtra("ALLKILL_SELECTED_CATEGORY", "0");
            intent.putExtra("bFromAnotherApp", true);
            startActivity(intent);
        }
    }

    /**
     * On the back key, when the screen was opened from inside the app, the main activity is
     * started with CLEAR_TOP, which closes activities above it in the task; the screen then
     * finishes and the handled key returns false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!fromAnotherApp) {
                Intent intent = new Intent(activityContext, sydaRenAuctionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            finish();
            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only a USER_LOGIN_SUCCESS event triggers a relayout of the spacer; a null event, a null type
     * or a spacer not yet created is ignored.
     */
    public void onEvent(AuctionEvent event) {

        if (event != null && event.EventType != null
                && event.EventType.equals("USER_LOGIN_SUCCESS") && spacerView != null) {
            spacerView.requestLayout();
        }
    }

    // -------------------------------------------
    //  Data process
    // -------------------------------------------

    public void requestData() {
        // Guard that allows one request at a time: while a request is pending, refreshes and
        // repeated calls do nothing until parseResponse's finally block clears the flag.
        if (requesting) {
            return;
        }

        requesting = true;

        loadingDialog.show();

        // With selectedDealNo 123 the URL is ALLKILL_BUNDLE_DEAL followed by ?dealNo=123.
        String requestUrl = String.format(UrlDefined.ALLKILL_BUNDLE_DEAL + "?dealNo=%s", String.valueOf(selectedDealNo));
        Logger.d(TAG, requestUrl.toString());

        JsonObjectRequest jsObjRequest = new AllKillBundleDealRequest(AllKillBundleDealActivity.this, Request.Method.GET, requestUrl, null, new ResponseListener(AllKillBundleDealActivity.this), new ErrorListener(AllKillBundleDealActivity.this));

        // The tag lets queued requests be cancelled as a group through the Volley queue.
        jsObjRequest.setTag("SEND");
        RequestManager.getInstance(activityContext).getRequestQueue().add(jsObjRequest);
    }

    /**
     * Builds a new local row list from the response and replaces the listData field only when that
     * list is non-empty. The finally block resets the flag, the spinner and the dialog, and
     * refreshes the empty view, after a non-zero ResultCode or a JSONException too.
     */
    public void parseResponse(JSONObject jsonObject) {

        try {
            // A non-zero ResultCode shows the server Message and returns; finally still runs, and
            // the rows already shown stay.
            int result = jsonObject.getInt("ResultCode");

            if (result != 0) {
                Toast.makeText(activityContext, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject dataObject = jsonObject.getJSONObject("Data");

            // 상단 title
            AllKillBandBannerM bannerData = null;

            // A missing or JSON-null Banner leaves bannerData null, so no banner row is added; the
            // keys inside are read with getString and getInt, so any of them missing throws and
            // aborts the whole parse.
            if (dataObject.has("Banner") && !dataObject.isNull("Banner")) {
                bannerData = new AllKillBandBannerM();
                JSONObject bannerObject = dataObject.getJSONObject("Banner");

                bannerData.type = 6;
                bannerData.EventURL = bannerObject.getString("EventURL");
                bannerData.EventNM = bannerObject.getString("EventNM");
                bannerData.BannerBgColorCode = bannerObject.getString("BannerBgColorCode");
                bannerData.BannerURL = bannerObject.getString("BannerURL");
                bannerData.BannerDealCount = bannerObject.getInt("BannerDealCount");
                bannerData.ImageType = bannerObject.getString("ImageType");
                bannerData.VideoPlayType = bannerObject.getString("VideoPlayType");
                bannerData.YoutubeVideoId = bannerObject.getString("YoutubeVideoId");

            }

            // This local list hides the field of the same name; the field is not touched until the
            // end, so a failed parse leaves the current rows in place.
            ArrayList<AllKillListBaseM> listData = null;

            if (dataObject.has("SubDeals") && !dataObject.isNull("SubDeals")) {
                listData = new ArrayList<AllKillListBaseM>();
                JSONArray dealsArray = dataObject.getJSONArray("SubDeals");

                for (int j = 0; j < dealsArray.length(); j++) {
                    JSONObject dealsObject = dealsArray.getJSONObject(j);

                    // A title row is made for each sub deal, but its type is set only when the
                    // SubDealTitle key exists.
                    AllKillItemTitleM titleData = new AllKillItemTitleM();
                    if (dealsObject.has("SubDealTitle")) {
                        titleData.type = 4;
                        // JSON null, an empty string, or the literal text null in any letter case
                        // all become an empty title.
                        if (dealsObject.isNull("SubDealTitle") ||
                                TextUtils.isEmpty(dealsObject.getString("SubDealTitle")) ||
                                TextUtils.equals(dealsObject.getString("SubDealTitle").toLowerCase(), "null")) {
                            titleData.ItemTitle = "";

                        } else {
                            titleData.ItemTitle = dealsObject.getString("SubDealTitle");
                        }
                    }

                    if (dealsObject.has("SubDealItems") && !dealsObject.isNull("SubDealItems")) {
                        JSONArray itemsArray = dealsObject.getJSONArray("SubDealItems");

                        // The title is added only inside this block, so a sub deal whose
                        // SubDealItems is missing, null or empty adds no rows at all.
                        if (null == itemsArray || itemsArray.length() <= 0) {
                            continue;
                        }

                        // Example: title "Fruit" with 3 items becomes "Fruit 3개"; an empty title
                        // becomes "3개".
                        if(!TextUtils.isEmpty(titleData.ItemTitle)){
                            titleData.ItemTitle += String.format(" %s개", String.valueOf(itemsArray.length()));
                        } else {
                            titleData.ItemTitle = String.format("%s개", String.valueOf(itemsArray.length()));
                        }

                        listData.add(titleData);

                        for (int k = 0; k < itemsArray.length(); k++) {
                            JSONObject itemsOfference = (JSONObject)itemsArray.get(k);

                            if (null == itemsOfference) {
                                continue;
                            }

                            AllKillItemDealM itemData = new AllKillItemDealM();
                            // Each key below is read with getBoolean, getString or getInt, which
                            // throw JSONException when the key is missing, so one incomplete item
                            // ends the whole parse without replacing any rows; only IsFavoriteItem
                            // is optional.
                            itemData.IsWideType = itemsOfference.getBoolean("IsWideType");
                            itemData.IsSpecialPriceItem = itemsOfference.getBoolean("IsSpecialPriceItem");
                            itemData.IsSuperWeekItem = itemsOfference.getBoolean("IsSuperWeekItem");
                            itemData.IsSoldOut = itemsOfference.getBoolean("IsSoldOut");
                            itemData.IsFreeShipping = itemsOfference.getBoolean("IsFreeShipping");
                            itemData.Is3PL = itemsOfference.getBoolean("Is3PL");
                            itemData.DcRate = itemsOfference.getString("DcRate");
                            itemData.TagText = itemsOfference.getString("TagText");
                            itemData.ItemNo = itemsOfference.getString("ItemNo");
                            itemData.ItemName = itemsOfference.getString("ItemName");
                            itemData.ServiceText = itemsOfference.getString("ServiceText");
                            itemData.ItemImageUrl = itemsOfference.getString("ItemImageUrl");
                            itemData.SellPriceDetail = itemsOfference.getString("SellPriceDetail");
                            itemData.SellPrice = itemsOfference.getString("SellPrice");
                            itemData.DiscountPrice = itemsOfference.getString("DiscountPrice");
                            itemData.PayCount = itemsOfference.getString("PayCount");
                            itemData.LogoImageUrl = itemsOfference.getString("LogoImageUrl");
                            itemData.LogoText = itemsOfference.getString("LogoText");
                            itemData.IsLogoVisible = itemsOfference.getBoolean("IsLogoVisible");
                            itemData.IsSmileCashBackVisible = itemsOfference.getBoolean("IsSmileCashBackVisible");
                            itemData.SmileCashBackAmnt = itemsOfference.getInt("SmileCashBackAmnt");
                            itemData.SmileCashBack = itemsOfference.getString("SmileCashBack");
                            itemData.SmileCashBackText = itemsOfference.getString("SmileCashBackText");
                            itemData.IsSmileCashBackRateVisible = itemsOfference.getBoolean("IsSmileCashBackRateVisible");
                            itemData.SmileCashBackAmntRate = itemsOfference.getInt("SmileCashBackAmntRate");
                            itemData.SmileCashBackRate = itemsOfference.getString("SmileCashBackRate");
                            itemData.SmileCashBackRateText = itemsOfference.getString("SmileCashBackRateText");
                            itemData.ShopUrl = itemsOfference.getString("ShopUrl");
                            itemData.AllKillImageType = itemsOfference.getString("AllKillImageType");
                            itemData.ItemGifImageUrl = itemsOfference.getString("ItemGifImageUrl");

                            if (itemsOfference.has("IsFavoriteItem")) {
                                itemData.IsFavoriteItem = itemsOfference.getBoolean("IsFavoriteItem");
                            }

                            if(itemData.IsWideType) {
                                itemData.type = 2;
                            } else {
                                itemData.type = 3;
                            }

                            listData.add(itemData);
                        }
                    }
                }
            }

            // A missing or null BannerDeals adds nothing.
            if (!dataObject.has("BannerDeals") || dataObject.isNull("BannerDeals")) {

            } else {
                JSONArray bannderDealsArray = dataObject.getJSONArray("BannerDeals");

                if (bannderDealsArray != null && bannderDealsArray.length() > 0) {

                    // banner deals may come without any sub deals
                    if (listData == null) {
                        // Created here when SubDeals was absent, so recommendations alone can fill
                        // the list.
                        listData = new ArrayList<AllKillListBaseM>();
                    }

                    //등록된 딜이 있는 경우에만 타이틀 영역 표시
                    AllKillItemTitleM titleData1 = new AllKillItemTitleM();
                    titleData1.type = 4;
                    // Example: 5 banner deals give the title "당신을 위한 추천 5개".
                    titleData1.ItemTitle = String.format("당신을 위한 추천 %s개", String.valueOf(bannderDealsArray.length()));
                    listData.add(titleData1);

                    // 2개씩 표시
                    for (int m = 0; m < bannderDealsArray.length(); m += 2) {
                        // Stepping by two pairs the banners: with 5 of them m runs 0, 2, 4, giving
                        // the rows (0,1), (2,3) and (4 alone), which is 3 pair rows.
                        JSONObject bannderDeal1 = (JSONObject) bannderDealsArray.get(m);

                        AllKillBannerDealPairData dealData = new AllKillBannerDealPairData();
                        dealData.type = 7;

                        // first index
                        if (bannderDeal1 != null) {
                            dealData.FirstItem = new AllKillBannerDeal();
                            dealData.FirstItem.Seqno = bannderDeal1.getInt("Seqno");
                            dealData.FirstItem.BundleDealSeqno = bannderDeal1.getInt("BundleDealSeqno");
                            dealData.FirstItem.BannerName = bannderDeal1.getString("BannerName");
                            dealData.FirstItem.ServiceText = bannderDeal1.getString("ServiceText");
                            dealData.FirstItem.VisibleOrderby = bannderDeal1.getInt("VisibleOrderby");
                            dealData.FirstItem.VisibleStartDate = bannderDeal1.getString("VisibleStartDate");
                            dealData.FirstItem.VisibleEndDate = bannderDeal1.getString("VisibleEndDate");
                            dealData.FirstItem.LandingPageType = bannderDeal1.getString("LandingPageType");
                            dealData.FirstItem.ImageUrl = bannderDeal1.getString("ImageUrl");
                            dealData.FirstItem.BgColorNo = bannderDeal1.getString("BgColorNo");
                            dealData.FirstItem.AppLandingPageUrl = bannderDeal1.getString("AppLandingPageUrl");
                            dealData.FirstItem.MobileLandingPageUrl = bannderDeal1.getString("MobileLandingPageUrl");
                            dealData.FirstItem.SubDealBannerItemCountText = bannderDeal1.getString("SubDealBannerItemCountText");
                            dealData.FirstItem.VisibleEndDateText = bannderDeal1.getString("VisibleEndDateText");
                        }

                        // second index
                        if (bannderDealsArray.length() > (m + 1)) {
                            // The second slot is filled only when index m+1 exists; with an odd
                            // count the last row's SecondItem stays unset.
                            JSONObject bannderDeal2 = (JSONObject) bannderDealsArray.get(m + 1);

                            if (bannderDeal2 != null) {
                                dealData.SecondItem = new AllKillBannerDeal();
                                dealData.SecondItem.Seqno = bannderDeal2.getInt("Seqno");
                                dealData.SecondItem.BundleDealSeqno = bannderDeal2.getInt("BundleDealSeqno");
                                dealData.SecondItem.BannerName = bannderDeal2.getString("BannerName");
                                dealData.SecondItem.ServiceText = bannderDeal2.getString("ServiceText");
                                dealData.SecondItem.VisibleOrderby = bannderDeal2.getInt("VisibleOrderby");
                                dealData.SecondItem.VisibleStartDate = bannderDeal2.getString("VisibleStartDate");
                                dealData.SecondItem.VisibleEndDate = bannderDeal2.getString("VisibleEndDate");
                                dealData.SecondItem.LandingPageType = bannderDeal2.getString("LandingPageType");
                                dealData.SecondItem.ImageUrl = bannderDeal2.getString("ImageUrl");
                                dealData.SecondItem.BgColorNo = bannderDeal2.getString("BgColorNo");
                                dealData.SecondItem.AppLandingPageUrl = bannderDeal2.getString("AppLandingPageUrl");
                                dealData.SecondItem.MobileLandingPageUrl = bannderDeal2.getString("MobileLandingPageUrl");
                                dealData.SecondItem.SubDealBannerItemCountText = bannderDeal2.getString("SubDealBannerItemCountText");
                                dealData.SecondItem.VisibleEndDateText = bannderDeal2.getString("VisibleEndDateText");
                            }
                        }

                        listData.add(dealData);
                    }
                }
            }

            // An absent or empty result leaves the rows and the adapter already shown untouched.
            if (listData == null || listData.size() <= 0) {

            } else {
                // The field list is created on first use, otherwise cleared and refilled, with the
                // banner first when present.
                if (null == this.listData) {
                    this.listData = new ArrayList<>();
                } else {
                    this.listData.clear();
                }

                // insert banner
                if (null != bannerData) {
                    this.listData.add(bannerData);
                }

                this.listData.addAll(listData);

                // A new adapter is set on every successful load, and setAdapter also moves the
                // list back to its top.
                adapter = new AllKillBundleDealAdapter(activityContext, this.listData, adapterCallback);
                listView.setAdapter(adapter);
            }

        } catch (JSONException e) {
            // The exception is only printed; the finally block still resets the flag, the spinner
            // and the dialog.
            e.printStackTrace();
        } finally {
            requesting = false;
            refreshLayout.setRefreshing(false);
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }

            // Judged on the field, so when a later response fails, earlier rows keep the empty
            // view hidden.
            updateEmptyView();
        }
    }

    // -------------------------------------------
    // Listener
    // -------------------------------------------

    AbsListView.OnScrollListener scrollListener = new AllKillScrollListener(this);
    /**
     * Field initializers run when the activity object is constructed, before onCreate, so both
     * listeners already exist when initView attaches them.
     */
    AllKillAdapter.Callback adapterCallback = new AllKillItemCallback(this);

    /**
     * Shows the empty view only while the listData field is null or has no rows; emptyView must
     * already exist, which initView ensures.
     */
    public void updateEmptyView() {
        if (listData == null || listData.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from onCreate, separate from the path onStart tracks on each start.
     */
    private void trackFirstPage() {
        TrackingManager.getInstance().sendPageView("/home/allkill/groupdeal");
        TrackingManager.getInstance().trackPage("allkill0007");
    }

}
