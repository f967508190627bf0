package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the one-view cells: the single view found by its id mainSingleView.
 */
public abstract class SingleViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final View mainSingleView;

    public SingleViewBaseBinding(DataBindingComponent _bindingComponent, View _root, View mainSingleView) {
        super((Object) _bindingComponent, _root, 0);
        this.mainSingleView = mainSingleView;
    }
}
