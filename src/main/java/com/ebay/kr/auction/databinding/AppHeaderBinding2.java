package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the app header: cart, search, logo and title controls.
 */
public final class AppHeaderBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout appHeaderCartBtn;
    @NonNull
    public final TextView appHeaderCartCount;
    @NonNull
    public final ImageView appHeaderLogoBtn;
    @NonNull
    public final ImageView appHeaderSearchBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final LinearLayout appHeaderTitleBtn;
    @NonNull
    public final ImageView appHeaderTitleLogo;
    @NonNull
    public final ImageView appHeaderTitleLogoDefault;
    /**
     * Typed as a plain View, so only generic View methods apply.
     */
    @NonNull
    public final View appHeaderUnderline;
    @NonNull
    public final RelativeLayout rlAppHeaderHybrid;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Argument order matters. Several parameters share a type, so a swapped pair compiles but
     * wires the wrong view.
     */
    public AppHeaderBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount, @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderSearchBtn, @NonNull TextView appHeaderTitle, @NonNull LinearLayout appHeaderTitleBtn, @NonNull ImageView appHeaderTitleLogo, @NonNull ImageView appHeaderTitleLogoDefault, @NonNull View appHeaderUnderline, @NonNull RelativeLayout rlAppHeaderHybrid) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.appHeaderTitleLogoDefault = appHeaderTitleLogoDefault;
        this.appHeaderUnderline = appHeaderUnderline;
        this.rlAppHeaderHybrid = rlAppHeaderHybrid;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
