package com.ebay.kr.auction.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.auction.data.department.DepartmentStoreResultM;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.main.repository.HomeTabRepository;
import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;
import com.ebay.kr.mage.arch.event.EventObserver;
import com.ebay.kr.mage.arch.event.source.EventSource;
import com.ebay.kr.mage.base.annotation.MemoryFieldInfo;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter;

import adapter.DepartmentStoreAdapter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import events.IacEvents;

import java.util.ArrayList;

import javax.inject.Inject;

import listitem.FilterItem;

import org.jetbrains.annotations.NotNull;

import viewinject.InjectView;
import viewinject.ViewInjector;

/**
 * Department store tab. It loads its data through homeTabRepository, shows either the built rows
 * or a failure row, and drives the activity's shared scroll-to-top button while it is the visible
 * tab.
 */
public class DepartmentStoreFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

	@Inject
	HomeTabRepository homeTabRepository;

	private ArrayList<FilterItem> mDepartmentStoreListViewItems = new ArrayList<>();
	private DepartmentStoreAdapter mAdapter = null;
	private LinearLayoutManager mLinearLayoutManager;

	private int mCurrentFirstVisibleItem = 0;

	private RecyclerView.OnScrollListener mRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {

		@Override
		public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
			// Row animation runs only while the list is moving and stops once it is idle.
			if (mAdapter != null) mAdapter.setAnimationEnabled(newState != RecyclerView.SCROLL_STATE_IDLE);
		}

		@Override
		public final void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
			// The scroll-top button belongs to the activity's side menu, so only the tab the user
			// can see may change it.
			if (DepartmentStoreFragment.this.getUserVisibleHint()) {
				if (getAuctionActivity() == null) return;
				int firstVisibleItem;
				firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

				mCurrentFirstVisibleItem = firstVisibleItem;

				if (mCurrentFirstVisibleItem == 0) {
					getAuctionActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
				} else {
					getAuctionActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
				}
			}
		}
	};



	@InjectView(id = R.id.department_store_list_view)
	private UiLogRecyclerViewCompat mRecyclerView;

	@InjectView(id = R.id.depart_swipe_refresh)
	private SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 *  0. 백화점 빅샵정보 및 빅샵상품리스트
	 */
	@MemoryFieldInfo(name = "mDepartmentStoreResultM", type = "memory")
	private DepartmentStoreResultM mDepartmentStoreResultM;

	@Inject
	DispatchingAndroidInjector<Object> androidInjector;

	@Override
	public final AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// onAttach runs before onCreateView, so mRecyclerView may still be null here;
		// updateScrollTopButton checks for that.
		updateScrollTopButton();
	}

	public final void updateScrollTopButton() {
		if(!getUserVisibleHint()) {
			return;
		}

		try {
			// Replays onScrolled with zero deltas so that mCurrentFirstVisibleItem reflects the
			// current layout. If this fails, the last stored position is used instead.
			if (mRecyclerViewScrollListener != null && mRecyclerView != null) {
				mRecyclerViewScrollListener.onScrolled(mRecyclerView, 0 , 0);
			}
		} catch (Exception e) {
			// do nothing.
		}

		int currentVisibleItem = mCurrentFirstVisibleItem;

		if (getAuctionActivity() == null || getAuctionActivity().getSideMenuView() == null || getAuctionActivity().getSideMenuView().getScrollTopBtn() == null) return;

		// Position 0 hides the button and any later position shows it. Visibility changes only
		// when it differs from the wanted state.
		if (currentVisibleItem >= 1) {
			if(getAuctionActivity().getSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
				getAuctionActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
			}
		} else {
			if(getAuctionActivity().getSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
				getAuctionActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(2131492947, container, false);
		ViewInjector.injectViews(this, view);
		ViewInjector.injectFields(this);

		initView(view);

		mSwipeRefreshLayout.setColorSchemeResources(2131100402);
		mSwipeRefreshLayout.setOnRefreshListener(this);

		mAdapter = new DepartmentStoreAdapter(0);
		mAdapter.setOnCellClickListener(mCellClickDelegate);
		// Row animation is enabled only on a fresh start, not when the view is rebuilt from saved
		// state.
		mAdapter.setAnimationEnabled(savedInstanceState == null);
		mAdapter.setItems(mDepartmentStoreListViewItems);

		mLinearLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.setOnScrollListener(mRecyclerViewScrollListener);


		getAuctionActivity().getSideMenuView().setSideMenuListener(4, mSideMenuListener);

		return view;
	}

	@Override
	public final void onDestroy() {
		// 참조 해제
		if (mRecyclerView != null) mRecyclerView.setAdapter(null);
		if (mAdapter != null) mAdapter.getItems().clear();
		if (mDepartmentStoreResultM != null) {
			mDepartmentStoreResultM = null;
		}
		if (mDepartmentStoreListViewItems != null) {
			mDepartmentStoreListViewItems.clear();
			mDepartmentStoreListViewItems = null;
		}

		super.onDestroy();
	}

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 복원 케이스
		if (savedInstanceState != null && !isNeedRefresh()) {
			// A restored view reuses the result already held in memory without a new load, or
			// shows the empty view if there is none.
			if (mDepartmentStoreResultM != null) {
				refreshListItems();
			}
			else {
				setEmptyViewVisible(true);
			}
		}
		else {
			// A load starts only when the refresh spinner is not already running and no load is in
			// flight, so repeated calls do not send duplicate requests.
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(true);
				if (!isLoading()) {
					showLoading();
					homeTabRepository.b(new LoadCallback(this, 0));
				}
			}
		}
		// The login observer is tied to the view lifecycle, so it ends with the view and is
		// registered again on each onViewCreated.
		new EventSource<>(IacEvents.INSTANCE.getEvents())
				.observe(getViewLifecycleOwner(), IacEvents.Type.IAC_LOGIN_SUCCESS, new EventObserver<>(this, new LoginSuccessObserver(this)));
	}

	@Override
	public final void onResume() {
		super.onResume();

		if (isNeedRefresh()) {
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(true);
				if (!isLoading()) {
					showLoading();
					homeTabRepository.b(new LoadCallback(this, 0));
				}
			}
		}
	}

	public static void onDepartmentStoreLoaded(DepartmentStoreFragment fragment, DepartmentStoreResultM departmentStoreResultM) {
		// The callback can arrive after the fragment has been removed, and then it does nothing.
		if (fragment.isAdded() == false) {
			return;
		}

		if (departmentStoreResultM != null) {
			// The result is stored before refreshListItems runs, because refreshListItems reads
			// it.
			fragment.mDepartmentStoreResultM = departmentStoreResultM;

			fragment.setEmptyViewVisible(false);
			fragment.mSwipeRefreshLayout.setRefreshing(false);
			fragment.hideProgress();
			fragment.refreshListItems();
		} else {
			fragment.hideProgress();
			fragment.showEmptyList();
			fragment.mSwipeRefreshLayout.setRefreshing(false);
			fragment.setEmptyViewVisible(true);
		}
	}

	public static void notifyListChanged(DepartmentStoreFragment fragment) {
		// mAdapter is set only in onCreateView, so call this only after the view exists.
		fragment.mAdapter.notifyDataSetChanged();
	}

	public final void refreshListItems() {
		if (mDepartmentStoreResultM != null) {
			ArrayList<FilterItem> makeDepartmentStoreListViewItems = mDepartmentStoreResultM.makeDepartmentStoreListViewData();

			// A null or empty list returns early and leaves the rows already shown in place.
			if (makeDepartmentStoreListViewItems == null || makeDepartmentStoreListViewItems.size() == 0) return;

			// onDestroy sets the list to null, so it is created again here.
			if (mDepartmentStoreListViewItems == null) mDepartmentStoreListViewItems = new ArrayList<>();
			mDepartmentStoreListViewItems.clear();
			mDepartmentStoreListViewItems.addAll(makeDepartmentStoreListViewItems);

			mAdapter.notifyDataSetChanged();
		} else {
			showEmptyList();
		}
	}

	public final void showEmptyList() {
		// 로딩 실패 표시
		if (mDepartmentStoreListViewItems != null) mDepartmentStoreListViewItems.clear();
		else mDepartmentStoreListViewItems = new ArrayList<FilterItem>();

		LoadFailureM errorKeywordM = new LoadFailureM();
		errorKeywordM.setViewTypeId(0);
		errorKeywordM.Message = "현재 판매 중인 상품이 없습니다.";

		if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
			errorKeywordM.PaddingLeft = DensityUtils.dpToPx(getActivity(), 7f);
			// The top padding adds titleIndicatorHeight so the message sits below the activity's
			// title indicator.
			errorKeywordM.PaddingTop = ((sydaRenAuctionActivity) getActivity()).titleIndicatorHeight + DensityUtils.dpToPx(getActivity(), 7f);
			errorKeywordM.PaddingRight = DensityUtils.dpToPx(getActivity(), 7f);
			errorKeywordM.PaddingBottom = 0;
		}
		mDepartmentStoreListViewItems.add(errorKeywordM);

		FilterItem titleBannerM = new FilterItem();
		titleBannerM.setViewTypeId(6);
		mDepartmentStoreListViewItems.add(titleBannerM);

		mAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onRefresh() {
		if (getActivity() == null) return;

		// During a load already in flight, the spinner keeps turning until that load's callback
		// stops it.
		if (!isLoading()) {
			showLoading();
			homeTabRepository.b(new LoadCallback(this, 0));
		}
	}

	AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {

		@Override
		public final void onSideMenuOpened() {
		}

		@Override
		public final void onSideMenuClosed() {
		}

		@Override
		public final void onSideMenuStateChanged() {
		}

		@Override
		public final void onSideMenuDrag() {
		}

		@Override
		public final void onScrollTopClicked() {
			// Tracker
			Tracker.Companion.getInstance().trackEvent("/common/footer/1", "click", "1580", "top_button", null);

			// Fragment 공통-ListView scroll top
			mRecyclerView.setSelection(0);

			// After jumping to the top, the button is hidden and the activity is marked as
			// scrolled to the top.
			if (getAuctionActivity() == null || getAuctionActivity().getSideMenuView() == null) return;
			getAuctionActivity().getSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			getAuctionActivity().setScrolledToTop(true);
		}

		@Override
		public final void onSideMenuDismissed() {
		}
	};

	private BaseRecyclerViewAdapter.OnCellClickListener mCellClickDelegate = new CellClickDelegate(this);
}
