/*
 * Shows a horizontally swiping banner carousel with a row of dot indicators. setData builds a
 * BannerPagerAdapter that reports 1000 times the real banner count and maps each page back to a
 * banner with a modulo. The pager then starts near the middle of that range, so the user can swipe
 * either way as if the list loops. Page changes redraw the dots through updateBannerIndicator,
 * which uses the same modulo over mBannerCount. The pager height follows the 900 by 241 ratio of
 * the available width.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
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
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.widget.ViewPagerEx;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.common.core.base.ui.EventClickListener;

import java.util.List;
import java.util.Random;

public class DeliveryBannerView extends BaseRowView {

    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Banner width and height serve only as an aspect ratio for the pager height.
     */
    public final int BANNER_WIDTH = 900;
    public final int BANNER_HEIGHT = 241;
    private Context mContext;
    private ViewPagerEx mBannerImagePager;
    private LinearLayout mBannerCountLayout;
    /**
     * Set on each setData call. updateBannerIndicator divides by it, so it must be positive
     * whenever that method runs.
     */
    private int mBannerCount;

    public DeliveryBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.delivery_row_banner, this, true);

        mBannerImagePager = (ViewPagerEx) findViewById(R.id.banner_pager);
        mBannerCountLayout = (LinearLayout) findViewById(R.id.banner_count);
    }


    public class BannerPagerAdapter extends PagerAdapter {
        private List<MobileMainBanner> mBannerList;
        private LayoutInflater mInflater;

        public BannerPagerAdapter(List<MobileMainBanner> bannerList) {
            mBannerList = bannerList;

            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            /* 무한 스크롤을 위해 현상태의 * 1000 을 반환한다. */
            return mBannerList.size() * 1000;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {

            if (v == o) {
                return true;
            }
            return false;
        }

        @Override
        public Object instantiateItem(View pager, int position) {
            // Maps the virtual page to a real banner; with 3 banners, page 1501 shows banner 1.
            position = position % mBannerList.size();

            // The page is inflated without a parent and added to the pager below. The returned
            // view is the page key that isViewFromObject matches by identity and destroyItem
            // removes.
            View v = mInflater.inflate(R.layout.cytero_banner_image, null);

            ImageView iv = (ImageView) v.findViewById(R.id.cytero_banner_image_view);
            final String imageUrl = mBannerList.get(position).BannerURL;
            final String targetUrl = mBannerList.get(position).EventURL;
            final String title = mBannerList.get(position).EventNM;

            v.setTag(imageUrl);

            iv.setOnClickListener(new EventClickListener(this, targetUrl, title));

            iv.setImageDrawable(null);
            loadImage(mBannerList.get(position).BannerURL, iv);

            ((ViewPager) pager).addView(v);

            return v;
        }

        @Override
        public void finishUpdate(View container) {
        }

    }

    /**
     * Rebuilds every dot on each call: it removes the old ones, then adds mBannerCount image
     * buttons of 8dp with 1dp side margins. Only the button at index % mBannerCount uses the "on"
     * drawable. With 3 banners and index 1502, the third dot is on.
     */
    public final void updateBannerIndicator(int index) {

        int indicitatorIndex = index % mBannerCount;

        mBannerCountLayout.removeAllViewsInLayout();

        Resources r = mContext.getResources();

        int countMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());
        int countSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
        LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(countSize, countSize);
        countParams.leftMargin = countMargin;
        countParams.rightMargin = countMargin;

        for (int i = 0; i < mBannerCount; i++) {

            ImageButton button = new ImageButton(mContext);

            if (i == indicitatorIndex) {
                button.setBackgroundResource(R.drawable.common_icon_swipe_on);
            } else {
                button.setBackgroundResource(R.drawable.common_icon_swipe_off);
            }

            mBannerCountLayout.addView(button, countParams);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept this gesture, so horizontal swipes reach the pager and
        // are not taken by a scrolling parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setData(Object obj) {
        
        List<MobileMainBanner> bannerList = (List<MobileMainBanner>) obj;
        mBannerCount = bannerList == null ? 0 : bannerList.size();

        // With no banners, the page listener and adapter are removed and the dots cleared. The
        // method returns before updateBannerIndicator could divide by a count of zero.
        if (obj == null || bannerList.size() <= 0) {
            mBannerImagePager.setOnPageChangeListener(null);
            mBannerImagePager.setAdapter(null);
            mBannerCountLayout.removeAllViews();
            return;
        } else {
            int screenWidth = DimensionUtil.getScreenWidth(mContext);
            int listPadding = DimensionUtil.dpToPx(mContext, 12.0f);
            int maxWidth = screenWidth - listPadding;

            // The height keeps the 241:900 ratio of the width minus 12dp, using integer division;
            // a width of 1044px gives 1044 × 241 / 900 = 279px.
            int imgHeight = maxWidth * BANNER_HEIGHT / BANNER_WIDTH;

            mBannerImagePager.setAdapter(new BannerPagerAdapter(bannerList));

            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imgHeight);
            mBannerImagePager.setLayoutParams(params1);
            // 무한 스크롤 범위의 중간쯤에서 임의의 배너로 시작한다
            mBannerImagePager.setCurrentItem(new Random().nextInt(mBannerCount) + mBannerCount * 500);

            // The dots are drawn once here for the starting page, because the page listener is
            // attached only afterwards and does not report that first selection.
            updateBannerIndicator(mBannerImagePager.getCurrentItem());

            mBannerImagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the dots in step with the page the user has swiped to.
                    updateBannerIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }
    }
}
