/*
 * Runs a product search screen in one of four modes read from the launch extras: a keyword search,
 * or the category_search, brand_search and lotte_search listings. onCreate resets the filter
 * state, creates the Volley queue and the list views, then sends the finder request. Every request
 * method builds a JSON body from shared filter fields (categoryCode, brandCode2, selectedSellerId,
 * attributeSet, filterAttribute, deliveryCode, pendingKeyword, searchKeyword, isFreeShipping,
 * is3PL) and queues it tagged "SEND"; the response listeners hold this activity and reach its
 * private state only through the static accessors. parseFinderResponse fills finderGroups for the
 * filter dialog, parseSearchResponse and parseSearchResult fill the per-section item lists, and
 * buildDisplayList and buildItemList flatten those into listItems, which the adapter shows. Filter
 * choices are kept in two places: as IsSelected flags inside finderGroups and as chips in
 * selectedFilters, which updateSelectedFilters redraws.
 */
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
import com.ebay.kr.auction.constant.TotalConstant;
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
import shared.DaSlotHeaderView;
import shared.FilterDialog;
import internal.FilterHandler2;
import shared.FilterPopup;
import internal.FinderItemHandler;
import shared.FinderListAdapter;
import internal.ItemClickHandler;
import common.LoadingDialog2;
import internal.PopupCallbackHandler;
import shared.ProductLoader;
import internal.ScrollHandler;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelLargeContainer;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.search.page.SearchPageActivity;
import com.ebay.kr.auction.search.v2.item.BannerShortcutItem;
import com.ebay.kr.auction.search.v2.item.CatalogListItem;
import com.ebay.kr.auction.search.v2.item.DirectLandingShopInfoItem;
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.item.EmptyResultsItem;
import com.ebay.kr.auction.search.v2.item.ExactMatchCatalogInfo;
import com.ebay.kr.auction.search.v2.item.ExactMatchGroupCatalogItem;
import com.ebay.kr.auction.search.v2.item.ExactMatchingItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderPpGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesElementsItem;
import com.ebay.kr.auction.search.v2.item.MdShopInfoItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.PromotionShortcutItem;
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem;
import com.ebay.kr.auction.search.v2.item.SlotTitleItem;
import com.ebay.kr.auction.search.v2.item.StoreShortcutItem;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.vip.original.VipActivity;
import common.AdapterEventListener;
import common.AddRecentKeywordResponseListener;
import util.AdultCertManager;
import common.AppSession;
import common.CartNoSuccessListener;
import common.CategoryListSuccessListener;
import common.DelayedRunnable;
import common.DisplayUtils;
import common.DividerClickListener;
import common.ExactMatchSuccessListener;
import common.FilterChipClickListener;
import common.ItemDownloadNoListener;
import common.ItemDownloadYesListener;
import common.KeywordAdapter;
import common.SrpKeywordClickListener;
import common.ListResultsSuccessListener;
import util.Logger;
import common.LoginDelayRunnable;
import util.LoginManager;
import shared.LoginRequiredDialog;
import common.LpBrandSuccessListener;
import common.LpLotteSuccessListener;
import util.MemberInfoProvider;
import common.NhnAdErrorListener;
import common.NhnAdSuccessListener;
import common.RepurchaseErrorListener;
import common.Utf8JsonObjectRequest;
import common.RepurchaseResponseListener;
import common.SearchFinderResponseListener;
import common.SearchFinderSuccessListener;
import common.SearchResultsErrorListener;
import common.SearchResultsSuccessListener;
import common.SearchTiersSuccessListener;
import common.SpacerView;
import common.TrackingManager;
import common.UrlActionResolver;
import common.PageTracker;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import support.AdultCertDismissListener;

/**
 * Search result screen. Each request method builds a JSON body from the current filter fields and
 * queues it on requestQueue; the responses come back through listener classes that receive this
 * activity.
 *
 * 검색결과 화면
 *
 * Search result screen. buildDisplayList turns the loaded sections into the flat listItems
 * sequence the list shows.
 *
 * Search result screen: lists keyword chips and routes product clicks by item type to the item
 * screen, an external app or a notice, sending one click event per type.
 *
 * Search result page driven either by a keyword or by a category code, as selected by
 * isKeywordSearch. It holds the selected detail filters and sends the search request.
 */
public class SearchResultPageActivity extends AuctionBaseActivity {
    private static boolean sharedFlag = false;
    /**
     * Log tag for this screen; getTag exposes it to the listener classes so their log lines carry
     * the same tag.
     */
    private static final String TAG = SearchResultPageActivity.class.getSimpleName();

    /**
     * Top banner slot parsed from the "DaSlot" object with list type 115. buildDisplayList inserts
     * it among the main products, before product daSlotIndex in list mode or gallery row
     * daSlotIndex / 2 in gallery mode, and only when its materialUrl is neither empty nor the text
     * "null".
     */
    private DaSlotItem topDaSlot;
    /**
     * Clickable layout handled by clickListener; buildDisplayList enables it only when the main
     * item list has products and filterFlag is false.
     */
    private RelativeLayout bannerLayout;
    private ImageView bannerImage;
    /**
     * Horizontal row of selected-seller options; refreshFinderGroups shows it when more than one
     * seller stays enabled and no filter applies, and buildDisplayList hides it on an empty
     * result.
     */
    private LinearLayout bannerLayout2;
    /**
     * Adapter of the result list. It receives the request queue at construction and the whole
     * listItems list after each search response; setViewMode(0) shows one product per row and
     * setViewMode(1) shows gallery rows of two.
     */
    private FinderListAdapter listAdapter;
    /**
     * Shown before each search request and dismissed at the end of parseSearchResponse; onDestroy
     * dismisses it if it is still showing.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Created anew by each showFilterDialog call, so it stays null until the user first opens the
     * filter screen; refreshFinderGroups checks for null and for isShowing before pushing new
     * groups to it.
     */
    private FilterDialog filterDialog;
    private ProductLoader productLoader;
    /**
     * Created in onCreate and handed out through getFilterPopup; this class does not show it
     * itself.
     */
    private FilterPopup filterPopup;
    /**
     * The product ListView. Its first adapter position is taken by daSlotHeader, which is why
     * scroll restoring adds 1 to a listItems index.
     */
    private ListView resultList;
    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including the
     * dialogs and Intents built here.
     */
    private Context context;
    /**
     * Bottom banner slot parsed from "DaSlotBottom" with type 116; its view tracking URL is sent
     * as soon as it is parsed.
     */
    private DaSlotItem bottomDaSlot;
    private View headerView;
    /**
     * Volley queue shared by every request of the screen. Each request is tagged "SEND" so
     * releaseRequestQueue can cancel all of them in one call.
     */
    private RequestQueue requestQueue;
    /**
     * Sort tab next to the result count; updateActionButtons enables it when a filter applies or
     * products exist.
     */
    private LinearLayout filterLayout;
    /**
     * Enabled by updateSortButtonState only when products and sort options are both present.
     */
    private ImageView closeImage;
    /**
     * Divider shown when a filter applies and hidden otherwise; while visible, its layout height
     * is added to the top padding of daSlotHeader in adjustLayoutMargins.
     */
    private View dividerView;
    private TextView titleText;
    /**
     * Category groups delivered by the category list listener through setCategoryGroups;
     * updateCategoryNames reads them and must not run before they are set.
     */
    private ArrayList<CategoryGroupClassLargeModel> categoryGroups;
    /**
     * Repurchase candidate built by parsePurchaseResponse only for item status 3 or 4;
     * requestCartNo and parseRepurchaseResponse read its fields, so they need it to be set first.
     */
    private PurchaseItem purchaseItem;
    /**
     * Shows the total item count from the last first page; buildDisplayList clears its text when
     * the main list is empty.
     */
    private TextView countText;
    /**
     * Visible only when at least one premium partner in the last response has a tab flag text that
     * is neither empty nor the text "null".
     */
    private ImageView adImage;
    /**
     * Layout whose fixed layout height joins the daSlotHeader top padding and whose measured
     * height offsets the restored scroll position.
     */
    private LinearLayout headerLayout;
    private ImageView sortIcon;
    /**
     * Its background switches between two drawables on the first load, following the
     * GalleryViewAsDefault flag of the response.
     */
    private ImageView finderIcon;
    private TextView countText2;
    /**
     * Header view of the list that holds the repurchase item, the exact match catalog, the direct
     * landing shop info and the grouping check view; the parse methods toggle their visibility.
     */
    private DaSlotHeaderView daSlotHeader;
    private LinearLayout contentLayout;
    /**
     * When not empty, its text is sent as ResultCategoryList by requestSearchTiers.
     */
    private StringBuffer urlBuffer;
    /**
     * Receives every "name::id::type" label each time updateCategoryNames runs.
     */
    private ArrayList<String> categoryNames = new ArrayList<String>();
    private View categoryBar;
    private String[] optionLabels;
    private LinearLayout tagLayout;
    /**
     * Rebuilt on every updateCategoryNames call with one "name::id::type" label per category
     * group.
     */
    private ArrayList<String> categoryLabels;
    private View bottomView;
    private LinearLayout tagLayout2;

    /**
     * Page size of 30; the request bodies and the page count calculation write the literal 30
     * themselves.
     */
    private final int pageSize = 30;
    /**
     * 0 for one product per row, 1 for gallery rows of two. It is taken from GalleryViewAsDefault
     * only on the first load, and all list builders branch on it.
     */
    private int galleryMode = 0;

    /**
     * Footer content inflated without a parent and kept hidden; parseSearchResponse hides it again
     * after every response if something made it visible.
     */
    private LinearLayout bottomLayout = null;

    /**
     * When true, refreshFinderGroups enables every seller instead of only those in the latest
     * response; refreshFinderGroups resets it to false, so it lasts for one refresh.
     */
    private boolean isAllSellersSelected = false;
    /**
     * With a seller selected and isAllSellersSelected false, makes refreshFinderGroups put back
     * the previously kept seller list instead of recomputing which sellers stay enabled.
     */
    private boolean hasNextPage = false;
    /**
     * Set by onCreate when a keyword search arrives with a category_id; the next
     * parseSearchResponse uses it once to add a category chip, then clears it.
     */
    private boolean hasCategory = false;

    // 실제 적용된 필터 리스트
    private ArrayList<DetailFilterSelectedItem> selectedFilters = new ArrayList<DetailFilterSelectedItem>();

    /**
     * Filter groups in the order parseFinderResponse adds them: the category group (410) at index
     * 0, then the brand group (420), the seller group (430) and one group per attribute set (440).
     * rebuildCategoryChildren and refreshCategoryGroup only touch index 0 and check that it is the
     * category group.
     */
    private ArrayList<FinderGroupBaseItem> finderGroups = new ArrayList<FinderGroupBaseItem>();
    private ArrayList<FinderGroupBaseItem> filterGroupsBackup = new ArrayList<FinderGroupBaseItem>();
    /**
     * All seller children of the last finder response; refreshFinderGroups restores the seller
     * group from it before deciding which sellers stay enabled.
     */
    private ArrayList<FinderChildBaseItem> childItems = new ArrayList<FinderChildBaseItem>();
    /**
     * Seller (430) children kept enabled by the last refresh; refreshFinderGroups reuses it when a
     * seller is selected and hasNextPage is true.
     */
    private ArrayList<FinderChildBaseItem> attributeChildren = new ArrayList<FinderChildBaseItem>();
    /**
     * Recommended category rows from the finder response; they are placed first in the category
     * group, and buildCollapsedGroupList counts them when deciding whether to add an expand row.
     */
    private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems = new ArrayList<FinderRecomCategoryChildItem>();
    /**
     * Category tree from "ResultCategory", up to three levels: each top entry holds its
     * second-level entries in Childs, and each of those holds its third-level entries.
     */
    private ArrayList<FinderCategoryChildItem> categoryChildItems = new ArrayList<FinderCategoryChildItem>();

    /**
     * Passed to FilterDialog as its brand values and cleared by the public startSearch.
     */
    private ArrayList<String> brandNames = new ArrayList<String>();
    private ArrayList<Integer> selectedIds = new ArrayList<Integer>();
    /**
     * Brands of the last search response; hasBrandCode checks membership in it when
     * refreshFinderGroups decides which brand options stay enabled.
     */
    private ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
    /**
     * Premium partners of the last search response; hasPremiumSeller checks membership in it.
     */
    private ArrayList<PremiumPartenersItem> premiumPartnerItems = new ArrayList<PremiumPartenersItem>();
    /**
     * Attribute sets of the last search response; hasAttributeValue searches their element values.
     */
    private ArrayList<IacAttributesItem> iacAttributes = new ArrayList<IacAttributesItem>();
    // 정렬 옵션 아이템 리스트
    private ArrayList<SortOptionItem> sortOptionItems = new ArrayList<SortOptionItem>();

    // 상품 리스트 관련
    private ArrayList<ListBaseItem> listItems = new ArrayList<ListBaseItem>();
    /**
     * Second ad section: TAC ads (type 103) from page 0, plus top ad items beyond
     * adSectionList1MaxCount when fewer than four TAC ads arrived and pages are not appended.
     */
    private ArrayList<ListBaseItem> adListItems = new ArrayList<ListBaseItem>();
    /**
     * Top ad items (type 104) shown first, capped at adSectionList1MaxCount.
     */
    private ArrayList<ListBaseItem> bestListItems = new ArrayList<ListBaseItem>();
    /**
     * Bottom ad items (type 105), parsed and shown only while hasMore is false.
     */
    private ArrayList<ListBaseItem> bottomAdItems = new ArrayList<ListBaseItem>();
    /**
     * Smart delivery items (type 107) shown under their own title row.
     */
    private ArrayList<ListBaseItem> shopItems = new ArrayList<ListBaseItem>();
    /**
     * Cleared together with the other lists by clearAllLists.
     */
    private ArrayList<ListBaseItem> brandListItems = new ArrayList<ListBaseItem>();
    /**
     * Main products of the response: plain items (101) or catalog groups (102). Whether it is
     * empty decides if the screen shows results or the empty-result row, and the ad sections are
     * only shown alongside it.
     */
    private ArrayList<ListBaseItem> itemList = new ArrayList<ListBaseItem>();
    // 해외 상품(GlobalItems) 리스트
    private ArrayList<ListBaseItem> cachedItems = new ArrayList<ListBaseItem>();
    // 중고 상품(UsedItems) 리스트
    private ArrayList<ListBaseItem> extraListItems = new ArrayList<ListBaseItem>();
    // 국내 여행 상품 리스트
    private ArrayList<ListBaseItem> domesticTravelItems = new ArrayList<ListBaseItem>();
    // MD 상점 리스트
    private ArrayList<ListBaseItem> mdShopItems = new ArrayList<ListBaseItem>();
    /**
     * Shown by buildItemList under its own title, at most five rows, with a more tag when
     * hasMoreReviewItems is true.
     */
    private ArrayList<ListBaseItem> cachedListItems = new ArrayList<ListBaseItem>();

    /**
     * Position of topDaSlot among the main products, from DaSlotIndex or 20 when the response
     * lacks it. With 20, list mode inserts the slot before product 20 and gallery mode before row
     * 10.
     */
    private int daSlotIndex = 0;
    /**
     * Cap on top ad items shown in the first ad section; items past it can move into adListItems.
     */
    private int adSectionList1MaxCount = 0;
    /**
     * Cap on the second ad section; without AdSectionList2MaxCount in the response it is the
     * number of TAC ads just parsed.
     */
    private int adSectionList2MaxCount = 0;
    /**
     * Footer ad items rebuilt by parseNhnAdResponse, numbered from 1.
     */
    private ArrayList<NHNAdItem> adItems = new ArrayList<NHNAdItem>();

    /**
     * From the bFromAnotherApp extra; when false, the back key relaunches the main activity before
     * this screen finishes.
     */
    private boolean fromOtherApp = false;
    /**
     * Written only through setRequesting; the request methods use isRequesting instead.
     */
    private boolean requesting = false;
    /**
     * Sent as IsAppendPaging. While true, pages after the first are added to the existing lists,
     * the previous top slot is kept, the scroll position is not reset and adjustLayoutMargins does
     * nothing.
     */
    private boolean hasPowerClickAds = false;
    /**
     * While true, bottom ads are neither parsed nor shown, the page more tag is not added, and
     * after a load the list scrolls back to selectedIndex.
     */
    private boolean hasMore = false;
    /**
     * Returned by the isKeywordSearch accessor; the request and parse code branch on the separate
     * isKeywordSearch field.
     */
    private boolean keywordSearch = false;
    private boolean adLoaded = false;
    private boolean brandLoaded = false;
    private boolean filterApplied = false;
    /**
     * Gates the cookie flag for web screens, the repurchase request on reload and which branch
     * showAdultCertification takes.
     */
    private boolean adultAllowed = false;
    /**
     * With adultAllowed, lets adult bottom ad items open; otherwise a tap on one starts adult
     * certification.
     */
    private boolean adultConfirmed = false;
    /**
     * Read only from the first page. When true, a more tag follows the smart delivery section and
     * the last smart delivery item is not marked last.
     */
    private boolean hasMoreThreePl = false;
    // 해외 상품 추가 데이터 여부
    private boolean categoryFlag = false;
    // 중고 상품 추가 데이터 여부
    private boolean hasMoreUsedItems = false;
    // 국내 여행 상품 추가 데이터 여부
    private boolean hasMoreDomesticTravelItems = false;
    private boolean errorOccurred = false;
    private boolean resultEmpty = false;

    /**
     * listItems index of the last more tag, used to restore the scroll position after a load;
     * parseSearchResponse sets it to -1 once used.
     */
    private int selectedIndex = 0;
    /** 정렬기준 */
    private String pendingKeyword = "";
    // 전체 페이지 수
    private int pageCount = 0;
    /**
     * Sent as SirKeyword when not empty and counted as a filter; also shown in the empty-result
     * row and the page more tag of keyword searches.
     */
    private String searchKeyword = "";
    /** 카테고리 코드 */
    private String categoryCode = "";
    // 현재 페이지 인덱스
    private int pageIndex = 0;
    /**
     * Total item count from ItemSize, kept from the previous response when absent. pageCount is
     * its ceiling over 30: 61 items give 3 pages, 0 gives 1 page. FilterDialog also receives it as
     * the total.
     */
    private int filterStyle = 0;
    /**
     * Category label set from the keyword argument of the public startSearch, or from the matching
     * category group in updateCategoryNames, and shown as the large category name.
     */
    private String brandCode = "";
    private String sortCode = "";
    /** 판매자 아이디 */
    private String selectedSellerId = "";
    /**
     * When both it and selectedSellerId are blank, refreshFinderGroups enables every brand option.
     */
    private String selectedBrandCode = "";
    /** 타입 / 속성 */
    private String attributeSet = "";
    /** 최소 가격 */
    private String filterAttribute = "";
    /** 최대 가격 */
    private String deliveryCode = "";
    /**
     * Corrected keyword from CorrectSuggestKeyword, kept from earlier responses when absent; the
     * empty-result row of an unfiltered keyword search offers it.
     */
    private String correctedKeyword = "";
    private String suggestedKeyword = "";

    /**
     * Set and read only through the static accessors.
     */
    private boolean threePl = false;
    private boolean freeShipping = false;
    /**
     * Written only through setPageLoaded.
     */
    private boolean pageLoaded = false;

    /**
     * REPURCHASE_STATUS launch extra, -1 when absent.
     */
    private int repurchaseStatus = -1;

    /**
     * Row heights keyed by list position, filled by getListScrollOffset whenever a row is first
     * visible; rows never seen add nothing to the offset.
     */
    private Hashtable<Integer, Integer> itemHeights = new Hashtable<>();
    private int headerOffset = 0;
    /**
     * Divider height used in the daSlotHeader top padding, or 0 while the divider is hidden.
     */
    private int pendingCount = 0;
    /**
     * Written and read by the scroll listener through the accessors.
     */
    private float headerHeight = 0.0F;
    private float offsetY = 0.0F;

    /**
     * Each listener receives this activity at construction and calls back through the static
     * accessors; they are created during field initialization, so they exist before onCreate
     * attaches them to the views and the adapter.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterItemListener adapterListener = new FinderItemHandler(SearchResultPageActivity.this);
    private DaSlotHeaderView.DaSlotListener daSlotListener = new DaSlotHandler(SearchResultPageActivity.this);
    private View.OnClickListener clickListener = new ClickHandler(SearchResultPageActivity.this);
    private FilterDialog.FinderDialogListener filterDialogListener = new FilterHandler2(SearchResultPageActivity.this);
    private ProductLoader.SortPopupListener sortPopupListener = new PopupCallbackHandler(SearchResultPageActivity.this);
    private AbsListView.OnScrollListener scrollListener = new ScrollHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterCallback adapterCallback = new AdapterCallbackHandler(SearchResultPageActivity.this);
    private FinderListAdapter.FinderAdapterClickListener adapterClickListener = new AdapterClickHandler(SearchResultPageActivity.this);

  /**
   * Static switch that makes buildApiUrl use a fixed test host instead of UrlDefined.
   */
  private static boolean useTestApiHost = false;
  /**
   * ProductLoader created in onCreate and returned by getProductLoader.
   */
  private ProductLoader filterBar;
  private DaSlotItem daSlotItem;
  private View categoryLayout;
  /**
   * Category names from the CLP_CATEGORY_L extra, copied into headerItems for non-keyword pages
   * when present.
   */
  private ArrayList<String> categoryPathList;
  private View sortBar;
  /**
   * Second source for headerItems when no category path list arrived.
   */
  private String[] headerCategoryNames;
  private ArrayList<FinderChildBaseItem> finderChildItems;
  private ArrayList<FinderChildBaseItem> otherFinderChildItems;
  private ArrayList<String> stringItems;
  private ArrayList<Integer> integerItems;
  private ArrayList<ListBaseItem> displayItems;
  private ArrayList<ListBaseItem> pendingItems;
  private ArrayList<ListBaseItem> extraItems;
  private ArrayList<ListBaseItem> tempItems;
  // API 요청 중 여부
  private boolean isRequesting;
  /** 필터 여부 */
  private boolean hasFilter;
  /** 키워드 검색 여부 */
  private boolean isKeywordSearch;
  /**
   * False until the first parseSearchResponse finishes. While false, the response sets the view
   * mode and a page view is tracked; the public startSearch sets it back to false so a new search
   * repeats both.
   */
  private boolean adLoadedFlag;
  /**
   * Set true by buildDisplayList when pages are not appended, and false after parseSearchResult
   * and in resetSearchState.
   */
  private boolean brandLoadedFlag;
  /**
   * Last known login state; onResume reloads the results when it changes from logged out to logged
   * in.
   */
  private boolean isLoggedIn;
  /**
   * Last known adult certification state; onResume reloads when it differs from the current state
   * in either direction.
   */
  private boolean isAdultVerified;
  /**
   * When true, buildDisplayList pairs any two products in gallery rows, skips the ad-type section
   * titles, puts a type 208 row first and disables the finder icon and the banner layout.
   */
  private boolean filterFlag;
  /** 검색 모드 */
  private String searchMode;
  /**
   * INNER_KEYWORD extra of category searches, "" when absent.
   */
  private String innerKeyword;
  /** 키워드 */
  private String keyword;
  /**
   * category_id extra; requestSearchFinder sends it as Category and onStart puts it in the tracked
   * page path.
   */
  private String categoryId;
  /**
   * Name passed to the header as the large category name on non-keyword pages.
   */
  private String categoryName;
  /**
   * BRAND_ID extra, "" when absent; getBrandId exposes it.
   */
  private String brandId;
  /** 3PL */
  private boolean is3PL;
  /**
   * Chooses SearchType 11 or 21 instead of 10 or 20 in requestSearchFinder.
   */
  private boolean isFilterSearch;

    private static boolean adultVerificationShown = false;
    private FilterDialog countListener;
    /** 브랜드 코드 */
    private String brandCode2;

    /**
     * Chooses SearchType 11 or 21 instead of 10 or 20 in the results, list and tiers requests.
     */
    private boolean isAltSearchType;
    /** 무료배송 */
    private boolean isFreeShipping;

    private static boolean sEnabled = false;
    private ImageView imageView;

	private static boolean isLaunched = false;

	/**
	 * Finder group and child type codes; most methods compare against the same literal numbers
	 * rather than these names.
	 */
	private static final int FINDER_TYPE_CATEGORY = 410;

	/**
	 * Child type of a recommended category row, whose RecommendCategory list holds the path of
	 * that recommendation.
	 */
	private static final int FINDER_TYPE_RECOM_CATEGORY = 411;

	/**
	 * Child type given to category rows on non-keyword pages; keyword pages use 410 for the same
	 * rows.
	 */
	private static final int FINDER_TYPE_DEFAULT_CATEGORY = 412;

	/**
	 * Type of the brand group and its children.
	 */
	private static final int FINDER_TYPE_BRAND = 420;

	/**
	 * Type of the seller (premium partner) group and its children.
	 */
	private static final int FINDER_TYPE_POWER_PARTNER = 430;

	/**
	 * Type of each attribute group, one per attribute set, and of its children.
	 */
	private static final int FINDER_TYPE_ATTRIBUTE = 440;

	/**
	 * List type of footer ad rows and the subtype of their slot title row.
	 */
	private static final int TYPE_FOOTER_ADS = 114;

	// Default sort order ("옥션랭킹순")
	private static final String DEFAULT_AUCTION_RANKING = "\uc625\uc158\ub7ad\ud0b9\uc21c";

	/**
	 * When true, premium partners are cleared instead of parsed, and the repurchase and exact
	 * match views stay hidden.
	 */
	private boolean hidePremiumPartners;
	/**
	 * Row of selected-filter chips, rebuilt from selectedFilters by updateSelectedFilters; visible
	 * when no filter applies on keyword pages or when categoryCode equals searchKeyword.
	 */
	private LinearLayout bottomLayout2;
	private View bottomDivider;
	/**
	 * Measured height of the screen header, used as the content top margin and as part of the
	 * scroll restore offset.
	 */
	private int headerHeight2;

    /**
     * Also decides whether the last MD shop item is marked last and whether its section gets a
     * more tag of subtype 4.
     */
    private boolean emptyFlag;                  // MD 상점 추가 데이터 여부
    /**
     * Cleared by resetSearchState when asked to reset the keyword.
     */
    private String lastKeyword;
    private boolean loadFlag;

    private static boolean sIsActive = false;
    /**
     * Compared with categoryCode to pick the result count colour on category pages.
     */
    private String defaultCode;

    /**
     * Most items shown per overseas, used and travel section in buildItemList: 7 overseas items
     * show 2, in one gallery row, followed by a more tag when more exist.
     */
    private static final int TYPES_PER_COLUMN = 2;
    /**
     * Title text for non-keyword pages, used in the empty-result row and the page more tag.
     */
    private String searchTitle;
    /**
     * Brand codes that isBrandSelected searches by substring containment.
     */
    private String selectedBrandIds;
    /**
     * Adds a more tag of subtype 5 after the section built from cachedListItems.
     */
    private boolean hasMoreReviewItems;
    private boolean hasMoreExhibitionItems;
    /**
     * When true, addMoreTagItem(8) records the tag position in selectedIndex.
     */
    private boolean hasExtraFlag;
    private boolean hasMoreOverseasItems;
    /**
     * Sort tab on the sort bar; updateSortButtonState removes its click listener when there is
     * nothing to sort.
     */
    private LinearLayout filterLayout2;
    private FilterDialog finderController;

    private DaSlotHeaderView slotHeader;
    /**
     * Category array passed to the public startSearch.
     */
    private String[] categoryArray;
    /**
     * Passed to FilterDialog with brandNames and cleared by the public startSearch.
     */
    private ArrayList<Integer> brandIndexes = new ArrayList<Integer>();
    /**
     * Category code given to the latest public startSearch. selectCurrentCategory leaves the group
     * description alone when the selection equals it, and updateCategoryNames matches group ids
     * against it.
     */
    private String lastQuery;

	private static boolean enabled = false;
	private ArrayList<FinderCategoryChildItem> finderCategoryItems;
	private ArrayList<String> textItems;
	private ArrayList<Integer> positions;

    /**
     * Chooses SearchType 11 or 21 in requestSearchFinderResult.
     */
    private boolean useAltSearchType;
    private LoginRequiredDialog loginDialog;
    /**
     * Category names for the header of non-keyword pages, taken from categoryPathList or
     * headerCategoryNames.
     */
    private List<String> headerItems;

