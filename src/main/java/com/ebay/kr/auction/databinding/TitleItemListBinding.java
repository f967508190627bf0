package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root frame holding a title text, a title list and an item list.
 */
public final class TitleItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvTitleList;

  @NonNull
  public final AppCompatTextView tvTitleText;

  public TitleItemListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvItemList,
      @NonNull RecyclerView rvTitleList, @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.rvTitleList = rvTitleList;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers can skip the cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
