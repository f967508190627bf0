/*
 * Binds the item detail layout: a ConstraintLayout root with a header area, a pager and its
 * indicator, previous and next buttons, a close area, and text views for the name, price, price
 * unit and sequence number. inflate inflates item_detail detached, adds it to the parent if asked,
 * then calls bind. bind looks up each of the eleven children in order and either builds the
 * binding or throws, naming the first view it could not find. The binding only holds references
 * and sets no data on the views.
 */
package com.ebay.kr.auction.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

  /**
   * Looked up by R.id.tv_item_price, unlike the camelCase ids of the other fields.
   */
  @NonNull public final TextView tvItemPrice;

  @NonNull public final TextView tvItemPriceUnit;

  @NonNull public final TextView tvItemSeqNo;

  /**
   * Stores references only; when built through bind, every argument has already been checked for
   * null.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always gets the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. Example: if
    // itemPager is absent, headerContainer and itemIndicator are found first, id holds
    // R.id.itemPager at the break, and the exception names that resource.
    missingId: {
      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      id = R.id.itemIndicator;
      GroupItemDetailIndicator itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }
      id = R.id.itemPager;
      ViewPagerEx itemPager = ViewBindings.findChildViewById(rootView, id);
      if (itemPager == null) {
        break missingId;
      }
      id = R.id.ivHeaderLeft;
      ImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }
      id = R.id.ivNextButton;
      ImageView ivNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNextButton == null) {
        break missingId;
      }
      id = R.id.ivPrevButton;
      ImageView ivPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevButton == null) {
        break missingId;
      }
      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }
      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }
      id = R.id.tvItemPriceUnit;
      TextView tvItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceUnit == null) {
        break missingId;
      }
      id = R.id.tvItemSeqNo;
      TextView tvItemSeqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeqNo == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetailBinding((ConstraintLayout) rootView, headerContainer, itemIndicator, itemPager, ivHeaderLeft, ivNextButton, ivPrevButton, rlClose, tvItemName, tvItemPrice, tvItemPriceUnit, tvItemSeqNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
