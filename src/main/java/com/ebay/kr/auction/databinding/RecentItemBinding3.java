/*
 * Holds the views of a recent-item row: two images, a container, three texts and an underline
 * view, all public and non-final. getRoot returns the stored RelativeLayout root without any
 * lookup.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecentItemBinding3 implements ViewBinding {

    @NonNull
    public ImageView ivItemImage;

    @NonNull
    public ImageView ivRemoveItem;

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout rlRecentItemContainer;

    @NonNull
    public TextView tvItemName;

    @NonNull
    public TextView tvItemPrice;

    @NonNull
    public TextView tvPriceSubInfo;

    @NonNull
    public View vContentsUnderLine;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
