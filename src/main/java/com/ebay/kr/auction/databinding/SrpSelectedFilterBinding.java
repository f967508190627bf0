/*
 * Binds the srp_selected_filter layout: a ConstraintLayout with a divider image and a
 * RecyclerView. inflate builds the views and defers to bind, which finds the image first and the
 * list second, returning a binding or throwing with the first missing id's resource name.
 * getRootLayout and getRoot return the same root, typed differently.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SrpSelectedFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSrpHeaderHistoryDivider;

    @NonNull
    public final RecyclerView rvSrpSelectedFilter;

    public SrpSelectedFilterBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivSrpHeaderHistoryDivider,
                                     @NonNull RecyclerView rvSrpSelectedFilter) {
        this.rootView = rootView;
        this.ivSrpHeaderHistoryDivider = ivSrpHeaderHistoryDivider;
        this.rvSrpSelectedFilter = rvSrpSelectedFilter;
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
    public static SrpSelectedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView is called on parent, so parent must be non-null then;
        // the false passed here keeps the inflater itself from attaching.
        View root = inflater.inflate(R.layout.srp_selected_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SrpSelectedFilterBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; if the RecyclerView is missing while the divider
        // exists, the message names rvSrpSelectedFilter.
        int id;
        missingId: {
            id = R.id.ivSrpHeaderHistoryDivider;
            ImageView ivSrpHeaderHistoryDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivSrpHeaderHistoryDivider == null) {
                break missingId;
            }
            id = R.id.rvSrpSelectedFilter;
            RecyclerView rvSrpSelectedFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvSrpSelectedFilter == null) {
                break missingId;
            }
            // Reached only with both children found; the root cast requires a ConstraintLayout.
            return new SrpSelectedFilterBinding((ConstraintLayout) rootView, ivSrpHeaderHistoryDivider, rvSrpSelectedFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
