/*
 * View binding for a review row. inflate builds the tree from R.layout.review_item, and bind looks
 * up eleven required children (a divider, two guidelines, a label image, a rating bar, an image
 * list and several text views), then wraps them with the ConstraintLayout root. The lookups run in
 * a fixed order, and the first missing id aborts with a NullPointerException naming it, so a
 * renamed or removed id in the layout surfaces at bind time. All fields are final and set once, so
 * binding another tree means calling bind again.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ReviewItemBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it as a plain View, and this class offers no typed accessor
     * for it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View dividerForReport;
    /**
     * Guidelines are looked up like any other child, so they also need ids in the layout or bind
     * fails.
     */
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
     * Assigns in parameter order with no checks; bind is the path that makes sure none of these is
     * null.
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

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false, so the root gets layout params from parent without being
     * added. The add happens below only when requested, and in that case parent must not be null.
     */
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves every id check to bind, so inflate fails in the same way as bind for a broken
        // layout.
        return bind(root);
    }

    @NonNull
    public static ReviewItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the missing view.
        int id;
        // Labeled block: a break skips the return and falls through to the throw.
        missingId: {
            // The lookup order decides which id is reported when several are missing. With both
            // tvReview and tvUserName gone, tvReview is reported, because it comes first.
            id = R.id.dividerForReport;
            View dividerForReport = ViewBindings.findChildViewById(rootView, id);
            if (dividerForReport == null) {
                break missingId;
            }
            id = R.id.glLeftGuide;
            Guideline glLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (glLeftGuide == null) {
                break missingId;
            }
            id = R.id.glRightGuide;
            Guideline glRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (glRightGuide == null) {
                break missingId;
            }
            id = R.id.ivSmileClubLabel;
            ImageView ivSmileClubLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivSmileClubLabel == null) {
                break missingId;
            }
            id = R.id.rbRating;
            AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }
            id = R.id.rvReviewImageList;
            // findChildViewById searches below the root, and the result is cast to the declared
            // type. A view with this id but a different class therefore fails with
            // ClassCastException instead of being skipped.
            RecyclerView rvReviewImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvReviewImageList == null) {
                break missingId;
            }
            id = R.id.tvItemOption;
            AppCompatTextView tvItemOption = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOption == null) {
                break missingId;
            }
            id = R.id.tvReview;
            AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }
            id = R.id.tvReviewDate;
            AppCompatTextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewDate == null) {
                break missingId;
            }
            id = R.id.tvToReport;
            AppCompatTextView tvToReport = ViewBindings.findChildViewById(rootView, id);
            if (tvToReport == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout
            // or the cast throws.
            return new ReviewItemBinding((ConstraintLayout) rootView, dividerForReport, glLeftGuide, glRightGuide, ivSmileClubLabel, rbRating, rvReviewImageList, tvItemOption, tvReview, tvReviewDate, tvToReport, tvUserName);
        }
        // Example: if only rbRating is absent, four lookups pass, id is R.id.rbRating, and the
        // message ends with its package:id/rbRating name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
