/*
 * Shows a paged list of product reviews for one catalog item, as either detailed reviews or
 * one-line reviews. onCreate reads both review counts, the catalog ID and the starting kind from
 * the intent extras, then calls showDetailFeedbacks or showNormalFeedbacks. Each of these resets
 * the shared item list and page number, computes the page count, posts a JSON request through a
 * Volley queue and attaches a fresh adapter. The parse methods append each response page to items
 * and pass the whole list to the adapter. The public static methods give the listener classes,
 * which are built with this activity, access to paging and loading state and to the private
 * request, parse and switch methods.
 */
package com.ebay.kr.auction.search.v2.pdp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.search.v2.item.DetailFeedbackItem;
import com.ebay.kr.auction.search.v2.item.NormalFeedbackItem;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;

import java.util.ArrayList;

import common.DetailFeedbackAdapter;
import common.DetailFeedbackErrorListener;
import common.DetailFeedbackRequest;
import common.DetailFeedbackSuccessListener;
import common.DisplayUtils;
import common.ButtonClickListener;
import common.FeedbackScrollListener2;
import common.NormalFeedbackAdapter;
import common.NormalFeedbackErrorListener;
import common.NormalFeedbackRequest;
import common.NormalFeedbackSuccessListener;
import common.SpacerView;
import common.TabClickListener;
import common.TrackingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 상품상세 > 상품평 전체보기 화면
 * <p/>
 * 상세상품평, 한줄상품평 데이터를 조회해서 상품평 리스트를 보여주는 메인 화면
 */
public class FeedbackListActivity extends AuctionBaseActivity {

    // 리스트당 아이템 개수
    private final int PAGE_SIZE = 30;
    // 아이템 리스트
    private ArrayList<PdpBaseItem> items;
    // 전체 페이지 카운트(자동계산)
    private int pageCount;
    // 현재 페이지 번호
    private int pageNo;
    // 상세 상품평 아이템 개수
    private int detailItemCount;
    // 한줄 상품평 아이템 개수
    private int oneLineItemCount;
    // 상품 ID 정보
    private long catalogId;
    // 어댑터에 연결한 상품평 정보 객체
    private BaseAdapter adapter;
    // 현재 상품평 타입 0:상세 상품평 2:한줄 상품평
    private int feedbackType = -1;
    // 화면 전환 버튼
    private Button detailButton;
    private Button oneLineButton;
    /**
     * Tab views wired in onCreate to onTabClickListener; they are separate from the two buttons
     * inside the list header.
     */
    private View detailTab;
    private View oneLineTab;
    // Context 객체
    private Context context;

    // 상품평 리스트 ListView
    private ListView listView;
    // 로딩중 알리는 레이아웃 뷰
    private View loadingView;
    // 더이상 조회할 데이터가 없음을 전달하는 뷰
    private View noDataView;
    // 로딩중을 판단하는 변수
    private boolean loading;

    /**
     * Created in onCreate and stopped in onDestroy, so requests can only be queued between those
     * two callbacks.
     */
    private RequestQueue requestQueue;

    /**
     * 화면 전환용 Listener
     */
    View.OnClickListener onButtonClickListener = new ButtonClickListener(this);
    /**
     * Both listeners are field initializers, so they already exist when onCreate attaches them;
     * each is given this activity for use with the static accessors below.
     */
    View.OnClickListener onTabClickListener = new TabClickListener(this);

    // 리스너에서 사용하는 접근자
    public static ListView getListView(FeedbackListActivity activity) {
        // The static methods below take the activity as an explicit argument, so outside listener
        // classes can reach private fields and methods without holding a subclass or inner-class
        // reference.
        return activity.listView;
    }

    public static View getLoadingView(FeedbackListActivity activity) {
        return activity.loadingView;
    }

    public static boolean isLoading(FeedbackListActivity activity) {
        return activity.loading;
    }

