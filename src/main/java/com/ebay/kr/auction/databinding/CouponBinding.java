/*
 * Abstract binding for a coupon control that holds eight views of the layout and twelve bindable
 * variables. Callers change the display through the abstract setters, which a concrete subclass
 * must implement to reach the views. They read values back through the getters, and each getter
 * returns its protected field as stored. The constructor only keeps the view references.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.auction.main.widget.CouponButton;

/**
 * 상품 쿠폰 컨트롤
 */
public abstract class CouponBinding extends ViewDataBinding {

    /**
     * 상품 쿠폰 컨트롤
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final Group gCoupon;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    /**
     * 로딩
     **/
    @NonNull
    public final LottieAnimationView lvLoading;

    /**
     * 쿠폰 수
     */
    @NonNull
    public final AppCompatTextView tvCouponCount;

    @NonNull
    public final AppCompatTextView tvDown;

    @NonNull
    public final View vDivider;

    // variable
    @Bindable
    protected String mBorderColor;

    /**
     * A boxed Integer, so the count can be null when no value has been set, and
     * getAvailableCouponCount returns that null unchanged.
     */
    @Bindable
    protected Integer mAvailableCouponCount;

    @Bindable
    protected Boolean mError;

    @Bindable
    protected String mTextColor;

    @Bindable
    protected Boolean mUrlLink;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected Boolean mSmileButton;

    @Bindable
    protected String mBtnText;

    @Bindable
    protected Boolean mIsCouponCountExpose;

    @Bindable
    protected Boolean mDisable;

    @Bindable
    protected Boolean mUseBottomPadding;

    /**
     * The only variable typed as a widget, a CouponButton, rather than a plain String, Integer or
     * Boolean value.
     */
    @Bindable
    protected CouponButton mButton;

    public CouponBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clCoupon, Group gCoupon,
            AppCompatImageView ivIcon, AppCompatImageView ivRightArrow, LottieAnimationView lvLoading,
            AppCompatTextView tvCouponCount, AppCompatTextView tvDown, View vDivider) {
        // Passes 0 as the number of observable local fields, so the parent class has no field of
        // this binding to watch for changes.
        super((Object) _bindingComponent, _root, 0);
        this.clCoupon = clCoupon;
        this.gCoupon = gCoupon;
        this.ivIcon = ivIcon;
        this.ivRightArrow = ivRightArrow;
        this.lvLoading = lvLoading;
        this.tvCouponCount = tvCouponCount;
        this.tvDown = tvDown;
        this.vDivider = vDivider;
    }

    /**
     * Abstract: the concrete subclass decides how this string and the other setter values are
     * applied to the views.
     */
    public abstract void setBorderColor(@Nullable String borderColor);

    /**
     * 쿠폰 수
     */
    public abstract void setAvailableCouponCount(@Nullable Integer availableCouponCount);

    public abstract void setError(@Nullable Boolean error);

    public abstract void setTextColor(@Nullable String textColor);

    public abstract void setUrlLink(@Nullable Boolean urlLink);

    /**
     * 로딩
     **/
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setSmileButton(@Nullable Boolean smileButton);

    public abstract void setBtnText(@Nullable String btnText);

    public abstract void setIsCouponCountExpose(@Nullable Boolean isCouponCountExpose);

    public abstract void setDisable(@Nullable Boolean disable);

    public abstract void setUseBottomPadding(@Nullable Boolean useBottomPadding);

    /**
     * Every getter in this class returns its field as is, with no default, so null means either
     * never set or set to null.
     */
    @Nullable
    public String getBorderColor() {
        return mBorderColor;
    }

    @Nullable
    public Integer getAvailableCouponCount() {
        return mAvailableCouponCount;
    }

    @Nullable
    public Boolean getError() {
        return mError;
    }

    @Nullable
    public String getTextColor() {
        return mTextColor;
    }

    @Nullable
    public Boolean getUrlLink() {
        return mUrlLink;
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public Boolean getSmileButton() {
        return mSmileButton;
    }

    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    @Nullable
    public Boolean getIsCouponCountExpose() {
        return mIsCouponCountExpose;
    }

    @Nullable
    public Boolean getDisable() {
        return mDisable;
    }

    @Nullable
    public Boolean getUseBottomPadding() {
        return mUseBottomPadding;
    }
}
