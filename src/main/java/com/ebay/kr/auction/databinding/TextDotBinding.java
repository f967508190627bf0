/*
 * Abstract data-binding base that holds a dot image and a content text view for subclasses and
 * keeps a bindable content String. Subclasses supply setContent, and getContent returns mContent
 * as last stored.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDotBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected String mContent;

    public abstract void setContent(@Nullable String content);

    public TextDotBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivDot, TextView tvContent) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivDot = ivDot;
        this.tvContent = tvContent;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }
}
