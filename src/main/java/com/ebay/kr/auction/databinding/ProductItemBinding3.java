/*
 * Base data binding for a product cell with an image, a logo and three text views. It exposes two
 * bindable variables, an adapter and a best-pick cell, and a concrete subclass must supply the
 * setters for both.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.zenbetor.ui.adapter.PromoPagerAdapter;

public abstract class ProductItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Protected and bindable so that the subclass's setters can store into it and its binding pass
     * can read it.
     */
    @Bindable
    protected PromoPagerAdapter mAdapter;

    @Bindable
    protected ViewData.BestPickViewData.BestPickCellData mData;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View view, AppCompatImageView ivImage,
                               AppCompatImageView ivLogo, AppCompatTextView tvName, AppCompatTextView tvPrice,
                               AppCompatTextView tvTitle) {
        // Zero observable fields, so changes reach the views only through the two setters.
        super((Object) bindingComponent, view, 0);
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public abstract void setAdapter(@Nullable PromoPagerAdapter promoPagerAdapter);

    public abstract void setData(@Nullable ViewData.BestPickViewData.BestPickCellData bestPickCellData);

    /**
     * Returns the stored adapter, which is null until setAdapter stores one; mData has no matching
     * getter.
     */
    @Nullable
    public PromoPagerAdapter getAdapter() {
        return mAdapter;
    }
}
