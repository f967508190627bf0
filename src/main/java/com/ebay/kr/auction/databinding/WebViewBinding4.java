package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

/**
 * Wraps a single WebViewEx in a ConstraintLayout root. getRootView and getRoot return the same
 * object.
 */
public final class WebViewBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebViewEx wbView;

    public WebViewBinding4(@NonNull ConstraintLayout rootView, @NonNull WebViewEx wbView) {
        this.rootView = rootView;
        this.wbView = wbView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
