/*
 * Abstract data-binding holder for a deal cell that shows an image and a text view driven by one
 * AllKillLmoData variable. Subclasses implement setLmoData to store the value and schedule a
 * rebind, and bind attaches an existing view through the default binding component.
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

import com.ebay.kr.auction.data.allkill.AllKillLmoData;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class LmoBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final AppCompatImageView ivLmo;
    @NonNull
    public final AppCompatTextView tvLmo;
    /**
     * Bindable variable read by the concrete subclass when bindings execute; setLmoData accepts
     * null.
     */
    @Bindable
    protected AllKillLmoData mLmoData;

    public LmoBinding(DataBindingComponent bindingComponent, View root,
                         AppCompatImageView ivLmo,
                         AppCompatTextView tvLmo) {
        super((Object) bindingComponent, root, 0);
        this.ivLmo = ivLmo;
        this.tvLmo = tvLmo;
    }

    public abstract void setLmoData(@Nullable AllKillLmoData allKillLmoData);

    public static LmoBinding bind(@NonNull View view) {
        // Binds against the root_deal_lmo_cell layout id; the cast assumes the binding returned
        // for that layout is an LmoBinding.
        return (LmoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.root_deal_lmo_cell);
    }
}
