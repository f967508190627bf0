/*
 * Shows one category page of the all-kill deal list inside a view pager hosted by
 * CornerAllKillActivity. A GET on the main deal URL fills the list first, and pages from a POST
 * search request are then appended, first right after the main load and later when scrolling
 * reaches the end. Each response is stored in the AllKillViewModel, and updateAdapterList rebuilds
 * mAllKillItemList from all data gathered so far, behind a header item. A generation counter drops
 * replies from superseded loads, and isInfiniteScrollLock gates paging. Scrolling also moves the
 * activity's shared category indicator and side menu, while cell clicks handle favorites, the ad
 * info popup and sort selection.
 */
package com.ebay.kr.auction.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AllKillSortOptionM;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.data.allkill.AllKillSearchDataM;
import com.ebay.kr.auction.main.activity.CornerAllKillActivity;
import com.ebay.kr.auction.main.widget.CornerAllKillTabIndicator;
import com.ebay.kr.auction.view.AllKillSortOptionDialog;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.widget.RecyclerViewCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.list.base.ListItem;
import app.ui.core.feature.allkill.data.model.AllKillItem;
import com.ebay.kr.mage.base.annotation.SaveField;
import common.BindView;
import common.ViewInjector;
import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.allkill.adapter.AllKillListAdapter;
import shared.modules.common.feature.allkill.ui.cell.AllKillSortOptionCell;
import shared.modules.common.feature.allkill.ui.dialog.AllKillAdDialog;
import shared.modules.common.feature.allkill.viewmodel.AllKillParameters;
import shared.modules.common.feature.allkill.viewmodel.AllKillViewModel;
import shared.modules.common.feature.allkill.viewmodel.FavoriteAddCallback;
import shared.modules.common.feature.allkill.viewmodel.FavoriteRemoveCallback;
import shared.modules.common.feature.favorite.api.FavoriteApi;
import shared.modules.common.feature.helper.CartApiRequest;
import app.common.core.feature.util.DimensionUtil;
import app.core.common.tracking.AnalyticsTracker;
import app.core.common.platform.log.ErrorReporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 코너 > 올킬 프래그먼트
 */
