package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title text view and the llInfoContents container beneath the same LinearLayoutCompat
 * root.
 */
public final class InfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llInfoContents;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  /**
   * rootView and llInfoContents share a type. Swapping these two arguments compiles without error.
   */
  public InfoTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llInfoContents, @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.llInfoContents = llInfoContents;
    this.tvInfoTitle = tvInfoTitle;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final LinearLayoutCompat getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
