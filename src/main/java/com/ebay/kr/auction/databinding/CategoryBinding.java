/*
 * Declares view references for the category layout (two RelativeLayouts, two ImageViews, two
 * TextViews and two plain Views) behind the ViewBinding interface; inflate builds the layout from
 * R.layout.category and hands its root to bind, which returns the binding object.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

public final class CategoryBinding implements ViewBinding {

    @NonNull
    public ImageView ivGuideIconL;

    @NonNull
    public ImageView ivGuideIconR;

    @NonNull
    public RelativeLayout rlCategoryLeft;

    @NonNull
    public RelativeLayout rlCategoryRight;

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public TextView tvCategoryNameL;

    @NonNull
    public TextView tvCategoryNameR;

    @NonNull
    public View vCenterLine;

    @NonNull
    public View vTopLine;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent without adding the new view to it; the annotation allows a null parent.
        return bind(inflater.inflate(R.layout.category, parent, false));
    }

    @NonNull
    public static CategoryBinding bind(@NonNull View rootView) {
        return new CategoryBinding();
    }
}
