package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * View binding of item_carousel_a_view: a section title over a tab strip and an item list.
 */
public final class ItemCarouselAViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarouselAViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItemList,
      @NonNull RecyclerView rvTabList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.rvTabList = rvTabList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselAViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_a_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselAViewBinding bind(@NonNull View rootView) {
    int id = R.id.rvItemList;
    RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
    if (rvItemList != null) {
      id = R.id.rvTabList;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList != null) {
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          return new ItemCarouselAViewBinding((ConstraintLayout) rootView, rvItemList, rvTabList, tvTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
