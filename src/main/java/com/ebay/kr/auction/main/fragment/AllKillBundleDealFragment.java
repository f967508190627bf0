/*
 * Shows one bundle deal, picked by the deal number in the fragment arguments, as a two-column grid
 * with pull-to-refresh and a scroll-to-top side button. onViewCreated either rebuilds the list
 * from a kept mResult or calls requestData. requestData sends a CartApiRequest and gives a
 * BundleDealRequestListener this fragment. populateItems turns mResult and mErrorCode into the
 * mItemList rows the adapter shows. The scroll listener and onClick share the side button view,
 * hiding it at the top of the list and showing it anywhere else.
 */
package com.ebay.kr.auction.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.widget.RecyclerViewCompat;

import app.common.core.feature.util.DimensionUtil;
import app.list.base.ListItem;
import common.BindView;
import common.ViewInjector;
import app.shared.core.feature.allkill.adapter.BundleDealAdapter;
import app.shared.core.feature.allkill.adapter.BundleDealSpanSizeLookup;
import app.shared.core.feature.allkill.data.model.BundleDealResult;
import app.shared.core.feature.allkill.listener.BundleDealCellClickListener;
import app.shared.core.feature.allkill.listener.BundleDealRequestListener;
import shared.modules.common.feature.helper.CartApiRequest;


import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 모두의 한방 번들딜 Fragment
 */
