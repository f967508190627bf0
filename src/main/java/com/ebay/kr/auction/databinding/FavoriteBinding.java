package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout plus favorite icon, its container and its label.
 */
public final class FavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout llFavorite;
    @NonNull
    public final TextView tvFavorite;

    public FavoriteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivFavorite = imageView;
        this.llFavorite = linearLayout;
        this.tvFavorite = textView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
