/*
 * Shows a paged list of seller offers for one catalog and loads it from the PDP item-list API.
 * onCreate reads the intent extras (item count, catalog id, lowest item number, sort option, used
 * flag) and builds the list with a spacer header and footer. It then calls initList, which resets
 * the paging state, computes the page count and requests the first page. requestItemList posts the
 * current page number and a page size of 30 through a Volley queue, handing the activity to
 * ResponseListener and ErrorListener. parseItems appends the returned SellerItems to the shared
 * items list and passes the whole list to the adapter. The listener objects built with this
 * activity read and change isLoading, pageNo, pageCount, items, the adapter and the loading view
 * only through the public static accessors, and every request is tagged "SEND" so that onDestroy
 * can cancel it.
 */
package com.ebay.kr.auction.search.v2.pdp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;
import com.ebay.kr.auction.search.v2.item.SellerItem;

import java.util.ArrayList;

import util.Logger;
import common.SpacerView;
import common.TrackingManager;
import o.ResponseListener;
import o.ErrorListener;
import o.ProductListRequest;
import o.ItemClickListener6;
import o.ClickListener;
import o.ScrollListener;
import o.ProductListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellerProductListActivity extends AuctionBaseActivity {
    /**
     * Set true just before each page request is queued, and writable from outside through
     * setLoading.
     */
    private boolean isLoading;
    /**
     * Total pages for itemCount, fixed once in initList.
     */
    private int pageCount;
    /**
     * Zero-based page to request next; reset to 0 by resetList and advanced only through
     * incrementPageNo.
     */
    private int pageNo;
    private Context context;
    /**
     * Holds the items of every page loaded so far, because parseItems appends to it rather than
     * replacing it.
     */
    private ArrayList<PdpBaseItem> items;
    private ListView listView;
    private ProductListAdapter adapter;
    private RequestQueue requestQueue;
    private int itemCount;
    private long catalogId;
    private String lowestItemNo;
    private String sortOption;
    private boolean isUsed;
    /**
     * Sent as PageSize, and the same 30 is hard-coded as the divisor in initList.
     */
    private final int pageSize = 30;

    // Static accessors used by the listener and request classes
    public static boolean isLoading(SellerProductListActivity activity) {
        return activity.isLoading;
    }

    public static int getPageCount(SellerProductListActivity activity) {
        return activity.pageCount;
    }

    public static int getPageNo(SellerProductListActivity activity) {
        return activity.pageNo;
    }

    public static Context getActivityContext(SellerProductListActivity activity) {
        return activity.context;
    }

    public static void parseItems(SellerProductListActivity activity, JSONObject json) {
        activity.parseItems(json);
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    public static boolean setLoading(SellerProductListActivity activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    public static ArrayList getItems(SellerProductListActivity activity) {
        return activity.items;
    }

    public static ProductListAdapter getAdapter(SellerProductListActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(SellerProductListActivity activity) {
        return activity.listView;
    }

    /**
     * Post-increment, so this returns the page number from before the increment: with pageNo at 2
     * it returns 2 and leaves 3.
     */
    public static int incrementPageNo(SellerProductListActivity activity) {
        return activity.pageNo++;
    }

    public static View getLoadingView(SellerProductListActivity activity) {
        return activity.loadingView;
    }

    public static void requestItemList(SellerProductListActivity activity) {
        activity.requestItemList();
    }

    View.OnClickListener clickListener = new ClickListener(this);
    private View topButton;
    private View bottomButton;
    private View loadingView;
    private View topBar;
    /**
     * Puts paging back on the first page and empties the accumulated items, so the next response
     * starts a fresh list.
     */
    private void resetList() {
        this.pageNo = 0;
        this.items.clear();
    }

    private void initList() {
        resetList();
        // Rounds up so a partial last page still counts: with 65 items, 65 / 30.0 is about 2.17,
        // giving 3 pages.
        this.pageCount = (int) Math.ceil(itemCount / 30.0);
        // A new adapter is attached before the first request, because parseItems calls setItems on
        // it.
        this.adapter = new ProductListAdapter(this.context);
        this.listView.setAdapter(this.adapter);
        requestItemList();
    }

    AdapterView.OnItemClickListener itemClickListener = new ItemClickListener6(this);

    private void requestItemList() {
        this.isLoading = true;
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("CatalogId", this.catalogId);
            requestData.put("SortOption", this.sortOption);
            requestData.put("PageNo", this.pageNo);
            requestData.put("PageSize", this.pageSize);
            requestData.put("IsUsed", this.isUsed);
            // The lowest-priced item number is sent only for new items; a used-item query leaves
            // the field out.
            if (!this.isUsed) {
                requestData.put("LowestItemNo", this.lowestItemNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.debug(requestData.toString());
        // Volley method 1 is POST, so requestData is sent as the JSON body.
        JsonObjectRequest request = new ProductListRequest(this, 1, UrlDefined.getApiUrl("/api/Search/GetPDPItemList"), requestData, new ResponseListener(this), new ErrorListener(this));
        // 10-second timeout, one retry, and a backoff multiplier of 1.0, so the retry waits no
        // longer than the first try.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // This tag is what cancelRequests later passes to cancelAll.
        request.setTag("SEND");
        this.requestQueue.add(request);
    }

    private void initVolley() {
        this.requestQueue = Volley.newRequestQueue(this);
        // Clearing the cache keeps responses stored by an earlier queue from being served.
        this.requestQueue.getCache().clear();
    }


    AbsListView.OnScrollListener scrollListener = new ScrollListener(this);

    /**
     * Runs from onDestroy: it drops pending "SEND" requests and stops the queue, so no response
     * arrives after the activity is gone.
     */
    private void cancelRequests() {
        this.requestQueue.cancelAll("SEND");
        this.requestQueue.getCache().clear();
        this.requestQueue.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page view path carries the catalog id read from the extras in onCreate.
        TrackingManager.getInstance().sendPageView("/page/pdp/moreproduct?catalog=" + this.catalogId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequests();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903528);
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        findHeaderView().setTitle("같은 상품");
        findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);
        this.context = this;
        this.items = new ArrayList<>();
        this.loadingView = findViewById(R.id.loading_item);
        this.topButton = findViewById(R.id.btnMoveTop);
        this.topButton.setOnClickListener(this.clickListener);
        this.bottomButton = findViewById(R.id.btnMoveBottom);
        this.bottomButton.setOnClickListener(this.clickListener);
        this.topBar = findViewById(R.id.top_bar);
        this.listView = (ListView) findViewById(R.id.pdp_similar_product_list_view);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnScrollListener(this.scrollListener);
        // Converts 6 dp to pixels, e.g. 12 px at density 2.0 or 18 px at density 3.0.
        int paddingTop = Math.round(6.0f * getResources().getDisplayMetrics().density);
        View dummyHeader = new View(this);
        // The header view sits inside a LinearLayout because the ListView's own layout params have
        // no margins, so the top margin only takes effect under a LinearLayout parent.
        LinearLayout container = new LinearLayout(this);
        container.addView(dummyHeader);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = paddingTop;
        dummyHeader.setLayoutParams(layoutParams);
        this.listView.addHeaderView(container);
        SpacerView footer = new SpacerView(this);
        // Gives the footer 4 dp of top padding, e.g. 8 px at density 2.0.
        footer.setPadding(0, Math.round(4.0f * getResources().getDisplayMetrics().density), 0, 0);
        this.listView.addFooterView(footer);
        initVolley();
        Bundle bundle = getIntent().getExtras();
        // Without extras initList is never called, so the list stays empty and nothing is
        // requested.
        if (bundle != null) {
            this.itemCount = bundle.getInt("ITEM_COUNT");
            this.catalogId = bundle.getLong("CATALOG_ID");
            this.lowestItemNo = bundle.getString("LOWEST_ITEM_NO");
            this.sortOption = bundle.getString("SORT_OPTION");
            this.isUsed = bundle.getBoolean("USEDYN");
            initList();
        }
    }

    private void parseItems(JSONObject json) {
        try {
            // A non-zero ResultCode shows the server message and closes the activity.
            if (json.getInt("ResultCode") != 0) {
                Toast.makeText(this.context, json.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
            JSONArray data = json.getJSONArray("Data");
            // If any entry lacks one of the keys read below, getString, getBoolean or getInt
            // throws. Items already added stay in the list, but the rest are skipped and setItems
            // is not reached.
            for (int position = 0; position < data.length(); position++) {
                JSONObject itemObj = data.getJSONObject(position);
                SellerItem item = new SellerItem();
                // Every parsed row gets item type 1.
                item.type = 1;
                item.sellerName = itemObj.getString("SellerName");
                item.price = itemObj.getString("Price");
                item.priceDetail = itemObj.getString("PriceDetail");
                item.shippingFee = itemObj.getString("ShippingFee");
                item.itemNo = itemObj.getString("ItemNo");
                item.satisfactionRate = itemObj.getString("SatisfactionRate");
                item.feedBackCount = itemObj.getString("FeedBackCount");
                item.payCount = itemObj.getString("PayCount");
                item.isAdult = itemObj.getBoolean("IsAdult");
                item.itemSellFormat = itemObj.getInt("ItemSellFormat");
                item.isC2C = itemObj.getInt("IsC2C");
                item.isLowestItem = itemObj.getBoolean("IsLowestItem");
                this.items.add(item);
            }
            // The adapter always receives the full accumulated list, not just the page that was
            // parsed.
            this.adapter.setItems(this.items);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
