/*
 * Builds a product detail screen for one catalog id read from the launching intent. onCreate wires
 * the list, its header view and the listener objects, then loadProductContents posts a Volley
 * request. parseProductResponse fills four section lists: sellers, detailed feedback, normal
 * feedback and recommendations. It appends a more marker to any section whose count exceeds its
 * shown limit. updateAdapterItems then concatenates the sections in that fixed order and hands
 * them to the adapter. Re-sorting or filtering goes through loadItemList, which refetches only the
 * seller section, and the static wrappers give the separate listener objects access to this
 * activity's private state and parsers.
 */
package com.ebay.kr.auction.search.v2.pdp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.BundleCatalogItem;
import com.ebay.kr.auction.search.v2.item.DetailFeedbackItem;
import com.ebay.kr.auction.search.v2.item.FeedbackHeaderTagItem;
import com.ebay.kr.auction.search.v2.item.NormalFeedbackItem;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;
import com.ebay.kr.auction.search.v2.item.PdpMoreTagItem;
import com.ebay.kr.auction.search.v2.item.ProductInfoItem;
import com.ebay.kr.auction.search.v2.item.RecommendationsItem;
import com.ebay.kr.auction.search.v2.item.RecommendationsPagerItem;
import com.ebay.kr.auction.search.v2.item.SellerItem;

import java.util.ArrayList;

