/*
 * Binds the intro_image layout, a ConstraintLayout holding one image. Two inflate overloads create
 * the layout, the short one without a parent. bind then resolves the image by id or throws with
 * the id's resource name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class IntroImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIntroImage;

    public IntroImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIntroImage) {
        this.rootView = rootView;
        this.ivIntroImage = ivIntroImage;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static IntroImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.intro_image, parent, false);
        // Requires a non-null parent when true; the one-argument overload passes false, so it
        // never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIntroImage;
            AppCompatImageView ivIntroImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroImage == null) {
                break missingId;
            }
            // Throws ClassCastException if the root of intro_image is not a ConstraintLayout.
            return new IntroImageBinding((ConstraintLayout) rootView, ivIntroImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
