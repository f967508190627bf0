/*
 * Wraps a linear_layout view that has a LinearLayout root and keeps no child view references.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class LinearLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public LinearLayoutBinding(
        @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards.
        // Inflating with attach true would return the parent, and bind would then wrap the wrong
        // view.
        View root = inflater.inflate(R.layout.linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new LinearLayoutBinding((LinearLayout) rootView);
    }
}
