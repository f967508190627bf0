package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the typed views of one coupon row. Every field is assigned once in the constructor, and
 * the root is a LinearLayout.
 */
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

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
