package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.RequestQueue;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.NHNAdItem;
import com.ebay.kr.auction.search.v2.item.PremiumPartenersItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.PurchaseItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import java.util.ArrayList;
import java.util.Hashtable;
import internal.AdapterCallbackHandler;
import internal.AdapterClickHandler;
import internal.ClickHandler;
import internal.DaSlotHandler;
import internal.DaSlotHeaderView;
import internal.FilterDialog;
import internal.FilterHandler;
import internal.FilterHandler2;
import internal.FilterPanel;
import internal.FilterPopup;
import internal.FinderItemHandler;
import internal.FinderListAdapter;
import internal.ItemClickHandler;
import internal.LoadingDialog2;
import internal.PopupCallbackHandler;
import internal.PopupController;
import internal.PopupHandler;
import internal.ProductLoader;
import internal.ScrollHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultPageActivity extends AuctionBaseActivity {
    /**
     * Static, so one value is shared by every instance of this screen in the process and it
     * outlives any single activity instance.
     */
    private static boolean sharedFlag = false;
    /**
     * Computed once when the class loads. Renaming the class changes the tag seen in logs.
     */
    private static final String TAG = SearchResultPageActivity.class.getSimpleName();

    private DaSlotItem topDaSlot;
    private RelativeLayout bannerLayout;
    private ImageView bannerImage;
    private LinearLayout bannerLayout2;
    private FinderListAdapter listAdapter;
    private LoadingDialog2 loadingDialog;
    private FilterDialog filterDialog;
    private ProductLoader productLoader;
    private FilterPopup filterPopup;
    private ListView resultList;
    private Context context;
    private DaSlotItem bottomDaSlot;
    private View headerView;
    private RequestQueue requestQueue;
    private LinearLayout filterLayout;
    private ImageView closeImage;
    private View dividerView;
    private TextView titleText;
    private ArrayList<CategoryGroupClassLargeModel> categoryGroups;
    private PurchaseItem purchaseItem;
    private TextView countText;
    private ImageView adImage;
    private LinearLayout headerLayout;
    private ImageView sortIcon;
    private ImageView finderIcon;
    private TextView countText2;
    private DaSlotHeaderView daSlotHeader;
    private LinearLayout contentLayout;
    private StringBuffer urlBuffer;
    private ArrayList<String> categoryNames;
    private View categoryBar;
    private String[] optionLabels;
    private LinearLayout tagLayout;
    private ArrayList<String> categoryLabels;
    private View bottomView;
    private LinearLayout tagLayout2;

    /**
     * Fixed page size of 30 results.
     */
    private final int pageSize = 30;
    private int galleryMode = 0;

    private LinearLayout bottomLayout = null;

    /**
     * Boolean and int state starts false or 0. A fresh instance reports no next page, no pending
     * request and page index 0 until listeners set them.
     */
    private boolean isAllSellersSelected = false;
    private boolean hasNextPage = false;
    private boolean hasCategory = false;

    private ArrayList<DetailFilterSelectedItem> selectedFilters = new ArrayList<DetailFilterSelectedItem>();

    private ArrayList<FinderGroupBaseItem> finderGroups = new ArrayList<FinderGroupBaseItem>();
    private ArrayList<FinderGroupBaseItem> filterGroupsBackup = new ArrayList<FinderGroupBaseItem>();
    private ArrayList<FinderChildBaseItem> childItems = new ArrayList<FinderChildBaseItem>();
    private ArrayList<FinderChildBaseItem> attributeChildren = new ArrayList<FinderChildBaseItem>();
    private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems = new ArrayList<FinderRecomCategoryChildItem>();
    private ArrayList<FinderCategoryChildItem> categoryChildItems = new ArrayList<FinderCategoryChildItem>();

    private ArrayList<String> brandNames = new ArrayList<String>();
    /**
     * Holds Integer ids. On an ArrayList<Integer>, remove(int) removes by position, not by value,
     * so removing an id needs remove(Integer.valueOf(id)). The raw list returned by getSelectedIds
     * has the same pitfall.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<Integer>();
    private ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
    private ArrayList<PremiumPartenersItem> premiumPartnerItems = new ArrayList<PremiumPartenersItem>();
    private ArrayList<IacAttributesItem> iacAttributes = new ArrayList<IacAttributesItem>();
    private ArrayList<SortOptionItem> sortOptionItems = new ArrayList<SortOptionItem>();

    private ArrayList<ListBaseItem> listItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> adListItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> bestListItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> bottomAdItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> shopItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> brandListItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> itemList = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> cachedItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> extraListItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> domesticTravelItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> mdShopItems = new ArrayList<ListBaseItem>();
    private ArrayList<ListBaseItem> cachedListItems = new ArrayList<ListBaseItem>();

    private int daSlotIndex = 0;
    private int adSectionList1MaxCount = 0;
    private int adSectionList2MaxCount = 0;
    private ArrayList<NHNAdItem> adItems = new ArrayList<NHNAdItem>();

    private boolean fromOtherApp = false;
    private boolean requesting = false;
    private boolean hasPowerClickAds = false;
    private boolean hasMore = false;
    private boolean keywordSearch = false;
    private boolean adLoaded = false;
    private boolean brandLoaded = false;
    private boolean filterApplied = false;
    private boolean adultAllowed = false;
    private boolean adultConfirmed = false;
    private boolean hasMoreThreePl = false;
    private boolean categoryFlag = false;
    private boolean hasMoreUsedItems = false;
    private boolean hasMoreDomesticTravelItems = false;
    private boolean errorOccurred = false;
    private boolean resultEmpty = false;

    private int selectedIndex = 0;
    /**
     * These strings start empty rather than null, so their getters return a non-null value until a
     * setter is handed null.
     */
    private String pendingKeyword = "";
    private int pageCount = 0;
    private String searchKeyword = "";
    private String categoryCode = "";
    private int pageIndex = 0;
    private int filterStyle = 0;
    private String brandCode = "";
    private String sortCode = "";
    private String selectedSellerId = "";
    private String selectedBrandCode = "";
    private String attributeSet = "";
    private String filterAttribute = "";
    private String deliveryCode = "";
    private String correctedKeyword = "";
    private String suggestedKeyword = "";

    private boolean threePl = false;
    private boolean freeShipping = false;
    private boolean pageLoaded = false;

    private int repurchaseStatus = -1;

    /**
     * Hashtable synchronizes each call and, unlike HashMap, throws NullPointerException on a null
     * key or a null value. Every height stored here must be a real Integer.
     */
    private Hashtable<Integer, Integer> itemHeights = new Hashtable<>();
    private int headerOffset = 0;
    private int pendingCount = 0;
    private float headerHeight = 0.0F;
    private float offsetY = 0.0F;

    /**
     * These handlers are built during instance initialization and receive this activity before any
     * lifecycle callback runs. Field initializers run in declaration order, so every list above is
     * already allocated. But context, resultList, listAdapter and the other view fields have no
     * initializer and are still null, so a handler must not read them from its constructor.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterItemListener adapterListener = new FinderItemHandler(SearchResultPageActivity.this);
    private DaSlotHeaderView.DaSlotListener daSlotListener = new DaSlotHandler(SearchResultPageActivity.this);
    private PopupController.PopupListener popupListener = new PopupHandler(SearchResultPageActivity.this);
    private FilterPanel.FilterListener filterListener = new FilterHandler(SearchResultPageActivity.this);
    private View.OnClickListener clickListener = new ClickHandler(SearchResultPageActivity.this);
    private FilterDialog.FinderDialogListener filterDialogListener = new FilterHandler2(SearchResultPageActivity.this);
    private ProductLoader.SortPopupListener sortPopupListener = new PopupCallbackHandler(SearchResultPageActivity.this);
    private AbsListView.OnScrollListener scrollListener = new ScrollHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterCallback adapterCallback = new AdapterCallbackHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterClickListener adapterClickListener = new AdapterClickHandler(SearchResultPageActivity.this);

    // Static accessors used by the screen's listener classes to read and change its state.

    public static RelativeLayout getBannerLayout(SearchResultPageActivity activity) {
        // Each get* accessor returns the field itself, not a copy. A caller that changes a
        // returned list or view changes this screen's state directly. View fields come back null
        // until the activity assigns them.
        return activity.bannerLayout;
    }

    /**
     * The list is returned as a raw ArrayList, so the element type is lost. Callers must cast
     * elements to SortOptionItem. A wrong cast fails only when an element is read, as a
     * ClassCastException at the caller, not here.
     */
    public static ArrayList getSortOptionItems(SearchResultPageActivity activity) {
        return activity.sortOptionItems;
    }

    public static ArrayList getRecomCategoryItems(SearchResultPageActivity activity) {
        return activity.recomCategoryItems;
    }

    public static PurchaseItem getPurchaseItem(SearchResultPageActivity activity) {
        return activity.purchaseItem;
    }

    public static LinearLayout getBottomLayout(SearchResultPageActivity activity) {
        return activity.bottomLayout;
    }

    public static ListView getResultList(SearchResultPageActivity activity) {
        return activity.resultList;
    }

    public static void callUpdateCategoryNames(SearchResultPageActivity activity) {
        activity.updateCategoryNames();
    }

    public static String getPendingKeyword(SearchResultPageActivity activity) {
        return activity.pendingKeyword;
    }

    /**
     * Like every set* helper here, this returns the value it stored, so a caller can assign and
     * use the result in one expression, the way a Java assignment expression does.
     */
    public static String setDeliveryCode(SearchResultPageActivity activity, String s) {
        activity.deliveryCode = s;
        return s;
    }

    public static DaSlotHeaderView getDaSlotHeader(SearchResultPageActivity activity) {
        return activity.daSlotHeader;
    }

    public static void callParseFinderResponse(SearchResultPageActivity activity, JSONObject object) {
        activity.parseFinderResponse(object);
    }

    public static boolean setHasMore(SearchResultPageActivity activity, boolean z) {
        activity.hasMore = z;
        return z;
    }

    public static String setCorrectedKeyword(SearchResultPageActivity activity, String s) {
        activity.correctedKeyword = s;
        return s;
    }

    /**
     * Returns the live list of brand names. Clearing it through this reference empties the
     * screen's own copy.
     */
    public static ArrayList getBrandNames(SearchResultPageActivity activity) {
        return activity.brandNames;
    }

    /**
     * JSONException from the parse is passed on to the caller. The finder and search parse bridges
     * do not declare it.
     */
    public static void callParseNhnAdResponse(SearchResultPageActivity activity, JSONObject object) throws JSONException {
        activity.parseNhnAdResponse(object);
    }

    public static void callShowFilterDialog(SearchResultPageActivity activity, boolean z) {
        activity.showFilterDialog(z);
    }

    public static ArrayList getSelectedIds(SearchResultPageActivity activity) {
        return activity.selectedIds;
    }

    public static void callAddRecentKeyword(SearchResultPageActivity activity, String s) {
        activity.addRecentKeyword(s);
    }

    public static void callParseSearchResult(SearchResultPageActivity activity, JSONObject object) {
        activity.parseSearchResult(object);
    }

    /**
     * The flag lives only on this instance. Two instances keep separate request states.
     */
    public static boolean setRequesting(SearchResultPageActivity activity, boolean z) {
        activity.requesting = z;
        return z;
    }

    public static void callRequestListResults(SearchResultPageActivity activity) {
        activity.requestListResults();
    }

    public static void callLogSortClick(SearchResultPageActivity activity, String s) {
        activity.logSortClick(s);
    }

    public static boolean setPageLoaded(SearchResultPageActivity activity, boolean z) {
        activity.pageLoaded = z;
        return z;
    }

    public static void callRequestLpLotteItems(SearchResultPageActivity activity) {
        activity.requestLpLotteItems();
    }

    public static void callStartSearch(SearchResultPageActivity activity, boolean z) {
        activity.startSearch(z);
    }

    /**
     * categoryGroups has no initializer, so this returns null until setCategoryGroups has stored a
     * list. Callers must check for null before iterating.
     */
    public static ArrayList getCategoryGroups(SearchResultPageActivity activity) {
        return activity.categoryGroups;
    }

    public static void callLogUtilityClick(SearchResultPageActivity activity) {
        activity.logUtilityClick();
    }

    public static int getPageIndex(SearchResultPageActivity activity) {
        return activity.pageIndex;
    }

    public static FinderListAdapter getListAdapter(SearchResultPageActivity activity) {
        return activity.listAdapter;
    }

    public static float setOffsetY(SearchResultPageActivity activity, float f) {
        activity.offsetY = f;
        return f;
    }

    /**
     * Stores the index without a range check, so negative or large values are kept as given.
     */
    public static int setPageIndex(SearchResultPageActivity activity, int i) {
        activity.pageIndex = i;
        return i;
    }

    /**
     * Static and instance-free, so it works before any activity exists.
     */
    public static String getTag() {
        return TAG;
    }

    public static String setBrandCode(SearchResultPageActivity activity, String s) {
        activity.brandCode = s;
        return s;
    }

    /**
     * Keeps the caller's StringBuffer instance rather than a copy, so appends made through
     * getUrlBuffer land in the same buffer the caller holds.
     */
    public static StringBuffer setUrlBuffer(SearchResultPageActivity activity, StringBuffer buffer) {
        activity.urlBuffer = buffer;
        return buffer;
    }

    /**
     * Stores the caller's list itself. Later changes the caller makes to that list show up in this
     * screen, and the reverse. Passing null resets the field to null.
     */
    public static ArrayList setCategoryGroups(SearchResultPageActivity activity, ArrayList list) {
        activity.categoryGroups = list;
        return list;
    }

    public static void callToggleAttributeChild(SearchResultPageActivity activity, int start, int end) {
        activity.toggleAttributeChild(start, end);
    }

    public static void callRequestExactMatchCatalog(SearchResultPageActivity activity, long id) {
        activity.requestExactMatchCatalog(id);
    }

    public static void callUpdateSelectedFilters(SearchResultPageActivity activity, DetailFilterSelectedItem item, boolean z) {
        activity.updateSelectedFilters(item, z);
    }

    public static void callLoadCategoryChildren(SearchResultPageActivity activity, FinderChildBaseItem item, int i) {
        activity.loadCategoryChildren(item, i);
    }

    public static void callHandleProductClick(SearchResultPageActivity activity, ProductItem item) {
        activity.handleProductClick(item);
    }

    public static void callParseSearchResponse(SearchResultPageActivity activity, JSONObject object) {
        activity.parseSearchResponse(object);
    }

    /**
     * Reads the current flag at call time. The value can change between calls when a listener
     * alters the filters.
     */
    public static boolean isFilterApplied(SearchResultPageActivity activity) {
        return activity.filterApplied;
    }

    public static boolean setHasNextPage(SearchResultPageActivity activity, boolean z) {
        activity.hasNextPage = z;
        return z;
    }

    public static float setHeaderHeight(SearchResultPageActivity activity, float f) {
        activity.headerHeight = f;
        return f;
    }

    public static String setSelectedBrandCode(SearchResultPageActivity activity, String s) {
        activity.selectedBrandCode = s;
        return s;
    }

    public static void callAddMoreTagItem(SearchResultPageActivity activity, int i) {
        activity.addMoreTagItem(i);
    }

    public static void callParsePurchaseResponse(SearchResultPageActivity activity, JSONObject object) throws JSONException {
        activity.parsePurchaseResponse(object);
    }

    public static boolean isKeywordSearch(SearchResultPageActivity activity) {
        return activity.keywordSearch;
    }

    public static boolean setThreePl(SearchResultPageActivity activity, boolean z) {
        activity.threePl = z;
        return z;
    }

    public static void callUpdateBrandDescription(SearchResultPageActivity activity) {
        activity.updateBrandDescription();
    }

    public static void callReloadSearchContent(SearchResultPageActivity activity) {
        activity.reloadSearchContent();
    }

    public static int setSelectedIndex(SearchResultPageActivity activity, int i) {
        activity.selectedIndex = i;
        return i;
    }

    public static String getCategoryCode(SearchResultPageActivity activity) {
        return activity.categoryCode;
    }

    public static String setSelectedSellerId(SearchResultPageActivity activity, String s) {
        activity.selectedSellerId = s;
        return s;
    }

    public static void callParseRepurchaseResponse(SearchResultPageActivity activity, JSONObject object) throws JSONException {
        activity.parseRepurchaseResponse(object);
    }

    public static boolean setFreeShipping(SearchResultPageActivity activity, boolean z) {
        activity.freeShipping = z;
        return z;
    }

    public static String getBrandCode(SearchResultPageActivity activity) {
        return activity.brandCode;
    }

    public static String setAttributeSet(SearchResultPageActivity activity, String s) {
        activity.attributeSet = s;
        return s;
    }

    public static void callParseExactMatchResponse(SearchResultPageActivity activity, JSONObject object) throws JSONException {
        activity.parseExactMatchResponse(object);
    }

    public static boolean setAdLoaded(SearchResultPageActivity activity, boolean z) {
        activity.adLoaded = z;
        return z;
    }

    public static void callRequestSearchTiers(SearchResultPageActivity activity) {
        activity.requestSearchTiers();
    }

    public static FilterPopup getFilterPopup(SearchResultPageActivity activity) {
        return activity.filterPopup;
    }

    public static void callRequestSearchResults(SearchResultPageActivity activity) {
        activity.requestSearchResults();
    }

    public static PopupController.PopupListener getPopupListener(SearchResultPageActivity activity) {
        return activity.popupListener;
    }

    public static void callShowAdultCertification(SearchResultPageActivity activity) {
        activity.showAdultCertification();
    }

    public static String setCategoryCode(SearchResultPageActivity activity, String s) {
        activity.categoryCode = s;
        return s;
    }

    public static void callClearFinderSelections(SearchResultPageActivity activity) {
        activity.clearFinderSelections();
    }

    public static boolean setAdultConfirmed(SearchResultPageActivity activity, boolean z) {
        activity.adultConfirmed = z;
        return z;
    }

    public static void callSelectSellerCompany(SearchResultPageActivity activity) {
        activity.selectSellerCompany();
    }

    public static ProductLoader getProductLoader(SearchResultPageActivity activity) {
        return activity.productLoader;
    }

    public static void callRequestCartNo(SearchResultPageActivity activity) {
        activity.requestCartNo();
    }

    public static Context getActivityContext(SearchResultPageActivity activity) {
        return activity.context;
    }

    public static void callRequestSearchFinderResult(SearchResultPageActivity activity) {
        activity.requestSearchFinderResult();
    }

    public static int getSelectedIndex(SearchResultPageActivity activity) {
        return activity.selectedIndex;
    }

    public static ProductLoader.SortPopupListener getSortPopupListener(SearchResultPageActivity activity) {
        return activity.sortPopupListener;
    }

    /**
     * Returns the live group list. Adding or removing groups through it changes what the screen
     * later builds from finderGroups.
     */
    public static ArrayList getFinderGroups(SearchResultPageActivity activity) {
        return activity.finderGroups;
    }

    public static String callGetSelectedBrandCodes(SearchResultPageActivity activity) {
        return activity.getSelectedBrandCodes();
    }

    public static String setSearchKeyword(SearchResultPageActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    public static void callClearSelections(SearchResultPageActivity activity) {
        activity.clearSelections();
    }

    public static void callParseBrandResponse(SearchResultPageActivity activity, JSONObject object) {
        activity.parseBrandResponse(object);
    }

    public static boolean setHasPowerClickAds(SearchResultPageActivity activity, boolean z) {
        activity.hasPowerClickAds = z;
        return z;
    }

    public static String getCorrectedKeyword(SearchResultPageActivity activity) {
        return activity.correctedKeyword;
    }

    /**
     * Reflects only what setAdultConfirmed last stored on this instance. It starts false for each
     * new instance.
     */
    public static boolean isAdultConfirmed(SearchResultPageActivity activity) {
        return activity.adultConfirmed;
    }

    public static String getFilterAttribute(SearchResultPageActivity activity) {
        return activity.filterAttribute;
    }

    public static void callBuildDisplayList(SearchResultPageActivity activity) {
        activity.buildDisplayList();
    }

    public static void callRequestLpBrandItems(SearchResultPageActivity activity) {
        activity.requestLpBrandItems();
    }

    public static void callLogBannerClick(SearchResultPageActivity activity) {
        activity.logBannerClick();
    }

    /**
     * Starts at -1 on a new instance, so callers see -1 until a response has been parsed into it.
     */
    public static int getRepurchaseStatus(SearchResultPageActivity activity) {
        return activity.repurchaseStatus;
    }

    public static String callGetSelectedAttributeValues(SearchResultPageActivity activity) {
        return activity.getSelectedAttributeValues();
    }

    /**
     * Returns the live selection list. Callers that iterate it while a listener modifies it can
     * get a ConcurrentModificationException from ArrayList.
     */
    public static ArrayList getSelectedFilters(SearchResultPageActivity activity) {
        return activity.selectedFilters;
    }

    /**
     * Starts false. Nothing shown here sets it, so it stays false unless the activity assigns it
     * elsewhere.
     */
    public static boolean isFromOtherApp(SearchResultPageActivity activity) {
        return activity.fromOtherApp;
    }

    public static String callBuildSearchUrl(SearchResultPageActivity activity) {
        return activity.buildSearchUrl();
    }

    public static FilterDialog getFilterDialog(SearchResultPageActivity activity) {
        return activity.filterDialog;
    }

    public static void callRefreshBrandItems(SearchResultPageActivity activity) {
        activity.refreshBrandItems();
    }

    // Returns the page index before it is incremented.
    public static int incrementPageIndex(SearchResultPageActivity activity) {
        return activity.pageIndex++;
    }

    public static void callShowKeywords(SearchResultPageActivity activity) {
        activity.showKeywords();
    }

    public static String getSortCode(SearchResultPageActivity activity) {
        return activity.sortCode;
    }

    public static ArrayList callBuildCollapsedGroupList(SearchResultPageActivity activity) {
        return activity.buildCollapsedGroupList();
    }

    public static boolean isFreeShipping(SearchResultPageActivity activity) {
        return activity.freeShipping;
    }

    public static void callSelectCurrentCategory(SearchResultPageActivity activity) {
        activity.selectCurrentCategory();
    }

    public static boolean isThreePl(SearchResultPageActivity activity) {
        return activity.threePl;
    }

    /**
     * Returns null until setUrlBuffer has been called, because urlBuffer has no initializer.
     */
    public static StringBuffer getUrlBuffer(SearchResultPageActivity activity) {
        return activity.urlBuffer;
    }

    public static String getSelectedSellerId(SearchResultPageActivity activity) {
        return activity.selectedSellerId;
    }
}
