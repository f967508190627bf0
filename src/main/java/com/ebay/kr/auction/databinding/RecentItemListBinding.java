package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * View binding for the recent-item list screen, with header bar, bottom navigation, a
 * scroll-to-top image and the list
 */
public final class RecentItemListBinding implements ViewBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewCompat rvRecentItemList;

    /**
     * The root comes first, followed by the other views in field order; every argument is expected
     * non-null, since the fields are final and never reassigned
     */
    public RecentItemListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AuctionAppHeader auctionAppHeader, @NonNull AuctionAppBottomNavigation auctionAppBottomNavigation, @NonNull ImageView imageView, @NonNull RecyclerViewCompat recyclerViewCompat) {
        this.rootView = constraintLayout;
        this.appHeaderBar = auctionAppHeader;
        this.appNavigationBar = auctionAppBottomNavigation;
        this.ivScrollTop = imageView;
        this.rvRecentItemList = recyclerViewCompat;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
