/*
 * Abstract data-binding base holding a name TextView and an under-bar view for a layout with no
 * bindable variables, and the 0 passed to super means it observes no fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vUnderBar;

    public ItemNameBinding(DataBindingComponent component, View view, TextView textView, View view2) {
        super((Object) component, view, 0);
        this.tvName = textView;
        this.vUnderBar = view2;
    }
}
