/*
 * Binds the group item selector layout: a ConstraintLayout root holding the currently selected
 * item view, a divider, a RecyclerView list and a transparent view. inflate builds the view tree
 * without attaching it, attaches it to the parent on request and passes the root to bind. bind
 * resolves the four children in a fixed order and stops at the first one that is missing, throwing
 * with that view's resource name. Otherwise it returns a binding whose fields all point into this
 * one tree.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.common.groupitem.VipGroupItemSelectorListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

  @NonNull
  public static GroupItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind receives the layout root itself; parent may be null only when
    // attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.group_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so breaking out of this labelled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.currentSelectedItemView;
      VipGroupItemSelectorListView currentSelectedItemView = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedItemView == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.groupItemList;
      RecyclerView groupItemList = ViewBindings.findChildViewById(rootView, id);
      if (groupItemList == null) {
        break missingId;
      }
      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast to hold.
      return new GroupItemSelectorBinding((ConstraintLayout) rootView, currentSelectedItemView, divider, groupItemList, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child is reported as a NullPointerException carrying the
    // child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
