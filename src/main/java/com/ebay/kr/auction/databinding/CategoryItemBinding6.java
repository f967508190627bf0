/*
 * Declares the bindable state for a category name row: a name text view plus category name,
 * selection flag, module holder and position variables. Concrete subclasses implement the setters
 * and turn these values into view updates.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreBannerViewHolder2;

public abstract class CategoryItemBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView tvCategoryName;
    @Bindable
    protected String mCategoryName;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected DepartmentStoreBannerViewHolder2 mModule;
    /**
     * mPosition has no abstract setter here, unlike the other three variables.
     */
    @Bindable
    protected Integer mPosition;

    public CategoryItemBinding6(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // With zero observed fields, changes inside the bound objects do not trigger a rebind on
        // their own.
        super((Object) dataBindingComponent, view, 0);
        this.tvCategoryName = textView;
    }

    public abstract void setCategoryName(@Nullable String str);

    public abstract void setIsSelected(@Nullable Boolean bool);

    public abstract void setModule(@Nullable DepartmentStoreBannerViewHolder2 departmentStoreBannerViewHolder2);
}
