/*
 * Gives typed access to the views of the group_item layout. inflate builds the view tree, and bind
 * then looks up each of five required children by id. bind returns a binding holding the root and
 * those children, or throws as soon as one is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after an early exit from the labelled block it still names
    // the missing child.
    int id;
    missingId: {
      id = R.id.ivGroupItem;
      // findChildViewById searches the root's descendants, and a null result means the layout has
      // no view with this id.
      ImageView ivGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupItem == null) {
        break missingId;
      }
      id = R.id.llGroupItemRoot;
      LinearLayout llGroupItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGroupItemRoot == null) {
        break missingId;
      }
      id = R.id.rlGroupItem;
      RelativeLayout rlGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupItem == null) {
        break missingId;
      }
      id = R.id.tvGroupItemSeq;
      TextView tvGroupItemSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupItemSeq == null) {
        break missingId;
      }
      id = R.id.vGroupItemMask;
      View vGroupItemMask = ViewBindings.findChildViewById(rootView, id);
      if (vGroupItemMask == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding a root of another type fails with a
      // ClassCastException.
      return new GroupItemBinding((LinearLayout) rootView, ivGroupItem, llGroupItemRoot, rlGroupItem, tvGroupItemSeq, vGroupItemMask);
    }
    // Reached only through a break. For example, if rlGroupItem is absent, id still equals
    // R.id.rlGroupItem and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
