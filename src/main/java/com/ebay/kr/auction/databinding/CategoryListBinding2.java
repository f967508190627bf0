package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.ui.widget.TouchAwareRecyclerView;

/**
 * View binding for the category list with back and forward arrows. It only holds views the caller
 * has already found in the layout.
 */
public final class CategoryListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final TouchAwareRecyclerView rvCategoryList;

  /**
   * All four views are required and are stored as given.
   */
  public CategoryListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivForward,
      @NonNull TouchAwareRecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
