/*
 * Holds the three child views of a review report layout, bound from a ConstraintLayout root. bind
 * takes that root already typed and looks up d_for_report, tv_report and
 * tv_review_date_text_to_merge in order. It throws a NullPointerException naming the first missing
 * id, and otherwise returns a holder with all three.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

public final class ReviewReportBinding implements ViewBinding {
    /**
     * Declared as View although the constructor accepts only a ConstraintLayout, so getRoot hands
     * callers a View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View dForReport;

    @NonNull
    public final AppCompatTextView tvReport;

    @NonNull
    public final AppCompatTextView tvReviewDateTextToMerge;

    public ReviewReportBinding(@NonNull ConstraintLayout rootView, @NonNull View dForReport,
            @NonNull AppCompatTextView tvReport,
            @NonNull AppCompatTextView tvReviewDateTextToMerge) {
        this.rootView = rootView;
        this.dForReport = dForReport;
        this.tvReport = tvReport;
        this.tvReviewDateTextToMerge = tvReviewDateTextToMerge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * No cast is needed at the end, because the parameter is already a ConstraintLayout. Callers
     * holding a plain View must cast it before calling.
     */
    @NonNull
    public static ReviewReportBinding bind(@NonNull ConstraintLayout rootView) {
        int id;
        missingId: {
            View dForReport;
            id = R.id.d_for_report;
            dForReport = ViewBindings.findChildViewById(rootView, id);
            if (dForReport == null) {
                break missingId;
            }

            AppCompatTextView tvReport;
            id = R.id.tv_report;
            tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            AppCompatTextView tvReviewDateTextToMerge;
            id = R.id.tv_review_date_text_to_merge;
            tvReviewDateTextToMerge = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewDateTextToMerge == null) {
                break missingId;
            }

            return new ReviewReportBinding(rootView, dForReport, tvReport,
                    tvReviewDateTextToMerge);
        }
        // Only a break reaches this point, with id set to the lookup that returned null. For
        // example, it is R.id.tv_report when the first view exists but the second does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
