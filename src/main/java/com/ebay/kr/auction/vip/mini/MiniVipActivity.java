/*
 * A compact item detail screen for one item number. startMiniVip builds the launch intent.
 * onCreate reads the item number and root item number from it and gets a DetailRepository from
 * ItemInfoRepositoryProvider for that item. It registers a load listener and an adult-validation
 * listener on the repository, and on first creation adds the content fragment and the option
 * fragment. onResume starts a load while the repository is not yet loaded. A successful load
 * pushes the detail into the option and review view models and switches between the option panel
 * and the sold-out panel. onDestroy unregisters the load listener and releases the repository. The
 * back key closes open layers one at a time before the base class handles it.
 */
package com.ebay.kr.auction.vip.mini;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.item.option.ItemOptionContainerFragment;
import com.ebay.kr.auction.vip.mini.fragment.ContentFragment;
import com.facebook.appevents.AppEventsLogger;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.common.core.arch.viewmodel.ViewModelInject;
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.auction.signin.LoginManager;
import app.common.core.feature.vip.detail.RootItemNoProvider;
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel;
import app.common.core.feature.vip.mini.ReviewLayerObserver;
import app.common.core.feature.vip.mini.model.ItemDetailResult;
import app.common.core.feature.vip.mini.repository.DetailRepository;
import app.common.core.feature.vip.mini.repository.ItemInfoRepositoryProvider;
import app.common.core.feature.vip.mini.repository.ItemRepository;
import app.common.core.feature.vip.mini.repository.ItemRepository.ItemLoadListener;
import app.core.common.tracking.AnalyticsTracker;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;
import common.BindView;
import common.ViewInjector;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Because the activity is itself a RootItemNoProvider, a mini VIP opened from inside this one
 * through startMiniVip carries the same root item number forward.
 */
public class MiniVipActivity extends AuctionBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RootItemNoProvider, HasAndroidInjector {
	private static final String CONTENT_FRAGMENT = "CONTENT_FRAGMENT";
	private static final String OPTION_FRAGMENT = "OPTION_FRAGMENT";

	@ViewModelInject
	@Inject
	public ItemOptionViewModel mItemOptionViewModel;

	@ViewModelInject
	@Inject
	public ReviewViewModel mReviewViewModel;

	@Inject
	public DispatchingAndroidInjector<Object> androidInjector;

	@BindView(id = R.id.fl_sold_out)
	public FrameLayout mFlSoldOut;

	@BindView(id = R.id.option_container_layout)
	public View mOptionContainer;

	@BindView(click = "this", id = R.id.rl_close)
	public View mRlCloseBtn;

	@BindView(id = R.id.reviewViewer)
	public FrameLayout mReviewViewer;

	@BindView(id = R.id.tv_sold_out)
	public TextView mTvSoldOut;

	/**
	 * Restored by AutoSaveHelper in onCreate, then overwritten from the "ITEMNO" extra whenever
	 * the intent has extras.
	 */
	@SaveField(type = "memory", name = "mItemNo")
	private String mItemNo;

	private DetailRepository mRepository;

	private String mRootItemNo;

	private ItemLoadListener mOnLoadCompleteListener = new ItemLoadListener() {
		@Override
		public void onLoadFailed() {
			// Callbacks that arrive after finish() are ignored, so views are not touched on a
			// closing screen.
			if (MiniVipActivity.this.isFinishing()) {
				return;
			}

			// The screen closes only if nothing has ever loaded. A failure after an earlier
			// success keeps the data already shown.
			if (!mRepository.isLoaded()) {
				MiniVipActivity.this.finish();
			}
		}

		@Override
		public void onLoadSuccess(ItemDetailResult result) {
			if (MiniVipActivity.this.isFinishing() || result == null) {
				return;
			}

			// Each successful load closes the option layer and feeds the same detail to both view
			// models before the panels are switched.
			mItemOptionViewModel.setOptionItemInfo(result.mDetail);
			mItemOptionViewModel.setOptionLayerOpen(false);
			mReviewViewModel.applyItemInfo(result.mDetail);

			if (result.isSoldOut()) {
				mOptionContainer.setVisibility(View.INVISIBLE);
				mFlSoldOut.setVisibility(View.VISIBLE);
				// The option container is made INVISIBLE, not GONE, so it keeps its layout space.
				// An empty or null message falls back to the fixed default text.
				mTvSoldOut.setText(TextUtils.isEmpty(result.mOptionLayerMessage) ? "현재 구매가 불가능한 상품입니다." : result.mOptionLayerMessage);
			} else {
				mOptionContainer.setVisibility(View.VISIBLE);
				mFlSoldOut.setVisibility(View.INVISIBLE);
			}
		}
	};

