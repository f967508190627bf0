/*
 * View-binding holder for a banner item whose root is a ConstraintLayout holding one
 * AuctionBannerView. inflate builds the view tree and hands it to bind, which finds the banner by
 * ID and wraps both views. The constructor itself does no lookup.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionBannerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BandBannerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AuctionBannerView ivBandBanner;

    public BandBannerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AuctionBannerView auctionBannerView) {
        this.rootView = constraintLayout;
        this.ivBandBanner = auctionBannerView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BandBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. The view is
        // added explicitly below only when attachToParent is true.
        View root = inflater.inflate(R.layout.band_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BandBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one shared error path, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.ivBandBanner;
            AuctionBannerView ivBandBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBandBanner == null) {
                break missingId;
            }
            // The cast assumes the bound root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new BandBannerItemBinding((ConstraintLayout) rootView, ivBandBanner);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
