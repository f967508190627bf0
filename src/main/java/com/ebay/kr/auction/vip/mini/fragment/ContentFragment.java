/*
 * The body of the mini VIP screen: a top-info child fragment above a view pager with a tab
 * indicator. onAttach injects dependencies, keeps the host as a page-change listener when it is
 * one, and creates the pager adapter. onCreateView reads the item number, adds the top-info
 * fragment, sets up the pager and registers with the same DetailRepository that MiniVipActivity
 * loads. The tabs are built by bindTabIndicator, either at once in onViewCreated if the detail is
 * already loaded or later from the load callback. Review data from the shared ReviewViewModel
 * keeps the review tab's badge up to date.
 */
package com.ebay.kr.auction.vip.mini.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator;
import com.ebay.kr.auction.vip.mini.fragment.inner.TopInfoFragment;
import com.ebay.kr.data.entity.item.VipTabIndicatorMenuItemM;
import com.ebay.kr.widget.NoSwipeFragmentLoopStateViewPager;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.common.core.arch.viewmodel.ViewModelInject;
import com.ebay.kr.auction.vip.original.review.ui.utils.ShortNumberFormat;
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel;
import app.common.core.feature.vip.mini.adapter.MiniVipPagerAdapter;
import app.common.core.feature.vip.mini.model.ItemDetailResult;
import app.common.core.feature.vip.mini.repository.DetailRepository;
import app.common.core.feature.vip.mini.repository.ItemInfoRepositoryProvider;
import app.common.core.feature.vip.mini.repository.ItemRepository.ItemLoadListener;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;
import common.BindView;
import common.ViewInjector;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ContentFragment extends AuctionBaseFragment implements HasAndroidInjector {

	private static final String TOP_INFO_FRAGMENT = "TOP_INFO_FRAGMENT";

	public static final int DEFAULT_INDEX = 0;

	@ViewModelInject
	@Inject
	public ReviewViewModel mReviewViewModel;

	@Inject
	public DispatchingAndroidInjector<Object> androidInjector;

	@BindView(id = R.id.app_bar)
	public AppBarLayout mAppBarLayout;

	@BindView(id = R.id.nsfls_viewpager)
	private NoSwipeFragmentLoopStateViewPager mNnsflsViewpager;

	@BindView(id = R.id.vti_indicator)
	public VipTabIndicator mVtiIndicator;

	private String mItemNo;

	/**
	 * Set in onAttach when the host activity implements the interface, and handed to the tab
	 * indicator. Otherwise it stays null.
	 */
	private ViewPager.OnPageChangeListener mOnPageChangeListener;

	private MiniVipPagerAdapter mPagerAdapter;

	private DetailRepository mRepository;

	private ItemLoadListener mOnLoadCompleteListener = new ItemLoadListener() {
		@Override
		public void onLoadFailed() {}

		@Override
		public void onLoadSuccess(ItemDetailResult result) {
			// A load can finish after the fragment has been removed. Binding is skipped then,
			// because the indicator views would be stale.
			if (isAdded()) {
				bindTabIndicator(result);
			}
		}
	};

	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the view model and injector are set before any
		// base-class code runs.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		if (context instanceof ViewPager.OnPageChangeListener) {
			mOnPageChangeListener = (ViewPager.OnPageChangeListener) context;
		}
		// Built against the child fragment manager, so the pager's pages are nested inside this
		// fragment.
		mPagerAdapter = new MiniVipPagerAdapter(getContext(), getChildFragmentManager());
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mini_vip_content_fragment, container, false);
		if (getArguments() != null) {
			// MiniVipActivity puts ITEMNO in the arguments. Without arguments mItemNo stays null,
			// and the top-info fragment and adapter receive null.
			mItemNo = getArguments().getString("ITEMNO");
		}
		ViewInjector.inject(this, view);
		AutoSaveHelper.restoreState(this, savedInstanceState);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		String itemNo = mItemNo;
		Fragment fragment = new TopInfoFragment();
		Bundle arguments = new Bundle();
		arguments.putString("ITEMNO", itemNo);
		fragment.setArguments(arguments);
		transaction.replace(R.id.rl_item_top_info, fragment, TOP_INFO_FRAGMENT);
		// Allows the commit even after the state has been saved, so building the view never throws
		// because of that.
		transaction.commitAllowingStateLoss();

		mPagerAdapter.setItemNo(mItemNo);
		// Swiping between pages is turned off, and only one page on each side is kept alive
		// offscreen.
		mNnsflsViewpager.setPagingEnabled(false);
		mNnsflsViewpager.setOffscreenPageLimit(1);
		mNnsflsViewpager.setAdapter(mPagerAdapter);

		ItemInfoRepositoryProvider itemInfoRepositoryProvider = ItemInfoRepositoryProvider.getInstance();
		// Uses the same activity and item number that MiniVipActivity passes, so both share one
		// repository and one load.
		mRepository = itemInfoRepositoryProvider.getRepository(getActivity(), mItemNo);
		mRepository.addOnLoadCompleteListener(mOnLoadCompleteListener);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Unregistered together with the view, so a later load does not try to bind a destroyed
		// indicator.
		mRepository.removeOnLoadCompleteListener(mOnLoadCompleteListener);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// References are cleared on detach and rebuilt by the next onAttach.
		mOnPageChangeListener = null;
		mPagerAdapter = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Covers a load that finished before this view existed. Otherwise the load listener binds
		// the tabs once the detail arrives.
		if (mRepository.isLoaded()) {
			bindTabIndicator(mRepository.getItemDetail());
		}

		mReviewViewModel.getData().observe(getViewLifecycleOwner(), reviewTab -> {
			// The badge is set only when the review data matches this item number, ignoring case.
			// Index 1 is the review tab added second in bindTabIndicator. The count is shortened
			// with ShortNumberFormat before it is shown.
			if (reviewTab != null && reviewTab.getItemNo().equalsIgnoreCase(mItemNo)) {
				mVtiIndicator.setTabBadge(1, ShortNumberFormat.INSTANCE.toShortString(reviewTab.getReviewTotalCount(), "", 999));
			}
		});
	}

	/**
	 * Rebuilds all three tabs on each call, in this order: detail (index 0, no count), review
	 * (index 1) and inquiry (index 2), the last two carrying count text from the result. It then
	 * reattaches the pager at DEFAULT_INDEX, so each rebind starts on the first tab.
	 */
	public final void bindTabIndicator(ItemDetailResult result) {
		final ArrayList<VipTabIndicatorMenuItemM> menus = new ArrayList<>();
		VipTabIndicatorMenuItemM detailTab = new VipTabIndicatorMenuItemM("상세설명", "", "100001116", false, false);
		menus.add(detailTab);
		VipTabIndicatorMenuItemM reviewTab = new VipTabIndicatorMenuItemM("구매후기", result.getReviewCountText(), "100001117", true, false);
		menus.add(reviewTab);
		VipTabIndicatorMenuItemM inquiryTab = new VipTabIndicatorMenuItemM("상품문의", result.getInquiryCountText(), "100001118", true, false);
		menus.add(inquiryTab);

		mVtiIndicator.initTabMenu(menus, VipTabIndicator.INDICATOR_TYPE_NORMAL_VIP, false);
		mVtiIndicator.setViewPager(mNnsflsViewpager, DEFAULT_INDEX);
		mVtiIndicator.setOnPageChangeListener(mOnPageChangeListener);
	}
}
