/*
 * Binds a ConstraintLayout root to its single reset ImageView, ivFilterResetButton. bind looks
 * that id up under the given view and returns the binding, or throws a NullPointerException naming
 * the id when it is absent; getRootLayout gives the root typed as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class FilterResetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilterResetButton;

    public FilterResetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilterResetButton) {
        this.rootView = rootView;
        this.ivFilterResetButton = ivFilterResetButton;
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
    public static FilterResetBinding bind(@NonNull View rootView) {
        // With only one lookup, id is R.id.ivFilterResetButton whenever the exception is built.
        int id;
        missingId: {
            id = R.id.ivFilterResetButton;
            ImageView ivFilterResetButton = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterResetButton == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new FilterResetBinding((ConstraintLayout) rootView, ivFilterResetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
