package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A title text and a divider under one ConstraintLayout root. vDivider is a plain View, so only
 * View methods are available on it without a cast.
 */
public final class TitleDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitleText;

    @NonNull
    public final View vDivider;

    public TitleDividerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitleText,
                                @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvTitleText = tvTitleText;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
