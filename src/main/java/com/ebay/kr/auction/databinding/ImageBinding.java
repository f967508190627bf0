/*
 * View binding for a layout whose root is itself an AppCompatImageView, so rootView and ivImage
 * hold the same view. inflate uses the parent only for layout params, adds the view to the parent
 * on request, and wraps it through bind.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class ImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;
    @NonNull
    public final AppCompatImageView ivImage;

    public ImageBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootView = appCompatImageView;
        this.ivImage = appCompatImageView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        // No child lookup is done: the root fills both fields, and a root of another type makes
        // the cast throw ClassCastException.
        return new ImageBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
    }
}
