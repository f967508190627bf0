/*
 * Shows a vertically scrolling home list fed by one network request, and turns each outcome of
 * that request into list rows for a shared adapter. onViewCreated either redraws a result kept in
 * mHomeResult or starts requestHomeData. Both of that request's callbacks record the result or
 * error code, stop the spinner and progress bar, and call updateHomeItems, which rebuilds
 * homeItemList and notifies the adapter. homeItemList is handed to the adapter once in
 * onCreateView and is afterwards only cleared and refilled, never reassigned. handleItemClick may
 * divert to sign-in or adult certification before opening an item screen, and onResume redraws the
 * list when the certification state captured in onCreate has changed.
 */
package com.ebay.kr.auction.smiledelivery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.widget.RecyclerViewCompat;

import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInCallback;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice;
import shared.modules.common.feature.helper.CartApiRequest;
import app.common.core.feature.delivery.adapter.HomeListAdapter;
import app.common.core.feature.delivery.data.HomeResult;
import app.common.core.feature.delivery.item.ItemDetailLauncher;
import app.common.core.feature.delivery.item.params.ItemDetailParams;
import app.common.core.feature.delivery.listener.ItemClickDelegate;
import app.common.core.feature.delivery.listener.SwipeRefreshListener;
import com.ebay.kr.mage.base.annotation.SaveField;
import common.BindView;
import common.ViewInjector;
import shared.modules.common.base.network.ApiListener;
import app.list.base.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 스마일배송 홈 화멘
 */
public class SmileDeliveryHomeFragment extends AuctionBaseFragment implements View.OnClickListener{

    @BindView(id = R.id.srle_swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(id = R.id.rvc_recyclerview_compat)
    private RecyclerViewCompat mRvcRecycler;

    /**
     * Container for the scroll-to-top button; onScrolled shows it whenever the list is scrolled
     * away from the first row.
     */
    @BindView(id = R.id.ll_side_menu_view)
    private LinearLayout mLlSideButtonView;

    private LinearLayout getSideButtonView() {
        return mLlSideButtonView;
    }

    /**
     * 위로 가기 버튼
     */
    @BindView(id = R.id.iv_scroll_top, click = "this")
    private ImageView mIvBtnToTop;

    /**
     * Guards requestHomeData against overlapping requests; it is set before the request and
     * cleared in both callbacks, after their activity check.
     */
    private boolean mIsLoadingProgress = false;

    /**
     * Written on every scroll event and read only inside the scroll listener.
     */
    private int mCurrentFirstVisibleItem = 0;

    /**
     * 어댑터 데이터셋
     */
    private ArrayList<ListItem> homeItemList = new ArrayList<ListItem>();

    /***
     * 어댑터
     */
    private HomeListAdapter mAdapter;

    /**
     * Neutral error code; updateHomeItems treats it, like any code other than -1 or -2, as an
     * empty result.
     */
    public static final int DEFAULT_CODE = 0;

    /* 에러코드 */
    private int mErrorCode = DEFAULT_CODE;

    /**
     * Returns the stored value, but the callers here ignore it.
     */
    private int setErrorCode(int errorCode){
        mErrorCode = errorCode;
        return mErrorCode;
    }

    private boolean setLoadingProgress(boolean isLoading){
        mIsLoadingProgress = isLoading;
        return mIsLoadingProgress;
    }

    /**
     * 프로그레스바 작동
     */
    private SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    private SmileDeliveryHomeActivity.HeaderListener mHeaderListener;

    /**
     * onResume에서 성인인증여부 체크하기 위해
     */
    private boolean mIsAdultCertificated = false;

    /**
     * Last successful response. When the fragment is recreated with saved state and this is
     * non-null, onViewCreated redraws from it instead of requesting again.
     */
    @SaveField(type = "memory", name = "SmileDeliveryHomeResult")
    private HomeResult mHomeResult;

    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The cast relies on the LinearLayoutManager installed in onCreateView. Only row 0 at
            // the top hides the side button; for example, first visible position 3 shows it.
            mCurrentFirstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (mCurrentFirstVisibleItem == 0) {
                getSideButtonView().setVisibility(View.GONE);
            } else {
                getSideButtonView().setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Baseline that onResume compares against, to detect a change in certification made while
        // away from this screen.
        mIsAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smile_delivery_home_fragment, null);
        // Binds the annotated fields from the inflated view, so it must run before any of the view
        // fields below are used.
        ViewInjector.inject(this, view);

        initProgressBar(view, R.id.progress_bar);

        getSwipeRefreshLayout().setColorSchemeResources(R.color.sd_smile_dark_blue);

        getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshListener(this));

        mRvcRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new HomeListAdapter(getActivity());
        mAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);

        // The adapter receives the list while it is still empty; updateHomeItems later fills it
        // and calls notifyDataSetChanged.
        mAdapter.setDataList(homeItemList);

        mRvcRecycler.setAdapter(mAdapter);

        mRvcRecycler.addOnScrollListener(mScrollListener);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 복원된 데이터가 있으면 그대로 표시, 없으면 새로 요청
        if (savedInstanceState != null && mHomeResult != null) {
            updateHomeItems();
        } else if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            // Shows the pull-to-refresh spinner for the first load; the isRefreshing check avoids
            // starting a second load while one is already showing.
            mSwipeRefreshLayout.setRefreshing(true);
            requestHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdapter != null) {
            boolean isAdultCertificated = LoginManager.INSTANCE.isAdultCertified();
            // Redraws only on an actual change, for example after returning from the certification
            // page, so rows that depend on certification can render again.
            if (mIsAdultCertificated != isAdultCertificated) {
                mIsAdultCertificated = isAdultCertificated;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to the certification request started in requestAdultCertification;
        // resultCode is not checked, only the current certification state.
        if (requestCode == TotalConstant.REQUEST_ADULT_AUTH && !LoginManager.INSTANCE.isAdultCertified()) {
            Toast.makeText(getContext(), "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_scroll_top) {
            mRvcRecycler.smoothScrollToPosition(0);
            // Hides the button at once rather than waiting for the smooth scroll to reach row 0.
            getSideButtonView().setVisibility(View.GONE);
        }
    }

    public final void updateHomeItems() {

        // 리스트 비우는건 공통
        if(homeItemList != null) {
            homeItemList.clear();

            // 데이터가 있으면 데이터리스트 생성
            if (mHomeResult != null && mHomeResult.getHomeData() != null) {
                List<ListItem> list = mHomeResult.makeList();
                // Two or fewer rows count as no content. For example, if makeList returns 2
                // entries, the NoItem state rows are shown instead.
                if(list.size() > 2) {
                    homeItemList.addAll(list);
                }
                // 없으면 결과상태 넣어서 주기
                else {
                    homeItemList.addAll(createStateItems(HomeResult.HomeItemState.NoItem));
                }
            } else {
                // Error -2 maps to the network state and -1 to the unknown-error state. Any other
                // code, including 0 after a success with no home data, shows NoItem. Because
                // onError does not clear mHomeResult, a failed refresh after an earlier success
                // still takes the data branch and redraws the earlier result.
                if(mErrorCode == -2)
                    homeItemList.addAll(createStateItems(HomeResult.HomeItemState.ErrorNetwork));
                else if(mErrorCode == -1)
                    homeItemList.addAll(createStateItems(HomeResult.HomeItemState.ErrorUnknown));
                else
                    homeItemList.addAll(createStateItems(HomeResult.HomeItemState.NoItem));
            }

            // The adapter is null if this runs before onCreateView has created it.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 결과상태 리턴
     */
    public final List<ListItem> createStateItems(HomeResult.HomeItemState homeItemState) {
        ArrayList<ListItem> list = new ArrayList<ListItem>();

        // 결과 아이템 설정
        ListItem header1 = new ListItem();
        // The state's enum ordinal is used directly as the view type, so reordering HomeItemState
        // changes which cell is drawn; for example, a state with ordinal 2 yields view type 2.
        header1.setViewTypeId(homeItemState.ordinal());
        list.add(header1);

        // 목록 아래 여백용
        ListItem footer = new ListItem();
        // Always appended after the state row, so the result holds exactly two items.
        footer.setViewTypeId(11);
        list.add(footer);

        return list;
    }

    public final void requestAdultCertification() {
        LoginManager loginManager = LoginManager.INSTANCE;
        // A signed-in user goes straight to the certification web page, and its result comes back
        // to onActivityResult under REQUEST_ADULT_AUTH. Otherwise sign-in runs first.
        if (loginManager.isLoggedIn()) {
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_SIMPLE");
            intent.putExtra("TRACK_URL", UrlDefined.adultCertificationSsl());
            intent.putExtra("USE_AUCTION_COOKIE", "true");
            intent.putExtra("headerTitle", "성인인증");
            this.startActivityForResult(intent, TotalConstant.REQUEST_ADULT_AUTH);
        } else {
            // Registered before sign-in starts. On success it calls this method again, which then
            // takes the signed-in branch if the user is still uncertified. A failed sign-in does
            // nothing.
            SignInManager.Companion.setSignInCallbackListener(new SignInCallback() {
                @Override
                public void onSuccess() {
                    if (!LoginManager.INSTANCE.isAdultCertified()) {
                        requestAdultCertification();
                    }
                }

                @Override
                public void onFail() {

                }
            });
            SignInManager.startSignIn(getContext());
        }
    }

    /**
     * 홈 데이터 요청
     */
    public final void requestHomeData() {

        // 중복요청 방지
        if(mIsLoadingProgress) {
            return;
        }
        mIsLoadingProgress = true;
        showProgress();

        CartApiRequest apiRequest = new CartApiRequest();
        apiRequest.mListener = new ApiListener() {
            @Override
            public void onComplete(Object result) {

                HomeResult returnResult = (HomeResult) result;
                // The code is reset before the activity check, so a later updateHomeItems with no
                // data would show NoItem rather than a stale error.
                setErrorCode(0);
                // A detached fragment has no views to update, so the response is discarded and
                // mHomeResult is left unchanged.
                if (getActivity() == null) {
                    return;
                }

                mHomeResult = returnResult;
                SmileDeliveryNotice urgentNotice;
                if(mHomeResult != null) {
                    urgentNotice = mHomeResult.getUrgentNotice();
                    // Runs on every successful load, with the notice from the new response.
                    UrgentNoticeFragment.Companion.show(getContext(), getChildFragmentManager(), urgentNotice, true);
                }

                setLoadingProgress(false);

                getSwipeRefreshLayout().setRefreshing(false);
                hideProgress();

                updateHomeItems();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                setErrorCode(errorCode);
                // Same detached-fragment check as in onComplete; only the error code is kept.
                if (getActivity() == null) {
                    return;
                }

                setLoadingProgress(false);

                getSwipeRefreshLayout().setRefreshing(false);
                hideProgress();

                updateHomeItems();
            }
        };

        // The response is parsed as HomeResult, which is why onComplete can cast its result.
        apiRequest.mType = HomeResult.class;
        apiRequest.get(UrlDefined.smileDeliveryHome());
    }

    public final void handleItemClick(HomeResult.HomeItem item) {

        // 성인인증 강제요청
        if(item.requiresLogin()){
            // This reduces to not signed in or not certified. The navigation below is then
            // skipped.
            if( LoginManager.INSTANCE.isLoggedIn() && !LoginManager.INSTANCE.isAdultCertified() ||
                !LoginManager.INSTANCE.isLoggedIn()) {
                // The click is abandoned after certification or sign-in starts; nothing in this
                // class replays it, so the user must tap the item again.
                requestAdultCertification();
                return;
            }
        }

        // A visible VIP item opens VipActivity directly. Every other item, including hidden VIP
        // items, goes through ItemDetailLauncher, which receives the VIP flag.
        if (item.isVipItem() && !item.isHidden()) {
            String itemNo = item.getItemNo();
            Intent intent = new Intent(getContext(), VipActivity.class);
            intent.putExtra("ITEMNO", itemNo);
            intent.putExtra("KEY_INIT_SMILE_DELIVERY", true);
            getContext().startActivity(intent);
        } else {
            // The cast requires the host activity to be an AuctionBaseActivity, which supplies the
            // page path passed with the item details.
            ItemDetailParams params = new ItemDetailParams(
                    item.getItemName(), item.getPrice(),item.getImageUrl(), item.getItemNo(),
                    item.getSellerId(), ( (AuctionBaseActivity) getContext() ).getPdsPagePath()
            );
            new ItemDetailLauncher().launch(getContext(), item.isVipItem(), params, getActivity().getSupportFragmentManager(), true);
        }
    }

    /*
     홈 리스트 셀 클릭 처리
     */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate = new ItemClickDelegate(this);

}
