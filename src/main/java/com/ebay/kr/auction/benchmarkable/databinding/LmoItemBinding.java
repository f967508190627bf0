/*
 * Binds a ConstraintLayout root to an inner ConstraintLayout, an ImageDisplayTextView and a plain
 * View, resolved by id in bind. Each lookup is null-checked in turn, and a missing one throws
 * NullPointerException naming its resource.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.benchmarkable.R;

public final class LmoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageDisplayTextView idTvLmo;

  @NonNull
  public final View vBack;

  public LmoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageDisplayTextView idTvLmo,
      @NonNull View vBack) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.idTvLmo = idTvLmo;
    this.vBack = vBack;
  }

  // Returns the root view with its concrete type.
  @NonNull
  public final ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LmoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }
      id = R.id.idTvLmo;
      ImageDisplayTextView idTvLmo = ViewBindings.findChildViewById(rootView, id);
      if (idTvLmo == null) {
        break missingId;
      }
      id = R.id.vBack;
      // vBack is typed as a plain View, so a view of any class with that id satisfies the lookup.
      // The other two must have their declared types, or the generic findChildViewById result
      // fails with ClassCastException on assignment.
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout. clLayout is a separate view found among the
      // root's children, not the root.
      return new LmoItemBinding((ConstraintLayout) rootView, clLayout, idTvLmo, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
