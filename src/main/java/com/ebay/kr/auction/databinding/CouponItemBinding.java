/*
 * Wraps the coupon_item layout, whose root is a LinearLayout, in a holder with fixed references to
 * twelve child views: the resend button, row wrapper, barcode and delete images, three dashed-line
 * images, the default and expired coupon containers, and three text views. inflate produces the
 * root and delegates to bind, which resolves every child by id in field order. bind returns a
 * binding only when all twelve are found; otherwise it throws naming the first missing id. The
 * fields are final, so a binding never changes which views it points at.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCouponResend;

  @NonNull
  public final RelativeLayout itemRowWrapper;

  @NonNull
  public final ImageView ivBarcodeImage;

  @NonNull
  public final ImageView ivDashedLineEnd;

  @NonNull
  public final ImageView ivDashedLineMiddle;

  @NonNull
  public final ImageView ivDashedLineStart;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final LinearLayout llDefaultCoupon;

  @NonNull
  public final LinearLayout llExpiredCoupon;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUsedCoupon;

  public CouponItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCouponResend,
      @NonNull RelativeLayout itemRowWrapper, @NonNull ImageView ivBarcodeImage,
      @NonNull ImageView ivDashedLineEnd, @NonNull ImageView ivDashedLineMiddle,
      @NonNull ImageView ivDashedLineStart, @NonNull ImageView ivDeleteIcon,
      @NonNull LinearLayout llDefaultCoupon, @NonNull LinearLayout llExpiredCoupon,
      @NonNull TextView tvBarcodeNumber, @NonNull TextView tvMessage,
      @NonNull TextView tvUsedCoupon) {
    this.rootView = rootView;
    this.btnCouponResend = btnCouponResend;
    this.itemRowWrapper = itemRowWrapper;
    this.ivBarcodeImage = ivBarcodeImage;
    this.ivDashedLineEnd = ivDashedLineEnd;
    this.ivDashedLineMiddle = ivDashedLineMiddle;
    this.ivDashedLineStart = ivDashedLineStart;
    this.ivDeleteIcon = ivDeleteIcon;
    this.llDefaultCoupon = llDefaultCoupon;
    this.llExpiredCoupon = llExpiredCoupon;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvMessage = tvMessage;
    this.tvUsedCoupon = tvUsedCoupon;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the coupon_item root itself, which bind requires.
    // The view is added to parent only when asked, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. For example, if ivDeleteIcon is
    // absent, the five lookups after it never run, and id still equals R.id.ivDeleteIcon when
    // control leaves the block, so the message reports the delete icon even if later views are
    // also missing.
    missingId: {
      id = R.id.btnCouponResend;
      Button btnCouponResend = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponResend == null) {
        break missingId;
      }
      id = R.id.itemRowWrapper;
      RelativeLayout itemRowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemRowWrapper == null) {
        break missingId;
      }
      id = R.id.ivBarcodeImage;
      ImageView ivBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeImage == null) {
        break missingId;
      }
      id = R.id.ivDashedLineEnd;
      ImageView ivDashedLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedLineEnd == null) {
        break missingId;
      }
      id = R.id.ivDashedLineMiddle;
      ImageView ivDashedLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedLineMiddle == null) {
        break missingId;
      }
      id = R.id.ivDashedLineStart;
      ImageView ivDashedLineStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedLineStart == null) {
        break missingId;
      }
      id = R.id.ivDeleteIcon;
      ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }
      id = R.id.llDefaultCoupon;
      LinearLayout llDefaultCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCoupon == null) {
        break missingId;
      }
      id = R.id.llExpiredCoupon;
      LinearLayout llExpiredCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llExpiredCoupon == null) {
        break missingId;
      }
      id = R.id.tvBarcodeNumber;
      TextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvUsedCoupon;
      TextView tvUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCoupon == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout with another root type fails here instead of
      // producing a binding.
      return new CouponItemBinding((LinearLayout) rootView, btnCouponResend, itemRowWrapper, ivBarcodeImage, ivDashedLineEnd, ivDashedLineMiddle, ivDashedLineStart, ivDeleteIcon, llDefaultCoupon, llExpiredCoupon, tvBarcodeNumber, tvMessage, tvUsedCoupon);
    }
    // getResourceName turns the failing int id into its full resource name, so the exception text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
