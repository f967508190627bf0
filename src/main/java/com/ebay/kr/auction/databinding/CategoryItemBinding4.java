/*
 * Abstract base for data bindings of a category cell, exposing an image, a name text and an
 * overlay view to subclasses and callers. The constructor passes 0 to ViewDataBinding as the count
 * of observed local fields, so no observable fields are tracked.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vCategoryOverlay;

  public CategoryItemBinding4(View _root, View vCategoryOverlay, ImageView ivCategoryImage,
      TextView tvCategoryName, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
    this.vCategoryOverlay = vCategoryOverlay;
  }
}
