/*
 * Holds a ProgressBar and finds its root lazily: getRoot takes the bar's parent as a FrameLayout
 * on the first call and returns that cached value afterwards.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {

    @NonNull
    public ProgressBar progressBar;

    @NonNull
    private FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // No constructor sets the fields, so progressBar must be assigned before the first call. A
        // parent that is not a FrameLayout throws ClassCastException here.
        if (this.rootView == null) {
            this.rootView = (FrameLayout) this.progressBar.getParent();
        }
        return this.rootView;
    }
}
