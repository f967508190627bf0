/*
 * Runs the home tab: a swipe-to-refresh RecyclerView whose rows come from a HomeMainViewModelV2,
 * plus the scroll-to-top, special event and mega brand buttons in the host activity's side menu. A
 * refresh calls DimensionUtil.requestHomeMain with a HomeRefreshListener bound to this fragment.
 * onHomeMainLoaded then stores the model, rebuilds the shared row list through bindHomeMainData
 * and stops the spinner, while finishRefreshWithEmpty shows a single empty-state row. Scroll
 * callbacks and visibility changes read the first visible position and use it to show or hide the
 * side buttons. When the view is destroyed, the list position is written into the memory-saved
 * model, so onViewCreated can rebind it and restore the offset without a request.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;
import com.ebay.kr.data.entity.home.main.TotalGateWay;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.widget.RecyclerViewCompat;

import shared.lib.app.auction.TagManagerHelper;
import shared.lib.app.auction.home.adapter.HomeMainAdapter;
import shared.lib.app.auction.home.main.MegaBrandAnimRunnable;
import shared.lib.app.auction.home.main.HomeRefreshListener;
import shared.lib.app.auction.home.main.HomeMainCellClickDelegate;
import shared.lib.app.auction.home.main.MegaBrandGifListener;
import shared.lib.app.auction.home.main.MegaBrandImageListener;
import shared.lib.app.auction.home.view.cell.SlidingFrameView;
import com.ebay.kr.auction.signin.LoginManager;
import shared.lib.app.auction.util.DimensionUtil;
import shared.modules.common.feature.helper.CartApiRequest;
import common.BindView;
import common.ViewInjector;
import shared.modules.common.base.network.ApiListener;
import app.list.base.ListItem;
import shared.lib.app.tracking.ViewTracker;
import shared.app.core.tracking.model.TrackingInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class HomeFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * The one row list this screen uses; it is handed to the adapter in onCreateView, later edited
     * in place, and followed by notifyDataSetChanged. onDestroy sets it to null, which is why the
     * other methods check for null or create it again.
     */
    private ArrayList<ListItem> mHomeMainItemList = new ArrayList<>();
    private HomeMainAdapter mAdapter = null;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Last first-visible adapter position seen by the scroll listener; setUserVisibleHint uses it
     * to restore the side buttons when the tab becomes visible.
     */
    private int mCurrentFirstVisibleItem = 0;

    /**
     * Makes the mega brand animation play at most once per view; onCreateView resets it and
     * playMegaBrandButtonAnim sets it under MEGA_BRAND_LOCK.
     */
    private boolean mIsPlayedAnimMegaBrandBtn = false;
    private boolean mIsLoadingGifMegaBrand = false;
    private boolean misLoadingIvMegaBrand = false;

    /**
     * Kept by the base fragment's memory save, so a recreated view can bind it again without a
     * network call; null means no page has loaded yet.
     */
    @SaveField(name = "mHomeMainResultM", type = "memory")
    private HomeMainViewModelV2 mHomeMainResultM;

    /**
     * Delay in milliseconds before the mega brand animation is posted; bindHomeMainData sets it to
     * 2500 on the host's first load and 1500 afterwards.
     */
    private int MEGA_BRAND_LOAD_DELAY_TIME = 1500; // 메가 브랜드 애니메이션 딜레이 타임
    private final Object MEGA_BRAND_LOCK = new Object();

    @BindView(id = R.id.swipe_refresh_widget)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(id = R.id.hmrv_recyclerview)
    private RecyclerViewCompat mRecyclerView; // 메인 리사이클러뷰

    private RecyclerViewCompat.ScrollListenerCompat mRecyclerViewScrollListener = new RecyclerViewCompat.ScrollListenerCompat() {
        @Override
        public void onScrollStateChanged2(RecyclerViewCompat view, int scrollState) {
            if(mAdapter != null) {
                // Image fade-in is on only while the list is moving, for example during a fling,
                // and is turned off once the scroll state returns to idle.
                mAdapter.setUseFadeImageAnimation(scrollState != RecyclerView.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onScrolled2(RecyclerViewCompat view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A tab that is not shown must not drive the side menu, which belongs to the activity.
            if (!getUserVisibleHint())
            {
                return;
            }

            // The position is read from the layout manager and not from the arguments, because
            // setUserVisibleHint calls this method with zeros just to re-sync the buttons.
            mCurrentFirstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();

            if (getBaseActivity() == null) {
                return;
            }

            // The scroll-to-top button hides only at position 0; for example, position 1 already
            // shows it.
            if (mCurrentFirstVisibleItem == 0) {
                getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            } else {
                getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            }
            updateSpecialEventButton(mCurrentFirstVisibleItem);
            updateMegaBrandButton();
        }
    };

    public AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {

        @Override
        public void onMegaBrandEventClick() {
            // The landing URL is checked before isAdded, so a click with no sponsor data does
            // nothing.
            if (mHomeMainResultM == null || mHomeMainResultM.FloatingBannerMegaSponsorInfo == null
                    || TextUtils.isEmpty(mHomeMainResultM.FloatingBannerMegaSponsorInfo.LandingUrl)) {
                return;
            }

            if (!isAdded()) {
                return;
            }

            // 사이드 버튼 트래킹
            if (getContext() != null && getContext() instanceof AuctionBaseActivity) {
                TrackingInfo aInfo = mHomeMainResultM.FloatingBannerMegaSponsorInfo.Tracking;
                // A new ViewTracker is started on each click, and only when an impression URL
                // exists; its suppliers read the tracking object captured at click time.
                if(aInfo != null && aInfo.getImpressionUrl() != null) {
                    ViewTracker aTracker = new ViewTracker(getBaseActivity().findSideMenuView().getMegaBrandEventBtn());

                    aTracker.setImpressionUrl(()->aInfo.getImpressionUrl());
                    aTracker.setViewableUrl(()->aInfo.getViewableUrl());
                    aTracker.setClickUrl(()->aInfo.getClickUrl());
                    aTracker.start();
                }
            }

            // 사이드 버튼 클릭
            Intent aMegaBrandIntent = new Intent(getActivity(), WebBrowserActivity.class);
            // The landing page opens in the in-app browser; the cookie flag is the string "true"
            // and is added only for a logged-in user.
            aMegaBrandIntent.putExtra("TRACK_URL", mHomeMainResultM.FloatingBannerMegaSponsorInfo.LandingUrl);
            aMegaBrandIntent.putExtra("headerTitle", "이벤트");

            if(LoginManager.INSTANCE.isLoggedIn()) {
                aMegaBrandIntent.putExtra("USE_AUCTION_COOKIE", "true");
            }

            startActivity(aMegaBrandIntent);
        }

        @Override
        public void onResume() {

        }

        @Override
        public void onSpecialEventClick() {
            if (mHomeMainResultM == null || mHomeMainResultM.FloatingBannerInfo == null
                    || TextUtils.isEmpty(mHomeMainResultM.FloatingBannerInfo.LandingUrl)) {
                return;
            }

            if (!isAdded()) {
                return;
            }

            // 사이드 버튼 트래킹
            if (getContext() != null && getContext() instanceof AuctionBaseActivity) {
                // Unlike the mega brand click, this one sends a click event through Tracker with
                // the host's page path and does not build a ViewTracker.
                Tracker.Companion.getInstance().sendEvent(getBaseActivity().getPdsPagePath(), "click", "100001088",
                        "link", null);
            }

            // 사이드 버튼 클릭
            Intent aSpecialEventIntent = new Intent(getActivity(), WebBrowserActivity.class);
            aSpecialEventIntent.putExtra("TRACK_URL", mHomeMainResultM.FloatingBannerInfo.LandingUrl);
            aSpecialEventIntent.putExtra("headerTitle", "이벤트");

            if(LoginManager.INSTANCE.isLoggedIn()) {
                aSpecialEventIntent.putExtra("USE_AUCTION_COOKIE", "true");
            }

            startActivity(aSpecialEventIntent);
        }

        @Override
        public void onScrollToTop() {

            Tracker.Companion.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null);

            if (mRecyclerView != null) {
                // Jumps to the first row without animation; the button is hidden and the app bar
                // expanded here because the scroll listener returns early while the fragment is
                // not visible.
                mRecyclerView.setSelection(0);
            }

            if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) {
                return;
            }

            getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            getBaseActivity().setAppBarExpanded(true);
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
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View aView = inflater
                .inflate(R.layout.homemain_fragment, container, false);
        // Must run first: the @BindView fields mSwipeRefreshLayout and mRecyclerView stay null
        // until it fills them.
        ViewInjector.injectViews(this, aView);

        //Register EventBus for login event.
        EventBus.getDefault().register(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary_red);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new HomeMainAdapter(getActivity());

        //리스너들 설정
        mAdapter.setOnListCellClickDelegate(mHomeMainListCellClickDelegate); // OnClick 이벤트 리스너
        mAdapter.setOnListCellMessageListener(mOnListCellMessageListener);
        mAdapter.setUseFadeImageAnimation(false);
        // The adapter gets this fragment's list; the methods below add and remove rows in it and
        // then call notifyDataSetChanged.
        mAdapter.setDataList(mHomeMainItemList);
        mAdapter.setLifeCycleManager(getLifeCycleManager());

        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnScrollListenerCompat(mRecyclerViewScrollListener);


        // Registered under key 0; onDestroyView removes it with the same key.
        getBaseActivity().findSideMenuView().setSideMenuListener(0, mSideMenuListener);

        // A new view may play the mega brand animation again.
        mIsPlayedAnimMegaBrandBtn = false;

        return aView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is set by finishRefreshWithEmpty, or by onViewCreated when saved state
        // exists without a model; either way the page is requested again here.
        if (needsRefresh()) {
            requestRefresh();
        }

        try {
            // Any error from resuming the tag manager is ignored, so it cannot stop the fragment
            // from resuming.
            TagManagerHelper.getTagManager(getActivity()).resume();
        } catch (Throwable pTh) {
        }
    }

    /**
     * Destroy function on view
     */
    @Override
    public void onDestroy() {
        // Detaches the adapter from the list, then drops the rows and the model, so the adapter
        // holds no data after destroy.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }

        if (mAdapter != null) {
            mAdapter.setDataList(null);
        }

        if (mHomeMainResultM != null) {
            mHomeMainResultM = null;
        }

        if (mHomeMainItemList != null) {
            mHomeMainItemList.clear();
            mHomeMainItemList = null;
        }

        super.onDestroy();
    }

    /**
     * Destroy function on view
     */
    @Override
    public void onDestroyView() {
        //Stop EventBus for login event.
        EventBus.getDefault().unregister(this);
        // The base saves the retained model itself, so its list state is written into it here.
        saveListState();

        // Uses the same key 0 used at registration, so only this fragment's listener is removed.
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {
            getBaseActivity().findSideMenuView().removeSideMenuListener(0, mSideMenuListener);
        }

        super.onDestroyView();
    }

    /**
     * Reloads the band banner after a successful login.
     */
    @Subscribe
    public void onEvent(AuctionEvent aEvent) {

        // Only the login-success event type is acted on; every other AuctionEvent is ignored, and
        // a null type cannot throw because it is checked before equals.
        if (aEvent != null && aEvent.EventType != null && aEvent.EventType
                .equals("USER_LOGIN_SUCCESS")) {
            loadBandBanner();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner, so unlike requestRefresh this sends the
        // request directly without checking isRefreshing.
        if(getActivity() == null) {
            return;
        }

        DimensionUtil.requestHomeMain(getActivity(), new HomeRefreshListener(this));
    }

    public void requestRefresh() {
        // If a refresh is already running, no second request is sent; the spinner is turned on
        // before sending so that later calls see it.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);

            DimensionUtil.requestHomeMain(getActivity(), new HomeRefreshListener(this));
        }
    }

    public void loadBandBanner() {
        CartApiRequest a_Request = new CartApiRequest();

        a_Request.mListener = new ApiListener() {
            @Override
            public void onComplete(Object obj) {
                // The request reads the response as HomeMainViewModelV2 because mType is set to
                // that class below, before get is called.
                HomeMainViewModelV2 result = (HomeMainViewModelV2) obj;

                // The response is dropped if the fragment is detached, if no page has loaded yet
                // to merge into, or if it has no band banner.
                if (getActivity() == null
                        || mHomeMainResultM == null
                        || result.BandBannerInfo == null) {
                    return;
                }

                mHomeMainResultM.BandBannerInfo = result.BandBannerInfo;
                // Only the first TotalGateWay row is replaced: a new row keeps its service list,
                // adds the banner, uses view type 2, and goes back at the same index i.
                if (mHomeMainItemList != null && mHomeMainItemList.size() > 0) {
                    for (int i = 0; i < mHomeMainItemList.size(); i++) {
                        if (mHomeMainItemList.get(i) != null
                                && mHomeMainItemList.get(i) instanceof TotalGateWay) {
                            TotalGateWay tempModel = new TotalGateWay();
                            tempModel.ServiceList = ((TotalGateWay) mHomeMainItemList.get(i)).ServiceList;
                            tempModel.bandBannerM = result.BandBannerInfo;
                            tempModel.setViewTypeId(2);

                            mHomeMainItemList.remove(i);
                            mHomeMainItemList.add(i, tempModel);
                            break;
                        }
                    }

                } else {
                    // With no rows yet, the whole list is rebuilt from the model, which now holds
                    // the new banner.
                    bindHomeMainData();
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {
            }
        };

        a_Request.mType = HomeMainViewModelV2.class;
        a_Request.get(UrlDefined.getSmileClubHomeMainBandBanner());

    }

    /**
     * Method for binding home main data
     */
    public void bindHomeMainData() {
        if (mHomeMainResultM != null) {
            // An empty or null result leaves the previous rows in place; rows are replaced only
            // when the model yields at least one.
            ArrayList<ListItem> sourceList = mHomeMainResultM.makeHomeListData();
            if (sourceList != null && sourceList.size() != 0) {
                if (mHomeMainItemList == null) {
                    mHomeMainItemList = new ArrayList<>();
                }

                mHomeMainItemList.clear();
                mHomeMainItemList.addAll(sourceList);
            }

            // The side menu images and the mega brand delay are set only when hosted by
            // sydaRenAuctionActivity.
            if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
                // For example, while the host reports its first load the animation waits 2500 ms,
                // and on later binds 1500 ms.
                MEGA_BRAND_LOAD_DELAY_TIME = ((sydaRenAuctionActivity) getActivity()).isFirstLoading() ? 2500 : 1500;

                // World & Special Event
                if (mHomeMainResultM != null && mHomeMainResultM.FloatingBannerInfo != null
                        && getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {

                    // 백그라운드 Image
                    if (getBaseActivity().findSideMenuView().getImageSpecialEvent() != null) {
                        if (!TextUtils.isEmpty(mHomeMainResultM.FloatingBannerInfo.BackgroundImageUrl)) {
                            // When a URL is empty, the image is cleared, so a banner from an
                            // earlier load does not stay on screen.
                            ImageLoader.INSTANCE.displayImageSimple(getContext(), mHomeMainResultM.FloatingBannerInfo.BackgroundImageUrl, getBaseActivity().findSideMenuView().getImageSpecialEvent());
                        } else {
                            getBaseActivity().findSideMenuView().getImageSpecialEvent().setImageDrawable(null);
                        }
                    }

                    // GIF
                    if (getBaseActivity().findSideMenuView().getGifSpecialEvent() != null) {
                        if (!TextUtils.isEmpty(mHomeMainResultM.FloatingBannerInfo.AnimatedImageUrl)) {
                            ImageLoader.INSTANCE.displayImageSimple(getContext(), mHomeMainResultM.FloatingBannerInfo.AnimatedImageUrl, getBaseActivity().findSideMenuView().getGifSpecialEvent());
                        } else {
                            getBaseActivity().findSideMenuView().getGifSpecialEvent().setImageDrawable(null);
                        }
                    }
                }

                // Mega Event
                if (mHomeMainResultM != null && mHomeMainResultM.FloatingBannerMegaSponsorInfo != null
                        && getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {

                    // 백그라운드 Image
                    if (getBaseActivity().findSideMenuView().getImageMegaBrandEvent() != null) {
                        if (!TextUtils.isEmpty(mHomeMainResultM.FloatingBannerMegaSponsorInfo.BackgroundImageUrl)) {
                            // The mega brand images load with listeners bound to this fragment,
                            // unlike the special event images, which load without one.
                            ImageLoader.INSTANCE.displayImageWithListener(getContext(),
                                    mHomeMainResultM.FloatingBannerMegaSponsorInfo.BackgroundImageUrl,
                                    getBaseActivity().findSideMenuView().getImageMegaBrandEvent(),
                                    new MegaBrandImageListener(this));
                        } else {
                            getBaseActivity().findSideMenuView().getImageMegaBrandEvent().setImageDrawable(null);
                        }
                    }

                    // GIF
                    if (getBaseActivity().findSideMenuView().getGifMegaBrandEvent() != null) {
                        if (!TextUtils.isEmpty(mHomeMainResultM.FloatingBannerMegaSponsorInfo.AnimatedImageUrl)) {
                            ImageLoader.INSTANCE.displayImageWithListener(getContext(),
                                    mHomeMainResultM.FloatingBannerMegaSponsorInfo.AnimatedImageUrl,
                                    getBaseActivity().findSideMenuView().getGifMegaBrandEvent(),
                                    new MegaBrandGifListener(this));
                        } else {
                            getBaseActivity().findSideMenuView().getGifMegaBrandEvent().setImageDrawable(null);
                        }
                    }
                }
            }
        } else {
            // A null model is treated as an empty page.
            showNoProductMessage();
        }
    }

    /**
     * Message when no item
     */
    public final void showNoProductMessage() {
        if (mHomeMainItemList != null) {
            mHomeMainItemList.clear();
        } else {
            mHomeMainItemList = new ArrayList<>();
        }

        LoadFailureM tempModel = new LoadFailureM();

        // View type 0 marks the message row; the filler row added after it uses view type 9.
        tempModel.setViewTypeId(0);
        tempModel.setMessage("현재 판매 중인 상품이 없습니다.");

        if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
            // Padding is set only inside sydaRenAuctionActivity: 7 dp on the sides and 7 dp plus
            // the title indicator height on top. For example, with a 120 px indicator and 7 dp =
            // 21 px, the top padding is 141 px.
            tempModel.setPaddingLeft(DimensionUtil.dpToPx(getActivity(), 7));
            tempModel.setPaddingTop(((sydaRenAuctionActivity) getActivity()).titleIndicatorHeight
                    + DimensionUtil.dpToPx(getActivity(), 7));
            tempModel.setPaddingRight(DimensionUtil.dpToPx(getActivity(), 7));
            tempModel.setPaddingBottom(0);
        }

        mHomeMainItemList.add(tempModel);

        ListItem emptyModel = new ListItem();

        emptyModel.setViewTypeId(9);

        mHomeMainItemList.add(emptyModel);

        // The adapter is expected to exist already, so this runs only after onCreateView.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 셀 클릭 이벤트 리스너
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mHomeMainListCellClickDelegate = new HomeMainCellClickDelegate(this);

    /**
     * 셀에서 보내는 메시지를 받는 리스너
     */
    public BaseRecyclerViewAdapter.OnListCellMessageListener mOnListCellMessageListener = new BaseRecyclerViewAdapter.OnListCellMessageListener() {
        @Override
        public void onCellMessage(int pnMsg, Object pmsg, BaseRecyclerViewCell pvSender) {
            switch (pnMsg) {
                // Message code 1797845 is handled only when a SlidingFrameView sends an Integer.
                // The list scrolls vertically by that many pixels, downward when positive, and
                // nothing happens while it has no children.
                case 1797845: {
                    if (pmsg instanceof Integer) {
                        if (pvSender instanceof SlidingFrameView) {
                            if (mRecyclerView == null || mRecyclerView.getChildCount() <= 0) {
                                break;
                            }
                            int nScrollLimitValue = (Integer)pmsg;
                            mRecyclerView.smoothScrollBy(0, nScrollLimitValue);

                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Finds the sliding frame cell among the visible children of the list
     */
    public final SlidingFrameView findSlidingFrameView() {
        // Only attached children are checked, so this returns null once the cell has scrolled off
        // screen; when more than one matches, the first is returned.
        if (mRecyclerView != null && mRecyclerView.getChildCount() > 0) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                if (mRecyclerView.getChildAt(i) != null && mRecyclerView.getChildAt(i) instanceof SlidingFrameView) {
                    return (SlidingFrameView) mRecyclerView.getChildAt(i);
                }
            }
        }

        return null;
    }

    public void saveListState() {
        // The list state is saved only for pages that have a special banner.
        if (mHomeMainResultM != null && mHomeMainResultM.SpecialBannerInfo != null) {
            if (findSlidingFrameView() != null) {
                // Saves the cell's current height, or SLIDING_FRAME_MAX_HEIGHT when the cell is
                // not on screen.
                mHomeMainResultM.SpecialBannerLastHeight = findSlidingFrameView().getLayoutParams().height;
            } else {
                mHomeMainResultM.SpecialBannerLastHeight = SlidingFrameView.SLIDING_FRAME_MAX_HEIGHT;
            }

            // The offset is saved only while adapter position 0 is the top row. Its getTop is 0 or
            // negative, for example -80 when the row sits 80 px above the list top.
            if (mRecyclerView != null && mLinearLayoutManager.findFirstVisibleItemPosition() == 0 && mRecyclerView.getChildCount() > 0
                    && mRecyclerView.getChildAt(0) != null) {
                mHomeMainResultM.ListViewLastOffset = mRecyclerView.getChildAt(0).getTop();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mHomeMainResultM != null && mHomeMainResultM.BannerList != null && mHomeMainResultM.BannerList.size() > 0) {
            for (int i = 0; i < mHomeMainResultM.BannerList.size(); i++) {
                if (mHomeMainResultM.BannerList.get(i) != null) {
                    // The banner marked IsLastFront is flagged as the first banner. Its view-check
                    // URL is sent only when no impression id exists yet, so a view rebuilt from
                    // the saved model does not send it again.
                    if (mHomeMainResultM.BannerList.get(i).IsLastFront) {
                        mHomeMainResultM.BannerList.get(i).IsFirstBanner = true;
                        if (TextUtils.isEmpty(mHomeMainResultM.BannerList.get(i).ImpressionId)) {
                            mHomeMainResultM.BannerList.get(i).updateImpressionId();
                            Tracker.Companion.getInstance().sendGet(mHomeMainResultM.BannerList.get(i).getViewCheckTrackingUrlWithImpressionId());
                        }
                    }
                }
            }
        }

        // With saved state and no refresh pending, the saved model is shown; a fresh start
        // requests the page instead.
        if (savedInstanceState != null && !needsRefresh()) {
            if (mHomeMainResultM != null) {
                // save 된 모델 binding
                bindHomeMainData();

                // recyclerview adapter 갱신
                mAdapter.notifyDataSetChanged();

                // 이전 위치로 recyclerview scroll 이동
                if(mHomeMainResultM != null && mHomeMainResultM.SpecialBannerInfo != null) {
                    int aFirstVisibleItem = mHomeMainResultM.ListViewLastOffset;
                    if (aFirstVisibleItem < 0) {
                        // A negative offset such as -80 places row 0 80 px above the top. It is
                        // then reset to 0, so it is applied once and a later rebind does not
                        // scroll again.
                        mLinearLayoutManager.scrollToPositionWithOffset(0, aFirstVisibleItem);
                        mHomeMainResultM.ListViewLastOffset = 0;
                    }
                }
            } else {
                // 저장된 데이터가 없으면 다음 resume 시 갱신하도록 표시
                setNeedsRefresh(true);
            }
        }else {
            requestRefresh();
        }
    }

    /**
     * A home page read by the refresh request: binds its rows and stops the spinner.
     */
    public void onHomeMainLoaded(HomeMainViewModelV2 result) {
        // The model is stored before binding, because bindHomeMainData and the side-button methods
        // read it from the field.
        mHomeMainResultM = result;
        bindHomeMainData();
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        // After a successful load, onResume will not request the page again.
        setNeedsRefresh(false);
    }

    // 상품이 없을 때 메시지를 보여주고 갱신을 멈춤
    public void finishRefreshWithEmpty() {
        //Message when no item
        showNoProductMessage();

        // stop refreshing
        mSwipeRefreshLayout.setRefreshing(false);

        // An empty page is requested again on the next onResume.
        setNeedsRefresh(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView, which is why the view and listener are checked for
        // null before use.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getUserVisibleHint()) {
            try {
                if (mRecyclerViewScrollListener != null && mRecyclerView != null) {
                    // Runs the scroll handler once with zero arguments; it reads the real position
                    // itself. Any exception is ignored so a tab switch cannot fail here.
                    mRecyclerViewScrollListener.onScrolled2(mRecyclerView, 0, 0, 0);
                }
            } catch (Exception e) {
            }

            updateSpecialEventButton(mCurrentFirstVisibleItem);
            updateMegaBrandButton();

            if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) {
                return;
            }

            if (getBaseActivity().findSideMenuView().getScrollTopBtn() != null) {
                // The threshold matches the scroll handler: the button shows from position 1 on.
                // Visibility is set only when it differs from the current state.
                if (mCurrentFirstVisibleItem >= 1) {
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

    // 이벤트 버튼 상태 관리
    public final void updateSpecialEventButton(int position) {
        if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) {
            return;
        }

        if (getBaseActivity().findSideMenuView().getSpecialEventBtn() == null) {
            return;
        }

        // No animated image URL means no button, whatever the scroll position.
        if (mHomeMainResultM == null || mHomeMainResultM.FloatingBannerInfo == null
                || TextUtils.isEmpty(mHomeMainResultM.FloatingBannerInfo.AnimatedImageUrl)) {

            getBaseActivity().findSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
            return;
        }

        // position 이 1 보다 클 때만 노출
        if (position > 1) {
            // setVisibilityButtons with id 1004 is called only when the state changes, not on
            // every scroll callback.
            if (getBaseActivity().findSideMenuView().getSpecialEventBtn().getVisibility() != View.VISIBLE) {
                getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1004}, View.VISIBLE, true);
            }
        } else {
            if (getBaseActivity().findSideMenuView().getSpecialEventBtn().getVisibility() != View.GONE) {
                getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1004}, View.GONE, true);
            }
        }
    }

    // Mega Brand 버튼 상태 관리
    public final void updateMegaBrandButton() {
        if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) {
            return;
        }

        if (getBaseActivity().findSideMenuView().getMegaBrandEventBtn() == null) {
            return;
        }

        if (mHomeMainResultM == null || mHomeMainResultM.FloatingBannerMegaSponsorInfo == null
                || mHomeMainResultM.FloatingBannerMegaSponsorInfo.AnimatedImageUrl == null
                || TextUtils.isEmpty(mHomeMainResultM.FloatingBannerMegaSponsorInfo.AnimatedImageUrl)) {

            getBaseActivity().findSideMenuView().getMegaBrandEventBtn().setVisibility(View.GONE);
            return;
        }

        // Shown only once the side menu reports isEventButtonReady. Apart from missing data, this
        // method never hides the button, so the scroll position does not affect it.
        if (getBaseActivity().findSideMenuView().getMegaBrandEventBtn().getVisibility() != View.VISIBLE
                && getBaseActivity().findSideMenuView().isEventButtonReady()) {

            getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1005}, View.VISIBLE, true);
        }
    }

    public void playMegaBrandButtonAnim(boolean isAnim) {
        synchronized (MEGA_BRAND_LOCK) {
            // isAnim false, or an animation already played, does nothing. The flag is set only
            // after the side menu and button checks pass, so a call made before they exist can
            // still try again later.
            if (!mIsPlayedAnimMegaBrandBtn && isAnim) {

                if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) {
                    return;
                }

                if (getBaseActivity().findSideMenuView().getMegaBrandEventBtn() == null) {
                    return;
                }

                mIsPlayedAnimMegaBrandBtn = true;

               // The runnable is posted on the button itself and waits MEGA_BRAND_LOAD_DELAY_TIME,
               // which is 1500 or 2500 ms depending on the last bind.
               getBaseActivity().findSideMenuView().getMegaBrandEventBtn().postDelayed(new MegaBrandAnimRunnable(this), MEGA_BRAND_LOAD_DELAY_TIME);

            }
        }
    }
}
