/*
 * Abstract data-binding base for a layout with a single banner image view, which is stored once in
 * the constructor; passing 0 to the base means no observable local fields are tracked.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CyteroNoticeBannerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCyteroNoticeBanner;

  public CyteroNoticeBannerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivCyteroNoticeBanner) {
    super((Object) _bindingComponent, _root, 0);
    this.ivCyteroNoticeBanner = ivCyteroNoticeBanner;
  }
}
