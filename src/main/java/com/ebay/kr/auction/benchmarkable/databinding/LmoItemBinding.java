package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

/**
 * The root and clLayout are both ConstraintLayout. vBack is typed only as View.
 */
public final class LmoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageDisplayTextView idTvLmo;

  @NonNull
  public final View vBack;

  /**
   * The first two parameters share a type. Passing them in the wrong order still compiles, so the
   * order here must match the field names.
   */
  public LmoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageDisplayTextView idTvLmo,
      @NonNull View vBack) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.idTvLmo = idTvLmo;
    this.vBack = vBack;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
