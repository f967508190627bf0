package com.ebay.kr.auction.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Every reference is fixed at construction and none may be
 * null, so callers can read the fields without checks.
 */
public final class SrpViewTypeBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final ConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final ImageButton ibSrpGalleryViewButton;

  @NonNull public final ImageButton ibSrpListViewButton;

  @NonNull public final ImageView ivSrpGalleryViewBtnDivider;

  @NonNull public final ImageView ivSrpHeaderDivider;

  @NonNull public final ImageView ivSrpListViewBtnDivider;

  @NonNull public final TextView tvSrpViewTypeTitle;

  public SrpViewTypeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSrpGalleryViewButton,
      @NonNull ImageButton ibSrpListViewButton,
      @NonNull ImageView ivSrpGalleryViewBtnDivider,
      @NonNull ImageView ivSrpHeaderDivider,
      @NonNull ImageView ivSrpListViewBtnDivider,
      @NonNull TextView tvSrpViewTypeTitle) {
    this.rootView = rootView;
    this.ibSrpGalleryViewButton = ibSrpGalleryViewButton;
    this.ibSrpListViewButton = ibSrpListViewButton;
    this.ivSrpGalleryViewBtnDivider = ivSrpGalleryViewBtnDivider;
    this.ivSrpHeaderDivider = ivSrpHeaderDivider;
    this.ivSrpListViewBtnDivider = ivSrpListViewBtnDivider;
    this.tvSrpViewTypeTitle = tvSrpViewTypeTitle;
  }

  /**
   * Returns the same root given to the constructor, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
