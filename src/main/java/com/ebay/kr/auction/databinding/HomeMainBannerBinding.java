/*
 * Holds the home banner views: a wrapper layout, left and right arrow buttons, the image
 * ViewPagerEx, a show-all button and the page indicator layout. Callers supply every view to the
 * constructor and read them through public fields; nothing here looks views up by id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

public final class HomeMainBannerBinding implements ViewBinding {

    @NonNull
    private View rootView;

    /**
     * The fields are not final, so any holder of this binding can replace a view reference after
     * construction.
     */
    @NonNull
    public RelativeLayout rlBannerWrapper;

    /**
     * 홈 메인 배너 왼쪽 버튼
     */
    @NonNull
    public ImageButton homemainBannerBtnLeft;

    /**
     * 홈 메인 배너 오른쪽 버튼
     */
    @NonNull
    public ImageButton homemainBannerBtnRight;

    /**
     * 배너View Pager
     */
    @NonNull
    public ViewPagerEx homemainBannerImagePager;

    /**
     * 전체 버튼
     */
    @NonNull
    public ImageButton ibtnHomeMainBannerShowAll;

    /**
     * 홈 메인 페이지 Indicator Layout
     */
    @NonNull
    public LinearLayout llHomeMainPageIndicator;

    /**
     * Three parameters are ImageButtons (left, right, show-all) with the pager placed between the
     * last two, so a swap among them still compiles.
     */
    public HomeMainBannerBinding(@NonNull View rootView, @NonNull RelativeLayout rlBannerWrapper,
            @NonNull ImageButton homemainBannerBtnLeft, @NonNull ImageButton homemainBannerBtnRight,
            @NonNull ViewPagerEx homemainBannerImagePager, @NonNull ImageButton ibtnHomeMainBannerShowAll,
            @NonNull LinearLayout llHomeMainPageIndicator) {
        this.rootView = rootView;
        this.rlBannerWrapper = rlBannerWrapper;
        this.homemainBannerBtnLeft = homemainBannerBtnLeft;
        this.homemainBannerBtnRight = homemainBannerBtnRight;
        this.homemainBannerImagePager = homemainBannerImagePager;
        this.ibtnHomeMainBannerShowAll = ibtnHomeMainBannerShowAll;
        this.llHomeMainPageIndicator = llHomeMainPageIndicator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
