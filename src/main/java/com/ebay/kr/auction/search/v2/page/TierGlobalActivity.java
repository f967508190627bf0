/*
 * Runs one product result screen that works either as a keyword search or as a category listing,
 * as chosen by the search_mode extra, and always asks for global shopping results. onCreate reads
 * the query from the intent, wires the list and sends only the finder request. parseFinderResult
 * turns that response into finderGroups, and parseSearchResult turns each item response into
 * productItems, which buildListItems arranges into listItems for the adapter. Filter state lives
 * in plain fields that the outside listener classes read and write through the static bridges at
 * the end before calling research or requestItemsWith. Every request carries the tag SEND, so
 * onDestroy can cancel them together.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.EmptyResultsItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderPpGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesElementsItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.PremiumPartenersItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem;
import com.ebay.kr.auction.search.v2.item.SlotTitleItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.util.ArrayList;
import java.util.Hashtable;

import shared.FinderListAdapter;
import common.LoadingDialog2;
import shared.FilterPopup;
import shared.FilterDialog;
import shared.DaSlotHeaderView;
import common.AppSession;
import shared.ProductLoader;
import shared.CloseClickListener2;
import shared.ItemClickListener3;
import shared.ResultListAdapterListener;
import shared.FilterClickListener;
import shared.FilterTagClickListener;
import shared.FilterDialogListener;
import shared.ProductListener;
import shared.ResultScrollListener;
import shared.ListAdapterListener;
import shared.FinderResponseListener2;
import shared.FinderErrorListener2;
import shared.FinderRequest2;
import shared.SearchResponseListener;
import shared.SearchErrorListener;
import shared.SearchRequest;
import shared.DialogDismissListener;
import util.AdultCertManager;
import common.PageTracker;
import shared.LoginRequiredDialog;
import util.LoginManager;
import common.DisplayUtils;
import util.Logger;
import common.TrackingManager;
import common.SpacerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login and adult certification are cached in loggedIn and adultCertified and compared again in
 * onResume. A change there starts a new search. A finder response rebuilds finderGroups, while an
 * item response rebuilds the list and the tag row.
 */
public class TierGlobalActivity extends AuctionBaseActivity {

	private static final String TAG = TierGlobalActivity.class.getSimpleName();
	/**
	 * Sent as PageSize and used to turn the total count into pages. For example, 95 items give
	 * ceil(95 / 30) = 4 pages.
	 */
	private final int PAGE_SIZE = 30;

	/**
	 * Read from the bFromAnotherApp extra. When it is false, Back first reopens
	 * sydaRenAuctionActivity with FLAG_ACTIVITY_CLEAR_TOP and then finishes. When it is true, Back
	 * only finishes.
	 */
	private boolean fromAnotherApp;

	/**
	 * Query state sent by requestItems. The String fields treat an empty string as unset.
	 * resetSearchState sets them all to empty, and the intent extras read afterwards can replace
	 * them with null when a key is absent. TextUtils.isEmpty treats null and empty alike.
	 */
	private String searchMode;
	private String keyword;
	private String categoryCode;
	private String categoryName;
	private String brandId;
	private String sellerId;
	private String attributeSet;
	private String innerKeyword;
	private String minPrice;
	private String maxPrice;
	private boolean freeShipping;
	private boolean shipping3pl;
	/**
	 * Passed to the filter dialog without being read here. onCreate replaces both lists with the
	 * extras, which Bundle returns as null when the key is missing.
	 */
	private ArrayList<String> addQueryList = new ArrayList<String>();
	private ArrayList<Integer> addQueryTypes = new ArrayList<Integer>();
	private String sortOption;

	/**
	 * True for any search_mode other than category_search, including a missing one. It chooses
	 * Keyword with SearchType 10 or Category with SearchType 20, the tracking paths, and whether
	 * categoryCode counts toward hasFilter.
	 */
	private boolean isSearchMode = false;

	/**
	 * Set at the start of requestItems and cleared at the very end of parseSearchResult's finally
	 * block, so it stays true for a whole request. Other classes see it through isLoading.
	 */
	private boolean loading = false;
	/**
	 * When true, a response for a page above 0 is appended to productItems and its first item gets
	 * a page tag. When false, each response replaces the list and the view returns to the top.
	 * research sets it back to false.
	 */
	private boolean isPaging = false;
	/**
	 * Lets GalleryViewAsDefault choose viewMode only on the first item response. Later searches
	 * keep whatever viewMode is current, including one set through setViewMode.
	 */
	private boolean initialLoadDone = false;
	/**
	 * Recomputed in requestItems from the fields just before each item request. parseSearchResult,
	 * updateChildDisabledStates and showFilterDialog read it to show the filter bar and enable the
	 * dialog's detail part.
	 */
	private boolean hasFilter = false;
	private boolean loggedIn;
	private boolean adultCertified;

	/* View 모드 */
	private int viewMode = 0;

	/**
	 * itemSize is the total count from ItemSize; it keeps its previous value when a response has
	 * no ItemSize. pageIndex is zero-based and sent as Page. pageCount never drops below 1.
	 */
	private int itemSize;
	private int pageIndex;
	private int pageCount;

	private TextView resultCountView;
	private LinearLayout categoryTab;
	private RelativeLayout filterButton;
	private ImageView viewToggleButton;
	private LinearLayout sortTab;
	private ImageView sortArrow;
	private TextView sortLabel;
	private View filterContainer;
	private LinearLayout tabLayout;
	private LinearLayout selectedFilterContainer;
	private View headerButton;
	private View closeButton;
	private LinearLayout loadingView = null;
	private LinearLayout topLayout;
	private View loadingIndicator;
	private View spacerView;
	/**
	 * Both are recomputed by each updateLayoutMargins call and used only to pad the list header.
	 */
	private int filterHeight = 0;
	private int actionBarHeight = 0;
	private ListView resultListView;
	private FinderListAdapter listAdapter;

	/**
	 * Stored and read only through the static bridges.
	 */
	private float lastTouchX = 0.0F;
	private float lastTouchY = 0.0F;

	/**
	 * Full filter groups built by parseFinderResult: the category group, type 410, at index 0,
	 * then the brand group, type 420. syncCategoryGroup depends on that position. The filter
	 * dialog gets only the trimmed copies from buildFinderGroups, so trimming never loses children
	 * here.
	 */
	private ArrayList<FinderGroupBaseItem> finderGroups = new ArrayList<FinderGroupBaseItem>();
	/**
	 * Recommendation children, type 411, parsed from RecommendCategory. parseFinderResult appends
	 * to this list without clearing it. syncCategoryGroup and updateCategoryChildren put these
	 * entries ahead of the category entries.
	 */
	private ArrayList<FinderRecomCategoryChildItem> recomCategories = new ArrayList<FinderRecomCategoryChildItem>();
	/**
	 * Three-level tree from ResultCategory. A top-level item holds parentIndex equal to its
	 * position and index -1. A second-level item holds index equal to its position under the
	 * parent. A third-level item repeats its parent's index, which is how updateCategoryChildren
	 * and buildFinderGroups find the branch to open.
	 */
	private ArrayList<FinderCategoryChildItem> categoryItems = new ArrayList<FinderCategoryChildItem>();
	/**
	 * These three lists are refreshed only from item responses that contain their key.
	 * premiumPartners and attributeItems decide which finder children updateChildDisabledStates
	 * disables.
	 */
	private ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
	private ArrayList<PremiumPartenersItem> premiumPartners = new ArrayList<PremiumPartenersItem>();
	private ArrayList<IacAttributesItem> attributeItems = new ArrayList<IacAttributesItem>();
	/**
	 * Parsed only while empty, so it is filled once per resetSearchState. updateSortState turns
	 * the sort tab off while it is empty.
	 */
	private ArrayList<SortOptionItem> sortOptions = new ArrayList<SortOptionItem>();

	/**
	 * productItems collects the parsed products across appended pages. listItems is rebuilt from
	 * productItems by buildListItems and holds the section title rows, the empty result row and
	 * the more tag as well. The adapter receives listItems.
	 */
	private ArrayList<ListBaseItem> listItems = new ArrayList<ListBaseItem>();
	private ArrayList<ListBaseItem> productItems = new ArrayList<ListBaseItem>();

	/**
	 * One entry per tag shown in selectedFilterContainer. applyDetailFilter keeps the one-per-type
	 * rules and redraws the views from this list.
	 */
	private ArrayList<DetailFilterSelectedItem> selectedFilters = new ArrayList<DetailFilterSelectedItem>();
	private LoadingDialog2 progressDialog;
	private LoginRequiredDialog loginDialog;
	private DaSlotHeaderView daSlotView;

	private Context context;
	private RequestQueue requestQueue;

	private ProductLoader productLoader;

	// Hashtable to hold the heights of the items from listView
	private Hashtable<Integer, Integer> itemHeights = new Hashtable<Integer, Integer>();

	/**
	 * Stays null until showFilterDialog first runs. parseSearchResult and
	 * updateChildDisabledStates check for null before pushing the count and new groups into it.
	 */
	private FilterDialog filterDialog;
	private FilterPopup finderHelper;

