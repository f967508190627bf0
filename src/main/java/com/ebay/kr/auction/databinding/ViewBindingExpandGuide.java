package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding that holds the root and its two children. Nothing is observed or rebound.
 */
public final class ViewBindingExpandGuide implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandGuideIcon;

  @NonNull
  public final AppCompatTextView tvExpandGuideText;

  public ViewBindingExpandGuide(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandGuideIcon, @NonNull AppCompatTextView tvExpandGuideText) {
    this.rootView = rootView;
    this.ivExpandGuideIcon = ivExpandGuideIcon;
    this.tvExpandGuideText = tvExpandGuideText;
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
