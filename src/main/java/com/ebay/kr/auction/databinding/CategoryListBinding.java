/*
 * Abstract data-binding base for the service menu category cell layout, exposing its recycler
 * list, title text and underline view as public fields. inflate inflates that layout through
 * ViewDataBinding with the default binding component and returns the binding the framework creates
 * for it.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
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

public abstract class CategoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcCategoryList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vContentsUnderLine;

    public CategoryListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, TextView textView, View view2) {
        // The 0 is the number of observable fields, so this binding watches none.
        super((Object) component, view, 0);
        this.rcCategoryList = recyclerView;
        this.tvTitle = textView;
        this.vContentsUnderLine = view2;
    }

    @NonNull
    public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, and root may be null when the caller attaches the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_category_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
