/*
 * View binding for the group_intro layout: inflate builds the tree and hands it to bind, which
 * looks up the single image view by id. It returns a binding exposing that image and the
 * ConstraintLayout root, or throws if the image is absent.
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

public final class GroupIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupIntroImage;

  public GroupIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupIntroImage) {
    this.rootView = rootView;
    this.ivGroupIntroImage = ivGroupIntroImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters, then adds the view
    // itself when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupIntroBinding bind(@NonNull View rootView) {
    // The labelled block exits on a failed lookup with id still naming the missing view, which the
    // error message uses. The root must be a ConstraintLayout or the cast throws
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.ivGroupIntroImage;
      ImageView ivGroupIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIntroImage == null) {
        break missingId;
      }
      return new GroupIntroBinding((ConstraintLayout) rootView, ivGroupIntroImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
