/*
 * Binds the five child views of a filter-group row whose root is a ConstraintLayout, and keeps
 * them in final fields. bind resolves the children by id one after another and either builds the
 * holder or throws a NullPointerException naming the first missing id. The root is cast, not
 * looked up. getRootView and getRoot return the same object, the first typed as ConstraintLayout
 * and the second as View for the ViewBinding interface.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root, so it is a different view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clGroupContainer;

    @NonNull
    public final ImageView ivFilterGroupArrow;

    @NonNull
    public final ImageView ivFilterGroupDivider;

    @NonNull
    public final TextView tvFilterGroupName;

    @NonNull
    public final TextView tvFilterGroupSelectedFilter;

    public FilterGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGroupContainer, @NonNull ImageView ivFilterGroupArrow,
            @NonNull ImageView ivFilterGroupDivider, @NonNull TextView tvFilterGroupName,
            @NonNull TextView tvFilterGroupSelectedFilter) {
        this.rootView = rootView;
        this.clGroupContainer = clGroupContainer;
        this.ivFilterGroupArrow = ivFilterGroupArrow;
        this.ivFilterGroupDivider = ivFilterGroupDivider;
        this.tvFilterGroupName = tvFilterGroupName;
        this.tvFilterGroupSelectedFilter = tvFilterGroupSelectedFilter;
    }

    /**
     * Saves callers a cast when they need ConstraintLayout methods on the root.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order follows the field order. When several views are absent, only the first in
        // this order appears in the error.
        missingId: {
            id = R.id.clGroupContainer;
            ConstraintLayout clGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGroupContainer == null) {
                break missingId;
            }
            id = R.id.ivFilterGroupArrow;
            ImageView ivFilterGroupArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterGroupArrow == null) {
                break missingId;
            }
            id = R.id.ivFilterGroupDivider;
            ImageView ivFilterGroupDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterGroupDivider == null) {
                break missingId;
            }
            id = R.id.tvFilterGroupName;
            TextView tvFilterGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterGroupName == null) {
                break missingId;
            }
            id = R.id.tvFilterGroupSelectedFilter;
            TextView tvFilterGroupSelectedFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterGroupSelectedFilter == null) {
                break missingId;
            }
            // Arguments are positional and several share a type, so swapping two ImageViews or two
            // TextViews here would compile and bind the wrong views.
            return new FilterGroupBinding((ConstraintLayout) rootView, clGroupContainer, ivFilterGroupArrow, ivFilterGroupDivider, tvFilterGroupName, tvFilterGroupSelectedFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
