package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CyteroNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCyteroNoticeList;

  @NonNull
  public final TextView tvCyteroNoticeTitle;

  /**
   * llCyteroNoticeList is a separate LinearLayout field from the root.
   */
  public CyteroNoticeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCyteroNoticeList,
      @NonNull TextView tvCyteroNoticeTitle) {
    this.rootView = rootView;
    this.llCyteroNoticeList = llCyteroNoticeList;
    this.tvCyteroNoticeTitle = tvCyteroNoticeTitle;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
