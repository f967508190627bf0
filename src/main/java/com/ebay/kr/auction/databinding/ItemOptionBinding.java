package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself an AppCompatTextView, so this binding has no container view.
 */
public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemOption;

  public ItemOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemOption) {
    this.rootView = rootView;
    this.tvItemOption = tvItemOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
