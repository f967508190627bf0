package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Banner with a single image inside a relative layout root.
 */
public final class CyteroBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cyteroBannerImageView;

  public CyteroBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cyteroBannerImageView) {
    this.rootView = rootView;
    this.cyteroBannerImageView = cyteroBannerImageView;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
