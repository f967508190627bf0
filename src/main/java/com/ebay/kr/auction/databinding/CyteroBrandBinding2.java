package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Cytero brand cell with a thumbnail image and a brand name under a RelativeLayout root.
 */
public final class CyteroBrandBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCyteroBrandThumbnail;

    @NonNull
    public final TextView tvCyteroBrandName;

    public CyteroBrandBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivCyteroBrandThumbnail,
                                 @NonNull TextView tvCyteroBrandName) {
        this.rootView = rootView;
        this.ivCyteroBrandThumbnail = ivCyteroBrandThumbnail;
        this.tvCyteroBrandName = tvCyteroBrandName;
    }

    /**
     * Returns the root as RelativeLayout; getRoot returns the same object typed as View.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
