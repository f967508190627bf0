/*
 * Shows all-kill deals as one ViewPager page per top-level category, with a tab indicator kept in
 * step with the pager. onCreate reads the selected category, its parent and an optional category
 * list from the intent extras. If a list is available, or there is no selected category, it builds
 * the pages at once through populateCategories. If only a category code is given, it first calls
 * requestData with AllKillDataCallback. Static accessors let other classes set the private
 * listData and requesting fields and read callbacks, the log tag and the context. Pages can
 * register RefreshCallback instances by position through putCallback.
 */
package com.ebay.kr.auction.main.activity.allkill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.sydaRenAuctionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.ebay.kr.auction.main.widget.CornerAllKillTabIndicator;

import common.ViewInjector;
import o.AllKillPagerAdapter;
import shared.modules.common.feature.helper.CartApiRequest;
import o.BackClickListener2;
import o.ScrollToTopTask;
import o.AllKillDataCallback;
import common.TrackingManager;

public class CornerAllKillActivity extends AuctionBaseActivity {
	private final String logTag = CornerAllKillActivity.class.getSimpleName();
	private Context activityContext;
	public CornerAllKillTabIndicator indicator = null;
	public ViewPager viewPager = null;
	public RelativeLayout categoryLayout;
	private ImageView backButton;
	private String selectedCategory;
	private String selectedParentCategory;
	private AllKillListDataM listData;
	/**
	 * Stays 0 when no category code matches, so the pager then opens on the first page.
	 */
	private int selectedIndex = 0;
	/**
	 * Guards requestData against overlapping requests; only setRequesting clears it again.
	 */
	private boolean requesting = false;
	/**
	 * Defaults to true, so a missing extra means Back just finishes instead of reopening the main
	 * activity.
	 */
	private boolean fromAnotherApp = true;
	private AllKillPagerAdapter pagerAdapter = null;
	private ArrayList<AllKillCategoryM> categories = null;
	/**
	 * One refresh callback per pager position; putCallback replaces any earlier entry at that
	 * position.
	 */
	private Map<Integer, RefreshCallback> callbacks = new HashMap<>();

	public interface RefreshCallback {
		void onRefresh();
	}

	public static AllKillListDataM setListData(CornerAllKillActivity activity, AllKillListDataM data) {
		activity.listData = data;
		return data;
	}

	public static Map<Integer, RefreshCallback> getCallbacks(CornerAllKillActivity activity) {
		return activity.callbacks;
	}

	public static boolean setRequesting(CornerAllKillActivity activity, boolean requesting) {
		activity.requesting = requesting;
		return requesting;
	}

	public static String getLogTag(CornerAllKillActivity activity) {
		return activity.logTag;
	}

	public static Context getActivityContext(CornerAllKillActivity activity) {
		return activity.activityContext;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903174);
		ViewInjector.inject(this);
		// The entry animation is applied only on a fresh launch, not when the activity is
		// recreated from saved state.
		if (bundle == null) {
			overridePendingTransition(2130968624, 2130968627);
		}

		activityContext = this;

		// update header
		findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
		findHeaderView().setHeaderImageTitle(2130838265);

		viewPager = (ViewPager) findViewById(R.id.corner_allkill_viewpager);
		indicator = (CornerAllKillTabIndicator) findViewById(R.id.corner_allkill_indicator);
		categoryLayout = (RelativeLayout) findViewById(R.id.all_kill_logo_layout);

		backButton = (ImageView) findViewById(R.id.all_kill_back);
		backButton.setOnClickListener(new BackClickListener2(this));

