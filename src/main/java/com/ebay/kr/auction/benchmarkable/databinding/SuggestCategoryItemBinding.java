/*
 * Declares the bound views and the bindable click listener of a suggested-category row, for a
 * subclass to wire up. The three views are fixed at construction; only the listener changes
 * afterwards.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SuggestCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivBullet;
    @NonNull
    public final AppCompatTextView tvSuggestCategory;

    @Bindable
    protected View.OnClickListener mItemClickListener;

    public SuggestCategoryItemBinding(DataBindingComponent bindingComponent, View root,
                                      ConstraintLayout clRoot, AppCompatImageView ivBullet,
                                      AppCompatTextView tvSuggestCategory) {
        // A count of zero observed local fields matches a subclass whose onFieldChange has no
        // cases.
        super((Object) bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.ivBullet = ivBullet;
        this.tvSuggestCategory = tvSuggestCategory;
    }


}
