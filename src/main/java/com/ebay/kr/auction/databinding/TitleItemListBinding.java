/*
 * Binds a FrameLayout root that holds a title text view and two RecyclerViews, one for titles and
 * one for items. inflate builds title_item_list, and bind resolves the three children by id. bind
 * throws a NullPointerException that names the first child it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TitleItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvTitleList;

  @NonNull
  public final AppCompatTextView tvTitleText;

  /**
   * The order is rvItemList then rvTitleList; both are RecyclerView, so swapping them would still
   * compile.
   */
  public TitleItemListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvItemList,
      @NonNull RecyclerView rvTitleList, @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.rvTitleList = rvTitleList;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the FrameLayout root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvTitleText is missing, both lists resolve and the exception names
    // tvTitleText.
    missingId: {
      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }
      id = R.id.rvTitleList;
      RecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }
      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }
      // The cast requires rootView to be a FrameLayout.
      return new TitleItemListBinding((FrameLayout) rootView, rvItemList, rvTitleList, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
