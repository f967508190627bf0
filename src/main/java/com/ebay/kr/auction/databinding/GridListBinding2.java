/*
 * Binds a ConstraintLayout that wraps a single RecyclerView used as a grid list. Only bind is
 * provided, so the caller must supply an already inflated root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GridListBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGridList;

    public GridListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGridList) {
        this.rootView = rootView;
        this.rvGridList = rvGridList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the RecyclerView by id and throws NullPointerException with its resource name if
     * the view is absent.
     */
    @NonNull
    public static GridListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvGridList;
            RecyclerView rvGridList = ViewBindings.findChildViewById(rootView, id);
            if (rvGridList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new GridListBinding2((ConstraintLayout) rootView, rvGridList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
