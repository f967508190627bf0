/*
 * Declares the data-binding class for a card with an image, a logo, a LinearLayout and a title
 * text. It has two bindable variables: a TrendPickCellData for the content and a
 * VipBannerViewHolder. Subclasses implement setData and setHolder to store into mData and mHolder,
 * and the getters here read those fields back.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.zenbetor.ui.viewholders.VipBannerViewHolder;

import app.display.viewdata.ViewData.TrendPickViewData;

public abstract class CompanyCardBinding extends ViewDataBinding {
    @Bindable
    protected TrendPickViewData.TrendPickCellData mData;
    @Bindable
    protected VipBannerViewHolder mHolder;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final AppCompatTextView tvTitle;

    public CompanyCardBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView ivImage, AppCompatImageView ivLogo, LinearLayout llCompany, AppCompatTextView tvTitle) {
        // The 0 is the observable local field count, so this binding tracks no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.llCompany = llCompany;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete subclass. The getters only return what that implementation
     * stores in mData.
     */
    public abstract void setData(@Nullable TrendPickViewData.TrendPickCellData trendPickCellData);

    public abstract void setHolder(@Nullable VipBannerViewHolder vipBannerViewHolder);

    @Nullable
    public TrendPickViewData.TrendPickCellData getData() {
        return mData;
    }

    @Nullable
    public VipBannerViewHolder getHolder() {
        return mHolder;
    }
}
