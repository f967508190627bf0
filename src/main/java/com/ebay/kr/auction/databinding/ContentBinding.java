/*
 * Abstract data-binding base that keeps one TextView, tvContent, and a bindable mTitle string for
 * subclasses; it passes zero observed fields to ViewDataBinding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;

    @NonNull
    public final TextView tvContent;

    public ContentBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.tvContent = textView;
    }
}
