/*
 * Shows the home screen's top banners as a swipeable carousel that can be paged in either
 * direction. setData takes a list of MobileMainBanner, sizes the pager to a 900:419 ratio and
 * installs a BannerPagerAdapter that reports 1000 pages per banner, starting near the middle.
 * Every position is mapped to a real banner with position % mBannerCount, so setData must set that
 * count before any page callback runs. Each page selection redraws the dot indicator, sends ad
 * view tracking and marks the front banner through IsLastFront. A tap on an image sends click
 * tracking and then runs the banner's EventURL, while the prev, next and show-all buttons move the
 * pager or open BannerPopupActivity with the list.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.mage.common.extension.ScreenUtils;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Random;

public class HomeMainBannerView extends BaseAdBannerView {
	private Gson mGson = new Gson();
    /**
     * These two values give the banner aspect ratio that setData uses for the pager height, and
     * both are also passed to the popup as extras.
     */
    private final int BANNER_WIDTH = 900;
    private final int BANNER_HEIGHT = 419;
    private ImageButton ibtnHomeMainBannerShowAll;
    private ViewPagerEx vpBannerImagePager;
    private LinearLayout llHomeMainPageIndicator;
    private ImageButton mButtonLeft;
    private ImageButton mButtonRight;
    /**
     * Holds the number of real banners from the last non-empty setData call, and every virtual
     * position is reduced modulo this value; it stays zero until setData has run.
     */
    private int mBannerCount;

    /**
     * Used for resources and screen width in setData and updatePageIndicator.
     */
    private Context mContext;

    /**
     * 생성자.
     */
    public HomeMainBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout to this view, which lets the findViewById
        // calls below find the pager and buttons.
        layoutInflater.inflate(R.layout.view_home_main_banner, this, true);

        vpBannerImagePager = (ViewPagerEx) findViewById(R.id.vp_banner_image_pager);
        mButtonLeft = (ImageButton) findViewById(R.id.ibtn_prev);
        mButtonRight = (ImageButton) findViewById(R.id.ibtn_next);
        ibtnHomeMainBannerShowAll = (ImageButton) findViewById(R.id.btn_home_main_banner_show_all);
        llHomeMainPageIndicator = (LinearLayout)findViewById(R.id.ll_home_main_page_indicator);
    }

    private void openBannerPopup(ArrayList<MobileMainBanner> banner) {
        Tracker.Companion.getInstance().sendEvent("/home/home", "click", "15B5", "banner_more", null);

        Intent intent = new Intent(getContext(), BannerPopupActivity.class);

        Bundle bundle = new Bundle();
        // The whole list is serialized with Gson, so the popup receives it as one string extra
        // under ad_banner.
        bundle.putString("ad_banner", mGson.toJson(banner));

        bundle.putInt("BANNER_WIDTH", BANNER_WIDTH);
        bundle.putInt("BANNER_HEIGHT", BANNER_HEIGHT);

        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public static final int defaultIndex = 0;

    private void moveToPreviousPage() {
        // The step is one animated page; because the adapter's count is large and setData starts
        // near the middle, repeated taps keep moving in either direction.
        vpBannerImagePager.setCurrentItem(vpBannerImagePager.getCurrentItem() - 1, true);
    }

    private void moveToNextPage() {
        vpBannerImagePager.setCurrentItem(vpBannerImagePager.getCurrentItem() + 1, true);
    }

    /**
     * 광고 페이저를 반환한다
     * @return ViewPager
     */
    public ViewPagerEx getBannerPager() {
        return vpBannerImagePager;
    }

    /**
     * 페이지인디케이터를 업데이트한다.
     *
     * @param bannerIndex
     */
    public final void updatePageIndicator(int bannerIndex) {
        // Reduces a virtual pager position to a real banner index; for example, with 4 banners
        // position 2003 lights dot 3.
        int realPostion = bannerIndex % mBannerCount;

        // The dots are rebuilt from scratch on every call rather than toggled.
        llHomeMainPageIndicator.removeAllViewsInLayout();

        Resources r = mContext.getResources();
        // The dots are 8dp in size with 1dp side margins, converted to pixels for the current
        // screen density.
        int pxSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
        int pxMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pxSize, pxSize);
        params.leftMargin = pxMargin;
        params.rightMargin = pxMargin;

        for(int i = 0; i < mBannerCount ; i ++) {
            ImageButton imageButton = new ImageButton(getContext());

            if(i == realPostion)
                imageButton.setBackgroundResource(R.drawable.comm_list_paging_dot_on);
            else
                imageButton.setBackgroundResource(R.drawable.comm_list_paging_dot_off);

            llHomeMainPageIndicator.addView(imageButton, params);
        }
    }

    /**
     * 현재 보이는 배너(bannerIndex를 mBannerCount로 나눈 나머지)의 노출 트래킹을 기록한다
     *
     * @param bannerIndex
     */
    private void setBannerAdTracking(int bannerIndex) {
	    // Sends the view-check URL only while the host activity's main pager is on page 0.
	    // mContext must be an sydaRenAuctionActivity for this cast.
	    int position = bannerIndex % mBannerCount;

	    if (vpBannerImagePager.getAdapter() != null) {
		    if ((( sydaRenAuctionActivity )mContext).mViewPager.getCurrentItem() == 0) {
			    if (( ( BannerPagerAdapter ) vpBannerImagePager.getAdapter() ).getBanner( position ) != null) {
				    MobileMainBanner lastItem = ( ( BannerPagerAdapter ) vpBannerImagePager.getAdapter() ).getBanner( position );

				    // Only ads that have a view-check URL are reported, and updateImpressionId
				    // runs before the URL is built, so each selection reports with a freshly
				    // updated id.
				    if (lastItem.IsAd && !TextUtils.isEmpty( lastItem.ViewCheckTrackingUrl )) {
					    lastItem.updateImpressionId();

					    Tracker.Companion.getInstance().trackAts(lastItem.getViewCheckTrackingUrlWithImpressionId());

					    lastItem.getViewCheckTrackingUrlWithImpressionId();
				    }
			    }
		    }
	    }
    }

    /**
     * Sets IsLastFront to true only on the entry at bannerIndex % mBannerCount and to false on
     * every other non-null entry; for example, with 3 banners, index 1501 marks entry 1.
     */
    public static void updateBannerSelection(HomeMainBannerView homeMainBannerView, int bannerIndex) {

	    int realPostion = bannerIndex % homeMainBannerView.mBannerCount;
	    if (homeMainBannerView.vpBannerImagePager != null
			&& homeMainBannerView.vpBannerImagePager.getAdapter() != null
			&& ((BannerPagerAdapter) homeMainBannerView.vpBannerImagePager.getAdapter()).getBannerList() != null) {
	        for (int i = 0; i < ((BannerPagerAdapter) homeMainBannerView.vpBannerImagePager.getAdapter()).getBannerList().size(); i++) {
	            if (((BannerPagerAdapter) homeMainBannerView.vpBannerImagePager.getAdapter()).getBannerList().get(i) != null) {
	                ((BannerPagerAdapter) homeMainBannerView.vpBannerImagePager.getAdapter()).getBannerList().get(i).IsLastFront = i == realPostion;
                }
            }
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // 좌우 스크롤하려 할 때는 부모의 좌우 스크롤 금지.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Only the parent's interception is blocked, and interception by this view is still left
        // to the superclass.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Here position is already a real list index (tempPosition from instantiateItem), so it is
     * passed to get() directly.
     */
    private void handleBannerClick(int position, BannerPagerAdapter bannerPagerAdapter) {
        Tracker.Companion.getInstance().sendEvent("/home/home", "click", "15B4", "top_banner", null);
        if (bannerPagerAdapter.getBannerList() != null && bannerPagerAdapter.getBannerList().size() > 0) {
	        MobileMainBanner banner = bannerPagerAdapter.getBannerList().get( position );

	        if (banner != null && banner.IsAd && !TextUtils.isEmpty( banner.ClickCheckTrackingUrl )) {
		        Tracker.Companion.getInstance().trackAts(bannerPagerAdapter.getBannerList().get( position ).getClickCheckTrackingUrlWithImpressionId());

		        bannerPagerAdapter.getBannerList().get( position ).getClickCheckTrackingUrlWithImpressionId();
	        }

            if(banner != null) {
            	// The executor gets the first chance to handle EventURL; only when execute returns
            	// false is the URL opened in WebBrowserActivity, with the banner name as title and
            	// the header shown.
            	if (!ExecutorFactory.INSTANCE.create(bannerPagerAdapter.mContext, banner.EventURL).execute(bannerPagerAdapter.mContext)) {
	                WebBrowserActivity.Companion webBrowserCompanion = WebBrowserActivity.Companion;
	                Context context = bannerPagerAdapter.mContext;
	                WebBrowserActivityExtraData.Builder webBrowserParamsBuilder = new WebBrowserActivityExtraData.Builder();
	                webBrowserParamsBuilder.setTitle(banner.EventNM);
	                webBrowserParamsBuilder.setUrl(banner.EventURL);
	                webBrowserParamsBuilder.setShowHeader(true);

	                webBrowserCompanion.open(context, webBrowserParamsBuilder.build());
                }
            }
        }
    }

    @Override
    public void setData(final Object data) {
	    // The incoming data is stored with the base class first, and the isDataChanged check below
	    // then decides whether the pager is rebuilt.
	    super.setComparedData(data);

        final ArrayList<MobileMainBanner> tempBannerArray = (ArrayList<MobileMainBanner>) data;
        // With an empty list the method returns before touching the count, the pager or
        // listeners, so the count still matches the pager's banners.
        if(data == null || (tempBannerArray.size() <= 0))
            return;

        // The count is updated even for unchanged data, because the modulo mapping needs it to
        // match the list the adapter holds.
        mBannerCount = tempBannerArray.size();

	    // The adapter, height and start position are rebuilt only when the data changed, while the
	    // listeners below are reattached on every non-empty call.
	    if (isDataChanged()) {
		    int width = BANNER_WIDTH; //가로
		    int height = BANNER_HEIGHT; //세로
		    int widthPixels = ScreenUtils.getScreenWidth(mContext);
		    // The height keeps the 900:419 ratio over the screen width minus 16dp; for example, a
		    // 1080px screen at density 3 gives (1080-48)*419/900 = 480 after integer division.
		    int setHeight = ((widthPixels - DensityUtils.dpToPx(mContext, 16f)) * height) / width;

	        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getContext(), tempBannerArray);
	        vpBannerImagePager.setAdapter(bannerPagerAdapter);
	        vpBannerImagePager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, setHeight));

	        // 양쪽으로 계속 넘길 수 있도록 중간 위치에서 시작한다
	        int defaultPosition = new Random().nextInt(mBannerCount) + (mBannerCount * 500);

	        // A banner flagged IsFirstBanner overrides the random start, and if several are
	        // flagged the last one wins; for example, with 5 banners and entry 2 flagged, the
	        // start is 2 + 2500 = 2502.
	        for(int i = 0; i < tempBannerArray.size(); i++) {
	            if(tempBannerArray.get(i) != null && tempBannerArray.get(i).IsFirstBanner) {
	                defaultPosition = i + (mBannerCount * 500);
	            }
	        }

	        int defaultRealPostion = defaultPosition % tempBannerArray.size();
	        vpBannerImagePager.setCurrentItem(defaultPosition);
	        // The indicator is drawn from the pager's actual current item.
	        updatePageIndicator(vpBannerImagePager.getCurrentItem());
	    }

        // Each selection redraws the dots, sends view tracking and updates IsLastFront, in that
        // order.
        vpBannerImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
                setBannerAdTracking(position);
                updateBannerSelection(HomeMainBannerView.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });

        mButtonLeft.setOnClickListener(v -> moveToPreviousPage());
        mButtonRight.setOnClickListener(v -> moveToNextPage());
        // The lambda captures this call's list, so the popup shows the data that was set most
        // recently.
        ibtnHomeMainBannerShowAll.setOnClickListener(v -> openBannerPopup(tempBannerArray));
    }

    /**
     * <ul>
     * <li>페이지 갯수를 1000배수로 만들어서 0번째 페이지, 마지막페이지를 인식할수 없게 한다.</li>
     * <li>즉 페이지 갯수가 10개일경우 10000개의 페이지로 간주하고 중간 페이지로 시작한다.</li>
     * <li>기준페이지로 시작해서 좌우로 스크롤한다.</li>
     * </ul>
     */
    public class BannerPagerAdapter extends PagerAdapter {
        // Banner 리스트
        private ArrayList<MobileMainBanner> bannerList;
        // 인플레이터
        private LayoutInflater mInflater;
        /**
         * Holds the context given by setData, which handleBannerClick also uses for the executor
         * and the browser.
         */
        private Context mContext;

	    public BannerPagerAdapter(final Context context, final ArrayList<MobileMainBanner> tempBannerArray) {
            // The caller's list object itself is kept, so IsFirstBanner and IsLastFront changes
            // made here are seen by HomeMainBannerView.
            this.bannerList = tempBannerArray;
            this.mContext = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /** 광고 배너 리스트를 반환 **/
	    public final ArrayList<MobileMainBanner> getBannerList() {
            return bannerList;
        }

        /** 광고배너중 한개를 반환 **/
	    public final MobileMainBanner getBanner(int rotateIndex) {
            MobileMainBanner banner = null;
            // Returns null when the list is missing, when the index is at or past the end, or when
            // the entry is null.
            if(bannerList != null && bannerList.size() > rotateIndex) {
                if(bannerList.get(rotateIndex) != null)
                    banner = bannerList.get(rotateIndex);
            }
            return banner;
        }

        @Override public final void destroyItem(View pager, final int position, Object view) {
            ((ViewPager) pager).removeView( (View) view);
        }

        @Override public final int getCount() {
            // The count is 1000 laps of the real list; for example, 5 banners give 5000 pages, and
            // setData starts around lap 500.
            return bannerList.size() * 1000;
        }

        @Override public final Object instantiateItem(View pager, int position) {
            // Gives the real entry for this virtual page; for example, position 2502 with 5
            // banners is entry 2.
            final int tempPosition = position % bannerList.size();
            View view = mInflater.inflate(R.layout.view_banner_image, null);

            ImageView image = (ImageView) view.findViewById(R.id.banner_image);
            if(bannerList != null && bannerList.size() > 0){
                if(bannerList.get(tempPosition).IsAd) {
                    // 첫 배너이고 이미 노출 ID가 있으면 새로 발급하지 않는다
	                if (bannerList.get( tempPosition ).IsFirstBanner && !TextUtils.isEmpty( bannerList.get( tempPosition ).ImpressionId )) {
		                // Clearing the flag sends later instantiations of this banner to the else
		                // branch, where a new impression id is generated.
		                bannerList.get( tempPosition ).IsFirstBanner = false;
		                updateBannerSelection( HomeMainBannerView.this, position );
	                } else {
		                bannerList.get( tempPosition ).updateImpressionId();

		                // View tracking fires here only for the page currently shown, while
		                // neighbouring pages built ahead of time only get a new id.
		                if (position == HomeMainBannerView.this.getBannerPager().getCurrentItem()) {
			                updateBannerSelection( HomeMainBannerView.this, position );
			                Tracker.Companion.getInstance().trackAts(bannerList.get( tempPosition ).getViewCheckTrackingUrlWithImpressionId());

			                bannerList.get( tempPosition ).getViewCheckTrackingUrlWithImpressionId();
		                }
	                }
                }
            }

            MobileMainBanner bannerItem = bannerList.get(tempPosition);
            view.setTag(bannerItem.BannerURL);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            // The image is cleared before loading, so no earlier drawable stays visible on the
            // recycled page.
            image.setImageDrawable(null);
            loadImage(image, bannerItem.BannerURL);

            // The click handler receives the real index tempPosition, not the virtual position.
            image.setOnClickListener(v -> handleBannerClick(tempPosition, BannerPagerAdapter.this));
            ((ViewPager)pager).addView(view);
            return view;
        }

        @Override public final boolean isViewFromObject(View pager, Object obj) {
            // instantiateItem returns the page view itself, so a reference comparison is enough.
            return pager == obj;
        }

        @Override public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {}

        @Override public final void finishUpdate(View container) {}

        /**
         * Returning null means no adapter state is kept when the pager saves its state.
         */
        @Override public final Parcelable saveState() {
            return null;
        }

        @Override public final void startUpdate(View container) {}
    }
}
