/*
 * Binds a layout whose root is a VipGroupItemSelectorListView and which must also contain a child
 * of that type with the groupItemView id. inflate creates the layout without attaching it, adds it
 * to the parent if asked and then delegates to bind, which throws when that child is not found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

  @NonNull
  public static GroupItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_item_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupItemView;
      VipGroupItemSelectorListView groupItemView = ViewBindings.findChildViewById(rootView, id);
      // Only one view is required, so this single check decides between returning a binding and
      // throwing.
      if (groupItemView == null) {
        break missingId;
      }
      // The root is cast to the same custom view type as the child, so the layout's root must be a
      // VipGroupItemSelectorListView or the cast throws.
      return new GroupItemViewBinding((VipGroupItemSelectorListView) rootView, groupItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing child by its full resource name rather than by its int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
