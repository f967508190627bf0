/*
 * Holds a ConstraintLayout root with two RecyclerViews and an AppCompatTextView, all supplied to
 * the constructor. There is no bind method, so it does no view lookup of its own.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rvItemList and rvTabList share the RecyclerView type. Swapping them in a constructor call
   * compiles but exchanges which list each field refers to.
   */
  public TabListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItemList,
      @NonNull RecyclerView rvTabList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.rvTabList = rvTabList;
    this.tvTitle = tvTitle;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