import common.PageTracker;
import common.PdpAdapter;
import common.PdpClickListener;
import common.PdpContentsErrorListener;
import common.PdpContentsListener;
import common.PdpContentsRequest;
import common.PdpHeaderListener;
import common.PdpHeaderView;
import common.PdpItemListErrorListener;
import common.PdpItemListListener;
import common.PdpItemListRequest;
import common.PdpAdapterListener;
import common.PdpScrollListener;
import common.SpacerView;
import common.TrackingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PdpMainActivity extends AuctionBaseActivity {

    /**
     * Number of seller rows the first page shows. It matches PageSize 5 in loadItemList and the
     * literal 5 used in parseProductResponse. A larger section gets a more marker holding the
     * remainder, e.g. 12 sellers give a marker count of 7.
     */
    private final int MAX_SELLER_ITEMS = 5;
    /**
     * Row limit for each feedback section. Above it, addMoreItem records count minus 3, e.g. 10
     * normal feedbacks give 7.
     */
    private final int MAX_FEEDBACK_ITEMS = 3;

    /**
     * Section selectors passed to addMoreItem. They pick which list receives the marker and which
     * limit is subtracted.
     */
    private final int SECTION_SELLER = 0;
    private final int SECTION_DETAIL_FEEDBACK = 1;
    private final int SECTION_NORMAL_FEEDBACK = 2;

    private Context context;
    private PdpAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Rebuilt from the four section lists on every updateAdapterItems call. The section lists hold
     * the parsed data; this list only holds their concatenation.
     */
    private ArrayList<PdpBaseItem> displayItems;
    /**
     * May end with a more marker. It is the only section list that loadItemList clears besides
     * displayItems, so a re-sort replaces just the seller rows.
     */
    private ArrayList<PdpBaseItem> sellerItems;
    private ArrayList<PdpBaseItem> detailFeedbackItems;
    private ArrayList<PdpBaseItem> normalFeedbackItems;
    private ArrayList<PdpBaseItem> recommendationItems;

    private ListView listView;
    private ProgressBar progressBar;

    private PdpHeaderView headerView;
    private View loadingView, emptyView, filterView, sortView;

    /**
     * Set only by parseProductResponse. The counts decide each section's last-row flag and whether
     * a more marker is added.
     */
    private int newItemCount;
    private int usedItemCount;
    private int detailFeedbackCount;
    private int normalFeedbackCount;

    /**
     * Taken from the "CatalogNo" extra. It is -1 when the extra is absent, which makes onCreate
     * end the activity.
     */
    private long catalogId;
    /**
     * isLoading is set true when a request starts. Within this class it returns to false only
     * through onCreate or the setLoading wrapper.
     */
    private boolean isLoading, isUsedOnly;
    /**
     * sortOption starts empty and is sent as SortOption. lowestItemNo comes from LowestPriceItemNo
     * and is sent only outside used-only mode.
     */
    private String sortOption, lowestItemNo;

    /**
     * Read from "bFromAnotherApp", which defaults to true. It decides how onKeyUp handles the back
     * key.
     */
    private boolean fromAnotherApp = false;

    // Accessors used by the listener classes
    public static String getLowestItemNo(PdpMainActivity activity) {
        return activity.lowestItemNo;
    }

    public static String getSortOption(PdpMainActivity activity) {
        return activity.sortOption;
    }

    public static int getDetailFeedbackCount(PdpMainActivity activity) {
        return activity.detailFeedbackCount;
    }

    public static boolean isLoading(PdpMainActivity activity) {
        return activity.isLoading;
    }

    /**
     * Lets a listener object trigger a seller refetch. The private method clears the seller
     * section before sending.
     */
    public static void loadItemList(PdpMainActivity activity) {
        activity.loadItemList();
    }

    public static View getLoadingView(PdpMainActivity activity) {
        return activity.loadingView;
    }

    public static Context getContext(PdpMainActivity activity) {
        return activity.context;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression. The flag
     * setters below follow the same pattern.
     */
    public static String setSortOption(PdpMainActivity activity, String sortOption) {
        activity.sortOption = sortOption;
        return sortOption;
    }

    /**
     * Exposes the private product parser so a response listener holding only this activity can
     * feed the JSON back in.
     */
    public static void parseProductResponse(PdpMainActivity activity, JSONObject jsonObject) {
        activity.parseProductResponse(jsonObject);
    }

    public static boolean setLoading(PdpMainActivity activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    public static long getCatalogId(PdpMainActivity activity) {
        return activity.catalogId;
    }

    public static void parseItemListResponse(PdpMainActivity activity, JSONObject jsonObject) {
        activity.parseItemListResponse(jsonObject);
    }

    public static boolean setUsedOnly(PdpMainActivity activity, boolean usedOnly) {
        activity.isUsedOnly = usedOnly;
        return usedOnly;
    }

    public static boolean isUsedOnly(PdpMainActivity activity) {
        return activity.isUsedOnly;
    }

    public static int getUsedItemCount(PdpMainActivity activity) {
        return activity.usedItemCount;
    }

    public static int getNormalFeedbackCount(PdpMainActivity activity) {
        return activity.normalFeedbackCount;
    }

    public static int getNewItemCount(PdpMainActivity activity) {
        return activity.newItemCount;
    }

    public static ListView getListView(PdpMainActivity activity) {
        return activity.listView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pdp_activity_main);

        // Configures the shared app header. The title set here is replaced by the catalog full
        // name once parseProductResponse gets a non-empty name.
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("같은 상품");
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

        Intent intent = getIntent();
        context = this;
        isLoading = false;
        catalogId = intent.getLongExtra("CatalogNo", -1);
        // The default of true means a launch without this extra makes the back key simply finish.
        fromAnotherApp =intent.getBooleanExtra("bFromAnotherApp", true);


        // A missing catalog id shows a toast and finishes. initRequestQueue still runs because
        // onDestroy calls cancelRequests, which uses requestQueue.
        if (catalogId == -1) {
            Toast.makeText(context, "(6-30) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
            finish();
            initRequestQueue();
            return;
        }

        // The lists must exist before loadProductContents clears them.
        sortOption = "";
        displayItems = new ArrayList<>();
        sellerItems = new ArrayList<>();
        detailFeedbackItems = new ArrayList<>();
        normalFeedbackItems = new ArrayList<>();
        recommendationItems = new ArrayList<>();

        progressBar = (ProgressBar) findViewById(R.id.progressBarFirstLoading);

        loadingView = findViewById(R.id.loadingView);
        filterView = findViewById(R.id.btnFilter);
        // Filter and sort share one click listener. It is non-null here because field initializers
        // run at construction, before onCreate.
        filterView.setOnClickListener(clickListener);
        sortView = findViewById(R.id.btnSort);
        sortView.setOnClickListener(clickListener);
        emptyView = findViewById(R.id.emptyView);

        listView = (ListView) findViewById(R.id.listViewPdpMain);
        listView.setOnScrollListener(scrollListener);

        adapter = new PdpAdapter(this);
        adapter.setListener(adapterListener);

        headerView = new PdpHeaderView(this);
        headerView.setListener(headerListener);
        // The header is added before setAdapter, because older ListView versions reject
        // addHeaderView after an adapter is set.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        SpacerView footerSpacerView = new SpacerView(this);
        // Converts 4dp to pixels. Density 2.0 gives round(8.0) = 8, and density 2.625 gives
        // round(10.5) = 11.
        int paddingTop = Math.round(getResources().getDisplayMetrics().density * 4F);
        footerSpacerView.setPadding(0, paddingTop, 0, 0);
        listView.addFooterView(footerSpacerView);

        PageTracker.track(PageTracker.PageType.pdp);
        // The tracked path embeds the id, e.g. catalog 123 becomes "/pdp?catalog=123".
        TrackingManager.getInstance().track("/pdp?catalog=" + catalogId);

        initRequestQueue();
        loadProductContents();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the activity becomes visible, so a page view is sent on every
        // return to the screen, not once per creation.
        TrackingManager.getInstance().sendPageView("/page/pdp?catalog=" + catalogId);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged requests so their response listeners are not called after the
        // activity is destroyed.
        cancelRequests();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When launched from another app, the back key finishes this activity and returns false
        // without calling super. Otherwise it starts the main activity with CLEAR_TOP, which
        // removes activities above an existing instance, then finishes this one and falls through
        // to super.
        if (KeyEvent.KEYCODE_BACK == keyCode){
            if (fromAnotherApp == true )
            {
                finish();
                return false;
            }

            Intent intent = new Intent(PdpMainActivity.this, sydaRenAuctionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }


    private void initRequestQueue()
    {
        // Each activity gets its own queue, and its cache is cleared so earlier responses are not
        // reused.
        this.requestQueue  = Volley.newRequestQueue(this);
        this.requestQueue.getCache().clear();
    }

    private void cancelRequests()
    {
        // Cancels only requests tagged "SEND". stop then halts the queue's dispatcher threads, so
        // the queue takes no more work afterwards.
        this.requestQueue.cancelAll("SEND");
        this.requestQueue.getCache().clear();
        this.requestQueue.stop();
    }

    /**
     * API에 상품 정보 요청
     */
    private void loadProductContents() {
        // Shows the progress bar and hides the list. updateAdapterItems reverses this when parsing
        // succeeds.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // All five lists are cleared so that a reload does not append duplicate rows to the old
        // ones.
        displayItems.clear();
        sellerItems.clear();
        detailFeedbackItems.clear();
        normalFeedbackItems.clear();
        recommendationItems.clear();

        JSONObject jsonObject = new JSONObject();
        try {
            // put throws only for invalid values such as NaN. On failure the request is still sent
            // with whatever body was built.
            jsonObject.put("CatalogId", catalogId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new PdpContentsRequest(this, Request.Method.POST, UrlDefined.getApiUrl("/api/Search/GetPDPContents"), jsonObject,
                new PdpContentsListener(this), new PdpContentsErrorListener(this));
        // Sets a 10 second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared tag is what cancelRequests matches.
        request.setTag("SEND");
        requestQueue.add(request);

    }

    /**
     * API에 판매자 리스트 요청
     */
    private void loadItemList() {
        isLoading = true;
        // Feedback and recommendation lists are kept. The next updateAdapterItems therefore shows
        // the new sellers followed by the unchanged sections.
        displayItems.clear();
        sellerItems.clear();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CatalogId", catalogId);
            jsonObject.put("SortOption", sortOption);
            // Always requests the first page, with a size equal to MAX_SELLER_ITEMS.
            jsonObject.put("PageNo", 0);
            jsonObject.put("PageSize", 5);
            jsonObject.put("IsUsed", isUsedOnly);
            // LowestItemNo is added only in new-item mode. In used-only mode the key is omitted.
            if (!isUsedOnly)
            {
                jsonObject.put("LowestItemNo", lowestItemNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new PdpItemListRequest(this, Request.Method.POST, UrlDefined.getApiUrl("/api/Search/GetPDPItemList"), jsonObject,
                new PdpItemListListener(this), new PdpItemListErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag("SEND");
        requestQueue.add(request);
    }

    private void parseProductResponse(JSONObject jsonObject) {
        try {
            // A non-zero result code shows the server message and finishes. The return skips all
            // parsing.
            if (jsonObject.getInt("ResultCode") != 0) {
                Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

            JSONObject jsonObjectProductInfo = jsonObjectData.getJSONObject("ProductInfo");

            ProductInfoItem productInfoItem = new ProductInfoItem();
            productInfoItem.isAdult = jsonObjectProductInfo.getBoolean("IsAdult");
            productInfoItem.catalogFullName = jsonObjectProductInfo.getString("CatalogFullName");
            productInfoItem.makerName = jsonObjectProductInfo.getString("MakerName");
            productInfoItem.productDate = jsonObjectProductInfo.getString("ProductDate");
            productInfoItem.payCount = jsonObjectProductInfo.getString("PayCount");
            productInfoItem.lowestPriceDetail = jsonObjectProductInfo.has("LowestPriceDetail") ? jsonObjectProductInfo.getString("LowestPriceDetail") : "최저가";
            productInfoItem.lowestPrice = jsonObjectProductInfo.getString("LowestPrice");
            productInfoItem.lowestPriceItemNo = jsonObjectProductInfo.getString("LowestPriceItemNo");
            // Kept on the activity so that later loadItemList calls can send it.
            lowestItemNo = jsonObjectProductInfo.getString("LowestPriceItemNo");
            productInfoItem.shippingFee = jsonObjectProductInfo.getString("ShippingFee");
            productInfoItem.mainDescription = jsonObjectProductInfo.getString("MainDescription");
            productInfoItem.unitInfo = jsonObjectProductInfo.getString("UnitInfo");
            productInfoItem.imageURL = jsonObjectProductInfo.getString("ImageURL");

            String dtlFbCountStr = jsonObjectProductInfo.getString("DetailFeedbackCount");
            // Counts arrive as strings with thousands separators, e.g. "1,234" becomes 1234. A
            // non-numeric string throws NumberFormatException, which propagates because only
            // JSONException is caught below.
            detailFeedbackCount = Integer.parseInt(dtlFbCountStr.replaceAll(",", ""));
            String fbCountStr = jsonObjectProductInfo.getString("NormalFeedbackCount");
            normalFeedbackCount = Integer.parseInt(fbCountStr.replaceAll(",", ""));
            newItemCount = jsonObjectProductInfo.getInt("PDPNewItemCount");
            usedItemCount = jsonObjectProductInfo.getInt("PDPUsedItemCount");

            productInfoItem.newItemCount = newItemCount;
            productInfoItem.usedItemCount = usedItemCount;

            productInfoItem.bundleCatalogList = new ArrayList<>();
            JSONArray jsonArrayBundleList = jsonObjectProductInfo.getJSONArray("BundleCatalogList");

            for (int i = 0; i < jsonArrayBundleList.length(); i++) {
                JSONObject jsonObjectBundle = jsonArrayBundleList.getJSONObject(i);
                BundleCatalogItem bundleCatalogItem = new BundleCatalogItem();
                bundleCatalogItem.catalogId = jsonObjectBundle.getLong("CatalogId");
                bundleCatalogItem.bundleCatalogName = jsonObjectBundle.getString("BundleCatalogName");
                bundleCatalogItem.lowestPrice = jsonObjectBundle.getString("LowestPrice");
                bundleCatalogItem.lowestPriceDetail = jsonObjectBundle.has("LowestPriceDetail") ? jsonObjectBundle.getString("LowestPriceDetail") : "";
                bundleCatalogItem.unitCostInfo = jsonObjectBundle.getString("UnitCostInfo");
                bundleCatalogItem.ItemCountInfo = jsonObjectBundle.getString("ItemCountInfo");
                // Every bundle gets the parent product's full name, not a name of its own.
                bundleCatalogItem.catalogFullName = jsonObjectProductInfo.getString("CatalogFullName");
                // UnitPriceText is optional. Without it the field keeps its default.
                if(jsonObjectBundle.has("UnitPriceText")) bundleCatalogItem.unitPriceText = jsonObjectBundle.getString("UnitPriceText");
                productInfoItem.bundleCatalogList.add(bundleCatalogItem);
            }

            // 판매자 리스트 시작
            // 새상품 정보 있음
            if (newItemCount > 0) {
                // Seller 아이템 새상품
                JSONArray jsonArrayPDPNewItemList = jsonObjectData.getJSONArray("PDPNewItemList");
                // New sellers take precedence. The used list is read only when newItemCount is 0
                // or less, so at most one seller array is parsed.
                for (int i = 0; i < jsonArrayPDPNewItemList.length(); i++) {
                    JSONObject jsonObjectNewItem = jsonArrayPDPNewItemList.getJSONObject(i);

                    SellerItem sellerItem = new SellerItem();
                    sellerItem.type = 1;
                    sellerItem.sellerName = jsonObjectNewItem.getString("SellerName");
                    sellerItem.price = jsonObjectNewItem.getString("Price");
                    sellerItem.priceDetail = jsonObjectNewItem.getString("PriceDetail");
                    sellerItem.shippingFee = jsonObjectNewItem.getString("ShippingFee");
                    sellerItem.itemNo = jsonObjectNewItem.getString("ItemNo");
                    sellerItem.satisfactionRate = jsonObjectNewItem.getString("SatisfactionRate");
                    sellerItem.feedBackCount = jsonObjectNewItem.getString("FeedBackCount");
                    sellerItem.payCount = jsonObjectNewItem.getString("PayCount");
                    sellerItem.isAdult = jsonObjectNewItem.getBoolean("IsAdult");
                    sellerItem.itemSellFormat = jsonObjectNewItem.getInt("ItemSellFormat");
                    sellerItem.isC2C = jsonObjectNewItem.getInt("IsC2C");
                    sellerItem.isLowestItem = jsonObjectNewItem.getBoolean("IsLowestItem");

                    // A row is flagged last only when it is the final row and the whole section
                    // fits. With 4 new items, row index 3 is flagged. With 8, no row is flagged
                    // and a marker with count 3 follows.
                    if (i == jsonArrayPDPNewItemList.length() - 1 && newItemCount <= 5)
                    {
                        sellerItem.isLastItem = true;
                    }

                    sellerItems.add(sellerItem);
                }

                // 5개
                if (newItemCount > 5) {
                    // Runs after the loop so the marker is the section's final entry.
                    addMoreItem(newItemCount, SECTION_SELLER);
                }
            }
            // 새상품 정보 없음
            else {
                // 중고상품 정보 있음
                if (usedItemCount > 0) {
                    // Same row mapping as the new-item branch, applied to the used list.
                    JSONArray jsonArrayPDPUsedItemList = jsonObjectData.getJSONArray("PDPUsedItemList");

                    for (int i = 0; i < jsonArrayPDPUsedItemList.length(); i++) {
                        JSONObject v = jsonArrayPDPUsedItemList.getJSONObject(i);

                        SellerItem sellerItem = new SellerItem();
                        sellerItem.type = 1;
                        sellerItem.sellerName = v.getString("SellerName");
                        sellerItem.price = v.getString("Price");
                        sellerItem.priceDetail = v.getString("PriceDetail");
                        sellerItem.shippingFee = v.getString("ShippingFee");
                        sellerItem.itemNo = v.getString("ItemNo");
                        sellerItem.satisfactionRate = v.getString("SatisfactionRate");
                        sellerItem.feedBackCount = v.getString("FeedBackCount");
                        sellerItem.payCount = v.getString("PayCount");
                        sellerItem.isAdult = v.getBoolean("IsAdult");
                        sellerItem.itemSellFormat = v.getInt("ItemSellFormat");
                        sellerItem.isC2C = v.getInt("IsC2C");
                        sellerItem.isLowestItem = v.getBoolean("IsLowestItem");

                        if (i == jsonArrayPDPUsedItemList.length() - 1 && usedItemCount <= 5)
                        {
                            sellerItem.isLastItem = true;
                        }

                        sellerItems.add(sellerItem);
                    }

                    // 5개
                    if (usedItemCount > 5) {
                        addMoreItem(usedItemCount, SECTION_SELLER);
                    }
                }
            }


            // 구매평 시작
            // 구매평 상세 정보 있음
            if (detailFeedbackCount > 0) {
                // Feedback 아이템(Header)
                FeedbackHeaderTagItem feedbackHeaderTagItem = new FeedbackHeaderTagItem();
                // The header row is added first, so it leads the section. Its maxCount is the full
                // detail count.
                feedbackHeaderTagItem.type = 9;
                feedbackHeaderTagItem.maxCount = detailFeedbackCount;
                detailFeedbackItems.add(feedbackHeaderTagItem);


                // 구매평 상세 정보 아이템
                JSONArray jsonArrayDetailFeedback = jsonObjectData.getJSONArray("DetailFeedback");
                for (int i = 0; i < jsonArrayDetailFeedback.length(); i++) {
                    JSONObject v = jsonArrayDetailFeedback.getJSONObject(i);

                    DetailFeedbackItem detailFeedbackItem = new DetailFeedbackItem();
                    detailFeedbackItem.type = 2;
                    detailFeedbackItem.satisfaction = v.getString("Satisfaction");
                    detailFeedbackItem.itemOption = v.getString("ItemOption");
                    detailFeedbackItem.simpleContents = v.getString("SimpleContents").trim();
                    detailFeedbackItem.fullContents = v.getString("FullContents").trim();
                    // Title is optional. Without it, the already trimmed simpleContents is reused.
                    detailFeedbackItem.title = v.has("Title")? v.getString("Title").trim() : detailFeedbackItem.simpleContents;
                    detailFeedbackItem.insDate = v.getString("InsDate");
                    detailFeedbackItem.buyerID = v.getString("BuyerID");
                    detailFeedbackItem.mobileYN = v.getString("MobileYN");
                    detailFeedbackItem.imageURL = v.getString("ImageURL");
                    detailFeedbackItem.sellerName = v.getString("SellerName");
                    detailFeedbackItem.sellerItemNo = v.getString("SellerItemNo");

                    // When ContentsImageList is absent, contentImgArray is never created here.
                    if (v.has("ContentsImageList"))
                    {
                        detailFeedbackItem.contentImgArray = new ArrayList<>();
                        JSONArray contentsImageList = v.getJSONArray("ContentsImageList");
                        for (int j = 0; j < contentsImageList.length(); j++)
                        {
                            detailFeedbackItem.contentImgArray.add(contentsImageList.getString(j));
                        }
                    }

                    // Every feedback row starts collapsed.
                    detailFeedbackItem.isOpen = false;

                    // Same last-row rule as sellers but with a limit of 3. With
                    // detailFeedbackCount 2 and 2 rows, index 1 is flagged.
                    if (i == jsonArrayDetailFeedback.length() - 1 && detailFeedbackCount <= 3)
                    {
                        detailFeedbackItem.isLastItem = true;
                    }

                    detailFeedbackItems.add(detailFeedbackItem);
                }
                // 3개
                if (detailFeedbackCount > 3) {
                    addMoreItem(detailFeedbackCount, SECTION_DETAIL_FEEDBACK);
                }
            }
            // Normal feedback is parsed independently of detail feedback, so both sections can
            // appear together.
            if (normalFeedbackCount > 0) {
                // Feedback 아이템(Header)
                FeedbackHeaderTagItem feedbackHeaderTagItem = new FeedbackHeaderTagItem();
                feedbackHeaderTagItem.type = 10;
                feedbackHeaderTagItem.maxCount = normalFeedbackCount;
                normalFeedbackItems.add(feedbackHeaderTagItem);


                // 구매평 아이템
                JSONArray jsonArrayNormalFeedback = jsonObjectData.getJSONArray("NormalFeedback");
                for (int i = 0; i < jsonArrayNormalFeedback.length(); i++) {
                    JSONObject v = jsonArrayNormalFeedback.getJSONObject(i);

                    NormalFeedbackItem normalFeedbackItem = new NormalFeedbackItem();
                    normalFeedbackItem.type = 3;
                    normalFeedbackItem.itemFbType = v.getString("ItemFbType");
                    normalFeedbackItem.sellerFbType = v.getString("SellerFbType");
                    normalFeedbackItem.itemOption = v.getString("ItemOption");
                    normalFeedbackItem.comment = v.getString("Comment").trim();
                    normalFeedbackItem.buyerID = v.getString("BuyerID");
                    normalFeedbackItem.fbDate = v.getString("FbDate");
                    normalFeedbackItem.sellerName = v.getString("SellerName");
                    normalFeedbackItem.sellerItemNo = v.getString("SellerItemNo");

                    if (i == jsonArrayNormalFeedback.length() - 1 && normalFeedbackCount <= 3)
                    {
                        normalFeedbackItem.isLastItem = true;
                    }

                    normalFeedbackItems.add(normalFeedbackItem);
                }
                // 3개
                if (normalFeedbackCount > 3) {
                    addMoreItem(normalFeedbackCount, SECTION_NORMAL_FEEDBACK);
                }
            }


            // 추천 상품 시작
            JSONArray jsonArrayRecommendations = jsonObjectData.getJSONArray("Recommendations");
            // Each recommendation group becomes one pager item holding its own content list.
            for (int i = 0; i < jsonArrayRecommendations.length(); i++) {
                RecommendationsPagerItem recommendationsPagerItem = new RecommendationsPagerItem();
                recommendationsPagerItem.type = 4;

                JSONObject v = jsonArrayRecommendations.getJSONObject(i);
                // 처음 두 개 상품 오픈
                if (i == 0 || i == 1)
                {
                    recommendationsPagerItem.isOpen = true;
                }
                else
                {
                    recommendationsPagerItem.isOpen = false;
                }

                recommendationsPagerItem.title = v.getString("Title");
                recommendationsPagerItem.itemArray = new ArrayList<>();

                JSONArray jsonArrayContents = v.getJSONArray("Contents");
                for (int j = 0; j < jsonArrayContents.length(); j++) {
                    JSONObject contentsItem = jsonArrayContents.getJSONObject(j);
                    RecommendationsItem recommendationsItem = new RecommendationsItem();
                    recommendationsItem.isAdult = contentsItem.getBoolean("IsAdult");
                    recommendationsItem.imageUrl = contentsItem.getString("ImageUrl");
                    recommendationsItem.catalogFullName = contentsItem.getString("CatalogFullName");
                    recommendationsItem.lowestPrice = contentsItem.getString("LowestPrice");
                    recommendationsItem.catalogId = contentsItem.getString("CatalogId");
                    recommendationsPagerItem.itemArray.add(recommendationsItem);
                }
                recommendationItems.add(recommendationsPagerItem);
            }

            // 판매자 리스트 순서 옵션
            productInfoItem.sortOptionArray = new ArrayList<>();
            // Sort labels are copied in server order into the header data.
            JSONArray jsonArraySortOption = jsonObjectData.getJSONArray("SortOptions");
            for (int i = 0; i < jsonArraySortOption.length(); i++) {
                String sortOptionStr = jsonArraySortOption.getString(i);
                productInfoItem.sortOptionArray.add(sortOptionStr);
            }


            // 상단에 뿌려줄 항목들
            if(productInfoItem != null && !TextUtils.isEmpty(productInfoItem.catalogFullName)) {
                findHeaderView().setTitle(productInfoItem.catalogFullName);
            }

            // The header data is set before the list is rebuilt. updateAdapterItems then hides the
            // progress bar.
            headerView.setHeaderData(productInfoItem);
            updateAdapterItems();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseItemListResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("ResultCode") != 0) {
                Toast.makeText(context, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }

            // Here Data is an array of seller rows, unlike the object returned for product
            // contents.
            JSONArray jsonArrayData = jsonObject.getJSONArray("Data");

            for (int i = 0; i < jsonArrayData.length(); i++) {
                JSONObject v = jsonArrayData.getJSONObject(i);

                SellerItem sellerItem = new SellerItem();
                sellerItem.type = 1;
                sellerItem.sellerName = v.getString("SellerName");
                sellerItem.price = v.getString("Price");
                sellerItem.priceDetail = v.getString("PriceDetail");
                sellerItem.shippingFee = v.getString("ShippingFee");
                sellerItem.itemNo = v.getString("ItemNo");
                sellerItem.satisfactionRate = v.getString("SatisfactionRate");
                sellerItem.feedBackCount = v.getString("FeedBackCount");
                sellerItem.payCount = v.getString("PayCount");
                sellerItem.isAdult = v.getBoolean("IsAdult");
                sellerItem.itemSellFormat = v.getInt("ItemSellFormat");
                sellerItem.isC2C = v.getInt("IsC2C");
                sellerItem.isLowestItem = v.getBoolean("IsLowestItem");

                // The last-row rule uses the count for the active mode. In used-only mode with
                // usedItemCount 3, the final row is flagged.
                if (i == jsonArrayData.length() - 1)
                {
                    if (isUsedOnly)
                    {
                        if (usedItemCount <= MAX_SELLER_ITEMS)
                        {
                            sellerItem.isLastItem = true;
                        }
                    }
                    else
                    {
                        if (newItemCount <= MAX_SELLER_ITEMS)
                        {
                            sellerItem.isLastItem = true;
                        }
                    }
                }

                sellerItems.add(sellerItem);
            }

            // The marker uses the same mode's count, e.g. newItemCount 9 gives a marker count of
            // 4.
            if (isUsedOnly)
            {
                if (usedItemCount > MAX_SELLER_ITEMS) {
                    addMoreItem(usedItemCount, SECTION_SELLER);
                }
            }
            else
            {
                if (newItemCount > MAX_SELLER_ITEMS) {
                    addMoreItem(newItemCount, SECTION_SELLER);
                }
            }

            updateAdapterItems();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateAdapterItems() {
        // The order is fixed: sellers, detail feedback, normal feedback, then recommendations. A
        // section's markers and headers stay inside its block.
        displayItems.clear();

        displayItems.addAll(sellerItems);
        displayItems.addAll(detailFeedbackItems);
        displayItems.addAll(normalFeedbackItems);
        displayItems.addAll(recommendationItems);

        // The list is revealed only after the adapter has its items.
        adapter.setItems(displayItems);

        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a marker whose count is the total minus the section limit. Any other section value
     * adds nothing.
     */
    private void addMoreItem(int freshTagMaxCount, int section) {
        PdpMoreTagItem pdpMoreTagItem = new PdpMoreTagItem();

        if (section == SECTION_SELLER) {
            pdpMoreTagItem.type = 5;
            pdpMoreTagItem.maxCount = freshTagMaxCount - MAX_SELLER_ITEMS;
            sellerItems.add(pdpMoreTagItem);
        } else if (section == SECTION_DETAIL_FEEDBACK) {
            pdpMoreTagItem.type = 6;
            pdpMoreTagItem.maxCount = freshTagMaxCount - MAX_FEEDBACK_ITEMS;
            detailFeedbackItems.add(pdpMoreTagItem);
        } else if (section == SECTION_NORMAL_FEEDBACK) {
            pdpMoreTagItem.type = 7;
            pdpMoreTagItem.maxCount = freshTagMaxCount - MAX_FEEDBACK_ITEMS;
            normalFeedbackItems.add(pdpMoreTagItem);
        }
    }

    /**
     * Built during construction with this activity, before onCreate runs, so onCreate can attach
     * them directly.
     */
    PdpHeaderView.Listener headerListener = new PdpHeaderListener(this);

    PdpAdapter.Listener adapterListener = new PdpAdapterListener(this);

    View.OnClickListener clickListener = new PdpClickListener(this);

    AbsListView.OnScrollListener scrollListener = new PdpScrollListener(this);

}
