/*
 * Base class for the data binding of a price block: a Barrier, a club image and five
 * AppCompatTextViews. The text views hold the assist text, discount percent, price, price prefix
 * and original price. It keeps two bindable fields, a flag and the item data. setItemData is left
 * to a concrete subclass that fills the views. The constructor passes 0 observed fields to
 * ViewDataBinding and stores the views as given.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.icons.ButtonContentProvider;

public abstract class PriceInfoBinding2 extends ViewDataBinding {

    /**
     * Bindable flag; this class declares no setter for it, only setItemData.
     */
    @Bindable
    protected boolean mIsShowOnlyOneLengthPrefix;
    @Bindable
    protected ButtonContentProvider mItemData;
    /**
     * A Barrier is a ConstraintLayout helper that positions itself against a set of referenced
     * views and draws nothing.
     */
    @NonNull
    public final Barrier barrierDiscountArea;
    @NonNull
    public final AppCompatImageView ivClubImage;
    @NonNull
    public final AppCompatTextView tvAssistPriceText;
    @NonNull
    public final AppCompatTextView tvDiscountPercent;
    @NonNull
    public final AppCompatTextView tvItemPrice;
    @NonNull
    public final AppCompatTextView tvItemPricePrefix;
    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    public PriceInfoBinding2(DataBindingComponent bindingComponent, View view, Barrier barrierDiscountArea, AppCompatImageView ivClubImage, AppCompatTextView tvAssistPriceText, AppCompatTextView tvDiscountPercent, AppCompatTextView tvItemPrice, AppCompatTextView tvItemPricePrefix, AppCompatTextView tvOriginalPrice) {
        super((Object) bindingComponent, view, 0);
        this.barrierDiscountArea = barrierDiscountArea;
        this.ivClubImage = ivClubImage;
        this.tvAssistPriceText = tvAssistPriceText;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvItemPrice = tvItemPrice;
        this.tvItemPricePrefix = tvItemPricePrefix;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    public abstract void setItemData(@Nullable ButtonContentProvider itemData);
}
