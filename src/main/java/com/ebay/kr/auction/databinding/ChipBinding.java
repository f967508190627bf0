/*
 * Abstract data-binding base whose only bound view is a RadioButton, ivChip; it passes zero as the
 * count of observed local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChipBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton ivChip;

    public ChipBinding(DataBindingComponent dataBindingComponent, View view, RadioButton radioButton) {
        super((Object) dataBindingComponent, view, 0);
        this.ivChip = radioButton;
    }
}
