/*
 * Wraps the banner_group layout: a ConstraintLayout root holding an arrow ImageView, a description
 * TextView and an inner ConstraintLayout container. inflate creates the tree and bind resolves the
 * three children by id, throwing on the first one absent. Callers can get the root either untyped
 * through getRoot or as a ConstraintLayout through getRootView.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BannerGroupBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivBannerArrow;
    @NonNull
    public final TextView tvGroupDesc;

    /**
     * The parameters are not in field order: the two child views come first, then the root, then
     * clContainer. Both trailing parameters are ConstraintLayout, so swapping rootView and
     * clContainer still compiles.
     */
    public BannerGroupBinding(@NonNull ImageView ivBannerArrow, @NonNull TextView tvGroupDesc, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivBannerArrow = ivBannerArrow;
        this.tvGroupDesc = tvGroupDesc;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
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

    @NonNull
    public static BannerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked arrow, description, container. If both the arrow and
            // cl_container are absent, the arrow's id is reported.
            id = R.id.ivBannerArrow;
            ImageView ivBannerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerArrow == null) {
                break missingId;
            }
            id = R.id.tvGroupDesc;
            TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDesc == null) {
                break missingId;
            }
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new BannerGroupBinding(ivBannerArrow, tvGroupDesc, (ConstraintLayout) rootView, clContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
