/*
 * Holds the container, image and text views of a plain image-and-text layout that has no bindable
 * variables; the constructor only stores the views, and callers set the image and text on ivImage
 * and tvText themselves.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRootLayout;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatTextView tvText;

    public ImageTextBinding(DataBindingComponent component, View root, ConstraintLayout clRootLayout, AppCompatImageView ivImage, AppCompatTextView tvText) {
        super((Object) component, root, 0);
        this.clRootLayout = clRootLayout;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }
}
