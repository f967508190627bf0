/*
 * Abstract data-binding base that exposes the views of a recommendation section as final fields,
 * set once in the constructor. These are two lists, the "more" row, a hint block with its image,
 * text and background, and two dividers. It carries one bindable variable, a recommendation view
 * holder, whose setter subclasses implement. The 0 passed to the superclass means no observable
 * fields are tracked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TabRecommendViewHolder;

public abstract class VipRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBigSmileHint;

    @NonNull
    public final ConstraintLayout clMoreLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatImageView ivBigSmile;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatTextView moreText;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final AppCompatTextView tvBigSmile;

    @NonNull
    public final View vBigSmileBackground;

    /**
     * Protected so the subclass that implements setVipRecommendListViewHolder can store the
     * holder; it is null until something assigns it.
     */
    @Bindable
    protected TabRecommendViewHolder mVipRecommendListViewHolder;

    /**
     * Views are taken positionally; swapping two arguments of the same type, such as rvList and
     * tabList, would compile but bind the wrong view.
     */
    public VipRecommendBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clBigSmileHint, ConstraintLayout clMoreLayout, View divider1, View divider2, AppCompatImageView ivBigSmile, AppCompatImageView moreIcon, AppCompatTextView moreText, RecyclerView rvList, RecyclerView tabList, AppCompatTextView tvBigSmile, View vBigSmileBackground) {
        super((Object) _bindingComponent, _root, 0);
        this.clBigSmileHint = clBigSmileHint;
        this.clMoreLayout = clMoreLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivBigSmile = ivBigSmile;
        this.moreIcon = moreIcon;
        this.moreText = moreText;
        this.rvList = rvList;
        this.tabList = tabList;
        this.tvBigSmile = tvBigSmile;
        this.vBigSmileBackground = vBigSmileBackground;
    }

    public abstract void setVipRecommendListViewHolder(@Nullable TabRecommendViewHolder viewHolder);
}
