/*
 * Binds a filter item whose views were inflated elsewhere. bind finds the clFilterItem container
 * and the tvFilterItem text under the given ConstraintLayout root and returns both, or throws with
 * the first absent id. getRootView and getRoot return the same root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterItemBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found as a child by id, so it is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clFilterItem;

    @NonNull
    public final TextView tvFilterItem;

    public FilterItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFilterItem,
            @NonNull TextView tvFilterItem) {
        this.rootView = rootView;
        this.clFilterItem = clFilterItem;
        this.tvFilterItem = tvFilterItem;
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
    public static FilterItemBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clFilterItem;
            ConstraintLayout clFilterItem = ViewBindings.findChildViewById(rootView, id);
            if (clFilterItem == null) {
                break missingId;
            }
            id = R.id.tvFilterItem;
            TextView tvFilterItem = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterItem == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the root cast fails if the root is not a
            // ConstraintLayout.
            return new FilterItemBinding3((ConstraintLayout) rootView, clFilterItem, tvFilterItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
