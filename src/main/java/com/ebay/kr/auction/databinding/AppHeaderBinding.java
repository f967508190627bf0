/*
 * Holds typed references to the views of the app_header layout: a ConstraintLayout root holding an
 * AuctionAppHeader and two FrameLayouts. Both inflate overloads create the layout and hand it to
 * bind. bind looks up each child by id and builds the holder only when all three are found. A
 * missing child ends in a NullPointerException that names its resource, and because the fields are
 * final, an instance keeps pointing at the same views for its whole life.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionAppHeader appHeaderBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flProgressBar;

  public AppHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flProgressBar) {
    this.rootView = rootView;
    this.appHeaderBar = appHeaderBar;
    this.flContent = flContent;
    this.flProgressBar = flProgressBar;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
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
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the call returns the layout root itself,
    // which bind needs; the parent only supplies layout params, and the view is added by hand when
    // asked.
    View root = inflater.inflate(R.layout.app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.appHeaderBar;
      AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderBar == null) {
        break missingId;
      }
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AppHeaderBinding((ConstraintLayout) rootView, appHeaderBar, flContent, flProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
