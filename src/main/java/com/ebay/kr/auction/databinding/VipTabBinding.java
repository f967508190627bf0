/*
 * Holds a tab layout's ConstraintLayout and title text view, plus one bindable TabViewHolder, for
 * data binding. The constructor forwards to ViewDataBinding with 0 observed local fields and
 * stores both views. setVipRecommendTabViewHolder is abstract for a subclass to implement, and the
 * getter returns whatever was last stored in the field, or null before that.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TabViewHolder;

abstract public class VipTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clTab;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected TabViewHolder mVipRecommendTabViewHolder;

    public VipTabBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clTab, AppCompatTextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.clTab = clTab;
        this.tvTitle = tvTitle;
    }

    public abstract void setVipRecommendTabViewHolder(@Nullable TabViewHolder VipRecommendTabViewHolder);

    @Nullable
    public TabViewHolder getVipRecommendTabViewHolder() {
        return mVipRecommendTabViewHolder;
    }
}
