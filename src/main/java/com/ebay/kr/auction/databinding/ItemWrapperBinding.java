/*
 * Holds the views of an item wrapper: a ConstraintLayout root, an inner ConstraintLayout, main and
 * sub title text views and an underbar View. The constructor stores the five views as given and
 * performs no lookup, so the caller must pass views already found in the layout. getRoot returns
 * the stored root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWrapperBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;
    @NonNull
    public ConstraintLayout llItemWrapper;
    @NonNull
    public AppCompatTextView tvMainTitle;
    @NonNull
    public AppCompatTextView tvSubTitle;
    @NonNull
    public View underbar;

    public ItemWrapperBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llItemWrapper,
            @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle,
            @NonNull View underbar) {
        this.rootView = rootView;
        this.llItemWrapper = llItemWrapper;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.underbar = underbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
