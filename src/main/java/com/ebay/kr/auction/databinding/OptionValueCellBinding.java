/*
 * Abstract binding that gives typed access to the views of an option-value cell: an
 * OptionValueConstraintLayout container, an image, a spacer and four text views. It also holds the
 * CouponOptionItem bound to them through setData, which a subclass implements.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem;
import com.ebay.kr.auction.item.option.views.OptionValueConstraintLayout;

public abstract class OptionValueCellBinding extends ViewDataBinding {
  public static final int defaultIndex;

  @NonNull
  public final OptionValueConstraintLayout clOptionValueCell;

  @NonNull
  public final AppCompatImageView ivGroupItemImage;

  @NonNull
  public final Space sBottomMargin;

  @NonNull
  public final AppCompatTextView tvGroupItemCouponAppliedDescription;

  @NonNull
  public final AppCompatTextView tvGroupItemCouponAppliedPrice;

  @NonNull
  public final AppCompatTextView tvGroupItemName;

  @NonNull
  public final AppCompatTextView tvGroupItemPrice;

  @Bindable
  protected CouponOptionItem mData;

  public OptionValueCellBinding(DataBindingComponent _bindingComponent, View _root,
      OptionValueConstraintLayout clOptionValueCell, AppCompatImageView ivGroupItemImage,
      Space sBottomMargin, AppCompatTextView tvGroupItemCouponAppliedDescription,
      AppCompatTextView tvGroupItemCouponAppliedPrice, AppCompatTextView tvGroupItemName,
      AppCompatTextView tvGroupItemPrice) {
    // The 1 passed to super is the number of observable fields the binding tracks, so one observed
    // field can trigger a rebind when it changes.
    super((Object) _bindingComponent, _root, 1);
    this.clOptionValueCell = clOptionValueCell;
    this.ivGroupItemImage = ivGroupItemImage;
    this.sBottomMargin = sBottomMargin;
    this.tvGroupItemCouponAppliedDescription = tvGroupItemCouponAppliedDescription;
    this.tvGroupItemCouponAppliedPrice = tvGroupItemCouponAppliedPrice;
    this.tvGroupItemName = tvGroupItemName;
    this.tvGroupItemPrice = tvGroupItemPrice;
  }

  static {
    defaultIndex = 0;
  }

  public abstract void setData(@Nullable CouponOptionItem cdata);
}
