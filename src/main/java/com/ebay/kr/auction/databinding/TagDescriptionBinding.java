/*
 * Abstract data-binding base with a tag image and a description text view. It also has a bindable
 * TransDisplayInfo field that subclasses set and read while binding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.TransDisplayInfo;

public abstract class TagDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivTag;

    @NonNull
    public final AppCompatTextView tvDescription;

    @Bindable
    protected TransDisplayInfo mData;

    public TagDescriptionBinding(DataBindingComponent component, View view, AppCompatImageView ivTag, AppCompatTextView tvDescription) {
        super((Object) component, view, 0);
        this.ivTag = ivTag;
        this.tvDescription = tvDescription;
    }
}
