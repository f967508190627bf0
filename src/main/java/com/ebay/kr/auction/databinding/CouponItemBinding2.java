/*
 * Abstract binding for one coupon row, holding seven views and two bindable variables: a
 * TrackingViewHolder module and a CouponBanner data item. A concrete subclass implements setModule
 * and setData to push those values into the views. getModule and getData return the stored fields,
 * which stay null until something assigns them. The constructor stores the view references and
 * registers no observable local fields.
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

import app.vip.CouponInfo.CouponBannerInfo.CouponBanner;
import com.ebay.kr.auction.main.common.TrackingViewHolder;

/**
 * 쿠폰 한건 컨트롤
 */
public abstract class CouponItemBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    protected TrackingViewHolder mModule;

    @Bindable
    protected CouponBanner mData;

    @NonNull
    public final AppCompatImageView ivCouponIcon;

    @NonNull
    public final AppCompatImageView ivCouponLeft;

    @NonNull
    public final AppCompatImageView ivCouponRight;

    @NonNull
    public final AppCompatImageView ivDivider;

    @NonNull
    public final AppCompatTextView tvCouponLeft;

    @NonNull
    public final AppCompatTextView tvCouponRight;

    /**
     * Typed as a plain View rather than a widget subclass, so only generic View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View vClickLayer;

    public CouponItemBinding2(DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivCouponIcon,
            AppCompatImageView ivCouponLeft, AppCompatImageView ivCouponRight, AppCompatImageView ivDivider,
            AppCompatTextView tvCouponLeft, AppCompatTextView tvCouponRight, View vClickLayer) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCouponIcon = ivCouponIcon;
        this.ivCouponLeft = ivCouponLeft;
        this.ivCouponRight = ivCouponRight;
        this.ivDivider = ivDivider;
        this.tvCouponLeft = tvCouponLeft;
        this.tvCouponRight = tvCouponRight;
        this.vClickLayer = vClickLayer;
    }

    /**
     * Abstract: the subclass decides how the module and the banner data are combined when they are
     * applied to the views.
     */
    public abstract void setModule(@Nullable TrackingViewHolder module);

    public abstract void setData(@Nullable CouponBanner data);

    @Nullable
    public TrackingViewHolder getModule() {
        return mModule;
    }

    @Nullable
    public CouponBanner getData() {
        return mData;
    }
}