	/**
	 * When the repository needs adult validation, it starts an activity for result through this
	 * activity. The result comes back through onActivityResult.
	 */
	private ItemRepository.OnAdultValidateListener mOnAdultValidateListener = this::startActivityForResult;

	public static DetailRepository getRepository(MiniVipActivity activity) {
		return activity.mRepository;
	}

	/**
	 * The root item number is copied only from a RootItemNoProvider context and only when it is
	 * non-empty. For example, opening item B from a mini VIP whose root is A gives ITEMNO=B and
	 * ROOT_ITEM_NO=A, and the new page path becomes /page/vip?itemno=A.
	 */
	public static void startMiniVip(Context context, String itemNo) {
		String rootItemNo = null;

		if (context instanceof RootItemNoProvider) {
			rootItemNo = ((RootItemNoProvider) context).getRootItemNo();
		}

		Intent intent = new Intent(context, MiniVipActivity.class);
		intent.putExtra("ITEMNO", itemNo);
		if (!TextUtils.isEmpty(rootItemNo)) {
			intent.putExtra("ROOT_ITEM_NO", rootItemNo);
		}
		context.startActivity(intent);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) { }

	/**
	 * The selected tab position is forwarded to the side menu, when there is one. ContentFragment
	 * passes this activity to its tab indicator as the page-change listener.
	 */
	@Override
	public void onPageSelected(int position) {
		if (findSideMenuView() != null) {
			findSideMenuView().setCurrentListener(position);
			findSideMenuView().notifyResume();
		}
	}

	@Override
	public void trackClick(View v) {
		String pdsCode = "";
		// Three utility views map to fixed tracking codes. Any other view goes to super.trackClick
		// and sends no event from here, because pdsCode stays empty.
		if (v.getId() == R.id.ivGoBack) {
			pdsCode = "100001131";
		} else if (v.getId() == R.id.ivScrollTop) {
			pdsCode = "100001129";
		} else if (v.getId() == R.id.vRecentItem) {
			pdsCode = "100001130";
		} else {
			super.trackClick(v);
		}

		if (!TextUtils.isEmpty(pdsCode)) {
			// The event payload is a small JSON object built by string concatenation, with the
			// item number as its only field.
			AnalyticsTracker.sInstance.trackEvent(getPdsPagePath(), "click", pdsCode, "utility", "{\"itemno\":\"" + mItemNo + "\"}");
		}
	}

