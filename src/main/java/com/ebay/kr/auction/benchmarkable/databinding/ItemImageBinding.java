/*
 * Holds a ConstraintLayout root with an AppCompatImageView and a Material ShapeableImageView. All
 * three come in through the constructor, as there is no bind method to find them.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final ShapeableImageView ivItem;

  public ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottom, @NonNull ShapeableImageView ivItem) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivItem = ivItem;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final ConstraintLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getTypedRoot, typed only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
