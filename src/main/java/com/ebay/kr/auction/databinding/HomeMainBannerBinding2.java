/*
 * Gives typed access to a banner layout made of a RelativeLayout root and one image view. inflate
 * builds the tree from the banner layout resource and passes it to bind, which finds the image by
 * id and throws NullPointerException naming that id when it is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class HomeMainBannerBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homemainBannerImageView;

    public HomeMainBannerBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView homemainBannerImageView) {
        this.rootView = rootView;
        this.homemainBannerImageView = homemainBannerImageView;
    }

    /**
     * Same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMainBannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the banner root itself rather than the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.home_main_banner_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMainBannerBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the id of the view
        // that was not found.
        missingId: {
            id = R.id.homemainBannerImageView;
            ImageView homemainBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (homemainBannerImageView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new HomeMainBannerBinding2((RelativeLayout) rootView, homemainBannerImageView);
        }
        // Reached only through the break, when the image view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
