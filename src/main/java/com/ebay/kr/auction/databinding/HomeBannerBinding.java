package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.smiledelivery.cell.home.widget.ViewPagerPointView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * Holds direct references to the home banner layout's views, so callers need no repeated view
 * lookups.
 */
public final class HomeBannerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHomeBannerLayer;

    @NonNull
    public final ImageView ivHomeBanner;

    @NonNull
    public final ViewPagerEx vpBannerImagePager;

    @NonNull
    public final ViewPagerPointView vppIndicator;

    /**
     * Each view is stored as given. rootView stays private and is reachable only through getRoot.
     */
    public HomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHomeBannerLayer,
                              @NonNull ImageView ivHomeBanner, @NonNull ViewPagerEx vpBannerImagePager,
                              @NonNull ViewPagerPointView vppIndicator) {
        this.rootView = rootView;
        this.clHomeBannerLayer = clHomeBannerLayer;
        this.ivHomeBanner = ivHomeBanner;
        this.vpBannerImagePager = vpBannerImagePager;
        this.vppIndicator = vppIndicator;
    }

    /**
     * Returns the rootView passed in, not clHomeBannerLayer.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
