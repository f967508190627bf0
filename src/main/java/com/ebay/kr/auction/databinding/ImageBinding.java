package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and ivImage are AppCompatImageViews. getRoot always returns the first constructor
 * argument.
 */
public final class ImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;
    @NonNull
    public final AppCompatImageView ivImage;

    public ImageBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootView = appCompatImageView;
        this.ivImage = appCompatImageView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
