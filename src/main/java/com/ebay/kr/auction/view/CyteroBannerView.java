/*
 * Shows a list of MobileMainBanner entries as a swipeable image pager with a row of indicator
 * dots, left and right arrow buttons and a view-all button. setData sizes the pager from the
 * screen width, installs BannerPagerAdapter, jumps to a random page near the middle of a repeated
 * range, and then wires the page listener, the arrows and the view-all click. BannerPagerAdapter
 * reports a thousand pages per banner and maps each page back to a banner by modulo.
 * updateIndicator uses the same modulo through mBannerCount to light one dot. Taps on a banner
 * image go through UrlActionResolver first and fall back to WebBrowserActivity.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import app.cytero.model.MobileMainBanner;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import common.UrlActionResolver;

import java.util.List;
import java.util.Random;

public class CyteroBannerView extends BaseRowView {

	private ImageButton ibtnBannerViewAll;
	private ViewPagerEx vpBannerImagePager;
	private ImageButton btnLeftArrow;
	private ImageButton btnRightArrow;

	private LinearLayout llBannerCount;
	/**
	 * Number of real banners from the last non-null setData call. updateIndicator reads it to
	 * count the dots and to pick the lit one, so it must be set before the pager reports a
	 * position.
	 */
	private int mBannerCount;

	/**
	 * Together with CYTERO_BANNER_HEIGHT this gives the 900:241 aspect ratio that setData uses to
	 * derive the pager height from the screen width.
	 */
	public final int CYTERO_BANNER_WIDTH = 900;
	public final int CYTERO_BANNER_HEIGHT = 241;

	public static final int defaultPage = 0; 

	public CyteroBannerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.cytero_banner, this, true);

		ibtnBannerViewAll = (ImageButton) findViewById(R.id.ibtnBannerViewAll);
		vpBannerImagePager = (ViewPagerEx) findViewById(R.id.vpBannerImagePager);
		btnLeftArrow = (ImageButton) findViewById(R.id.btnLeftArrow);
		btnRightArrow = (ImageButton) findViewById(R.id.btnRightArrow);
		llBannerCount = (LinearLayout) findViewById(R.id.llBannerCount);
		
	}

	/**
	 * Rebuilds the dot row from scratch on each call: one dot per banner, with only the dot at
	 * position modulo mBannerCount switched on. For example, with 3 banners page 1502 gives 1502 %
	 * 3 = 2, so the third dot is on. With no banners the index is -1 and the loop adds nothing.
	 */
	public final void updateIndicator(int position) {
		int strayIndex = mBannerCount > 0 ? position % mBannerCount : -1;

		llBannerCount.removeAllViewsInLayout();

		Resources res = getContext().getResources();

		// Dots are 8 dp with 1 dp side margins, converted to pixels and truncated by the int cast.
		// One LayoutParams object is shared by all dots.
		int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, res.getDisplayMetrics());
		int dotMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, res.getDisplayMetrics());

		LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dotSize, dotSize);
		dotLp.leftMargin = dotMargin;
		dotLp.rightMargin = dotMargin;
		
		for (int i = 0; i < mBannerCount; i++) {			
			ImageButton imgBtnBanner = new ImageButton(getContext());
			if (i == strayIndex) {
				imgBtnBanner.setBackgroundResource(R.drawable.common_icon_swipe_on);
			} else {
				imgBtnBanner.setBackgroundResource(R.drawable.common_icon_swipe_off);
			}

			llBannerCount.addView(imgBtnBanner, dotLp);
		}
	}

	/**
	 * Asks every ancestor not to intercept this gesture, so a scrolling parent does not take
	 * horizontal swipes meant for the banner pager. This view's own interception still runs
	 * through super.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getParent() != null)
			getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setData(Object obj) {
		

		// The cast is unchecked, so obj must be a List of MobileMainBanner. A null list returns
		// with nothing changed. An empty list only sets mBannerCount to 0 and leaves the pager,
		// listeners and dots as an earlier call left them.
		List<MobileMainBanner> MobileMainBannerList = (List<MobileMainBanner>) obj;

		if (MobileMainBannerList == null)
			return;

		mBannerCount = MobileMainBannerList.size();
		if (MobileMainBannerList.size() > 0) {
			// The pager height keeps the 900:241 ratio over the screen width minus 12 dp, and
			// multiplying before dividing keeps integer precision. For example, a 1080 px screen
			// where 12 dp is 36 px gives (1080 - 36) * 241 / 900 = 251604 / 900 = 279 px.
			int bannerHeight = ((DimensionUtil.getScreenWidth(getContext()) - DimensionUtil
					.dpToPx(getContext(), 12.0F)) * CYTERO_BANNER_HEIGHT)
					/ CYTERO_BANNER_WIDTH;

			vpBannerImagePager.setAdapter(new BannerPagerAdapter(getContext(), MobileMainBannerList));
			vpBannerImagePager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight));
			
			// start in the middle of the repeated pages so the pager can be swiped both ways
			Random rnd = new Random();
			// With 3 banners the adapter has 3000 pages, and this picks 1500, 1501 or 1502. Their
			// remainders 0, 1 and 2 make a random banner appear first.
			vpBannerImagePager.setCurrentItem(mBannerCount * 500 + rnd.nextInt(mBannerCount));
			
			// Called directly because the page-change listener is attached only after the current
			// item is set, so the listener would not light the first dot.
			updateIndicator(vpBannerImagePager.getCurrentItem());
			vpBannerImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					updateIndicator(position);
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}
			});

			ibtnBannerViewAll.setTag(MobileMainBannerList);
			// The view-all button carries the banner list both as its tag and inside its
			// ActionClickListener.
			ibtnBannerViewAll.setOnClickListener(new ActionClickListener(8, this, MobileMainBannerList));

			// Each arrow moves one page with a smooth scroll. With at least 500 rounds of banners
			// on each side of the start, reaching either end of the range takes hundreds of taps.
			btnLeftArrow.setOnClickListener((v) -> vpBannerImagePager.setCurrentItem(vpBannerImagePager.getCurrentItem() - 1, true));
			btnRightArrow.setOnClickListener((v) -> vpBannerImagePager.setCurrentItem(vpBannerImagePager.getCurrentItem() + 1, true));

		}
	}

	/**
	 * Pages through the banner list in a repeating cycle. Each page view is its own key object: it
	 * is added to the pager in instantiateItem and removed in destroyItem.
	 */
	public class BannerPagerAdapter extends PagerAdapter {
		private Context mContext;
		private List<MobileMainBanner> bannerList;
		private LayoutInflater mInflater;

		public BannerPagerAdapter(Context context, List<MobileMainBanner> _bannerList) {
			this.bannerList = _bannerList;
			this.mContext = context;
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// A thousand copies of the list give the endless-looking swipe. An empty list gives
			// zero pages, so instantiateItem never runs with a zero divisor.
			return bannerList.size() * 1000;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Maps the virtual page back to a banner; for example, page 1502 of 3 banners is
			// banner 2.
			final int index = position % bannerList.size();

			// Inflated without a parent so the view can be added to the container by hand below
			// and removed again in destroyItem.
			View v = mInflater.inflate(R.layout.cytero_banner_image, null);

			final ImageView imageView = (ImageView) v.findViewById(R.id.cytero_banner_image_view);

			final String thisBannerURL = bannerList.get(index).getBannerURL();
			final String thisEventURL = bannerList.get(index).getEventURL();
			final String thisEventName = bannerList.get(index).getEventNM();

			v.setTag(thisBannerURL);

			// Lets UrlActionResolver handle the event URL first. Only when it returns
			// ActionResult.not does the tap open WebBrowserActivity, with the event name as header
			// title, the URL as TRACK_URL and the cookie flag set to the string true.
			imageView.setOnClickListener((v1) -> {
				if (UrlActionResolver.resolve(mContext, thisEventURL) == UrlActionResolver.ActionResult.not) {
					Intent intent = new Intent(getContext(), WebBrowserActivity.class);
					intent.putExtra("headerTitle", thisEventName);
					intent.putExtra("TRACK_URL", thisEventURL);
					intent.putExtra("USE_AUCTION_COOKIE", "true");
					getContext().startActivity(intent);
				}				
			});

			// Starts the image empty before the outer view's loadImage is asked for this banner's
			// URL.
			imageView.setImageDrawable(null);
			
			CyteroBannerView.this.loadImage(bannerList.get(index).getBannerURL(), imageView);

			((ViewPager) container).addView(v);

			return v;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}
	}
}
