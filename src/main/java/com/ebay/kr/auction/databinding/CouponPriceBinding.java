/*
 * Declares the abstract data binding for a coupon price block: a FlexboxLayout container, two
 * ConstraintLayout wrappers, icon and info images, six price and coupon texts and an overlay view,
 * with one bindable CouponInfo that subclasses receive through setCouponInfo. All view fields are
 * public and final, so callers read views directly and only the CouponInfo changes after
 * construction.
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

import app.vip.CouponInfo;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CouponPriceBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout clContainerCouponPrice;

    @NonNull
    public final ConstraintLayout clPriceContainer;

    @NonNull
    public final ConstraintLayout clPriceWrapperContainer;

    @NonNull
    public final AppCompatImageView ivAppliedCouponIcon;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatTextView tvAppliedCouponDescription;

    @NonNull
    public final AppCompatTextView tvAppliedCouponPrice;

    @NonNull
    public final AppCompatTextView tvHsSpecialTag;

    @NonNull
    public final AppCompatTextView tvOriginalPriceText;

    @NonNull
    public final AppCompatTextView tvPriceText;

    @NonNull
    public final AppCompatTextView tvUnitPrice;

    @NonNull
    public final View vCouponInfoLayer;

    /**
     * Protected so subclasses can read it; this class offers no getter, only the abstract setter.
     */
    @Bindable
    protected CouponInfo mCouponInfo;

    /**
     * Arguments are assigned in order to the fields, so the six AppCompatTextView parameters
     * become coupon description, coupon price, special tag, original price, price and unit price;
     * swapping two at a call site binds the wrong text without a compile error.
     */
    public CouponPriceBinding(DataBindingComponent dataBindingComponent, View view, FlexboxLayout flexboxLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view2) {
        // 0 observable fields: a new CouponInfo reaches the layout only through setCouponInfo, not
        // through field change callbacks.
        super((Object) dataBindingComponent, view, 0);
        this.clContainerCouponPrice = flexboxLayout;
        this.clPriceContainer = constraintLayout;
        this.clPriceWrapperContainer = constraintLayout2;
        this.ivAppliedCouponIcon = appCompatImageView;
        this.ivInfo = appCompatImageView2;
        this.tvAppliedCouponDescription = appCompatTextView;
        this.tvAppliedCouponPrice = appCompatTextView2;
        this.tvHsSpecialTag = appCompatTextView3;
        this.tvOriginalPriceText = appCompatTextView4;
        this.tvPriceText = appCompatTextView5;
        this.tvUnitPrice = appCompatTextView6;
        this.vCouponInfoLayer = view2;
    }

    public abstract void setCouponInfo(@Nullable CouponInfo couponInfo);
}
