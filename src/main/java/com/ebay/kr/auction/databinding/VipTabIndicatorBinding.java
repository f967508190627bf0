package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator;

/**
 * Holds the tab indicator's child views. The root is stored as a View, although the constructor
 * accepts only a VipTabIndicator.
 */
public final class VipTabIndicatorBinding implements ViewBinding {

    /**
     * Typed as View, so VipTabIndicator methods need a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout btnShowGroupItems;

    @NonNull
    public final AuctionHorizontalScrollView hsvVipTabMenu;

    @NonNull
    public final ImageView ivGroupMark;

    @NonNull
    public final LinearLayout llVipTabMenu;

    @NonNull
    public final RelativeLayout rlVipTabIndicatorRoot;

    @NonNull
    public final View vIndicatorBottomLine;

    @NonNull
    public final View vLeftShadow;

    @NonNull
    public final View vRightShadow;

    /**
     * Parameters of the same type, two RelativeLayouts and three Views, can be swapped without a
     * compile error and would bind the wrong views.
     */
    public VipTabIndicatorBinding(
        @NonNull VipTabIndicator rootView,
        @NonNull RelativeLayout btnShowGroupItems,
        @NonNull AuctionHorizontalScrollView hsvVipTabMenu,
        @NonNull ImageView ivGroupMark,
        @NonNull LinearLayout llVipTabMenu,
        @NonNull RelativeLayout rlVipTabIndicatorRoot,
        @NonNull View vIndicatorBottomLine,
        @NonNull View vLeftShadow,
        @NonNull View vRightShadow) {
        this.rootView = rootView;
        this.btnShowGroupItems = btnShowGroupItems;
        this.hsvVipTabMenu = hsvVipTabMenu;
        this.ivGroupMark = ivGroupMark;
        this.llVipTabMenu = llVipTabMenu;
        this.rlVipTabIndicatorRoot = rlVipTabIndicatorRoot;
        this.vIndicatorBottomLine = vIndicatorBottomLine;
        this.vLeftShadow = vLeftShadow;
        this.vRightShadow = vRightShadow;
    }

    /**
     * Returns the VipTabIndicator that was passed in, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
