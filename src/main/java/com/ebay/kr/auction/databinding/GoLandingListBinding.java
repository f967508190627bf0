/*
 * Binds a landing list layout with a ConstraintLayout root. The root holds a landing container and
 * icon, a header image, two RecyclerViews and a cover view. inflate builds go_landing_list and
 * passes the root to bind, which resolves the six children in order. The first missing id ends the
 * lookup and is reported by name in a NullPointerException. getRootLayout and getRoot return the
 * same root, the first typed as ConstraintLayout and the second as a View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class GoLandingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoLanding;

  @NonNull
  public final AppCompatImageView ivGoLanding;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * rvList and rvListReverse are two distinct RecyclerView fields, so setting up one does not
   * configure the other.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListReverse;

  @NonNull
  public final View vCover;

  public GoLandingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoLanding, @NonNull AppCompatImageView ivGoLanding,
      @NonNull AppCompatImageView ivHeader, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListReverse, @NonNull View vCover) {
    this.rootView = rootView;
    this.clGoLanding = clGoLanding;
    this.ivGoLanding = ivGoLanding;
    this.ivHeader = ivHeader;
    this.rvList = rvList;
    this.rvListReverse = rvListReverse;
    this.vCover = vCover;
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
  public static GoLandingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root instead of the parent; parent must
    // be non-null when attaching.
    View root = inflater.inflate(R.layout.go_landing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLandingListBinding bind(@NonNull View rootView) {
    int id;
    // If vCover is absent, the five earlier lookups succeed, id is left at vCover and the
    // exception names it.
    missingId: {
      id = R.id.clGoLanding;
      ConstraintLayout clGoLanding = ViewBindings.findChildViewById(rootView, id);
      if (clGoLanding == null) {
        break missingId;
      }
      id = R.id.ivGoLanding;
      AppCompatImageView ivGoLanding = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLanding == null) {
        break missingId;
      }
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.rvListReverse;
      RecyclerView rvListReverse = ViewBindings.findChildViewById(rootView, id);
      if (rvListReverse == null) {
        break missingId;
      }
      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout here, so any other root type fails.
      return new GoLandingListBinding((ConstraintLayout) rootView, clGoLanding, ivGoLanding, ivHeader, rvList, rvListReverse, vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
