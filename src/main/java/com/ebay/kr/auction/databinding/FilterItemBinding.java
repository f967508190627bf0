/*
 * Holds typed view references for the filter item layout: an ImageView, a TextView and an inner
 * ConstraintLayout inside a ConstraintLayout root. inflate creates the layout from
 * R.layout.filter_item, and bind resolves each child by id, throwing on the first one absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clFilterContainer;

    @NonNull
    public final ImageView ivFilterCheckBox;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilterName;

    /**
     * Parameters come in a different order from the fields (image, text, root, then container),
     * matching the call in bind; callers must keep that order, because the two ConstraintLayout
     * arguments share a type and a swap would still compile.
     */
    public FilterItemBinding(@NonNull ImageView ivFilterCheckBox, @NonNull TextView tvFilterName, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFilterContainer) {
        this.rootView = rootView;
        this.clFilterContainer = clFilterContainer;
        this.ivFilterCheckBox = ivFilterCheckBox;
        this.tvFilterName = tvFilterName;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a miss it names the first missing child and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.ivFilterCheckBox;
            ImageView ivFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterCheckBox == null) {
                break missingId;
            }
            id = R.id.tvFilterName;
            TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterName == null) {
                break missingId;
            }
            id = R.id.clFilterContainer;
            ConstraintLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (clFilterContainer == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FilterItemBinding(ivFilterCheckBox, tvFilterName, (ConstraintLayout) rootView, clFilterContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
