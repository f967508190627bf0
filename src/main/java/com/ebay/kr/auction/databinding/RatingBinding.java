package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the rating layout. It only stores references and sets nothing on the views.
 */
public final class RatingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvRatingFilterAll;

    @NonNull
    public final AppCompatTextView tvRatingFilterCount;

    @NonNull
    public final AppCompatTextView tvRatingScore;

    /**
     * All six views are required. rootView and clContainer are kept as separate references even if
     * a caller passes the same layout for both.
     */
    public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivStar, @NonNull AppCompatTextView tvRatingFilterAll, @NonNull AppCompatTextView tvRatingFilterCount, @NonNull AppCompatTextView tvRatingScore) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivStar = ivStar;
        this.tvRatingFilterAll = tvRatingFilterAll;
        this.tvRatingFilterCount = tvRatingFilterCount;
        this.tvRatingScore = tvRatingScore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