	/**
	 * The order of steps matters. resetSearchState runs before the extras are read, so absent
	 * extras leave empty defaults. initRequestQueue runs before the adapter is built, because the
	 * adapter takes requestQueue. Without extras, finish() is called but the rest of the method
	 * still runs with the defaults. The method ends by showing the progress dialog and sending
	 * only the finder request.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tiermain);

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");

		findHeaderView().setTitle("해외직구");

		context = this;
		AppSession.getInstance().init(context);

		loginDialog = new LoginRequiredDialog(this);
		loggedIn = LoginManager.getInstance().isLoggedIn();
		adultCertified = AdultCertManager.getInstance(context).isAdultCertified();

		resetSearchState(true);

		initRequestQueue();

		filterContainer = findViewById(R.id.filter_container);
		selectedFilterContainer = (LinearLayout) findViewById(R.id.filter_tag_list);
		closeButton = findViewById(R.id.close_button);
		closeButton.setOnClickListener(new CloseClickListener2(this));

		initialLoadDone = false;
		// innerKeyword is the only string read with an empty default, so addEmptyResultItem can
		// call length() on it safely after this path.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromAnotherApp = extras.getBoolean("bFromAnotherApp");

			searchMode = extras.getString("search_mode");
			keyword = extras.getString("KEYWORD");
			categoryCode = extras.getString("CATEGORY");
			categoryName = extras.getString("CATEGORY_NAME");
			brandId = extras.getString("BRAND_ID");
			attributeSet = extras.getString("ATTRIBUTESET");
			innerKeyword = extras.getString("INNER_KEYWORD", "");

			minPrice = extras.getString("MIN_PRICE");
			maxPrice = extras.getString("MAX_PRICE");

			freeShipping = extras.getBoolean("SHIPPING_FREE");
			shipping3pl = extras.getBoolean("SHIPPING_3PL");

			addQueryList = extras.getStringArrayList("ADDQUERY_LIST");
			addQueryTypes = extras.getIntegerArrayList("ADDQUERY_TYPE_LIST");

			sortOption = extras.getString("SORT");

			if ("category_search".equals(searchMode)) {
				isSearchMode = false;
			} else {
				isSearchMode = true;
			}

		} else {
			finish();
		}

		progressDialog = new LoadingDialog2(context, R.style.Theme_LoadingDialog);

		topLayout = (LinearLayout) findViewById(R.id.top_layout);
		tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
		categoryTab = (LinearLayout) findViewById(R.id.category_layout);
		categoryTab.setOnClickListener(clickListener);
		sortTab = (LinearLayout) findViewById(R.id.sort_layout);
		sortTab.setOnClickListener(clickListener);
		sortArrow = (ImageView) findViewById(R.id.sort_arrow);
		sortLabel = (TextView) findViewById(R.id.sort_label);
		spacerView = findViewById(R.id.spacer);

		productLoader = new ProductLoader(context);

		loadingIndicator = findViewById(R.id.header_status_loading);

		headerButton = findViewById(R.id.finder_button);
		headerButton.setOnClickListener(clickListener);

		resultCountView = (TextView) findViewById(R.id.result_count);

		filterButton = (RelativeLayout) findViewById(R.id.filter_button);
		filterButton.setOnClickListener(clickListener);
		viewToggleButton = (ImageView) findViewById(R.id.view_toggle_button);

		daSlotView = new DaSlotHeaderView(this);

		// A footer holds the paging spinner and a gray spacer. The spacer's 4 dp top padding
		// becomes pixels through the density, for example 4 × 2.0 = 8 px on a density-2 screen.
		// loadingView starts hidden, and parseSearchResult hides it again after each response.
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
		loadingView.setVisibility(View.GONE);
		SpacerView spacer = new SpacerView(this);
		spacer.setBackgroundColor(getResources().getColor(R.color.Gray100));
		spacer.setPadding(0, Math.round(getResources().getDisplayMetrics().density * 4.0F), 0, 0);
		LinearLayout footerLayout = new LinearLayout(context);
		footerLayout.setOrientation(LinearLayout.VERTICAL);
		footerLayout.addView(loadingView);
		footerLayout.addView(spacer);

		// Built after initRequestQueue, because the adapter takes requestQueue as it is at this
		// moment.
		listAdapter = new FinderListAdapter(context, requestQueue);
		listAdapter.setItemListener(adapterListener);

		finderHelper = new FilterPopup(context);

		listAdapter.setClickListener(new ListAdapterListener(this));

		resultListView = (ListView) findViewById(R.id.result_listview);
		// The header and footer are added before setAdapter, which ListView on older platform
		// levels requires. Because of the header, list positions run one ahead of listItems
		// indices.
		resultListView.addHeaderView(daSlotView);
		resultListView.addFooterView(footerLayout);
		resultListView.setOnItemClickListener(itemClickListener);
		resultListView.setOnScrollListener(scrollListener);
		resultListView.setAdapter(listAdapter);

		// Runs once before any response, with filterContainer's visibility as the layout sets it.
		// parseSearchResult calls it again after changing that visibility.
		updateLayoutMargins();

		progressDialog.show();
		requestFinderResult();
	}

	/**
	 * Sends a page view each time the activity becomes visible, not only when it is created. The
	 * keyword is URL-encoded, and the category code is appended as it is.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		if (isSearchMode) {
			String url = "/page/srp/global?keyword=" + Uri.encode(keyword) + "&category=" + categoryCode;
			TrackingManager.getInstance().sendPageView(url);

		} else {
			String url = "/page/lp/global?category=" + categoryCode;
			TrackingManager.getInstance().sendPageView(url);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A login made elsewhere triggers a new search; a logout does not, since only the change
		// from false to true is handled. onLoginStateChanged also updates loggedIn, so a login reported there
		// is not searched again here.
		boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
		if (!loggedIn && isLoggedIn) {
			loggedIn = isLoggedIn;
			research();
		}

		// Unlike login, certification starts a new search whether it was gained or lost.
		boolean isCertified = AdultCertManager.getInstance(context).isAdultCertified();
		if (adultCertified != isCertified) {
			adultCertified = isCertified;
			research();
		}
	}

	/**
	 * Back is handled here, on key up. The target depends on fromAnotherApp, and the activity
	 * always finishes. Other keys go to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (!fromAnotherApp) {
				// 메인으로 이동
				Intent i = new Intent(context, sydaRenAuctionActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}

			finish();
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * cancelRequests drops every pending request tagged SEND and stops the queue, so no Volley
	 * response is delivered after this point. The progress dialog is dismissed only if it is still
	 * showing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		cancelRequests();

		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 110 is the request code openCertification uses for the certification page. The state is
		// reread whatever the resultCode is, but not stored, so onResume still sees the change and
		// searches again.
		if (requestCode == TotalConstant.REQUEST_ADULT_AUTH) {
			boolean certified = AdultCertManager.getInstance(context).isAdultCertified();
			if (!certified) {
				Toast.makeText(context, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Only a login leads to research here; a logout changes nothing. adultCertified is read again
	 * at the same time. Otherwise onResume would see the new account's certification state as a
	 * change and search a second time.
	 */
	@Override
	public void onLoginStateChanged() {
		super.onLoginStateChanged();

		if (LoginManager.getInstance().isLoggedIn()) {
			adultCertified = AdultCertManager.getInstance(context).isAdultCertified();
			loggedIn = LoginManager.getInstance().isLoggedIn();

			research();
		}
	}

