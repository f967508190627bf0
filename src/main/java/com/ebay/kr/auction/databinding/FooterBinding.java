/*
 * Wraps a FooterView as the whole layout: the constructor stores it and getRoot returns it, with
 * no child views to look up.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.FooterView;

public final class FooterBinding implements ViewBinding {
    @NonNull
    private FooterView rootView;

    public FooterBinding(@NonNull FooterView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
