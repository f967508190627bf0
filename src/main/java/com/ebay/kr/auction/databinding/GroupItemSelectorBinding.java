package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorListView;

/**
 * View binding for the group item selector: the current item view, a divider, the item list and a
 * transparent view, inside a ConstraintLayout root.
 */
public final class GroupItemSelectorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipGroupItemSelectorListView currentSelectedItemView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView groupItemList;

  @NonNull
  public final View transparentView;

  public GroupItemSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipGroupItemSelectorListView currentSelectedItemView, @NonNull View divider,
      @NonNull RecyclerView groupItemList, @NonNull View transparentView) {
    this.rootView = rootView;
    this.currentSelectedItemView = currentSelectedItemView;
    this.divider = divider;
    this.groupItemList = groupItemList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
