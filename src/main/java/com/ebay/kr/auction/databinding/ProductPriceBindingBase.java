/*
 * Abstract data-binding holder for a product price block with a tag image and four text views for
 * discount price, rate, text and original price. Three bindable variables, the price data and two
 * visibility flags, are stored by subclass setters and read back through the getters here. The
 * subclass's binding logic turns them into view state.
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

import app.goods.CouponAppliedPrice;

public abstract class ProductPriceBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTagImage;
    @NonNull
    public final AppCompatTextView tvDiscountPrice;
    @NonNull
    public final AppCompatTextView tvDiscountRate;
    @NonNull
    public final AppCompatTextView tvDiscountText;
    @NonNull
    public final AppCompatTextView tvOriginPrice;
    @Bindable
    protected CouponAppliedPrice mData;
    /**
     * Boxed Boolean, so null can stand for unset apart from true and false; callers of the getters
     * must handle null before unboxing.
     */
    @Bindable
    protected Boolean mDiscountPriceIsVisible;
    @Bindable
    protected Boolean mDiscountTextIsVisible;

    public ProductPriceBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView ivTagImage,
                                      AppCompatTextView tvDiscountPrice,
                                      AppCompatTextView tvDiscountRate,
                                      AppCompatTextView tvDiscountText,
                                      AppCompatTextView tvOriginPrice) {
        // Zero local fields: the variables are plain values, so updates arrive through the setters
        // rather than field listeners.
        super((Object) bindingComponent, root, 0);
        this.ivTagImage = ivTagImage;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountRate = tvDiscountRate;
        this.tvDiscountText = tvDiscountText;
        this.tvOriginPrice = tvOriginPrice;
    }

    public abstract void setData(@Nullable CouponAppliedPrice couponAppliedPrice);

    public abstract void setDiscountPriceIsVisible(@Nullable Boolean bool);

    public abstract void setDiscountTextIsVisible(@Nullable Boolean bool);

    /**
     * Returns mData as last stored by the subclass setter, or null until then.
     */
    @Nullable
    public CouponAppliedPrice getData() {
        return mData;
    }

    @Nullable
    public Boolean getDiscountPriceIsVisible() {
        return mDiscountPriceIsVisible;
    }

    @Nullable
    public Boolean getDiscountTextIsVisible() {
        return mDiscountTextIsVisible;
    }
}
