/*
 * Shows one pager page of mart one-day items for a branch, loading them by POST either by keyword
 * or by category and paging them into a list under a header for categories, sorting and a detail
 * filter. Every request is built from the one mutable SearchParam. mIsRunning and mRequest keep
 * requests from overlapping, and mResultEntity holds the pages received so far. onCreate registers
 * for bus events and builds the quantity choices. onCreateView reads the arguments and builds the
 * views and dialogs, and onViewCreated sends the first page. After that, scrolling fetches further
 * pages, and header, dialog and bus events reset parameters and reload from page 0.
 */
package com.ebay.kr.auction.oneday;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItemCategory;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.data.MartOnedaySearchResultsEntity;
import com.ebay.kr.auction.search.v2.item.FilterDialogBaseItem;
import com.ebay.kr.auction.search.v2.page.SingleChoiceFilterDialog;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.base.BaseApplication;
import com.google.gson.Gson;

import app.shared.core.feature.oneday.MartOnedayListAdapter;
import shared.app.core.feature.oneday.MartOnedayListHeaderView;
import com.ebay.kr.auction.common.CategoryChangeEvent;
import shared.common.core.auction.util.HeaderUtils;
import app.core.common.tracking.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one page of the parent activity's view pager, and mCurrentViewPosition is
 * that page's index. The shared indicator shadow and CategoryChangeEvent handling act only when
 * that index matches.
 */
public class MartOnedaySearchResultsFragment extends AuctionBaseFragment {

    private final static String TAG = MartOnedaySearchResultsFragment.class.getSimpleName();
    private final static String POSITION = "POSITION";
    private final static String ITEM = "ITEM";
    private final static String BRANCH_INFO = "BRANCH_INFO";
    /**
     * Used as the zero total-count guard in the scroll listener and as the flags value passed when
     * hiding the soft keyboard.
     */
    public static final int ZeroValue = 0;

    private ListView mListView = null;

    /**
     * Set only when the hosting context is a MartOnedayCornerActivity. The scroll listener reads
     * its pager without a null check, so the fragment expects to be hosted by that activity.
     */
    private MartOnedayCornerActivity mParentActivity;
    private LinearLayout mProgressFooter = null;
    private FooterView infoView;
    private Gson mGson = new Gson();
    private MartOnedayListAdapter mListAdapter = null;
    private MartOnedayListHeaderView mListHeaderView;
    private MartOnedayDetailFilterDialog mDetailFilterDialog;

    /**
     * The single source for every request body, and for the mode checks that choose tracking paths
     * and header layout.
     */
    private SearchParam mSearchParam = new SearchParam();
    /**
     * A page-0 response replaces this whole object. Later pages append to its Items list, which
     * the list adapter is given.
     */
    private MartOnedaySearchResultsEntity mResultEntity = new MartOnedaySearchResultsEntity();
    /**
     * One child-category list per header depth, indexed by depth. updateCategoryList trims and
     * fills it from CategorySearchLevel.
     */
    private ArrayList<ArrayList<MartOnedayItemCategory>> mCategoryListMap = new ArrayList<>();

    /**
     * Stays -1 until the arguments supply the pager position.
     */
    private int mCurrentViewPosition = -1;
    /**
     * True from requestSearch until a response or error handler clears it. While it is set, item
     * clicks are ignored and scroll paging is held back.
     */
    private boolean mIsRunning = false;
    /**
     * The last request queued. It is kept so a new first-page request can cancel it.
     */
    private Request<JSONObject> mRequest = null;
    /**
     * Enables scroll-triggered paging. Filter changes and resetSearch turn it off, and each
     * rendered response sets it to whether fewer items are held than TotalItemCount.
     */
    private boolean mIsAutoRequestScroll = true;
    /**
     * Starts from the BRANCH_INFO argument and is replaced when a response carries a BranchInfo
     * with a non-empty code.
     */
    private MartOnedayItemBranch mBranchInfo = null;

    /**
     * Holds rows for quantities 1 to 99, so row index = quantity - 1.
     */
    private ArrayAdapter<String> mItemQtyAdapter;
    /**
     * Rebuilt by updateSortOptions each time the sort is reset. The sort dialog shows this list.
     */
    private ArrayList<FilterDialogBaseItem> mSortOptionDialogItemList = new ArrayList<>();
    private SingleChoiceFilterDialog mSortOptionChoiceDialog;
    private View mSideButtonView;

