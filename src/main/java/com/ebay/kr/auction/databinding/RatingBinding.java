/*
 * Holds typed references for the rating layout (an inner ConstraintLayout, an AppCompatImageView
 * and three text views) under a ConstraintLayout root. bind is the only factory, so the caller
 * inflates the layout elsewhere and passes its root in.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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
     * Three arguments are AppCompatTextView, so swapping filter-all, filter-count and score would
     * compile and bind the wrong views.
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

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves id on the first missing child; the
        // search order is container, star, filter-all, filter-count, then score.
        missingId: {
            id = R.id.cl_container;
            // The field clContainer comes from the id cl_container and is a child separate from
            // the root itself.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }
            id = R.id.ivStar;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }
            id = R.id.tvRatingFilterAll;
            AppCompatTextView tvRatingFilterAll = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingFilterAll == null) {
                break missingId;
            }
            id = R.id.tvRatingFilterCount;
            AppCompatTextView tvRatingFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingFilterCount == null) {
                break missingId;
            }
            id = R.id.tvRatingScore;
            AppCompatTextView tvRatingScore = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingScore == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RatingBinding((ConstraintLayout) rootView, clContainer, ivStar, tvRatingFilterAll, tvRatingFilterCount, tvRatingScore);
        }
        // Resolving the id to its resource name makes the NullPointerException message name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
