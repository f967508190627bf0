package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. No child views are referenced.
 */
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

}
