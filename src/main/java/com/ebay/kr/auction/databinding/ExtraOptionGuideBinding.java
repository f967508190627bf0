package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is an AppCompatTextView; getRoot() hands it out only as a plain View.
 */
public final class ExtraOptionGuideBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvExtraOptionGuide;

    public ExtraOptionGuideBinding(@NonNull AppCompatTextView rootView,
                                   @NonNull AppCompatTextView tvExtraOptionGuide) {
        this.rootView = rootView;
        this.tvExtraOptionGuide = tvExtraOptionGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
