/*
 * Abstract data-binding base for one filter row bound to a FilterItem. The row has a checkbox, a
 * name, an icon with its description, a tag image, a child-hierarchy marker and a start guideline.
 * The item is set through the abstract setData and read back unchanged by getData.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.FilterItem;

public abstract class FilterItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout brandContainer;
    @NonNull
    public final AppCompatCheckBox cbFilterCheck;
    /**
     * Guideline that anchors the start edge of the row's content; it is a layout helper and draws
     * nothing.
     */
    @NonNull
    public final Guideline glStart;
    /**
     * Image that marks an item as a child in a hierarchy of filters.
     */
    @NonNull
    public final AppCompatImageView ivChildHierarchy;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final AppCompatTextView tvFilterName;
    @NonNull
    public final AppCompatTextView tvIconDescription;
    /**
     * Bindable filter item, stored by the subclass setter and returned as is by getData.
     */
    @Bindable
    protected FilterItem mData;

    public FilterItemBinding4(DataBindingComponent _bindingComponent, View _root,
                              ConstraintLayout brandContainer, AppCompatCheckBox cbFilterCheck, Guideline glStart,
                              AppCompatImageView ivChildHierarchy, AppCompatImageView ivIcon, AppCompatImageView ivTag,
                              AppCompatTextView tvFilterName, AppCompatTextView tvIconDescription) {
        // The 0 tells ViewDataBinding how many observable local fields to track; none are tracked
        // here.
        super((Object)_bindingComponent, _root, 0);
        this.brandContainer = brandContainer;
        this.cbFilterCheck = cbFilterCheck;
        this.glStart = glStart;
        this.ivChildHierarchy = ivChildHierarchy;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.tvFilterName = tvFilterName;
        this.tvIconDescription = tvIconDescription;
    }

    public abstract void setData(@Nullable FilterItem data);

    @Nullable
    public FilterItem getData() {
        return mData;
    }
}
