package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * View binding for a screen with the app header, a content frame and a progress frame.
 */
public final class AppHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionAppHeader appHeaderBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flProgressBar;

  public AppHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flProgressBar) {
    this.rootView = rootView;
    this.appHeaderBar = appHeaderBar;
    this.flContent = flContent;
    this.flProgressBar = flProgressBar;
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
