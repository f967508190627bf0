/*
 * Groups the views of a dialog header: a RelativeLayout header, a close ImageView and a title
 * TextView. getRoot returns the RelativeLayout root, so the group fits the ViewBinding contract.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogHeaderBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public RelativeLayout dialogHeaderLayout;

    @NonNull
    public ImageView dialogCloseBtn;

    @NonNull
    public TextView dialogTitle;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
