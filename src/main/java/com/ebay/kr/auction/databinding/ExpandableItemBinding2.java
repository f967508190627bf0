/*
 * Declares the view fields and two bindable variables for an expandable banner item built on the
 * data binding library. Subclasses implement setData and setHolder to store the view data and its
 * ExpandableBannerViewHolder. They then apply those values to the button, images, space and text
 * views when bindings execute.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.ExpandableBannerViewHolder;

public abstract class ExpandableItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnAction;
    @Bindable
    protected ViewData.PromotionBigViewData mData;
    @Bindable
    protected ExpandableBannerViewHolder mHolder;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivText;
    @NonNull
    public final Space spExpand;
    @NonNull
    public final AppCompatTextView tvSub;
    @NonNull
    public final AppCompatTextView tvTitle;

    public abstract void setData(@Nullable ViewData.PromotionBigViewData promotionBigViewData);

    public abstract void setHolder(@Nullable ExpandableBannerViewHolder expandableBannerViewHolder);

    public ExpandableItemBinding2(DataBindingComponent dataBindingComponent, View root, AppCompatImageButton btnAction, AppCompatImageView ivImage, AppCompatImageView ivText, Space spExpand, AppCompatTextView tvSub, AppCompatTextView tvTitle) {
        // The third argument is the number of local observable fields this binding tracks: one
        // here, compared with zero in the other abstract bindings.
        super((Object) dataBindingComponent, root, 1);
        this.btnAction = btnAction;
        this.ivImage = ivImage;
        this.ivText = ivText;
        this.spExpand = spExpand;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }
}
