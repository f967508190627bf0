/*
 * Holds a ConstraintLayout item container and its image view for data binding, plus two bindable
 * variables: a view holder and a seller info object. Both setters are abstract, so the concrete
 * subclass decides how the values reach the views. This class neither inflates a layout nor reads
 * the values back.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.VipHSSellerInfo;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ItemBindingViewHolder;

public abstract class ItemImageBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final AppCompatImageView ivImage;

    @Bindable
    protected ItemBindingViewHolder mHolder;

    @Bindable
    protected VipHSSellerInfo mData;

    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout clItem, AppCompatImageView ivImage) {
        // The 0 means no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.clItem = clItem;
        this.ivImage = ivImage;
    }

    public abstract void setHolder(@Nullable ItemBindingViewHolder holder);

    public abstract void setData(@Nullable VipHSSellerInfo data);

}
