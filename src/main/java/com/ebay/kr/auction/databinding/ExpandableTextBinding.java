package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Content text with separate expand and collapse buttons.
 */
public final class ExpandableTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView collapseButton;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView expandButton;

    /**
     * All three text parameters are AppCompatTextView, so their order must match the layout.
     */
    public ExpandableTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView collapseButton, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView expandButton) {
        this.rootView = rootView;
        this.collapseButton = collapseButton;
        this.contentText = contentText;
        this.expandButton = expandButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
