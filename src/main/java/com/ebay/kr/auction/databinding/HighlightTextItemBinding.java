/*
 * Declares the abstract data-binding type for a highlighted notice row: a ConstraintLayout, an
 * icon, the content text and a divider view, plus two bindable variables, the trade-rule notice
 * and a highlight text color. The getters return the stored variables directly, and setting them
 * is left to the concrete subclass.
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

import app.vip.TradeRuleNotice;

public abstract class HighlightTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    @Bindable
    protected TradeRuleNotice mData;

    /**
     * Boxed so it can be null; the concrete binding turns a null value into 0 when it applies the
     * color.
     */
    @Bindable
    protected Integer mHighlightTextColor;

    @NonNull
    public final AppCompatTextView tvContents;

    @NonNull
    public final View vDividerBg;

    public HighlightTextItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clLayout, AppCompatImageView ivIcon, AppCompatTextView tvContents, View vDividerBg) {
        super(_bindingComponent, _root, 0);
        this.clLayout = clLayout;
        this.ivIcon = ivIcon;
        this.tvContents = tvContents;
        this.vDividerBg = vDividerBg;
    }

    public abstract void setData(@Nullable TradeRuleNotice tradeRuleNotice);

    public abstract void setHighlightTextColor(@Nullable Integer num);

    @Nullable
    public TradeRuleNotice getData() {
        return mData;
    }

    @Nullable
    public Integer getHighlightTextColor() {
        return mHighlightTextColor;
    }
}
