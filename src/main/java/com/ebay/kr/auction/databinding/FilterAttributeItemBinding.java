/*
 * Wraps the filter_attribute_item layout in a holder for its root ConstraintLayout, an inner
 * container ConstraintLayout, a checkbox image and a name text view. inflate produces the root and
 * hands it to bind, which finds the checkbox, then the name, then the container by id. Any missing
 * view makes bind throw a NullPointerException with that id's resource name instead of returning a
 * partly filled binding.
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

public final class FilterAttributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final ImageView ivFilterAttributeCheckbox;

  @NonNull
  public final TextView tvFilterAttributeName;

  /**
   * The parameter order, checkbox and name before the root and container, differs from the field
   * order, so callers building this directly must follow the signature, not the field list.
   */
  public FilterAttributeItemBinding(@NonNull ImageView ivFilterAttributeCheckbox,
      @NonNull TextView tvFilterAttributeName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterContainer) {
    this.rootView = rootView;
    this.clFilterContainer = clFilterContainer;
    this.ivFilterAttributeCheckbox = ivFilterAttributeCheckbox;
    this.tvFilterAttributeName = tvFilterAttributeName;
  }

  /**
   * Gives the same view as getRoot but typed as ConstraintLayout, so no cast is needed.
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
  public static FilterAttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeItemBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up last; when several views are missing, the message names the first
    // in this order.
    missingId: {
      id = R.id.ivFilterAttributeCheckbox;
      ImageView ivFilterAttributeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterAttributeCheckbox == null) {
        break missingId;
      }
      id = R.id.tvFilterAttributeName;
      TextView tvFilterAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAttributeName == null) {
        break missingId;
      }
      id = R.id.clFilterContainer;
      ConstraintLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new FilterAttributeItemBinding(ivFilterAttributeCheckbox, tvFilterAttributeName, (ConstraintLayout) rootView, clFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
