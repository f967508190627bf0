/*
 * Exposes a ConstraintLayout root through getRoot and holds an ImageView for an empty-state image.
 * Unlike the other bindings, its fields are not final.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView emptyImage;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
