/*
 * Abstract data-binding base for a filter group row: a container, an arrow, a divider and two
 * labels for the group name and its selected filter. It holds three bindable values, the filter
 * item and two Boolean flags. The subclass setters assign these values, and the getters return
 * them unchanged. Each getter gives null until its setter has run. Because the flags are boxed,
 * null is a value distinct from false.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.FilterItem2;

public abstract class FilterGroupBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGroupContainer;

    @NonNull
    public final ImageView ivFilterGroupArrow;

    @NonNull
    public final ImageView ivFilterGroupDivider;

    @NonNull
    public final TextView tvFilterGroupName;

    @NonNull
    public final TextView tvFilterGroupSelectedFilter;

    @Bindable
    protected FilterItem2 mData;

    /**
     * Boxed Boolean: may hold null as well as true or false.
     */
    @Bindable
    protected Boolean mIsHideSelected;

    @Bindable
    protected Boolean mIsOpenFilterGroup;

    public FilterGroupBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clGroupContainer,
        ImageView ivFilterGroupArrow, ImageView ivFilterGroupDivider,
        TextView tvFilterGroupName, TextView tvFilterGroupSelectedFilter) {
        // 0 local observable fields, so this base tracks no observable objects inside FilterItem2.
        super((Object) _bindingComponent, _root, 0);
        this.clGroupContainer = clGroupContainer;
        this.ivFilterGroupArrow = ivFilterGroupArrow;
        this.ivFilterGroupDivider = ivFilterGroupDivider;
        this.tvFilterGroupName = tvFilterGroupName;
        this.tvFilterGroupSelectedFilter = tvFilterGroupSelectedFilter;
    }

    public abstract void setData(@Nullable FilterItem2 data);

    public abstract void setIsHideSelected(@Nullable Boolean isHideSelected);

    public abstract void setIsOpenFilterGroup(@Nullable Boolean isOpenFilterGroup);

    @Nullable
    public FilterItem2 getData() {
        return mData;
    }

    @Nullable
    public Boolean getIsHideSelected() {
        return mIsHideSelected;
    }

    @Nullable
    public Boolean getIsOpenFilterGroup() {
        return mIsOpenFilterGroup;
    }
}
