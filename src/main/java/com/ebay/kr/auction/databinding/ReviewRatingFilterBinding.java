package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ReviewRatingFilterView;

/**
 * Binding for the review rating filter bar: six ReviewRatingFilterView buttons, numbered 1 to 5
 * plus All, inside a horizontal scroll container, and three text buttons.
 */
public final class ReviewRatingFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButton1;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButton2;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButton3;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButton4;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButton5;

    @NonNull
    public final ReviewRatingFilterView ratingFilterButtonAll;

    @NonNull
    public final HorizontalScrollView svRatingFilterContainer;

    @NonNull
    public final AppCompatTextView tvPopularitySortButton;

    @NonNull
    public final AppCompatTextView tvRatingFilterShowButton;

    @NonNull
    public final AppCompatTextView tvRecentSortButton;

    /**
     * Six parameters share the ReviewRatingFilterView type, so a button passed in the wrong
     * position compiles silently. Keep the order 1 to 5, then All.
     */
    public ReviewRatingFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ReviewRatingFilterView ratingFilterButton1,
            @NonNull ReviewRatingFilterView ratingFilterButton2,
            @NonNull ReviewRatingFilterView ratingFilterButton3,
            @NonNull ReviewRatingFilterView ratingFilterButton4,
            @NonNull ReviewRatingFilterView ratingFilterButton5,
            @NonNull ReviewRatingFilterView ratingFilterButtonAll,
            @NonNull HorizontalScrollView svRatingFilterContainer,
            @NonNull AppCompatTextView tvPopularitySortButton,
            @NonNull AppCompatTextView tvRatingFilterShowButton,
            @NonNull AppCompatTextView tvRecentSortButton) {
        this.rootView = rootView;
        this.ratingFilterButton1 = ratingFilterButton1;
        this.ratingFilterButton2 = ratingFilterButton2;
        this.ratingFilterButton3 = ratingFilterButton3;
        this.ratingFilterButton4 = ratingFilterButton4;
        this.ratingFilterButton5 = ratingFilterButton5;
        this.ratingFilterButtonAll = ratingFilterButtonAll;
        this.svRatingFilterContainer = svRatingFilterContainer;
        this.tvPopularitySortButton = tvPopularitySortButton;
        this.tvRatingFilterShowButton = tvRatingFilterShowButton;
        this.tvRecentSortButton = tvRecentSortButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, not the HorizontalScrollView container.
        return rootView;
    }
}
