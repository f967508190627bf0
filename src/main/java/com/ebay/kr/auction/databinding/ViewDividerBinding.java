/*
 * Holds a single divider view for a data-bound layout whose concrete subclass supplies the binding
 * logic; the constructor registers no observed fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDividerBinding extends ViewDataBinding {

    @NonNull
    public final View vDivider;

    public ViewDividerBinding(DataBindingComponent bindingComponent, View root, View vDivider) {
        super((Object) bindingComponent, root, 0);
        this.vDivider = vDivider;
    }

}
