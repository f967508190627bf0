/*
 * View binding for the group_title layout: bind looks up an image view and a title text view under
 * a ConstraintLayout root. It returns both together with the root, and inflate builds the tree
 * before delegating to bind.
 */
package com.ebay.kr.auction.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GroupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final TextView tvGroupTitle;

  public GroupTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupImage,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupImage = ivGroupImage;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTitleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first view not found. For
    // example, if ivGroupImage exists but tvGroupTitle does not, the exception carries the
    // tvGroupTitle resource name.
    int id;
    missingId: {
      id = R.id.ivGroupImage;
      ImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }
      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }
      return new GroupTitleBinding((ConstraintLayout) rootView, ivGroupImage, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
