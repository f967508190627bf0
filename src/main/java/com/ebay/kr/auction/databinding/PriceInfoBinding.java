/*
 * Abstract data binding base for a row with an icon and two text views, plus two bindable
 * variables (a guide nudge and a TrackingViewHolder) that subclasses assign through the abstract
 * setters; the getters simply return whatever was last stored.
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

import app.vip.CouponInfo;

import com.ebay.kr.auction.main.common.TrackingViewHolder;

public abstract class PriceInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Protected so that subclass setters can write it; getData returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    protected CouponInfo.CouponBannerInfo.GuideNudge mData;

    @Bindable
    protected TrackingViewHolder mModule;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvPrice;

    public PriceInfoBinding(DataBindingComponent component, View view, AppCompatImageView ivIcon, AppCompatTextView tvDescription, AppCompatTextView tvPrice) {
        // Passing zero local fields means this base tracks no observable objects.
        super((Object) component, view, 0);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
    }

    public abstract void setData(@Nullable CouponInfo.CouponBannerInfo.GuideNudge guideNudge);

    public abstract void setModule(@Nullable TrackingViewHolder trackingViewHolder);

    @Nullable
    public CouponInfo.CouponBannerInfo.GuideNudge getData() {
        return mData;
    }

    @Nullable
    public TrackingViewHolder getModule() {
        return mModule;
    }
}
