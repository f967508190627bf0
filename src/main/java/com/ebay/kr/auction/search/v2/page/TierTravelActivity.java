/*
 * Shows a paged list of travel items returned by a search API for the keyword in the launching
 * intent, with 30 entries per page. onCreate reads the extras, sets an item action listener on the
 * adapter, builds the list with a hidden footer, shows a progress dialog and posts the first
 * request. The response listener passes the reply back through handleResponse into parseResponse.
 * Separate listener classes use the static accessors to read and change pageNo, isLoading and
 * hasMore and to call loadNextPage. Pending requests share a tag so onDestroy can cancel them.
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
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;

import java.util.ArrayList;

import common.LoadingDialog2;
import common.AppSession;
import shared.LoginRequiredDialog;
import common.SpacerView;
import common.TrackingManager;
import app.TravelListAdapter;
import app.TravelInfoRequest;
import app.TravelItemClickListener;
import app.TravelClickListener;
import app.TravelScrollListener;
import app.TravelItemActionListener;
import app.TravelResponseListener;
import app.TravelErrorListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TierTravelActivity extends AuctionBaseActivity{


	private Context context;
	private LoadingDialog2 progressDialog;
	private LoginRequiredDialog loginDialog;

	/**
	 * Entries per request, sent as Count; a shorter reply ends paging.
	 */
	private final int pageSize = 30;

	private View headerView;

	private LinearLayout footerLayout = null;

	private View loadingView;
	private View closeButton;
	private ArrayList<ListBaseItem> items;
	private TravelListAdapter adapter;
	private ListView listView;
	private RequestQueue requestQueue;

	private String searchMode;

	private boolean fromAnotherApp = false;

	private boolean isSearchResult = false;

	/**
	 * Zero-based page index sent as Page; 0 means a fresh list.
	 */
	private int pageNo;
	private boolean isLoading = false;
	private boolean hasMore = false;

	private String keyword;
	/**
	 * Unlike keyword, category gets no default, so it stays null unless the extras carry it.
	 */
	private String category;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview);

		context = this;
		AppSession.getInstance().init(context);
		loginDialog = new LoginRequiredDialog(this);

		hasMore = true;
		pageNo = 0;
		keyword = "";

		progressDialog = new LoadingDialog2(context, R.style.dialog);

		items = new ArrayList<ListBaseItem>();

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("국내여행");
		findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromAnotherApp = extras.getBoolean("bFromAnotherApp");
			keyword = extras.getString("KEYWORD");
			category = extras.getString("CATEGORY");
			searchMode = extras.getString("search_mode");

			// Any search_mode other than exactly "category_search", including null, counts as a
			// search result. Here that only picks the tracking path in onStart, since the request
			// always sends Keyword.
			if("category_search".equals(searchMode)){
				isSearchResult = false;

			}else{
				isSearchResult = true;
			}

		} else {
			// finish() only schedules closing; the rest of onCreate still runs.
			finish();
		}

		createRequestQueue();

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
		footerLayout = (LinearLayout) inflater.inflate(R.layout.listview_foot,null);
		footerLayout.setVisibility(View.GONE);

		SpacerView spacerView = new SpacerView(this);
		spacerView.setBackgroundColor(getResources().getColor(R.color.listview_divider_color));
		// A 4 dp top padding rounded to pixels; density 3.0 gives 12 px.
		spacerView.setPadding(0,
				Math.round((4 * getResources().getDisplayMetrics().density)),
				0, 0);

		LinearLayout linearlayout = new LinearLayout(context);
		linearlayout.setOrientation(LinearLayout.VERTICAL);
		linearlayout.addView(footerLayout);
		linearlayout.addView(spacerView);

		adapter = new TravelListAdapter(context);
		adapter.setItemActionListener(new TravelItemActionListener(this));

		listView = (ListView) findViewById(R.id.listview);
		// The footer is added before setAdapter, which older ListView versions need for a footer
		// to show.
		listView.addFooterView(linearlayout);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		listView.setAdapter(adapter);

		RelativeLayout.LayoutParams rp1 = (RelativeLayout.LayoutParams)listView.getLayoutParams();
		rp1.addRule(RelativeLayout.BELOW, R.id.layout_header);
		listView.setLayoutParams(rp1);

		progressDialog.show();

		requestTravelInfo();
	}

	@Override
	protected void onStart() {
		super.onStart();

		if (isSearchResult) {
			// onStart runs each time the screen returns to view, so a page view is sent each time.
			// The keyword is encoded and the category is appended as it is.
			String pageName = "/page/srp/travel?keyword=" + Uri.encode(keyword) + "&category=" + category;
			TrackingManager.getInstance().sendPageView(pageName);
		} else {
			String pageName = "/page/lp/travel?category=" + category;
			TrackingManager.getInstance().sendPageView(pageName);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Unless launched from another app, back opens the main activity with the activities
			// above it cleared. This screen then closes, and the event is not passed on.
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
	 * These are built during construction, before onCreate attaches them, and each holds this
	 * activity so it can use the accessors below.
	 */
	private View.OnClickListener clickListener = new TravelClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new TravelItemClickListener(this);

	private AbsListView.OnScrollListener scrollListener = new TravelScrollListener(this);

	// Accessors used by the listener and request classes.
	public static String getKeyword(TierTravelActivity activity) {
		return activity.keyword;
	}

	public static ListView getListView(TierTravelActivity activity) {
		return activity.listView;
	}

	public static View getLoadingView(TierTravelActivity activity) {
		return activity.loadingView;
	}

	/**
	 * Post-increment: returns the current page and then advances it; 0 is returned and pageNo
	 * becomes 1.
	 */
	public static int incrementPageNo(TierTravelActivity activity) {
		return activity.pageNo++;
	}

	/**
	 * Fetches the page pageNo names now, so it must be advanced first to get the next one.
	 */
	public static void loadNextPage(TierTravelActivity activity) {
		activity.requestTravelInfo();
	}

	public static void handleResponse(TierTravelActivity activity, JSONObject responseObject) {
		activity.parseResponse(responseObject);
	}

	public static boolean isSearchResult(TierTravelActivity activity) {
		return activity.isSearchResult;
	}

	public static LoadingDialog2 getProgressDialog(TierTravelActivity activity) {
		return activity.progressDialog;
	}

	public static LinearLayout getFooterLayout(TierTravelActivity activity) {
		return activity.footerLayout;
	}

	public static Context getContext(TierTravelActivity activity) {
		return activity.context;
	}

	public static boolean isLoading(TierTravelActivity activity) {
		return activity.isLoading;
	}

	/**
	 * Returns the live list that parseResponse fills, not a copy.
	 */
	public static ArrayList getItems(TierTravelActivity activity) {
		return activity.items;
	}

	public static boolean hasMore(TierTravelActivity activity) {
		return activity.hasMore;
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

	private void requestTravelInfo() {
		isLoading = true;

		JSONObject requestInfo = new JSONObject();
		try {
			// Only Keyword, Page and Count are sent, so category changes tracking but not the
			// request.
			requestInfo.put("Keyword", keyword);
			requestInfo.put("Page", pageNo);
			requestInfo.put("Count", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest jsonObjectReqeust = new TravelInfoRequest(this, Method.POST,
				UrlDefined.getApiUrl("/api/Search/GetDomesticTravelInfo"), requestInfo,
				new TravelResponseListener(this),new TravelErrorListener(this));

		// The shared tag lets cancelRequests drop every pending request at once.
		jsonObjectReqeust.setTag("SEND");
		// Volley policy: 30 s timeout, one retry, backoff multiplier 1.0.
		jsonObjectReqeust.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
		requestQueue.add(jsonObjectReqeust);
	}

	private void createRequestQueue() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.getCache().clear();
	}

	private void cancelRequests() {
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	private void parseResponse(JSONObject responseObject) {
		try {
			int REQUEST_RESULT_CODE = 0;
			REQUEST_RESULT_CODE = responseObject.getInt("ResultCode");
			// A nonzero ResultCode shows the server message and closes the screen; the finally
			// block still runs.
			if (REQUEST_RESULT_CODE != 0) {
				Toast.makeText(context, responseObject.getString("Message"),Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			if (pageNo == 0)
				items.clear();

			// Data is the array itself here. If it is missing or not an array, getJSONArray
			// throws, and the catch leaves hasMore unchanged.
			JSONArray dataArray = responseObject.getJSONArray("Data");
			if (dataArray == null || dataArray.length() < 1) {
				hasMore = false;
				isLoading = false;
				return;
			} else {
				// With pageSize 30, a reply of 12 entries adds them and ends paging.
				if (dataArray.length() < pageSize) {
					hasMore = false;
				}
			}

			for (int i = 0; i < dataArray.length(); i++) {
				DomesticTravelItem item = new DomesticTravelItem();

				JSONObject itemObject = dataArray.getJSONObject(i);
				// A one-based running index across pages: page 0 starts at 1 because the list was
				// just cleared, and after a first page of 30 the next page starts at 31.
				item.itemIndex = items.size() + 1;
				item.type = 111;
				item.sellerNickName = itemObject.getString("SellerNickName");
				item.itemName = itemObject.getString("ItemName");
				item.itemImageUrl = itemObject.getString("ItemImageUrl");
				item.itemPrice = itemObject.getString("ItemPrice");
				item.itemNo = itemObject.getString("ItemNo");
				item.mobileVipUrl = itemObject.getString("MobileVipUrl");
				item.isAdult = itemObject.getBoolean("IsAdult");

				// IsFavorite is optional. Every other key is required, and a missing one throws,
				// which ends the loop with earlier entries kept.
				if(itemObject.has("IsFavorite")) {
					item.isFavoriteItem = itemObject.getBoolean("IsFavorite");
				}

				// The first entry of each later page gets a one-based page label; pageNo 1 shows
				// page 2.
				if (pageNo > 0 && i == 0) {
					item.isShowPageTag = true;
					item.pageNo = pageNo + 1;
				}

				if (i == 0) item.isFirstPosition = true;
				if (i == dataArray.length() - 1) item.isLastPosition = true;

				items.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// Runs after every exit, including the early returns; only page 0 hands the list to
			// the adapter, and later pages extend that same list.
			if (pageNo == 0) {
				adapter.setItems(items);
			}

			isLoading = false;
		}
	}
}
