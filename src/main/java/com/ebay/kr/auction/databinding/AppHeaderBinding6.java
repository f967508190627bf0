package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;

/**
 * Holds direct references to the app header's views so callers reach them without lookups. Every
 * field is final and is set once in the constructor.
 */
public final class AppHeaderBinding6 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final RelativeLayout appHeaderSearchBar;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final HorizontalScrollViewCompat appHeaderSearchKeywordList;

    @NonNull
    public final View appHeaderUnderline;

    /**
     * All eight views are required. The root is kept private and reached only through getRoot().
     */
    public AppHeaderBinding6(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn,
            @NonNull RelativeLayout appHeaderSearchBar, @NonNull ImageView appHeaderSearchBtn,
            @NonNull HorizontalScrollViewCompat appHeaderSearchKeywordList,
            @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBar = appHeaderSearchBar;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderSearchKeywordList = appHeaderSearchKeywordList;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the same RelativeLayout that was passed in as rootView.
        return rootView;
    }
}
