/*
 * Shows an item's paged Q&A list inside VipActivity, with filters for answer status and query type
 * and an optional switch between group items. requestQnaList sends a GET for one page of the
 * current item, status, type and page number. The listener passes the response to applyResult,
 * which replaces or extends the cached mItemQnAResultM, and then to refreshQnaList, which rebuilds
 * the adapter rows and the tab badge. mPageNo, mTotalPageNo, mIsLoading and mRequestSeq are shared
 * by every entry point: the detail observer, scrolling to the end, swipe refresh, the filter
 * dialogs, the login event and the write screen's result. Listeners registered in onCreateView are
 * removed in onDestroyView.
 */
package com.ebay.kr.auction.vip.original.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.ItemQATalkInfoT;
import com.ebay.kr.auction.data.ItemQATalkListPageInfo;
import com.ebay.kr.auction.item.VipQnATalkActivity;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.vip.original.ActionCallback;
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.auction.vip.original.adapter.widget.QuerySelectDialog;
import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorView;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemqnainfo.ItemQueryTypeM;
import com.ebay.kr.data.entity.item.itemqnainfo.VipItemQnAResultM;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.ebay.kr.auction.signin.LoginManager;
import shared.modules.common.feature.helper.CartApiRequest;
import mobile.common.core.feature.vip.qna.adapter.VipItemQnaAdapter;
import mobile.common.core.feature.vip.qna.adapter.cell.talk.QnaTalkCell;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import app.vip.DetailViewData;
import app.vip.GroupItem;
import app.vip.VipDetail;
import app.platform.shared.feature.vip.detail.callback.LoginCallback;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements OnRefreshListener so the swipe layout calls onRefresh, and HasAndroidInjector so
 * child injection goes through the injected androidInjector.
 */
