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

import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;

import app.vip.VipInstantDiscountInfoData;

/**
 * Binding base of the expandable instant-discount row (vip_instant_discount_cell): the title row
 * with its icon, text and arrow, the divider, and the content's title, list and landing text.
 */
public abstract class ExpandableItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvContentTitle;
    @NonNull
    public final AppCompatTextView tvLanding;
    @NonNull
    public final View vDivider1;
    @Bindable
    protected VipInstantDiscountInfoData mData;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected TrackingViewHolder mModule;

    protected ExpandableItemBindingBase(DataBindingComponent component, View root, ConstraintLayout clTitle,
            AppCompatImageView ivArrow, AppCompatImageView ivIcon, RecyclerView rvContentList,
            AppCompatTextView tvContent, AppCompatTextView tvContentTitle, AppCompatTextView tvLanding,
            View vDivider1) {
        super((Object) component, root, 0);
        this.clTitle = clTitle;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.rvContentList = rvContentList;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvLanding = tvLanding;
        this.vDivider1 = vDivider1;
    }

    public abstract void setData(@Nullable VipInstantDiscountInfoData data);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setModule(@Nullable TrackingViewHolder module);

    @Nullable
    public VipInstantDiscountInfoData getData() {
        return mData;
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    @Nullable
    public TrackingViewHolder getModule() {
        return mModule;
    }
}
