package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two stat text views and three line views. The root is a ConstraintLayout.
 */
public final class ItemStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBuyQuantityText;

  @NonNull
  public final AppCompatTextView tvSatisfactionRateText;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTopLine;

  public ItemStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBuyQuantityText,
      @NonNull AppCompatTextView tvSatisfactionRateText, @NonNull View vBottomLine,
      @NonNull View vDivider, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvBuyQuantityText = tvBuyQuantityText;
    this.tvSatisfactionRateText = tvSatisfactionRateText;
    this.vBottomLine = vBottomLine;
    this.vDivider = vDivider;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
