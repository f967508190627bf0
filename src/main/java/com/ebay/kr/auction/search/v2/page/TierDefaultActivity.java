/*
 * Shows a paged product list for one of two tier modes (107 or 108), reached either by keyword or
 * by category, together with a finder dialog that filters by category, brand, seller and
 * attribute. onCreate reads the search from the intent extras, builds the list with a header and a
 * loading footer, and posts a finder request. Finder responses fill groupItems. Product responses
 * fill productItems, which buildDisplayItems turns into displayItems (slot titles, ad slots, page
 * tags and a more tag) for the adapter. The filter state lives in string fields (category,
 * brandIds, sellerId, attributeSet, prices, sort) that requestPage sends with each page request,
 * and selectedFilters mirrors it as removable chips. Listener, adapter and response classes
 * outside the activity reach this state only through the public static accessors, and every
 * request carries the tag SEND so onDestroy can cancel them together.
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
import android.view.ViewGroup;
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

import util.AdultCertManager;
import common.AppSession;
import shared.DaSlotHeaderView;
import common.DisplayUtils;
import shared.FilterDialog;
import shared.FilterPopup;
import shared.FinderListAdapter;
import shared.FinderResponseListener;
import shared.FinderSearchResponseListener;
import shared.LoginDismissListener;
import util.LoginManager;
import shared.LoginRequiredDialog;
import common.LoadingDialog2;
import util.Logger;
import common.PageTracker;
import shared.ProductLoader;
import shared.SearchResultsErrorListener2;
import shared.SearchResultsResponseListener;
import common.SpacerView;
import shared.TierAdapterCallback;
import shared.TierAdapterClickListener;
import shared.TierAdapterListener;
import shared.TierAdapterSelectListener;
import shared.TierDialogListener;
import shared.TierFilterTagClickListener;
import shared.TierHeaderClickListener;
import shared.TierItemClickListener;
import shared.TierScrollListener;
import shared.TierSortListener;
import shared.TierViewClickListener;
import common.TrackingManager;
import common.Utf8JsonObjectRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the app's base activity, which supplies findHeaderView, getPageName and
 * onLoginStateChanged; this class calls them without defining them.
 */
public class TierDefaultActivity extends AuctionBaseActivity
{
    /**
     * Simple class name, used as the tag when request bodies are written to the debug log.
     */
    private static final String logTag;

    static
    {
        logTag = TierDefaultActivity.class.getSimpleName();
    }

    /**
     * Search-within-results keyword. It is sent as SirKeyword only when non-empty, counts as a
     * filter in requestPage and adds "..." to the empty-result text.
     */
    private String sirKeyword;
    /**
     * Zero-based page of the latest request; the page tag on a loaded-more page shows page + 1.
     * resetSearchState sets it to 0, and the listener classes move it through setPage.
     */
    private int page;
    /**
     * Total hit count taken from ItemSize on a page-0 response. It drives pageCount, the count
     * label and the finder dialog's total, and keeps its old value when a response omits ItemSize.
     */
    private int itemSize;
    private RelativeLayout topButtonLayout;
    private ImageView viewToggle;
    private TextView filterLabel;
    /**
     * List adapter. It is created after initRequestQueue because it is handed the same request
     * queue.
     */
    private FinderListAdapter adapter;
    private LoadingDialog2 loadingDialog;
    private View dividerView;
    /**
     * Created anew each time displayFinderDialog runs, so it stays null until the dialog is first
     * opened; updateBrandSelection refreshes it only while it is showing.
     */
    private FilterDialog finderDialog;
    private ProductLoader sortPopup;
    /**
     * Built in onCreate; none of the code here opens it.
     */
    private FilterPopup filterPopup;
    private ListView listView;
    private Context context;
    /**
     * Search word. In category search onCreate sets it equal to category, so later checks of
     * category.equals(keyword) tell whether the listing is still at the category it started from.
     */
    private String keyword;
    private View clearButton;
    /**
     * Selected category code. Several checks call category.equals(keyword) on it directly, so it
     * must hold a value (not null) by the time results arrive.
     */
    private String category;
    /**
     * One queue for every request of the page; the request methods tag their requests SEND so
     * cancelPendingRequests can drop them all.
     */
    private RequestQueue requestQueue;
    private LinearLayout sortContainer;
    /**
     * Selected seller from the finder's seller group. When it is set, updateBrandSelection narrows
     * brands and keeps the last filtered seller list.
     */
    private String sellerId;
    private ImageView sortArrow;
    private View headerDivider;
    private ImageView productSortArrow;
    /**
     * Comma-separated brand codes. containsBrandId splits them on commas and trims each code
     * before comparing.
     */
    private String brandIds;
    /**
     * Selected attribute values, sent with every page request. When it is non-empty,
     * updateBrandSelection enables only brands that are selected or present in the latest results.
     */
    private String attributeSet;
    /**
     * Title of the chosen sort. When empty, the first sort option of the first response is
     * adopted. An empty value or the one title compared in buildDisplayItems turns on ad-type slot
     * titles and same-type gallery pairing.
     */
    private String sortOption;
    private String minPrice;
    private LinearLayout categoryLayout;
    private LinearLayout filterBarLayout;
    private String maxPrice;
    private String categoryName;
    private TextView sortText;
    /**
     * Mode string from the extras. Only "category_search" selects category listing; any other
     * value, null included, means keyword search.
     */
    private String searchMode;
    private LinearLayout premiumPartnerButton;
    /**
     * Ad slot placed inside the product list at daSlotIndex. It is null when the latest
     * non-load-more response had none, and a load-more page without one keeps the old slot.
     */
    private DaSlotItem topDaSlot;
    private View attributeContainer;
    /**
     * Ad slot appended after the products, and only when the list is rebuilt outside load-more
     * mode.
     */
    private DaSlotItem bottomDaSlot;
    /**
     * List header. layoutHeader gives it top padding so the first rows start below the bars drawn
     * over the list.
     */
    private DaSlotHeaderView headerView;
    /**
     * Row of removable filter chips, rebuilt from selectedFilters by updateSelectedFilters.
     */
    private LinearLayout selectedFilterContainer;
    private LinearLayout filterButton;
    private View footerView;
    private TextView resultCountView;
    private ImageView categoryIcon;
    /**
     * Number of result pages, ceil(itemSize / pageSize) and at least 1. It is set on page-0
     * responses and used by requestPage's guard and the more tag.
     */
    private int pageCount;
    private boolean isFirstRun = true;
    /**
     * Products asked for per page request; pageCount is derived from it.
     */
    private final int pageSize = 30;
    /**
     * Height of the attribute container when visible, else 0; part of the header padding in
     * layoutHeader.
     */
    private int attributeContainerHeight = 0;
    /**
     * Chips for the filters in force. updateSelectedFilters keeps at most one per single-choice
     * type, one attribute chip per group, and any number of brand and text chips.
     */
    private ArrayList<DetailFilterSelectedItem> selectedFilters = new ArrayList<DetailFilterSelectedItem>();
    /**
     * Spinner row in the list footer. While load-more is on and it is visible, parseSearchResults
     * does not hand a new list to the adapter, and it hides the row after each response.
     */
    private LinearLayout loadingLayout = null;
    /**
     * Master finder model, in this order: the category group (always first, because the fill
     * methods use index 0), the brand group, the seller group when the response had sellers, then
     * one group per attribute set. The dialog gets trimmed copies from buildGroupItems.
     */
    private ArrayList<FinderGroupBaseItem> groupItems = new ArrayList<FinderGroupBaseItem>();
    /**
     * One recommended-category child (type 411) per RecommendCategory path; these are listed ahead
     * of the regular categories.
     */
    private ArrayList<FinderRecomCategoryChildItem> recomCategories = new ArrayList<FinderRecomCategoryChildItem>();
    /**
     * Three-level category tree from ResultCategory. The fill and select methods copy parts of it
     * into the category group.
     */
    private ArrayList<FinderCategoryChildItem> categoryItems = new ArrayList<FinderCategoryChildItem>();
    /**
     * Extra query terms from the extras, handed to the finder dialog together with their types in
     * the next list.
     */
    private ArrayList<String> addQueryList = new ArrayList<String>();
    private ArrayList<Integer> addQueryTypeList = new ArrayList<Integer>();
    /**
     * Brands present in the latest product response. They are used only to enable or disable
     * finder brand entries.
     */
    private ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
    /**
     * Sellers present in the latest product response, used to disable seller entries that are no
     * longer in the results.
     */
    private ArrayList<PremiumPartenersItem> premiumPartners = new ArrayList<PremiumPartenersItem>();
    /**
     * Every seller parsed by the latest finder response. updateBrandSelection rebuilds the seller
     * group from it each time.
     */
    private ArrayList<FinderChildBaseItem> premiumPartnerChildren = new ArrayList<FinderChildBaseItem>();
    /**
     * Enabled sellers, recomputed only while no seller is selected and reused once one is, so the
     * list doesn't shrink to the chosen seller.
     */
    private ArrayList<FinderChildBaseItem> filteredPartners = new ArrayList<FinderChildBaseItem>();
    /**
     * Attribute sets present in the latest product response, used to disable attribute entries
     * whose value is gone.
     */
    private ArrayList<IacAttributesItem> attributeItems = new ArrayList<IacAttributesItem>();
    /**
     * Sort options. They are filled from the first response that carries any and never reparsed
     * while the list is non-empty.
     */
    private ArrayList<SortOptionItem> sortOptionItems = new ArrayList<SortOptionItem>();
    /**
     * Rows given to the adapter, rebuilt from productItems by buildDisplayItems.
     */
    private ArrayList<ListBaseItem> displayItems = new ArrayList<ListBaseItem>();
    /**
     * Products from every page loaded so far, in response order. A page-0 response or a
     * non-load-more page clears it first.
     */
    private ArrayList<ListBaseItem> productItems = new ArrayList<ListBaseItem>();
    /**
     * Read from the extras. When false, Back also opens the app's home activity before finishing.
     */
    private boolean fromAnotherApp = false;
    /**
     * True from requestPage until parseSearchResults' finally block; the listener classes can read
     * it to avoid starting another page.
     */
    private boolean isLoading = false;
    /**
     * Append mode, set by the listener classes. While true, new pages add to productItems, and the
     * more tag, the bottom slot and the jump to the top are skipped.
     */
    private boolean isLoadMore = false;
    /**
     * True unless searchMode is "category_search". It picks the endpoint, SearchType, the category
     * child type and the tracking paths.
     */
    private boolean isKeywordSearch = false;
    /**
     * False until the first product response is handled; only that first response sets the view
     * mode from the server and sends the search page view.
     */
    private boolean loadedOnce = false;
    /**
     * Set by requestPage from which filter fields are non-empty. It colours the count and filter
     * labels and enables the finder dialog's detail section.
     */
    private boolean isFiltering = false;
    /**
     * Last login state seen; onResume compares it with the current one to reload after a login
     * made elsewhere.
     */
    private boolean isLoggedIn = false;
    /**
     * Last adult-certification state seen; onResume reloads whenever it changes in either
     * direction.
     */
    private boolean isAdultCertified = false;
    /**
     * 0 draws one product per row. 1 draws gallery rows of two products (buildDisplayItems).
     */
    private int viewMode = 0;
    /**
     * Tier mode from the extras, default 107. It sets the header title, the page-view paths and
     * which DetailFilter flag is true in requests.
     */
    private int tierMode = 107;
    /**
     * Row heights keyed by adapter position, stored as rows reach the top of the list.
     * computeListScrollOffset sums them to estimate the scroll distance.
     */
    private Hashtable<Integer, Integer> heightCache = new Hashtable<Integer, Integer>();
    /**
     * Measured height of the app header; it is the category layout's top margin and part of the
     * list header padding.
     */
    private int headerHeight = 0;
    private float scrollStartOffset = 0.0f;
    private float scrollEndOffset = 0.0f;
    /**
     * Product position where the top ad slot goes: the item index in list mode and half of it in
     * gallery mode. It is 20 when a response lacks DaSlotIndex.
     */
    private int daSlotIndex = 0;
    private LoginRequiredDialog loginDialog;
    /**
     * Each listener object below wraps this activity and reaches its state only through the static
     * accessors that follow.
     */
    private AdapterView.OnItemClickListener itemClickListener = new TierItemClickListener(this);
    private FinderListAdapter.FinderAdapterItemListener adapterItemListener = new TierAdapterSelectListener(this);
    private FinderListAdapter.FinderAdapterCallback adapterCallback = new TierAdapterCallback(this);
    private FinderListAdapter.FinderAdapterClickListener adapterClickListener = new TierAdapterClickListener(this);
    private View.OnClickListener viewClickListener = new TierViewClickListener(this);
    private FilterDialog.FinderDialogListener finderDialogListener = new TierDialogListener(this);
    private ProductLoader.SortPopupListener sortListener = new TierSortListener(this);
    private AbsListView.OnScrollListener scrollListener = new TierScrollListener(this);

    // Static accessors used by the page's listener, request and response classes (shared.Tier*).
    public static void invokeOpenProductDetail(TierDefaultActivity activity, ProductItem item)
    {
        activity.openProductDetail(item);
    }

    /**
     * Read by the listener classes. The value is refreshed in onCreate, onResume and
     * onLoginStateChanged, not when the certification screen returns.
     */
    public static boolean isAdultCertified(TierDefaultActivity activity)
    {
        return activity.isAdultCertified;
    }

    public static boolean isLoading(TierDefaultActivity activity)
    {
        return activity.isLoading;
    }

    public static boolean isLoadMore(TierDefaultActivity activity)
    {
        return activity.isLoadMore;
    }

    /**
     * Turning this on makes the next parseSearchResults append the page rather than replace the
     * list.
     */
    public static void setLoadMore(TierDefaultActivity activity, boolean value)
    {
        activity.isLoadMore = value;
    }

    public static int getPage(TierDefaultActivity activity)
    {
        return activity.page;
    }

    public static void setPage(TierDefaultActivity activity, int value)
    {
        activity.page = value;
    }

    public static int getPageCount(TierDefaultActivity activity)
    {
        return activity.pageCount;
    }

    /**
     * showLoadingDialog only decides whether the modal dialog appears. The request itself is
     * skipped once page is past pageCount.
     */
    public static void invokeRequestPage(TierDefaultActivity activity, boolean showLoadingDialog)
    {
        activity.requestPage(showLoadingDialog);
    }

    public static void invokeDisplayFinderDialog(TierDefaultActivity activity, boolean showAttribute)
    {
        activity.displayFinderDialog(showAttribute);
    }

    public static void invokeLogUtilityClick(TierDefaultActivity activity)
    {
        activity.logUtilityClick();
    }

    public static void invokeLogSortOptionClick(TierDefaultActivity activity, String sortName)
    {
        activity.logSortOptionClick(sortName);
    }

    /**
     * Returns the live list, so changes made by callers show up in the activity.
     */
    public static ArrayList<SortOptionItem> getSortOptionItems(TierDefaultActivity activity)
    {
        return activity.sortOptionItems;
    }

    public static ProductLoader getSortPopup(TierDefaultActivity activity)
    {
        return activity.sortPopup;
    }

    public static ProductLoader.SortPopupListener getSortListener(TierDefaultActivity activity)
    {
        return activity.sortListener;
    }

    public static void setSortOption(TierDefaultActivity activity, String value)
    {
        activity.sortOption = value;
    }

    public static void invokeReloadResults(TierDefaultActivity activity)
    {
        activity.reloadResults();
    }

    public static int getViewMode(TierDefaultActivity activity)
    {
        return activity.viewMode;
    }

    public static void setViewMode(TierDefaultActivity activity, int value)
    {
        activity.viewMode = value;
    }

    public static FinderListAdapter getAdapter(TierDefaultActivity activity)
    {
        return activity.adapter;
    }

    public static ImageView getViewToggle(TierDefaultActivity activity)
    {
        return activity.viewToggle;
    }

    /**
     * Rebuilds rows from productItems using the current viewMode. buildDisplayItems itself does
     * not call adapter.setItems.
     */
    public static void invokeBuildDisplayItems(TierDefaultActivity activity)
    {
        activity.buildDisplayItems();
    }

    /**
     * Returns the same list object that buildDisplayItems clears and refills.
     */
    public static ArrayList<ListBaseItem> getDisplayItems(TierDefaultActivity activity)
    {
        return activity.displayItems;
    }

    public static ListView getListView(TierDefaultActivity activity)
    {
        return activity.listView;
    }

