/*
 * Groups the views of a web-view screen under a RelativeLayout root: a FrameLayout, a
 * LinearLayout, a ProgressBar, an ImageView and a second RelativeLayout. The constructor stores
 * the references it is given and locates no views itself.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding5 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flWebContainer;

    @NonNull
    public final LinearLayout itemDetailDetailshotWebviewHeader;

    @NonNull
    public final ProgressBar itemDetailViewPb;

    @NonNull
    public final ImageView ivDetailWebViewClose;

    /**
     * Kept in its own field apart from rootView; the constructor does not check whether the two
     * arguments are the same view.
     */
    @NonNull
    public final RelativeLayout rlDetailRoot;

    public WebViewBinding5(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWebContainer,
            @NonNull LinearLayout itemDetailDetailshotWebviewHeader, @NonNull ProgressBar itemDetailViewPb,
            @NonNull ImageView ivDetailWebViewClose, @NonNull RelativeLayout rlDetailRoot) {
        this.rootView = rootView;
        this.flWebContainer = flWebContainer;
        this.itemDetailDetailshotWebviewHeader = itemDetailDetailshotWebviewHeader;
        this.itemDetailViewPb = itemDetailViewPb;
        this.ivDetailWebViewClose = ivDetailWebViewClose;
        this.rlDetailRoot = rlDetailRoot;
    }

    /**
     * Returns the same object as getRoot, but typed as RelativeLayout, so layout-specific methods
     * are reachable without a cast.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
