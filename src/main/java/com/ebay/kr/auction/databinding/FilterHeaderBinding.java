package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a filter header: a close button, a reset icon and a title inside a
 * ConstraintLayout.
 */
public final class FilterHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFilterClose;

    @NonNull
    public final ImageView ivFilterResetBtn;

    @NonNull
    public final TextView tvFilterTitle;

    public FilterHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.btnFilterClose = button;
        this.ivFilterResetBtn = imageView;
        this.tvFilterTitle = textView;
    }

    /**
     * Returns the same root as getRoot but keeps the ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
