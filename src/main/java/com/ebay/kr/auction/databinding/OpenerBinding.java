/*
 * Holds the opener image and its underline view for a layout whose root is a RelativeLayout;
 * getRoot returns that root as a plain View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OpenerBinding implements ViewBinding {

    @NonNull
    public ImageView ivOpener;

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public View vOpenerUnderLine;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
