/*
 * Holds a ConstraintLayout root with an image and a text view; getRoot returns rootView as a plain
 * View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView image;

    @NonNull
    public AppCompatTextView text;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
