package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * View binding whose LinearLayout root contains llBannerCount, a RelativeLayout wrapper and a
 * ViewPagerEx. All four references are fixed in the constructor.
 */
public final class BannerPagerBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llBannerCount;
    @NonNull
    public final RelativeLayout rlHomeBrandDepartmentBannerWrapper;
    @NonNull
    public final ViewPagerEx vpBannerImagePager;

    public BannerPagerBinding2(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llBannerCount,
            @NonNull RelativeLayout rlHomeBrandDepartmentBannerWrapper,
            @NonNull ViewPagerEx vpBannerImagePager
    ) {
        this.rootView = rootView;
        this.llBannerCount = llBannerCount;
        this.rlHomeBrandDepartmentBannerWrapper = rlHomeBrandDepartmentBannerWrapper;
        this.vpBannerImagePager = vpBannerImagePager;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
