/*
 * Wraps a layout whose root is a ConstraintLayout holding a RecyclerView, and finds it without
 * data binding. bind looks up the list by id under the given root and either returns the wrapper
 * or throws.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.mage.ui.ResourceIds;

public final class ListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    public ListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the return to the error path with id
        // still set, so the message can name the view that was not found.
        missingId:
        {
            id = ResourceIds.IdRes2.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root passed in is not a
            // ConstraintLayout.
            return new ListBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
