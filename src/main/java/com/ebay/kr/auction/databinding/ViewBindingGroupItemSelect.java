package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a select button plus a nested binding for the included stock quantity layout.
 */
public final class ViewBindingGroupItemSelect implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGroupItemSelect;

  /**
   * Binding of the included layout. Callers reach its views through it.
   */
  @NonNull
  public final StockQuantityLayoutBinding iStockQuantityContainer;

  public ViewBindingGroupItemSelect(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGroupItemSelect,
      @NonNull StockQuantityLayoutBinding iStockQuantityContainer) {
    this.rootView = rootView;
    this.btnGroupItemSelect = btnGroupItemSelect;
    this.iStockQuantityContainer = iStockQuantityContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
