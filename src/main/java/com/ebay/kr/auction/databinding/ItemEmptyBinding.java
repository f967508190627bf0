/*
 * Declares the data binding for an empty-item layout that holds a linear layout, a relative layout
 * and a message text view. Both inflate and bind go through the library's lookup for
 * auction_empty_item with the default binding component.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ItemEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_LAYOUT;

    @NonNull
    public final LinearLayout llItemEmpty;

    @NonNull
    public final RelativeLayout rlEmptyItemLayout;

    @NonNull
    public final TextView tvMessage;

    static {
        DEFAULT_LAYOUT = 0;
    }

    public ItemEmptyBinding(DataBindingComponent bindingComponent, View view, LinearLayout llItemEmpty, RelativeLayout rlEmptyItemLayout, TextView tvMessage) {
        // Zero observable fields, so this binding never listens for field changes.
        super((Object) bindingComponent, view, 0);
        this.llItemEmpty = llItemEmpty;
        this.rlEmptyItemLayout = rlEmptyItemLayout;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so here the library attaches the view itself
        // instead of calling addView afterwards.
        return ViewDataBinding.inflateInternal(inflater, R.layout.auction_empty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from auction_empty_item, because the
        // library picks the binding class by that layout id.
        return (ItemEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_empty_item);
    }
}
