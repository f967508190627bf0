/*
 * Wraps a banner card view tree already inflated elsewhere. bind checks that the image, the tag
 * text, two title texts and the two plain card views exist under the given root, then builds a
 * binding that holds them, or throws with the first absent id. The root must be a
 * ConstraintLayout. getRootView and getRoot return that same object, the first typed and the
 * second as a plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BannerCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBannerImage;

    @NonNull
    public final TextView tvBannerTag;

    @NonNull
    public final TextView tvBannerTitle1;

    @NonNull
    public final TextView tvBannerTitle2;

    @NonNull
    public final View vCardContainer;

    @NonNull
    public final View vCardGuide;

    public BannerCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBannerImage,
            @NonNull TextView tvBannerTag, @NonNull TextView tvBannerTitle1, @NonNull TextView tvBannerTitle2,
            @NonNull View vCardContainer, @NonNull View vCardGuide) {
        this.rootView = rootView;
        this.ivBannerImage = ivBannerImage;
        this.tvBannerTag = tvBannerTag;
        this.tvBannerTitle1 = tvBannerTitle1;
        this.tvBannerTitle2 = tvBannerTitle2;
        this.vCardContainer = vCardContainer;
        this.vCardGuide = vCardGuide;
    }

    /**
     * Typed access to the root, so callers that need ConstraintLayout methods avoid a cast from
     * getRoot.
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
    public static BannerCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; for example, if tvBannerTag and
        // vCardGuide were both absent, only tvBannerTag's id would appear in the exception.
        missingId: {
            id = R.id.ivBannerImage;
            ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }
            id = R.id.tvBannerTag;
            TextView tvBannerTag = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTag == null) {
                break missingId;
            }
            id = R.id.tvBannerTitle1;
            TextView tvBannerTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle1 == null) {
                break missingId;
            }
            id = R.id.tvBannerTitle2;
            TextView tvBannerTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle2 == null) {
                break missingId;
            }
            id = R.id.vCardContainer;
            View vCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (vCardContainer == null) {
                break missingId;
            }
            // vCardContainer and vCardGuide are looked up as plain View, so any view type carrying
            // these ids satisfies bind.
            id = R.id.vCardGuide;
            View vCardGuide = ViewBindings.findChildViewById(rootView, id);
            if (vCardGuide == null) {
                break missingId;
            }
            // The cast throws ClassCastException when rootView is not a ConstraintLayout, after
            // all child lookups have already succeeded.
            return new BannerCardItemBinding((ConstraintLayout) rootView, ivBannerImage, tvBannerTag, tvBannerTitle1, tvBannerTitle2, vCardContainer, vCardGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
