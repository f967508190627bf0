/*
 * Binds the filter_more_item layout: an arrow image, a name text and a container, all under a
 * ConstraintLayout root. inflate builds the tree and defers to bind, which finds the arrow, then
 * the name, then the container, and throws naming the first id that is absent.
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

public final class FilterMoreItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMoreContainer;

    @NonNull
    public final ImageView filterMoreArrow;

    @NonNull
    public final TextView tvFilterMoreName;

    /**
     * Unlike the field order, the constructor takes the arrow and name first and the root and
     * container last; bind passes its arguments in this order, so reordering the parameters means
     * changing that call too.
     */
    public FilterMoreItemBinding(@NonNull ImageView filterMoreArrow, @NonNull TextView tvFilterMoreName,
                                  @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMoreContainer) {
        this.rootView = rootView;
        this.clMoreContainer = clMoreContainer;
        this.filterMoreArrow = filterMoreArrow;
        this.tvFilterMoreName = tvFilterMoreName;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.filter_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMoreItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.filterMoreArrow;
            ImageView filterMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (filterMoreArrow == null) {
                break missingId;
            }
            id = R.id.tvFilterMoreName;
            TextView tvFilterMoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterMoreName == null) {
                break missingId;
            }
            id = R.id.clMoreContainer;
            ConstraintLayout clMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMoreContainer == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a ConstraintLayout
            // for the cast.
            return new FilterMoreItemBinding(filterMoreArrow, tvFilterMoreName, (ConstraintLayout) rootView, clMoreContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
