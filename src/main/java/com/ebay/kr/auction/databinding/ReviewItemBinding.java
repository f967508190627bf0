package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one review row, so callers reach them without repeated
 * lookups. Every field is final and set once in the constructor.
 */
public final class ReviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View dividerForReport;
    @NonNull
    public final Guideline glLeftGuide;
    @NonNull
    public final Guideline glRightGuide;
    @NonNull
    public final ImageView ivSmileClubLabel;
    @NonNull
    public final AppCompatRatingBar rbRating;
    @NonNull
    public final RecyclerView rvReviewImageList;
    @NonNull
    public final AppCompatTextView tvItemOption;
    @NonNull
    public final AppCompatTextView tvReview;
    @NonNull
    public final AppCompatTextView tvReviewDate;
    @NonNull
    public final AppCompatTextView tvToReport;
    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Only stores the references. It does no lookup and no null check, so the caller must pass
     * views that already sit under rootView.
     */
    public ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerForReport, @NonNull Guideline glLeftGuide, @NonNull Guideline glRightGuide, @NonNull ImageView ivSmileClubLabel, @NonNull AppCompatRatingBar rbRating, @NonNull RecyclerView rvReviewImageList, @NonNull AppCompatTextView tvItemOption, @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvReviewDate, @NonNull AppCompatTextView tvToReport, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.dividerForReport = dividerForReport;
        this.glLeftGuide = glLeftGuide;
        this.glRightGuide = glRightGuide;
        this.ivSmileClubLabel = ivSmileClubLabel;
        this.rbRating = rbRating;
        this.rvReviewImageList = rvReviewImageList;
        this.tvItemOption = tvItemOption;
        this.tvReview = tvReview;
        this.tvReviewDate = tvReviewDate;
        this.tvToReport = tvToReport;
        this.tvUserName = tvUserName;
    }

    /**
     * Exposes the ConstraintLayout root as a plain View, as ViewBinding requires.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
