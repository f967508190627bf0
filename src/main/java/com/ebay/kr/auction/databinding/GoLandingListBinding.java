package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. All fields are final and non-null, and they are set only
 * in the constructor.
 */
public final class GoLandingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoLanding;

  @NonNull
  public final AppCompatImageView ivGoLanding;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListReverse;

  @NonNull
  public final View vCover;

  public GoLandingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoLanding, @NonNull AppCompatImageView ivGoLanding,
      @NonNull AppCompatImageView ivHeader, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListReverse, @NonNull View vCover) {
    this.rootView = rootView;
    this.clGoLanding = clGoLanding;
    this.ivGoLanding = ivGoLanding;
    this.ivHeader = ivHeader;
    this.rvList = rvList;
    this.rvListReverse = rvListReverse;
    this.vCover = vCover;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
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
