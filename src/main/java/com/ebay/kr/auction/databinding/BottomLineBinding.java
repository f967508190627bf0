/*
 * Holds a root LinearLayout and one holder LinearLayout, both supplied by the caller. getRoot
 * returns the root, so the pair can be used anywhere a ViewBinding is expected.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomLineBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLineHolder;

  public BottomLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomLineHolder) {
    this.rootView = rootView;
    this.llBottomLineHolder = llBottomLineHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
