/*
 * Binds the expandable item detail section. Its ConstraintLayout root holds an expand button
 * container, a FrameLayout slot for a web view, a guide icon and text, a blur view and a bottom
 * line. inflate builds expand_item_detail, and bind finds the six children by id in declaration
 * order. bind stops at the first missing child and throws a NullPointerException with that child's
 * resource name, so callers get either a full binding or that exception.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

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

public final class ExpandItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnExpandItemDetail;

  /**
   * Typed as a FrameLayout container rather than as a web view, so web view methods are not
   * reachable through this field.
   */
  @NonNull
  public final FrameLayout flItemDetailWebView;

  @NonNull
  public final AppCompatImageView ivExpandGuideIcon;

  @NonNull
  public final AppCompatTextView tvExpandGuideText;

  /**
   * vBlur and vBottomLine are plain Views, so only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View vBlur;

  @NonNull
  public final View vBottomLine;

  public ExpandItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnExpandItemDetail, @NonNull FrameLayout flItemDetailWebView,
      @NonNull AppCompatImageView ivExpandGuideIcon, @NonNull AppCompatTextView tvExpandGuideText,
      @NonNull View vBlur, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clBtnExpandItemDetail = clBtnExpandItemDetail;
    this.flItemDetailWebView = flItemDetailWebView;
    this.ivExpandGuideIcon = ivExpandGuideIcon;
    this.tvExpandGuideText = tvExpandGuideText;
    this.vBlur = vBlur;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the section root; the parent is used for layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.expand_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id to the message; if vBlur is
    // missing, four lookups succeed and vBlur is reported.
    missingId: {
      id = R.id.clBtnExpandItemDetail;
      ConstraintLayout clBtnExpandItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBtnExpandItemDetail == null) {
        break missingId;
      }
      id = R.id.flItemDetailWebView;
      FrameLayout flItemDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (flItemDetailWebView == null) {
        break missingId;
      }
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
      id = R.id.vBlur;
      View vBlur = ViewBindings.findChildViewById(rootView, id);
      if (vBlur == null) {
        break missingId;
      }
      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }
      // The cast requires rootView to be a ConstraintLayout.
      return new ExpandItemDetailBinding((ConstraintLayout) rootView, clBtnExpandItemDetail, flItemDetailWebView, ivExpandGuideIcon, tvExpandGuideText, vBlur, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
