/*
 * Groups a LinearLayout root with the bannerIv image and a second LinearLayout, openBannerPage,
 * all set through the constructor; there is no inflate or bind, so callers must find and pass the
 * views themselves.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView bannerIv;

    @NonNull
    public LinearLayout openBannerPage;

    public BannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerIv,
            @NonNull LinearLayout openBannerPage) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
        this.openBannerPage = openBannerPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
