package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the cart header layout so callers need no repeated lookups. Each field is
 * assigned exactly once, in the constructor.
 */
public final class AppHeaderCartBinding implements ViewBinding {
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
    public final ConstraintLayout clLogoArea;

    @NonNull
    public final RelativeLayout rlRoot;

    public AppHeaderCartBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount,
            @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderSearchBtn,
            @NonNull RelativeLayout appHeaderTitleBtn, @NonNull ImageView appHeaderTitleLogo,
            @NonNull ConstraintLayout clLogoArea, @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.clLogoArea = clLogoArea;
        this.rlRoot = rlRoot;
    }

    /**
     * Returns the outer RelativeLayout given to the constructor. It is a separate parameter from
     * rlRoot, and the code does not require the two to differ.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
