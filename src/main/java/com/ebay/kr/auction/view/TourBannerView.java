/*
 * Shows a swipeable row of banners that appears to loop. The adapter reports a thousand pages per
 * banner and maps each page back to a banner with a modulo, and setData starts the pager near the
 * middle of that range on a random banner. A row of dot indicators is rebuilt on every page change
 * from the shared mBannerCount, and the arrow buttons step the pager one page at a time through
 * the static show methods. Taps on a banner go through per-item listeners, and openBannerLink
 * gives the link to an executor before falling back to the in-app browser.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import app.cytero.model.MobileMainBanner;
import common.DisplayUtils;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import java.util.List;
import java.util.Random;

import app.shared.core.base.view.BaseRowView;

/**
 * 여행 배너
 *
 */
public class TourBannerView extends BaseRowView {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Aspect ratio of the banner artwork, used only to derive the pager height from the available
	 * width.
	 */
	private final int BANNER_WIDTH = 900;
	private final int BANNER_HEIGHT = 241;

	/**
	 * Number of real banners from the last non-null setData call; the modulo in updateIndicators
	 * depends on it, and it stays 0 until then.
	 */
	private int mBannerCount = 0;

	private ViewPagerEx vpBannerImagePager; // 배너 이미지 뷰 페이저

	private ImageButton btnLeftArrow;
	private ImageButton btnRightArrow;
	private ImageButton ibtnBannerViewAll; //전체 보기
	private LinearLayout llBannerCount; // 배너 인디케이터