    // Static accessors used by the screen's listener classes to read and change its state.

    public static RelativeLayout getBannerLayout(SearchResultPageActivity activity) {
        // Used by the click handler to tell the banner layout from other clicked views.
        return activity.bannerLayout;
    }

    public static ArrayList getSortOptionItems(SearchResultPageActivity activity) {
        // Returns the live list, so a listener that changes it changes the sort options this
        // activity shows and checks.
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
        // updateCategoryNames iterates categoryGroups, so call this only after setCategoryGroups.
        activity.updateCategoryNames();
    }

    public static String getPendingKeyword(SearchResultPageActivity activity) {
        // pendingKeyword holds the sort title sent as SortOption, not a search keyword.
        return activity.pendingKeyword;
    }

    public static String setDeliveryCode(SearchResultPageActivity activity, String s) {
        // Stores the value every search request sends as MaxPrice; each setter here returns the
        // value it stored so a caller can use it inline.
        activity.deliveryCode = s;
        return s;
    }

    public static DaSlotHeaderView getDaSlotHeader(SearchResultPageActivity activity) {
        return activity.daSlotHeader;
    }

    public static void callParseFinderResponse(SearchResultPageActivity activity, JSONObject object) {
        // parseFinderResponse clears and rebuilds finderGroups; a dialog that got groups earlier
        // keeps its own copies until setFinderGroups is called again.
        activity.parseFinderResponse(object);
    }

    public static boolean setHasMore(SearchResultPageActivity activity, boolean z) {
        // hasMore decides whether bottom ads are parsed and whether the next load scrolls back to
        // selectedIndex.
        activity.hasMore = z;
        return z;
    }

    public static String setCorrectedKeyword(SearchResultPageActivity activity, String s) {
        activity.correctedKeyword = s;
        return s;
    }

    public static ArrayList getBrandNames(SearchResultPageActivity activity) {
        return activity.brandNames;
    }

    public static void callParseNhnAdResponse(SearchResultPageActivity activity, JSONObject object) throws JSONException {
        activity.parseNhnAdResponse(object);
    }

    public static void callShowFilterDialog(SearchResultPageActivity activity, boolean z) {
        // showFilterDialog builds a new FilterDialog on each call.
        activity.showFilterDialog(z);
    }

    public static ArrayList getSelectedIds(SearchResultPageActivity activity) {
        return activity.selectedIds;
    }

    public static void callAddRecentKeyword(SearchResultPageActivity activity, String s) {
        activity.addRecentSearchKeyword(s);
    }

    public static void callParseSearchResult(SearchResultPageActivity activity, JSONObject object) {
        // parseSearchResult fills the overseas, used, travel and MD shop sections and appends them
        // to listItems.
        activity.parseSearchResult(object);
    }

    public static boolean setRequesting(SearchResultPageActivity activity, boolean z) {
        // Writes requesting, which is separate from the isRequesting flag the request methods set.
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
        // true shows the loading dialog first; the request kind follows isKeywordSearch and
        // searchMode.
        activity.startSearch(z);
    }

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

    public static int setPageIndex(SearchResultPageActivity activity, int i) {
        // Sets the Page value of the next request; the paged requests do nothing once pageIndex
        // exceeds pageCount.
        activity.pageIndex = i;
        return i;
    }

    public static String getTag() {
        return TAG;
    }

    public static String setBrandCode2(SearchResultPageActivity activity, String s) {
        activity.brandCode2 = s;
        return s;
    }

    public static String setFilterAttribute(SearchResultPageActivity activity, String s) {
        // Stores the value every search request sends as MinPrice.
        activity.filterAttribute = s;
        return s;
    }

    /** The sort tabs: the one beside the count and the one on the sort bar. */
    public static boolean isSortControl(SearchResultPageActivity activity, View view) {
        return view == activity.filterLayout || view == activity.filterLayout2;
    }

    public static String setBrandCode(SearchResultPageActivity activity, String s) {
        activity.brandCode = s;
        return s;
    }

