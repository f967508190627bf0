/*
 * Abstract data-binding base for a bottom button layout with a container, an icon and a title. The
 * subclass supplies setData, and getData returns whatever mData holds, which is null until a
 * subclass setter assigns it.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.item.option.views.BottomBtnView;

public abstract class BottomBtnBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected BottomBtnView.BottomBtnData mData;

    public BottomBtnBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clBtn,
        AppCompatImageView ivImage, AppCompatTextView tvTitle) {
        // The third argument is the number of observable local fields; 0 means this base tracks no
        // observable objects.
        super((Object) _bindingComponent, _root, 0);
        this.clBtn = clBtn;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable BottomBtnView.BottomBtnData data);

    @Nullable
    public BottomBtnView.BottomBtnData getData() {
        return mData;
    }
}
