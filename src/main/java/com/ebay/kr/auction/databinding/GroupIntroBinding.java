package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a group intro that holds a single image.
 */
public final class GroupIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupIntroImage;

  public GroupIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupIntroImage) {
    this.rootView = rootView;
    this.ivGroupIntroImage = ivGroupIntroImage;
  }

  /**
   * Returns the ConstraintLayout root typed as View, so callers must cast to use layout methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
