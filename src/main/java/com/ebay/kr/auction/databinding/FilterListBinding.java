/*
 * Wraps a filter list layout rooted at a ConstraintLayout that holds a FlexboxLayout, two
 * ImageViews and a description TextView. There is no inflate method, so callers inflate the layout
 * themselves and pass the root to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first missing id. getRoot and getRootLayout return the same
 * root, the latter typed as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout fblFilterList;

    @NonNull
    public final ImageView ivCardContainer;

    @NonNull
    public final ImageView ivFilterGroupDivider;

    @NonNull
    public final TextView tvFilterDesc;

    public FilterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout fblFilterList, @NonNull ImageView ivCardContainer,
            @NonNull ImageView ivFilterGroupDivider, @NonNull TextView tvFilterDesc) {
        this.rootView = rootView;
        this.fblFilterList = fblFilterList;
        this.ivCardContainer = ivCardContainer;
        this.ivFilterGroupDivider = ivFilterGroupDivider;
        this.tvFilterDesc = tvFilterDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, but without the upcast to View, so callers can use
     * ConstraintLayout methods without casting.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Lookups search beneath rootView, and id is reassigned before each one, so a break leaves the
     * failed id. Example: a root without R.id.tvFilterDesc passes three checks and fails on the
     * fourth, reporting that name.
     */
    @NonNull
    public static FilterListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fblFilterList;
            FlexboxLayout fblFilterList = ViewBindings.findChildViewById(rootView, id);
            if (fblFilterList == null) {
                break missingId;
            }
            id = R.id.ivCardContainer;
            ImageView ivCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivCardContainer == null) {
                break missingId;
            }
            id = R.id.ivFilterGroupDivider;
            ImageView ivFilterGroupDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterGroupDivider == null) {
                break missingId;
            }
            id = R.id.tvFilterDesc;
            TextView tvFilterDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDesc == null) {
                break missingId;
            }
            return new FilterListBinding((ConstraintLayout) rootView, fblFilterList, ivCardContainer, ivFilterGroupDivider, tvFilterDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
