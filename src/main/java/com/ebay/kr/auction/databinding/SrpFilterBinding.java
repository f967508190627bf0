package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search result filter bar: the filter and sort buttons, their dividers, the
 * indicator, the total count texts and the card container. It only stores the views it is given.
 */
public final class SrpFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSrpFilter;

  @NonNull
  public final Button btnSrpSort;

  @NonNull
  public final ImageView ivSrpFilterBtnDivider;

  @NonNull
  public final ImageView ivSrpFilterIndicator;

  @NonNull
  public final ImageView ivSrpSortBtnDivider;

  @NonNull
  public final TextView tvSrpTotalDesc;

  @NonNull
  public final TextView tvSrpTotalText;

  @NonNull
  public final TextView tvSrpTotalUnitText;

  @NonNull
  public final View vCardContainer;

  public SrpFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSrpFilter,
      @NonNull Button btnSrpSort, @NonNull ImageView ivSrpFilterBtnDivider,
      @NonNull ImageView ivSrpFilterIndicator, @NonNull ImageView ivSrpSortBtnDivider,
      @NonNull TextView tvSrpTotalDesc, @NonNull TextView tvSrpTotalText,
      @NonNull TextView tvSrpTotalUnitText, @NonNull View vCardContainer) {
    this.rootView = rootView;
    this.btnSrpFilter = btnSrpFilter;
    this.btnSrpSort = btnSrpSort;
    this.ivSrpFilterBtnDivider = ivSrpFilterBtnDivider;
    this.ivSrpFilterIndicator = ivSrpFilterIndicator;
    this.ivSrpSortBtnDivider = ivSrpSortBtnDivider;
    this.tvSrpTotalDesc = tvSrpTotalDesc;
    this.tvSrpTotalText = tvSrpTotalText;
    this.tvSrpTotalUnitText = tvSrpTotalUnitText;
    this.vCardContainer = vCardContainer;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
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
