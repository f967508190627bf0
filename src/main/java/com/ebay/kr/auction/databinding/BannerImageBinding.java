package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the three image layers of the banner layout. All fields are final and assigned once.
 */
public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivGlowImage;

  public BannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivBannerImage,
      @NonNull ImageView ivGlowImage) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBannerImage = ivBannerImage;
    this.ivGlowImage = ivGlowImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
