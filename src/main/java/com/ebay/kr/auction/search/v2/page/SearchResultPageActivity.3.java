package com.ebay.kr.auction.search.v2.page;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelLargeContainer;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.PurchaseItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import common.LoadingDialog2;
import common.CartNoSuccessListener;
import common.CartNoErrorListener;
import common.CartNoRequest;
import common.ExactMatchSuccessListener;
import common.ExactMatchErrorListener;
import common.ExactMatchRequest;
import common.SearchResultsSuccessListener;
import common.SearchResultsErrorListener;
import common.SearchResultsRequest;
import common.ListResultsSuccessListener;
import common.ListResultsErrorListener;
import common.ListResultsRequest;
import common.SearchTiersSuccessListener;
import common.FilterDialog;
import common.SearchTiersErrorListener;
import common.SearchTiersRequest;
import common.NhnAdSuccessListener;
import common.NhnAdErrorListener;
import common.NhnAdRequest;
import common.LpBrandSuccessListener;
import common.LpBrandErrorListener;
import common.LpBrandRequest;
import common.LpLotteSuccessListener;
import common.LpLotteErrorListener;
import common.LpLotteRequest;
import common.CategoryListRequest;
import common.CategoryListSuccessListener;
import common.CategoryListErrorListener;
import common.DisplayUtils;
import common.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search result screen. Each request method builds a JSON body from the current filter fields and
 * queues it on requestQueue; the responses come back through listener classes that receive this
 * activity.
 */
public class SearchResultPageActivity extends AuctionBaseActivity {

    private static final String TAG = SearchResultPageActivity.class.getSimpleName();

    private static boolean adultVerificationShown = false;

    private Context context;

    private TextView countText;
    private PurchaseItem purchaseItem;
    private RequestQueue requestQueue;

    private ArrayList<DetailFilterSelectedItem> selectedFilters;
    private FilterDialog countListener;
    private ArrayList<FinderGroupBaseItem> finderGroups;

    private StringBuffer urlBuffer;
    /** 키워드 */
    private String keyword;
    /** 키워드 검색 여부 */
    private boolean isKeywordSearch;
    private String searchKeyword;
    /** 카테고리 코드 */
    private String categoryCode;
    /** 브랜드 코드 */
    private String brandCode2;
    /** 타입 / 속성 */
    private String attributeSet;
    /** 판매자 아이디 */
    private String selectedSellerId;
    /** 최대 가격 */
    private String deliveryCode;
    /** 최소 가격 */
    private String filterAttribute;
    /** 정렬기준 */
    private String pendingKeyword;

    private int selectedIndex;

    private boolean isAltSearchType;

    private boolean isRequesting;
    private int pageIndex;
    private int pageCount;
    private final int pageSize;

    /** 3PL */
    private boolean is3PL;
    /** 무료배송 */
    private boolean isFreeShipping;

    /** 검색 모드 */
    private String searchMode;

    /** 필터 여부 */
    private boolean hasFilter;

    private boolean hasPowerClickAds;

    private LinearLayout contentLayout;
    private LinearLayout headerLayout;
    private LinearLayout filterLayout;

    private View categoryBar;
    private View bottomView;

    private ListView resultList;
    private LoadingDialog2 loadingDialog;
    private ImageView sortIcon;
    private ImageView adImage;


