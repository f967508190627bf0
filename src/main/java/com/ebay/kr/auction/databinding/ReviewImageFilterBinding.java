package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the review image filter: an image-only switch, four fixed image slots, a
 * plus-count label and a bottom divider. There is no bind method, so the caller supplies every
 * view to the constructor.
 */
public final class ReviewImageFilterBinding implements ViewBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final SwitchCompat cbReviewImageOnlySwitch;
    @NonNull
    public final ImageView ivReviewImage1;
    @NonNull
    public final ImageView ivReviewImage2;
    @NonNull
    public final ImageView ivReviewImage3;
    @NonNull
    public final ImageView ivReviewImage4;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvReviewImagePlusCount;

    /**
     * This only stores references. Nothing checks for null despite the annotations.
     */
    public ReviewImageFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider, @NonNull SwitchCompat cbReviewImageOnlySwitch, @NonNull ImageView ivReviewImage1, @NonNull ImageView ivReviewImage2, @NonNull ImageView ivReviewImage3, @NonNull ImageView ivReviewImage4, @NonNull AppCompatTextView tvReviewImagePlusCount) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.cbReviewImageOnlySwitch = cbReviewImageOnlySwitch;
        this.ivReviewImage1 = ivReviewImage1;
        this.ivReviewImage2 = ivReviewImage2;
        this.ivReviewImage3 = ivReviewImage3;
        this.ivReviewImage4 = ivReviewImage4;
        this.tvReviewImagePlusCount = tvReviewImagePlusCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
