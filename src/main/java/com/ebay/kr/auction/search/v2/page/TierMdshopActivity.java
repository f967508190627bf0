/*
 * Shows a paged list of promotion entries returned by a search API for the keyword, category,
 * seller, brand and attribute filters in the launching intent. onCreate reads the extras, builds
 * the list with a hidden footer, shows a progress dialog and posts the first request. Volley then
 * gives the reply to a response listener, which comes back through handleResponse into
 * parseResponse. The static accessors let the separate listener classes read and change the paging
 * state (pageNo, isLoading, hasMore) and call loadNextPage for further pages.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MdShopInfoItem;

import java.util.ArrayList;

import common.LoadingDialog2;
import common.AppSession;
import shared.LoginRequiredDialog;
import common.SpacerView;
import common.TrackingManager;
import app.MdShopListAdapter;
import app.MdShopResponseListener;
import app.MdShopErrorListener;
import app.MdShopInfoRequest;
import app.MdShopItemClickListener;
import app.MdShopClickListener;
import app.MdShopScrollListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TierMdshopActivity extends AuctionBaseActivity{
	
	private Context context;
	private LoadingDialog2 progressDialog;
	private LoginRequiredDialog loginDialog;
	
	/**
	 * Entries asked for per request; a reply shorter than this marks the last page.
	 */
	private final int pageSize = 20;

	private View headerView;

	private LinearLayout footerLayout = null;

	private View loadingView;
	private View closeButton;
	private ArrayList<ListBaseItem> items;
	private MdShopListAdapter adapter;
	
	private ListView listView;
	private RequestQueue requestQueue;
	
	private String searchMode;
	
	private boolean fromAnotherApp = false;
	
	public boolean isSearchResult = false;

	/**
	 * Zero-based page index sent as PageNo; parseResponse treats 0 as a fresh list and higher
	 * values as pages to append.
	 */
	private int pageNo;
	/**
	 * Set when a request starts and cleared once its reply is parsed, so callers can tell a
	 * request is still pending.
	 */
	private boolean isLoading = false;
	/**
	 * Set true in onCreate and turned false once a page comes back empty or shorter than pageSize.
	 */
	private boolean hasMore = false;

	private String keyword;
	private String category;
	private String recommendCategory;
	private String sellerId;
	private String brandId;
	private String attributeSet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview);

		context = this;
		AppSession.getInstance().init(context);
		loginDialog = new LoginRequiredDialog(this);
		
		hasMore = true;
		pageNo = 0;
		// Empty defaults for the filters; a key missing from a present extras bundle reads back as
		// null and replaces these.
		keyword = "";
		category = "";
		recommendCategory = "";
		sellerId = "";
		brandId = "";
		attributeSet = "";
		
		progressDialog = new LoadingDialog2(context, R.style.dialog);
		
		items = new ArrayList<ListBaseItem>();

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("관련 기획전");
		findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromAnotherApp = extras.getBoolean("bFromAnotherApp");
			searchMode = extras.getString("search_mode");
			keyword = extras.getString("KEYWORD");
			category = extras.getString("CATEGORY");
			recommendCategory = extras.getString("RECOMMEND_CATEGORY");
			sellerId = extras.getString("SELLER_ID");
			brandId = extras.getString("BRAND_ID");
			attributeSet = extras.getString("ATTRIBUTESET");
			
			// Only the exact value "category_search" counts as category browsing; any other mode,
			// including a missing one, is treated as a search result, which adds Keyword to the
			// request and picks the search tracking path.
			if("category_search".equals(searchMode)){
				isSearchResult = false;
				
			}else{
				isSearchResult = true;
			}
			
		} else {
			// finish() only schedules closing; the setup below still runs with the empty defaults.
			finish();
		}

		createRequestQueue();

		// The header strip and the list are both anchored below layout_header, while the normal
		// header is hidden.
		headerView = findViewById(R.id.layout_header_none);
		RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) headerView
				.getLayoutParams();
		rp.addRule(RelativeLayout.BELOW, R.id.layout_header);
		headerView.setLayoutParams(rp);
		headerView.setVisibility(View.VISIBLE);

		LinearLayout mainHeader = (LinearLayout) findViewById(R.id.layout_header_normal);
		mainHeader.setVisibility(View.GONE);

		loadingView = findViewById(R.id.progressBarLayout);
		closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(clickListener);

		LayoutInflater inflater = LayoutInflater.from(this);
		footerLayout = (LinearLayout)inflater.inflate(R.layout.listview_foot, null);
		footerLayout.setVisibility(View.GONE);
		
		SpacerView spacerView = new SpacerView(this);
		spacerView.setBackgroundColor(getResources().getColor(R.color.listview_divider_color));
		// A 4 dp top padding converted to pixels; density 2.0 gives 8 px.
		spacerView.setPadding(0,Math.round((4*getResources().getDisplayMetrics().density)) , 0, 0);

		LinearLayout linearlayout = new LinearLayout(context);
		linearlayout.setOrientation(LinearLayout.VERTICAL);
		linearlayout.addView(footerLayout);
		linearlayout.addView(spacerView);

		adapter = new MdShopListAdapter(context);
		
		listView = (ListView) findViewById(R.id.listview);
		// The footer is added before setAdapter, which older ListView versions need for a footer
		// to show.
		listView.addFooterView(linearlayout);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		listView.setAdapter(adapter);

		RelativeLayout.LayoutParams rp1 = (RelativeLayout.LayoutParams) listView.getLayoutParams();
		rp1.addRule(RelativeLayout.BELOW, R.id.layout_header);
		listView.setLayoutParams(rp1);

		// Shown before the first request; the listeners reach it through getProgressDialog.
		progressDialog.show();

		requestMdShopInfo();
	}

	@Override
	protected void onStart() {
		super.onStart();

		if (isSearchResult) {
			// The keyword is URI-encoded but the category is appended as it is.
			String pageName = "/page/srp/mdshop?keyword=" + Uri.encode(keyword) + "&category=" + category;
			TrackingManager.getInstance().sendPageView(pageName);
		} else {
			String pageName = "/page/lp/mdshop?category=" + category;
			TrackingManager.getInstance().sendPageView(pageName);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Unless launched from another app, back opens the main activity, and
			// FLAG_ACTIVITY_CLEAR_TOP removes the activities above it if it is already in the
			// task. In both cases this screen closes and the event goes no further.
			if (!fromAnotherApp){
				Intent intent = new Intent(context, sydaRenAuctionActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			finish();
			return false;

		default:
			break;
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Field initializers run during construction, before onCreate, so these listeners already
	 * exist when onCreate attaches them; each gets this activity so it can use the accessors
	 * below.
	 */
	private View.OnClickListener clickListener = new MdShopClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new MdShopItemClickListener(this);

	private AbsListView.OnScrollListener scrollListener = new MdShopScrollListener(this);

	// Accessors used by the listener and request classes.
	public static View getLoadingView(TierMdshopActivity activity) {
		return activity.loadingView;
	}

	public static boolean isLoading(TierMdshopActivity activity) {
		return activity.isLoading;
	}

	public static boolean hasMore(TierMdshopActivity activity) {
		return activity.hasMore;
	}

	public static LoadingDialog2 getProgressDialog(TierMdshopActivity activity) {
		return activity.progressDialog;
	}

	public static void handleResponse(TierMdshopActivity activity, JSONObject responseObject) {
		activity.parseResponse(responseObject);
	}

	public static LinearLayout getFooterLayout(TierMdshopActivity activity) {
		return activity.footerLayout;
	}

	public static Context getContext(TierMdshopActivity activity) {
		return activity.context;
	}

	/**
	 * Returns the live list, not a copy, so changes through it affect the list parseResponse
	 * appends to.
	 */
	public static ArrayList getItems(TierMdshopActivity activity) {
		return activity.items;
	}

	/**
	 * Post-increment: returns the page number in use and then advances it; 0 is returned and
	 * pageNo becomes 1.
	 */
	public static int incrementPageNo(TierMdshopActivity activity) {
		return activity.pageNo++;
	}

	public static ListView getListView(TierMdshopActivity activity) {
		return activity.listView;
	}

	/**
	 * Requests whatever page pageNo names now, so pageNo must be advanced first to get the
	 * following page.
	 */
	public static void loadNextPage(TierMdshopActivity activity) {
		activity.requestMdShopInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelRequests();
		// The dialog is dismissed and dropped only while it is still showing.
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void requestMdShopInfo() {
		isLoading = true;
		
		JSONObject requestInfo = new JSONObject();
		try {
			// Keyword is sent only for search results. The other filters are always sent, and
			// ResultCategoryList is sent only when it is non-empty.
			if(isSearchResult){
				requestInfo.put("Keyword", keyword);
			}
			requestInfo.put("Category", category);
			if (recommendCategory != null && recommendCategory.length() > 0) {
				requestInfo.put("ResultCategoryList", recommendCategory);
			}
			requestInfo.put("SellerID",sellerId);
			requestInfo.put("ArrayBrandID",brandId);
			requestInfo.put("ArrayAttributeset",attributeSet);
			requestInfo.put("PageNo", pageNo);
			requestInfo.put("PageSize", pageSize);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest jsonObjectReqeust = new MdShopInfoRequest(this,
				Method.POST, UrlDefined.getApiUrl("/api/Search/GetMdShopInfo"), requestInfo,
				new MdShopResponseListener(this), new MdShopErrorListener(this));

		// The shared tag lets cancelRequests drop every pending request of this screen in one
		// call.
		jsonObjectReqeust.setTag("SEND");
		// Volley policy: 30 s timeout, one retry, backoff multiplier 1.
		jsonObjectReqeust.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
		requestQueue.add(jsonObjectReqeust);
	}
	
	private void createRequestQueue() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.getCache().clear();
	}

	private void cancelRequests() {
		// Pending requests are cancelled before the queue is stopped, so no reply reaches an
		// activity that is being destroyed.
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	private void parseResponse(JSONObject responseObject) {
		try {
			int REQUEST_RESULT_CODE = 0;
			REQUEST_RESULT_CODE = responseObject.getInt("ResultCode");
			// A nonzero ResultCode shows the server message and closes the screen; the finally
			// block below still runs.
			if (REQUEST_RESULT_CODE != 0) {
				Toast.makeText(context,
						responseObject.getString("Message"),
						Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			// Page 0 replaces the list; later pages append to it.
			if (pageNo == 0) items.clear();

			JSONObject dataObject = responseObject
					.getJSONObject("Data");
			
			// If the key is missing or null the method returns with hasMore unchanged, and the
			// finally block still clears isLoading.
			if (dataObject.has("mdShopInfoList")
					&& !dataObject.isNull("mdShopInfoList")) {

				JSONArray dataArray = dataObject.getJSONArray("mdShopInfoList");

				// With pageSize 20: no entries ends paging at once, 15 entries are added and end
				// paging, and 20 entries keep hasMore true.
				if (dataArray == null || dataArray.length() < 1) {
					hasMore = false;
					isLoading = false;
					return;
				} else {
					if (dataArray.length() < pageSize) {
						hasMore = false;
					}
				}

				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject itemObject = dataArray.getJSONObject(i);

					MdShopInfoItem item = new MdShopInfoItem();
					item.type = 112;

					// getInt and getString throw if a key is missing; the catch then stops the
					// loop, and entries already added for this page stay.
					item.headerSeqno = itemObject.getInt("HeaderSeqno");
					item.mdId = itemObject.getString("MdId");
					item.name = itemObject.getString("Name");
					item.startDate = itemObject.getString("StartDate");
					item.endDate = itemObject.getString("EndDate");
					item.mdTitleImageURL = itemObject.getString("MdTitleImageURL");
					item.mdURL = itemObject.getString("MdURL");
					
					item.asrtCode = itemObject.getString("AsrtCode");
					item.lCode = itemObject.getString("LCode");
					item.lCategoryName = itemObject.getString("LCategoryName");
					item.groupCategoryName = itemObject.getString("GroupCategoryName");
					item.serviceName = itemObject.getString("ServiceName");
					
					item.serviceText = itemObject.getString("ServiceText");
					item.mobileServiceText = itemObject.getString("MobileServiceText");
					item.mainVisibleYN = itemObject.getString("MainVisibleYN");
					item.priority = itemObject.getString("Priority");
					item.locationType = itemObject.getString("LocationType");
					

					// The first entry of each later page gets a one-based page label; pageNo 2
					// shows page 3.
					if(pageNo > 0 && i == 0) {
						item.isShowPageTag = true;
						item.pageNo = pageNo + 1;
					}

					// The flags are set per page, so a page with one entry is both first and last.
					if(i == 0) item.isFirstPosition = true;
					if(i == dataArray.length()-1) item.isLastPosition = true;

					items.add(item);
				}

			} else {
				return;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} finally {


			// Runs after every exit above, including the early returns. Only page 0 hands the list
			// to the adapter, and later pages extend that same list object.
			if (pageNo == 0) {
				adapter.setItems(items);
			}

			isLoading = false;


		}
	}
}
