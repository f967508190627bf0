/*
 * Binds an already-inflated rating row: a ConstraintLayout root with a ProgressBar and two text
 * views, a label and a percentage text. There is no inflate method; callers pass the inflated root
 * to bind. bind finds the three children by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id's
 * resource. getRoot returns the stored root as a View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RatingPercentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The bar and both texts are public and final, so callers write to them directly once the
     * binding exists.
     */
    @NonNull
    public final ProgressBar pbRatingPercentBar;
    @NonNull
    public final AppCompatTextView tvRatingPercentLabel;
    @NonNull
    public final AppCompatTextView tvRatingPercentText;

    /**
     * Parameter order is root, bar, label, text; bind passes its lookups in this order, so the
     * label and text cannot be swapped here.
     */
    public RatingPercentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.pbRatingPercentBar = progressBar;
        this.tvRatingPercentLabel = appCompatTextView;
        this.tvRatingPercentText = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingPercentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the first missing view,
        // checked as pbRatingPercentBar, tvRatingPercentLabel, tvRatingPercentText.
        missingId: {
            id = R.id.pbRatingPercentBar;
            ProgressBar pbRatingPercentBar = ViewBindings.findChildViewById(rootView, id);
            if (pbRatingPercentBar == null) {
                break missingId;
            }
            id = R.id.tvRatingPercentLabel;
            AppCompatTextView tvRatingPercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingPercentLabel == null) {
                break missingId;
            }
            id = R.id.tvRatingPercentText;
            AppCompatTextView tvRatingPercentText = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingPercentText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; another type throws ClassCastException before
            // the binding is built.
            return new RatingPercentBinding((ConstraintLayout) rootView, pbRatingPercentBar, tvRatingPercentLabel, tvRatingPercentText);
        }
        // The numeric id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
