/*
 * Lists the items of one promotion, picked by a sequence number from the intent extras, under a
 * header view for that promotion and above a footer. onCreate builds the dialogs, a quantity
 * adapter and the list, then calls loadPromotionDetail, which sends a GET request whose reply goes
 * to handlePromotionResponse or handleRequestError. The response handler refills, in place, the
 * promotion list, the filter-dialog entries and the item list that the adapter shares. Picking a
 * promotion in the filter dialog, a login success event or a category change event of type 700 or
 * 800 changes or reuses mMdSeqNo and reloads. The mIsRunning flag stops a second request while one
 * is in flight, and both handlers clear it.
 */
package com.ebay.kr.auction.oneday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MartOnedayItem;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItemPromotion;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.search.v2.item.FilterDialogBaseItem;
import com.ebay.kr.auction.search.v2.page.CustomProgressDialog;
import com.ebay.kr.auction.search.v2.page.SingleChoiceFilterDialog;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.base.BaseApplication;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import shared.common.core.auction.util.HeaderUtils;
import com.ebay.kr.auction.signin.LoginManager;
import app.shared.core.feature.oneday.MartOnedayListAdapter;
import app.auction.core.feature.oneday.MartOnedayPromotionHeaderView;
import app.core.common.tracking.AnalyticsTracker;
import com.google.gson.Gson;
import shared.util.text.builder.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MartOnedayPromotionActivity extends AuctionBaseActivity {

    private static final String TAG = MartOnedayPromotionActivity.class.getSimpleName();

    private Context mContext;

    private MartOnedayPromotionHeaderView mListHeaderView;
    private MartOnedayListAdapter mListAdapter;
    private FooterView infoView;
    private ListView mListView;
    private CustomProgressDialog mProgressDialog;
    private SingleChoiceFilterDialog mPromotionListDialog;
    private ArrayAdapter<String> mItemQtyAdapter;
    /**
     * The adapter is built with this same instance, and the response handler clears and refills it
     * rather than replacing it; rows in the ListView sit one position later because of the header
     * view.
     */
    private ArrayList<MartOnedayItems> mItemsList;
    /**
     * Filled in the same loop as mPromotionDialogItemList, so index i in the filter dialog names
     * the promotion at index i here.
     */
    private ArrayList<MartOnedayItemPromotion> mPromotionList;

    private View mSideButtonView;
    private View mScrollTopBtn;
    private View vScrollShadowLine;

    /**
     * Only changed when a response carries TotalItemCount, so an earlier value can still gate item
     * parsing for a later response that lacks it.
     */
    private int mTotalItemCount = 0;
    /**
     * Comes from the intent extras, is replaced when a promotion is picked in the filter dialog,
     * and is sent in every request URL.
     */
    private int mMdSeqNo = 0;
    /**
     * True from the start of a request until a response or error handler runs.
     */
    private boolean mIsRunning = false;
    /**
     * Item clicks return early while this is false.
     */
    private boolean mIsItemClickable = true;
    private boolean mIsSignIn = false;

    /**
     * May be null; taken from the extras and replaced whenever a response carries BranchInfo.
     */
    private MartOnedayItemBranch mBranchInfo = null;

    /**
     * Rebuilt on every successful response, with only the entry matching mMdSeqNo marked selected.
     */
    private ArrayList<FilterDialogBaseItem> mPromotionDialogItemList = new ArrayList<>();

    private MartOnedayPromotionHeaderView.HeaderViewListener mHeaderViewListener = new MartOnedayPromotionHeaderView.HeaderViewListener() {
        @Override
        public void onPromotionClick() {
            AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/promotion", "click", "1689", "promotion", null);
            mPromotionListDialog.setItemArray(mPromotionDialogItemList);
            mPromotionListDialog.setDialogListener(mPromotionChoiceDialogListener);
            mPromotionListDialog.show();
            // The title is set after show, on the already-built dialog.
            mPromotionListDialog.setTitleText("행사기획");
        }
    };

    private SingleChoiceFilterDialog.ItemSelectListener mPromotionChoiceDialogListener = new SingleChoiceFilterDialog.ItemSelectListener() {
        @Override
        public void onItemSelected(int i, String str) {
            if (mHeaderViewListener != null) {
                AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/promotion", "click", "168A", "promotion_filter", null);
                // i indexes mPromotionList because both lists are filled together; picking the
                // third row loads the MdSeqno of the third promotion, and the next response then
                // marks that entry selected.
                mMdSeqNo = mPromotionList.get(i).MdSeqno;
                loadPromotionDetail();
            }
        }
    };

    private MartOnedayListAdapter.OnItemButtonClickListener mOnItemButtonClickListener = new MartOnedayListAdapter.OnItemButtonClickListener() {

        @Override
        public void onItemButtonClick(final int position) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("수량 선택");

            // The checked row is SelectedItemQty - 1 because the adapter's rows start at one; a
            // quantity of 3 checks row 2, shown as 3개. The raw row index is what goes to
            // itemQtyChanged.
            builder.setSingleChoiceItems(mItemQtyAdapter, mItemsList.get(position).Item.SelectedItemQty - 1,
                    (dialog, which) -> {
                        mListAdapter.itemQtyChanged(position, which);
                        dialog.dismiss();
                    });
            builder.show();
        }
    };

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // 헤더와 푸터 위치는 무시
            if (position < 1 || position > mItemsList.size()) {
                return;
            }
            if( mIsItemClickable == false ) {
                return;
            }

            MartOnedayItems items = mItemsList.get(position - 1);
            // The response handler gives every entry it builds the type I, and only that type
            // opens the item screen.
            if ( "I".equals(items.Type) ) {
                AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/promotion", "click", "168B", "item", CommonUtil.buildString(CommonUtil.newBuilder("{\"itemno\":\""), items.Item.ItemNo, "\"}"));
                Intent intent = new Intent(mContext, VipActivity.class);
                intent.putExtra("ITEMNO", items.Item.ItemNo);
                mContext.startActivity(intent);
            }

        }
    };

    private AbsListView.OnScrollListener mListOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The side buttons stay hidden while the first row, the header view, is the top
            // visible row.
            if (firstVisibleItem == 0) {
                mSideButtonView.setVisibility(View.GONE);
            } else {
                mSideButtonView.setVisibility(View.VISIBLE);
            }
        }
    };

    // 요청 에러 처리
    public void handleRequestError(VolleyError error) {
        Toast.makeText(mContext, "(6-52) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
        mIsRunning = false;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // 리스트 응답 처리
    public void handlePromotionResponse(JSONObject response) {

        try {
            // A nonzero ResultCode shows the server's Message and closes the screen; the finally
            // block below still runs.
            if (response.getInt("ResultCode") == 0) {
                JSONObject data = response.getJSONObject("Data");

                // All three lists are cleared before parsing, so a response without PromotionList
                // or ItemList leaves them empty.
                mPromotionDialogItemList.clear();
                mPromotionList.clear();
                mItemsList.clear();

                if (data.has("PromotionList") && !data.isNull("PromotionList")) {
                    JSONArray promotionArray = data.getJSONArray("PromotionList");

                    // Each element is turned back into text and read by Gson into the promotion
                    // type.
                    for (int i = 0; i < promotionArray.length(); i++) {
                        Gson converter = new Gson();
                        String lvPromotioString = promotionArray.getJSONObject(i).toString();
                        MartOnedayItemPromotion martPromotion = converter.fromJson(lvPromotioString, MartOnedayItemPromotion.class);
                        FilterDialogBaseItem filterItem = new FilterDialogBaseItem();
                        filterItem.name = martPromotion.Title;

                        // Only the promotion matching the current mMdSeqNo updates the header and
                        // is marked selected; if none matches, the header keeps its earlier
                        // promotion.
                        if(martPromotion.MdSeqno == mMdSeqNo) {
                            filterItem.isSelected = true;
                            mListHeaderView.setPromotionItem(martPromotion);
                        }

                        mPromotionDialogItemList.add(filterItem);
                        mPromotionList.add(martPromotion);
                    }
                }

                if (data.has("TotalItemCount") && !data.isNull("TotalItemCount")) {
                    mTotalItemCount = data.getInt("TotalItemCount");
                }

                // item
                if ((mTotalItemCount > 0) && data.has("ItemList") && !data.isNull("ItemList")) {
                    JSONArray itemArray = data.getJSONArray("ItemList");
                    for (int i = 0; i < itemArray.length(); i++) {
                        MartOnedayItems items = new MartOnedayItems();
                        Gson converter = new Gson();
                        String itemString = itemArray.getJSONObject(i).toString();
                        MartOnedayItem item = converter.fromJson(itemString, MartOnedayItem.class);
                        items.Type = "I";
                        items.Item = item;
                        mItemsList.add(items);
                    }
                }

                if (data.has("BranchInfo") && !data.isNull("BranchInfo")) {
                    Gson converter = new Gson();
                    String branchInfoString = data.getJSONObject("BranchInfo").toString();
                    mBranchInfo = converter.fromJson(branchInfoString, MartOnedayItemBranch.class);
                }

            } else { // resultCode error
                Toast.makeText(mContext, response.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (JSONException e) {
            // A malformed field stops parsing part way; whatever was read so far is still handed
            // to the adapter below.
            e.printStackTrace();
        } finally {
            // item set
            if (mItemsList.size() > 0) {
                // Runs after success, after a JSON error and after a result-code error alike: it
                // flags the final entry as the last item, refreshes the adapter with the current
                // lists and clears mIsRunning.
                mItemsList.get(mItemsList.size() - 1).IsLastItem = true;
            }

            mListAdapter.setData(mItemsList, 40, mBranchInfo);
            mIsRunning = false;
        }

        // volley dialog
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * All reloads come through here; a call made while a request is pending is dropped, not
     * queued.
     */
    public final void loadPromotionDetail() {
        // 로딩중이면 패스
        if (mIsRunning == true) {
            return;
        }

        mProgressDialog.show();

        mIsRunning = true;
        String endPoint = UrlDefined.martOneDayPromotionDetail(mMdSeqNo);

        JSONObject postParams = new JSONObject();
        // A GET with an empty JSON body; the reply goes to handlePromotionResponse and a failure
        // goes to handleRequestError.
        Request request = new JsonObjectRequest(Request.Method.GET, endPoint, postParams, this::handlePromotionResponse, this::handleRequestError) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers;
                // The cookie headers form the base map and the default headers are added on top,
                // so a key present in both keeps the default value.
                Map<String, String> super_headers = super.getHeaders();
                headers = HeaderUtils.getCookieHeaders("auction.co.kr");
                headers.putAll(super_headers);
                return headers;
            }
        };

        request.setTag("SEND");
        // Each attempt may take up to 30 seconds, with Volley's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        BaseApplication.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mart_oneday_corner_promotion_activity);

        mContext = this;

        mIsSignIn = LoginManager.INSTANCE.isLoggedIn();

        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("홈플러스 당일배송");
        findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);

        // dialog
        mProgressDialog = new CustomProgressDialog(mContext);
        mPromotionListDialog = new SingleChoiceFilterDialog(mContext);

        // adapter
        mItemQtyAdapter = new ArrayAdapter<>(mContext, android.R.layout.select_dialog_singlechoice);
        // Adds 99 rows, 1개 through 99개, so row k stands for quantity k + 1.
        for (int i = 1; i < 100; i++) {
            mItemQtyAdapter.add(i + "개");
        }

        // object
        mPromotionList = new ArrayList<>();
        mItemsList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes at once; a missing sequence number reads as 0.
        if (bundle != null) {
            mMdSeqNo = bundle.getInt("MD_SEQUENCE_NUMBER");
            mBranchInfo = (MartOnedayItemBranch) bundle.getSerializable("BRANCH_INFO");
        } else {
            this.finish();
            return;
        }

        // components
        mSideButtonView = findViewById(R.id.side_menu_view);
        mScrollTopBtn = findViewById(R.id.scroll_top);
        // Jumps back to the header at the top of the list.
        mScrollTopBtn.setOnClickListener(view -> mListView.setSelectionFromTop(0, 0));
        vScrollShadowLine = findViewById(R.id.vScrollShadowLine);

        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setOnItemClickListener(mOnItemClickListener);
        mListView.setOnScrollListener(mListOnScrollListener);

        // Header and footer are added before setAdapter, and they shift item positions by one as
        // the click handler expects.
        mListHeaderView = new MartOnedayPromotionHeaderView(this);
        mListHeaderView.setHeaderViewListener(mHeaderViewListener);
        mListView.addHeaderView(mListHeaderView);
        infoView = new FooterView(this);
        mListView.addFooterView(infoView);

        // list view adapter
        mListAdapter = new MartOnedayListAdapter(mContext, mItemsList, mBranchInfo);
        mListAdapter.setOnItemButtonClickListener(mOnItemButtonClickListener);
        mListView.setAdapter(mListAdapter);

        AnalyticsTracker.sInstance.trackPageView("/home/mart/oneday/promotion", null);

        // load
        loadPromotionDetail();
    }

    @Override
    public void onStart() {
        super.onStart();

        setPdsPagePath("/page/home/martoneday/promotion");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closing a visible progress dialog here avoids leaking its window when the activity is
        // destroyed.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 7010:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // refresh
                    if (intent.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false)) {
                        EventBus.getDefault().post(new CategoryChangeEvent(800, null));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {

        // The two checks are independent, so a single event can trigger a reload under each; a
        // reload while one is pending is dropped by loadPromotionDetail.
        if (event.EventType.equals("USER_LOGIN_SUCCESS")) {
            loadPromotionDetail();
        }

        if (event instanceof CategoryChangeEvent) {
            final int eventType = ((CategoryChangeEvent) event).Type;
            if ((eventType == 700) || (eventType == 800)) {
                loadPromotionDetail();
            }
        }
    }

}
