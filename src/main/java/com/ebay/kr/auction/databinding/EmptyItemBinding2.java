package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the empty state, a caution icon and a message. The root, llItemEmpty and
 * rlEmptyItemLayout are three separate ConstraintLayout parameters, and nothing here ties them
 * together.
 */
public final class EmptyItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCaution;

    @NonNull
    public final ConstraintLayout llItemEmpty;

    @NonNull
    public final ConstraintLayout rlEmptyItemLayout;

    @NonNull
    public final TextView tvMessage;

    public EmptyItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaution,
            @NonNull ConstraintLayout llItemEmpty, @NonNull ConstraintLayout rlEmptyItemLayout,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivCaution = ivCaution;
        this.llItemEmpty = llItemEmpty;
        this.rlEmptyItemLayout = rlEmptyItemLayout;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
