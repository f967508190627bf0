/*
 * Wraps the review_rating layout: a ConstraintLayout root holding two shadow views, a divider, a
 * top padding view, three guidelines, a rating bar, five ReviewRatingPercentView rows and three
 * text views. inflate creates the root and delegates to bind, which resolves all sixteen children
 * by id in field order and passes them to the constructor; one absent child stops the lookup and
 * throws with that child's resource name. Every field is final and non-null once construction
 * succeeds, so callers read any view without null checks.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ReviewRatingPercentView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ReviewRatingBinding implements ViewBinding {

    @NonNull
    public final View analyticsShadow;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline glAnalyticsBottomGuide;

    @NonNull
    public final Guideline glAnalyticsLeftGuide;

    @NonNull
    public final Guideline glAnalyticsRightGuide;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final ReviewRatingPercentView ratingPercent1;

    @NonNull
    public final ReviewRatingPercentView ratingPercent2;

    @NonNull
    public final ReviewRatingPercentView ratingPercent3;

    @NonNull
    public final ReviewRatingPercentView ratingPercent4;

    @NonNull
    public final ReviewRatingPercentView ratingPercent5;

    /**
     * Private; reachable only through getRoot, which returns it typed as View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View reviewCountShadow;

    @NonNull
    public final View topPadding;

    @NonNull
    public final AppCompatTextView tvRatingText;

    @NonNull
    public final AppCompatTextView tvReviewCount;

    @NonNull
    public final AppCompatTextView tvReviewMergeGuideText;

    /**
     * Parameter order differs from field order: rbRating comes after the five percent rows and
     * before reviewCountShadow and topPadding, so positional arguments must follow this signature,
     * not the field list.
     */
    public ReviewRatingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ReviewRatingPercentView reviewRatingPercentView, @NonNull ReviewRatingPercentView reviewRatingPercentView2, @NonNull ReviewRatingPercentView reviewRatingPercentView3, @NonNull ReviewRatingPercentView reviewRatingPercentView4, @NonNull ReviewRatingPercentView reviewRatingPercentView5, @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull View view3, @NonNull View view4, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.analyticsShadow = view;
        this.divider = view2;
        this.glAnalyticsBottomGuide = guideline;
        this.glAnalyticsLeftGuide = guideline2;
        this.glAnalyticsRightGuide = guideline3;
        this.ratingPercent1 = reviewRatingPercentView;
        this.ratingPercent2 = reviewRatingPercentView2;
        this.ratingPercent3 = reviewRatingPercentView3;
        this.ratingPercent4 = reviewRatingPercentView4;
        this.ratingPercent5 = reviewRatingPercentView5;
        this.rbRating = appCompatRatingBar;
        this.reviewCountShadow = view3;
        this.topPadding = view4;
        this.tvRatingText = appCompatTextView;
        this.tvReviewCount = appCompatTextView2;
        this.tvReviewMergeGuideText = appCompatTextView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root rather than
        // parent; parent only supplies layout params, and the root is added by hand below when
        // asked.
        View root = inflater.inflate(R.layout.review_rating, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent by now, so if bind throws for a missing child, parent
        // still holds the inflated view.
        return bind(root);
    }

    @NonNull
    public static ReviewRatingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so after a break id names exactly the
        // missing child; e.g. if ratingPercent3 is absent, analyticsShadow through ratingPercent2
        // succeeded and the message names ratingPercent3.
        missingId: {
            id = R.id.analyticsShadow;
            View analyticsShadow = ViewBindings.findChildViewById(rootView, id);
            if (analyticsShadow == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.glAnalyticsBottomGuide;
            // findChildViewById is generic, so the Guideline type comes from the assignment
            // target; a view of another class at this id fails with ClassCastException, not the
            // missing-id error.
            Guideline glAnalyticsBottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (glAnalyticsBottomGuide == null) {
                break missingId;
            }
            id = R.id.glAnalyticsLeftGuide;
            Guideline glAnalyticsLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (glAnalyticsLeftGuide == null) {
                break missingId;
            }
            id = R.id.glAnalyticsRightGuide;
            Guideline glAnalyticsRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (glAnalyticsRightGuide == null) {
                break missingId;
            }
            // The five rating rows are looked up one by one in numeric order, and all five must be
            // present.
            id = R.id.ratingPercent1;
            ReviewRatingPercentView ratingPercent1 = ViewBindings.findChildViewById(rootView, id);
            if (ratingPercent1 == null) {
                break missingId;
            }
            id = R.id.ratingPercent2;
            ReviewRatingPercentView ratingPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingPercent2 == null) {
                break missingId;
            }
            id = R.id.ratingPercent3;
            ReviewRatingPercentView ratingPercent3 = ViewBindings.findChildViewById(rootView, id);
            if (ratingPercent3 == null) {
                break missingId;
            }
            id = R.id.ratingPercent4;
            ReviewRatingPercentView ratingPercent4 = ViewBindings.findChildViewById(rootView, id);
            if (ratingPercent4 == null) {
                break missingId;
            }
            id = R.id.ratingPercent5;
            ReviewRatingPercentView ratingPercent5 = ViewBindings.findChildViewById(rootView, id);
            if (ratingPercent5 == null) {
                break missingId;
            }
            id = R.id.rbRating;
            AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }
            id = R.id.reviewCountShadow;
            View reviewCountShadow = ViewBindings.findChildViewById(rootView, id);
            if (reviewCountShadow == null) {
                break missingId;
            }
            id = R.id.topPadding;
            View topPadding = ViewBindings.findChildViewById(rootView, id);
            if (topPadding == null) {
                break missingId;
            }
            id = R.id.tvRatingText;
            AppCompatTextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingText == null) {
                break missingId;
            }
            id = R.id.tvReviewCount;
            AppCompatTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewCount == null) {
                break missingId;
            }
            id = R.id.tvReviewMergeGuideText;
            AppCompatTextView tvReviewMergeGuideText = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewMergeGuideText == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ReviewRatingBinding((ConstraintLayout) rootView, analyticsShadow, divider, glAnalyticsBottomGuide, glAnalyticsLeftGuide, glAnalyticsRightGuide, ratingPercent1, ratingPercent2, ratingPercent3, ratingPercent4, ratingPercent5, rbRating, reviewCountShadow, topPadding, tvRatingText, tvReviewCount, tvReviewMergeGuideText);
        }
        // Reached only by a break; getResourceName turns the stored int id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
