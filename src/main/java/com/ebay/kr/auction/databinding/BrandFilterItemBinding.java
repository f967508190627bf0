package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Brand filter row with a checkbox image and a brand name.
 */
public final class BrandFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandContainer;

  @NonNull
  public final ImageView ivFilterBrandCheckbox;

  @NonNull
  public final TextView tvFilterBrandName;

  /**
   * Unlike the field order, the checkbox and the name come before the root here. Swapping the two
   * ConstraintLayout arguments still compiles.
   */
  public BrandFilterItemBinding(@NonNull ImageView ivFilterBrandCheckbox,
      @NonNull TextView tvFilterBrandName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandContainer) {
    this.rootView = rootView;
    this.clBrandContainer = clBrandContainer;
    this.ivFilterBrandCheckbox = ivFilterBrandCheckbox;
    this.tvFilterBrandName = tvFilterBrandName;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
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
