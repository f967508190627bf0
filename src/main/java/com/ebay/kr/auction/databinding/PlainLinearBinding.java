/*
 * Exposes a LinearLayout root through ViewBinding, with no child views, constructor or factory
 * methods.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
