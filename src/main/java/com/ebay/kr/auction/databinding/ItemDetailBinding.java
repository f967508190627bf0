package com.ebay.kr.auction.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * Holds the item detail views: a header with close and left buttons, a pager with its indicator
 * and previous and next buttons, and texts for name, price, price unit and sequence number. All
 * are final and non-null.
 */
public final class ItemDetailBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final ConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final RelativeLayout headerContainer;

  @NonNull public final GroupItemDetailIndicator itemIndicator;

  @NonNull public final ViewPagerEx itemPager;

  @NonNull public final ImageView ivHeaderLeft;

  @NonNull public final ImageView ivNextButton;

  @NonNull public final ImageView ivPrevButton;

  @NonNull public final RelativeLayout rlClose;

  @NonNull public final TextView tvItemName;

  @NonNull public final TextView tvItemPrice;

  @NonNull public final TextView tvItemPriceUnit;

  @NonNull public final TextView tvItemSeqNo;

  public ItemDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerContainer,
      @NonNull GroupItemDetailIndicator itemIndicator,
      @NonNull ViewPagerEx itemPager,
      @NonNull ImageView ivHeaderLeft,
      @NonNull ImageView ivNextButton,
      @NonNull ImageView ivPrevButton,
      @NonNull RelativeLayout rlClose,
      @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceUnit,
      @NonNull TextView tvItemSeqNo) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.itemIndicator = itemIndicator;
    this.itemPager = itemPager;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivNextButton = ivNextButton;
    this.ivPrevButton = ivPrevButton;
    this.rlClose = rlClose;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceUnit = tvItemPriceUnit;
    this.tvItemSeqNo = tvItemSeqNo;
  }

  /**
   * Returns the root given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
