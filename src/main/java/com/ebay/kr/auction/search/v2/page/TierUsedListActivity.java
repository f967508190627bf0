/*
 * Shows a paged list of used-goods results for either a keyword or a category, with a finder panel
 * of category, brand, seller and attribute groups, a sort control, a list or gallery toggle and
 * removable chips for chosen filters. onCreate reads the search inputs from the intent extras,
 * builds the ListView with a header view and a loading footer, and posts a finder request whose
 * reply fills finderGroups, resultCategories and recomCategories. Search requests send the current
 * input fields with pageIndex and pageSize; handleSearchResponse turns the reply into
 * productItems, metadata lists and sort options, then buildListItems makes the rows that
 * FinderListAdapter shows. Listener objects built with this activity handle clicks, scrolling,
 * paging and network replies, and the static helpers give outside code reads, writes and calls on
 * the private state, so flags such as requesting, loadingMore and pageIndex are shared between
 * them and the request methods.
 */
package com.ebay.kr.auction.search.v2.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.util.ArrayList;
import java.util.Hashtable;

import util.AdultCertManager;
import common.AppSession;
import shared.DaSlotHeaderView;
import common.DisplayUtils;
import shared.FilterDialog;
import shared.FilterPopup;
import shared.FinderListAdapter;
import common.LoadingDialog2;
import util.Logger;
import util.LoginManager;
import shared.LoginRequiredDialog;
import common.PageTracker;
import shared.ProductLoader;
import common.SpacerView;
import shared.TierUsedCloseClickListener;
import shared.TierUsedDownloadClickListener;
import shared.TierUsedFilterChipClickListener;
import shared.TierUsedFilterDialogListener;
import shared.TierUsedFinderCallback;
import shared.TierUsedFinderClickListener;
import shared.TierUsedFinderErrorListener;
import shared.TierUsedFinderItemListener;
import shared.TierUsedFinderRequest;
import shared.TierUsedFinderResponseListener;
import shared.TierUsedItemClickListener;
import shared.TierUsedLoginDismissListener;
import shared.TierUsedPageListener;
import shared.TierUsedScrollListener;
import shared.TierUsedSearchErrorListener;
import shared.TierUsedSearchRequest;
import shared.TierUsedSearchResponseListener;
import shared.TierUsedSortPopupListener;
import shared.TierUsedViewClickListener;
import common.TrackingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on AuctionBaseActivity for findHeaderView, getPageName and the onLoginStateChanged hook
 * that reloads the search here.
 */
public class TierUsedListActivity extends AuctionBaseActivity {

	private static final String TAG = TierUsedListActivity.class.getSimpleName();
	/**
	 * Set to this activity in onCreate and used wherever a Context is needed, including by the
	 * dialogs and the adapter.
	 */
	private Context context;

	// Header
	private View closeView;
	/**
	 * Recomputed by updateHeaderLayout: the header bar's layout height while it is visible,
	 * otherwise 0.
	 */
	private int topBarHeight = 0;
	private View topView;
	private LinearLayout contentLayout;
	private View dividerView;
	private LinearLayout sortLayout;
	private ImageView sortIcon;
	private TextView sortText;
	private LinearLayout categoryLayout;
	private LinearLayout filterLayout;
	private LinearLayout selectedFilterLayout;

	// Product
	private RequestQueue requestQueue;
	private ProductLoader productLoader;	
	/**
	 * List header added in onCreate; updateHeaderLayout sets its top padding and
	 * handleSearchResponse hands it the DaSlot entry or null.
	 */
	private DaSlotHeaderView headerView;
	/**
	 * Footer row inflated in onCreate and hidden at first; handleSearchResponse hides it again
	 * when visible, and its visibility decides whether the adapter is handed the list while pages
	 * are appended.
	 */
	private LinearLayout loadingLayout = null;
	/**
	 * Null until showFilterDialog, which builds a new dialog on each call; handleSearchResponse
	 * and updateBrandStatus check for null before updating it.
	 */
	private FilterDialog filterDialog;
	private FinderListAdapter listAdapter;
	private ListView listView;

	// SRP
	private String searchMode;
	/**
	 * Hidden by handleSearchResponse when no filter is applied and the page is a plain keyword
	 * search or category listing; its visibility feeds the padding math in updateHeaderLayout.
	 */
	private View headerBar;
	private ImageView viewToggle;
	private TextView countText;
	private RelativeLayout sortContainer;
	private FilterPopup filterPopup;
	private View filterButton;

	// Finder
	private ArrayList<FinderGroupBaseItem> finderGroups = new ArrayList<FinderGroupBaseItem>();
	/**
	 * One 411 row per recommended path from the finder reply; handleFinderResponse adds to it, and
	 * syncCategoryGroup and rebuildFinderChildren place these rows ahead of the category rows.
	 */
	private ArrayList<FinderRecomCategoryChildItem> recomCategories = new ArrayList<FinderRecomCategoryChildItem>();
	/**
	 * Three-level category tree from the finder reply: top rows carry index -1, and both second
	 * and third level rows carry the second-level position as index, with parentIndex as the
	 * top-level position.
	 */
	private ArrayList<FinderCategoryChildItem> resultCategories = new ArrayList<FinderCategoryChildItem>();
	/**
	 * Chips shown in selectedFilterLayout; onCreate loads them from the intent and drops every
	 * TYPE_CATEGORY entry, and updateSelectedFilters keeps the list and the chip views in step.
	 */
	private ArrayList<DetailFilterSelectedItem> selectedFilters = new ArrayList<DetailFilterSelectedItem>();

	// Filter
	private ArrayList<String> addQueryList = new ArrayList<String>();
	/**
	 * Like addQueryList, replaced in onCreate by the intent's list and passed with it to
	 * FilterDialog.setFilterValues; Bundle getters give null when the key is missing, so either
	 * list can end up null.
	 */
	private ArrayList<Integer> addQueryTypes = new ArrayList<Integer>();

	// Search Metadata
	private ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
	/**
	 * Rebuilt from each search reply that carries the key; hasPremiumSeller reads it to enable or
	 * disable seller rows in the finder.
	 */
	private ArrayList<PremiumPartenersItem> premiumPartners = new ArrayList<PremiumPartenersItem>();
	/**
	 * Rebuilt from each search reply that carries the key; hasAttributeValue scans every element
	 * of every set for a row's Value.
	 */
	private ArrayList<IacAttributesItem> iacAttributes = new ArrayList<IacAttributesItem>();
	/**
	 * Filled only while empty, so the first reply that carries SortOptions fixes the list for the
	 * life of the activity.
	 */
	private ArrayList<SortOptionItem> sortOptions = new ArrayList<SortOptionItem>();

	// List
	private ArrayList<ListBaseItem> listItems = new ArrayList<ListBaseItem>();
	/**
	 * Products gathered across pages; buildListItems copies them into listItems (paired for
	 * gallery mode), which is the list the adapter receives.
	 */
	private ArrayList<ListBaseItem> productItems = new ArrayList<ListBaseItem>();

	// Search input
	private String categoryCode;
	/**
	 * Read only by addEmptyItem, which shows it in the empty-result row of a category listing.
	 */
	private String categoryName;
	private String brandId;
	private String sellerCode;
	private String attributeSet;
	private String innerKeyword;
	private String minPrice;
	private String maxPrice;
	/**
	 * Sent as SortOption; when empty at the first reply that fills sortOptions, it takes the first
	 * option's title.
	 */
	private String sortOption;

	// State
	private boolean fromAnotherApp = false;
	/**
	 * Set true by requestSearch and back to false at the end of handleSearchResponse's finally
	 * block.
	 */
	private boolean requesting = false;
	/**
	 * When true, a reply for a page above 0 adds to productItems instead of replacing them, and
	 * the more-tag row is not appended.
	 */
	private boolean loadingMore = false;
	/**
	 * False only when search_mode is "category_search"; it picks the request shape, the tracking
	 * paths and whether categoryCode counts as a filter.
	 */
	private boolean keywordSearch = false;
	/**
	 * Until the first reply is handled, the server's GalleryViewAsDefault decides the view mode;
	 * after that the user's choice stays.
	 */
	private boolean firstLoadDone = false;
	/**
	 * Computed at the start of each requestSearch from the input fields; it drives the header bar,
	 * count colour and detail-filter switch.
	 */
	private boolean filterApplied = false;
	/**
	 * Filled from the login state (see onCreate); showAdultCertification uses it to choose between
	 * the certification page and the login dialog.
	 */
	private boolean adultVerified = false;
	/**
	 * Filled from the adult-certification state; onResume reloads the search when that state no
	 * longer matches.
	 */
	private boolean loggedIn = false;

	// View mode (0:LIST, 1:GALLERY)
	private int viewMode = 0;

	// Paging
	private final int pageSize = 30;
	/**
	 * Zero-based page sent as Page; a reply for page 0 always clears the lists and recomputes
	 * pageCount.
	 */
	private int pageIndex;
	/**
	 * Pages in the result, from ItemSize: ceil(ItemSize / 30), so 75 items give 3 pages; 0 or less
	 * gives 1.
	 */
	private int pageCount;
	/**
	 * Total item count from the last reply with ItemSize; a reply without it keeps the previous
	 * value.
	 */
	private int itemSize;

	// Toggle
	private boolean freeShipping = false;
	/**
	 * With freeShipping, taken from the intent and sent in requestSearch's DetailFilter; the
	 * finder request always sends false for both.
	 */
	private boolean threePl = false;

	// Layout
	private Hashtable<Integer, Integer> itemHeights = new Hashtable<Integer, Integer>();
	/**
	 * Measured height of the base activity's header view, set by updateHeaderLayout and used as
	 * the content's top margin.
	 */
	private int headerHeight = 0;

	// Scroll
	private float scrollOffsetX = 0;
	/**
	 * Only written and read through the static helpers in this class; nothing here acts on it.
	 */
	private float scrollOffsetY = 0;

	// Keyword
	private String keyword;

	// Common
	private LoadingDialog2 loadingDialog;
	/**
	 * Built in onCreate; showAdultCertification shows a separate new LoginRequiredDialog rather
	 * than this one.
	 */
	private LoginRequiredDialog loginDialog;

	// Static accessors for code outside this class
	public static boolean isFilterApplied(TierUsedListActivity activity) {
		return activity.filterApplied;
	}

	public static void invokeLogUtilityClick(TierUsedListActivity activity) {
		activity.logUtilityClick();
	}

	/**
	 * Returns the activity's own list, not a copy, so changes by the caller show in the activity;
	 * the list getters below do the same.
	 */
	public static ArrayList getSortOptions(TierUsedListActivity activity) {
		return activity.sortOptions;
	}

	/**
	 * Like every setter here, stores the value and returns it so the call can sit inside an
	 * expression; no setter starts a new request.
	 */
	public static String setMinPrice(TierUsedListActivity activity, String value) {
		activity.minPrice = value;
		return value;
	}

	public static DaSlotHeaderView getHeaderView(TierUsedListActivity activity) {
		return activity.headerView;
	}

	public static String setMaxPrice(TierUsedListActivity activity, String value) {
		activity.maxPrice = value;
		return value;
	}

	public static ArrayList getAddQueryList(TierUsedListActivity activity) {
		return activity.addQueryList;
	}

	public static ArrayList getAddQueryTypes(TierUsedListActivity activity) {
		return activity.addQueryTypes;
	}

	public static void invokeLogSortClick(TierUsedListActivity activity, String sortName) {
		activity.logSortClick(sortName);
	}

	public static void invokeClearSelectedFilters(TierUsedListActivity activity) {
		activity.clearSelectedFilters();
	}

	public static FilterPopup getFilterPopup(TierUsedListActivity activity) {
		return activity.filterPopup;
	}

	public static void invokeLogDetailSearch(TierUsedListActivity activity) {
		activity.logDetailSearch();
	}

	public static String getMinPrice(TierUsedListActivity activity) {
		return activity.minPrice;
	}

