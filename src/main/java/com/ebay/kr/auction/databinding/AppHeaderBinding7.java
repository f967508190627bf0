package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat;

/**
 * Holds the header views: the cart button with its count text, the logo, the search bar with its
 * button and scrolling keyword list, and the title button with its logo.
 */
public final class AppHeaderBinding7 implements ViewBinding {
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
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final ImageView appHeaderTitleLogo;

    /**
     * Arguments are stored field by field in this order. Swapping two RelativeLayout or ImageView
     * arguments compiles but binds the wrong views.
     */
    public AppHeaderBinding7(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout appHeaderCartBtn,
        @NonNull TextView appHeaderCartCount,
        @NonNull ImageView appHeaderLogoBtn,
        @NonNull RelativeLayout appHeaderSearchBar,
        @NonNull ImageView appHeaderSearchBtn,
        @NonNull HorizontalScrollViewCompat appHeaderSearchKeywordList,
        @NonNull RelativeLayout appHeaderTitleBtn,
        @NonNull ImageView appHeaderTitleLogo
    ) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBar = appHeaderSearchBar;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderSearchKeywordList = appHeaderSearchKeywordList;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
