/*
 * Declares a title TextView and a content TextView together with four string properties for
 * content, content color, title and title color, whose setters a subclass must implement. The
 * constructor only stores the two views and passes 0 as the observable field count.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
    @Bindable
    protected String mContent;

    @Bindable
    protected String mContentColor;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mTitleColor;

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvTitle;

    public TitleContentBinding(DataBindingComponent _bindingComponent,
                               View _root,
                               TextView tvContents,
                               TextView tvTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.tvContents = tvContents;
        this.tvTitle = tvTitle;
    }

    public abstract void setContent(@Nullable String content);

    public abstract void setContentColor(@Nullable String contentColor);

    public abstract void setTitle(@Nullable String title);

    public abstract void setTitleColor(@Nullable String titleColor);
}