public class AllKillBundleDealFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Argument key read in onCreate. If the key or the whole arguments bundle is missing, mDealNo
     * stays 0 and 0 goes into the request URL.
     */
    public static final String DEAL_NO = "DEAL_NO";

    @BindView(id = R.id.swipe_refresh_widget)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(id = R.id.rvc_recyclerview)
    private RecyclerViewCompat mRecyclerView;

    private BundleDealAdapter mAdapter;

    private GridLayoutManager mGridLayoutManager;

    /**
     * Row list handed to the adapter in onCreateView. populateItems empties and refills this same
     * list object rather than assigning a new one, unless it is null.
     */
    private ArrayList<ListItem> mItemList = new ArrayList<>();

    @BindView(id = R.id.ll_side_menu_view)
    private LinearLayout mLlSideButtonView;

    @BindView(click = "this", id = R.id.iv_scroll_top)
    private ImageView mIvBtnToTop;

    private int mDealNo;
    /**
     * Last first-visible position seen by the scroll listener; in this file it is written only in
     * onScrolled.
     */
    private int mCurrentFirstVisibleItem = 0;
    /**
     * Public, so other code can store the response and the error code here. populateItems reads
     * both, and only a non-null result with mErrorCode 0 gives the deal rows.
     */
    public BundleDealResult mResult;
    public int mErrorCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            mDealNo = getArguments().getInt(DEAL_NO);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.allkill_bundle_deal_fragment, container, false);
        ViewInjector.inject(this, view);
        // inject has set the click listener the scroll-top field asks for; the page subscribes to
        // no bus event.

        initProgressBar(view, R.id.progress_bar);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary_red);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new BundleDealAdapter(getActivity());
        mAdapter.setOnListCellClickDelegate(mListCellClickDelegate);
        mAdapter.setDataList(mItemList);

        // Two spans per row. BundleDealSpanSizeLookup decides for each position whether a row
        // takes one column or both, and GridSpacingDecoration below asks the same lookup.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setSpanSizeLookup(new BundleDealSpanSizeLookup(mAdapter));
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(mScrollListener);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration());

        return view;
    }

    /**
     * 저장된 결과가 있으면 리스트 구성, 없으면 데이터 요청
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A first creation goes to the network, and so does a restore with no kept result; only a
        // restore that still holds mResult rebuilds the list locally.
        if (savedInstanceState != null && mResult != null) {
            populateItems();
        } else {
            requestData();
        }
    }

    /**
     * 화면 자동로딩 여부 체크 후 데이터 요청
     */
    @Override
    public void onResume() {
        super.onResume();

        // needsRefresh is inherited; whenever it reports true, the page reloads each time it comes
        // back to the foreground.
        if (needsRefresh()) {
            requestData();
        }
    }

    /**
     * [리스트 아이템 설정]
     */
    public final void populateItems() {

        // item 선언 및 초기화
        if(mItemList != null) {
            mItemList.clear();
        } else {
            mItemList = new ArrayList<>();
        }

        // 정상 결과면 리스트 구성, 아니면 에러 화면
        if (mResult != null && mErrorCode == 0) {
            List<ListItem> list = mResult.makeList();
            mItemList.addAll(list);
        } else {
            // 에러메세지
            ListItem viewData = new LoadFailureM();
            viewData.setViewTypeId(0); // LoadFailure
            mItemList.add(viewData);

            // footer
            ListItem viewData2 = new ListItem();
            viewData2.setViewTypeId(6); // Footer
            mItemList.add(viewData2);
        }

        // mAdapter is null before onCreateView, so an earlier call fills the list without a
        // notify.
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 데이터 요청
     */
    public void requestData() {
        // In this file the isRefreshing check is the only guard against overlapping requests:
        // while the spinner is on, further calls do nothing, and before the view exists the null
        // layout also makes this a no-op.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {

            mSwipeRefreshLayout.setRefreshing(true);

            // shouldSkipRequest is inherited; when it returns true, the spinner has already been
            // switched on and no request is sent.
            if (shouldSkipRequest()) {
                return;
            }

            showProgress();

            // Example: mDealNo 1234 gives the base bundle-deal URL followed by ?dealNo=1234.
            String url = String.format(UrlDefined.allKillBundleDeal() + "?dealNo=%s", String.valueOf(mDealNo));
            CartApiRequest serviceTask = new CartApiRequest();
            serviceTask.mListener = new BundleDealRequestListener(this);
            serviceTask.mType = BundleDealResult.class;
            serviceTask.get(url);
        }
    }

    /**
     * SwipeRefreshLayout 데이터 갱신
     */
    @Override
    public void onRefresh() {
        if (getActivity() == null) {
            return;
        }

        // 스와이프로 이미 refreshing 상태이므로 해제 후 요청
        mSwipeRefreshLayout.setRefreshing(false);
        requestData();
    }

    /** 리스트 셀 클릭 콜백 처리를 위한 delegate */
    private BaseRecyclerViewAdapter.OnListCellClickDelegate mListCellClickDelegate = new BundleDealCellClickListener(this);

    /**
     * 그리드 간격 클래스
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        // 좌우 여백(dp)
        public int marginLR = DimensionUtil.dpToPx(getContext(), 4f);
        // 그리드 형태(2 x n)
        public int mSpanCount = 2;

        /**
         * Full-width rows get no offset. For one-column cells, span index 0 gets marginLR on its
         * left and index mSpanCount - 1 (1 here) gets it on its right, so the grid's outer edges
         * are inset while the gap between the two columns stays zero.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int recyclerViewItemPosition = parent.getChildAdapterPosition(view);

            // 한 칸짜리 셀에만 간격 적용
            if(new BundleDealSpanSizeLookup(mAdapter).getSpanSize(recyclerViewItemPosition) != 1) {
                return;
            }

            // The column comes from the lookup's span index rather than the raw position, so it
            // follows the adapter's span sizes.
            int columnIndex = new BundleDealSpanSizeLookup(mAdapter).getSpanIndex(recyclerViewItemPosition, mSpanCount);

            if(columnIndex == 0) {
                outRect.left = marginLR;
                outRect.right = 0;
            } else if(columnIndex == mSpanCount - 1) {
                outRect.left = 0;
                outRect.right = marginLR;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }

    /**
     * 스크롤 위치에 따라 맨위로 가기 버튼 표시
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        /**
         * 지금 화면리스트 스크롤 위치 체크
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The cast holds because the manager set in onCreateView is a GridLayoutManager, which
            // extends LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // 화면에 보이는 첫번째 아이템
            mCurrentFirstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // 리스트가 첫번째 아이템 이면 버튼 숨기기
            if (mCurrentFirstVisibleItem == 0) {
                mLlSideButtonView.setVisibility(View.GONE);

            } else { // 리스트가 첫번째 아이템 아니면 버튼 보여주기
                mLlSideButtonView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 맨위로 가기 클릭
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // 맨위로 가기 클릭
            case R.id.iv_scroll_top:
                // The side button is hidden at once instead of waiting for onScrolled to report
                // position 0.
                mRecyclerView.setSelection(0);
                mLlSideButtonView.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }
}