	/***********************************************************************************************
	 * Request 관련
	 **********************************************************************************************/
	private void initRequestQueue() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.getCache().clear();
	}

	/**
	 * cancelAll matches the SEND tag that every request here receives. stop() halts the queue's
	 * dispatchers, so the queue cannot send requests after onDestroy.
	 */
	private void cancelRequests() {
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	/**
	 * 상세 파인더 요청
	 */
	private void requestFinderResult() {
		JSONObject rootObject = new JSONObject();
		try {
			if (isSearchMode) {
				rootObject.put("Keyword", keyword);
				rootObject.put("SearchType", 10);
			} else {
				rootObject.put("Category", categoryCode);
				rootObject.put("SearchType", 20);
			}

			JSONObject detailFilterObject = new JSONObject();
			detailFilterObject.put("IsFreeShipping", false);
			detailFilterObject.put("Is3PL", false);
			detailFilterObject.put("IsAllKill", false);
			detailFilterObject.put("IsHomePlus", false);
			detailFilterObject.put("IsGlobalShopping", true);
			detailFilterObject.put("IsUsedMarket", false);
			rootObject.put("DetailFilter", detailFilterObject);

			Logger.info(TAG, rootObject.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest request = new FinderRequest2(this, Request.Method.POST,
				UrlDefined.getApiUrl("/api/TotalSearch/GetSearchFinderResult"), rootObject, new FinderResponseListener2(
						this), new FinderErrorListener2(this));

		request.setTag("SEND");
		// 30000 ms timeout, one retry and backoff multiplier 1.0. Volley grows the retry's timeout
		// by 30000 × 1.0, so the second attempt waits up to 60 s.
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
		requestQueue.add(request);
	}

	/**
	 * collection or search 요청
	 */
	private void requestItems(boolean reload) {

		loading = true;

		if (reload) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}

		// In search mode, any category, brand, seller, attribute set, inner keyword or price
		// counts as a filter. In category mode the category is the page itself and is left out.
		// For example, a category listing with only categoryCode set gives hasFilter false, and
		// the same state in search mode gives true.
		if (isSearchMode) {
			if (TextUtils.isEmpty(categoryCode) && TextUtils.isEmpty(brandId) && TextUtils.isEmpty(sellerId)
					&& TextUtils.isEmpty(attributeSet) && TextUtils.isEmpty(innerKeyword)
					&& TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
				// 파인더 설정이 없는 경우
				hasFilter = false;
			} else {
				// 파인더 설정된 경우
				hasFilter = true;
			}
		} else {
			// 파인더 설정이 없는 경우
			if (TextUtils.isEmpty(brandId) && TextUtils.isEmpty(sellerId) && TextUtils.isEmpty(attributeSet)
					&& TextUtils.isEmpty(innerKeyword) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
				hasFilter = false;
			} else {
				hasFilter = true;
			}
		}

		JSONObject rootObject = new JSONObject();
		try {
			if (isSearchMode) {
				rootObject.put("Keyword", keyword);
				rootObject.put("SearchType", 10);
			} else {
				rootObject.put("SearchType", 20);
			}
			// Category is sent in both modes; Keyword is sent only in search mode. Page carries
			// the zero-based pageIndex.
			rootObject.put("Category", categoryCode);
			rootObject.put("Page", pageIndex);
			rootObject.put("PageSize", PAGE_SIZE);

			// Unset filters go out as empty strings. Null fields are left out entirely, because
			// JSONObject.put with a null value removes the key.
			rootObject.put("SellerID", sellerId);
			rootObject.put("ArrayBrandID", brandId);
			rootObject.put("ArrayAttributeset", attributeSet);
			rootObject.put("SortOption", sortOption);
			rootObject.put("MinPrice", minPrice);
			rootObject.put("MaxPrice", maxPrice);

			// SirKeyword is added only for a non-empty inner keyword, so an empty one sends no
			// key.
			if (!TextUtils.isEmpty(innerKeyword)) {
				rootObject.put("SirKeyword", innerKeyword);
			}

			// The shipping flags come from the intent extras, and IsAllKill is always false.
			JSONObject detailFilterObject = new JSONObject();
			detailFilterObject.put("IsFreeShipping", freeShipping);
			detailFilterObject.put("Is3PL", shipping3pl);
			detailFilterObject.put("IsAllKill", false);
			rootObject.put("DetailFilter", detailFilterObject);

			Logger.info(TAG, rootObject.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest request = new SearchRequest(this, Request.Method.POST,
				UrlDefined.getApiUrl("/api/Search/GetGlobalSearchItem"), rootObject, new SearchResponseListener(this),
				new SearchErrorListener(this));

		request.setTag("SEND");
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
		requestQueue.add(request);

	}

	/***********************************************************************************************
	 * 데이터 관련
	 **********************************************************************************************/

	private ArrayList<FinderGroupBaseItem> buildFinderGroups() {
		ArrayList<FinderGroupBaseItem> result = new ArrayList<FinderGroupBaseItem>();

		for (int i = 0; i < finderGroups.size(); i++) {
			FinderGroupBaseItem g = finderGroups.get(i);
			if (g.groupType == 410) {

				// FinderCategoryGroupItem
				FinderCategoryGroupItem orgCategoryGroup = (FinderCategoryGroupItem) g;
				FinderCategoryGroupItem categoryGroup = new FinderCategoryGroupItem();
				categoryGroup.groupType = orgCategoryGroup.groupType;
				categoryGroup.Title = orgCategoryGroup.Title;
				categoryGroup.Description = orgCategoryGroup.Description;
				categoryGroup.isExpanded = orgCategoryGroup.isExpanded;

				categoryGroup.ChildList = new ArrayList<FinderChildBaseItem>();

				// The number of recommendation entries, used to discount them when deciding
				// whether a collapsed category group needs More.
				int cnt = recomCategories.size();

				// Becomes 1 only in search mode with a category chosen. Then an All entry goes
				// first and copying starts at the selected position instead of 0.
				int hasAllCategory = 0;
				if (isSearchMode && categoryCode != null && !categoryCode.isEmpty()) {
					hasAllCategory++;
				}

				int listSize = orgCategoryGroup.ChildList.size();

				int maxShowCount;
				if (orgCategoryGroup.isExpanded) {
					maxShowCount = listSize;
				} else {
					maxShowCount = 5 + cnt + hasAllCategory;
				}

				int selectedCategoryIndex = -1;
				int selectedCategoryParentIndex = -1;
				int selectedCategoryChildIndex = -1;
				int selectedCategoryLevel = -1;

				int prevLevelIndex = -1;

				// Finds the first 410 or 412 child whose Code equals categoryCode and records its
				// position, level and tree indices. prevLevelIndex ends as one past the last
				// level-2 child seen before the match. For example, level-2 children at positions
				// 4 and 6 followed by the match at 8 give prevLevelIndex 7.
				if (!TextUtils.isEmpty(categoryCode)) {
					for (int j = 0; j < orgCategoryGroup.ChildList.size(); j++) {

						if (orgCategoryGroup.ChildList.get(j).childType == 410
								|| orgCategoryGroup.ChildList.get(j).childType == 412) {
							FinderCategoryChildItem item = (FinderCategoryChildItem) orgCategoryGroup.ChildList.get(j);
							if (!TextUtils.isEmpty(item.Code) && item.Code.equals(categoryCode)) {
								selectedCategoryIndex = j;
								selectedCategoryLevel = item.Level;
								selectedCategoryParentIndex = item.parentIndex;
								selectedCategoryChildIndex = item.index;
								break;
							}

							if (item.Level == 2) {
								prevLevelIndex = j + 1;
							}
						}

					}
				}

				// 3단계 카테고리가 선택된 경우 직전 2단계 카테고리 다음 위치를 기준으로 한다.
				if (selectedCategoryParentIndex != -1 && selectedCategoryChildIndex != -1) {
					if (selectedCategoryLevel == 3) {
						selectedCategoryIndex = prevLevelIndex;
					}
				}

				boolean useMore = false;
				Logger.debug("jis", "selectedCategoryIndex > " + selectedCategoryIndex + " / selectedCategoryLevel > "
						+ selectedCategoryLevel);

				if (selectedCategoryIndex != -1) {
					maxShowCount = selectedCategoryIndex + 6;
				}

				if (maxShowCount >= g.ChildList.size()) {
					maxShowCount = g.ChildList.size();
				}

				int done = 0;

				// The All entry has no Code and level 0. done becomes the selected position, or 0
				// when nothing matched, so the main loop skips the entries before it.
				if (hasAllCategory != 0) {
					// add All category
					FinderCategoryChildItem childItem = new FinderCategoryChildItem();
					childItem.childType = 410;
					childItem.Name = "전체 카테고리";
					childItem.Level = 0;
					childItem.IsSelected = false;
					categoryGroup.ChildList.add(childItem);

					done = Math.max(selectedCategoryIndex, 0);
				}

				// subCount is the number of children under the selected top-level category. When a
				// second-level child matches, it becomes that child's count instead. useMore
				// compares it with 5.
				int subCount = 0;

				int parentTargetIndex = -1;
				int childTargetIndex = -1;
				parentTargetIndex = selectedCategoryParentIndex;
				childTargetIndex = selectedCategoryChildIndex;

				// In search mode, for a selection at level 2 or deeper, a copy of its top-level
				// parent is added after the All entry. For level 3, a copy of the level-2 child is
				// added too, so the path to the selection stays in view.
				for (int k = 0; k < categoryItems.size(); k++) {
					FinderCategoryChildItem p = categoryItems.get(k);

					if (parentTargetIndex > -1 && parentTargetIndex == k) {

						subCount = p.Childs.size();

						if (selectedCategoryLevel >= 2) {

							if (isSearchMode) {
								FinderCategoryChildItem childItem = copyCategoryItem(p);
								categoryGroup.ChildList.add(childItem);
							}

							for (int l = 0; l < p.Childs.size(); l++) {

								if (childTargetIndex > -1 && childTargetIndex == l) {
									subCount = p.Childs.get(l).Childs.size();
									if (selectedCategoryLevel >= 3) {
										if (isSearchMode) {
											FinderCategoryChildItem childItem = copyCategoryItem(p.Childs.get(l));
											categoryGroup.ChildList.add(childItem);
										}
										break;
									}
								}

							}

						}
					}

				}

				// An expanded group never gets More. With no selection, More appears when the
				// group holds more than five entries besides the recommendations. With a
				// selection, it appears when the selected branch has more than five children.
				if (orgCategoryGroup.isExpanded) {
					useMore = false;
				} else {

					if (selectedCategoryIndex == -1) {
						if ((orgCategoryGroup.ChildList.size() - cnt) > 5) {
							useMore = true;
						}
					} else {
						if (selectedCategoryIndex != -1 && subCount > 5) {
							useMore = true;
						}
					}
				}

				// Copies children from done onward; recommendations appear only when nothing is
				// selected. Any category child whose Level is below the previous copied one ends
				// the loop, so only a run that never goes back up is copied. For example, levels
				// 1, 2, 2, 1 copy three entries and stop at the fourth.
				int done2 = 0;
				int prevChildLevel = -1;

				for (int m = done; m < orgCategoryGroup.ChildList.size(); m++) {
					FinderChildBaseItem candi = orgCategoryGroup.ChildList.get(m);

					if (candi.childType == 411) {
						if (selectedCategoryIndex == -1) {
							FinderRecomCategoryChildItem childItem = (FinderRecomCategoryChildItem) candi;
							FinderRecomCategoryChildItem rChildItem = new FinderRecomCategoryChildItem();
							rChildItem.childType = candi.childType;
							rChildItem.IsSelected = candi.IsSelected;

							for (int n = 0; n < childItem.RecommendCategory.size(); n++) {
								FinderRecomCategoryItem item = new FinderRecomCategoryItem();
								item.ID = childItem.RecommendCategory.get(n).ID;
								item.Name = childItem.RecommendCategory.get(n).Name;
								item.Level = childItem.RecommendCategory.get(n).Level;
								item.IsLeaf = childItem.RecommendCategory.get(n).IsLeaf;
								rChildItem.RecommendCategory.add(item);
							}

							categoryGroup.ChildList.add(rChildItem);
						}

					} else if (candi.childType == 410) {
						FinderCategoryChildItem childItem = (FinderCategoryChildItem) candi;
						FinderCategoryChildItem cChildItem = new FinderCategoryChildItem();
						cChildItem.childType = childItem.childType;
						cChildItem.IsSelected = childItem.IsSelected;

						cChildItem.parentIndex = childItem.parentIndex;
						cChildItem.index = childItem.index;
						cChildItem.Code = childItem.Code;
						cChildItem.Name = childItem.Name;
						cChildItem.Level = childItem.Level;
						cChildItem.Count = childItem.Count;
						cChildItem.isRecomm = childItem.isRecomm;

						if (prevChildLevel > cChildItem.Level) {
							break;
						} else {
							categoryGroup.ChildList.add(cChildItem);
							done2++;
							prevChildLevel = cChildItem.Level;
						}

					} else if (candi.childType == 412) {
						FinderCategoryChildItem childItem = (FinderCategoryChildItem) candi;

						FinderCategoryChildItem cChildItem = new FinderCategoryChildItem();
						cChildItem.childType = childItem.childType;
						cChildItem.IsSelected = childItem.IsSelected;

						cChildItem.parentIndex = childItem.parentIndex;
						cChildItem.index = childItem.index;
						cChildItem.Code = childItem.Code;
						cChildItem.Name = childItem.Name;
						cChildItem.Level = childItem.Level;
						cChildItem.Count = childItem.Count;
						cChildItem.isRecomm = childItem.isRecomm;

						if (prevChildLevel > cChildItem.Level) {

							break;
						}

						// For a level-3 selection, a 412 entry after the first position is kept
						// only when its index matches the selected second-level position. When
						// subCount is 0, entries at the selected level are kept as well. For
						// shallower selections, every entry in the run is kept.
						if (selectedCategoryLevel > 2 && m > 0) {
							if (selectedCategoryChildIndex == cChildItem.index) {
								categoryGroup.ChildList.add(cChildItem);
								done2++;
								prevChildLevel = cChildItem.Level;
							} else {
								if (subCount == 0 && selectedCategoryLevel == cChildItem.Level) {
									categoryGroup.ChildList.add(cChildItem);
									done2++;
									prevChildLevel = cChildItem.Level;
								}
							}
						} else {
							categoryGroup.ChildList.add(cChildItem);
							done2++;
							prevChildLevel = cChildItem.Level;
						}

					}

					// With More in use, copying stops once five category children have been added
					// in this loop. The limit is six when a category other than level 3 is
					// selected.
					if (useMore) {
						int checkCount = 0;

						if (selectedCategoryIndex != -1 && selectedCategoryLevel != 3) {
							checkCount = 1;
						}

						checkCount += 5;

						if (done2 >= checkCount) {
							break;
						}
					}
				}

				if (useMore) {
					// add More
					FinderCategoryChildItem childItem = new FinderCategoryChildItem();
					childItem.childType = 470;
					categoryGroup.ChildList.add(childItem);
				}

				result.add(categoryGroup);

			} else if (g.groupType == 420) {

				// FinderBrandGroupItem
				FinderBrandGroupItem orgBrandsGroup = (FinderBrandGroupItem) g;
				FinderBrandGroupItem brandsGroup = new FinderBrandGroupItem();
				brandsGroup.groupType = orgBrandsGroup.groupType;
				brandsGroup.Title = orgBrandsGroup.Title;
				brandsGroup.Description = orgBrandsGroup.Description;
				brandsGroup.isExpanded = orgBrandsGroup.isExpanded;

				Logger.debug("jis", "brandsGroup.isExpanded > " + brandsGroup.isExpanded);

				int cnt = orgBrandsGroup.ChildList.size();

				Logger.debug("jis", "cnt > " + cnt);

				// cnt becomes 5 when the group is collapsed and is then clamped to the list size.
				// For example, 12 brands give 5 entries plus More, and 3 brands give 3 entries and
				// no More.
				if (!brandsGroup.isExpanded) {
					cnt = 5;
				}

				Logger.debug("jis", "cnt2 > " + cnt);

				if (cnt >= g.ChildList.size()) {
					cnt = g.ChildList.size();
				}

				Logger.debug("jis", "cnt3 > " + cnt);

				for (int m = 0; m < cnt; m++) {

					FinderBrandChildItem orgBrandsItem = (FinderBrandChildItem) orgBrandsGroup.ChildList.get(m);
					FinderBrandChildItem brandsItem = new FinderBrandChildItem();
					brandsItem.childType = orgBrandsItem.childType;
					brandsItem.IsSelected = orgBrandsItem.IsSelected;
					brandsItem.IsDisabled = orgBrandsItem.IsDisabled;
					brandsItem.BrandCode = orgBrandsItem.BrandCode;
					brandsItem.NameEN = orgBrandsItem.NameEN;
					brandsItem.NameKO = orgBrandsItem.NameKO;
					brandsItem.IsAttr = orgBrandsItem.IsAttr;

					brandsGroup.ChildList.add(brandsItem);
				}

				Logger.debug("jis", "brandsGroup.ChildList.size() > " + brandsGroup.ChildList.size());

				if (!brandsGroup.isExpanded) {
					if (cnt < g.ChildList.size()) {
						// add More
						FinderBrandChildItem brandsItem = new FinderBrandChildItem();
						brandsItem.childType = 470;
						brandsGroup.ChildList.add(brandsItem);
					}
				}

				result.add(brandsGroup);

			} else if (g.groupType == 430) {

				// FinderPpGroupItem
				FinderPpGroupItem ppGroup = new FinderPpGroupItem();
				ppGroup.groupType = g.groupType;
				ppGroup.Title = g.Title;
				ppGroup.Description = g.Description;
				ppGroup.isExpanded = g.isExpanded;

				int cnt = g.ChildList.size();
				if (!ppGroup.isExpanded) {
					cnt = 5;
				}

				if (cnt >= g.ChildList.size()) {
					cnt = g.ChildList.size();
				}

				for (int m = 0; m < cnt; m++) {

					FinderPpChildItem orgPpItem = (FinderPpChildItem) g.ChildList.get(m);
					FinderPpChildItem ppChild = new FinderPpChildItem();
					ppChild.childType = orgPpItem.childType;
					ppChild.IsSelected = orgPpItem.IsSelected;
					ppChild.IsDisabled = orgPpItem.IsDisabled;
					ppChild.SellerId = orgPpItem.SellerId;
					ppChild.LogoImgUrl = orgPpItem.LogoImgUrl;
					ppChild.SellerNickName = orgPpItem.SellerNickName;
					ppChild.SearchResultItemCnt = orgPpItem.SearchResultItemCnt;
					ppChild.SellerType = orgPpItem.SellerType;
					ppChild.SearchResultSellScoreSum = orgPpItem.SearchResultSellScoreSum;
					ppChild.PromotionDisplay = orgPpItem.PromotionDisplay;
					ppChild.TabFlagText = orgPpItem.TabFlagText;
					ppChild.BannerImgUrl = orgPpItem.BannerImgUrl;
					ppChild.PromotionLandingUrl = orgPpItem.PromotionLandingUrl;
					ppChild.CompanyName = orgPpItem.CompanyName;

					ppGroup.ChildList.add(ppChild);
				}

				if (!ppGroup.isExpanded) {
					if (cnt < g.ChildList.size()) {
						// add More
						FinderPpChildItem ppChild = new FinderPpChildItem();
						ppChild.childType = 470;
						ppGroup.ChildList.add(ppChild);
					}
				}

				result.add(ppGroup);

			} else if (g.groupType == 440) {

				// FinderAttributeGroupItem
				FinderAttributeGroupItem orgAttrGroup = (FinderAttributeGroupItem) g;
				FinderAttributeGroupItem attrGroup = new FinderAttributeGroupItem();
				attrGroup.groupType = orgAttrGroup.groupType;
				attrGroup.SetID = orgAttrGroup.SetID;
				attrGroup.Title = orgAttrGroup.Title;
				attrGroup.Description = orgAttrGroup.Description;
				attrGroup.isExpanded = orgAttrGroup.isExpanded;

				int cnt = orgAttrGroup.ChildList.size();
				if (!attrGroup.isExpanded) {
					cnt = 5;
				}

				if (cnt >= orgAttrGroup.ChildList.size()) {
					cnt = orgAttrGroup.ChildList.size();
				}

				for (int m = 0; m < cnt; m++) {

					FinderAttributeChildItem orgAttrItem = (FinderAttributeChildItem) orgAttrGroup.ChildList.get(m);
					FinderAttributeChildItem attrChild = new FinderAttributeChildItem();
					attrChild.childType = orgAttrItem.childType;
					attrChild.IsSelected = orgAttrItem.IsSelected;
					attrChild.IsDisabled = orgAttrItem.IsDisabled;
					attrChild.ID = orgAttrItem.ID;
					attrChild.Name = orgAttrItem.Name;
					attrChild.Value = orgAttrItem.Value;

					attrGroup.ChildList.add(attrChild);
				}

				if (!attrGroup.isExpanded) {
					if (cnt < orgAttrGroup.ChildList.size()) {
						// add More
						FinderAttributeChildItem attrChild = new FinderAttributeChildItem();
						attrChild.childType = 470;
						attrGroup.ChildList.add(attrChild);
					}
				}

				result.add(attrGroup);

			}

		}

		return result;
	}

	/**
	 * Finder 파싱
	 */
	private void parseFinderResult(JSONObject jsonObject) {

		JSONObject groupObject = null;

		try {

			int resultcode = jsonObject.getInt("ResultCode");
			if (resultcode != 0) {
				String message = jsonObject.getString("Message");
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			finderGroups.clear();

			JSONObject resultObject = jsonObject.getJSONObject("Data");

			// RecommendCategory is an array of paths. Each inner array becomes one 411 child
			// holding that path in order. updateCategoryChildren later reads entries 1 and 2 of a
			// path, so a path must hold at least three entries.
			if (resultObject.has("RecommendCategory") && !resultObject.isNull("RecommendCategory")) {
				JSONArray recommendArray = resultObject.getJSONArray("RecommendCategory");
				ArrayList<FinderRecomCategoryChildItem> recommends = new ArrayList<FinderRecomCategoryChildItem>();
				for (int i = 0; i < recommendArray.length(); i++) {
					JSONArray candi = recommendArray.getJSONArray(i);
					FinderRecomCategoryChildItem item = new FinderRecomCategoryChildItem();
					item.childType = 411;
					item.IsSelected = false;

					for (int j = 0; j < candi.length(); j++) {
						groupObject = candi.getJSONObject(j);
						FinderRecomCategoryItem ritem = new FinderRecomCategoryItem();

						ritem.ID = groupObject.getString("ID");
						ritem.Name = groupObject.getString("Name");
						ritem.Level = groupObject.getInt("Level");
						ritem.IsLeaf = groupObject.getBoolean("IsLeaf");
						item.RecommendCategory.add(ritem);
					}

					recommends.add(item);

					recomCategories.add(item);
				}
			}

			// Builds the three-level tree, with each level read from the Childs array of the level
			// above. Every node needs Code, Name, Level, Count and isRecomm.
			if (resultObject.has("ResultCategory") && !resultObject.isNull("ResultCategory")) {
				JSONArray categoryArray = resultObject.getJSONArray("ResultCategory");
				categoryItems.clear();
				for (int i = 0; i < categoryArray.length(); i++) {
					groupObject = categoryArray.getJSONObject(i);
					FinderCategoryChildItem item = new FinderCategoryChildItem();

					// The type is 410 in search mode and 412 in category mode, and all descendants
					// copy it. buildFinderGroups treats 412 entries differently for level-3
					// selections.
					if (isSearchMode) {
						item.childType = 410;
					} else {
						item.childType = 412;
					}
					item.IsSelected = false;

					item.parentIndex = i;
					item.index = -1;
					item.Code = groupObject.getString("Code");
					item.Name = groupObject.getString("Name");
					item.Level = groupObject.getInt("Level");
					item.Count = groupObject.getInt("Count");
					item.isRecomm = groupObject.getInt("isRecomm");

					JSONArray child1Array = groupObject.getJSONArray("Childs");

					for (int j = 0; j < child1Array.length(); j++) {
						groupObject = child1Array.getJSONObject(j);
						FinderCategoryChildItem item1 = new FinderCategoryChildItem();
						item1.childType = item.childType;
						item1.IsSelected = false;

						item1.parentIndex = i;
						item1.index = j;
						item1.Code = groupObject.getString("Code");
						item1.Name = groupObject.getString("Name");
						item1.Level = groupObject.getInt("Level");
						item1.Count = groupObject.getInt("Count");
						item1.isRecomm = groupObject.getInt("isRecomm");

						JSONArray child2Array = groupObject.getJSONArray("Childs");
						for (int k = 0; k < child2Array.length(); k++) {
							groupObject = child2Array.getJSONObject(k);
							FinderCategoryChildItem item2 = new FinderCategoryChildItem();
							item2.childType = item.childType;
							item2.IsSelected = false;

							item2.parentIndex = i;
							item2.index = j;
							item2.Code = groupObject.getString("Code");
							item2.Name = groupObject.getString("Name");
							item2.Level = groupObject.getInt("Level");
							item2.Count = groupObject.getInt("Count");
							item2.isRecomm = groupObject.getInt("isRecomm");

							item1.Childs.add(item2);
						}

						item.Childs.add(item1);
					}

					categoryItems.add(item);
				}
			}

			// 카테고리 그룹을 완성한다.
			FinderCategoryGroupItem categoryGroup = new FinderCategoryGroupItem();
			categoryGroup.groupType = 410;
			categoryGroup.Title = "카테고리";
			finderGroups.add(categoryGroup);

			syncCategoryGroup();

			selectCurrentCategory();

			FinderBrandGroupItem brandGroup = new FinderBrandGroupItem();
			brandGroup.groupType = 420;
			brandGroup.Title = "브랜드";

			if (resultObject.has("Brands") && !resultObject.isNull("Brands")) {
				JSONArray brandArray = resultObject.getJSONArray("Brands");
				ArrayList<FinderBrandChildItem> brands = new ArrayList<FinderBrandChildItem>();
				for (int i = 0; i < brandArray.length(); i++) {
					groupObject = brandArray.getJSONObject(i);
					FinderBrandChildItem item = new FinderBrandChildItem();
					item.childType = 420;
					item.IsSelected = false;
					item.IsDisabled = groupObject.getBoolean("IsDisabled");
					item.BrandCode = groupObject.getString("BrandCode");
					item.NameEN = groupObject.getString("NameEN");
					item.NameKO = groupObject.getString("NameKO");
					item.IsAttr = groupObject.getInt("IsAttr");

					// Disabled brands are dropped, so every brand child in finderGroups starts out
					// enabled.
					if (!item.IsDisabled) {
						brands.add(item);
					}
				}

				brandGroup.ChildList.addAll(brands);
			}
			finderGroups.add(brandGroup);

			// Runs only when brandId is set. Otherwise every new brand child stays unselected and
			// the brand description stays empty.
			if (!TextUtils.isEmpty(brandId)) {
				applyBrandSelection();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Items 파싱
	 */
	private void parseSearchResult(JSONObject jsonObject) {

		try {

			int resultcode = jsonObject.getInt("ResultCode");
			if (resultcode != 0) {
				String message = jsonObject.getString("Message");
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			JSONObject resultObject = jsonObject.getJSONObject("Data");

			if (pageIndex == 0) {
				clearListItems();

				// Only the first response picks the view mode. A missing or null
				// GalleryViewAsDefault counts as false and gives list mode 0.
				if (!initialLoadDone) {
					if (resultObject.has("GalleryViewAsDefault") && !resultObject.isNull("GalleryViewAsDefault")) {
						if (!resultObject.getBoolean("GalleryViewAsDefault")) {
							viewMode = 0;
							listAdapter.setViewMode(0);
							viewToggleButton.setBackgroundResource(R.drawable.btn_toggle_grid);
						} else {
							viewMode = 1;
							listAdapter.setViewMode(1);
							viewToggleButton.setBackgroundResource(R.drawable.btn_toggle_list);
						}
					} else {
						viewMode = 0;
						listAdapter.setViewMode(0);
						viewToggleButton.setBackgroundResource(R.drawable.btn_toggle_grid);
					}
				}

				if (resultObject.has("ItemSize") && !resultObject.isNull("ItemSize")) {
					itemSize = resultObject.getInt("ItemSize");

				}
				// For example, itemSize 61 gives ceil(61 / 30) = 3 pages. A count of 0 still gives
				// 1 page.
				if (itemSize > 0) {
					pageCount = (int) Math.ceil((double) itemSize / PAGE_SIZE);
				} else {
					pageCount = 1;
				}
			} else {
				if (!isPaging) {
					clearListItems();
				}
			}

			// The count label and an open filter dialog are updated on every page, using itemSize
			// as last set.
			resultCountView.setText(DisplayUtils.formatCount(itemSize));

			if (filterDialog != null) {
				filterDialog.setTotalCount(itemSize);
			}

			if (resultObject.has("Brands") && !resultObject.isNull("Brands")) {
				brandItems.clear();
				JSONArray brandArray = resultObject.getJSONArray("Brands");
				for (int i = 0; i < brandArray.length(); i++) {
					BrandItem item = new BrandItem();
					JSONObject brandItem = brandArray.getJSONObject(i);
					item.brandCode = brandItem.getString("BrandCode");
					item.nameEN = brandItem.getString("NameEN");
					item.nameKO = brandItem.getString("NameKO");
					item.isAttr = brandItem.getInt("IsAttr");
					brandItems.add(item);
				}
			}

			if (resultObject.has("PremiumPartners") && !resultObject.isNull("PremiumPartners")) {
				premiumPartners.clear();
				JSONArray partnerArray = resultObject.getJSONArray("PremiumPartners");
				for (int i = 0; i < partnerArray.length(); i++) {
					JSONObject partnerObject = partnerArray.getJSONObject(i);
					PremiumPartenersItem item = new PremiumPartenersItem();
					item.sellerId = partnerObject.getString("SellerId");
					// A partner is marked selected when its SellerId equals sellerId. A null
					// sellerId simply matches nothing.
					if (item.sellerId.equals(sellerId)) {
						item.isSelected = true;
					}
					item.logoImgUrl = partnerObject.getString("LogoImgUrl");
					item.sellerNickName = partnerObject.getString("SellerNickName");
					if (partnerObject.has("CompanyName")) {
						item.companyName = partnerObject.getString("CompanyName");
					} else {
						item.companyName = "";
					}
					item.searchResultItemCnt = partnerObject.getInt("SearchResultItemCnt");
					item.sellerType = partnerObject.getString("SellerType");
					item.searchResultSellScoreSum = partnerObject.getInt("SearchResultSellScoreSum");
					item.promotionDisplay = partnerObject.getString("PromotionDisplay");
					item.tabFlagText = partnerObject.getString("TabFlagText");
					item.bannerImgUrl = partnerObject.getString("BannerImgUrl");
					item.promotionLandingUrl = partnerObject.getString("PromotionLandingUrl");

					premiumPartners.add(item);
				}
			}

			if (resultObject.has("IacAttributes") && !resultObject.isNull("IacAttributes")) {
				attributeItems.clear();
				JSONArray attributesArray = resultObject.getJSONArray("IacAttributes");
				for (int i = 0; i < attributesArray.length(); i++) {
					JSONObject attributesObject = attributesArray.getJSONObject(i);
					IacAttributesItem item = new IacAttributesItem();
					item.SetID = attributesObject.getInt("SetID");
					item.SetName = attributesObject.getString("SetName");

					JSONArray elementArray = attributesObject.getJSONArray("elements");
					for (int j = 0; j < elementArray.length(); j++) {
						JSONObject elementObject = elementArray.getJSONObject(j);
						IacAttributesElementsItem elementItem = new IacAttributesElementsItem();
						elementItem.ID = elementObject.getInt("ID");
						elementItem.Name = elementObject.getString("Name");
						elementItem.IsDisabled = elementObject.getBoolean("IsDisabled");
						elementItem.Value = elementObject.getString("Value");

						item.elements.add(elementItem);
					}

					attributeItems.add(item);
				}
			}

			// Parsed only when the list is empty. With no sortOption, the first title is selected
			// and stored, so later requests send it. Otherwise the title equal to sortOption is
			// marked. The last title gets IsLastPosition.
			if (sortOptions.size() == 0) {
				// parsing
				if (resultObject.has("SortOptions") && !resultObject.isNull("SortOptions")) {
					JSONArray sortOptionArray = resultObject.getJSONArray("SortOptions");
					for (int i = 0; i < sortOptionArray.length(); i++) {
						SortOptionItem sort = new SortOptionItem();
						sort.Title = sortOptionArray.getString(i);

						if (TextUtils.isEmpty(sortOption)) {
							if (i == 0) {
								sort.IsSelected = true;
								sortOption = sort.Title;
							}
						} else {
							if (sortOption.equals(sort.Title)) {
								sort.IsSelected = true;
							}
						}

						// Only the title equal to the item_sort_option_rank string gets a
						// description, and that description differs between search mode and
						// category mode.
						if (getString(R.string.item_sort_option_rank).equals(sort.Title)) {
							if (isSearchMode) {
								sort.Description = getString(R.string.item_sort_description_option_rank_for_search);
							} else {
								sort.Description = getString(R.string.item_sort_description_option_rank_for_lp);
							}

							sort.IsExpanded = false;
						} else {
							sort.Description = "";
							sort.IsExpanded = false;
						}

						if (i == sortOptionArray.length() - 1) {
							sort.IsLastPosition = true;
						}

						sortOptions.add(sort);
					}
				}
			}

			// Without a DaSlot key the header gets null, so an old slot does not outlive the
			// response that dropped it.
			if (resultObject.has("DaSlot") && !resultObject.isNull("DaSlot")) {
				JSONObject daSlotObject = resultObject.getJSONObject("DaSlot");
				DaSlotItem daSlot = new DaSlotItem();
				daSlot.LandingUrl = daSlotObject.getString("LandingUrl");
				daSlot.clickCheckImageUrl = daSlotObject.getString("ClickCheckImageUrl");
				daSlot.viewCheckImageUrl = daSlotObject.getString("ViewCheckImageUrl");
				daSlot.SNMExecUnitSeqno = daSlotObject.getInt("SNMExecUnitSeqno");
				daSlot.materialUrl = daSlotObject.getString("MaterialUrl");
				daSlot.bgColor = daSlotObject.getString("BgColor");
				daSlot.title = daSlotObject.getString("Title");
				daSlotView.setDaSlot(daSlot);
			} else {
				daSlotView.setDaSlot(null);
			}

			if (resultObject.has("Items") && !resultObject.isNull("Items")) {
				JSONArray resultArray = resultObject.getJSONArray("Items");

				if (resultArray.length() > 0) {

					for (int i = 0; i < resultArray.length(); i++) {
						JSONObject candi = resultArray.getJSONObject(i);

						ProductItem item = new ProductItem();
						item.type = 101;

						item.isAdult = candi.getBoolean("IsAdult");
						item.catalogCode = candi.getString("CatalogCode");
						item.name = candi.getString("Name");
						item.itemNo = candi.getString("ItemNo");

						item.linkUrl = candi.getString("LinkUrl");

						// getString gives the text "null" for a JSON null, so that text is turned
						// into an empty string as well. openProductItem then finds no Itemno= in
						// it and uses ItemNo.
						if (item.linkUrl == null || item.linkUrl.length() == 0 || item.linkUrl.equals("null"))
							item.linkUrl = "";

						item.imageUrl = candi.getString("ImageUrl");
						item.price = candi.getString("Price");
						item.priceDetail = candi.getString("PriceDetail");
						item.shipping = candi.getString("Shipping");
						item.discountTagName = candi.getString("DiscountTagName");
						item.discountRate = candi.getString("DiscountRate");
						item.catalogFullName = candi.getString("CatalogFullName");
						item.showDiscount = candi.getString("ShowDiscount");
						item.is3pl = candi.getInt("Is3pl");
						item.isC2C = candi.getInt("IsC2C");
						item.itemSellFormat = candi.getInt("ItemSellFormat");
						item.isSmallPackage = candi.getBoolean("IsSmallPackage");
						item.isPurchased = candi.getBoolean("IsPurchased");
						item.isAllKill = candi.getBoolean("IsAllKill");
						item.isMembership = candi.getBoolean("IsMembership");

						item.isHomePlusItem = candi.getBoolean("IsHomePlusItem");
						item.ItemAdType = candi.getInt("ItemAdType");

						// Each buyer entry becomes the name and value joined by one space. The
						// field it fills is chosen by comparing the name with three string
						// resources, and entries with other names are dropped.
						JSONArray buyerArray = candi.getJSONArray("ItemBuyerInfo");
						for (int j = 0; j < buyerArray.length(); j++) {
							JSONObject buyerInfo = buyerArray.getJSONObject(j);
							String infoName = buyerInfo.getString("InfoName");
							String infoValue = buyerInfo.getString("InfoValue");
							StringBuffer buf = new StringBuffer();
							buf.append(infoName).append(" ").append(infoValue);
							if (getString(R.string.sort_opt_satisfaction).equals(infoName)) {
								item.satisfactionRate = buf.toString();
							} else if (getString(R.string.sort_opt_feedback).equals(infoName)) {
								item.feedbackCount = buf.toString();
							} else if (getString(R.string.sort_opt_sale).equals(infoName)) {
								item.sellCount = buf.toString();
							}
						}

						// Only the first item of a page appended while paging gets the tag,
						// numbered from one. For example, pageIndex 2 gives pageNo 3.
						if (pageIndex != 0 && i == 0 && isPaging) {
							item.isShowPageTag = true;
							item.pageNo = pageIndex + 1;
						}

						// These marks are per response. buildListItems marks the overall first and
						// last items again across all pages.
						if (i == 0) {
							item.isFirstPosition = true;
						}

						if (i == resultArray.length() - 1) {
							item.isLastPosition = true;
						}

						productItems.add(item);

					}

				}
			}

			// The bar is shown when a filter is set. It is also shown for a category listing whose
			// categoryCode differs from keyword.
			if (hasFilter || (!isSearchMode && !categoryCode.equals(keyword))) {
				// 파인더가 설정 되면, filterContainer show
				filterContainer.setVisibility(View.VISIBLE);
			} else {
				// 파인더 설정된 것이 없는 경우
				filterContainer.setVisibility(View.GONE);
			}

			// Must come after the visibility change above, because filterHeight is taken as 0 when
			// the bar is gone.
			updateLayoutMargins();

			updateCategoryDrawable();

			updateSortState();

			/* pp, brand 등이 disabled 될 수 있으므로, 검색결과 나오고 파싱 후에 한번 처리 해줘야 한다. */
			updateChildDisabledStates();

			// Called with null only to redraw the tag row from selectedFilters.
			applyDetailFilter(null, false);

		} catch (JSONException e) {
			e.printStackTrace();
		} finally {

			// The first response in search mode is tracked as S_SRP with keyword and category.
			// Every other response is tracked as S_LP with the category.
			if (!initialLoadDone && isSearchMode) {
				PageTracker.track(PageTracker.PageType.S_SRP);
				String trackUrl = String.format("/search?keyword=%s&category=%s", keyword, categoryCode);
				TrackingManager.getInstance().trackPage(trackUrl);
			} else {
				PageTracker.track(PageTracker.PageType.S_LP);
				String trackUrl = String.format("/lp?category=%s", categoryCode);
				TrackingManager.getInstance().trackPage(trackUrl);
			}

			buildListItems();

			// While paging with the footer spinner still visible, the adapter is not given the
			// list here.
			if (!isPaging || loadingView.getVisibility() == View.GONE) {
				listAdapter.setItems(listItems);
			}

			if (!isPaging) {
				resultListView.setSelectionFromTop(0, 0);
			}

			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			if (loadingView.getVisibility() == View.VISIBLE) {
				loadingView.setVisibility(View.GONE);
			}

			// These flags are cleared last, after the list and dialogs are settled.
			initialLoadDone = true;
			loading = false;
		}
	}

	/**
	 * With initKeyword false the keyword stays and everything else is cleared. sortOptions is
	 * emptied so the next response parses and selects sort titles again. The page fields go back
	 * to page 0 out of 1, outside paging.
	 */
	private void resetSearchState(boolean initKeyword) {
		if (initKeyword)
			keyword = "";
		sortOptions.clear();
		selectedFilters.clear();

		categoryCode = "";
		brandId = "";
		sellerId = "";
		attributeSet = "";
		innerKeyword = "";
		minPrice = "";
		maxPrice = "";
		sortOption = "";

		isPaging = false;
		pageCount = 1;
		pageIndex = 0;

	}

	/**
	 * Empties both lists together so buildListItems cannot rebuild old products.
	 */
	private void clearListItems() {
		listItems.clear();
		productItems.clear();
	}

	/**
	 * 리스트 아이템 구성 (광고 타이틀 아이템 포함)
	 */
	private void buildListItems() {
		// Starts from an empty listItems, so it can be called again at any time, for example after
		// the view mode changes. The same listItems object is kept and refilled.
		listItems.clear();

		ArrayList<ListBaseItem> tmpList = new ArrayList<ListBaseItem>();

		// The first and last products overall are marked, since the per-page marks from
		// parseSearchResult say nothing about the whole list.
		if (!productItems.isEmpty()) {

			productItems.get(0).isFirstPosition = true;
			productItems.get(productItems.size() - 1).isLastPosition = true;

			tmpList.addAll(productItems);
		}

		// Gallery mode pairs products into rows. In ranking order, which the code tests as an
		// empty sortOption or the title trackSort reports as sort_ranking, two products share a
		// row only if their ItemAdType matches; otherwise the row gets a placeholder second item
		// with subType 201. For example, types 0, 0, 0, 3, 3 give the rows (0,0), (0, placeholder)
		// and (3,3). In other orders, products are paired in sequence.
		if (viewMode == 1) {
			ArrayList<SearchListGalleryItem> galleryList = new ArrayList<SearchListGalleryItem>();
			for (int j = 0; j < tmpList.size(); j++) {
				SearchListGalleryItem item = new SearchListGalleryItem();
				item.type = tmpList.get(j).type;
				item.ItemAdType = tmpList.get(j).ItemAdType;

				// A page tag moves with the pairing. If the previous product carried the tag and
				// ended up as the previous row's second item, this row takes the tag and pageNo.
				// Otherwise a row shows its own product's tag. The first row never gets a tag
				// here.
				if (j > 0) {
					if (tmpList.get(j - 1).isShowPageTag) {
						SearchListGalleryItem prevItem = galleryList.get(galleryList.size() - 1);
						if (prevItem.secondItem != null && prevItem.secondItem.isShowPageTag)
						{
							item.isShowPageTag = tmpList.get(j-1).isShowPageTag;
							item.pageNo = tmpList.get(j-1).pageNo;
						}
					} else {
						item.isShowPageTag = tmpList.get(j).isShowPageTag;
						item.pageNo = tmpList.get(j).pageNo;
					}
				}

				// A row counts as first when its product, or the product just before it, carried
				// isFirstPosition.
				if (j > 0 && tmpList.get(j - 1).isFirstPosition) {
					item.isFirstPosition = true;
				} else {
					item.isFirstPosition = tmpList.get(j).isFirstPosition;
				}

				item.firstItem = (ProductItem) tmpList.get(j);

				if (j + 1 <= tmpList.size() - 1) {
					if (TextUtils.isEmpty(sortOption) || "옥션랭킹순".equals(sortOption)) {

						if (tmpList.get(j).ItemAdType == tmpList.get(j + 1).ItemAdType) {
							item.secondItem = (ProductItem) tmpList.get(j + 1);
							j++;
						} else {
							ProductItem temp = new ProductItem();
							temp.type = item.type;
							temp.subType = 201;
							item.secondItem = temp;
						}

					} else {
						item.secondItem = (ProductItem) tmpList.get(j + 1);
						j++;
					}
				} else {
					item.secondItem = null;
				}

				// A row counts as last when either of its items is the last product.
				if (item.firstItem.isLastPosition) {
					item.isLastPosition = true;
				} else if (item.secondItem != null && item.secondItem.isLastPosition) {
					item.isLastPosition = true;
				}

				galleryList.add(item);
			}

			if (galleryList.isEmpty()) {
				addEmptyResultItem();
			} else {
				for (int m = 0; m < galleryList.size(); m++) {

					// In ranking order, a title row goes before the first row of each ItemAdType
					// run. Type 0 gets one title and script, type 3 another, and other types get
					// none. The rows on both sides of a change are marked last and first so each
					// run is drawn as its own block.
					if (TextUtils.isEmpty(sortOption) || "옥션랭킹순".equals(sortOption)) {
						if (m == 0 || (galleryList.get(m - 1).ItemAdType != galleryList.get(m).ItemAdType)) {

							if (galleryList.get(m).ItemAdType == 0)
								addSlotTitleItem("프리미엄등록", "광고", -1);
							else if (galleryList.get(m).ItemAdType == 3)
								addSlotTitleItem("일반등록", "", -1);

							if (m > 0) {
								galleryList.get(m - 1).isLastPosition = true;
								galleryList.get(m).isFirstPosition = true;
							}

						}
					}

					listItems.add(galleryList.get(m));
				}
			}

		} else {
			// List mode applies the same run titles and end marks to the products one by one.
			if (tmpList.isEmpty()) {
				addEmptyResultItem();
			} else {
				for (int k = 0; k < tmpList.size(); k++) {

					if (TextUtils.isEmpty(sortOption) || "옥션랭킹순".equals(sortOption)) {
						if (k == 0 || (tmpList.get(k - 1).ItemAdType != tmpList.get(k).ItemAdType)) {

							if (tmpList.get(k).ItemAdType == 0)
								addSlotTitleItem("프리미엄등록", "광고", -1);
							else if (tmpList.get(k).ItemAdType == 3)
								addSlotTitleItem("일반등록", "", -1);

							if (k > 0) {
								tmpList.get(k - 1).isLastPosition = true;
								tmpList.get(k).isFirstPosition = true;
							}
						}
					}

					listItems.add(tmpList.get(k));
				}
			}
		}

		// The more tag is added only outside paging, and only when a page after the current one
		// exists. For example, pageCount 3 with pageIndex 0 adds the subtype 8 tag, while
		// pageCount 1 adds nothing.
		if (!isPaging) {

			if (pageCount > 1) {
				if (pageCount >= pageIndex + 1) {
					if (pageCount > pageIndex + 1) {
						addMoreTagItem(8);
					}
				}
			}
		}

	}

	/**
	 * Shows the keyword in search mode and categoryName in category mode. "..." is appended when
	 * an inner keyword narrows the results. innerKeyword must not be null here.
	 */
	private void addEmptyResultItem() {
		EmptyResultsItem item = new EmptyResultsItem();
		item.type = 200;

		if (isSearchMode) {
			if (innerKeyword.length() > 0)
				item.searchText = keyword + "...";
			else
				item.searchText = keyword;
		} else {
			if (innerKeyword.length() > 0)
				item.searchText = categoryName + "...";
			else
				item.searchText = categoryName;
		}

		listItems.add(item);
	}

	/**
	 * 맨마지막 더보기 항목 추가
	 * 
	 * @param subType 더보기 항목의 subType
	 */
	private void addMoreTagItem(int subType) {
		MoreTagItem item = new MoreTagItem();
		item.type = 205;
		item.subType = subType;
		item.title = "해외직구 더보기";
		listItems.add(item);
	}

	/**
	 * 광고 타이틀 아이템 추가
	 */
	private void addSlotTitleItem(String title, String script, int subType) {
		SlotTitleItem item = new SlotTitleItem();
		item.type = 202;
		item.subType = subType;
		item.title = title;
		item.script = script;
		listItems.add(item);
	}

	private void updateCategoryDrawable() {
		if (hasFilter || (!isSearchMode && !categoryCode.equals(keyword))) {
			getResources().getDrawable(R.drawable.btn_top_category);
		} else {
			getResources().getDrawable(R.drawable.btn_top_category_active);
		}
	}

	/**
	 * While no sort options are known, such as before a response lists SortOptions, the sort tab
	 * is greyed and disabled and its click listener is removed. The next response with options
	 * enables it again.
	 */
	private void updateSortState() {

		Logger.debug("jis", "mSortOptionList.size() > " + sortOptions.size());

		if (sortOptions.size() > 0) {
			sortLabel.setTextColor(getResources().getColor(R.color.Gray700));
			sortArrow.setEnabled(true);
			sortTab.setEnabled(true);
			sortTab.setOnClickListener(clickListener);
		} else {
			sortLabel.setTextColor(getResources().getColor(R.color.Gray400));
			sortArrow.setEnabled(false);
			sortTab.setEnabled(false);
			sortTab.setOnClickListener(null);
		}
	}

	/**
	 * All brand children are enabled again. A FinderPpChildItem with a SellerId is disabled unless
	 * that seller is in the latest premiumPartners. An attribute child is disabled unless its
	 * Value appears among the latest attribute elements. An open filter dialog then gets newly
	 * built groups and the same detail rule as showFilterDialog.
	 */
	private void updateChildDisabledStates() {

		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem c = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
					finderGroups.get(i).ChildList.get(j).IsDisabled = false;
				}
			}

			if (finderGroups.get(i).groupType == 430) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderPpChildItem c = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);

					if (!TextUtils.isEmpty(c.SellerId)) {
						finderGroups.get(i).ChildList.get(j).IsDisabled = !isPremiumSellerSelected(c.SellerId);
					}
				}
			}

			if (finderGroups.get(i).groupType == 440) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderAttributeChildItem c = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);
					finderGroups.get(i).ChildList.get(j).IsDisabled = !isAttributeValueSelected(c.Value);
				}
			}

		}

		if (filterDialog != null && filterDialog.isShowing()) {
			filterDialog.setFinderGroups(buildFinderGroups());

			if (hasFilter || (!isSearchMode && !categoryCode.equals(keyword))) {
				// 파인더가 설정 되면, FilterOPTVIew show
				filterDialog.setDetailEnabled(true);
			} else {
				// 파인더 설정된 것이 없는 경우
				filterDialog.setDetailEnabled(false);
			}
		}
	}

	/**
	 * Returns true when the latest premiumPartners contains this seller id, found by a linear
	 * scan. Whether the partner is selected is not checked.
	 */
	private boolean isPremiumSellerSelected(String sellerId) {
		for (int i = 0; i < premiumPartners.size(); i++) {
			if (premiumPartners.get(i).sellerId.equals(sellerId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when any element of the latest attribute sets has this Value. Each element's
	 * Value must not be null.
	 */
	private boolean isAttributeValueSelected(String value) {
		for (int i = 0; i < attributeItems.size(); i++) {
			for (IacAttributesElementsItem element : attributeItems.get(i).elements) {
				if (element.Value.equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Clears the description and every child's selection in all groups. The filter fields are not
	 * touched, so callers reset those separately.
	 */
	private void clearFinderSelections() {
		for (int i = 0; i < finderGroups.size(); i++) {
			finderGroups.get(i).Description = "";
			for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
				finderGroups.get(i).ChildList.get(j).IsSelected = false;
			}
		}
	}

	/**
	 * Refills group 0 with the recommendations followed by flat copies of the top-level categories
	 * only; updateCategoryChildren adds the deeper levels. Nothing changes when no categories were
	 * parsed or group 0 is not type 410.
	 */
	private void syncCategoryGroup() {

		if (categoryItems.size() > 0 && finderGroups.size() > 0) {
			if (finderGroups.get(0).groupType == 410) {

				finderGroups.get(0).ChildList.clear();
				finderGroups.get(0).ChildList.addAll(recomCategories);

				for (int i = 0; i < categoryItems.size(); i++) {
					FinderCategoryChildItem childItem = categoryItems.get(i);
					FinderCategoryChildItem cChildItem = new FinderCategoryChildItem();
					cChildItem.childType = childItem.childType;
					cChildItem.IsSelected = childItem.IsSelected;

					cChildItem.parentIndex = childItem.parentIndex;
					cChildItem.index = childItem.index;
					cChildItem.Code = childItem.Code;
					cChildItem.Name = childItem.Name;
					cChildItem.Level = childItem.Level;
					cChildItem.Count = childItem.Count;
					cChildItem.isRecomm = childItem.isRecomm;

					finderGroups.get(0).ChildList.add(cChildItem);
				}

			}
		}

	}

	/**
	 * Rebuilds the category group at position around the clicked item. The order is an All entry
	 * in search mode when a category is set, then the recommendations, then each top-level
	 * category. The chosen parent's children follow it, and the chosen child's children follow
	 * that child.
	 */
	private void updateCategoryChildren(FinderChildBaseItem item, int position) {

		int parentIndex = -1;
		int childIndex = -1;

		if (item.childType == 411) {
			FinderRecomCategoryChildItem r = (FinderRecomCategoryChildItem) item;

			for (int i = 0; i < categoryItems.size(); i++) {
				// A recommendation path is matched by its second ID against top-level codes and
				// its third ID against that parent's children. When no code matches, the indices
				// stay -1 and the tree is shown flat.
				if (categoryItems.get(i).Code.equals(r.RecommendCategory.get(1).ID)) {
					parentIndex = i;
					for (int j = 0; j < categoryItems.get(i).Childs.size(); j++) {
						if (categoryItems.get(i).Childs.get(j).Code.equals(r.RecommendCategory.get(2).ID)) {
							childIndex = j;
							break;
						}
					}
					break;
				}
			}

		} else {
			parentIndex = ((FinderCategoryChildItem) item).parentIndex;
			childIndex = ((FinderCategoryChildItem) item).index;
		}

		finderGroups.get(position).Description = "";

		finderGroups.get(position).ChildList.clear();

		if (isSearchMode && categoryCode != null && !categoryCode.isEmpty()) {
			// add All category
			FinderCategoryChildItem childItem = new FinderCategoryChildItem();
			childItem.childType = 410;
			childItem.Name = "전체 카테고리";
			childItem.Level = 0;
			childItem.IsSelected = false;
			finderGroups.get(position).ChildList.add(childItem);
		}

		// 추천카테고리는 항상 추가
		finderGroups.get(position).ChildList.addAll(recomCategories);

		// For example, parentIndex 2 and childIndex 0 give tops 0, 1 and 2, then 2's children,
		// with child 0's own children listed right after child 0, then tops 3 onward. A top-level
		// item has index -1, so clicking one opens only its children.
		for (int i = 0; i < categoryItems.size(); i++) {
			FinderCategoryChildItem p = categoryItems.get(i);
			FinderCategoryChildItem cp = copyCategoryItem(p);
			finderGroups.get(position).ChildList.add(cp);

			if (parentIndex > -1 && parentIndex == i) {

				for (int j = 0; j < p.Childs.size(); j++) {

					FinderCategoryChildItem cc = p.Childs.get(j);
					FinderCategoryChildItem c2 = copyCategoryItem(cc);
					finderGroups.get(position).ChildList.add(c2);

					if (childIndex > -1 && childIndex == j) {
						for (int k = 0; k < p.Childs.get(j).Childs.size(); k++) {
							FinderCategoryChildItem c2c = p.Childs.get(j).Childs.get(k);
							FinderCategoryChildItem c3 = copyCategoryItem(c2c);
							finderGroups.get(position).ChildList.add(c3);
						}
					}
				}

			}
		}

	}

	/**
	 * Copies the plain fields only. Childs is not copied, so the copy carries no subtree.
	 */
	private FinderCategoryChildItem copyCategoryItem(FinderCategoryChildItem p) {
		FinderCategoryChildItem cp = new FinderCategoryChildItem();
		cp.childType = p.childType;
		cp.IsSelected = p.IsSelected;
		cp.parentIndex = p.parentIndex;
		cp.index = p.index;
		cp.Code = p.Code;
		cp.Name = p.Name;
		cp.Level = p.Level;
		cp.Count = p.Count;
		cp.isRecomm = p.isRecomm;
		return cp;
	}

	/**
	 * Marks only the first matching child of the first category group, then stops. The description
	 * is the matched name, unless categoryCode equals keyword, in which case it stays as it was.
	 * With no categoryCode, the first child without a Code is selected and the description is
	 * emptied.
	 */
	private void selectCurrentCategory() {
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 410) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {

					if (finderGroups.get(i).ChildList.get(j).childType == 410 
							|| finderGroups.get(i).ChildList.get(j).childType == 412) {
						FinderCategoryChildItem item = (FinderCategoryChildItem) finderGroups.get(i).ChildList.get(j);

						if (!TextUtils.isEmpty(categoryCode)) {
							if (categoryCode.equals(item.Code)) {
							    if (!categoryCode.equals(keyword)) {
									finderGroups.get(i).Description = item.Name;
								}
								finderGroups.get(i).ChildList.get(j).IsSelected = true;
								break;
							}
						} else {
							if (TextUtils.isEmpty(item.Code)) {
								finderGroups.get(i).Description = "";
								finderGroups.get(i).ChildList.get(j).IsSelected = true;
								break;
							}
						}

					}
				}

				break;
			}
		}

	}

	/**
	 * A brand counts as selected when its code is one of the comma-joined codes in brandId. The
	 * Korean names of selected brands are joined with ", " into the description.
	 */
	private void applyBrandSelection() {
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				StringBuffer description = new StringBuffer();
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);

					// Wrapping both sides in commas stops partial matches. For example, with
					// brandId "12,345", code 34 is looked up as ",34," and not found, while code
					// 345 matches.
					if (!TextUtils.isEmpty(brandId) && ("," + brandId + ",").indexOf("," + item.BrandCode + ",") > -1) {
						item.IsSelected = true;

						if (description.length() > 0) {
							description.append(", ");
						}

						description.append(item.NameKO);
					} else {
						item.IsSelected = false;
					}

				}
				finderGroups.get(i).Description = description.toString();
			}
		}
	}

	/**
	 * Joins the codes of the selected brands with commas, the format applyBrandSelection reads.
	 * For example, selected brands A and C give "A,C", and no selection gives "".
	 */
	private String getSelectedBrandCodes() {
		StringBuffer codes = new StringBuffer();
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
					if (item.IsSelected) {
						if (codes.length() > 0) {
							codes.append(",");
						}

						codes.append(item.BrandCode);
					}
				}
			}
		}
		return codes.toString();
	}

	/**
	 * 옵션 변경후 재검색
	 */
	private void research() {
		Logger.debug("재검색");

		if (isPaging) {
			clearListItems();
			isPaging = false;
		}
		pageIndex = 0;
		requestItems(true);
	}

	/**
	 * measure(0, 0) measures the header with both specs unspecified, so its natural height is
	 * used. filterContainer and tabLayout must have fixed heights in their layout params, because
	 * those values are added directly. For example, header 48, filter 40 and tab 44 pad the list
	 * header by 132 px.
	 */
	private void updateLayoutMargins() {
		findHeaderView().measure(0, 0);
		actionBarHeight = findHeaderView().getMeasuredHeight();

		if (filterContainer.getVisibility() == View.VISIBLE) {
			filterHeight = filterContainer.getLayoutParams().height;
		} else {
			filterHeight = 0;
		}

		int tabHeight = tabLayout.getLayoutParams().height;

		RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
		tabParams.setMargins(0, actionBarHeight, 0, 0);
		topLayout.setLayoutParams(tabParams);

		daSlotView.setPadding(0, actionBarHeight + filterHeight + tabHeight, 0, 0);
	}

	/**
	 * The offset is how far the first visible row has scrolled out, plus the cached heights of all
	 * rows above it. Heights are cached only for rows that have been first visible, so rows never
	 * seen count as 0. For example, top -20 with rows 0 and 1 cached at 100 and 80 gives 200.
	 */
	private int computeScrollOffset() {
		if (resultListView == null || resultListView.getChildAt(0) == null) {
			return 0;
		}

		// get the child view
		View mChildView = resultListView.getChildAt(0);

		int mScrollY = -mChildView.getTop();
		itemHeights.put(resultListView.getFirstVisiblePosition(), mChildView.getHeight());

		// add all heights of the views that are gone
		for (int i = 0; i < resultListView.getFirstVisiblePosition(); i++) {
			if (itemHeights.get(i) != null) {
				mScrollY += itemHeights.get(i);
			}
		}

		return mScrollY;

	}

	/**
	 * Opens the certification web page with request code REQUEST_ADULT_AUTH only when logged in.
	 * Otherwise a new login dialog is shown, with a dismiss listener built with this activity.
	 */
	private void openCertification() {
		if (loggedIn) {
			Intent intent = new Intent(context, WebBrowserActivity.class);
			intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
			intent.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFY);
			intent.putExtra("USE_AUCTION_COOKIE", "true");
			intent.putExtra("headerTitle", "성인인증");
			intent.putExtra("bFromAnotherApp", true);
			startActivityForResult(intent, TotalConstant.REQUEST_ADULT_AUTH);
		} else {
			LoginRequiredDialog dialog = new LoginRequiredDialog(context);
			dialog.setOnDismissListener(new DialogDismissListener(this));
			dialog.show();
		}
	}

	/**
	 * Builds a new dialog on every call, with the current count, price range and add-query lists.
	 * It gets trimmed group copies from buildFinderGroups. The detail part is enabled after show,
	 * under the same rule that shows the filter bar.
	 */
	private void showFilterDialog() {
		filterDialog = new FilterDialog(context, itemSize);

		filterDialog.setFilterValues(addQueryList, addQueryTypes, minPrice, maxPrice);

		filterDialog.setHeaderVisibility(View.GONE);
		filterDialog.setFinderGroups(buildFinderGroups());
		filterDialog.setListener(filterListener);

		filterDialog.show();

		if (hasFilter || (!isSearchMode && !categoryCode.equals(keyword))) {
			// 파인더가 설정 되면, FilterOPTVIew show
			filterDialog.setDetailEnabled(true);
		} else {
			// 파인더 설정된 것이 없는 경우
			filterDialog.setDetailEnabled(false);
		}
	}

	/**
	 * Only type 101 opens VipActivity. It always passes ITEMPOS 0 and bFromAnotherApp true, and
	 * other types are ignored.
	 */
	private void openProductItem(ProductItem pitem) {
		switch (pitem.type) {
		case 101:

			Intent i = new Intent(context, VipActivity.class);

			String itemNo = "";
			// The item number is everything after "Itemno=" in linkUrl, matched case-sensitively,
			// e.g. "...?Itemno=A123" gives "A123". Without that parameter the parsed ItemNo is used.
			int itemNoStart = pitem.linkUrl.indexOf("Itemno=");
			if (itemNoStart > -1) {
				itemNo = pitem.linkUrl.substring(itemNoStart + "Itemno=".length());
			} else {
				itemNo = pitem.itemNo;
			}

			i.putExtra("ITEMNO", itemNo);
			i.putExtra("bFromAnotherApp", true);
			i.putExtra("ITEMPOS", 0);

			startActivity(i);
			break;
		default:
			break;
		}
	}

	/**
	 * Clears both the list and the views, without running the layout logic in applyDetailFilter.
	 */
	private void clearSelectedFilters() {
		selectedFilters.clear();
		selectedFilterContainer.removeAllViews();
	}

	/**
	 * Adds a tag when status is true and removes one when it is false, then redraws the row.
	 * Smart, free, all-kill, mall and price tags keep at most one of each type, and an attribute
	 * tag keeps one per groupPosition. Brand tags accumulate and are removed by childPosition. A
	 * category tag replaces every other tag, and removing it clears them all. A null item only
	 * redraws.
	 */
	private void applyDetailFilter(DetailFilterSelectedItem item, boolean status) {

		if (item != null) {
			if (status) {

				if (item.type == DetailFilterSelectedItem.TYPE_SMART) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_FREE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_ALLKILL) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY) {
					selectedFilters.clear();
					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_BRAND) {
					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_MALL) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE
								&& selectedFilters.get(i).groupPosition == item.groupPosition) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				} else if (item.type == DetailFilterSelectedItem.TYPE_PRICE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

					selectedFilters.add(item);
				}

			} else {

				if (item.type == DetailFilterSelectedItem.TYPE_SMART) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_FREE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_ALLKILL) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_CATEGORY) {

					selectedFilters.clear();

				} else if (item.type == DetailFilterSelectedItem.TYPE_BRAND) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_BRAND
								&& selectedFilters.get(i).childPosition == item.childPosition) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_MALL) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE
								&& selectedFilters.get(i).groupPosition == item.groupPosition) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				} else if (item.type == DetailFilterSelectedItem.TYPE_PRICE) {

					int deleteIndex = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
							deleteIndex = i;
							break;
						}
					}

					if (deleteIndex >= 0) {
						selectedFilters.remove(deleteIndex);
					}

				}

			}

		}

		// Views are rebuilt from the list on every call. The first tag gets 12 dp on the left and
		// 8 dp on the right, the last tag 12 dp on the right, and the rest 8 dp. A single tag
		// counts as first. For example, three tags get 12/8, 8 and 12 dp.
		selectedFilterContainer.removeAllViews();
		for (int i = 0; i < selectedFilters.size(); i++) {

			Logger.debug("jis", i + " / " + selectedFilters.get(i).title);

			DetailFilterSelectedItem selectedFilter = selectedFilters.get(i);

			View v = LayoutInflater.from(context).inflate(R.layout.view_filter_tag_item, null);
			TextView tagText = (TextView) v.findViewById(R.id.filter_tag_text);
			tagText.setText(selectedFilter.title);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			if (selectedFilterContainer.getChildCount() == 0) {
				params.leftMargin = DisplayUtils.dpToPx(context, 12.0F);
				params.rightMargin = DisplayUtils.dpToPx(context, 8.0F);
			} else if (i == selectedFilters.size() - 1) {
				params.rightMargin = DisplayUtils.dpToPx(context, 12.0F);
			} else {
				params.rightMargin = DisplayUtils.dpToPx(context, 8.0F);
			}
			v.setLayoutParams(params);

			// Each view carries its DetailFilterSelectedItem as its tag, and each gets a
			// FilterTagClickListener built with this activity.
			v.setTag(selectedFilter);

			v.setOnClickListener(new FilterTagClickListener(this));
			selectedFilterContainer.addView(v);
		}
	}

	/**
	 * Every tracking helper reports to /search with the keyword in search mode and to /LP with the
	 * category number otherwise. The event codes are passed on unchanged.
	 */
	private void trackFinderReset() {
		if (isSearchMode) {
			TrackingManager.getInstance().trackEvent("/search", "click", "16CD", "finder_reset", null);
		} else {
			TrackingManager.getInstance().trackEvent("/LP", "click", "16F8", "finder_reset", null);
		}
	}

	private void trackDetailSearch() {
		if (isSearchMode) {
			TrackingManager.getInstance().trackEvent("/search", "click", "19FD", "finder_detailsearch",
					"{\"keyword\":\"" + keyword + "\"}");
		} else {
			TrackingManager.getInstance().trackEvent("/LP", "click", "19E9", "finder_detailsearch",
					"{\"categoryno\":" + categoryCode + "}");
		}
	}

	private void trackPriceFilter() {
		if (isSearchMode) {
			TrackingManager.getInstance().trackEvent("/search", "click", "1A0C", "finder_price",
					"{\"keyword\":\"" + keyword + "\"}");
		} else {
			TrackingManager.getInstance().trackEvent("/LP", "click", "19EE", "finder_price",
					"{\"categoryno\":" + categoryCode + "}");
		}
	}

	private void trackFinderCategory(FinderChildBaseItem item) {
		if (isSearchMode) {
			if (item.childType == 411) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19FE", "finder_category",
						"{\"keyword\":\"" + keyword + "\"}");
			} else {
				TrackingManager.getInstance().trackEvent("/search", "click", "19FF", "finder_category",
						"{\"keyword\":\"" + keyword + "\"}");
			}
		} else {
			TrackingManager.getInstance().trackEvent("/LP", "click", "19EA", "finder_category",
					"{\"categoryno\":" + categoryCode + "}");
		}
	}

	private void trackBrandFilter() {
		if (isSearchMode) {
			TrackingManager.getInstance().trackEvent("/search", "click", "1A00", "finder_brand",
					"{\"keyword\":\"" + keyword + "\"}");
		} else {
			TrackingManager.getInstance().trackEvent("/LP", "click", "19EB", "finder_brand",
					"{\"categoryno\":" + categoryCode + "}");
		}
	}

	/**
	 * Only the seven listed titles send an event; any other title sends nothing.
	 */
	private void trackSort(String title) {
		if (isSearchMode) {
			if ("옥션랭킹순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D1", "sort_ranking",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("판매인기순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D2", "sort_popular",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("낮은가격순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D3", "sort_lowprice",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("높은가격순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D4", "sort_highprice",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("만족도 높은순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D5", "sort_satisfaction",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("신규등록순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D6", "sort_new",
						"{\"keyword\":\"" + keyword + "\"}");
			} else if ("할인율 높은순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/search", "click", "19D7", "sort_sale",
						"{\"keyword\":\"" + keyword + "\"}");
			}
		} else {
			if ("옥션랭킹순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19BE", "sort_ranking",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("판매인기순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C0", "sort_popular",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("낮은가격순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C1", "sort_lowprice",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("높은가격순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C2", "sort_highprice",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("만족도 높은순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C3", "sort_satisfaction",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("신규등록순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C4", "sort_new",
						"{\"categoryno\":" + categoryCode + "}");
			} else if ("할인율 높은순".equals(title)) {
				TrackingManager.getInstance().trackEvent("/LP", "click", "19C5", "sort_sale",
						"{\"categoryno\":" + categoryCode + "}");
			}
		}
	}

	/**
	 * These listener fields are set when the object is constructed, before onCreate runs, so
	 * clickListener and the others already exist when onCreate wires them. Each listener is built
	 * with this activity.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener3(this);

	private FinderListAdapter.FinderAdapterItemListener adapterListener = new ResultListAdapterListener(this);

	private View.OnClickListener clickListener = new FilterClickListener(this);

	private FilterDialog.FinderDialogListener filterListener = new FilterDialogListener(this);

	private ProductLoader.SortPopupListener productListener = new ProductListener(this);

	private AbsListView.OnScrollListener scrollListener = new ResultScrollListener(this);

    /**
     * Static bridges let the listener classes reach private members through the activity they
     * hold. Setters return the value they assign, and the list getters return the live fields
     * themselves.
     */
    public static void trackDetailSearchOf(TierGlobalActivity activity) {
        activity.trackDetailSearch();
    }

    public static void trackPriceFilterOf(TierGlobalActivity activity) {
        activity.trackPriceFilter();
    }

    public static ProductLoader getProductLoader(TierGlobalActivity activity) {
        return activity.productLoader;
    }

    public static String setMinPrice(TierGlobalActivity activity, String val) {
        return activity.minPrice = val;
    }

    public static void clearFinderSelectionsOf(TierGlobalActivity activity) {
        activity.clearFinderSelections();
    }

    public static String setMaxPrice(TierGlobalActivity activity, String val) {
        return activity.maxPrice = val;
    }

    public static void updateCategoryGroupOf(TierGlobalActivity activity) {
        activity.syncCategoryGroup();
    }

    public static void selectCurrentCategoryOf(TierGlobalActivity activity) {
        activity.selectCurrentCategory();
    }

    public static void trackSortOf(TierGlobalActivity activity, String sortOption) {
        activity.trackSort(sortOption);
    }

    public static void clearSelectedFiltersOf(TierGlobalActivity activity) {
        activity.clearSelectedFilters();
    }

    public static FilterPopup getFinderHelper(TierGlobalActivity activity) {
        return activity.finderHelper;
    }

    public static String getMinPrice(TierGlobalActivity activity) {
        return activity.minPrice;
    }

    public static String getMaxPrice(TierGlobalActivity activity) {
        return activity.maxPrice;
    }

    public static Context getContext(TierGlobalActivity activity) {
        return activity.context;
    }

    public static boolean isLoggedIn(TierGlobalActivity activity) {
        return activity.loggedIn;
    }

    public static float setLastTouchY(TierGlobalActivity activity, float val) {
        return activity.lastTouchY = val;
    }

    /**
     * Setting pageIndex alone sends no request; requestItemsWith or researchOf has to follow.
     */
    public static int setPageIndex(TierGlobalActivity activity, int val) {
        return activity.pageIndex = val;
    }

    public static String setCategoryCode(TierGlobalActivity activity, String val) {
        return activity.categoryCode = val;
    }

    public static void applyDetailFilterOf(TierGlobalActivity activity, DetailFilterSelectedItem item, boolean z) {
        activity.applyDetailFilter(item, z);
    }

    public static void trackFinderCategoryOf(TierGlobalActivity activity, FinderChildBaseItem item) {
        activity.trackFinderCategory(item);
    }

    public static void updateCategoryChildrenOf(TierGlobalActivity activity, FinderChildBaseItem item, int i) {
        activity.updateCategoryChildren(item, i);
    }

    public static void openProductItemOf(TierGlobalActivity activity, ProductItem item) {
        activity.openProductItem(item);
    }

    public static void parseFinderResultOf(TierGlobalActivity activity, JSONObject jsonObject) {
        activity.parseFinderResult(jsonObject);
    }

    public static boolean isSearchMode(TierGlobalActivity activity) {
        return activity.isSearchMode;
    }

    /**
     * With paging on, the next response for a page above 0 is appended instead of replacing the
     * list.
     */
    public static boolean setPaging(TierGlobalActivity activity, boolean val) {
        return activity.isPaging = val;
    }

    public static float setLastTouchX(TierGlobalActivity activity, float val) {
        return activity.lastTouchX = val;
    }

    public static int setViewMode(TierGlobalActivity activity, int val) {
        return activity.viewMode = val;
    }

    public static String getKeyword(TierGlobalActivity activity) {
        return activity.keyword;
    }

    public static void parseSearchResultOf(TierGlobalActivity activity, JSONObject jsonObject) {
        activity.parseSearchResult(jsonObject);
    }

    public static String setBrandId(TierGlobalActivity activity, String val) { return activity.brandId = val; }

    public static void requestItemsWith(TierGlobalActivity activity, boolean z) {
        activity.requestItems(z);
    }

    public static void researchOf(TierGlobalActivity activity) {
        activity.research();
    }

    public static ArrayList getListItems(TierGlobalActivity activity) {
        return activity.listItems;
    }

    public static String setSellerId(TierGlobalActivity activity, String val) {
        return activity.sellerId = val;
    }

    public static DaSlotHeaderView getDaSlotView(TierGlobalActivity activity) {
        return activity.daSlotView;
    }

    public static boolean setAdultCertified(TierGlobalActivity activity, boolean val) {
        return activity.adultCertified = val;
    }

    public static String setAttributeSet(TierGlobalActivity activity, String val) {
        return activity.attributeSet = val;
    }

    public static ArrayList getAddQueryList(TierGlobalActivity activity) {
        return activity.addQueryList;
    }

    public static boolean setLoggedIn(TierGlobalActivity activity, boolean val) {
        return activity.loggedIn = val;
    }

    public static int getViewMode(TierGlobalActivity activity) {
        return activity.viewMode;
    }

    /**
     * Returns new trimmed copies on each call, unlike getFinderGroups, which returns the live
     * list.
     */
    public static ArrayList getBuiltFinderGroups(TierGlobalActivity activity) {
        return activity.buildFinderGroups();
    }

    public static FilterDialog getFilterDialog(TierGlobalActivity activity) {
        return activity.filterDialog;
    }

    public static int getPageIndex(TierGlobalActivity activity) {
        return activity.pageIndex;
    }

    public static String setSortOption(TierGlobalActivity activity, String val) {
        return activity.sortOption = val;
    }

    public static ProductLoader.SortPopupListener getProductListener(TierGlobalActivity activity) {
        return activity.productListener;
    }

    public static ImageView getViewToggleButton(TierGlobalActivity activity) {
        return activity.viewToggleButton;
    }

    public static boolean isAdultCertified(TierGlobalActivity activity) {
        return activity.adultCertified;
    }

    public static void updateListItemsOf(TierGlobalActivity activity) {
        activity.buildListItems();
    }

    public static void trackBrandFilterOf(TierGlobalActivity activity) {
        activity.trackBrandFilter();
    }

    public static String setInnerKeyword(TierGlobalActivity activity, String val) { return activity.innerKeyword = val; }

    public static ArrayList getAddQueryTypes(TierGlobalActivity activity) {
        return activity.addQueryTypes;
    }

    public static View getLoadingIndicator(TierGlobalActivity activity) {
        return activity.loadingIndicator;
    }

    public static int getScrollOffsetOf(TierGlobalActivity activity) {
        return activity.computeScrollOffset();
    }

    public static void openCertificationOf(TierGlobalActivity activity) {
        activity.openCertification();
    }

    /**
     * Post-increment: it returns the old value and advances the field. For example, pageIndex 1
     * returns 1 and leaves 2.
     */
    public static int nextPageIndex(TierGlobalActivity activity) {
        return activity.pageIndex++;
    }

    public static float getLastTouchY(TierGlobalActivity activity) {
        return activity.lastTouchY;
    }

    public static float getLastTouchX(TierGlobalActivity activity) {
        return activity.lastTouchX;
    }

    public static View getFilterContainer(TierGlobalActivity activity) {
        return activity.filterContainer;
    }

    public static ListView getResultListView(TierGlobalActivity activity) {
        return activity.resultListView;
    }

    public static ArrayList getSelectedFilters(TierGlobalActivity activity) {
        return activity.selectedFilters;
    }

    public static ArrayList getFinderGroups(TierGlobalActivity activity) {
        return activity.finderGroups;
    }

    public static boolean isPaging(TierGlobalActivity activity) {
        return activity.isPaging;
    }

    public static String getSelectedBrandCodesOf(TierGlobalActivity activity) {
        return activity.getSelectedBrandCodes();
    }

    /**
     * True from the start of requestItems until its response has been handled.
     */
    public static boolean isLoading(TierGlobalActivity activity) {
        return activity.loading;
    }

    public static FinderListAdapter getListAdapter(TierGlobalActivity activity) {
        return activity.listAdapter;
    }

    public static void applyBrandSelectionOf(TierGlobalActivity activity) {
        activity.applyBrandSelection();
    }

    /**
     * At least 1. It is recomputed only from page-0 responses.
     */
    public static int getPageCount(TierGlobalActivity activity) {
        return activity.pageCount;
    }

    public static LinearLayout getLoadingView(TierGlobalActivity activity) {
        return activity.loadingView;
    }

    public static void showFilterDialogOf(TierGlobalActivity activity) {
        activity.showFilterDialog();
    }

    public static boolean hasFilter(TierGlobalActivity activity) {
        return activity.hasFilter;
    }

    public static String getCategoryCode(TierGlobalActivity activity) {
        return activity.categoryCode;
    }

    public static void trackFinderResetOf(TierGlobalActivity activity) {
        activity.trackFinderReset();
    }

    /**
     * The live list. resetSearchState empties it, and the next response refills it.
     */
    public static ArrayList getSortOptions(TierGlobalActivity activity) {
        return activity.sortOptions;
    }
}
