package com.ebay.kr.auction.search.v2.page;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.PremiumPartenersItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import common.AppSession;
import common.DisplayUtils;
import common.FilterChipClickListener;
import common.LoadingDialog2;
import common.Logger;
import common.SearchFinderErrorListener;
import common.SearchFinderRequest;
import common.SearchFinderSuccessListener;
import common.SearchPageHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search result page driven either by a keyword or by a category code, as selected by
 * isKeywordSearch. It holds the selected detail filters and sends the search request.
 */
public class SearchResultPageActivity extends AuctionBaseActivity {
    private static final String TAG = SearchResultPageActivity.class.getSimpleName();

    /**
     * Static, so the flag outlives this activity instance and is shared by all instances for the
     * life of the process.
     */
    private static boolean adultVerificationShown = false;

    private ArrayList<SortOptionItem> sortOptionItems;
    private ArrayList<ListBaseItem> listItems;
    private ArrayList<ListBaseItem> adListItems;
    private ArrayList<DetailFilterSelectedItem> selectedFilters;
    private ArrayList<IacAttributesItem> iacAttributes;
    private ArrayList<PremiumPartenersItem> premiumPartnerItems;

    private LoadingDialog2 loadingDialog;
    private RequestQueue requestQueue;
    private SearchPageHelper searchPageHelper;
    private Context context;
    private final int pageSize;

    private boolean isKeywordSearch;
    private String pendingKeyword;
    private boolean isFreeShipping;
    private boolean is3PL;
    private boolean useAltSearchType;
    private String categoryCode;

    private LinearLayout bottomLayout2;

    /**
     * Keeps at most one selected filter each for smart, free, all-kill, category, mall and price,
     * and one attribute per groupPosition. Brand and text filters stack, even as duplicates. A
     * null item skips the edit but still rebuilds the chips, and types not handled here are
     * ignored.
     */
    private void updateSelectedFilters(DetailFilterSelectedItem newItem, boolean isAdd) {

        if (newItem != null) {

            if (isAdd) {

                // Searches for the first item of the same type and replaces it, moving the new
                // item to the end of the list.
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

                    // Brand chips are appended without a duplicate check; they are removed one at
                    // a time by childPosition.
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

                    // Attribute filters are unique per group, so a new value replaces only the one
                    // from the same groupPosition.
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

                    // Free text filters are appended without a duplicate check; removal matches
                    // them by title.
                    selectedFilters.add(newItem);
                }
            } else {

                // Each branch removes only the first matching item, so a duplicate left by the add
                // path stays selected.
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

                    // Removal matches on childPosition, but adding a category replaces any
                    // category. So removing a category whose childPosition differs from the stored
                    // one leaves the list unchanged.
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

                    // Matches by exact, case-sensitive title through equals on the stored item's
                    // title.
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

        // The chip row is rebuilt from scratch on every call, so its order always follows
        // selectedFilters.
        for (int i = 0; i < selectedFilters.size(); i++) {

            DetailFilterSelectedItem item = selectedFilters.get(i);

            // Inflating with a null parent drops the layout_* attributes of the chip's root view,
            // which is why margins are set through explicit LayoutParams below.
            View cell = LayoutInflater.from(context).inflate(R.layout.search_v2_item_detail_filter_chip, null);
            ((TextView) cell.findViewById(R.id.filter_title)).setText(item.title);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // getChildCount() is 0 only for the first chip, so this equals i == 0. With three
            // chips the right margins are 8, 8 and 12 dp, plus 12 dp on the left of the first. A
            // single chip gets 12 dp left and 8 dp right, not 12 on the right.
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
            // The tag carries the filter item, so a chip click can tell which filter it stands
            // for.
            cell.setTag(item);
            cell.setOnClickListener(new FilterChipClickListener(this));

            bottomLayout2.addView(cell);
        }
    }

    private void requestSearchFinderResult() {

        // The dialog is shown before the request is built and queued.
        loadingDialog.show();

        JSONObject jsonParam = new JSONObject();

        try {

            // Keyword and Category are exclusive: keyword search sends 10 or 11, category search
            // sends 20 or 21, and useAltSearchType adds 1. If pendingKeyword or categoryCode is
            // null, JSONObject.put removes the key instead of sending null.
            if (isKeywordSearch) {
                jsonParam.put("Keyword", pendingKeyword);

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

            // Only free shipping and 3PL come from page state. The other flags are always sent as
            // false.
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
            // A JSONException here is only logged, and the request below is still sent with
            // whatever fields were put before the failure.
            e.printStackTrace();
        }

        // Posted as JSON, with success and failure handled by the SearchFinder listeners bound to
        // this activity.
        JsonObjectRequest jsonObjReq = new SearchFinderRequest(
                this,
                Request.Method.POST,
                buildApiUrl("/api/TotalSearch/GetSearchFinderResult"),
                jsonParam,
                new SearchFinderSuccessListener(this),
                new SearchFinderErrorListener(this)
        );

        // The "SEND" tag lets queued requests be cancelled together through
        // RequestQueue.cancelAll.
        jsonObjReq.setTag("SEND");
        // 30000 ms timeout per attempt; retry count and backoff multiplier keep Volley's defaults.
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
            // pendingKeyword must be non-null here, because URLEncoder.encode throws on null.
            // Spaces become "+", so "a b" yields "/search?keyword=a+b".
            urlEncodedKeyword = URLEncoder.encode(pendingKeyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "/search?keyword=" + urlEncodedKeyword;
    }

    /**
     * Event code depends on whether this is a keyword or a category search page.
     */
    private void logUtilityClick() {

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

    /**
     * Matches sortName against the exact sort labels; any other name, or null, logs nothing.
     * Keyword and category pages use separate event codes for the same label.
     */
    private void logSortClick(String sortName) {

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

    /**
     * Event code depends on whether this is a keyword or a category search page.
     */
    private void logBannerClick() {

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

    /**
     * The keyword is escaped with JSONObject.quote, while categoryCode is concatenated between
     * quotes as-is.
     */
    private void logKeywordClick() {

        if (isKeywordSearch) {
            AppSession.getInstance().trackEvent(
                    getPageName(),
                    "click",
                    "100000005",
                    "Utility",
                    "{" + "\"keyword\":" + JSONObject.quote(pendingKeyword) + "}"
            );
        } else {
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
