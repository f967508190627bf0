package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the permission layer: background, group, title, divider, button and a WebView.
 */
public final class AppPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View appPermissionBackground;
    @NonNull
    public final Button appPermissionBtn;
    @NonNull
    public final View appPermissionDivider;
    @NonNull
    public final ConstraintLayout appPermissionGroup;
    @NonNull
    public final ConstraintLayout appPermissionLayer;
    @NonNull
    public final TextView appPermissionTitleText;
    @NonNull
    public final WebView appPermissionWebview;

    /**
     * Background and divider are both plain Views, and group and layer are both ConstraintLayouts.
     * Swapping either pair compiles but binds the wrong view.
     */
    public AppPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View appPermissionBackground, @NonNull Button appPermissionBtn, @NonNull View appPermissionDivider, @NonNull ConstraintLayout appPermissionGroup, @NonNull ConstraintLayout appPermissionLayer, @NonNull TextView appPermissionTitleText, @NonNull WebView appPermissionWebview) {
        this.rootView = rootView;
        this.appPermissionBackground = appPermissionBackground;
        this.appPermissionBtn = appPermissionBtn;
        this.appPermissionDivider = appPermissionDivider;
        this.appPermissionGroup = appPermissionGroup;
        this.appPermissionLayer = appPermissionLayer;
        this.appPermissionTitleText = appPermissionTitleText;
        this.appPermissionWebview = appPermissionWebview;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
