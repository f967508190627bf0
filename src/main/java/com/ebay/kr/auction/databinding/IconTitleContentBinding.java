/*
 * Abstract data-binding base for a layout with an icon, a title, a content text and a divider,
 * plus one bindable variable, mContentText, whose setter a subclass must implement. Zero is passed
 * as the observed-field count.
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

public abstract class IconTitleContentBinding extends ViewDataBinding {

    @Bindable
    protected String mContentText;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Mind the order: the first AppCompatTextView becomes tvContent and the second becomes
     * tvTitle, so swapping them compiles but crosses the fields.
     */
    public IconTitleContentBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.ivIcon = appCompatImageView;
        this.tvContent = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.vDivider = view2;
    }

    public abstract void setContentText(@Nullable String str);

    @Nullable
    public String getContentText() {
        return mContentText;
    }
}
