/*
 * Abstract data-binding base for a layout with one ImageView; the constructor passes 0 as the
 * local observable field count and keeps the image view in a public final field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TourNoticeBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTourNoticeBanner;

    public TourNoticeBannerBinding(DataBindingComponent component, View view, ImageView ivTourNoticeBanner) {
        super((Object) component, view, 0);
        this.ivTourNoticeBanner = ivTourNoticeBanner;
    }

}
