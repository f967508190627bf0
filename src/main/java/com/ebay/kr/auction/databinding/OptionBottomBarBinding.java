/*
 * Abstract data-binding holder for an option bottom bar. It exposes fifteen layout views as public
 * final fields, including two BottomBtnView buttons, a progress group and the price texts. It also
 * declares four bindable variables: two Strings and two LiveData values. A subclass implements the
 * setters, and bind attaches an existing view through ViewDataBinding using the default binding
 * component.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.OptionsCouponInfo;

import com.ebay.kr.auction.item.option.views.BottomBtnView;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class OptionBottomBarBinding extends ViewDataBinding {

    @NonNull
    public final BottomBtnView btnBuy;

    @NonNull
    public final BottomBtnView btnCart;

    @NonNull
    public final ConstraintLayout clBottomContainer;

    @NonNull
    public final ConstraintLayout clCouponAppliedPriceArea;

    @NonNull
    public final FrameLayout flOptionValue;

    @NonNull
    public final Group gProgressBar;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final AppCompatTextView tvCouponAppliedPrice;

    @NonNull
    public final AppCompatTextView tvCouponAppliedText;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final View vDetailShadow;

    @NonNull
    public final View vInfoClick;

    @NonNull
    public final View vProgressBarDim;

    @Bindable
    protected String mCouponAppliedDescription;

    /**
     * Held as LiveData rather than plain values, so bound views can follow later emissions once a
     * lifecycle owner is set on the binding.
     */
    @Bindable
    protected LiveData<Boolean> mIsCouponAppliedInfoLoading;

    @Bindable
    protected LiveData<OptionsCouponInfo> mOptionsCouponInfo;

    @Bindable
    protected String mTotalPrice;
    public static final int VALUE = 0;

    public OptionBottomBarBinding(DataBindingComponent dataBindingComponent, View view, BottomBtnView bottomBtnView, BottomBtnView bottomBtnView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, Group group, AppCompatImageView appCompatImageView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, View view3, View view4) {
        // 2 is the number of observable local fields the base class keeps listeners for. The two
        // LiveData variables are the only observable types declared here.
        super((Object) dataBindingComponent, view, 2);
        this.btnBuy = bottomBtnView;
        this.btnCart = bottomBtnView2;
        this.clBottomContainer = constraintLayout;
        this.clCouponAppliedPriceArea = constraintLayout2;
        this.flOptionValue = frameLayout;
        this.gProgressBar = group;
        this.ivInfo = appCompatImageView;
        this.pbLoading = progressBar;
        this.rvOption = recyclerView;
        this.tvCouponAppliedPrice = appCompatTextView;
        this.tvCouponAppliedText = appCompatTextView2;
        this.tvTotalPrice = appCompatTextView3;
        this.vDetailShadow = view2;
        this.vInfoClick = view3;
        this.vProgressBarDim = view4;
    }

    /**
     * Of the four variables, only the coupon description has a getter in this class.
     */
    @Nullable
    public final String getCouponAppliedDescription() {
        return this.mCouponAppliedDescription;
    }

    /**
     * Setters are abstract, and the annotations allow null for every variable.
     */
    public abstract void setCouponAppliedDescription(@Nullable String str);

    public abstract void setIsCouponAppliedInfoLoading(@Nullable LiveData<Boolean> liveData);

    public abstract void setOptionsCouponInfo(@Nullable LiveData<OptionsCouponInfo> liveData);

    public abstract void setTotalPrice(@Nullable String str);

    /**
     * ViewDataBinding.bind picks the binding for the given layout ID, and the cast assumes that
     * binding is an OptionBottomBarBinding. Any other binding class fails the cast.
     */
    public static OptionBottomBarBinding bind(@NonNull View view) {
        return (OptionBottomBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_option_fragment);
    }
}
