/*
 * Pairs a RelativeLayout root, returned by getRoot as a plain View, with a single ImageView field
 * that callers read directly.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewMainAdBinding implements ViewBinding {

    @NonNull
    public ImageView newMainAdImageView;

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
