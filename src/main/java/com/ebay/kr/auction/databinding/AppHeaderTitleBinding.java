package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the title header: the cart button and count, the logo and search buttons, the
 * title text and an underline.
 */
public final class AppHeaderTitleBinding implements ViewBinding {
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
    public final TextView appHeaderTitle;

    @NonNull
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final View appHeaderUnderline;

    /**
     * Stores the views as given, with no lookup or null check. The argument order must match the
     * field order, since several parameters share a type.
     */
    public AppHeaderTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount,
            @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderSearchBtn,
            @NonNull TextView appHeaderTitle, @NonNull RelativeLayout appHeaderTitleBtn,
            @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderUnderline = appHeaderUnderline;
    }

    /**
     * Returns the outer RelativeLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
