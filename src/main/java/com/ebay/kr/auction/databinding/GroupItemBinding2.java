/*
 * Holds a ConstraintLayout root together with its group image and group title views. The
 * constructor only stores views its caller has already found; this class has no inflate or bind
 * factory, so the caller must locate and pass all three.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupItemBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupImage;

    @NonNull
    public final TextView tvGroupTitle;

    public GroupItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupImage, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupImage = ivGroupImage;
        this.tvGroupTitle = tvGroupTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
