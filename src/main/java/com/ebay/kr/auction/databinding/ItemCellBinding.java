/*
 * Gives typed access to eleven child views of the item_cell layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands it to bind. bind resolves each child
 * by id in a fixed order and fails on the first one that is absent. The resulting binding only
 * keeps references and adds no behavior.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContainer;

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

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot stays false.
    // Attaching happens by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path below can report which child
    // was missing.
    int id;
    missingId: {
      // Lookups stop at the first missing child, so only one id is reported even when several are
      // absent.
      id = R.id.clItemContainer;
      ConstraintLayout clItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clItemContainer == null) {
        break missingId;
      }
      id = R.id.ivItemDeliveryTag1Divider;
      ImageView ivItemDeliveryTag1Divider = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeliveryTag1Divider == null) {
        break missingId;
      }
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }
      id = R.id.ivItemTagImage;
      ImageView ivItemTagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTagImage == null) {
        break missingId;
      }
      id = R.id.tvEventTag;
      TextView tvEventTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTag == null) {
        break missingId;
      }
      id = R.id.tvItemDeliveryTag1;
      TextView tvItemDeliveryTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliveryTag1 == null) {
        break missingId;
      }
      id = R.id.tvItemDeliveryTag2;
      TextView tvItemDeliveryTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliveryTag2 == null) {
        break missingId;
      }
      // This child and tvItemTitle are found under the ids tv_item_price and tv_item_title, which
      // do not follow the field names.
      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }
      id = R.id.tvItemPricePrefix;
      TextView tvItemPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPricePrefix == null) {
        break missingId;
      }
      id = R.id.tvItemPriceUnit;
      TextView tvItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceUnit == null) {
        break missingId;
      }
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new ItemCellBinding((ConstraintLayout) rootView, clItemContainer, ivItemDeliveryTag1Divider, ivItemImage, ivItemTagImage, tvEventTag, tvItemDeliveryTag1, tvItemDeliveryTag2, tvItemPrice, tvItemPricePrefix, tvItemPriceUnit, tvItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