	public static Context getContext(TierUsedListActivity activity) {
		return activity.context;
	}

	public static boolean isAdultVerified(TierUsedListActivity activity) {
		return activity.adultVerified;
	}

	public static float setScrollOffsetY(TierUsedListActivity activity, float value) {
		activity.scrollOffsetY = value;
		return value;
	}

	public static int setPageIndex(TierUsedListActivity activity, int value) {
		activity.pageIndex = value;
		return value;
	}

	public static String setCategoryCode(TierUsedListActivity activity, String value) {
		activity.categoryCode = value;
		return value;
	}

	public static void invokeUpdateSelectedFilters(TierUsedListActivity activity, DetailFilterSelectedItem selectedItem, boolean isSelected) {
		activity.updateSelectedFilters(selectedItem, isSelected);
	}

	public static void invokeRebuildFinderChildren(TierUsedListActivity activity, FinderChildBaseItem item, int groupIndex) {
		activity.rebuildFinderChildren(item, groupIndex);
	}

	public static void invokeOpenProduct(TierUsedListActivity activity, ProductItem item) {
		activity.openProduct(item);
	}

	public static void invokeHandleFinderResponse(TierUsedListActivity activity, JSONObject response) {
		activity.handleFinderResponse(response);
	}

	public static boolean isKeywordSearch(TierUsedListActivity activity) {
		return activity.keywordSearch;
	}

	public static boolean setFirstLoadDone(TierUsedListActivity activity, boolean value) {
		activity.firstLoadDone = value;
		return value;
	}

	public static float setScrollOffsetX(TierUsedListActivity activity, float value) {
		activity.scrollOffsetX = value;
		return value;
	}

	/**
	 * Only stores the field; buildListItems reads the mode from listAdapter.getViewMode(), so the
	 * adapter must be switched too for rows to change shape.
	 */
	public static int setViewMode(TierUsedListActivity activity, int value) {
		activity.viewMode = value;
		return value;
	}

	public static String getKeyword(TierUsedListActivity activity) {
		return activity.keyword;
	}

	public static String setBrandId(TierUsedListActivity activity, String value) {
		activity.brandId = value;
		return value;
	}

	public static void invokeHandleSearchResponse(TierUsedListActivity activity, JSONObject response) {
		activity.handleSearchResponse(response);
	}

	public static boolean setLoadingMore(TierUsedListActivity activity, boolean value) {
		activity.loadingMore = value;
		return value;
	}

	public static void invokeReloadSearch(TierUsedListActivity activity) {
		activity.reloadSearch();
	}

	public static ArrayList getListItems(TierUsedListActivity activity) {
		return activity.listItems;
	}

	public static String setSellerCode(TierUsedListActivity activity, String value) {
		activity.sellerCode = value;
		return value;
	}

	public static void invokeClearSelection(TierUsedListActivity activity) {
		activity.clearSelection();
	}

	public static void invokeRequestSearch(TierUsedListActivity activity, boolean needProgress) {
		activity.requestSearch(needProgress);
	}

	public static String setAttributeSet(TierUsedListActivity activity, String value) {
		activity.attributeSet = value;
		return value;
	}

	public static void invokeSyncCategoryGroup(TierUsedListActivity activity) {
		activity.syncCategoryGroup();
	}

	public static boolean setLoggedIn(TierUsedListActivity activity, boolean value) {
		activity.loggedIn = value;
		return value;
	}

	public static int getViewMode(TierUsedListActivity activity) {
		return activity.viewMode;
	}

	public static String getMaxPrice(TierUsedListActivity activity) {
		return activity.maxPrice;
	}

	public static ArrayList invokeBuildFinderGroups(TierUsedListActivity activity) {
		return activity.buildFinderGroups();
	}

	public static int getPageIndex(TierUsedListActivity activity) {
		return activity.pageIndex;
	}

	public static String setSortOption(TierUsedListActivity activity, String value) {
		activity.sortOption = value;
		return value;
	}

	public static ProductLoader getProductLoader(TierUsedListActivity activity) {
		return activity.productLoader;
	}

	public static ProductLoader.SortPopupListener getSortPopupListener(TierUsedListActivity activity) {
		return activity.sortPopupListener;
	}

	public static boolean isLoggedIn(TierUsedListActivity activity) {
		return activity.loggedIn;
	}

	public static ArrayList getProductItems(TierUsedListActivity activity) {
		return activity.productItems;
	}

	public static View getTopView(TierUsedListActivity activity) {
		return activity.topView;
	}

	public static String setInnerKeyword(TierUsedListActivity activity, String value) {
		activity.innerKeyword = value;
		return value;
	}

	public static void invokeSelectCurrentCategory(TierUsedListActivity activity) {
		activity.selectCurrentCategory();
	}

	public static boolean setAdultVerified(TierUsedListActivity activity, boolean value) {
		activity.adultVerified = value;
		return value;
	}

	public static int invokeGetListScrollOffset(TierUsedListActivity activity) {
		return activity.getListScrollOffset();
	}

	public static float getScrollOffsetY(TierUsedListActivity activity) {
		return activity.scrollOffsetY;
	}

	public static void invokeShowAdultCertification(TierUsedListActivity activity) {
		activity.showAdultCertification();
	}

	/**
	 * Post-increment: returns the page before the step, so a field of 2 returns 2 and becomes 3.
	 */
	public static int incrementPageIndex(TierUsedListActivity activity) {
		return activity.pageIndex++;
	}

	public static float getScrollOffsetX(TierUsedListActivity activity) {
		return activity.scrollOffsetX;
	}

	public static View getHeaderBar(TierUsedListActivity activity) {
		return activity.headerBar;
	}

	public static boolean isLoadingMore(TierUsedListActivity activity) {
		return activity.loadingMore;
	}

	public static ImageView getViewToggle(TierUsedListActivity activity) {
		return activity.viewToggle;
	}

	public static void invokeBuildListItems(TierUsedListActivity activity) {
		activity.buildListItems();
	}

	public static ListView getListView(TierUsedListActivity activity) {
		return activity.listView;
	}

	public static boolean isRequesting(TierUsedListActivity activity) {
		return activity.requesting;
	}

	public static ArrayList getSelectedFilters(TierUsedListActivity activity) {
		return activity.selectedFilters;
	}

	public static int getPageCount(TierUsedListActivity activity) {
		return activity.pageCount;
	}

	public static FinderListAdapter getListAdapter(TierUsedListActivity activity) {
		return activity.listAdapter;
	}

	public static ArrayList getFinderGroups(TierUsedListActivity activity) {
		return activity.finderGroups;
	}

	public static LinearLayout getLoadingLayout(TierUsedListActivity activity) {
		return activity.loadingLayout;
	}

	public static String getCategoryCode(TierUsedListActivity activity) {
		return activity.categoryCode;
	}

	public static String invokeGetSelectedBrandCodes(TierUsedListActivity activity) {
		return activity.getSelectedBrandCodes();
	}

	public static void invokeUpdateBrandDescription(TierUsedListActivity activity) {
		activity.updateBrandDescription();
	}

	public static FilterDialog getFilterDialog(TierUsedListActivity activity) {
		return activity.filterDialog;
	}

	public static void invokeShowFilterDialog(TierUsedListActivity activity) {
		activity.showFilterDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tier_used_list);

		// Must be set before the managers, dialogs and adapter below, which all take this context.
		context = this;

		AppSession.getInstance().init(context);

		loginDialog = new LoginRequiredDialog(this);
		// adultVerified is filled from the login state and loggedIn from the adult-certification
		// state. onResume and onLoginStateChanged keep this same mapping.
		adultVerified = LoginManager.getInstance().isLoggedIn();
		loggedIn = AdultCertManager.getInstance(context).isAdultCertified();

		// Runs before the extras are read so every search field starts as an empty string and only
		// the keys present in the intent overwrite them.
		resetSearchState(true);
		// The queue must exist before FinderListAdapter is built, because the adapter takes it in
		// its constructor.
		initRequestQueue();

		headerBar = findViewById(R.id.headerBar);
		selectedFilterLayout = (LinearLayout) findViewById(R.id.selectedFilterLayout);
		closeView = findViewById(R.id.closeDialog);
		closeView.setOnClickListener(new TierUsedCloseClickListener(this));

		firstLoadDone = false;
		countText = (TextView)findViewById(R.id.count_text);

		Bundle b = getIntent().getExtras();
		if (b != null) {
			fromAnotherApp = b.getBoolean("bFromAnotherApp");
			searchMode = b.getString("search_mode");
			keyword = b.getString("KEYWORD");
			categoryCode = b.getString("CATEGORY");
			categoryName = b.getString("CATEGORY_NAME");
			brandId = b.getString("BRAND_ID");
			attributeSet = b.getString("ATTRIBUTESET");
			innerKeyword = b.getString("INNER_KEYWORD");
			minPrice = b.getString("MIN_PRICE");
			maxPrice = b.getString("MAX_PRICE");
			freeShipping = b.getBoolean("SHIPPING_FREE");
			threePl = b.getBoolean("SHIPPING_3PL");
			// These two lists replace the empty ones made at field setup, and may be null if the
			// intent lacks the keys.
			addQueryList = b.getStringArrayList("ADDQUERY_LIST");
			addQueryTypes = b.getIntegerArrayList("ADDQUERY_TYPE_LIST");
			sortOption = b.getString("SORT");
			// The extra is cast to a list of filter items; a missing key gives null, which is
			// swapped for an empty list.
			selectedFilters = (ArrayList<DetailFilterSelectedItem>) b.get("SelectedDetailFilterItem");
			if (selectedFilters == null) {
				selectedFilters = new ArrayList<DetailFilterSelectedItem>();
			}

			if (selectedFilters != null) {
				// Category chips are dropped; i is stepped back after each removal so the item
				// that slides into slot i is also checked, e.g. two category chips at 0 and 1 are
				// both removed.
				for(int i = 0; i < selectedFilters.size(); i++)
				{
					if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY) {
						selectedFilters.remove(i);
						i--;
					}
				}
			}

