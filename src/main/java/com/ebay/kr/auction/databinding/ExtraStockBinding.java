package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one extra-stock row: a bullet image, the stock text and a delete button inside
 * a ConstraintLayout root.
 */
public final class ExtraStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStockDelete;

  @NonNull
  public final ImageView ivBulletPoint;

  @NonNull
  public final AppCompatTextView tvExtraStock;

  public ExtraStockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStockDelete,
      @NonNull ImageView ivBulletPoint, @NonNull AppCompatTextView tvExtraStock) {
    this.rootView = rootView;
    this.btnStockDelete = btnStockDelete;
    this.ivBulletPoint = ivBulletPoint;
    this.tvExtraStock = tvExtraStock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
