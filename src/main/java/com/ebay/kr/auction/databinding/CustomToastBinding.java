package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the toast's image, message and layout views. getRoot returns rootView, which is a separate
 * field from rlToastRoot, or rlToastRoot when rootView is unset.
 */
public final class CustomToastBinding implements ViewBinding {

    @NonNull
    public ImageView customToastImage;

    @NonNull
    public TextView customToastMsg;

    @NonNull
    public RelativeLayout rlToastRoot;

    @NonNull
    private RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView != null ? this.rootView : this.rlToastRoot;
    }
}
