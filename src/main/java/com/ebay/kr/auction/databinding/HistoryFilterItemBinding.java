/*
 * Binds a ConstraintLayout-rooted history filter item to two images and a text view. bind looks up
 * ivCardContainer, ivHistoryRemoveButton and tvFilterText in that order, returning a binding when
 * all exist and otherwise throwing with the resource name of the first missing one. No inflate is
 * offered, so the caller must already have the view tree.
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

public final class HistoryFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCardContainer;

    @NonNull
    public final ImageView ivHistoryRemoveButton;

    @NonNull
    public final TextView tvFilterText;

    public HistoryFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardContainer, @NonNull ImageView ivHistoryRemoveButton, @NonNull TextView tvFilterText) {
        this.rootView = rootView;
        this.ivCardContainer = ivCardContainer;
        this.ivHistoryRemoveButton = ivHistoryRemoveButton;
        this.tvFilterText = tvFilterText;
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
    public static HistoryFilterItemBinding bind(@NonNull View rootView) {
        // Because id is updated before every lookup, a missing tvFilterText, for example, is
        // reported even though the two images were found.
        int id;
        missingId: {
            id = R.id.ivCardContainer;
            ImageView ivCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivCardContainer == null) {
                break missingId;
            }
            id = R.id.ivHistoryRemoveButton;
            ImageView ivHistoryRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryRemoveButton == null) {
                break missingId;
            }
            id = R.id.tvFilterText;
            TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException here.
            return new HistoryFilterItemBinding((ConstraintLayout) rootView, ivCardContainer, ivHistoryRemoveButton, tvFilterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
