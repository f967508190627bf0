/*
 * Holds the views of the main navigation screen inside a RelativeLayout root: the app header, a
 * page indicator with its shadow view, the bottom navigation bar and a looping view pager. The
 * constructor takes each view from the caller and stores it without lookup or checks. getRoot
 * returns the RelativeLayout, so callers can treat the screen as a ViewBinding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.cytero.MyCyteroPageIndicator;
import com.ebay.kr.mage.ui.widget.LoopViewPager;

public final class MainNavigationBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public AuctionAppHeader appHeaderBar;

    @NonNull
    public View indicatorShadow;

    @NonNull
    public MyCyteroPageIndicator indicator;

    @NonNull
    public AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public LoopViewPager viewPager;

    public MainNavigationBinding(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
            @NonNull View indicatorShadow, @NonNull MyCyteroPageIndicator indicator,
            @NonNull AuctionAppBottomNavigation appNavigationBar, @NonNull LoopViewPager viewPager) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.indicatorShadow = indicatorShadow;
        this.indicator = indicator;
        this.appNavigationBar = appNavigationBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
