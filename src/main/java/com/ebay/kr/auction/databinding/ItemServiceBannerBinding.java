package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the service banner views. All references are final and set once in the constructor.
 */
public final class ItemServiceBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemServiceBannerContainer;

    @NonNull
    public final ConstraintLayout clLive;

    @NonNull
    public final AppCompatImageView ivBigSmileTagImage;

    @NonNull
    public final AppCompatImageView ivItemServiceBannerImage;

    @NonNull
    public final AppCompatImageView ivLive;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvImageCountText;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Many arguments share a type: three ConstraintLayouts, three AppCompatImageViews and four
     * AppCompatTextViews. A swapped order still compiles and binds the wrong view to a field.
     */
    public ItemServiceBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemServiceBannerContainer,
            @NonNull ConstraintLayout clLive,
            @NonNull AppCompatImageView ivBigSmileTagImage,
            @NonNull AppCompatImageView ivItemServiceBannerImage,
            @NonNull AppCompatImageView ivLive, @NonNull RecyclerView rvImageList,
            @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvImageCountText, @NonNull AppCompatTextView tvTag,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.clItemServiceBannerContainer = clItemServiceBannerContainer;
        this.clLive = clLive;
        this.ivBigSmileTagImage = ivBigSmileTagImage;
        this.ivItemServiceBannerImage = ivItemServiceBannerImage;
        this.ivLive = ivLive;
        this.rvImageList = rvImageList;
        this.tvDescription = tvDescription;
        this.tvImageCountText = tvImageCountText;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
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
