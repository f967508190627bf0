/*
 * Holds typed references to a home banner layout: an inner ConstraintLayout layer, a single
 * ImageView, a ViewPagerEx for banner images and a ViewPagerPointView indicator, all under a
 * ConstraintLayout root. inflate always inflates without attaching and then calls bind, which
 * resolves the four children by id in declaration order. If any lookup returns null, bind stops
 * and throws NullPointerException carrying the resource name of that id, so no binding with a null
 * field is ever returned.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.smiledelivery.cell.home.widget.ViewPagerPointView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class HomeBannerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHomeBannerLayer;

    @NonNull
    public final ImageView ivHomeBanner;

    @NonNull
    public final ViewPagerEx vpBannerImagePager;

    @NonNull
    public final ViewPagerPointView vppIndicator;

    public HomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHomeBannerLayer,
                              @NonNull ImageView ivHomeBanner, @NonNull ViewPagerEx vpBannerImagePager,
                              @NonNull ViewPagerPointView vppIndicator) {
        this.rootView = rootView;
        this.clHomeBannerLayer = clHomeBannerLayer;
        this.ivHomeBanner = ivHomeBanner;
        this.vpBannerImagePager = vpBannerImagePager;
        this.vppIndicator = vppIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view the banner root rather than the parent; when
        // attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written just before its lookup; if, say, the pager is missing, the loop
        // breaks with id still holding vpBannerImagePager and that name appears in the message.
        missingId: {
            id = R.id.clHomeBannerLayer;
            ConstraintLayout clHomeBannerLayer = ViewBindings.findChildViewById(rootView, id);
            if (clHomeBannerLayer == null) {
                break missingId;
            }
            id = R.id.ivHomeBanner;
            ImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBanner == null) {
                break missingId;
            }
            id = R.id.vpBannerImagePager;
            ViewPagerEx vpBannerImagePager = ViewBindings.findChildViewById(rootView, id);
            if (vpBannerImagePager == null) {
                break missingId;
            }
            id = R.id.vppIndicator;
            ViewPagerPointView vppIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vppIndicator == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new HomeBannerBinding((ConstraintLayout) rootView, clHomeBannerLayer, ivHomeBanner, vpBannerImagePager, vppIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
