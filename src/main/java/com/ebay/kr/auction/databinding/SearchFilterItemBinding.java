/*
 * Declares the abstract data binding for a search filter row: a checkbox, a root ConstraintLayout,
 * three images and a title, with bindable FilterItem and Boolean values. The FilterItem is stored
 * by a subclass through setData and read back through getData.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.FilterItem;

public abstract class SearchFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbFilter;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivBetaTag;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivTag;

    @Bindable
    protected FilterItem mData;

    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    protected Boolean mIsBetaVisible;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The three AppCompatImageView arguments map in order to ivBetaTag, ivImage and ivTag, and 0
     * observable fields are passed to the base class.
     */
    public SearchFilterItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView) {
        super((Object) dataBindingComponent, view, 0);
        this.cbFilter = appCompatCheckBox;
        this.clRoot = constraintLayout;
        this.ivBetaTag = appCompatImageView;
        this.ivImage = appCompatImageView2;
        this.ivTag = appCompatImageView3;
        this.tvTitle = appCompatTextView;
    }

    @Nullable
    public final FilterItem getData() {
        // Returns the field as stored, which is null until something assigns it.
        return this.mData;
    }

    public abstract void setData(@Nullable FilterItem filterItem);
}
