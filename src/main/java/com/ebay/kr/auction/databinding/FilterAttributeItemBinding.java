package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the typed views of one filter attribute row, with a ConstraintLayout root.
 */
public final class FilterAttributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final ImageView ivFilterAttributeCheckbox;

  @NonNull
  public final TextView tvFilterAttributeName;

  /**
   * The argument order differs from the field order: root comes third, after the checkbox and name
   * views. Swapping the two ConstraintLayouts still compiles but mixes them up.
   */
  public FilterAttributeItemBinding(@NonNull ImageView ivFilterAttributeCheckbox,
      @NonNull TextView tvFilterAttributeName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterContainer) {
    this.rootView = rootView;
    this.clFilterContainer = clFilterContainer;
    this.ivFilterAttributeCheckbox = ivFilterAttributeCheckbox;
    this.tvFilterAttributeName = tvFilterAttributeName;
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

}
