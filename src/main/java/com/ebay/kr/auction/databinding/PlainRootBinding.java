/*
 * Wraps any View as a ViewBinding with no child fields; getRoot returns exactly the view given to
 * the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public PlainRootBinding(@NonNull View view) {
        this.rootView = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