	@NonNull
	@Override
	public String getRootItemNo() {
		return mRootItemNo;
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	@NonNull
	@Override
	public String getPageName() {
		return getPdsPagePath();
	}

	/**
	 * Returns a new map on each call, holding only the item number.
	 */
	@Nullable
	public HashMap<String, Object> getPdsParams() {
		HashMap<String, Object> pdsParams = new HashMap<>();
		pdsParams.put("itemno", mItemNo);
		return pdsParams;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is forwarded to the repository. The result code and the data are
		// not.
		mRepository.handleActivityResult(requestCode);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_close) {
			AnalyticsTracker.sInstance.trackEvent(getPdsPagePath(), "click", "100001114", "utility", "{\"itemno\":\"" + mItemNo + "\"}");
			finish();
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		Bundle extra = getIntent().getExtras();
		// These are set before super.onCreate, so anything the base onCreate reads from them is
		// already in place. With no "ROOT_ITEM_NO" extra, this page's own item number is the root.
		if (extra != null) {
			mRootItemNo = extra.getString("ROOT_ITEM_NO", extra.getString("ITEMNO"));
			setPdsPagePath("/page/vip?itemno=" + mRootItemNo);
		}
		// Injection runs before super.onCreate, so the @Inject view models and injector are set
		// before any base-class code runs.
		AndroidInjection.inject(this);

		super.onCreate(bundle);
		// Portrait is locked only below Android O (API 26).
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(R.layout.mini_vip_activity);
		// Runs after setContentView, since the bound view ids belong to mini_vip_activity.
		ViewInjector.inject(this, this);
		AutoSaveHelper.restoreState(this, bundle);
		getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;

		Bundle extras = getIntent().getExtras();
		// Without extras there is no item number, so no repository, no listeners and no fragments
		// are set up.
		if (extras == null) {
			return;
		}

		mItemNo = extras.getString("ITEMNO");
		ItemInfoRepositoryProvider itemInfoRepositoryProvider = ItemInfoRepositoryProvider.getInstance();
		// The repository is keyed by this activity and the item number. ContentFragment asks for
		// it with the same pair, and onDestroy releases it with the same pair.
		mRepository = itemInfoRepositoryProvider.getRepository(this, mItemNo);
		mRepository.addOnLoadCompleteListener(mOnLoadCompleteListener);
		mRepository.setOnAdultValidateListener(mOnAdultValidateListener);

		findSideMenuView().setSideMenuType(1);
		findSideMenuView().setVisibilityButtons(new int[]{1002}, 8, false);

		mReviewViewModel.getViewerData().observe(this, new ReviewLayerObserver(this));

		// Fragments are added only on first creation. On recreation the fragment manager restores
		// them, and adding them again would create duplicates.
		if (bundle == null) {
			String itemNo = mItemNo;
			Fragment fragment = new ContentFragment();
			Bundle arguments = new Bundle();
			arguments.putString("ITEMNO", itemNo);
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.rl_content, fragment, CONTENT_FRAGMENT)
					.replace(R.id.option_container_layout, new ItemOptionContainerFragment(), OPTION_FRAGMENT).commit();
		}

		// This Facebook content-view event is logged on every onCreate that has extras, recreation
		// included.
		Bundle parameters = new Bundle();
		parameters.putString("fb_content_type", "product");
		parameters.putString("fb_content_id", mItemNo);
		parameters.putString("fb_currency", "KRW");
		AppEventsLogger.newLogger(this).logEvent("fb_mobile_content_view", parameters);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The listener is removed before the repository is released and the field is cleared.
		// After that, no load callback reaches this activity.
		mRepository.removeOnLoadCompleteListener(mOnLoadCompleteListener);
		ItemInfoRepositoryProvider.getInstance().releaseRepository(this, mItemNo);
		mRepository = null;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Key code 4 is KeyEvent.KEYCODE_BACK. Each press closes only the first open layer, in
		// this order: review viewer, option layer, extra option layout. It returns without calling
		// super.onKeyUp, so the base class's back handling does not run for that press.
		case 4:
			if (mReviewViewModel.getViewerData().getValue() != null) {
				mReviewViewModel.getViewerData().setValue(null);
				return false;
			} else if (mItemOptionViewModel.isOptionLayerOpen().getValue() == Boolean.TRUE) {
				mItemOptionViewModel.setOptionLayerOpen(false);
				return false;
			} else if (mItemOptionViewModel.getExtraOptionLayoutShowing().getValue() == Boolean.TRUE) {
				mItemOptionViewModel.getExtraOptionLayoutShowing().setValue(false);
				return false;
			}
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The recent-item button is restored on every resume and shown only to a logged-in user,
		// so its visibility follows a login or logout made elsewhere.
		if (findSideMenuView() != null && findSideMenuView().getRecentItemBtn() != null) {
			findSideMenuView().getRecentItemBtn().restoreRecentItem();
			if (LoginManager.INSTANCE.isLoggedIn()) {
				findSideMenuView().getRecentItemBtn().setVisibility(View.VISIBLE);
			} else {
				findSideMenuView().getRecentItemBtn().setVisibility(View.GONE);
			}
		}

		// Loads only while nothing is loaded yet, so coming back to the screen does not reload the
		// detail.
		if (!mRepository.isLoaded()) {
			mRepository.load();
		}
	}

	@Override
	public void onStart() { super.onStart(); }

}
