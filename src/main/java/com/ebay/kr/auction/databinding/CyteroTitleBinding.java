/*
 * Inflates the title layout and wraps its ConstraintLayout root and single title TextView so
 * callers reach them as fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * Holds the root and tvCyteroTitle. The title view is required, so a layout without it fails
 * inside inflate rather than at first use.
 */
public final class CyteroTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCyteroTitle;

    public CyteroTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCyteroTitle) {
        this.rootView = rootView;
        this.tvCyteroTitle = tvCyteroTitle;
    }

    @NonNull
    public static CyteroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(2131492977, parent, false);
        int id = R.id.tvCyteroTitle;
        TextView tvCyteroTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvCyteroTitle == null) {
        // The error names the missing view by its resource name instead of the bare integer id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout, so a layout whose top view has another type fails
        // here with a ClassCastException.
        return new CyteroTitleBinding((ConstraintLayout) root, tvCyteroTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
