/*
 * Shows a swiping pager of introduction banners with a row of dots marking the current one.
 * loadBanners builds a fixed list of three PetHomeIntroduce entries, hands it to the inner
 * PetBannerAdapter and starts the pager inside a long virtual range so the user can swipe either
 * way. The adapter maps each virtual position back onto the list with a modulo. A page-change
 * listener sends every selected position through onBannerPageSelected into setBannerIndicator,
 * which redraws the dots. mBannerCount is state shared by loadBanners and the indicator, so
 * loadBanners must run before any indicator update.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetHomeIntroduce;

import app.shared.core.base.petplus.view.PetIntroduceClickListener;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;

import java.util.ArrayList;
import java.util.List;

public class PetHomeIntroduceView extends BaseRowView {
    /**
     * Number of real banners; it stays zero until loadBanners sets it, and setBannerIndicator
     * takes positions modulo this value.
     */
    private int mBannerCount;
    private ViewPager mIntroduceViewPager;
    private LinearLayout mIntroduceIndicator;

    public PetHomeIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_home_introduce_view, this, true);

        mIntroduceViewPager = (ViewPager) findViewById(R.id.pet_home_introduce_image_pager);
        mIntroduceIndicator = (LinearLayout) findViewById(R.id.pet_home_introduce_indicator_layout);
    }

    /**
     * Rebuilds the whole dot row on every call instead of toggling existing dots, drawing one 8dp
     * dot per banner with a 1dp margin on each side. Only the dot at the virtual position modulo
     * mBannerCount gets the "on" drawable; for example, with three banners position 503 gives 503
     * % 3 = 2, so the third dot is lit.
     */
    private void setBannerIndicator(int position) {
        int postionRoop = position % mBannerCount;
        mIntroduceIndicator.removeAllViewsInLayout();

        int dotSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
        int dotPaddingSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        dotLayoutParams.leftMargin = dotPaddingSize;
        dotLayoutParams.rightMargin = dotPaddingSize;

        for (int i = 0; i < mBannerCount; i++) {
            ImageButton dotButton = new ImageButton(getContext());
            if (i == postionRoop) {
                dotButton.setBackgroundResource(R.drawable.common_icon_swipe_on);
            } else {
                dotButton.setBackgroundResource(R.drawable.common_icon_swipe_off);
            }

            mIntroduceIndicator.addView(dotButton, dotLayoutParams);
        }
    }

    /**
     * Static entry point that the page-change listener in loadBanners uses to reach this
     * instance's private indicator method.
     */
    public static void onBannerPageSelected(PetHomeIntroduceView view, int position) {
        view.setBannerIndicator(position);
    }

    /**
     * Supplies the pager with pages for a virtual range far larger than the list. Each page is
     * inflated fresh from bannerList and thrown away in destroyItem, so no page views are cached
     * here.
     */
    public class PetBannerAdapter extends PagerAdapter {
        private List<PetHomeIntroduce> bannerList;
        private Context context;

        public PetBannerAdapter(Context context, List<PetHomeIntroduce> list) {
            bannerList = list;
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Folds the virtual position onto the real list; for example, position 1001 with three
            // banners gives index 2.
            int pagerPosition = position % bannerList.size();
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pet_home_introduce, container, false);

            LinearLayout introduceMainLayout= (LinearLayout)view.findViewById(R.id.pet_introduce_main_layout);
            LinearLayout introduceLayout = (LinearLayout) view.findViewById(R.id.pet_introduce_layout);

            // The entry at index 0 carries only Message, while the others carry Image and
            // Message1, which is why the two branches read different fields and show different
            // layouts.
            PetHomeIntroduce banner = bannerList.get(pagerPosition);

            // Set first image
            if (pagerPosition == 0) {
                introduceMainLayout.setVisibility(View.VISIBLE);
                introduceLayout.setVisibility(View.GONE);

                TextView introduceText = (TextView)view.findViewById(R.id.pet_introduce_text);
                introduceText.setText(banner.Message);
                Button introduceMoveButton = (Button)view.findViewById(R.id.pet_introduce_button);
                introduceMoveButton.setOnClickListener(new PetIntroduceClickListener(this));
            // Set second image
            } else {
                introduceMainLayout.setVisibility(View.GONE);
                introduceLayout.setVisibility(view.VISIBLE);

                ImageView introduceImage = (ImageView)view.findViewById(R.id.pet_introduce_image);
                introduceImage.setImageResource(banner.Image);
                TextView introduceText = (TextView)view.findViewById(R.id.pet_introduce_text_1);
                introduceText.setText(banner.Message1);
            }

            // The pager expects the page to be added to the container here and the same object
            // returned, which isViewFromObject then matches by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view that instantiateItem returned, so it can be removed from the
            // container directly.
            container.removeView((View) object);
        }

        /**
         * With the three banners from loadBanners this gives 3000 virtual pages.
         */
        @Override
        public int getCount() {
            // Large virtual count so the pager can loop through the banners
            return bannerList.size() * 1000;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Builds the banner list, sizes the pager and selects a starting page; it also sets
     * mBannerCount, so it has to run before any page-change event reaches the indicator.
     */
    public void loadBanners() {
        List<PetHomeIntroduce> bannersConfig = new ArrayList<>();

        PetHomeIntroduce introduce0 = new PetHomeIntroduce();
        introduce0.Message = getContext().getString(R.string.pet_introduce_text_1);
        bannersConfig.add(introduce0);

        PetHomeIntroduce introduce2 = new PetHomeIntroduce();
        introduce2.Image = R.drawable.pet_img_banner_4;
        introduce2.Message1 = getContext().getString(R.string.pet_introduce_text_5);
        bannersConfig.add(introduce2);

        PetHomeIntroduce introduce3 = new PetHomeIntroduce();
        introduce3.Image = R.drawable.pet_img_banner_3;
        introduce3.Message1 = getContext().getString(R.string.pet_introduce_text_4);
        bannersConfig.add(introduce3);

        if (bannersConfig.size() <= 0) {
            return;
        }

        mBannerCount = bannersConfig.size();

        // Set Banner Image Height & Width
        int bannerImageWidth = DimensionUtil.getScreenWidth(getContext()) - DimensionUtil.dpToPx(getContext(), 12.0f);
        // The height is half of the screen width minus 12dp, a 720:360 ratio; for example, a
        // 1080px screen at 3x density gives 1080 - 36 = 1044 and a height of 522.
        int bannerImageHeight = bannerImageWidth * 360 / 720;
        PetBannerAdapter bannerAdapter = new PetBannerAdapter(getContext(), bannersConfig);
        // The adapter is set before setCurrentItem so that the requested page falls inside the
        // adapter's count.
        mIntroduceViewPager.setAdapter(bannerAdapter);
        mIntroduceViewPager.setLayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , bannerImageHeight));

        // 이전페이지 처리
        mIntroduceViewPager.setCurrentItem(mBannerCount + 500);
        // Starting at mBannerCount + 500 (503 with three banners, which is index 503 % 3 = 2)
        // leaves 503 pages to swipe back through. The dots are drawn here explicitly because the
        // listener below is attached only afterwards.
        setBannerIndicator(mIntroduceViewPager.getCurrentItem());
        mIntroduceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each newly selected page redraws the dots for its position.
                PetHomeIntroduceView.onBannerPageSelected(PetHomeIntroduceView.this, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Content comes from loadBanners; this override does nothing.
     */
    @Override
    public void setData(Object data) {

    }
}
