/*
 * Binds a brand filter row whose root is a ConstraintLayout and exposes its checkbox image, brand
 * name text and inner container. inflate creates the row from brand_filter_item. bind resolves the
 * three children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BrandFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandContainer;

  @NonNull
  public final ImageView ivFilterBrandCheckbox;

  @NonNull
  public final TextView tvFilterBrandName;

  /**
   * Parameter order differs from field order: the checkbox and the name come before the root and
   * the container, so positional calls must follow this signature.
   */
  public BrandFilterItemBinding(@NonNull ImageView ivFilterBrandCheckbox,
      @NonNull TextView tvFilterBrandName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandContainer) {
    this.rootView = rootView;
    this.clBrandContainer = clBrandContainer;
    this.ivFilterBrandCheckbox = ivFilterBrandCheckbox;
    this.tvFilterBrandName = tvFilterBrandName;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the row root; it is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.brand_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFilterBrandCheckbox;
      ImageView ivFilterBrandCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBrandCheckbox == null) {
        break missingId;
      }
      id = R.id.tvFilterBrandName;
      TextView tvFilterBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBrandName == null) {
        break missingId;
      }
      id = R.id.clBrandContainer;
      ConstraintLayout clBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBrandContainer == null) {
        break missingId;
      }
      // rootView must itself be a ConstraintLayout, since it is cast before the binding is
      // constructed.
      return new BrandFilterItemBinding(ivFilterBrandCheckbox, tvFilterBrandName, (ConstraintLayout) rootView, clBrandContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