			// In a category listing the keyword is set to the category code, which later checks of
			// categoryCode.equals(keyword) use to tell the base listing from a narrowed one.
			if ("category_search".equals(searchMode)) {
				keywordSearch = false;
				keyword = categoryCode;
			} else {
				keywordSearch = true;
			}
		} else {
			// Without extras there are no search inputs, so the activity asks to close.
			finish();
		}

		loadingDialog = new LoadingDialog2(context, R.style.CustomDialog);

		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("중고상품");

		contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
		categoryLayout = (LinearLayout)findViewById(R.id.categoryLayout);
		filterLayout = (LinearLayout)findViewById(R.id.filterLayout);
		filterLayout.setOnClickListener(viewClickListener);
		sortLayout = (LinearLayout)findViewById(R.id.sortWrap);
		sortLayout.setOnClickListener(viewClickListener);
		sortIcon = (ImageView)findViewById(R.id.sort_icon);
		sortText = (TextView)findViewById(R.id.sort_text);
		dividerView = findViewById(R.id.dividerView);
		productLoader = new ProductLoader(context);
		topView = findViewById(R.id.topView);

		filterButton = findViewById(R.id.filterButton);
		filterButton.setOnClickListener(viewClickListener);

		viewToggle = (ImageView) findViewById(R.id.view_toggle_img);

		sortContainer = (RelativeLayout) findViewById(R.id.sort_container);
		sortContainer.setOnClickListener(viewClickListener);

		headerView = new DaSlotHeaderView(this);

		// Inflated with no parent, so it is placed only when added to the footer container below.
		loadingLayout = (LinearLayout) LayoutInflater.from(TierUsedListActivity.this).inflate(R.layout.layout_loading_item, null);
		loadingLayout.setVisibility(View.GONE);

		SpacerView spacerView = new SpacerView(this);
		spacerView.setBackgroundColor(getResources().getColor(R.color.srp_item_divider_color));
		// 4dp top padding turned into pixels with the screen density, e.g. 8px at density 2.0,
		// then rounded.
		spacerView.setPadding(0, Math.round(4 * (getResources().getDisplayMetrics().density)), 0, 0);

		LinearLayout footerView = new LinearLayout(context);
		footerView.setOrientation(LinearLayout.VERTICAL);
		footerView.addView(loadingLayout);
		footerView.addView(spacerView);

		// The adapter shares this activity's request queue, so cancelRequests in onDestroy also
		// stops its tagged requests.
		listAdapter = new FinderListAdapter(context,requestQueue);
		listAdapter.setItemListener(finderItemListener);
		listAdapter.setCallback(finderCallback);
		listAdapter.setClickListener(finderClickListener);

		filterPopup = new FilterPopup(context);

		listAdapter.setPageListener(new TierUsedPageListener(this));		

		listView = (ListView) findViewById(R.id.listView_result);
		// Header and footer are added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		listView.setAdapter(listAdapter);

		// Needs headerBar and categoryLayout from above to compute the header padding.
		updateHeaderLayout();

		// handleFinderResponse does not close this dialog; handleSearchResponse's finally block
		// does.
		loadingDialog.show();
		requestFinderResult();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Keyword pages report an encoded keyword and the category; category pages report only the
		// category code.
		if (keywordSearch) {
			TrackingManager.getInstance().sendPageView("/page/srp/useditem?keyword=" + Uri.encode(keyword) + "&category=" + categoryCode);
		} else {
			TrackingManager.getInstance().sendPageView("/page/lp/useditem?category=" + categoryCode);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A user who has just logged in triggers a reload; if the certification state also
		// changed, a second reload follows, so two requests can go out from one resume.
		boolean logged = LoginManager.getInstance().isLoggedIn();
		if (!adultVerified && logged) {
			adultVerified = logged;
			reloadSearch();
		}

		boolean certified = AdultCertManager.getInstance(context).isAdultCertified();
		if (loggedIn != certified) {
			loggedIn = certified;
			reloadSearch();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Unless opened from another app, the main activity is started with CLEAR_TOP so back
			// returns to it; this activity then closes and the key is reported unhandled.
			if (!fromAnotherApp) {
				Intent i = new Intent(context, sydaRenAuctionActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}

			TierUsedListActivity.this.finish();
			return false;
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the requests tagged "SEND", clears the cache and stops the queue.
		cancelRequests();

		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the certification result is checked; a toast tells the user certification is still
		// needed when it did not succeed.
		if (requestCode == TotalConstant.REQUEST_ADULT_AUTH) {
			boolean certified = AdultCertManager.getInstance(context).isAdultCertified();
			if (certified == false){
				Toast.makeText(context, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onLoginStateChanged() {
		super.onLoginStateChanged();

		// Nothing happens on logout; on login both flags are refreshed with the same mapping as
		// onCreate and the search reloads.
		if (LoginManager.getInstance().isLoggedIn()) {
			loggedIn = AdultCertManager.getInstance(context).isAdultCertified();
			adultVerified = LoginManager.getInstance().isLoggedIn();
			reloadSearch();
		}
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so these
	 * listeners already exist when onCreate attaches them.
	 */
	private View.OnClickListener viewClickListener = new TierUsedViewClickListener(this);

	private FinderListAdapter.FinderAdapterClickListener finderClickListener = new TierUsedFinderClickListener(this);

	private FinderListAdapter.FinderAdapterItemListener finderItemListener = new TierUsedFinderItemListener(this);

	private FinderListAdapter.FinderAdapterCallback finderCallback = new TierUsedFinderCallback(this);

	private void initRequestQueue() {
		// A fresh queue per activity with its cache cleared, so earlier cached replies are not
		// served.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.getCache().clear();
	}

	private void cancelRequests() {
		requestQueue.cancelAll("SEND");

		// Cache cleared and queue stopped after cancelling, so no later reply reaches a destroyed
		// activity through this queue.
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	private void requestFinderResult() {
		JSONObject jsonObject = new JSONObject();

		try {
			// Keyword mode sends Keyword with SearchType 10; category mode sends Category with
			// SearchType 20.
			if (keywordSearch) {
				jsonObject.put("Keyword", keyword);
				jsonObject.put("SearchType", 10);
			} else {
				jsonObject.put("Category", categoryCode);
				jsonObject.put("SearchType", 20);
			}

			// The finder always asks with fixed detail flags, with only IsUsedMarket true,
			// whatever shipping options came in the intent.
			JSONObject jsonDetail = new JSONObject();
			jsonDetail.put("IsFreeShipping", false);
			jsonDetail.put("Is3PL", false);
			jsonDetail.put("IsAllKill", false);
			jsonDetail.put("IsHomePlus", false);
			jsonDetail.put("IsGlobalShopping" , false);
			jsonDetail.put("IsUsedMarket" , true);
			jsonObject.put("DetailFilter", jsonDetail);

			Logger.d(TAG, jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The reply goes to the finder response listener, which can pass it to
		// handleFinderResponse through the static helper.
		JsonObjectRequest request = new TierUsedFinderRequest(this,
						Request.Method.POST,
						UrlDefined.getApiUrl("/api/TotalSearch/GetSearchFinderResult"),
						jsonObject,
						new TierUsedFinderResponseListener(this),
						new TierUsedFinderErrorListener(this));

		request.setTag("SEND");
		// 30-second timeout, one retry, and a backoff multiplier of 1.0 so the retry keeps the
		// same timeout.
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
		requestQueue.add(request);
	}

	private void requestSearch(boolean needProgress) {
		// Cleared only in handleSearchResponse's finally block.
		requesting = true;

		if (needProgress) {
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}

		// In keyword mode a chosen category counts as a filter; in category mode it does not,
		// because the category is the page itself. E.g. a keyword search with only minPrice "1000"
		// sets filterApplied to true.
		if (keywordSearch) {
			if (TextUtils.isEmpty(categoryCode) &&
				TextUtils.isEmpty(brandId) &&
				TextUtils.isEmpty(sellerCode) &&
				TextUtils.isEmpty(attributeSet) &&
				TextUtils.isEmpty(innerKeyword)&&
				TextUtils.isEmpty(minPrice) &&
				TextUtils.isEmpty(maxPrice)
				) {
				filterApplied = false;
			} else {
				filterApplied = true;
			}
		} else {
			if (TextUtils.isEmpty(brandId) &&
				TextUtils.isEmpty(sellerCode) &&
				TextUtils.isEmpty(attributeSet) &&
				TextUtils.isEmpty(innerKeyword)&&
				TextUtils.isEmpty(minPrice) &&
				TextUtils.isEmpty(maxPrice)
				) {
				filterApplied = false;
			} else {
				filterApplied = true;
			}
		}

		JSONObject jsonObject = new JSONObject();

		try {
			if (keywordSearch) {
				jsonObject.put("Keyword", keyword);
				jsonObject.put("SearchType", 10);
			} else {
				jsonObject.put("SearchType", 20);
			}

			// Category is sent in both modes, and may be empty in a keyword search.
			jsonObject.put("Category", categoryCode);
			jsonObject.put("Page", pageIndex);
			jsonObject.put("PageSize", pageSize);
			jsonObject.put("SellerID", sellerCode);
			jsonObject.put("ArrayBrandID", brandId);
			jsonObject.put("ArrayAttributeset", attributeSet);
			jsonObject.put("SortOption", sortOption);
			jsonObject.put("MinPrice", minPrice);
			jsonObject.put("MaxPrice", maxPrice);

			// SirKeyword is added only when there is an inner keyword, unlike the other fields,
			// which are sent even when empty.
			if (!TextUtils.isEmpty(innerKeyword)) {
				jsonObject.put("SirKeyword", innerKeyword);
			}

			JSONObject jsonDetail = new JSONObject();
			jsonDetail.put("IsFreeShipping", freeShipping);
			jsonDetail.put("Is3PL", threePl);
			jsonDetail.put("IsAllKill", false);
			jsonObject.put("DetailFilter", jsonDetail);

			Logger.d(TAG, jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest request = new TierUsedSearchRequest(this,
				Request.Method.POST,
				UrlDefined.getApiUrl("/api/Search/GetUsedSearchItem"),
				jsonObject,
				new TierUsedSearchResponseListener(this),
				new TierUsedSearchErrorListener(this)
		);

		// The shared tag lets cancelRequests drop this request along with the finder request.
		request.setTag("SEND");
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
		requestQueue.add(request);
	}

	// Copies the finder groups for display, trimming collapsed groups and appending a "more" entry
	private ArrayList<FinderGroupBaseItem> buildFinderGroups() {
		// Each group is rebuilt into new item objects, so the dialog can change selection or
		// expansion on the copies without touching finderGroups.
		ArrayList<FinderGroupBaseItem> result = new ArrayList<FinderGroupBaseItem>();

		for (int i = 0; i < finderGroups.size(); i++) {
			FinderGroupBaseItem baseItem = finderGroups.get(i);

			// Group types are told apart by groupType and cast to the matching class: 410
			// category, 420 brand, 430 seller, 440 attribute.
			if (baseItem.groupType == 410) {
				FinderCategoryGroupItem groupItem = (FinderCategoryGroupItem) baseItem;
				FinderCategoryGroupItem newGroup = new FinderCategoryGroupItem();

				newGroup.groupType = groupItem.groupType;
				newGroup.Title = groupItem.Title;
				newGroup.Description = groupItem.Description;
				newGroup.isExpanded = groupItem.isExpanded;
				newGroup.ChildList = new ArrayList<FinderChildBaseItem>();

				// The number of recommendation rows, used below to leave them out when counting
				// category rows.
				int recomMaxRange = recomCategories.size();
				boolean isSrpAllOption = false;
				// A keyword search with a category already chosen gets an extra "all categories"
				// row at the top.
				if (keywordSearch && categoryCode != null && !categoryCode.isEmpty()) {
					isSrpAllOption = true;
				}

				int rangeItem = groupItem.ChildList.size();
				if (!groupItem.isExpanded) {
					rangeItem = recomMaxRange + 5 + (isSrpAllOption ? 1 : 0);
				}

				boolean expand = groupItem.isExpanded;

				int arr_index = -1;
				int level = -1;
				int optionIndex = -1;
				int parentIndex = -1;
				int childIndex = -1;

				// Finds the first category row whose Code equals categoryCode and records its
				// level and tree position; optionIndex ends as one past the last Level 2 row seen
				// before the match.
				for (int j = 0; j < groupItem.ChildList.size(); j++) {
					if (groupItem.ChildList.get(j).childType == 410 ||
							groupItem.ChildList.get(j).childType == 412) {
						FinderCategoryChildItem childItem = (FinderCategoryChildItem) groupItem.ChildList.get(j);

						if (!TextUtils.isEmpty(categoryCode)
								&& !TextUtils.isEmpty(childItem.Code)
								&& childItem.Code.equals(categoryCode)) {
							arr_index = j;
							level = childItem.Level;
							parentIndex = childItem.parentIndex;
							childIndex = childItem.index;
							break;
						}

						if (childItem.Level == 2) {
							optionIndex = j + 1;
						}
					}
				}

				// A third-level match moves arr_index to just after its Level 2 parent. E.g. rows
				// [recommendation, Level 1, Level 2 at 2, Level 3 at 3] matched at 3 give
				// optionIndex 3, so arr_index becomes 3.
				if (parentIndex != -1 && childIndex != -1 && level == 3) {
					arr_index = optionIndex;
				}

				if (arr_index != -1) {
					rangeItem = arr_index + 6;
				}

				if (rangeItem >= groupItem.ChildList.size()) {
					rangeItem = groupItem.ChildList.size();
				}

				int start = 0;
				// With a keyword search and a category already chosen, an "all categories" row
				// (Level 0, no Code) is put first, and copying starts at the matched position
				// instead of row 0 when one was found.
				if (isSrpAllOption) {
					FinderCategoryChildItem allOption = new FinderCategoryChildItem();
					allOption.childType = 410;
					allOption.Name = "전체 카테고리";
					allOption.Level = 0;
					allOption.IsSelected = false;
					newGroup.ChildList.add(allOption);

					// Copying starts at the match instead of 0, so rows above the chosen category
					// are skipped in this mode.
					start = arr_index > -1 ? arr_index : 0;
				}

				// For the matched branch, next_arr_index becomes the child count of the deepest
				// level reached, and in keyword mode the parent (and second-level row for a level
				// 3 or deeper match) is copied in first as a path.
				int next_arr_index = 0;
				for (int k = 0; k < resultCategories.size(); k++) {
					FinderCategoryChildItem mainItem = resultCategories.get(k);

					if (parentIndex > -1 && parentIndex == k) {
						next_arr_index = mainItem.Childs.size();

						// The parent row is copied for matches at Level 2 or deeper; the inner
						// loop then looks for the second-level row at childIndex.
						if (level >= 2) {
							if (keywordSearch) {
								FinderCategoryChildItem copyItem = copyCategoryChild(mainItem);
								newGroup.ChildList.add(copyItem);
							}

							for (int l = 0; l < mainItem.Childs.size(); l++) {
								if (childIndex > -1 && childIndex == l) {
									next_arr_index = mainItem.Childs.get(l).Childs.size();

									// For a Level 3 or deeper match, the second-level row is
									// copied and the search stops there.
									if (level >= 3) {
										if (keywordSearch) {
											FinderCategoryChildItem copyItem = copyCategoryChild(mainItem.Childs.get(l));
											newGroup.ChildList.add(copyItem);
										}

										break;
									}
								}
							}
						}
					}
				}

				// A collapsed group gets a 470 row when too many rows would show: with no match,
				// more than 5 non-recommendation rows (e.g. 9 rows with 2 recommendations gives
				// 7); with a match, more than 5 children on the matched branch.
				boolean createMoreItem = false;

				if (!expand) {
					if (arr_index == -1) {
						int count = groupItem.ChildList.size() - recomMaxRange;

						if (count > 5) {
							createMoreItem = true;
						}
					} else {
						if (next_arr_index > 5) {
							createMoreItem = true;
						}
					}
				}

				FinderChildBaseItem baseChildItem;
				int sub_level = -1;
				int sub_index = 0;
				// Copies rows from start; recommendation rows are kept only when no category
				// matched, and category rows stop once a row's Level drops below the last copied
				// one.
				for (int j = start; j < groupItem.ChildList.size(); j++) {
					baseChildItem = groupItem.ChildList.get(j);

					// Each recommended path is copied entry by entry so the dialog's copy owns its
					// own RecommendCategory list.
					if (baseChildItem.childType == 411) {
						if (arr_index == -1) {
							FinderRecomCategoryChildItem baseRecomItem = (FinderRecomCategoryChildItem) baseChildItem;

							FinderRecomCategoryChildItem recomChildItem = new FinderRecomCategoryChildItem();
							recomChildItem.childType = baseChildItem.childType;
							recomChildItem.IsSelected = baseChildItem.IsSelected;

							for (int k = 0; k < baseRecomItem.RecommendCategory.size(); k++) {
								FinderRecomCategoryItem rec = new FinderRecomCategoryItem();
								rec.ID = baseRecomItem.RecommendCategory.get(k).ID;
								rec.Name = baseRecomItem.RecommendCategory.get(k).Name;
								rec.Level = baseRecomItem.RecommendCategory.get(k).Level;
								rec.IsLeaf = baseRecomItem.RecommendCategory.get(k).IsLeaf;

								recomChildItem.RecommendCategory.add(rec);
							}

							newGroup.ChildList.add(recomChildItem);
						}
					} else if (baseChildItem.childType == 410) {
						FinderCategoryChildItem baseCategoryItem = (FinderCategoryChildItem) baseChildItem;

						FinderCategoryChildItem categoryChildItem = new FinderCategoryChildItem();
						categoryChildItem.childType = baseChildItem.childType;
						categoryChildItem.IsSelected = baseChildItem.IsSelected;
						categoryChildItem.parentIndex = baseCategoryItem.parentIndex;
						categoryChildItem.index = baseCategoryItem.index;
						categoryChildItem.Code = baseCategoryItem.Code;
						categoryChildItem.Name = baseCategoryItem.Name;
						categoryChildItem.Level = baseCategoryItem.Level;
						categoryChildItem.Count = baseCategoryItem.Count;
						categoryChildItem.isRecomm = baseCategoryItem.isRecomm;

						// A drop in Level marks the end of the current branch, so copying stops
						// there.
						if (sub_level > categoryChildItem.Level) {
							break;
						}

						newGroup.ChildList.add(categoryChildItem);
						sub_level = categoryChildItem.Level;
						sub_index += 1;
					} else if (baseChildItem.childType == 412) {
						FinderCategoryChildItem baseCategoryItem = (FinderCategoryChildItem) baseChildItem;

						FinderCategoryChildItem categoryChildItem = new FinderCategoryChildItem();
						categoryChildItem.childType = baseChildItem.childType;
						categoryChildItem.IsSelected = baseChildItem.IsSelected;
						categoryChildItem.parentIndex = baseCategoryItem.parentIndex;
						categoryChildItem.index = baseCategoryItem.index;
						categoryChildItem.Code = baseCategoryItem.Code;
						categoryChildItem.Name = baseCategoryItem.Name;
						categoryChildItem.Level = baseCategoryItem.Level;
						categoryChildItem.Count = baseCategoryItem.Count;
						categoryChildItem.isRecomm = baseCategoryItem.isRecomm;

						if (sub_level > categoryChildItem.Level) {
							break;
						}

						// Beyond Level 3 only rows of the chosen second-level position are copied,
						// plus rows at the matched level when the branch had no children.
						if (level > 3 && j > 0) {
							if (childIndex == categoryChildItem.index) {
								newGroup.ChildList.add(categoryChildItem);
								sub_level = categoryChildItem.Level;
								sub_index += 1;
							} else {
								if (next_arr_index == 0 && level == categoryChildItem.Level) {
									newGroup.ChildList.add(categoryChildItem);
									sub_level = categoryChildItem.Level;
									sub_index += 1;
								}
							}
						} else {
							newGroup.ChildList.add(categoryChildItem);
							sub_level = categoryChildItem.Level;
							sub_index += 1;
						}
					}

					// sub_index counts copied category rows; with a 470 row pending, copying stops
					// at 5, or at 6 when a match was found below or above Level 3.
					if (createMoreItem) {
						int enableSubChildMore = 0;
						if (arr_index != -1 && level != 3)
							enableSubChildMore = 1;

						int more_with_all = 5 + enableSubChildMore;
						if (sub_index >= more_with_all) {
							break;
						}
					}
				}

				// Added after the copied rows so it always sits last in the group.
				if (createMoreItem) {
					FinderCategoryChildItem moreItem = new FinderCategoryChildItem();
					moreItem.childType = 470;

					newGroup.ChildList.add(moreItem);
				}

				result.add(newGroup);

				continue;
			}

			if (baseItem.groupType == 420) {
				FinderBrandGroupItem groupItem = (FinderBrandGroupItem) baseItem;
				FinderBrandGroupItem newGroup = new FinderBrandGroupItem();

				newGroup.groupType = groupItem.groupType;
				newGroup.Title = groupItem.Title;
				newGroup.Description = groupItem.Description;
				newGroup.isExpanded = groupItem.isExpanded;

				// A collapsed brand group shows at most 5 rows, e.g. 8 brands give 5 rows plus a
				// 470 row; an expanded one shows all.
				int rangeItem = groupItem.ChildList.size();
				if (!newGroup.isExpanded) {
					rangeItem = 5;
				}

				if (rangeItem >= groupItem.ChildList.size()) {
					rangeItem = groupItem.ChildList.size();
				}

				for (int j = 0; j < rangeItem; j++) {
					FinderBrandChildItem baseBrandItem = (FinderBrandChildItem) groupItem.ChildList.get(j);

					FinderBrandChildItem brandChildItem = new FinderBrandChildItem();
					brandChildItem.childType = baseBrandItem.childType;
					brandChildItem.IsSelected = baseBrandItem.IsSelected;
					brandChildItem.IsDisabled = baseBrandItem.IsDisabled;
					brandChildItem.BrandCode = baseBrandItem.BrandCode;
					brandChildItem.NameEN = baseBrandItem.NameEN;
					brandChildItem.NameKO = baseBrandItem.NameKO;
					brandChildItem.IsAttr = baseBrandItem.IsAttr;

					newGroup.ChildList.add(brandChildItem);
				}

				// The 470 row is added only when the group is collapsed and rows were actually cut
				// off.
				if (!newGroup.isExpanded && rangeItem < groupItem.ChildList.size()) {
					FinderBrandChildItem moreItem = new FinderBrandChildItem();
					moreItem.childType = 470;

					newGroup.ChildList.add(moreItem);
				}

				result.add(newGroup);

				continue;
			}

			// The seller group is read through the base type, since only ChildList and the common
			// header fields are needed from it.
			if (baseItem.groupType == 430) {
				FinderPpGroupItem newGroup = new FinderPpGroupItem();

				newGroup.groupType = baseItem.groupType;
				newGroup.Title = baseItem.Title;
				newGroup.Description = baseItem.Description;
				newGroup.isExpanded = baseItem.isExpanded;

				int rangeItem = baseItem.ChildList.size();
				if (!newGroup.isExpanded) {
					rangeItem = 5;
				}

				if (rangeItem >= baseItem.ChildList.size()) {
					rangeItem = baseItem.ChildList.size();
				}

				for (int j = 0; j < rangeItem; j++) {
					FinderPpChildItem baseChildItem = (FinderPpChildItem) baseItem.ChildList.get(j);

					FinderPpChildItem childItem = new FinderPpChildItem();
					childItem.childType = baseChildItem.childType;
					childItem.IsSelected = baseChildItem.IsSelected;
					childItem.IsDisabled = baseChildItem.IsDisabled;
					childItem.SellerId = baseChildItem.SellerId;
					childItem.LogoImgUrl = baseChildItem.LogoImgUrl;
					childItem.SellerNickName = baseChildItem.SellerNickName;
					childItem.SearchResultItemCnt = baseChildItem.SearchResultItemCnt;
					childItem.SellerType = baseChildItem.SellerType;
					childItem.SearchResultSellScoreSum = baseChildItem.SearchResultSellScoreSum;
					childItem.PromotionDisplay = baseChildItem.PromotionDisplay;
					childItem.TabFlagText = baseChildItem.TabFlagText;
					childItem.BannerImgUrl = baseChildItem.BannerImgUrl;
					childItem.PromotionLandingUrl = baseChildItem.PromotionLandingUrl;
					childItem.CompanyName = baseChildItem.CompanyName;

					newGroup.ChildList.add(childItem);
				}

				if (!newGroup.isExpanded && rangeItem < baseItem.ChildList.size()) {
					FinderPpChildItem moreItem = new FinderPpChildItem();
					moreItem.childType = 470;

					newGroup.ChildList.add(moreItem);
				}

				result.add(newGroup);

				continue;
			}

			// Same 5-row trimming as the brand group; SetID is carried over as well.
			if (baseItem.groupType == 440) {
				FinderAttributeGroupItem groupItem = (FinderAttributeGroupItem) baseItem;
				FinderAttributeGroupItem newGroup = new FinderAttributeGroupItem();

				newGroup.groupType = groupItem.groupType;
				newGroup.SetID = groupItem.SetID;
				newGroup.Title = groupItem.Title;
				newGroup.Description = groupItem.Description;
				newGroup.isExpanded = groupItem.isExpanded;

				int rangeItem = groupItem.ChildList.size();
				if (!newGroup.isExpanded) {
					rangeItem = 5;
				}

				if (rangeItem >= groupItem.ChildList.size()) {
					rangeItem = groupItem.ChildList.size();
				}

				for (int j = 0; j < rangeItem; j++) {
					FinderAttributeChildItem baseChildItem = (FinderAttributeChildItem) groupItem.ChildList.get(j);

					FinderAttributeChildItem childItem = new FinderAttributeChildItem();
					childItem.childType = baseChildItem.childType;
					childItem.IsSelected = baseChildItem.IsSelected;
					childItem.IsDisabled = baseChildItem.IsDisabled;
					childItem.ID = baseChildItem.ID;
					childItem.Name = baseChildItem.Name;
					childItem.Value = baseChildItem.Value;

					newGroup.ChildList.add(childItem);
				}

				if (!newGroup.isExpanded && rangeItem < groupItem.ChildList.size()) {
					FinderAttributeChildItem moreItem = new FinderAttributeChildItem();
					moreItem.childType = 470;

					newGroup.ChildList.add(moreItem);
				}

				result.add(newGroup);
			}
		}

		return result;
	}

	private void handleFinderResponse(JSONObject response) {
		try {
			int resultCode = response.getInt("ResultCode");
			// A non-zero ResultCode shows the server message and closes the activity.
			if (resultCode != 0) {
				Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			// Groups are rebuilt from scratch on each reply.
			finderGroups.clear();

			JSONObject dataObject = response.getJSONObject("Data");

			// RecommendCategory is an array of arrays: each inner array becomes one 411 row whose
			// RecommendCategory list holds that path in order.
			if (dataObject.has("RecommendCategory") && !dataObject.isNull("RecommendCategory")) {
				JSONArray recommendArray = dataObject.getJSONArray("RecommendCategory");
				ArrayList<FinderRecomCategoryChildItem> arr = new ArrayList<FinderRecomCategoryChildItem>();

				for (int i = 0; i < recommendArray.length(); i++) {
					JSONArray object = recommendArray.getJSONArray(i);
					FinderRecomCategoryChildItem item = new FinderRecomCategoryChildItem();
					item.childType = 411;
					item.IsSelected = false;
	
					for (int j = 0; j < object.length(); j++) {
						JSONObject recommendObject = object.getJSONObject(j);
						FinderRecomCategoryItem recItem = new FinderRecomCategoryItem();
						recItem.ID = recommendObject.getString("ID");
						recItem.Name = recommendObject.getString("Name");
						recItem.Level = recommendObject.getInt("Level");
						recItem.IsLeaf = recommendObject.getBoolean("IsLeaf");
	
						item.RecommendCategory.add(recItem);
					}
					arr.add(item);
					recomCategories.add(item);
				}
			}

			if (dataObject.has("ResultCategory") && !dataObject.isNull("ResultCategory")) {
				JSONArray resultCategory = dataObject.getJSONArray("ResultCategory");
				resultCategories.clear();

				for (int i = 0; i < resultCategory.length(); i++) {
					JSONObject parentObject = resultCategory.getJSONObject(i);

					FinderCategoryChildItem item = new FinderCategoryChildItem();

					// Keyword searches mark every category row 410, category listings 412; the
					// checks in buildFinderGroups and selectCurrentCategory accept both.
					if (keywordSearch)
						item.childType = 410;
					else
						item.childType = 412;

					item.IsSelected = false;
					item.parentIndex = i;
					// Top-level rows get index -1 so rebuildFinderChildren and buildFinderGroups
					// can tell them from second-level rows.
					item.index = -1;
					item.Code = parentObject.getString("Code");
					item.Name = parentObject.getString("Name");
					item.Level = parentObject.getInt("Level");
					item.Count = parentObject.getInt("Count");
					item.isRecomm = parentObject.getInt("isRecomm");

					JSONArray childArray = parentObject.getJSONArray("Childs");

					for (int j = 0; j < childArray.length(); j++) {
						JSONObject childObject = childArray.getJSONObject(j);

						FinderCategoryChildItem childItem = new FinderCategoryChildItem();
						childItem.childType = item.childType;
						childItem.IsSelected = false;
						childItem.parentIndex = i;
						childItem.index = j;
						childItem.Code = childObject.getString("Code");
						childItem.Name = childObject.getString("Name");
						childItem.Level = childObject.getInt("Level");
						childItem.Count = childObject.getInt("Count");
						childItem.isRecomm = childObject.getInt("isRecomm");

						JSONArray subChildArray = childObject.getJSONArray("Childs");

						for (int k = 0; k < subChildArray.length(); k++) {
							JSONObject subChildObject = subChildArray.getJSONObject(k);

							FinderCategoryChildItem subChildItem = new FinderCategoryChildItem();
							subChildItem.childType = item.childType;
							subChildItem.IsSelected = false;
							subChildItem.parentIndex = i;
							// Third-level rows carry their second-level parent's position as
							// index, not their own.
							subChildItem.index = j;
							subChildItem.Code = subChildObject.getString("Code");
							subChildItem.Name = subChildObject.getString("Name");
							subChildItem.Level = subChildObject.getInt("Level");
							subChildItem.Count = subChildObject.getInt("Count");
							subChildItem.isRecomm = subChildObject.getInt("isRecomm");

							childItem.Childs.add(subChildItem);
						}

						item.Childs.add(childItem);
					}
					resultCategories.add(item);
				}
			}

			// The category group must be first in finderGroups, because syncCategoryGroup only
			// fills group 0 when it is a 410 group.
			FinderCategoryGroupItem categoryItem = new FinderCategoryGroupItem();
			categoryItem.groupType = 410;
			categoryItem.Title = "카테고리";
			finderGroups.add(categoryItem);

			// Fills the category group from recomCategories and resultCategories, then marks the
			// row matching categoryCode.
			syncCategoryGroup();
			selectCurrentCategory();

			FinderBrandGroupItem brandItem = new FinderBrandGroupItem();
			brandItem.groupType = 420;
			brandItem.Title = "브랜드";

			if (dataObject.has("Brands") && !dataObject.isNull("Brands")) {
				JSONArray brands = dataObject.getJSONArray("Brands");
				ArrayList<FinderBrandChildItem> childList = new ArrayList<FinderBrandChildItem>();

				for (int i = 0; i < brands.length(); i++) {
					JSONObject brand = brands.getJSONObject(i);

					FinderBrandChildItem childItem = new FinderBrandChildItem();
					childItem.childType = 420;
					childItem.IsSelected = false;
					childItem.IsDisabled = brand.getBoolean("IsDisabled");
					childItem.BrandCode = brand.getString("BrandCode");
					childItem.NameEN = brand.getString("NameEN");
					childItem.NameKO = brand.getString("NameKO");
					childItem.IsAttr = brand.getInt("IsAttr");

					// Disabled brands are dropped here, so only enabled brands reach the finder.
					if (!childItem.IsDisabled) {
						childList.add(childItem);
					}
				}
				brandItem.ChildList.addAll(childList);
			}

			finderGroups.add(brandItem);

			// Marks brands named in brandId as selected and writes their names into the group
			// description.
			if (!TextUtils.isEmpty(brandId)) {
				updateBrandDescription();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleSearchResponse(JSONObject response) {
		try {
			int resultCode = response.getInt("ResultCode");

			// The activity closes on a failing code, but the finally block below still runs and
			// rebuilds the list.
			if (resultCode != 0) {
				Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			JSONObject dataObject = response.getJSONObject("Data");

			// A reply for page 0 always starts the lists over and recomputes the page count.
			if (pageIndex == 0) {
				clearLists();

				// The server picks the starting list or gallery mode only before the first reply;
				// a missing or null flag means list mode.
				if (!firstLoadDone) {
					if (dataObject.has("GalleryViewAsDefault") &&
							!dataObject.isNull("GalleryViewAsDefault")) {
						if (!dataObject.getBoolean("GalleryViewAsDefault")) {
							viewMode = 0;
							listAdapter.setViewMode(0);
							viewToggle.setBackgroundResource(R.drawable.srp_list_toggle_btn);
						} else {
							viewMode = 1;
							listAdapter.setViewMode(1);
							viewToggle.setBackgroundResource(R.drawable.srp_gallery_toggle_btn);
						}
					} else {
						viewMode = 0;
						listAdapter.setViewMode(0);
						viewToggle.setBackgroundResource(R.drawable.srp_list_toggle_btn);
					}
				}

				if (dataObject.has("ItemSize") && !dataObject.isNull("ItemSize")) {
					itemSize = dataObject.getInt("ItemSize");
				}

				// E.g. ItemSize 61 with pageSize 30 gives ceil(2.03) = 3 pages.
				if (itemSize > 0) {
					pageCount = (int)Math.ceil(itemSize / (double)pageSize);
				} else {
					pageCount = 1;
				}
			} else {
				// A later page replaces the list unless it is being appended.
				if (!loadingMore) {
					clearLists();
				}
			}

			// The count shows itemSize, which keeps its earlier value when this reply has no
			// ItemSize.
			countText.setText(DisplayUtils.formatCount(itemSize));

			if (filterDialog != null) {
				filterDialog.setTotalCount(itemSize);
			}

			// Brands, sellers and attribute sets are replaced only when the reply carries them;
			// updateBrandStatus then checks finder rows against these lists.
			if (dataObject.has("Brands") && !dataObject.isNull("Brands")) {
				brandItems.clear();
				JSONArray brands = dataObject.getJSONArray("Brands");

				for (int i = 0; i < brands.length(); i++) {
					BrandItem item = new BrandItem();
					JSONObject object = brands.getJSONObject(i);
					item.brandCode = object.getString("BrandCode");
					item.nameEN = object.getString("NameEN");
					item.nameKO = object.getString("NameKO");
					item.isAttr = object.getInt("IsAttr");

					brandItems.add(item);
				}
			}

			if (dataObject.has("PremiumPartners") && !dataObject.isNull("PremiumPartners")) {
				premiumPartners.clear();
				JSONArray partners = dataObject.getJSONArray("PremiumPartners");

				for (int i = 0; i < partners.length(); i++) {
					JSONObject object = partners.getJSONObject(i);

					PremiumPartenersItem item = new PremiumPartenersItem();
					item.sellerId = object.getString("SellerId");
					// The seller currently filtered on is marked selected.
					if (item.sellerId.equals(sellerCode)) {
						item.isSelected = true;
					}
					item.logoImgUrl = object.getString("LogoImgUrl");
					item.sellerNickName = object.getString("SellerNickName");
					item.companyName = object.has("CompanyName") ? object.getString("CompanyName"):"";
					item.searchResultItemCnt = object.getInt("SearchResultItemCnt");
					item.sellerType = object.getString("SellerType");
					item.searchResultSellScoreSum = object.getInt("SearchResultSellScoreSum");
					item.promotionDisplay = object.getString("PromotionDisplay");
					item.tabFlagText = object.getString("TabFlagText");
					item.bannerImgUrl = object.getString("BannerImgUrl");
					item.promotionLandingUrl = object.getString("PromotionLandingUrl");

					premiumPartners.add(item);
				}
			}

			if (dataObject.has("IacAttributes") && !dataObject.isNull("IacAttributes")) {
				iacAttributes.clear();
				JSONArray iacList = dataObject.getJSONArray("IacAttributes");

				for (int i = 0; i < iacList.length(); i++) {
					JSONObject object = iacList.getJSONObject(i);

					IacAttributesItem item = new IacAttributesItem();
					item.SetID = object.getInt("SetID");
					item.SetName = object.getString("SetName");

					JSONArray elements = object.getJSONArray("elements");

					for (int j = 0; j < elements.length(); j++) {
						JSONObject element = elements.getJSONObject(j);

						IacAttributesElementsItem elementItem = new IacAttributesElementsItem();
						elementItem.ID = element.getInt("ID");
						elementItem.Name = element.getString("Name");
						elementItem.IsDisabled = element.getBoolean("IsDisabled");
						elementItem.Value = element.getString("Value");

						item.elements.add(elementItem);
					}
					iacAttributes.add(item);
				}
			}

			// Built once; the first option is taken as the sort when none was set.
			if (sortOptions.size() == 0) {
				if (dataObject.has("SortOptions") && !dataObject.isNull("SortOptions")) {
					JSONArray sortArray = dataObject.getJSONArray("SortOptions");

					for (int i = 0; i < sortArray.length(); i++) {
						SortOptionItem item = new SortOptionItem();
						item.Title = sortArray.getString(i);

						if (TextUtils.isEmpty(sortOption)) {
							if (i == 0) {
								item.IsSelected = true;
								sortOption = item.Title;
							}
						} else {
							if (sortOption.equals(item.Title)) {
								item.IsSelected = true;
							}
						}

						// Only the option whose title matches the srp_sort_rating string gets a
						// description, keyword or category wording by mode.
						if (getString(R.string.srp_sort_rating).equals(item.Title)) {
							if (keywordSearch) {
								item.Description = getString(R.string.srp_lowest_price_desc);
							} else {
								item.Description = getString(R.string.lp_lowest_price_desc);
							}
							item.IsExpanded = false;
						} else {
							item.Description = "";
							item.IsExpanded = false;
						}

						if (i == (sortArray.length() - 1)) {
							item.IsLastPosition = true;
						}

						sortOptions.add(item);
					}
				}
			}

			// A missing DaSlot clears the header's slot.
			if (dataObject.has("DaSlot") && !dataObject.isNull("DaSlot")) {
				JSONObject object = dataObject.getJSONObject("DaSlot");

				DaSlotItem item = new DaSlotItem();
				item.LandingUrl = object.getString("LandingUrl");
				item.clickCheckImageUrl = object.getString("ClickCheckImageUrl");
				item.viewCheckImageUrl = object.getString("ViewCheckImageUrl");
				item.SNMExecUnitSeqno = object.getInt("SNMExecUnitSeqno");
				item.materialUrl = object.getString("MaterialUrl");
				item.bgColor = object.getString("BgColor");
				item.title = object.getString("Title");

				headerView.setDaSlot(item);
			} else {
				headerView.setDaSlot(null);
			}

			if (dataObject.has("Items") && !dataObject.isNull("Items")) {
				JSONArray items = dataObject.getJSONArray("Items");

				if (items.length() > 0) {

					for (int i = 0; i < items.length(); i++) {
						JSONObject object = items.getJSONObject(i);

						ProductItem item = new ProductItem();
						// Numbered from 1 across all pages: the first item of page 2, after 30
						// items, gets 31; openProduct sends it as ASN.
						item.itemIndex = productItems.size() + 1;
						item.type = 101;
						item.isAdult = object.getBoolean("IsAdult");
						item.catalogCode = object.getString("CatalogCode");
						item.name = object.getString("Name");
						item.itemNo = object.getString("ItemNo");
						item.linkUrl = object.getString("LinkUrl");

						// An empty or "null" link becomes an empty string, which openProduct
						// treats as no link.
						if (item.linkUrl == null || item.linkUrl.length() == 0 || item.linkUrl.equals("null")) {
							item.linkUrl = "";
						}

						item.imageUrl = object.getString("ImageUrl");
						item.price = object.getString("Price");
						item.priceDetail = object.getString("PriceDetail");
						item.shipping = object.getString("Shipping");
						item.showSmileCash = object.getString("IsSmileCashback");
						item.discountTagName = object.getString("DiscountTagName");
						item.discountRate = object.getString("DiscountRate");
						item.catalogFullName = object.getString("CatalogFullName");
						if (object.has("IsFavorite")) {
							item.isFavoriteItem = object.getBoolean("IsFavorite");
						}

						if (object.has("BrandName")) {
							item.brandName = object.getString("BrandName");
						} else {
							item.brandName = "";
						}

						item.showDiscount = object.getString("ShowDiscount");
						item.is3pl = object.getInt("Is3pl");
						item.isC2C = object.getInt("IsC2C");
						item.itemSellFormat = object.getInt("ItemSellFormat");
						item.isSmallPackage = object.getBoolean("IsSmallPackage");
						item.isPurchased = object.getBoolean("IsPurchased");
						item.isAllKill = object.getBoolean("IsAllKill");
						item.isMembership = object.getBoolean("IsMembership");
						item.isHomePlusItem = object.getBoolean("IsHomePlusItem");
						item.ItemAdType = object.getInt("ItemAdType");

						// Each buyer-info entry becomes "name value" and is stored in the field
						// whose label string matches the name; other names are ignored.
						JSONArray infoArray = object.getJSONArray("ItemBuyerInfo");

						for (int j = 0; j < infoArray.length(); j++) {
							JSONObject obj = infoArray.getJSONObject(j);
							String infoName = obj.getString("InfoName");
							String infoValue = obj.getString("InfoValue");

							StringBuffer buff = new StringBuffer();
							buff.append(infoName).append(" ").append(infoValue);

							if (getString(R.string.product_satisfaction).equals(infoName)) {
								item.satisfactionRate = buff.toString();
							} else if (getString(R.string.product_feedback_count).equals(infoName)) {
								item.feedbackCount = buff.toString();
							} else if (getString(R.string.product_sell_count).equals(infoName)) {
								item.sellCount = buff.toString();
							}
						}


						// The first item of an appended page carries a page tag numbered pageIndex
						// + 1, e.g. pageIndex 1 shows page 2.
						if (pageIndex != 0 && (i == 0 && loadingMore)) {
							item.isShowPageTag = true;
							item.pageNo = pageIndex + 1;
						}

						if (i == 0) {
							item.isFirstPosition = true;
						}

						if (i == (items.length() -1)) {
							item.isLastPosition = true;
						}

						productItems.add(item);
					}
				}
			}

			// The header bar hides when no filter is applied and this is a keyword search or the
			// base listing of the category.
			if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
				headerBar.setVisibility(View.GONE);
			} else {
				headerBar.setVisibility(View.VISIBLE);
			}

			updateHeaderLayout();

			updateFilterIcon();
			updateSortButton();
			updateBrandStatus();
			// A null item changes nothing in selectedFilters and only redraws the chips.
			updateSelectedFilters((DetailFilterSelectedItem)null, false);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// Runs even after a parse error or a failing ResultCode. The search page is tracked
			// only for the first reply of a keyword search; every other reply is tracked as the
			// category page.
			if (!firstLoadDone && keywordSearch) {
				PageTracker.track(PageTracker.PageType.S_SRP);

				TrackingManager.getInstance().trackPage(String.format("/search?keyword=%s&category=%s", keyword, categoryCode));
			} else {
				PageTracker.track(PageTracker.PageType.S_LP);

				TrackingManager.getInstance().trackPage(String.format("/lp?category=%s", categoryCode));
			}

			buildListItems();

			// While appending with the footer still showing, the adapter is not handed the list
			// again.
			if (!loadingMore || (loadingMore && loadingLayout.getVisibility() == View.GONE)) {
				listAdapter.setItems(listItems);
			}

			// A replaced list jumps back to the top; appended pages keep the scroll position.
			if (!loadingMore) {
				listView.setSelectionFromTop(0, 0);
			}

			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			if (loadingLayout.getVisibility() == View.VISIBLE) {
				loadingLayout.setVisibility(View.GONE);
			}

			// Marks the end of this request for the next call.
			firstLoadDone = true;
			requesting = false;
		}
	}

	private void resetSearchState(boolean isFirst) {
		// The keyword is kept on later resets and cleared only on the first one.
		if (isFirst) {
			keyword = "";
		}
		categoryCode = "";
		brandId = "";
		sellerCode = "";
		attributeSet = "";
		innerKeyword = "";
		minPrice = "";
		maxPrice = "";
		sortOption = "";

		// Paging goes back to page 0 of 1 and appending stops.
		loadingMore = false;
		pageCount = 1;
		pageIndex = 0;
	}

	private void clearLists() {
		listItems.clear();

		productItems.clear();
	}

	private void buildListItems() {
		listItems.clear();

		final ArrayList<ListBaseItem> items = new ArrayList<ListBaseItem>();

		// First and last flags are set again here, because appended pages each flagged their own
		// first and last items.
		if (!productItems.isEmpty()) {
			productItems.get(0).isFirstPosition = true;
			productItems.get(productItems.size() - 1).isLastPosition = true;
			items.addAll(productItems);
		}

		// Gallery mode pairs products two per row, so 5 products give 3 rows, the last with no
		// second item.
		if (listAdapter.getViewMode() == 1) {
			ArrayList<ListBaseItem> gridItems = new ArrayList<ListBaseItem>();

			for (int i = 0; i < items.size(); i += 2) {
				SearchListGalleryItem item = new SearchListGalleryItem();
				item.type = items.get(i).type;

				// A page tag on the second item of the previous pair is carried to this row, so
				// the tag shows at the next row start.
				if (i > 0 && items.get(i - 1).isShowPageTag) {
					item.isShowPageTag = true;
					item.pageNo = items.get(i - 1).pageNo;
				} else {
					item.isShowPageTag = items.get(i).isShowPageTag;
					item.pageNo = items.get(i).pageNo;
				}

				item.firstItem = (ProductItem)items.get(i);

				if (i + 1 <= items.size() - 1) {
					item.secondItem = (ProductItem)items.get(i + 1);
				} else {
					item.secondItem = null;
				}

				item.isFirstPosition = item.firstItem.isFirstPosition;

				if (item.firstItem.isLastPosition || (item.secondItem != null && item.secondItem.isLastPosition)) {
					item.isLastPosition = true;
				}

				gridItems.add(item);
			}

			// An empty result clears the count text and shows one empty-result row instead.
			if (gridItems.isEmpty()) {
				countText.setText("");
				addEmptyItem();
			} else {
				if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
					countText.setTextColor(getResources().getColor(R.color.ac_blue));
				} else {
					countText.setTextColor(getResources().getColor(R.color.wc_gray_green));
				}

				listItems.addAll(gridItems);
			}
		} else {
			if (items.isEmpty()) {
				countText.setText("");
				addEmptyItem();
			} else {
				if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
					countText.setTextColor(getResources().getColor(R.color.ac_blue));
				} else {
					countText.setTextColor(getResources().getColor(R.color.wc_gray_green));
				}

				listItems.addAll(items);
			}
		}

		// A more-tag row is added only when not appending and later pages exist, e.g. pageCount 3
		// with pageIndex 0 adds it, pageIndex 2 does not.
		if (!loadingMore && pageCount > 1 && (pageCount >= (pageIndex + 1))) {
			if (pageCount > (pageIndex + 1)) {
				addMoreTagItem(8); // more tag
			}
		}
	}

	private void addEmptyItem() {
		// Row type 200; in keyword mode the text is the keyword, otherwise the category name, with
		// "..." added when an inner keyword narrows the search.
		EmptyResultsItem item = new EmptyResultsItem();
		item.type = 200;
		if (keywordSearch) {
			// A non-empty inner keyword adds "..." after the search text.
			if (!TextUtils.isEmpty(innerKeyword)) {
				item.searchText = keyword + "...";
			} else {
				item.searchText = keyword;
			}
		} else {
			if (!TextUtils.isEmpty(innerKeyword)) {
				item.searchText = categoryName + "...";
			} else {
				item.searchText = categoryName;
			}
		}
		listItems.add(item);
	}

	private void addMoreTagItem(int subType) {
		// Row type 205 with the caller's subType; buildListItems passes 8.
		MoreTagItem item = new MoreTagItem();
		item.type = 205;
		item.subType = subType;
		item.title = "중고상품 더보기";
		listItems.add(item);
	}

	private void updateFilterIcon() {
		if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
			getResources().getDrawable(R.drawable.srp_filter_btn);
		} else {
			getResources().getDrawable(R.drawable.srp_filter_btn_on);
		}
	}

	private void updateSortButton() {
		// With no sort options the control is greyed out and its click listener removed, so it
		// cannot open.
		if (sortOptions.size() > 0) {
			sortText.setTextColor(getResources().getColor(R.color.ac_blue));
			sortIcon.setEnabled(true);
			sortLayout.setEnabled(true);
			sortLayout.setOnClickListener(viewClickListener);
		} else {
			sortText.setTextColor(getResources().getColor(R.color.wc_gray_D));
			sortIcon.setEnabled(false);
			sortLayout.setEnabled(false);
			sortLayout.setOnClickListener(null);
		}
	}

	private boolean containsBrand(String brandCode) {
		// Returns true only when brandCode equals one of the comma-separated codes in brandId,
		// e.g. "12, 34" matches "34" but not "3".
		if (brandId == null) {
			return false;
		}
		// brandId is split on commas and each code is compared whole.
		for (String code : brandId.split(",")) {
			if (code.trim().equals(brandCode)) {
				return true;
			}
		}
		return false;
	}

	private void updateBrandStatus() {
		// Enables or disables finder rows against the latest search reply, then refreshes the
		// filter dialog if it is open.
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);

					// Brand rows are disabled only when a seller or attribute filter is active and
					// the brand is neither chosen nor among the reply's brands; otherwise all are
					// enabled.
					if ((attributeSet != null && attributeSet.trim().length() > 0) ||
						(sellerCode != null && sellerCode.trim().length() > 0)) {
						if (containsBrand(item.BrandCode)) {
							finderGroups.get(i).ChildList.get(j).IsDisabled = false;
						} else {
							finderGroups.get(i).ChildList.get(j).IsDisabled = (hasBrand(item.BrandCode) ? false : true);
						}
					} else {							
						finderGroups.get(i).ChildList.get(j).IsDisabled = false;
					}
				}
			}

			if (finderGroups.get(i).groupType == 430) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderPpChildItem item = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);

					// Seller rows with no SellerId keep their state; others are enabled only when
					// the seller appears in premiumPartners.
					if (!TextUtils.isEmpty(item.SellerId)) {
						finderGroups.get(i).ChildList.get(j).IsDisabled = (hasPremiumSeller(item.SellerId) ? false : true);
					}
				}
			}

			if (finderGroups.get(i).groupType == 440) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderAttributeChildItem item = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);

					finderGroups.get(i).ChildList.get(j).IsDisabled = (hasAttributeValue(item.Value) ? false : true);
				}
			}
		}

		// The open dialog gets freshly built groups and the same detail-enabled rule as
		// showFilterDialog.
		if (filterDialog != null && filterDialog.isShowing()) {
			filterDialog.setFinderGroups(buildFinderGroups());

			if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
				filterDialog.setDetailEnabled(false);
			} else {
				filterDialog.setDetailEnabled(true);
			}
		}
	}

	private boolean hasBrand(String brandCode) {
		// Linear scans by exact match; the same pattern is used for sellers and attribute values
		// below.
		for (BrandItem tempItem : brandItems) {
			if (tempItem.brandCode.equals(brandCode)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasPremiumSeller(String sellerId) {
		for (PremiumPartenersItem tempItem : premiumPartners) {
			if (tempItem.sellerId.equals(sellerId)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasAttributeValue(String value) {
		// Scans every element of every attribute set, returning at the first match.
		for (IacAttributesItem iacItem : iacAttributes) {
			for (IacAttributesElementsItem elementsItem : iacItem.elements) {
				if (elementsItem.Value.equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	private void clearSelection() {
		// Clears every group's description and every row's selection, leaving the rows themselves
		// in place.
		for (int i = 0; i < finderGroups.size(); i++) {
			finderGroups.get(i).Description = "";

			for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
				finderGroups.get(i).ChildList.get(j).IsSelected = false;
			}
		}
	}

	private void syncCategoryGroup() {
		// Does nothing until both the category tree and the groups exist and group 0 is the
		// category group; then group 0 is rebuilt as recommendations followed by copies of the
		// top-level rows.
		if (resultCategories.size() > 0 && finderGroups.size() > 0) {
			if (finderGroups.get(0).groupType == 410) {
				finderGroups.get(0).ChildList.clear();
				finderGroups.get(0).ChildList.addAll(recomCategories);

				for (int j = 0; j < resultCategories.size(); j++) {
					FinderCategoryChildItem baseChildItem = resultCategories.get(j);

					FinderCategoryChildItem categoryChildItem = new FinderCategoryChildItem();
					categoryChildItem.childType = baseChildItem.childType;
					categoryChildItem.IsSelected = baseChildItem.IsSelected;
					categoryChildItem.parentIndex = baseChildItem.parentIndex;
					categoryChildItem.index = baseChildItem.index;
					categoryChildItem.Code = baseChildItem.Code;
					categoryChildItem.Name = baseChildItem.Name;
					categoryChildItem.Level = baseChildItem.Level;
					categoryChildItem.Count = baseChildItem.Count;
					categoryChildItem.isRecomm = baseChildItem.isRecomm;

					finderGroups.get(0).ChildList.add(categoryChildItem);

					// In a category listing each top-level row is followed directly by its
					// second-level rows.
					if ("category_search".equals(searchMode)) {
						for (int k = 0; k < baseChildItem.Childs.size(); k++) {
							FinderCategoryChildItem categoryChildItem2 = new FinderCategoryChildItem();
							categoryChildItem2.childType = baseChildItem.Childs.get(k).childType;
							categoryChildItem2.IsSelected = baseChildItem.Childs.get(k).IsSelected;
							categoryChildItem2.parentIndex = baseChildItem.Childs.get(k).parentIndex;
							categoryChildItem2.index = baseChildItem.Childs.get(k).index;
							categoryChildItem2.Code = baseChildItem.Childs.get(k).Code;
							categoryChildItem2.Name = baseChildItem.Childs.get(k).Name;
							categoryChildItem2.Level = baseChildItem.Childs.get(k).Level;
							categoryChildItem2.Count = baseChildItem.Childs.get(k).Count;
							categoryChildItem2.isRecomm = baseChildItem.Childs.get(k).isRecomm;

							finderGroups.get(0).ChildList.add(categoryChildItem2);							
						}
					}
				}
			}
		}
	}

	/**
	 * Rebuilds one category group expanded around a clicked row: the tree position comes from a
	 * recommended path or from the row's own parentIndex and index.
	 */
	private void rebuildFinderChildren(FinderChildBaseItem item, int groupIndex) {
		int parentIndex = -1;
		int index = -1;

		if (item.childType == 411) {
			FinderRecomCategoryChildItem childItem = (FinderRecomCategoryChildItem)item;

			for (int j = 0; j < resultCategories.size(); j++) {
				// Recommended paths are matched by position: entry 1 against top-level codes and
				// entry 2 against second-level codes. A shorter path matches only the levels it
				// has.
				if (childItem.RecommendCategory.size() > 1 && resultCategories.get(j).Code.equals(childItem.RecommendCategory.get(1).ID))	{
					parentIndex = j;

					for (int k = 0; k < resultCategories.get(j).Childs.size(); k++) {
						if (childItem.RecommendCategory.size() > 2 && resultCategories.get(j).Childs.get(k).Code.equals(childItem.RecommendCategory.get(2).ID)) {
							index = k;
							break;
						}
					}
					break;
				}
			}
		} else {
			FinderCategoryChildItem childItem = (FinderCategoryChildItem)item;

			parentIndex = childItem.parentIndex;
			index = childItem.index;
		}

		// The group's description is cleared and its rows are replaced.
		finderGroups.get(groupIndex).Description = "";
		finderGroups.get(groupIndex).ChildList.clear();

		// Same "all categories" row as in buildFinderGroups, for keyword searches with a category
		// chosen.
		if (keywordSearch && categoryCode != null && !categoryCode.isEmpty()) {
			FinderCategoryChildItem allOption = new FinderCategoryChildItem();
			allOption.childType = 410;
			allOption.Name = "전체 카테고리";
			allOption.Level = 0;
			allOption.IsSelected = false;
			finderGroups.get(groupIndex).ChildList.add(allOption);
		}

		finderGroups.get(groupIndex).ChildList.addAll(recomCategories);

		for (int j = 0; j < resultCategories.size(); j++) {
			FinderCategoryChildItem baseChildItem = resultCategories.get(j);
			finderGroups.get(groupIndex).ChildList.add(copyCategoryChild(baseChildItem));

			// Only the chosen parent is opened: its children follow it, and the chosen child's own
			// children follow that child. E.g. parentIndex 1, index 0 gives top0, top1, top1's
			// child 0 with its children, top1's other children, top2.
			if (parentIndex > -1 && parentIndex == j) {
				for (int k = 0; k < baseChildItem.Childs.size(); k++) {
					finderGroups.get(groupIndex).ChildList.add(copyCategoryChild(baseChildItem.Childs.get(k)));

					if (index > -1 && index == k) {
						for (int l = 0; l < baseChildItem.Childs.get(k).Childs.size(); l++) {
							finderGroups.get(groupIndex).ChildList.add(copyCategoryChild(baseChildItem.Childs.get(k).Childs.get(l)));
						}
					}
				}
			}
		}
	}

	/**
	 * Field copy of one category row; Childs is not carried over, so the copy holds no subtree.
	 */
	private FinderCategoryChildItem copyCategoryChild(FinderCategoryChildItem baseChildItem) {
		FinderCategoryChildItem categoryChildItem = new FinderCategoryChildItem();
		categoryChildItem.childType = baseChildItem.childType;
		categoryChildItem.IsSelected = baseChildItem.IsSelected;
		categoryChildItem.parentIndex = baseChildItem.parentIndex;
		categoryChildItem.index = baseChildItem.index;
		categoryChildItem.Code = baseChildItem.Code;
		categoryChildItem.Name = baseChildItem.Name;
		categoryChildItem.Level = baseChildItem.Level;
		categoryChildItem.Count = baseChildItem.Count;
		categoryChildItem.isRecomm = baseChildItem.isRecomm;

		return categoryChildItem;
	}

	/**
	 * Marks the row matching categoryCode in the first category group; with no category, the first
	 * row with an empty Code is marked instead.
	 */
	private void selectCurrentCategory() {
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 410) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					if (finderGroups.get(i).ChildList.get(j).childType == 410 ||
							finderGroups.get(i).ChildList.get(j).childType == 412) {

						FinderCategoryChildItem item = (FinderCategoryChildItem) finderGroups.get(i).ChildList.get(j);

						if (TextUtils.isEmpty(categoryCode)) {
							if (TextUtils.isEmpty(item.Code)) {
								finderGroups.get(i).Description = "";
								finderGroups.get(i).ChildList.get(j).IsSelected = true;
								break;
							}
						} else {
							if (categoryCode.equals(item.Code)) {
								// The group description names the category only when it differs
								// from the keyword, so a category listing's own category gives no
								// description.
								if (!categoryCode.equals(keyword)) {
									finderGroups.get(i).Description = item.Name;
								}
								finderGroups.get(i).ChildList.get(j).IsSelected = true;
								break;
							}
						}
					}
				}
				// Only the first category group is handled.
				break;
			}
		}
	}

	/**
	 * Selects brand rows whose code is in brandId and joins their Korean names with ", ", e.g.
	 * brandId "A,B" gives "NameA, NameB"; all other rows are deselected.
	 */
	private void updateBrandDescription() {
		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				StringBuffer sb = new StringBuffer();

				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);

					if (!TextUtils.isEmpty(brandId) && containsBrand(item.BrandCode)) {
						item.IsSelected = true;

						if (sb.length() > 0) {
							sb.append(", ");
						}

						sb.append(item.NameKO);
					} else {
						item.IsSelected = false;
					}
				}

				finderGroups.get(i).Description = sb.toString();
			}
		}
	}

	/**
	 * Joins the selected brand codes with "," and no spaces, e.g. "A,B", the form containsBrand
	 * splits; empty when none is selected.
	 */
	private String getSelectedBrandCodes() {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < finderGroups.size(); i++) {
			if (finderGroups.get(i).groupType == 420) {
				for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
					FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);

					if (item.IsSelected) {
						if (sb.length() > 0) {
							sb.append(",");
						}
						sb.append(item.BrandCode);
					}
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Sends a new request for the current pageIndex with the loading dialog shown.
	 */
	private void reloadSearch() {
		Logger.debug("재검색");

		// When appending, a reply for a later page will not clear the lists itself, so they are
		// cleared here first.
		if (loadingMore) {
			clearLists();
		}

		requestSearch(true);
	}

	/**
	 * Stacks the list content under the base header and pads the list header by header, header
	 * bar, category row and 6dp margin, e.g. 100 + 80 + 120 + 12px at density 2 gives 312px.
	 */
	private void updateHeaderLayout() {
		// Measuring with 0, 0 uses UNSPECIFIED in both directions, so the header reports its
		// natural height.
		findHeaderView().measure(0, 0);
		headerHeight = findHeaderView().getMeasuredHeight();

		if (headerBar.getVisibility() == View.VISIBLE) {
			topBarHeight = headerBar.getLayoutParams().height;
		} else {
			topBarHeight = 0;
		}

		int categoryHeight = categoryLayout.getLayoutParams().height;
		int margin = DisplayUtils.dpToPx(context, 6);

		RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams)contentLayout.getLayoutParams();
		contentParams.setMargins(0, headerHeight, 0, 0);
		contentLayout.setLayoutParams(contentParams);

		headerView.setPadding(0, headerHeight + topBarHeight + categoryHeight + margin, 0, 0);
	}

	/**
	 * Estimates the list's scrolled distance in pixels from row heights cached as rows are seen.
	 */
	private int getListScrollOffset() {
		int offset = 0;

		if (listView != null && listView.getChildAt(0) != null) {
			View child = listView.getChildAt(0);

			offset = - child.getTop();
			itemHeights.put(listView.getFirstVisiblePosition(), child.getHeight());

			// Rows above the first visible one add their cached heights; positions never cached
			// add 0. E.g. first visible 2 at top -30 with cached heights 200 and 150 gives 380.
			for (int i = 0; i < listView.getFirstVisiblePosition(); i++) {
				if (itemHeights.get(i) != null) {
					offset += itemHeights.get(i);
				}
			}
		}

		return offset;
	}

	/**
	 * A logged-in user, per adultVerified, gets the certification page for a result; others get a
	 * login dialog whose dismissal is handled by its listener.
	 */
	private void showAdultCertification() {

		if (adultVerified) {

			Intent certIntent = new Intent(context, WebBrowserActivity.class);
			certIntent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
			certIntent.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFY);
			certIntent.putExtra("USE_AUCTION_COOKIE", "true");
			certIntent.putExtra("headerTitle","성인인증");
			certIntent.putExtra("bFromAnotherApp", true);
			startActivityForResult(certIntent, TotalConstant.REQUEST_ADULT_AUTH);

		} else {

			LoginRequiredDialog dialog = new LoginRequiredDialog(context);
			dialog.setOnDismissListener(new TierUsedLoginDismissListener(this));
			dialog.show();
		}
	}

	/**
	 * A new dialog is built each time with the current count, filter values and freshly built
	 * finder groups.
	 */
	private void showFilterDialog() {
		filterDialog = new FilterDialog(context, itemSize);
		// SrpMode is true only for category listings.
		filterDialog.setSrpMode(keywordSearch ? false : true);

		filterDialog.setFilterValues(addQueryList, addQueryTypes, minPrice, maxPrice);

		filterDialog.setHeaderVisibility(View.GONE);

		filterDialog.setFinderGroups(buildFinderGroups());
		filterDialog.setListener(finderDialogListener);

		filterDialog.show();

		if (!filterApplied && (keywordSearch || categoryCode.equals(keyword))) {
			filterDialog.setDetailEnabled(false);
		} else {
			filterDialog.setDetailEnabled(true);
		}
	}

	/**
	 * Logs the click with keyword, category, running item number and item number, then opens the
	 * item by type; only rows of type 101, as built by handleSearchResponse, are opened.
	 */
	private void openProduct(ProductItem item) {
		if (keywordSearch) {
			AppSession.getInstance().trackEvent(getPageName(), "click", "100000056", "Item", "{\"keyword\":\"" + keyword + "\",\"category_code\":\""
								+ categoryCode + "\",\"ASN\":\"" + item.itemIndex + "\",\"itemno\":\"" + item.itemNo + "\"}");
		} else {
			AppSession.getInstance().trackEvent(getPageName(), "click", "100000056", "Item", "{\"keyword\":\"" + keyword + "\",\"category_code\":\"" + categoryCode
								+ "\",\"ASN\":\"" + item.itemIndex + "\",\"itemno\":\"" + item.itemNo + "\"}");
		}

		switch (item.type) {
		case 101:
			// Items flagged C2C open in a separate used-goods app when it is installed, otherwise
			// a dialog asks whether to download it.
			if (item.isC2C == 1) {

				if (DisplayUtils.isAppInstalled(context, "com.ebay.kr.auction.used")) {
					try {
						Intent usedIntent = null;
						PackageInfo pInfo = getPackageManager().getPackageInfo("com.ebay.kr.auction.used", 0);
						int versionCode = pInfo.versionCode;
						// App builds below version 30 are just launched; newer ones are sent the
						// item number through an auctionused scheme link.
						if (versionCode < 30) {
							usedIntent = getPackageManager().getLaunchIntentForPackage("com.ebay.kr.auction.used");
							startActivity(usedIntent);
						} else {
							usedIntent = new Intent();
							usedIntent.setAction(android.content.Intent.ACTION_VIEW);
							usedIntent.setData(Uri.parse("auctionused://item?itemid=" + item.itemNo));
							startActivity(usedIntent);
						}
					} catch (PackageManager.NameNotFoundException e) {
						Logger.error("TierUsedListActivity", "NameNotFoundException " + e.getMessage());
					}
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);

					builder.setMessage("이 상품은 중고장터앱에서 구매할 수 있습니다.\n앱을 다운로드 하시겠습니까?");
					builder.setPositiveButton("예", new TierUsedDownloadClickListener(this));
					builder.setNegativeButton("아니오", null);

					builder.setCancelable(false).create().show();
				}
			} else if (item.isC2C == 0 && item.itemSellFormat == 0) {
				Toast.makeText(context, "이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", Toast.LENGTH_LONG).show();
			} else {
				// Items without a usable link do nothing.
				if (item.linkUrl != null && item.linkUrl.length() > 0 && !item.linkUrl.equals("null")) {
					Intent intent = new Intent(context, VipActivity.class);
					// The item number is the text after "Itemno=" in linkUrl, or the item's own
					// number when the link has none.
					int itemNoStart = item.linkUrl.indexOf("Itemno=");
					intent.putExtra("ITEMNO", itemNoStart > -1 ? item.linkUrl.substring(itemNoStart + "Itemno=".length()) : item.itemNo);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("ITEMPOS", 0);
					context.startActivity(intent);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Empties both the chip list and its views.
	 */
	private void clearSelectedFilters() {
		selectedFilters.clear();
		selectedFilterLayout.removeAllViews();
	}

	/**
	 * Adds or removes one chip, then redraws every chip; a null item only redraws.
	 */
	private void updateSelectedFilters(DetailFilterSelectedItem selectedItem, boolean isSelected) {
		if (selectedItem != null) {
			if (isSelected) {
				// Smart, free, all-kill, category, mall and price chips replace any chip of the
				// same type, so at most one of each is kept.
				if (selectedItem.type == DetailFilterSelectedItem.TYPE_SMART) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_FREE) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_ALLKILL) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_CATEGORY) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_BRAND) {
					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_MALL) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE &&
							selectedFilters.get(i).groupPosition == selectedItem.groupPosition) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_PRICE) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}

					selectedFilters.add(selectedItem);
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_TEXT) {
					selectedFilters.add(selectedItem);
				 }
			} else {
				// Removal matches category and brand chips by childPosition, price by type alone
				// and text chips by title; other types are not removed here.
				if (selectedItem.type == DetailFilterSelectedItem.TYPE_CATEGORY) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY &&
							selectedFilters.get(i).childPosition == selectedItem.childPosition) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_BRAND) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_BRAND &&
							selectedFilters.get(i).childPosition == selectedItem.childPosition) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_PRICE) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}
				} else if (selectedItem.type == DetailFilterSelectedItem.TYPE_TEXT) {
					int index = -1;
					for (int i = 0; i < selectedFilters.size(); i++) {
						if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_TEXT &&
							selectedFilters.get(i).title.equals(selectedItem.title)) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						selectedFilters.remove(index);
					}
				}
			}
		}

		selectedFilterLayout.removeAllViews();

		for (int i = 0; i < selectedFilters.size(); i++) {
			DetailFilterSelectedItem item = selectedFilters.get(i);

			View filterView = LayoutInflater.from(context).inflate(R.layout.layout_detail_filter_select_item, null);

			TextView titleText = (TextView)filterView.findViewById(R.id.title_text);
			titleText.setText(item.title);

			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
			// The first chip gets 12dp left and 8dp right, the last 12dp right and the rest 8dp
			// right, so a single chip ends with 8dp right.
			if (selectedFilterLayout.getChildCount() == 0) {
				itemParams.leftMargin = DisplayUtils.dpToPx(context, 12);
				itemParams.rightMargin = DisplayUtils.dpToPx(context, 8);
			} else {
				if (i == (selectedFilters.size() - 1)) {
					itemParams.rightMargin = DisplayUtils.dpToPx(context, 12);
				} else {
					itemParams.rightMargin = DisplayUtils.dpToPx(context, 8);
				}
			}
			filterView.setLayoutParams(itemParams);
			// The chip's item is stored as its tag, for the chip click listener to read back.
			filterView.setTag(item);
			filterView.setOnClickListener(new TierUsedFilterChipClickListener(this));
			selectedFilterLayout.addView(filterView);
		}
	}

	/**
	 * Like the listeners near the top, these are built when the activity object is constructed,
	 * before onCreate uses them.
	 */
	private FilterDialog.FinderDialogListener finderDialogListener = new TierUsedFilterDialogListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new TierUsedItemClickListener(this);

	private AbsListView.OnScrollListener scrollListener = new TierUsedScrollListener(this);

	private ProductLoader.SortPopupListener sortPopupListener = new TierUsedSortPopupListener(this);

	/**
	 * Sends a utility click event whose code differs between keyword and category mode.
	 */
	private void logUtilityClick() {
		if (keywordSearch)
			AppSession.getInstance().trackEvent(getPageName(), "click", "100000026", "Utility", null);
		else
			AppSession.getInstance().trackEvent(getPageName(), "click", "100000096", "Utility", null);
	}

	/**
	 * Keyword mode sends the keyword in quotes; category mode sends the code unquoted as a number
	 * field.
	 */
	private void logDetailSearch() {
		if(keywordSearch)
			TrackingManager.getInstance().trackEvent("/search", "click", "19EF", "finder_detailsearch", "{\"keyword\":\""+keyword+"\"}");
		else
			TrackingManager.getInstance().trackEvent("/LP", "click", "19DC", "finder_detailsearch", "{\"categoryno\":"+categoryCode+"}");
	}

	/**
	 * Sends a click event for the named sort, with a separate code set per mode; a name not in the
	 * list sends nothing.
	 */
	private void logSortClick(String sortName) {
		if (keywordSearch) {
			if ("옥션랭킹순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000006", "Utility", null);
			} else if ("판매인기순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000008", "Utility", null);
			} else if ("낮은가격순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000009", "Utility", null);
			} else if ("높은가격순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000010", "Utility", null);
			} else if ("만족도 높은순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000011", "Utility", null);
			} else if ("신규등록순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000012", "Utility", null);
			}
		} else {
			if ("옥션랭킹순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000077", "Utility", null);
			} else if ("판매인기순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000079", "Utility", null);
			} else if ("낮은가격순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000080", "Utility", null);
			} else if ("높은가격순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000081", "Utility", null);
			} else if ("만족도 높은순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000082", "Utility", null);
			} else if ("신규등록순".equals(sortName)) {
				AppSession.getInstance().trackEvent(getPageName(), "click", "100000083", "Utility", null);
			}
		}
	}
}
