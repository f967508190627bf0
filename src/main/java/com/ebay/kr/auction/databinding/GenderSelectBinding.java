/*
 * Abstract base exposing three gender option TextViews; GenderOptionsBinding pulls them from its
 * layout and passes them in, in the order all, female, male.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GenderSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGenderAll;
    @NonNull
    public final TextView tvGenderFemale;
    @NonNull
    public final TextView tvGenderMale;

    public GenderSelectBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        // 0 local fields: nothing observable is tracked by this base.
        super((Object) dataBindingComponent, view, 0);
        this.tvGenderAll = textView;
        this.tvGenderFemale = textView2;
        this.tvGenderMale = textView3;
    }
}
