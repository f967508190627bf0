/*
 * Holds the six views of a cell layout and two bindable variables, an InfinitePromoPagerAdapter
 * and a PromotionCellData, for data binding. The constructor forwards to ViewDataBinding with 0
 * observed local fields and stores the views. setAdapter and setData are abstract for a subclass
 * to implement. The getters return mAdapter and mData as last stored, or null before that.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.PromotionViewData.PromotionCellData;

import com.ebay.kr.auction.zenbetor.ui.adapter.InfinitePromoPagerAdapter;

abstract public class ItemSubtitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatTextView tvSub;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vDivider;

    @Bindable
    protected InfinitePromoPagerAdapter mAdapter;

    @Bindable
    protected PromotionCellData mData;

    public ItemSubtitleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clItem, AppCompatImageView ivImage, AppCompatImageView ivLogo, AppCompatTextView tvSub, AppCompatTextView tvTitle, View vDivider) {
        super((Object) bindingComponent, root, 0);
        this.clItem = clItem;
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * The two setters are independent. getAdapter and getData each reflect only their own field,
     * which may be null while the other is set.
     */
    public abstract void setAdapter(@Nullable InfinitePromoPagerAdapter Adapter);

    public abstract void setData(@Nullable PromotionCellData data);

    @Nullable
    public InfinitePromoPagerAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public PromotionCellData getData() {
        return mData;
    }
}
