package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a group item. The root is a LinearLayout, and llGroupItemRoot is a separate
 * field.
 */
public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupItem;

  @NonNull
  public final LinearLayout llGroupItemRoot;

  @NonNull
  public final RelativeLayout rlGroupItem;

  @NonNull
  public final TextView tvGroupItemSeq;

  @NonNull
  public final View vGroupItemMask;

  /**
   * Stores references only. No lookups or checks happen here.
   */
  public GroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupItem,
      @NonNull LinearLayout llGroupItemRoot, @NonNull RelativeLayout rlGroupItem,
      @NonNull TextView tvGroupItemSeq, @NonNull View vGroupItemMask) {
    this.rootView = rootView;
    this.ivGroupItem = ivGroupItem;
    this.llGroupItemRoot = llGroupItemRoot;
    this.rlGroupItem = rlGroupItem;
    this.tvGroupItemSeq = tvGroupItemSeq;
    this.vGroupItemMask = vGroupItemMask;
  }

  /**
   * Same object as getRoot, typed as LinearLayout to spare callers a cast.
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
