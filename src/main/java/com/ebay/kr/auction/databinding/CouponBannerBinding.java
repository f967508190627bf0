/*
 * Abstract data-binding base for a coupon banner with a container, icon, right arrow, refresh
 * text, title and subtitle. Bindable protected fields hold the banner's variables, which include
 * button text, colour code, landing URL, page, max page and a title-button flag. This class only
 * declares their setters and leaves them to a concrete binding. bind obtains the binding for a
 * view through ViewDataBinding.bind with the default component and casts it to this type.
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

import com.ebay.kr.auction.main.widget.BottomButtonLayout;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class CouponBannerBinding extends ViewDataBinding {
    /**
     * Bindable variable storage; subclasses read these when pushing values into the views.
     */
    @Bindable
    protected String mBtnText;
    @Bindable
    protected BottomButtonLayout mButton;
    @Bindable
    protected String mColorCode;
    @Bindable
    protected String mLandingUrl;
    @Bindable
    protected Integer mMaxPage;
    @Bindable
    protected Integer mPage;
    @Bindable
    protected Boolean mUseTitleButton;
    @NonNull
    public final ConstraintLayout clCoupon;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final AppCompatTextView tvRefresh;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleSub;

    /**
     * Abstract: this class declares the setter but does not itself assign mColorCode or schedule a
     * rebind.
     */
    public abstract void setColorCode(@Nullable String colorCode);

    public abstract void setBtnText(@Nullable String btnText);

    public abstract void setLandingUrl(@Nullable String landingUrl);

    public abstract void setMaxPage(@Nullable Integer maxPage);

    public abstract void setPage(@Nullable Integer page);

    public abstract void setUseTitleButton(@Nullable Boolean useTitleButton);

    /**
     * The trailing 0 registers no observed local fields; the view references are stored as given.
     */
    public CouponBannerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clCoupon, AppCompatImageView ivIcon, AppCompatImageView ivRightArrow, AppCompatTextView tvRefresh, AppCompatTextView tvTitle, AppCompatTextView tvTitleSub) {
        super((Object) bindingComponent, root, 0);
        this.clCoupon = clCoupon;
        this.ivIcon = ivIcon;
        this.ivRightArrow = ivRightArrow;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
    }

    /**
     * Returns whatever was last stored in mLandingUrl, which is null until a subclass sets it.
     */
    @Nullable
    public final String getLandingUrl() {
        return this.mLandingUrl;
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so a view whose binding is of
     * another class throws ClassCastException.
     */
    public static CouponBannerBinding bind(@NonNull View view) {
        return (CouponBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.section_bottom_btn_component);
    }
}
