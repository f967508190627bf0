/*
 * Binds the review_rating_filter layout, a ConstraintLayout root holding a row of six
 * ReviewRatingFilterView buttons. The row is five numbered buttons plus an "all" button inside a
 * HorizontalScrollView. Three text buttons cover popularity sort, recent sort and showing the
 * filter. inflate builds the layout and hands the root to bind. bind resolves ten ids in
 * constructor order and either returns an instance with every field set or throws, naming the
 * first missing id. All fields are final, so the binding is fixed once created.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ReviewRatingFilterView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ReviewRatingFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of the six rating filter buttons. The binding itself gives the numbers 1 to 5 no
     * meaning; it only maps each one to a view id of the same name.
     */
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

    /**
     * Horizontal scroller that holds the row of rating buttons, so the row can scroll when it is
     * wider than the screen.
     */
    @NonNull
    public final HorizontalScrollView svRatingFilterContainer;

    @NonNull
    public final AppCompatTextView tvPopularitySortButton;

    @NonNull
    public final AppCompatTextView tvRatingFilterShowButton;

    @NonNull
    public final AppCompatTextView tvRecentSortButton;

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
        return rootView;
    }

    @NonNull
    public static ReviewRatingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent supplies layout params; attaching happens only
        // when requested.
        View root = inflater.inflate(R.layout.review_rating_filter, parent, false);
        // With true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewRatingFilterBinding bind(@NonNull View rootView) {
        // Always holds the id under lookup, so it names the failing view after a break.
        int id;
        missingId: {
            // Lookups run in constructor order; if several views are missing, only the first one
            // in this order is reported.
            id = R.id.ratingFilterButton1;
            ReviewRatingFilterView ratingFilterButton1 = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButton1 == null) {
                break missingId;
            }
            id = R.id.ratingFilterButton2;
            ReviewRatingFilterView ratingFilterButton2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButton2 == null) {
                break missingId;
            }
            id = R.id.ratingFilterButton3;
            ReviewRatingFilterView ratingFilterButton3 = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButton3 == null) {
                break missingId;
            }
            id = R.id.ratingFilterButton4;
            ReviewRatingFilterView ratingFilterButton4 = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButton4 == null) {
                break missingId;
            }
            id = R.id.ratingFilterButton5;
            ReviewRatingFilterView ratingFilterButton5 = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButton5 == null) {
                break missingId;
            }
            id = R.id.ratingFilterButtonAll;
            ReviewRatingFilterView ratingFilterButtonAll = ViewBindings.findChildViewById(rootView, id);
            if (ratingFilterButtonAll == null) {
                break missingId;
            }
            // The scroller is looked up by its own id and is not assumed to be the parent of the
            // rating buttons.
            id = R.id.svRatingFilterContainer;
            HorizontalScrollView svRatingFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (svRatingFilterContainer == null) {
                break missingId;
            }
            id = R.id.tvPopularitySortButton;
            AppCompatTextView tvPopularitySortButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularitySortButton == null) {
                break missingId;
            }
            id = R.id.tvRatingFilterShowButton;
            AppCompatTextView tvRatingFilterShowButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingFilterShowButton == null) {
                break missingId;
            }
            id = R.id.tvRecentSortButton;
            AppCompatTextView tvRecentSortButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentSortButton == null) {
                break missingId;
            }
            // Reached only when all ten views exist; the cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new ReviewRatingFilterBinding((ConstraintLayout) rootView, ratingFilterButton1, ratingFilterButton2, ratingFilterButton3, ratingFilterButton4, ratingFilterButton5, ratingFilterButtonAll, svRatingFilterContainer, tvPopularitySortButton, tvRatingFilterShowButton, tvRecentSortButton);
        }
        // Resolves the missing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
