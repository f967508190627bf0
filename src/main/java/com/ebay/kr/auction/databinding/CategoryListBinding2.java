/*
 * Holds typed references to the category_list_2 layout: a ConstraintLayout root with back and
 * forward image views and a TouchAwareRecyclerView. inflate creates the root detached, adds it to
 * the parent if asked, and then calls bind. bind looks up the three children in that order. The
 * constructor is reached only when every lookup succeeds; the first missing child stops the search
 * and produces a NullPointerException naming its resource.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.ui.widget.TouchAwareRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CategoryListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final TouchAwareRecyclerView rvCategoryList;

  public CategoryListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivForward,
      @NonNull TouchAwareRecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; the parent only provides layout params.
    View root = inflater.inflate(R.layout.category_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding2 bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the child that came
    // back null.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivForward;
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }
      id = R.id.rvCategoryList;
      TouchAwareRecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a layout with a different root type would throw
      // here.
      return new CategoryListBinding2((ConstraintLayout) rootView, ivBack, ivForward, rvCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
