/*
 * Shows a two-column grid of recommended items for the product currently open in the VIP screen,
 * fetching them by item number and rebuilding a flat row list that a shared adapter renders.
 * requestData sends the network call and its callback stores the result in mData; updateItemList
 * then turns mData (or a default placeholder list) into mItemList and updates the
 * header-to-position index used by scrollToSection. Cell clicks go through one delegate that opens
 * the mini VIP page or the option sheet, toggles favorites and logs tracking events, with login
 * and adult-certification checks placed first. Scroll callbacks keep the host activity's shared
 * scroll-to-top button and pull-to-refresh state in step with the list, and need onCreateView to
 * have run.
 */
package com.ebay.kr.auction.vip.original.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInCallback;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.vip.mini.MiniVipActivity;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemrecommend.ItemRecommendResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import shared.modules.common.feature.helper.CartApiRequest;
import app.common.core.feature.product.model.ItemModels;
import lib.common.app.feature.item.option.ItemOptionLauncher;
import lib.common.app.feature.item.option.params.ItemOptionParams;
import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter;
import lib.common.app.feature.vip.detail.recommend.RecommendSpanSizeLookup;
import lib.common.app.feature.vip.detail.recommend.ui.grid.decoration.ItemSpacingDecoration;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import app.vip.DetailViewData;
import lib.auction.app.common.state.MemoryState;
import common.BindView;
import common.ViewInjector;
import shared.modules.common.base.network.ApiListener;
import app.list.base.ListItem;
import app.common.core.arch.viewmodel.ViewModelInject;
import app.core.common.platform.log.ErrorReporter;
import app.core.common.tracking.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Needs to live inside a VipActivity: onCreateView and onDestroyView cast the host to it without a
 * check to register and remove the side menu listener.
 */
public class RecommendFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {
    /**
     * Number of grid columns; RecommendSpanSizeLookup decides how many of these two spans each row
     * takes.
     */
    public static final int GRID_SPAN_SIZE = 2;
    /**
     * Set while a request is in flight so refreshes, resumes and view creation cannot start
     * overlapping requests; the callbacks clear it only while the fragment is added.
     */
    private boolean mIsLoading = false;

    /**
     * Adapter position of the first visible cell, saved on every scroll so setUserVisibleHint can
     * restore the scroll-top button without scrolling again.
     */
    private int mCurrentFirstVisibleItem = 0;

    /**
     * Created in onCreateView and used by the click, event and scroll code, so those paths expect
     * the view to exist.
     */
    private ItemRecommendAdapter mAdapter;
    @BindView(id = R.id.rv_recyclerview)
    private  RecyclerView mRvRecyclerview;

    @BindView(id = R.id.vipSwipeRefreshLayout)
    private SwipeRefreshLayout vipSwipeRefreshLayout;

    private GridLayoutManager mGridLayoutManager;

    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notify calls; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<ListItem> mItemList = new ArrayList<>();

    // 스크롤 인덱스 데이터
    private SparseIntArray mScrollIndex = new SparseIntArray();

    /**
     * Last successful response; it stays null until a request completes, and onViewCreated uses
     * that to choose between fetching and redrawing.
     */
    @MemoryState(name = "ItemRecommendResult", type = "memory")
    private ItemRecommendResult mData;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Supplies the item number used for requests and page-view params, and performs favorite add
     * and delete calls.
     */
    @ViewModelInject
    @Inject
    public DetailViewModel mDetailViewModel;


