/*
 * Abstract data-binding base that holds one ImageView and two TextViews as final fields and
 * declares no bindable variables.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TourCategoryTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTourCategoryDetailTitleArrow;

    @NonNull
    public final TextView tvTourCategoryDetailTitle;

    @NonNull
    public final TextView tvTourMyCytero;

    public TourCategoryTitleBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivTourCategoryDetailTitleArrow, TextView tvTourCategoryDetailTitle, TextView tvTourMyCytero) {
        // 0 tells ViewDataBinding that no local fields are observed, consistent with this class
        // declaring no variables.
        super((Object) dataBindingComponent, view, 0);
        this.ivTourCategoryDetailTitleArrow = ivTourCategoryDetailTitleArrow;
        this.tvTourCategoryDetailTitle = tvTourCategoryDetailTitle;
        // Each view reference is stored as passed, with no null check, even though the fields
        // carry @NonNull.
        this.tvTourMyCytero = tvTourMyCytero;
    }
}
