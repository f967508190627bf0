/*
 * Abstract data-binding base that exposes two text views and a dot view from one layout.
 * Subclasses find these views and pass them up. The zero given to ViewDataBinding means no
 * observed fields are registered.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentsDotBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final View vDot;

    public ContentsDotBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.tvContents = textView;
        this.tvNumber = textView2;
        this.vDot = view2;
    }
}
