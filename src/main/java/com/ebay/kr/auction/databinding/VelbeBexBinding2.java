/*
 * View-binding holder for a row made of an up-down icon, a rank text and a label text inside a
 * linear layout. The constructor only stores the four views it is given, and both getters return
 * the same root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class VelbeBexBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivVelbeBexUpDown;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvVelbeBex;

  public VelbeBexBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivVelbeBexUpDown, @NonNull TextView tvRank,
      @NonNull TextView tvVelbeBex) {
    this.rootView = rootView;
    this.ivVelbeBexUpDown = ivVelbeBexUpDown;
    this.tvRank = tvRank;
    this.tvVelbeBex = tvVelbeBex;
  }

  /**
   * Same object as getRoot, typed as LinearLayout so callers avoid a cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
