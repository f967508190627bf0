/*
 * Holds typed references to an expand-guide layout's root ConstraintLayout, its icon and its text
 * view. inflate creates the layout and passes it to bind, which looks up each child by id and
 * throws if any child is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ViewBindingExpandGuide implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandGuideIcon;

  @NonNull
  public final AppCompatTextView tvExpandGuideText;

  public ViewBindingExpandGuide(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandGuideIcon, @NonNull AppCompatTextView tvExpandGuideText) {
    this.rootView = rootView;
    this.ivExpandGuideIcon = ivExpandGuideIcon;
    this.tvExpandGuideText = tvExpandGuideText;
  }

  /**
   * Returns the same view as getRoot, typed as ConstraintLayout.
   */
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
  public static ViewBindingExpandGuide inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_binding_expand_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindingExpandGuide bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a child is missing the exception names that view.
    // The root cast fails if the root is not a ConstraintLayout.
    int id;
    missingId: {
      id = R.id.ivExpandGuideIcon;
      AppCompatImageView ivExpandGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandGuideIcon == null) {
        break missingId;
      }
      id = R.id.tvExpandGuideText;
      AppCompatTextView tvExpandGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandGuideText == null) {
        break missingId;
      }
      return new ViewBindingExpandGuide((ConstraintLayout) rootView, ivExpandGuideIcon, tvExpandGuideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
