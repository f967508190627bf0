package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator;

/**
 * View binding whose root is the GroupItemDetailIndicator itself. It only holds view references
 * and has no bind step.
 */
public final class GroupItemDetailIndicatorBinding implements ViewBinding {

    @NonNull
    public final AuctionHorizontalScrollView hsvGroupItemMenu;

    @NonNull
    public final LinearLayout llGroupItemMenu;

    @NonNull
    public final RelativeLayout rlGroupItemIndicatorRoot;

    @NonNull
    private final View rootView;

    public GroupItemDetailIndicatorBinding(@NonNull GroupItemDetailIndicator groupItemDetailIndicator, @NonNull AuctionHorizontalScrollView auctionHorizontalScrollView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout) {
        // getRoot returns this indicator typed as View, so callers that need the indicator type
        // must cast.
        this.rootView = groupItemDetailIndicator;
        this.hsvGroupItemMenu = auctionHorizontalScrollView;
        this.llGroupItemMenu = linearLayout;
        this.rlGroupItemIndicatorRoot = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
