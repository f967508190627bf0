/*
 * View binding whose ConstraintLayout root holds one RecyclerView. bind performs a single child
 * lookup, and the two getters return the same root object under two static types.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding5 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The only child looked up by bind; it is guaranteed non-null once bind returns.
     */
    @NonNull
    public final RecyclerView rvList;

    public RecyclerListBinding5(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @NonNull
    public static RecyclerListBinding5 bind(@NonNull View rootView) {
        // With a single child there is no labeled block; the one id is kept so the error path can
        // name it.
        int id = 2131297711;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            // The root must be a ConstraintLayout, otherwise ClassCastException is thrown.
            return new RecyclerListBinding5((ConstraintLayout) rootView, rvList);
        }
        // Thrown as NullPointerException carrying the resource name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
