package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.search.v3.SearchRecyclerView;
import com.ebay.kr.auction.search.v3.view.ColorProgressBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds direct references to the search result screen's views, with a DrawerLayout as root. It
 * binds no data and observes nothing.
 */
public final class SearchResultBinding2 implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarMaterialLayout;
    @NonNull
    public final AuctionAppHeader appHeaderBar;
    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clSrpFilterLayout;
    @NonNull
    public final ConstraintLayout clSrpFloatingRegion;
    @NonNull
    public final ConstraintLayout clSrpLoadingLayout;
    @NonNull
    public final ColorProgressBar cpbSrpLoadingProgressBar;
    @NonNull
    public final DrawerLayout dlSrpFilterLayoutDrawer;
    @NonNull
    public final FrameLayout flSrpLoadingProgress;
    @NonNull
    public final ImageView ivSrpFloatHeaderViewShadow;
    @NonNull
    public final ImageView ivSrpLoadingLayoutBlink;
    @NonNull
    public final ImageView ivSrpLoadingLayoutMask;
    @NonNull
    public final ImageView ivSrpScrollTop;
    @NonNull
    public final LottieAnimationViewEx lavSrpBigSmileFilter;
    @NonNull
    public final LottieAnimationViewEx lavSrpBigSmileSwitch;
    @NonNull
    public final LinearLayout llSrpFilterHeaderView;
    @NonNull
    public final LinearLayout llSrpFloatHeaderView;
    @NonNull
    public final RecyclerViewCompat rvSrpFilterRecyclerView;
    @NonNull
    public final SearchRecyclerView rvSrpRecyclerView;
    /**
     * Both getRoot and getRootView return this field.
     */
    @NonNull
    private final DrawerLayout rootView;

    public SearchResultBinding2(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarMaterialLayout, @NonNull AuctionAppHeader appHeaderBar, @NonNull AuctionAppBottomNavigation appNavigationBar, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSrpFilterLayout, @NonNull ConstraintLayout clSrpFloatingRegion, @NonNull ConstraintLayout clSrpLoadingLayout, @NonNull ColorProgressBar cpbSrpLoadingProgressBar, @NonNull DrawerLayout dlSrpFilterLayoutDrawer, @NonNull FrameLayout flSrpLoadingProgress, @NonNull ImageView ivSrpFloatHeaderViewShadow, @NonNull ImageView ivSrpLoadingLayoutBlink, @NonNull ImageView ivSrpLoadingLayoutMask, @NonNull ImageView ivSrpScrollTop, @NonNull LottieAnimationViewEx lavSrpBigSmileFilter, @NonNull LottieAnimationViewEx lavSrpBigSmileSwitch, @NonNull LinearLayout llSrpFilterHeaderView, @NonNull LinearLayout llSrpFloatHeaderView, @NonNull RecyclerViewCompat rvSrpFilterRecyclerView, @NonNull SearchRecyclerView rvSrpRecyclerView) {
        this.rootView = rootView;
        this.appBarMaterialLayout = appBarMaterialLayout;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.clContainer = clContainer;
        this.clSrpFilterLayout = clSrpFilterLayout;
        this.clSrpFloatingRegion = clSrpFloatingRegion;
        this.clSrpLoadingLayout = clSrpLoadingLayout;
        this.cpbSrpLoadingProgressBar = cpbSrpLoadingProgressBar;
        this.dlSrpFilterLayoutDrawer = dlSrpFilterLayoutDrawer;
        this.flSrpLoadingProgress = flSrpLoadingProgress;
        this.ivSrpFloatHeaderViewShadow = ivSrpFloatHeaderViewShadow;
        this.ivSrpLoadingLayoutBlink = ivSrpLoadingLayoutBlink;
        this.ivSrpLoadingLayoutMask = ivSrpLoadingLayoutMask;
        this.ivSrpScrollTop = ivSrpScrollTop;
        this.lavSrpBigSmileFilter = lavSrpBigSmileFilter;
        this.lavSrpBigSmileSwitch = lavSrpBigSmileSwitch;
        this.llSrpFilterHeaderView = llSrpFilterHeaderView;
        this.llSrpFloatHeaderView = llSrpFloatHeaderView;
        this.rvSrpFilterRecyclerView = rvSrpFilterRecyclerView;
        this.rvSrpRecyclerView = rvSrpRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as DrawerLayout so callers can use drawer methods
     * without a cast.
     */
    @NonNull
    public final DrawerLayout getRootView() {
        return this.rootView;
    }
}
