package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a text view. tvTitleText has the same type, and nothing here requires it to
 * be a different view.
 */
public final class TitleTextBinding3 implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvTitleText;

    public TitleTextBinding3(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvTitleText) {
        this.rootView = rootView;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
