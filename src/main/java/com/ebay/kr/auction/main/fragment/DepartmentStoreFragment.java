/*
 * Shows the department-store tab as a RecyclerView list with pull-to-refresh. Loads are requested
 * through the injected repository with a LoadCallback. onDepartmentStoreLoaded stores the result,
 * which refreshListItems turns into ListItems copied into the list the adapter was given; a null
 * result produces an empty-state row instead. The first visible position, recorded while
 * scrolling, decides whether the side menu's scroll-to-top button shows, and the side-menu
 * listener scrolls back up. The load handlers use the adapter and swipe layout that onCreateView
 * creates, so they rely on the view having been built.
 */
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
import com.ebay.kr.mage.arch.event.EventDispatcher;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import adapter.DepartmentStoreAdapter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import melritix.MelriTixHub;

import java.util.ArrayList;

import javax.inject.Inject;

import app.list.base.ListItem;

import org.jetbrains.annotations.NotNull;

import common.BindView;
import common.ViewInjector;

public class DepartmentStoreFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

	/**
	 * Every load path (first view creation, resume, pull to refresh) requests data through this
	 * repository.
	 */
	@Inject
	HomeTabRepository homeTabRepository;

	/**
	 * Handed to the adapter in onCreateView, so refreshListItems and showEmptyList clear and
	 * refill it in place and then notify the adapter.
	 */
	private ArrayList<ListItem> mDepartmentStoreListViewItems = new ArrayList<>();
	private DepartmentStoreAdapter mAdapter = null;
	private LinearLayoutManager mLinearLayoutManager;

	/**
	 * Set by onScrolled; 0 means the list is at its top row, and then the scroll-top button is
	 * hidden.
	 */
	private int mCurrentFirstVisibleItem = 0;

	private RecyclerView.OnScrollListener mRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {

		@Override
		public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
			// Animation stays on while the list is dragging or settling and turns off once it is
			// idle.
			if (mAdapter != null) mAdapter.setAnimationEnabled(newState != RecyclerView.SCROLL_STATE_IDLE);
		}

		@Override
		public final void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
			// Only the visible tab touches the side menu's shared scroll-top button, so a hidden
			// tab cannot override it.
			if (DepartmentStoreFragment.this.getUserVisibleHint()) {
				if (getBaseActivity() == null) return;
				int firstVisibleItem;
				// The cast holds because onCreateView installs a LinearLayoutManager.
				firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

				mCurrentFirstVisibleItem = firstVisibleItem;

				// Example: scrolling so that row 3 is first shows the button; returning to row 0
				// hides it.
				if (mCurrentFirstVisibleItem == 0) {
					getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
				} else {
					getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
				}
			}
		}
	};



	@BindView(id = R.id.department_store_list_view)
	private UiLogRecyclerViewCompat mRecyclerView;

	@BindView(id = R.id.depart_swipe_refresh)
	private SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 *  0. 백화점 빅샵정보 및 빅샵상품리스트
	 */
	@SaveField(name = "mDepartmentStoreResultM", type = "memory")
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

		// Runs before the views exist, so mRecyclerView may still be null here;
		// updateScrollTopButton guards for that.
		updateScrollTopButton();
	}

	/**
	 * Replays the scroll listener with zero deltas to refresh mCurrentFirstVisibleItem, then sets
	 * the button from that position. Any exception from the replay (for example, no layout manager
	 * yet) is swallowed, and the last stored position is used instead.
	 */
	public final void updateScrollTopButton() {
		if(!getUserVisibleHint()) {
			return;
		}

		try {
			if (mRecyclerViewScrollListener != null && mRecyclerView != null) {
				mRecyclerViewScrollListener.onScrolled(mRecyclerView, 0 , 0);
			}
		} catch (Exception e) {
			// do nothing.
		}

		int currentVisibleItem = mCurrentFirstVisibleItem;

		if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null || getBaseActivity().findSideMenuView().getScrollTopBtn() == null) return;

		// Visibility is changed only when it differs from the wanted state.
		if (currentVisibleItem >= 1) {
			if(getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
				getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
			}
		} else {
			if(getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
				getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(2131492947, container, false);
		// The @BindView fields must be injected before initView and before mSwipeRefreshLayout is
		// used below.
		ViewInjector.injectViews(this, view);
		ViewInjector.injectListeners(this);

		initView(view);

		mSwipeRefreshLayout.setColorSchemeResources(2131100402);
		mSwipeRefreshLayout.setOnRefreshListener(this);

		mAdapter = new DepartmentStoreAdapter();
		mAdapter.setOnCellClickListener(mCellClickDelegate);
		// A fresh creation animates its rows; a view rebuilt from saved state does not.
		mAdapter.setAnimationEnabled(savedInstanceState == null);
		mAdapter.setItems(mDepartmentStoreListViewItems);

		mLinearLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.setOnScrollListener(mRecyclerViewScrollListener);


		// Registers the listener whose onScrollToTop scrolls this list.
		getBaseActivity().findSideMenuView().setSideMenuListener(4, mSideMenuListener);

		return view;
	}

	@Override
	public final void onDestroy() {
		// 참조 해제
		if (mRecyclerView != null) mRecyclerView.setAdapter(null);
		// Drops the adapter and cached data when the fragment is destroyed; refreshListItems
		// recreates the list if it is later found null.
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
		if (savedInstanceState != null && !needsRefresh()) {
			if (mDepartmentStoreResultM != null) {
				refreshListItems();
			}
			else {
				setEmptyViewVisible(true);
			}
		}
		else {
			// A request starts only when no refresh and no progress are already showing, which
			// avoids duplicate loads.
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(true);
				if (!isProgressShowing()) {
					showProgress();
					homeTabRepository.requestDepartmentStoreData(new LoadCallback(this, 0));
				}
			}
		}
		// The login-success observer is bound to the view's lifecycle owner rather than to the
		// fragment.
		new EventDispatcher.EventSubscriber<>(MelriTixHub.INSTANCE.getEventMap())
				.observe(getViewLifecycleOwner(), MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS, new EventObserver<>(this, new LoginSuccessObserver(this)));
	}

	@Override
	public final void onResume() {
		super.onResume();

		// On resume, data reloads only when needsRefresh says so, using the same duplicate guard
		// as onViewCreated.
		if (needsRefresh()) {
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(true);
				if (!isProgressShowing()) {
					showProgress();
					homeTabRepository.requestDepartmentStoreData(new LoadCallback(this, 0));
				}
			}
		}
	}

	/**
	 * Static entry point for load results. Results that arrive after the fragment is no longer
	 * added are ignored. Both branches stop the progress indicator and the refresh spinner; a null
	 * result shows the empty list and the empty view.
	 */
	public static void onDepartmentStoreLoaded(DepartmentStoreFragment fragment, DepartmentStoreResultM departmentStoreResultM) {
		if (fragment.isAdded() == false) {
			return;
		}

		if (departmentStoreResultM != null) {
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

	/**
	 * Uses mAdapter, so it must only be called after onCreateView.
	 */
	public static void notifyListChanged(DepartmentStoreFragment fragment) {
		fragment.mAdapter.notifyDataSetChanged();
	}

	/**
	 * If the built list is null or empty, the method returns early and the current rows stay on
	 * screen. A null result instead replaces the rows with the empty-state message.
	 */
	public final void refreshListItems() {
		if (mDepartmentStoreResultM != null) {
			ArrayList<ListItem> makeDepartmentStoreListViewItems = mDepartmentStoreResultM.makeDepartmentStoreListViewData();

			if (makeDepartmentStoreListViewItems == null || makeDepartmentStoreListViewItems.size() == 0) return;

			if (mDepartmentStoreListViewItems == null) mDepartmentStoreListViewItems = new ArrayList<>();
			mDepartmentStoreListViewItems.clear();
			mDepartmentStoreListViewItems.addAll(makeDepartmentStoreListViewItems);

			mAdapter.notifyDataSetChanged();
		} else {
			showEmptyList();
		}
	}

	/**
	 * Replaces all rows with a message row followed by one more row with view type 6. When the
	 * host is sydaRenAuctionActivity, the message gets 7dp padding on the left, right and top, and
	 * its top padding is offset by titleIndicatorHeight (top = titleIndicatorHeight + dpToPx(7)).
	 */
	public final void showEmptyList() {
		// 로딩 실패 표시
		if (mDepartmentStoreListViewItems != null) mDepartmentStoreListViewItems.clear();
		else mDepartmentStoreListViewItems = new ArrayList<ListItem>();

		LoadFailureM errorKeywordM = new LoadFailureM();
		errorKeywordM.setViewTypeId(0);
		errorKeywordM.setMessage("현재 판매 중인 상품이 없습니다.");

		if (getActivity() != null && getActivity() instanceof sydaRenAuctionActivity) {
			errorKeywordM.setPaddingLeft(DensityUtils.dpToPx(getActivity(), 7f));
			errorKeywordM.setPaddingTop(((sydaRenAuctionActivity) getActivity()).titleIndicatorHeight + DensityUtils.dpToPx(getActivity(), 7f));
			errorKeywordM.setPaddingRight(DensityUtils.dpToPx(getActivity(), 7f));
			errorKeywordM.setPaddingBottom(0);
		}
		mDepartmentStoreListViewItems.add(errorKeywordM);

		ListItem titleBannerM = new ListItem();
		titleBannerM.setViewTypeId(6);
		mDepartmentStoreListViewItems.add(titleBannerM);

		mAdapter.notifyDataSetChanged();
	}

	/**
	 * The pull gesture already shows the spinner, so only the request is issued, and only when no
	 * progress is showing; a pull during a load starts no second request.
	 */
	@Override
	public final void onRefresh() {
		if (getActivity() == null) return;

		if (!isProgressShowing()) {
			showProgress();
			homeTabRepository.requestDepartmentStoreData(new LoadCallback(this, 0));
		}
	}

	/**
	 * Only onScrollToTop acts; the other callbacks are empty.
	 */
	AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {

		@Override
		public final void onResume() {
		}

		@Override
		public final void onPause() {
		}

		@Override
		public final void onReload() {
		}

		@Override
		public final void onLoginSuccess() {
		}

		// Logs a tracker event, jumps the list to row 0, then hides the scroll-top button and
		// expands the app bar.
		@Override
		public final void onScrollToTop() {
			// Tracker
			Tracker.Companion.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null);

			// Fragment 공통-ListView scroll top
			mRecyclerView.setSelection(0);

			if (getBaseActivity() == null || getBaseActivity().findSideMenuView() == null) return;
			getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			getBaseActivity().setAppBarExpanded(true);
		}

		@Override
		public final void onSignOut() {
		}

		@Override
		public final void onLoginChanged() {
		}
	};

	/**
	 * Given to the adapter in onCreateView to handle cell clicks.
	 */
	private BaseListAdapter.OnListCellClickDelegate mCellClickDelegate = new CellClickDelegate(this);
}
