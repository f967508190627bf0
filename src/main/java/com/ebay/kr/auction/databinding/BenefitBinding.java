/*
 * Abstract data-binding base for a benefit row that shows a buyer-message image and a
 * fixed-benefit image. It exposes three bindable variables: two BenefitDetail values and the
 * BenefitViewHolder. Setting them is left to abstract setters, while the getters here just read
 * the protected fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.display.viewdata.ViewData.BenefitViewData;

import com.ebay.kr.auction.zenbetor.ui.viewholders.BenefitViewHolder;

public abstract class BenefitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBuyerMessage;
    @NonNull
    public final AppCompatImageView ivFixedBenefit;
    @Bindable
    protected BenefitViewData.BenefitDetail mBuyerMessage;
    @Bindable
    protected BenefitViewData.BenefitDetail mFixedBenefit;
    @Bindable
    protected BenefitViewHolder mHolder;

    public BenefitBinding(DataBindingComponent _bindingComponent, View _root,
                          AppCompatImageView ivBuyerMessage, AppCompatImageView ivFixedBenefit) {
        // The 0 tells ViewDataBinding how many observable local fields to track, so no observable
        // fields are tracked here.
        super((Object)_bindingComponent, _root, 0);
        this.ivBuyerMessage = ivBuyerMessage;
        this.ivFixedBenefit = ivFixedBenefit;
    }

    /**
     * The abstract setters carry the rebinding logic; the fields below only store what a setter
     * has assigned.
     */
    public abstract void setBuyerMessage(@Nullable BenefitViewData.BenefitDetail buyerMessage);

    public abstract void setFixedBenefit(@Nullable BenefitViewData.BenefitDetail fixedBenefit);

    public abstract void setHolder(@Nullable BenefitViewHolder holder);

    /**
     * Returns the field as it stands, which is null until a value has been stored.
     */
    @Nullable
    public BenefitViewData.BenefitDetail getBuyerMessage() {
        return mBuyerMessage;
    }

    @Nullable
    public BenefitViewData.BenefitDetail getFixedBenefit() {
        return mFixedBenefit;
    }

    @Nullable
    public BenefitViewHolder getHolder() {
        return mHolder;
    }
}
