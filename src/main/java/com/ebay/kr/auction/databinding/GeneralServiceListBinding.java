/*
 * Abstract data binding for the service_menu_general_cell layout. It exposes the root
 * LinearLayout, a RecyclerView and a title TextView as final fields that the constructor fills
 * from its arguments. inflate creates an instance through the default binding component.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class GeneralServiceListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCellRootView;
    @NonNull
    public final RecyclerView rvGeneralServiceList;
    @NonNull
    public final TextView tvTitle;

    public GeneralServiceListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout llCellRootView, RecyclerView rvGeneralServiceList, TextView tvTitle) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.llCellRootView = llCellRootView;
        this.rvGeneralServiceList = rvGeneralServiceList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GeneralServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete binding class comes from the layout resource. When attachToRoot is true,
        // the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_general_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
