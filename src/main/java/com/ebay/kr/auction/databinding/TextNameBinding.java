/*
 * Declares an abstract data binding that exposes one TextView, tvName, passes 0 observable fields
 * to ViewDataBinding and declares no bindable variables.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    public TextNameBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.tvName = textView;
    }
}
