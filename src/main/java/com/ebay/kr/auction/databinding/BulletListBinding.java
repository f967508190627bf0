/*
 * Declares the abstract data-binding type for a bullet-list layout: a ConstraintLayout container,
 * a highlight text view and a normal text view, plus two bindable variables, the section data and
 * a tracking module. Zero is passed to the base constructor as its count of observed local fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.model.CustomerServiceInfoSectionData;

import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;

public abstract class BulletListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cvBulletList;

    @NonNull
    public final TextView tvHighlightText;

    @NonNull
    public final TextView tvNormal;

    @Bindable
    protected CustomerServiceInfoSectionData mData;

    @Bindable
    protected TrackingViewHolder mModule;

    public BulletListBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout cvBulletList, TextView tvHighlightText, TextView tvNormal) {
        super(_bindingComponent, _root, 0);
        this.cvBulletList = cvBulletList;
        this.tvHighlightText = tvHighlightText;
        this.tvNormal = tvNormal;
    }

    /**
     * Both setters accept null, and the concrete subclass decides how the values reach the views.
     */
    public abstract void setData(@Nullable CustomerServiceInfoSectionData customerServiceInfoSectionData);

    public abstract void setModule(@Nullable TrackingViewHolder trackingViewHolder);
}
