package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 리뷰 이미지 아이템
 */
public final class ReviewImageBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 리뷰 이미지
     */
    @NonNull
    public final ImageView ivReviewImage;

    public ReviewImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReviewImage) {
        this.rootView = rootView;
        this.ivReviewImage = ivReviewImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