		try {
			Bundle extra = getIntent().getExtras();
			if (extra != null) {
				if (extra.getBoolean("overridePendingTransition")) {
					overridePendingTransition(2130968609, 2130968609);
				}
				// The second argument is the default used when the extra is absent.
				this.fromAnotherApp = extra.getBoolean("bFromAnotherApp", true);

				this.selectedCategory = extra.getString("ALLKILL_SELECTED_CATEGORY");
				this.selectedParentCategory = extra.getString("ALLKILL_SELECTED_CATEGORY_PARENT");
				this.categories = (ArrayList<AllKillCategoryM>) extra.getSerializable("ALLKILL_TOP_CATEGORY_LIST");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "카테고리 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
			finish();
		}

		// Three cases: no code and no list is invalid; no code, or a non-empty list, builds pages
		// from what is present; a code with no list, such as code "123" with a null list, fetches
		// data for that code first.
		if (TextUtils.isEmpty(this.selectedCategory) && (categories == null || categories.size() <= 0)) {
			Toast.makeText(getApplicationContext(), "카테고리 정보가 유효하지 않습니다.", Toast.LENGTH_SHORT).show();
			finish();
		} else if (TextUtils.isEmpty(this.selectedCategory) || (categories != null && categories.size() > 0)) {
			populateCategories();
		} else {
			requestData();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		setPdsPagePath("/page/home/allkill/corner");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		// Overriding finish means the exit animation runs however the activity is closed,
		// including from the invalid-data paths.
		overridePendingTransition(2130968625, 2130968628);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// When the screen was opened from inside this app, the main activity is brought back
			// with CLEAR_TOP, which removes the activities above it.
			if (!this.fromAnotherApp) {
				Intent intent = new Intent(activityContext, sydaRenAuctionActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			finish();
			// Returns false after finishing, so the superclass does not also handle the Back key.
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	public void onEvent(AuctionEvent event) {
	}

	@Override
	public void onHeaderClick(View view) {
		switch (view.getId()) {
			case R.id.common_right_btn:
				// The scroll-to-top task is posted only when the pager has at least one page, so
				// it never runs against an empty adapter.
				if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
					viewPager.post(new ScrollToTopTask(this));
				}
				break;
			default:
				super.onHeaderClick(view);
				break;
		}
	}

	public void populateCategories() {
		// Categories from fetched data replace the current list. An existing list is cleared in
		// place rather than swapped for a new one.
		if (listData != null && listData.LargeCategories != null && listData.LargeCategories.size() > 0) {
			if (categories == null) {
				categories = new ArrayList<>();
			} else {
				categories.clear();
			}
			categories.addAll(listData.LargeCategories);
		}

		if (categories != null && categories.size() > 0) {
			for (int i = 0; i < categories.size(); i++) {
				AllKillCategoryM category = categories.get(i);
				// Takes the first position whose code equals the parent code or the selected code.
				// With codes A, B, C and parent B, selectedIndex becomes 1.
				if (category != null && TextUtils.equals(category.CategoryCode, selectedParentCategory)
						|| (TextUtils.equals(category.CategoryCode, selectedCategory))) {
					selectedIndex = i;
					break;
				}
			}

			pagerAdapter = new AllKillPagerAdapter(activityContext, getSupportFragmentManager(), categories);
			viewPager.setAdapter(pagerAdapter);
			// Keeps one page on each side of the current page alive in the pager.
			viewPager.setOffscreenPageLimit(1);
			viewPager.setOnPageChangeListener(new PageChangeHandler());
			// The indicator receives the same pager, adapter, list and index, so its tabs line up
			// with the pages before setCurrentItem moves to the chosen one.
			indicator.setTopCategories(viewPager, pagerAdapter, categories, selectedIndex);
			viewPager.setCurrentItem(selectedIndex);

			trackFirstPage();
			return;
		}

		// Reached only when no category list exists after merging, so the screen closes instead of
		// showing an empty pager.
		Toast.makeText(getApplicationContext(), "데이터를 조회할 수 없습니다.", Toast.LENGTH_SHORT).show();
		finish();
	}

	public String getSelectedCategory() {
		return selectedCategory;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public AllKillListDataM getListData() {
		return listData;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public CornerAllKillTabIndicator getIndicator() {
		return indicator;
	}

	public RelativeLayout getCategoryLayout() {
		return categoryLayout;
	}

	public void putCallback(int position, RefreshCallback callback) {
		// The remove is followed by put on the same key, so the net effect is that the new
		// callback replaces any existing one.
		if (callbacks.get(position) != null) {
			callbacks.remove(position);
		}
		callbacks.put(position, callback);
	}

	/**
	 * Forwards each pager event to the indicator and hides the soft keyboard when a page is
	 * selected or a drag begins.
	 */
	private class PageChangeHandler implements ViewPager.OnPageChangeListener {
		/**
		 * This method will be invoked when a new page becomes selected. Animation is not
		 * necessarily complete.
		 *
		 * @param position Position index of the new selected page.
		 */
		@Override
		public void onPageSelected(int position) {
			indicator.onPageSelected(position);

			InputMethodManager imm = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
		}

		/**
		 * Called when the scroll state changes. Useful for discovering when the user
		 * begins dragging, when the pager is automatically settling to the current page,
		 * or when it is fully stopped/idle.
		 *
		 * @param state The new scroll state.
		 * @see ViewPager#SCROLL_STATE_IDLE
		 * @see ViewPager#SCROLL_STATE_DRAGGING
		 * @see ViewPager#SCROLL_STATE_SETTLING
		 */
		@Override
		public void onPageScrollStateChanged(int state) {
			indicator.onPageScrollStateChanged(state);

			if (state == ViewPager.SCROLL_STATE_DRAGGING) {
				InputMethodManager imm = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
			}
		}

		/**
		 * This method will be invoked when the current page is scrolled, either as part
		 * of a programmatically initiated smooth scroll or a user initiated touch scroll.
		 *
		 * @param position             Position index of the first page currently being displayed.
		 *                             Page position+1 will be visible if positionOffset is nonzero.
		 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
		 * @param positionOffsetPixels Value in pixels indicating the offset from position.
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	/**
	 * 선택된 카테고리의 올킬 데이터를 요청한다.
	 */
	public void requestData() {
		if (requesting) {
			return;
		}
		requesting = true;

		StringBuilder url = new StringBuilder();
		url.append(UrlDefined.allKillMainDeal());
		// For selectedCategory "123" the request URL becomes the all-kill deal endpoint followed
		// by "?categoryCode=123".
		url.append("?categoryCode=").append(selectedCategory);

		CartApiRequest request = new CartApiRequest();
		request.mListener = new AllKillDataCallback(this);
		// The response is requested as AllKillListDataM and handed to AllKillDataCallback.
		request.mType = AllKillListDataM.class;
		request.get(url.toString());
	}

	private void trackFirstPage() {
		// Tracking happens only when the first page is selected; the second page name then becomes
		// "allkill0000".
		if (selectedIndex == 0) {
			TrackingManager.getInstance()
					.trackPage("/home/allkill/main");
			TrackingManager.getInstance().trackPage("allkill000" + selectedIndex);
		}
	}
}
