/*
 * Abstract binding for a row with a logo image, a text and an arrow image. It carries two bindable
 * variables, a ScheduleViewData and the DetailLinkViewHolder that owns the row. The setters are
 * left abstract for the concrete binding, and the getters here return whatever those setters
 * stored in the protected fields. The constructor only records the three views.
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

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.zenbetor.ui.viewholders.DetailLinkViewHolder;

public abstract class LogoTextArrowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivLogo;
    /**
     * Written by the concrete setData and returned unchanged by getData; null is permitted.
     */
    @Bindable
    protected ViewData.ScheduleViewData mData;
    /**
     * Written by the concrete setHolder; getHolder returns it, and null is permitted.
     */
    @Bindable
    protected DetailLinkViewHolder mHolder;
    @NonNull
    public final AppCompatTextView tvText;

    /**
     * The concrete binding decides how the data reaches ivLogo, tvText and ivArrow; this class
     * only declares the entry point.
     */
    public abstract void setData(@Nullable ViewData.ScheduleViewData data);

    public abstract void setHolder(@Nullable DetailLinkViewHolder data);

    public LogoTextArrowBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        // 0 local fields: the row reacts only to the two setters, not to observable fields.
        super((Object) dataBindingComponent, view, 0);
        // The first image parameter is the arrow and the second is the logo, so callers must keep
        // that order.
        this.ivArrow = appCompatImageView;
        this.ivLogo = appCompatImageView2;
        this.tvText = appCompatTextView;
    }

    @Nullable
    public ViewData.ScheduleViewData getData() {
        return mData;
    }

    @Nullable
    public DetailLinkViewHolder getHolder() {
        return mHolder;
    }
}
