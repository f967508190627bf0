package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the header's views, with a RelativeLayout as root.
 */
public final class AppHeaderBinding8 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout appHeaderCartBtn;
    @NonNull
    public final TextView appHeaderCartCount;
    @NonNull
    public final ImageView appHeaderLogoBtn;
    @NonNull
    public final ImageView appHeaderSearchBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final RelativeLayout appHeaderTitleBtn;
    @NonNull
    public final View appHeaderUnderline;

    /**
     * Callers must pass the views in this exact order. Two RelativeLayouts, two TextViews and two
     * ImageViews share types, so a swapped pair still compiles but binds the wrong view.
     */
    public AppHeaderBinding8(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount,
            @NonNull ImageView appHeaderLogoBtn,
            @NonNull ImageView appHeaderSearchBtn,
            @NonNull TextView appHeaderTitle,
            @NonNull RelativeLayout appHeaderTitleBtn,
            @NonNull View appHeaderUnderline
    ) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
