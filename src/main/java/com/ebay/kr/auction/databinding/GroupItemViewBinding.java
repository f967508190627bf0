package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorListView;

/**
 * View binding whose root is itself a VipGroupItemSelectorListView. rootView and groupItemView are
 * passed separately but have the same type.
 */
public final class GroupItemViewBinding implements ViewBinding {

  @NonNull
  private final VipGroupItemSelectorListView rootView;

  @NonNull
  public final VipGroupItemSelectorListView groupItemView;

  public GroupItemViewBinding(@NonNull VipGroupItemSelectorListView rootView,
      @NonNull VipGroupItemSelectorListView groupItemView) {
    this.rootView = rootView;
    this.groupItemView = groupItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
