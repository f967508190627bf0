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
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.signin.SignIn;
import com.ebay.kr.auction.smiledelivery.fragment.UrgentNoticeFragment;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.widget.RecyclerViewCompat;

import app.mobile.shop.base.api.ApiListener;
import app.mobile.shop.base.api.ApiRequest;
import app.mobile.shop.base.inject.MemoryState;
import app.mobile.shop.base.inject.ViewId;
import app.mobile.shop.base.inject.ViewInjector;
import app.mobile.shop.base.model.ItemDetailViewData;
import app.mobile.shop.feature.account.LoginManager;
import app.mobile.shop.feature.main.listener.SmileDeliveryCellClickDelegate;
import app.mobile.shop.feature.main.listener.SmileDeliveryLoginListener;
import app.mobile.shop.feature.request.SmileDeliveryHomeRequest;
import app.mobile.shop.feature.smile.adapter.SmileDeliveryHomeAdapter;
import app.mobile.shop.feature.smile.data.SmileDeliveryHomeResult;
import app.mobile.shop.feature.smile.data.UrgentNoticeInfo;
import app.mobile.shop.feature.smile.detail.ItemDetailLauncher;
import app.mobile.shop.feature.smile.detail.model.ItemDetailArg;
import app.mobile.shop.tracking.AnalyticsTracker;
import app.mobile.shop.util.log.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 스마일딜리버리 홈 화면을 출력
 */
public class SmileDeliveryHomeTabFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final int defaultIndex = 0;
    private SmileDeliveryHomeAdapter mAdapter;
    @ViewId(id = R.id.hmrv_recyclerview)
    private RecyclerViewCompat mHmrvRecyclerview;
    @MemoryState(name = "SmileDeliveryHomeResult", type = "memory")
    private SmileDeliveryHomeResult mHomeResult;
    @ViewId(id = R.id.swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mIsLoadingProgress = false;
    private int currentFirstVisibleItem = 0;
    private ArrayList<ItemDetailViewData> homeItemList = new ArrayList();
    private int mErrorCode = 0;
    private boolean mIsAdultCertificated = false;

    public final void buildHomeItemList() {
        // 에러 상태 처리.
        if (homeItemList == null) {
            return;
        }

        // The list is refilled in place. After this method it holds either the result items or a
        // state item followed by a footer.
        homeItemList.clear();
        if (mHomeResult == null || mHomeResult.getContents() == null) {
            // An mErrorCode of -2 shows the network error state and -1 shows the unknown error
            // state. Any other value, including 0 after a success with no contents, shows NoItem.
            if (mErrorCode == -2) {
                homeItemList.addAll(createStateItems(SmileDeliveryHomeResult.ViewType.ErrorNetwork));
            } else if (mErrorCode == -1) {
                homeItemList.addAll(createStateItems(SmileDeliveryHomeResult.ViewType.ErrorUnknown));
            } else {
                homeItemList.addAll(createStateItems(SmileDeliveryHomeResult.ViewType.NoItem));
            }
        } else {
            List<ItemDetailViewData> homeItems = mHomeResult.getHomeItems();
            // More than two entries counts as content. A list of size 2 switches to the NoItem
            // state plus Footer, and size 3 is shown as is. Entries up to the footer are what
            // count here.
            if(homeItems.size() > 2) {
                // Footer 전까지 아이템이 존재하면, 정상적으로 전시.
                homeItemList.addAll(homeItems);
            } else {
                // Footer 전까지 아이템이 없다면, 아이템 없음 상태로 전환
                homeItemList.addAll(createStateItems(SmileDeliveryHomeResult.ViewType.NoItem));
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void updateFloatingButtons() {
        if (!this.getUserVisibleHint()) {
            return;
        }
        try {
            if (mRecyclerViewScrollListener != null && mHmrvRecyclerview != null) {
                // This is a synthetic scroll that refreshes currentFirstVisibleItem and the
                // scroll-top button. Exceptions are reported so the remaining button updates still
                // run, even when called from onAttach before the view exists.
                mRecyclerViewScrollListener.onScrolled(mHmrvRecyclerview, 0, 0);
            }
        } catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
        }

        // 특가이벤트 숨김
        if (getBaseActivity() != null && getBaseActivity().getSideMenuView() != null) {
            if (getBaseActivity().getSideMenuView().getSpecialEventBtn() != null) {
                getBaseActivity().getSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
            }
        }

        // 브랜드메가기획전 숨김
        if (getBaseActivity() != null && getBaseActivity().getSideMenuView() != null) {
            if (getBaseActivity().getSideMenuView().getMegaBrandEventBtn() != null) {
                getBaseActivity().getSideMenuView().setMegaBrandEventBtnVisibility(View.GONE, true, 1005);
            }
        }

        // 최상단이동 처리
        int currentVisibleItem = this.currentFirstVisibleItem;
        if (getBaseActivity() != null && getBaseActivity().getSideMenuView() != null) {
            if (getBaseActivity().getSideMenuView().getScrollTopBtn() != null) {
                // Position 1 or more means the first row has scrolled off, so the scroll-top
                // button is shown.
                if(currentVisibleItem >= 1) {
                    if (getBaseActivity().getSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
                        getBaseActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (getBaseActivity().getSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
                        getBaseActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    // 결과값 없는 상태 전시를 위해 사용
    public List<ItemDetailViewData> createStateItems(SmileDeliveryHomeResult.ViewType stateID) {
        // This always yields exactly two entries, the given state and then a Footer, so the list
        // is never empty after a rebuild.
        List<ItemDetailViewData> itemList = new ArrayList<>();
        {
            ItemDetailViewData newItem = new ItemDetailViewData();
            // The view type id is the enum ordinal, so reordering the ViewType constants changes
            // the ids stored here.
            newItem.setViewTypeId(stateID.ordinal());
            itemList.add(newItem);
        }
        {
            ItemDetailViewData newItem = new ItemDetailViewData();
            newItem.setViewTypeId(SmileDeliveryHomeResult.ViewType.Footer.ordinal());
            itemList.add(newItem);
        }
        return itemList;
    }

    public final void startAdultCertification() {
        // This is started from the fragment, so the result returns to this fragment's
        // onActivityResult with request code 110.
        Intent intent = new Intent(this.getContext().getApplicationContext(), WebBrowserActivity.class);
        intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
        intent.putExtra("TRACK_URL", UrlDefined.adultCertificationSsl());
        intent.putExtra("USE_AUCTION_COOKIE", "true");
        intent.putExtra("headerTitle", "성인인증");
        startActivityForResult(intent, 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LoginManager loginManager = LoginManager.INSTANCE;
        // Only the certification state is checked, not resultCode. Any return from request 110
        // without certification, a cancel included, shows the toast.
        if (requestCode == 110 && !loginManager.isAdultCertified()) {
            Toast.makeText(getContext(), "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void requestHomeData() {
        // This flag stops a second request while one is running. Both callbacks clear it once the
        // fragment is attached.
        if (mIsLoadingProgress) {
            return;
        }
        mIsLoadingProgress = true;

        showLoading();

        ApiRequest apiRequest = new SmileDeliveryHomeRequest();
        apiRequest.mListener = new ApiListener() {
            @Override
            public void onComplete(Object result) {
                SmileDeliveryHomeResult homeTabResult = (SmileDeliveryHomeResult) result;
                // The error code is reset before the detached check, so a later rebuild never
                // shows a stale error after a success.
                mErrorCode = 0;

                if (getActivity() == null) {
                    return;
                }

                // mHomeResult is kept as memory state. onViewCreated rebuilds from it instead of
                // fetching again when state is restored.
                mHomeResult = homeTabResult;

                if (mHomeResult != null) {
                    UrgentNoticeInfo newQuickMessageInfo
                            = mHomeResult.getUrgentNotice();
                    // The urgent notice is offered on every successful load, pull-to-refresh
                    // included.
                    UrgentNoticeFragment.Companion.show(getContext(), getChildFragmentManager(), newQuickMessageInfo, false);
                }

                hideLoading();
                mIsLoadingProgress = false;
                mSwipeRefreshLayout.setRefreshing(false);

                // The list is rebuilt only after the loading state has been cleared.
                buildHomeItemList();
            }

            @Override
            public void onError(int resultCode, String message) {
                mErrorCode = resultCode;
                if (getActivity() == null) {
                    return;
                }

                mIsLoadingProgress = false;
                mSwipeRefreshLayout.setRefreshing(false);

                hideLoading();
                buildHomeItemList();
            }
        };

        // The cast in onComplete relies on the result being parsed into this type.
        apiRequest.mType = SmileDeliveryHomeResult.class;
        apiRequest.execute(UrlDefined.smileDeliveryHomeTabSsl());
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
                // Images fade only while the list is moving. An idle list binds without the
                // animation.
                mAdapter.setUseFadeImageAnimation(scrollState != RecyclerView.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int Index, int top) {

            // The side menu belongs to the activity, so only the tab visible to the user may
            // change its buttons.
            if (getUserVisibleHint())
            {
                // The cast holds because onCreateView sets a LinearLayoutManager.
                currentFirstVisibleItem
                        = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                AuctionBaseActivity activity = getBaseActivity();
                if (null == activity) {
                    return;
                }

                // 최상단 이동버튼 처리
                if (currentFirstVisibleItem == 0) {
                    activity.getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                }
                else {
                    activity.getSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public final void handleCellClick(SmileDeliveryHomeResult.Item item) {
        // 성인인증
        if (item.isAdultOnly()) {
            LoginManager loginManager = LoginManager.INSTANCE;
            // This branch is intentionally empty. Certification or sign-in is started without
            // returning, so the item screen below still opens in every case.
            if (loginManager.isLoggedIn() && loginManager.isAdultCertified()) {

            } else if (loginManager.isLoggedIn()) {
                startAdultCertification();
            } else {
                // 로그인 획득.
                loginManager.setLoginListener(new SmileDeliveryLoginListener(this));
                SignIn.Companion.start(getContext());
            }
        }

        // Smile delivery items without options go straight to VipActivity with the smile delivery
        // flag. Every other item goes through ItemDetailLauncher.
        if(item.isSmileDelivery() && !item.hasOption()) {
            String itemNo = item.getItemNo();
            Intent i = new Intent(this.getContext().getApplicationContext(), VipActivity.class);
            i.putExtra("ITEMNO", itemNo);
            i.putExtra("KEY_INIT_SMILE_DELIVERY",true);
            this.getContext().startActivity(i);
        } else {
            // VIP 화면 이동
            ItemDetailArg itemDetailArg
                    = new ItemDetailArg(
                    item.getItemName()
                    , item.getItemPrice()
                    , item.getImageUrl()
                    , item.getItemNo()
                    , item.getItemOption()
                    , getBaseActivity().mPDSPagePath);
            new ItemDetailLauncher()
                    .open(this.getContext(),item.isSmileDelivery(),itemDetailArg,getActivity().getSupportFragmentManager(), true);
        }
    }

    private AuctionAppSideMenuView.OnSideMenuListener mSideMenuListener = new AuctionAppSideMenuView.OnSideMenuListener() {
        @Override
        public void onSpecialEventClick() {

        }

        @Override
        public void onMegaBrandEventClick() {

        }

        @Override
        public void onScrollTopClick() {
            // 스크롤 최상단 이동
            AnalyticsTracker.sInstance.sendEvent("/common/footer/"+String.valueOf(1), "click", "1580", "top_button", null);
            // defaultIndex 0 is the top of the list.
            mHmrvRecyclerview.scrollToPosition(defaultIndex);

            AuctionBaseActivity activity = getBaseActivity();
            if (null == activity) {
                return;
            }

            // The button is hidden right away instead of waiting for the scroll callback, and the
            // header is shown again.
            activity.getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            activity.showHeader(true);
        }

        @Override
        public void onMenuShown() {

        }

        @Override
        public void onMenuHidden() {

        }

        @Override
        public void onRecentItemClick() {

        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        updateFloatingButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is a snapshot of the certification state. onResume compares against it to decide
        // whether the list must be redrawn.
        mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView
                = inflater.inflate(R.layout.smile_delivery_home_tab_fragment, container, false);
        ViewInjector.injectViews(this, fragmentView);
        ViewInjector.injectState(this);
        // This is paired with the matching call in onDestroyView, once per view lifecycle.
        h.a.a.c.b().k(this);

        initLoadingView(fragmentView, R.id.progress_bar);

        mSwipeRefreshLayout.setColorSchemeResources(com.ebay.kr.auction.R.color.primary_red);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mHmrvRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new SmileDeliveryHomeAdapter(getActivity());
        mAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        mAdapter.setDataList(homeItemList);
        // ViewCache: 상태 보존 목적인 경우에는 애니메이션 중복 실행 금지.(상태를 중복으로 보여준다면 이상하니까...)
        mAdapter.setUseFadeImageAnimation(savedInstanceState == null);
        mHmrvRecyclerview.setAdapter(mAdapter);
        mHmrvRecyclerview.addOnScrollListener(mRecyclerViewScrollListener);


        // 메인 마운트 후, 사이드메뉴 적용
        getBaseActivity().getSideMenuView().setSideMenuListener(1, mSideMenuListener);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        h.a.a.c.b().m(this);
        super.onDestroyView();
    }

    @Override
    public void onEvent(AuctionEvent event) {
        super.onEvent(event);

        if (event == null) {
            return;
        }

        if (event.EventType != null && event.EventType.equals("USER_LOGIN_SUCCESS")) {
            // 성인 추가
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while the fragment is detached.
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
            // The list is redrawn only on a change, for example after returning from the
            // certification screen.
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
            // The isRefreshing check keeps an already running refresh from starting a second
            // request.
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
        if (isVisibleToUser) {
            // Becoming visible reapplies this tab's button states, which another tab may have
            // changed.
            updateFloatingButtons();
        }
    }
}
