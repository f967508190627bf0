/*
 * Wraps a ConstraintLayout root and the RecyclerView with id rvList. bind returns the pair, or
 * throws a NullPointerException naming rvList if that child is not present.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ConstraintRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Makes a single lookup, so the only failure it reports is rvList. The root is cast to
     * ConstraintLayout only after rvList is found.
     */
    @NonNull
    public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The root is cast only after rvList has been found, so a root of another type fails
            // here with ClassCastException.
            return new ConstraintRecyclerBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
