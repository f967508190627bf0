package com.ebay.kr.auction.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a group title row, made up of an image and a text view.
 */
public final class GroupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final TextView tvGroupTitle;

  public GroupTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupImage,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupImage = ivGroupImage;
    this.tvGroupTitle = tvGroupTitle;
  }

  /**
   * Overrides getRoot with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
