package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Banner item with a LinearLayout root. The ConstraintLayout container and the image are separate
 * references passed in alongside it.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBannerContainer;

    @NonNull
    public final ImageView ivBannerImage;

    public BannerItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBannerContainer, @NonNull ImageView ivBannerImage) {
        this.rootView = rootView;
        this.clBannerContainer = clBannerContainer;
        this.ivBannerImage = ivBannerImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
