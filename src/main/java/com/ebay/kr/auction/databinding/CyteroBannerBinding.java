/*
 * Wraps a banner layout whose RelativeLayout root holds a single ImageView. inflate builds
 * cytero_banner, and bind checks that the image view exists before it creates the binding.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CyteroBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cyteroBannerImageView;

  public CyteroBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cyteroBannerImageView) {
    this.rootView = rootView;
    this.cyteroBannerImageView = cyteroBannerImageView;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CyteroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the banner root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.cytero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyteroBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the error path can only ever report
      // cytero_banner_image_view.
      id = R.id.cytero_banner_image_view;
      ImageView cyteroBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cyteroBannerImageView == null) {
        break missingId;
      }
      // Casting the root means bind accepts only a view that is a RelativeLayout.
      return new CyteroBannerBinding((RelativeLayout) rootView, cyteroBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