    public static StringBuffer setUrlBuffer(SearchResultPageActivity activity, StringBuffer buffer) {
        activity.urlBuffer = buffer;
        return buffer;
    }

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
        // The item is the tapped category or recommended row and the int is its group position in
        // finderGroups.
        activity.loadCategoryChildren(item, i);
    }

    public static void callHandleProductClick(SearchResultPageActivity activity, ProductItem item) {
        // handleProductClick routes by the item type; see that method for each case.
        activity.handleProductClick(item);
    }

    public static void callParseSearchResponse(SearchResultPageActivity activity, JSONObject object) {
        activity.parseSearchResponse(object);
    }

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
        // Returns keywordSearch, which is a different field from isKeywordSearch set in onCreate.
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
        // reloadSearchContent keeps pageIndex and the filters and only resends the request for the
        // current mode.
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
        // Returns filterBar, the ProductLoader created in onCreate; the productLoader field is a
        // different one.
        return activity.filterBar;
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
        // Clears only the chips; the IsSelected flags in finderGroups stay until
        // clearFinderSelections runs.
        activity.clearSelectedFilters();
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

    public static int getRepurchaseStatus(SearchResultPageActivity activity) {
        return activity.repurchaseStatus;
    }

    public static String callGetSelectedAttributeValues(SearchResultPageActivity activity) {
        return activity.getSelectedAttributeValues();
    }

    public static ArrayList getSelectedFilters(SearchResultPageActivity activity) {
        return activity.selectedFilters;
    }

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
        // Runs refreshFinderGroups, which refreshes the brand, seller and attribute groups alike.
        activity.refreshFinderGroups();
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
        // Returns fresh copies, so changes to them do not reach finderGroups.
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

    public static StringBuffer getUrlBuffer(SearchResultPageActivity activity) {
        return activity.urlBuffer;
    }

    public static String getSelectedSellerId(SearchResultPageActivity activity) {
        return activity.selectedSellerId;
    }

  // Static accessors used by the listener and request classes.
  public static void invokeRefreshViews(SearchResultPageActivity activity)
  {
    // Runs updateActionButtons.
    activity.updateActionButtons();
  }

  public static View getBottomView(SearchResultPageActivity activity)
  {
    return activity.bottomView;
  }

  public static LoadingDialog2 getLoadingDialog(SearchResultPageActivity activity)
  {
    return activity.loadingDialog;
  }

  public static int invokeGetListPosition(SearchResultPageActivity activity)
  {
    // Returns the estimated scroll offset in pixels; getListScrollOffset also records the height
    // of the first visible row.
    return activity.getListScrollOffset();
  }

  public static void invokeUpdateFilterState(SearchResultPageActivity activity)
  {
    // Runs updateSortButtonState.
    activity.updateSortButtonState();
  }

  public static String getBrandId(SearchResultPageActivity activity)
  {
    return activity.brandId;
  }

  public static boolean isFilterSearch(SearchResultPageActivity activity)
  {
    return activity.isFilterSearch;
  }

  public static float getOffsetY(SearchResultPageActivity activity)
  {
    return activity.offsetY;
  }

  public static float getHeaderHeight(SearchResultPageActivity activity)
  {
    return activity.headerHeight;
  }

  public static ArrayList getDisplayItems(SearchResultPageActivity activity)
  {
    return activity.displayItems;
  }

  public static String getAttributeSet(SearchResultPageActivity activity)
  {
    return activity.attributeSet;
  }

  public static View getSortBar(SearchResultPageActivity activity)
  {
    return activity.sortBar;
  }

  public static String setPendingKeyword(SearchResultPageActivity activity, String paramString)
  {
    activity.pendingKeyword = paramString;
    return paramString;
  }

  public static void invokeUpdateHeaderState(SearchResultPageActivity activity)
  {
    // Runs adjustLayoutMargins, which returns at once while hasPowerClickAds is true.
    activity.adjustLayoutMargins();
  }

  public static boolean setLoggedIn(SearchResultPageActivity activity, boolean paramBoolean)
  {
    activity.isLoggedIn = paramBoolean;
    return paramBoolean;
  }

  public static DaSlotItem getDaSlotItem(SearchResultPageActivity activity)
  {
    return activity.daSlotItem;
  }

  public static String getInnerKeyword(SearchResultPageActivity activity)
  {
    return activity.innerKeyword;
  }

  public static boolean hasMore(SearchResultPageActivity activity)
  {
    return activity.hasMore;
  }

  public static boolean isLoggedIn(SearchResultPageActivity activity)
  {
    return activity.isLoggedIn;
  }

  public static boolean isRequesting(SearchResultPageActivity activity)
  {
    return activity.isRequesting;
  }

  public static ArrayList getListItems(SearchResultPageActivity activity)
  {
    return activity.listItems;
  }

  public static boolean hasFilter(SearchResultPageActivity activity)
  {
    return activity.hasFilter;
  }

  public static int getPageCount(SearchResultPageActivity activity)
  {
    return activity.pageCount;
  }

  public static boolean hasPowerClickAds(SearchResultPageActivity activity)
  {
    return activity.hasPowerClickAds;
  }

  public static boolean invokeHasActiveFilter(SearchResultPageActivity activity)
  {
    // Same value as the hasFilter accessor: true when the last built search request carried any
    // filter field.
    return activity.hasFilter;
  }

  public static void invokeRequestRepurchaseItem(SearchResultPageActivity activity)
  {
    // requestRepurchaseItem returns without a request when keyword is empty.
    activity.requestRepurchaseItem();
  }

  public static ImageView getFinderIcon(SearchResultPageActivity activity)
  {
    return activity.finderIcon;
  }
  
  private void initRequestQueue()
  {
    // The queue belongs to this activity and must exist before the adapter is built, because the
    // adapter receives it, and before any request is queued.
    requestQueue = Volley.newRequestQueue(this);
    // Clearing the cache keeps earlier stored responses from being served to this screen.
    requestQueue.getCache().clear();
  }
  
  private void releaseRequestQueue()
  {
    // Cancelling by the "SEND" tag stops every queued or running request of this screen, so no
    // listener calls back into the destroyed activity; stop then halts the queue's dispatchers.
    requestQueue.cancelAll("SEND");
    requestQueue.getCache().clear();
    requestQueue.stop();
  }
  
  private void requestSearchFinder()
  {
    // Body of the first finder request sent from onCreate: Keyword on keyword pages or Category
    // (categoryId) otherwise, a SearchType of 10 or 20, plus 1 when isFilterSearch is true, and a
    // DetailFilter in which only Is3PL varies.
    JSONObject localJSONObject = new JSONObject();
    // Holds the DetailFilter object first and later the request itself.
    Object localObject2;
    try
    {
      if (isKeywordSearch)
      {
        localJSONObject.put("Keyword", keyword);
        if (isFilterSearch) {
          localJSONObject.put("SearchType", 11);
        } else {
          localJSONObject.put("SearchType", 10);
        }
      }
      else
      {
        localJSONObject.put("Category", categoryId);
        if (isFilterSearch) {
          localJSONObject.put("SearchType", 21);
        } else {
          localJSONObject.put("SearchType", 20);
        }
      }
      // DetailFilter flags the server reads; all but Is3PL are sent as false here.
      localObject2 = new JSONObject();
      ((JSONObject)localObject2).put("IsFreeShipping", false);
      ((JSONObject)localObject2).put("Is3PL", is3PL);
      ((JSONObject)localObject2).put("IsAllKill", false);
      ((JSONObject)localObject2).put("IsHomePlus", false);
      ((JSONObject)localObject2).put("IsGlobalShopping", false);
      ((JSONObject)localObject2).put("IsUsedMarket", false);
      localJSONObject.put("DetailFilter", localObject2);
      Logger.debug(TAG, localJSONObject.toString());
    }
    catch (JSONException localJSONException)
    {
      // A failed put leaves the body partly built, and the request below is still sent with it.
      localJSONException.printStackTrace();
    }
    // Method 1 is Volley's POST. The retry policy gives each attempt a 30 second timeout and
    // allows one retry; the response goes to SearchFinderResponseListener and errors to
    // SearchResultsErrorListener.
    localObject2 = new Utf8JsonObjectRequest(1, buildApiUrl("/api/TotalSearch/GetSearchFinderResult"), localJSONObject, new SearchFinderResponseListener(this), new SearchResultsErrorListener(this));
    ((JsonObjectRequest)localObject2).setTag("SEND");
    ((JsonObjectRequest)localObject2).setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
    requestQueue.add((JsonObjectRequest)localObject2);
  }
  
  private void addRecentSearchKeyword(String paramString)
  {
    // Records the keyword in the server's recent searches together with the client id from
    // AdultCertManager.
    JSONObject localJSONObject = new JSONObject();
    String str = AdultCertManager.getInstance(context).getCguId();
    try
    {
      localJSONObject.put("Keyword", paramString);
      localJSONObject.put("Cguid", str);
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      // Unlike the search builders, a JSON error here sends nothing.
      return;
    }
    JsonObjectRequest localJsonObjectRequest = new Utf8JsonObjectRequest(1, buildApiUrl("/api/Search/AddRecentSearchKeyword"), localJSONObject, new AddRecentKeywordResponseListener(this), new RepurchaseErrorListener(this));
    localJsonObjectRequest.setTag("SEND");
    // A 10 second timeout with one retry, as for the other small requests.
    localJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
    requestQueue.add(localJsonObjectRequest);
  }
  
  private void requestRepurchaseItem()
  {
    // Nothing to look up without a keyword.
    if (TextUtils.isEmpty(keyword)) {
      return;
    }
    String str = keyword;
    try
    {
      // UTF-8 URL encoding for the query string; if encoding throws, the raw keyword is used.
      str = URLEncoder.encode(str, "utf-8");
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      localUnsupportedEncodingException.printStackTrace();
    }
    // Method 0 is Volley's GET, so the keyword and serviceType=1 travel in the query string and
    // the empty JSON object is only a placeholder body.
    JsonObjectRequest localRepurchaseItemRequest = new Utf8JsonObjectRequest(0, buildApiUrl(String.format("/api/MyAuction/Purchase/GetRepurchaseItem?keyword=%s&serviceType=%d", new Object[] { str, Integer.valueOf(1) })), new JSONObject(), new RepurchaseResponseListener(this), new RepurchaseErrorListener(this));
    localRepurchaseItemRequest.setTag("SEND");
    localRepurchaseItemRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
    requestQueue.add(localRepurchaseItemRequest);
  }
  
  // Uses the test API host when enabled, otherwise the configured API host.
  public static String buildApiUrl(String paramString)
  {
    if (useTestApiHost) {
      return "http://api-test.example" + paramString;
    }
    return UrlDefined.getApiUrl(paramString);
  }
  
  @Override
  public void onHeaderClick(View paramView)
  {
    // For either of the first two ids, keyword pages go back to the search input screen and other
    // pages get the default handling; for the third id, category pages open the category popup
    // instead of the default.
    if ((paramView.getId() != 2131558699) && (paramView.getId() != 2131558511))
    {
      if (paramView.getId() == 2131558509)
      {
        if (isKeywordSearch) {
          super.onHeaderClick(paramView);
        } else {
          findHeaderView().showCategoryPopup();
        }
      }
      else {
        super.onHeaderClick(paramView);
      }
      return;
    }
    if (isKeywordSearch) {
      returnToSearch();
    } else {
      super.onHeaderClick(paramView);
    }
  }
  
  @Override
  public void trackHeaderClick(View paramView)
  {
    // The same two ids send a utility click event; keyword pages add the keyword, escaped by
    // JSONObject.quote, as a JSON payload.
    if ((paramView.getId() != 2131558699) && (paramView.getId() != 2131558511)) {
      super.trackHeaderClick(paramView);
    } else if (!isKeywordSearch) {
      TrackingManager.getInstance().sendClick(getPageName(), "click", "100000149", "utility", null);
    } else {
      TrackingManager.getInstance().sendClick(getPageName(), "click", "100000129", "utility", "{\"keyword\":" + JSONObject.quote(keyword) + "}");
    }
  }
  
  @Override
  public void onLoginStateChanged()
  {
    super.onLoginStateChanged();
    // Only a login triggers work here; a logout only runs the base handling.
    if (LoginManager.getInstance().isLoggedIn())
    {
      isAdultVerified = AdultCertManager.getInstance(context).isAdultCertified();
      isLoggedIn = LoginManager.getInstance().isLoggedIn();
      // The delayed runnable runs 500 ms later on the main thread's handler.
      new Handler().postDelayed(new LoginDelayRunnable(this), 500L);
    }
  }
  
  @Override
  public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
  {
    // Key code 4 is the back key; it always finishes this screen and returns false.
    if (4 == paramInt)
    {
      // Screens not opened from another app first bring the main activity back.
      if (!fromOtherApp)
      {
        Intent localIntent = new Intent(context, sydaRenAuctionActivity.class);
        // An existing main activity is brought forward
        // and the activities above it are closed.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(localIntent);
      }
      finish();
      return false;
    }
    return super.onKeyUp(paramInt, paramKeyEvent);
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // The result code is ignored; the certification state is read back from AdultCertManager
    // instead.
    if (paramInt1 == TotalConstant.REQUEST_ADULT_AUTH)
    {
      isAdultVerified = AdultCertManager.getInstance(context).isAdultCertified();
      // Still not certified after returning, so the user is told certification is needed.
      if (!isAdultVerified) {
        Toast.makeText(context, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
      }
    }
  }
  
  @Override
  protected void onStart()
  {
    // A page view is sent on every start, including returns from other screens.
    super.onStart();
    String str;
    if (isKeywordSearch)
    {
      // The keyword is encoded with Uri.encode while categoryId is appended as it is.
      str = "/page/srp?keyword=" + Uri.encode(keyword) + "&category=" + categoryId;
      TrackingManager.getInstance().sendPageView(str);
    }
    else
    {
      str = "/page/lp?category=" + categoryId;
      TrackingManager.getInstance().sendPageView(str);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Requests are cancelled before the dialog is touched, so no response arrives during teardown.
    releaseRequestQueue();
    // The dialog is dismissed and dropped only when it is still showing.
    if (loadingDialog.isShowing())
    {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    boolean loggedIn = LoginManager.getInstance().isLoggedIn();
    // Only a change from logged out to logged in reloads; a logout keeps the current results.
    if ((!isLoggedIn) && (loggedIn))
    {
      isLoggedIn = loggedIn;
      reloadSearchContent();
    }
    // A change of certification in either direction reloads; if the login also changed,
    // reloadSearchContent runs twice.
    boolean adultCertified = AdultCertManager.getInstance(context).isAdultCertified();
    if (isAdultVerified != adultCertified)
    {
      isAdultVerified = adultCertified;
      reloadSearchContent();
    }
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(2130903709);
    context = this;
    AppSession.getInstance().init(context);
    loginDialog = new LoginRequiredDialog(this);
    isLoggedIn = LoginManager.getInstance().isLoggedIn();
    isAdultVerified = AdultCertManager.getInstance(context).isAdultCertified();
    // Clears every filter field and sets pageCount to 1 and pageIndex to 0, so the first requests
    // ask for page 0.
    resetSearchState(true);
    // The queue must exist before requestCategoryList, the adapter and requestSearchFinder below.
    initRequestQueue();
    adImage = ((ImageView)findViewById(2131561478));
    sortBar = findViewById(2131561483);
    bottomLayout2 = ((LinearLayout)findViewById(2131561485));
    dividerView = findViewById(2131561486);
    dividerView.setOnClickListener(new DividerClickListener(this));
    countText = ((TextView)findViewById(2131561475));
    adLoadedFlag = false;
    // Extras select the mode; category, brand and lotte modes copy categoryId into keyword so code
    // that reads keyword still has a value.
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null) {
      fromOtherApp = localBundle.getBoolean("bFromAnotherApp");
      searchMode = localBundle.getString("search_mode");
      if ("category_search".equals(searchMode)) {
        categoryId = localBundle.getString("category_id");
        categoryName = localBundle.getString("CATEGORY_NAME");
        keyword = categoryId;
        innerKeyword = localBundle.getString("INNER_KEYWORD");
        // Absent string extras become "" so later string checks need no null test.
        if (innerKeyword == null) {
          innerKeyword = "";
        }
        brandId = localBundle.getString("BRAND_ID");
        if (brandId == null) {
          brandId = "";
        }
        attributeSet = localBundle.getString("ATTRIBUTESET");
        if (attributeSet == null) {
          attributeSet = "";
        }
        isKeywordSearch = false;
      } else if ("brand_search".equals(searchMode)) {
        categoryId = localBundle.getString("category_id");
        categoryName = "브랜드+";
        keyword = categoryId;
        isKeywordSearch = false;
      } else if ("lotte_search".equals(searchMode)) {
        categoryId = localBundle.getString("category_id");
        categoryName = "롯데백화점";
        keyword = categoryId;
        isKeywordSearch = false;
      } else {
        keyword = localBundle.getString("KEYWORD");
        brandId = localBundle.getString("BRAND_ID");
        if (brandId == null) {
          brandId = "";
        }
        attributeSet = localBundle.getString("ATTRIBUTESET");
        if (attributeSet == null) {
          attributeSet = "";
        }
        // A category given with a keyword search sets hasCategory, so the first search response
        // adds a matching category chip.
        categoryId = localBundle.getString("category_id");
        if (categoryId == null) {
          categoryId = "";
        } else {
          hasCategory = true;
        }
        categoryName = "";
        isKeywordSearch = true;
        repurchaseStatus = localBundle.getInt("REPURCHASE_STATUS", -1);
      }
      // May be null; only category-type headers read it.
      categoryPathList = ((ArrayList)localBundle.getSerializable("CLP_CATEGORY_L"));
    } else {
      // finish() only schedules closing the screen; the rest of this method still runs.
      finish();
    }
    // Keyword pages show the keyword chips in the header; other pages show a category header.
    if (isKeywordSearch) {
      findHeaderView().setHeaderType("HEADER_TYPE_SRP");
      showKeywords();
    } else {
      findHeaderView().setHeaderType("HEADER_TYPE_LP");
      // Header names come from the category path list, then from headerCategoryNames; otherwise
      // category_search asks the server for the category list, and brand and lotte pages get a
      // fixed title.
      headerItems = new ArrayList<>();
      if (categoryPathList != null) {
        int i = 0;
        while (i < categoryPathList.size())
        {
          headerItems.add(categoryPathList.get(i));
          i += 1;
        }
      } else if (headerCategoryNames != null) {
        // Arrays.asList returns a fixed-size list backed by the array.
        headerItems = Arrays.asList(headerCategoryNames);
      } else if ("category_search".equals(searchMode)) {
        requestCategoryList(categoryId);
      } else if ("brand_search".equals(searchMode)) {
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON"); findHeaderView().setTitle("브랜드+");
      } else if ("lotte_search".equals(searchMode)) {
        findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON"); findHeaderView().setTitle("롯데백화점+");
      }
      // Runs for every non-keyword mode, after any title set above.
      findHeaderView().setLargeCategoryName(categoryName);
    }

    loadingDialog = new LoadingDialog2(context, 2131296339);
    contentLayout = ((LinearLayout)findViewById(2131559143));
    headerLayout = ((LinearLayout)findViewById(2131561471));
    filterLayout = ((LinearLayout)findViewById(2131561472));
    sortIcon = ((ImageView)findViewById(2131561473));
    titleText = ((TextView)findViewById(2131561474));
    filterLayout.setOnClickListener(clickListener);
    bannerLayout2 = ((LinearLayout)findViewById(2131561477));
    bannerLayout2.setOnClickListener(clickListener);
    bannerImage = ((ImageView)findViewById(2131561476));
    closeImage = ((ImageView)findViewById(2131561480));
    countText2 = ((TextView)findViewById(2131560291));
    filterLayout2 = ((LinearLayout)findViewById(2131561479));
    filterLayout2.setOnClickListener(clickListener);
    filterBar = new ProductLoader(context);
    bottomView = findViewById(2131558442);
    categoryLayout = findViewById(2131558443);
    categoryLayout.setOnClickListener(clickListener);
    finderIcon = ((ImageView)findViewById(2131561482));
    bannerLayout = ((RelativeLayout)findViewById(2131561481));
    bannerLayout.setOnClickListener(clickListener);
    daSlotHeader = new DaSlotHeaderView(this);
    daSlotHeader.setListener(daSlotListener);
    // Inflated without a parent so it can be placed inside the footer wrapper; it starts hidden.
    bottomLayout = ((LinearLayout)LayoutInflater.from(context).inflate(2130903764, null));
    bottomLayout.setVisibility(View.GONE);

    SpacerView spacerView = new SpacerView(this);
    spacerView.setBackgroundColor(getResources().getColor(2131493006));
    // Four density-independent pixels of top padding: on a density of 3.0 this is round(12.0) = 12
    // px.
    spacerView.setPadding(0, Math.round(getResources().getDisplayMetrics().density * 4.0F), 0, 0);

    // One vertical wrapper holds the hidden footer layout and the spacer, so the list gets a
    // single footer view.
    LinearLayout linearLayout1 = new LinearLayout(context);
    linearLayout1.setOrientation(LinearLayout.VERTICAL);
    linearLayout1.addView(bottomLayout);
    linearLayout1.addView(spacerView);

    // The adapter gets the shared queue, so its own requests are also cancelled by the "SEND" tag
    // when they carry it.
    listAdapter = new FinderListAdapter(context, requestQueue);
    listAdapter.setItemListener(adapterListener);
    listAdapter.setCallback(adapterCallback);
    listAdapter.setClickListener(adapterClickListener);
    filterPopup = new FilterPopup(context);
    listAdapter.setPageListener(new AdapterEventListener(this));
    resultList = ((ListView)findViewById(2131558496));

    // Header and footer are added before setAdapter, the order older ListView versions require for
    // header and footer views.
    resultList.addHeaderView(daSlotHeader);
    resultList.addFooterView(linearLayout1);
    resultList.setOnItemClickListener(itemClickListener);
    resultList.setOnScrollListener(scrollListener);
    resultList.setAdapter(listAdapter);

    // Before any result, no filter and no items exist, so the sort controls start disabled.
    updateActionButtons();
    loadingDialog.show();
    // The finder request starts the screen; later requests are started from its response listener.
    requestSearchFinder();
  }


    private void requestCartNo() {
        // Asks for a cart number for the stored repurchase item, so purchaseItem must already be
        // set by parsePurchaseResponse.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ItemNo", purchaseItem.ItemNo);//상품번호
            jsonObject.put("RequestOptionText", purchaseItem.RequestOptionText);//주문옵션
            jsonObject.put("BuyQty", purchaseItem.BuyQty);//구매수량
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/MyAuction/Purchase/GetCartNo");
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new CartNoSuccessListener(this), new RepurchaseErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // The cart number arrives in CartNoSuccessListener.
        requestQueue.add(strRequest);
    }

    private void requestExactMatchCatalog(long catalogId) {
        // 키워드가 없으면 요청하지 않는다.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Keyword", keyword);

            // A catalog id is sent only when positive; 0 asks for the keyword's match alone.
            if (catalogId > 0L) {
                jsonObject.put("CatalogId", catalogId);
            }

            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/Search/GetExactMatchCatalog");
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new ExactMatchSuccessListener(this), new RepurchaseErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestSearchResults() {
        // Stops paging once pageIndex passes pageCount: with pageCount 3, pageIndex 3 is still
        // sent and 4 is not.
        if (pageCount < pageIndex) {
            return;
        }

        // Set before the request is built; parseSearchResponse clears it when the response has
        // been handled.
        isRequesting = true;

        // Any category, brand, seller, attribute set, price bound, delivery flag or SirKeyword
        // counts as a filter; the sort choice does not.
        if (TextUtils.isEmpty(categoryCode) && TextUtils.isEmpty(brandCode2)
                && TextUtils.isEmpty(selectedSellerId) && TextUtils.isEmpty(attributeSet)
                && TextUtils.isEmpty(filterAttribute) && TextUtils.isEmpty(deliveryCode)
                && !isFreeShipping && !is3PL && TextUtils.isEmpty(searchKeyword)) {
            hasFilter = false;
        } else {
            hasFilter = true;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // pendingKeyword is sent as SortOption, filterAttribute as MinPrice and deliveryCode
            // as MaxPrice.
            jsonObject.put("Keyword", keyword);
            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("Category", categoryCode);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);
            // When true, the server is asked for appended pages, and parseSearchResponse then adds
            // to the lists instead of replacing them.
            jsonObject.put("IsAppendPaging", hasPowerClickAds);

            // SirKeyword is only sent when a search-within keyword exists.
            if (!TextUtils.isEmpty(searchKeyword))
                jsonObject.put("SirKeyword", searchKeyword);

            // Keyword searches use SearchType 10, or 11 with isAltSearchType.
            if (isAltSearchType) {
                jsonObject.put("SearchType", 11);
            } else {
                jsonObject.put("SearchType", 10);
            }

            // Unlike the finder bodies, this DetailFilter has no IsAllKill flag.
            JSONObject detailFilter = new JSONObject();
            detailFilter.put("IsFreeShipping", isFreeShipping);
            detailFilter.put("Is3PL", is3PL);
            detailFilter.put("IsHomePlus", false);
            detailFilter.put("IsGlobalShopping", false);
            detailFilter.put("IsUsedMarket", false);

            jsonObject.put("DetailFilter", detailFilter);
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/TotalSearch/GetSearchResults");
        // Results go to SearchResultsSuccessListener with a 30 second timeout and one retry.
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new SearchResultsSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestListResults() {
        // Same page guard as requestSearchResults.
        if (pageCount < pageIndex) {
            return;
        }

        // categoryCode is not counted as a filter here, unlike in requestSearchResults, because it
        // is also the Category of the request.
        if (TextUtils.isEmpty(brandCode2) && TextUtils.isEmpty(selectedSellerId)
                && TextUtils.isEmpty(attributeSet) && TextUtils.isEmpty(filterAttribute)
                && TextUtils.isEmpty(deliveryCode) && !isFreeShipping && !is3PL && TextUtils.isEmpty(searchKeyword)) {
            hasFilter = false;
        } else {
            hasFilter = true;
        }

        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
            // Category listings send no Keyword; Category carries categoryCode.
            jsonObject.put("Category", categoryCode);
            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);
            jsonObject.put("IsAppendPaging", hasPowerClickAds);
            if (!TextUtils.isEmpty(searchKeyword)) {
                jsonObject.put("SirKeyword", searchKeyword);
            }

            // Category listings use SearchType 20, or 21 with isAltSearchType.
            if (isAltSearchType) {
                jsonObject.put("SearchType", 21);
            } else {
                jsonObject.put("SearchType", 20);
            }

            JSONObject detailFilter = new JSONObject();
            detailFilter.put("IsFreeShipping", isFreeShipping);
            detailFilter.put("Is3PL", is3PL);
            detailFilter.put("IsHomePlus", false);
            detailFilter.put("IsGlobalShopping", false);
            detailFilter.put("IsUsedMarket", false);

            jsonObject.put("DetailFilter", detailFilter);
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/TotalSearch/GetListResults");
        // Results go to ListResultsSuccessListener.
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new ListResultsSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestSearchTiers() {
        // Has no page guard, unlike the other paged requests.
        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
            // Keyword pages send both Keyword and Category; category pages send Category only.
            if (isKeywordSearch) {
                jsonObject.put("Keyword", keyword);
                jsonObject.put("Category", categoryCode);
                if (isAltSearchType) {
                    jsonObject.put("SearchType", 11);
                } else {
                    jsonObject.put("SearchType", 10);
                }

            } else {
                jsonObject.put("Category", categoryCode);
                if (isAltSearchType) {
                    jsonObject.put("SearchType", 21);
                } else {
                    jsonObject.put("SearchType", 20);
                }
            }

            // TextUtils.isEmpty treats a null buffer as empty, so ResultCategoryList is sent only
            // when urlBuffer holds text.
            if (!TextUtils.isEmpty(urlBuffer)) {
                jsonObject.put("ResultCategoryList", urlBuffer);
            }

            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);

            if (!TextUtils.isEmpty(searchKeyword)) {
                jsonObject.put("SirKeyword", searchKeyword);
            }

            JSONObject detailFilter = new JSONObject();
            detailFilter.put("IsFreeShipping", isFreeShipping);
            detailFilter.put("Is3PL", is3PL);
            detailFilter.put("IsHomePlus", false);
            detailFilter.put("IsGlobalShopping", false);
            detailFilter.put("IsUsedMarket", false);

            jsonObject.put("DetailFilter", detailFilter);
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/TotalSearch/GetSearchTiers");
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new SearchTiersSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    /**
     * NHN 광고 상품 목록 조회하기.
     */
    private void requestNhnAdItems() {
        // List taps are disabled while the ad request runs.
        resultList.setEnabled(false);
        isRequesting = true;

        String reqKeyword = keyword;
        // Fixed default used only when the device reports no address.
        String reqClientIP = "203.0.113.12";
        String reqAdType;

        // A non-empty device address replaces the default.
        String tempClientIp = DisplayUtils.getIpAddress(true);

        // Get ip address of android
        if (tempClientIp.length() > 0) {
            reqClientIP = tempClientIp;
        }

        // adtype
        if (isKeywordSearch) {
            reqAdType = "1";
        } else {
            reqAdType = "2";
        }

        try {
            reqKeyword = URLEncoder.encode(reqKeyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Keyword 일 경우와 카테고리일 경우 url 변경
        String reqMethod;
        // Keyword pages send adType 1 with the encoded keyword and, when set, categoryCode;
        // category pages send adType 2 with categoryCode only.
        if (isKeywordSearch) {
            // categoryCode is appended without encoding.
            if (categoryCode.length() > 0)
                reqMethod = String.format("/api/Ad/GetNHNAdItems?adType=%d&clientIP=%s&keyword=%s&categoryCode=%s",
                        Integer.parseInt(reqAdType), reqClientIP, reqKeyword, categoryCode);
            else
                reqMethod = String.format("/api/Ad/GetNHNAdItems?adType=%d&clientIP=%s&keyword=%s",
                        Integer.parseInt(reqAdType), reqClientIP, reqKeyword);
        } else {
            reqMethod = String.format("/api/Ad/GetNHNAdItems?adType=%d&clientIP=%s&categoryCode=%s",
                    Integer.parseInt(reqAdType), reqClientIP, categoryCode);
        }

        // The URL comes from UrlDefined directly, so useTestApiHost does not change it.
        String url = UrlDefined.getApiUrl(reqMethod);
        Logger.log("devlog", "---getNHNAdItems---\n" + url);

        // GET with a placeholder body; the response goes to NhnAdSuccessListener and errors to
        // NhnAdErrorListener.
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.GET, url, new JSONObject(), new NhnAdSuccessListener(this), new NhnAdErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestLpBrandItems() {
        // Same page guard as the other listing requests.
        if (pageCount < pageIndex) {
            return;
        }

        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
            // Brand listings send TierType "search" and no SearchType, DetailFilter or
            // IsAppendPaging.
            jsonObject.put("Category", categoryCode);
            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);
            jsonObject.put("TierType", "search");
            if (!TextUtils.isEmpty(searchKeyword)) {
                jsonObject.put("SirKeyword", searchKeyword);
            }
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/Search/GetLPBrandItems");
        // Results go to LpBrandSuccessListener.
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new LpBrandSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestLpLotteItems() {
        if (pageCount < pageIndex) {
            return;
        }

        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
            // Same body as requestLpBrandItems; only the endpoint and the listener differ.
            jsonObject.put("Category", categoryCode);
            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);
            jsonObject.put("TierType", "search");
            if (!TextUtils.isEmpty(searchKeyword)) {
                jsonObject.put("SirKeyword", searchKeyword);
            }
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/Search/GetLPLotteItems");
        JsonObjectRequest strRequest = new Utf8JsonObjectRequest(Method.POST, url, jsonObject, new LpLotteSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestCategoryList(String categoryCode) {
        Logger.log("loadAPI_GetCategoryList");
        // The category code, the "normal" type and 0 fill UrlDefined.GNB_CATEGORY_LMS in order.
        String url2 = String.format(UrlDefined.GNB_CATEGORY_LMS, categoryCode, "normal", 0);
        // GsonRequest turns the JSON into a CategotyGroupModelLargeContainer for
        // CategoryListSuccessListener.
        GsonRequest<CategotyGroupModelLargeContainer> gsonRequest = new GsonRequest<CategotyGroupModelLargeContainer>(Method.GET, url2,
                CategotyGroupModelLargeContainer.class, createCategoryListener(), createCategoryErrorListener());
        // No retry policy is set, so Volley's default applies.
        gsonRequest.setTag("SEND");
        requestQueue.add(gsonRequest);

    }

    private Response.Listener<CategotyGroupModelLargeContainer> createCategoryListener() {
        return new CategoryListSuccessListener(this);
    }

    private Response.ErrorListener createCategoryErrorListener() {
        return new SearchResultsErrorListener(this);
    }

    private void startSearch(boolean clear) {
        // A true argument shows the loading dialog; the dispatch below happens either way.
        if (clear) {
            loadingDialog.show();
        }

        // A keyword search wins over searchMode; an unknown mode on a non-keyword page sends
        // nothing.
        if (isKeywordSearch) {
            requestSearchResults();
        } else if ("category_search".equals(searchMode)) {
            requestListResults();
        } else if ("brand_search".equals(searchMode)) {
            requestLpBrandItems();
        } else if ("lotte_search".equals(searchMode)) {
            requestLpLotteItems();
        }
    }

    private void parseBrandResponse(JSONObject response) {
        try {
            // A non-zero ResultCode closes the screen after showing the server's message.
            if (response.getInt("ResultCode") != 0) {
                Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                JSONObject dataObject = response.getJSONObject("Data");
                FinderBrandGroupItem brandGroup = null;
                int groupIndex = -1;

                // Only the first brand group is rebuilt.
                for (int i = 0; i < finderGroups.size(); i++) {
                    if (finderGroups.get(i) instanceof FinderBrandGroupItem) {
                        brandGroup = (FinderBrandGroupItem) finderGroups.get(i);
                        groupIndex = i;
                        break;
                    }
                }

                if (brandGroup != null) {
                    // The old options are cleared before checking for Brands, so a response
                    // without Brands leaves the group empty.
                    brandGroup.ChildList.clear();

                    if (dataObject.has("Brands") && !dataObject.isNull("Brands")) {
                        JSONArray brandsArray = dataObject.getJSONArray("Brands");
                        ArrayList<FinderBrandChildItem> childList = new ArrayList<>();

                        // New brand options start unselected; IsDisabled comes from the server.
                        for (int i = 0; i < brandsArray.length(); i++) {
                            JSONObject brandObject = brandsArray.getJSONObject(i);
                            FinderBrandChildItem childItem = new FinderBrandChildItem();
                            // 브랜드 하위 항목 타입
                            childItem.childType = 420;
                            childItem.IsSelected = false;
                            childItem.IsDisabled = brandObject.getBoolean("IsDisabled");
                            childItem.BrandCode = brandObject.getString("BrandCode");
                            childItem.NameEN = brandObject.getString("NameEN");
                            childItem.NameKO = brandObject.getString("NameKO");
                            childItem.IsAttr = brandObject.getInt("IsAttr");
                            childList.add(childItem);
                        }

                        // Options whose code isBrandSelected finds are marked selected again.
                        for (int i = 0; i < childList.size(); i++) {
                            if (isBrandSelected(childList.get(i).BrandCode)) {
                                childList.get(i).IsSelected = true;
                                for (int j = 0; j < selectedFilters.size(); j++) {
                                    DetailFilterSelectedItem selectedItem = selectedFilters.get(j);
                                    // The chip for that brand gets the option's new position, so
                                    // removing the chip later by childPosition matches the rebuilt
                                    // list.
                                    if (selectedItem.type == DetailFilterSelectedItem.TYPE_BRAND && selectedItem.code.equals(childList.get(i).BrandCode)) {
                                        selectedItem.childPosition = i;
                                        break;
                                    }
                                }
                            }
                        }

                        Logger.log("devlog", "childList.size() > " + childList.size());
                        brandGroup.ChildList.addAll(childList);
                    }
                }

                // Puts the same group object back at its index.
                if (groupIndex != -1) {
                    finderGroups.set(groupIndex, brandGroup);
                }

                // filterDialog must be open here; it gets fresh collapsed copies.
                filterDialog.setFinderGroups(buildCollapsedGroupList());

                // Detail filters stay disabled while nothing is filtered and the page is a keyword
                // page or categoryCode equals keyword.
                if (!hasFilter && (isKeywordSearch || categoryCode.equals(keyword))) {
                    filterDialog.setDetailEnabled(false);
                } else {
                    filterDialog.setDetailEnabled(true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<FinderGroupBaseItem> buildCollapsedGroupList() {

        // Copies every group for the filter dialog. A collapsed group shows at most about five
        // options plus an expand row of child type 470; an expanded group shows all options. The
        // copies keep dialog changes out of finderGroups.
        ArrayList<FinderGroupBaseItem> localList = new ArrayList<FinderGroupBaseItem>();

        for (int i = 0; i < finderGroups.size(); i++) {

            FinderGroupBaseItem item = finderGroups.get(i);

            // 카테고리 리스트
            if (item.groupType == 410) {

                // The category group needs the most work: it may add an "all categories" row,
                // breadcrumb rows for the selected path, and only the part of the tree around the
                // selection.
                FinderCategoryGroupItem gItem = (FinderCategoryGroupItem) item;

                FinderCategoryGroupItem localItem = new FinderCategoryGroupItem();
                localItem.groupType = gItem.groupType;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;
                localItem.ChildList = new ArrayList<>();

                // One extra row is counted when a keyword search has a category selected, for the
                // "all categories" row added below.
                int nRecomCNT = recomCategoryItems.size();
                int nAllCatExtra = (isKeywordSearch && categoryCode != null && !categoryCode.isEmpty()) ? 1 : 0;
                int nEndDepth = gItem.ChildList.size();

                if (!gItem.isExpanded) {
                    nEndDepth = 5 + nRecomCNT + nAllCatExtra;
                }
                // An expanded group never gets the expand row.
                boolean isCatSelected = gItem.isExpanded;
                int nChildIndex = -1;
                int nStDepth = -1;
                int nSelectedLevel = -1;
                int nSelectedParentIndex = -1;
                int nSelectedIndex = -1;

                // Finds the option matching categoryCode, noting its level and tree indexes;
                // nStDepth follows the position just after the last level-2 option seen before the
                // match.
                if (!TextUtils.isEmpty(categoryCode)) {
                    for (int y = 0; y < gItem.ChildList.size(); y++) {
                        if ((gItem.ChildList.get(y).childType == 410 || gItem.ChildList.get(y).childType == 412)) {
                            FinderCategoryChildItem cItem = (FinderCategoryChildItem) gItem.ChildList.get(y);
                            if (!TextUtils.isEmpty(cItem.Code) && cItem.Code.equals(categoryCode)) {
                                nChildIndex = y;
                                nSelectedLevel = cItem.Level;
                                nSelectedParentIndex = cItem.parentIndex;
                                nSelectedIndex = cItem.index;
                                break;
                            }
                            if (cItem.Level == 2) {
                                nStDepth = y + 1;
                            }
                        }
                    }
                }

                // For a level-3 selection, copying starts just after the last level-2 option seen
                // before it instead of at the selection.
                if (nSelectedParentIndex != -1 && nSelectedIndex != -1 && nSelectedLevel == 3) {
                    nChildIndex = nStDepth;
                }

                if (nChildIndex != -1) {
                    nEndDepth = nChildIndex + 6;
                }
                if (nEndDepth >= item.ChildList.size()) {
                    nEndDepth = item.ChildList.size(); // ChildList 사이즈 보다 크면 ChildList 사이즈로 변경
                }

                int st = 0;
                int selectedContentsSize = 0;
                int tp = 0;

                // The "all categories" row appears only for keyword searches with a category
                // selected; copying then starts at the selected option.
                if (nAllCatExtra == 1) {
                    // 전체 카테고리 항목 추가
                    FinderCategoryChildItem chridAllCat = new FinderCategoryChildItem();
                    chridAllCat.childType = 410;
                    chridAllCat.Name = "전체 카테고리";
                    chridAllCat.Level = 0;
                    chridAllCat.IsSelected = false;
                    localItem.ChildList.add(chridAllCat);
                    st = nChildIndex;
                }

                // For the selected branch, selectedContentsSize becomes the number of children
                // under the selection, and keyword searches add copies of its level-1 and, for a
                // level-3 selection, level-2 parents as path rows.
                for (int j = 0; j < categoryChildItems.size(); j++) {
                    FinderCategoryChildItem cItem = categoryChildItems.get(j);
                    if (nSelectedParentIndex > -1 && nSelectedParentIndex == j) {
                        selectedContentsSize = cItem.Childs.size();
                        if (nSelectedLevel >= 2) {
                            if (isKeywordSearch) {
                                localItem.ChildList.add(copyCategoryItem(cItem));
                            }
                            for (int k = 0; k < cItem.Childs.size(); k++) {
                                if (nSelectedIndex > -1 && nSelectedIndex == k) {
                                    selectedContentsSize = cItem.Childs.get(k).Childs.size();
                                    if (nSelectedLevel >= 3) {
                                        if (isKeywordSearch) {
                                            localItem.ChildList.add(copyCategoryItem(cItem.Childs.get(k)));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Collapsed groups get an expand row when more than five options would follow:
                // without a selection, non-recommended options over five; with one, over five
                // children under it. Nine options of which two are recommended give seven, so the
                // row is added.
                if (!isCatSelected) {
                    // 펼침버튼 노출 여부 결정
                    if (nChildIndex == -1) {
                        if ((item.ChildList.size() - nRecomCNT ) > 5) {
                            tp = 1;
                        }
                    } else {
                        if (selectedContentsSize > 5 ) {
                            tp = 1;
                        }
                    }
                }

                int cnt = 0;
                int beforeLevel = -1;
                // Recommended rows are copied only without a selection; category options are
                // copied while levels stay equal or rise, and the first lower level ends the
                // group: levels 1, 2, 2, 1 copy the first three.
                for (int j = st; j < item.ChildList.size(); j++) {

                    FinderChildBaseItem cItem = item.ChildList.get(j);

                    if (cItem.childType == 411) {

                        if (nChildIndex == -1) {
                            // 추천 카테고리 복사
                            FinderRecomCategoryChildItem recomItem = (FinderRecomCategoryChildItem) cItem;
                            FinderRecomCategoryChildItem localRecomItem = new FinderRecomCategoryChildItem();
                            localRecomItem.childType = cItem.childType;
                            localRecomItem.IsSelected = cItem.IsSelected;
                            for (int y = 0; y < recomItem.RecommendCategory.size(); y++) {
                                // 추천 카테고리 생성
                                FinderRecomCategoryItem catItem = new FinderRecomCategoryItem();
                                catItem.ID = recomItem.RecommendCategory.get(y).ID;
                                catItem.Name = recomItem.RecommendCategory.get(y).Name;
                                catItem.Level = recomItem.RecommendCategory.get(y).Level;
                                catItem.IsLeaf = recomItem.RecommendCategory.get(y).IsLeaf;
                                localRecomItem.RecommendCategory.add(catItem);
                            }
                            localItem.ChildList.add(localRecomItem);
                        }
                    }
                    else if (cItem.childType == 410) {
                        FinderCategoryChildItem oriCatItem = (FinderCategoryChildItem) cItem;
                        FinderCategoryChildItem catItem = new FinderCategoryChildItem();

                        catItem.childType = oriCatItem.childType;
                        catItem.IsSelected = oriCatItem.IsSelected;
                        catItem.parentIndex = oriCatItem.parentIndex;
                        catItem.index = oriCatItem.index;

                        catItem.Code = oriCatItem.Code;
                        catItem.Name = oriCatItem.Name;
                        catItem.Level = oriCatItem.Level;
                        catItem.Count = oriCatItem.Count;
                        catItem.isRecomm = oriCatItem.isRecomm;

                        if (beforeLevel <= catItem.Level) {
                            localItem.ChildList.add(catItem);
                            cnt++;
                            beforeLevel = catItem.Level;
                        } else {
                            break;
                        }
                    } else if (cItem.childType == 412) {
                        FinderCategoryChildItem oriCatItem = (FinderCategoryChildItem) cItem;
                        FinderCategoryChildItem catItem = new FinderCategoryChildItem();

                        catItem.childType = oriCatItem.childType;
                        catItem.IsSelected = oriCatItem.IsSelected;
                        catItem.parentIndex = oriCatItem.parentIndex;
                        catItem.index = oriCatItem.index;

                        catItem.Code = oriCatItem.Code;
                        catItem.Name = oriCatItem.Name;
                        catItem.Level = oriCatItem.Level;
                        catItem.Count = oriCatItem.Count;
                        catItem.isRecomm = oriCatItem.isRecomm;

                        if (beforeLevel <= catItem.Level) {
                            // With a selection deeper than level 2, a 412 option is copied only if
                            // it is the selected index, or if it has the selection's level and the
                            // selection has no children.
                            if (nSelectedLevel > 2 && j > 0) {
                                if (nSelectedIndex == catItem.index) {
                                    localItem.ChildList.add(catItem);
                                    cnt++;
                                    beforeLevel = catItem.Level;
                                } else if (selectedContentsSize == 0 && nSelectedLevel == catItem.Level) {
                                    localItem.ChildList.add(catItem);
                                    cnt++;
                                    beforeLevel = catItem.Level;
                                }
                            } else {
                                localItem.ChildList.add(catItem);
                                cnt++;
                                beforeLevel = catItem.Level;
                            }
                        } else {
                            break;
                        }
                    }

                    // With an expand row pending, copying stops after 5 category options, or 6
                    // when a selection below level 3 exists; recommended rows do not count.
                    if (tp == 1 && cnt >= (5 + ((nChildIndex != -1 && nSelectedLevel != 3) ? 1 : 0))) {
                        break;
                    }
                }

                // The expand row carries only child type 470.
                if (tp == 1) {
                    FinderCategoryChildItem chrPlus = new FinderCategoryChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }

                localList.add(localItem);

            } else if (item.groupType == 420) {
                FinderBrandGroupItem gItem = (FinderBrandGroupItem) item;
                FinderBrandGroupItem localItem = new FinderBrandGroupItem();
                localItem.groupType = gItem.groupType;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;

                // Collapsed brand groups copy the first 5 options: 12 brands give 5 rows and an
                // expand row, 3 brands give 3 rows and none.
                int limit = gItem.ChildList.size();

                if (!localItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderBrandChildItem oriItem = (FinderBrandChildItem) gItem.ChildList.get(j);
                    FinderBrandChildItem cItem = new FinderBrandChildItem();
                    cItem.childType = oriItem.childType;
                    cItem.IsSelected = oriItem.IsSelected;
                    cItem.IsDisabled = oriItem.IsDisabled;
                    cItem.BrandCode = oriItem.BrandCode;
                    cItem.NameEN = oriItem.NameEN;
                    cItem.NameKO = oriItem.NameKO;
                    cItem.IsAttr = oriItem.IsAttr;

                    localItem.ChildList.add(cItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!localItem.isExpanded && limit < item.ChildList.size()) {
                    FinderBrandChildItem chrPlus = new FinderBrandChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }
                localList.add(localItem);

            } else if (item.groupType == 430) {
                // The seller group is rebuilt as a new FinderPpGroupItem from the base fields, so
                // its children must be FinderPpChildItem.
                FinderPpGroupItem gItem = new FinderPpGroupItem();
                gItem.groupType = item.groupType;
                gItem.Title = item.Title;
                gItem.Description = item.Description;
                gItem.isExpanded = item.isExpanded;

                int limit = item.ChildList.size();

                if (!gItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderPpChildItem oriItem = (FinderPpChildItem) item.ChildList.get(j);
                    FinderPpChildItem cItem = new FinderPpChildItem();

                    cItem.childType = oriItem.childType;
                    cItem.IsSelected = oriItem.IsSelected;
                    cItem.IsDisabled = oriItem.IsDisabled;

                    cItem.SellerId = oriItem.SellerId;
                    cItem.LogoImgUrl = oriItem.LogoImgUrl;
                    cItem.SellerNickName = oriItem.SellerNickName;
                    cItem.SearchResultItemCnt = oriItem.SearchResultItemCnt;
                    cItem.SellerType = oriItem.SellerType;
                    cItem.SearchResultSellScoreSum = oriItem.SearchResultSellScoreSum;

                    cItem.PromotionDisplay = oriItem.PromotionDisplay;
                    cItem.TabFlagText = oriItem.TabFlagText;
                    cItem.BannerImgUrl = oriItem.BannerImgUrl;
                    cItem.PromotionLandingUrl = oriItem.PromotionLandingUrl;
                    cItem.CompanyName = oriItem.CompanyName;

                    gItem.ChildList.add(cItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!gItem.isExpanded && limit < item.ChildList.size()) {
                    FinderPpChildItem chrPlus = new FinderPpChildItem();
                    chrPlus.childType = 470;
                    gItem.ChildList.add(chrPlus);
                }

                localList.add(gItem);

            } else if (item.groupType == 440) {
                // Attribute groups also keep SetID, which identifies the attribute set.
                FinderAttributeGroupItem gItem = (FinderAttributeGroupItem) item;
                FinderAttributeGroupItem localItem = new FinderAttributeGroupItem();

                localItem.groupType = gItem.groupType;
                localItem.SetID = gItem.SetID;
                localItem.Title = gItem.Title;
                localItem.Description = gItem.Description;
                localItem.isExpanded = gItem.isExpanded;

                int limit = gItem.ChildList.size();

                if (!localItem.isExpanded) {
                    limit = 5;
                }
                if (limit >= item.ChildList.size()) {
                    limit = item.ChildList.size();
                }

                for (int j = 0; j < limit; j++) {
                    FinderAttributeChildItem cItem = (FinderAttributeChildItem) gItem.ChildList.get(j);
                    FinderAttributeChildItem chrItem = new FinderAttributeChildItem();

                    chrItem.childType = cItem.childType;
                    chrItem.IsSelected = cItem.IsSelected;
                    chrItem.IsDisabled = cItem.IsDisabled;

                    chrItem.ID = cItem.ID;
                    chrItem.Name = cItem.Name;
                    chrItem.Value = cItem.Value;

                    localItem.ChildList.add(chrItem);
                }

                // limit < item.ChildList.Length => 펼침버튼
                if (!localItem.isExpanded && limit < gItem.ChildList.size()) {
                    FinderAttributeChildItem chrPlus = new FinderAttributeChildItem();
                    chrPlus.childType = 470;
                    localItem.ChildList.add(chrPlus);
                }
                localList.add(localItem);
            }
        }
        return localList;
    }

	private void parseFinderResponse(JSONObject response) {
		try {
			ArrayList<FinderChildBaseItem> recomCategoryItemList;
			ArrayList<FinderBrandChildItem> brandItemList;
			ArrayList<FinderPpChildItem> powerPartnerItemList;
			ArrayList<FinderAttributeChildItem> attributeItemList;
			// A failing response shows the server's message and closes the screen.
			int returnCode = response.getInt("ResultCode");
			if (returnCode == 0) {
				// Groups and recommended rows are replaced entirely; categoryChildItems is only
				// replaced when ResultCategory is present.
				finderGroups.clear();
				recomCategoryItems.clear();

				JSONObject data = response.getJSONObject("Data");

				// 추천 카테고리
				if (data.has("RecommendCategory") && !data.isNull("RecommendCategory")) {
					JSONArray recomCategoryList = data.getJSONArray("RecommendCategory");
					recomCategoryItemList = new ArrayList<>();
					// Each entry of RecommendCategory is itself an array, a path of categories
					// forming one recommended row; loadCategoryChildren reads its second and third
					// entries.
					for (int i = 0; i < recomCategoryList.length(); i++) {
						JSONArray recomCategory = recomCategoryList.getJSONArray(i);
						FinderRecomCategoryChildItem parentItem = new FinderRecomCategoryChildItem();
						parentItem.childType = FINDER_TYPE_RECOM_CATEGORY;
						parentItem.IsSelected = false;

						for (int j = 0; j < recomCategory.length(); j++) {
							JSONObject recomItem = recomCategory.getJSONObject(j);
							FinderRecomCategoryItem childItem = new FinderRecomCategoryItem();
							childItem.ID = recomItem.getString("ID");
							childItem.Name = recomItem.getString("Name");
							childItem.Level = recomItem.getInt("Level");
							childItem.IsLeaf = recomItem.getBoolean("IsLeaf");
							parentItem.RecommendCategory.add(childItem);
						}
						recomCategoryItemList.add(parentItem);
						recomCategoryItems.add(parentItem);
					}
				}

				// 상품 카테고리
				if (data.has("ResultCategory") && !data.isNull("ResultCategory")) {
					JSONArray categoryList = data.getJSONArray("ResultCategory");
					// The category tree is rebuilt from scratch when ResultCategory is present.
					this.categoryChildItems.clear();
					for (int i = 0; i < categoryList.length(); i++) {
						JSONObject categoryObj = categoryList.getJSONObject(i);
						FinderCategoryChildItem childItem1 = new FinderCategoryChildItem();
						// Keyword pages give category options type 410 and other pages 412; the
						// deeper levels inherit the same type.
						if (isKeywordSearch) {
							childItem1.childType = FINDER_TYPE_CATEGORY;
						} else {
							childItem1.childType = FINDER_TYPE_DEFAULT_CATEGORY;
						}
						childItem1.IsSelected = false;
						// parentIndex is the top-level index i; index is -1 for top rows, j for
						// second-level rows, and the parent's j for third-level rows, which is how
						// other methods find an option's place in the tree.
						childItem1.parentIndex = i;
						childItem1.index = -1;
						childItem1.Code = categoryObj.getString("Code");
						childItem1.Name = categoryObj.getString("Name");
						childItem1.Level = categoryObj.getInt("Level");
						childItem1.Count = categoryObj.getInt("Count");
						childItem1.isRecomm = categoryObj.getInt("isRecomm");

						// Childs is read without a presence check, so an entry without it throws
						// and ends the parse.
						JSONArray categoryChildList1 = categoryObj.getJSONArray("Childs");
						for (int j = 0; j < categoryChildList1.length(); j++) {
							JSONObject categoryChild1 = categoryChildList1.getJSONObject(j);
							FinderCategoryChildItem childItem2 = new FinderCategoryChildItem();
							childItem2.childType = childItem1.childType;
							childItem2.IsSelected = false;
							childItem2.parentIndex = i;
							childItem2.index = j;
							childItem2.Code = categoryChild1.getString("Code");
							childItem2.Name = categoryChild1.getString("Name");
							childItem2.Level = categoryChild1.getInt("Level");
							childItem2.Count = categoryChild1.getInt("Count");
							childItem2.isRecomm = categoryChild1.getInt("isRecomm");

							JSONArray categoryChildList2 = categoryChild1.getJSONArray("Childs");
							for (int k = 0; k < categoryChildList2.length(); k++) {
								JSONObject categoryChild2 = categoryChildList2.getJSONObject(k);
								FinderCategoryChildItem childItem3 = new FinderCategoryChildItem();
								childItem3.childType = childItem1.childType;
								childItem3.IsSelected = false;
								childItem3.parentIndex = i;
								childItem3.index = j;
								childItem3.Code = categoryChild2.getString("Code");
								childItem3.Name = categoryChild2.getString("Name");
								childItem3.Level = categoryChild2.getInt("Level");
								childItem3.Count = categoryChild2.getInt("Count");
								childItem3.isRecomm = categoryChild2.getInt("isRecomm");
								childItem2.Childs.add(childItem3);
							}
							childItem1.Childs.add(childItem2);
						}
						this.categoryChildItems.add(childItem1);
					}
				}

				// 상품 카테고리 Group Item
				FinderCategoryGroupItem categoryGroupItem = new FinderCategoryGroupItem();
				// The category group is added first, so it sits at index 0 where
				// rebuildCategoryChildren and refreshCategoryGroup expect it.
				categoryGroupItem.groupType = FINDER_TYPE_CATEGORY;
				categoryGroupItem.Title = "카테고리";
				finderGroups.add(categoryGroupItem);

				// Without a category code the group lists the top-level rows; with one,
				// refreshCategoryGroup opens the branch that holds it.
				if (TextUtils.isEmpty(categoryCode)) {
					rebuildCategoryChildren();
				} else {
					refreshCategoryGroup();
				}
				// Marks the option matching categoryCode, or the option with an empty code when
				// none is set.
				selectCurrentCategory();

				// 브랜드
				FinderBrandGroupItem brandGroupItem = new FinderBrandGroupItem();
				// The brand group is added even when it has no options.
				brandGroupItem.groupType = FINDER_TYPE_BRAND;
				brandGroupItem.Title = "브랜드";
				if (data.has("Brands") && !data.isNull("Brands")) {

					JSONArray brandList = data.getJSONArray("Brands");
					brandItemList = new ArrayList<>();
					for (int i = 0; i < brandList.length(); i++) {
						JSONObject brandObj = brandList.getJSONObject(i);
						FinderBrandChildItem childItem = new FinderBrandChildItem();
						childItem.childType = FINDER_TYPE_BRAND;
						childItem.IsSelected = false;
						childItem.IsDisabled = brandObj.getBoolean("IsDisabled");
						childItem.BrandCode = brandObj.getString("BrandCode");
						childItem.NameEN = brandObj.getString("NameEN");
						childItem.NameKO = brandObj.getString("NameKO");
						childItem.IsAttr = brandObj.getInt("IsAttr");
						brandItemList.add(childItem);
					}
					brandGroupItem.ChildList.addAll(brandItemList);
				}
				finderGroups.add(brandGroupItem);

				// 백화점/몰
				FinderPpGroupItem promotionGroupItem = new FinderPpGroupItem();
				promotionGroupItem.groupType = FINDER_TYPE_POWER_PARTNER;
				promotionGroupItem.Title = "백화점/몰";
				if (data.has("PremiumPartners") && !data.isNull("PremiumPartners")) {
					JSONArray powerPartnerList = data.getJSONArray("PremiumPartners");
					powerPartnerItemList = new ArrayList<>();
					// Options are added only when the array has entries; the group itself is
					// always added.
					if (powerPartnerList.length() > 0) {
						for (int i = 0; i < powerPartnerList.length(); i++) {
							JSONObject powerPartnerObj = powerPartnerList.getJSONObject(i);
							FinderPpChildItem childItem = new FinderPpChildItem();
							childItem.childType = FINDER_TYPE_POWER_PARTNER;
							childItem.IsSelected = false;
							childItem.IsDisabled = powerPartnerObj.getBoolean("IsDisabled");
							childItem.SellerId = powerPartnerObj.getString("SellerId");
							childItem.LogoImgUrl = powerPartnerObj.getString("LogoImgUrl");
							childItem.SellerNickName = powerPartnerObj.getString("SellerNickName");
							childItem.SearchResultItemCnt = powerPartnerObj.getInt("SearchResultItemCnt");
							childItem.SellerType = powerPartnerObj.getString("SellerType");
							childItem.SearchResultSellScoreSum = powerPartnerObj.getInt("SearchResultSellScoreSum");
							childItem.PromotionDisplay = powerPartnerObj.getString("PromotionDisplay");
							childItem.TabFlagText = powerPartnerObj.getString("TabFlagText");
							childItem.BannerImgUrl = powerPartnerObj.getString("BannerImgUrl");
							childItem.PromotionLandingUrl = powerPartnerObj.getString("PromotionLandingUrl");
							childItem.CompanyName = powerPartnerObj.getString("CompanyName");
							powerPartnerItemList.add(childItem);
						}
						promotionGroupItem.ChildList.addAll(powerPartnerItemList);
					}
				}
				// Snapshot of all seller options that refreshFinderGroups restores before
				// filtering.
				this.childItems.clear();
				this.childItems.addAll(promotionGroupItem.ChildList);
				finderGroups.add(promotionGroupItem);

				// 속성
				if (data.has("IacAttributes") && !data.isNull("IacAttributes")) {
					JSONArray attributeSetList = data.getJSONArray("IacAttributes");
					// One group per attribute set, with the set name as title.
					for (int i = 0; i < attributeSetList.length(); i++) {
						JSONObject attributeObj = attributeSetList.getJSONObject(i);
						FinderAttributeGroupItem attributeGroupItem = new FinderAttributeGroupItem();
						attributeGroupItem.groupType = FINDER_TYPE_ATTRIBUTE;
						attributeGroupItem.SetID = attributeObj.getInt("SetID");
						attributeGroupItem.Title = attributeObj.getString("SetName");
						JSONArray attributeChildList = attributeObj.getJSONArray("elements");
						attributeItemList = new ArrayList<>();
						for (int j = 0; j < attributeChildList.length(); j++) {
							JSONObject attributeChildObj = attributeChildList.getJSONObject(j);
							FinderAttributeChildItem fac = new FinderAttributeChildItem();
							fac.childType = FINDER_TYPE_ATTRIBUTE;
							fac.IsSelected = false;
							fac.IsDisabled = attributeChildObj.getBoolean("IsDisabled");
							fac.ID = attributeChildObj.getInt("ID");
							fac.Name = attributeChildObj.getString("Name");
							fac.Value = attributeChildObj.getString("Value");
							attributeItemList.add(fac);
						}
						attributeGroupItem.ChildList.addAll(attributeItemList);
						finderGroups.add(attributeGroupItem);
					}
				}
			} else {
				Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
				finish();
			}
		} catch (JSONException e) {
			// A parse error leaves whatever groups were added before it.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void parsePurchaseResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		if (returnCode == 0) {
			JSONObject data = response.getJSONObject("Data");
			// A response without an item number shows nothing.
			if (!data.has("ItemNo") || data.isNull("ItemNo") || TextUtils.isEmpty(data.getString("ItemNo"))) {
				return;
			}
			int itemStatus = data.getInt("ItemStatus");
			// Only item statuses 3 and 4 produce a repurchase item.
			if (itemStatus == 3 || itemStatus == 4) {
				purchaseItem = new PurchaseItem();
				purchaseItem.ItemNo = data.getString("ItemNo");
				purchaseItem.ItemName = data.getString("ItemName");
				purchaseItem.SellerName = data.getString("SellerName");
				purchaseItem.ItemImageUrl = data.getString("ItemImageUrl");
				purchaseItem.Price = data.getString("Price");
				purchaseItem.Shipping = data.getString("Shipping");
				purchaseItem.Is3pl = data.getInt("Is3pl");
				purchaseItem.OrderNo = data.getString("OrderNo");
				purchaseItem.PayDate = data.getString("PayDate");
				purchaseItem.BuyQty = data.getInt("BuyQty");
				purchaseItem.RequestOptionText = data.getString("RequestOptionText");
				purchaseItem.RepurchaseCartNo = data.getString("RepurchaseCartNo");
				purchaseItem.ItemStatus = itemStatus;
				// The repurchase view is shown only with no filter, no seller and the default
				// sort.
				daSlotHeader.setPurchaseItem(this.purchaseItem);
				// Shown only when no filter is applied and the default sort is in use
				if (TextUtils.isEmpty(categoryCode) &&
						TextUtils.isEmpty(brandCode2) &&
						TextUtils.isEmpty(attributeSet) &&
						TextUtils.isEmpty(filterAttribute) &&
						TextUtils.isEmpty(deliveryCode) &&
						!isFreeShipping &&
						!is3PL &&
						(TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword)) &&
						TextUtils.isEmpty(selectedSellerId)) {
					daSlotHeader.setVisibilityPurchaseItem(View.VISIBLE);
				} else {
					daSlotHeader.setVisibilityPurchaseItem(View.GONE);
				}
			}
		} else {
			// A failure shows the server message but keeps the screen.
			Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
		}
	}

	private void parseNhnAdResponse(JSONObject response) throws JSONException {
		NHNAdItem nhnAdItem;
		int returnCode = response.getInt("ResultCode");
		Logger.debug("jis", "resultCode > " + returnCode);
		if (returnCode == 0) {
			Logger.debug("jis", "----NHNresponseObj----\n" + response.toString());
			JSONArray data = response.getJSONArray("Data");
			// Ads are rebuilt on each successful response.
			adItems.clear();
			if (data != null && data.length() > 0) {
				for (int i = 0; i < data.length(); i++) {
					JSONObject dataJSonObject = (JSONObject) data.get(i);
					nhnAdItem = new NHNAdItem(dataJSonObject.getString("Name"), dataJSonObject.getString("Description"), dataJSonObject.getString("ClickUrl"),
							dataJSonObject.getString("ViewUrl"));
					// Ads are numbered from 1: three ads get indexes 1, 2 and 3, the first flagged
					// first and the third flagged last; a single ad gets both flags.
					nhnAdItem.itemIndex = adItems.size() + 1;
					nhnAdItem.type = TYPE_FOOTER_ADS;
					if (i == 0) {
						nhnAdItem.isFirstPosition = true;
					}
					if (i == data.length() - 1) {
						nhnAdItem.isLastPosition = true;
					}
					adItems.add(nhnAdItem);
				}
			}

			// The footer ads go straight into listItems, with their own title row, only when pages
			// are not appended and the sort is empty or the default one; the next buildDisplayList
			// clears listItems again.
			if (!hasPowerClickAds && (TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword))) {
				if (adItems.size() > 0) {
					addSlotTitleItem("스폰서링크", "광고", TYPE_FOOTER_ADS);
					int size = adItems.size();
					for (int j = 0; j < size; j++) {
						listItems.add(adItems.get(j));
					}
				}
			}

		} else {
			// Failures are only logged.
			String message = response.getString("Message");
			Logger.error("jis", "message > " + message);
		}
	}

	private void parseRepurchaseResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		if (returnCode == 0) {
			JSONObject data = response.getJSONObject("Data");
			long cartNo = data.getLong("RepurchaseCartNo");
			// A positive cart number opens the order screen with the stored item's order number,
			// so purchaseItem must be set; otherwise a failure message is shown.
			if (cartNo > 0) {
				Intent itemOrderIntent = new Intent(this, ItemOrderActivity.class);
				itemOrderIntent.putExtra("bFromAnotherApp", true);
				itemOrderIntent.putExtra("CART_NO", String.valueOf(cartNo));
				itemOrderIntent.putExtra("REPURCHASE_ORDER_NO", purchaseItem.OrderNo);
				startActivity(itemOrderIntent);
			} else {
				Toast.makeText(context, R.string.failed_to_buy, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
		}
	}

	private void parseExactMatchResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		// Failures are ignored without a message.
		if (returnCode != 0) {
			return;
		}

		JSONObject data = response.getJSONObject("Data");
		// Sections absent from the response leave the matching fields at their defaults.
		ExactMatchCatalogInfo exactMatchCatalogInfo = new ExactMatchCatalogInfo();

		if (data.has("CatalogInfo") && !data.isNull("CatalogInfo")) {
			JSONObject catalogInfo = data.getJSONObject("CatalogInfo");
			exactMatchCatalogInfo.SearchKeyword = this.keyword;
			exactMatchCatalogInfo.CatalogId = catalogInfo.getLong("CatalogId");
			exactMatchCatalogInfo.CatalogFullName = catalogInfo.getString("CatalogFullName");
			exactMatchCatalogInfo.LowestPriceDetailText = catalogInfo.getString("LowestPriceDetailText");
			exactMatchCatalogInfo.LowestPrice = catalogInfo.getString("LowestPrice");
			exactMatchCatalogInfo.LowestPriceItemNo = catalogInfo.getString("LowestPriceItemNo");
			exactMatchCatalogInfo.FeedbackCount = catalogInfo.getString("FeedbackCount");
			exactMatchCatalogInfo.PayCount = catalogInfo.getString("PayCount");
			exactMatchCatalogInfo.PdpButtonText = catalogInfo.getString("PdpButtonText");
			exactMatchCatalogInfo.VipButtonText = catalogInfo.getString("VipButtonText");
			exactMatchCatalogInfo.PdpDownButtonText = catalogInfo.getString("PdpDownButtonText");
			exactMatchCatalogInfo.ImageUrl = catalogInfo.getString("ImageUrl");
			exactMatchCatalogInfo.SetAttributeElementName = catalogInfo.getString("SetAttributeElementName");
		}
		if (data.has("GroupCatalogList") && !data.isNull("GroupCatalogList")) {
			JSONArray groupCatalogList = data.getJSONArray("GroupCatalogList");
			exactMatchCatalogInfo.GroupCatalogList = new ArrayList<>();
			for (int i = 0; i < groupCatalogList.length(); i++) {
				JSONObject groupCatalogObject = groupCatalogList.getJSONObject(i);
				ExactMatchGroupCatalogItem groupCatalogItem = new ExactMatchGroupCatalogItem();
				groupCatalogItem.CatalogId = groupCatalogObject.getLong("CatalogId");
				groupCatalogItem.SetAttributeElementName = groupCatalogObject.getString("SetAttributeElementName");
				groupCatalogItem.LowestPrice = groupCatalogObject.getString("LowestPrice");
				groupCatalogItem.LowestPriceDetail = groupCatalogObject.getString("LowestPriceDetail");
				groupCatalogItem.MatchingItemCount = groupCatalogObject.getString("MatchingItemCount");
				groupCatalogItem.UnitPriceText = groupCatalogObject.getString("UnitPriceText");
				exactMatchCatalogInfo.GroupCatalogList.add(groupCatalogItem);
			}
		}
		if (data.has("MatchingItemList") && !data.isNull("MatchingItemList")) {
			JSONArray matchingItemList = data.getJSONArray("MatchingItemList");
			exactMatchCatalogInfo.MatchingItemList = new ArrayList<>();
			for (int i = 0; i < matchingItemList.length(); i++) {
				JSONObject matchingItemListObject = matchingItemList.getJSONObject(i);
				ExactMatchingItem mathcingItem = new ExactMatchingItem();
				mathcingItem.ItemNo = matchingItemListObject.getString("ItemNo");
				mathcingItem.SellerNickName = matchingItemListObject.getString("SellerNickName");
				mathcingItem.ItemPrice = matchingItemListObject.getString("ItemPrice");
				mathcingItem.ItemPriceDetail = matchingItemListObject.getString("ItemPriceDetail");
				mathcingItem.ShippingFee = matchingItemListObject.getString("ShippingFee");
				mathcingItem.LowestPriceButtonText = matchingItemListObject.getString("LowestPriceButtonText");
				exactMatchCatalogInfo.MatchingItemList.add(mathcingItem);
			}
		}
		// The header always gets the catalog; only its visibility depends on the filters and the
		// sort.
		this.daSlotHeader.setExactMatchCatalog(exactMatchCatalogInfo);
		// Visible only with no filter, no seller and the empty or default sort.
		if (TextUtils.isEmpty(categoryCode) &&
				TextUtils.isEmpty(brandCode2) &&
				TextUtils.isEmpty(attributeSet) &&
				TextUtils.isEmpty(filterAttribute) &&
				TextUtils.isEmpty(deliveryCode) &&
				!isFreeShipping &&
				!is3PL &&
				(TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword)) &&
				TextUtils.isEmpty(selectedSellerId)) {
			this.daSlotHeader.setVisibilityExactMatchCatalog(View.VISIBLE);
		} else {
			this.daSlotHeader.setVisibilityExactMatchCatalog(View.GONE);
		}
	}

	/**
	 * 검색결과 응답 파싱
	 * JSON을 파싱하여 상품/광고/프리미엄파트너/필터 등 전체 화면 상태를 구성
	 */
	private void parseSearchResponse(JSONObject response) {
		// Every return below still runs the finally block, so even after an error or a redirect
		// the list is rebuilt, the loading dialog dismissed and isRequesting cleared.
		try {
			int resultCode = response.getInt("ResultCode");

			if (resultCode != 0) {
				// 에러 메시지 표시 후 종료
				Toast.makeText(context, response.getString("Message"), android.widget.Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			// The rest reads sections of Data; a section that is absent usually keeps the earlier
			// state.
			JSONObject data = response.getJSONObject("Data");

			// ── 딥링크 / 리다이렉트 URL 처리 ──
			if (data.has("RedirectURL") && !data.isNull("RedirectURL")) {
				// A redirect replaces the result list with another screen.
				String redirectUrl = data.getString("RedirectURL");
				if (!TextUtils.isEmpty(redirectUrl)) {
					// auction:// 스킴은 앱 내 딥링크로 처리
					if (redirectUrl.startsWith("auction://")) {
						// Links in the app's own scheme open through the system and close this
						// screen.
						Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
						startActivity(deepLink);
						finish();
						return;
					}
					// 원데이마트 페이지는 메인 탭으로 이동
					else if (redirectUrl.equals("http://mobile.market.example/MartOneday")) {
						// One fixed page opens tab 6 of the main activity instead; CLEAR_TOP
						// closes the activities above it, and this branch returns without calling
						// finish.
						Intent mainIntent = new Intent(context, sydaRenAuctionActivity.class);
						mainIntent.putExtra("action_view_tab", 6);
						mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(mainIntent);
						overridePendingTransition(2130968609, 2130968609);
						return;
					}

					// 웹 브라우저로 이동
					String title = data.getString("RedirectURLTitle");
					// A missing title gets a default text.
					if (TextUtils.isEmpty(title)) title = "이벤트";

					Intent webIntent = new Intent(context, WebBrowserActivity.class);
					webIntent.putExtra("TRACK_URL", redirectUrl);
					webIntent.putExtra("headerTitle", title);

					// Certified sessions ask the web screen to use the app's cookies.
					if (adultAllowed) {
						webIntent.putExtra("USE_AUCTION_COOKIE", "true");
					}

					webIntent.putExtra("bFromAnotherApp", true);

					startActivity(webIntent);

					// The web screen replaces this one.
					finish();
					overridePendingTransition(2130968609, 2130968609);
					return;
				}
			}

			// ── 첫 페이지: 기존 리스트 초기화 ──
			if (pageIndex == 0) {
				// A first page replaces all section lists.
				clearAllLists();

				// 갤러리 뷰 모드 설정 (최초 로딩 시에만)
				if (!adLoadedFlag) {
					// The default view mode is read only on the first load; later pages and
					// reloads keep the current mode.
					if (data.has("GalleryViewAsDefault") && !data.isNull("GalleryViewAsDefault")) {
						if(!data.getBoolean("GalleryViewAsDefault")) {
							galleryMode = 0;
							listAdapter.setViewMode(0);
							finderIcon.setBackgroundResource(2130838187);
						}
						else {
							galleryMode = 1;
							listAdapter.setViewMode(1);
							finderIcon.setBackgroundResource(2130838183);
						}
					} else {
						galleryMode = 0;
						listAdapter.setViewMode(0);
						finderIcon.setBackgroundResource(2130838187);

					}
				}

				// 전체 아이템 수 기반 페이지 계산 (페이지당 30개)
				if (data.has("ItemSize") && !data.isNull("ItemSize")) {
					// The total count is read only on the first page.
					filterStyle = data.getInt("ItemSize");
				}

				// pageCount is the ceiling of the count over 30: 61 items give 3 pages, 60 give 2,
				// and no items give 1.
				if (filterStyle > 0)
					pageCount = (int)Math.ceil((double)filterStyle / 30.0);
				else
					pageCount = 1;

			}
			else if(!hasPowerClickAds){
				// Later pages replace the lists unless pages are appended.
				clearAllLists();
			}

			// The count text and the dialog total use filterStyle even on later pages.
			countText.setText(DisplayUtils.formatCount(filterStyle));
			if (filterDialog != null)
				filterDialog.setTotalCount(filterStyle);

			// ── 브랜드 목록 ──
			if(data.has("Brands") && !data.isNull("Brands")) {
				// Brands are replaced only when the response carries them.
				brandItems.clear();
				JSONArray brandList = data.getJSONArray("Brands");
				for(int brandIdx = 0; brandIdx < brandList.length(); brandIdx++) {
					JSONObject brandJson = brandList.getJSONObject(brandIdx);

					BrandItem brandItem = new BrandItem();
					brandItem.brandCode = brandJson.getString("BrandCode");
					brandItem.nameEN = brandJson.getString("NameEN");
					brandItem.nameKO = brandJson.getString("NameKO");
					brandItem.isAttr = brandJson.getInt("IsAttr");

					brandItems.add(brandItem);
				}
			}

			// Turns true when any premium partner has a tab flag text, and then shows adImage.
			boolean hasPremiumPromotion = false;

			// ── 프리미엄 파트너 ──
			if(!hidePremiumPartners) {
				// Partners are replaced only when present; with hidePremiumPartners they are
				// cleared.
				if(data.has("PremiumPartners") && !data.isNull("PremiumPartners")) {
					premiumPartnerItems.clear();
					JSONArray partnerList = data.getJSONArray("PremiumPartners");
					for(int partnerIdx = 0; partnerIdx < partnerList.length(); partnerIdx++) {
						JSONObject partnerJson = partnerList.getJSONObject(partnerIdx);

						PremiumPartenersItem partnerItem = new PremiumPartenersItem();
						partnerItem.sellerId = partnerJson.getString("SellerId");
						// The partner matching the selected seller is marked selected.
						if (partnerItem.sellerId.equals(selectedSellerId))
							partnerItem.isSelected = true;
						partnerItem.logoImgUrl = partnerJson.getString("LogoImgUrl");
						partnerItem.sellerNickName = partnerJson.getString("SellerNickName");
						// CompanyName is optional and defaults to "".
						partnerItem.companyName = partnerJson.has("CompanyName") ? partnerJson.getString("CompanyName") : "";
						partnerItem.searchResultItemCnt = partnerJson.getInt("SearchResultItemCnt");
						partnerItem.sellerType = partnerJson.getString("SellerType");
						partnerItem.searchResultSellScoreSum = partnerJson.getInt("SearchResultSellScoreSum");
						partnerItem.promotionDisplay = partnerJson.getString("PromotionDisplay");
						partnerItem.tabFlagText	= partnerJson.getString("TabFlagText");


						// org.json returns the text "null" for a JSON null, so that text counts as
						// no flag.
						if (!TextUtils.isEmpty(partnerItem.tabFlagText)&&!"null".equals(partnerItem.tabFlagText))
							hasPremiumPromotion = true;

						partnerItem.bannerImgUrl = partnerJson.getString("BannerImgUrl");
						partnerItem.promotionLandingUrl	= partnerJson.getString("PromotionLandingUrl");

						premiumPartnerItems.add(partnerItem);
					}
				}
			}
			else {
				premiumPartnerItems.clear();
			}

			if(hasPremiumPromotion)
				adImage.setVisibility(View.VISIBLE);
			else
				adImage.setVisibility(View.GONE);

			// ── IAC 속성 필터 아이템 ──
			if(data.has("IacAttributes") && !data.isNull("IacAttributes")) {
				// Attribute sets are replaced only when present.
				iacAttributes.clear();
				JSONArray iacList = data.getJSONArray("IacAttributes");
				for(int iacIdx = 0; iacIdx < iacList.length(); iacIdx++) {
					JSONObject iacJson = iacList.getJSONObject(iacIdx);

					IacAttributesItem iacItem = new IacAttributesItem();
					iacItem.SetID = iacJson.getInt("SetID");
					iacItem.SetName = iacJson.getString("SetName");

					JSONArray elementList = iacJson.getJSONArray("elements");
					for(int elemIdx = 0; elemIdx < elementList.length(); elemIdx++) {
						JSONObject elemJson = elementList.getJSONObject(elemIdx);

						IacAttributesElementsItem elementItem = new IacAttributesElementsItem();
						elementItem.ID = elemJson.getInt("ID");
						elementItem.Name = elemJson.getString("Name");
						elementItem.IsDisabled = elemJson.getBoolean("IsDisabled");
						elementItem.Value = elemJson.getString("Value");
						iacItem.elements.add(elementItem);
					}

					iacAttributes.add(iacItem);
				}
			}

			// 정렬 옵션 - 최초 1회만 구성
			if(sortOptionItems.size() == 0 && data.has("SortOptions") && !data.isNull("SortOptions")) {

				// Sort options are built only once per search, while the list is empty;
				// resetSearchState empties it again.
				JSONArray sortOptionList = data.getJSONArray("SortOptions");
				for(int sortIdx = 0; sortIdx < sortOptionList.length(); sortIdx++) {

					SortOptionItem sortOptionItem = new SortOptionItem();
					sortOptionItem.Title = sortOptionList.getString(sortIdx);
					// With no sort chosen yet, the first option is selected and becomes
					// pendingKeyword.
					if(TextUtils.isEmpty(pendingKeyword)) {
						if(sortIdx == 0) {
							sortOptionItem.IsSelected = true;
							pendingKeyword = sortOptionItem.Title;
						}
					}
					else {
						if(pendingKeyword.equals(sortOptionItem.Title))
							sortOptionItem.IsSelected = true;
					}

					// 특정 정렬 옵션에는 검색 종류에 따른 설명 라벨 표시
					if(getString(2131165621).equals(sortOptionItem.Title)) {

						// One option from the string resources gets a description that depends on
						// whether this is a keyword search.
						if(isKeywordSearch) {
							sortOptionItem.Description = getString(2131165667);
						}
						else {
							sortOptionItem.Description = getString(2131165440);
						}
						sortOptionItem.IsExpanded = false;
					}
					else {
						sortOptionItem.IsExpanded = false;
						sortOptionItem.Description = "";
					}

					// The last option is flagged for the list layout.
					if(sortIdx == sortOptionList.length()-1)
						sortOptionItem.IsLastPosition = true;
					sortOptionItems.add(sortOptionItem);
				}

				// 선택된 정렬 제목 기본값 설정
				if(sortOptionItems.size() > 0) {
					pendingKeyword = sortOptionItems.get(0).Title;
				}
			}

			// ── 상단 다이나믹 배너 슬롯 ──
			if(data.has("DaSlot") && !data.isNull("DaSlot")) {
				// The top slot goes into the list, so the header's slot is cleared.
				JSONObject daSlotObj = data.getJSONObject("DaSlot");
				Logger.d("srp", "----- top daSlotObj parse-----\n" + daSlotObj.toString());

				topDaSlot = new DaSlotItem();
				// Type 115 is the top slot row; Width and Height are optional.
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

				// The slot counts as viewed as soon as it is parsed.
				if(!TextUtils.isEmpty(topDaSlot.viewCheckImageUrl)) {
					TrackingManager.getInstance().sendTrackingUrl(topDaSlot.viewCheckImageUrl);
				}

				daSlotHeader.setDaSlot(null);
			}
			else {
				// Without a DaSlot the top slot is dropped, unless pages are appended.
				if (!hasPowerClickAds) topDaSlot = null;
				daSlotHeader.setDaSlot(null);
			}

			// DaSlot 노출 위치
			if(data.has("DaSlotIndex") && !data.isNull("DaSlotIndex")) {
				// A given index is taken only when pages are not appended; a missing one resets it
				// to 20.
				if (!hasPowerClickAds) daSlotIndex = data.getInt("DaSlotIndex");
			}
			else {
				daSlotIndex = 20;
			}

			// ── 하단 다이나믹 배너 슬롯 ──
			if(data.has("DaSlotBottom") && !data.isNull("DaSlotBottom")) {
				JSONObject daSlotObj = data.getJSONObject("DaSlotBottom");
				Logger.d("srp", "-----bottom daSlotObj parse-----\n" + daSlotObj.toString());

				// Type 116 is the bottom slot row.
				bottomDaSlot = new DaSlotItem();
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

				if(!TextUtils.isEmpty(bottomDaSlot.viewCheckImageUrl)) {
					TrackingManager.getInstance().sendTrackingUrl(bottomDaSlot.viewCheckImageUrl);
				}
			}
			else {
				// Without a bottom slot the earlier one is dropped, unless pages are appended.
				if (!hasPowerClickAds) bottomDaSlot = null;
			}

			// ── 직접 랜딩 샵 정보 (StoreShortcut / PromotionShortcut / Banner) ──
			if(data.has("DirectLandingShopInfo") && !data.isNull("DirectLandingShopInfo")) {
				JSONObject shopInfo = data.getJSONObject("DirectLandingShopInfo");

				// All three shortcut objects must be present, or the parse stops here.
				JSONObject storeObj = shopInfo.getJSONObject("StoreShortcut");
				JSONObject promoObj = shopInfo.getJSONObject("PromotionShortcut");
				JSONObject bannerObj = shopInfo.getJSONObject("BannerShortcut");

				StoreShortcutItem storeShortcut = new StoreShortcutItem();
				storeShortcut.IsDisplayShortcut = storeObj.getBoolean("IsDisplayShortcut");
				storeShortcut.ShortcutTitle = storeObj.getString("ShortcutTitle");
				storeShortcut.ShortcutText = storeObj.getString("ShortcutText");
				storeShortcut.WebLandingUrl = storeObj.getString("WebLandingUrl");
				storeShortcut.AppLandingUrl = storeObj.getString("AppLandingUrl");

				PromotionShortcutItem promoShortcut = new PromotionShortcutItem();
				promoShortcut.IsDisplayShortcut = promoObj.getBoolean("IsDisplayShortcut");
				promoShortcut.ShortcutTitle = promoObj.getString("ShortcutTitle");
				promoShortcut.ShortcutText = promoObj.getString("ShortcutText");
				promoShortcut.WebLandingUrl = promoObj.getString("WebLandingUrl");
				promoShortcut.AppLandingUrl = promoObj.getString("AppLandingUrl");

				BannerShortcutItem bannerShortcut = new BannerShortcutItem();
				bannerShortcut.IsDisplayShortcut = bannerObj.getBoolean("IsDisplayShortcut");
				bannerShortcut.AltText = bannerObj.getString("AltText");
				bannerShortcut.WebImageUrl = bannerObj.getString("WebImageUrl");
				bannerShortcut.AppImageUrl = bannerObj.getString("AppImageUrl");
				bannerShortcut.BannerBgColor = bannerObj.getString("BannerBgColor");
				bannerShortcut.WebLandingUrl = bannerObj.getString("WebLandingUrl");
				bannerShortcut.AppLandingUrl = bannerObj.getString("AppLandingUrl");

				DirectLandingShopInfoItem shopInfoItem = new DirectLandingShopInfoItem();
				shopInfoItem.StoreShortcut = storeShortcut;
				shopInfoItem.PromotionShortcut = promoShortcut;
				shopInfoItem.BannerShortcut = bannerShortcut;

				// The shortcuts appear only with results, the ranking sort and no filter.
				if(filterStyle > 0 && "옥션랭킹순".equals(pendingKeyword) && !hasFilter){
					daSlotHeader.setDirectLandingShopInfo(shopInfoItem);
				}
				else {
					daSlotHeader.setDirectLandingShopInfo(null);
				}
			}

			// ── 추천 교정 검색어 ──
			if(data.has("CorrectSuggestKeyword") && !data.isNull("CorrectSuggestKeyword")) {
				// Kept from the previous response when absent.
				correctedKeyword = data.getString("CorrectSuggestKeyword");
			}

			// ══════════════════════════════════════════════════
			// ── TAC 광고 아이템 (첫 페이지만) ──
			// ══════════════════════════════════════════════════
			if(data.has("TACAdItems") && !data.isNull("TACAdItems") && pageIndex == 0) {
				// TAC ads are read only on the first page and numbered from 1 within adListItems.
				JSONArray tacList = data.getJSONArray("TACAdItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacJson = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					tacItem.itemIndex = adListItems.size() + 1;
					tacItem.type = 103;
					tacItem.isAdult = tacJson.getBoolean("IsAdult");
					tacItem.catalogCode = tacJson.getString("CatalogCode");
					tacItem.name = tacJson.getString("Name");
					tacItem.itemNo = tacJson.getString("ItemNo");
					tacItem.linkUrl = tacJson.getString("LinkUrl");

					// org.json returns the text "null" for a JSON null, so empty, null and "null"
					// links all become "".
					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacJson.getString("ClickLoggingUrl");
					tacItem.imageUrl = tacJson.getString("ImageUrl");
					tacItem.price = tacJson.getString("Price");
					tacItem.priceDetail = tacJson.getString("PriceDetail");
					tacItem.shipping = tacJson.getString("Shipping");
					tacItem.discountTagName = tacJson.getString("DiscountTagName");
					tacItem.discountRate = tacJson.getString("DiscountRate");
					tacItem.catalogFullName = tacJson.getString("CatalogFullName");

					if(tacJson.has("IsFavorite"))
						tacItem.isFavoriteItem = tacJson.getBoolean("IsFavorite");
					if(tacJson.has("BrandName"))
						tacItem.brandName = tacJson.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsSmileCashback
					tacItem.showSmileCash = tacJson.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacJson.getString("ShowDiscount");
					tacItem.is3pl = tacJson.getInt("Is3pl");
					tacItem.isC2C = tacJson.getInt("IsC2C");
					tacItem.itemSellFormat = tacJson.getInt("ItemSellFormat");
					tacItem.isSmallPackage = tacJson.getBoolean("IsSmallPackage");
					tacItem.isPurchased = tacJson.getBoolean("IsPurchased");
					tacItem.isAllKill = tacJson.getBoolean("IsAllKill");
					tacItem.isMembership =tacJson.getBoolean("IsMembership");

					JSONArray buyerInfoArr = tacJson.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						// Each buyer info entry becomes "name value", stored by which of three
						// resource strings matches its name.
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if (tacIdx == 0) tacItem.isFirstPosition = true;
					if (tacIdx == tacList.length() - 1) tacItem.isLastPosition = true;
					adListItems.add(tacItem);

					// Each TAC ad reports its view as soon as it is parsed.
					if(!TextUtils.isEmpty(tacJson.getString("ViewLoggingUrl"))) {
						TrackingManager.getInstance().sendTrackingUrl(tacJson.getString("ViewLoggingUrl"));
					}
				}
			}

			// TAC 광고 노출 갯수
			if(data.has("AdSectionList2MaxCount") && !data.isNull("AdSectionList2MaxCount")) {
				// Without a cap from the server, every TAC ad just parsed is shown.
				adSectionList2MaxCount = data.getInt("AdSectionList2MaxCount");
			}
			else {
				adSectionList2MaxCount = adListItems.size();
			}

			// 상단 광고 아이템
			if (data.has("AdClickNowTopItems") && !data.isNull("AdClickNowTopItems") && (pageIndex == 0 || !hasPowerClickAds)) {
				// Top ads are read on the first page, or on every page when pages are not
				// appended.
				JSONArray tacList = data.getJSONArray("AdClickNowTopItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacObj = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					tacItem.itemIndex = bestListItems.size() + 1;
					tacItem.type = 104;
					tacItem.isAdult = tacObj.getBoolean("IsAdult");
					tacItem.name = tacObj.getString("Name");
					tacItem.itemNo = tacObj.getString("ItemNo");
					tacItem.linkUrl = tacObj.getString("LinkUrl");

					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacObj.getString("ClickUrl");
					tacItem.imageUrl = tacObj.getString("ImageUrl");
					tacItem.price = tacObj.getString("Price");
					tacItem.priceDetail = tacObj.getString("PriceDetail");
					tacItem.shipping = tacObj.getString("Shipping");
					tacItem.discountTagName = tacObj.getString("DiscountTagName");
					tacItem.discountRate = tacObj.getString("DiscountRate");
					tacItem.catalogFullName = tacObj.getString("CatalogFullName");

					// IsSmileCashback
					tacItem.showSmileCash = tacObj.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacObj.getString("ShowDiscount");

					if(tacObj.has("IsFavorite"))
						tacItem.isFavoriteItem = tacObj.getBoolean("IsFavorite");
					Logger.d("srp", tacItem.name + " / " + tacItem.isFavoriteItem);

					if(tacObj.has("BrandName"))
						tacItem.brandName = tacObj.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsMembership is optional here and defaults to false.
					tacItem.isMembership = (tacObj.has("IsMembership")) ? tacObj.getBoolean("IsMembership") : false;
					tacItem.adCode = tacObj.getString("AdCode");
					tacItem.adType = tacObj.getInt("AdType");

					JSONArray buyerInfoArr = tacObj.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if(tacIdx == 0)
						tacItem.isFirstPosition = true;
					if(tacIdx == tacList.length() - 1)
						tacItem.isLastPosition = true;

					bestListItems.add(tacItem);
				}
			}

			// 상단 광고 노출 갯수
			if(data.has("AdSectionList1MaxCount") && !data.isNull("AdSectionList1MaxCount")) {
				// Without a cap from the server, every top ad is shown.
				adSectionList1MaxCount = data.getInt("AdSectionList1MaxCount");
			}
			else {
				adSectionList1MaxCount = bestListItems.size();
			}

			// 하단 광고 아이템
			if (data.has("AdClickNowBottomItems") && !data.isNull("AdClickNowBottomItems") && !hasMore) {
				// Bottom ads are read only while hasMore is false.
				JSONArray tacList = data.getJSONArray("AdClickNowBottomItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacObj = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					// Bottom ads continue the numbering after the top ads: with 4 top ads the
					// first bottom ad gets 5.
					tacItem.itemIndex = bestListItems.size() + bottomAdItems.size() + 1;
					tacItem.type = 105;
					tacItem.isAdult = tacObj.getBoolean("IsAdult");
					tacItem.name = tacObj.getString("Name");
					tacItem.linkUrl = tacObj.getString("LinkUrl");

					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacObj.getString("ClickUrl");
					tacItem.imageUrl = tacObj.getString("ImageUrl");
					tacItem.price = tacObj.getString("Price");
					tacItem.priceDetail = tacObj.getString("PriceDetail");
					tacItem.shipping = tacObj.getString("Shipping");
					tacItem.discountTagName = tacObj.getString("DiscountTagName");
					tacItem.discountRate = tacObj.getString("DiscountRate");
					tacItem.catalogFullName = tacObj.getString("CatalogFullName");

					if(tacObj.has("IsFavorite"))
						tacItem.isFavoriteItem = tacObj.getBoolean("IsFavorite");
					Logger.d("srp", tacItem.name + " / " + tacItem.isFavoriteItem);

					if(tacObj.has("BrandName"))
						tacItem.brandName = tacObj.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsSmileCashback
					tacItem.showSmileCash = tacObj.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacObj.getString("ShowDiscount");
					tacItem.isMembership = (tacObj.has("IsMembership")) ? tacObj.getBoolean("IsMembership") : false;
					tacItem.adCode = tacObj.getString("AdCode");
					tacItem.adType = tacObj.getInt("AdType");

					JSONArray buyerInfoArr = tacObj.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if(tacIdx == 0)
						tacItem.isFirstPosition = true;
					if(tacIdx == tacList.length() - 1)
						tacItem.isLastPosition = true;

					bottomAdItems.add(tacItem);
				}
			}

			// With pages not appended and fewer than four TAC ads, top ads past the first cap join
			// the second section: 1 TAC ad, 6 top ads and a cap of 4 leave adListItems with 3
			// items.
			if (!hasPowerClickAds && adListItems.size() < 4){
				for(int i=adSectionList1MaxCount; i < bestListItems.size(); i++) {
					adListItems.add(bestListItems.get(i));
				}
			}

			// 3PL 상품 더보기 여부
			if(data.has("IsThreePLItemsMore") && !data.isNull("IsThreePLItemsMore")) {
				// The more flag is taken only from the first page; without the field it becomes
				// false.
				if (pageIndex == 0)
					hasMoreThreePl = data.getBoolean("IsThreePLItemsMore");
			} else {
				hasMoreThreePl = false;
			}

			// ── 3PL 상품 목록 ──
			if(data.has("ThreePLItems") && !data.isNull("ThreePLItems")) {
				JSONArray threePLList = data.getJSONArray("ThreePLItems");
				for(int pickIdx = 0; pickIdx < threePLList.length(); pickIdx++) {
					JSONObject pickJson = threePLList.getJSONObject(pickIdx);

					ProductItem pickItem = new ProductItem();
					// Smart delivery items are numbered from 1 within shopItems.
					pickItem.itemIndex = shopItems.size() + 1;
					pickItem.type = 107;
					pickItem.isAdult = pickJson.getBoolean("IsAdult");
					pickItem.catalogCode = pickJson.getString("CatalogCode");
					pickItem.itemNo = pickJson.getString("ItemNo");
					pickItem.name = pickJson.getString("Name");
					pickItem.linkUrl = pickJson.getString("LinkUrl");

					if (pickItem.linkUrl == null || pickItem.linkUrl.length() == 0 || pickItem.linkUrl.equals("null"))
						pickItem.linkUrl = "";

					pickItem.imageUrl = pickJson.getString("ImageUrl");
					pickItem.price = pickJson.getString("Price");
					pickItem.priceDetail = pickJson.getString("PriceDetail");
					pickItem.shipping = pickJson.getString("Shipping");
					pickItem.discountTagName = pickJson.getString("DiscountTagName");
					pickItem.discountRate = pickJson.getString("DiscountRate");
					pickItem.catalogFullName = pickJson.getString("CatalogFullName");

					if(pickJson.has("IsFavorite"))
						pickItem.isFavoriteItem = pickJson.getBoolean("IsFavorite");
					Logger.d("srp", pickItem.name + " / " + pickItem.isFavoriteItem );

					if(pickJson.has("BrandName"))
						pickItem.brandName = pickJson.getString("BrandName");
					else
						pickItem.brandName = "";

					// IsSmileCashback
					pickItem.showSmileCash = pickJson.getString("IsSmileCashback");
					// ShowDiscount
					pickItem.showDiscount = pickJson.getString("ShowDiscount");
					pickItem.is3pl = pickJson.getInt("Is3pl");
					pickItem.isC2C = pickJson.getInt("IsC2C");
					pickItem.itemSellFormat = pickJson.getInt("ItemSellFormat");

					// Seller fields are filled only when the Seller object exists.
					if(pickJson.has("Seller") && !pickJson.isNull("Seller")) {
						JSONObject sellerObj = pickJson.getJSONObject("Seller");
						pickItem.sellerId = sellerObj.getString("ID");
						pickItem.sellerNickName = sellerObj.getString("NickName");
						pickItem.sellerShopUrl = sellerObj.getString("ShopUrl");
						pickItem.sellerShopName = sellerObj.getString("ShopName");
						pickItem.sellerIsTopSeller = sellerObj.getBoolean("IsTopSeller");
					}

					pickItem.isSmallPackage = pickJson.getBoolean("IsSmallPackage");
					pickItem.isPurchased = pickJson.getBoolean("IsPurchased");
					pickItem.isAllKill = pickJson.getBoolean("IsAllKill");
					pickItem.isMembership = pickJson.getBoolean("IsMembership");

					JSONArray buyerInfoArr = pickJson.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							pickItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							pickItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							pickItem.sellCount = buyerInfo.toString();
						}
					}

					// The last item is flagged last only when no more items exist.
					if(pickIdx == threePLList.length() -1 && !hasMoreThreePl)
						pickItem.isLastPosition = true;

					shopItems.add(pickItem);
				}
			}

			// ── 일반 상품 목록 ──
			if(data.has("Items") && !data.isNull("Items")) {
				// Main products are numbered from 1 within itemList.
				JSONArray itemsList = data.getJSONArray("Items");
				Logger.d("srp", "itemsArray.length >>> " +  itemsList.length());
				for(int itemIdx = 0; itemIdx < itemsList.length(); itemIdx++) {
					JSONObject itemJson = itemsList.getJSONObject(itemIdx);

					ProductItem productItem = new ProductItem();
					productItem.itemIndex = itemList.size() + 1;
					productItem.type = 101;
					productItem.isAdult = itemJson.getBoolean("IsAdult");
					productItem.catalogCode = itemJson.getString("CatalogCode");
					productItem.name = itemJson.getString("Name");
					productItem.itemNo = itemJson.getString("ItemNo");
					productItem.linkUrl = itemJson.getString("LinkUrl");

					if (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null"))
						productItem.linkUrl = "";

					productItem.imageUrl = itemJson.getString("ImageUrl");
					productItem.price = itemJson.getString("Price");
					productItem.priceDetail = itemJson.getString("PriceDetail");
					productItem.shipping = itemJson.getString("Shipping");
					productItem.discountTagName = itemJson.getString("DiscountTagName");
					productItem.discountRate = itemJson.getString("DiscountRate");
					productItem.catalogFullName = itemJson.getString("CatalogFullName");
					if(itemJson.has("IsFavorite"))
						productItem.isFavoriteItem = itemJson.getBoolean("IsFavorite");
					Logger.d("srp", productItem.name + " / " + productItem.isFavoriteItem );

					if(itemJson.has("BrandName"))
						productItem.brandName = itemJson.getString("BrandName");
					else
						productItem.brandName = "";

					// IsSmileCashback
					productItem.showSmileCash = itemJson.getString("IsSmileCashback");
					// ShowDiscount
					productItem.showDiscount = itemJson.getString("ShowDiscount");
					productItem.is3pl = itemJson.getInt("Is3pl");
					productItem.isC2C = itemJson.getInt("IsC2C");
					productItem.itemSellFormat = itemJson.getInt("ItemSellFormat");

					if(itemJson.has("Seller") && !itemJson.isNull("Seller")) {
						JSONObject sellerObj = itemJson.getJSONObject("Seller");
						productItem.sellerId = sellerObj.getString("ID");
						productItem.sellerNickName = sellerObj.getString("NickName");
						productItem.sellerShopUrl = sellerObj.getString("ShopUrl");
						productItem.sellerShopName = sellerObj.getString("ShopName");
						productItem.sellerIsTopSeller = sellerObj.getBoolean("IsTopSeller");
					}

					productItem.isSmallPackage = itemJson.getBoolean("IsSmallPackage");
					productItem.isPurchased = itemJson.getBoolean("IsPurchased");
					productItem.isAllKill = itemJson.getBoolean("IsAllKill");
					productItem.isMembership = itemJson.getBoolean("IsMembership");
					productItem.isHomePlusItem = itemJson.getBoolean("IsHomePlusItem");
					productItem.ItemAdType = itemJson.getInt("ItemAdType");

					JSONArray buyerInfoArr = itemJson.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							productItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							productItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							productItem.sellCount = buyerInfo.toString();
						}
					}

					// ── 카탈로그 매칭 체크 (동일 카탈로그 상품 묶음) ──
					boolean hasCatalogMatch = false;
					// A product that matches a catalog records the catalog id, name and number of
					// matching products.
					if(itemJson.has("Catalog") && !itemJson.isNull("Catalog")) {
						JSONObject catalogObj = itemJson.getJSONObject("Catalog");
						productItem.catalogID = catalogObj.getLong("CatalogID");
						productItem.catalogName = catalogObj.getString("CatalogName");
						productItem.matchingCount = catalogObj.getInt("MatchingCount");

						// Only catalogs with more than one matching product are grouped.
						if (productItem.matchingCount > 1) {
							hasCatalogMatch = true;
						}
					}

					// 카탈로그 매칭 아이템 → CatalogListItem으로 래핑
					if(hasCatalogMatch) {
						// Grouped products without a price detail get a default label.
						if(TextUtils.isEmpty(productItem.priceDetail))
							productItem.priceDetail = "최저가";

						// A group (type 102) holds the product, empty placeholders up to five
						// entries, and a sixth entry carrying the catalog data when more than five
						// match: 8 matches give 6 entries, 3 matches give 3.
						CatalogListItem catalogListItem = new CatalogListItem();
						catalogListItem.itemIndex = productItem.itemIndex;
						catalogListItem.CatalogList = new ArrayList<>();
						catalogListItem.type = 102;
						catalogListItem.ItemAdType = productItem.ItemAdType;
						catalogListItem.CatalogID = productItem.catalogID;
						catalogListItem.CatalogName = productItem.catalogName;
						catalogListItem.MatchingCount = productItem.matchingCount;
						catalogListItem.CatalogList.add(productItem);
						catalogListItem.IsRequestCatalogList = false;

						// The number of entries before any more entry, at most 5.
						int displayCount = (catalogListItem.MatchingCount > 5) ? 5 : catalogListItem.MatchingCount;

						// 카탈로그 서브 아이템 placeholder 추가
						for(int subIdx = 1; subIdx < displayCount; subIdx++) {
							ProductItem subItem = new ProductItem();
							subItem.itemIndex = productItem.itemIndex;
							catalogListItem.CatalogList.add(subItem);
						}

						// 5개 초과 시 "더보기" 아이템 추가
						if(catalogListItem.MatchingCount > 5) {
							ProductItem moreItem = new ProductItem();
							moreItem.catalogID = productItem.catalogID;
							moreItem.catalogName = productItem.catalogName;
							moreItem.matchingCount = productItem.matchingCount;
							catalogListItem.CatalogList.add(moreItem);
						}

						// When pages are appended, the first product of a later page carries the
						// human page number: pageIndex 1 shows page 2.
						if(pageIndex != 0 && itemIdx == 0 && hasPowerClickAds) {
							catalogListItem.isShowPageTag = true;
							catalogListItem.pageNo = pageIndex + 1;
						}

						if(itemIdx == 0)
							catalogListItem.isFirstPosition = true;
						if(itemIdx == itemsList.length() - 1)
							catalogListItem.isLastPosition = true;

						itemList.add(catalogListItem);
					}
					else {
						if(pageIndex != 0 && itemIdx == 0 && hasPowerClickAds) {
							productItem.isShowPageTag = true;
							productItem.pageNo = pageIndex + 1;
						}

						if(itemIdx == 0)
							productItem.isFirstPosition = true;
						if(itemIdx == itemsList.length() - 1)
							productItem.isLastPosition = true;

						itemList.add(productItem);
					}
				}
			}

			// ── UI 상태 업데이트 ──
			if(!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
				// Without a filter on keyword pages, or when categoryCode equals searchKeyword,
				// the chip row replaces the divider.
				dividerView.setVisibility(View.GONE);
				bottomLayout2.setVisibility(View.VISIBLE);
			}
			else {
				dividerView.setVisibility(View.VISIBLE);
				bottomLayout2.setVisibility(View.GONE);
			}

			// Margins, button states and finder groups are refreshed before the list is built.
			adjustLayoutMargins();
			updateActionButtons();
			updateSortButtonState();
			refreshFinderGroups();

			// ── 카테고리 코드로 선택 필터 자동 매칭 ──
			if(hasCategory) {
				// Used once after a keyword search opened with a category: the matching category
				// option becomes a chip.
				FinderCategoryChildItem targetCategory = null;
				int catGroupPos = 0;
				int catChildPos = 0;

				// Finder 그룹에서 카테고리 그룹(410) 내 해당 코드 찾기
				for(int groupIdx = 0; groupIdx < finderGroups.size(); groupIdx++) {
					// Only the first category group is searched; with several matches the last one
					// wins, and only options of type 410 qualify.
					FinderGroupBaseItem group = finderGroups.get(groupIdx);
					if(group.groupType == 410) {
						catGroupPos = groupIdx;

						for(int childIdx = 0; childIdx < group.ChildList.size(); childIdx++) {
							FinderChildBaseItem child = group.ChildList.get(childIdx);
							if(child.childType == 410) {
								FinderCategoryChildItem catChild = (FinderCategoryChildItem)child;
								if(catChild.Code.equals(categoryCode)) {
									targetCategory = catChild;
									catChildPos = childIdx;
								}
							}
						}
						break;
					}
				}

				if(targetCategory != null) {
					DetailFilterSelectedItem selectedItem = new DetailFilterSelectedItem();
					selectedItem.type = DetailFilterSelectedItem.TYPE_CATEGORY;
					selectedItem.title = targetCategory.Name;
					selectedItem.code = targetCategory.Code;
					selectedItem.groupPosition = catGroupPos;
					selectedItem.childPosition = catChildPos;

					// The chip is added only when categoryCode is set.
					updateSelectedFilters(selectedItem, !TextUtils.isEmpty(categoryCode));
				}

				// Cleared so later responses do not add the chip again.
				hasCategory = false;
			}
			else {
				Logger.d("srp", "NOTTING !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				// A null item only redraws the chips from selectedFilters.
				updateSelectedFilters((DetailFilterSelectedItem)null, false);
			}

		} catch (JSONException e) {
			// A JSON error ends parsing early; the finally block still builds the list from what
			// was read.
			e.printStackTrace();
		}
		finally {
			// ── 트래킹 ──
			if (!adLoadedFlag && isKeywordSearch) {
				// The page view is tracked only for the first load of a search.
				PageTracker.track(PageTracker.PageType.S_SRP);
				String trackUrl = String.format("/search?keyword=%s&category=%s", searchKeyword, categoryCode);
				TrackingManager.getInstance().trackPageView(trackUrl);
			}
			else if (!adLoadedFlag && !isKeywordSearch) {
				PageTracker.track(PageTracker.PageType.S_LP);
				String trackUrl = String.format("/lp?category=%s", categoryCode);
				TrackingManager.getInstance().trackPageView(trackUrl);
			}

			// 구매 상품 / 정확히 일치하는 카탈로그 영역 노출 여부
			if (!hasPowerClickAds) {
				// Overrides the earlier decisions: the repurchase and exact match views show only
				// on the first page, with no filter, partners not hidden and the empty or ranking
				// sort.
				if (pageIndex == 0 && !hasFilter && !hidePremiumPartners && (TextUtils.isEmpty(pendingKeyword) || "옥션랭킹순".equals(pendingKeyword))) {
					daSlotHeader.setVisibilityPurchaseItem(View.VISIBLE);
					daSlotHeader.setVisibilityExactMatchCatalog(View.VISIBLE);
				}
				else {
					daSlotHeader.setVisibilityPurchaseItem(View.GONE);
					daSlotHeader.setVisibilityExactMatchCatalog(View.GONE);
				}
			}

			// ── 최종 UI 갱신 ──
			buildDisplayList();
			// The adapter gets the rebuilt list object.
			listAdapter.setItems(listItems);

			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			// The footer content is hidden after each load.
			if(bottomLayout.getVisibility() == View.VISIBLE)
				bottomLayout.setVisibility(View.GONE);

			// 전체 리스트 새로 업데이트 주는 경우 리스트 위치 값 초기화
			if(!hasPowerClickAds) {
				// Without appended pages the list starts again at the top.
				resultList.setSelectionFromTop(0, 0);
			}

			// 이전에 선택된 위치로 스크롤 위치 재배치
			if(hasMore && selectedIndex >= 0) {
				int margin = DisplayUtils.dpToPx(context, 6.0f);
				// selectedIndex + 1 skips the header view in list positions; the offset keeps the
				// row below the header bars plus 6 dp.
				resultList.setSelectionFromTop(selectedIndex + 1, headerHeight2 + headerLayout.getHeight() + margin);
				// Reset so the position is restored only once.
				selectedIndex = -1;
			}

			// Later responses skip the first-load work until the public startSearch resets this
			// flag.
			adLoadedFlag = true;
			isRequesting = false;

		}

	}

    /**
     * 더 불러올 페이지가 없는지 확인 (추가 페이지 모드가 아니면 항상 true)
     */
    private boolean isLoadFinished() {
        // With pageCount 3, pageIndex 1 is not finished (2 < 3) and pageIndex 2 is (3 == 3);
        // without hasMore the method always reports finished.
        boolean serverDone = (pageCount <= 1 || pageCount < pageIndex + 1 || pageCount == pageIndex + 1);

        return hasMore ? serverDone : true;
    }

    /**
     * JSON 응답 파싱 및 리스트 분리
     */
    private void parseSearchResult(JSONObject jsonObj) {
        // Fills the overseas, used, travel and MD shop sections; the finally block appends them to
        // listItems even after the error return.
        try {
            // 1. 공통 응답 체크 (ResultCode)
            if (jsonObj.getInt("ResultCode") != 0) {
                // A failing response shows the server message but keeps the screen.
                Toast.makeText(context, jsonObj.getString("Message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only these section lists are cleared; the main list and the ads stay.
            clearProductLists();

            JSONObject dataObj = jsonObj.getJSONObject("Data");

            // 2. 해외 상품 추가 데이터 여부
            if (dataObj.has("GlobalItemsMore") && !dataObj.isNull("GlobalItemsMore")) {
                // Each section's more flag is read before its items, so the last item is flagged
                // last only when no more exist.
                categoryFlag = dataObj.getBoolean("GlobalItemsMore");
            } else {
                categoryFlag = false;
            }

            // 3. 해외 상품(GlobalItems) 파싱
            if (dataObj.has("GlobalItems") && !dataObj.isNull("GlobalItems")) {
                JSONArray itemArray = dataObj.getJSONArray("GlobalItems");
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem();

                    // 필드 매핑
                    productItem.itemIndex = cachedItems.size() + 1;
                    // Overseas items are type 109 and numbered from 1 within their list.
                    productItem.type = 109;
                    productItem.isAdult = item.getBoolean("IsAdult");
                    productItem.catalogCode = item.getString("CatalogCode");
                    productItem.name = item.getString("Name");
                    productItem.itemNo = item.getString("ItemNo");
                    productItem.linkUrl = item.getString("LinkUrl");
                    // org.json returns the text "null" for a JSON null, so such links become "".
                    productItem.linkUrl = (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null")) ? "" : productItem.linkUrl;
                    productItem.imageUrl = item.getString("ImageUrl");
                    productItem.price = item.getString("Price");
                    productItem.shipping = item.getString("Shipping");
                    productItem.discountTagName = item.getString("DiscountTagName");
                    productItem.discountRate = item.getString("DiscountRate");
                    productItem.catalogFullName = item.getString("CatalogFullName");

                    if (item.has("IsFavorite")) {
                        productItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }
                    if (item.has("BrandName")) {
                        productItem.brandName = item.getString("BrandName");
                    } else {
                        productItem.brandName = "";
                    }

                    productItem.showSmileCash = item.getString("IsSmileCashback");
                    productItem.showDiscount = item.getString("ShowDiscount");
                    productItem.is3pl = item.getInt("Is3pl");
                    productItem.isC2C = item.getInt("IsC2C");
                    productItem.itemSellFormat = item.getInt("ItemSellFormat");
                    productItem.isSmallPackage = item.getBoolean("IsSmallPackage");
                    productItem.isPurchased = item.getBoolean("IsPurchased");
                    // AuctionEndTime must be present, or the parse stops here.
                    productItem.auctionEndTime = item.getString("AuctionEndTime");

                    // 판매자 정보 파싱 (만족도 / 피드백 수 / 판매 수 라벨 문자열 리소스와 비교)
                    JSONArray itemBuyerInfoArray = item.getJSONArray("ItemBuyerInfo");
                    // Each buyer info entry becomes "name value", stored by which of three
                    // resource strings matches its name.
                    for (int j = 0; j < itemBuyerInfoArray.length(); j++) {
                        JSONObject buyerInfo = itemBuyerInfoArray.getJSONObject(j);
                        String infoName = buyerInfo.getString("InfoName");
                        String infoValue = buyerInfo.getString("InfoValue");

                        StringBuffer infoBuffer = new StringBuffer();
                        infoBuffer.append(infoName).append(" ").append(infoValue);

                        if (getString(2131165630).equals(infoName)) {
                            productItem.satisfactionRate = infoBuffer.toString();
                        } else if (getString(2131165629).equals(infoName)) {
                            productItem.feedbackCount = infoBuffer.toString();
                        } else if (getString(2131165631).equals(infoName)) {
                            productItem.sellCount = infoBuffer.toString();
                        }
                    }

                    // 위치 정보 설정
                    if (i == 0) productItem.isFirstPosition = true;
                    // Not flagged last when more overseas items exist.
                    if (i == itemArray.length() - 1 && !categoryFlag) productItem.isLastPosition = true;

                    cachedItems.add(productItem);
                }
            }

            // 4. 중고 상품(UsedItems) 파싱 (extraListItems)
            if (dataObj.has("UsedItemsMore") && !dataObj.isNull("UsedItemsMore")) {
                // Decides the last flag of the used items and their more tag.
                hasMoreUsedItems = dataObj.getBoolean("UsedItemsMore");
            } else {
                hasMoreUsedItems = false;
            }

            if (dataObj.has("UsedItems") && !dataObj.isNull("UsedItems")) {
                JSONArray itemArray = dataObj.getJSONArray("UsedItems");
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem();

                    productItem.itemIndex = extraListItems.size() + 1;
                    // Used items are type 110.
                    productItem.type = 110;
                    productItem.isAdult = item.getBoolean("IsAdult");
                    productItem.catalogCode = item.getString("CatalogCode");
                    productItem.name = item.getString("Name");
                    productItem.itemNo = item.getString("ItemNo");
                    productItem.linkUrl = item.getString("LinkUrl");
                    productItem.linkUrl = (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null")) ? "" : productItem.linkUrl;
                    productItem.imageUrl = item.getString("ImageUrl");
                    productItem.price = item.getString("Price");
                    productItem.shipping = item.getString("Shipping");
                    productItem.discountTagName = item.getString("DiscountTagName");
                    productItem.discountRate = item.getString("DiscountRate");
                    productItem.catalogFullName = item.getString("CatalogFullName");

                    if (item.has("IsFavorite")) {
                        productItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }
                    Logger.log("jis", productItem.name + " > " + productItem.isFavoriteItem);
                    if (item.has("BrandName")) {
                        productItem.brandName = item.getString("BrandName");
                    } else {
                        productItem.brandName = "";
                    }

                    productItem.showSmileCash = item.getString("IsSmileCashback");
                    productItem.showDiscount = item.getString("ShowDiscount");
                    productItem.is3pl = item.getInt("Is3pl");
                    productItem.isC2C = item.getInt("IsC2C");
                    productItem.itemSellFormat = item.getInt("ItemSellFormat");
                    productItem.isSmallPackage = item.getBoolean("IsSmallPackage");
                    productItem.isPurchased = item.getBoolean("IsPurchased");
                    productItem.auctionEndTime = item.getString("AuctionEndTime");

                    JSONArray itemBuyerInfoArray = item.getJSONArray("ItemBuyerInfo");
                    for (int j = 0; j < itemBuyerInfoArray.length(); j++) {
                        JSONObject buyerInfo = itemBuyerInfoArray.getJSONObject(j);
                        String infoName = buyerInfo.getString("InfoName");
                        String infoValue = buyerInfo.getString("InfoValue");

                        StringBuffer infoBuffer = new StringBuffer();
                        infoBuffer.append(infoName).append(" ").append(infoValue);

                        if (getString(2131165630).equals(infoName)) {
                            productItem.satisfactionRate = infoBuffer.toString();
                        } else if (getString(2131165629).equals(infoName)) {
                            productItem.feedbackCount = infoBuffer.toString();
                        } else if (getString(2131165631).equals(infoName)) {
                            productItem.sellCount = infoBuffer.toString();
                        }
                    }

                    // 위치 정보 설정
                    if (i == 0) {
                        productItem.isFirstPosition = true;
                    }
                    if (i == itemArray.length() - 1 && !hasMoreUsedItems) {
                        productItem.isLastPosition = true;
                    }

                    extraListItems.add(productItem);
                }
            }

            // 5. 국내 여행 상품(DomesticTravelInfo) 파싱
            if (dataObj.has("DomesticTravelInfoMore") && !dataObj.isNull("DomesticTravelInfoMore")) {
                // Decides the last flag of the travel items and their more tag.
                hasMoreDomesticTravelItems = dataObj.getBoolean("DomesticTravelInfoMore");
            } else {
                hasMoreDomesticTravelItems = false;
            }

            if (dataObj.has("DomesticTravelInfo") && !dataObj.isNull("DomesticTravelInfo")) {
                JSONArray itemArray = dataObj.getJSONArray("DomesticTravelInfo");

                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    DomesticTravelItem domesticTravelItem = new DomesticTravelItem();

                    // Travel items are type 111 and numbered from 1 within their list.
                    domesticTravelItem.itemIndex = domesticTravelItems.size() + 1;
                    domesticTravelItem.type = 111;
                    domesticTravelItem.sellerNickName = item.getString("SellerNickName");
                    domesticTravelItem.itemName = item.getString("ItemName");
                    domesticTravelItem.itemImageUrl = item.getString("ItemImageUrl");
                    domesticTravelItem.itemPrice = item.getString("ItemPrice");
                    domesticTravelItem.itemNo = item.getString("ItemNo");
                    domesticTravelItem.mobileVipUrl = item.getString("MobileVipUrl");
                    domesticTravelItem.isAdult = item.getBoolean("IsAdult");

                    if (item.has("IsFavorite")) {
                        domesticTravelItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }

                    if (i == 0) {
                        domesticTravelItem.isFirstPosition = true;
                    }
                    if (i == itemArray.length() - 1 && !hasMoreDomesticTravelItems) {
                        domesticTravelItem.isLastPosition = true;
                    }

                    domesticTravelItems.add(domesticTravelItem);
                }
            }

            // 6. MD 상점 정보(MdShopInfo) 파싱 (단일 객체 구조, mdShopInfoList 배열)
            if (dataObj.has("MdShopInfoMore") && !dataObj.isNull("MdShopInfoMore")) {
                // Decides the last flag of the MD shop items and their more tag.
                emptyFlag = dataObj.getBoolean("MdShopInfoMore");
            } else {
                emptyFlag = false;
            }

            if (dataObj.has("MdShopInfo") && !dataObj.isNull("MdShopInfo")) {
                JSONObject mdShopInfoObj = dataObj.getJSONObject("MdShopInfo");

                // totalCount가 있을 때만 mdShopInfoList를 읽음
                if (mdShopInfoObj.has("totalCount")) {
                    // The list is read only when the object carries totalCount.
                    JSONArray mdShopInfoList = mdShopInfoObj.getJSONArray("mdShopInfoList");

                    // mdShopInfoList 배열의 모든 아이템을 mdShopItems에 추가
                    for (int i = 0; i < mdShopInfoList.length(); i++) {
                        JSONObject item = mdShopInfoList.getJSONObject(i);
                        MdShopInfoItem mdShopInfoItem = new MdShopInfoItem();

                        // 데이터 바인딩
                        mdShopInfoItem.itemIndex = mdShopItems.size() + 1;
                        // MD shop items are type 112 and numbered from 1 within their list.
                        mdShopInfoItem.type = 112;
                        mdShopInfoItem.headerSeqno = item.getInt("HeaderSeqno");
                        mdShopInfoItem.mdId = item.getString("MdId");
                        mdShopInfoItem.name = item.getString("Name");
                        mdShopInfoItem.startDate = item.getString("StartDate");
                        mdShopInfoItem.endDate = item.getString("EndDate");
                        mdShopInfoItem.mdTitleImageURL = item.getString("MdTitleImageURL");
                        mdShopInfoItem.mdURL = item.getString("MdURL");
                        mdShopInfoItem.asrtCode = item.getString("AsrtCode");
                        mdShopInfoItem.lCode = item.getString("LCode");
                        mdShopInfoItem.lCategoryName = item.getString("LCategoryName");
                        mdShopInfoItem.groupCategoryName = item.getString("GroupCategoryName");
                        mdShopInfoItem.serviceName = item.getString("ServiceName");
                        mdShopInfoItem.serviceText = item.getString("ServiceText");
                        mdShopInfoItem.mobileServiceText = item.getString("MobileServiceText");
                        mdShopInfoItem.mainVisibleYN = item.getString("MainVisibleYN");
                        mdShopInfoItem.priority = item.getString("Priority");
                        mdShopInfoItem.locationType = item.getString("LocationType");

                        // 위치 정보 설정
                        if (i == 0) {
                            mdShopInfoItem.isFirstPosition = true;
                        }
                        if (i == mdShopInfoList.length() - 1 && !emptyFlag) {
                            mdShopInfoItem.isLastPosition = true;
                        }

                        mdShopItems.add(mdShopInfoItem);
                    }
                }
            }

        } catch (JSONException jsonException) {
            // A parse error leaves the sections read so far.
            jsonException.printStackTrace();
        } finally {
            // Appends the sections after whatever listItems already holds and clears the request
            // flag.
            buildItemList();
            brandLoadedFlag = false;
            isRequesting = false;
        }
    }

    /**
     * 전체 검색 상태 초기화
     *
     * @param resetKeyword 키워드 초기화 여부
     */
    private void resetSearchState(boolean resetKeyword) {
        // Only the filter, sort and paging state is reset; the item lists, keyword and categoryId
        // stay.
        if (resetKeyword) {
            lastKeyword = "";
        }
        // Emptied so the next search response rebuilds the sort options.
        sortOptionItems.clear();
        selectedFilters.clear();
        categoryCode = "";
        brandCode2 = "";
        selectedSellerId = "";
        attributeSet = "";
        searchKeyword = "";
        filterAttribute = "";
        deliveryCode = "";
        is3PL = false;
        isFreeShipping = false;
        // An empty sort lets the next response pick the first sort option.
        pendingKeyword = "";
        loadFlag = false;
        brandLoadedFlag = false;
        hasPowerClickAds = false;
        hasMore = false;
        // The next request asks for page 0, and pageCount 1 lets that request through the page
        // guard.
        pageCount = 1;
        pageIndex = 0;
    }

    /**
     * 모든 리스트 초기화
     */
    private void clearAllLists() {
        // Empties every section list, used before a first page and when appended pages are
        // reloaded.
        listItems.clear();
        adListItems.clear();
        bestListItems.clear();
        bottomAdItems.clear();
        shopItems.clear();
        brandListItems.clear();
        itemList.clear();
        cachedItems.clear();
        extraListItems.clear();
        domesticTravelItems.clear();
        mdShopItems.clear();
        cachedListItems.clear();
    }

    /**
     * 상품 관련 리스트만 초기화
     */
    private void clearProductLists() {
        // Empties only the lists parseSearchResult fills.
        cachedItems.clear();
        extraListItems.clear();
        domesticTravelItems.clear();
        mdShopItems.clear();
        cachedListItems.clear();
    }

    /**
     * Rebuilds listItems in order: top ads, second ad section, smart delivery section, main
     * products with section titles and the top slot, a page more tag, then bottom ads. Ad and
     * smart delivery sections appear only when itemList has products. In gallery mode, entries are
     * paired two per row, an odd last entry getting an empty partner of the same type with subType
     * 201.
     */
    private void buildDisplayList() {
        // Footer ads parseNhnAdResponse added are dropped here too.
        listItems.clear();
        if (!bestListItems.isEmpty() && (!itemList.isEmpty())) {
            // At most the cap: 7 top ads with a cap of 4 show 4.
            int adcount = Math.min(bestListItems.size(), adSectionList1MaxCount);

            // The "power click" title row uses subtype 104.
            if (galleryMode == 1) {
                // 파워클릭
                addSlotTitleItem("파워클릭", "광고", 104);
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                // Rows step by two; the partner is the next item of the full list when one exists.
                for (int i = 0; i < adcount; i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = bestListItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) bestListItems.get(i);
                    // With no next item, an empty type 104 item with subType 201 fills the row.
                    if (i + 1 <= bestListItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) bestListItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 104;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }
                    galleryList.add(galleryItem);
                }
                // With a max count of 0 no rows are built, so the position flags are skipped.
                if (!galleryList.isEmpty()) {
                    galleryList.get(0).isFirstPosition = true;
                    galleryList.get(galleryList.size() - 1).isLastPosition = true;
                }
                listItems.addAll(galleryList);
            } else {
                addSlotTitleItem("파워클릭", "광고", 104);

                for (int i = 0; i < adcount; i++) {
                    listItems.add(bestListItems.get(i));
                }

            }

        }

        // The second ad section is capped the same way.
        if (!adListItems.isEmpty() && (!itemList.isEmpty())) {
            int adcount = Math.min(adListItems.size(), adSectionList2MaxCount);
            if (galleryMode == 1) {
                // 갤러리
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < adcount; i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                    // The title is added only when the section starts with a TAC ad (type 103).
                    if (i == 0 && adListItems.get(i).type == 103) {
                        addSlotTitleItem("찬스쇼핑", "광고", 103);
                    }

                    galleryItem.type = adListItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) adListItems.get(i);
                    if (i + 1 <= adListItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) adListItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 103;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }

                    galleryList.add(galleryItem);
                }
                galleryList.get(0).isFirstPosition = true;
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                // 일반
                for (int i = 0; i < adcount; i++) {
                    if (i == 0 && adListItems.get(i).type == 103) {
                        addSlotTitleItem("찬스쇼핑", "광고", 103);
                    }

                    listItems.add(adListItems.get(i));
                }

            }

        }

        // The smart delivery title row is type 203, made here rather than by addSlotTitleItem.
        if (!shopItems.isEmpty() && (!itemList.isEmpty())) {

            if(galleryMode == 1){
                SlotTitleItem slotTitleItem = new SlotTitleItem();
                slotTitleItem.type = 203;
                slotTitleItem.title = "스마트배송";
                listItems.add(slotTitleItem);

                // 갤러리
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < shopItems.size(); i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = shopItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) shopItems.get(i);
                    if (i + 1 <= shopItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) shopItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 107;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }

                    galleryList.add(galleryItem);
                }
                // Only the last row is flagged in gallery mode.
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                SlotTitleItem slotTitleItem = new SlotTitleItem();
                slotTitleItem.type = 203;
                slotTitleItem.title = "스마트배송";
                listItems.add(slotTitleItem);

                listItems.addAll(shopItems);
            }
            // A more tag of subtype 6 follows when more smart delivery items exist.
            if(hasMoreThreePl){
                addMoreTagItem(6);
            }
        }

        // mItemsList
        ArrayList<ListBaseItem> mItemListTemp = new ArrayList<>();
        if (!itemList.isEmpty()) {
            // Flags are set on the shared product objects themselves.
            itemList.get(0).isFirstPosition = true;
            itemList.get(itemList.size() - 1).isLastPosition = true;

            Logger.d("dbg", "mItemsList.size() > " + itemList.size());
            // Works on a copy, so inserting the slot or marking boundaries does not change
            // itemList's order.
            mItemListTemp.addAll(itemList);
            if (galleryMode == 1) {

                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                for (int i = 0; i < mItemListTemp.size(); i++) {

                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                    galleryItem.type = mItemListTemp.get(i).type;

                    galleryItem.ItemAdType = mItemListTemp.get(i).ItemAdType;

                    // A row takes the page tag of its own first item, or of the previous item when
                    // that one was tagged and paired into the previous row's second place.
                    if (i > 0) {

                        if (mItemListTemp.get(i - 1).isShowPageTag) {
                            SearchListGalleryItem lastItem = (SearchListGalleryItem) galleryList.get(galleryList.size() - 1);
                            if (lastItem.secondItem != null && lastItem.secondItem.isShowPageTag) {
                                galleryItem.isShowPageTag = mItemListTemp.get(i - 1).isShowPageTag;
                                galleryItem.pageNo = mItemListTemp.get(i - 1).pageNo;
                            }
                        } else {
                            galleryItem.isShowPageTag = mItemListTemp.get(i).isShowPageTag;
                            galleryItem.pageNo = mItemListTemp.get(i).pageNo;
                        }
                    }

                    // A row after the first item is flagged first as well.
                    if (i > 0 && mItemListTemp.get(i - 1).isFirstPosition) {
                        galleryItem.isFirstPosition = true;
                    } else {
                        galleryItem.isFirstPosition = mItemListTemp.get(i).isFirstPosition;
                    }

                    if (galleryItem.type == 102) {
                        galleryItem.firstItem = (CatalogListItem) mItemListTemp.get(i);
                    } else {
                        galleryItem.firstItem = (ProductItem) mItemListTemp.get(i);
                    }

                    // The next product joins the row when filterFlag is set, when keyword is
                    // non-empty and neither of the two sort titles, or when both have the same
                    // ItemAdType; otherwise an empty partner is used. With the default rule, ad
                    // types 0, 3, 3 give a padded row for 0 and a row of 3 and 3.
                    if (i + 1 <= mItemListTemp.size() - 1) {
                        // items of different ad types are not paired in one row for the default sort orders
                        if (filterFlag || ((!TextUtils.isEmpty(keyword) && !"옥션랭킹순".equals(keyword) && !"판매인기순".equals(keyword)) || mItemListTemp.get(i).ItemAdType == mItemListTemp.get(i + 1).ItemAdType)) {
                            if (mItemListTemp.get(i + 1).type == 102) {
                                galleryItem.secondItem = (CatalogListItem) mItemListTemp.get(i + 1);
                            } else {
                                galleryItem.secondItem = (ProductItem) mItemListTemp.get(i + 1);
                            }
                            // The partner is consumed, so the loop skips it.
                            i = i + 1;
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = galleryItem.type;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                    } else {
                        // The last product on its own gets no partner at all.
                        galleryItem.secondItem = null;
                    }

                    // A row containing the last product is flagged last.
                    if (galleryItem.firstItem.isLastPosition || ((galleryItem.secondItem != null) && (galleryItem.secondItem.isLastPosition))) {
                        galleryItem.isLastPosition = true;
                    }
                    galleryList.add(galleryItem);
                }

                // Without filterFlag, each change of ItemAdType opens a titled section when
                // keyword is empty or the ranking title: 0 starts the "premium" titled section
                // marked as an ad and 3 the "general" one.
                if (!filterFlag) {
                    boolean isInsertedDaslot = false;

                    for (int i = 0; i < galleryList.size(); i++) {

                        if ((TextUtils.isEmpty(keyword) || "옥션랭킹순".equals(keyword)) && (i == 0 || galleryList.get(i - 1).ItemAdType != galleryList.get(i).ItemAdType)) {
                            if (galleryList.get(i).ItemAdType == 0) {
                                addSlotTitleItem("프리미엄등록", "광고", -1);
                            } else if (galleryList.get(i).ItemAdType == 3) {
                                addSlotTitleItem("일반등록", "", -1);
                            }
                            // The row before a section change is flagged last and the new row
                            // first.
                            if (i > 0) {

                                galleryList.get(i - 1).isLastPosition = true;
                                galleryList.get(i).isFirstPosition = true;
                            }
                        }

                        // The slot goes before row daSlotIndex / 2: with 20 it comes before row
                        // 10.
                        if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && (i == (daSlotIndex / 2))) {
                            listItems.add(topDaSlot);
                            isInsertedDaslot = true;
                        }
                        listItems.add(galleryList.get(i));
                    }

                    // Lists shorter than that get the slot at the end.
                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && !isInsertedDaslot) {
                        listItems.add(topDaSlot);
                    }
                } else {
                    // With filterFlag, a type 208 row comes first and no section titles are used.
                    ListBaseItem greetingitem = new ListBaseItem();
                    greetingitem.type = 208;
                    listItems.add(greetingitem);

                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null")) {

                        // The slot is inserted at row daSlotIndex / 2 when the list is long
                        // enough.
                        if (galleryList.size() < (daSlotIndex / 2)) {
                            listItems.addAll(galleryList);
                            galleryList.add(topDaSlot);
                        } else {
                            galleryList.add((daSlotIndex / 2), topDaSlot);
                            listItems.addAll(galleryList);
                        }
                    } else {
                        listItems.addAll(galleryList);
                    }
                }
            } else {

                // List mode follows the same rules with daSlotIndex itself as the position.
                if (!filterFlag) {

                    boolean isInsertedDaslot = false;

                    for (int i = 0; i < mItemListTemp.size(); i++) {
                        // Section titles open at each change of ItemAdType, as in gallery mode.
                        if ((TextUtils.isEmpty(keyword) || "옥션랭킹순".equals(keyword)) && (i == 0 || mItemListTemp.get(i - 1).ItemAdType != mItemListTemp.get(i).ItemAdType)) {

                            if (mItemListTemp.get(i).ItemAdType == 0) {
                                addSlotTitleItem("프리미엄등록", "광고", -1);
                            } else if (mItemListTemp.get(i).ItemAdType == 3) {
                                addSlotTitleItem("일반등록", "", -1);
                            }
                            if (i > 0) {
                                mItemListTemp.get(i - 1).isLastPosition = true;
                                mItemListTemp.get(i).isFirstPosition = true;
                            }
                        }
                        // With daSlotIndex 20 the slot comes before product 20, or after the last
                        // product when fewer exist.
                        if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && (i == daSlotIndex)) {
                            Logger.d("dbg", "insert top daslot -- i : " + i + " / topdaslotIndex : " + daSlotIndex);
                            listItems.add(topDaSlot);
                            isInsertedDaslot = true;
                        }
                        listItems.add(mItemListTemp.get(i));
                    }
                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null") && !isInsertedDaslot) {
                        Logger.d("dbg", "insert top daslot -- else!!!! / topdaslotIndex : " + daSlotIndex);
                        listItems.add(topDaSlot);
                    }
                } else {
                    // With filterFlag, the type 208 row comes first.
                    ListBaseItem greetingitem = new ListBaseItem();
                    greetingitem.type = 208;
                    listItems.add(greetingitem);

                    if (topDaSlot != null && !TextUtils.isEmpty(topDaSlot.materialUrl) && !topDaSlot.materialUrl.equals("null")) {

                        if (mItemListTemp.size() < daSlotIndex) {
                            listItems.addAll(mItemListTemp);
                            mItemListTemp.add(topDaSlot);
                        } else {
                            mItemListTemp.add(daSlotIndex, topDaSlot);
                            listItems.addAll(mItemListTemp);
                        }
                    } else {
                        listItems.addAll(mItemListTemp);
                    }
                }
            }

            // The grouping check shows only without a seller filter and outside brand and lotte
            // listings.
            if (TextUtils.isEmpty(selectedSellerId) && !"brand_search".equals(searchMode) && !"lotte_search".equals(searchMode)) {
                daSlotHeader.setVisibilityGroupingCheckedView(true);
            } else {
                daSlotHeader.setVisibilityGroupingCheckedView(false);
            }

            // Results exist, so the sort and filter controls are enabled.
            bannerImage.setEnabled(true);
            countText.setTextColor(getResources().getColor(2131492989));
            closeImage.setEnabled(true);
            countText2.setTextColor(getResources().getColor(2131492989));
            sortIcon.setEnabled(true);
            titleText.setTextColor(getResources().getColor(2131492989));

            // Another count colour is used when a filter applies, or on category pages whose
            // categoryCode differs from defaultCode.
            if (hasFilter || (itemList.size() > 0) && (hasFilter || !(isKeywordSearch) && !categoryCode.equals(defaultCode))) {
                countText.setTextColor(getResources().getColor(2131492988));
            }
            filterLayout.setEnabled(true);
            finderIcon.setEnabled(true);
            bannerLayout.setEnabled(true);

        } else {
            // Without products, controls are disabled, the count is cleared and the empty-result
            // row is added.
            bannerLayout2.setVisibility(View.GONE);

            bannerImage.setEnabled(false);
            closeImage.setEnabled(false);
            countText2.setTextColor(getResources().getColor(2131492908));
            sortIcon.setEnabled(false);
            titleText.setTextColor(getResources().getColor(2131492908));
            filterLayout.setEnabled(false);
            finderIcon.setEnabled(false);
            bannerLayout.setEnabled(false);
            countText.setText("");
            addEmptyResultsItem();
            daSlotHeader.setVisibilityGroupingCheckedView(false);
        }

        // filterFlag keeps the finder icon and banner disabled even with results.
        if (filterFlag) {
            finderIcon.setEnabled(false);
            bannerLayout.setEnabled(false);
        }

        // Reduces to pageCount > pageIndex + 1 while hasMore is false: pageCount 3 adds the tag at
        // pageIndex 0 and 1 but not 2. Subtype 8 is used with a filter, 0 otherwise.
        if (pageCount > 1 && pageCount >= pageIndex + 1 && !hasMore && pageCount > pageIndex + 1) {
            if (hasFilter || filterFlag)
                addMoreTagItem(8);
            else
                addMoreTagItem(0);
        }

        // Bottom ads follow only while hasMore is false and products exist.
        if (!bottomAdItems.isEmpty() && !hasMore && !itemList.isEmpty()) {
            if (galleryMode == 1) {
                // 파워클릭
                addSlotTitleItem("파워클릭", "광고", 105);
                ArrayList<ListBaseItem> galleryList = new ArrayList<>();

                // Gallery rows pad an odd last ad with an empty type 105 item.
                for (int i = 0; i < bottomAdItems.size(); i += 2) {
                    SearchListGalleryItem galleryItem = new SearchListGalleryItem();

                    galleryItem.type = bottomAdItems.get(i).type;

                    galleryItem.firstItem = (ProductItem) bottomAdItems.get(i);
                    if (i + 1 <= bottomAdItems.size() - 1) {
                        galleryItem.secondItem = (ProductItem) bottomAdItems.get(i + 1);
                    } else {
                        ProductItem emptyItem = new ProductItem();
                        emptyItem.type = 105;
                        emptyItem.subType = 201;
                        galleryItem.secondItem = emptyItem;
                    }
                    galleryList.add(galleryItem);
                }
                galleryList.get(0).isFirstPosition = true;
                galleryList.get(galleryList.size() - 1).isLastPosition = true;
                listItems.addAll(galleryList);
            } else {
                addSlotTitleItem("파워클릭", "광고", 105);

                for (int i = 0; i < bottomAdItems.size(); i++) {
                    listItems.add(bottomAdItems.get(i));
                }
            }

            // Appended pages put the page more tag after the bottom ads.
            if (pageCount > 1 && pageCount >= pageIndex + 1 && hasPowerClickAds && pageCount > pageIndex + 1) {
                addMoreTagItem(8);
            }
        }

        // Set only when pages are not appended.
        if (!hasPowerClickAds) {
            brandLoadedFlag = true;
        }
    }

    /**
     * Appends the sections parseSearchResult filled, each under its own title, only when pages are
     * not appended. Overseas, used and travel sections show up to 2 items, MD shop and the
     * cachedListItems section up to 5, each followed by a more tag when the server reports more.
     */
    private void buildItemList() {
        int i1;
        if (!hasPowerClickAds) {
            if (cachedItems.size() > 0) {
                addSlotTitleItem("해외직구", "", -1);
                // 7 overseas items give 2 shown; gallery mode puts them in one row.
                i1 = cachedItems.size() > TYPES_PER_COLUMN ? TYPES_PER_COLUMN : cachedItems.size();
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> galleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = cachedItems.get(i).type;
                        galleryItem.firstItem = (ProductItem) cachedItems.get(i);
                        // The partner check uses the full list size, so a single item gets an
                        // empty partner of type 109.
                        if (i + 1 <= cachedItems.size() - 1) {
                            galleryItem.secondItem = (ProductItem) cachedItems.get(i + 1);
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 109;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        galleryItems.add(galleryItem);
                    }
                    galleryItems.get(galleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(galleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(cachedItems.get(i));
                    }
                }
                // Overseas items get a more tag of subtype 1.
                if (categoryFlag) {
                    addMoreTagItem(1);
                }
            }
            if (extraListItems.size() > 0) {
                if (extraListItems.size() > TYPES_PER_COLUMN) {
                    i1 = TYPES_PER_COLUMN;
                } else {
                    i1 = extraListItems.size();
                }
                addSlotTitleItem("중고상품", "", -1);
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> extraGalleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = extraListItems.get(i).type;
                        galleryItem.firstItem = (ProductItem) extraListItems.get(i);
                        if (i + 1 <= extraListItems.size() - 1) {
                            galleryItem.secondItem = (ProductItem) extraListItems.get(i + 1);
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 110;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        extraGalleryItems.add(galleryItem);
                    }
                    extraGalleryItems.get(extraGalleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(extraGalleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(extraListItems.get(i));
                    }
                }
                if (hasMoreUsedItems) {
                    addMoreTagItem(2);
                }
            }
            if (domesticTravelItems.size() > 0) {
                addSlotTitleItem("국내여행", "", -1);
                if (domesticTravelItems.size() > TYPES_PER_COLUMN) {
                    i1 = TYPES_PER_COLUMN;
                } else {
                    i1 = domesticTravelItems.size();
                }
                if (galleryMode == 1) {
                    ArrayList<ListBaseItem> travelGalleryItems = new ArrayList<>();
                    for (int i = 0; i < i1; i += 2) {
                        SearchListGalleryItem galleryItem = new SearchListGalleryItem();
                        galleryItem.type = domesticTravelItems.get(i).type;
                        galleryItem.firstItem = (DomesticTravelItem) domesticTravelItems.get(i);
                        if (i + 1 <= domesticTravelItems.size() - 1) {
                            galleryItem.secondItem = (DomesticTravelItem) domesticTravelItems.get(i + 1);
                        } else {
                            ProductItem emptyItem = new ProductItem();
                            emptyItem.type = 111;
                            emptyItem.subType = 201;
                            galleryItem.secondItem = emptyItem;
                        }
                        travelGalleryItems.add(galleryItem);
                    }
                    travelGalleryItems.get(travelGalleryItems.size() - 1).isLastPosition = true;
                    listItems.addAll(travelGalleryItems);
                } else {
                    for (int i = 0; i < i1; i++) {
                        listItems.add(domesticTravelItems.get(i));
                    }
                }
                // The travel more tag appears only on keyword pages.
                if (hasMoreDomesticTravelItems && isKeywordSearch) {
                    addMoreTagItem(3);
                }
            }
            if (mdShopItems.size() > 0) {
                addSlotTitleItem("관련 기획전", "", -1);
                // MD shop items show at most 5 and take no gallery pairing.
                if (mdShopItems.size() > 5) {
                    i1 = 5;
                } else {
                    i1 = mdShopItems.size();
                }
                for (int i = 0; i < i1; i++) {
                    listItems.add(mdShopItems.get(i));
                }
                if (emptyFlag) {
                    addMoreTagItem(4);
                }
            }
            if (cachedListItems.size() > 0) {
                addSlotTitleItem("상품평", "", -1);
                if (cachedListItems.size() > 5) {
                    i1 = 5;
                } else {
                    i1 = cachedListItems.size();
                }
                for (int i = 0; i < i1; i++) {
                    listItems.add(cachedListItems.get(i));
                }
                if (hasMoreReviewItems) {
                    addMoreTagItem(5);
                }
            }
        }
    }

    private void addEmptyResultsItem() {
        EmptyResultsItem emptyResultsItem = new EmptyResultsItem();
        emptyResultsItem.type = 200;
        // Filtered searches end the text with "..."; only an unfiltered keyword search offers the
        // corrected keyword.
        if (isKeywordSearch) {
            if (hasFilter) {
                emptyResultsItem.searchText = searchKeyword + "...";
            } else {
                emptyResultsItem.searchText = searchKeyword;
                emptyResultsItem.correctSuggestKeyword = correctedKeyword;
            }
        } else if (hasFilter) {
            // Non-keyword pages use searchTitle instead of the keyword.
            emptyResultsItem.searchText = searchTitle + "...";
        } else {
            emptyResultsItem.searchText = searchTitle;
        }
        listItems.add(emptyResultsItem);
    }

    /**
     * Appends a more row (type 205) whose subType tells the click handler which section to extend;
     * subtypes 1, 5 and 0 get the plain "more" title and record their own position in
     * selectedIndex.
     */
    private void addMoreTagItem(int i) {
        MoreTagItem moreTagItem = new MoreTagItem();
        moreTagItem.subType = i;
        moreTagItem.type = 205;
        // Subtypes 6, 7, 2, 3 and 4 get section-specific titles.
        if (i == 6) {
            moreTagItem.title = "스마트배송 더보기";
        } else if (i == 7) {
            moreTagItem.title = "올킬 더보기";
        } else if (i == 2) {
            moreTagItem.title = "중고상품 더보기";
        } else if (i == 3) {
            moreTagItem.title = "국내여행 더보기";
        } else if (i == 4) {
            moreTagItem.title = "관련기획전 더보기";
        } else if (i == 8) {
            // The page more tag (8) records its position only with a filter or hasExtraFlag.
            if (hasFilter || hasExtraFlag) {
                selectedIndex = listItems.size();
            }
            // A plain page more tag (subtype 0) right before it is replaced; listItems must not be
            // empty here.
            if (listItems.get(listItems.size() - 1).type == 205 && listItems.get(listItems.size() - 1).subType == 0) {
                listItems.remove(listItems.size() - 1);
            }
            // Texts over 10 characters are cut: a 13-character keyword shows its first 10
            // characters and "...", in quotes.
            if (isKeywordSearch) {
                moreTagItem.title = "'"
                        + (searchKeyword.length() > 10 ?
                        searchKeyword.substring(0, 10) + "..." : searchKeyword) + "'";
                moreTagItem.title += " 검색결과 더보기";
            } else {
                moreTagItem.title = "'"
                        + (searchTitle.length() > 10 ?
                        searchTitle.substring(0, 10) + "..." : searchTitle) + "'";
                moreTagItem.title += "  더보기";
            }
        } else {
            moreTagItem.title = "더보기";
            // The tag goes at this index, so the scroll restore returns to it.
            selectedIndex = listItems.size();
        }
        Logger.debug("jis", "mSubMoreLastIndex >> " + selectedIndex);
        listItems.add(moreTagItem);
    }

    /**
     * Title rows are type 202; subType carries the section's item type, or -1 for titles without
     * one.
     */
    private void addSlotTitleItem(String title, String script, int subType) {
        SlotTitleItem titleItem = new SlotTitleItem();
        titleItem.type = 202;
        titleItem.subType = subType;
        titleItem.title = title;
        titleItem.script = script;
        listItems.add(titleItem);
    }

    private void updateActionButtons() {
        // The sort tab works when a filter applies or products exist.
        if (hasFilter || itemList.size() > 0) {
            // One colour for unfiltered keyword pages or when categoryCode equals searchKeyword,
            // another otherwise.
            if (!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
                titleText.setTextColor(getResources().getColor(2131492989));
            } else {
                titleText.setTextColor(getResources().getColor(2131492988));
            }
            sortIcon.setEnabled(true);
            filterLayout.setEnabled(true);
        } else {
            filterLayout.setEnabled(false);
            titleText.setTextColor(getResources().getColor(2131492908));
            sortIcon.setEnabled(false);
        }
    }

    private void updateSortButtonState() {
        // Sorting needs both products and sort options; otherwise the tab also loses its click
        // listener so taps do nothing.
        if (itemList.size() > 0 && sortOptionItems.size() > 0) {
            closeImage.setEnabled(true);
            countText2.setTextColor(getResources().getColor(2131492989));
            filterLayout2.setEnabled(true);
            filterLayout2.setOnClickListener(clickListener);
        } else {
            closeImage.setEnabled(false);
            countText2.setTextColor(getResources().getColor(2131492908));
            filterLayout2.setEnabled(false);
            filterLayout2.setOnClickListener(null);
        }
    }

    /**
     * Recomputes which filter options stay enabled after a search response, then pushes fresh
     * copies to an open dialog.
     */
    private void refreshFinderGroups() {
        for (int i = 0; i < finderGroups.size(); i++) {
            if (finderGroups.get(i).groupType == 420) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderBrandChildItem brandItem = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
                    // With no brand and no seller chosen, every brand stays enabled; otherwise
                    // selected brands stay enabled and the rest only if the latest results contain
                    // them.
                    if ((selectedBrandCode == null || selectedBrandCode.trim().length() <= 0) &&
                            (selectedSellerId == null || selectedSellerId.trim().length() <= 0)) {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                    } else if (isBrandSelected(brandItem.BrandCode)) {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                    } else {
                        finderGroups.get(i).ChildList.get(j).IsDisabled = !hasBrandCode(brandItem.BrandCode);
                    }
                }
            }
            if (finderGroups.get(i).groupType == 430) {
                // Starts from the full seller list each time, then disables sellers absent from
                // the latest results unless isAllSellersSelected is set.
                finderGroups.get(i).ChildList.clear();
                finderGroups.get(i).ChildList.addAll(childItems);
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderPpChildItem ppItem = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);
                    // Options without a seller id keep their state.
                    if (!TextUtils.isEmpty(ppItem.SellerId)) {
                        if (isAllSellersSelected) {
                            finderGroups.get(i).ChildList.get(j).IsDisabled = false;
                        } else {
                            finderGroups.get(i).ChildList.get(j).IsDisabled = !hasPremiumSeller(ppItem.SellerId);
                        }
                    }
                }
                // With a seller chosen and hasNextPage, the previously kept list comes back
                // unchanged.
                if (!TextUtils.isEmpty(selectedSellerId) && hasNextPage && !isAllSellersSelected) {
                    finderGroups.get(i).ChildList.clear();
                    finderGroups.get(i).ChildList.addAll(attributeChildren);
                } else {
                    // Otherwise only enabled sellers remain, and that list is kept for the next
                    // refresh.
                    attributeChildren.clear();
                    for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                        if (!finderGroups.get(i).ChildList.get(j).IsDisabled) {
                            attributeChildren.add(finderGroups.get(i).ChildList.get(j));
                        }
                    }
                    finderGroups.get(i).ChildList.clear();
                    finderGroups.get(i).ChildList.addAll(attributeChildren);
                }
                // The seller row shows only with more than one seller and no filter.
                if (attributeChildren.size() > 1 && !hasFilter) {
                    bannerLayout2.setVisibility(View.VISIBLE);
                } else {
                    bannerLayout2.setVisibility(View.GONE);
                }
            }
            if (finderGroups.get(i).groupType == 440) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderAttributeChildItem attrItem = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);
                    // An attribute option stays enabled only if its value appears in the latest
                    // attribute sets.
                    finderGroups.get(i).ChildList.get(j).IsDisabled = !hasAttributeValue(attrItem.Value);
                }
            }
        }
        // The all-sellers state lasts one refresh.
        isAllSellersSelected = false;
        // Only an open dialog is updated; a closed one gets groups when next opened.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.setFinderGroups(buildCollapsedGroupList());
            if (!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
                filterDialog.setDetailEnabled(false);
            } else {
                filterDialog.setDetailEnabled(true);
            }
        }
    }

    private boolean hasBrandCode(String code) {
        // Linear scan of the brands from the last search response.
        for (BrandItem item : brandItems) {
            if (item.brandCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private boolean isBrandSelected(String code) {
        Logger.debug("jis", "========isExistSelectedBrand==========\n" + code + "\n===========mArrayBrandId========\n" + selectedBrandIds + "\n-------------indexOf-------------\n" + (selectedBrandIds != null ? selectedBrandIds.indexOf(code) : -1));
        // Uses substring containment on selectedBrandIds, so a code counts as selected when it
        // appears anywhere in that text; a null text selects nothing.
        if (selectedBrandIds == null || selectedBrandIds.indexOf(code) < 0) {
            return false;
        }
        return true;
    }

    private boolean hasPremiumSeller(String sellerId) {
        // Linear scan of the premium partners from the last search response.
        for (PremiumPartenersItem item : premiumPartnerItems) {
            if (item.sellerId.equals(sellerId)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasAttributeValue(String value) {
        // Scans every element of every attribute set for an equal value.
        for (IacAttributesItem attr : iacAttributes) {
            for (IacAttributesElementsItem elem : attr.elements) {
                if (elem.Value.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearFinderSelections() {
        // Clears each group's description and option flags; selectedFilters and the request fields
        // are left alone.
        for (int i = 0; i < finderGroups.size(); i++) {
            finderGroups.get(i).Description = "";
            for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                finderGroups.get(i).ChildList.get(j).IsSelected = false;
            }
        }
    }

    private void rebuildCategoryChildren() {
        // Runs only when the tree and the groups exist and group 0 is the category group.
        if (!(categoryChildItems.size() <= 0 || finderGroups.size() <= 0)) {
            if (finderGroups.get(0).groupType == 410) {
                finderGroups.get(0).ChildList.clear();
                // Recommended rows come first.
                finderGroups.get(0).ChildList.addAll(recomCategoryItems);
                for (int i = 0; i < categoryChildItems.size(); i++) {
                    FinderCategoryChildItem categoryItem = categoryChildItems.get(i);
                    FinderCategoryChildItem newItem = new FinderCategoryChildItem();
                    newItem.childType = categoryItem.childType;
                    newItem.IsSelected = categoryItem.IsSelected;
                    newItem.parentIndex = categoryItem.parentIndex;
                    newItem.index = categoryItem.index;
                    newItem.Code = categoryItem.Code;
                    newItem.Name = categoryItem.Name;
                    newItem.Level = categoryItem.Level;
                    newItem.Count = categoryItem.Count;
                    newItem.isRecomm = categoryItem.isRecomm;
                    finderGroups.get(0).ChildList.add(newItem);
                    // Top-level rows are copied; category_search also lists each row's second
                    // level right after it.
                    if ("category_search".equals(searchMode)) {
                        for (int j = 0; j < categoryItem.Childs.size(); j++) {
                            FinderCategoryChildItem childItem = new FinderCategoryChildItem();
                            childItem.childType = categoryItem.Childs.get(j).childType;
                            childItem.IsSelected = categoryItem.Childs.get(j).IsSelected;
                            childItem.parentIndex = categoryItem.Childs.get(j).parentIndex;
                            childItem.index = categoryItem.Childs.get(j).index;
                            childItem.Code = categoryItem.Childs.get(j).Code;
                            childItem.Name = categoryItem.Childs.get(j).Name;
                            childItem.Level = categoryItem.Childs.get(j).Level;
                            childItem.Count = categoryItem.Childs.get(j).Count;
                            childItem.isRecomm = categoryItem.Childs.get(j).isRecomm;
                            finderGroups.get(0).ChildList.add(childItem);
                        }
                    }
                }
            }
        }
    }

    private void refreshCategoryGroup() {
        // 410: 카테고리 그룹
        if (categoryChildItems.size() > 0 &&
                finderGroups.size() > 0 &&
                finderGroups.get(0).groupType == 410) {
            // Rebuilds the category group with the branch holding categoryCode opened.
            finderGroups.get(0).ChildList.clear();
            // 추천 카테고리
            finderGroups.get(0).ChildList.addAll(recomCategoryItems);
            // level0Index is the top-level entry holding the code; level1Index is the second-level
            // entry holding or being it.
            int level0Index = -1, level1Index = -1;
            if (!TextUtils.isEmpty(categoryCode)) {
                for (int i = 0; i < categoryChildItems.size(); i++) {
                    FinderCategoryChildItem category2Item = categoryChildItems.get(i);
                    if (category2Item.Code.equals(categoryCode)) {
                        level0Index = i;
                    } else {
                        for (int j = 0; j < category2Item.Childs.size(); j++) {
                            FinderCategoryChildItem category3Item = category2Item.Childs.get(j);
                            if (category3Item.Code.equals(categoryCode)) {
                                level0Index = i;
                                level1Index = j;
                            } else {
                                for (int k = 0; k < category3Item.Childs.size(); k++) {
                                    if (category3Item.Childs.get(k).Code.equals(categoryCode)) {
                                        level0Index = i;
                                        level1Index = j;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // All top-level rows are listed; only the found branch is expanded. A code at level 3
            // under top entry 2, child 4, lists top 2 followed by its children, with child 4
            // followed by its own children.
            for (int i = 0; i < categoryChildItems.size(); i++) {
                FinderCategoryChildItem category2Item = categoryChildItems.get(i);
                FinderCategoryChildItem item = new FinderCategoryChildItem();
                item.childType = category2Item.childType;
                item.IsSelected = category2Item.IsSelected;
                item.parentIndex = category2Item.parentIndex;
                item.index = category2Item.index;
                item.Code = category2Item.Code;
                item.Name = category2Item.Name;
                item.Level = category2Item.Level;
                item.Count = category2Item.Count;
                item.isRecomm = category2Item.isRecomm;
                // Only a top-level row can be marked selected here; deeper rows copy their own
                // flags.
                if (!TextUtils.isEmpty(categoryCode) && item.Code.equals(categoryCode)) {
                    item.IsSelected = true;
                }
                finderGroups.get(0).ChildList.add(item);
                if (i == level0Index) {
                    for (int j = 0; j < category2Item.Childs.size(); j++) {
                        FinderCategoryChildItem category3Item = category2Item.Childs.get(j);
                        item = new FinderCategoryChildItem();
                        item.childType = category3Item.childType;
                        item.IsSelected = category3Item.IsSelected;
                        item.parentIndex = category3Item.parentIndex;
                        item.index = category3Item.index;
                        item.Code = category3Item.Code;
                        item.Name = category3Item.Name;
                        item.Level = category3Item.Level;
                        item.Count = category3Item.Count;
                        item.isRecomm = category3Item.isRecomm;
                        finderGroups.get(0).ChildList.add(item);
                        if (j == level1Index) {
                            for (int k = 0; k < category3Item.Childs.size(); k++) {
                                FinderCategoryChildItem category4Item = category3Item.Childs.get(k);
                                item = new FinderCategoryChildItem();
                                item.childType = category4Item.childType;
                                item.IsSelected = category4Item.IsSelected;
                                item.parentIndex = category4Item.parentIndex;
                                item.index = category4Item.index;
                                item.Code = category4Item.Code;
                                item.Name = category4Item.Name;
                                item.Level = category4Item.Level;
                                item.Count = category4Item.Count;
                                item.isRecomm = category4Item.isRecomm;
                                finderGroups.get(0).ChildList.add(item);
                            }
                        }
                    }
                }
            }
        }
    }

    private void loadCategoryChildren(FinderChildBaseItem baseItem, int groupPosition) {
        // Rebuilds the category group around a tapped row, opening that row's branch.
        int level0Index = -1, level1Index = -1;
        // 411: 추천 카테고리 항목
        if (baseItem.childType == 411) {
            // A recommended row opens the path its second and third entries name, so its
            // RecommendCategory list must have at least three entries.
            FinderRecomCategoryChildItem recomCategoryItem = (FinderRecomCategoryChildItem) baseItem;
            // 주요 케테고리
            for (int i = 0; i < categoryChildItems.size(); i++) {
                if (categoryChildItems.get(i).Code.equals(recomCategoryItem.RecommendCategory.get(1).ID)) {
                    level0Index = i;
                    for (int j = 0; j < categoryChildItems.get(i).Childs.size(); j++) {
                        if (categoryChildItems.get(i).Childs.get(j).Code.equals(recomCategoryItem.RecommendCategory.get(2).ID)) {
                            level1Index = j;
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            // A category row opens the branch given by its parentIndex and index; a top row has
            // index -1, so only its children open.
            FinderCategoryChildItem category2Item = (FinderCategoryChildItem) baseItem;
            level0Index = category2Item.parentIndex;
            level1Index = category2Item.index;
        }
        // The description is cleared and the options rebuilt.
        finderGroups.get(groupPosition).Description = "";
        finderGroups.get(groupPosition).ChildList.clear();
        // Keyword searches with a category set start with an "all categories" row of level 0.
        if (isKeywordSearch && categoryCode != null && !categoryCode.isEmpty()) {
            FinderCategoryChildItem item = new FinderCategoryChildItem();
            item.childType = 410;
            item.Name = "전체 카테고리";
            item.Level = 0;
            item.IsSelected = false;
            finderGroups.get(groupPosition).ChildList.add(item);
        }
        finderGroups.get(groupPosition).ChildList.addAll(recomCategoryItems);
        for (int i = 0; i < categoryChildItems.size(); i++) {
            FinderCategoryChildItem category2Item = categoryChildItems.get(i);
            finderGroups.get(groupPosition).ChildList.add(copyCategoryItem(category2Item));
            // Only the chosen top entry shows its children, and only the chosen child shows its
            // own.
            if (level0Index > -1 && level0Index == i) {
                for (int j = 0; j < category2Item.Childs.size(); j++) {
                    finderGroups.get(groupPosition).ChildList.add(copyCategoryItem(category2Item.Childs.get(j)));
                    if (level1Index > -1 && level1Index == j) {
                        for (int k = 0; k < category2Item.Childs.get(j).Childs.size(); k++) {
                            FinderCategoryChildItem item = copyCategoryItem(category2Item.Childs.get(j).Childs.get(k));
                            finderGroups.get(groupPosition).ChildList.add(item);
                        }
                    }
                }
            }
        }
    }

    private FinderCategoryChildItem copyCategoryItem(FinderCategoryChildItem item) {
        // Copies the row's fields but not its Childs, so copies are flat rows and flag changes on
        // them do not reach the tree.
        FinderCategoryChildItem target = new FinderCategoryChildItem();
        target.childType = item.childType;
        target.IsSelected = item.IsSelected;
        target.parentIndex = item.parentIndex;
        target.index = item.index;
        target.Code = item.Code;
        target.Name = item.Name;
        target.Level = item.Level;
        target.Count = item.Count;
        target.isRecomm = item.isRecomm;
        return target;
    }

    /**
     * 선택된 카테고리 CodeName 셋팅
     */
    private void selectCurrentCategory() {
        // Marks the option matching categoryCode in the first category group; earlier selections
        // are not cleared.
        for (int i = 0; i < finderGroups.size(); i++) {
            if (finderGroups.get(i).groupType == 410) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    if (finderGroups.get(i).ChildList.get(j).childType == 410
                            || finderGroups.get(i).ChildList.get(j).childType == 412) {
                        FinderCategoryChildItem category3Item =
                                (FinderCategoryChildItem) finderGroups.get(i).ChildList.get(j);
                        // Without a category code, the first option with an empty code is
                        // selected.
                        if (TextUtils.isEmpty(categoryCode)) {
                            if (TextUtils.isEmpty(category3Item.Code)) {
                                finderGroups.get(i).Description = "";
                                finderGroups.get(i).ChildList.get(j).IsSelected = true;
                                break;
                            }
                        } else if (categoryCode.equals(category3Item.Code)) {
                            // The description shows the category name unless the code equals the
                            // one the search started with.
                            if (!categoryCode.equals(lastQuery)) {
                                finderGroups.get(i).Description = category3Item.Name;
                            }
                            finderGroups.get(i).ChildList.get(j).IsSelected = true;
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    private void updateBrandDescription() {
        for (int i = 0; i < finderGroups.size(); i++) {
            // 420: 브랜드 그룹
            if (finderGroups.get(i).groupType == 420) {
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderBrandChildItem item = (FinderBrandChildItem) finderGroups.get(i).ChildList.get(j);
                    // A brand counts as selected when its code appears anywhere in brandCode2; the
                    // description lists the Korean names joined by ", ".
                    if (!TextUtils.isEmpty(brandCode2) && brandCode2.indexOf(item.BrandCode) > -1) {
                        item.IsSelected = true;
                        Logger.debug("search", "selected Brand Name > " + item.NameKO);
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
     * 판매자 선택
     */
    private void selectSellerCompany() {
        // Selects the option of selectedSellerId in the first seller group and shows its company
        // name, or "" when no option matches.
        int findGroup = -1;
        int findItem = -1;
        String findName = "";
        for (int i = 0; i < finderGroups.size(); i++) {
            // 430: 판매자 그룹
            if (finderGroups.get(i).groupType == 430) {
                findGroup = i;
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderPpChildItem item = (FinderPpChildItem) finderGroups.get(i).ChildList.get(j);
                    if (item.SellerId.equals(selectedSellerId)) {
                        findItem = j;
                        findName = item.CompanyName;
                        break;
                    }
                }
                break;
            }
        }
        if (findGroup >= 0) {
            for (int i = 0; i < finderGroups.get(findGroup).ChildList.size(); i++) {
                finderGroups.get(findGroup).ChildList.get(i).IsSelected = false;
            }
            finderGroups.get(findGroup).Description = findName;
            if (findItem >= 0 && finderGroups.get(findGroup).ChildList.size() > 0) {
                finderGroups.get(findGroup).ChildList.get(findItem).IsSelected = true;
            }
        }
    }

    private void toggleAttributeChild(int groupPosition, int childPosition) {
        // Flips the option, then adds or removes its chip to match the new state.
        finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected =
                !finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected;
        FinderAttributeChildItem item = (FinderAttributeChildItem) finderGroups.get(groupPosition).ChildList.get(childPosition);
        DetailFilterSelectedItem selectedItem = new DetailFilterSelectedItem();
        selectedItem.type = DetailFilterSelectedItem.TYPE_ATTRIBUTE;
        selectedItem.title = item.Name;
        selectedItem.code = "";
        selectedItem.groupPosition = groupPosition;
        selectedItem.childPosition = childPosition;
        // Adding replaces a chip from the same attribute group, so each group keeps one chip.
        updateSelectedFilters(selectedItem, finderGroups.get(groupPosition).ChildList.get(childPosition).IsSelected);
        StringBuffer attrName = new StringBuffer();
        FinderAttributeChildItem item2 = (FinderAttributeChildItem) finderGroups.get(groupPosition).ChildList.get(childPosition);
        attrName.append(item2.Name);
        // The group shows the option name only while a selected option has a value.
        if (!TextUtils.isEmpty(item2.Value) && item2.IsSelected) {
            finderGroups.get(groupPosition).Description = attrName.toString();
        } else {
            finderGroups.get(groupPosition).Description = "";
        }
    }

    private String getSelectedBrandCodes() {
        // Joins selected brand codes with commas: selecting A and B gives "A,B", none gives "".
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

    private String getSelectedAttributeValues() {
        // Joins the values of selected attribute options with commas, "" when none.
        StringBuffer values = new StringBuffer();
        for (int i = 0; i < finderGroups.size(); i++) {
            // 440: 속성 그룹
            if (finderGroups.get(i).groupType == 440) {
                for (int j = 0; j < finderGroups.get(i).ChildList.size(); j++) {
                    FinderAttributeChildItem item = (FinderAttributeChildItem) finderGroups.get(i).ChildList.get(j);
                    if (item.IsSelected) {
                        if (values.length() > 0) {
                            values.append(",");
                        }
                        values.append(item.Value);
                    }
                }
            }
        }
        return values.toString();
    }

    public void startSearch(String category, String keyword, String sub, String baseUrl, String titleTxt, String[] mCategoryArray) {
        // A landing address opens the web screen and leaves the search state alone.
        if (baseUrl != null && !TextUtils.isEmpty(baseUrl)) {
            if (titleTxt == null || TextUtils.isEmpty(titleTxt)) {
                titleTxt = "";
            }
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("TRACK_URL", baseUrl);
            intent.putExtra("headerTitle", titleTxt);
            if (adultAllowed) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            intent.putExtra("bFromAnotherApp", true);
            startActivity(intent);
        } else {
            // Otherwise a new search starts: the filters reset, categoryCode and lastQuery take
            // the given category, and brandCode the given keyword.
            resetSearchState(true);
            brandCode = keyword;
            categoryArray = mCategoryArray;
            categoryCode = category;
            lastQuery = category;
            // Makes the next response repeat the first-load work.
            adLoadedFlag = false;
            daSlotHeader.setGroupingChecked(false);
            brandNames.clear();
            brandIndexes.clear();
            loadingDialog.show();
            // Always a keyword-style results request.
            requestSearchResults();
        }
    }

    private void updateCategoryNames() {
        categoryLabels = new ArrayList<String>();
        for (int i = 0; i < categoryGroups.size(); i++) {
            // Each label has the form "name::id::type".
            categoryLabels.add(categoryGroups.get(i).getName() + "::"
                    + categoryGroups.get(i).getId() + "::" + categoryGroups.get(i).getType());
        }
        for (int i = 0; i < categoryLabels.size(); i++) {
            categoryNames.add(categoryLabels.get(i));
        }
        // Without a label, the group whose trimmed id equals lastQuery names the header, so
        // lastQuery must be set here.
        if (brandCode == null || brandCode.length() < 1) {
            for (CategoryGroupClassLargeModel m : categoryGroups) {
                if (lastQuery.equals(m.getId().trim())) {
                    brandCode = m.getName().trim();
                    break;
                }
            }
            findHeaderView().setLargeCategoryName(brandCode);
        } else {
            findHeaderView().setLargeCategoryName(brandCode);
        }
    }

    private void reloadSearchContent() {
        // Appended pages would otherwise stack on the old ones, so their lists are cleared first.
        if (hasPowerClickAds) {
            clearAllLists();
        }
        loadingDialog.show();
        if (isKeywordSearch) {
            showKeywords();
            requestSearchResults();
            // Certified sessions also ask for a repurchase candidate.
            if (adultAllowed) {
                requestRepurchaseItem();
            }
        } else {
            if ("category_search".equals(searchMode)) {
                requestListResults();
            } else if ("brand_search".equals(searchMode)) {
                requestLpBrandItems();
            } else if ("lotte_search".equals(searchMode)) {
                requestLpLotteItems();
            }
        }
    }

    private void adjustLayoutMargins() {
        // Appended pages keep the current layout.
        if (hasPowerClickAds) {
            return;
        }
        // The content starts below the measured header.
        headerHeight2 = findHeaderView().getMeasuredHeight();
        if (dividerView.getVisibility() == View.VISIBLE) {
            pendingCount = dividerView.getLayoutParams().height;
        } else {
            pendingCount = 0;
        }
        // A fixed layout height is expected; WRAP_CONTENT and MATCH_PARENT are negative constants.
        int shipType = headerLayout.getLayoutParams().height;
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        params2.setMargins(0, headerHeight2, 0, 0);
        contentLayout.setLayoutParams(params2);
        // Header 168 px, a visible 3 px divider and a 120 px bar give a top padding of 291 px.
        daSlotHeader.setPadding(0, headerHeight2 + pendingCount + shipType, 0, 0);
    }

    private int getListScrollOffset() {
        int top = 0;
        if (resultList != null && resultList.getChildAt(0) != null) {
            View firstChild = resultList.getChildAt(0);
            // Offset of the first visible row plus the heights of all rows above it that were ever
            // measured.
            top = -firstChild.getTop();
            // The first visible row's height is stored under its position: row 3 at top -20 with
            // heights 100, 100 and 80 above gives 20 + 280 = 300 px.
            itemHeights.put(resultList.getFirstVisiblePosition(), firstChild.getHeight());
            for (int i = 0; i < resultList.getFirstVisiblePosition(); i++) {
                if (itemHeights.get(i) != null) {
                    top += itemHeights.get(i);
                }
            }
        }
        return top;
    }

    private void showAdultCertification() {
        // Certified sessions open the certification page, whose result onActivityResult handles;
        // others get the login dialog.
        if (adultAllowed) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
            intent.putExtra("TRACK_URL", UrlDefined.ADULT_CERTIFY);
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            intent.putExtra("headerTitle", "성인인증");
            intent.putExtra("bFromAnotherApp", true);
            startActivityForResult(intent, TotalConstant.REQUEST_ADULT_AUTH);
        } else {
            LoginRequiredDialog dialog = new LoginRequiredDialog(context);
            dialog.setOnDismissListener(new AdultCertDismissListener(this));
            dialog.show();
        }
    }

    private void showFilterDialog(boolean isFromOptionBar) {
        // A new dialog each time, given the total item count.
        filterDialog = new FilterDialog(context, filterStyle);
        filterDialog.setSrpMode(!isKeywordSearch);
        filterDialog.setFilterValues(brandNames, brandIndexes, filterAttribute, deliveryCode);
        filterDialog.setFinderGroups(buildCollapsedGroupList());
        filterDialog.setListener(filterDialogListener);
        filterDialog.show();
        // Detail filters stay disabled while nothing is filtered on a keyword page, or when
        // categoryCode equals lastQuery.
        if (!hasFilter && (isKeywordSearch || categoryCode.equals(lastQuery))) {
            filterDialog.setDetailEnabled(false);
        } else {
            filterDialog.setDetailEnabled(true);
        }
        // The dialog header shows only on keyword pages and category_search.
        if (isKeywordSearch || "category_search".equals(searchMode)) {
            filterDialog.setHeaderVisibility(View.VISIBLE);
        } else {
            filterDialog.setHeaderVisibility(View.GONE);
        }
    }

	private void showKeywords() {
		ArrayList<String> keywords = new ArrayList<>();
		// Splits on single spaces and drops empty parts: "a  b" gives "a" and "b"; keyword must
		// not be null.
		String[] keyword = this.keyword.split(" ");
		for (String value : keyword) {
			if (!TextUtils.isEmpty(value)) {
				keywords.add(value);
			}
		}

		KeywordAdapter keywordAdapter = new KeywordAdapter(this);
		keywordAdapter.setKeywords(keywords);
		// Each chip click is handled with the full keyword list.
		keywordAdapter.setOnKeywordClickListener(new SrpKeywordClickListener(this, keywords));
		findHeaderView().getSearchKeywordListView().setAdapter(keywordAdapter);
		keywordAdapter.notifyDataSetChanged();
		// The delayed runnable runs 500 ms later.
		findHeaderView().getSearchKeywordListView().postDelayed(new DelayedRunnable(this), 500L);
	}

	private void returnToSearch() {
		// Opens the search input screen with the current keyword; this screen stays open.
		Intent intent = new Intent(context, SearchPageActivity.class);
		intent.putExtra("KEYWORD", keyword);
		intent.putExtra("bFromAnotherApp", true);
		startActivity(intent);
	}

	private void handleProductClick(ProductItem productItem) {
		// Types 101 and 107 only send events here and fall through to the shared route below;
		// every other case returns on its own.
		switch (productItem.type) {
			case 101: {
				break;
			}
			// TAC ads report the click, save its gubn and adcode query values, then open the item
			// screen.
			case 103: {
				try {
					if (!TextUtils.isEmpty(productItem.clickUrl)) {
						TrackingManager.getInstance().trackClickUrl(productItem.clickUrl);
						UrlActionResolver.saveQueryParameter(context, productItem.clickUrl, "gubn");
						UrlActionResolver.saveQueryParameter(context, productItem.clickUrl, "adcode");
					}
					// The item number is everything after "itemno=" in the lowercased link: a link
					// ending "ItemNo=B123" gives "b123".
					String linkUrl = productItem.linkUrl.toLowerCase();
					String itemNo = linkUrl.substring(linkUrl.indexOf("itemno=") + "itemno=".length());
					Intent intent = new Intent(context, VipActivity.class);
					intent.putExtra("ITEMNO", itemNo);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("ITEMPOS", 0);
					startActivity(intent);
					if (isKeywordSearch) {
						AppSession.getInstance().trackEvent(getPageName(), "click",
								"100000038", "Item",
								"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
					} else {
						AppSession.getInstance().trackEvent(getPageName(), "click",
								"100000099", "Item",
								"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
					}
					return;
				} catch (Exception e) {
					// Any failure while opening the item shows an error text.
					Toast.makeText(context, getString(2131165658), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			case 104: {
				// Top and bottom ads without a link do nothing.
				if (TextUtils.isEmpty(productItem.linkUrl) || productItem.linkUrl.equals("null")) {
					return;
				}
				if (!TextUtils.isEmpty(productItem.clickUrl)) {
					TrackingManager.getInstance().sendTrackingUrl(productItem.clickUrl);
				}
				String linkUrl = productItem.linkUrl.toLowerCase();
				String itemNo = linkUrl.substring(linkUrl.indexOf("itemno=") + "itemno=".length());
				Intent intent = new Intent(context, VipActivity.class);
				intent.putExtra("ITEMNO", itemNo);
				intent.putExtra("bFromAnotherApp", true);
				intent.putExtra("ITEMPOS", 0);
				// Ad code and type travel to the item screen only when the code is real and the
				// type is not negative.
				if (!TextUtils.isEmpty(productItem.adCode) && !productItem.adCode.equals("null") && productItem.adType >= 0) {
					intent.putExtra("AD_CODE", productItem.adCode);
					intent.putExtra("AD_TYPE", productItem.adType);
				}
				context.startActivity(intent);
				if (isKeywordSearch) {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000041", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000102", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				return;
			}
			case 105: {
				// Adult bottom ads need a certified and confirmed session; otherwise certification
				// starts.
				if (productItem.isAdult && (!adultAllowed || !adultConfirmed)) {
					showAdultCertification();
					return;
				}
				if (TextUtils.isEmpty(productItem.linkUrl) || productItem.linkUrl.equals("null")) {
					return;
				}
				if (!TextUtils.isEmpty(productItem.clickUrl)) {
					TrackingManager.getInstance().sendTrackingUrl(productItem.clickUrl);
				}
				String linkUrl = productItem.linkUrl.toLowerCase();
				String itemNo = linkUrl.substring(linkUrl.indexOf("itemno=") + "itemno=".length());
				Intent intent = new Intent(context, VipActivity.class);
				intent.putExtra("ITEMNO", itemNo);
				intent.putExtra("bFromAnotherApp", true);
				intent.putExtra("ITEMPOS", 0);
				if (!TextUtils.isEmpty(productItem.adCode) && !productItem.adCode.equals("null") && productItem.adType >= 0) {
					intent.putExtra("AD_CODE", productItem.adCode);
					intent.putExtra("AD_TYPE", productItem.adType);
				}
				context.startActivity(intent);
				if (isKeywordSearch) {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000041", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000102", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				return;
			}
			case 107: {
				if (isKeywordSearch) {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000043", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000104", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				break;
			}
			// Overseas items open the item screen directly, without a click event.
			case 109: {
				if (TextUtils.isEmpty(productItem.itemNo)) {
					return;
				}
				Intent intent = new Intent(context, VipActivity.class);
				intent.putExtra("ITEMNO", productItem.itemNo);
				intent.putExtra("bFromAnotherApp", true);
				intent.putExtra("ITEMPOS", 0);
				context.startActivity(intent);
				return;
			}
			case 110: {
				if (isKeywordSearch) {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000053", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().trackEvent(getPageName(), "click",
							"100000111", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				// Used-market items open in the separate used-goods app when installed, by deep
				// link from version 30 or by plain launch below it; otherwise a download prompt
				// appears.
				if (productItem.isC2C == 1) {
					if (DisplayUtils.isAppInstalled(context, "com.ebay.kr.auction.used")) {
						try {
							PackageInfo packageInfo = getPackageManager().getPackageInfo("com.ebay.kr.auction.used", 0);
							if (packageInfo.versionCode >= 30) {
								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");
								intent.setData(Uri.parse("auctionused://item?itemid=" + productItem.itemNo));
								startActivity(intent);
								return;
							} else {
								startActivity(getPackageManager().getLaunchIntentForPackage("com.ebay.kr.auction.used"));
								return;
							}
						} catch (PackageManager.NameNotFoundException e) {
							Logger.error(TAG, "NameNotFoundException: " + e);
							return;
						}
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMessage("이 상품은 중고장터앱에서 구매할 수 있습니다.\n앱을 다운로드 하시겠습니까?");
					builder.setPositiveButton("예", new ItemDownloadYesListener(this));
					builder.setNegativeButton("아니오", new ItemDownloadNoListener(this));
					builder.setCancelable(false).create().show();
					return;
				} else if (productItem.isC2C == 0 && productItem.itemSellFormat == 0) {
					// Auction-format items of other sellers can only be bought on a PC, so a
					// notice is shown.
					Toast.makeText(context, "이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", Toast.LENGTH_LONG).show();
					return;
				} else if (!TextUtils.isEmpty(productItem.itemNo)) {
					Intent intent = new Intent(context, VipActivity.class);
					intent.putExtra("ITEMNO", productItem.itemNo);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("ITEMPOS", 0);
					context.startActivity(intent);
					return;
				} else {
					return;
				}
			}
			case 111: {
				if (TextUtils.isEmpty(productItem.itemNo)) {
					return;
				}
				// Travel items send a click event only on keyword pages.
				if (isKeywordSearch) {
					AppSession.getInstance().trackEvent(getPageName(), "click", "100000058", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				Intent intent = new Intent(context, VipActivity.class);
				intent.putExtra("ITEMNO", productItem.itemNo);
				intent.putExtra("bFromAnotherApp", true);
				intent.putExtra("ITEMPOS", 0);
				context.startActivity(intent);
				return;
			}
			default:
				return;
		}

		// Only types 101 and 107 reach this point
		if (isKeywordSearch && !TextUtils.isEmpty(productItem.sellerId)) {
			// Keyword pages also record the seller click when the item has a seller.
			TrackingManager.getInstance().trackEvent(getPageName(), "click", productItem.itemNo, productItem.sellerId, keyword);
		}
		// Premium (0) and general (3) listings send separate click events.
		if (productItem.ItemAdType == 0) {
			if (isKeywordSearch) {
				AppSession.getInstance().trackEvent(getPageName(), "click",
						"100000049", "Item",
						"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			} else {
				AppSession.getInstance().trackEvent(getPageName(), "click",
						"100000107", "Item",
						"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			}
		} else if (productItem.ItemAdType == 3) {
			if (isKeywordSearch) {
				AppSession.getInstance().trackEvent(getPageName(), "click",
						"100000051", "Item",
						"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			} else {
				AppSession.getInstance().trackEvent(getPageName(), "click",
						"100000109", "Item",
						"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			}
		}
		// Same used-market route as above; here the prompt's "no" button has no listener and just
		// closes the dialog.
		if (productItem.isC2C == 1) {
			if (DisplayUtils.isAppInstalled(context, "com.ebay.kr.auction.used")) {
				try {
					PackageInfo packageInfo = getPackageManager().getPackageInfo("com.ebay.kr.auction.used", 0);
					if (packageInfo.versionCode >= 30) {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse("auctionused://item?itemid=" + productItem.itemNo));
						startActivity(intent);
						return;
					}
					startActivity(getPackageManager().getLaunchIntentForPackage("com.ebay.kr.auction.used"));
					return;
				} catch (PackageManager.NameNotFoundException e) {
					Logger.error(TAG, "NameNotFoundException: " + e);
					return;
				}
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage("이 상품은 중고장터앱에서 구매할 수 있습니다.\n앱을 다운로드 하시겠습니까?");
				builder.setPositiveButton("예", new ItemDownloadYesListener(this));
				builder.setNegativeButton("아니오",null);
				builder.setCancelable(false).create().show();
			}
		} else if (productItem.isC2C == 0 && productItem.itemSellFormat == 0) {
			Toast.makeText(context, "이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", Toast.LENGTH_LONG).show();
		} else {
			// Any other item opens the item screen.
			Intent intent = new Intent(context, VipActivity.class);
			intent.putExtra("ITEMNO", productItem.itemNo);
			intent.putExtra("bFromAnotherApp", true);
			intent.putExtra("ITEMPOS", 0);
			startActivity(intent);
		}
	}

	private void clearSelectedFilters() {
		// Removes all chips and their views; finder group flags stay.
		selectedFilters.clear();
		bottomLayout2.removeAllViews();
	}

    private void updateSelectedFilters(DetailFilterSelectedItem newItem, boolean isAdd) {

        // A null item skips the list changes and only redraws the chips.
        if (newItem != null) {

            if (isAdd) {

                // Adding replaces an existing chip of the same type for smart, free, all-kill,
                // category, mall and price filters.
                if (newItem.type == DetailFilterSelectedItem.TYPE_SMART) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_FREE) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_ALLKILL) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_CATEGORY) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_BRAND) {

                    // Brand chips accumulate, one per brand.
                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_MALL) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) {

                    // Attribute chips are replaced per attribute group.
                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE
                                && selectedFilters.get(i).groupPosition == newItem.groupPosition) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_PRICE) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                    selectedFilters.add(newItem);
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_TEXT) {

                    // Text chips accumulate.
                    selectedFilters.add(newItem);
                }
            } else {

                // Removing finds smart, free, all-kill, mall and price chips by type alone.
                if (newItem.type == DetailFilterSelectedItem.TYPE_SMART) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_SMART) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_FREE) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_FREE) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_ALLKILL) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ALLKILL) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }

                } else if (newItem.type == DetailFilterSelectedItem.TYPE_CATEGORY) {

                    // Category and brand chips are found by their child position.
                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_CATEGORY
                                && selectedFilters.get(i).childPosition == newItem.childPosition) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_BRAND) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_BRAND
                                && selectedFilters.get(i).childPosition == newItem.childPosition) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_MALL) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_MALL) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_ATTRIBUTE) {

                    // Attribute chips are found by their group.
                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_ATTRIBUTE
                                && selectedFilters.get(i).groupPosition == newItem.groupPosition) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_PRICE) {

                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_PRICE) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                } else if (newItem.type == DetailFilterSelectedItem.TYPE_TEXT) {

                    // Text chips are found by their title.
                    int pos = -1;
                    for (int i = 0; i < selectedFilters.size(); i++) {
                        if (selectedFilters.get(i).type == DetailFilterSelectedItem.TYPE_TEXT
                                && selectedFilters.get(i).title.equals(newItem.title)) {
                            pos = i;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedFilters.remove(pos);
                    }
                }
            }
        }

        // Rebuild the chip row for the currently selected filters
        bottomLayout2.removeAllViews();

        // Chips get 8 dp on the right, the first also 12 dp on the left and the last 12 dp on the
        // right; a single chip takes the first-chip margins.
        for (int i = 0; i < selectedFilters.size(); i++) {

            DetailFilterSelectedItem item = selectedFilters.get(i);

            // Each chip is inflated without a parent and sized to its content.
            View cell = LayoutInflater.from(context).inflate(R.layout.layout_detail_filter_select_item, null);
            ((TextView) cell.findViewById(R.id.title_text)).setText(item.title);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            if (bottomLayout2.getChildCount() == 0) {
                params.leftMargin = DisplayUtils.dpToPx(context, 12.0f);
                params.rightMargin = DisplayUtils.dpToPx(context, 8.0f);
            } else {
                if (i == selectedFilters.size() - 1) {
                    params.rightMargin = DisplayUtils.dpToPx(context, 12.0f);
                } else {
                    params.rightMargin = DisplayUtils.dpToPx(context, 8.0f);
                }
            }

            cell.setLayoutParams(params);
            // The tag lets the chip's click listener know which filter it stands for.
            cell.setTag(item);
            cell.setOnClickListener(new FilterChipClickListener(this));

            bottomLayout2.addView(cell);
        }
    }

    private void requestSearchFinderResult() {

        // Asks for the finder groups again with the current filters; the response goes to
        // SearchFinderSuccessListener.
        loadingDialog.show();

        JSONObject jsonParam = new JSONObject();

        try {

            // Keyword and Category are exclusive: keyword search sends 10 or 11, category search
            // sends 20 or 21, and useAltSearchType adds 1. If keyword or categoryCode is null,
            // JSONObject.put removes the key instead of sending null.
            if (isKeywordSearch) {
                jsonParam.put("Keyword", keyword);

                if (useAltSearchType) {
                    jsonParam.put("SearchType", 11);
                } else {
                    jsonParam.put("SearchType", 10);
                }
            } else {
                jsonParam.put("Category", categoryCode);

                if (useAltSearchType) {
                    jsonParam.put("SearchType", 21);
                } else {
                    jsonParam.put("SearchType", 20);
                }
            }

            // Unlike the first finder request, free shipping here follows the current filter.
            JSONObject detailFilter = new JSONObject();
            detailFilter.put("IsFreeShipping", isFreeShipping);
            detailFilter.put("Is3PL", is3PL);
            detailFilter.put("IsAllKill", false);
            detailFilter.put("IsHomePlus", false);
            detailFilter.put("IsGlobalShopping", false);
            detailFilter.put("IsUsedMarket", false);

            jsonParam.put("DetailFilter", detailFilter);

            Logger.log(TAG, jsonParam.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same endpoint as requestSearchFinder, but with categoryCode as Category and
        // useAltSearchType choosing the search type.
        JsonObjectRequest jsonObjReq = new Utf8JsonObjectRequest(
                Request.Method.POST,
                buildApiUrl("/api/TotalSearch/GetSearchFinderResult"),
                jsonParam,
                new SearchFinderSuccessListener(this),
                new SearchResultsErrorListener(this)
        );

        jsonObjReq.setTag("SEND");
        // A 30 second timeout with Volley's default retry count and backoff.
        jsonObjReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
        );

        requestQueue.add(jsonObjReq);
    }

    private String buildSearchUrl() {

        String urlEncodedKeyword = "";

        try {
            // UTF-8 form encoding turns spaces into "+": "a b" gives "/search?keyword=a+b"; a
            // failure leaves the keyword empty.
            urlEncodedKeyword = URLEncoder.encode(pendingKeyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "/search?keyword=" + urlEncodedKeyword;
    }

    private void logUtilityClick() {

        // Keyword and category pages send different event codes.
        if (isKeywordSearch) {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000026",
                    "Utility",
                    null
            );
        } else {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000096",
                    "Utility",
                    null
            );
        }
    }

    private void logSortClick(String sortName) {

        // The six known sort titles each map to an event code per page kind; other titles send
        // nothing.
        if (isKeywordSearch) {
            if ("옥션랭킹순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000006",
                        "Utility",
                        null
                );
            } else if ("판매인기순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000008",
                        "Utility",
                        null
                );
            } else if ("낮은가격순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000009",
                        "Utility",
                        null
                );
            } else if ("높은가격순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000010",
                        "Utility",
                        null
                );
            } else if ("만족도 높은순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000011",
                        "Utility",
                        null
                );
            } else if ("신규등록순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000012",
                        "Utility",
                        null
                );
            }
        } else {
            if ("옥션랭킹순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000077",
                        "Utility",
                        null
                );
            } else if ("판매인기순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000079",
                        "Utility",
                        null
                );
            } else if ("낮은가격순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000080",
                        "Utility",
                        null
                );
            } else if ("높은가격순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000081",
                        "Utility",
                        null
                );
            } else if ("만족도 높은순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000082",
                        "Utility",
                        null
                );
            } else if ("신규등록순".equals(sortName)) {
                AppSession.getInstance().trackEvent(
                        getPageName(),
                        "click",
                        "100000083",
                        "Utility",
                        null
                );
            }
        }
    }

    private void logBannerClick() {

        // Keyword and category pages send different event codes.
        if (isKeywordSearch) {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000213",
                    "Utility",
                    null
            );
        } else {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000217",
                    "Utility",
                    null
            );
        }
    }

    private void logKeywordClick() {

        // Keyword pages send pendingKeyword escaped by JSONObject.quote.
        if (isKeywordSearch) {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000005",
                    "Utility",
                    "{" + "\"keyword\":" + JSONObject.quote(pendingKeyword) + "}"
            );
        } else {
            // Category pages wrap categoryCode in quotes without escaping.
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000076",
                    "Utility",
                    "{" + "\"category_code\":" + "\"" + categoryCode + "\"" + "}"
            );
        }
    }
}