    public static LinearLayout getCategoryLayout(TierDefaultActivity activity)
    {
        return activity.categoryLayout;
    }

    /**
     * Estimated pixels scrolled from the top of the list; rows that were never measured count as
     * 0.
     */
    public static int invokeComputeListScrollOffset(TierDefaultActivity activity)
    {
        return activity.computeListScrollOffset();
    }

    /**
     * Master groups, not the trimmed copies the dialog shows, so selection changes made here reach
     * later requests and rebuilds.
     */
    public static ArrayList<FinderGroupBaseItem> getGroupItems(TierDefaultActivity activity)
    {
        return activity.groupItems;
    }

    public static FilterDialog getFinderDialog(TierDefaultActivity activity)
    {
        return activity.finderDialog;
    }

    /**
     * Each call returns new copies of the groups, trimmed for the collapsed or expanded state.
     */
    public static ArrayList<FinderGroupBaseItem> invokeBuildGroupItems(TierDefaultActivity activity)
    {
        return activity.buildGroupItems();
    }

    /**
     * groupPosition indexes groupItems; the group at that position has its child list rebuilt.
     */
    public static void invokeSelectChildItem(TierDefaultActivity activity, FinderChildBaseItem child, int groupPosition)
    {
        activity.selectChildItem(child, groupPosition);
    }

    public static void invokeUpdateCategorySelection(TierDefaultActivity activity)
    {
        activity.updateCategorySelection();
    }

    public static void invokeMarkSelectedBrands(TierDefaultActivity activity)
    {
        activity.markSelectedBrands();
    }

    public static void invokeUpdatePremiumPartnerSelection(TierDefaultActivity activity)
    {
        activity.updatePremiumPartnerSelection();
    }

    public static void invokeToggleAttributeChild(TierDefaultActivity activity, int groupPosition, int childPosition)
    {
        activity.toggleAttributeChild(groupPosition, childPosition);
    }

    public static String invokeGetSelectedBrandCodes(TierDefaultActivity activity)
    {
        return activity.getSelectedBrandCodes();
    }

    public static String invokeGetSelectedAttributeValues(TierDefaultActivity activity)
    {
        return activity.getSelectedAttributeValues();
    }

    /**
     * Passing a null item only redraws the chips from selectedFilters.
     */
    public static void invokeUpdateSelectedFilters(TierDefaultActivity activity, DetailFilterSelectedItem item, boolean selected)
    {
        activity.updateSelectedFilters(item, selected);
    }

    public static void invokeClearSelectedStates(TierDefaultActivity activity)
    {
        activity.clearSelectedStates();
    }

    public static void invokeClearSelectedFilters(TierDefaultActivity activity)
    {
        activity.clearSelectedFilters();
    }

    public static void invokeRequestFinderResult(TierDefaultActivity activity)
    {
        activity.requestFinderResult();
    }

    public static String getCategory(TierDefaultActivity activity)
    {
        return activity.category;
    }

    public static void setCategory(TierDefaultActivity activity, String value)
    {
        activity.category = value;
    }

    public static String getKeyword(TierDefaultActivity activity)
    {
        return activity.keyword;
    }

    public static boolean isKeywordSearch(TierDefaultActivity activity)
    {
        return activity.isKeywordSearch;
    }

    public static void setBrandIds(TierDefaultActivity activity, String value)
    {
        activity.brandIds = value;
    }

    public static String getSellerId(TierDefaultActivity activity)
    {
        return activity.sellerId;
    }

    public static void setSellerId(TierDefaultActivity activity, String value)
    {
        activity.sellerId = value;
    }

    public static void setAttributeSet(TierDefaultActivity activity, String value)
    {
        activity.attributeSet = value;
    }

    public static void setSirKeyword(TierDefaultActivity activity, String value)
    {
        activity.sirKeyword = value;
    }

    public static void setMinPrice(TierDefaultActivity activity, String value)
    {
        activity.minPrice = value;
    }

    public static void setMaxPrice(TierDefaultActivity activity, String value)
    {
        activity.maxPrice = value;
    }

    /**
     * Entry point for the response classes; the parse methods read the fields listed above and
     * change them.
     */
    public static void invokeParseFinderResult(TierDefaultActivity activity, JSONObject result)
    {
        activity.parseFinderResult(result);
    }

    public static void invokeParseBrandResult(TierDefaultActivity activity, JSONObject result)
    {
        activity.parseBrandResult(result);
    }

    public static void invokeParseSearchResults(TierDefaultActivity activity, JSONObject result)
    {
        activity.parseSearchResults(result);
    }

    public static LoadingDialog2 getLoadingDialog(TierDefaultActivity activity)
    {
        return activity.loadingDialog;
    }

    public static void invokeOpenAdultCertification(TierDefaultActivity activity)
    {
        activity.openAdultCertification();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_search_list);
        // Kept as a field so the helpers and dialogs created later share this activity as their
        // context.
        context = this;

        AppSession.getInstance();
        AppSession.getInstance().init(context);
        loginDialog = new LoginRequiredDialog(this);
        // Snapshot of login and certification, compared again in onResume to decide whether
        // results must be reloaded.
        isLoggedIn = LoginManager.getInstance().isLoggedIn();
        isAdultCertified = AdultCertManager.getInstance(context).isAdultCertified();

        // Empties the filter fields and sets page 0 and pageCount 1 before the extras overwrite
        // them. Bundle.getString returns null for a missing key, so absent extras leave null
        // rather than empty strings.
        resetSearchState(true);
        // Must run before the adapter is built, because the adapter is handed requestQueue.
        initRequestQueue();

        attributeContainer = findViewById(R.id.finderAttributeContainer);
        selectedFilterContainer = (LinearLayout) findViewById(R.id.finderSelectedFilterContainer);
        footerView = findViewById(R.id.footer_layout);
        // Footer clicks are routed to the header-click listener class.
        footerView.setOnClickListener(new TierHeaderClickListener(this));
        loadedOnce = false;

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            fromAnotherApp = extras.getBoolean("bFromAnotherApp");
            searchMode = extras.getString("search_mode");
            tierMode = extras.getInt("TIER_MODE");
            keyword = extras.getString("KEYWORD");
            category = extras.getString("CATEGORY");
            categoryName = extras.getString("CATEGORY_NAME");
            brandIds = extras.getString("BRAND_ID");
            attributeSet = extras.getString("ATTRIBUTESET");
            sirKeyword = extras.getString("INNER_KEYWORD");
            minPrice = extras.getString("MIN_PRICE");
            maxPrice = extras.getString("MAX_PRICE");
            // getStringArrayList returns null when the key is absent; the list is passed on to the
            // finder dialog as is.
            addQueryList = extras.getStringArrayList("ADDQUERY_LIST");
            addQueryTypeList = extras.getIntegerArrayList("ADDQUERY_TYPE_LIST");
            sortOption = extras.getString("SORT");
            // Unchecked cast of the serialized chip list; an absent key yields null, which is
            // replaced by an empty list.
            selectedFilters = (ArrayList<DetailFilterSelectedItem>) extras.get("SelectedDetailFilterItem");
            if(selectedFilters == null)
                selectedFilters = new ArrayList<DetailFilterSelectedItem>();