    // 현재 페이지 번호를 돌려주고 1 증가시킨다
    public static int nextPageNo(FeedbackListActivity activity) {
        // Post-increment: if pageNo is 1, this returns 1 and leaves the field at 2. The returned
        // number is the page just used, not the next one.
        return activity.pageNo++;
    }

    public static int getFeedbackType(FeedbackListActivity activity) {
        return activity.feedbackType;
    }

    public static long getCatalogId(FeedbackListActivity activity) {
        return activity.catalogId;
    }

    public static Context getActivityContext(FeedbackListActivity activity) {
        return activity.context;
    }

    public static void requestDetailFeedbacks(FeedbackListActivity activity, long itemId) {
        // Sends a request for the current pageNo; the caller must advance pageNo first (for
        // example with nextPageNo) to fetch a later page.
        activity.requestDetailFeedbackList(itemId);
    }

    public static void onDetailFeedbackResponse(FeedbackListActivity activity, JSONObject response) {
        activity.parseDetailFeedbacks(response);
    }

    public static boolean setLoading(FeedbackListActivity activity, boolean value) {
        // Returns the value it stored, so a caller can set the flag and test it in one expression.
        activity.loading = value;
        return value;
    }

    public static Button getDetailButton(FeedbackListActivity activity) {
        return activity.detailButton;
    }

    public static void requestNormalFeedbacks(FeedbackListActivity activity, long itemId) {
        activity.requestNormalFeedbackList(itemId);
    }

    public static void onNormalFeedbackResponse(FeedbackListActivity activity, JSONObject response) {
        activity.parseNormalFeedbacks(response);
    }

    public static Button getOneLineButton(FeedbackListActivity activity) {
        return activity.oneLineButton;
    }

    public static void switchToDetailFeedbacks(FeedbackListActivity activity) {
        activity.showDetailFeedbacks();
    }

    public static int getPageCount(FeedbackListActivity activity) {
        return activity.pageCount;
    }

    public static void switchToNormalFeedbacks(FeedbackListActivity activity) {
        activity.showNormalFeedbacks();
    }

    public static int getPageNo(FeedbackListActivity activity) {
        return activity.pageNo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdp_feedback_list_activity);
        // The header type, title and hidden cart button are set before any list content is built,
        // so the header is already correct while the first page loads.
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("상품평");
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

        // Kept so the static accessor and the adapters get the activity as a Context.
        context = this;

        // 상품평 리스트 데이터
        items = new ArrayList<PdpBaseItem>();

        // 로딩중 뷰 선언
        loadingView = findViewById(R.id.layout_feedback_list_loading);

        // 일반/한줄상품평 탭
        oneLineTab = findViewById(R.id.layout_feedback_list_tab_oneline);
        oneLineTab.setOnClickListener(onTabClickListener);
        detailTab = findViewById(R.id.layout_feedback_list_tab_detail);
        detailTab.setOnClickListener(onTabClickListener);
        // 데이터가 없습니다 알리는 뷰
        noDataView = findViewById(R.id.nodata_layout);

        // 리스트뷰 선언
        listView = (ListView) findViewById(R.id.feedback_list_view);
        // onScrollListener is a field initializer further down, but Java runs all field
        // initializers at construction, so it is non-null here.
        listView.setOnScrollListener(onScrollListener);

        // 리스트뷰 여백 생성
        SpacerView spacerView = new SpacerView(this);
        // Converts 4 dp to pixels: at density 2.0 the result is Math.round(8.0) = 8 px of top
        // padding on the footer spacer.
        int spacerViewPaddingTop = Math.round(4 * getResources().getDisplayMetrics().density);
        spacerView.setPadding(0, spacerViewPaddingTop, 0, 0);
        listView.addFooterView(spacerView);

        // The queue must exist before showDetailFeedbacks or showNormalFeedbacks below, because
        // both send a request immediately.
        initRequestQueue();

