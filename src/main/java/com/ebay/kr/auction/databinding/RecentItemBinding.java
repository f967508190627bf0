/*
 * Wraps a RelativeLayout root and its single ImageView; bind is the only factory, so the caller
 * inflates the layout and passes its root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class RecentItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivRecentItem;

    @NonNull
    private final RelativeLayout rootView;

    public RecentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecentItem) {
        this.rootView = rootView;
        this.ivRecentItem = ivRecentItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecentItemBinding bind(@NonNull View rootView) {
        int id;
        // A missing iv_recent_item child breaks out here and ends in a NullPointerException naming
        // that id.
        missingId: {
            id = R.id.iv_recent_item;
            ImageView ivRecentItem = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentItem == null) {
                break missingId;
            }
            // Throws ClassCastException when rootView is not a RelativeLayout.
            return new RecentItemBinding((RelativeLayout) rootView, ivRecentItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
