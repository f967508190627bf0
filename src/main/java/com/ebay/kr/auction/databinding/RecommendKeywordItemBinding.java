/*
 * View-binding holder for a recommended-keyword item: a ConstraintLayout root holding one
 * TextView. bind finds the text view by ID and wraps both, throwing with the resource name if it
 * is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RecommendKeywordItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecommendKeywordItem;

    public RecommendKeywordItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tvRecommendKeywordItem = textView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendKeywordItemBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control leaves the block and reaches the shared throw, with id still
        // set to tvRecommendKeywordItem.
        missingId: {
            id = R.id.tvRecommendKeywordItem;
            TextView tvRecommendKeywordItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendKeywordItem == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new RecommendKeywordItemBinding((ConstraintLayout) rootView, tvRecommendKeywordItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