        Bundle extras = getIntent().getExtras();
        // With no extras, the counts and catalogId stay 0, no list is shown and onStart still
        // reports a page view for catalog 0.
        if (extras != null) {
            detailItemCount = extras.getInt("DETAIL_ITEM_COUNT");
            oneLineItemCount = extras.getInt("ONELINE_ITEM_COUNT");
            catalogId = extras.getLong("CATALOG_ID");

            // 전체 상품평 화면에서 시작하는 상품평 타입을 구분한다. 0:상세 상품평 2:한줄 상품평
            if (extras.getInt("PDP_MORE_VIEW") == 0) {
                // Only the values 0 and 2 start a list; any other PDP_MORE_VIEW value leaves the
                // screen with no header, adapter or request.
                showDetailFeedbacks();
            } else if (extras.getInt("PDP_MORE_VIEW") == 2) {
                showNormalFeedbacks();
            }
        }
    }

    /**
     * 페이지 정보를 넘겨준다.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so a page view is sent each time, not
        // just once per creation.
        final String screenPath = "/page/pdp/feedbacklist?catalog=" + catalogId;
        TrackingManager.getInstance().sendPageView(screenPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; pending tagged requests are then cancelled so no response is
        // delivered to a destroyed activity.
        releaseRequestQueue();
    }

    /**
     * 아이템을 clear 한다
     */
    private void clearItems() {
        // Resetting pageNo to 0 means the first request after a switch always asks for page 0.
        pageNo = 0;
        // Both review kinds share this one list, so it must be emptied before the other kind is
        // loaded or the two would mix.
        items.clear();
    }

    /**
     * 상세 상품평 보여주는 함수
     */
    private void showDetailFeedbacks() {
        // 초기화
        clearItems();

        feedbackType = 0;
        // Rounds the page count up: 61 detailed reviews give ceil(61 / 30.0) = 3 pages, and 0
        // reviews give 0 pages.
        pageCount = (int) Math.ceil(detailItemCount / (double) PAGE_SIZE);

        // request & get feedback list
        requestDetailFeedbackList(catalogId);
        // The header is created only once. Its tab colours are set for whichever kind was shown
        // first, and later switches do not restyle it in this method.
        if (listView.getHeaderViewsCount() == 0) {
            addFeedbackHeader();
        }

        // The adapter is assigned after the request is queued. Volley posts the response to the
        // main thread later, so by then parseDetailFeedbacks can cast this adapter.
        adapter = new DetailFeedbackAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * 일반 상품평 보여주는 함수
     */
    private void showNormalFeedbacks() {
        // 초기화
        clearItems();

        feedbackType = 2;
        // Same rounding as the detailed count: 30 one-line reviews give exactly 1 page, and 31
        // give 2.
        pageCount = (int) Math.ceil(oneLineItemCount / (double) PAGE_SIZE);

        // request & get feedback list
        requestNormalFeedbackList(catalogId);
        // 일반상품평
        if (listView.getHeaderViewsCount() == 0) {
            addFeedbackHeader();
        }

        // Adapter
        adapter = new NormalFeedbackAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * 상세/한줄 상품평 탭 추가
     */
    private void addFeedbackHeader() {
        // Header view
        View feedbackHeader = LayoutInflater.from(context).inflate(R.layout.pdp_feedback_list_header, null);
        // Button
        detailButton = (Button) feedbackHeader.findViewById(R.id.feedback_list_button_detail);
        // A button whose count is 0 gets no click listener and is disabled, so the user cannot
        // switch to an empty list.
        if (detailItemCount > 0) {
            detailButton.setOnClickListener(onButtonClickListener);
        } else {
            detailButton.setEnabled(false);
        }
        oneLineButton = (Button) feedbackHeader.findViewById(R.id.feedback_list_button_oneline);
        if (oneLineItemCount > 0) {
            oneLineButton.setOnClickListener(onButtonClickListener);
        } else {
            oneLineButton.setEnabled(false);
        }

        // text number divider(.) 처리
        String newDetailItemCount = DisplayUtils.formatNumber(detailItemCount);
        String newOneLineItemCount = DisplayUtils.formatNumber(oneLineItemCount);
        // update item count text
        detailButton.setText(String.format(getString(R.string.pdp_feedback_list_tab_detail), newDetailItemCount));
        oneLineButton.setText(String.format(getString(R.string.pdp_feedback_list_tab_oneline), newOneLineItemCount));

        // feedbackType must be set before this call, as both show methods do; with the initial -1
        // neither case matches and both buttons keep their layout styling.
        switch (feedbackType) {
            case 0:
                detailButton.setBackgroundResource(R.drawable.btn_tab_on_left_small);
                detailButton.setTextColor(getResources().getColor(R.color.pdp_feedback_list_tab_on_color));
                oneLineButton.setBackgroundResource(R.drawable.btn_tab_off_right_small);
                oneLineButton.setTextColor(getResources().getColor(R.color.pdp_feedback_list_tab_off_color));
                break;
            case 2:
                detailButton.setBackgroundResource(R.drawable.btn_tab_off_left_small);
                detailButton.setTextColor(getResources().getColor(R.color.pdp_feedback_list_tab_off_color));
                oneLineButton.setBackgroundResource(R.drawable.btn_tab_on_right_small);
                oneLineButton.setTextColor(getResources().getColor(R.color.pdp_feedback_list_tab_on_color));
                break;
        }

        // Added as the list's first header, so later getHeaderViewsCount checks see it and skip
        // re-creating it.
        listView.addHeaderView(feedbackHeader);
    }


    /**
     * Stores this activity in the listener; the listener can reach loading and paging state only
     * through the static accessors above.
     */
    AbsListView.OnScrollListener onScrollListener = new FeedbackScrollListener2(this);

    /**
     * 상세 상품평 request
     */
    private void requestDetailFeedbackList(long itemId) {
        // Set before the request is queued. Nothing in this class clears it; setLoading is the
        // only other writer.
        loading = true;
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("CatalogID", itemId);
            // pageNo is zero-based, so the first request after clearItems asks for page 0 with 30
            // items.
            requestJson.put("PageNo", pageNo);
            requestJson.put("PageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL_GET_DETAIL_FAVORITE_FEEDBACK = "/api/Search/GetPDPDetailFeedbackList";
        JsonObjectRequest jsonRequest = new DetailFeedbackRequest(FeedbackListActivity.this, Request.Method.POST, UrlDefined.getApiUrl(URL_GET_DETAIL_FAVORITE_FEEDBACK),
                requestJson, new DetailFeedbackSuccessListener(this), new DetailFeedbackErrorListener(this));
        // 10-second socket timeout, with Volley's default retry count and backoff multiplier.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared tag lets releaseRequestQueue cancel every outstanding request of both kinds
        // with one call.
        jsonRequest.setTag("SEND");

        requestQueue.add(jsonRequest);
    }

    /**
     * 한줄 상품평 request
     */
    private void requestNormalFeedbackList(long itemId) {
        // Same loading and paging rules as the detailed request; only the endpoint and the
        // listener classes differ.
        loading = true;

        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("CatalogID", itemId);
            requestJson.put("PageNo", pageNo);
            requestJson.put("PageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL_GET_NORMAL_FEEDBACK = "/api/Search/GetPDPNormalFeedbackList";
        JsonObjectRequest jsonRequest = new NormalFeedbackRequest(FeedbackListActivity.this, Request.Method.POST, UrlDefined.getApiUrl(URL_GET_NORMAL_FEEDBACK),
                requestJson, new NormalFeedbackSuccessListener(this), new NormalFeedbackErrorListener(this));
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonRequest.setTag("SEND");
        requestQueue.add(jsonRequest);
    }

    private void initRequestQueue() {
        requestQueue = Volley.newRequestQueue(this);
        // Clearing the cache at start means the first pages are fetched from the server, not
        // served from a stored response.
        requestQueue.getCache().clear();
    }

    private void releaseRequestQueue() {
        requestQueue.cancelAll("SEND");

        requestQueue.getCache().clear();
        // Stopping after cancelling and clearing leaves the queue unusable, so no request may be
        // added after onDestroy.
        requestQueue.stop();

    }

    /**
     * 상세 상품평 응답을 파싱하는 함수
     */
    private void parseDetailFeedbacks(JSONObject response) {
        try {
            int resultCode = response.getInt("ResultCode");
            // Any non-zero ResultCode shows the server's Message as a toast and closes the screen,
            // even if earlier pages are already displayed.
            if (resultCode != 0) {
                Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            JSONArray dataArray = response.getJSONArray("Data");
            // Each parsed entry is appended, so items grows page by page and setItems always
            // receives the full accumulated list.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                DetailFeedbackItem item = new DetailFeedbackItem();
                // The parse methods give detailed items type 2 and one-line items type 3.
                item.type = 2;
                item.satisfaction = obj.getString("Satisfaction");
                item.itemOption = obj.getString("ItemOption");
                item.simpleContents = obj.getString("SimpleContents").trim();
                item.fullContents = obj.getString("FullContents").trim();
                // When Title is absent, the trimmed short contents stand in as the title.
                if (obj.has("Title")) {
                    item.title = obj.getString("Title").trim();
                } else {
                    item.title = item.simpleContents;
                }
                item.insDate = obj.getString("InsDate");
                item.buyerID = obj.getString("BuyerID");
                item.mobileYN = obj.getString("MobileYN");
                item.imageURL = obj.getString("ImageURL");
                item.sellerName = obj.getString("SellerName");
                item.sellerItemNo = obj.getString("SellerItemNo");
                // contentImgArray is created only when ContentsImageList is present; otherwise the
                // item keeps its default value for that field.
                if (obj.has("ContentsImageList")) {
                    item.contentImgArray = new ArrayList<String>();
                    JSONArray contentImgArray = obj.getJSONArray("ContentsImageList");
                    for (int j = 0; j < contentImgArray.length(); j++) {
                        item.contentImgArray.add(contentImgArray.getString(j));
                    }
                }
                // Every new item starts collapsed.
                item.isOpen = false;
                items.add(item);

            }
            ((DetailFeedbackAdapter) adapter).setItems(items);

        } catch (JSONException e) {
            // A missing required key makes getString throw. The loop then stops, items already
            // appended stay in the list, and setItems is not called for this page.
            e.printStackTrace();
        }
    }

    /**
     * 일반 상품평 응답을 파싱하는 함수
     */
    private void parseNormalFeedbacks(JSONObject response) {
        try {
            int resultCode = response.getInt("ResultCode");
            // Same error handling as the detailed parser: a non-zero ResultCode shows a toast and
            // finishes the activity.
            if (resultCode != 0) {
                Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            JSONArray dataArray = response.getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                NormalFeedbackItem item = new NormalFeedbackItem();
                item.type = 3;
                item.itemFbType = obj.getString("ItemFbType");
                item.sellerFbType = obj.getString("SellerFbType");
                item.itemOption = obj.getString("ItemOption");
                // Only the comment text is trimmed; other string fields are stored exactly as
                // received.
                item.comment = obj.getString("Comment").trim();
                item.buyerID = obj.getString("BuyerID");
                item.fbDate = obj.getString("FbDate");
                item.sellerName = obj.getString("SellerName");
                item.sellerItemNo = obj.getString("SellerItemNo");
                items.add(item);
            }
            ((NormalFeedbackAdapter) adapter).setItems(items);

        } catch (JSONException e) {
            // As in the detailed parser, a JSON error leaves earlier items in the list but skips
            // setItems for this page.
            e.printStackTrace();
        }
    }
}
