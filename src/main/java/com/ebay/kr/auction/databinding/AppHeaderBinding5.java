package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header bar with a close button, a title and an underline inside a RelativeLayout root.
 */
public final class AppHeaderBinding5 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView appHeaderCloseBtn;
    @NonNull
    public final TextView appHeaderTitle;
    @NonNull
    public final View appHeaderUnderline;


    /**
     * All arguments are non-null by annotation and are stored without checks.
     */
    public AppHeaderBinding5(@NonNull RelativeLayout rootView, @NonNull ImageView appHeaderCloseBtn, @NonNull TextView appHeaderTitle, @NonNull View appHeaderUnderline) {
        this.rootView = rootView;
        this.appHeaderCloseBtn = appHeaderCloseBtn;
        this.appHeaderTitle = appHeaderTitle;
        this.appHeaderUnderline = appHeaderUnderline;

    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
