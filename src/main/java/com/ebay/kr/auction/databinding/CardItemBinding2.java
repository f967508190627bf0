/*
 * Abstract data-binding base for a card that shows a TierBadge: a container, arrow, group and tag
 * images, a description and a separate click view. The only bindable variable is the badge, set
 * through the abstract setData and read back through getData.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.TierBadge;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCardContainer;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivGroup;
    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final TextView tvDescription;
    /**
     * A separate view for registering clicks, kept apart from the container so touch handling can
     * be attached to it alone.
     */
    @NonNull
    public final View vClickRegister;
    @Bindable
    protected TierBadge mData;

    public CardItemBinding2(DataBindingComponent _bindingComponent, View _root,
                            ConstraintLayout clCardContainer, AppCompatImageView ivArrow,
                            AppCompatImageView ivGroup, AppCompatImageView ivTag, TextView tvDescription,
                            View vClickRegister) {
        // The 0 tells ViewDataBinding how many observable local fields to track; none are tracked.
        super((Object)_bindingComponent, _root, 0);
        this.clCardContainer = clCardContainer;
        this.ivArrow = ivArrow;
        this.ivGroup = ivGroup;
        this.ivTag = ivTag;
        this.tvDescription = tvDescription;
        this.vClickRegister = vClickRegister;
    }

    public abstract void setData(@Nullable TierBadge data);

    /**
     * Returns the last stored badge, or null if none has been stored.
     */
    @Nullable
    public TierBadge getData() {
        return mData;
    }
}
