package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a FrameLayout root and its progress bar; getRootView and getRoot return the
 * same view.
 */
public final class LoadingProgressBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingProgressBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }
    
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
