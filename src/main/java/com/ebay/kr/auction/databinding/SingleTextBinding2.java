/*
 * Exposes a ConstraintLayout root and a single AppCompatTextView named text; getRoot returns the
 * root field, and no lookup or constructor is defined here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatTextView text;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
