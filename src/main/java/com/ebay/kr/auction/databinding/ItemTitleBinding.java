/*
 * Holds a ConstraintLayout root plus a wrapper layout, two text views and an underbar view, all
 * passed in through the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTitleBinding implements ViewBinding {
    /**
     * Not final, like every field here, so code holding the binding can swap any reference later;
     * getRoot returns whatever rootView holds at that moment.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout llItemWrapper;

    @NonNull
    public AppCompatTextView tvMainTitle;

    @NonNull
    public AppCompatTextView tvSubTitle;

    /**
     * Typed only as View, so a view of any class can fill it.
     */
    @NonNull
    public View underbar;

    public ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llItemWrapper,
            @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle,
            @NonNull View underbar) {
        this.rootView = rootView;
        this.llItemWrapper = llItemWrapper;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.underbar = underbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
