/*
 * Binds the banner_card layout, whose root is a ConstraintLayout, to its containers, images and
 * two text views. inflate creates the view and passes it to bind. bind looks up the seven children
 * in order and throws a NullPointerException naming the first id it cannot find. Both getRoot and
 * getRootLayout return the same root object; they differ only in declared type.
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

public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clBannerTextContainer;
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final ImageView ivBannerArrow;
    @NonNull
    public final ImageView ivBannerImage;
    @NonNull
    public final ImageView ivBannerImageDivider;
    /**
     * The single root reference behind both getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBannerDesc;
    @NonNull
    public final TextView tvBannerTitle;

    public BannerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBannerTextContainer, @NonNull ConstraintLayout clCardContainer, @NonNull ImageView ivBannerArrow, @NonNull ImageView ivBannerImage, @NonNull ImageView ivBannerImageDivider, @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitle) {
        this.rootView = rootView;
        this.clBannerTextContainer = clBannerTextContainer;
        this.clCardContainer = clCardContainer;
        this.ivBannerArrow = ivBannerArrow;
        this.ivBannerImage = ivBannerImage;
        this.ivBannerImageDivider = ivBannerImageDivider;
        this.tvBannerDesc = tvBannerDesc;
        this.tvBannerTitle = tvBannerTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clBannerTextContainer;
            // This container is looked up as a child, so it is a separate object from rootView
            // even though both are ConstraintLayouts.
            ConstraintLayout clBannerTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBannerTextContainer == null) {
                break missingId;
            }
            id = R.id.clCardContainer;
            ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (clCardContainer == null) {
                break missingId;
            }
            id = R.id.ivBannerArrow;
            ImageView ivBannerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerArrow == null) {
                break missingId;
            }
            id = R.id.ivBannerImage;
            ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }
            id = R.id.ivBannerImageDivider;
            ImageView ivBannerImageDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImageDivider == null) {
                break missingId;
            }
            id = R.id.tvBannerDesc;
            TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerDesc == null) {
                break missingId;
            }
            id = R.id.tvBannerTitle;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }
            // All seven children are non-null at this point. The cast fails if the layout's root
            // is not a ConstraintLayout.
            return new BannerCardBinding((ConstraintLayout) rootView, clBannerTextContainer, clCardContainer, ivBannerArrow, ivBannerImage, ivBannerImageDivider, tvBannerDesc, tvBannerTitle);
        }
        // Builds the error from whichever id was being checked when the labeled block was left,
        // which is the earliest absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
