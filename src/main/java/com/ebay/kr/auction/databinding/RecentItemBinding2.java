/*
 * Declares an ImageView and a RelativeLayout root as non-final fields with no constructor to set
 * them; getRoot returns whatever the root field holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecentItemBinding2 implements ViewBinding {
    @NonNull
    public ImageView ivRecentItem;
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
