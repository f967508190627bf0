package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the app header views under a RelativeLayout root. All references are final.
 */
public final class AppHeaderBinding4 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appHeaderCloseBtn;

    @NonNull
    public final TextView appHeaderLeftTitle;

    @NonNull
    public final RelativeLayout appHeaderRoot;

    @NonNull
    public final ImageView appHeaderSettingsBtn;

    @NonNull
    public final ImageView appHeaderSmileclub;

    @NonNull
    public final TextView appHeaderTitleSub;

    @NonNull
    public final View appHeaderUnderline;

    /**
     * appHeaderRoot is passed separately from rootView, and nothing here requires them to differ.
     * Three ImageView and two TextView arguments share a type, so their order matters.
     */
    public AppHeaderBinding4(@NonNull RelativeLayout rootView,
            @NonNull ImageView appHeaderCloseBtn, @NonNull TextView appHeaderLeftTitle,
            @NonNull RelativeLayout appHeaderRoot, @NonNull ImageView appHeaderSettingsBtn,
            @NonNull ImageView appHeaderSmileclub, @NonNull TextView appHeaderTitleSub,
            @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCloseBtn = appHeaderCloseBtn;
        this.appHeaderLeftTitle = appHeaderLeftTitle;
        this.appHeaderRoot = appHeaderRoot;
        this.appHeaderSettingsBtn = appHeaderSettingsBtn;
        this.appHeaderSmileclub = appHeaderSmileclub;
        this.appHeaderTitleSub = appHeaderTitleSub;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