	public TourBannerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.tour_banner, this, true);

		ibtnBannerViewAll = findViewById(R.id.ibtnBannerViewAll);

		vpBannerImagePager = findViewById(R.id.vpBannerImagePager);
		btnLeftArrow = findViewById(R.id.btnLeftArrow);
		btnRightArrow = findViewById(R.id.btnRightArrow);
		llBannerCount = findViewById(R.id.llBannerCount);
	}

	public static void showPreviousBanner(TourBannerView view){
		// Moves one page back with animation. Starting near the middle of the page range (see
		// setData) leaves hundreds of steps before the first page is reached.
		view.vpBannerImagePager.setCurrentItem(view.vpBannerImagePager.getCurrentItem() - 1, true);
	}

	public static void showNextBanner(TourBannerView view){
		view.vpBannerImagePager.setCurrentItem(view.vpBannerImagePager.getCurrentItem() + 1, true);
	}

	@Override
	public void setData(Object data) {

		List<MobileMainBanner> mBannerList = null;

		mBannerList = (List<MobileMainBanner>) data;

		// A null list leaves the row and the previous count untouched.
		if (mBannerList == null) {
			return;
		}
		// The count is stored even for an empty list, so any later indicator update draws no dots.
		mBannerCount = mBannerList.size();

		if (mBannerList.size() > 0) {
			Resources resources = getContext().getResources();
			// Width is the screen width less 12dp; for example 1080px at density 3 gives 1080 - 36
			// = 1044.
			int width = DisplayUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 12.0F);

			// Keeps the 900:241 ratio with integer division: 1044 * 241 / 900 = 279px.
			int height = (width * BANNER_HEIGHT) / BANNER_WIDTH;


			BannerPagerAdapter adapter = new BannerPagerAdapter(getContext(), mBannerList);
			vpBannerImagePager.setAdapter(adapter);

			ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
			vpBannerImagePager.setLayoutParams(layoutParams);

			Random rand = new Random();
			// Starts at the middle of the adapter's size * 1000 pages plus a random offset below
			// the count, so the first banner varies and there is room to swipe both ways; with 4
			// banners the start is 2000 to 2003. nextInt needs a positive bound, which the size
			// check above ensures.
			int bannerCount = mBannerCount * 500 + rand.nextInt(mBannerCount);
			vpBannerImagePager.setCurrentItem(bannerCount);

			// The current item is read back and the indicators drawn directly, because the page
			// change listener is only registered below.
			updateIndicators(vpBannerImagePager.getCurrentItem());

			// Replaces any listener left from an earlier setData call.
			vpBannerImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public final void onPageSelected(int position) {
					updateIndicators(position);
				}

				@Override
				public final void onPageScrolled(int arg0, float arg1, int arg2) {
					// do nothing
				}

				@Override
				public final void onPageScrollStateChanged(int arg0) {
					// do nothing
				}
			});

			btnLeftArrow.setOnClickListener(new ArrowClickListener(this, 0));

			btnRightArrow.setOnClickListener(new ArrowClickListener(this, 1));

			ibtnBannerViewAll.setOnClickListener(new ActionClickListener(8, this, mBannerList));
		}
	}

	/**
	 * Rebuilds the indicator row from scratch on every page selection: old dots are removed, then
	 * one 8dp dot per banner is added with 1dp margins on each side, the dot at the banner index
	 * highlighted.
	 */
	public final void updateIndicators(int position) {
		// Maps the page position back to a banner index. A count of zero, left by an empty list,
		// lights no dot.
		int curPos = mBannerCount > 0 ? position % mBannerCount : -1;
		llBannerCount.removeAllViewsInLayout();

		Resources resources = getContext().getResources();

		int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
		int iconMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);

		layoutParams.leftMargin = iconMargin;
		layoutParams.rightMargin = iconMargin;

		for (int i = 0; i < mBannerCount; i++) {
			ImageButton imageButton = new ImageButton(getContext());
			// 배경 이미지
			if (i == curPos) {
				imageButton.setBackgroundResource(R.drawable.common_icon_swipe_on);
			} else {
				imageButton.setBackgroundResource(R.drawable.common_icon_swipe_off);
			}
			llBannerCount.addView(imageButton,layoutParams);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		// Asks every parent to stop intercepting this gesture so horizontal swipes reach the pager
		// instead of an enclosing scroll container; the event is then handled as usual.
		if (getParent() != null)
			getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * Pager adapter over the banner list; it creates one page view per position and keeps no state
	 * beyond the list and its inflater.
	 */
	public class BannerPagerAdapter extends PagerAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		private List<MobileMainBanner> bannerList = null;

		public BannerPagerAdapter(Context context, List<MobileMainBanner> list) {
			bannerList = list;
			mContext = context;
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public final int getCount() {
			// A thousand copies of the list give the looping effect: 3 banners report 3000 pages.
			// An empty list reports 0.
			return bannerList.size() * 1000;
		}

		@Override
		public final boolean isViewFromObject(View v, Object o) {
			// instantiateItem returns the page view itself as the key, so identity is the match.
			return v == o;
		}

		@Override
		public final void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public final Object instantiateItem(View container, int position) {
			// Maps the page back to a banner index: page 2002 with 4 banners is index 2.
			position = position % bannerList.size();
			// Inflated without a parent, so layout params are set explicitly below before the view
			// is added to the pager.
			View view = mInflater.inflate(R.layout.cytero_banner_image, null);
			ImageView imageView = view.findViewById(R.id.cytero_banner_image_view);

			String url = bannerList.get(position).getBannerURL();

			view.setTag(url);

			imageView.setOnClickListener(new BannerItemClickListener(this, bannerList.get(position).getEventURL(), 0, bannerList.get(position).getEventNM()));

			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
			imageView.setImageDrawable(null);
			loadImage(bannerList.get(position).getBannerURL(), imageView);

			((ViewPager) container).addView(view);
			return view;
		}

		@Override
		public final void restoreState(Parcelable arg0, ClassLoader arg1) {
			// do nothing
		}

		@Override
		public final Parcelable saveState() {
			// Nothing is saved, so the adapter contributes no state for the pager to restore.
			return null;
		}

		@Override
		public final void startUpdate(View arg0) {
			// do nothing
		}

		@Override
		public final void finishUpdate(View arg0) {
			// do nothing
		}

		// Falls back to the in-app browser when no executor handles the link
		public static void openBannerLink(BannerPagerAdapter adapter, String url, String title){
			// The executor built for the URL gets the first chance; the browser opens only when
			// execute returns false, and then always with its header shown.
			if (!ExecutorFactory.INSTANCE.create(adapter.mContext, url).execute(adapter.mContext)) {
				Context context = adapter.getHostView().getContext();
				WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
				builder.setTitle(title);
				builder.setUrl(url);
				builder.setShowHeader(true);
				WebBrowserActivity.Companion.open(context, builder.build());
			}
		}

		/**
		 * Returns the enclosing view so the static openBannerLink can reach it through an adapter
		 * reference.
		 */
		private TourBannerView getHostView() {
			return TourBannerView.this;
		}

	}
}
