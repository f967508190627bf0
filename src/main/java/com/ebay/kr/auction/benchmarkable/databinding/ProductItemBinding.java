/*
 * Binds a product-item layout: a ConstraintLayout root and sixteen child views, including an image
 * area, a FlexboxLayout price row, image tags and text views. bind looks up each child by resource
 * id in a fixed order. Only when all sixteen are found does it pass them to the constructor, in
 * the same order as the fields. The first lookup that returns null stops the sequence and throws
 * NullPointerException naming that id.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.benchmarkable.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageLayout;

  /**
   * Typed as FlexboxLayout from the Flexbox library rather than a plain ViewGroup, so callers can
   * use its own layout methods without a cast.
   */
  @NonNull
  public final FlexboxLayout fblPriceLayout;

  /**
   * ImageDisplayTextView is a widget class from the com.ebay.kr.mage.ui.widget package. The layout
   * must use that class for this id, or the assignment in bind fails.
   */
  @NonNull
  public final ImageDisplayTextView idtvAdditionalFee;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivCouponAppliedTag;

  /**
   * Unlike its neighbours, this field is filled from the snake_case id iv_image, so a search for
   * an id named ivImage will not find its view.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvCouponApplyTitle;

  @NonNull
  public final AppCompatTextView tvDiscountRate;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceAbove;

  @NonNull
  public final AppCompatTextView tvPriceBelow;

  @NonNull
  public final AppCompatTextView tvPricePrefix;

  /**
   * Takes the root plus sixteen children in the same order as the fields and as bind passes them.
   * Many arguments share the types AppCompatImageView or AppCompatTextView, so swapping two of the
   * same type compiles without error but binds the wrong views to those fields.
   */
  public ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageLayout, @NonNull FlexboxLayout fblPriceLayout,
      @NonNull ImageDisplayTextView idtvAdditionalFee, @NonNull AppCompatImageView ivAd,
      @NonNull AppCompatImageView ivCouponAppliedTag, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvCouponApplyTitle,
      @NonNull AppCompatTextView tvDiscountRate, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceAbove,
      @NonNull AppCompatTextView tvPriceBelow, @NonNull AppCompatTextView tvPricePrefix) {
    this.rootView = rootView;
    this.clImageLayout = clImageLayout;
    this.fblPriceLayout = fblPriceLayout;
    this.idtvAdditionalFee = idtvAdditionalFee;
    this.ivAd = ivAd;
    this.ivCouponAppliedTag = ivCouponAppliedTag;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvCouponApplyTitle = tvCouponApplyTitle;
    this.tvDiscountRate = tvDiscountRate;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceAbove = tvPriceAbove;
    this.tvPriceBelow = tvPriceBelow;
    this.tvPricePrefix = tvPricePrefix;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing. For example, if only tvPrice is absent, the first twelve lookups succeed and the
    // message names tvPrice.
    missingId: {
      id = R.id.clImageLayout;
      ConstraintLayout clImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImageLayout == null) {
        break missingId;
      }
      id = R.id.fblPriceLayout;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-view message below.
      FlexboxLayout fblPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblPriceLayout == null) {
        break missingId;
      }
      id = R.id.idtvAdditionalFee;
      ImageDisplayTextView idtvAdditionalFee = ViewBindings.findChildViewById(rootView, id);
      if (idtvAdditionalFee == null) {
        break missingId;
      }
      id = R.id.ivAd;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }
      id = R.id.ivCouponAppliedTag;
      AppCompatImageView ivCouponAppliedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAppliedTag == null) {
        break missingId;
      }
      // Uses R.id.iv_image. A layout that renamed this id to ivImage would no longer be found
      // here, and bind would throw with this id.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }
      id = R.id.tvCouponApplyTitle;
      AppCompatTextView tvCouponApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplyTitle == null) {
        break missingId;
      }
      id = R.id.tvDiscountRate;
      AppCompatTextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPriceAbove;
      AppCompatTextView tvPriceAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAbove == null) {
        break missingId;
      }
      id = R.id.tvPriceBelow;
      AppCompatTextView tvPriceBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBelow == null) {
        break missingId;
      }
      id = R.id.tvPricePrefix;
      AppCompatTextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrefix == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout root. This is the only point where the root's own
      // type is checked, and it happens after all sixteen lookups.
      return new ProductItemBinding((ConstraintLayout) rootView, clImageLayout, fblPriceLayout, idtvAdditionalFee, ivAd, ivCouponAppliedTag, ivImage, ivTag, tvCouponApplyTitle, tvDiscountRate, tvLabel, tvName, tvOriginalPrice, tvPrice, tvPriceAbove, tvPriceBelow, tvPricePrefix);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
