package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the app header. The root, the cart button and the title button are RelativeLayouts,
 * unlike most layouts here.
 */
public final class AppHeaderBinding3 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final ImageView appHeaderTitleLogo;

    @NonNull
    public final View appHeaderUnderline;

    /**
     * Parameters follow field order and must be non-null, because neither getRoot nor callers of
     * the public fields check for null.
     */
    public AppHeaderBinding3(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn,
            @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn,
            @NonNull ImageView appHeaderSearchBtn, @NonNull RelativeLayout appHeaderTitleBtn,
            @NonNull ImageView appHeaderTitleLogo, @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
