/*
 * Plain view-binding holder for a side menu. Its RelativeLayout root contains two event buttons
 * with their GIF and static image views, a scroll-top image, a side-menu container and a
 * recent-item view. It has no bind or inflate method, so whoever creates it must find the nine
 * child views and pass them in; getRoot then returns the root as a View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.view.RecentItemView;

public final class OptionState implements ViewBinding {
    /**
     * Private; getRoot is the only access to it and returns it typed as View.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout btnMegaBrandEvent;
    @NonNull
    public final FrameLayout btnSpecialEvent;
    @NonNull
    public final ImageView gifMegaBrandEvent;
    @NonNull
    public final ImageView gifSpecialEvent;
    @NonNull
    public final ImageView ivMegaBrandEvent;
    @NonNull
    public final ImageView ivScrollTop;
    @NonNull
    public final ImageView ivSpecialEvent;
    @NonNull
    public final RelativeLayout rlSideMenuContainer;
    @NonNull
    public final RecentItemView vRecentItem;

    public OptionState(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnMegaBrandEvent, @NonNull FrameLayout btnSpecialEvent, @NonNull ImageView gifMegaBrandEvent, @NonNull ImageView gifSpecialEvent, @NonNull ImageView ivMegaBrandEvent, @NonNull ImageView ivScrollTop, @NonNull ImageView ivSpecialEvent, @NonNull RelativeLayout rlSideMenuContainer, @NonNull RecentItemView vRecentItem) {
        this.rootView = rootView;
        this.btnMegaBrandEvent = btnMegaBrandEvent;
        this.btnSpecialEvent = btnSpecialEvent;
        this.gifMegaBrandEvent = gifMegaBrandEvent;
        this.gifSpecialEvent = gifSpecialEvent;
        this.ivMegaBrandEvent = ivMegaBrandEvent;
        this.ivScrollTop = ivScrollTop;
        this.ivSpecialEvent = ivSpecialEvent;
        this.rlSideMenuContainer = rlSideMenuContainer;
        this.vRecentItem = vRecentItem;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
