/*
 * Shows an item's detail rows in a RecyclerView inside a MiniVipActivity, filled from a repository
 * obtained from ItemInfoRepositoryProvider for the ITEMNO argument, and keeps the scroll position
 * across stops, saved state and cell messages. Data arrives either through the load listener or,
 * when the repository is already loaded, from onViewCreated; both paths go through
 * updateDetailList. The mRecyclerViewState field is written by saveScrollState and read by
 * restoreScrollState, which runs after a short delay on mHandler. The activity's side menu shows
 * the scroll-to-top button only while the list can scroll up.
 */
package com.ebay.kr.auction.vip.mini.fragment.inner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.vip.mini.MiniVipActivity;
import com.ebay.kr.auction.vip.mini.fragment.ContentFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;

import app.core.main.auction.vip.mini.data.DetailFooterData;
import app.common.core.feature.vip.mini.model.ItemDetailResult;
import app.core.main.auction.vip.mini.ui.inner.detail.DetailAdapter;
import app.common.core.feature.vip.mini.repository.DetailRepository;
import app.common.core.feature.vip.mini.repository.ItemInfoRepositoryProvider;
import app.common.core.feature.vip.mini.repository.ItemRepository.ItemLoadListener;
import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DetailFragment extends AuctionBaseFragment {

	/**
	 * Assigned 0 in the static block; used both as the side-menu listener slot and as the position
	 * that scroll-to-top jumps to.
	 */
	public static final int DEFAULT_INDEX;

	@BindView(id = R.id.rv_recyclerview)
	private RecyclerView mRvRecyclerview;

	/**
	 * Layout manager state, filled by saveScrollState or by the bundle in onCreate, and applied by
	 * restoreScrollState and onViewCreated.
	 */
	public Parcelable mRecyclerViewState;

	/**
	 * The adapter gets this list in onCreateView, so updateDetailList changes it in place and then
	 * notifies. onDestroyView sets it to null, and the next update creates it again.
	 */
	private ArrayList<ListItem> mItemDetailViewListData = new ArrayList<>();

	private DetailAdapter mDetailAdapter;
	private LinearLayoutManager mLayoutManager;
	private DetailRepository mRepository;

	/**
	 * Created in onCreate and set to null in onDestroy; the cell listener checks for null, so
	 * messages after destroy post nothing.
	 */
	private Handler mHandler;

	private ItemLoadListener mOnLoadCompleteListener = new ItemLoadListener() {

		@Override
		public void onLoadFailed() {

		}

		@Override
		public void onLoadSuccess(ItemDetailResult itemDetailResult) {

			// The callback can come after the fragment is detached, when its views and adapter
			// should not be touched.
			if (!isAdded()) {
				return;
			}

			updateDetailList(itemDetailResult);
		}

	};

	/**
	 * Message 876887 from a cell schedules a scroll restore. Removing the pending runnable first
	 * collapses a burst of messages into one restore, run 100 ms after the last.
	 */
	public BaseRecyclerViewAdapter.OnListCellMessageListener mOnListCellMessageListener = (what, object, cell) -> {
		if (what == 876887 && mHandler != null) {
			mHandler.removeCallbacks(this.mRestoreScrolllRunnable);
			mHandler.postDelayed(this.mRestoreScrolllRunnable, 100);
		}
	};

	private Runnable mRestoreScrolllRunnable = this::restoreScrollState;

	static {
		DEFAULT_INDEX = 0;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The no-argument Handler uses the looper of the thread running onCreate, so the delayed
		// restore runs there.
		mHandler = new Handler();

		// The bundle is read only when the field is empty, so an in-memory state kept across view
		// recreation takes priority.
		if (savedInstanceState != null && mRecyclerViewState == null) {
			mRecyclerViewState = savedInstanceState.getParcelable("RECYCLER_VIEW_STATE");
		}
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.mini_vip_inner_detail_fragment, container, false);

		ViewInjector.inject(this, view);

		ViewInjector.injectListeners(this);

		// With no arguments, the item number passed is null. The listener added below is removed
		// in onDestroyView, pairing it with the view's lifetime.
		mRepository = ItemInfoRepositoryProvider.getInstance().getRepository(getActivity(), getArguments() != null ? getArguments().getString("ITEMNO") : null);

		mRepository.addOnLoadCompleteListener(mOnLoadCompleteListener);

		mLayoutManager = new LinearLayoutManager(this.getActivity());

		mDetailAdapter = new DetailAdapter(getActivity());
		mDetailAdapter.setDataList(mItemDetailViewListData); // 아이템 셋팅
		mDetailAdapter.setLifeCycleManager(getLifeCycleManager());
		mDetailAdapter.setOnListCellMessageListener(mOnListCellMessageListener);

		mRvRecyclerview.setAdapter(mDetailAdapter);
		mRvRecyclerview.setLayoutManager(mLayoutManager);
		mRvRecyclerview.addOnScrollListener(mOnScrollListener);

		((MiniVipActivity) getActivity()).findSideMenuView().setSideMenuListener(DEFAULT_INDEX, mVipSideMenuListener); // 우측 더보기 클릭에대한 리스너

		return view;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// Drops any pending restore so it cannot run against a destroyed fragment.
		mHandler.removeCallbacks(mRestoreScrolllRunnable);
		mHandler = null;
	}

	@Override
	public void onDestroyView() {

		// Unregistering stops load callbacks from reaching updateDetailList once the view is gone.
		mRepository.removeOnLoadCompleteListener(mOnLoadCompleteListener);
		mItemDetailViewListData.clear();
		mItemDetailViewListData = null;

		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Captures the current position first, so the bundle gets the latest state rather than one
		// from an earlier stop.
		saveScrollState();

		if (mRecyclerViewState != null) {
			outState.putParcelable("RECYCLER_VIEW_STATE", mRecyclerViewState);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {

		// Keeps mRecyclerViewState current for a later restore once the fragment is no longer
		// visible.
		saveScrollState();

		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// Restores the position only when rebuilt from a bundle, with detail data present and a
		// saved state to apply.
		if (savedInstanceState != null && mRepository != null && mRepository.getItemDetail() != null && mRecyclerViewState != null) {

			if (mRecyclerViewState != null) {

				mRvRecyclerview.getLayoutManager().onRestoreInstanceState(mRecyclerViewState);
			}
		}

		// Covers data that loaded before the listener was added in onCreateView.
		if (mRepository.isLoaded()) {

			updateDetailList(mRepository.getItemDetail());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		super.setUserVisibleHint(isVisibleToUser);

		// On becoming visible, a zero-distance onScrolled call reruns the scroll-to-top button
		// logic, and any exception from it is ignored. The show-original button is then hidden.
		if (isVisibleToUser && getUserVisibleHint()) {

			try {
				if (mOnScrollListener != null && mRvRecyclerview != null) {

					mOnScrollListener.onScrolled(mRvRecyclerview, 0, 0);
				}
			} catch (Exception e) { }

			if (getActivity() instanceof MiniVipActivity) {

				((MiniVipActivity) getActivity()).findSideMenuView().getShowOriginalBtn().setVisibility(View.GONE);

				if (mRvRecyclerview != null && mRvRecyclerview.canScrollVertically(-1)) {

					((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
				} else {

					((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			// 스크롤되었을 때
			if (mRvRecyclerview.canScrollVertically(-1)) {
				((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
			} else {
				((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
			}
		}
	};

	private AuctionAppSideMenuView.SideMenuListener mVipSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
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

			if (mRvRecyclerview == null || getActivity() == null) {
				return;
			}

			// Jumps to the first row, hides the button, and expands the parent ContentFragment's
			// app bar so a collapsed header shows again.
			mRvRecyclerview.scrollToPosition(DEFAULT_INDEX);
			((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);

			if (getParentFragment() != null && getParentFragment() instanceof ContentFragment) {

				((ContentFragment) getParentFragment()).mAppBarLayout.setExpanded(true);
			}
		}

		public void onCloseClicked() {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}

		@Override
		public void onShowOriginalClick() {
		}
	};

	/**
	 * A null result is ignored. An empty list from makeDataList keeps the current rows but still
	 * hides the progress. Otherwise the rows are replaced and a DetailFooterData row is appended,
	 * so 3 result rows become 4 list rows.
	 */
	public final synchronized void updateDetailList(ItemDetailResult itemDetailResult) {
		if (itemDetailResult == null) {
			return;
		}

		ArrayList<ListItem> list = itemDetailResult.makeDataList();

		if (list.size() != 0) {
			if (mItemDetailViewListData == null) {
				mItemDetailViewListData = new ArrayList<>();
			}

			mItemDetailViewListData.clear();

			mItemDetailViewListData.addAll(list);

			mItemDetailViewListData.add(new DetailFooterData());

			mDetailAdapter.notifyDataSetChanged();

		}

		hideProgress();
	}

	public void restoreScrollState() {

		// With no saved state, the scroll position is left as it is.
		if (mRecyclerViewState != null) {

			mRvRecyclerview.getLayoutManager().onRestoreInstanceState(mRecyclerViewState);
		}
	}

	public final void saveScrollState() {

		// Saves nothing until detail data exists, so an empty list's position never overwrites an
		// earlier saved state.
		if (mRepository != null && mRepository.getItemDetail() != null) {

			mRecyclerViewState = mRvRecyclerview.getLayoutManager().onSaveInstanceState();
		}
	}
}
