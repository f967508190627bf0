/*
 * Abstract data-binding holder for an advertisement layer layout. It keeps typed references to the
 * root constraint layout, the ad image and the close image, and inflate builds a concrete instance
 * through the data-binding library's default component.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class AdLayerBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ConstraintLayout clRootLayout;
    @NonNull
    public final AppCompatImageView ivAdvertisementImage;
    @NonNull
    public final AppCompatImageView ivLayerClose;

    public AdLayerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clRootLayout,
                             AppCompatImageView ivAdvertisementImage,
                             AppCompatImageView ivLayerClose) {
        // The trailing 0 tells the base class that this layout observes no local fields, so no
        // change listeners are registered for it.
        super((Object) bindingComponent, root, 0);
        this.clRootLayout = clRootLayout;
        this.ivAdvertisementImage = ivAdvertisementImage;
        this.ivLayerClose = ivLayerClose;
    }

    @NonNull
    public static AdLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so no container layout params are
        // applied and the caller must place the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_advertisement_layer_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
