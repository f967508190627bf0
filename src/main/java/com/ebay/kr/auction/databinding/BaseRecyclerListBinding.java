/*
 * Abstract data-binding holder that exposes a single RecyclerView, rvList, which it receives
 * through its constructor. inflate builds a binding through ViewDataBinding.inflateInternal with
 * the default binding component, and the result is returned as this type.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    public BaseRecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvList) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are registered.
        super((Object) bindingComponent, root, 0);
        this.rvList = rvList;
    }

    @NonNull
    public static BaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_coupon_banner_list_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
