package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the review image view. Both are supplied by the caller and not checked here.
 */
public final class ReviewImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivReviewImage;

    public ReviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReviewImage) {
        this.rootView = rootView;
        this.ivReviewImage = ivReviewImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
