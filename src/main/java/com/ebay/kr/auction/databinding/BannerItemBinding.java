/*
 * Binds a LinearLayout-rooted banner item to its ConstraintLayout container and image view. bind
 * resolves the container first, then the image, and throws naming whichever id is first missing;
 * there is no inflate here, so callers supply a view tree they already built.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BannerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBannerContainer;

    @NonNull
    public final ImageView ivBannerImage;

    public BannerItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBannerContainer, @NonNull ImageView ivBannerImage) {
        this.rootView = rootView;
        this.clBannerContainer = clBannerContainer;
        this.ivBannerImage = ivBannerImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so the exception after the labeled block can name
        // the view that was absent.
        int id;
        missingId: {
            id = R.id.clBannerContainer;
            ConstraintLayout clBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBannerContainer == null) {
                break missingId;
            }
            id = R.id.ivBannerImage;
            ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other type fails with
            // ClassCastException.
            return new BannerItemBinding((LinearLayout) rootView, clBannerContainer, ivBannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
