/*
 * Holds the root of a band ad banner layout together with its banner image and container, exactly
 * as passed to the constructor; getRoot returns that root unchanged.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BandAdBannerBinding implements ViewBinding {
    /**
     * Typed as plain View rather than a layout subclass, so any root type is accepted.
     */
    @NonNull
    private View rootView;

    @NonNull
    public ImageView bannerIv;

    @NonNull
    public RelativeLayout rlHomeMainBandAdBanner;

    public BandAdBannerBinding(@NonNull View rootView, @NonNull ImageView bannerIv,
            @NonNull RelativeLayout rlHomeMainBandAdBanner) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
        this.rlHomeMainBandAdBanner = rlHomeMainBandAdBanner;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
