/*
 * Holds a ConstraintLayout root and four child views in non-final fields, the root field being
 * private; getRoot returns whatever rootView currently holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout cardContainer;

    @NonNull
    public ConstraintLayout itemContainer;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvName;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
