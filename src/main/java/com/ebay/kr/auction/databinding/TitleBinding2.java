package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding2 implements ViewBinding {

    /**
     * getRoot and getRootLayout return this field, not the public field named rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public TitleBinding2(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
