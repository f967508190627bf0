/*
 * Wraps the banner_image layout in a holder with fixed references to its root and its background,
 * banner and glow image views. inflate inflates the layout, optionally adds it to the parent, and
 * passes the root to bind. bind looks the three views up by id. Every one is required: the first
 * that cannot be found stops the lookup and ends in a NullPointerException that names that view's
 * resource name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivGlowImage;

  public BannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivBannerImage,
      @NonNull ImageView ivGlowImage) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBannerImage = ivBannerImage;
    this.ivGlowImage = ivGlowImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes inflate return the
    // layout's own root, which bind needs, rather than the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that failed,
    // so the code after the block knows which view to report.
    missingId: {
      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }
      id = R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }
      id = R.id.ivGlowImage;
      ImageView ivGlowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGlowImage == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BannerImageBinding((ConstraintLayout) rootView, ivBackgroundImage, ivBannerImage, ivGlowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
