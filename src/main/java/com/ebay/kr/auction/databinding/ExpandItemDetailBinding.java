package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Expandable item detail with a web view frame, a guide icon and text, a blur view and a bottom
 * line.
 */
public final class ExpandItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnExpandItemDetail;

  @NonNull
  public final FrameLayout flItemDetailWebView;

  @NonNull
  public final AppCompatImageView ivExpandGuideIcon;

  @NonNull
  public final AppCompatTextView tvExpandGuideText;

  @NonNull
  public final View vBlur;

  @NonNull
  public final View vBottomLine;

  /**
   * All views are final and non-null. There is no getRootLayout, so callers who need the
   * ConstraintLayout type must cast getRoot.
   */
  public ExpandItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnExpandItemDetail, @NonNull FrameLayout flItemDetailWebView,
      @NonNull AppCompatImageView ivExpandGuideIcon, @NonNull AppCompatTextView tvExpandGuideText,
      @NonNull View vBlur, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clBtnExpandItemDetail = clBtnExpandItemDetail;
    this.flItemDetailWebView = flItemDetailWebView;
    this.ivExpandGuideIcon = ivExpandGuideIcon;
    this.tvExpandGuideText = tvExpandGuideText;
    this.vBlur = vBlur;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
