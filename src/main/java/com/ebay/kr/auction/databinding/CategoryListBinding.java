package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base data binding for a titled category list with an underline view below the contents. It
 * tracks no observable fields.
 */
public abstract class CategoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcCategoryList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vContentsUnderLine;

    public CategoryListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, TextView textView, View view2) {
        super((Object) component, view, 0);
        this.rcCategoryList = recyclerView;
        this.tvTitle = textView;
        this.vContentsUnderLine = view2;
    }
}
