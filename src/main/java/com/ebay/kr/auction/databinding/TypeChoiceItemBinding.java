package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an item row: a LinearLayout root holding one CheckedTextView.
 */
public final class TypeChoiceItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView tvTypeChoice;

    public TypeChoiceItemBinding(@NonNull LinearLayout linearLayout, @NonNull CheckedTextView checkedTextView) {
        this.rootView = linearLayout;
        this.tvTypeChoice = checkedTextView;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