public class CornerAllKillFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Selects the branch taken in updateAdapterList and handleLoadError: MAIN_API for the initial
     * GET load, APPEND_API for a paged search result.
     */
    private final int MAIN_API = 0;
    private final int APPEND_API = 1;

    /**
     * Holds the request parameters and the accumulated list data, so that data outlives a view
     * rebuild and onViewCreated can redraw without a network call.
     */
    private AllKillViewModel mViewModel;
    /**
     * While true, maybeLoadMore never starts a page load. It is set during every request and when
     * all items are loaded or an append fails, and cleared after a main load completes.
     */
    private boolean isInfiniteScrollLock;
    private int mLoadGeneration;    // 메인 로드마다 증가, 이전 로드의 응답을 구분
    private AllKillListAdapter mAdapter;
    private AllKillSearchDataM mAllKillSearchDataM;
    /**
     * Backing list for the adapter. It always starts with the header item from updateHeaderItem,
     * is changed in place and then announced with notifyDataSetChanged. It is null before
     * onCreateView and after onDestroy.
     */
    private ArrayList<ListItem> mAllKillItemList = null;
    private LinearLayoutManager mLinearLayoutManager;
    private int mCurrentViewPosition = -1;        // 현재 프래그먼트의 뷰페이저내 포지션값

    private float preVSO = 0;    // 이전 리스트의 Offset값
    private float preVSR = 0;    // 이전 리스트의 Item 전체 높이값을 담아두는 변수
    @SaveField(name = "preIdleVSO", type = SaveField.TYPE_MEMORY)
    private float preIdleVSO = 0;    // 이전 idle 상태의 리스트 Offset값

    @BindView(id = R.id.rvc_recyclerview)
    private RecyclerViewCompat mRecyclerView;
    @BindView(id = R.id.swipe_refresh_widget)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private AllKillAdDialog mAllKillAdDialog;
    private AllKillSortOptionDialog mSortOptionChoiceDialog;// 정렬 옵션을 선택하는 다이얼로그.

    /**
     * Keeps the category tab indicator and side menu of the hosting activity in step with the
     * scroll position. It also triggers paging, and it does nothing when the host is another
     * activity.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (!(getActivity() instanceof CornerAllKillActivity)) {
                return;
            }
            // Direction is judged only between idle states, so one fling counts as one move.
            // Example: idle at offset 400 after 250 means a downward scroll, so
            // adjustMCategoryMargin(true) is called.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int vso = mRecyclerView.computeVerticalScrollOffset();    // 해당 뷰의 스크롤 오프셋을 구함.
                if (preIdleVSO < vso) {       // 이전 idle offset보다 현재의 idle offset이 커서 아래로 스크롤한 경우.
                    ((CornerAllKillActivity) getActivity()).mIndicator.adjustMCategoryMargin(true);
                } else {                      // 현재의 idle offset이 작아서 스크롤을 올림.
                    ((CornerAllKillActivity) getActivity()).mIndicator.adjustMCategoryMargin(false);
                }
                preIdleVSO = vso;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!(getActivity() instanceof CornerAllKillActivity)) {
                return;
            }
            // Every page of the view pager shares the same activity indicator, so only the page
            // visible to the user may move it.
            if (getUserVisibleHint()) {
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // At the top of the list the side menu is hidden; once the first item scrolls away
                // it is shown. The margin is reset only when the first child sits exactly at top
                // 0.
                if (firstVisibleItemPosition == 0) {
                    ((CornerAllKillActivity) getActivity()).mSideMenuView.setVisibility(View.GONE);
                    View view = recyclerView.getChildAt(firstVisibleItemPosition);
                    if (view != null && view.getTop() == 0) {
                        ((CornerAllKillActivity) getActivity()).mIndicator.resetMCategoryMargin();
                    }
                } else {
                    ((CornerAllKillActivity) getActivity()).mSideMenuView.setVisibility(View.VISIBLE);
                }
                int vsr = mRecyclerView.computeVerticalScrollRange();                            // 스크롤 범위
                int vso = mRecyclerView.computeVerticalScrollOffset();                            // 스크롤 오프셋
                // Example: preVSO 300, vso 340 and a current top margin of -10 give (300 - 340) +
                // (-10) = -50, so the tabs move up by the distance scrolled.
                int nextHeight = (int) (preVSO - vso) + ((CornerAllKillActivity) getActivity()).mIndicator.getMCategoryTopMargin();    // 이전의 Offset에서 현재의 Offset을 뺀 값만큼 카테고리 탭의 top 마진을 증감한 값.
                // 스크롤 범위가 이전과 같을 때만 카테고리 탭 위치를 갱신
                if (vsr == preVSR) {
                    ((CornerAllKillActivity) getActivity()).mIndicator.setMCategoryTopMargin(nextHeight);
                }
                // Saved after every callback, whether or not the margin changed, so the next delta
                // is measured from this position.
                preVSO = vso;
                preVSR = vsr;
                maybeLoadMore(firstVisibleItemPosition);
            }
        }
    };

    /**
     * Routes clicks from list cells. A like click is tracked first and then falls through to the
     * favorite toggle in the final else branch. The ad info view and the sort selector open their
     * dialogs.
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mAllKillListCellClickDelegate
            = new BaseRecyclerViewAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View view, BaseRecyclerViewCell cell) {
            if (getActivity() == null) {
                return;
            }
            int id = view.getId();
            Object cellData = cell.getData();
            if (id == R.id.ll_btn_like && getActivity() != null && getActivity() instanceof AuctionBaseActivity && cellData instanceof AllKillItem) {
                AllKillItem dealData = (AllKillItem) cellData;
                // Falls back to category "0" when the host is not CornerAllKillActivity or no
                // category is selected, so the tracking payload always has a value.
                String category = getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity) getActivity()).mIndicator != null && ((CornerAllKillActivity) getActivity()).mIndicator.getSelectedCategory() != null ? ((CornerAllKillActivity) getActivity()).mIndicator.getSelectedCategory().CategoryCode : "0";
                AnalyticsTracker.sInstance.trackEvent(getBaseActivity().getPdsPagePath(), "click", "100000316", "utility", "{\"category_group_no\":\"" + category + "\",\"itemno\":\"" + dealData.getItemNo() + "\"}");
            }
            if (view.getId() == R.id.ivAdInfo) {
                // A second tap on the ad info icon closes the popup that is already open instead
                // of showing it again. The dialog is created lazily if onCreateView has not made
                // one.
                if (mAllKillAdDialog != null && mAllKillAdDialog.isShowing()) {
                    mAllKillAdDialog.hide();
                } else {
                    if (mAllKillAdDialog == null) {
                        mAllKillAdDialog = new AllKillAdDialog(getActivity());
                    }

                    mAllKillAdDialog.setMaxHeight(DimensionUtil.dpToPx(getActivity(), 220.0F));
                    mAllKillAdDialog.showAt(view);
                }
            } else if (view.getId() == R.id.rlAllKillSortingSelector) {
                mSortOptionChoiceDialog.setTitle("정렬");
                mSortOptionChoiceDialog.setSortOptions(((AllKillSortOptionCell) cell).getSortOptionList());
                mSortOptionChoiceDialog.show();
            } else {
                if (view.getId() == R.id.ll_btn_like) {
                    AllKillItem data = (AllKillItem) cell.getData();
                    // The cell's current favorite flag chooses between remove and add. The
                    // callbacks get the fragment, item and view to update after the API replies.
                    if (data.isFavorite()) {
                        FavoriteApi favoriteApi = new FavoriteApi(CornerAllKillFragment.this.getContext());
                        favoriteApi.removeFavorite(true, data.getItemNo(), new FavoriteRemoveCallback(CornerAllKillFragment.this, data, view));
                    } else {
                        FavoriteApi favoriteApi = new FavoriteApi(CornerAllKillFragment.this.getContext());
                        favoriteApi.addFavorite(true, data.getItemNo(), new FavoriteAddCallback(CornerAllKillFragment.this, data, view));
                    }
                }
            }
        }
    };

    /**
     * Applies the first option that is selected and differs from the current sortType, then
     * reloads from the first page and stops at that match. If nothing changed, no reload happens,
     * but the click is still tracked with an empty optionText.
     */
    private AllKillSortOptionDialog.SortOptionListener mSortOptionChoiceDialogListener = new AllKillSortOptionDialog.SortOptionListener() {
        @Override
        public void onSortOptionSelected(ArrayList<AllKillSortOptionM> selectedOptions) {
            if (getActivity() == null) {
                return;
            }
            String category = getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity) getActivity()).mIndicator != null && ((CornerAllKillActivity) getActivity()).mIndicator.getSelectedCategory() != null ? ((CornerAllKillActivity) getActivity()).mIndicator.getSelectedCategory().CategoryCode : "0";
            String optionText = "";
            for (int i = 0; i < selectedOptions.size(); i++) {
                // 선택이 되고 기존에 가지고 있는 sortType과 같지 않다면...
                if (selectedOptions.get(i).IsSelected && (selectedOptions.get(i).OptionCode != mViewModel.getParameters().sortType)) {
                    mViewModel.getParameters().sortType = selectedOptions.get(i).OptionCode;
                    optionText = selectedOptions.get(i).OptionName;
                    loadMainData();
                    break;
                }
            }
            AnalyticsTracker.sInstance.trackEvent(getBaseActivity().getPdsPagePath(), "click", "100000240", "utility", "{\"category_group_no\":\"" + category + "\",\"optionText\":\"" + optionText + "\"}");
        }
    };

    /**
     * Called by the shared indicator when a subcategory of this page is chosen. hideProgress runs
     * first so the isProgressShowing guard in loadMainData cannot reject the new load while an
     * older one is in flight. The generation check then drops that older reply.
     */
    private CornerAllKillTabIndicator.CategorySelectListener mIndicatorListener = new CornerAllKillTabIndicator.CategorySelectListener() {
        @Override
        public void onCategorySelected(String categoryCode) {
            mViewModel.getParameters().categoryCode = categoryCode;
            hideProgress();
            loadMainData();
        }
    };

    /**
     * Registered with the activity under this page's position in onCreate, so the side menu
     * scrolls this list back to the top.
     */
    public CornerAllKillActivity.SideMenuListener mSideMenuListener = this::scrollToTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AllKillViewModel.class);
        // Without arguments, mCurrentViewPosition stays -1 and no listeners are registered with
        // the activity.
        if (getArguments() != null) {
            mViewModel.getParameters().categoryCode = getArguments().getString("ALLKILL_SELECTED_CATEGORY");       // 전달받은 대카테고리 카테고리코드
            mCurrentViewPosition = getArguments().getInt("ALLKILL_VIEW_PAGER_POSITION");                            // 뷰페이저의 포지션 값
            if (getActivity() != null && getActivity() instanceof CornerAllKillActivity) {
                if (((CornerAllKillActivity) getActivity()).mIndicator != null) {
                    ((CornerAllKillActivity) getActivity()).mIndicator.putIndicatorListener(mCurrentViewPosition, mIndicatorListener);
                }
                ((CornerAllKillActivity) getActivity()).registerSideMenuListener(mCurrentViewPosition, mSideMenuListener);
            }
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the list with the header item in place before data arrives. The dialogs are
        // created here, so they exist before any click can reach the delegate.
        View view = inflater.inflate(R.layout.corner_allkill_fragment, container, false);
        ViewInjector.bind(this, view);
        // The base saves and restores the @SaveField fields itself; the bus needs the @Subscribe
        // onEvent below.
        EventBus.getDefault().register(this);
        initProgressBar(view, R.id.progress_bar);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary_red);
        mSwipeRefreshLayout.setProgressViewOffset(false, DimensionUtil.dpToPx(getContext(), 60.0F), DimensionUtil.dpToPx(getContext(), 124.0F));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new AllKillListAdapter(getActivity());
        mAdapter.setOnListCellClickDelegate(mAllKillListCellClickDelegate);
        mAdapter.setLifeCycleManager(getLifeCycleManager());
        // Fills mAllKillItemList with at least the header before the adapter receives it, so the
        // adapter never gets a null list here.
        updateHeaderItem();
        mAdapter.setDataList(mAllKillItemList);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScrollListener(mOnScrollListener);
        mAllKillAdDialog = new AllKillAdDialog(getActivity());
        mSortOptionChoiceDialog = new AllKillSortOptionDialog(getActivity());
        mSortOptionChoiceDialog.setDialogListener(mSortOptionChoiceDialogListener);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh start loads from the network. After recreation, the list is rebuilt from
        // ViewModel data if it survived; otherwise needsRefresh makes onResume start the load.
        if (savedInstanceState == null) {
            // onResume also calls loadMainData when needsRefresh is set. That second call returns
            // at once because the progress from this first call is still showing.
            setNeedsRefresh(true);
            loadMainData();
        } else {
            if (mViewModel.getListData() != null) {
                updateAdapterList(MAIN_API);
            } else {
                setNeedsRefresh(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (getActivity() == null) {
            return;
        }
        loadMainData();
    }

    /**
     * Clears the ViewModel data and the item list, so a later instance of this fragment starts
     * with a fresh network load.
     */
    @Override
    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        if (mAdapter != null) {
            mAdapter.setDataList(null);
        }
        mViewModel.setListData(null);
        if (mAllKillSearchDataM != null) {
            mAllKillSearchDataM = null;
        }
        if (mAllKillItemList != null) {
            mAllKillItemList.clear();
            mAllKillItemList = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so each view creation has exactly one
        // matching unregister.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Starts over from the first page. Returns early while any request shows progress, and
     * increments mLoadGeneration so replies from all earlier requests, main or append, are
     * ignored.
     */
    public final void loadMainData() {
        if (isProgressShowing()) {
            return;
        }
        showProgress();
        isInfiniteScrollLock = true;
        final int generation = ++mLoadGeneration;

        // AllKill 메인 DT 호출
        String url = UrlDefined.allKillMainDeal() + mViewModel.getParameters().getUrlParameters();

        CartApiRequest request = new CartApiRequest();
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                if (generation != mLoadGeneration) {
                    return;
                }
                FirebaseCrashlytics.getInstance().log("AllKill Api Error : " + errorMessage);
                handleLoadError(MAIN_API);
            }

            @Override
            public void onComplete(Object response) {
                if (generation != mLoadGeneration) {
                    return;
                }
                AllKillListDataM listData = (AllKillListDataM) response;
                // Stored before the activity check, so the data survives even when the fragment is
                // detached and the method returns early.
                mViewModel.setListData(listData);
                if (getActivity() == null) {
                    return;
                }
                AllKillParameters parameters = mViewModel.getParameters();
                // Resets paging, so the first loadNextPage requests pageNo -1 + 1 = 0. The count
                // of 0 also keeps the end-of-list check in loadNextPage from firing before any
                // page has arrived.
                parameters.pageNo = -1;
                parameters.currentPageIndex = -1;
                parameters.searchItemTotalCount = -1;
                parameters.searchItemCount = 0;

                setNeedsRefresh(false);
                mSwipeRefreshLayout.setRefreshing(false);
                hideProgress();
                isInfiniteScrollLock = false;

                updateAdapterList(MAIN_API);

                // AllKill 다음페이지 호출
                loadNextPage();
            }
        };
        request.mType = AllKillListDataM.class;
        request.get(url);
    }

    /*
        AllKill 다음페이지 호출
    */
    public final void loadNextPage() {
        if (isProgressShowing()) {
            return;
        }

        AllKillListDataM data = mViewModel.getListData();
        AllKillParameters parameters = mViewModel.getParameters();
        if (data != null) {
            // Stops once the loaded count reaches the total. Example: with a total of 45 and 45
            // items loaded, paging locks. A count of 0 means no page has arrived yet, so the
            // request always goes out.
            if (parameters.searchItemCount != 0 && parameters.searchItemTotalCount <= parameters.searchItemCount) {
                isInfiniteScrollLock = true;
                return;
            }
        }
        if (data == null) {
            handleLoadError(APPEND_API);
            return;
        }
        showProgress();
        isInfiniteScrollLock = true;
        // Captured without incrementing, so this page belongs to the current main load and is
        // dropped if a new main load starts before it returns.
        final int generation = mLoadGeneration;
        parameters.pageNo = parameters.currentPageIndex + 1;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CategoryCode", parameters.categoryCode);
            jsonObject.put("SortType", parameters.sortType);
            jsonObject.put("PageNo", parameters.pageNo);
            jsonObject.put("PageSize", parameters.pageSize);
        } catch (JSONException je) {
            ErrorReporter.INSTANCE.report(je);
        }

        CartApiRequest request = new CartApiRequest();
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                if (generation != mLoadGeneration) {
                    return;
                }
                FirebaseCrashlytics.getInstance().log("AllKill Api Error : " + errorMessage);
                // Rolls pageNo back to the last page that was loaded, so a later attempt asks for
                // the same page again.
                parameters.pageNo = parameters.currentPageIndex;
                handleLoadError(APPEND_API);
            }

            @Override
            public void onComplete(Object response) {
                if (generation != mLoadGeneration) {
                    return;
                }
                mAllKillSearchDataM = (AllKillSearchDataM) response;
                if (getActivity() == null) {
                    return;
                }

                setNeedsRefresh(false);
                mSwipeRefreshLayout.setRefreshing(false);
                hideProgress();

                if (mAllKillSearchDataM != null) {
                    parameters.searchItemTotalCount = mAllKillSearchDataM.TotalItemCount;
                }
                if (mAllKillSearchDataM != null && mAllKillSearchDataM.AllKillDeals != null) {
                    if (data.AllKillMainDeals == null) {
                        data.AllKillMainDeals = new ArrayList<>();
                    }
                    data.AllKillMainDeals.addAll(mAllKillSearchDataM.AllKillDeals);
                    // The page index advances only when deals arrived. An empty or missing result
                    // rolls pageNo back in the else branch.
                    parameters.currentPageIndex += 1;
                    parameters.searchItemCount += mAllKillSearchDataM.AllKillDeals.size();
                } else {
                    parameters.pageNo = parameters.currentPageIndex;
                }
                // Example: a total of 45 with page size 20 gives counts of 20 and 40, which keep
                // paging open, then 45, which locks it.
                isInfiniteScrollLock = parameters.searchItemTotalCount <= parameters.searchItemCount;
                updateAdapterList(APPEND_API);
            }
        };
        request.mType = AllKillSearchDataM.class;
        request.post(UrlDefined.allKillSearchResult(), jsonObject.toString());
    }

    /**
     * Rebuilds the whole item list from all accumulated deals, not only the new page, because
     * updateHeaderItem clears it first. With no deals it shows the empty state instead.
     * Afterwards, a main load refreshes the indicator and an empty append locks paging.
     */
    public final void updateAdapterList(int apiType) {
        AllKillListDataM data = mViewModel.getListData();
        if (data != null && data.AllKillMainDeals != null && data.AllKillMainDeals.size() != 0) {
            // The view pager position and current sort type are passed to makeAllKillListData,
            // which turns the deal data into list items.
            ArrayList<ListItem> parseList = data.makeAllKillListData(mCurrentViewPosition, mViewModel.getParameters().sortType, false);
            if (parseList != null && parseList.size() != 0) {
                updateHeaderItem();
                mAllKillItemList.addAll(parseList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            updateEmptyItem();
        }

        switch (apiType) {
            case MAIN_API:
                if (mAllKillItemList != null && mAllKillItemList.size() > 0) {
                    updateCategoryIndicator();
                }
                break;
            case APPEND_API:
                if (mAllKillItemList == null || mAllKillItemList.size() == 0) {
                    isInfiniteScrollLock = true;
                }
                break;
        }
    }

    /**
     * Pushes this page's middle categories to the shared indicator, only while this page is
     * visible and only when there is at least one category.
     */
    public final void updateCategoryIndicator() {
        if (mViewModel == null) {
            return;
        }
        AllKillListDataM data = mViewModel.getListData();
        if (data != null && data.MiddleCategories != null && data.MiddleCategories.size() > 0 && getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity) getActivity()).mIndicator != null) {
            CornerAllKillTabIndicator indicator = ((CornerAllKillActivity) getActivity()).mIndicator;
            if (getUserVisibleHint()) {
                indicator.putSubCategories(mCurrentViewPosition, data.MiddleCategories);
                indicator.setSubCategoryLayout(data.MiddleCategories);
            }
        }
    }

    /**
     * Clears or creates mAllKillItemList and adds one header as its first item, so every rebuild
     * starts from the header.
     */
    public final void updateHeaderItem() {
        if (mAllKillItemList != null) {
            mAllKillItemList.clear();
        } else {
            mAllKillItemList = new ArrayList<>();
        }

        ListItem itemDetailViewData = new ListItem();

        AllKillListDataM data = mViewModel.getListData();
        // 하위 카테고리가 있으면 헤더(1), 없으면 헤더 없는 뷰타입(0)
        if ((data != null && data.MiddleCategories != null && data.MiddleCategories.size() > 0)
                || (getActivity() != null && getActivity() instanceof CornerAllKillActivity && ((CornerAllKillActivity) getActivity()).mIndicator != null && ((CornerAllKillActivity) getActivity()).mIndicator.getSubCategoryCount(mCurrentViewPosition) > 0)) {
            itemDetailViewData.setViewTypeId(1);
        } else {
            itemDetailViewData.setViewTypeId(0);
        }
        mAllKillItemList.add(itemDetailViewData);
    }

    /**
     * Builds the header, then a load-failure item of view type 2 with the no-items message, then
     * an item of view type 9. The dp paddings are applied only while attached to an activity.
     */
    public final void updateEmptyItem() {
        updateHeaderItem();
        LoadFailureM loadFailureM = new LoadFailureM();
        loadFailureM.setViewTypeId(2);
        loadFailureM.setMessage("현재 판매 중인 상품이 없습니다.");
        if (getActivity() != null) {
            loadFailureM.setPaddingLeft(DimensionUtil.dpToPx(getActivity(), 7.0F));
            loadFailureM.setPaddingTop(DimensionUtil.dpToPx(getActivity(), 6.0F));
            loadFailureM.setPaddingRight(DimensionUtil.dpToPx(getActivity(), 7.0F));
            loadFailureM.setPaddingBottom(0);
        }
        mAllKillItemList.add(loadFailureM);
        ListItem itemDetailViewData = new ListItem();
        itemDetailViewData.setViewTypeId(9);
        mAllKillItemList.add(itemDetailViewData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the progress and refresh spinners and sets needsRefresh, so the next onResume retries a
     * main load. A main failure shows the empty state and leaves paging unlocked. An append
     * failure locks paging, so scrolling does not retry it.
     */
    public final void handleLoadError(int apiType) {
        hideProgress();
        setNeedsRefresh(true);
        mSwipeRefreshLayout.setRefreshing(false);
        isInfiniteScrollLock = false;
        switch (apiType) {
            case MAIN_API:
                updateEmptyItem();
                updateCategoryIndicator();
                break;
            case APPEND_API:
                isInfiniteScrollLock = true;
                break;
        }
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            // Also hides the side menu directly, because scrolling to position 0 alone may not
            // pass through the onScrolled branch that hides it.
            mRecyclerView.setSelection(0);
        }

        if (getActivity() instanceof CornerAllKillActivity) {
            ((CornerAllKillActivity) getActivity()).mSideMenuView.setVisibility(View.GONE);
        }
    }

    // 리스트 끝까지 스크롤되면 다음 페이지 호출
    private void maybeLoadMore(int firstVisiblePosition) {
        // Example: first visible position 17 plus 3 attached children equals 20 items, so the end
        // is reached and the next page is requested unless paging is locked.
        int visibleItemCount = mRecyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if ((firstVisiblePosition + visibleItemCount == totalItemCount) && totalItemCount != 0 && !isInfiniteScrollLock) {
            loadNextPage();
        }
    }

    /**
     * After a login, the adapter is redrawn with the existing list, without a reload.
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event != null) {
            String eventType = event.EventType;
            if (eventType != null && eventType.equals("USER_LOGIN_SUCCESS")) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set while a load has not succeeded yet or the last one failed, so returning to the page
        // retries the main load.
        if (needsRefresh()) {
            loadMainData();
        }
    }

    /**
     * When this page becomes visible, it claims the shared indicator for its own subcategories,
     * since updateCategoryIndicator ignores hidden pages.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateCategoryIndicator();
        }
    }
}
