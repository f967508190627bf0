/*
 * Wraps a layout whose root is a single AppCompatTextView and exposes it both as the root and as
 * tvInfoContent.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class InfoContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvInfoContent;

  public InfoContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvInfoContent) {
    this.rootView = rootView;
    this.tvInfoContent = tvInfoContent;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final AppCompatTextView getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoContentBinding bind(@NonNull View rootView) {
    // No child lookup is done: the root is cast once per field, so both fields refer to one
    // object. A root that is not an AppCompatTextView throws ClassCastException.
    return new InfoContentBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