    private void requestCartNo() {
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
        JsonObjectRequest strRequest = new CartNoRequest(this, Method.POST, url, jsonObject, new CartNoSuccessListener(this), new CartNoErrorListener(this));
        // Every request of this screen uses the "SEND" tag, so requestQueue.cancelAll("SEND")
        // drops all of them together.
        strRequest.setTag("SEND");
        // The first try waits 10 s and the single retry waits 20 s, because the timeout grows by
        // timeout × 1.0.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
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

            // CatalogId is sent only when it is positive. A value of 0 or less asks by keyword
            // alone.
            if (catalogId > 0L) {
                jsonObject.put("CatalogId", catalogId);
            }

            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/Search/GetExactMatchCatalog");
        JsonObjectRequest strRequest = new ExactMatchRequest(this, Method.POST, url, jsonObject, new ExactMatchSuccessListener(this), new ExactMatchErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestSearchResults() {
        // With pageCount 3 and pageIndex 4, nothing is sent, so asking past the last page issues
        // no request. The check comes before isRequesting is set, so a skipped call leaves that
        // flag as it was.
        if (pageCount < pageIndex) {
            return;
        }

        isRequesting = true;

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
            jsonObject.put("IsAppendPaging", hasPowerClickAds);

            if (!TextUtils.isEmpty(searchKeyword))
                jsonObject.put("SirKeyword", searchKeyword);

            // Keyword search uses 10 or 11, and category listing uses 20 or 21. isAltSearchType
            // picks the second value of each pair.
            if (isAltSearchType) {
                jsonObject.put("SearchType", 11);
            } else {
                jsonObject.put("SearchType", 10);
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
            // The exception is only printed. The request below is still sent, carrying just the
            // fields put before the failure.
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/TotalSearch/GetSearchResults");
        JsonObjectRequest strRequest = new SearchResultsRequest(this, Method.POST, url, jsonObject, new SearchResultsSuccessListener(this), new SearchResultsErrorListener(this));
        strRequest.setTag("SEND");
        // The first try has a 30 s timeout and there is one retry. With a multiplier of 1.0 the
        // timeout grows by its own size, so the retry waits 60 s.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestListResults() {
        if (pageCount < pageIndex) {
            return;
        }

        // Unlike requestSearchResults, the category does not count as a filter here, because the
        // category is what this listing is built on.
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
        JsonObjectRequest strRequest = new ListResultsRequest(this, Method.POST, url, jsonObject, new ListResultsSuccessListener(this), new ListResultsErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    /**
     * Unlike the paged requests, this has no pageCount check, and it sends no IsAppendPaging.
     */
    private void requestSearchTiers() {
        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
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

            // TextUtils.isEmpty accepts the StringBuffer as a CharSequence. The key is left out
            // while the buffer is null or empty.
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
        JsonObjectRequest strRequest = new SearchTiersRequest(this, Method.POST, url, jsonObject, new SearchTiersSuccessListener(this), new SearchTiersErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    /**
     * NHN 광고 상품 목록 조회하기.
     */
    private void requestNhnAdItems() {
        // The list stays disabled while the ad request is pending.
        resultList.setEnabled(false);
        isRequesting = true;

        String reqKeyword = keyword;
        String reqClientIP = "203.0.113.12";
        String reqAdType;

        // The fixed address above is used only when the device reports an empty IP string.
        String tempClientIp = DisplayUtils.getIpAddress(true);

        // Get ip address of android
        if (tempClientIp.length() > 0) {
            reqClientIP = tempClientIp;
        }

        // adtype
        if (isKeywordSearch) {
            // 1 marks a keyword search; the category branch sends 2. The string is parsed back to
            // an int for the %d format.
            reqAdType = "1";
        } else {
            reqAdType = "2";
        }

        // If encoding fails, the raw keyword goes into the URL unchanged.
        try {
            reqKeyword = URLEncoder.encode(reqKeyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Keyword 일 경우와 카테고리일 경우 url 변경
        String reqMethod;
        if (isKeywordSearch) {
            // The categoryCode parameter is added only when it is non-empty.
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

        // This URL is built with UrlDefined.getApiUrl instead of buildApiUrl. It is sent as a GET
        // with all parameters in the query string and an empty JSON body.
        String url = UrlDefined.getApiUrl(reqMethod);
        Logger.log("devlog", "---getNHNAdItems---\n" + url);

        JsonObjectRequest strRequest = new NhnAdRequest(this, Method.GET, url, new JSONObject(), new NhnAdSuccessListener(this), new NhnAdErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    private void requestLpBrandItems() {
        if (pageCount < pageIndex) {
            return;
        }

        isRequesting = true;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category", categoryCode);
            jsonObject.put("Page", pageIndex);
            jsonObject.put("PageSize", 30);
            jsonObject.put("SellerID", selectedSellerId);
            jsonObject.put("ArrayBrandID", brandCode2);
            jsonObject.put("ArrayAttributeset", attributeSet);
            jsonObject.put("SortOption", pendingKeyword);
            jsonObject.put("MinPrice", filterAttribute);
            jsonObject.put("MaxPrice", deliveryCode);
            // The LP brand and Lotte requests send TierType "search" and leave out SearchType,
            // DetailFilter and IsAppendPaging.
            jsonObject.put("TierType", "search");
            if (!TextUtils.isEmpty(searchKeyword)) {
                jsonObject.put("SirKeyword", searchKeyword);
            }
            Logger.debug(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = buildApiUrl("/api/Search/GetLPBrandItems");
        JsonObjectRequest strRequest = new LpBrandRequest(this, Method.POST, url, jsonObject, new LpBrandSuccessListener(this), new LpBrandErrorListener(this));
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
        JsonObjectRequest strRequest = new LpLotteRequest(this, Method.POST, url, jsonObject, new LpLotteSuccessListener(this), new LpLotteErrorListener(this));
        strRequest.setTag("SEND");
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    /**
     * The parameter shadows the categoryCode field, and the URL uses the argument. No retry policy
     * is set here, so the request's default policy applies.
     */
    private void requestCategoryList(String categoryCode) {
        Logger.log("loadAPI_GetCategoryList");
        String url2 = String.format(UrlDefined.GNB_CATEGORY_LMS, categoryCode, "normal", 0);
        GsonRequest<CategotyGroupModelLargeContainer> gsonRequest = new CategoryListRequest(this, Method.GET, url2,
                CategotyGroupModelLargeContainer.class, createCategoryListener(), createCategoryErrorListener());
        gsonRequest.setTag("SEND");
        requestQueue.add(gsonRequest);

    }

    private Response.Listener<CategotyGroupModelLargeContainer> createCategoryListener() {
        return new CategoryListSuccessListener(this);
    }

    private Response.ErrorListener createCategoryErrorListener() {
        return new CategoryListErrorListener(this);
    }

    /**
     * clear only decides whether the loading dialog is shown before the request goes out.
     */
    private void startSearch(boolean clear) {
        if (clear) {
            loadingDialog.show();
        }

        // A keyword search takes precedence over searchMode. Any searchMode other than the three
        // listed issues no request.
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

    /**
     * Refills the first brand group of the finder from a brand response. A nonzero ResultCode
     * shows the server Message and closes the screen. Children are built in a local list and added
     * only after every entry parsed. A missing key in any entry therefore leaves the group empty,
     * because ChildList was already cleared and the exception is only printed.
     */
    private void parseBrandResponse(JSONObject response) {
        try {
            if (response.getInt("ResultCode") != 0) {
                Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                JSONObject dataObject = response.getJSONObject("Data");
                FinderBrandGroupItem brandGroup = null;
                int groupIndex = -1;

                // Only the first FinderBrandGroupItem is refreshed. If there is none, groupIndex
                // stays -1 and the unchanged group list is still pushed to countListener.
                for (int i = 0; i < finderGroups.size(); i++) {
                    if (finderGroups.get(i) instanceof FinderBrandGroupItem) {
                        brandGroup = (FinderBrandGroupItem) finderGroups.get(i);
                        groupIndex = i;
                        break;
                    }
                }

                if (brandGroup != null) {
                    // This is cleared before "Brands" is checked, so a response with no Brands, or
                    // a null one, leaves the group with no children.
                    brandGroup.ChildList.clear();

                    if (dataObject.has("Brands") && !dataObject.isNull("Brands")) {
                        JSONArray brandsArray = dataObject.getJSONArray("Brands");
                        ArrayList<FinderBrandChildItem> childList = new ArrayList<>();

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

                        for (int i = 0; i < childList.size(); i++) {
                            if (isBrandSelected(childList.get(i).BrandCode)) {
                                childList.get(i).IsSelected = true;
                                // The list was just rebuilt, so the stored childPosition must be
                                // moved to the brand's new index. Only the first selected brand
                                // filter with this code is updated.
                                for (int j = 0; j < selectedFilters.size(); j++) {
                                    DetailFilterSelectedItem selectedItem = selectedFilters.get(j);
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

                if (groupIndex != -1) {
                    finderGroups.set(groupIndex, brandGroup);
                }

                countListener.setGroupList(buildCollapsedGroupList());

                // The filter mark is cleared only when no filter is set and either this is a
                // keyword search or the category equals the keyword. Every other case shows
                // filters as applied.
                if (!hasFilter && (isKeywordSearch || categoryCode.equals(keyword))) {
                    countListener.setFilterApplied(false);
                } else {
                    countListener.setFilterApplied(true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
