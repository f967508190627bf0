/*
 * Shows a product's return and exchange details, seller information and precautions as a
 * pull-to-refresh list inside VipActivity, and lets the user add or remove the seller as a
 * favourite shop. When DetailViewModel emits detail data, loadReturnExchangeInfo fetches an
 * ItemReturnExchangeResultM using the item number and seller id read from the view model.
 * setReturnExchangeResult stores the result, and updateListUi flattens it through makeDataList
 * into the list the adapter already holds. One mIsLoading flag is shared by the list fetch and
 * both favourite requests, so only one of them runs at a time. Scroll and visibility callbacks
 * drive the activity's side-menu buttons, and cell messages record in the result model which
 * sections are expanded.
 */
package com.ebay.kr.auction.vip.original.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import shared.modules.common.feature.helper.CartApiRequest;
import app.core.modules.auction.vip.detail.returnexchange.VipItemReturnExchangeAdapter;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.PrecautionInfoCell;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.ReturnExchangeInfoCell;
import app.core.modules.auction.vip.detail.returnexchange.view.cell.SellerInfoCell;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import app.vip.DetailViewData;
import app.core.modules.auction.vip.detail.fragment.FavoriteLayoutAnimationListener;
import app.core.modules.auction.vip.detail.fragment.ReturnExchangeCellClickDelegate;
import lib.auction.app.common.state.MemoryState;
import common.BindView;
import common.ViewInjector;
import shared.modules.common.base.network.ApiListener;
import item.FilterItem;
import app.common.core.arch.viewmodel.ViewModelInject;
import app.core.common.platform.log.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class VipItemReturnExchangeFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

    /**
     * Row position 0 serves as the starting first-visible row, as the scroll-to-top target, and as
     * the position at which the scroll-top button is hidden.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Set before any request starts and cleared in its callbacks only while the fragment is still
     * added; while it is true, each of the three request methods returns immediately.
     */
    private boolean mIsLoading = false;

    /**
     * Updated in onScrolled only while the page is visible; setUserVisibleHint reads it to restore
     * the scroll-top button.
     */
    private int mCurrentFirstVisibleItem = INITIAL_VALUE;       //! 리스트 뷰에서 첫번째에 위치한 아이템(첫번째 row)의 Position값

    private LinearLayoutManager rvReturnExchangeListLayoutManager;
    private VipItemReturnExchangeAdapter mVipItemReturnExchangeAdapter;

    @BindView(id = R.id.rvList)
    private RecyclerView rvReturnExchangeListView;
    @BindView(id = R.id.ivFavorite)
    private ImageView ivFavorite;
    @BindView(id = R.id.tvFavorite)
    private TextView tvFavorite;
    @BindView(id = R.id.llFavorite)
    private LinearLayout llFavorite;
    @BindView(id = R.id.vipSwipeRefreshLayout)
    private SwipeRefreshLayout vipSwipeRefreshLayout;
    /**
     * Null until a load succeeds, and set back to null in onDestroyView; cell messages write
     * section expand state into it.
     */
    @MemoryState(name = "mItemReturnExchangeResultM", type = "memory")
    private ItemReturnExchangeResultM mItemReturnExchangeResultM;
    /**
     * This same instance is handed to the adapter, so updateListUi refills it in place instead of
     * passing a new list.
     */
    private ArrayList<FilterItem> mItemReturnExchangeListData = new ArrayList<>();

    private BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate = new ReturnExchangeCellClickDelegate(this);

    /**
     * A message with code 0 and a Boolean payload records whether a section is open, chosen by
     * cell type: ReturnExchangeInfoCell sets IsOpenedReturnExchangeInfo, SellerInfoCell sets
     * IsOpenedSelleInfo and PrecautionInfoCell sets IsOpenedPrecautionInfo; other codes, cells or
     * payloads are ignored.
     */
    private BaseRecyclerViewAdapter.OnListCellMessageListener mRecyclerViewOnListCellMessageListener = new BaseRecyclerViewAdapter.OnListCellMessageListener() {
        @Override
        public void onCellMessage(int i12, Object obj, BaseRecyclerViewCell baseRecyclerViewCell) {
            // Every case other than code 0 from a ReturnExchangeInfoCell is handled and returned
            // inside this branch; only that one case falls through to the Boolean check below.
            if (i12 != 0 || !(baseRecyclerViewCell instanceof ReturnExchangeInfoCell)) {
                if (i12 == 0 && (baseRecyclerViewCell instanceof SellerInfoCell)) {
                    if (obj instanceof Boolean) {
                        mItemReturnExchangeResultM.IsOpenedSelleInfo = (Boolean)obj;
                        return;
                    }
                    return;
                } else if (i12 == 0 && (baseRecyclerViewCell instanceof PrecautionInfoCell) && (obj instanceof Boolean)) {
                    mItemReturnExchangeResultM.IsOpenedPrecautionInfo = (Boolean) obj;
                    return;
                } else {
                    return;
                }
            }
            if (obj instanceof Boolean) {
                mItemReturnExchangeResultM.IsOpenedReturnExchangeInfo = (Boolean)obj;
            }
        }
    };

    /**
     * Registered under key 4 in onCreateView and removed under the same key in onDestroyView; only
     * scroll-to-top and back do any work here.
     */
    private AuctionAppSideMenuView.SideMenuListener mVipSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        @Override
        public void onShareClick() {
        }

        public void onShareTooltipClick() {
        }

        @Override
        public void onShowOriginalClick() {
        }

        @Override
        public void onScrollToTop() {
            if (rvReturnExchangeListView != null && getActivity() != null) {
                // Scrolling to INITIAL_VALUE goes to the first row, and the button is then hidden.
                rvReturnExchangeListView.scrollToPosition(INITIAL_VALUE);
                ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onBackClicked() {
            // Back closes the whole hosting activity, not just this page.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        public void onMoreClick() {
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
     * Controls when pull-to-refresh is allowed and keeps the activity's floating buttons in step
     * with the list position.
     */
    private RecyclerView.OnScrollListener mListOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i12) {
            super.onScrollStateChanged(recyclerView, i12);
            // Pull-to-refresh is only enabled while the list rests at its top
            if (i12 == 0 && rvReturnExchangeListLayoutManager.findFirstVisibleItemPosition() == 0 && rvReturnExchangeListView.getChildAt(0) != null && rvReturnExchangeListView.getChildAt(0).getTop() <= 50) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so refresh turns on only when
                // scrolling has stopped on row 0 and the first child's top is at most 50 px; a top
                // of 30 enables it, while 80 or any drag disables it.
                vipSwipeRefreshLayout.setEnabled(true);
            } else {
                vipSwipeRefreshLayout.setEnabled(false);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i12, int i13) {
            super.onScrolled(recyclerView, i12, i13);
            // The side-menu buttons are reached by casting the host, so nothing is done under any
            // other activity.
            if (!(getActivity() instanceof VipActivity)) {
                return;
            }
            // Only the visible page updates the side menu, so a page hidden in the pager cannot
            // change buttons the user is looking at.
            if (getUserVisibleHint()) {
                mCurrentFirstVisibleItem = rvReturnExchangeListLayoutManager.findFirstVisibleItemPosition();

                AuctionAppSideMenuView auctionAppSideMenuView = ((VipActivity) getActivity()).getBinding().appSideMenu;
                View floatingShareBtn = auctionAppSideMenuView.getFloatingShareBtn();
                // Any scroll hides the share button and its tooltip, but only when they are not
                // already gone.
                if (floatingShareBtn.getVisibility() != View.GONE) {
                    floatingShareBtn.setVisibility(View.GONE);
                }

                View shareTooltip = auctionAppSideMenuView.getShareTooltip();
                if (shareTooltip.getVisibility() != View.GONE) {
                    shareTooltip.setVisibility(View.GONE);
                }

                View scrollTopBtn = auctionAppSideMenuView.getScrollTopBtn();
                // For example, a first visible position of 3 shows the button, while 0 makes it
                // INVISIBLE, so it keeps its layout space.
                if (mCurrentFirstVisibleItem == INITIAL_VALUE) {
                    scrollTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    scrollTopBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @ViewModelInject
    @Inject
    public DetailViewModel mDetailViewModel;

    /**
     * Hands Dagger the injected dispatcher so that children of this fragment can be injected.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Nullable
    public HashMap<String, Object> getExtraParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemno", getItemNo());
        return params;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.vip_item_return_exchange_fragment, container, false);
        // The annotated views are bound here, so this must come before any use of
        // rvReturnExchangeListView or vipSwipeRefreshLayout below.
        ViewInjector.inject(this, inflate);

        rvReturnExchangeListLayoutManager = new LinearLayoutManager(getActivity());
        mVipItemReturnExchangeAdapter = new VipItemReturnExchangeAdapter(getActivity());
        // The delegates and the shared list are set on the adapter before it is attached, so the
        // first layout already uses them.
        mVipItemReturnExchangeAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        mVipItemReturnExchangeAdapter.setOnListCellMessageListener(mRecyclerViewOnListCellMessageListener);
        mVipItemReturnExchangeAdapter.setDataList(mItemReturnExchangeListData);
        rvReturnExchangeListView.setAdapter(mVipItemReturnExchangeAdapter);
        rvReturnExchangeListView.setLayoutManager(rvReturnExchangeListLayoutManager);
        rvReturnExchangeListView.addOnScrollListener(mListOnScrollListener);
        // This fragment is the refresh listener, so a pull calls onRefresh.
        vipSwipeRefreshLayout.setOnRefreshListener(this);
        ((VipActivity) getActivity()).getBinding().appSideMenu.addSideMenuListener(4, mVipSideMenuListener);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model and list are dropped along with the view; updateListUi creates a new list and
        // gives it to the adapter if it finds the list null.
        mItemReturnExchangeResultM = null;
        mItemReturnExchangeListData.clear();
        mItemReturnExchangeListData = null;
        ((VipActivity) getActivity()).getBinding().appSideMenu.removeSideMenuListener(4, mVipSideMenuListener);
    }

    @Override
    public void onRefresh() {
        // When a load is already pending, the guard drops this call, and the spinner is stopped
        // only by that pending load's callback.
        loadReturnExchangeInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on resume only when the base class's needsRefresh reports true.
        if (needsRefresh()) {
            loadReturnExchangeInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The item number and seller id come from this detail data, so each emission on a fresh
        // creation starts a load; after a restore, the retained model is redrawn, or the empty
        // view is shown if it is null.
        mDetailViewModel.getDetailData().observe(getViewLifecycleOwner(), detailState -> {
            // needsRefresh can force a reload even when state is being restored.
            if (savedInstanceState == null || needsRefresh()) {
                loadReturnExchangeInfo();
                return;
            }

            if (mItemReturnExchangeResultM != null) {
                updateListUi();
            } else  {
                setEmptyViewVisible(true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean z12) {
        super.setUserVisibleHint(z12);
        // Hiding the page changes nothing; the work below happens only when it becomes visible.
        if (!z12) {
            return;
        }

        try {
            if (rvReturnExchangeListView != null) {
                // Replays a zero-distance scroll so the share, tooltip and scroll-top buttons
                // match this page's current position; any exception is reported rather than
                // thrown.
                mListOnScrollListener.onScrolled(rvReturnExchangeListView, 0, 0);
            }
        } catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
        }
        // The original, share and tooltip buttons are then hidden, and the scroll-top button uses
        // the same threshold as onScrolled: shown from row 1 onward.
        if (!(getActivity() instanceof VipActivity) || !getUserVisibleHint()) {
            return;
        }
        ((VipActivity) getActivity()).getBinding().appSideMenu.getShowOriginalBtn().setVisibility(View.GONE);
        ((VipActivity) getActivity()).getBinding().appSideMenu.getFloatingShareBtn().setVisibility(View.GONE);
        ((VipActivity) getActivity()).getBinding().appSideMenu.getShareTooltip().setVisibility(View.GONE);
        if (mCurrentFirstVisibleItem >= 1) {
            ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.VISIBLE);
        } else {
            ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes one GET for the return and exchange info of the current item and seller; results are
     * ignored once the fragment is detached.
     */
    public final void loadReturnExchangeInfo() {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        CartApiRequest mApiRequest = new CartApiRequest();
        mApiRequest.mListener = new ApiListener<Object>() {
            @Override
            public void onComplete(Object obj) {
                ItemReturnExchangeResultM itemReturnExchangeResultM = (ItemReturnExchangeResultM)obj;
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                // The spinner is stopped first, then the result is stored and the list rebuilt, so
                // updateListUi reads the new model.
                stopRefreshing(VipItemReturnExchangeFragment.this);
                setReturnExchangeResult(VipItemReturnExchangeFragment.this, itemReturnExchangeResultM);
                updateListUi();
            }

            @Override
            public void onError(int i12, String str) {
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                stopRefreshing(VipItemReturnExchangeFragment.this);
                // On error the empty view is shown, and whatever list data was already there is
                // left unchanged.
                setEmptyViewVisible(true);
            }
        };
        // mType tells the request which class to parse the response body into.
        mApiRequest.mType = ItemReturnExchangeResultM.class;
        mApiRequest.get(UrlDefined.vipItemReturnExchangeInfo(getItemNo(), getSellerId()));
    }

    /**
     * Adds the current seller as a favourite shop; on success it shows the heart result and
     * reports true to the callback, and on error it passes the message along.
     */
    public final void addFavoriteShop(final ResultCallback listener) {
        if (mIsLoading) {
            return;
        }

        mIsLoading = true;

        CartApiRequest api = new CartApiRequest();
        api.mListener = new ApiListener<Boolean>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                if (listener != null) {
                    listener.onError(errorMessage);
                }
            }

            @Override
            public void onComplete(Boolean result) {
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                // 단짝몰 등록 성공시 하트 색깔및 텍스트 변경하고 3초후 애니메이션 종료시키는 토스트 띄우기
                showFavoriteResult(VipItemReturnExchangeFragment.this, true);
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        };
        api.mType = Boolean.class;
        // The seller id comes from getSellerId and is an empty string when detail data has not
        // arrived yet.
        api.get(UrlDefined.addFavoriteShopBySellerId(getSellerId()));
    }

    /**
     * Mirror of addFavoriteShop: success shows the result with the heart off and reports false to
     * the callback.
     */
    public final void removeFavoriteShop(final ResultCallback listener) {
        if (mIsLoading) {
            return;
        }

        mIsLoading = true;

        CartApiRequest api = new CartApiRequest();
        api.mListener = new ApiListener<Boolean>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                if (listener != null) {
                    listener.onError(errorMessage);
                }
            }

            @Override
            public void onComplete(Boolean result) {
                if (!isAdded()) {
                    return;
                }
                mIsLoading = false;
                // 단짝몰 제거 성공시 하트 색깔및 텍스트 변경하고 3초후 애니메이션 종료시키는 토스트 띄우기
                showFavoriteResult(VipItemReturnExchangeFragment.this, false);
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        };
        api.mType = Boolean.class;
        api.get(UrlDefined.removeFavoriteShopBySellerId(getSellerId()));
    }

    /**
     * Rebuilds the rows from the stored model and then hides the empty view; the view is hidden
     * even when the model or makeDataList returns null.
     */
    public final void updateListUi() {
        if (mItemReturnExchangeResultM != null) {
            ArrayList<FilterItem> listData = mItemReturnExchangeResultM.makeDataList();
            if (listData != null) {
                if (mItemReturnExchangeListData == null) {
                    mItemReturnExchangeListData = new ArrayList<>();
                    mVipItemReturnExchangeAdapter.setDataList(mItemReturnExchangeListData);
                }
                mItemReturnExchangeListData.clear();
                mItemReturnExchangeListData.addAll(listData);
                // The whole list is replaced, so the adapter is told the full data set changed
                // rather than being given item ranges.
                mVipItemReturnExchangeAdapter.notifyDataSetChanged();
            }
        }

        setEmptyViewVisible(false);
    }

    /**
     * Never null: falls back to an empty string when the view model or its item number is missing.
     */
    @NonNull
    public final String getItemNo() {
        DetailViewModel viewModel = mDetailViewModel;
        if (viewModel != null) {
            String itemNo = viewModel.getItemNo().getValue();
            if (itemNo != null) {
                return itemNo;
            }
        }
        return "";
    }

    /**
     * Reads the seller from the latest detail data, with an empty string when the view model, the
     * data or the id is missing.
     */
    @NonNull
    public final String getSellerId() {
        DetailViewModel viewModel = mDetailViewModel;
        if (viewModel != null) {
            DetailViewData state = viewModel.getDetailData().getValue();
            if (state != null) {
                String userId = state.getDetail().getSellerId();
                if (userId != null) {
                    return userId;
                }
            }
        }
        return "";
    }

    /**
     * isAdded is true after a successful add and false after a successful remove.
     */
    public interface ResultCallback {
        void onResult(boolean isAdded);

        void onError(String message);
    }

    /**
     * A null result is ignored, so the previous model stays; a non-null result is stamped with the
     * item number and seller id current at the time of the response.
     */
    public static void setReturnExchangeResult(VipItemReturnExchangeFragment fragment, ItemReturnExchangeResultM itemReturnExchangeResultM) {
        if (itemReturnExchangeResultM != null) {
            fragment.mItemReturnExchangeResultM = itemReturnExchangeResultM;
            itemReturnExchangeResultM.ItemNo = fragment.getItemNo();
            fragment.mItemReturnExchangeResultM.SellerId = fragment.getSellerId();
        }
    }

    /**
     * Does nothing when the swipe layout is not bound.
     */
    public static void stopRefreshing(VipItemReturnExchangeFragment fragment) {
        SwipeRefreshLayout vipSwipeRefreshLayout = fragment.vipSwipeRefreshLayout;
        if (vipSwipeRefreshLayout != null) {
            vipSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns the bound favourite banner layout, which is null before onCreateView binds it.
     */
    public static LinearLayout getFavoriteLayout(VipItemReturnExchangeFragment fragment) {
        return fragment.llFavorite;
    }

    /**
     * Sets the heart image and message for the new state, shows the banner, and schedules
     * hideFavoriteLayout after 3000 ms on the calling thread's looper.
     */
    public static void showFavoriteResult(VipItemReturnExchangeFragment fragment, boolean isFavorite) {
        if (fragment.llFavorite != null) {
            if (isFavorite) {
                fragment.ivFavorite.setImageResource(R.drawable.vip_img_heart_on);
                fragment.tvFavorite.setText("관심매장에\n저장 되었습니다");
            } else {
                fragment.ivFavorite.setImageResource(R.drawable.vip_img_heart_off);
                fragment.tvFavorite.setText("취소 되었습니다");
            }
            fragment.llFavorite.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> hideFavoriteLayout(fragment), 3000);
        }
    }

    /**
     * Fades the banner out over 300 ms, but only if it is still visible and the fragment is still
     * attached; FavoriteLayoutAnimationListener handles the end of the animation.
     */
    public static void hideFavoriteLayout(VipItemReturnExchangeFragment fragment) {
        if (fragment.llFavorite.getVisibility() == View.VISIBLE && fragment.getActivity() != null) {
            Animation ani = AnimationUtils.loadAnimation(fragment.getActivity(), android.R.anim.fade_out);
            ani.setDuration(300);
            ani.setAnimationListener(new FavoriteLayoutAnimationListener(fragment));
            fragment.llFavorite.startAnimation(ani);
        }
    }
}
