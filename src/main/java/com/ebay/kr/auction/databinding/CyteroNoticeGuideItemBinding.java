/*
 * Holds a LinearLayout root and one TextView field, and getRoot returns whichever root the field
 * currently holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CyteroNoticeGuideItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvCyteroNoticeGuideItem;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
