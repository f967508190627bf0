/*
 * Declares the abstract data binding for the large_child_item layout, holding a plain View, a
 * title TextView and an arrow ImageView plus a bindable CategoryHeaderViewHolder that subclasses
 * set. inflate builds it through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gnb.category.CategoryHeaderViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final View imageView1;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView ivChlidArrow;

    @Bindable
    protected CategoryHeaderViewHolder mLPCategoryViewHolder;

    /**
     * The ImageView parameter comes before the TextView, so positional callers must pass the arrow
     * image third and the title fourth.
     */
    public CategoryItemBinding(View view, View view2, ImageView imageView, TextView textView, DataBindingComponent dataBindingComponent) {
        // Passes 0 as the count of observable local fields, so the base class tracks none.
        super((Object) dataBindingComponent, view, 0);
        this.imageView1 = view2;
        this.itemTitle = textView;
        this.ivChlidArrow = imageView;
    }

    public abstract void setLPCategoryViewHolder(@Nullable CategoryHeaderViewHolder categoryHeaderViewHolder);

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which generated binding comes back; root may be null when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.large_child_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
