package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the popup views: an image area, a web view with a progress bar, and a button. Only
 * references are stored, and loading content is left to the caller.
 */
public final class EventPopupBinding implements ViewBinding {

    @NonNull
    public final Button btnNevershow;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlEventPopupRoot;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final ProgressBar vProgress;

    @NonNull
    public final WebView vWebview;

    public EventPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNevershow, @NonNull ImageView ivImage, @NonNull RelativeLayout rlEventPopupRoot, @NonNull RelativeLayout rlImage, @NonNull ProgressBar vProgress, @NonNull WebView vWebview) {
        this.rootView = rootView;
        this.btnNevershow = btnNevershow;
        this.ivImage = ivImage;
        this.rlEventPopupRoot = rlEventPopupRoot;
        this.rlImage = rlImage;
        this.vProgress = vProgress;
        this.vWebview = vWebview;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout. rlEventPopupRoot is a separate
     * reference and need not be the root.
     */
    @NonNull
    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
