/*
 * Binds the promotion_banner layout: a ConstraintLayout root holding one banner image. inflate
 * creates the layout and passes its root to bind. bind resolves the image by id or throws
 * NullPointerException naming the missing id.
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

public final class PromotionBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPromotionBanner;

    public PromotionBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPromotionBanner) {
        this.rootView = rootView;
        this.ivPromotionBanner = ivPromotionBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply; attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.promotion_banner, parent, false);
        // A null parent combined with true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPromotionBanner;
            AppCompatImageView ivPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionBanner == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new PromotionBannerBinding((ConstraintLayout) rootView, ivPromotionBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
