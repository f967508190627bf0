/*
 * Shows a scrolling home list loaded from a remote endpoint, with pull-to-refresh, state rows for
 * empty and error results, and side-menu floating buttons. onViewCreated either starts
 * requestHomeData or rebuilds from a kept result. The request callbacks store the result or an
 * error code and then call buildHomeItemList, which refills the list instance that the adapter was
 * given. The scroll listener records the first visible position, and updateFloatingButtons and the
 * listener use it to show or hide the scroll-to-top button. Cell clicks go through the delegate to
 * handleCellClick, which checks sign-in and adult certification before opening an item screen.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.smiledelivery.fragment.UrgentNoticeFragment;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.widget.RecyclerViewCompat;

import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;
import com.ebay.kr.mage.base.annotation.SaveField;
import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import app.mobile.shop.feature.main.listener.SmileDeliveryCellClickDelegate;
import app.mobile.shop.feature.main.listener.SmileDeliveryLoginListener;
import app.common.core.feature.delivery.adapter.HomeListAdapter;
import app.common.core.feature.delivery.data.HomeResult;
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice;
import app.common.core.feature.delivery.item.ItemDetailLauncher;
import app.common.core.feature.delivery.item.params.ItemDetailParams;
import app.core.common.tracking.AnalyticsTracker;
import app.core.common.platform.log.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * 스마일딜리버리 홈 화면을 출력
 */
public class SmileDeliveryHomeTabFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Target position for scroll-to-top; the list's first row.
     */
    public static final int defaultIndex = 0;
    /**
     * Created in onCreateView and null before it, so buildHomeItemList and onResume check it
     * before notifying.
     */
    private HomeListAdapter mAdapter;
    @BindView(id = R.id.hmrv_recyclerview)
    private RecyclerViewCompat mHmrvRecyclerview;
    /**
     * onViewCreated relies on this being non-null after a restore to skip the network request and
     * rebuild from it.
     */
    @SaveField(name = "HomeResult", type = "memory")
    private HomeResult mHomeResult;
    @BindView(id = R.id.swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when a request starts and cleared in both callbacks.
     */
    private boolean mIsLoadingProgress = false;
    /**
     * Written by the scroll listener and read by updateFloatingButtons to decide whether the
     * scroll-to-top button shows.
     */
    private int currentFirstVisibleItem = 0;
    /**
     * The same instance is handed to the adapter in onCreateView; buildHomeItemList clears and
     * refills it in place and never assigns a new list.
     */
    private ArrayList<ListItem> homeItemList = new ArrayList();
    /**
     * 0 after a successful load, otherwise the resultCode from onError; buildHomeItemList maps -2
     * and -1 to the two error states and any other value to the no-item state.
     */
    private int mErrorCode = 0;
    /**
     * Last seen adult-certification state; onResume compares against it so the adapter is redrawn
     * only when the state changed.
     */
    private boolean mIsAdultCertificated = false;

    public final void buildHomeItemList() {
        // 에러 상태 처리.
        if (homeItemList == null) {
            return;
        }

        // Cleared first, so every path below leaves exactly one set of rows, never rows left over
        // from an earlier build.
        homeItemList.clear();
        // Data wins over the error code: after a failed refresh the previous result is still
        // shown, and an error row appears only when no result data exists.
        if (mHomeResult == null || mHomeResult.getHomeData() == null) {
            // Example: the first request fails with resultCode -2, mHomeResult is null, so the
            // list becomes the ErrorNetwork state row plus the fixed second row.
            if (mErrorCode == -2) {
                homeItemList.addAll(createStateItems(HomeResult.HomeItemState.ErrorNetwork));
            } else if (mErrorCode == -1) {
                homeItemList.addAll(createStateItems(HomeResult.HomeItemState.ErrorUnknown));
            } else {
                homeItemList.addAll(createStateItems(HomeResult.HomeItemState.NoItem));
            }
        } else {
            List<ListItem> homeItems = mHomeResult.makeList();
            // Example: makeList returns 2 rows, so the no-item state is shown; with 3 rows all of
            // them are shown as they are.
            if(homeItems.size() > 2) {
                // Footer 전까지 아이템이 존재하면, 정상적으로 전시.
                homeItemList.addAll(homeItems);
            } else {
                // Footer 전까지 아이템이 없다면, 아이템 없음 상태로 전환
                homeItemList.addAll(createStateItems(HomeResult.HomeItemState.NoItem));
            }
        }
        // When the view does not exist yet the list is still rebuilt, so the adapter picks it up
        // once it is created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void updateFloatingButtons() {
        // Does nothing while the tab is not visible, so hidden tabs don't change the shared
        // side-menu buttons.
        if (!this.getUserVisibleHint()) {
            return;
        }
        try {
            // Replays the scroll callback with zero deltas to recompute currentFirstVisibleItem
            // from the current layout. The view is null when this runs from onAttach, so the
            // replay is skipped then.
            if (mRecyclerViewScrollListener != null && mHmrvRecyclerview != null) {
                mRecyclerViewScrollListener.onScrolled(mHmrvRecyclerview, 0, 0);
            }
        } catch (Exception e) {
            // Exceptions from the replay are reported and swallowed so the button updates below
            // still run.
            ErrorReporter.INSTANCE.report(e);
        }

        // 특가이벤트 숨김
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {
            if (getBaseActivity().findSideMenuView().getSpecialEventBtn() != null) {
                getBaseActivity().findSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
            }
        }

        // 브랜드메가기획전 숨김
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {
            if (getBaseActivity().findSideMenuView().getMegaBrandEventBtn() != null) {
                // The getter serves only as a presence check; the button is hidden through the
                // id-based call.
                getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1005}, View.GONE, true);
            }
        }

        // 최상단이동 처리
        int currentVisibleItem = this.currentFirstVisibleItem;
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {
            if (getBaseActivity().findSideMenuView().getScrollTopBtn() != null) {
                // Example: position 3 shows the button and 0 hides it. So does -1, the
                // no-visible-item value. Visibility is only written when it actually changes.
                if(currentVisibleItem >= 1) {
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
    }


    // 결과값 없는 상태 전시를 위해 사용
    public List<ListItem> createStateItems(HomeResult.HomeItemState stateID) {
        // Always returns two rows. The first row's view type is the state's ordinal, so reordering
        // the HomeItemState constants changes which view type is drawn. The second row always uses
        // view type 11.
        List<ListItem> itemList = new ArrayList<>();
        {
            ListItem newItem = new ListItem();
            newItem.setViewTypeId(stateID.ordinal());
            itemList.add(newItem);
        }
        {
            ListItem newItem = new ListItem();
            newItem.setViewTypeId(11);
            itemList.add(newItem);
        }
        return itemList;
    }

    public final void startAdultCertification() {
        // Needs an attached fragment for getContext; the result returns to onActivityResult under
        // REQUEST_ADULT_AUTH.
        Intent intent = new Intent(this.getContext().getApplicationContext(), WebBrowserActivity.class);
        intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
        intent.putExtra("TRACK_URL", UrlDefined.adultCertificationSsl());
        intent.putExtra("USE_AUCTION_COOKIE", "true");
        intent.putExtra("headerTitle", "성인인증");
        startActivityForResult(intent, TotalConstant.REQUEST_ADULT_AUTH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LoginManager loginManager = LoginManager.INSTANCE;
        // Checks LoginManager, not resultCode, so the toast appears whenever certification is
        // still missing on return, however the browser screen closed.
        if (requestCode == TotalConstant.REQUEST_ADULT_AUTH && !loginManager.isAdultCertified()) {
            Toast.makeText(getContext(), "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void requestHomeData() {
        // This flag stops a second request while one is running. Both callbacks clear it, attached
        // or not.
        if (mIsLoadingProgress) {
            return;
        }
        mIsLoadingProgress = true;

        showProgress();

        // mType tells the request which class to parse into; onComplete casts the result to that
        // same class.
        CartApiRequest apiRequest = new CartApiRequest();
        apiRequest.mListener = new ApiListener() {
            @Override
            public void onComplete(Object result) {
                HomeResult homeTabResult = (HomeResult) result;
                // Resetting the code keeps a later rebuild from showing an error state left from
                // an earlier failure.
                mErrorCode = 0;
                mIsLoadingProgress = false;

                // When detached, the new result is dropped and mHomeResult keeps its previous
                // value.
                if (getActivity() == null) {
                    return;
                }

                mHomeResult = homeTabResult;

                // The urgent notice is offered again on every successful load, including
                // pull-to-refresh.
                if (mHomeResult != null) {
                    SmileDeliveryNotice newQuickMessageInfo
                            = mHomeResult.getUrgentNotice();
                    UrgentNoticeFragment.Companion.show(getContext(), getChildFragmentManager(), newQuickMessageInfo, false);
                }

                hideProgress();
                mIsLoadingProgress = false;
                // Stops the spinner started either by onViewCreated or by the user's pull gesture.
                mSwipeRefreshLayout.setRefreshing(false);

                buildHomeItemList();
            }

            @Override
            public void onError(int resultCode, String message) {
                // The code is stored even when detached, so the next buildHomeItemList can still
                // show the matching state.
                mErrorCode = resultCode;
                mIsLoadingProgress = false;
                if (getActivity() == null) {
                    return;
                }

                mIsLoadingProgress = false;
                mSwipeRefreshLayout.setRefreshing(false);

                hideProgress();
                buildHomeItemList();
            }
        };

        apiRequest.mType = HomeResult.class;
        apiRequest.get(UrlDefined.smileDeliveryHomeTabSsl());
    }

    /**
     * RecyclerView 아이템 클릭 리스너 - 각 섹션별 아이템 개별 클릭 처리
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate =
            new SmileDeliveryCellClickDelegate(this);

    /**
     * RecyclerViewScroller 리스너 - 스크롤에 따른 floating버튼 show hide처리
     */
    private RecyclerView.OnScrollListener mRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView hmRecyclerView, int scrollState) {
            if (mAdapter != null) {
                // Fade-in image animation runs only while the list is moving and is turned off
                // once scrolling is idle.
                mAdapter.setUseFadeImageAnimation(scrollState != RecyclerView.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int Index, int top) {

            if (getUserVisibleHint())
            {
                // The cast depends on the LinearLayoutManager set in onCreateView.
                currentFirstVisibleItem
                        = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                AuctionBaseActivity activity = getBaseActivity();
                if (null == activity) {
                    return;
                }

                // 최상단 이동버튼 처리
                if (currentFirstVisibleItem == 0) {
                    activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                }
                else {
                    activity.findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public final void handleCellClick(HomeResult.HomeItem item) {
        // 성인인증
        if (item.requiresLogin()) {
            LoginManager loginManager = LoginManager.INSTANCE;
            // This branch is intentionally empty. When certification or sign-in is started, the
            // method returns and the item screen below is not opened.
            if (loginManager.isLoggedIn() && loginManager.isAdultCertified()) {

            } else if (loginManager.isLoggedIn()) {
                startAdultCertification();
                return;
            } else {
                // 로그인 획득.
                SignInManager.Companion.setSignInCallbackListener(new SmileDeliveryLoginListener(this));
                SignInManager.startSignIn(getContext());
                return;
            }
        }

        // A visible VIP item opens VipActivity directly with its item number; all other items,
        // hidden VIP items included, go through ItemDetailLauncher, which receives the VIP flag
        // itself.
        if(item.isVipItem() && !item.isHidden()) {
            String itemNo = item.getItemNo();
            Intent i = new Intent(this.getContext().getApplicationContext(), VipActivity.class);
            i.putExtra("ITEMNO", itemNo);
            i.putExtra("KEY_INIT_SMILE_DELIVERY",true);
            this.getContext().startActivity(i);
        } else {
            // VIP 화면 이동
            ItemDetailParams itemDetailArg
                    = new ItemDetailParams(
                    item.getItemName()
                    , item.getPrice()
                    , item.getImageUrl()
                    , item.getItemNo()
                    , item.getSellerId()
                    , getBaseActivity().getPdsPagePath());
            // Uses the host activity's fragment manager, so getActivity must be non-null when a
            // cell is clicked.
            new ItemDetailLauncher()
                    .launch(this.getContext(),item.isVipItem(),itemDetailArg,getActivity().getSupportFragmentManager(), true);
        }
    }

    /**
     * Registered with the side menu in onCreateView; of its callbacks only onScrollToTop does
     * anything.
     */
    private AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        @Override
        public void onSpecialEventClick() {

        }

        @Override
        public void onMegaBrandEventClick() {

        }

        @Override
        public void onScrollToTop() {
            // 스크롤 최상단 이동
            AnalyticsTracker.sInstance.trackEvent("/common/footer/"+String.valueOf(1), "click", "1580", "top_button", null);
            // Jumps without animation, then hides the button at once and expands the app bar,
            // without waiting for the scroll listener.
            mHmrvRecyclerview.scrollToPosition(defaultIndex);

            AuctionBaseActivity activity = getBaseActivity();
            if (null == activity) {
                return;
            }

            activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            activity.setAppBarExpanded(true);
        }

        public void onMenuShown() {

        }

        public void onMenuHidden() {

        }

        public void onRecentItemClick() {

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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before the view exists, so only the side-menu part of updateFloatingButtons has an
        // effect here.
        updateFloatingButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Baseline for the comparison in onResume.
        mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView
                = inflater.inflate(R.layout.smile_delivery_home_tab_fragment, container, false);
        // Must run before any bound field below is used; mSwipeRefreshLayout and mHmrvRecyclerview
        // are null until then.
        ViewInjector.injectViews(this, fragmentView);
        // Registration follows the view lifecycle: each onCreateView registers and onDestroyView
        // unregisters, so recreated views don't register twice.
        EventBus.getDefault().register(this);

        initProgressBar(fragmentView, R.id.progress_bar);

        mSwipeRefreshLayout.setColorSchemeResources(com.ebay.kr.auction.R.color.primary_red);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mHmrvRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new HomeListAdapter(getActivity());
        mAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        mAdapter.setDataList(homeItemList);
        // ViewCache: 상태 보존 목적인 경우에는 애니메이션 중복 실행 금지.(상태를 중복으로 보여준다면 이상하니까...)
        mAdapter.setUseFadeImageAnimation(savedInstanceState == null);
        mHmrvRecyclerview.setAdapter(mAdapter);
        mHmrvRecyclerview.addOnScrollListener(mRecyclerViewScrollListener);


        // 메인 마운트 후, 사이드메뉴 적용
        getBaseActivity().findSideMenuView().setSideMenuListener(1, mSideMenuListener);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(AuctionEvent event) {

        if (event == null) {
            return;
        }

        // After a login success the rows are redrawn so they reflect the new login state.
        if (event.EventType != null && event.EventType.equals("USER_LOGIN_SUCCESS")) {
            // 성인 추가
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh while detached is ignored.
        if (getActivity() == null) {
            return;
        }

        requestHomeData();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdapter != null) {
            boolean newAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
            // Example: a user certifies while away from the tab, so on return the flag flips from
            // false to true and the list redraws once.
            if (mIsAdultCertificated != newAdultCertificated) {
                mIsAdultCertificated = newAdultCertificated;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewCache
        if (savedInstanceState == null || mHomeResult == null) {
            // Skipped when a refresh is already spinning, so a refresh in progress doesn't start a
            // second request.
            if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
                requestHomeData();
            }
        } else {
            buildHomeItemList();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible re-applies this tab's button rules, since other tabs may have changed
        // the shared side menu.
        if (isVisibleToUser) {
            updateFloatingButtons();
        }
    }
}