    /**
     * Connects header actions (category pick, sort, detail filter, depth change) to search
     * parameter changes and reloads.
     */
    private MartOnedayListHeaderView.HeaderViewListener mHeaderViewListener = new MartOnedayListHeaderView.HeaderViewListener() {
        @Override
        public void onDetailFilterClick() {
            mDetailFilterDialog.setTitle("상세검색");
            mDetailFilterDialog.setDialogListener(mDetailFilterDialogListener);
            mDetailFilterDialog.show();
            mDetailFilterDialog.setAddQueryLists(mSearchParam.AddQueryList, mSearchParam.AddQueryTypeList);
        }

        @Override
        public void onCategorySelected(int depth, int selectedCategoryIndex) {
            // Runs first so sort, page, filters and the dialog are cleared before the new category
            // is applied. It also hides the keyboard.
            resetSearch();

            // Expects mCategoryListMap to already hold a list at this depth, as filled by an
            // earlier response.
            mSearchParam.Item = mCategoryListMap.get(depth).get(selectedCategoryIndex);
            // Only the chosen entry in this depth's list stays selected; all others are cleared.
            for (int idx = 0; idx < mCategoryListMap.get(depth).size(); idx++) {
                mCategoryListMap.get(depth).get(idx).IsSelected = (idx == selectedCategoryIndex);
            }

            // Depth 0/1/2 maps to Mode 21/22/23 and CategorySearchLevel 1/2/3. Example: picking
            // index 3 at depth 1 gives Mode 22 and level 2. On response, updateCategoryList then
            // drops any depth-2 list and stores the new children at depth 2.
            switch (depth) {
                case 0:
                    AnalyticsTracker.sInstance
                        .trackEvent(
                            "/home/mart/oneday/category",
                            "click",
                            "1675",
                            "high",
                            null);

                    mSearchParam.Mode = 21;
                    mSearchParam.CategorySearchLevel = 1;
                    break;
                case 1:
                    AnalyticsTracker.sInstance
                        .trackEvent(
                            "/home/mart/oneday/category",
                            "click",
                            "1676",
                            "middle",
                            null);

                    mSearchParam.Mode = 22;
                    mSearchParam.CategorySearchLevel = 2;
                    break;
                case 2:
                    AnalyticsTracker.sInstance
                        .trackEvent(
                            "/home/mart/oneday/category",
                            "click",
                            "1677",
                            "low",
                            null);

                    mSearchParam.Mode = 23;
                    mSearchParam.CategorySearchLevel = 3;
                    break;
                default:
                    break;
            }

            // resetSearch already set PageNo to 0, so this request cancels any running one and is
            // not dropped.
            MartOnedaySearchResultsFragment.this.requestSearch();
        }

        @Override
        public void onSortClick() {
            mSortOptionChoiceDialog.setTitleText("정렬");
            mSortOptionChoiceDialog.setItemArray(mSortOptionDialogItemList);
            mSortOptionChoiceDialog.setDialogListener(mSortOptionChoiceDialogListener);
            mSortOptionChoiceDialog.show();
        }

        @Override
        public void onDepthChanged(int depth) {
            // Stored so the next page-0 response can hand the same depth back to the header in
            // updateCategories.
            mSearchParam.SelectedCategoryDepthLevel = depth;
        }
    };

    private MartOnedayDetailFilterDialog.FilterListener mDetailFilterDialogListener = new MartOnedayDetailFilterDialog.FilterListener() {
        @Override
        public void onPriceSearch(String minPriceStr, String maxPriceStr) {
            // Mode 30 is the keyword page, so keyword pages log under the search path and category
            // pages under the category path. The other dialog callbacks below follow the same
            // split.
            if(mSearchParam.Mode == 30) {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/search",
                        "click",
                        "166D",
                        "detail_price",
                        null);
            }
            else {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/category",
                        "click",
                        "1679",
                        "detail_price",
                        null);
            }

            // Kept as the raw strings from the dialog and sent unchanged in DetailFilter. An empty
            // string means no bound.
            mSearchParam.MinPrice = minPriceStr;
            mSearchParam.MaxPrice = maxPriceStr;
            // These lists are handed back to the dialog by onDetailFilterClick, so the dialog
            // reopens with the same extra queries.
            mSearchParam.AddQueryList = mDetailFilterDialog.getAddQueryKeywords();
            mSearchParam.AddQueryTypeList = mDetailFilterDialog.getAddQueryTypes();
            // Going back to page 0 makes requestSearch cancel a running request instead of
            // dropping this one.
            mSearchParam.PageNo = 0;