            if(selectedFilters != null)
            {
                // Removes every category chip. Stepping i back after a removal re-checks the
                // element that slid into slot i, e.g. types [category, category, brand] end as
                // [brand].
                for(int i=0; i<selectedFilters.size(); i++)
                {
                    if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY)
                    {
                        selectedFilters.remove(i);
                        i--;
                    }
                }
            }

            // In category search keyword takes the category code, which later comparisons with
            // category use to detect that the listing is unchanged.
            if("category_search".equals(searchMode))
            {
                isKeywordSearch = false;
                keyword = category;
            }
            else
            {
                isKeywordSearch = true;
            }
        }
        else
        {
            // Without extras the activity finishes, though the rest of onCreate still runs.
            finish();
        }

        // Header title by tier mode; any mode other than 107 or 108 keeps the default title.
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
        if(tierMode == 107)
        {
            findHeaderView().setTitle("스마트배송");
        }
        else if(tierMode == 108)
        {
            findHeaderView().setTitle("ALL KILL");
        }

        loadingDialog = new LoadingDialog2(context, R.style.dialog);

        categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
        filterBarLayout = (LinearLayout) findViewById(R.id.searchFilterBarLayout);
        filterButton = (LinearLayout) findViewById(R.id.searchFilterButton);
        filterButton.setOnClickListener(viewClickListener);
        premiumPartnerButton = (LinearLayout) findViewById(R.id.PremiumPartnerButton);
        premiumPartnerButton.setOnClickListener(viewClickListener);
        dividerView = findViewById(R.id.divider_common);
        categoryIcon = (ImageView) findViewById(R.id.searchCategoryIcon);
        filterLabel = (TextView) findViewById(R.id.searchFilterLabel);
        sortContainer = (LinearLayout) findViewById(R.id.searchSort);
        sortContainer.setOnClickListener(viewClickListener);
        sortArrow = (ImageView) findViewById(R.id.categorySortArrow);
        productSortArrow = (ImageView) findViewById(R.id.productSortArrow);
        sortText = (TextView) findViewById(R.id.searchSortText);
        // Sort popup; the sort listener class reaches it through getSortPopup.
        sortPopup = new ProductLoader(context);

        headerDivider = findViewById(R.id.headerDivider);
        clearButton = findViewById(R.id.finderClearButton);
        clearButton.setOnClickListener(viewClickListener);
        resultCountView = (TextView) findViewById(R.id.searchCount);
        topButtonLayout = (RelativeLayout) findViewById(R.id.topButtonLayout);
        topButtonLayout.setOnClickListener(viewClickListener);
        viewToggle = (ImageView) findViewById(R.id.viewToggle);
        headerView = new DaSlotHeaderView(this);

        // Inflated without a parent so it can go into the footer wrapper below; it starts hidden.
        loadingLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_loading_item, null);
        loadingLayout.setVisibility(View.GONE);

        SpacerView spacer = new SpacerView(this);
        spacer.setBackgroundColor(getResources().getColor(R.color.srp_item_divider_color));

        // Turns 4 dp into pixels, e.g. density 2.0 gives 8 px and density 1.5 gives 6 px.
        int paddingTop = Math.round(getResources().getDisplayMetrics().density * 4.0f);
        spacer.setPadding(0, paddingTop, 0, 0);

        // The spinner row and the spacer share one footer view so both scroll with the list.
        LinearLayout footerWrapper = new LinearLayout(context);
        footerWrapper.setOrientation(LinearLayout.VERTICAL);
        footerWrapper.addView(loadingLayout);
        footerWrapper.addView(spacer);

        adapter = new FinderListAdapter(context, requestQueue);
        adapter.setItemListener(adapterItemListener);
        adapter.setCallback(adapterCallback);
        adapter.setClickListener(adapterClickListener);
        filterPopup = new FilterPopup(context);
        // The adapter's page listener is the hook the listener classes use to ask for the next
        // page.
        adapter.setPageListener(new TierAdapterListener(this));

        listView = (ListView)findViewById(R.id.finder_listview);
        // Header and footer are added before setAdapter, which ListView required on platform
        // versions before API 19.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerWrapper);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);
        listView.setAdapter(adapter);

        // Sets the first header spacing before any results arrive; parseSearchResults runs it
        // again when the attribute container changes.
        layoutHeader();

        // The dialog stays up until a product response is handled. Only the finder request is
        // posted here.
        loadingDialog.show();
        requestInitialFinder();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Sends a page view per mode. Keyword pages URI-encode the keyword, the category code is
        // sent raw, and tier modes other than 107 and 108 send nothing.
        if(isKeywordSearch)
        {
            if(tierMode == 107)
                TrackingManager.getInstance().sendPageView("/page/srp/smartdelivery?keyword=" + Uri.encode(keyword) + "&category=" + category);
            else if(tierMode == 108)
                TrackingManager.getInstance().sendPageView("/page/srp/allkill?keyword=" + Uri.encode(keyword) + "&category=" + category);
        }
        else
        {
            if(tierMode == 107)
                TrackingManager.getInstance().sendPageView("/page/lp/smartdelivery?category=" + category);
            else if(tierMode == 108)
                TrackingManager.getInstance().sendPageView("/page/lp/allkill?category=" + category);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Reloads only on a change from logged-out to logged-in; a logout seen here changes
        // nothing.
        boolean isNewLoggedIn = LoginManager.getInstance().isLoggedIn();
        if(!isLoggedIn && isNewLoggedIn)
        {
            isLoggedIn = isNewLoggedIn;
            reloadResults();
        }

        // Certification changes in either direction reload, so adult items can be shown or hidden.
        boolean isNewAdultCertified = AdultCertManager.getInstance(context).isAdultCertified();
        if(isAdultCertified!=isNewAdultCertified)
        {
            isAdultCertified = isNewAdultCertified;
            reloadResults();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back goes home unless the page was opened from another app. CLEAR_TOP drops the
        // activities stacked above an existing home instance; the key is then consumed.
        if(KeyEvent.KEYCODE_BACK==keyCode)
        {
            if(!fromAnotherApp)
            {
                Intent intentHome = new Intent(context, sydaRenAuctionActivity.class);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
            }
            finish();
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancels the tagged requests so no response reaches this destroyed activity.
        cancelPendingRequests();

        // Dismisses a showing dialog so it isn't left attached to the finished window.
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode)
        {
            // Result of the certification screen opened by openAdultCertification. A toast is
            // shown if certification still isn't in place; the flag itself is refreshed by
            // onResume.
            case TotalConstant.REQUEST_ADULT_AUTH:
            {
                boolean certified = AdultCertManager.getInstance(context).isAdultCertified();
                if(!certified)
                {
                    Toast.makeText(context, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onLoginStateChanged()
    {
        super.onLoginStateChanged();
        // Switching on a string maps the login check to one case; a logged-out state matches
        // nothing and does nothing.
        switch (LoginManager.getInstance().isLoggedIn() ? "USER_LOGIN_SUCCESS" : "")
        {
            case "USER_LOGIN_SUCCESS":
            {
                // Reads both states again before reloading, so onResume doesn't see the same
                // change and reload a second time.
                isAdultCertified = AdultCertManager.getInstance(context).isAdultCertified();
                isLoggedIn = LoginManager.getInstance().isLoggedIn();
                reloadResults();
                break;
            }
        }
    }

    /**
     * Called from onCreate before the adapter is built.
     */
    private void initRequestQueue ()
    {
        // 리퀘스트 큐를 만들어 주고 캐쉬를 비운다
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
    }

    private void cancelPendingRequests()
    {
        // Cancels every request tagged SEND, which is the tag each request method here sets.
        requestQueue.cancelAll("SEND");
        requestQueue.getCache().clear();
        // Stops the dispatch threads; requests added after this are not processed.
        requestQueue.stop();
    }

    /**
     * Posts the first finder request. Its response listener is given this activity, and through
     * the accessors can fill groupItems.
     */
    private void requestInitialFinder()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // SearchType 10 sends the keyword; 20 sends the category code instead.
            if(isKeywordSearch)
            {
                jsonObject.put("Keyword", keyword);
                jsonObject.put("SearchType", 10);
            }
            else
            {
                jsonObject.put("Category", category);
                jsonObject.put("SearchType", 20);
            }

            JSONObject detailFilterObj = new JSONObject();
            // Mode 107 sets only Is3PL and mode 108 only IsAllKill. Any other mode sends an empty
            // DetailFilter.
            if(tierMode == 107)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", true);
                detailFilterObj.put("IsAllKill", false);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }
            else if(tierMode == 108)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", false);
                detailFilterObj.put("IsAllKill", true);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }

            jsonObject.put("DetailFilter", detailFilterObj);
            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            // A JSON error is only printed; the request still goes out with whatever was put
            // before the failure.
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/TotalSearch/GetSearchFinderResult"), jsonObject, new FinderSearchResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        // 30 s timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits 30 s.
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Sends the page request for the current page and filters. Keyword searches use
     * GetSearchResults and category listings GetListResults; both answers go to
     * SearchResultsResponseListener.
     */
    private void requestPage(boolean showLoadingDailog)
    {
        // Skips only when page is past pageCount. With pageCount 4, pages 0 to 4 are requested and
        // page 5 is not.
        if(pageCount < page)
            return;

        // Set before the request and cleared in parseSearchResults' finally block.
        isLoading = true;
        if(showLoadingDailog)
        {
            if(!loadingDialog.isShowing())
            {
                loadingDialog.show();
            }
        }
        if(isKeywordSearch)
        {
            // In keyword search a chosen category counts as a filter. In category listing the
            // category is the listing itself, so only the other fields count.
            if(TextUtils.isEmpty(category) && TextUtils.isEmpty(brandIds) && TextUtils.isEmpty(sellerId) && TextUtils.isEmpty(attributeSet) && TextUtils.isEmpty(sirKeyword) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice))
                isFiltering = false;
            else
                isFiltering = true;
            requestSearchResults();
        }
        else
        {
            if(TextUtils.isEmpty(brandIds) && TextUtils.isEmpty(sellerId) && TextUtils.isEmpty(attributeSet) && TextUtils.isEmpty(sirKeyword) && TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice))
                isFiltering = false;
            else
                isFiltering = true;
            requestListResults();
        }
    }

    private void requestSearchResults()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // Android's JSONObject.put removes a key when given null, so filter fields that are
            // null are left out of the body while empty strings are sent.
            jsonObject.put("SearchType", 10);
            jsonObject.put("Keyword", keyword);
            jsonObject.put("Page", page);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("Category", category);
            jsonObject.put("SellerID", sellerId);
            jsonObject.put("ArrayBrandID", brandIds);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", sortOption);
            jsonObject.put("MinPrice", minPrice);
            jsonObject.put("MaxPrice", maxPrice);

            // The inner keyword is added only when non-empty.
            if(!TextUtils.isEmpty(sirKeyword))
            {
                jsonObject.put("SirKeyword", sirKeyword);
            }

            JSONObject detailFilterObj = new JSONObject();
            // Same per-mode flags as the finder request, so results match the tier shown in the
            // title.
            if(tierMode == 107)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", true);
                detailFilterObj.put("IsAllKill", false);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }
            else if(tierMode == 108)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", false);
                detailFilterObj.put("IsAllKill", true);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }

            jsonObject.put("DetailFilter", detailFilterObj);
            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/TotalSearch/GetSearchResults"), jsonObject, new SearchResultsResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Category listing counterpart of requestSearchResults: SearchType 20 and no keyword. It uses
     * the same response and error listeners.
     */
    private void requestListResults()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("SearchType", 20);
            jsonObject.put("Category", category);
            jsonObject.put("Page", page);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("SellerID", sellerId);
            jsonObject.put("ArrayBrandID", brandIds);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", sortOption);
            jsonObject.put("MinPrice", minPrice);
            jsonObject.put("MaxPrice", maxPrice);

            if(!TextUtils.isEmpty(sirKeyword))
            {
                jsonObject.put("SirKeyword", sirKeyword);
            }

            JSONObject detailFilterObj = new JSONObject();
            if(tierMode == 107)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", true);
                detailFilterObj.put("IsAllKill", false);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }
            else if(tierMode == 108)
            {
                detailFilterObj.put("IsFreeShipping", false);
                detailFilterObj.put("Is3PL", false);
                detailFilterObj.put("IsAllKill", true);
                detailFilterObj.put("IsHomePlus", false);
                detailFilterObj.put("IsGlobalShopping", false);
                detailFilterObj.put("IsUsedMarket", false);
            }

            jsonObject.put("DetailFilter", detailFilterObj);
            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/TotalSearch/GetListResults"), jsonObject, new SearchResultsResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Makes display copies of groupItems for the finder dialog. Brand, seller and attribute groups
     * show five children when collapsed, and a marker child of type 470 follows when some are left
     * out. The category group shows the path to the selected category and its neighbours, capped
     * the same way.
     */
    private ArrayList<FinderGroupBaseItem> buildGroupItems()
    {
        ArrayList<FinderGroupBaseItem> groups = new ArrayList<FinderGroupBaseItem>();

        for(int i=0; i<groupItems.size(); i++)
        {
            FinderGroupBaseItem group = groupItems.get(i);
            // Category group: which children are copied depends on the selected category, its tree
            // level and whether the group is expanded.
            if(group.groupType == 410)
            {
                FinderCategoryGroupItem categoryGroup = (FinderCategoryGroupItem)group;
                FinderCategoryGroupItem newCategoryGroup = new FinderCategoryGroupItem();
                newCategoryGroup.groupType = categoryGroup.groupType;
                newCategoryGroup.Title = categoryGroup.Title;
                newCategoryGroup.Description = categoryGroup.Description;
                newCategoryGroup.isExpanded = categoryGroup.isExpanded;
                newCategoryGroup.ChildList = new ArrayList<FinderChildBaseItem>();

                boolean hasAllItem = false;
                int maxShow = 5;
                int numOfRecomCategories = recomCategories.size();
                // The "all categories" entry is offered only when a keyword search has narrowed to
                // a category, giving a way back to every category.
                if(isKeywordSearch && category!=null && !category.isEmpty())
                {
                    hasAllItem = true;
                }

                // Count of children allowed for a collapsed group: recommendations plus five, plus
                // one for the "all" entry. The loop below limits output by displayCount, not by
                // this value.
                int groupCount = categoryGroup.ChildList.size();
                if(!categoryGroup.isExpanded)
                {
                    groupCount = numOfRecomCategories + maxShow + ((hasAllItem) ? 1 : 0);
                }

                boolean isExpanded = categoryGroup.isExpanded;
                // Position of the selected category in the current child list, its level, and its
                // place in categoryItems (parentIndex at level 1, index at level 2).
                int lastSelectedIndex = -1;
                int lastSelectedLevel = -1;
                int alwaysShowIndex = -1;
                int lastSelectedParentIndex = -1;
                int lastSelectedNestIndex = -1;

                // Finds the first level child whose Code equals category; a match ends the scan.
                if(!TextUtils.isEmpty(category))
                {
                    for(int j=0; j<categoryGroup.ChildList.size(); j++)
                    {
                        FinderCategoryChildItem tempChild = null;
                        // Type 410 (keyword search) and 412 (category listing) children are the
                        // same class and are handled alike.
                        if (categoryGroup.ChildList.get(j).childType == 410)
                        {
                            tempChild = (FinderCategoryChildItem) categoryGroup.ChildList.get(j);
                        }
                        else if(categoryGroup.ChildList.get(j).childType == 412)
                        {
                            tempChild = (FinderCategoryChildItem) categoryGroup.ChildList.get(j);
                        }

                        if(tempChild != null)
                        {
                            if (!TextUtils.isEmpty(tempChild.Code) && tempChild.Code.equals(category))
                            {
                                lastSelectedIndex = j;
                                lastSelectedLevel = tempChild.Level;
                                lastSelectedParentIndex = tempChild.parentIndex;
                                lastSelectedNestIndex = tempChild.index;
                                break;
                            }
                            else
                            {
                                // Remembers the slot just after the last level-2 entry before the
                                // match, e.g. a level-2 entry at 6 gives 7.
                                if(tempChild.Level==2)
                                {
                                    alwaysShowIndex = j + 1;
                                }
                            }
                        }
                    }
                }

                if(lastSelectedParentIndex!=-1 && lastSelectedNestIndex!=-1)
                {
                    // For a level-3 match, display starts just after the level-2 parent found
                    // above rather than at the match itself.
                    if(lastSelectedLevel==3)
                    {
                        lastSelectedIndex = alwaysShowIndex;
                    }
                }

                boolean findLastOne = true;
                if(lastSelectedIndex!=-1)
                {
                    groupCount = lastSelectedIndex + maxShow + 1;
                }

                // Clamps to the number of children, e.g. a computed 9 with 6 children becomes 6.
                if(groupCount>=group.ChildList.size())
                    groupCount = group.ChildList.size();

                // index in the child list from which the visible items are copied
                int startIndex = 0;

                if(hasAllItem)
                {
                    FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                    childItem.childType = 410;
                    childItem.Name = "전체 카테고리";
                    childItem.Level = 0;
                    childItem.IsSelected = false;
                    // Level 0 with no Code; it sorts before every real category level.
                    newCategoryGroup.ChildList.add(childItem);
                    startIndex = lastSelectedIndex;
                }

                int nestedCount = 0;
                // In keyword search, adds copies of the selected path's ancestors (the level-1
                // parent and, for a level-3 selection, the level-2 parent) so the path stays
                // visible. nestedCount becomes the child count of the deepest ancestor reached.
                for(int j=0; j<categoryItems.size(); j++)
                {
                    FinderCategoryChildItem item = categoryItems.get(j);
                    // parentIndex is the level-1 position that parseFinderResult stored on every
                    // node of that branch.
                    if(lastSelectedParentIndex > -1 && lastSelectedParentIndex == j)
                    {
                        nestedCount = item.Childs.size();
                        if(lastSelectedLevel >= 2)
                        {
                            if(isKeywordSearch)
                            {
                                FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                                childItem.childType = item.childType;
                                childItem.IsSelected = item.IsSelected;
                                childItem.parentIndex = item.parentIndex;
                                childItem.index = item.index;
                                childItem.Code = item.Code;
                                childItem.Name = item.Name;
                                childItem.Level = item.Level;
                                childItem.Count = item.Count;
                                childItem.isRecomm = item.isRecomm;

                                newCategoryGroup.ChildList.add(childItem);
                            }
                            for(int k=0; k<item.Childs.size(); k++)
                            {
                                FinderCategoryChildItem subItem = item.Childs.get(k);
                                // index is the level-2 position; level-3 nodes carry their
                                // parent's value, so it locates the level-2 parent of any deeper
                                // selection.
                                if(lastSelectedNestIndex > -1 && lastSelectedNestIndex == k)
                                {
                                    nestedCount = subItem.Childs.size();
                                    if (lastSelectedLevel >= 3) {
                                        if (isKeywordSearch) {
                                            FinderCategoryChildItem newSubItem = new FinderCategoryChildItem();
                                            newSubItem.childType = subItem.childType;
                                            newSubItem.IsSelected = subItem.IsSelected;
                                            newSubItem.parentIndex = subItem.parentIndex;
                                            newSubItem.index = subItem.index;
                                            newSubItem.Code = subItem.Code;
                                            newSubItem.Name = subItem.Name;
                                            newSubItem.Level = subItem.Level;
                                            newSubItem.Count = subItem.Count;
                                            newSubItem.isRecomm = subItem.isRecomm;

                                            newCategoryGroup.ChildList.add(newSubItem);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // When collapsed, decides whether the list will be cut. With no selection it is
                // cut when regular children exceed five, e.g. 8 categories and 1 recommendation
                // gives 7 > 5. With a selection it is cut when the nested branch has more than
                // five children.
                if(!isExpanded)
                {
                    if (lastSelectedIndex == -1)
                    {
                        if (categoryGroup.ChildList.size() - numOfRecomCategories > maxShow)
                        {
                            findLastOne = false;
                        }
                    }
                    else
                    {
                        if (nestedCount > maxShow)
                        {
                            findLastOne = false;
                        }
                    }
                }

                int displayCount = 0;
                int baseLevel = -1;
                if(startIndex == -1)
                    startIndex = 0;

                // Copies children from startIndex, stopping early at a level drop or at the
                // collapsed limit.
                for(int j=startIndex; j<categoryGroup.ChildList.size(); j++)
                {
                    FinderChildBaseItem item = categoryGroup.ChildList.get(j);
                    if(item.childType == 411)
                    {
                        // Recommendations are shown only when nothing is selected; their path
                        // entries are copied as new objects.
                        if(lastSelectedIndex == -1)
                        {
                            FinderRecomCategoryChildItem tempItem = (FinderRecomCategoryChildItem)item;
                            FinderRecomCategoryChildItem childItem = new FinderRecomCategoryChildItem();
                            childItem.childType = item.childType;
                            childItem.IsSelected = item.IsSelected;

                            for(int k=0; k<tempItem.RecommendCategory.size(); k++)
                            {
                                FinderRecomCategoryItem categoryItem = new FinderRecomCategoryItem();
                                categoryItem.ID = tempItem.RecommendCategory.get(k).ID;
                                categoryItem.Name = tempItem.RecommendCategory.get(k).Name;
                                categoryItem.Level = tempItem.RecommendCategory.get(k).Level;
                                categoryItem.IsLeaf = tempItem.RecommendCategory.get(k).IsLeaf;
                                childItem.RecommendCategory.add(categoryItem);
                            }
                            newCategoryGroup.ChildList.add(childItem);
                        }
                    }
                    else if(item.childType == 410)
                    {
                        FinderCategoryChildItem tempItem = (FinderCategoryChildItem)item;
                        FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                        childItem.childType = tempItem.childType;
                        childItem.IsSelected = tempItem.IsSelected;
                        childItem.parentIndex = tempItem.parentIndex;
                        childItem.index = tempItem.index;
                        childItem.Code = tempItem.Code;
                        childItem.Name = tempItem.Name;
                        childItem.Level = tempItem.Level;
                        childItem.Count = tempItem.Count;
                        childItem.isRecomm = tempItem.isRecomm;

                        // Stops when the tree climbs back above the level already shown. Levels 1,
                        // 2, 2, 1 stop at the last 1 because 2 > 1.
                        if(baseLevel > childItem.Level)
                            break;

                        newCategoryGroup.ChildList.add(childItem);
                        displayCount++;
                        baseLevel = childItem.Level;
                    }
                    else if(item.childType == 412)
                    {
                        FinderCategoryChildItem tempItem = (FinderCategoryChildItem)item;
                        FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                        childItem.childType = tempItem.childType;
                        childItem.IsSelected = tempItem.IsSelected;
                        childItem.parentIndex = tempItem.parentIndex;
                        childItem.index = tempItem.index;
                        childItem.Code = tempItem.Code;
                        childItem.Name = tempItem.Name;
                        childItem.Level = tempItem.Level;
                        childItem.Count = tempItem.Count;
                        childItem.isRecomm = tempItem.isRecomm;

                        if(baseLevel > childItem.Level)
                            break;

                        // Deeper than level 3, only the child in the selected branch, or a sibling
                        // at the selected level when that branch had no children, is kept.
                        if(lastSelectedLevel > 3 && j > 0)
                        {
                            if(lastSelectedNestIndex == childItem.index)
                            {
                                newCategoryGroup.ChildList.add(childItem);
                                displayCount++;
                                baseLevel = childItem.Level;
                            }
                            else
                            {
                                if(nestedCount == 0 && lastSelectedLevel == childItem.Level)
                                {
                                    newCategoryGroup.ChildList.add(childItem);
                                    displayCount++;
                                    baseLevel = childItem.Level;
                                }
                            }
                        }
                        else
                        {
                            newCategoryGroup.ChildList.add(childItem);
                            displayCount++;
                            baseLevel = childItem.Level;
                        }
                    }

                    // A collapsed list stops after five shown children, or six when a selection
                    // below level 3 is shown. Recommendations are not counted.
                    if(!findLastOne)
                    {
                        int limit = 5;
                        if(lastSelectedIndex != -1 && lastSelectedLevel != 3)
                            limit++;
                        if(displayCount >= limit)
                            break;
                    }
                }

                // The 470 marker child tells the dialog that more children exist than are shown.
                if(!findLastOne)
                {
                    FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                    childItem.childType = 470;
                    newCategoryGroup.ChildList.add(childItem);
                }
                groups.add(newCategoryGroup);
            }
            else if(group.groupType == 420)
            {
                FinderBrandGroupItem brandGroup = (FinderBrandGroupItem)group;
                FinderBrandGroupItem newBrandGroup = new FinderBrandGroupItem();
                newBrandGroup.groupType = brandGroup.groupType;
                newBrandGroup.Title = brandGroup.Title;
                newBrandGroup.Description = brandGroup.Description;
                newBrandGroup.isExpanded = brandGroup.isExpanded;

                // Collapsed brand groups show the first five brands, e.g. 12 brands show 5 plus
                // the marker, and 4 brands show all 4 without it.
                int groupCount = brandGroup.ChildList.size();
                if(!newBrandGroup.isExpanded)
                    groupCount = 5;
                if(groupCount >= group.ChildList.size())
                    groupCount = group.ChildList.size();

                for(int j=0; j<groupCount; j++)
                {
                    FinderBrandChildItem tempItem = (FinderBrandChildItem)brandGroup.ChildList.get(j);
                    FinderBrandChildItem childItem = new FinderBrandChildItem();
                    childItem.childType = tempItem.childType;
                    childItem.IsSelected = tempItem.IsSelected;
                    childItem.IsDisabled = tempItem.IsDisabled;
                    childItem.BrandCode = tempItem.BrandCode;
                    childItem.NameEN = tempItem.NameEN;
                    childItem.NameKO = tempItem.NameKO;
                    childItem.IsAttr = tempItem.IsAttr;
                    newBrandGroup.ChildList.add(childItem);
                }

                if(!newBrandGroup.isExpanded)
                {
                    if(groupCount < group.ChildList.size())
                    {
                        FinderBrandChildItem childItem = new FinderBrandChildItem();
                        childItem.childType = 470;
                        newBrandGroup.ChildList.add(childItem);
                    }
                }
                groups.add(newBrandGroup);
            }
            else if(group.groupType == 430)
            {
                // Seller group; it is built from the base group type, and each child is cast to
                // the seller child class.
                FinderPpGroupItem newPpGroup = new FinderPpGroupItem();
                newPpGroup.groupType = group.groupType;
                newPpGroup.Title = group.Title;
                newPpGroup.Description = group.Description;
                newPpGroup.isExpanded = group.isExpanded;

                int groupCount = group.ChildList.size();
                if(!newPpGroup.isExpanded)
                    groupCount = 5;
                if(groupCount >= group.ChildList.size())
                    groupCount = group.ChildList.size();

                for(int j=0; j<groupCount; j++)
                {
                    FinderPpChildItem tempItem = (FinderPpChildItem)group.ChildList.get(j);
                    FinderPpChildItem childItem = new FinderPpChildItem();
                    childItem.childType = tempItem.childType;
                    childItem.IsSelected = tempItem.IsSelected;
                    childItem.IsDisabled = tempItem.IsDisabled;
                    childItem.SellerId = tempItem.SellerId;
                    childItem.LogoImgUrl = tempItem.LogoImgUrl;
                    childItem.SellerNickName = tempItem.SellerNickName;
                    childItem.SearchResultItemCnt = tempItem.SearchResultItemCnt;
                    childItem.SellerType = tempItem.SellerType;
                    childItem.SearchResultSellScoreSum = tempItem.SearchResultSellScoreSum;
                    childItem.PromotionDisplay = tempItem.PromotionDisplay;
                    childItem.TabFlagText = tempItem.TabFlagText;
                    childItem.BannerImgUrl = tempItem.BannerImgUrl;
                    childItem.PromotionLandingUrl = tempItem.PromotionLandingUrl;
                    childItem.CompanyName = tempItem.CompanyName;
                    newPpGroup.ChildList.add(childItem);
                }

                if(!newPpGroup.isExpanded)
                {
                    if(groupCount < group.ChildList.size())
                    {
                        FinderPpChildItem childItem = new FinderPpChildItem();
                        childItem.childType = 470;
                        newPpGroup.ChildList.add(childItem);
                    }
                }
                groups.add(newPpGroup);
            }
            else if(group.groupType == 440)
            {
                FinderAttributeGroupItem attrGroup = (FinderAttributeGroupItem)group;
                FinderAttributeGroupItem newAttrGroup = new FinderAttributeGroupItem();
                newAttrGroup.groupType = attrGroup.groupType;
                newAttrGroup.SetID = attrGroup.SetID;
                newAttrGroup.Title = attrGroup.Title;
                newAttrGroup.Description = attrGroup.Description;
                newAttrGroup.isExpanded = attrGroup.isExpanded;

                // Same collapsed rule of five plus a marker, applied per attribute set.
                int groupCount = attrGroup.ChildList.size();
                if(!newAttrGroup.isExpanded)
                    groupCount = 5;
                if(groupCount >= attrGroup.ChildList.size())
                    groupCount = attrGroup.ChildList.size();

                for(int j=0; j<groupCount; j++)
                {
                    FinderAttributeChildItem tempItem = (FinderAttributeChildItem)attrGroup.ChildList.get(j);
                    FinderAttributeChildItem childItem = new FinderAttributeChildItem();
                    childItem.childType = tempItem.childType;
                    childItem.IsSelected = tempItem.IsSelected;
                    childItem.IsDisabled = tempItem.IsDisabled;
                    childItem.ID = tempItem.ID;
                    childItem.Name = tempItem.Name;
                    childItem.Value = tempItem.Value;
                    newAttrGroup.ChildList.add(childItem);
                }

                if(!newAttrGroup.isExpanded)
                {
                    if(groupCount < attrGroup.ChildList.size())
                    {
                        FinderAttributeChildItem childItem = new FinderAttributeChildItem();
                        childItem.childType = 470;
                        newAttrGroup.ChildList.add(childItem);
                    }
                }
                groups.add(newAttrGroup);
            }
        }
        return groups;
    }

    /**
     * Rebuilds groupItems from a finder response: recommendations and the category tree first,
     * then brands, sellers and attribute sets. Stored filters are applied afterwards through the
     * selection helpers.
     */
    private void parseFinderResult(JSONObject result)
    {
        try
        {
            int responseCode = result.getInt("ResultCode");
            // A non-zero ResultCode shows the server message and closes the page.
            if(responseCode != 0)
            {
                Toast.makeText(context, result.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
            else
            {
                // Groups are rebuilt from scratch; recomCategories is appended to below without
                // being cleared.
                groupItems.clear();
                JSONObject dataObj = result.getJSONObject("Data");

                if(dataObj.has("RecommendCategory") && !dataObj.isNull("RecommendCategory"))
                {
                    JSONArray resultCategoryObj = dataObj.getJSONArray("RecommendCategory");
                    ArrayList resultCategoryArray = new ArrayList<FinderRecomCategoryChildItem>();
                    for(int j=0; j<resultCategoryObj.length(); j++)
                    {
                        // Each entry is an array of path nodes that becomes one recommendation
                        // child. selectChildItem later reads nodes 1 and 2 of such a path.
                        JSONArray subObj = resultCategoryObj.getJSONArray(j);

                        FinderRecomCategoryChildItem recomChild = new FinderRecomCategoryChildItem();
                        recomChild.childType = 411;
                        recomChild.IsSelected = false;
                        for(int k=0; k<subObj.length(); k++)
                        {
                            JSONObject object = subObj.getJSONObject(k);
                            FinderRecomCategoryItem item = new FinderRecomCategoryItem();
                            item.ID = object.getString("ID");
                            item.Name = object.getString("Name");
                            item.Level = object.getInt("Level");
                            item.IsLeaf = object.getBoolean("IsLeaf");
                            recomChild.RecommendCategory.add(item);
                        }
                        resultCategoryArray.add(recomChild);
                        recomCategories.add(recomChild);
                    }
                }

                if(dataObj.has("ResultCategory") && !dataObj.isNull("ResultCategory"))
                {
                    JSONArray resultCategoryObj = dataObj.getJSONArray("ResultCategory");
                    // The tree is replaced only when the response carries ResultCategory;
                    // otherwise the previous tree is kept.
                    categoryItems.clear();
                    for(int j=0; j<resultCategoryObj.length(); j++)
                    {
                        JSONObject tempObj = resultCategoryObj.getJSONObject(j);
                        FinderCategoryChildItem level1Child = new FinderCategoryChildItem();
                        // Child type records the search mode: 410 for keyword search and 412 for
                        // category listing.
                        if(isKeywordSearch)
                        {
                            level1Child.childType = 410;
                        }
                        else
                        {
                            level1Child.childType = 412;
                        }
                        level1Child.IsSelected = false;
                        // Every node stores its level-1 position in parentIndex. Level 1 uses
                        // index -1, and level-2 and level-3 nodes store the level-2 position, so a
                        // level-3 node points to its parent.
                        level1Child.parentIndex = j;
                        level1Child.index = -1;
                        level1Child.Code = tempObj.getString("Code");
                        level1Child.Name = tempObj.getString("Name");
                        level1Child.Level = tempObj.getInt("Level");
                        level1Child.Count = tempObj.getInt("Count");
                        level1Child.isRecomm = tempObj.getInt("isRecomm");

                        JSONArray temp2Obj = tempObj.getJSONArray("Childs");
                        for(int k=0; k<temp2Obj.length(); k++)
                        {
                            JSONObject child = temp2Obj.getJSONObject(k);
                            FinderCategoryChildItem level2Child = new FinderCategoryChildItem();
                            level2Child.childType = level1Child.childType;
                            level2Child.IsSelected = false;
                            level2Child.parentIndex = j;
                            level2Child.index = k;
                            level2Child.Code = child.getString("Code");
                            level2Child.Name = child.getString("Name");
                            level2Child.Level = child.getInt("Level");
                            level2Child.Count = child.getInt("Count");
                            level2Child.isRecomm = child.getInt("isRecomm");

                            JSONArray childObj = child.getJSONArray("Childs");
                            for(int e=0; e<childObj.length(); e++)
                            {
                                JSONObject leaf = childObj.getJSONObject(e);
                                FinderCategoryChildItem level3Child = new FinderCategoryChildItem();
                                level3Child.childType = level1Child.childType;
                                level3Child.IsSelected = false;
                                level3Child.parentIndex = j;
                                level3Child.index = k;
                                level3Child.Code = leaf.getString("Code");
                                level3Child.Name = leaf.getString("Name");
                                level3Child.Level = leaf.getInt("Level");
                                level3Child.Count = leaf.getInt("Count");
                                level3Child.isRecomm = leaf.getInt("isRecomm");

                                level2Child.Childs.add(level3Child);
                            }
                            level1Child.Childs.add(level2Child);
                        }
                        categoryItems.add(level1Child);
                    }
                }

                // Added first because fillCategoryItems and fillCategoryItemsWithSelection work on
                // groupItems index 0.
                FinderCategoryGroupItem categoryGroupItem = new FinderCategoryGroupItem();
                categoryGroupItem.groupType = 410;
                categoryGroupItem.Title = "카테고리";
                groupItems.add(categoryGroupItem);

                // With no category the top of the tree is listed; otherwise the path to the
                // category is expanded.
                if(TextUtils.isEmpty(category))
                    fillCategoryItems();
                else
                    fillCategoryItemsWithSelection();

                updateCategorySelection();

                FinderBrandGroupItem brandGroupItem = new FinderBrandGroupItem();
                brandGroupItem.groupType = 420;
                brandGroupItem.Title = "브랜드";

                if(dataObj.has("Brands") && !dataObj.isNull("Brands"))
                {
                    JSONArray brandsObj = dataObj.getJSONArray("Brands");
                    ArrayList brandsArray = new ArrayList<FinderBrandChildItem>();
                    for(int j=0; j<brandsObj.length(); j++)
                    {
                        JSONObject tempObj = brandsObj.getJSONObject(j);
                        FinderBrandChildItem childItem = new FinderBrandChildItem();
                        childItem.childType = 420;
                        childItem.IsSelected = false;
                        childItem.IsDisabled = tempObj.getBoolean("IsDisabled");
                        childItem.BrandCode = tempObj.getString("BrandCode");
                        childItem.NameEN = tempObj.getString("NameEN");
                        childItem.NameKO = tempObj.getString("NameKO");
                        childItem.IsAttr = tempObj.getInt("IsAttr");

                        // Disabled brands are left out of the finder entirely.
                        if(!childItem.IsDisabled)
                            brandsArray.add(childItem);
                    }
                    brandGroupItem.ChildList.addAll(brandsArray);
                }
                groupItems.add(brandGroupItem);

                FinderPpGroupItem ppGroupItem = new FinderPpGroupItem();
                ppGroupItem.groupType = 430;
                ppGroupItem.Title = "백화점/몰";

                if(dataObj.has("PremiumPartners") && !dataObj.isNull("PremiumPartners"))
                {
                    JSONArray partnersObj = dataObj.getJSONArray("PremiumPartners");
                    ArrayList partnersArray = new ArrayList<FinderPpChildItem>();
                    // The seller group joins groupItems only when the response lists at least one
                    // seller.
                    if(partnersObj.length()>0)
                    {
                        for(int j=0; j<partnersObj.length(); j++)
                        {
                            JSONObject tempObj = partnersObj.getJSONObject(j);
                            FinderPpChildItem childItem = new FinderPpChildItem();
                            childItem.childType = 430;
                            childItem.IsSelected = false;
                            childItem.IsDisabled = tempObj.getBoolean("IsDisabled");
                            childItem.SellerId = tempObj.getString("SellerId");
                            childItem.LogoImgUrl = tempObj.getString("LogoImgUrl");
                            childItem.SellerNickName = tempObj.getString("SellerNickName");
                            childItem.SearchResultItemCnt = tempObj.getInt("SearchResultItemCnt");
                            childItem.SellerType = tempObj.getString("SellerType");
                            childItem.SearchResultSellScoreSum = tempObj.getInt("SearchResultSellScoreSum");
                            childItem.PromotionDisplay = tempObj.getString("PromotionDisplay");
                            childItem.TabFlagText = tempObj.getString("TabFlagText");
                            childItem.BannerImgUrl = tempObj.getString("BannerImgUrl");
                            childItem.PromotionLandingUrl = tempObj.getString("PromotionLandingUrl");
                            childItem.CompanyName = tempObj.getString("CompanyName");
                            partnersArray.add(childItem);
                        }
                        ppGroupItem.ChildList.addAll(partnersArray);
                        groupItems.add(ppGroupItem);
                    }
                }
                // The full seller list is kept apart, because updateBrandSelection filters the
                // group's own list in place.
                premiumPartnerChildren.clear();
                premiumPartnerChildren.addAll(ppGroupItem.ChildList);

                if(dataObj.has("IacAttributes") && !dataObj.isNull("IacAttributes"))
                {
                    JSONArray elementsObj = dataObj.getJSONArray("IacAttributes");
                    for(int j=0; j<elementsObj.length(); j++)
                    {
                        JSONObject categoryObj = elementsObj.getJSONObject(j);
                        FinderAttributeGroupItem groupItem = new FinderAttributeGroupItem();
                        groupItem.groupType = 440;
                        groupItem.SetID = categoryObj.getInt("SetID");
                        groupItem.Title = categoryObj.getString("SetName");

                        JSONArray subObj = categoryObj.getJSONArray("elements");
                        ArrayList tempArray = new ArrayList<FinderAttributeChildItem>();
                        for(int k=0; k<subObj.length(); k++)
                        {
                            JSONObject object = subObj.getJSONObject(k);
                            FinderAttributeChildItem item = new FinderAttributeChildItem();
                            item.childType = 440;
                            item.IsSelected = false;
                            item.IsDisabled = object.getBoolean("IsDisabled");
                            item.ID = object.getInt("ID");
                            item.Name = object.getString("Name");
                            item.Value = object.getString("Value");
                            tempArray.add(item);
                        }
                        groupItem.ChildList.addAll(tempArray);
                        groupItems.add(groupItem);
                    }
                }
                // Marks the brands already chosen, e.g. from the extras, and writes their names
                // into the group description.
                if(!TextUtils.isEmpty(brandIds))
                {
                    markSelectedBrands();
                }
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Applies a product response. Page 0 resets the lists and the page count. The filter lists
     * used to enable finder entries are refreshed, sort options are parsed once, ad slots are read
     * and the products appended. The finally block rebuilds the rows and clears the loading state
     * even when parsing fails.
     */
    private void parseSearchResults(JSONObject result)
    {
        try
        {
            int responseCode = result.getInt("ResultCode");
            if(responseCode != 0)
            {
                Toast.makeText(context, result.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
            else
            {
                JSONObject dataObj = result.getJSONObject("Data");

                // Page 0 is a fresh search: lists are cleared and the view mode and page count are
                // set again.
                if(page == 0)
                {
                    clearDisplayLists();
                    // Only the first response may set the view mode, so a mode the user picks
                    // later survives new searches. Missing GalleryViewAsDefault means list mode.
                    if(!loadedOnce)
                    {
                        if(dataObj.has("GalleryViewAsDefault") && !dataObj.isNull("GalleryViewAsDefault"))
                        {
                            if(!dataObj.getBoolean("GalleryViewAsDefault"))
                            {
                                viewMode = 0;
                                adapter.setViewMode(viewMode);
                                viewToggle.setBackgroundResource(R.drawable.btn_toggle_list);
                            }
                            else
                            {
                                viewMode = 1;
                                adapter.setViewMode(viewMode);
                                viewToggle.setBackgroundResource(R.drawable.btn_toggle_grid);
                            }
                        }
                        else
                        {
                            viewMode = 0;
                            adapter.setViewMode(viewMode);
                            viewToggle.setBackgroundResource(R.drawable.btn_toggle_list);
                        }
                    }

                    if(dataObj.has("ItemSize") && !dataObj.isNull("ItemSize"))
                    {
                        itemSize = dataObj.getInt("ItemSize");
                    }
                    if(itemSize > 0)
                    {
                        // Rounds up, e.g. itemSize 95 gives 95 / 30 = 3.17, so pageCount 4. A
                        // count of 0 still gives 1 page.
                        pageCount = (int) Math.ceil(itemSize / (double) pageSize);
                    }
                    else
                    {
                        pageCount = 1;
                    }
                }
                else if(!isLoadMore)
                {
                    clearDisplayLists();
                }

                // 아이템 수 표시
                resultCountView.setText(DisplayUtils.formatCount(itemSize));
                // Keeps an open finder dialog's count in step with the new results.
                if(finderDialog != null)
                    finderDialog.setTotalCount(itemSize);

                // The latest brands, sellers and attribute sets replace the old lists only when
                // the response carries them; updateBrandSelection uses them to enable entries.
                if(dataObj.has("Brands") && !dataObj.isNull("Brands"))
                {
                    brandItems.clear();
                    JSONArray brandsObj = dataObj.getJSONArray("Brands");
                    for(int j=0; j<brandsObj.length(); j++)
                    {
                        BrandItem item = new BrandItem();
                        JSONObject tempObj = brandsObj.getJSONObject(j);
                        item.brandCode = tempObj.getString("BrandCode");
                        item.nameEN = tempObj.getString("NameEN");
                        item.nameKO = tempObj.getString("NameKO");
                        item.isAttr = tempObj.getInt("IsAttr");
                        brandItems.add(item);
                    }
                }

                if(dataObj.has("PremiumPartners") && !dataObj.isNull("PremiumPartners"))
                {
                    premiumPartners.clear();
                    JSONArray partnersObj = dataObj.getJSONArray("PremiumPartners");
                    for(int j=0; j<partnersObj.length(); j++)
                    {
                        JSONObject tempObj = partnersObj.getJSONObject(j);
                        PremiumPartenersItem item = new PremiumPartenersItem();
                        item.sellerId = tempObj.getString("SellerId");
                        // Marks the seller that is currently filtered on; a null sellerId matches
                        // no seller.
                        if(item.sellerId.equals(sellerId))
                            item.isSelected = true;
                        item.logoImgUrl = tempObj.getString("LogoImgUrl");
                        item.sellerNickName = tempObj.getString("SellerNickName");
                        item.companyName = tempObj.has("CompanyName") ? tempObj.getString("CompanyName") : "";
                        item.searchResultItemCnt = tempObj.getInt("SearchResultItemCnt");
                        item.sellerType = tempObj.getString("SellerType");
                        item.searchResultSellScoreSum = tempObj.getInt("SearchResultSellScoreSum");
                        item.promotionDisplay = tempObj.getString("PromotionDisplay");
                        item.tabFlagText = tempObj.getString("TabFlagText");
                        item.bannerImgUrl = tempObj.getString("BannerImgUrl");
                        item.promotionLandingUrl = tempObj.getString("PromotionLandingUrl");
                        premiumPartners.add(item);
                    }
                }

                if(dataObj.has("IacAttributes") && !dataObj.isNull("IacAttributes"))
                {
                    attributeItems.clear();
                    JSONArray attrbutesObj = dataObj.getJSONArray("IacAttributes");
                    for(int j=0; j<attrbutesObj.length(); j++)
                    {
                        JSONObject categoryObj = attrbutesObj.getJSONObject(j);
                        IacAttributesItem item = new IacAttributesItem();
                        item.SetID = categoryObj.getInt("SetID");
                        item.SetName = categoryObj.getString("SetName");
                        JSONArray subObj = categoryObj.getJSONArray("elements");
                        for(int k=0; k<subObj.length(); k++)
                        {
                            JSONObject object = subObj.getJSONObject(k);
                            IacAttributesElementsItem element = new IacAttributesElementsItem();
                            element.ID = object.getInt("ID");
                            element.Name = object.getString("Name");
                            element.IsDisabled = object.getBoolean("IsDisabled");
                            element.Value = object.getString("Value");
                            item.elements.add(element);
                        }
                        attributeItems.add(item);
                    }
                }

                // Sort options are parsed only while the list is empty, i.e. once per
                // resetSearchState.
                if(sortOptionItems.size() == 0)
                {
                    if(dataObj.has("SortOptions") && !dataObj.isNull("SortOptions"))
                    {
                        JSONArray sortArray = dataObj.getJSONArray("SortOptions");
                        for(int i=0; i<sortArray.length(); i++)
                        {
                            SortOptionItem sortOptionItem = new SortOptionItem();
                            sortOptionItem.Title = sortArray.getString(i);
                            // With no sort chosen the first option is selected and adopted, so
                            // later requests send it.
                            if(TextUtils.isEmpty(sortOption))
                            {
                                if(i == 0)
                                {
                                    sortOptionItem.IsSelected = true;
                                    sortOption = sortOptionItem.Title;
                                }
                            }
                            else
                            {
                                if(sortOption.equals(sortOptionItem.Title))
                                    sortOptionItem.IsSelected = true;
                            }
                            // The sort title equal to the price_insight_text resource gets a
                            // description that depends on the search mode; all other options get
                            // an empty one.
                            if(getString(R.string.price_insight_text).equals(sortOptionItem.Title))
                            {
                                if(isKeywordSearch)
                                    sortOptionItem.Description = getString(R.string.price_insight_description_srp);
                                else
                                    sortOptionItem.Description = getString(R.string.price_insight_description);
                                sortOptionItem.IsExpanded = false;
                            }
                            else
                            {
                                sortOptionItem.IsExpanded = false;
                                sortOptionItem.Description = "";
                            }
                            // Flags the last option so the popup can draw it as the end of the
                            // list.
                            if(i == sortArray.length() - 1)
                                sortOptionItem.IsLastPosition = true;
                            sortOptionItems.add(sortOptionItem);
                        }
                    }
                }

                if(dataObj.has("DaSlot") && !dataObj.isNull("DaSlot"))
                {
                    // The top slot gets row type 115 and goes into the list rather than the
                    // header, so the header's slot view is cleared in both branches.
                    JSONObject daSlotObj = dataObj.getJSONObject("DaSlot");
                    Logger.info("jis", "----- top daSlotObj parse-----\n" + daSlotObj.toString());
                    topDaSlot = new DaSlotItem();
                    topDaSlot.type = 115;
                    topDaSlot.LandingUrl = daSlotObj.getString("LandingUrl");
                    topDaSlot.clickCheckImageUrl = daSlotObj.getString("ClickCheckImageUrl");
                    topDaSlot.viewCheckImageUrl = daSlotObj.getString("ViewCheckImageUrl");
                    topDaSlot.SNMExecUnitSeqno = daSlotObj.getInt("SNMExecUnitSeqno");
                    topDaSlot.materialUrl = daSlotObj.getString("MaterialUrl");
                    topDaSlot.bgColor = daSlotObj.getString("BgColor");
                    topDaSlot.title = daSlotObj.getString("Title");
                    if(daSlotObj.has("Width"))
                        topDaSlot.width = daSlotObj.getInt("Width");
                    if(daSlotObj.has("Height"))
                        topDaSlot.height = daSlotObj.getInt("Height");
                    // The view-impression URL is sent as soon as the slot is parsed, before it is
                    // shown.
                    if(!TextUtils.isEmpty(topDaSlot.viewCheckImageUrl))
                    {
                        TrackingManager.getInstance().sendImpression(topDaSlot.viewCheckImageUrl);
                    }

                    headerView.setDaSlot(null);
                }
                else
                {
                    // A load-more page without a slot keeps the one already placed.
                    if(!isLoadMore)
                    {
                        topDaSlot = null;
                    }
                    headerView.setDaSlot(null);
                }

                // A load-more page keeps the old index even when the response sends one. A
                // response without the key falls back to 20.
                if(dataObj.has("DaSlotIndex") && !dataObj.isNull("DaSlotIndex"))
                {
                    if(!isLoadMore)
                    {
                        daSlotIndex = dataObj.getInt("DaSlotIndex");
                    }
                }
                else
                {
                    daSlotIndex = 20;
                }

                if(dataObj.has("DaSlotBottom") && !dataObj.isNull("DaSlotBottom"))
                {
                    JSONObject daSlotObj = dataObj.getJSONObject("DaSlotBottom");
                    Logger.info("jis", "-----bottom daSlotObj parse-----\n" + daSlotObj.toString());
                    bottomDaSlot = new DaSlotItem();
                    // Row type 116 marks the bottom slot.
                    bottomDaSlot.type = 116;
                    bottomDaSlot.LandingUrl = daSlotObj.getString("LandingUrl");
                    bottomDaSlot.clickCheckImageUrl = daSlotObj.getString("ClickCheckImageUrl");
                    bottomDaSlot.viewCheckImageUrl = daSlotObj.getString("ViewCheckImageUrl");
                    bottomDaSlot.SNMExecUnitSeqno = daSlotObj.getInt("SNMExecUnitSeqno");
                    bottomDaSlot.materialUrl = daSlotObj.getString("MaterialUrl");
                    bottomDaSlot.bgColor = daSlotObj.getString("BgColor");
                    bottomDaSlot.title = daSlotObj.getString("Title");
                    if(daSlotObj.has("Width"))
                        bottomDaSlot.width = daSlotObj.getInt("Width");
                    if(daSlotObj.has("Height"))
                        bottomDaSlot.height = daSlotObj.getInt("Height");
                    if(!TextUtils.isEmpty(bottomDaSlot.viewCheckImageUrl))
                    {
                        TrackingManager.getInstance().sendImpression(bottomDaSlot.viewCheckImageUrl);
                    }
                }
                else
                {
                    if(!isLoadMore)
                    {
                        bottomDaSlot = null;
                    }
                }

                if(dataObj.has("Items") && !dataObj.isNull("Items"))
                {
                    JSONArray itemsObj = dataObj.getJSONArray("Items");
                    if(itemsObj.length()>0)
                    {
                        for(int i=0; i<itemsObj.length(); i++)
                        {
                            JSONObject tmpObj = itemsObj.getJSONObject(i);
                            Logger.info("jis", "itemsObj====\\n" + tmpObj.toString());
                            ProductItem item = new ProductItem();
                            // One-based position across all loaded pages, e.g. the first item of a
                            // second page after 30 products gets 31; it is sent as ASN when the
                            // item is opened.
                            item.itemIndex = productItems.size() + 1;
                            item.type = 101;
                            item.isAdult = tmpObj.getBoolean("IsAdult");
                            item.catalogCode = tmpObj.getString("CatalogCode");
                            item.name = tmpObj.getString("Name");
                            item.itemNo = tmpObj.getString("ItemNo");
                            item.linkUrl = tmpObj.getString("LinkUrl");
                            // A missing link or the text "null" becomes an empty string, so
                            // openProductDetail can search it safely.
                            if(item.linkUrl == null || item.linkUrl.length() == 0 || item.linkUrl.equals("null"))
                            {
                                item.linkUrl = "";
                            }
                            item.imageUrl = tmpObj.getString("ImageUrl");
                            item.price = tmpObj.getString("Price");
                            item.priceDetail = tmpObj.getString("PriceDetail");
                            item.shipping = tmpObj.getString("Shipping");

                            item.discountTagName = tmpObj.getString("DiscountTagName");
                            item.discountRate = tmpObj.getString("DiscountRate");
                            item.catalogFullName = tmpObj.getString("CatalogFullName");

                            if(tmpObj.has("IsFavorite"))
                                item.isFavoriteItem = tmpObj.getBoolean("IsFavorite");
                            Logger.info("jis", item.name + " > " + item.isFavoriteItem);

                            if(tmpObj.has("BrandName")) // 브랜드명
                                item.brandName = tmpObj.getString("BrandName");
                            else
                                item.brandName = "";

                            // These two flags are kept as the strings the server sends.
                            item.showSmileCash = tmpObj.getString("IsSmileCashback");
                            item.showDiscount = tmpObj.getString("ShowDiscount");
                            item.is3pl = tmpObj.getInt("Is3pl");
                            item.isC2C = tmpObj.getInt("IsC2C");
                            item.itemSellFormat = tmpObj.getInt("ItemSellFormat");

                            if(tmpObj.has("Seller") && !tmpObj.isNull("Seller")) // 판매자 정보
                            {
                                JSONObject sellerObj = tmpObj.getJSONObject("Seller");
                                item.sellerId = sellerObj.getString("ID");
                                item.sellerNickName = sellerObj.getString("NickName");
                                item.sellerShopUrl = sellerObj.getString("ShopUrl");
                                item.sellerShopName = sellerObj.getString("ShopName");
                                item.sellerIsTopSeller = sellerObj.getBoolean("IsTopSeller");
                            }

                            item.isSmallPackage = tmpObj.getBoolean("IsSmallPackage");
                            item.isPurchased = tmpObj.getBoolean("IsPurchased");
                            item.isAllKill = tmpObj.getBoolean("IsAllKill");
                            item.isMembership = tmpObj.getBoolean("IsMembership");
                            item.isHomePlusItem = tmpObj.getBoolean("IsHomePlusItem");
                            item.ItemAdType = tmpObj.getInt("ItemAdType");

                            JSONArray buyerInfoObj = tmpObj.getJSONArray("ItemBuyerInfo");
                            // Buyer info entries are matched by name against string resources;
                            // unmatched names are ignored. Each stored text is "name value".
                            for(int p=0; p<buyerInfoObj.length(); p++)
                            {
                                JSONObject infoObj = buyerInfoObj.getJSONObject(p);
                                String InfoName = infoObj.getString("InfoName");
                                String InfoValue = infoObj.getString("InfoValue");
                                StringBuffer description = new StringBuffer();
                                description.append(InfoName).append(" ").append(InfoValue);
                                if(getString(R.string.product_satisfaction).equals(InfoName))
                                {
                                    item.satisfactionRate = description.toString();
                                }
                                else if(getString(R.string.product_feedback_count).equals(InfoName))
                                {
                                    item.feedbackCount = description.toString();
                                }
                                else if(getString(R.string.product_sell_count).equals(InfoName))
                                {
                                    item.sellCount = description.toString();
                                }
                            }

                            // The first product of a load-more page carries a page tag with the
                            // one-based page number, e.g. page 2 shows 3.
                            if(page != 0 && i==0 && isLoadMore)
                            {
                                item.isShowPageTag = true;
                                item.pageNo = page + 1;
                            }
                            // Marks the edges of each response batch; buildDisplayItems marks the
                            // ends of the whole list again.
                            if(i==0)
                                item.isFirstPosition = true;
                            if(i==itemsObj.length()-1)
                                item.isLastPosition = true;
                            productItems.add(item);
                        }
                    }
                }
                // The attribute bar shows while any filter is set, or in category listing once the
                // category differs from the starting one.
                if(isFiltering ||  (!isKeywordSearch && !category.equals(keyword)))
                {
                    attributeContainer.setVisibility(View.VISIBLE);
                }
                else
                {
                    attributeContainer.setVisibility(View.GONE);
                }
                layoutHeader();
                updateFilterButtons();
                updateSortButtons();
                updateBrandSelection();

                // A null item only redraws the chips.
                updateSelectedFilters(null, false);
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Only the first keyword response sends the search page view; category listings send
            // theirs on every response.
            if(!loadedOnce && isKeywordSearch)
            {
                PageTracker.track(PageTracker.PageType.S_SRP);
                TrackingManager.getInstance().sendPageView(String.format("/search?keyword=%s&category=%s", keyword, category));
            }
            else if(!isKeywordSearch)
            {
                PageTracker.track(PageTracker.PageType.S_LP);
                TrackingManager.getInstance().sendPageView(String.format("/lp?category=%s", category));
            }

            // Runs even after a parse error, so the list, dialog and flags never stay in the
            // loading state.
            buildDisplayItems();

            // During a load-more with the spinner row still showing, the adapter is not handed a
            // new list.
            if(!isLoadMore || loadingLayout.getVisibility() == View.GONE)
                adapter.setItems(displayItems);

            // Outside load-more the list jumps back to the first row, since its content was
            // replaced.
            if(!isLoadMore)
                listView.setSelectionFromTop(0, 0);
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
            if(loadingLayout.getVisibility() == View.VISIBLE)
                loadingLayout.setVisibility(View.GONE);

            loadedOnce = true;
            isLoading = false;
        }
    }

    /**
     * Clears all filters and the sort, and sets page 0 and pageCount 1 so requestPage's guard
     * passes. The keyword is kept unless clearKeyword is true.
     */
    private void resetSearchState(boolean clearKeyword)
    {
        if(clearKeyword)
            keyword = "";
        sortOptionItems.clear();
        selectedFilters.clear();
        category = "";
        brandIds = "";
        sellerId = "";
        attributeSet = "";
        sirKeyword = "";
        minPrice = "";
        maxPrice = "";
        sortOption = "";
        isLoadMore = false;
        pageCount = 1;
        page = 0;
    }

    private void clearDisplayLists()
    {
        displayItems.clear();
        productItems.clear();
    }

    /**
     * Turns productItems into adapter rows for the current viewMode. Slot titles go where the ad
     * type changes, the top ad slot goes at daSlotIndex, and the more tag and bottom slot follow
     * outside load-more. An empty result disables sorting and filtering and adds the empty row.
     */
    private void buildDisplayItems()
    {
        displayItems.clear();
        ArrayList<ListBaseItem> tempList = new ArrayList<ListBaseItem>();
        if(productItems.size() > 0)
        {
            // The first and last products are always flagged, as batch flags alone only mark
            // response edges.
            productItems.get(0).isFirstPosition = true;
            productItems.get(productItems.size()-1).isLastPosition = true;
            tempList.addAll(productItems);
        }

        // Gallery rows hold two products each, so row count is about half the product count.
        if(viewMode == 1) // 갤러리 모드
        {
            ArrayList<ListBaseItem> secondList = new ArrayList<ListBaseItem>();
            for(int i=0; i<tempList.size(); i++)
            {
                SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                int itemViewType = tempList.get(i).type;
                galleryItem.type = itemViewType;
                galleryItem.ItemAdType = tempList.get(i).ItemAdType;

                // Moves a page tag to the start of a row. If the tagged product ended up second in
                // the row before, the tag goes to this row; otherwise the row takes its own first
                // product's tag.
                if(i>0)
                {
                    if(tempList.get(i-1).isShowPageTag == true)
                    {
                        SearchListGalleryItem lastGalleryItem = (SearchListGalleryItem)secondList.get(secondList.size()-1);
                        if(lastGalleryItem.secondItem != null && lastGalleryItem.secondItem.isShowPageTag)
                        {
                            galleryItem.isShowPageTag = tempList.get(i-1).isShowPageTag;
                            galleryItem.pageNo = tempList.get(i-1).pageNo;
                        }
                    }
                    else
                    {
                        galleryItem.isShowPageTag = tempList.get(i).isShowPageTag;
                        galleryItem.pageNo = tempList.get(i).pageNo;
                    }
                }
                // A row is marked first when its first product is, or when the product just before
                // it was.
                if(i>0 && tempList.get(i-1).isFirstPosition)
                    galleryItem.isFirstPosition = true;
                else
                    galleryItem.isFirstPosition =tempList.get(i).isFirstPosition;

                galleryItem.firstItem = (ProductItem)tempList.get(i);
                // With no sort or the ranking title, only products of the same ad type share a
                // row. [A(0), B(3), C(3)] gives rows (A, placeholder) and (B, C). Any other sort
                // pairs neighbours regardless.
                if(i+1 <= tempList.size()-1)
                {
                    if((!TextUtils.isEmpty(sortOption) && !"옥션랭킹순".equals(sortOption)) ||
                            tempList.get(i).ItemAdType == tempList.get(i+1).ItemAdType)
                    {
                        galleryItem.secondItem = (ProductItem)tempList.get(i+1);
                        i++;
                    }
                    else
                    {
                        // Placeholder second item, subType 201, filling the row so ad types don't
                        // mix.
                        ProductItem dummy = new ProductItem();
                        dummy.type = itemViewType;
                        dummy.subType = 201;
                        galleryItem.secondItem = dummy;
                    }
                }
                else
                {
                    // An odd last product has no partner; the row's second item is null.
                    galleryItem.secondItem = null;
                }
                if(galleryItem.firstItem.isLastPosition ||
                        (galleryItem.secondItem != null && galleryItem.secondItem.isLastPosition))
                {
                    galleryItem.isLastPosition = true;
                }
                secondList.add(galleryItem);
            }

            // No products: sorting, view toggle and filter label are disabled and the count is
            // blanked before the empty row is added.
            if(secondList.isEmpty())
            {
                sortContainer.setVisibility(View.GONE);
                sortArrow.setEnabled(false);
                productSortArrow.setEnabled(false);
                sortText.setTextColor(getResources().getColor(R.color.wc_gray_D));
                viewToggle.setEnabled(false);
                categoryIcon.setEnabled(false);
                filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_D));
                resultCountView.setText("");
                addEmptyResultItem();
            }
            else
            {
                sortArrow.setEnabled(true);
                viewToggle.setEnabled(true);
                productSortArrow.setEnabled(true);
                sortText.setTextColor(getResources().getColor(R.color.wc_gray_green));
                categoryIcon.setEnabled(true);
                filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_green));
                // The count is green at the unfiltered starting point and blue once filters or a
                // narrower category apply.
                if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
                {
                    resultCountView.setTextColor(getResources().getColor(R.color.wc_gray_green));
                }
                else
                {
                    resultCountView.setTextColor(getResources().getColor(R.color.ac_blue));
                }

                boolean isAddDaSlot = false;

                for(int i=0; i<secondList.size(); i++)
                {
                    // With no sort or the ranking title, a title row is inserted where the ad type
                    // changes. Ad type 0 and 3 have titles and other types none. The rows on
                    // either side are marked as the end and start of a block.
                    if(TextUtils.isEmpty(sortOption) || "옥션랭킹순".equals(sortOption))
                    {
                        if(i==0 || secondList.get(i - 1).ItemAdType != secondList.get(i).ItemAdType)
                        {
                            if(secondList.get(i).ItemAdType == 0)
                                addSlotTitle("프리미엄등록", "광고", -1);
                            else if(secondList.get(i).ItemAdType == 3)
                                addSlotTitle("일반등록", "", -1);
                            if(i > 0)
                            {
                                secondList.get(i - 1).isLastPosition = true;
                                secondList.get(i).isFirstPosition = true;
                            }
                        }
                    }

                    if(topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null"))
                    {
                        // In gallery mode the slot goes before row daSlotIndex / 2, e.g. index 20
                        // puts it before row 10, which starts with the 21st product when all rows
                        // are pairs.
                        if(i == daSlotIndex / 2) // daSlotIndex 번째 아이템 자리
                        {
                            displayItems.add(topDaSlot);
                            isAddDaSlot = true;
                        }
                    }
                    displayItems.add(secondList.get(i));
                }

                // A list too short to reach the slot's position gets the slot at the end instead.
                if(topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null"))
                {
                    if(!isAddDaSlot)
                    {
                        displayItems.add(topDaSlot);
                    }
                }
            }
        }
        else // 리스트 모드
        {
            // List mode: one row per product, with the same empty-result handling as gallery mode.
            if(tempList.isEmpty())
            {
                sortContainer.setVisibility(View.GONE);
                sortArrow.setEnabled(false);
                productSortArrow.setEnabled(false);
                sortText.setTextColor(getResources().getColor(R.color.wc_gray_D));
                viewToggle.setEnabled(false);
                categoryIcon.setEnabled(false);
                filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_D));
                resultCountView.setText("");
                addEmptyResultItem();
            }
            else
            {
                sortArrow.setEnabled(true);
                productSortArrow.setEnabled(true);
                viewToggle.setEnabled(true);
                sortText.setTextColor(getResources().getColor(R.color.wc_gray_green));
                categoryIcon.setEnabled(true);
                filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_green));
                if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
                {
                    resultCountView.setTextColor(getResources().getColor(R.color.wc_gray_green));
                }
                else
                {
                    resultCountView.setTextColor(getResources().getColor(R.color.ac_blue));
                }
                boolean isAddDaSlot = false;
                for(int i=0; i<tempList.size(); i++)
                {
                    if(TextUtils.isEmpty(sortOption) || "옥션랭킹순".equals(sortOption))
                    {
                        if (i == 0 || tempList.get(i - 1).ItemAdType != tempList.get(i).ItemAdType)
                        {
                            if (tempList.get(i).ItemAdType == 0)
                                addSlotTitle("프리미엄등록", "광고", -1);
                            else if (tempList.get(i).ItemAdType == 3)
                                addSlotTitle("일반등록", "", -1);
                            if (i > 0)
                            {
                                tempList.get(i - 1).isLastPosition = true;
                                tempList.get(i).isFirstPosition = true;
                            }
                        }
                    }

                    if(topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null"))
                    {
                        // In list mode the slot goes before the product at daSlotIndex, counting
                        // products only, not title rows.
                        if(i == daSlotIndex) // daSlotIndex 번째 아이템 자리
                        {
                            displayItems.add(topDaSlot);
                            isAddDaSlot = true;
                        }
                    }
                    displayItems.add(tempList.get(i));
                }

                if(topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null"))
                {
                    if(!isAddDaSlot)
                    {
                        displayItems.add(topDaSlot);
                    }
                }
            }
        }
        // Adds the more tag when pages remain, e.g. pageCount 4 and page 0 gives 4 > 1, so the tag
        // is shown; with pageCount 1 it is not.
        if(!isLoadMore)
        {
            if(pageCount > 1 && pageCount >= page + 1)
            {
                if(pageCount > page + 1)
                    addMoreTag(8);
            }
        }

        if(!isLoadMore)
        {
            // The bottom slot is appended only when there are products and its material URL is
            // neither empty nor "null".
            if(productItems.size() > 0 && bottomDaSlot != null)
            {
                if(!TextUtils.isEmpty(bottomDaSlot.materialUrl) && !bottomDaSlot.materialUrl.equals("null"))
                {
                    displayItems.add(bottomDaSlot);
                }
            }
        }
    }

    /**
     * Empty-result row, type 200. Its text is the keyword in keyword search and the category name
     * otherwise, with "..." added when an inner keyword narrowed the search.
     */
    private void addEmptyResultItem()
    {
        EmptyResultsItem item = new EmptyResultsItem();
        item.type = 200;

        if(isKeywordSearch)
        {
            if(!TextUtils.isEmpty(sirKeyword))
            {
                item.searchText = keyword + "...";
            }
            else
                item.searchText = keyword;
        }
        else
        {
            if(!TextUtils.isEmpty(sirKeyword))
                item.searchText = categoryName + "...";
            else
                item.searchText = categoryName;
        }
        displayItems.add(item);
    }

    /**
     * Appends the more row, type 205, with the caller's subType.
     */
    private void addMoreTag(int subType)
    {
        MoreTagItem item = new MoreTagItem();
        item.type = 205;
        item.subType = subType;
        item.title = "스마트배송 더보기";
        displayItems.add(item);
    }

    /**
     * Appends a section title row, type 202, carrying a title and a side label.
     */
    private void addSlotTitle(String title, String script, int subType)
    {
        SlotTitleItem item = new SlotTitleItem();
        item.type = 202;
        item.subType = subType;
        item.title = title;
        item.script = script;
        displayItems.add(item);
    }

    /**
     * With products the filter button is enabled and coloured by filter state. Without products
     * its listener is removed as well as disabled, so taps do nothing.
     */
    private void updateFilterButtons()
    {
        Logger.info("jis", "mCategory > " + category + " / mKeyword > " + keyword + " / size : " + productItems.size() + " / mIsFiltering > " + isFiltering);
        if(productItems.size() > 0)
        {
            if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
            {
                filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_green));
            }
            else
            {
                filterLabel.setTextColor(getResources().getColor(R.color.ac_blue));
            }
            categoryIcon.setEnabled(true);
            filterButton.setEnabled(true);
            filterButton.setOnClickListener(viewClickListener);
        }
        else
        {
            filterButton.setEnabled(false);
            filterLabel.setTextColor(getResources().getColor(R.color.wc_gray_D));
            categoryIcon.setEnabled(false);
            filterButton.setOnClickListener(null);
        }
    }

    private void updateSortButtons()
    {
        // Sorting needs both products and parsed sort options; the seller button follows the same
        // rule.
        if(productItems.size() > 0 && sortOptionItems.size() > 0)
        {
            productSortArrow.setEnabled(true);
            sortText.setTextColor(getResources().getColor(R.color.wc_gray_green));
            premiumPartnerButton.setEnabled(true);
            premiumPartnerButton.setOnClickListener(viewClickListener);
        }
        else
        {
            productSortArrow.setEnabled(false);
            sortText.setTextColor(getResources().getColor(R.color.wc_gray_D));
            premiumPartnerButton.setEnabled(false);
            premiumPartnerButton.setOnClickListener(null);
        }
    }

    /**
     * Checks whether a code is in brandIds. "B1, B2" matches "B2" because each part is trimmed. A
     * null brandIds matches nothing.
     */
    private boolean containsBrandId(String brandId)
    {
        if(brandIds == null)
            return false;
        for(String code : brandIds.split(","))
        {
            if(code.trim().equals(brandId))
                return true;
        }
        return false;
    }

    /**
     * Enables or disables finder entries against the latest product response. It rebuilds the
     * seller group from the full list and refreshes an open dialog with new copies.
     */
    private void updateBrandSelection()
    {
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType == 420)
            {
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderBrandChildItem child = (FinderBrandChildItem)groupItems.get(i).ChildList.get(j);
                    // Brands are narrowed only while an attribute or seller filter is set: a brand
                    // stays enabled if it is selected or still present in brandItems. Without
                    // those filters every brand is enabled.
                    if((attributeSet!=null && attributeSet.trim().length() > 0) || (sellerId != null && sellerId.trim().length() > 0))
                    {
                        if(containsBrandId(child.BrandCode))
                        {
                            groupItems.get(i).ChildList.get(j).IsDisabled = false;
                        }
                        else
                        {
                            groupItems.get(i).ChildList.get(j).IsDisabled = !isBrandInList(child.BrandCode);
                        }
                    }
                    else
                    {
                        groupItems.get(i).ChildList.get(j).IsDisabled = false;
                    }
                }
            }
            if(groupItems.get(i).groupType == 430)
            {
                // Starts from every seller of the finder response, then disables those missing
                // from the latest results.
                groupItems.get(i).ChildList.clear();
                groupItems.get(i).ChildList.addAll(premiumPartnerChildren);
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderPpChildItem child = (FinderPpChildItem)groupItems.get(i).ChildList.get(j);
                    if(!TextUtils.isEmpty(child.SellerId))
                    {
                        groupItems.get(i).ChildList.get(j).IsDisabled = !isSellerInList(child.SellerId);
                    }
                }

                // With no seller chosen, the enabled sellers are recomputed and become the group.
                // With one chosen, the list from before the choice is reused.
                if(TextUtils.isEmpty(sellerId))
                {
                    filteredPartners.clear();
                    for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                    {
                        if(!groupItems.get(i).ChildList.get(j).IsDisabled)
                            filteredPartners.add(groupItems.get(i).ChildList.get(j));
                    }
                    groupItems.get(i).ChildList.clear();
                    groupItems.get(i).ChildList.addAll(filteredPartners);
                }
                else
                {
                    groupItems.get(i).ChildList.clear();
                    groupItems.get(i).ChildList.addAll(filteredPartners);
                }

                // sortContainer is shown only when more than one seller remains.
                if(filteredPartners.size() > 1)
                    sortContainer.setVisibility(View.VISIBLE);
                else
                    sortContainer.setVisibility(View.GONE);
            }
            if(groupItems.get(i).groupType == 440)
            {
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderAttributeChildItem child = (FinderAttributeChildItem)groupItems.get(i).ChildList.get(j);
                    // An attribute stays enabled only when some attribute set in the latest
                    // results has an element with the same Value.
                    groupItems.get(i).ChildList.get(j).IsDisabled = !isAttributeValueInList(child.Value);
                }
            }
        }
        if(finderDialog != null && finderDialog.isShowing())
        {
            finderDialog.setFinderGroups(buildGroupItems());
            // Detail filters are enabled once a filter is set or the category differs from the
            // start.
            if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
                finderDialog.setDetailEnabled(false);
            else
                finderDialog.setDetailEnabled(true);
        }
    }

    /**
     * Linear scan over the latest brands; codes compare exactly.
     */
    private boolean isBrandInList(String value)
    {
        for(BrandItem item : brandItems)
        {
            if(item.brandCode.equals(value))
                return true;
        }
        return false;
    }

    private boolean isSellerInList(String value)
    {
        for(PremiumPartenersItem item : premiumPartners)
        {
            if(item.sellerId.equals(value))
                return true;
        }
        return false;
    }

    private boolean isAttributeValueInList(String value)
    {
        for(IacAttributesItem item : attributeItems)
        {
            for(IacAttributesElementsItem child : item.elements)
            {
                if(child.Value.equals(value))
                    return true;
            }
        }
        return false;
    }

    /**
     * Clears every selection flag and group description in groupItems without touching the filter
     * fields or chips.
     */
    private void clearSelectedStates()
    {
        for(int i=0; i<groupItems.size(); i++)
        {
            groupItems.get(i).Description = "";
            for (int j = 0; j < groupItems.get(i).ChildList.size(); j++)
            {
                groupItems.get(i).ChildList.get(j).IsSelected = false;
            }
        }
    }

    /**
     * Lists recommendations and the level-1 categories in group 0. In category search each level-1
     * entry is followed by its level-2 children. Only a group 0 of type 410 is filled.
     */
    private void fillCategoryItems()
    {
        if(categoryItems.size() > 0)
        {
            if(groupItems.size() > 0)
            {
                if(groupItems.get(0).groupType == 410)
                {
                    groupItems.get(0).ChildList.clear();
                    groupItems.get(0).ChildList.addAll(recomCategories);
                    for (int i = 0; i < categoryItems.size(); i++)
                    {
                        FinderCategoryChildItem level1Category = categoryItems.get(i);
                        final FinderCategoryChildItem newCategoryItem = new FinderCategoryChildItem();
                        newCategoryItem.childType = level1Category.childType;
                        newCategoryItem.IsSelected = level1Category.IsSelected;
                        newCategoryItem.parentIndex = level1Category.parentIndex;
                        newCategoryItem.index = level1Category.index;
                        newCategoryItem.Code = level1Category.Code;
                        newCategoryItem.Name = level1Category.Name;
                        newCategoryItem.Level = level1Category.Level;
                        newCategoryItem.Count = level1Category.Count;
                        newCategoryItem.isRecomm = level1Category.isRecomm;
                        groupItems.get(0).ChildList.add(newCategoryItem);

                        if ("category_search".equals(searchMode))
                        {
                            for (int j = 0; j < level1Category.Childs.size(); j++)
                            {
                                FinderCategoryChildItem level2Category = new FinderCategoryChildItem();
                                level2Category.childType = level1Category.Childs.get(j).childType;
                                level2Category.IsSelected = level1Category.Childs.get(j).IsSelected;
                                level2Category.parentIndex = level1Category.Childs.get(j).parentIndex;
                                level2Category.index = level1Category.Childs.get(j).index;
                                level2Category.Code = level1Category.Childs.get(j).Code;
                                level2Category.Name = level1Category.Childs.get(j).Name;
                                level2Category.Level = level1Category.Childs.get(j).Level;
                                level2Category.Count = level1Category.Childs.get(j).Count;
                                level2Category.isRecomm = level1Category.Childs.get(j).isRecomm;
                                groupItems.get(0).ChildList.add(level2Category);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists recommendations and level-1 categories in group 0, expanding only the branch that
     * holds category. Level 2 under the matching level-1 entry is expanded, and level 3 only under
     * the matching level-2 entry.
     */
    private void fillCategoryItemsWithSelection()
    {
        if(categoryItems.size() > 0)
        {
            if(groupItems.size() > 0)
            {
                if(groupItems.get(0).groupType == 410)
                {
                    groupItems.get(0).ChildList.clear();
                    groupItems.get(0).ChildList.addAll(recomCategories);

                    int level1SelectedIndex = -1;
                    int level2SelectedIndex = -1;
                    if (!TextUtils.isEmpty(category))
                    {
                        // Finds the branch holding category at any level. A level-1 match sets
                        // only the level-1 index, so its level-2 list shows with nothing below it.
                        // The scan doesn't stop at a match, so a later match replaces an earlier
                        // one.
                        for (int i = 0; i < categoryItems.size(); i++)
                        {
                            FinderCategoryChildItem level1Item = categoryItems.get(i);
                            if (level1Item.Code.equals(category)) {
                                level1SelectedIndex = i;
                            } else {
                                for (int j = 0; j < level1Item.Childs.size(); j++) {
                                    FinderCategoryChildItem level2Item = level1Item.Childs.get(j);
                                    if (level2Item.Code.equals(category)) {
                                        level1SelectedIndex = i;
                                        level2SelectedIndex = j;
                                    } else {
                                        for (int k = 0; k < level2Item.Childs.size(); k++) {
                                            if (level2Item.Childs.get(k).Code.equals(category)) {
                                                level1SelectedIndex = i;
                                                level2SelectedIndex = j;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < categoryItems.size(); i++)
                    {
                        final FinderCategoryChildItem level1Category = categoryItems.get(i);
                        FinderCategoryChildItem level1CategoryItem = new FinderCategoryChildItem();
                        level1CategoryItem.childType = level1Category.childType;
                        level1CategoryItem.IsSelected= level1Category.IsSelected;
                        level1CategoryItem.parentIndex = level1Category.parentIndex;
                        level1CategoryItem.index = level1Category.index;
                        level1CategoryItem.Code = level1Category.Code;
                        level1CategoryItem.Name = level1Category.Name;
                        level1CategoryItem.Level = level1Category.Level;
                        level1CategoryItem.Count = level1Category.Count;
                        level1CategoryItem.isRecomm = level1Category.isRecomm;

                        // Only a level-1 entry whose code equals category is marked selected here;
                        // deeper matches are marked by updateCategorySelection.
                        if (!TextUtils.isEmpty(category))
                        {
                            if (level1CategoryItem.Code.equals(category))
                                level1CategoryItem.IsSelected = true;
                        }
                        groupItems.get(0).ChildList.add(level1CategoryItem);

                        if (i == level1SelectedIndex) {
                            for (int j = 0; j < level1Category.Childs.size(); j++) {
                                final FinderCategoryChildItem level2Category = level1Category.Childs.get(j);
                                FinderCategoryChildItem level2CategoryItem = new FinderCategoryChildItem();
                                level2CategoryItem.childType = level2Category.childType;
                                level2CategoryItem.IsSelected = level2Category.IsSelected;
                                level2CategoryItem.parentIndex = level2Category.parentIndex;
                                level2CategoryItem.index = level2Category.index;
                                level2CategoryItem.Code = level2Category.Code;
                                level2CategoryItem.Name = level2Category.Name;
                                level2CategoryItem.Level = level2Category.Level;
                                level2CategoryItem.Count = level2Category.Count;
                                level2CategoryItem.isRecomm = level2Category.isRecomm;
                                groupItems.get(0).ChildList.add(level2CategoryItem);

                                if (j == level2SelectedIndex)
                                {
                                    for (int k = 0; k < level2Category.Childs.size(); k++)
                                    {
                                        final FinderCategoryChildItem level3Category = level2Category.Childs.get(k);
                                        FinderCategoryChildItem level3CategoryItem = new FinderCategoryChildItem();
                                        level3CategoryItem.childType = level3Category.childType;
                                        level3CategoryItem.IsSelected = level3Category.IsSelected;
                                        level3CategoryItem.parentIndex = level3Category.parentIndex;
                                        level3CategoryItem.index = level3Category.index;
                                        level3CategoryItem.Code = level3Category.Code;
                                        level3CategoryItem.Name = level3Category.Name;
                                        level3CategoryItem.Level = level3Category.Level;
                                        level3CategoryItem.Count = level3Category.Count;
                                        level3CategoryItem.isRecomm = level3Category.isRecomm;
                                        groupItems.get(0).ChildList.add(level3CategoryItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the category group after a child is picked: the "all" entry (keyword search with a
     * category), the recommendations, then the tree expanded along the picked branch.
     */
    private void selectChildItem(FinderChildBaseItem child, int groupPosition)
    {
        int level1SelectedIndex = -1;
        int leve2SelectedIndex = -1;

        // A recommendation is located by its path. Node 1's ID gives the level-1 position and node
        // 2's ID the level-2 position, so the path must have at least three nodes.
        if(child.childType == 411)
        {
            FinderRecomCategoryChildItem recomCategoryChild = (FinderRecomCategoryChildItem)child;
            for(int i=0; i<categoryItems.size(); i++)
            {
                if(categoryItems.get(i).Code.equals(recomCategoryChild.RecommendCategory.get(1).ID))
                {
                    level1SelectedIndex = i;
                    for(int j=0; j<categoryItems.get(i).Childs.size(); j++)
                    {
                        if(categoryItems.get(i).Childs.get(j).Code.equals(recomCategoryChild.RecommendCategory.get(2).ID))
                        {
                            leve2SelectedIndex = j;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        else
        {
            // A regular child already carries its positions: parentIndex at level 1 and index at
            // level 2, which is -1 for a level-1 node so level 3 is not expanded.
            FinderCategoryChildItem categoryChild = (FinderCategoryChildItem)child;
            level1SelectedIndex = categoryChild.parentIndex;
            leve2SelectedIndex = categoryChild.index;
        }

        // The description is cleared here; updateCategorySelection can set it again from category.
        groupItems.get(groupPosition).Description = "";
        groupItems.get(groupPosition).ChildList.clear();

        if(isKeywordSearch)
        {
            if (category != null && !category.isEmpty())
            {
                FinderCategoryChildItem level1Category = new FinderCategoryChildItem();
                level1Category.childType = 410;
                level1Category.Name = "전체 카테고리";
                level1Category.Level = 0;
                level1Category.IsSelected = false;
                groupItems.get(groupPosition).ChildList.add(level1Category);
            }
        }
        groupItems.get(groupPosition).ChildList.addAll(recomCategories);

        for(int i=0; i<categoryItems.size(); i++)
        {
            FinderCategoryChildItem level1Category = categoryItems.get(i);
            groupItems.get(groupPosition).ChildList.add(copyCategoryItem(level1Category));

            if(level1SelectedIndex > -1)
            {
                if(level1SelectedIndex == i)
                {
                    for (int j = 0; j < level1Category.Childs.size(); j++)
                    {
                        groupItems.get(groupPosition).ChildList.add(copyCategoryItem(level1Category.Childs.get(j)));

                        if(leve2SelectedIndex > -1)
                        {
                            if(leve2SelectedIndex == j)
                            {
                                for(int k=0; k<level1Category.Childs.get(j).Childs.size(); k++)
                                {
                                    groupItems.get(groupPosition).ChildList.add(copyCategoryItem(level1Category.Childs.get(j).Childs.get(k)));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the node's own fields; its Childs list is not copied, so the copy shows as a single
     * row.
     */
    private FinderCategoryChildItem copyCategoryItem(FinderCategoryChildItem categoryItem)
    {
        FinderCategoryChildItem childItem = new FinderCategoryChildItem();
        childItem.childType = categoryItem.childType;
        childItem.IsSelected = categoryItem.IsSelected;
        childItem.parentIndex = categoryItem.parentIndex;
        childItem.index = categoryItem.index;
        childItem.Code = categoryItem.Code;
        childItem.Name = categoryItem.Name;
        childItem.Level = categoryItem.Level;
        childItem.Count = categoryItem.Count;
        childItem.isRecomm = categoryItem.isRecomm;
        return childItem;
    }

    private void updateCategorySelection()
    {
        // only the first category group is examined
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType != 410)
                continue;

            for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
            {
                if(groupItems.get(i).ChildList.get(j).childType == 410 || groupItems.get(i).ChildList.get(j).childType == 412)
                {
                    FinderCategoryChildItem child = (FinderCategoryChildItem)groupItems.get(i).ChildList.get(j);
                    // With no category the child without a Code, such as the "all" entry, is
                    // selected and the description cleared.
                    if(TextUtils.isEmpty(category))
                    {
                        if(TextUtils.isEmpty(child.Code))
                        {
                            groupItems.get(i).Description = "";
                            groupItems.get(i).ChildList.get(j).IsSelected = true;
                            return;
                        }
                    }
                    else if(category.equals(child.Code))
                    {
                        // The description names the category only when it differs from the
                        // starting one, since the start is what the listing already shows.
                        if(!category.equals(keyword))
                            groupItems.get(i).Description = child.Name;
                        groupItems.get(i).ChildList.get(j).IsSelected = true;
                        return;
                    }
                }
            }
            break;
        }
    }

    /**
     * Selects the brands whose codes are in brandIds and writes their names into the description,
     * e.g. codes "B1,B3" give "name1, name3". An empty brandIds clears every brand.
     */
    private void markSelectedBrands()
    {
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType == 420)
            {
                StringBuffer description = new StringBuffer();
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderBrandChildItem child = (FinderBrandChildItem)groupItems.get(i).ChildList.get(j);
                    if(!TextUtils.isEmpty(brandIds) && containsBrandId(child.BrandCode))
                    {
                        child.IsSelected = true;
                        if(description.length() > 0)
                            description.append(", ");
                        description.append(child.NameKO);
                    }
                    else
                    {
                        child.IsSelected = false;
                    }
                }
                groupItems.get(i).Description = description.toString();
            }
        }
    }

    /**
     * Selects the child whose SellerId equals sellerId in the first seller group, clearing the
     * rest. The company name becomes the description, and it is empty when nothing matches.
     */
    private void updatePremiumPartnerSelection()
    {
        int groupIndex = -1;
        int selectedIndex = -1;
        String companyName = "";
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType == 430)
            {
                groupIndex = i;
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderPpChildItem child = (FinderPpChildItem)groupItems.get(i).ChildList.get(j);
                    if(child.SellerId.equals(sellerId))
                    {
                        selectedIndex = j;
                        companyName = child.CompanyName;
                        break;
                    }
                }
                break;
            }
        }
        if(groupIndex >= 0)
        {
            for(int i=0; i<groupItems.get(groupIndex).ChildList.size(); i++)
            {
                groupItems.get(groupIndex).ChildList.get(i).IsSelected = false;
            }
            groupItems.get(groupIndex).Description = companyName;
            if(selectedIndex >= 0 && groupItems.get(groupIndex).ChildList.size() > 0)
            {
                groupItems.get(groupIndex).ChildList.get(selectedIndex).IsSelected = true;
            }
        }
    }

    /**
     * Flips one attribute and records its chip. updateSelectedFilters keeps one chip per attribute
     * group, so selecting a second value replaces the first chip.
     */
    private void toggleAttributeChild(int groupPosition, int childPosition)
    {
        groupItems.get(groupPosition).ChildList.get(childPosition).IsSelected = !groupItems.get(groupPosition).ChildList.get(childPosition).IsSelected;
        FinderAttributeChildItem attributeChild = (FinderAttributeChildItem)groupItems.get(groupPosition).ChildList.get(childPosition);
        DetailFilterSelectedItem filterItem = new DetailFilterSelectedItem();
        filterItem.type = DetailFilterSelectedItem.TYPE_ATTRIBUTE;
        filterItem.title = attributeChild.Name;
        filterItem.code = "";
        filterItem.groupPosition = groupPosition;
        filterItem.childPosition = childPosition;
        updateSelectedFilters(filterItem, groupItems.get(groupPosition).ChildList.get(childPosition).IsSelected);

        StringBuffer description = new StringBuffer();
        FinderAttributeChildItem selectedChild = (FinderAttributeChildItem)groupItems.get(groupPosition).ChildList.get(childPosition);
        StringBuffer name = description.append(selectedChild.Name);
        // The description shows the toggled attribute's name only while it is selected and has a
        // Value; deselecting clears it even if other values in the group stay selected.
        if(!TextUtils.isEmpty(selectedChild.Value) && selectedChild.IsSelected)
            groupItems.get(groupPosition).Description = name.toString();
        else
            groupItems.get(groupPosition).Description = "";
    }

    /**
     * Joins the codes of selected brands with commas, e.g. "B1,B3", and gives "" when none are
     * selected.
     */
    private String getSelectedBrandCodes()
    {
        StringBuffer codes = new StringBuffer();
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType == 420)
            {
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderBrandChildItem child = (FinderBrandChildItem)groupItems.get(i).ChildList.get(j);
                    if(child.IsSelected)
                    {
                        if(codes.length() > 0)
                            codes.append(",");
                        codes.append(child.BrandCode);
                    }
                }
            }
        }
        return codes.toString();
    }

    /**
     * Joins the Value of selected attributes across all attribute groups with commas; "" when
     * none.
     */
    private String getSelectedAttributeValues()
    {
        StringBuffer values = new StringBuffer();
        for(int i=0; i<groupItems.size(); i++)
        {
            if(groupItems.get(i).groupType == 440)
            {
                for(int j=0; j<groupItems.get(i).ChildList.size(); j++)
                {
                    FinderAttributeChildItem child = (FinderAttributeChildItem)groupItems.get(i).ChildList.get(j);
                    if(child.IsSelected)
                    {
                        if(values.length() > 0)
                            values.append(",");
                        values.append(child.Value);
                    }
                }
            }
        }
        return values.toString();
    }

    /**
     * Requests the current page again with the loading dialog. In load-more mode the old rows are
     * dropped first, since the response would append to them.
     */
    private void reloadResults()
    {
        Logger.debug("재검색");
        if(isLoadMore)
            clearDisplayLists();
        requestPage(true);
    }

    /**
     * Places the category layout below the app header and pads the list header so rows start below
     * the bars. For example a 144 px header, a 120 px attribute bar and a 132 px filter bar give
     * 396 px of padding.
     */
    private void layoutHeader()
    {
        // Measured with unspecified size, so the height comes from the header's own content.
        findHeaderView().measure(0, 0);
        headerHeight = findHeaderView().getMeasuredHeight();

        // The attribute bar's space is added only while it is visible; its height comes from its
        // layout params, so it must be a fixed height.
        if(attributeContainer.getVisibility() == View.VISIBLE)
            attributeContainerHeight = attributeContainer.getLayoutParams().height;
        else
            attributeContainerHeight = 0;

        int topBarHeight = filterBarLayout.getLayoutParams().height;

        RelativeLayout.LayoutParams param =  (RelativeLayout.LayoutParams)categoryLayout.getLayoutParams();
        param.setMargins(0, headerHeight, 0, 0);
        categoryLayout.setLayoutParams(param);

        headerView.setPadding(0, headerHeight + attributeContainerHeight + topBarHeight, 0, 0);
    }

    /**
     * Estimates the scroll distance from the list top: the hidden part of the first visible row
     * plus the cached heights of rows above it. With position 2 first, its top at -30 and cached
     * heights 100 and 200, the result is 330.
     */
    private int computeListScrollOffset()
    {
        int exOffset = 0;
        if(listView != null && listView.getChildAt(0) != null)
        {
            final View listItem = listView.getChildAt(0);
            exOffset = -listItem.getTop();
            // Caches the first visible row's height as it passes, so later calls can sum rows that
            // have scrolled away.
            heightCache.put(listView.getFirstVisiblePosition(), listItem.getHeight());
            for(int i=0; i<listView.getFirstVisiblePosition(); i++)
            {
                if(heightCache.get(i) != null)
                    exOffset += heightCache.get(i);
            }
        }
        return exOffset;
    }

    /**
     * Opens the certification web page when logged in, with its result handled in
     * onActivityResult. Otherwise a login dialog is shown whose dismiss listener class gets this
     * activity.
     */
    private void openAdultCertification()
    {
        if(isLoggedIn)
        {
            final Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
            intent.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFY);
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            intent.putExtra("headerTitle", "성인인증");
            intent.putExtra("bFromAnotherApp", true);
            startActivityForResult(intent, TotalConstant.REQUEST_ADULT_AUTH);
        }
        else
        {
            LoginRequiredDialog loginDialog = new LoginRequiredDialog(context);
            loginDialog.setOnDismissListener(new LoginDismissListener(this));
            loginDialog.show();
        }
    }

    /**
     * Opens a new finder dialog with the current count, query terms, price bounds and display
     * copies of the groups. The detail section is enabled only when filters or a narrower category
     * apply.
     */
    private void displayFinderDialog(boolean isShowAttr)
    {
        finderDialog = new FilterDialog(context, itemSize);
        finderDialog.setSrpMode(!isKeywordSearch);
        finderDialog.setFilterValues(addQueryList, addQueryTypeList, minPrice, maxPrice);
        finderDialog.setHeaderVisibility(View.GONE);
        finderDialog.setFinderGroups(buildGroupItems());
        finderDialog.setListener(finderDialogListener);
        finderDialog.show();
        if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
            finderDialog.setDetailEnabled(false);
        else
            finderDialog.setDetailEnabled(true);
    }

    /**
     * Opens the item page for product rows (type 101) after logging the click with keyword,
     * category, position and item number. Other row types are ignored.
     */
    private void openProductDetail(ProductItem productItem)
    {
        switch(productItem.type)
        {
            case 101:
            {
                if(isKeywordSearch)
                {
                    AppSession.getInstance().trackEvent(getPageName(), "click", "100000046",
                            "Item",
                            "{\"keyword\":\"" + keyword + "\",\"category_code\":\"" + category + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
                }
                else
                {
                    AppSession.getInstance().trackEvent(getPageName(), "click", "100000046",
                            "Item",
                            "{\"keyword\":\"" + keyword + "\",\"category_code\":\"" + category + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
                }

                final Intent intent = new Intent(context, VipActivity.class);
                // The item number is the text after "Itemno=" in the link URL, or the item's own
                // number when the link has none.
                int itemNoIndex = productItem.linkUrl.indexOf("Itemno=");
                // For example a link ending in "Itemno=12345" gives "12345"; everything after the
                // marker is taken.
                String itemNo = itemNoIndex >= 0 ? productItem.linkUrl.substring(itemNoIndex + "Itemno=".length()) : productItem.itemNo;
                intent.putExtra("ITEMNO", itemNo);
                intent.putExtra("bFromAnotherApp", true);
                intent.putExtra("ITEMPOS", 0);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Empties the chip list and its views; the filter fields themselves are left as they are.
     */
    private void clearSelectedFilters()
    {
        selectedFilters.clear();
        selectedFilterContainer.removeAllViews();
    }

    /**
     * Adds or removes a chip, then redraws every chip with margins. Single-choice types replace
     * their old chip, attributes replace per group, and brand and text chips accumulate. Removal
     * matches category and brand chips by childPosition, attributes by groupPosition, text by
     * title and the rest by type.
     */
    private void updateSelectedFilters(DetailFilterSelectedItem selectedItem, boolean hasSelected)
    {
        if(selectedItem != null)
        {
            if(hasSelected)
            {
                // Smart, free, all-kill, category, mall and price chips are single-choice: the old
                // chip of the same type is removed before the new one is added.
                if(selectedItem.type == DetailFilterSelectedItem.TYPE_SMART)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_FREE)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_ALLKILL)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_CATEGORY)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_BRAND)
                {
                    // Brand chips accumulate, one per selected brand; duplicates are not checked.
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_MALL)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        // One attribute chip per group: the earlier chip with the same
                        // groupPosition is replaced.
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE && selectedFilters.get(i).groupPosition == selectedItem.groupPosition)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_PRICE)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                    selectedFilters.add(selectedItem);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_TEXT)
                {
                    selectedFilters.add(selectedItem);
                }
            }
            else
            {
                if(selectedItem.type == DetailFilterSelectedItem.TYPE_SMART) // 스마트배송
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_FREE) // 전국무료배송
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_ALLKILL) // 올킬
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_CATEGORY) // 카테고리
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        // Category and brand chips are removed by childPosition, which
                        // parseBrandResult keeps current for brands.
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY && selectedFilters.get(i).childPosition == selectedItem.childPosition)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_BRAND) // 브랜드
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_BRAND && selectedFilters.get(i).childPosition == selectedItem.childPosition)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_MALL) // 백화점/몰
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) // 속성
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE && selectedFilters.get(i).groupPosition == selectedItem.groupPosition)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_PRICE) // 가격
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE)
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
                else if(selectedItem.type == DetailFilterSelectedItem.TYPE_TEXT)
                {
                    int index = -1;
                    for(int i=0; i<selectedFilters.size(); i++)
                    {
                        // Text chips are removed by their title, so two chips with one title lose
                        // only the first.
                        if(selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_TEXT && selectedFilters.get(i).title.equals(selectedItem.title))
                        {
                            index = i;
                            break;
                        }
                    }
                    if(index >= 0)
                        selectedFilters.remove(index);
                }
            }
        }
        selectedFilterContainer.removeAllViews();
        for(int i=0; i<selectedFilters.size(); i++)
        {
            final DetailFilterSelectedItem filterItem = selectedFilters.get(i);

            View tagLayout = LayoutInflater.from(context).inflate(R.layout.view_filter_tag_item, null);
            TextView tag = (TextView)tagLayout.findViewById(R.id.filter_tag_text);
            tag.setText(filterItem.title);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The first chip gets 12 dp left and 8 dp right margin. Later chips get 8 dp right,
            // and the last one 12 dp, so a lone chip ends with 8 dp.
            if(selectedFilterContainer.getChildCount() == 0)
            {
                params.leftMargin = DisplayUtils.dpToPx(context, 12.0f);
                params.rightMargin = DisplayUtils.dpToPx(context, 8.0f);
            }
            else
            {
                if(i == selectedFilters.size()-1)
                    params.rightMargin = DisplayUtils.dpToPx(context, 12.0f);
                else
                    params.rightMargin = DisplayUtils.dpToPx(context, 8.0f);
            }
            tagLayout.setLayoutParams(params);
            // The chip carries its filter item as the view tag so the click listener can tell
            // which filter to remove.
            tagLayout.setTag(filterItem);
            tagLayout.setOnClickListener(new TierFilterTagClickListener(this));
            selectedFilterContainer.addView(tagLayout);
        }
    }

    /**
     * Posts a finder request for the current keyword or category with the loading dialog shown.
     * Its answer goes to FinderResponseListener.
     */
    private void requestFinderResult()
    {
        loadingDialog.show();

        JSONObject jsonObject = new JSONObject();
        try
        {
            if(isKeywordSearch)
            {
                jsonObject.put("Keyword", keyword);
                jsonObject.put("SearchType", 10);
            }
            else
            {
                jsonObject.put("Category", category);
                jsonObject.put("SearchType", 20);
            }

            JSONObject detailFilterObj = new JSONObject();
            detailFilterObj.put("IsFreeShipping", false);
            // Unlike the other requests' if/else blocks, any mode other than 108 sends Is3PL true
            // and IsAllKill false.
            detailFilterObj.put("Is3PL", tierMode != 108);
            detailFilterObj.put("IsAllKill", tierMode == 108);
            detailFilterObj.put("IsHomePlus", false);
            detailFilterObj.put("IsGlobalShopping", false);
            detailFilterObj.put("IsUsedMarket", false);

            jsonObject.put("DetailFilter", detailFilterObj);
            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/TotalSearch/GetSearchFinderResult"), jsonObject, new FinderResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Replaces the brand group's children from a brand response and reselects the brands in
     * brandIds. It then sends fresh copies to the finder dialog, which must exist by now.
     */
    private void parseBrandResult(JSONObject result)
    {
        try
        {
            int responseCode = result.getInt("ResultCode");
            if(responseCode != 0)
            {
                Toast.makeText(context, result.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            }
            else
            {
                JSONObject dataObj = result.getJSONObject("Data");

                FinderBrandGroupItem curBrandGroup = null;
                int index = -1;
                for(int i=0; i<groupItems.size(); i++)
                {
                    // Locates the brand group by class; with none, only the dialog is refreshed.
                    if(groupItems.get(i) instanceof FinderBrandGroupItem)
                    {
                        curBrandGroup = (FinderBrandGroupItem)groupItems.get(i);
                        index = i;
                        break;
                    }
                }
                if(curBrandGroup != null)
                {
                    curBrandGroup.ChildList.clear();

                    if(dataObj.has("Brands") && !dataObj.isNull("Brands"))
                    {
                        JSONArray brandsObj = dataObj.getJSONArray("Brands");
                        ArrayList brandsArray = new ArrayList<FinderBrandChildItem>();
                        for(int j=0; j<brandsObj.length(); j++)
                        {
                            JSONObject tempObj = brandsObj.getJSONObject(j);
                            FinderBrandChildItem childItem = new FinderBrandChildItem();
                            childItem.childType = 420;
                            childItem.IsSelected = false;
                            childItem.IsDisabled = tempObj.getBoolean("IsDisabled");
                            childItem.BrandCode = tempObj.getString("BrandCode");
                            childItem.NameEN = tempObj.getString("NameEN");
                            childItem.NameKO = tempObj.getString("NameKO");
                            childItem.IsAttr = tempObj.getInt("IsAttr");
                            brandsArray.add(childItem);
                        }

                        for(int j=0; j<brandsArray.size(); j++)
                        {
                            // Each reselected brand's chip gets its new list position, so chip
                            // removal by childPosition still finds it.
                            if(containsBrandId(((FinderBrandChildItem)brandsArray.get(j)).BrandCode))
                            {
                                ((FinderBrandChildItem)brandsArray.get(j)).IsSelected = true;
                                for(int k=0; k<selectedFilters.size(); k++)
                                {
                                    DetailFilterSelectedItem filterItem = selectedFilters.get(k);
                                    if(filterItem.type == DetailFilterSelectedItem.TYPE_BRAND)
                                    {
                                        if(filterItem.code.equals(((FinderBrandChildItem)brandsArray.get(j)).BrandCode))
                                        {
                                            filterItem.childPosition = j;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        Logger.info("jis", "childList.size() > " + brandsArray.size());
                        curBrandGroup.ChildList.addAll(brandsArray);
                    }
                }
                // Writes the changed group back at its position; it is the same object already
                // held there.
                if(index != -1)
                    groupItems.set(index, curBrandGroup);
                finderDialog.setFinderGroups(buildGroupItems());
                if(!isFiltering && (isKeywordSearch || category.equals(keyword)))
                    finderDialog.setDetailEnabled(false);
                else
                    finderDialog.setDetailEnabled(true);
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts a brand-item page request to GetLPBrandItems with TierType "search" and no
     * DetailFilter or SearchType; the answer goes to SearchResultsResponseListener.
     */
    private void requestLpBrandItems()
    {
        // Same page guard as requestPage, and isLoading is set before the request.
        if(pageCount < page)
            return;

        isLoading = true;

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("Category", category);
            jsonObject.put("Page", page);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("SellerID", sellerId);
            jsonObject.put("ArrayBrandID", brandIds);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", sortOption);
            jsonObject.put("MinPrice", minPrice);
            jsonObject.put("MaxPrice", maxPrice);
            jsonObject.put("TierType", "search");

            if(!TextUtils.isEmpty(sirKeyword))
                jsonObject.put("SirKeyword", sirKeyword);

            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/Search/GetLPBrandItems"), jsonObject, new SearchResultsResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Same body as requestLpBrandItems, sent to GetLPLotteItems.
     */
    private void requestLpLotteItems()
    {
        if(pageCount < page)
            return;

        isLoading = true;

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("Category", category);
            jsonObject.put("Page", page);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("SellerID", sellerId);
            jsonObject.put("ArrayBrandID", brandIds);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", sortOption);
            jsonObject.put("MinPrice", minPrice);
            jsonObject.put("MaxPrice", maxPrice);
            jsonObject.put("TierType", "search");

            if(!TextUtils.isEmpty(sirKeyword))
                jsonObject.put("SirKeyword", sirKeyword);

            Logger.debug(logTag, jsonObject.toString());
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest req = new Utf8JsonObjectRequest(Request.Method.POST, UrlDefined.getApiUrl("/api/Search/GetLPLotteItems"), jsonObject, new SearchResultsResponseListener(this), new SearchResultsErrorListener2(this));
        req.setTag("SEND");
        req.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(req);
    }

    /**
     * Logs a utility click with one event code for keyword pages and another for category
     * listings.
     */
    private void logUtilityClick()
    {
        if(isKeywordSearch)
        {
            AppSession.getInstance().trackEvent(getPageName(), "click", "100000026", "Utility", null);
        }
        else
        {
            AppSession.getInstance().trackEvent(getPageName(), "click", "100000096", "Utility", null);
        }
    }

    /**
     * Maps each known sort title to its own event code, with separate code sets for keyword pages
     * and category listings. Titles not listed here log nothing.
     */
    private void logSortOptionClick(String sortName)
    {
        if(isKeywordSearch)
        {
            if("옥션랭킹순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000006", "Utility", null);
            }
            else if("판매인기순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000008", "Utility", null);
            }
            else if("낮은가격순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000009", "Utility", null);
            }
            else if("높은가격순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000010", "Utility", null);
            }
            else if("만족도 높은순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000011", "Utility", null);
            }
            else if("신규등록순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000012", "Utility", null);
            }
        }
        else
        {
            if("옥션랭킹순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000077", "Utility", null);
            }
            else if("판매인기순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000079", "Utility", null);
            }
            else if("낮은가격순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000080", "Utility", null);
            }
            else if("높은가격순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000081", "Utility", null);
            }
            else if("만족도 높은순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000082", "Utility", null);
            }
            else if("신규등록순".equals(sortName))
            {
                AppSession.getInstance().trackEvent(getPageName(), "click", "100000083", "Utility", null);
            }
        }
    }
}
