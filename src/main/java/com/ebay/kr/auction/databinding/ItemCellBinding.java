package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an item cell. The root and clItemContainer are two distinct ConstraintLayouts,
 * so layout changes to the container do not touch the root.
 */
public final class ItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContainer;

  /**
   * The divider and the two delivery tag views are separate fields. Callers set each view's
   * visibility on their own, since nothing here links them.
   */
  @NonNull
  public final ImageView ivItemDeliveryTag1Divider;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemTagImage;

  @NonNull
  public final TextView tvEventTag;

  @NonNull
  public final TextView tvItemDeliveryTag1;

  @NonNull
  public final TextView tvItemDeliveryTag2;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPricePrefix;

  @NonNull
  public final TextView tvItemPriceUnit;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Stores references only. The non-null annotations are not checked here.
   */
  public ItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContainer, @NonNull ImageView ivItemDeliveryTag1Divider,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivItemTagImage,
      @NonNull TextView tvEventTag, @NonNull TextView tvItemDeliveryTag1,
      @NonNull TextView tvItemDeliveryTag2, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPricePrefix, @NonNull TextView tvItemPriceUnit,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clItemContainer = clItemContainer;
    this.ivItemDeliveryTag1Divider = ivItemDeliveryTag1Divider;
    this.ivItemImage = ivItemImage;
    this.ivItemTagImage = ivItemTagImage;
    this.tvEventTag = tvEventTag;
    this.tvItemDeliveryTag1 = tvItemDeliveryTag1;
    this.tvItemDeliveryTag2 = tvItemDeliveryTag2;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPricePrefix = tvItemPricePrefix;
    this.tvItemPriceUnit = tvItemPriceUnit;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can use layout APIs without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