            // Keeps the scroll listener from asking for page 1 of the old list before the new
            // first page arrives.
            mIsAutoRequestScroll = false;
            requestSearch();
        }

        @Override
        public void onPromotionChanged(boolean isPromotion) {
            if(mSearchParam.Mode == 30) {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/search",
                        "click",
                        "166E",
                        "detail_sale",
                        null);
            }
            else {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/category",
                        "click",
                        "167A",
                        "detail_sale",
                        null);
            }

            mSearchParam.IsPromotion = isPromotion;
            mSearchParam.AddQueryList = mDetailFilterDialog.getAddQueryKeywords();
            mSearchParam.AddQueryTypeList = mDetailFilterDialog.getAddQueryTypes();
            mSearchParam.PageNo = 0;

            mIsAutoRequestScroll = false;
            requestSearch();
        }

        @Override
        public void onReset() {
            if(mSearchParam.Mode == 30){
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/search",
                        "click",
                        "166F",
                        "detail_reset",
                        null);
            }
            else {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/category",
                        "click",
                        "167B",
                        "detail_reset",
                        null);
            }

            // Clears the filters, sort and dialog but keeps the mode, category or keyword and
            // branch, then reloads page 0.
            resetSearch();
            requestSearch();
        }

        @Override
        public void onKeywordSearch(String keyword) {
            if(mSearchParam.Mode == 30) {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/search",
                        "click",
                        "166C",
                        "detail_search",
                        null);
            }
            else {
                AnalyticsTracker.sInstance
                    .trackEvent(
                        "/home/mart/oneday/category",
                        "click",
                        "1678",
                        "detail_search",
                        null);
            }

            mSearchParam.InnerKeyword = keyword;
            mSearchParam.AddQueryList = mDetailFilterDialog.getAddQueryKeywords();
            mSearchParam.AddQueryTypeList = mDetailFilterDialog.getAddQueryTypes();
            mSearchParam.PageNo = 0;

            mIsAutoRequestScroll = false;
            requestSearch();
        }
    };

    private SingleChoiceFilterDialog.ItemSelectListener mSortOptionChoiceDialogListener = new SingleChoiceFilterDialog.ItemSelectListener() {
        @Override
        public void onItemSelected(int which, String value) {
            if (mHeaderViewListener != null) {
                if(mSearchParam.Mode == 30) {
                    AnalyticsTracker.sInstance
                        .trackEvent(
                            "/home/mart/oneday/search",
                            "click",
                            "1670",
                            "sorting",
                            null);
                }
                else {
                    AnalyticsTracker.sInstance
                        .trackEvent(
                            "/home/mart/oneday/category",
                            "click",
                            "167C",
                            "sorting",
                            null);
                }

                // SortOption 0 is left out of the request, so the first choice is sent as 3. The
                // other choices are sent as their index. Example: the first row gives 3, the
                // second 1, the third 2. updateSortOptions maps 3 back to row 0.
                if (which == 0) {
                    mSearchParam.SortOption = 3;
                } else {
                    mSearchParam.SortOption = which;
                }
                // A new sort restarts paging, and page 0 lets this request cancel a running one.
                mSearchParam.PageNo = 0;
                mListHeaderView.setSortOptionText(value);
                requestSearch();
            }
        }
    };

    private MartOnedayListAdapter.OnItemButtonClickListener mOnItemButtonClickListener = new MartOnedayListAdapter.OnItemButtonClickListener() {
        @Override
        public void onItemButtonClick(int position) {
            // Lets the user pick a quantity for one list row. The row's current SelectedItemQty -
            // 1 is pre-checked. Example: a quantity of 3 checks row 2; picking the fifth row
            // passes which = 4 to itemQtyChanged.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("수량 선택");
            builder.setSingleChoiceItems(
            mItemQtyAdapter,
            mResultEntity.Items.get(position).Item.SelectedItemQty -1 ,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListAdapter.itemQtyChanged(position, which);
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    };

    /**
     * Routes list taps to onItemClicked, which accounts for the header row.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = this::onItemClicked;

    private AbsListView.OnScrollListener mListOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView listView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int totalItemCount) {

            // Row 0 is the header, so when it is the top row the side button hides. The header's
            // negative top is the scroll offset given to the indicator shadow. Example: a header
            // top of -40 gives an offset of 40.
            if(firstVisibleItem == 0)
            {
                mSideButtonView.setVisibility(View.GONE);

                if (absListView != null && absListView.getChildAt(0) != null) {
                    int targetOptionShadowTopOffset = -absListView.getChildAt(0).getTop();

                    // Only the page the pager is showing drives the indicator shadow that all
                    // pages share.
                    if (mParentActivity.mViewPager.getCurrentItem() == mCurrentViewPosition) {
                        mParentActivity.updateIndicatorShadow(targetOptionShadowTopOffset);
                    }
                }
            }
            else
            {
                mSideButtonView.setVisibility(View.VISIBLE);
                if(mParentActivity.mViewPager.getCurrentItem() == mCurrentViewPosition) {
                    mParentActivity.updateIndicatorShadow(firstVisibleItem);
                }
            }

            // totalItemCount includes the header and footer rows, so this fires when the footer
            // comes into view. Example: 60 items + 2 = 62 rows; first visible 55 with 7 visible
            // reaches 62 and asks for page 1. The flag and busy checks stop repeats while a page
            // loads.
            if (firstVisibleItem + i1 == totalItemCount && totalItemCount != ZeroValue && mIsAutoRequestScroll && !mIsRunning) {
                // PageNo is moved forward before the request. The error handler moves it back if
                // the request fails.
                mSearchParam.PageNo += 1;
                requestSearch();
            }
        }
    };

    /**
     * Clears sort, page, inner keyword, price range, promotion and extra queries, and resets the
     * dialog and sort rows. Mode, Item, Keyword and BranchCode are left as they are, so the caller
     * decides what to load next.
     */
    public final void resetSearch() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mListView.getWindowToken(), ZeroValue);

        mSearchParam.SortOption = 0;
        mSearchParam.PageNo = 0;
        mSearchParam.InnerKeyword = "";
        mSearchParam.MinPrice = "";
        mSearchParam.MaxPrice = "";
        mSearchParam.IsPromotion = false;
        mSearchParam.AddQueryList.clear();
        mSearchParam.AddQueryTypeList.clear();

        // Paging stays off until the next response recomputes it from the item count.
        mIsAutoRequestScroll = false;

        mDetailFilterDialog.reset();
        // SortOption is 0 here, so the first sort row is marked and its name shown in the header.
        updateSortOptions(mSearchParam.SortOption);
    }

    /**
     * Position 0 is the header row and position size+1 is the footer, so only 1..size map to
     * items, at index position - 1.
     */
    public void onItemClicked(AdapterView parent, View view, int position, long id) {
        /**
         * 리스트 상단에 header view가 있기 때문에 position 값 및 유효한 범위 확인
         */
        if (position >= 1 && position <= mResultEntity.Items.size()) {
            // Taps are ignored while a request is running, because a page-0 response may replace
            // the list behind the tap.
            if (mIsRunning) {
                return;
            }

            MartOnedayItems martItems = mResultEntity.Items.get(position - 1);

            /*
             * 일반 아이템 처리
             */
            if ("I".equals(martItems.Type)) {
                // The tracking label follows the current mode; case 20 falls into the empty
                // default. Every type "I" row then opens the item screen, whatever the mode.
                switch (mSearchParam.Mode) {
                    case 21:
                        AnalyticsTracker.sInstance
                            .trackEvent(
                                "/home/mart/oneday/category",
                                "click",
                                "167D",
                                "high_item",
                                "{\"itemno\":\"" + martItems.Item.ItemNo + "\"}");
                        break;
                    case 22:
                        AnalyticsTracker.sInstance
                            .trackEvent(
                                "/home/mart/oneday/category",
                                "click",
                                "1681",
                                "middle_item",
                                "{\"itemno\":\"" + martItems.Item.ItemNo + "\"}");
                        break;
                    case 23:
                        AnalyticsTracker.sInstance
                            .trackEvent(
                                "/home/mart/oneday/category",
                                "click",
                                "1685",
                                "low_item",
                                "{\"itemno\":\"" + martItems.Item.ItemNo + "\"}");
                        break;
                    case 30:
                        AnalyticsTracker.sInstance
                            .trackEvent(
                                "/home/mart/oneday/search",
                                "click",
                                "1671",
                                "item",
                                "{\"itemno\":\"" + martItems.Item.ItemNo + "\"}");
                        break;
                    case 20:
                        AnalyticsTracker.sInstance
                            .trackEvent(
                                "/home/mart/oneday/category",
                                "click",
                                "16BC",
                                "highest_item",
                                "{\"itemno\":\"" + martItems.Item.ItemNo + "\"}");
                    default:
                        break;
                }

                Intent intent = new Intent(getContext(), VipActivity.class);
                // The item number is passed under the "ITEMNO" extra.
                intent.putExtra("ITEMNO", martItems.Item.ItemNo);
                getContext().startActivity(intent);
                return;
            }
        }
    }

    /**
     * Handles each successful HTTP reply. A nonzero ResultCode shows the server message and leaves
     * the list as it was. Otherwise the reply may first switch branch and re-request. Page 0
     * replaces the results and header state, and later pages append items. In each of these cases
     * the busy state and progress footer are cleared at the end.
     */
    public void onSearchResponse(JSONObject response) {
        // A reply that arrives after the fragment is detached is dropped before any view or state
        // is touched.
        if (!isAdded()) {
            return;
        }

        try {
            /*
             * 응답값 처리
             */
            if(response.getInt("ResultCode") != 0) {
                String message = response.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                JSONObject data = response.getJSONObject("Data");
                /*
                 * 매장 정보가 변경되었을 경우
                 */
                if(data != null && data.has("BranchInfo") && !data.isNull("BranchInfo")) {
                    JSONObject branch = data.getJSONObject("BranchInfo");
                    MartOnedayItemBranch branchInfo = mGson.fromJson(branch.toString(), MartOnedayItemBranch.class);
                    /*
                     * 매장 정보가 정확한 경우
                     */
                    if(branchInfo != null && !TextUtils.isEmpty(branchInfo.BranchCode)) {
                        // A branch is adopted only if it parses and has a non-empty code.
                        mBranchInfo = branchInfo;

                        /*
                         * 선택했던 매장과 다른 매장을 서버에서 내려주었을 경우 그에 맞게 다시 요청
                         */
                        if(mSearchParam != null && (TextUtils.isEmpty(mSearchParam.BranchCode)
                            || !mBranchInfo.BranchCode.equalsIgnoreCase(mSearchParam.BranchCode))) {
                            // The request is re-sent for the server's branch from page 0, and the
                            // return skips rendering this reply. An empty requested code always
                            // leads to one re-send. After that the codes match and the next reply
                            // is rendered.
                            mSearchParam.BranchCode = mBranchInfo.BranchCode;
                            mSearchParam.PageNo = 0;
                            mIsRunning = false;
                            mProgressFooter.setVisibility(View.GONE);
                            requestSearch();
                            return;
                        }
                    }
                }

                // The whole entity is replaced, including ChildCategoryList and CategoryList,
                // which the header and CategoryChangeEvent handling read.
                if(mSearchParam.PageNo == 0) {
                    /*
                     * 첫페이지 요청인 경우
                     */
                    mResultEntity = mGson.fromJson(data.toString(), MartOnedaySearchResultsEntity.class);

                    /*
                     * 검색 모드인 경우 Category가 없음
                     * 따라서 별도로 현재 키워드에 대한 검색 결과 갯수만 넘겨줌
                     */
                    if (mSearchParam.Mode == 30) {
                        // A keyword page has no categories, so the header shows only the keyword
                        // and its total count.
                        mListHeaderView.showKeywordResult(mSearchParam.Keyword, mResultEntity.TotalItemCount);
                    } else {
                        /*
                         * Child Category list가 왔을 경우 업데이트
                         */
                        updateCategoryList(mResultEntity.ChildCategoryList);

                        mListHeaderView.updateCategories(
                            mCategoryListMap, mSearchParam.Item,
                            mSearchParam.SelectedCategoryDepthLevel,
                            mResultEntity.TotalItemCount,
                            mResultEntity.ShowTotalItemCount);
                    }
                } else {
                    /*
                     * 추가 페이지 요청인 경우
                     */

                    JSONArray items = data.getJSONArray("Items");
                    // Each item is parsed on its own and appended. Other fields in later-page
                    // replies, such as the total count, are not read.
                    for (int idx = 0; idx < items.length(); idx++) {
                        JSONObject item = items.getJSONObject(idx);
                        MartOnedayItems searchItem = mGson.fromJson(item.toString(), MartOnedayItems.class);
                        mResultEntity.Items.add(searchItem);
                    }
                }

                // Example: TotalItemCount 130 with 60 per page. After page 0, 60 < 130 keeps
                // paging on; after page 1, 120 < 130; after page 2, 130 is not less than 130, so
                // paging stops.
                mIsAutoRequestScroll = mResultEntity.Items.size() < mResultEntity.TotalItemCount;

                if (!mIsAutoRequestScroll && mResultEntity.Items.size() > 0) {
                    // When paging stops, the final row is flagged so the adapter can draw it as
                    // the end of the list.
                    mResultEntity.Items.get(mResultEntity.Items.size() - 1).IsLastItem = true;
                }

                mListAdapter.setData(mResultEntity.Items, mSearchParam.Mode, mBranchInfo);
            }
        } catch (Exception e) {
        }

        // Reached after a rendered reply, a server error message or a parse exception caught
        // above, so the busy state is released whenever the fragment is added.
        mIsRunning = false;
        mProgressFooter.setVisibility(View.GONE);
    }

    /**
     * A next-page call made while another request is running is dropped, not queued. A first-page
     * call cancels the running request, so its response is not taken as the new first page.
     */
    public final void requestSearch() {
        if(mIsRunning && (mSearchParam.PageNo > 0 || mRequest == null)) {
            return;
        }
        if(mRequest != null) {
            mRequest.cancel();
        }

        mIsRunning = true;
        mProgressFooter.setVisibility(View.VISIBLE);
        // Captured so the error handler can roll back only the page it tried, and only if nothing
        // has changed PageNo since.
        final int requestedPage = mSearchParam.PageNo;

        JSONObject jo = new JSONObject();

        try {
            // Keyword pages send the keyword, and every other mode sends the category id of Item.
            // Both send the branch code.
            if(mSearchParam.Mode == 30) {
                jo.put("Keyword", mSearchParam.Keyword);
            } else {
                jo.put("MartCategoryCode", mSearchParam.Item.CategoryId);
            }

            jo.put("BranchCode", mSearchParam.BranchCode);

            // 0 is left out, so the first sort choice travels as 3.
            if(mSearchParam.SortOption > 0) {
                jo.put("SortOption", mSearchParam.SortOption);
            }

            jo.put("PageNo", mSearchParam.PageNo);
            // Pages hold 60 items, and PageNo counts from 0.
            jo.put("PageSize", 60);

            {
                // The detail filter is sent on every request, with empty strings and false when
                // nothing is set.
                JSONObject detailFilterParams = new JSONObject();
                detailFilterParams.put("InnerKeyword", mSearchParam.InnerKeyword);
                detailFilterParams.put("MaxPrice", mSearchParam.MaxPrice);
                detailFilterParams.put("MinPrice", mSearchParam.MinPrice);
                detailFilterParams.put("IsPromotion", mSearchParam.IsPromotion);

                jo.put("DetailFilter", detailFilterParams);
            }

            jo.toString();


        } catch (JSONException e) {

        }

        // Volley method 1 is POST. Replies go to onSearchResponse, and failures to the handler
        // below.
        Request<JSONObject> request = new JsonObjectRequest(
                1,
                UrlDefined.martOneDayLpSrp(),
            jo,
            this::onSearchResponse,
            error -> {
                if(!isAdded()) {
                    return;
                }

                Toast.makeText(getContext(), "(6-51) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
                // Example: scrolling set PageNo to 2 and the request failed. PageNo goes back to
                // 1, so the next scroll to the end asks for page 2 again. Page-0 failures leave
                // PageNo at 0.
                if (requestedPage > 0 && mSearchParam.PageNo == requestedPage) {
                    mSearchParam.PageNo = requestedPage - 1;
                }
                mIsRunning = false;
                mProgressFooter.setVisibility(View.GONE);
            }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Cookie headers come first and Volley's defaults are added over them, so a
                // default wins on a duplicate key.
                Map<String, String> super_headers = super.getHeaders();
                Map<String, String> headers = HeaderUtils.getCookieHeaders("shop.example");
                headers.putAll(super_headers);
                return headers;
            }
        };

        request.setTag("SEND");
        // A 30-second timeout with one retry and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // Stored before queueing so the next page-0 request can cancel this one.
        mRequest = request;
        BaseApplication.getInstance().getRequestQueue().add(request);
    }

    /**
     * Keeps one child-category list per depth. The CategorySearchLevel of the request decides
     * which depths survive and where the new children go: level 0 clears everything and stores at
     * depth 0, level 1 keeps only depth 0 and stores at 1, level 2 drops depth 2 and stores at 2,
     * and level 3 overwrites depth 2.
     */
    public final void updateCategoryList(ArrayList<MartOnedayItemCategory> childCategories) {
        int level = mSearchParam.CategorySearchLevel;
        int depth = 0;

        if(level == 0){
            mCategoryListMap.clear();
        } else if(level == 1){
            if(mCategoryListMap.size() > 2){
                mCategoryListMap.remove(2);
            }
            if(mCategoryListMap.size() > 1){
                mCategoryListMap.remove(1);
            }
            depth = 1;
        } else if(level == 2){
            if(mCategoryListMap.size() > 2){
                mCategoryListMap.remove(2);
            }
            depth = 2;
        } else if(level == 3){
            depth = 2;
        }

        // Reads the entity's own ChildCategoryList. onSearchResponse passes that same list as
        // childCategories.
        if(mResultEntity.ChildCategoryList != null && mResultEntity.ChildCategoryList.size() > 0) {
            //카테고리 항목이 홀수일때 2로 나눠서 나머지가 생김
            if(childCategories.size() % 2 == 1){
                MartOnedayItemCategory blankCategory = new MartOnedayItemCategory();
                childCategories.add(blankCategory);
            }

            // If there are fewer lists than depth, the list is appended at the next free index
            // rather than at depth.
            if(depth >= mCategoryListMap.size()){
                mCategoryListMap.add(childCategories);
            } else {
                mCategoryListMap.set(depth, childCategories);
            }

            // Unless -1 marks a depth with no children, the selected depth moves to the deepest
            // list just stored.
            if (mSearchParam.SelectedCategoryDepthLevel != -1) {
                mSearchParam.SelectedCategoryDepthLevel = mCategoryListMap.size() - 1;
            }
        } else {
            // -1 records that this reply had no child categories. The map is left as it was.
            mSearchParam.SelectedCategoryDepthLevel = -1;
        }

        // The entity keeps a reference to the shared map, not a copy made here.
        mResultEntity.CategoryListMap = mCategoryListMap;
    }

    /**
     * option must be 0 to 3. 3 is folded to 0 because the first sort row is sent as 3, and 1 and 2
     * select those rows. The list is rebuilt with exactly one row marked, and the header shows
     * that row's name.
     */
    public final void updateSortOptions(int option) {
        mSortOptionDialogItemList.clear();

        if (option == 3) option = 0;

        String[] optionNames = {"판매 인기순", "낮은 가격순", "높은 가격순"};
        for (int idx = 0; idx < optionNames.length; idx++) {
            FilterDialogBaseItem item = new FilterDialogBaseItem();
            item.name = optionNames[idx];
            if (idx == option) {
                item.isSelected = true;
            }
            mSortOptionDialogItemList.add(item);
        }

        mListHeaderView.setSortOptionText(optionNames[option]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so events reach this instance for its
        // whole life, not just while its view exists.
        EventBus.getDefault().register(this);

        if (getContext() instanceof MartOnedayCornerActivity) {
            mParentActivity = (MartOnedayCornerActivity) getContext();
        }

        mItemQtyAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_singlechoice);
        // Rows for 1 to 99 items, in order, so row index + 1 is the quantity.
        for (int idx = 1; idx < 100; idx++) {
            mItemQtyAdapter.add(idx + "개");
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The fragment machinery attaches the returned view.
        View contentView = inflater.inflate(R.layout.mart_oneday_corner_fragment, null);

        mSideButtonView = contentView.findViewById(R.id.side_menu_view);

        View scroll_top = contentView.findViewById(R.id.scroll_top);
        scroll_top.setOnClickListener(v -> {
            // Jumps to row 0, the header, with no offset.
            mListView.setSelectionFromTop(0, 0);
        });

        mListHeaderView = new MartOnedayListHeaderView(getContext());
        mListHeaderView.setHeaderViewListener(mHeaderViewListener);

        mProgressFooter = (LinearLayout) inflater.inflate(R.layout.srp_lp_row_progress_view, null);
        mProgressFooter.setVisibility(View.GONE);

        infoView = new FooterView(this.getContext());

        // The footer stacks the progress row above the info view. The request lifecycle toggles
        // only the progress row.
        LinearLayout greyFooterLayout = new LinearLayout(this.getContext());
        greyFooterLayout.setOrientation(LinearLayout.VERTICAL);
        greyFooterLayout.addView(mProgressFooter);
        greyFooterLayout.addView(infoView);

        mListView = (ListView) contentView.findViewById(R.id.list_view);
        // Adding the header first makes it position 0, which onItemClicked and the scroll listener
        // rely on.
        mListView.addHeaderView(mListHeaderView);
        mListView.addFooterView(greyFooterLayout);
        mListView.setOnItemClickListener(mOnItemClickListener);
        mListView.setOnScrollListener(mListOnScrollListener);

        // When arguments are present, BRANCH_INFO and ITEM are read and dereferenced without
        // checks, so both must be supplied.
        Bundle parameter = this.getArguments();
        if (parameter != null) {
            mCurrentViewPosition = parameter.getInt(POSITION);

            mBranchInfo = (MartOnedayItemBranch) parameter.getSerializable(BRANCH_INFO);
            mSearchParam.BranchCode = mBranchInfo.BranchCode;

            MartOnedayItemCategory item = parameter.getParcelable(ITEM);
            // A category marked "SRP" turns this page into a keyword search using the category
            // name. Any other category loads that category in Mode 20.
            if ("SRP".equals(item.CategoryLevel)) {
                mSearchParam.Mode = 30;
                mSearchParam.Keyword = item.CategoryName;
            } else {
                mSearchParam.Mode = 20;
                mSearchParam.Item = item;
            }
        }

        // The adapter starts on the entity's current Items list and later receives new lists
        // through setData.
        mListAdapter = new MartOnedayListAdapter(getContext(), mResultEntity.Items, mBranchInfo);
        mListAdapter.setOnItemButtonClickListener(mOnItemButtonClickListener);
        mListView.setAdapter(mListAdapter);

        mDetailFilterDialog = new MartOnedayDetailFilterDialog(getContext());

        mSortOptionChoiceDialog = new SingleChoiceFilterDialog(getContext());

        // Builds the sort rows and header text for the default sort before the first request.
        updateSortOptions(mSearchParam.SortOption);

        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The first page is requested once the list, header and footer exist, since requestSearch
        // shows the progress footer.
        requestSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A fresh entity and page 0 make a recreated view load from the start. Sort and filter
        // parameters are kept.
        mResultEntity = new MartOnedaySearchResultsEntity();
        mSearchParam.PageNo = 0;
        hideKeyboard();
        mListView.setAdapter(null);
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {
        String eventType;
        if(event != null) {
            eventType = event.EventType;
            if(eventType != null) {
                // A login reloads with the current parameters from the first page.
                if(eventType.equals("USER_LOGIN_SUCCESS")) {
                    mSearchParam.PageNo = 0;
                    requestSearch();
                }
            }
        }

        if(event instanceof CategoryChangeEvent) {
            CategoryChangeEvent mEvent = (CategoryChangeEvent)event;

            switch (mEvent.Type) {
                case 600:
                    // Param is a pager position, and only the page at that position reacts.
                    int id = (int) mEvent.Param;
                    if(id != mCurrentViewPosition){
                        return;
                    }

                    // Only a page that has drilled into a sub-category (Mode 21 to 23) reacts. It
                    // returns to the top category at this index in CategoryList, and nothing
                    // happens if that category is already the one shown.
                    switch (mSearchParam.Mode) {
                        case 21:
                        case 22:
                        case 23:
                            if(mSearchParam.Item.CategoryId == mResultEntity.CategoryList.get(id).CategoryId){
                                return;
                            }
                            resetSearch();
                            mSearchParam.Item = mResultEntity.CategoryList.get(id);
                            // Mode 20 with levels 0 clears the category map on the next response
                            // and starts the header from depth 0.
                            mSearchParam.Mode = 20;
                            mSearchParam.CategorySearchLevel = 0;
                            mSearchParam.SelectedCategoryDepthLevel = 0;

                            requestSearch();
                        default:
                            break;
                    };
                    break;
                // 700 and 800 reload with the current parameters from the first page.
                case 700:
                case 800:
                    mSearchParam.PageNo = 0;
                    requestSearch();
                default:
                    break;
            }
        }
    }

    /** The base's onPause is final: the keyboard is hidden as the page's view goes. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mListView.getWindowToken(), ZeroValue);
    }

    /**
     * The mutable request state shared by the header, the dialogs, the scroll listener and the
     * response handler.
     */
    public static class SearchParam {
        /**
         * 20 loads the page's own category, 21 to 23 load a category picked at header depth 0 to
         * 2, and 30 is a keyword search.
         */
        public int Mode = 20;
        public int CategorySearchLevel = 0;
        /**
         * Set to -1 when the last reply had no child categories.
         */
        public int SelectedCategoryDepthLevel = 0;
        public MartOnedayItemCategory Item = new MartOnedayItemCategory();
        public String Keyword = "";
        public String BranchCode = "";
        public int SortOption = 0;
        /**
         * Counts from 0. The scroll listener moves it forward and the error handler moves it back.
         */
        public int PageNo = 0;
        public String InnerKeyword = "";
        public String MinPrice = "";
        public String MaxPrice = "";
        public boolean IsPromotion = false;
        public ArrayList<String> AddQueryList = new ArrayList<>();
        public ArrayList<Integer> AddQueryTypeList = new ArrayList<>();

        public SearchParam() {
        }
    }
}
