/*
 * Wraps a header layout that has a divider image and two text views. The binding comes from
 * inflate or bind, and bind finds the three children by id and throws when one is absent.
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

public final class HeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeaderDivider;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvHeaderDesc;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderDivider,
                         @NonNull TextView tvHeader, @NonNull TextView tvHeaderDesc) {
        this.rootView = rootView;
        this.ivHeaderDivider = ivHeaderDivider;
        this.tvHeader = tvHeader;
        this.tvHeaderDesc = tvHeaderDesc;
    }

    /**
     * Returns the same object as getRoot but typed as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the header's own root. Attachment follows only
        // when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in order, and the first one that misses breaks here with id naming
        // it.
        missingId: {
            id = R.id.ivHeaderDivider;
            ImageView ivHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderDivider == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tvHeaderDesc;
            TextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderDesc == null) {
                break missingId;
            }
            // The root cast assumes the header layout's top view is a ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) rootView, ivHeaderDivider, tvHeader, tvHeaderDesc);
        }
        // Turns the numeric id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
