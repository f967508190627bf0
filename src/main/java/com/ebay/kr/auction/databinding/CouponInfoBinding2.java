/*
 * Declares the data-binding class for a coupon price panel. It holds nineteen views: price texts,
 * applied-coupon texts and icon, big-smile hint views, a RecyclerView and an overlay View. There
 * are two bindable variables, a CouponInfo and a CouponBanner. The concrete subclass maps inflated
 * views into this constructor and implements both setters, storing into mCouponInfo and
 * mCouponBanner. The getters here simply return those fields.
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

import app.vip.CouponInfo;

public abstract class CouponInfoBinding2 extends ViewDataBinding {
    /**
     * Written only by the subclass's setCouponBanner and read back through getCouponBanner.
     */
    @Bindable
    protected CouponInfo.CouponBannerInfo.CouponBanner mCouponBanner;
    /**
     * Written by the subclass's setCouponInfo. Its price info decides what the subclass binds to
     * the applied-coupon views.
     */
    @Bindable
    protected CouponInfo mCouponInfo;
    @NonNull
    public final ConstraintLayout clBigSmileHint;
    @NonNull
    public final ConstraintLayout clContainerCouponPrice;
    @NonNull
    public final ConstraintLayout clPrice;
    @NonNull
    public final ConstraintLayout clPriceContainer;
    @NonNull
    public final ConstraintLayout clPriceWrapperContainer;
    @NonNull
    public final AppCompatImageView ivAppliedCouponIcon;
    @NonNull
    public final AppCompatImageView ivBigSmile;
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvAppliedCouponDescription;
    @NonNull
    public final AppCompatTextView tvAppliedCouponPrice;
    @NonNull
    public final AppCompatTextView tvAppliedCouponPriceUnit;
    @NonNull
    public final AppCompatTextView tvBigSmile;
    @NonNull
    public final AppCompatTextView tvBigSmileBenefit;
    @NonNull
    public final AppCompatTextView tvOriginalPriceText;
    @NonNull
    public final AppCompatTextView tvPriceText;
    @NonNull
    public final AppCompatTextView tvPriceWonText;
    @NonNull
    public final AppCompatTextView tvUnitPrice;
    @NonNull
    public final View vCouponInfoLayer;

    /**
     * Views arrive grouped by type rather than by layout position, and the subclass picks each one
     * from its bindings array by index. Many parameters share a type, so mixing up two of them,
     * such as tvPriceText and tvPriceWonText, compiles and only shows up on screen.
     */
    public CouponInfoBinding2(DataBindingComponent component, View view,

            ConstraintLayout clBigSmileHint, ConstraintLayout clContainerCouponPrice, ConstraintLayout clPrice,
            ConstraintLayout clPriceContainer, ConstraintLayout clPriceWrapperContainer,

            AppCompatImageView ivAppliedCouponIcon, AppCompatImageView ivBigSmile, AppCompatImageView ivInfo,

            RecyclerView rvList,

            AppCompatTextView tvAppliedCouponDescription, AppCompatTextView tvAppliedCouponPrice, AppCompatTextView tvAppliedCouponPriceUnit,
            AppCompatTextView tvBigSmile, AppCompatTextView tvBigSmileBenefit, AppCompatTextView tvOriginalPriceText,
            AppCompatTextView tvPriceText, AppCompatTextView tvPriceWonText, AppCompatTextView tvUnitPrice,
            View vCouponInfoLayer) {
        // The 0 is the observable local field count; no observable fields are tracked.
        super((Object) component, view, 0);
        this.clBigSmileHint = clBigSmileHint;
        this.clContainerCouponPrice = clContainerCouponPrice;
        this.clPrice = clPrice;
        this.clPriceContainer = clPriceContainer;
        this.clPriceWrapperContainer = clPriceWrapperContainer;

        this.ivAppliedCouponIcon = ivAppliedCouponIcon;
        this.ivBigSmile = ivBigSmile;
        this.ivInfo = ivInfo;

        this.rvList = rvList;

        this.tvAppliedCouponDescription = tvAppliedCouponDescription;
        this.tvAppliedCouponPrice = tvAppliedCouponPrice;
        this.tvAppliedCouponPriceUnit = tvAppliedCouponPriceUnit;
        this.tvBigSmile = tvBigSmile;
        this.tvBigSmileBenefit = tvBigSmileBenefit;
        this.tvOriginalPriceText = tvOriginalPriceText;
        this.tvPriceText = tvPriceText;
        this.tvPriceWonText = tvPriceWonText;
        this.tvUnitPrice = tvUnitPrice;

        this.vCouponInfoLayer = vCouponInfoLayer;
    }

    /**
     * Implementations store the banner into mCouponBanner.
     */
    public abstract void setCouponBanner(@Nullable CouponInfo.CouponBannerInfo.CouponBanner couponBanner);

    /**
     * Implementations store the info into mCouponInfo and schedule a rebind.
     */
    public abstract void setCouponInfo(@Nullable CouponInfo couponInfo);

    @Nullable
    public CouponInfo.CouponBannerInfo.CouponBanner getCouponBanner() {
        return mCouponBanner;
    }

    @Nullable
    public CouponInfo getCouponInfo() {
        return mCouponInfo;
    }
}
