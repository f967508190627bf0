package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.view.RecentItemView;

/**
 * Holds the share tooltip layout's views, each reachable by field without a lookup. getRoot
 * returns the RelativeLayout root as a plain View.
 */
public final class ShareTooltipLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clShareTooltip;

    @NonNull
    public final AppCompatImageView ivCloseShareTooltip;

    @NonNull
    public final AppCompatImageView ivFloatingBtnShare;

    @NonNull
    public final ImageView ivGoBack;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    public final ImageView ivShowOriginal;

    @NonNull
    public final LinearLayout llRightButtonGroup;

    @NonNull
    public final RelativeLayout rlSideMenuContainer;

    @NonNull
    public final AppCompatTextView tvShareTooltip;

    /**
     * Custom app view, held the same way as the platform views.
     */
    @NonNull
    public final RecentItemView vRecentItem;

    /**
     * Arguments are stored as given, with no null checks. Several parameters share a type
     * (ImageView, AppCompatImageView, RelativeLayout), so swapped arguments still compile but bind
     * the wrong views.
     */
    public ShareTooltipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clShareTooltip,
            @NonNull AppCompatImageView ivCloseShareTooltip, @NonNull AppCompatImageView ivFloatingBtnShare,
            @NonNull ImageView ivGoBack, @NonNull ImageView ivScrollTop, @NonNull ImageView ivShowOriginal,
            @NonNull LinearLayout llRightButtonGroup, @NonNull RelativeLayout rlSideMenuContainer,
            @NonNull AppCompatTextView tvShareTooltip, @NonNull RecentItemView vRecentItem) {
        this.rootView = rootView;
        this.clShareTooltip = clShareTooltip;
        this.ivCloseShareTooltip = ivCloseShareTooltip;
        this.ivFloatingBtnShare = ivFloatingBtnShare;
        this.ivGoBack = ivGoBack;
        this.ivScrollTop = ivScrollTop;
        this.ivShowOriginal = ivShowOriginal;
        this.llRightButtonGroup = llRightButtonGroup;
        this.rlSideMenuContainer = rlSideMenuContainer;
        this.tvShareTooltip = tvShareTooltip;
        this.vRecentItem = vRecentItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
