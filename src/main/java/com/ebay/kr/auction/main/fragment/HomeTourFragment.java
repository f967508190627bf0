/*
 * Shows the tour tab as a pull-to-refresh list whose adapter is built from a CyteRoTravelTabEntity
 * fetched through HomeTabRepository for the current category code. Fetches start when the view is
 * created, on pull-to-refresh, and when an EventBus category change brings a different code. Every
 * fetch callback goes through updateTourResult, which installs a new adapter and stops the
 * spinner. The fragment also drives the activity's scroll-to-top button from the list's first
 * visible position.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.adapter.TourListAdapter;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.HomeMainListView;
import com.ebay.kr.auction.constant.TourCategoryParams;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.CyteRoTravelTabEntity;
import com.ebay.kr.auction.main.repository.HomeTabRepository;
import com.ebay.kr.mage.core.tracker.Tracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class HomeTourFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {
	@Inject
	HomeTabRepository homeTabRepository;
	/**
	 * Current tab data. It is null while a fetch is in flight and after the view is destroyed, and
	 * onViewCreated fetches again when it finds null.
	 */
	@com.ebay.kr.mage.base.annotation.SaveField(name = "mTourResultT", type = "memory")
	private CyteRoTravelTabEntity mTourResultT = new CyteRoTravelTabEntity();
	/**
	 * Holds the category code sent with every fetch. It is created in onCreateView and changed by
	 * category change events.
	 */
	private TourQueryParams mHomeTourParam;
	private SwipeRefreshLayout mSwipeRefreshWidget;

	/**
	 * 투어/항공권 list view
	 */
	private HomeMainListView lvTourRoot = null;
	private TourListAdapter tourListAdapter = null;

	@Inject
	DispatchingAndroidInjector<Object> androidInjector;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// lvTourRoot may not exist yet at this point, in which case the button state comes from
		// the cached currentFirstVisibleItem.
		updateScrollTopButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so category events arrive for the
		// fragment's whole lifetime, including while its view is gone.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tour_fragment, container, false);

		mHomeTourParam = new TourQueryParams();
		// Every newly created view starts from this default code, replacing any category chosen
		// for the previous view.
		mHomeTourParam.CategoryCode = "50000000";
		mSwipeRefreshWidget = rootView.findViewById(R.id.swipe_refresh_widget);
		mSwipeRefreshWidget.setColorSchemeResources(R.color.primary_red);

		// 컨텐츠 리스트뷰
		lvTourRoot = (HomeMainListView) rootView.findViewById(R.id.lvTour);
		lvTourRoot.setDivider(null);
		lvTourRoot.setVerticalFadingEdgeEnabled(false);

		tourListAdapter = new TourListAdapter(getActivity(), mTourResultT);
		// Item animation is on only for a fresh start, not when the view is rebuilt from saved
		// state.
		tourListAdapter.setAnimationEnabled(savedInstanceState == null);

		infoView = new FooterView(getActivity());
		lvTourRoot.addFooterView(infoView, null, false);
		mSwipeRefreshWidget.setOnRefreshListener(this);
		lvTourRoot.setAdapter(tourListAdapter);
		// Animation is on while the list moves and off once it settles. The scroll-top button is
		// hidden while the first row is at the top and shown otherwise, but only while this tab is
		// visible.
		lvTourRoot.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					tourListAdapter.setAnimationEnabled(false);
				} else {
					tourListAdapter.setAnimationEnabled(true);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if(getUserVisibleHint() == false) {
					return;
				}
				// Cached so updateScrollTopButton has a position to use when the list view is
				// unavailable.
				currentFirstVisibleItem = firstVisibleItem;
				AuctionBaseActivity activity = getBaseActivity();
				if (activity == null) {
					return;
				}

				if (firstVisibleItem == 0) {
					activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
				} else {
					activity.findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
				}
			}
		});

		// Hooks this fragment's side menu callbacks into the activity; of these, only
		// onScrollToTop does any work.
		getBaseActivity().findSideMenuView().setSideMenuListener(9, mSideMenuListener);
		return rootView;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The entity and the adapter are released together with the view.
		mTourResultT = null;
		if(tourListAdapter != null) {
			tourListAdapter.release();
		}
		lvTourRoot.setAdapter(null);
	}
	@Subscribe
	public void onEvent(AuctionEvent event) {
		if(event instanceof CategoryChangeEvent) {
			CategoryChangeEvent changeEvent = (CategoryChangeEvent)event;
			// 투어 카테고리 변경
			if(changeEvent.Type == 100) {
				// Only a code that differs from the current one starts a fetch. For example, if
				// the current code is "50000000" and the event carries "50000000", the list stays
				// as it is.
				String selectCode = (String)changeEvent.Param;
				if(!mHomeTourParam.CategoryCode.equals(selectCode)) {
					mHomeTourParam.CategoryCode = selectCode;
					requestTourData();
				}
			}
		}
	}
	@Override
	public void onRefresh() {
		if(getActivity() == null) {
			return;
		}
		// The user's pull has already set the widget to refreshing, so this calls the repository
		// directly instead of requestTourData, whose isRefreshing guard would return without
		// fetching.
		mTourResultT = null;
		homeTabRepository.requestTourTabData(mHomeTourParam.CategoryCode, tourResultT -> updateTourResult(this, tourResultT));
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A fresh start always fetches. A restore reuses the cached entity unless it is missing or
		// needsRefresh() says otherwise.
		if(savedInstanceState == null) {
			requestTourData();
		} else if(mTourResultT == null || needsRefresh()) {
			requestTourData();
		} else {
			// Restored data is pushed into the adapter built in onCreateView instead of being
			// fetched again.
			tourListAdapter.setData(mTourResultT);
			tourListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisible) {
		super.setUserVisibleHint(isVisible);
		if(isVisible) {
			updateScrollTopButton();
		}
	}

	/**
	 * Static, and checks isAdded first so a response that arrives after the fragment has left its
	 * activity touches no views. A non-null result replaces the entity, records the category in
	 * TourCategoryParams and installs a fresh adapter. A null result keeps whatever adapter is
	 * shown. The spinner is stopped in both cases.
	 */
	public static void updateTourResult(HomeTourFragment fragment, CyteRoTravelTabEntity tourResultT) {
		if(!fragment.isAdded()) {
			return;
		}
		if(tourResultT != null) {
			fragment.mTourResultT = tourResultT;
			TourCategoryParams.setSelectedCategoryCode(fragment.mHomeTourParam.CategoryCode);
			fragment.tourListAdapter = new TourListAdapter(fragment.getActivity(), fragment.mTourResultT);
			fragment.lvTourRoot.setAdapter(fragment.tourListAdapter);
		}
		fragment.mSwipeRefreshWidget.setRefreshing(false);
	}

	/**
	 * Does nothing before onCreateView has set up the widget, and ignores a call made while a
	 * refresh is already showing. The spinner it starts is stopped in updateTourResult.
	 */
	public void requestTourData() {
		if(mSwipeRefreshWidget != null && !mSwipeRefreshWidget.isRefreshing()) {
			mSwipeRefreshWidget.setRefreshing(true);
			mTourResultT = null;
			homeTabRepository.requestTourTabData(mHomeTourParam.CategoryCode, tourResultT -> updateTourResult(this, tourResultT));
		}
	}

	AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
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
		public void onScrollToTop() {
			// Logs the top-button click, then scrolls the list back to the first row.
			Tracker.Companion.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null);
			lvTourRoot.smoothScrollToPosition(0);
			AuctionBaseActivity activity = getBaseActivity();
			if (activity == null) {
				return;
			}
			// Any exception from the button lookup is swallowed, so the app bar is still expanded.
			try {
				activity.findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			} catch (Exception e) {
			}
			activity.setAppBarExpanded(true);
		}
	};

	protected FooterView infoView;
	/**
	 * First visible list position last seen by onScroll or updateScrollTopButton. It starts at 0,
	 * which keeps the button hidden.
	 */
	int currentFirstVisibleItem = 0;

	/**
	 * Syncs the scroll-top button with the list: position 3 shows it, position 0 hides it. It
	 * returns early if the tab is not visible or the activity, side menu or button is missing. It
	 * calls setVisibility only when the state actually changes.
	 */
	public void updateScrollTopButton() {
		if(getUserVisibleHint() == false) {
			return;
		}
		if (lvTourRoot != null) {
			currentFirstVisibleItem = lvTourRoot.getFirstVisiblePosition();
		}

		int firstVisibleItem = currentFirstVisibleItem;
		if (getBaseActivity() == null) {
			return;
		} else if (getBaseActivity().findSideMenuView() == null) {
			return;
		} else if (getBaseActivity().findSideMenuView().getScrollTopBtn() == null) {
			return;
		}

		if (firstVisibleItem >= 1) {
			if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
				getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
			}
		} else {
			if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
				getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
			}
		}
	}
	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	public static class TourQueryParams {
		public String CategoryCode;

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			if (sb.length() > 0) {
				sb.append("&");
			}
			// Produces a query string such as "CategoryCode=50000000"; a null code gives
			// "CategoryCode=null".
			sb.append("CategoryCode=").append(CategoryCode);
			return sb.toString();
		}
	}
}
