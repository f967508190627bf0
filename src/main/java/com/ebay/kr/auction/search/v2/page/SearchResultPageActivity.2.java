package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import common.AddRecentKeywordErrorListener;
import common.AddRecentKeywordRequest;
import common.AddRecentKeywordResponseListener;
import common.AdapterEventListener;
import common.AdultCertManager;
import common.AppSession;
import common.DaSlotHeaderView;
import common.DisplayUtils;
import common.DividerClickListener;
import common.FilterPopup;
import common.FinderFilter;
import common.FinderListAdapter;
import common.LoadingDialog2;
import common.LoginDelayRunnable;
import common.LoginManager;
import common.LoginRequiredDialog;
import common.Logger;
import common.MemberInfoProvider;
import common.ProductLoader;
import common.RepurchaseErrorListener;
import common.RepurchaseItemRequest;
import common.RepurchaseResponseListener;
import common.SearchFinderErrorListener;
import common.SearchFinderRequest;
import common.SearchFinderResponseListener;
import common.SpacerView;
import common.TrackingManager;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultPageActivity
  extends AuctionBaseActivity
{
  private static boolean useTestApiHost = false;
  private static final String TAG = SearchResultPageActivity.class.getSimpleName();
  private RelativeLayout bannerLayout;
  private ImageView finderIcon;
  private LinearLayout headerLayout;
  private FinderListAdapter listAdapter;
  private LoadingDialog2 loadingDialog;
  private ProductLoader filterBar;
  private FilterPopup headerView;
  private ListView resultList;
  private Context context;
  private DaSlotItem daSlotItem;
  private View categoryLayout;
  private RequestQueue requestQueue;
  private LinearLayout filterLayout;
  private ImageView sortIcon;
  private View bottomView;
  private TextView titleText;
  private TextView countText;
  private ImageView adImage;
  private LinearLayout bannerSearchLayout;
  private ImageView bannerImage;
  private ImageView closeImage;
  private TextView bannerCountText;
  private DaSlotHeaderView daSlotHeader;
  private LinearLayout detailFilterLayout;
  private ArrayList<String> categoryPathList;
  private View sortBar;
  private String[] headerCategoryNames;
  private LinearLayout filterLineLayout;
  private View filterDivider;
  private LinearLayout contentLayout;
  private final int pageSize;
  private int selectedIndex;
  private LinearLayout bottomLayout;
  private boolean hasCategory;
  private ArrayList<FinderChildBaseItem> finderChildItems;
  private ArrayList<FinderChildBaseItem> otherFinderChildItems;
  private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems;
  private ArrayList<FinderCategoryChildItem> categoryChildItems;
  private ArrayList<String> stringItems;
  private ArrayList<Integer> integerItems;
  private ArrayList<BrandItem> brandItems;
  private ArrayList<ListBaseItem> listItems;
  private ArrayList<ListBaseItem> cachedItems;
  private ArrayList<ListBaseItem> displayItems;
  private ArrayList<ListBaseItem> pendingItems;
  private ArrayList<ListBaseItem> extraItems;
  private ArrayList<ListBaseItem> tempItems;
  private boolean fromOtherApp;
  private boolean isRequesting;
  private boolean hasMore;
  private boolean hasFilter;
  private boolean isKeywordSearch;
  private boolean adLoadedFlag;
  private boolean hasPowerClickAds;
  private boolean brandLoadedFlag;
  private boolean isLoggedIn;
  private boolean isAdultVerified;
  private boolean categoryFlag;
  private boolean filterFlag;
  private String searchMode;
  private int pageCount;
  private String innerKeyword;
  private String keyword;
  private String categoryId;
  private String categoryName;
  private String brandId;
  private String attributeSet;
  private String pendingKeyword;
  private String filterAttribute;
  private boolean is3PL;
  private boolean isFilterSearch;
  private int repurchaseStatus;
  private float headerHeight;
  private float offsetY;
  private AdapterView.OnItemClickListener itemClickListener;
  private FinderListAdapter.ItemListener itemListener;
  private DaSlotHeaderView.Listener finderListener;
  private FinderFilter.Listener filterListener;
  private View.OnClickListener clickListener;
  private AbsListView.OnScrollListener scrollListener;
  private FinderListAdapter.Callback adapterCallback;
  private FinderListAdapter.UpdateListener adapterUpdater;

  // Static accessors used by the listener and request classes.
  public static void invokeRefreshViews(SearchResultPageActivity activity)
  {
    activity.refreshViews();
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
    return activity.getListPosition();
  }

  public static void invokeUpdateFilterState(SearchResultPageActivity activity)
  {
    activity.updateFilterState();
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
    activity.updateHeaderState();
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

  public static String getFilterAttribute(SearchResultPageActivity activity)
  {
    return activity.filterAttribute;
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
    return activity.hasActiveFilter();
  }

  public static void invokeRequestRepurchaseItem(SearchResultPageActivity activity)
  {
    activity.requestRepurchaseItem();
  }

  public static ImageView getFinderIcon(SearchResultPageActivity activity)
  {
    return activity.finderIcon;
  }
  
  private void initRequestQueue()
  {
    requestQueue = Volley.newRequestQueue(this);
    // The cache is cleared so no response cached from an earlier use of the queue is served.
    requestQueue.getCache().clear();
  }
  
  private void releaseRequestQueue()
  {
    // Cancel first so no tagged callback runs, then clear the cache, then stop the worker threads.
    requestQueue.cancelAll("SEND");
    requestQueue.getCache().clear();
    requestQueue.stop();
  }
  
  private void requestSearchFinder()
  {
    JSONObject localJSONObject = new JSONObject();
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
      localJSONException.printStackTrace();
    }
    // SearchType packs the two search flags into one code: tens digit 1 for keyword, 2 for
    // category; units digit 1 for a filter search, 0 otherwise. A category search with a filter
    // sends 21.
    localObject2 = new SearchFinderRequest(this, 1, buildApiUrl("/api/TotalSearch/GetSearchFinderResult"), localJSONObject, new SearchFinderResponseListener(this), new SearchFinderErrorListener(this));
    ((JsonObjectRequest)localObject2).setTag("SEND");
    ((JsonObjectRequest)localObject2).setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
    requestQueue.add((JsonObjectRequest)localObject2);
  }
  
  private void addRecentSearchKeyword(String paramString)
  {
    JSONObject localJSONObject = new JSONObject();
    String str = MemberInfoProvider.getCguid(context);
    try
    {
      localJSONObject.put("Keyword", paramString);
      localJSONObject.put("Cguid", str);
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      // A body that fails to build sends nothing, so no recent keyword is recorded.
      return;
    }
    JsonObjectRequest localJsonObjectRequest = new AddRecentKeywordRequest(this, 1, buildApiUrl("/api/Search/AddRecentSearchKeyword"), localJSONObject, new AddRecentKeywordResponseListener(this), new AddRecentKeywordErrorListener(this));
    localJsonObjectRequest.setTag("SEND");
    // Same retry rule as the finder request: 10 s on the first try, 20 s on the one retry.
    localJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
    requestQueue.add(localJsonObjectRequest);
  }
  
  private void requestRepurchaseItem()
  {
    // A null or empty keyword sends no request. In category, brand and lotte modes the keyword
    // holds the category id, so this can run with that id.
    if (TextUtils.isEmpty(keyword)) {
      return;
    }
    String str = keyword;
    try
    {
      // URLEncoder encodes a space as '+', so "a b" becomes "a+b" and the path ends
      // "keyword=a+b&serviceType=1". UTF-8 is always supported, so the catch below leaves the raw
      // keyword only in theory.
      str = URLEncoder.encode(str, "utf-8");
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      localUnsupportedEncodingException.printStackTrace();
    }
    // Method 0 is a GET; the empty JSON object is only the body argument the request type takes.
    RepurchaseItemRequest localRepurchaseItemRequest = new RepurchaseItemRequest(this, 0, buildApiUrl(String.format("/api/MyAuction/Purchase/GetRepurchaseItem?keyword=%s&serviceType=%d", new Object[] { str, Integer.valueOf(1) })), new JSONObject(), new RepurchaseResponseListener(this), new RepurchaseErrorListener(this));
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
  protected void onClick(View paramView)
  {
    if ((paramView.getId() != 2131558699) && (paramView.getId() != 2131558511))
    {
      // In category mode this id opens the header menu instead of the default action; every other
      // id goes to the base class.
      if (paramView.getId() == 2131558509)
      {
        if (isKeywordSearch) {
          super.onClick(paramView);
        } else {
          getHeaderHelper().openMenu();
        }
      }
      else {
        super.onClick(paramView);
      }
      return;
    }
    // For the first two ids, keyword mode opens keyword search and category mode keeps the base
    // behaviour.
    if (isKeywordSearch) {
      openKeywordSearch();
    } else {
      super.onClick(paramView);
    }
  }
  
  @Override
  protected void onTrackClick(View paramView)
  {
    // Tracking follows the same id split as onClick, with different codes for keyword and category
    // mode.
    if ((paramView.getId() != 2131558699) && (paramView.getId() != 2131558511)) {
      super.onTrackClick(paramView);
    } else if (!isKeywordSearch) {
      TrackingManager.getInstance().sendClick(getScreenName(), "click", "100000149", "utility", null);
    } else {
      // JSONObject.quote escapes quotes and backslashes in the keyword so the tracking payload
      // stays valid JSON.
      TrackingManager.getInstance().sendClick(getScreenName(), "click", "100000129", "utility", "{\"keyword\":" + JSONObject.quote(keyword) + "}");
    }
  }
  
  @Override
  public void onEvent(AuctionEvent paramAuctionEvent)
  {
    super.onEvent(paramAuctionEvent);
    if (paramAuctionEvent.EventType.equals("USER_LOGIN_SUCCESS"))
    {
      // Both flags are refreshed at once so the runnable posted 500 ms later, and onResume, see
      // the logged-in state and do not reload again for it.
      isAdultVerified = AdultCertManager.getInstance(context).isVerified();
      isLoggedIn = LoginManager.getInstance().isLogin();
      // The Handler binds to the calling thread's looper, so the runnable runs on that thread.
      new Handler().postDelayed(new LoginDelayRunnable(this), 500L);
    }
  }
  
  @Override
  public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
  {
    // Key code 4 is the back key; returning false after finish() stops the base class from
    // handling it again.
    if (4 == paramInt)
    {
      // A launch from another app just finishes, returning to that app instead of the main screen.
      if (!fromOtherApp)
      {
        Intent localIntent = new Intent(context, sydaRenAuctionActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing main activity is brought forward
        // and the activities above it are closed.
        localIntent.addFlags(67108864);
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
    // For request 110, adult verification is re-read; if it is still missing the user gets a short
    // toast.
    if (paramInt1 == 110)
    {
      isAdultVerified = AdultCertManager.getInstance(context).isVerified();
      if (!isAdultVerified) {
        Toast.makeText(context, "성인인증이 필요합니다.", 0).show();
      }
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    String str;
    if (isKeywordSearch)
    {
      // The page path is rebuilt on every start. The keyword is URI-encoded but categoryId is
      // appended raw, so a keyword search for "tv" with no category gives
      // "/page/srp?keyword=tv&category=".
      str = "/page/srp?keyword=" + Uri.encode(keyword) + "&category=" + categoryId;
      loadPage(str);
    }
    else
    {
      str = "/page/lp?category=" + categoryId;
      loadPage(str);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    releaseRequestQueue();
    // The dialog is dismissed and nulled only if it is showing; otherwise the field stays set.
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
    boolean bool = LoginManager.getInstance().isLogin();
    // A reload fires only on a logged-out to logged-in change, not on logout. A change of adult
    // verification in either direction also reloads, so one resume can reload twice.
    if ((!isLoggedIn) && (bool))
    {
      isLoggedIn = bool;
      reloadSearch();
    }
    boolean bool1 = AdultCertManager.getInstance(context).isVerified();
    if (isAdultVerified != bool1)
    {
      isAdultVerified = bool1;
      reloadSearch();
    }
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(2130903709);
    context = this;
    AppSession.getInstance().attach(context);
    loginDialog = new LoginRequiredDialog(this);
    isLoggedIn = LoginManager.getInstance().isLogin();
    isAdultVerified = AdultCertManager.getInstance(context).isVerified();
    // Search state is reset before the queue and views exist, so the reset must not touch them.
    resetSearchState(true);
    initRequestQueue();
    adImage = ((ImageView)findViewById(2131561478));
    sortBar = findViewById(2131561483);
    filterLineLayout = ((LinearLayout)findViewById(2131561485));
    filterDivider = findViewById(2131561486);
    filterDivider.setOnClickListener(new DividerClickListener(this));
    countText = ((TextView)findViewById(2131561475));
    adLoadedFlag = false;
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null) {
      fromOtherApp = localBundle.getBoolean("bFromAnotherApp");
      searchMode = localBundle.getString("search_mode");
      if ("category_search".equals(searchMode)) {
        categoryId = localBundle.getString("category_id");
        categoryName = localBundle.getString("CATEGORY_NAME");
        // Outside keyword mode the keyword mirrors the category id, so code reading keyword gets
        // the id here.
        keyword = categoryId;
        innerKeyword = localBundle.getString("INNER_KEYWORD");
        // In category mode a missing extra becomes "", never null. Brand and lotte modes leave
        // innerKeyword, brandId and attributeSet unset.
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
        categoryId = localBundle.getString("category_id");
        if (categoryId == null) {
          categoryId = "";
        } else {
          // Any non-null id, even "", marks the search as scoped to a category.
          hasCategory = true;
        }
        categoryName = "";
        isKeywordSearch = true;
        // -1 is the value used when the caller passes no repurchase status.
        repurchaseStatus = localBundle.getInt("REPURCHASE_STATUS", -1);
      }
      categoryPathList = ((ArrayList)localBundle.getSerializable("CLP_CATEGORY_L"));
    } else {
      finish();
    }
    if (isKeywordSearch) {
      getHeaderHelper().setHeaderType("HEADER_TYPE_SRP");
      initKeywordHeader();
    } else {
      getHeaderHelper().setHeaderType("HEADER_TYPE_LP");
      getHeaderHelper().headerItems = new ArrayList<>();
      // Header source precedence: the passed category path, then headerCategoryNames, then a
      // request by mode. Brand and lotte fall through to a plain text header.
      if (categoryPathList != null) {
        int i = 0;
        while (i < categoryPathList.size())
        {
          getHeaderHelper().headerItems.add(categoryPathList.get(i));
          i += 1;
        }
      } else if (headerCategoryNames != null) {
        // Arrays.asList gives a fixed-size list, so nothing may add to headerItems on this branch.
        getHeaderHelper().headerItems = Arrays.asList(headerCategoryNames);
      } else if ("category_search".equals(searchMode)) {
        // Only this fallback parses categoryId as a long, so in category mode without a path list
        // or header names it must hold digits or onCreate throws.
        requestCategoryList(String.valueOf(DisplayUtils.toDisplayId(Long.parseLong(categoryId))));
      } else if ("brand_search".equals(searchMode)) {
        getHeaderHelper().setHeaderType("브랜드+", "HEADER_TYPE_TEXT_COMMON");
      } else if ("lotte_search".equals(searchMode)) {
        getHeaderHelper().setHeaderType("롯데백화점+", "HEADER_TYPE_TEXT_COMMON");
      }
      getHeaderHelper().setLargeCategoryName(categoryName);
      getHeaderHelper().largeCategoryName = categoryName;
    }

    loadingDialog = new LoadingDialog2(context, 2131296339);
    contentLayout = ((LinearLayout)findViewById(2131559143));
    headerLayout = ((LinearLayout)findViewById(2131561471));
    filterLayout = ((LinearLayout)findViewById(2131561472));
    sortIcon = ((ImageView)findViewById(2131561473));
    titleText = ((TextView)findViewById(2131561474));
    filterLayout.setOnClickListener(clickListener);
    bannerSearchLayout = ((LinearLayout)findViewById(2131561477));
    bannerSearchLayout.setOnClickListener(clickListener);
    bannerImage = ((ImageView)findViewById(2131561476));
    closeImage = ((ImageView)findViewById(2131561480));
    bannerCountText = ((TextView)findViewById(2131560291));
    detailFilterLayout = ((LinearLayout)findViewById(2131561479));
    detailFilterLayout.setOnClickListener(clickListener);
    filterBar = new ProductLoader(context);
    bottomView = findViewById(2131558442);
    categoryLayout = findViewById(2131558443);
    categoryLayout.setOnClickListener(clickListener);
    finderIcon = ((ImageView)findViewById(2131561482));
    bannerLayout = ((RelativeLayout)findViewById(2131561481));
    bannerLayout.setOnClickListener(clickListener);
    daSlotHeader = new DaSlotHeaderView(this);
    daSlotHeader.setListener(finderListener);
    bottomLayout = ((LinearLayout)LayoutInflater.from(context).inflate(2130903764, null));
    // The footer's inner layout starts hidden; the spacer below it always shows.
    bottomLayout.setVisibility(View.GONE);

    SpacerView spacerView = new SpacerView(this);
    spacerView.setBackgroundColor(getResources().getColor(2131493006));
    // The top padding is 4 dp in pixels: at density 3.0 that is 12 px.
    spacerView.setPadding(0, Math.round(getResources().getDisplayMetrics().density * 4.0F), 0, 0);

    LinearLayout linearLayout1 = new LinearLayout(context);
    linearLayout1.setOrientation(LinearLayout.VERTICAL);
    linearLayout1.addView(bottomLayout);
    linearLayout1.addView(spacerView);

    listAdapter = new FinderListAdapter(context, requestQueue);
    listAdapter.setItemListener(itemListener);
    listAdapter.setFilterListener(filterListener);
    listAdapter.setCallback(adapterCallback);
    listAdapter.setClickListener(adapterUpdater);
    headerView = new FilterPopup(context);
    listAdapter.setEventListener(new AdapterEventListener(this));
    resultList = ((ListView)findViewById(2131558496));

    // Header and footer views go in before setAdapter; older Android versions throw when a header
    // is added after the adapter. Click positions include the header, so position 0 is the slot
    // header.
    resultList.addHeaderView(daSlotHeader);
    resultList.addFooterView(linearLayout1);
    resultList.setOnItemClickListener(itemClickListener);
    resultList.setOnScrollListener(scrollListener);
    resultList.setAdapter(listAdapter);

    initListViews();
    loadingDialog.show();
    // The loading dialog is shown before the first finder request goes out.
    requestSearchFinder();
  }
}