    /**
     * Only scroll-to-top and back do any work; the listener is added with key 1 in onCreateView
     * and removed with the same key in onDestroyView.
     */
    private AuctionAppSideMenuView.SideMenuListener mVipSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {

        @Override
        public void onScrollToTop() {
            // Scrolling to position 0 means the top cell is visible, so the button is hidden right
            // away instead of waiting for onScrolled.
            if (mRvRecyclerview != null && getActivity() instanceof VipActivity) {
                mRvRecyclerview.scrollToPosition(0);
                ((VipActivity)getActivity()).getBinding().appSideMenu
                        .getScrollTopBtn()
                        .setVisibility(View.INVISIBLE);
            }
        }

        public void onMenuOpened() {

        }

        public void onMenuClosed() {

        }

        public void onMenuDismissed() {

        }

        public void onMenuItemSelected() {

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

        @Override
        public void onBackClicked() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    /**
     * Drives two shared controls: the activity's scroll-to-top button and whether the
     * swipe-to-refresh gesture is allowed.
     */
    private RecyclerView.OnScrollListener mListOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Stops a page that is not in front from changing a button it shares with sibling
            // pages of the same activity.
            if(!(getActivity() instanceof VipActivity)) {
                return;
            }

            if (getUserVisibleHint() == false) {
                return;
            }

            mCurrentFirstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();

            // The button shows as soon as the first grid row is no longer the first visible one,
            // for example position 2 shows it and position 0 hides it.
            if (mCurrentFirstVisibleItem == 0) {
                ((VipActivity)getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
            } else {
                ((VipActivity)getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int firstChildTop = 0;
            // Pull-to-refresh is allowed only when scrolling has stopped, position 0 is on screen
            // and its top is at most 50 px down; a top of 30 enables it, a top of 80 disables it,
            // and any active scroll disables it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mGridLayoutManager.findFirstVisibleItemPosition() == 0 && mRvRecyclerview.getChildAt(0) != null) {
                    firstChildTop = mRvRecyclerview.getChildAt(0).getTop();
                    if (firstChildTop <= 50) {
                        vipSwipeRefreshLayout.setEnabled(true);
                    } else {
                        vipSwipeRefreshLayout.setEnabled(false);
                    }
                } else {
                    vipSwipeRefreshLayout.setEnabled(false);
                }

            } else {
                vipSwipeRefreshLayout.setEnabled(false);
            }
        }
    };


    /**
     * Dispatches on the id of the tapped view; each branch may set trackingData, which is logged
     * once at the end, while the more button logs its own area code.
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate = new BaseRecyclerViewAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View view, BaseRecyclerViewCell cell) {
            ListItem viewData = (ListItem) cell.getData();

            if (viewData == null) {
                return;
            }

            ItemModels.AreaCode trackingData = null;

            switch (view.getId()) {
                case R.id.iv_btn_favorite:
                    ItemModels.Item itemFavorite = (ItemModels.Item) viewData;
                    trackingData = itemFavorite.getFavoriteTracking();
                    // The button's selected state is taken as "already a favorite", so an
                    // unselected tap adds and a selected tap deletes.
                    if (!view.isSelected()) {
                        mDetailViewModel.addFavoriteItem2(itemFavorite.getItemNo(), null, null, null, null);
                    } else {
                        mDetailViewModel.deleteFavoriteItem2(itemFavorite.getItemNo(), null, null, null, null);
                    }

                    break;
                case R.id.cl_btn_cart:
                    ItemModels.Item itemCart = (ItemModels.Item) viewData;
                    trackingData = itemCart.getCartTracking();

                    if (trackingData != null) {
                        // Items with options report price 0 because the final price is unknown
                        // until an option is chosen.
                        trackingData.setPrice(itemCart.hasOption() ? 0 : itemCart.getPrice());
                    }

                    handleCartAction(itemCart);
                    break;
                case R.id.iv_btn_open_option_layer:
                    ItemModels.Item itemOpenOption = (ItemModels.Item) viewData;
                    trackingData = itemOpenOption.getOptionTracking();

                    handleCartAction(itemOpenOption);
                    break;
                // Replaces the single more-button row with the items it holds, in place.
                case R.id.rl_more_btn:
                    ItemRecommendResult.GridMoreModel gridMoreModel = (ItemRecommendResult.GridMoreModel) cell.getData();
                    int position = mItemList.indexOf(gridMoreModel);

                    if (position >= 0) {
                        int size = gridMoreModel.getList().size();
                        mItemList.remove(gridMoreModel);
                        mItemList.addAll(position, gridMoreModel.getList());
                        // Net growth is one less than the list size because the button row is
                        // removed; with 4 hidden items at position 6, the list grows by 3.
                        mAdapter.notifyItemRangeInserted(position, size - 1);

                        // Header rows after the inserted items have moved, so the section index
                        // must be rebuilt or scrollToSection would land too early.
                        updateScrollIndex();

                        // trackingData stays null in this branch, so the more-button area code is
                        // sent here instead of by the shared block below.
                        ItemModels.AreaCode trackingMore = gridMoreModel.getAreaCodeMore();
                        if (trackingMore != null && !TextUtils.isEmpty(trackingMore.getAreaCode())) {
                            AuctionBaseActivity baseActivity = (AuctionBaseActivity) getContext();
                            AnalyticsTracker.sInstance.trackEvent(
                                    baseActivity.getPdsPagePath(),
                                    "click",
                                    trackingMore.getAreaCode(),
                                    trackingMore.getAreaType(),
                                    trackingMore.getAreaValue()
                            );
                        }
                    }

                    break;
                case R.id.rl_root:
                    ItemModels.Item itemRoot = (ItemModels.Item) viewData;
                    trackingData = itemRoot.getClickTracking();
                    handleItemClick(itemRoot);
                    break;
                // Both halves of a two-item row share one model; left reads entry 0 and right
                // reads entry 1, and a list shorter than 2 makes the tap do nothing.
                case R.id.cl_left:
                case R.id.cl_right:
                    ItemRecommendResult.GridMoreModel moreModel = (ItemRecommendResult.GridMoreModel) viewData;
                    if (moreModel.getList() != null) {
                        ItemModels.Item item = null;
                        if (moreModel.getList().size() >= 2) {
                            if (view.getId() == R.id.cl_left) {
                                item = (ItemModels.Item) moreModel.getList().get(0);
                            } else {
                                item = (ItemModels.Item) moreModel.getList().get(1);
                            }
                            trackingData = item.getClickTracking();
                            handleItemClick(item);
                        }
                    }
                    break;
            }

            // A branch without tracking data, or with an empty area code, sends no click event.
            if (trackingData != null && !TextUtils.isEmpty(trackingData.getAreaCode())) {
                AuctionBaseActivity baseActivity = (AuctionBaseActivity) getContext();
                AnalyticsTracker.sInstance.trackEvent(
                        baseActivity.getPdsPagePath(),
                        "click",
                        trackingData.getAreaCode(),
                        trackingData.getAreaType(),
                        trackingData.getAreaValue()
                );
            }
        }
    };

    /**
     * Checks first, then chooses between the mini VIP page and the option sheet.
     */
    private void handleCartAction(ItemModels.Item item) {
        LoginManager loginManager = LoginManager.INSTANCE;

        // Anyone not logged in is sent through startAdultCertification, which signs in first; a
        // logged-in user only reaches it for an adult item without certification.
        if (!loginManager.isLoggedIn() || (item.isAdultItem() && !loginManager.isAdultCertified())) {
            startAdultCertification(item.isAdultItem());
            return;
        }

        // An item with options whose option layer is disabled cannot be added from the sheet, so
        // its mini VIP page opens instead.
        if (item.isOptionLayerEnabled() == false && item.hasOption()) {
            MiniVipActivity.startMiniVip(getContext(), item.getItemNo());
        } else {
            ItemOptionParams params = new ItemOptionParams(
                    item.getItemName(),
                    item.getDisplayPrice(),
                    item.getImageUrl(),
                    item.getItemNo(),
                    item.getPrice(),
                    ((AuctionBaseActivity) getContext()).getPdsPagePath()
            );

            new ItemOptionLauncher().show(
                    getContext(),
                    item.hasOption(),
                    params,
                    getActivity().getSupportFragmentManager(),
                    true
            );
        }
    }

    /**
     * Unlike cart actions, viewing an item needs no login unless the item is for adults and the
     * user is not certified.
     */
    private void handleItemClick(ItemModels.Item item) {
        if (item.isAdultItem() && !LoginManager.INSTANCE.isAdultCertified()) {
            startAdultCertification(item.isAdultItem());
        } else {
            MiniVipActivity.startMiniVip(getContext(), item.getItemNo());
        }
    }

    /**
     * Rebuilds the rows from mData, then redraws, updates the section index and clears the
     * needs-refresh flag, so every request outcome passes through here.
     */
    public final void updateItemList() {
        if (mItemList != null) {
            mItemList.clear();

            if (mData != null) {
                List<ListItem> list = mData.makeList();

                // A result of one row or fewer is treated as empty and shows the placeholder and
                // footer rows.
                if (list.size() > 1) {
                    mItemList.addAll(list);
                } else {
                    mItemList.addAll(makeDefaultItemList());
                }
            } else {
                mItemList.addAll(makeDefaultItemList());
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            updateScrollIndex();
            setNeedsRefresh(false);
        }
    }

    /**
     * No data and either a fresh start or a pending refresh fetches; data already in memory is
     * just redrawn; otherwise a refresh is marked for onResume.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mData == null && (savedInstanceState == null || needsRefresh())) {
            requestData();
        } else if (mData != null) {
            updateItemList();
        } else {
            setNeedsRefresh(true);
        }
    }

    /**
     * Returns an empty string when the detail data or its item number is missing, and requestData
     * uses that to skip the network.
     */
    @NonNull
    public final String getItemNo() {
        if (mDetailViewModel != null) {
            DetailViewData detailState = mDetailViewModel.getDetailData().getValue();
            if (detailState != null && detailState.getDetail() != null) {
                String itemNo = detailState.getDetail().getItemNo();
                if (itemNo != null) {
                    return itemNo;
                }
            }
        }

        return "";
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Reads the view model's own item-number value rather than the detail data, sending "itemno"
     * as an empty string when it is unknown.
     */
    @Nullable
    public HashMap<String, Object> getPageViewParams() {
        HashMap<String, Object> params = new HashMap<>();
        String itemNo = "";

        if (mDetailViewModel != null) {
            String value = mDetailViewModel.getItemNo().getValue();
            itemNo = value != null ? value : itemNo;
        }

        params.put("itemno", itemNo);

        return params;
    }

    /**
     * Used whenever there is no usable result: one placeholder row followed by one footer row.
     */
    public final List<ListItem> makeDefaultItemList() {
        List<ListItem> list = new ArrayList<>();

        ListItem data = new ListItem();
        // RecommendAdapter.ViewType.NoItem
        data.setViewTypeId(8);
        list.add(data);

        data = new ListItem();
        // RecommendAdapter.ViewType.Footer
        data.setViewTypeId(9);
        list.add(data);

        return list;
    }

    /**
     * Maps each header id to its current adapter position; if two headers share an id, the later
     * position wins.
     */
    public final void updateScrollIndex() {
        mScrollIndex.clear();
        for (int i = 0; i < mItemList.size(); i++) {
            ListItem data = mItemList.get(i);
            if (data instanceof ItemRecommendResult.HeaderModel) {
                mScrollIndex.put(((ItemRecommendResult.HeaderModel) data).getId(), i);
            }
        }
    }

    /**
     * A logged-in user opens the certification web page at once; otherwise sign-in runs first, and
     * on success this method calls itself again, this time taking the logged-in branch, but only
     * when the item is for adults and certification is still missing.
     */
    public final void startAdultCertification(boolean isAdult) {
        LoginManager loginManager = LoginManager.INSTANCE;

        if (loginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
            intent.putExtra("TRACK_URL", UrlDefined.adultCertificationSsl());
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            intent.putExtra("headerTitle", "성인인증");
            startActivity(intent);
        } else {
            SignInManager.signInWithListener(getContext(), new SignInCallback() {
                @Override
                public void onSuccess() {
                    if (isAdult && !LoginManager.INSTANCE.isAdultCertified()) {
                        startAdultCertification(isAdult);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Without an item number no request is made and the current data, or the default rows, is
     * drawn instead.
     */
    public final void requestData() {
        if (mIsLoading) {
            return;
        }

        if (!TextUtils.isEmpty(getItemNo())) {
            mIsLoading = true;
            final CartApiRequest request = new CartApiRequest();
            request.mListener = new ApiListener() {
                @Override
                public void onError(int resultCode, String errorMsg) {
                    // The response can arrive after the fragment is detached; leaving early avoids
                    // touching views that are gone.
                    if (!isAdded()) {
                        return;
                    }

                    mIsLoading = false;
                    stopRefreshing();
                    updateItemList();
                }

                @Override
                public void onComplete(Object data) {
                    // Cast before the isAdded check, but stored only while attached.
                    ItemRecommendResult result = (ItemRecommendResult) data;

                    if (isAdded()) {
                        mData = result;
                        mIsLoading = false;

                        stopRefreshing();
                        updateItemList();
                    }
                }
            };

            request.mType = ItemRecommendResult.class;
            // The item number is appended directly to the recommendation endpoint, so it must not
            // be empty, which the guard above ensures.
            request.get(UrlDefined.smileDeliveryVipRecommendTab() + getItemNo());
        } else {
            updateItemList();
        }
    }

    /**
     * The layout is null before onCreateView, so a response that arrives early must not reach it.
     */
    private void stopRefreshing() {
        if (vipSwipeRefreshLayout != null) {
            vipSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Views must be injected before any of them are used; the adapter needs its list before the
     * layout manager's span lookup reads it.
     */
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.vip_item_recommend_fragment, container, false);

        ViewInjector.injectViews(this, parentView);
        // Registration here is paired with the unregister in onDestroyView, so each created view
        // registers exactly once.
        EventBus.getDefault().register(this);

        mAdapter = new ItemRecommendAdapter(getActivity());
        mAdapter.setDataList(mItemList);
        mGridLayoutManager = new GridLayoutManager(getActivity(), GRID_SPAN_SIZE);
        mGridLayoutManager.setSpanSizeLookup(new RecommendSpanSizeLookup(mAdapter));
        mRvRecyclerview.setLayoutManager(mGridLayoutManager);
        mAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        // With no item animator, the rows inserted on a more tap appear at once instead of
        // animating.
        mRvRecyclerview.setItemAnimator(null);
        mRvRecyclerview.setAdapter(mAdapter);
        mRvRecyclerview.addOnScrollListener(mListOnScrollListener);
        mRvRecyclerview.addItemDecoration(new ItemSpacingDecoration(mAdapter));

        // Routes the swipe gesture to onRefresh, which reuses requestData and its loading guard.
        vipSwipeRefreshLayout.setOnRefreshListener(this);

        ((VipActivity)(getActivity())).getBinding().appSideMenu.addSideMenuListener(1, mVipSideMenuListener);

        return parentView;
    }

    /**
     * Reverses the EventBus and side menu registrations made in onCreateView.
     */
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        ((VipActivity)(getActivity())).getBinding().appSideMenu.removeSideMenuListener(1, mVipSideMenuListener);
    }

    /**
     * A login may change what each cell shows, so every cell is redrawn without fetching again.
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event == null) {
            return;
        }

        // Other event types are ignored here.
        if ("USER_LOGIN_SUCCESS".equals(event.EventType)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The spinner is stopped from the request callbacks; with no item number, requestData only
     * redraws.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Picks up a refresh marked in onViewCreated when state was restored without data.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh()) {
            requestData();
        }
    }

    /**
     * When this page becomes visible, replaying onScrolled with zero deltas syncs the scroll-top
     * button, and share controls that do not apply here are hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            try {
                if (mRvRecyclerview != null) {
                    mListOnScrollListener.onScrolled(mRvRecyclerview, 0, 0);
                }
            } catch (Exception e) {
                // Errors from the replayed scroll callback are reported instead of thrown out of
                // the visibility change.
                ErrorReporter.INSTANCE.report(e);
            }

            if(getActivity() instanceof VipActivity) {
                if (getUserVisibleHint() == false) {
                    return;
                }

                ((VipActivity)getActivity()).getBinding().appSideMenu
                        .getShowOriginalBtn()
                        .setVisibility(View.GONE);
                ((VipActivity)getActivity()).getBinding().appSideMenu
                        .getFloatingShareBtn()
                        .setVisibility(View.GONE);
                ((VipActivity)getActivity()).getBinding().appSideMenu
                        .getShareTooltip()
                        .setVisibility(View.GONE);

                // Uses the position saved by the last scroll, so the button matches where this
                // page was left.
                if (mCurrentFirstVisibleItem >= 1) {
                    ((VipActivity)getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.VISIBLE);

                } else {
                    ((VipActivity)getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Smoothly scrolls so the header with this id sits at the top; an unknown id scrolls to
     * position 0.
     */
    public void scrollToSection(int id) {
        int position = 0;
        if (mScrollIndex.indexOfKey(id) >= 0) {
            position = mScrollIndex.get(id);
        }

        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            private static final float MILLISECONDS_PER_INCH = 10f;

            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Speed is 10 ms per inch divided by screen density; at 440 dpi that is about
                // 0.023 ms per pixel, so 1000 px takes about 23 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        // Waiting 150 ms lets the list finish layout first, and the isAdded check drops the scroll
        // if the fragment has left in the meantime.
        mRvRecyclerview.postDelayed(() -> {
            if (isAdded()) {
                mGridLayoutManager.startSmoothScroll(smoothScroller);
            }
        }, 150);
    }

}
