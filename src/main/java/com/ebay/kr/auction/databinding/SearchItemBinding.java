/*
 * Declares the view references of a search result row and a bindable SearchItem. setItemData is
 * left abstract for a subclass to implement. The constructor hands the root to the superclass and
 * then keeps each child view in a final field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.search.v3.data.SearchItem;

public abstract class SearchItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAdImage;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @Bindable
  protected SearchItem mItemData;

  @NonNull
  public final AppCompatTextView tvItemBrand;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvItemFeedbackCount;

  @NonNull
  public final AppCompatTextView tvItemFeedbackRate;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  /**
   * Set from the constructor's last argument, not from the root view passed second.
   */
  @NonNull
  public final View view;

  public SearchItemBinding(DataBindingComponent component, View view, AppCompatImageView ivAdImage, AppCompatImageView ivFeedback, AppCompatImageView ivItemImage, AppCompatTextView tvItemBrand, AppCompatTextView tvItemDesc, AppCompatTextView tvItemFeedbackCount, AppCompatTextView tvItemFeedbackRate, AppCompatTextView tvItemPrice, View view1) {
    // Zero local fields means this base class observes no observable fields.
    super((Object) component, view, 0);
    this.ivAdImage = ivAdImage;
    this.ivFeedback = ivFeedback;
    this.ivItemImage = ivItemImage;
    this.tvItemBrand = tvItemBrand;
    this.tvItemDesc = tvItemDesc;
    this.tvItemFeedbackCount = tvItemFeedbackCount;
    this.tvItemFeedbackRate = tvItemFeedbackRate;
    this.tvItemPrice = tvItemPrice;
    this.view = view1;
  }

  public abstract void setItemData(@Nullable SearchItem searchItem);
}
