package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the sort row's views, with a LinearLayout as root.
 */
public final class SortAdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSortAd;

    @NonNull
    public final LinearLayout llSortAdDesc;

    @NonNull
    public final LinearLayout llSortAdInfo;

    @NonNull
    public final LinearLayout llSortContainer;

    @NonNull
    public final TextView sortAdDescText;

    @NonNull
    public final TextView tvSortAd;

    @NonNull
    public final TextView tvSortName;

    /**
     * Three LinearLayouts and three TextViews share types, so argument order must follow this
     * signature or views bind to the wrong fields.
     */
    public SortAdBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivSortAd,
            @NonNull LinearLayout llSortAdDesc,
            @NonNull LinearLayout llSortAdInfo,
            @NonNull LinearLayout llSortContainer,
            @NonNull TextView sortAdDescText,
            @NonNull TextView tvSortAd,
            @NonNull TextView tvSortName
    ) {
        this.rootView = rootView;
        this.ivSortAd = ivSortAd;
        this.llSortAdDesc = llSortAdDesc;
        this.llSortAdInfo = llSortAdInfo;
        this.llSortContainer = llSortContainer;
        this.sortAdDescText = sortAdDescText;
        this.tvSortAd = tvSortAd;
        this.tvSortName = tvSortName;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
