package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and four child views, all supplied by the caller. None are looked up or
 * null-checked here.
 */
public final class VelbeBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivVelbeBexUpDown;

    @NonNull
    public final LinearLayout llVelbeBexWrapper;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvVelbeBex;

    public VelbeBexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivVelbeBexUpDown,
            @NonNull LinearLayout llVelbeBexWrapper, @NonNull TextView tvRank, @NonNull TextView tvVelbeBex) {
        this.rootView = rootView;
        this.ivVelbeBexUpDown = ivVelbeBexUpDown;
        this.llVelbeBexWrapper = llVelbeBexWrapper;
        this.tvRank = tvRank;
        this.tvVelbeBex = tvVelbeBex;
    }

    /**
     * Same object as getRoot(), typed as LinearLayout so callers need no cast.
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
