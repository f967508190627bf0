/*
 * Abstract data-binding base for a search toggle row. It holds two icons, a SwitchCompat, a
 * landing-text view and a divider, plus two bindable values: a DataBoundCell module and a
 * DescriptionFilterBlock. A subclass implements setModule, setData and the binding pass; getData
 * returns whatever was last stored, possibly null.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.cell.DataBoundCell;
import com.ebay.kr.auction.search.v3.data.DescriptionFilterBlock;

public abstract class SearchToggleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLandingIcon;
    @NonNull
    public final AppCompatImageView ivToggleIcon;
    @NonNull
    public final SwitchCompat sToggleSwitch;
    @NonNull
    public final AppCompatTextView tvLandingText;
    @NonNull
    public final View vDivider;

    /**
     * Protected with no getter here, so only subclasses read the module.
     */
    @Bindable
    protected DataBoundCell mModule;
    @Bindable
    protected DescriptionFilterBlock mData;

    public SearchToggleBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, View view2) {
        // Zero observed local fields are registered; the two values reach the views only through
        // the setters.
        super((Object) dataBindingComponent, view, 0);
        this.ivLandingIcon = appCompatImageView;
        this.ivToggleIcon = appCompatImageView2;
        this.sToggleSwitch = switchCompat;
        this.tvLandingText = appCompatTextView;
        this.vDivider = view2;
    }
    public abstract void setModule(@Nullable DataBoundCell module);
    public abstract void setData(@Nullable DescriptionFilterBlock data);

    @Nullable
    public DescriptionFilterBlock getData() {
        return mData;
    }
}
