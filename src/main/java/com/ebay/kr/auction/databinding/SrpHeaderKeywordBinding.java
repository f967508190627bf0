package com.ebay.kr.auction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and its single keyword RecyclerView. Both are final and non-null, fixed at
 * construction.
 */
public final class SrpHeaderKeywordBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final ConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final RecyclerView rvSrpHeaderKeywordList;

  public SrpHeaderKeywordBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSrpHeaderKeywordList) {
    this.rootView = rootView;
    this.rvSrpHeaderKeywordList = rvSrpHeaderKeywordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
