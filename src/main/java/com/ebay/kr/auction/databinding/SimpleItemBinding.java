/*
 * Holds a ConstraintLayout root with an image, a text and three spacer or line views, exposing
 * only the root through getRoot. The fields are not final and no constructor is declared here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
    @NonNull
    public View bottomLine;
    @NonNull
    public View bottomPadding;
    @NonNull
    public ImageView image;
    @NonNull
    private ConstraintLayout rootView;
    @NonNull
    public AppCompatTextView text;
    @NonNull
    public View topPadding;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