public class VipItemQnAFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

    /**
     * Source of the item detail and item number; its detail LiveData drives onDetailChanged.
     */
    @Inject
    @ViewModelInject
    public DetailViewModel mDetailViewModel;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    public static final int DEFAULT_ZERO = 0;
    /**
     * Sent as the page size with every list request; refreshQnaList's fallback page info also uses
     * 20.
     */
    private final int DEFAULT_PAGE_SIZE = 20;

    /**
     * True while a list request is in flight; loadNextPage and a non-refresh requestQnaList do
     * nothing while it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Incremented for each request, and each listener keeps its own copy; a response whose copy no
     * longer matches is dropped. For example, with request 3 in flight a refresh starts request 4,
     * so when 3 answers, 3 != 4 and it is ignored.
     */
    private int mRequestSeq = 0;

    /**
     * Updated on every onScrolled; setUserVisibleHint reads it to choose the scroll-top button's
     * visibility.
     */
    private int mCurrentFirstVisibleItem = 0;
    /**
     * One-based number of the last page requested or loaded; loadNextPage stops once it reaches
     * mTotalPageNo, which comes from the server's page info.
     */
    private int mPageNo = 1;
    private int mTotalPageNo = 1;

    /**
     * One of the codes built in updateStatusList; "A" matches the entry at index 0 and is restored
     * when the group item changes.
     */
    private String mSelectedQueryStatus = "A";
    /**
     * Index into qna_query_type_array; 0 is the default and is restored when the group item
     * changes.
     */
    private int mSelectedQueryType = DEFAULT_ZERO;
    /**
     * When non-null it takes precedence over the view model's item number in getItemNo, so
     * requests, tracking and the write screen use the selected group item; it is saved and
     * restored through the instance state bundle.
     */
    private String mSelectedGroupItemNo = null;

    /**
     * Created once in onCreateView and reused on each opening; the list and listener are set again
     * before each show.
     */
    private QuerySelectDialog mTypeChoiceDialog;
    private QuerySelectDialog mStatusChoiceDialog;

    /**
     * Cached result that grows as pages load; it also holds the StatusList and QueryTypeList the
     * dialogs show, and the selected filters and page that syncStateWithResult moves in and out.
     */
    @MemoryState(name = "mItemQnAResultM", type = "memory")
    private VipItemQnAResultM mItemQnAResultM;
    /**
     * The list handed to the adapter; refreshQnaList clears and refills this same list and then
     * notifies the adapter.
     */
    private ArrayList<ListItem> mItemQnaListData = new ArrayList<>();

    //해당판매자의 문의글중 자신이 작성한글( 하나만작성가능하므로 ) , 있을경우 이 글에 추가 답변가능
    private ItemQATalkInfoT mMyQnAInfo;

    private LinearLayoutManager rvFeedbackListLayoutManager;
    private VipItemQnaAdapter mVipItemQnaAdapter;

    @BindView(id = R.id.list)
    private RecyclerView rvQnaListView;

    @BindView(id = R.id.groupItemSelectorGroup)
    private Group groupItemSelectorGroup;

    @BindView(id = R.id.groupItemSelector)
    private VipGroupItemSelectorView vGroupItemSelector;

    @BindView(id = R.id.swipeRefresh)
    private SwipeRefreshLayout vipSwipeRefreshLayout;

    /**
     * Dispatches by the clicked view's id. The type and status buttons open their dialogs filled
     * from the cached result; the inquiry button opens the write screen when logged in and
     * otherwise launches login. Each branch logs a tracking event with the current item number,
     * and the two filter branches add the button's label.
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate = new BaseRecyclerViewAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View v, BaseRecyclerViewCell cell) {
            if (v.getId() == R.id.qna_header_type_button) {
                // Both lists are built only once a result is cached, so before the first response
                // or placeholder this button does nothing.
                if (mItemQnAResultM == null || mItemQnAResultM.QueryTypeList == null) return;

                mTypeChoiceDialog.setItemList(mItemQnAResultM.QueryTypeList);
                mTypeChoiceDialog.setOnOptionChoiceListener(mTypeOptionChoiceListener);
                mTypeChoiceDialog.show();
                mTypeChoiceDialog.setTitle("문의유형");

                // The payload is a JSON object string built by hand; the cast assumes the header
                // button is a Button.
                AnalyticsTracker.sInstance.trackEvent("/vip", "click", "100000285", "utility", new StringBuilder("{\"itemno\":\"")
                        .append(getItemNo())
                        .append("\",\"serviceName\":\"")
                        .append(((Button)v).getText())
                        .append("\"}")
                        .toString()
                );
            } else if (v.getId() == R.id.qna_header_status_button) {
                if (mItemQnAResultM == null || mItemQnAResultM.StatusList == null) return;

                mStatusChoiceDialog.setItemList(mItemQnAResultM.StatusList);
                mStatusChoiceDialog.setOnOptionChoiceListener(mStatusOptionChoiceListener);
                mStatusChoiceDialog.show();
                mStatusChoiceDialog.setTitle("답변상태");

                AnalyticsTracker.sInstance.trackEvent("/vip", "click", "100000284", "utility", new StringBuilder("{\"itemno\":\"")
                        .append(getItemNo())
                        .append("\",\"serviceName\":\"")
                        .append(((Button)v).getText())
                        .append("\"}")
                        .toString()
                );
            } else if (v.getId() == R.id.qna_header_inquiry_btn) {
                // When not logged in, the USER_LOGIN_SUCCESS event handled in onEvent reloads the
                // list after login; the tracking event below fires in both cases.
                if (LoginManager.INSTANCE.isLoggedIn()) {
                    openWriteQna();
                } else {

                    LoginLauncher.launchWithCallback(getContext(), new LoginCallback(VipItemQnAFragment.this));
                }
                AnalyticsTracker.sInstance.trackEvent("/vip", "click", "100000281", "utility", new StringBuilder("{\"itemno\":\"")
                        .append(getItemNo())
                        .append("\"}")
                        .toString()
                );
            }
        }
    };

    /**
     * Forwards every cell message to onQnaCellMessage.
     */
    private BaseRecyclerViewAdapter.OnListCellMessageListener mRecyclerViewOnListCellMessageListener = this::onQnaCellMessage;

    /**
     * Returns a new map with the single key itemno, taken from getItemNo, so a selected group item
     * wins over the main item.
     */
    @Nullable
    public HashMap<String, Object> getTrackingParams() {

        HashMap<String, Object> data = new HashMap<>();
        data.put("itemno", getItemNo());

        return data;
    }

    /**
     * Controls when swipe refresh is allowed, keeps the side menu buttons in step with the scroll
     * position, and starts loading the next page at the end of the list.
     */
    private RecyclerView.OnScrollListener mListOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Refresh is enabled only when scrolling stops with position 0 first and its top
            // within 50 pixels; at any other position the pull gesture is not turned into a
            // refresh.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && rvFeedbackListLayoutManager.findFirstVisibleItemPosition() == 0
                    && (rvQnaListView.getChildAt(0) != null && rvQnaListView.getChildAt(0).getTop() <= 50)) {

                // 리스트뷰가 제일위에 있음. SwipeRefreshLayout 새로고침 가능하도록 전환
                vipSwipeRefreshLayout.setEnabled(true);
            } else {
                vipSwipeRefreshLayout.setEnabled(false);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Side menu updates and paging run only under VipActivity and while this fragment's
            // visible hint is true.
            if (!(getActivity() instanceof VipActivity)) return;

            if (!getUserVisibleHint()) {
                return;
            }

            int visibleItemCount = rvQnaListView.getChildCount();
            int totalItemCount = rvFeedbackListLayoutManager.getItemCount();
            int firstVisibleItem = rvFeedbackListLayoutManager.findFirstVisibleItemPosition();

            mCurrentFirstVisibleItem = firstVisibleItem;

            // The floating share button and its tooltip are hidden on every scroll event.
            AuctionAppSideMenuView side_menu_view = ((VipActivity) getActivity()).getBinding().appSideMenu;
            View auction_app_floating_share = side_menu_view.getFloatingShareBtn();
            if (auction_app_floating_share.getVisibility() != View.GONE) {
                auction_app_floating_share.setVisibility(View.GONE);
            }
            View auction_app_share_tooltip = side_menu_view.getShareTooltip();
            if (auction_app_share_tooltip.getVisibility() != View.GONE) {
                auction_app_share_tooltip.setVisibility(View.GONE);
            }

            if (mCurrentFirstVisibleItem == 0) {
                side_menu_view.getScrollTopBtn().setVisibility(View.INVISIBLE);
            } else {
                side_menu_view.getScrollTopBtn().setVisibility(View.VISIBLE);
            }

            // End-of-list check: with the first visible position at 15, 5 children and 20 items,
            // 15 + 5 == 20 calls loadNextPage; an empty list never triggers it.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount
                    && totalItemCount != 0) {
                loadNextPage();
            }
        }
    };
    /**
     * Stores the chosen status, rebuilds StatusList so that entry is marked, and reloads from page
     * 1.
     */
    private QuerySelectDialog.OptionChoiceListener mStatusOptionChoiceListener = (item, position) -> {
        mSelectedQueryStatus = item.StatusCode;
        updateStatusList(mSelectedQueryStatus);

        requestQnaList(true);
    };

    /**
     * Stores the chosen type index, rebuilds QueryTypeList so that entry is marked, and reloads
     * from page 1.
     */
    private QuerySelectDialog.OptionChoiceListener mTypeOptionChoiceListener = (item, position) -> {
        mSelectedQueryType = item.TypeCode;
        updateTypeList(mSelectedQueryType);

        requestQnaList(true);
    };

    /**
     * Only scroll-to-top and back do anything here; the other callbacks are left empty.
     */
    private AuctionAppSideMenuView.SideMenuListener mVipSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {

        @Override
        public void onShareClick() {
        }

        @Override
        public void onResume() {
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
        public void onShowOriginalClick() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onScrollToTop() {
            // Jumps to the first row and hides the scroll-top button at once.
            if (rvQnaListView != null && getActivity() != null) {
                rvQnaListView.scrollToPosition(0);
                ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onBackClicked() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    /**
     * A tap on the activity's dimmed area collapses the group item selector.
     */
    private ActionCallback mOnFakeDimmedAreaClickListener = new ActionCallback() {
        @Override
        public void onAction() {
            vGroupItemSelector.collapse();
        }
    };

    /**
     * Returns null until the view model holds a detail.
     */
    public final VipDetail getItemDetail() {

        DetailViewData detailState = mDetailViewModel.getDetailData().getValue();
        if (detailState == null) {
            return null;
        }

        if (detailState.getDetail() != null) {
            return detailState.getDetail();
        } else {
            return null;
        }
    }

    /**
     * Never returns null; falls back to an empty string when no detail or name is present.
     */
    @NonNull
    public final String getItemName() {

        if (mDetailViewModel != null) {
            DetailViewData detailState = mDetailViewModel.getDetailData().getValue();

            if (detailState != null && detailState.getDetail() != null) {
                String itemName = detailState.getDetail().getItemName();

                if (itemName != null) {
                    return itemName;
                }
            }
        }

        return "";
    }

    /**
     * Order: selected group item, then the view model's item number, then an empty string. The
     * result feeds the request URL, tracking, the write screen and the badge check.
     */
    @NonNull
    public final String getItemNo() {

        if (mSelectedGroupItemNo != null) {
            return mSelectedGroupItemNo;
        } else if (mDetailViewModel != null) {
            String itemNo = mDetailViewModel.getItemNo().getValue();

            if (itemNo != null) {
                return itemNo;
            }
        }

        return "";
    }

    /**
     * Reloads from page 1 only for the QA_LIST_REFRESH request started by openWriteQna, with
     * RESULT_OK and bRefreshQAList set to true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == TotalConstant.QA_LIST_REFRESH && resultCode == Activity.RESULT_OK && intent.getBooleanExtra("bRefreshQAList", false)) {
            requestQnaList(true);
        }
    }

    /**
     * Views are injected first because every later line uses them, and the adapter gets its
     * listeners and data list before it is attached. The casts require a VipActivity host; the
     * side menu and dimmed area listeners are registered under key 3 and removed with the same key
     * in onDestroyView.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.vip_item_qna_fragment, viewGroup, false);
        ViewInjector.injectViews(this, inflate);
        ViewInjector.injectListeners(this);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Dialogs, layout manager and adapter are tied to the current activity.
        mTypeChoiceDialog = new QuerySelectDialog(getActivity());
        mStatusChoiceDialog = new QuerySelectDialog(getActivity());
        rvFeedbackListLayoutManager = new LinearLayoutManager(getActivity());
        mVipItemQnaAdapter = new VipItemQnaAdapter(getActivity());
        mVipItemQnaAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        mVipItemQnaAdapter.setOnListCellMessageListener(mRecyclerViewOnListCellMessageListener);
        mVipItemQnaAdapter.setDataList(mItemQnaListData);
        rvQnaListView.setAdapter(mVipItemQnaAdapter);
        rvQnaListView.setLayoutManager(rvFeedbackListLayoutManager);
        rvQnaListView.addOnScrollListener(mListOnScrollListener);
        vipSwipeRefreshLayout.setOnRefreshListener(this);
        ((VipActivity) getActivity()).getBinding().appSideMenu.addSideMenuListener(3, mVipSideMenuListener);

        ((VipActivity) getActivity()).addDimmedAreaListener(3, mOnFakeDimmedAreaClickListener);

        return inflate;
    }

    /**
     * Undoes each registration from onCreateView and drops the cached result and the row list; a
     * later refreshQnaList creates a new list and hands it to the adapter.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        ((VipActivity) getActivity()).getBinding().appSideMenu.removeSideMenuListener(3, mVipSideMenuListener);
        ((VipActivity) getActivity()).removeDimmedAreaListener(3);
        mItemQnAResultM = null;
        mItemQnaListData.clear();
        mItemQnaListData = null;
        super.onDestroyView();
    }

    /**
     * Any login success reloads page 1, so IsMine flags and mMyQnAInfo are fetched again for the
     * signed-in user.
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event != null && "USER_LOGIN_SUCCESS".equals(event.EventType)) {
            requestQnaList(true);
        }
    }

    /**
     * A swipe gesture reloads from page 1; the spinner stops in the request's listener.
     */
    @Override
    public void onRefresh() {
        requestQnaList(true);
    }

    /**
     * When the base class's needsRefresh reports true, requests the current page without resetting
     * paging; this does nothing while a request is in flight.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh()) {
            requestQnaList(false);
        }
    }

    /**
     * Copies the current filters and paging into the cached result so that onDetailChanged can
     * read them back with syncStateWithResult(false); the group item number goes into the bundle
     * itself.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        syncStateWithResult(true);
        bundle.putString("mSelectedGroupItem", mSelectedGroupItemNo);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Every detail emission calls onDetailChanged with the bundle this view was created with, so a
     * restored view can be told apart from a fresh one.
     */
    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        mDetailViewModel.getDetailData().observe(getViewLifecycleOwner(), detailState -> onDetailChanged(bundle, detailState));
    }

    /**
     * This runs before the view lifecycle is started, so the observer's first onDetailChanged
     * already sees the restored group item.
     */
    @Override
    public void onViewStateRestored(@androidx.annotation.Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            mSelectedGroupItemNo = bundle.getString("mSelectedGroupItem");
        }
    }

    /**
     * When the tab becomes visible, replays onScrolled with zero deltas to update the side menu
     * and possibly load a page; exceptions from that replay are reported and do not stop the rest.
     */
    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z) {
            try {
                if (rvQnaListView != null) {
                    mListOnScrollListener.onScrolled(rvQnaListView, 0, 0);
                }
            } catch (Exception e) {
                ErrorReporter.INSTANCE.report(e);
            }

            if (!(getActivity() instanceof VipActivity)) {
                return;
            }

            if (!getUserVisibleHint()) {
                return;
            }

            ((VipActivity) getActivity()).getBinding().appSideMenu.getShowOriginalBtn().setVisibility(View.GONE);
            ((VipActivity) getActivity()).getBinding().appSideMenu.getFloatingShareBtn().setVisibility(View.GONE);
            ((VipActivity) getActivity()).getBinding().appSideMenu.getShareTooltip().setVisibility(View.GONE);

            // Shows the scroll-top button only when the list was scrolled past position 0.
            if (mCurrentFirstVisibleItem >= 1) {
                ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.VISIBLE);
            } else {
                ((VipActivity) getActivity()).getBinding().appSideMenu.getScrollTopBtn().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Does nothing while loading or on the last page. With mPageNo 2 of 3, page 3 is requested and
     * the next call stops because 3 >= 3. The page is advanced before the request, and
     * rollbackPageAndReload undoes it on error.
     */
    private void loadNextPage() {
        if (mIsLoading || mPageNo >= mTotalPageNo) {
            return;
        }

        AnalyticsTracker.sInstance.trackEvent("/vip", "click", "100000283", "utility", new StringBuilder("{\"itemno\":\"")
                .append(getItemNo())
                .append("\"}")
                .toString()
        );

        mPageNo++;

        requestQnaList(false);
    }

    /**
     * Steps the page back by one, never below 1. If rows are already cached they stay and nothing
     * more happens; otherwise applyResult(null) creates an empty placeholder on page 1 so
     * refreshQnaList can still build the filter lists and hide the progress.
     */
    private void rollbackPageAndReload() {
        if(mPageNo <= 1) {
            mPageNo = 1;
        } else {
            mPageNo--;
        }

        if (mItemQnAResultM != null && mItemQnAResultM.ItemQnAList != null && mItemQnAResultM.ItemQnAList.size() > 0) {
            return;
        }

        applyResult(null);
        refreshQnaList();
    }

    /**
     * Ignores null, an empty number or the item already shown (case-insensitive). Otherwise it
     * switches item, clears the cached result, paging and filters, and reloads; the sequence
     * counter discards any older response still in flight.
     */
    public void onGroupItemSelected(GroupItem selectionData) {
        if (selectionData != null) {
            String itemNo = selectionData.getItemNo();
            if (TextUtils.isEmpty(itemNo) || getItemNo().equalsIgnoreCase(itemNo)) {
                return;
            }

            mSelectedGroupItemNo = itemNo;
            mIsLoading = false;

            mItemQnAResultM = null;
            mPageNo = 1;
            mTotalPageNo = 1;
            mSelectedQueryStatus = "A";
            mSelectedQueryType = 0;

            requestQnaList(true);
        }
    }

    /**
     * Handles message type 0 from a talk cell: logs it, opens the write screen for the user's own
     * talk, then copies the cell's isOpen onto the first cached talk with the same SeqNo.
     */
    public void onQnaCellMessage(int messageType, Object cellData, BaseRecyclerViewCell cell) {
        if (cell instanceof QnaTalkCell && messageType == 0) {

            if (cell.getData() == null) return;

            AnalyticsTracker.sInstance.trackEvent("/vip", "click", "100000282", "utility", new StringBuilder("{\"itemno\":\"")
                    .append(((QnaTalkCell) cell).getData().ItemNo).append("\"}").toString()
            );

            //글작성 가능할경우 자동으로 글작성
            if (((QnaTalkCell) cell).getData().IsMine) {
                openWriteQna();
            }

            int seqNo = ((QnaTalkCell) cell).getData().SeqNo;
            boolean isOpen = ((QnaTalkCell) cell).getData().isOpen;

            if (mItemQnAResultM != null && mItemQnAResultM.ItemQnAList != null) {
                for (ItemQATalkInfoT talk : mItemQnAResultM.ItemQnAList) {
                    if (talk == null) continue;

                    if (talk.SeqNo == seqNo) {
                        talk.isOpen = isOpen;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ties the selected item to the current item when none is set, restores filters and paging
     * from a cached result on recreation, and then redraws from the cache, shows progress or
     * reloads page 1. The group selector is shown only when the detail has a non-empty group item
     * list, with the current item marked.
     */
    public void onDetailChanged(Bundle bundle, DetailViewData detailState) {

        if (mSelectedGroupItemNo == null) {
            mSelectedGroupItemNo = getItemNo();
        }

        if (bundle != null && mItemQnAResultM != null) {
            // Only with a saved bundle and a cached result; syncStateWithResult(true) stored the
            // values during onSaveInstanceState.
            syncStateWithResult(false);
        }

        if (bundle != null && !needsRefresh()) {
            if (mItemQnAResultM != null) {
                refreshQnaList();
            } else {
                showProgress();
            }
        } else {
            requestQnaList(true);
        }

        if (getItemDetail() == null || getItemDetail().getGroupItemInfo() == null || getItemDetail().getGroupItemInfo().getGroupItems() == null || getItemDetail().getGroupItemInfo().getGroupItems().size() <= 0) {
            groupItemSelectorGroup.setVisibility(View.GONE);
        } else {
            groupItemSelectorGroup.setVisibility(View.VISIBLE);
            vGroupItemSelector.setList(getItemDetail().getGroupItemInfo().markSelected(mSelectedGroupItemNo));
            // Choices from the selector arrive in onGroupItemSelected.
            vGroupItemSelector.getSelectedGroupItem().observe(getViewLifecycleOwner(), this::onGroupItemSelected);
        }
    }

    /**
     * Returns at once while a request is in flight, unless refresh is true; then the older
     * request's response is ignored. With refresh true it restarts at page 1; with false it
     * requests the current mPageNo.
     */
    public final void requestQnaList(boolean refresh) {

        if (mIsLoading && !refresh) {
            return;
        }

        // Cleared on every page 1 request, and applyResult sets it again only from a page 1
        // response.
        if (refresh || mPageNo == 1)
            mMyQnAInfo = null;

        // A refresh always restarts at page 1 of 1 until the response gives the real total.
        if (refresh) {
            mPageNo = 1;
            mTotalPageNo = 1;
        }

        mIsLoading = true;
        // Pre-incremented so each request gets a new number that its listener keeps.
        final int requestSeq = ++mRequestSeq;
        CartApiRequest request = new CartApiRequest();
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                // A stale error leaves mIsLoading alone, since the newer request still owns it.
                if (requestSeq != mRequestSeq) {
                    return;
                }

                mIsLoading = false;
                // A response that arrives after the fragment is detached returns before touching
                // views or the cached result.
                if (!isAdded()) {
                    return;
                }

                VipItemQnAFragment.this.stopRefreshing();
                rollbackPageAndReload();
            }

            @Override
            public void onComplete(Object obj) {
                // The cast comes before the sequence check, so any response must be a
                // VipItemQnAResultM.
                VipItemQnAResultM result = (VipItemQnAResultM) obj;
                if (requestSeq != mRequestSeq) {
                    return;
                }

                mIsLoading = false;
                if (!isAdded()) {
                    return;
                }

                VipItemQnAFragment.this.stopRefreshing();
                // The merge runs before the redraw because refreshQnaList reads only the cached
                // result.
                applyResult(result);
                refreshQnaList();
            }
        };
        request.mType = VipItemQnAResultM.class;
        // The URL uses the item number, filters and page as they are when the request is sent.
        request.get(UrlDefined.vipItemQaList(getItemNo(), mSelectedQueryStatus, mSelectedQueryType, mPageNo, DEFAULT_PAGE_SIZE));
    }

    /**
     * With mMyQnAInfo set, opens the write screen on that talk (its item number, type and SeqNo,
     * FIRST_TALK false); otherwise as a new post with -1 for type and SeqNo and FIRST_TALK true.
     * The result returns to onActivityResult under QA_LIST_REFRESH.
     */
    public final void openWriteQna() {
        Intent intent = new Intent(getActivity(), VipQnATalkActivity.class);

        if (mMyQnAInfo != null) {
            // 수정
            intent.putExtra("ITEM_QA_ITEMNO", mMyQnAInfo.ItemNo);
            intent.putExtra("ITEM_QA_ITEM_NAME", getItemName());
            intent.putExtra("ITEM_QA_QUERY_TYPE_CODE", mMyQnAInfo.QueryTypeCode);
            intent.putExtra("ITEM_QA_SEQNO", mMyQnAInfo.SeqNo);
            intent.putExtra("ITEM_QA_FIRST_TALK", false);
            intent.putExtra("ITEM_QA_IS_MODE_WRITE", true);
        } else {
            // 신규
            intent.putExtra("ITEM_QA_ITEMNO", getItemNo());
            intent.putExtra("ITEM_QA_ITEM_NAME", getItemName());
            intent.putExtra("ITEM_QA_QUERY_TYPE_CODE", -1);
            intent.putExtra("ITEM_QA_SEQNO", -1);
            intent.putExtra("ITEM_QA_FIRST_TALK", true);
            intent.putExtra("ITEM_QA_IS_MODE_WRITE", true);
        }

        startActivityForResult(intent, TotalConstant.QA_LIST_REFRESH);
    }

    /**
     * Skips the call when the swipe layout is not bound.
     */
    private void stopRefreshing() {
        if(vipSwipeRefreshLayout != null) {
            vipSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Does nothing when detached. Rebuilds the filter lists, supplies page 1 of 1 with 0 articles
     * and size 20 when the server sent no page info, and formats the total with Korean grouping,
     * so 12345 becomes "12,345". Then it replaces the rows and always hides the progress.
     */
    public final void refreshQnaList() {
        if (!isAdded()) {
            return;
        }

        if (mItemQnAResultM != null) {
            updateStatusList(mSelectedQueryStatus);
            updateTypeList(mSelectedQueryType);

            if (mItemQnAResultM != null && mItemQnAResultM.ItemQnACount == null) {
                mItemQnAResultM.ItemQnACount = new ItemQATalkListPageInfo();
                mItemQnAResultM.ItemQnACount.PageNo = 1;
                mItemQnAResultM.ItemQnACount.TotalPageCount = 1;
                mItemQnAResultM.ItemQnACount.TotalArticleCount = 0;
                mItemQnAResultM.ItemQnACount.PageSize = 20;
            }

            //개수 텍스트 처리(탭)
            String itemQnaCountText = NumberFormat.getNumberInstance(Locale.KOREA).format(mItemQnAResultM.ItemQnACount.TotalArticleCount);
            if (getActivity() != null && getActivity() instanceof VipActivity) {
                int qnaIndex = ((VipActivity) getActivity()).getTabIndex(3);
                if (qnaIndex != -1) {
                    // The badge is set only when no detail is loaded or the detail's item number
                    // equals getItemNo.
                    if (getItemDetail() != null && getItemDetail().getItemNo().equals(getItemNo()))
                        ((VipTabIndicator) ((VipActivity) getActivity()).findViewById(R.id.vipTabIndicator)).setTabBadge(qnaIndex, itemQnaCountText);
                    else if (getItemDetail() == null)
                        ((VipTabIndicator) ((VipActivity) getActivity()).findViewById(R.id.vipTabIndicator)).setTabBadge(qnaIndex, itemQnaCountText);
                }
            }

            ArrayList<ListItem> dataList = mItemQnAResultM.makeDataList();
            if (dataList != null) {
                if (mItemQnaListData == null) {
                    mItemQnaListData = new ArrayList<>();
                    mVipItemQnaAdapter.setDataList(mItemQnaListData);
                }

                mItemQnaListData.clear();
                mItemQnaListData.addAll(dataList);
                mVipItemQnaAdapter.notifyDataSetChanged();
            }
        }

        hideProgress();
    }

    /**
     * A page 1 result replaces the cache and takes its page numbers and own-talk entry from it; a
     * null page 1 result creates an empty placeholder only when nothing is cached. A later page
     * appends its talks and counts only when both the cache and the new result carry a list and
     * page info. IsFullLoaded ends up true when, for example, page 2 of 2 is loaded.
     */
    public final void applyResult(VipItemQnAResultM result) {
        // Read before any update, so page 1 here means requestQnaList was sent for page 1.
        boolean isFirstResult = mPageNo == 1;
        if (isFirstResult) {
            if (result == null) {
                if (mItemQnAResultM == null) {
                    mItemQnAResultM = new VipItemQnAResultM();
                    mItemQnAResultM.ItemQnACount = new ItemQATalkListPageInfo();
                    mItemQnAResultM.ItemNo = getItemNo();

                    updateTypeList(mSelectedQueryType);
                    updateStatusList(mSelectedQueryStatus);
                }
            } else {
                mItemQnAResultM = result;
                ItemQATalkListPageInfo pageInfo = mItemQnAResultM.ItemQnACount;

                if (pageInfo != null) {
                    mPageNo = pageInfo.PageNo;
                    mTotalPageNo = pageInfo.TotalPageCount;
                }

                if (mItemQnAResultM.ItemQnAList != null
                        && mItemQnAResultM.ItemQnAList.size() > 0) {
                    if (mItemQnAResultM.ItemQnAList.get(0) != null
                            && mItemQnAResultM.ItemQnAList.get(0).IsMine) {
                        mMyQnAInfo = mItemQnAResultM.ItemQnAList.get(0);
                    }
                }
            }
        } else {
            if (mItemQnAResultM != null
                    && mItemQnAResultM.ItemQnAList != null
                    && mItemQnAResultM.ItemQnACount != null
                    && result != null
                    && result.ItemQnACount != null) {
                if (result.ItemQnAList != null) mItemQnAResultM.ItemQnAList.addAll(result.ItemQnAList);
                mItemQnAResultM.ItemQnACount.PageNo = mPageNo = result.ItemQnACount.PageNo;
                mItemQnAResultM.ItemQnACount.TotalPageCount = mTotalPageNo = result.ItemQnACount.TotalPageCount;
                mItemQnAResultM.ItemQnACount.TotalArticleCount = result.ItemQnACount.TotalArticleCount;
            }
        }

        if (mItemQnAResultM != null) {
            mItemQnAResultM.IsFullLoaded = mPageNo >= mTotalPageNo;
        }
    }

    /**
     * True copies the fragment's filters and paging into the cached result, false copies them
     * back. Both directions read ItemQnACount, which the placeholder in applyResult and the
     * default in refreshQnaList provide.
     */
    public final void syncStateWithResult(boolean stateSaving) {
        if (mItemQnAResultM != null) {
            if (stateSaving) {
                mItemQnAResultM.ItemNo = getItemNo();
                mItemQnAResultM.ItemName = getItemName();
                mItemQnAResultM.SelectedStatus = mSelectedQueryStatus;
                mItemQnAResultM.SelectedType = mSelectedQueryType;
                mItemQnAResultM.ItemQnACount.PageNo = mPageNo;
                mItemQnAResultM.ItemQnACount.TotalPageCount = mTotalPageNo;
            } else {
                mSelectedQueryStatus = mItemQnAResultM.SelectedStatus;
                mSelectedQueryType = mItemQnAResultM.SelectedType;
                mPageNo = mItemQnAResultM.ItemQnACount.PageNo;
                mTotalPageNo = mItemQnAResultM.ItemQnACount.TotalPageCount;
            }
        }
    }

    /**
     * Needs the fragment attached for getResources. Builds one entry per string in the array, with
     * its index as TypeCode and status codes by index: 1 gives "Y", 2 gives "N", any other "A". A
     * case-insensitive match marks the entry selected and stores the passed code as
     * SelectedStatus.
     */
    public final void updateStatusList(String statusCode) {
        if (mItemQnAResultM == null || !isAdded()) {
            return;
        }

        mItemQnAResultM.StatusList = new ArrayList<>();

        String[] statusTypeArr = getResources().getStringArray(R.array.qna_query_status_array);

        for (int i = 0; i < statusTypeArr.length; i++) {
            ItemQueryTypeM statusQueryTypeM = new ItemQueryTypeM();
            statusQueryTypeM.QueryName = statusTypeArr[i];
            statusQueryTypeM.TypeCode = i;

            if (i == 1) {
                statusQueryTypeM.StatusCode = "Y";
            } else if (i == 2) {
                statusQueryTypeM.StatusCode = "N";
            } else {
                statusQueryTypeM.StatusCode = "A";
            }

            if (statusQueryTypeM.StatusCode.equalsIgnoreCase(statusCode)) {
                statusQueryTypeM.IsSelected = true;
                mItemQnAResultM.SelectedStatus = statusCode;
            }

            mItemQnAResultM.StatusList.add(statusQueryTypeM);
        }
    }

    /**
     * Type codes are array indexes; a typeCode outside the array marks nothing and leaves
     * SelectedType unchanged.
     */
    public final void updateTypeList(int typeCode) {

        if (mItemQnAResultM == null) {
            return;
        }

        mItemQnAResultM.QueryTypeList = new ArrayList<>();

        String[] queryTypeArr = getResources().getStringArray(R.array.qna_query_type_array);

        for (int i = 0; i < queryTypeArr.length; i++) {
            ItemQueryTypeM queryTypeM = new ItemQueryTypeM();
            queryTypeM.QueryName = queryTypeArr[i];
            queryTypeM.TypeCode = i;

            if (i == typeCode) {
                queryTypeM.IsSelected = true;
                mItemQnAResultM.SelectedType = i;
            }

            mItemQnAResultM.QueryTypeList.add(queryTypeM);
        }
    }

    /**
     * Returns the injected dispatching injector used for this fragment's children.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
