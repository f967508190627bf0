/*
 * Exposes a ConstraintLayout root and one TextView, emptyText, through the ViewBinding interface;
 * getRoot returns the stored root field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyTextBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public TextView emptyText;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
