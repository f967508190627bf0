/*
 * Base class only: the concrete binding behind setLmoData is obtained through bind, which looks
 * the view up against the home_lmo_viewholder layout.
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

import ad.model.IconTextVM;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

/**
 * Abstract binding for an icon and a text, filled from IconTextVM through setLmoData.
 */
public abstract class LmoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @Bindable
    protected IconTextVM mLmoData;

    @NonNull
    public final AppCompatImageView ivLmo;

    @NonNull
    public final AppCompatTextView tvLmo;

    public LmoBinding2(DataBindingComponent component, View view, AppCompatImageView ivLmo,
                          AppCompatTextView tvLmo) {
        // 0 is the local observable field count, so no observable fields are tracked.
        super((Object) component, view, 0);
        this.ivLmo = ivLmo;
        this.tvLmo = tvLmo;
    }

    public abstract void setLmoData(@Nullable IconTextVM lmoData);

    public static LmoBinding2 bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil and the home_lmo_viewholder
        // layout id; the result is cast to LmoBinding2, so the view must have been inflated from
        // that layout.
        return (LmoBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_lmo_viewholder);
    }
}
