/*
 * Binds an already inflated view-type header inside a ConstraintLayout root: gallery and list
 * image buttons, three divider images and a title text. Its only factory is bind, which looks up
 * the six children in field order and either returns the binding or throws a NullPointerException
 * naming the first missing view. The binding holds references and sets nothing on the views.
 */
package com.ebay.kr.auction.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SrpViewTypeBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final ConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final ImageButton ibSrpGalleryViewButton;

  @NonNull public final ImageButton ibSrpListViewButton;

  @NonNull public final ImageView ivSrpGalleryViewBtnDivider;

  @NonNull public final ImageView ivSrpHeaderDivider;

  @NonNull public final ImageView ivSrpListViewBtnDivider;

  @NonNull public final TextView tvSrpViewTypeTitle;

  /**
   * Stores references only; through bind, each argument has been found and checked for null.
   */
  public SrpViewTypeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSrpGalleryViewButton,
      @NonNull ImageButton ibSrpListViewButton,
      @NonNull ImageView ivSrpGalleryViewBtnDivider,
      @NonNull ImageView ivSrpHeaderDivider,
      @NonNull ImageView ivSrpListViewBtnDivider,
      @NonNull TextView tvSrpViewTypeTitle) {
    this.rootView = rootView;
    this.ibSrpGalleryViewButton = ibSrpGalleryViewButton;
    this.ibSrpListViewButton = ibSrpListViewButton;
    this.ivSrpGalleryViewBtnDivider = ivSrpGalleryViewBtnDivider;
    this.ivSrpHeaderDivider = ivSrpHeaderDivider;
    this.ivSrpListViewBtnDivider = ivSrpListViewBtnDivider;
    this.tvSrpViewTypeTitle = tvSrpViewTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrpViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. Example: if both
    // image buttons exist but ivSrpGalleryViewBtnDivider does not, the third check breaks and the
    // message names ivSrpGalleryViewBtnDivider.
    missingId: {
      id = R.id.ibSrpGalleryViewButton;
      ImageButton ibSrpGalleryViewButton = ViewBindings.findChildViewById(rootView, id);
      if (ibSrpGalleryViewButton == null) {
        break missingId;
      }
      id = R.id.ibSrpListViewButton;
      ImageButton ibSrpListViewButton = ViewBindings.findChildViewById(rootView, id);
      if (ibSrpListViewButton == null) {
        break missingId;
      }
      id = R.id.ivSrpGalleryViewBtnDivider;
      ImageView ivSrpGalleryViewBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpGalleryViewBtnDivider == null) {
        break missingId;
      }
      id = R.id.ivSrpHeaderDivider;
      ImageView ivSrpHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpHeaderDivider == null) {
        break missingId;
      }
      id = R.id.ivSrpListViewBtnDivider;
      ImageView ivSrpListViewBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpListViewBtnDivider == null) {
        break missingId;
      }
      id = R.id.tvSrpViewTypeTitle;
      TextView tvSrpViewTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSrpViewTypeTitle == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SrpViewTypeBinding((ConstraintLayout) rootView, ibSrpGalleryViewButton, ibSrpListViewButton, ivSrpGalleryViewBtnDivider, ivSrpHeaderDivider, ivSrpListViewBtnDivider, tvSrpViewTypeTitle);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
