/*
 * Shows a paged list of fresh-food items inside a pull-to-refresh list, loading each page from a
 * JSON endpoint whose query string is built by IxroRiaParam. requestFoodList fetches the page that
 * mIxroRiaParam describes, then either builds a new adapter or pushes the data into the existing
 * one. loadMoreIfAtEnd sends an append request built from mIxroRiaParamAppend when the list
 * reaches its last row, and MartFoodAppendListener handles the response. The flags isApiProcessed
 * and mInfiniteScrollLock keep requests from overlapping and block appends while set. EventBus
 * category events change the query, and the side menu's scroll-to-top button follows the list
 * position.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.HomeMainListView;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.IxroRiaViewModel;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.core.tracker.Tracker;

import app.common.core.feature.util.DimensionUtil;
import app.core.shared.ui.adapter.MartFoodListAdapter;
import app.core.shared.ui.home.listener.MartFoodAppendListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * class : HomeIxroRiaFragment
 * description : 메인 > 장보기 > 생식품 탭
 * </pre>
 */

public class HomeIxroRiaFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; startRefresh does nothing while it is still null.
     */
    private SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * Null until onCreateView runs; onScrollToTop and onDestroyView use it without a null check,
     * so they expect the view to exist.
     */
    private HomeMainListView lvFoodRoot = null;
    public MartFoodListAdapter foodListAdapter = null;
    public FooterView infoView;
    /**
     * Cached by onScroll and updateFloatingButtons; a value of 1 or more means the scroll-to-top
     * button should be visible.
     */
    private int currentFirstVisibleItem = 0;
    /**
     * While true, loadMoreIfAtEnd sends no append. It is set during every request and stays set
     * once all items are loaded; an error or remaining items clear it.
     */
    public boolean mInfiniteScrollLock;
    /**
     * Query used for full reloads; it is created in onCreateView, and onEvent and requestFoodList
     * write to it.
     */
    private IxroRiaParam mIxroRiaParam;                // 생식품 query params.
    /**
     * Copied from mIxroRiaParam.PageIndex at each full request; an append asks for this value plus
     * one.
     */
    public int mCurrentPageIndex = 0;                   // 현재 페이지 위치
    /**
     * Only the category event (type 100) sets this to false. Each finished request sets it back to
     * true.
     */
    private boolean isRefreshAll = true;                 // 처음 또는 새로고침일 경우 어댑터를 새로 만든다.
    /**
     * requestFoodList and loadMoreIfAtEnd set this flag before sending. requestFoodList's
     * callbacks clear it.
     */
    public boolean isApiProcessed = false;              // api 중복 호출 방지를 위한 flag
    public LinearLayout llProgressFooter;
    /**
     * Kept in memory under the name mResultEntity. On restore, onViewCreated treats a non-null
     * value as data still held. It starts as an empty model so the first adapter has data to bind,
     * each full response replaces it, and onDestroyView sets it to null.
     */
    @SaveField(name = "mResultEntity", type = "memory")
    public IxroRiaViewModel mIxroRiaViewModel = new IxroRiaViewModel();

    /**
     * Created fresh in onCreateView and set to null just before each append request is sent.
     */
    public IxroRiaViewModel mIxroRiaViewModelAppend;
    /**
     * Query for append requests; loadMoreIfAtEnd fills it from mIxroRiaParam each time.
     */
    public IxroRiaParam mIxroRiaParamAppend;

    /**
     * Registered with the activity's side menu in onCreateView. Only onScrollToTop does any work;
     * the other callbacks are empty.
     */
    public AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        @Override
        public void onScrollToTop() {
            Tracker.Companion.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null);
            // Jumps to the first row, then hides the button and expands the app bar, because the
            // list is now at the top.
            lvFoodRoot.setSelection(0);
            AuctionBaseActivity activity = getBaseActivity();
            if (activity == null) {
                return;
            }
            activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            activity.setAppBarExpanded(true);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onReload() {
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onSignOut() {
        }

        @Override
        public void onLoginChanged() {
        }
    };

    /**
     * Inner class holding the list query; it defaults to no category, page 0 and 35 items per
     * page.
     */
    public class IxroRiaParam {
        public IxroRiaParam() {
            this.CategoryCode = "";
            this.PageIndex = 0;
            this.PageSize = 35;
        }

        public String CategoryCode;
        public int PageIndex;
        public int PageSize;

        /**
         * Builds the query without a leading '?', which the callers add. Example: defaults give
         * "PageIndex=0&PageSize=35", and CategoryCode "X" gives
         * "CategoryCode=X&PageIndex=0&PageSize=35". TextUtils.isEmpty drops a null or empty code.
         */
        @Override
        public String toString() {
            StringBuilder query = new StringBuilder();
            if (!TextUtils.isEmpty(CategoryCode)) {
                // An '&' goes in only when something is already in the builder, so the first pair
                // never starts with one.
                query.append(query.length() > 0 ? "&" : "");
                query.append("CategoryCode=");
                query.append(CategoryCode);
            }

            // PageIndex is always written, so this separator appears only when a category came
            // before it.
            query.append(query.length() > 0 ? "&" : "");
            query.append("PageIndex=");
            query.append(PageIndex);

            query.append(query.length() > 0 ? "&" : "");
            query.append("PageSize=");
            query.append(PageSize);

            return query.toString();
        }
    }

    /**
     * 요청중
     *
     * @param mInfiniteScrollLock
     */
    public void setInfiniteScrollLock(boolean mInfiniteScrollLock) {
        // Called by the request callbacks to open or close infinite scrolling.
        this.mInfiniteScrollLock = mInfiniteScrollLock;
    }

    /**
     * Starts a reload only when no refresh is showing, so repeated calls don't stack.
     * setRefreshing(true) does not invoke onRefresh, so the request is made directly.
     */
    public void startRefresh() {
        if (mSwipeRefreshWidget == null) {
            return;
        }

        if (!mSwipeRefreshWidget.isRefreshing()) {
            mSwipeRefreshWidget.setRefreshing(true);
            requestFoodList();
        }
    }

    //  ====================================================================================================================================================
    // AuctionBaseFragment 멤버
    //  ====================================================================================================================================================

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This returns early unless the fragment is visible to the user; at this point lvFoodRoot
        // may still be null, so the cached position is used.
        updateFloatingButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mart_food_fragment, container, false);

        // New query objects on each view creation reset the category to empty and the page to 0.
        // onViewCreated may then restore the category from kept data.
        mIxroRiaParam = new IxroRiaParam();
        mIxroRiaParamAppend = new IxroRiaParam();
        mIxroRiaViewModelAppend = new IxroRiaViewModel();

        mSwipeRefreshWidget = rootView.findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.primary_red);

        lvFoodRoot = rootView.findViewById(R.id.lvFood);
        lvFoodRoot.setDivider(null);
        lvFoodRoot.setVerticalFadingEdgeEnabled(false);

        foodListAdapter = new MartFoodListAdapter(getActivity(), mIxroRiaViewModel);
        // Passes true only on a fresh start, when there is no saved state.
        foodListAdapter.setScrolling(savedInstanceState == null);

        infoView = new FooterView(getActivity());
        // The progress bar is padded 10dp above and below and stacked over infoView in one
        // vertical footer. addFooterView is called with isSelectable false.
        llProgressFooter = (LinearLayout) inflater.inflate(R.layout.view_common_progress_bar, null);
        llProgressFooter.setPadding(0, DimensionUtil.dpToPx(getContext(), 10f), 0, DimensionUtil.dpToPx(getContext(), 10f));
        LinearLayout footerView = new LinearLayout(getActivity());
        footerView.setOrientation(LinearLayout.VERTICAL);
        footerView.addView(llProgressFooter);
        footerView.addView(infoView);

        lvFoodRoot.addFooterView(footerView, null, false);
        mSwipeRefreshWidget.setOnRefreshListener(this);
        // Appends stay blocked until the first response decides whether more pages remain.
        mInfiniteScrollLock = true;

        lvFoodRoot.setAdapter(foodListAdapter);
        lvFoodRoot.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (foodListAdapter == null) {
                    return;
                }

                // Only SCROLL_STATE_IDLE marks the adapter as not scrolling; the touch and fling
                // states both count as scrolling.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    foodListAdapter.setScrolling(false);
                } else {
                    foodListAdapter.setScrolling(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only the tab the user can see drives the shared side-menu button and further
                // loading.
                if (!getUserVisibleHint()) {
                    return;
                }

                currentFirstVisibleItem = firstVisibleItem;
                AuctionBaseActivity activity = getBaseActivity();
                if (activity == null) {
                    return;
                }

                // The scroll-to-top button appears once the first row has scrolled out of view.
                if (firstVisibleItem == 0) {
                    activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                } else {
                    activity.findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
                loadMoreIfAtEnd(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
        // Routes the side menu's scroll-to-top action to this fragment's list.
        getBaseActivity().findSideMenuView().setSideMenuListener(7, mSideMenuListener);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null model makes loadMoreIfAtEnd return early. It also makes onViewCreated fetch again
        // on restore.
        mIxroRiaViewModel = null;

        if (foodListAdapter != null) {
            // Detaches the adapter's listener and removes the adapter from the list, so they no
            // longer reach the old view.
            foodListAdapter.setEventListener(null);
        }
        lvFoodRoot.setAdapter(null);
        mInfiniteScrollLock = false;
    }

    @Subscribe
    public void onEvent(AuctionEvent auctionEvent) {
        if (auctionEvent instanceof CategoryChangeEvent) {
            CategoryChangeEvent mainEvent = (CategoryChangeEvent) auctionEvent;
            // Type 100 reloads with a new category; type 300 only rewrites the query.
            switch (mainEvent.Type) {

                // 전달받은 카테고리 코드로 새로고침
                case 100: {
                    String categoryCode = (String) mainEvent.Param;
                    // An empty code is ignored. Otherwise the reload keeps the existing adapter
                    // and feeds it the new data. startRefresh skips the request if a refresh is
                    // already showing.
                    if (!TextUtils.isEmpty(categoryCode)) {
                        mIxroRiaParam.CategoryCode = categoryCode;
                        isRefreshAll = false;
                        startRefresh();
                    }
                }
                break;

                // 요청 파라미터 갱신
                case 300: {
                    // The map must carry categoryCode, pageIndex and pageSize; a missing page
                    // entry fails when unboxed to int. No request is sent, so the new values take
                    // effect on the next reload or append.
                    HashMap<String, Object> combo = (HashMap<String, Object>) mainEvent.Param;
                    String categoryCode = (String) combo.get("categoryCode");
                    int pageIndex = (int) combo.get("pageIndex");
                    int pageSize = (int) combo.get("pageSize");

                    mIxroRiaParam.CategoryCode = categoryCode;
                    mIxroRiaParam.PageIndex = pageIndex;
                    mIxroRiaParam.PageSize = pageSize;
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignores the pull when detached from an activity. requestFoodList itself drops it if a
        // request is already running.
        if (getActivity() == null) {
            return;
        }
        requestFoodList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 처음 생성 시 데이터 요청
        if (savedInstanceState == null) {
            startRefresh();
        }
        // 앱이 백그라운드에서 복귀 되서 메모리에 유지되는 데이터가 있을 경우
        else {
            // Kept data can be gone after onDestroyView, so this fetches again.
            if (mIxroRiaViewModel == null) {
                startRefresh();
            } else {
                // Rebinds kept data and restores the page and category. The category is needed
                // because onCreateView made a fresh query object.
                mCurrentPageIndex = mIxroRiaViewModel.SavedPageIndex;
                mIxroRiaParam.CategoryCode = mIxroRiaViewModel.CategoryCode;
                if (foodListAdapter != null) {
                    foodListAdapter.setData(mIxroRiaViewModel);
                    foodListAdapter.notifyDataSetChanged();
                }

                // Example: 35 items held and a total of 35 lock appends; a total of 70 leaves them
                // open. A null ItemList also leaves them open.
                if ((mIxroRiaViewModel.ItemList != null) && (mIxroRiaViewModel.ItemList.size() >= mIxroRiaViewModel.ItemTotalCount)) {
                    mInfiniteScrollLock = true;
                } else {
                    mInfiniteScrollLock = false;
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes the side-menu buttons whenever this tab becomes visible.
        if (isVisibleToUser) {
            updateFloatingButtons();
        }
    }

    //  ====================================================================================================================================================
    // Helpers
    //  ====================================================================================================================================================


    /**
     * <pre>
     * title : updateFloatingButtons
     * descrition : 플로팅 버튼 표시 여부를 갱신한다.
     * </pre>
     */
    public final void updateFloatingButtons() {
        if (!getUserVisibleHint()) {
            return;
        }

        // Prefers the list's live position over the cached one when the list exists.
        if (lvFoodRoot != null) {
            currentFirstVisibleItem = lvFoodRoot.getFirstVisiblePosition();
        }

        // Each button is touched only when the activity, side menu and that button all exist.
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null && getBaseActivity().findSideMenuView().getSpecialEventBtn() != null) {
            getBaseActivity().findSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
        }

        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null && getBaseActivity().findSideMenuView().getMegaBrandEventBtn() != null) {
            getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1005}, View.GONE, true);
        }

        int firstVisibleItem = currentFirstVisibleItem;
        if ((getBaseActivity() != null) && (getBaseActivity().findSideMenuView() != null) && (getBaseActivity().findSideMenuView().getScrollTopBtn() != null)) {
            // The button's visibility is set only when it differs from the target.
            if (firstVisibleItem >= 1) {
                if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
            } else {
                if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * <pre>
     * title : loadMoreIfAtEnd
     * descrition : 스크롤이 하단에 최대한 닿을 시 더보기 호출
     * </pre>
     *
     * @param firstVisibleItem
     * @param visibleItemCount
     * @param totalItemCount
     */
    private void loadMoreIfAtEnd(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No append is sent until the first page has items.
        if (mIxroRiaViewModel == null || mIxroRiaViewModel.ItemList == null || mIxroRiaViewModel.ItemList.size() == 0) {
            return;
        }

        // Example: first 30, visible 6, total 36 gives 36 == 36, so an append fires. The total
        // counts the footer row, so this happens once the footer comes into view.
        if (((firstVisibleItem + visibleItemCount) == totalItemCount) && (totalItemCount != 0)) {
            if (!mInfiniteScrollLock && !isApiProcessed) {
                // Both flags are set before sending, so further scroll events during the request
                // send nothing.
                isApiProcessed = true;
                mInfiniteScrollLock = true;
                llProgressFooter.setVisibility(View.VISIBLE);
                mIxroRiaViewModelAppend = null;
                mIxroRiaParamAppend.CategoryCode = mIxroRiaParam.CategoryCode;
                // Appends always ask for the page after mCurrentPageIndex, with the current
                // category and page size. From page 0 this sends PageIndex=1. mIxroRiaParam
                // itself is left unchanged.
                mIxroRiaParamAppend.PageIndex = mCurrentPageIndex + 1;
                mIxroRiaParamAppend.PageSize = mIxroRiaParam.PageSize;

                // The same endpoint as full reloads, but built from the append query.
                String url = UrlDefined.martFreshFoodJson() + "?" + mIxroRiaParamAppend.toString();
                CartApiRequest request = new CartApiRequest();
                request.mListener = new MartFoodAppendListener(this);
                request.mType = IxroRiaViewModel.class;
                request.get(url);
            }
        }
    }

    /**
     * <pre>
     * title : requestFoodList
     * descrition : 생식품 데이터 요청
     * </pre>
     */
    public final void requestFoodList() {
        // Drops the call while any request is in flight.
        if (isApiProcessed) {
            return;
        }
        mInfiniteScrollLock = true;
        isApiProcessed = true;

        // On a full refresh the old adapter is dropped and a new one is built from the response.
        // Otherwise the existing adapter gets the new data and redraws its rows.
        if (isRefreshAll) {
            foodListAdapter = null;
        }

        // 새로 데이터를 로딩해와도 페이지 인덱스를 유지한다.
        mCurrentPageIndex = mIxroRiaParam.PageIndex;
        String url = UrlDefined.martFreshFoodJson() + "?" + mIxroRiaParam.toString();
        CartApiRequest request = new CartApiRequest();
        request.mListener = new ApiListener() {
            @Override
            public void onComplete(Object response) {
                IxroRiaViewModel result = (IxroRiaViewModel) response;
                // The model is replaced even if the fragment has since been detached.
                mIxroRiaViewModel = result;

                // Once detached, the flags are reset so a later request can run, and the views are
                // left untouched.
                if (!isAdded()) {
                    isRefreshAll = true;
                    isApiProcessed = false;
                    return;
                }

                // A full refresh binds a new adapter to the list; otherwise the existing adapter
                // takes the data, if there is one.
                if (isRefreshAll) {
                    foodListAdapter = new MartFoodListAdapter(getActivity(), mIxroRiaViewModel);
                    lvFoodRoot.setAdapter(foodListAdapter);
                } else {
                    if (foodListAdapter != null) {
                        foodListAdapter.setData(mIxroRiaViewModel);
                        foodListAdapter.notifyDataSetChanged();
                    }
                }

                // Adopts the category the server returned, so the next reload asks for it.
                applyCategoryCodeToParam();
                mSwipeRefreshWidget.setRefreshing(false);

                // Example: a total of 35 with 35 rows in the adapter locks appends; a total of 70
                // unlocks them. A null model or adapter also unlocks.
                if (mIxroRiaViewModel != null && foodListAdapter != null && (mIxroRiaViewModel.ItemTotalCount <= foodListAdapter.getDataCount())) {
                    HomeIxroRiaFragment.this.setInfiniteScrollLock(true);
                } else {
                    HomeIxroRiaFragment.this.setInfiniteScrollLock(false);
                }

                // The flags are reset last, after the adapter and lock are settled.
                isRefreshAll = true;
                isApiProcessed = false;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!isAdded()) {
                    isRefreshAll = true;
                    isApiProcessed = false;
                    return;
                }
                mSwipeRefreshWidget.setRefreshing(false);
                // Unlocks appends so that scrolling to the end can try again.
                HomeIxroRiaFragment.this.setInfiniteScrollLock(false);
                isRefreshAll = true;
                isApiProcessed = false;
            }
        };
        request.mType = IxroRiaViewModel.class;
        request.get(url);
    }

    /**
     * Keeps the current query category when the response has no model or an empty code.
     */
    private void applyCategoryCodeToParam() {
        if (mIxroRiaViewModel == null) {
            return;
        }

        if (TextUtils.isEmpty(mIxroRiaViewModel.CategoryCode)) {
            return;
        }

        if (mIxroRiaParam != null) {
            mIxroRiaParam.CategoryCode = mIxroRiaViewModel.CategoryCode;
        }
    }
}
