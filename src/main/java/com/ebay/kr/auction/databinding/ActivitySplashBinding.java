package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * The splash screen: the splash image, the image used from API 31 on, and the stub that the
 * permission layer is inflated into.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ImageView ivSplashImage;

    @NonNull
    public final ImageView ivSplashImage31;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewStub vsPermissionPlaceholder;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashImage, @NonNull ImageView ivSplashImage31, @NonNull ViewStub vsPermissionPlaceholder) {
        this.rootView = rootView;
        this.ivSplashImage = ivSplashImage;
        this.ivSplashImage31 = ivSplashImage31;
        this.vsPermissionPlaceholder = vsPermissionPlaceholder;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivSplashImage;
            ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashImage == null) {
                break missingId;
            }
            id = R.id.ivSplashImage31;
            ImageView ivSplashImage31 = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashImage31 == null) {
                break missingId;
            }
            id = R.id.vsPermissionPlaceholder;
            ViewStub vsPermissionPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vsPermissionPlaceholder == null) {
                break missingId;
            }
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashImage, ivSplashImage31, vsPermissionPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
