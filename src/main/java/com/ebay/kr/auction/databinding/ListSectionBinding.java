/*
 * Abstract base for a data-bound list section. It holds a footer layout, a RecyclerView, a title
 * text and a divider, plus two bindable inputs: a ProductListViewHolder and a BestViewData.
 * Subclasses implement setData and setHolder; the getters here return only what sits in mData and
 * mHolder.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.display.viewdata.ViewData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.ProductListViewHolder;

public abstract class ListSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final RecyclerView rvList;

    /**
     * 타이틀
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDivider;

    @Bindable
    protected ProductListViewHolder mHolder;

    @Bindable
    protected ViewData.BestViewData mData;

    public ListSectionBinding(DataBindingComponent component, View view, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, View view2) {
        // Passing 0 to ViewDataBinding means this binding tracks no observable local fields.
        super((Object) component, view, 0);
        this.llFooter = linearLayout;
        this.rvList = recyclerView;
        this.tvTitle = appCompatTextView;
        this.vDivider = view2;
    }

    public abstract void setData(@Nullable ViewData.BestViewData bestViewData);

    public abstract void setHolder(@Nullable ProductListViewHolder productListViewHolder);

    @Nullable
    public ProductListViewHolder getHolder() {
        // Returns whatever mHolder currently holds, which is null before any assignment.
        return mHolder;
    }

    @Nullable
    public ViewData.BestViewData getData() {
        return mData;
    }
}
